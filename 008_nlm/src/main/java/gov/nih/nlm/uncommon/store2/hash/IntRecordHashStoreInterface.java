package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.record.RecordStoreInterface;

/**
 * An interface for all multiple integer storage classes.
 */
public interface IntRecordHashStoreInterface 
    extends HashStoreInterface,
            RecordStoreInterface
{
    /**
     * Fill ioInts with ints at position inIndex
     * @param inIndex the record index
     * @param ioInts the buffer to use
     * @param inIntDelta the position to start outputing from
     */
    void getInts(long inIndex, int[] ioInts, int inIntDelta);
    
    /**
     * Fill ioInts with ints at position inIndex
     * @param inIndex the record index
     * @param ioInts the buffer to use
     */
    void getInts(long inIndex, int[] ioInts);
    
    /**
     * Get an array of ints
     * @param inIndex the record index
     * @return an array of the ints of the record
     */
    int[] getInts(long inIndex);
    
    /**
     * Get a specific int at offset inN
     * @param inIndex the start of the record
     * @param inN the int of the record
     * @return the int at that position
     */
    int getIntN(long inIndex, int inN);
    
    /**
     * Get nInts number of integers from a given position
     * @param inIndex the record to select from
     * @param inIntN the position into the record to start at
     * @param inNInts the number of ints to grab
     * @param ioInts the buffer to output into
     * @param inIntDelta the offset in ioInts to output into
     */
    void getIntsAtN
        (long inIndex, long inIntN, int inNInts, int[] ioInts, int inIntDelta);

    /**
     * Find the index of an int[]
     * @param inInts the data
     * @param inIntDelta the position to start from
     * @return the index of inInts, or -1 if it is not stored
     */
    long getIndex(int[] inInts, int inIntDelta);

    /**
     * Find the index of an int[]
     * @param inInts the data
     * @return the index of inInts, or -1 if it is not stored
     */
    long getIndex(int[] inInts);

    /**
     * Append a set of ints to the store
     * @param inInts the ints
     * @param inIntDelta the offset
     * @return the index of the record if it was already stored, otherwise -1
     */    
    long appendInts(int[] inInts, int inIntDelta);
    
    /**
     * Append a set of ints to the store
     * @param inInts the ints
     * @return the index of the record if it was already stored, otherwise -1
     */
    long appendInts(int[] inInts);
}
