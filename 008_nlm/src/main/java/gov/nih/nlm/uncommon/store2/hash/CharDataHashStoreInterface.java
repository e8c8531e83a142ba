/*
 * Defines hash stores of variable-length char sequences, combining the hash-store and data-store
 * contracts with access to stored chars by index. It also covers lookup of a sequence's index and
 * appending that adds a sequence only if it is not already present.
 */
package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.data.DataStoreInterface;

public interface CharDataHashStoreInterface extends HashStoreInterface,
        DataStoreInterface {
    public long getNChars(final long inIndex);
    public long getMaxNChars();
    public int getChars(final long inIndex, final char[] ioChars, final int inCharDelta);
    public char[] getChars(final long inIndex);
    public char getCharN(final long inIndex, final long inN);
    public void getCharsAtN(final long inIndex, final long inN,
            final int inNChars, final char[] ioChars, final int inCharDelta);
    public String getString(final long inIndex);
    public long getIndex(final char[] inChars, final int inCharDelta, final int inNChars);
    public long getIndex(final char[] inChars);
    public long getIndex(final String inString);
    /**
     * In CharDataHashCore, this returns an existing equal sequence's index, or -1 when the chars
     * were added.
     */
    public long appendChars(final char[] inChars,
            final int inCharDelta, final int inNChars);
    public long appendChars(final char[] inChars);
    public long appendString(final String inString);
}
