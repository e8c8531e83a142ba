/*
 * Holds one FreeArea's free hits in compressed form: a pair of byte stores (records and offsets)
 * plus the hit and doc counts. The Builder feeds hit records one at a time into a Compressor,
 * counting hits and doc changes as it goes, and getFreeHitChain finishes and compacts the stores
 * and wraps them in a chain. Readers never decode the stores directly; getFreeHitStepper makes a
 * fresh FreeHitStepper over the same stores, passing the hit-type and fragment-type overrides, and
 * getDocNs and sanityCheck both walk through such a stepper. Chains with no hits share one static
 * pair of stores built when the class loads.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.Compress.Compressor;
import gov.nih.nlm.se3.data.HitStores.Structure.FreeHitStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

/**
 * A compressed in-memory list of free hits.
 */
public class FreeHitChain implements MemoryInterface {
  /**
   * The sentinels come from FreeHitStepper, so the value a chain stores compares equal to the
   * value the stepper tests for.
   */
  public static final int kNoHitTypeOverride = FreeHitStepper.kNoHitTypeOverride;
  public static final int kNoFragmentTypeOverride = FreeHitStepper.kNoFragmentTypeOverride;
  
  private FreeArea mFreeArea = null;
  private int mHitCount = 0;
  private int mDocCount = 0;
  /**
   * Any value other than the sentinel makes every hit read through a stepper report this hit type
   * instead of the stored one.
   */
  private int mHitTypeOverride = kNoHitTypeOverride;
  private int mFragmentTypeOverride = kNoFragmentTypeOverride;
  private ByteRAMStore mChainRecords = null;
  private ByteRAMStore mChainOffsets = null;
  
  /**
   * Shared by every chain made with the FreeArea-only constructor, so such chains allocate no
   * stores of their own.
   */
  static ByteRAMStore gNoHitsChainRecords = null;
  static ByteRAMStore gNoHitsChainOffsets = null;
  
  /** Builds a FreeHitChain. */
  public static class Builder {
    private FreeArea mFreeArea = null;
    private int mHitCount = 0;
    private int mDocCount = 0;
    
    /**
     * Starts at -1 so the first hit counts as a new doc when DocNs are not negative.
     */
    private int mLastDocN = -1;
    
    private Compressor mCompressor = null;
    
    public Builder(FreeArea inFreeArea, 
        ByteRAMStore inChainRecords, ByteRAMStore inChainOffsets, 
        boolean[] inFixedFields, int[] inFixedFieldValues)
    {
      mFreeArea = inFreeArea;
      mCompressor = new Compressor(inChainRecords, inChainOffsets, inFixedFields, inFixedFieldValues);
    }
    
    public Builder(FreeArea inFreeArea, boolean[] inFixedFields, int[] inFixedFieldValues) {
      mFreeArea = inFreeArea;
      mCompressor = new Compressor(inFixedFields, inFixedFieldValues);
    }
    
    public FreeArea getFreeArea() { return mFreeArea; }
    public int getHitCount() { return mHitCount; }
    public int getDocCount() { return mDocCount; }
    
    /**
     * mDocCount counts runs of equal DocN, so it matches the number of distinct docs only when
     * hits arrive grouped by doc: DocNs 2,2,7 give 2 docs, while 2,7,2 give 3.
     */
    public void addFreeHitData(int[] inFreeHitData, int[] inContextValues, int inNContextValues) {
      ++mHitCount;
      int theDocN = inFreeHitData[FreeHitStructure.kDocNField];
      if (theDocN != mLastDocN) {
        ++mDocCount;
        mLastDocN = theDocN;
      }
      mCompressor.appendRecord(inFreeHitData, inContextValues, inNContextValues);
    }
    
    public void finish() {
      mCompressor.finish();
    }
    
    /**
     * Calls finish itself before compacting, so a caller need not call it first; the returned
     * chain carries no overrides.
     */
    public FreeHitChain getFreeHitChain() {
      finish();
      mCompressor.compact();
      
      return new FreeHitChain(mFreeArea, mHitCount, mDocCount, 
          mCompressor.getRecordStore(), mCompressor.getRecordOffsets());
    }
  } // end public static class Builder
  
  static {
    // Initialize empty hit chain (13 fields per hit)...
    Compressor theCompressor = new Compressor(13);
    theCompressor.compact();
    theCompressor.finish();
    gNoHitsChainRecords = theCompressor.getRecordStore();
    gNoHitsChainOffsets = theCompressor.getRecordOffsets();
  }
  
