/*
 * Holds, for one token string in a FreeArea, the string, its index and its hit and doc counts, and
 * maps the hit count to a context range in which frequent tokens get a narrower range.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

/** 
 * Hit and doc counts of one token string in a FreeArea.
 */
public class FreeOccrStats implements MemoryInterface {
  private FreeArea mFreeArea = null;
  private int mTokenDx = -1;
  private String mToken = null;
  private int mHitCount = -1;
  private int mDocCount = -1;
  
  public FreeOccrStats(FreeArea inFreeArea, int inTokenDx, String inToken, int inHitCount, int inDocCount) {
    mFreeArea = inFreeArea;
    mTokenDx = inTokenDx;
    mToken = inToken;
    mHitCount = inHitCount;
    mDocCount = inDocCount;
  }
  
  public long getMemory() {
    // A fixed size for the object's own fields plus the token string's memory; the FreeArea is not
    // counted.
    long theFieldMemory = 28L + Allocate.getStringMemory(mToken);
    return Allocate.getObjectMemory(theFieldMemory);
  }
  
  public FreeArea getFreeArea() { return mFreeArea; }
  public int getTokenDx() { return mTokenDx; }
  public String getToken() { return mToken; }
  public int getHitCount() { return mHitCount; }
  public int getDocCount() { return mDocCount; }
  
  public int getContextRange() {
    // Derived from this token's hit count each time it is called.
    return hitCountToContextRange(mHitCount);
  }
  
  /**
   * The range drops by one at each threshold before the cap: 500 hits gives 10, capped to 8;
   * 50,000 gives 6; 20,000,000 gives 1. Results therefore run from 1 to 8, and every count below
   * 10,000 gives 8.
   */
  public static int hitCountToContextRange(int inHitCount) {
    // The more hits, the narrower the context range; capped at 8.
    int theContextRange;
    if (inHitCount < 1000) {
      theContextRange = 10;
    } else if (inHitCount < 3000) {
      theContextRange = 9;
    } else if (inHitCount < 10000) {
      theContextRange = 8;
    } else if (inHitCount < 30000) {
      theContextRange = 7;
    } else if (inHitCount < 100000) {
      theContextRange = 6;
    } else if (inHitCount < 300000) {
      theContextRange = 5;
    } else if (inHitCount < 1000000) {
      theContextRange = 4;
    } else if (inHitCount < 3000000) {
      theContextRange = 3;
    } else if (inHitCount < 10000000) {
      theContextRange = 2;
    } else {
      theContextRange = 1;
    }
    return Math.min(theContextRange, 8);
  }
} // end public class FreeOccrStats
