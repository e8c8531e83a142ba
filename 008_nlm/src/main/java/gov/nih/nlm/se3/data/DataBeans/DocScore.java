/*
 * Pairs a document collection and one document number with its score, with a memory estimate and a
 * text form of the score produced by Score.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

//
// DocScore
//
public class DocScore 
  implements     // Data
    MemoryInterface { // Memory

  //
  // Basic data
  //
  private Doc mDoc = null;
  private int mDocN = -1;
  private double mScore = -1;
  
  //
  // DocScore
  //
  public DocScore (Doc inDoc,
                   int inDocN,
                   double inScore) {

    //
    // Basic data
    //
    mDoc = inDoc;
    mDocN = inDocN;
    mScore = inScore;
    
  }

  //
  // Memory interface
  //
  public long getMemory () {
    // The estimate is 16 bytes of fields plus 4 of overhead, with no arrays, adjusted by
    // Allocate.getObjectMemory. The Doc is not counted.
    long theFieldMemory =
        16 +  // Fields
        4 +   // Overhead
        0;
    return Allocate.getObjectMemory(theFieldMemory);
  }
  
  //
  // Doc interface
  //
  public Doc getDoc () {
    return mDoc;
  }
  
  //
  // DocN interface
  //
  public int getDocN () {
    return mDocN;
  }
  
  //
  // Score interface
  //
  public double getScore () {
    return mScore;
  }
  public String getScoreString () {
    return Score.scoreToString(mScore);
  }
  
}
