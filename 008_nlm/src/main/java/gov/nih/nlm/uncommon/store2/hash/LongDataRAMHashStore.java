package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.LongDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
  * A hash from long[] to arbitrary long indexes with all data
  * kept in RAM.  Useful when space is less of an issue that
  * load time.  Otherwise, a disk hash is preferable.
  */
public class LongDataRAMHashStore extends RAMHashStore implements LongDataHashStoreInterface {

  /** A helper class to provide access to itself. */
  private LongDataHashCore mLongDataHashCore = null;

  /** Create a new LongDataRAMHashStore from a long array. */
  public LongDataRAMHashStore(long[][] inLongs) {
    // The record store is filled first and the chains are built by rehash, which is why null is
    // passed for both here.
    this(new LongDataRAMStore(inLongs), null, null);
    rehash(inLongs.length);
  }

  /** Create a LongDataRAMHashStore from an LongDataRAMHashStore */
  public LongDataRAMHashStore(LongDataRAMHashStore inLongDataRAMHashStore) {
    // The data is copied and the chains are rebuilt by rehash instead of copying the old lookups
    // and pointers.
    this(new LongDataRAMStore(inLongDataRAMHashStore.getLongDataRAMStore()), null, null);
    rehash(inLongDataRAMHashStore.getSize());
  }

  /** Create an empty LongDataRAMHashStore at a certain size. */
  public LongDataRAMHashStore(long inRehashSize, long inInitialDataCapacity) {
    // The lookups are sized for a 0.75 load factor, so 1000 expected records give 1333 slots; the
    // data capacity is a separate hint for the store of longs.
    this(
      new LongDataRAMStore(inRehashSize, inInitialDataCapacity),
      new VarLongRAMStore(Conversions.calcLongSize(inRehashSize), inRehashSize),
      new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize/0.75)), inRehashSize),
      inRehashSize
    );
  }
 
  /** Create a hash without determining the size. */
  private LongDataRAMHashStore(LongDataRAMStore inLongData, VarLongRAMStore inPointers, VarLongRAMStore inLookups, long inRehashSize) {
    // Lookups must be filled before any append, since the chain walks read them as -1 for empty
    // buckets.
    this(inLongData,inPointers,inLookups);
    long theNLookups = Math.round(inRehashSize/0.75); // make lookups explicitly
    // Every lookup slot is written as -1, so all buckets start empty.
    inLookups.appendLongs(-1l, theNLookups); // make all -1
  }
    
  /** Create a hash without determining the size. */
  private LongDataRAMHashStore(LongDataRAMStore inLongData, VarLongRAMStore inPointers, VarLongRAMStore inLookups) {
    // The core is built after the parent so it can call back into this store for lookups and
    // chains.
    super(inLongData,inPointers,inLookups);
    mLongDataHashCore = new LongDataHashCore(this, inLongData);
  }

  /** Get the size of the underlying data */
  public long getDataSize() { return mLongDataHashCore.getDataSize(); }


  /** Get the LongDataRAMStore containing the points */
  private LongDataRAMStore getLongDataRAMStore() { return (LongDataRAMStore) mLongDataHashCore.getLongDataStore(); }

  public long getMemory() {
    // FIELDSIZE accounts for the one reference field added by this class.
    long theMemory = super.getMemory() + FIELDSIZE + mLongDataHashCore.getMemory();
    return theMemory;
  }

  public long getRehashHash(long inIndex) { return mLongDataHashCore.getRehashHash(inIndex); }

  public long getNLongs(long inIndex) {  return mLongDataHashCore.getNLongs(inIndex); }
  public long getMaxNLongs() {  return mLongDataHashCore.getMaxNLongs(); }
  public int getLongs(long inIndex, long[] ioLongs, int inLongDelta) {  return mLongDataHashCore.getLongs(inIndex, ioLongs, inLongDelta); }
  public long[] getLongs(long inIndex) {  return mLongDataHashCore.getLongs(inIndex); }
  public long getLongN(long inIndex, long inN) {  return mLongDataHashCore.getLongN(inIndex, inN); }
  public void getLongsAtN(long inIndex,long inN, int inNLongs, long[] ioLongs, int inLongDelta) {  mLongDataHashCore.getLongsAtN(inIndex,inN,inNLongs, ioLongs, inLongDelta); }
  public long[][] getAllLongs() {  return mLongDataHashCore.getAllLongs(); }
  public long getIndex(long[] inLongs, int inLongDelta, int inNLongs) {  return mLongDataHashCore.getIndex(inLongs, inLongDelta, inNLongs); }
  public long getIndex(long[] inLongs) {  return mLongDataHashCore.getIndex(inLongs); }
  /**
   * An index of -1 is the not-found value returned by getIndex.
   */
  public boolean isLongsKnown(long[] inLongs, int inLongDelta, int inNLongs) { return getIndex(inLongs, inLongDelta, inNLongs) != -1; }
  public boolean isLongsKnown(long[] inLongs){ return getIndex(inLongs) != -1; }
  public long appendLongs(long[] inLongs, int inLongDelta, int inNLongs) { return mLongDataHashCore.appendLongs(inLongs, inLongDelta, inNLongs); }
  public long appendLongs(long[] inLongs) { return mLongDataHashCore.appendLongs(inLongs); }

  /** Build an LongDataRAMHashStore from files with these filename's extension.  */
  public static LongDataRAMHashStore load(String inFilename) {
    // The loaded files keep their saved chains, so no rehash happens here.
    return new LongDataRAMHashStore(
	LongDataRAMStore.load(inFilename),
	VarLongRAMStore.load(makePointersFilename(inFilename)),
        VarLongRAMStore.load(makeLookupsFilename(inFilename))
    );
  }

  /** 
    * Get a map which sorts the original array into lexographic order.
    * Read as: sort[3] is which index gets sorted into location 3 of
    * sorted array.  invsort[3] is which index the 3rd element of the
    * sorted array was at in the original.  To get a sorted set:
    * \code
    * for(int i=0;i<size;i++){ getItem(sort[i]); }
    * \endcode
    * @param inDescending Whether or not to sort the items descending.
    * Default is to sort ascending.
    */
  public IntRAMStore getSortMap(boolean inDescending) {
    // The sort is done by the data store alone, so the hash chains are not read or changed.
    return getLongDataRAMStore().getSortMap(inDescending);
  }
  /** Same as getSortMap(false) */
  public IntRAMStore getSortMap() {
    return getSortMap(false);
  }

}
