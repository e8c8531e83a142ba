package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
  * A hash from ints to arbitrary long indexes with all data
  * kept in RAM.  Useful when space is less of an issue that
  * load time.  Otherwise, a disk hash is preferable.
  */
public class IntRecordRAMHashStore extends RAMHashStore implements IntRecordHashStoreInterface {

  /** A helper class to provide access to itself. */
  private IntRecordHashCore mIntRecordHashCore = null;

  /** Create a new IntRecordRAMHashStore from an int array */
  public IntRecordRAMHashStore(int inRecordSize, int[][] inInts) {
    // The record store is filled from the arrays first and then the lookup and pointer chains are
    // built by rehash, which is why null is passed for both here.
    this(new IntRecordRAMStore(inRecordSize, inInts), null, null);
    rehash(inInts.length);
  }

  /** Create a new IntRecordRAMHashStore from an IntRecordRAMHashStore */
  public IntRecordRAMHashStore(IntRecordRAMHashStore inIntRecordRAMHashStore) {
    // The records are copied into a new store and the chains are rebuilt by rehash instead of
    // copying the old lookups and pointers.
    this(new IntRecordRAMStore(inIntRecordRAMHashStore.getIntRecordRAMStore()),null,null);
    rehash(inIntRecordRAMHashStore.getSize());
  }

  /** Create an empty IntRecordRAMHashStore. */
  public IntRecordRAMHashStore(int inRecordSize, long inRehashSize) {
    // The lookup table is sized for a 0.75 load factor, so 1000 expected records give
    // round(1000/0.75) = 1333 lookup slots; the pointer store needs only one entry per record.
    this(
      new IntRecordRAMStore(inRecordSize, inRehashSize),
      new VarLongRAMStore(Conversions.calcLongSize(inRehashSize), inRehashSize),
      new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize/0.75)), inRehashSize),
      inRehashSize
    );
  }
 
  /** Create a hash without determining the size. */
  private IntRecordRAMHashStore(IntRecordRAMStore inIntRecord, VarLongRAMStore inPointers, VarLongRAMStore inLookups, long inRehashSize) {
    this(inIntRecord,inPointers,inLookups);
    // This count must match the one used to size the lookups store above, or the -1 fill will not
    // cover every slot.
    long theNLookups = Math.round(inRehashSize/0.75); // make lookups explicitely
    // A lookup of -1 marks an empty bucket, the same value the chain walks treat as the end of a
    // chain.
    inLookups.appendLongs(-1l, theNLookups); // make all -1
  }
    
  /** Create a hash without determining the size. */
  private IntRecordRAMHashStore(IntRecordRAMStore inIntRecord, VarLongRAMStore inPointers, VarLongRAMStore inLookups) {
    // The helper core is created after the parent so it can call back into this store for lookups
    // and chains.
    super(inIntRecord,inPointers,inLookups);
    mIntRecordHashCore = new IntRecordHashCore(this, inIntRecord);
  }

  public int getRecordSize() { return mIntRecordHashCore.getRecordSize(); }

  /** Get the IntRecordRAMStore containing the points */
  private IntRecordRAMStore getIntRecordRAMStore() { return (IntRecordRAMStore) mIntRecordHashCore.getIntRecordStore(); }

  public long getMemory() {
    // FIELDSIZE accounts for the one reference field added by this class on top of the parent's
    // fields.
    long theMemory = super.getMemory() + FIELDSIZE + mIntRecordHashCore.getMemory();
    return theMemory;
  }

  public long getRehashHash(long inIndex) { return mIntRecordHashCore.getRehashHash(inIndex); }
  public void getInts(long inIndex, int[] ioInts, int inIntDelta) {  mIntRecordHashCore.getInts(inIndex, ioInts, inIntDelta); }
  public void getInts(long inIndex, int[] ioInts) {  mIntRecordHashCore.getInts(inIndex, ioInts); }
  public int[] getInts(long inIndex) {  return mIntRecordHashCore.getInts(inIndex); }
  public int getIntN(long inIndex, int inN) {  return mIntRecordHashCore.getIntN(inIndex, inN); }
  public void getIntsAtN(long inIndex,long inN, int inNInts, int[] ioInts, int inIntDelta) {  mIntRecordHashCore.getIntsAtN(inIndex,inN,inNInts, ioInts, inIntDelta); }
  public long getIndex(int[] inInts, int inIntDelta) {  return mIntRecordHashCore.getIndex(inInts, inIntDelta); }
  public long getIndex(int[] inInts) {  return mIntRecordHashCore.getIndex(inInts); }
  /**
   * An index of -1 is the not-found value returned by getIndex.
   */
  public boolean isIntsKnown(int[] inInts, int inIntDelta) { return getIndex(inInts, inIntDelta) != -1; }
  public boolean isIntsKnown(int[] inInts){ return getIndex(inInts) != -1; }
  public long appendInts(int[] inInts, int inIntDelta) { return mIntRecordHashCore.appendInts(inInts, inIntDelta); }
  public long appendInts(int[] inInts) { return mIntRecordHashCore.appendInts(inInts); }

  /** Build an IntRecordRAMHashStore from files with these filename's extension.  */
  public static IntRecordRAMHashStore load(String inFilename) {
    // The three files are loaded with their chains as saved, so no rehash is done here and no
    // lookups are appended.
    return new IntRecordRAMHashStore(
	IntRecordRAMStore.load(inFilename),
	VarLongRAMStore.load(makePointersFilename(inFilename)),
        VarLongRAMStore.load(makeLookupsFilename(inFilename))
    );
  }



}
