/*
 * Holds, for one key in a FreeArea, the key bytes, the key's index, and its hit and doc counts,
 * all fixed at construction; getMemory estimates the object's size including the key array.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

/**
 * Hit and doc counts for a key in a FreeArea.
 */
public class FreeHitStats implements MemoryInterface {
  private FreeArea mFreeArea = null;
  private int mKeyDx = -1;
  private byte[] mKey = null;
  private int mHitCount = -1;
  private int mDocCount = -1;
  
  public FreeHitStats(FreeArea inFreeArea, int inKeyDx, byte[] inKey, int inHitCount, int inDocCount) {
    mFreeArea = inFreeArea;
    mKeyDx = inKeyDx;
    // The array is kept as passed, so later changes the caller makes to it show through getKey.
    mKey = inKey;
    mHitCount = inHitCount;
    mDocCount = inDocCount;
  }
  
  public long getMemory() {
    // A fixed size for the object's own fields plus the key array's memory; the FreeArea is not
    // counted.
    long theFieldMemory = 28L + Allocate.getArrayMemory(mKey);
    return Allocate.getObjectMemory(theFieldMemory);
  }
  
  public FreeArea getFreeArea() { return mFreeArea; }
  public int getKeyDx() { return mKeyDx; }
  public byte[] getKey() { return mKey; }
  public int getHitCount() { return mHitCount; }
  public int getDocCount() { return mDocCount; }
} // end public class FreeHitStats
