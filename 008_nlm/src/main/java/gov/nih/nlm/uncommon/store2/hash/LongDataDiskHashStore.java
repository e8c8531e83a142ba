package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.LongDataDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
  * A hash from long[] to arbitrary long indexes with all data
  * kept on disk.  The file format of each store is the
  * same as all the other disk stores.
  */
public class LongDataDiskHashStore extends DiskHashStore implements LongDataHashStoreInterface {

  /** A helper class to provide access to itself. */
  private LongDataHashCore mLongDataHashCore = null;

  /** Create an empty LongDataDiskHashStore. */
  public LongDataDiskHashStore(String inFilename, long inRehashSize) {
    // The lookups are sized for a 0.75 load factor, so 1000 expected records give round(1000/0.75)
    // = 1333 slots; the pointers need one entry per record.
    this(
      new LongDataDiskStore(inFilename),
      new VarLongDiskStore(Conversions.calcLongSize(inRehashSize), makePointersFilename(inFilename)),
      new VarLongDiskStore(Conversions.calcLongSize(Math.round(inRehashSize/0.75)), makeLookupsFilename(inFilename)),
      inRehashSize
    );
  }

  /** Create a hash without determining the size. */
  private LongDataDiskHashStore(LongDataDiskStore inLongData, VarLongDiskStore inPointers, VarLongDiskStore inLookups, long inRehashSize) {
    // Lookups must be filled before any append, since the chain walks read them as -1 for empty
    // buckets.
    this(inLongData,inPointers,inLookups);
    //Pointers are added incrementally
    //Lookups are -1 until rehash
    long theNLookups = Math.round(inRehashSize/0.75); // make lookups explicitly
    // Every lookup slot is written as -1, so all buckets start empty.
    inLookups.appendLongs(-1l, theNLookups); // make all -1
  }
    
  /** Create a hash without determining the size. */
  LongDataDiskHashStore(LongDataDiskStore inLongData, VarLongDiskStore inPointers, VarLongDiskStore inLookups) {
    // The core is built after the parent so it can call back into this store for lookups and
    // chains.
    super(inLongData,inPointers,inLookups);
    mLongDataHashCore = new LongDataHashCore(this, inLongData);
  }

  /** Get the size of the underlying data */
  public long getDataSize() { return mLongDataHashCore.getDataSize(); }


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

  /** Build a LongDataDiskHashStore from files with these filename's extension.  */
  public static LongDataDiskHashStore load(String inFilename) {
    // The loaded files keep their saved chains, so no rehash happens here.
    return new LongDataDiskHashStore(
	LongDataDiskStore.load(inFilename),
	VarLongDiskStore.load(makePointersFilename(inFilename)),
        VarLongDiskStore.load(makeLookupsFilename(inFilename))
    );
  }

}
