/*
 * Carries, for one document in a free area, the number of distinct terms it contains, set by the
 * constructor and read by getters.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public class TermInstStats
  implements MemoryInterface {

  public TermInstStats(FreeArea inFreeArea, int inDocN,
      int inNUniqueTermsInDoc) {
    mFreeArea = inFreeArea;
    mDocN = inDocN;
    mNUniqueTermsInDoc = inNUniqueTermsInDoc;
  }

  /* instance fields */
  private FreeArea mFreeArea = null;
  private int mDocN = -1;
  private int mNUniqueTermsInDoc = -1;

  /* getMemory() */
  public long getMemory() {

    // 16 bytes covers one 8-byte reference and two 4-byte ints.
    long theFieldMemory = 16L;

    return Allocate.getObjectMemory(theFieldMemory);
  }

  /* getFreeArea() */
  public FreeArea getFreeArea() {
    return(mFreeArea);
  }

  /* getDocN() */
  public int getDocN() {
    return(mDocN);
  }

  /* getNUniqueTermsInDoc() */
  public int getNUniqueTermsInDoc() {
    return(mNUniqueTermsInDoc);
  }

}
