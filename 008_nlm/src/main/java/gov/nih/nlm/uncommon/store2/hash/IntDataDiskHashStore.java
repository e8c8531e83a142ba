package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.IntDataDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
   IntData Disk hash store.
*/
public class IntDataDiskHashStore
    extends DiskHashStore
    implements IntDataHashStoreInterface {

  //======================================================================
  // Members
  //======================================================================

  private IntDataHashCore mIntDataHashCore = null;

  //======================================================================
  // Constructors
  //======================================================================
  
  /** */
  public IntDataDiskHashStore(String inFilename,
                              long inRehashSize) {
    // The pointer table is sized for inRehashSize entries and the lookup table for
    // inRehashSize/.75 slots, so the table is at most three quarters full before a rehash; for 750
    // this gives 1000 lookup slots.
    this(new IntDataDiskStore(inFilename),
         new VarLongDiskStore(Conversions.calcLongSize(inRehashSize), 
                              makePointersFilename(inFilename)),
         new VarLongDiskStore(Conversions.calcLongSize(Math.round(inRehashSize/.75)),
                              makeLookupsFilename(inFilename)),
         inRehashSize);
  }

  /** */
  private IntDataDiskHashStore(IntDataDiskStore inIntData, 
                               VarLongDiskStore inPointers,
                               VarLongDiskStore inLookups,
                               long inRehashSize) {
    // Delegating first builds the hash core, so the lookup table is filled only after the store is
    // fully wired.
    this(inIntData, inPointers, inLookups);
    
    // fill the lookup table with empty (-1) pointers
    long theNLookups = Math.round(inRehashSize / .75);
    // Every slot starts at -1, the end-of-chain marker the search loops stop on; the count must
    // match the .75 sizing used for the lookup store above or slots past the fill would be read as
    // unset.
    inLookups.appendLongs(-1L, theNLookups);
  }

  /** */
  IntDataDiskHashStore(IntDataDiskStore inIntData, 
                       VarLongDiskStore inPointers,
                       VarLongDiskStore inLookups) {
    super(inIntData, inPointers, inLookups);
    // The core is given this store as its hash store, so it must be created after super() has set
    // up the pointer and lookup tables it walks.
    mIntDataHashCore = new IntDataHashCore(this, inIntData);
  }

  //======================================================================
  // Inherited Methods
  //======================================================================

  /** Get the size of the data being represented */
  public long getDataSize() {
    return mIntDataHashCore.getDataSize();
  }

  /** Get the memory used by this data structure */
  @Override
  public long getMemory() {
    long theMemory = 0L;
    theMemory += super.getMemory();
    // One reference-sized slot for the mIntDataHashCore field, added on top of the parent's own
    // accounting.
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
    // An index of -1 is the only "not found" value, so any other index, including 0, counts as
    // known.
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
  public static IntDataDiskHashStore load(String inFilename) {
    // Loading skips the rehash-size constructor, so the saved lookup table is used as is and is
    // not refilled with -1.
    return new IntDataDiskHashStore(IntDataDiskStore.load(inFilename),
                                    VarLongDiskStore.load(makePointersFilename(inFilename)),
                                    VarLongDiskStore.load(makeLookupsFilename(inFilename)));
  }

}
