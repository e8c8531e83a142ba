/*
 * Records one pattern match as three ints set at construction: a document number, a match index
 * and a context index, each read through a getter. getMemory counts 12 bytes for those ints and
 * passes that to Allocate.getObjectMemory for the object total.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public class PatternMatch
implements MemoryInterface {

  public PatternMatch(int inDocN, int inMatchDx, int inContextDx) {
    mDocN = inDocN;
    mMatchDx = inMatchDx;
    mContextDx = inContextDx;
  }

  /* instance fields */
  private int mDocN = -1;
  private int mMatchDx = -1;
  private int mContextDx = -1;

  /* getMemory() */
  public long getMemory() {

    long theFieldMemory =
      // 3 ints
      12L;

    return Allocate.getObjectMemory(theFieldMemory);
  }

  /* getDocN() */
  public int getDocN() {
    return(mDocN);
  }

  /* getMatchDx() */
  public int getMatchDx() {
    return(mMatchDx);
  }

  /* getContextDx() */
  public int getContextDx() {
    return(mContextDx);
  }

}
