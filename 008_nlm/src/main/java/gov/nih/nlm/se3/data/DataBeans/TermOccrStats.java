/*
 * Holds occurrence statistics for one term within a free area: index, text, semantic group
 * numbers, hit and document counts and a score. The group numbers are copied into a private array
 * at construction. The accessors return a clone, copy into a caller buffer or read one entry, so
 * outside code never writes the stored array.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public class TermOccrStats
  implements MemoryInterface {

  public TermOccrStats(FreeArea inFreeArea, int inTermDx,
      String inTerm, byte[] inSemanticGroupNs,
      int inGroupNOffset, int inNGroupNs,
      int inHitCount, int inDocCount, double inScoreCount) {
    mFreeArea = inFreeArea;
    mTermDx = inTermDx;
    mTerm = inTerm;
    // A null source skips the copy and ignores the offset and count arguments, storing kNoBytes
    // instead.
    if (inSemanticGroupNs == null) {
      mSemanticGroupNs = kNoBytes;
    }
    else {
      // Only the slice of inNGroupNs bytes starting at inGroupNOffset is kept; for example, offset
      // 2 and count 3 copy source bytes 2 to 4.
      mSemanticGroupNs = new byte[inNGroupNs];
      System.arraycopy(inSemanticGroupNs, inGroupNOffset,
        mSemanticGroupNs, 0, inNGroupNs);
    }
    mHitCount = inHitCount;
    mDocCount = inDocCount;
    mScoreCount = inScoreCount;
  }

  public TermOccrStats(FreeArea inFreeArea, int inTermDx,
      String inTerm, byte[] inSemanticGroupNs,
      int inHitCount, int inDocCount, double inScoreCount) {
    this(inFreeArea, inTermDx, inTerm, inSemanticGroupNs, 0,
      ((inSemanticGroupNs == null) ? 0 : inSemanticGroupNs.length),
      inHitCount, inDocCount, inScoreCount);
  }

  /* instance fields */
  private FreeArea mFreeArea = null;
  private int mTermDx = -1;
  private String mTerm = null;
  private byte[] mSemanticGroupNs = null;
  private int mHitCount = -1;
  private int mDocCount = -1;
  private double mScoreCount = -1;

  /* getMemory() */
  public long getMemory() {

    // 44 bytes is three 8-byte references, three 4-byte ints and one 8-byte double.
    long theFieldMemory =
      // pointers, ints and double
      44L +
      // String
      Allocate.getStringMemory(mTerm) +
      Allocate.getArrayMemory(mSemanticGroupNs);

    return Allocate.getObjectMemory(theFieldMemory);
  }

  /* getFreeArea() */
  public FreeArea getFreeArea() {
    return(mFreeArea);
  }

  /* getTermDx() */
  public int getTermDx() {
    return(mTermDx);
  }

  /* getTerm() */
  public String getTerm() {
    return(mTerm);
  }

  /* getNSemanticGroupNs().  */
  public int getNSemanticGroupNs() {
    return((mSemanticGroupNs == null) ? 0 : mSemanticGroupNs.length);
  }

  /* getSemanticGroupN()
   */
  public int getSemanticGroupN(int inIndex) {
    // The byte is widened with sign extension, so stored values above 127 come back negative.
    return(mSemanticGroupNs[inIndex]);
  }

  /* getSemanticGroupNs().
   */
  public byte[] getSemanticGroupNs() {
    return(mSemanticGroupNs.clone());
  }

  /* getSemanticGroupNs()
   */
  public int getSemanticGroupNs(byte[] inSemanticGroupNs, int inGroupOffset) {
    // The caller's buffer needs room for getNSemanticGroupNs bytes from inGroupOffset; the return
    // value is that count.
    System.arraycopy(mSemanticGroupNs, 0, inSemanticGroupNs, inGroupOffset,
      mSemanticGroupNs.length);
    return(mSemanticGroupNs.length);
  }

  /* getHitCount() */
  public int getHitCount() {
    return(mHitCount);
  }

  /* getDocCount() */
  public int getDocCount() {
    return(mDocCount);
  }

  /* getScoreCount() */
  public double getScoreCount() {
    return(mScoreCount);
  }

}
