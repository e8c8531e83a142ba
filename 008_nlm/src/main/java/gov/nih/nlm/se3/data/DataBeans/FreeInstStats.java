/*
 * Holds token counts for one doc in a FreeArea, the total tokens and the unique tokens, both fixed
 * at construction; getMemory estimates the object's size.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

/**
 * Token counts of one doc in a FreeArea.
 */
public class FreeInstStats implements MemoryInterface {
  private FreeArea mFreeArea = null;
  private int mDocN = -1;
  private int mNTokensInDoc = -1;
  private int mNUniqueTokensInDoc = -1;
  
  public FreeInstStats(FreeArea inFreeArea, int inDocN, int inNTokensInDoc, int inNUniqueTokensInDoc) {
    mFreeArea = inFreeArea;
    mDocN = inDocN;
    mNTokensInDoc = inNTokensInDoc;
    mNUniqueTokensInDoc = inNUniqueTokensInDoc;
  }
  
  public long getMemory() {
    // A fixed size for the object's own fields; the FreeArea it refers to is not counted.
    long theFieldMemory = 20L;
    return Allocate.getObjectMemory(theFieldMemory);
  }
  
  public FreeArea getFreeArea() { return mFreeArea; }
  public int getDocN() { return mDocN; }
  public int getNTokensInDoc() { return mNTokensInDoc; }
  public int getNUniqueTokensInDoc() { return mNUniqueTokensInDoc; }
} // end public class FreeInstStats
