/*
 * Pairs a document number with a context index, the unit that PatternComparator sorts; getMemory
 * estimates its size from two 4-byte ints.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public class PatternHit
implements MemoryInterface {

  public PatternHit(int inDocN, int inContextDx) {
    mDocN = inDocN;
    mContextDx = inContextDx;
  }

  /* instance fields */
  private int mDocN = -1;
  private int mContextDx = -1;

  /* getMemory() */
  public long getMemory() {

    long theFieldMemory =
      // 2 ints
      8L;

    return Allocate.getObjectMemory(theFieldMemory);
  }

  /* getDocN() */
  public int getDocN() {
    return(mDocN);
  }

  /* getContextDx() */
  public int getContextDx() {
    return(mContextDx);
  }

}
