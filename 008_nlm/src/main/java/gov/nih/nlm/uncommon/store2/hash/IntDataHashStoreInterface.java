package gov.nih.nlm.uncommon.store2.hash;

/**
   Interface for HashStores that store int arrays.
*/
public interface IntDataHashStoreInterface
       extends HashStoreInterface {

  //======================================================================
  // IntDataHashStoreInterface Methods
  //======================================================================

  //------------------------------
  // accessor methods
  //------------------------------

  /** Get the number of ints stored at the given index */
  public long getNInts(long inIndex);

  /** Get the maximum number of ints in a single entry */
  public long getMaxNInts();
  
  /** Get the packed ints of the int array stored at a given index.
      @param inIndex the index of the int[] to retrieve
      @param ioInts the int array used to store the returned values
      @param inIntDelta identifies the starting index in the buffer
      @return the number of ints retrieved
      @throws BufferTooSmallException.
  */
  public int getInts(long inIndex, int[] ioInts, int inIntDelta);

  /** Get the ints stored at a given index.
      @param inIndex the index of the int[] to retrieve
      @return the int[] of stored data
  */
  public int[] getInts(long inIndex);

  /** Get the int at a given index and nth position.
      @param inIndex the index of the int[] where the data is stored
      @param inN the zero-based index of the int within the array at inIndex
      @return the value of the int
  */
  public int getIntN(long inIndex, long inN);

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
                         int[] ioInts, int inIntDelta);

  /** Get the array of all ints within the data store. */
  public int[][] getAllInts();

  //------------------------------
  // search methods
  //------------------------------

  /** Get the index of the given int array.
      @param inInts the ints to search for
      @param inIntDelta the starting index of inInts to look for
      @param inNInts the number of ints to search
      @return the index where the given data is stored, else -1
  */
  public long getIndex(int[] inInts, int inIntDelta, int inNInts);

  /** Get the index of the given int array.
      @param inInts the ints to search for
      @return the index where the given data is stored, else -1
  */
  public long getIndex(int[] inInts);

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
  public long appendInts(int[] inInts, int inIntDelta, int inNInts);

  /** Append the given int[].
      Does nothing if the int[] is already known to the store.
      @param inInts the packed ints to append
      @return the index of the already known int array, else -1
  */
  public long appendInts(int[] inInts);

}
