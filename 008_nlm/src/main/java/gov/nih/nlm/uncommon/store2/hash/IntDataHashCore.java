package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.data.IntDataStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;

/**
   Hash Core manipulation methods for stores containing int arrays.
*/
public class IntDataHashCore 
       implements MemoryConstants {

  //======================================================================
  // Members
  //======================================================================

  private HashStoreCore mHashStore = null;
  /**
   * Shared with the owning hash store, which holds the same data store object; the core never
   * replaces it.
   */
  private IntDataStoreInterface mIntData = null;

  // storage variables for use by getRehashHash
  private int[] mIntBuffer = null;

  //======================================================================
  // Constructors
  //======================================================================

  /** */
  public IntDataHashCore(HashStoreCore inHashStore,
                         IntDataStoreInterface inIntData) {
    mHashStore = inHashStore;
    mIntData = inIntData;

    // initialize temporary storage buffers
    mIntBuffer = new int[16];
  }

  //======================================================================
  // Core Methods
  //======================================================================

  /** Get the size of the data being represented */
  public long getDataSize() {
    return mIntData.getDataSize();
  }

  /** Get the underlying int data store. */
  IntDataStoreInterface getIntDataStore() {
    return mIntData;
  }

  /** Get the memory used by this data structure */
  public long getMemory() {
    long theFieldMemory = 0L;
    theFieldMemory += 8L; // mHashStore 
    theFieldMemory += 8L; // mIntData
    theFieldMemory += 8L; // mIntBuffer
    long theMemory = 0L;
    theMemory += Allocate.getObjectMemory(theFieldMemory);
    theMemory += Allocate.getArrayMemory(mIntBuffer);
    return theMemory;
  }

  //------------------------------
  // helper methods
  //------------------------------

  /** Calculate the hash for the given int array.
      @param inInts the int[] to index
      @param inIntDelta the index to start from
      @param inNInts the number of ints to index
      @return long the hash of the given ints
  */
  private long calcHash(int[] inInts, int inIntDelta, int inNInts) {
    // Seeding with the length keeps arrays that differ only by trailing zeros, and the empty
    // array, from sharing a hash.
    long theHash = inNInts;
    int theEnd = inIntDelta + inNInts;
    for(int i=inIntDelta; i<theEnd; i++) {
      theHash += inInts[i];
      // Multiplying by a large odd constant and folding the high bits down with the shift spreads
      // each int over the whole 64-bit hash; arithmetic wraps on overflow.
      theHash *= 369458449663529509L;
      theHash ^= (theHash >>> 17);
    }
    return theHash; 
  }

  /** Get the rehash hash for the given index.
      The returned hash matches calcHash() for the stored ints; a reusable
      buffer is used so that no new arrays need to be allocated.
  */
  public long getRehashHash(long inIndex) {
    // if zero, determine the max needed size
    if (inIndex == 0L) {
      // Index 0 starts a rehash pass, so the buffer is sized once from the longest entry rather
      // than grown repeatedly inside the loop.
      long theIntsNeeded = mIntData.getMaxNInts();
      if (theIntsNeeded < 1024L) {
        // Headroom shrinks as entries grow: a longest entry of 100 asks for 201 ints, 2000 asks
        // for 3001, and 20000 asks for 25001.
        theIntsNeeded = 2L * theIntsNeeded + 1L;
      } else if (theIntsNeeded < 16384L) {
        theIntsNeeded = 3L * (theIntsNeeded/2L) + 1L;
      } else {
        theIntsNeeded = 5L * (theIntsNeeded/4L) + 1L;
      }
      // get the int buffer
      if (theIntsNeeded > mIntBuffer.length) {
        // The buffer only grows; a smaller existing need keeps the current array.
        mIntBuffer = IntSlice.getIntBuffer(theIntsNeeded);
      }
    }
    // now get the ints
    while (true) {
      // Retried until the buffer fits, because getInts reports a short buffer by throwing rather
      // than by a partial count.
      try {  
        int theNInts = getInts(inIndex, mIntBuffer, 0);
        // Must hash exactly like getIndex and appendInts, or entries would move to chains where
        // lookups never find them.
        return calcHash(mIntBuffer, 0, theNInts);
      } catch (BufferTooSmallException e) {
        // the buffer is too small, so make it 3/2 bigger and try again.
        int theNewBufferSize = (int) (3L * (e.getRequiredSize()/2L) + 1L);
        // With a required size of 500 the new buffer holds 751 ints.
        mIntBuffer = IntSlice.getIntBuffer(theNewBufferSize);
      }
    }
  }

  /** Get the number of ints stored at the given index */
  public long getNInts(long inIndex) {
    return mIntData.getNInts(inIndex);
  }

  /** Get the maximum number of ints in a single entry */
  public long getMaxNInts() {
    return mIntData.getMaxNInts();
  }
  
  /** Get the packed ints of the int array stored at a given index.
      @param inIndex the index of the int[] to retrieve
      @param ioInts the int array used to store the returned values
      @param inIntDelta identifies the starting index in the buffer
      @return the number of ints retrieved
      @throws BufferTooSmallException.
  */
  public int getInts(long inIndex, int[] ioInts, int inIntDelta) {
    return mIntData.getInts(inIndex, ioInts, inIntDelta);
  }

  /** Get the ints stored at a given index.
      @param inIndex the index of the int[] to retrieve
      @return the int[] of stored data
  */
  public int[] getInts(long inIndex) {
    return mIntData.getInts(inIndex);
  }

  /** Get the int at a given index and nth position.
      @param inIndex the index of the int[] where the data is stored
      @param inN the zero-based index of the int within the array at inIndex
      @return the value of the int
  */
  public int getIntN(long inIndex, long inN) {
    return mIntData.getIntN(inIndex, inN);
  }

  /** Get the ints at a given index and starting nth position.
      @param inIndex the index of the int[] to retrieve
      @param inN the zero-based index of the int within the array at inIndex
                to start get data from
      @param inNInts the number of ints to copy
      @param ioInts the int array used to store the returned values
      @param inIntDelta identifies the starting index in the buffer
      @throws BufferTooSmallException.
  */
  public void getIntsAtN(long inIndex, long inN, int inNInts, 
                         int[] ioInts, int inIntDelta) {
    mIntData.getIntsAtN(inIndex, inN, inNInts, ioInts, inIntDelta);
  }

  /** Get the array of all ints within the data store. */
  public int[][] getAllInts() {
    return mIntData.getAllInts();
  }


  //------------------------------
  // search methods
  //------------------------------

  /** Get the index of the given int array.
      @param inInts the ints to search for
      @param inIntDelta the starting index of inInts to look for
      @param inNInts the number of ints to search
      @return the index where the given data is stored, else -1
  */
  public long getIndex(int[] inInts, int inIntDelta, int inNInts) {
    // The lookup slot comes from the same hash as appendInts, so both walk the same chain.
    long theHash = calcHash(inInts, inIntDelta, inNInts);
    long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
    for (long theIndex = mHashStore.getFirstIndex(theLookupIndex);
         theIndex != -1L;
         theIndex = mHashStore.getNextIndex(theIndex)) {
      // Chains can hold different arrays whose hashes collide on a slot, so each candidate is
      // compared in full.
      if (mIntData.equalsInts(theIndex, inInts, inIntDelta, inNInts)) {
        return theIndex;
      }
    }
    return -1L;
  }

  /** Get the index of the given int array.
      @param inInts the ints to search for
      @return the index where the given data is stored, else -1
  */
  public long getIndex(int[] inInts) {
    // A null inInts throws NullPointerException here.
    return getIndex(inInts, 0, inInts.length);
  }

  //------------------------------
  // append methods
  //------------------------------

  /** Append the given int array.
      Does nothing if the int array is already known to the store.
      @param inInts the packed ints to append
      @param inIntDelta the starting index of inInts to append
      @param inNInts the number of ints to append
      @return the index of the already known int array, else -1
  */
  public long appendInts(int[] inInts, int inIntDelta, int inNInts) {
    // Any rehash happens before the hash is mapped to a slot, since a rehash changes the table
    // size and so the slot for the same hash.
    mHashStore.checkRehash();
    long theHash = calcHash(inInts, inIntDelta, inNInts);
    long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
    for (long theIndex = mHashStore.getFirstIndex(theLookupIndex);
         theIndex != -1L;
         theIndex = mHashStore.getNextIndex(theIndex)) {
      if (mIntData.equalsInts(theIndex, inInts, inIntDelta, inNInts)) {
         return theIndex;
      }
    }
    // The data is appended before the pointer so the new pointer refers to an index that already
    // exists; the new index is not returned, only -1.
    mIntData.appendInts(inInts, inIntDelta, inNInts);
    mHashStore.appendPointer(theLookupIndex);
    return -1L;
  }

  /** Append the given int[].
      Does nothing if the int[] is already known to the store.
      @param inInts the packed ints to append
      @return the index of the already known int array, else -1
  */
  public long appendInts(int[] inInts) {
    return appendInts(inInts, 0, inInts.length);
  }

}