  /**
   * The stores are kept as given, and every stepper built later reads them directly.
   */
  public FreeHitChain(FreeArea inFreeArea, int inHitCount, int inDocCount,
      int inHitTypeOverride, int inFragmentTypeOverride,
      ByteRAMStore inChainRecords, ByteRAMStore inChainOffsets)
  {
    mFreeArea = inFreeArea;
    mHitCount = inHitCount;
    mDocCount = inDocCount;
    mHitTypeOverride = inHitTypeOverride;
    mFragmentTypeOverride = inFragmentTypeOverride;
    mChainRecords = inChainRecords;
    mChainOffsets = inChainOffsets;
  }
  
  public FreeHitChain(FreeArea inFreeArea, int inHitCount, int inDocCount, 
      ByteRAMStore inChainRecords, ByteRAMStore inChainOffsets)
  {
    this(inFreeArea, inHitCount, inDocCount, kNoHitTypeOverride, kNoFragmentTypeOverride,
        inChainRecords, inChainOffsets);
  }
  
  /**
   * An empty chain with zero hits and zero docs over the shared static stores.
   */
  public FreeHitChain(FreeArea inFreeArea) {
    this(inFreeArea, 0, 0, gNoHitsChainRecords, gNoHitsChainOffsets);
  }
  
  /**
   * Adds a fixed size for the object's own fields to the memory each store reports; the shared
   * empty stores are counted again in every chain that uses them.
   */
  public long getMemory() {
    long theFieldMemory = 36L;
    long theMemory = Allocate.getObjectMemory(theFieldMemory)
        + mChainRecords.getMemory()
        + mChainOffsets.getMemory();
    return theMemory;
  }
  
  public Doc getDoc() { return mFreeArea.getDoc(); }
  public FreeArea getFreeArea() { return mFreeArea; }
  public int getHitCount() { return mHitCount; }
  public int getDocCount() { return mDocCount; }
  /**
   * True when the chain's doc count equals the number of doc occurrences in its Doc.
   */
  public boolean getHasAllDocOccrs() { return mDocCount == getDoc().getNDocOccrs(); }
  
  public int getHitTypeOverride() { return mHitTypeOverride; }
  public int getFragmentTypeOverride() { return mFragmentTypeOverride; }
  
  public ByteRAMStore getChainRecords() { return mChainRecords; }
  public ByteRAMStore getChainOffsets() { return mChainOffsets; }
  
  /**
   * Each call returns a new stepper that starts before the first hit, so separate walks do not
   * move one another.
   */
  public FreeHitStepper getFreeHitStepper() {
    return new FreeHitStepper(mFreeArea, mHitCount, mDocCount, 
        mHitTypeOverride, mFragmentTypeOverride, 
        mChainRecords, mChainOffsets);
  }
  
  /**
   * The result is sized by mDocCount, and each new, larger DocN is written once: hits with DocNs
   * 3,3,5 yield [3,5]. A DocN below the previous one throws, so the chain must be sorted by DocN.
   */
  public int[] getDocNs() {
    int[] theDocNs = Allocate.newInts(mDocCount);
    FreeHitStepper theStepper = getFreeHitStepper();
    int theLastDocN = -1;
    for (int n= 0, i= 0; i < mHitCount; ++i) {
      theStepper.step();
      int theDocN = theStepper.getDocN();
      if (theDocN < theLastDocN) {
        throw new RuntimeException(
            "Unsorted DocNs: i=" + i + "  theDocN=" + theDocN + "  theLastDocN=" + theLastDocN
          );
      } else if (theDocN > theLastDocN) {
        theDocNs[n++] = theDocN;
        theLastDocN = theDocN;
      }
    }
    return theDocNs;
  }
  
  /**
   * A store size below zero is taken to mean a closed store. Each of the mHitCount hits must then
   * step with a false result and pass the stepper's own field checks, and one more step must
   * return true, which shows the chain holds exactly mHitCount hits.
   */
  public void sanityCheck() {
    if (mChainRecords.getSize() < 0) throw new RuntimeException("ChainRecords closed");
    if (mChainOffsets.getSize() < 0) throw new RuntimeException("ChainOffsets closed");
    
    FreeHitStepper theStepper = getFreeHitStepper();
    boolean theIsDone = true;
    for (int i= 0; i < mHitCount; i++) {
      theIsDone = theStepper.step();
      if (theIsDone) throw new RuntimeException("Less hits in chain than HitCount: " + i + "," + mHitCount);
      theStepper.sanityCheck();
    }
    theIsDone = theStepper.step();
    if (!theIsDone) throw new RuntimeException("More hits in chain than HitCount: " + mHitCount);
    theStepper.sanityCheck();
  }
} // end public class FreeHitChain
