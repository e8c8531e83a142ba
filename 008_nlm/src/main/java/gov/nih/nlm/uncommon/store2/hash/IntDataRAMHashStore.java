package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
   IntData RAM store.
*/
public class IntDataRAMHashStore
    extends RAMHashStore
    implements IntDataHashStoreInterface {

  //======================================================================
  // Members
  //======================================================================

  private IntDataHashCore mIntDataHashCore = null;

  //======================================================================
  // Constructors
  //======================================================================
  
  /** */
  public IntDataRAMHashStore(int[][] inInts) {
    // No pointer or lookup tables are passed in, so rehash must build them; it is sized to the
    // number of arrays given.
    this(new IntDataRAMStore(inInts), null, null);
    rehash(inInts.length);
  }

  /** */
  public IntDataRAMHashStore(IntDataRAMHashStore inIntDataRAMHashStore) {
    // The data is copied into a new store and the hash tables are rebuilt from it rather than
    // shared with the source.
    this(new IntDataRAMStore(inIntDataRAMHashStore.getIntDataRAMStore()), null, null);
    rehash(inIntDataRAMHashStore.getSize());
  }

  /** */
  public IntDataRAMHashStore(long inRehashSize,
                             long inInitialDataCapacity) {
    // The lookup table has inRehashSize/.75 slots, keeping load at three quarters; 750 gives 1000.
    this(new IntDataRAMStore(inRehashSize, inInitialDataCapacity),
         new VarLongRAMStore(Conversions.calcLongSize(inRehashSize), inRehashSize),
         new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize/.75)), inRehashSize),
         inRehashSize);
  }

  /** */
  private IntDataRAMHashStore(IntDataRAMStore inIntData, 
                              VarLongRAMStore inPointers,
                              VarLongRAMStore inLookups,
                              long inRehashSize) {
    this(inIntData, inPointers, inLookups);
    
    // fill the lookup table with empty (-1) pointers
    long theNLookups = Math.round(inRehashSize / .75);
    // Every slot starts at -1, the end-of-chain marker; the count must match the .75 sizing above.
    inLookups.appendLongs(-1L, theNLookups);
  }

  /** */
  private IntDataRAMHashStore(IntDataRAMStore inIntData, 
                              VarLongRAMStore inPointers,
                              VarLongRAMStore inLookups) {
    super(inIntData, inPointers, inLookups);
    // Created after super() so the core walks this store's own tables.
    mIntDataHashCore = new IntDataHashCore(this, inIntData);
  }

  //======================================================================
  // Inherited Methods
  //======================================================================

  /** Get the size of the data being represented */
  public long getDataSize() {
    return mIntDataHashCore.getDataSize();
  }

  /** Get the underlying int data store. */
  private IntDataRAMStore getIntDataRAMStore() {
    // The cast holds because every constructor here passes an IntDataRAMStore to the core.
    return (IntDataRAMStore)mIntDataHashCore.getIntDataStore();
  }

  /** Get the memory used by this data structure */
  @Override
  public long getMemory() {
    long theMemory = 0L;
    theMemory += super.getMemory();
    theMemory += 8L; // mIntDataHashCore
    theMemory += mIntDataHashCore.getMemory();
    return theMemory;
  }

  //======================================================================
  // HashStore Methods
  //======================================================================


  /** Get the rehash hash for the given index.
      The returned hash should match the hash used for lookups when
      the ints are searched for or appended.
  */
  @Override
  public long getRehashHash(long inIndex) {
    return mIntDataHashCore.getRehashHash(inIndex);
  }

  //======================================================================
  // IntDataHashStoreInterface Methods
  //======================================================================

  //------------------------------
  // accessor methods
  //------------------------------

  /** Get the number of ints stored at the given index */
  public long getNInts(long inIndex) {
    return mIntDataHashCore.getNInts(inIndex);
  }

  /** Get the maximum number of ints in a single entry */
  public long getMaxNInts() {
    return mIntDataHashCore.getMaxNInts();
  }
  
  /** Get the packed ints of the int array stored at a given index.
      @param inIndex the index of the int[] to retrieve
      @param ioInts the int array used to store the returned values
      @param inIntDelta identifies the starting index in the buffer
      @return the number of ints retrieved
      @throws BufferTooSmallException.
  */
  public int getInts(long inIndex, int[] ioInts, int inIntDelta) {
    return mIntDataHashCore.getInts(inIndex, ioInts, inIntDelta);
  }

  /** Get the ints stored at a given index.
      @param inIndex the index of the int[] to retrieve
      @return the int[] of stored data
  */
  public int[] getInts(long inIndex) {
    return mIntDataHashCore.getInts(inIndex);
  }

  /** Get the int at a given index and nth position.
      @param inIndex the index of the int[] where the data is stored
      @param inN the zero-based index of the int within the array at inIndex
      @return the value of the int
  */
  public int getIntN(long inIndex, long inN) {
    return mIntDataHashCore.getIntN(inIndex, inN);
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
    mIntDataHashCore.getIntsAtN(inIndex, inN, inNInts, ioInts, inIntDelta);
  }

  /** Get the array of all ints within the data store. */
  public int[][] getAllInts() {
    return mIntDataHashCore.getAllInts();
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
    return mIntDataHashCore.getIndex(inInts, inIntDelta, inNInts);
  }

  /** Get the index of the given int array.
      @param inInts the ints to search for
      @return the index where the given data is stored, else -1
  */
  public long getIndex(int[] inInts) {
    return mIntDataHashCore.getIndex(inInts);
  }

  /** Test if the given int array is known to the store.
      @param inInts the ints to search for
      @param inIntDelta the starting index of inInts to look for
      @param inNInts the number of ints to search
      @return true if the given int array is known else false
  */
  public boolean isIntsKnown(int[] inInts, int inIntDelta, int inNInts) {
    // Only -1 means "not found"; index 0 is a valid known entry.
    return (getIndex(inInts, inIntDelta, inNInts) != -1L);
  }

  /** Test if the given int array is known to the store.
      @param inInts the ints to search for
      @return true if the given int array is known else false
  */
  public boolean isIntsKnown(int[] inInts) {
    return (getIndex(inInts) != -1L);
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
    return mIntDataHashCore.appendInts(inInts, inIntDelta, inNInts);
  }

  /** Append the given int[].
      Does nothing if the int[] is already known to the store.
      @param inInts the packed ints to append
      @return the index of the already known int array, else -1
  */
  public long appendInts(int[] inInts) {
    return mIntDataHashCore.appendInts(inInts);
  }

  //======================================================================
  // static methods
  //======================================================================

  /** Load an IntData hash store given the filename.
      This method should be called instead of the constructor.
  */
  public static IntDataRAMHashStore load(String inFilename) {
    // Loading bypasses the rehash-size constructor, keeping the saved lookup contents.
    return new IntDataRAMHashStore(IntDataRAMStore.load(inFilename),
                                   VarLongRAMStore.load(makePointersFilename(inFilename)),
                                   VarLongRAMStore.load(makeLookupsFilename(inFilename)));
  }

  //======================================================================
  // sort methods
  //======================================================================

  public IntRAMStore getSortMap(boolean inDescending) {   
    // The sort order comes from the data store alone; hash tables play no part.
    return getIntDataRAMStore().getSortMap(inDescending);
  }

  /**
   * Defaults to ascending order.
   */
  public IntRAMStore getSortMap() {
    return getSortMap(false);
  }

}
