/*
 * Holds fixed statistics for one multi-token entry: the free area it was counted in, its index and
 * text, and its hit and document counts. The constructor sets them once and getters read them
 * back. getMemory reports an estimated footprint for memory accounting.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public class MultiOccrStats
  implements MemoryInterface {

  public MultiOccrStats(FreeArea inFreeArea, int inMultiTokenDx,
      String inMultiToken, int inHitCount, int inDocCount) {
    mFreeArea = inFreeArea;
    mMultiTokenDx = inMultiTokenDx;
    mMultiToken = inMultiToken;
    mHitCount = inHitCount;
    mDocCount = inDocCount;
  }

  /* instance fields */
  private FreeArea mFreeArea = null;
  private int mMultiTokenDx = -1;
  private String mMultiToken = null;
  private int mHitCount = -1;
  private int mDocCount = -1;

  /* getMemory() */
  public long getMemory() {

    // 28 bytes is three 4-byte ints plus two 8-byte references; the token string is sized
    // separately by Allocate.
    long theFieldMemory =
      // pointers and ints
      28L +
      // String
      Allocate.getStringMemory(mMultiToken);

    return Allocate.getObjectMemory(theFieldMemory);
  }

  /* getFreeArea() */
  public FreeArea getFreeArea() {
    return(mFreeArea);
  }

  /* getMultiTokenDx() */
  public int getMultiTokenDx() {
    return(mMultiTokenDx);
  }

  /* getMultiToken() */
  public String getMultiToken() {
    return(mMultiToken);
  }

  /* getHitCount() */
  public int getHitCount() {
    return(mHitCount);
  }

  /* getDocCount() */
  public int getDocCount() {
    return(mDocCount);
  }

}
