/*
 * A cursor over a chain's compressed (DocN, score-bits) records, which leaves all movement to a
 * Decompressor built from the record and offset stores. Once step or skipTo has positioned it,
 * getDocN and getScoreBits read the current record, and getScore turns the bits back into a double
 * with Score. It also carries the chain's Doc, count and score sum unchanged, so code that
 * consumes it does not need the chain.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.Compress.Decompressor;
import gov.nih.nlm.se3.data.HitStores.Structure.DocScoreStructure;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

//
// DocScoreStepper
//
public class DocScoreStepper 
  extends        // Extends
    ReportUtils { // Report methods

  //
  // Basic data
  //
  private Doc mDoc = null;
  private int mDocCount = -1;
  private double mScoreCount = -1;
  /**
   * Each stepper builds its own Decompressor, so the read position lives here and not in the
   * chain.
   */
  private Decompressor mDecompressor = null;
  
  //
  // DocScoreStepper
  //
  public DocScoreStepper (Doc inDoc,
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
    mDecompressor = new Decompressor(
        inChainRecords,
        inChainOffsets);
    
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
  public boolean getHasAllDocOccrs () {
    return mDocCount == mDoc.getNDocOccrs();
  }

  //
  // DocN interface
  //
  public int getDocN () {
    // This reads the current record, which is meaningful after a step that returned false.
    return mDecompressor.getField(DocScoreStructure.kDocNField);
  }

  //
  // ScoreBits interface
  //
  public int getScoreBits () {
    return mDecompressor.getField(DocScoreStructure.kScoreField);
  }

  //
  // Score interface
  //
  public double getScore () {
    // It reverses the Score.scoreToIntBits encoding that the Builder applied when the record was
    // stored.
    return Score.intBitsToScore(getScoreBits());
  }
  public String getScoreString () {
    return Score.scoreToString(getScore());
  }

  //
  // DocScore interface
  //
  public DocScore getDocScore () {
    // Each call builds a new DocScore snapshot of the current record.
    return new DocScore(
        getDoc(),
        getDocN(),
        getScore());
  }

  //
  // FixedFields interface
  //
  public boolean[] getFixedFields () {
    return mDecompressor.getFixedFields();
  }
  public int[] getFixedFieldValues () {
    return mDecompressor.getFixedFieldValues();
  }
  
  //
  // Step interface
  //
  public boolean step () {
    // It returns true once the records are used up and false while positioned on a record, as
    // DocScoreChain.sanityCheck expects.
    return mDecompressor.step();
  }
  
  //
  // SkipTo interface
  //
  public boolean skipTo (int inDocN) {
    return mDecompressor.skipTo(inDocN);
  }
  
  //
  // SanityCheck interface
  //
  public void sanityCheck () {
    // The current record must have a DocN in [0, NDocOccrs) and a score in [0, 1]. Example: for a
    // Doc with 50 occurrences, DocN 50 fails, a score of 1.0 passes and a score of 1.01 fails. The
    // error message includes the record's debug string and a dump of the decompressor.
    int theDocN = getDocN();
    if (theDocN < 0 ||
        theDocN >= mDoc.getNDocOccrs()) {
      throw new RuntimeException(
          "Corrupt doc score: " + 
          " DocN=" + theDocN + kEOL +
          DebugObject.getDebugString(0, 6, getDocScore()) + kEOL +
          mDecompressor.dump());}
    double theScore = getScore();
    if (theScore < 0 ||
        theScore > 1) {
      throw new RuntimeException(
          "Corrupt doc score: " +
          " Score=" + theScore + kEOL +
          DebugObject.getDebugString(0, 6, getDocScore()) + kEOL +
          mDecompressor.dump());
    }
  }
  
}
