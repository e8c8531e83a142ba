/*
 * Contract for hash stores that map unique long values to indices and back.
 */
package gov.nih.nlm.uncommon.store2.hash;

public interface LongHashStoreInterface extends HashStoreInterface {
    
    public long getLong(long inIndex);

    public long[] getAllLongs();
    
    public long getIndex(long inLong);

    public long appendLong(long inLong);
}
