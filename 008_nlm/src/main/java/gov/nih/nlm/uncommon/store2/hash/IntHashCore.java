package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.plain.IntStoreInterface;

/**
 * Provide an implementation of appending and getting, with hash lookup,
 * for integers.
 */
public class IntHashCore implements MemoryConstants
{
    private HashStoreCore mHashStore = null;
    private IntStoreInterface mInts = null;

    /**
     * The hash store supplies the buckets and chains, and inInts holds the values; both must
     * describe the same entries, in the same order.
     */
    public IntHashCore(HashStoreCore inHashStore, IntStoreInterface inInts) {
        mHashStore = inHashStore;
        mInts = inInts;
    }

    IntStoreInterface getIntStore() {
        return mInts;
    }
    
    /**
     * Determine how much memory is used by this IntHashCore
     * @return the number of bytes used by this IntHashCore
     */
    public long getMemory() {
        // 16 bytes are counted for the two reference fields.
        long theFieldMemory
            = 16L
            ;
        long theMemory
            = Allocate.getObjectMemory(theFieldMemory)
            ;
        return theMemory;
    }

    /**
     * Hash function. Just return inInt.
     */
    private long calcHash(int inInt) {
        // The int itself is the hash, so hash quality depends entirely on how hashToLookupIndex
        // spreads the values.
        return inInt;
    }

    /**
     * Get the hash of an element in the store.
     * This hash must be reproducible.
     * @param inIndex the index within the store that we wish the
     *        hash for
     * @return the hash of the element at inIndex
     */
    public long getRehashHash(long inIndex) {
        // Gives the same hash getIndex and appendInt compute, so entries land in the same bucket
        // after a rehash.
        return calcHash(getInt(inIndex));
    }

    /**
     * Get the int at index inIndex.
     * @return the int at index inIndex
     * @see #getIndex
     */    
    public int getInt(long inIndex) {
        return mInts.getInt(inIndex);
    }

    /**
     * Get all the ints stored.
     * @return an array of all the ints
     */
    public int[] getAllInts() {
        return mInts.getAllInts();
    }
    
    /**
     * Determine the index at which a given int is stored. This is an
     * expected O(1) operation.
     * @param inInt the int whose index we desire
     * @return the index at which inInt is stored, or -1 if it is not stored
     * @see #getInt
     */    
    public long getIndex(int inInt) {
        long theHash = calcHash(inInt);
        long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
        long theIndex = mHashStore.getFirstIndex(theLookupIndex);
        // -1 ends a chain, both for an empty bucket and after the last entry.
        while (theIndex != -1L) {
            if (mInts.getInt(theIndex) == inInt)
                return theIndex;
            theIndex = mHashStore.getNextIndex(theIndex);
        }
        return -1L;
    }
    
    /**
     * Add an int to the store.
     * This is an expected O(1) operation. 
     * @param inInt the int that should be added.
     * @return the position of inInt if it was already stored, otherwise -1
     * @see #getIndex
     */    
    public long appendInt(int inInt) {
        // The rehash check runs before the bucket is computed, because a rehash can change the
        // bucket a hash maps to.
        mHashStore.checkRehash();
        long theHash = calcHash(inInt);
        long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
        long theIndex = mHashStore.getFirstIndex(theLookupIndex);
        while (theIndex != -1L) {
            if (mInts.getInt(theIndex) == inInt) {
                // The correct int is already stored.
                return theIndex;
            }
            theIndex = mHashStore.getNextIndex(theIndex);
        }
        // The int isn't already stored, so append it to the end of the
        // int store.
        mInts.appendInt(inInt);
        // Link the new entry into the chain of theLookupIndex.
        mHashStore.appendPointer(theLookupIndex);
        // Return -1 to indicate that the int was not already stored.
        return -1L;
    }
}
