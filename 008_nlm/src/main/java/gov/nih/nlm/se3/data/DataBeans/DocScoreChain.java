/*
 * Stores a compressed, ordered list of (DocN, score) records for one Doc, together with the record
 * count and the sum of the scores. A Builder appends records through a Compressor, and
 * getDocScoreChain finishes and compacts it, then wraps the compressor's record and offset stores.
 * The constructor that takes only a Doc reuses a static empty chain built the same way. Records
 * are read through a DocScoreStepper made from the same stores. getDocNs and sanityCheck each make
 * a fresh stepper, so they start at the first record and don't move anyone else's position.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.Compress.Compressor;
import gov.nih.nlm.se3.data.HitStores.Structure.DocScoreStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

//
// DocScoreChain
//
public class DocScoreChain 
  implements     // Data
    MemoryInterface { // Memory

  //
  // Constants
  //
  static ByteRAMStore gNoHitsChainRecords = null;
  static ByteRAMStore gNoHitsChainOffsets = null;

  // Shared empty chain: two fields per record (DocN, score bits)
  static {
    // Nothing is appended before finishing and compacting, so these stores hold an empty chain
    // that all zero-hit chains use instead of allocating their own.
    Compressor theCompressor = new Compressor(DocScoreStructure.kDocScoreIntRecordSize);
    theCompressor.finish();
    theCompressor.compact();
    gNoHitsChainRecords = theCompressor.getRecordStore();
    gNoHitsChainOffsets = theCompressor.getRecordOffsets();
  }

  //
  // Helper classes
  //
  public static class Builder {
    private Doc mDoc = null;
    private int mDocCount = 0;
    private double mScoreCount = 0;
    private Compressor mCompressor = null;
    private int[] mDocScoreData = null;
    /**
     * The fixed-field flags and values go straight to the Compressor, while the record buffer
     * keeps the full DocScoreStructure size.
     */
    public Builder (Doc inDoc,
                    boolean[] inFixedFields,
                    int[] inFixedFieldValues) {
      mDoc = inDoc;
      mCompressor = new Compressor(inFixedFields, inFixedFieldValues);
      mDocScoreData = new int[DocScoreStructure.kDocScoreIntRecordSize];
    }
    public Builder (Doc inDoc) {
      mDoc = inDoc;
      mCompressor = new Compressor(DocScoreStructure.kDocScoreIntRecordSize);
      mDocScoreData = new int[DocScoreStructure.kDocScoreIntRecordSize];
    }
    public Doc getDoc () {
      return mDoc;
    }
    public int getDocCount () {
      return mDocCount;
    }
    public double getScoreCount () {
      return mScoreCount;
    }
    /**
     * Scores of zero or below are dropped and counted in neither total. Example: adding (3, 0.5),
     * (7, 0) and (9, 0.25) gives a count of 2 and a sum of 0.75. getDocNs later throws unless the
     * DocNs strictly increase, so they should be added in ascending order.
     */
    public void addDocScore (int inDocN,
                             double inScore) {
      if (inScore > 0) {
        mDocCount ++;
        mScoreCount += inScore;
        mDocScoreData[DocScoreStructure.kDocNField] = inDocN;
        mDocScoreData[DocScoreStructure.kScoreField] = Score.scoreToIntBits(inScore);
        mCompressor.appendRecord(mDocScoreData);
      }
    }
    public void finish () {
      mCompressor.finish();
    }
    /**
     * finish runs before compact, the same order the static empty chain uses. The new chain gets
     * the compressor's stores and the totals gathered by addDocScore.
     */
    public DocScoreChain getDocScoreChain () {
      finish();
      mCompressor.compact();
      return new DocScoreChain(
          mDoc, 
          mDocCount, 
          mScoreCount, 
          mCompressor.getRecordStore(), 
          mCompressor.getRecordOffsets());
    }
  }

  //
  // Basic data
  //
  private Doc mDoc = null;
  private int mDocCount = -1;
  private double mScoreCount = -1;
  private ByteRAMStore mChainRecords = null;
  private ByteRAMStore mChainOffsets = null;
  
  //
  // DocScoreChain
  //
  public DocScoreChain (Doc inDoc,
                        int inDocCount,
                        double inScoreCount,
                        ByteRAMStore inChainRecords,
                        ByteRAMStore inChainOffsets) {

    //
    // Basic data
    //
    mDoc = inDoc;
    mDocCount = inDocCount;
    mScoreCount = inScoreCount;
    mChainRecords = inChainRecords;
    mChainOffsets = inChainOffsets;
    
  }

  /**
   * An empty chain with zero count and zero score sum, backed by the shared stores.
   */
  public DocScoreChain (Doc inDoc) {
    this(
        inDoc, 
        0,
        0,
        gNoHitsChainRecords,
        gNoHitsChainOffsets);
  }
  
  //
  // Memory interface
  //
  public long getMemory () {
    // The estimate is 32 bytes of fields plus 4 of overhead, plus both stores. For chains using
    // the shared empty stores, those stores are counted again in each such chain.
    long theFieldMemory =
        32 +   // Fields
        4 +    // Overhead
        0;
    long theMemory = 
        Allocate.getObjectMemory(theFieldMemory) +
        mChainRecords.getMemory() + // ByteRAMStore
        mChainOffsets.getMemory();  // ByteRAMStore
    return theMemory;
  }
  
  //
  // Doc interface
  //
  public Doc getDoc () {
    return mDoc;
  }
  
  //
  // DocCount interface
  //
  public int getDocCount () {
    return mDocCount;
  }
  public double getScoreCount () {
    return mScoreCount;
  }
  /**
   * This is true when the chain has one record per occurrence of the Doc; for example, 100 records
   * against 100 occurrences.
   */
  public boolean getHasAllDocNs () {
    return mDocCount == mDoc.getNDocOccrs();
  }
  
  //
  // ChainRecords and offsets interface
  //
  public ByteRAMStore getChainRecords () {
    return mChainRecords;
  }
  public ByteRAMStore getChainOffsets () {
    return mChainOffsets;
  }
  
  //
  // DocScoreStepper interface
  //
  public DocScoreStepper getDocScoreStepper () {
    return new DocScoreStepper(
        mDoc,
        mDocCount,
        mScoreCount,
        mChainRecords,
        mChainOffsets);
  }
  
  //
  // DocNs interface
  //
  public int[] getDocNs () {
    // Walks exactly mDocCount records and requires DocNs that strictly increase. Starting from -1
    // lets DocN 0 come first, while a repeat fails too: the sequence 2, 5, 5 throws at i=2.
    int[] theDocNs = Allocate.newInts(mDocCount);
    DocScoreStepper theStepper = getDocScoreStepper();
    int theLastDocN = -1;
    for (int i = 0; i < mDocCount; i ++) {
      theStepper.step();
      int theDocN = theStepper.getDocN();
      if (theDocN <= theLastDocN) {
        throw new RuntimeException(
            "Unsorted DocNs:" + 
            " i=" + i +
            "  theDocN=" + theDocN +
            "  theLastDocN=" + theLastDocN);
      }
      theDocNs[i] = theDocN;
      theLastDocN = theDocN;
    }
    return theDocNs;
  }
  
  //
  // SanityCheck interface
  //
  public void sanityCheck () {
    // A negative size is taken to mean that the store has been closed.
    if (mChainRecords.getSize() < 0) {
      throw new RuntimeException("ChainRecords closed");
    }
    if (mChainOffsets.getSize() < 0) {
      throw new RuntimeException("ChainOffsets closed");
    }
    DocScoreStepper theStepper = getDocScoreStepper();
    // step returns true when no record remains, so each of the mDocCount steps must return false
    // and the step after them must return true.
    boolean theIsDone = true;
    for (int i = 0; i < mDocCount; i ++) {
      theIsDone = theStepper.step();
      if (theIsDone) {
        throw new RuntimeException(
            "Less docs in chain than DocCount: " + i + "," + mDocCount);
      }
      theStepper.sanityCheck();
    }
    theIsDone = theStepper.step();
    if (!theIsDone) {
      throw new RuntimeException(
          "More docs in chain than DocCount: " + mDocCount);
    }
    theStepper.sanityCheck();
  }

}
