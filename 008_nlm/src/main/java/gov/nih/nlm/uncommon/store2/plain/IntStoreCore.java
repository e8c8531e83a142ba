package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

/**
 * Shared implementation of IntStoreInterface methods built on the basic
 * int accessors of a store.
 */
public abstract class IntStoreCore implements IntStoreInterface {
    // Useful statics

    // The number of ints in one slice
    static final int kIntSliceSize = 16384;

    // Optimized IntStore accessors

    /** Return an array of Ints. */
    public int[] getInts(long theOffset, int theNInts) {
        final int[] theInts = Allocate.newInts(theNInts);
        getInts(theOffset, theInts, 0, theNInts);
        return theInts;
    }

    /** Return an array of all Ints.  This method only works on Stores with
     *  no more than 2^28 elements. An exception is thrown otherwise. */
    public int[] getAllInts() {
        final long theSize = getSize();
        // 1 << 28 is 268,435,456 ints, about 1 GiB as an int array. Larger stores are refused
        // rather than cast to int.
        if (theSize > (1 << 28)) {
            throw new StoreException("Store too big");
        }
        return getInts(0, (int) theSize);
    }

    /** Return an in-ram IntRAMStore with all the ints. */
    public IntRAMStore getIntRAMStore()  {
        return getIntRAMStore(0, getSize());
    }

    /** Return true iff this store equals the given Int array at the given
     * offset. */
    public boolean equalsInts(long theOffset, int[] theInts, int theIntDelta,
                              int theNInts) {
        // An empty or negative range counts as equal without reading the store or taking a buffer.
        if (theNInts <= 0) {
            return true;
        }
        // The buffer is pooled and given back after the compare. Only the first theNInts entries
        // are used.
        final int[] theTempInts = IntSlice.getIntBuffer(theNInts);
        getInts(theOffset, theTempInts, 0, theNInts);
        final boolean theEquals = (Comparisons.compareInts(theTempInts, 0,
            theNInts, theInts, theIntDelta, theNInts) == 0);
        IntSlice.returnIntBuffer(theTempInts);
        return theEquals;
    }

    /** Return true iff this store equals the given int array starting at
     * array index 0. */
    public boolean equalsInts(long theOffset, int[] theInts) {
        // Compares the whole array, so an empty array always returns true.
        return equalsInts(theOffset, theInts, 0, theInts.length);
    }

    /** Set an array of Ints. */
    public void setInts(long theOffset, int[] theInts) {
        setInts(theOffset, theInts, 0, theInts.length);
    }

    /** Copy all ints of the given store into this store at the given
     * offset. */
    public void setIntStore(long theOffset,
                                IntStoreInterface theIntStore) {
        final long theSize = theIntStore.getSize();
        if (theSize > 0) {
            // The buffer is capped at one slice, so a small source does not take a full slice.
            final int[] theTempInts =
                IntSlice.getIntBuffer(Math.min(theSize, kIntSliceSize));
            long theTempOffset = 0;
            long theDestOffset = theOffset;
            // The loop copies full slices only while more than one slice remains, and the tail
            // step copies the rest. For example, 40000 ints copy full slices at 0 and 16384, then
            // a tail of 7232. Exactly 16384 ints skip the loop and copy as one tail of 16384.
            final long theLimit = theSize - kIntSliceSize;
            while (theTempOffset < theLimit) {
                theIntStore.getInts(theTempOffset, theTempInts, 0, kIntSliceSize);
                setInts(theDestOffset, theTempInts, 0, kIntSliceSize);
                theTempOffset += kIntSliceSize;
                theDestOffset += kIntSliceSize;
            }
            // Below one slice after the loop, so the int cast is exact.
            final int theRemainingSize = (int) (theSize - theTempOffset);
            if (theRemainingSize > 0) {
                theIntStore.getInts(theTempOffset, theTempInts, 0,
                    theRemainingSize);
                setInts(theDestOffset, theTempInts, 0, theRemainingSize);
            }
            IntSlice.returnIntBuffer(theTempInts);
        }
    }

    /** Set an Int array to an Int value.  This method only works on
     * Stores with no more than 2^28 elements. An exception is thrown
     * otherwise. */
    public void setAllInts(int theInt) {
        final long theSize = getSize();
        if (theSize > (1 << 28)) {
            throw new StoreException("Store too big");
        }
        setInts(0, theInt, (int) theSize);
    }

    /** Add to all the Ints.  This method only works on Stores with
     * no more than 2^28 elements. An exception is thrown otherwise. */
    public void addToAllInts(int theValue) {
        final long theSize = getSize();
        if (theSize > (1 << 28)) {
            throw new StoreException("Store too big");
        }
        addToInts(0, (int) theSize, theValue);
    }

    /** Truncate this Store to the given size. */
    public void truncateTo(long theSize) {
        final long theNSize = getSize();
        // The target size is turned into a count to remove. For example, size 10 truncated to 7
        // removes 3.
        truncateBy(theNSize - theSize);
    }

    /** Append a gap of one int to this store. */
    public void appendGap() {
        appendGap(1);
    }

    /** Append a single int to this store. */
    public void appendInt(int theInt) {
        // The offset is read before the gap is added, so the value lands in the new last slot. In
        // a SafeStore the gap and the set each record their own change.
        final long theOffset = getSize();
        appendGap(1);
        setInt(theOffset, theInt);
    }

    /** Append ints at the end of this store. */
    public void appendInts(int theInt, long theNCopies) {
        // A zero or negative count appends nothing and records no change.
        if (theNCopies > 0) {
            final long theOffset = getSize();
            appendGap(theNCopies);
            setInts(theOffset, theInt, theNCopies);
        }
    }

    /** Append ints at the end of this store. */
    public void appendInts(int[] theInts, int theIntDelta, int theNInts) {
        // Same order as appendInt: grow first, then write into the new tail.
        if (theNInts > 0) {
            final long theOffset = getSize();
            appendGap(theNInts);
            setInts(theOffset, theInts, theIntDelta, theNInts);
        }
    }

    /** Append ints at the end of this store. */
    public void appendInts(int[] theInts) {
        appendInts(theInts, 0, theInts.length);
    }

    /** Append a Store at the end of this Store. */
    public void appendIntStore(IntStoreInterface theIntStore) {
        final long theSize = theIntStore.getSize();
        if (theSize > 0) {
            final int[] theTempInts =
                IntSlice.getIntBuffer(Math.min(theSize, kIntSliceSize));
            long theTempOffset = 0;
            // Uses the same slice-and-tail split as setIntStore. Each appended chunk goes through
            // appendInts, so a SafeStore records a gap and a set per chunk.
            final long theLimit = theSize - kIntSliceSize;
            while (theTempOffset < theLimit) {
                theIntStore.getInts(theTempOffset, theTempInts, 0, kIntSliceSize);
                appendInts(theTempInts, 0, kIntSliceSize);
                theTempOffset += kIntSliceSize;
            }
            final int theRemainingSize = (int) (theSize - theTempOffset);
            if (theRemainingSize > 0) {
                theIntStore.getInts(theTempOffset, theTempInts, 0,
                    theRemainingSize);
                appendInts(theTempInts, 0, theRemainingSize);
            }
            IntSlice.returnIntBuffer(theTempInts);
        }
    }
}
