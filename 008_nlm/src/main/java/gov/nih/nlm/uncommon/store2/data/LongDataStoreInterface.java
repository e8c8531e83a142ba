/*
 * Declares operations on indexed, variable-length records of longs: length queries, whole and
 * partial reads, comparison against an array, in-place writes, and appends that add new records at
 * the end.
 */
package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongStoreInterface;

public interface LongDataStoreInterface
    extends DataStoreInterface
{

    //---------------------------------------

    public long getNLongs( long inIndex );

    /**
     * Returns the length of the longest record.
     */
    public long getMaxNLongs( );

    /**
     * Copies record inIndex into ioLongs starting at inLongDelta and returns the number of longs
     * copied.
     */
    public int getLongs( long inIndex, long[] ioLongs, int inLongDelta );

    public long[] getLongs( long inIndex );

    public long[][] getAllLongs( );

    public LongRAMStore getLongRAMStore( long inIndex );

    //---------------------------------------

    public long getLongN( long inIndex, long inN );

    /**
     * Reads inNLongs longs, starting inN positions into record inIndex.
     */
    public void getLongsAtN( long inIndex, long inN, int inNLongs,
        long[] ioLongs, int inLongDelta );

    /**
     * Compares a record with a slice of inLongs; a record of a different length counts as unequal.
     */
    public boolean equalsLongs( long inIndex, long[] inLongs, int inLongDelta,
        int inNLongs  );

    public boolean equalsLongs( long inIndex, long[] inLongs );

    //---------------------------------------

    public void setLongs( long inIndex, long[] inLongs, int inLongDelta,
        int inNLongs );

    public void setLongs( long inIndex, long[] inLongs );

    public void setLongN( long inIndex, long inN, long inLong );

    //---------------------------------------

    public void appendGap( int inNLongs );

    public void appendLongs( long[] inLongs, int inLongDelta, int inNLongs );

    public void appendLongs( long[] inLongs );

    /**
     * Appends each inner array as its own record, in order.
     */
    public void appendLongss( long[][] inLongss );

    /**
     * Appends a whole store as a single record.
     */
    public void appendLongStore( LongStoreInterface inLongStore );

    //---------------------------------------

}
