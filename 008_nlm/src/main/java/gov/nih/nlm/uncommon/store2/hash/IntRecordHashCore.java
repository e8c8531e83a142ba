package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.record.IntRecordStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;

/**
 * Provide an implementation of appending and getting, with hash lookup,
 * for records of multiple integers.
 */
public class IntRecordHashCore implements MemoryConstants
{
    private HashStoreCore mHashStore = null;
    private IntRecordStoreInterface mIntRecords = null;
    private int[] mIntBuffer = null;
    
    /**
     * 16 ints is only a starting size; getRehashHash grows the buffer when a record needs more.
     */
    public IntRecordHashCore(HashStoreCore inHashStore, IntRecordStoreInterface inIntRecord) {
        mHashStore = inHashStore;
        mIntRecords = inIntRecord;
        mIntBuffer = new int[16];
    }
    
    /**
     * Get the size of the records.
     * @return the size of the records
     */
    public int getRecordSize() {
        return mIntRecords.getRecordSize();
    }
    
    IntRecordStoreInterface getIntRecordStore() {
        return mIntRecords;
    }
    
    /**
     * Determine how much memory is used by this IntRecordHashCore
     * @return the number of bytes used by this IntRecordHashCore
     */
    public long getMemory() {
        // 24 bytes are counted for the three reference fields; the buffer array is counted
        // separately.
        long theFieldMemory
            = 24L;
        long theMemory
            = Allocate.getObjectMemory(theFieldMemory)
            + Allocate.getArrayMemory(mIntBuffer)
            ;
        return theMemory;
    }
    
    /**
     * A very simple hash function.
     * <p>
     * Start with the record size as the hash. At each
     * following step, add one of the int values to the hash, then do a
     * little bit shuffling to make the hash more random.
     * @param inInts the ints to use
     * @param inIntDelta the start position
     * @return a hash value for inInts
     */
    private long calcHash(int[] inInts, int inIntDelta) {
        int theRecordSize = getRecordSize();
        // Seeding with the record size means records of different sizes start from different
        // hashes.
        long theHash = theRecordSize;
        int theEnd = inIntDelta + theRecordSize;
        for (int i = inIntDelta; i < theEnd; i++) {
            // The sum wraps silently on long overflow, which is harmless for a hash.
            theHash = theHash + inInts[i];
            // Multiplying by a large odd constant spreads each added int across the high bits.
            theHash *= 369458449663529509L;
            // Folding the high bits back down lets them affect the low bits that bucket selection
            // may use.
            theHash ^= theHash >>> 17;
        }
        return theHash;
    }

    /**
     * Get the hash of an element in the store.
     * This hash must be reproducible.
     * @param inIndex the index within the store that we wish the
     *        hash for
     * @return the hash of the element at inIndex
     */
    public long getRehashHash(long inIndex) {
        // The buffer is resized only at index 0, so a rehash pass sizes it once up front.
        if (inIndex == 0L) {
            long theIntsNeeded = mIntRecords.getRecordSize();
            if (theIntsNeeded > mIntBuffer.length) {
                mIntBuffer = IntSlice.getIntBuffer(theIntsNeeded);
            }
        }
        // Retries until the buffer is big enough; each failure replaces the buffer before the next
        // attempt.
        while (true) {
            try {
                getInts(inIndex, mIntBuffer, 0);
                return calcHash(mIntBuffer, 0);
            }
            catch (BufferTooSmallException e) {
                int theNewBufferSize
                    = (int)((3L * (e.getRequiredSize() / 2L)) + 1L);
                mIntBuffer = IntSlice.getIntBuffer(theNewBufferSize);
            }
        }
    }

    /**
     * Fill ioInts with ints at position inIndex
     * @param inIndex the record index
     * @param ioInts the buffer to use
     * @param inIntDelta the position to start outputing from
     */
    public void getInts(long inIndex, int[] ioInts, int inIntDelta) {
        mIntRecords.getInts(inIndex, ioInts, inIntDelta);
    }

    /**
     * Fill ioInts with ints at position inIndex
     * @param inIndex the record index
     * @param ioInts the buffer to use
     */
    public void getInts(long inIndex, int[] ioInts) {
        mIntRecords.getInts(inIndex, ioInts);
    }

    /**
     * Get an array of ints
     * @param inIndex the record index
     * @return an array of the ints of the record
     */
    public int[] getInts(long inIndex) {
        return mIntRecords.getInts(inIndex);
    }
    
    /**
     * Get a specific int at offset inN
     * @param inIndex the start of the record
     * @param inN the int of the record
     * @return the int at that position
     */
    public int getIntN(long inIndex, int inN) {
        return mIntRecords.getIntN(inIndex, inN);
    }

    /**
     * Get nInts number of integers from a given position
     * @param inIndex the record to select from
     * @param inN the position into the record to start at
     * @param inNInts the number of ints to grab
     * @param ioInts the buffer to output into
     * @param inIntDelta the offset in ioInts to output into
     */
    public void getIntsAtN(long inIndex, long inN, int inNInts, int[] ioInts, int inIntDelta) {
        mIntRecords.getIntsAtN(inIndex, inN, inNInts, ioInts, inIntDelta);
    }

    /**
     * Find the index of an int[]
     * @param inInts the data
     * @param inIntDelta the position to start from
     * @return the index of inInts, or -1 if it is not stored
     */
    public long getIndex(int[] inInts, int inIntDelta) {
        long theHash = calcHash(inInts, inIntDelta);
        long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
        long theIndex = mHashStore.getFirstIndex(theLookupIndex);
        while (theIndex != -1L) {
            // Compares the full record, because different records can share a hash.
            if (mIntRecords.equalsInts(theIndex, inInts, inIntDelta)) {
                return theIndex;
            }
            theIndex = mHashStore.getNextIndex(theIndex);
        }
        return -1L;
    }

    /**
     * Find the index of an int[]
     * @param inInts the data
     * @return the index of inInts, or -1 if it is not stored
     */
    public long getIndex(int[] inInts) {
        return getIndex(inInts, 0);
    }
    
    /**
     * Append a record to the store unless it is already stored.
     * @param inInts the ints
     * @param inIntDelta the offset
     * @return the index of the record if it was already stored, otherwise -1
     */
    public long appendInts(int[] inInts, int inIntDelta){
        // The rehash check comes first, because a rehash changes the bucket for a given hash.
        mHashStore.checkRehash();
        long theHash = calcHash(inInts, inIntDelta);
        long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
        long theIndex = mHashStore.getFirstIndex(theLookupIndex);
        while (theIndex != -1L) {
            if (mIntRecords.equalsInts(theIndex, inInts, inIntDelta)) {
                // The correct record is already stored.
                return theIndex;
            }
            theIndex = mHashStore.getNextIndex(theIndex);
        }
        // The record isn't already stored, so append it to the end of the
        // record store.
        mIntRecords.appendInts(inInts, inIntDelta);
        // Link the new entry into the chain of theLookupIndex.
        mHashStore.appendPointer(theLookupIndex);
        // Return -1 to indicate that the record was not already stored.
        return -1L;
    }

    /**
     * Append a record to the store unless it is already stored.
     * @param inInts the ints
     * @return the index of the record if it was already stored, otherwise -1
     */
    public long appendInts(int[] inInts){
        return appendInts(inInts, 0);
    }
}
