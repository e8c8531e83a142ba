package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/**
 * This interface includes methods for handling arrays of ints that store
 * the data either in RAM or on disk.
 */
public interface IntStoreInterface extends StoreInterface {

    /** Get an Int. */
    public int getInt(long theOffset);

    /** Get an array of Ints. */
    public void getInts(long theOffset, int[] theInts,
                        int theIntDelta, int theNInts);

    /** Return a new array of Ints. */
    public int[] getInts(long theOffset, int theNInts);

    /** Return a new in-ram IntRAMStore with ints from this object. */
    public IntRAMStore getIntRAMStore(long theOffset, long theNInts);

    /** Return a new in-ram IntRAMStore with all the ints from this object. */
    public IntRAMStore getIntRAMStore();

    /** Return a new array of all Ints.  Works only on small enough stores. */
    public int[] getAllInts();

    /** Return true iff this store equals the given Int array at the given
     * offset. */
    public boolean equalsInts(long theOffset, int[] theInts, int theIntDelta,
                              int theNInts);

    /** Return true iff this store equals the given int array starting at
     * array index 0. */
    public boolean equalsInts(long theOffset, int[] theInts);

    /** Set an Int. */
    public void setInt(long theOffset, int theInt);

    /** Set an array of Ints. */
    public void setInts(long theOffset, int theInt, long theNCopies);

    /** Set an array of Ints. */
    public void setInts(long theOffset, int[] theInts,
                        int theIntDelta, int theNInts);

    /** Set an array of Ints. */
    public void setInts(long theOffset, int[] theInts);

    /** Copy all ints of the given store into this store at the given
     * offset. */
    public void setIntStore(long theOffset,
                            IntStoreInterface theIntStore);

    /** Set an Int array to an Int value. */
    public void setAllInts(int theInt);

    /** Add to an Int. */
    public void addToInt(long theOffset, int theValue);

    /** Add to an array of Ints. */
    public void addToInts(long theOffset, long theNInts, int theValue);

    /** Add to all the Ints. */
    public void addToAllInts(int theValue);

    /** Truncate this Store by the given size. */
    public void truncateBy(long theNInts);

    /** Truncate this Store to the given size. */
    public void truncateTo(long theNSize);

    /** Append a gap of the given size to this Store. */
    public void appendGap(long theNInts);

    /** Append a gap of 1 to this Store. */
    public void appendGap();

    /** Append a single int to this store. */
    public void appendInt(int theInt);

    /** Append ints at the end of this store. */
    public void appendInts(int theInt, long theNCopies);

    /** Append ints at the end of this store. */
    public void appendInts(int[] theInts, int theIntDelta, int theNInts);

    /** Append ints at the end of this store starting at 0. */
    public void appendInts(int[] theInts);

    /** Append a Store at the end of this Store. */
    public void appendIntStore(IntStoreInterface theIntStore);
}
