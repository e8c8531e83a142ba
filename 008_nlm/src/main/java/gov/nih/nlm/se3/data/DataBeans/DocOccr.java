/*
 * Records one document occurrence: its number, its parent's number, child ranges held as parallel
 * first and last arrays, a source number and a character span, plus a memory estimate. Child range
 * i runs from first[i] through last[i] inclusive, and a null first array means there are no
 * ranges.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

//
// DocOccr
//
public class DocOccr 
  implements     // Data
    MemoryInterface { // Memory

  //
  // Basic data
  //
  private Doc mDoc = null;
  private int mDocN = -1;
  private int mParentDocN = -1;
  /**
   * Entry i pairs with mLastChildDocNs[i], so both arrays need the same length for the indexed
   * getters.
   */
  private int[] mFirstChildDocNs = null;
  private int[] mLastChildDocNs = null;
  private int mSourceN = -1;
  private int mCharN = -1;
  private int mNChars = -1;
  
  //
  // DocOccr
  //
  public DocOccr (Doc inDoc,
                  int inDocN,
                  int inParentDocN,
                  int[] inFirstChildDocNs,
                  int[] inLastChildDocNs, 
                  int inSourceN,
                  int inCharN,
                  int inNChars) {

    //
    // Basic data
    //
    mDoc = inDoc;
    mDocN = inDocN;
    mParentDocN = inParentDocN;
    mFirstChildDocNs = inFirstChildDocNs;
    mLastChildDocNs = inLastChildDocNs;
    mSourceN = inSourceN;
    mCharN = inCharN;
    mNChars = inNChars;
    
  }

  //
  // Memory interface
  //
  public long getMemory () {
    // The estimate is 40 bytes of fields plus 4 of overhead, plus the size Allocate reports for
    // each child array, adjusted by Allocate.getObjectMemory. The Doc itself is not counted.
    long theFieldMemory =
        40 +                           // Fields
        4 +                            // Overhead
        Allocate.getArrayMemory(mFirstChildDocNs) + // int[]
        Allocate.getArrayMemory(mLastChildDocNs);   // int[]
    return Allocate.getObjectMemory(theFieldMemory);
  }
  
  //
  // Doc interface
  //
  public Doc getDoc () {
    return mDoc;
  }
  public int getDocN () {
    return mDocN;
  }
  public int getParentDocN () {
    return mParentDocN;
  }
  public int getNChildDocs () {
    return mFirstChildDocNs == null ? 0 : mFirstChildDocNs.length;
  }
  public int getNChildDocNs (int inIndex) {
    // The range is inclusive: first 10 and last 14 give 14 - 10 + 1 = 5 child docs.
    return mLastChildDocNs[inIndex] - mFirstChildDocNs[inIndex] + 1;
  }
  public int getFirstChildDocN (int inIndex) {
    return mFirstChildDocNs[inIndex];
  }
  public int getLastChildDocN (int inIndex) {
    return mLastChildDocNs[inIndex];
  }
  public int[] getFirstChildDocNs () {
    // The copy keeps callers from changing the stored ranges. The array must be non-null, so check
    // getNChildDocs first.
    return mFirstChildDocNs.clone();
  }
  public int[] getLastChildDocNs () {
    return mLastChildDocNs.clone();
  }
  public int getSourceN () {
    return mSourceN;
  }
  public int getCharN () {
    return mCharN;
  }
  public int getNChars () {
    return mNChars;
  }
  
}
