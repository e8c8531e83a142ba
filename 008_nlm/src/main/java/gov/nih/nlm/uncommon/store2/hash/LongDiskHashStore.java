package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.LongDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
  * A hash from long values to arbitrary long indexes with all data
  * kept on disk.  The file format of each store is the
  * same as all the other disk stores.
  */
public class LongDiskHashStore extends DiskHashStore implements LongHashStoreInterface {

  /** A helper class to provide access to itself. */
  private LongHashCore mLongHashCore = null;

  /** Create an empty LongDiskHashStore. */
  public LongDiskHashStore(String inFilename, long inRehashSize) {
    // The lookups are sized for a 0.75 load factor, so 1000 expected values give 1333 slots; the
    // pointers need one entry per value.
    this(
      new LongDiskStore(inFilename),
      new VarLongDiskStore(
        Conversions.calcLongSize(inRehashSize),
        makePointersFilename(inFilename)
      ),
      new VarLongDiskStore(Conversions.calcLongSize(Math.round(inRehashSize/0.75)), makeLookupsFilename(inFilename)),
      inRehashSize
    );
  }

  /** Create a hash without determining the size. */
  private LongDiskHashStore(LongDiskStore inLongs, VarLongDiskStore inPointers, VarLongDiskStore inLookups, long inRehashSize) {
    this(inLongs,inPointers,inLookups);
    //Pointers are added incrementally
    //Lookups are -1 until rehash
    long theNLookups = Math.round(inRehashSize/0.75); // make lookups explicitly
    // Every lookup slot is written as -1, so all buckets start empty.
    inLookups.appendLongs(-1l, theNLookups); // make all -1
  }
    
  /** Create a hash without determining the size. */
  private LongDiskHashStore(LongDiskStore inLongs, VarLongDiskStore inPointers, VarLongDiskStore inLookups) {
    // The core is built after the parent so it can call back into this store for lookups and
    // chains.
    super(inLongs,inPointers,inLookups);
    mLongHashCore = new LongHashCore(this, inLongs);
  }


  public long getMemory() {
    long theMemory = super.getMemory() + FIELDSIZE + mLongHashCore.getMemory();
    return theMemory;
  }

  public long getRehashHash(long inIndex) { return mLongHashCore.getRehashHash(inIndex); }

  public long getLong(long inIndex) {  return mLongHashCore.getLong(inIndex); }
  public long[] getAllLongs() {  return mLongHashCore.getAllLongs(); }
  public long getIndex(long inLong) {  return mLongHashCore.getIndex(inLong); }
  /**
   * An index of -1 is the not-found value returned by getIndex.
   */
  public boolean isLongKnown(long inLong) { return getIndex(inLong) != -1; }
  public long appendLong(long inLong) { return mLongHashCore.appendLong(inLong); }

  /** Build a LongDiskHashStore from files with these filename's extension.  */
  public static LongDiskHashStore load(String inFilename) {
    // The loaded files keep their saved chains, so no rehash happens here.
    return new LongDiskHashStore(
	LongDiskStore.load(inFilename),
	VarLongDiskStore.load(makePointersFilename(inFilename)),
        VarLongDiskStore.load(makeLookupsFilename(inFilename))
    );
  }

}
