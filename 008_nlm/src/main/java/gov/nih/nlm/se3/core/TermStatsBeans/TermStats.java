package gov.nih.nlm.se3.core.TermStatsBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Immutable statistics for one term; fields that are never set from the constructor stay at -1.
 */
public class TermStats
  extends DebugObject {
  private String mTerm = null;
  private String mNormTerm = null;
  private boolean mWasSearchTerm = false;
  private byte[] mSemanticGroupNs = null;
  private int mCorpusHitCount = -1;
  private int mCorpusDocCount = -1;
  private double mCorpusScoreCount = -1;
  private int mSearchHitCount = -1;
  private int mSearchDocCount = -1;
  private double mSearchScoreCount = -1;
  private double mWeightedHitCount = -1;
  private double mWeightedDocCount = -1;
  private double mWeightedScoreCount = -1;
  private double mSignificance = -1;
  private double mContrast = -1;
  private double mIOvrS = -1;
  private double mIOvrT = -1;

  public TermStats(
      String inTerm,
      String inNormTerm,
      boolean inWasSearchTerm,
      byte[] inSemanticGroupNs,
      int inGroupNOffset,
      int inNGroupNs,
      int inCorpusHitCount,
      int inCorpusDocCount,
      double inCorpusScoreCount,
      int inSearchHitCount,
      int inSearchDocCount,
      double inSearchScoreCount,
      double inWeightedHitCount,
      double inWeightedDocCount,
      double inWeightedScoreCount,
      double inSignificance,
      double inContrast,
      double inIOvrS,
      double inIOvrT) {
    mTerm = inTerm;
    mNormTerm = inNormTerm;
    mWasSearchTerm = inWasSearchTerm;
    // A null group array becomes kNoBytes, so mSemanticGroupNs is never null and the null test in
    // getNSemanticGroupNs never fires.
    if (inSemanticGroupNs == null) {
      mSemanticGroupNs = kNoBytes;
    } else {
      // Copies only the slice starting at inGroupNOffset of length inNGroupNs, so a caller can
      // pack the groups of many terms into one shared buffer and later reuse it without affecting
      // this object. An offset or length outside that buffer throws IndexOutOfBoundsException;
      // when the array is null, offset and count are ignored.
      mSemanticGroupNs = new byte[inNGroupNs];
      System.arraycopy(inSemanticGroupNs, inGroupNOffset,
          mSemanticGroupNs, 0, inNGroupNs);
    }
    mCorpusHitCount = inCorpusHitCount;
    mCorpusDocCount = inCorpusDocCount;
    mCorpusScoreCount = inCorpusScoreCount;
    mSearchHitCount = inSearchHitCount;
    mSearchDocCount = inSearchDocCount;
    mSearchScoreCount = inSearchScoreCount;
    mWeightedHitCount = inWeightedHitCount;
    mWeightedDocCount = inWeightedDocCount;
    mWeightedScoreCount = inWeightedScoreCount;
    mSignificance = inSignificance;
    mContrast = inContrast;
    mIOvrS = inIOvrS;
    mIOvrT = inIOvrT;
  }

  /**
   * Getter for the term.
   */
  public String getTerm() {
    return mTerm;
  }

  /**
   * Getter for the normalized term.
   */
  public String getNormTerm() {
    return mNormTerm;
  }

  /**
   * Getter for the was-search-term flag.
   */
  public boolean getWasSearchTerm() {
    return mWasSearchTerm;
  }

  /**
   * Getter for the number of semanticGroupNs.
   */
  public int getNSemanticGroupNs() {
    return ( (mSemanticGroupNs == null) ? 0 : mSemanticGroupNs.length);
  }

  /**
   * Getter for the specified indexed semanticGroupN.
   */
  public int getSemanticGroupN(int inIndex) {
    // The stored byte is sign-extended, so a group number above 127 comes back negative.
    return mSemanticGroupNs[inIndex];
  }

  /**
   * Getter for the semanticGroupN array.
   */
  public byte[] getSemanticGroupNs() {
    // Returns a copy, so changing it does not alter this object.
    return mSemanticGroupNs.clone();
  }

  /**
   * Copies the semanticGroupNs into the given array at the given offset;
   * returns the number copied.
   */
  public int getSemanticGroupNs(byte[] inSemanticGroupNs, int inGroupOffset) {
    // The target needs room for getNSemanticGroupNs() bytes from inGroupOffset onward, or
    // IndexOutOfBoundsException is thrown; the return value lets a caller advance its offset, e.g.
    // 3 groups written at offset 5 means the next term starts at 8.
    System.arraycopy(mSemanticGroupNs, 0, inSemanticGroupNs, inGroupOffset,
        mSemanticGroupNs.length);
    return mSemanticGroupNs.length;
  }

  /**
   * Getter for the corpus hit count.
   */
  public int getCorpusHitCount() {
    return mCorpusHitCount;
  }

  /**
   * Getter for the corpus doc count.
   */
  public int getCorpusDocCount() {
    return mCorpusDocCount;
  }

  /**
   * Getter for the corpus score count.
   */
  public double getCorpusScoreCount() {
    return mCorpusScoreCount;
  }

  /**
   * Getter for the search hit count.
   */
  public int getSearchHitCount() {
    return mSearchHitCount;
  }

  /**
   * Getter for the search doc count.
   */
  public int getSearchDocCount() {
    return mSearchDocCount;
  }

  /**
   * Getter for the search score count.
   */
  public double getSearchScoreCount() {
    return mSearchScoreCount;
  }

  /**
   * Getter for the weighted hit count.
   */
  public double getWeightedHitCount() {
    return mWeightedHitCount;
  }

  /**
   * Getter for the weighted doc count.
   */
  public double getWeightedDocCount() {
    return mWeightedDocCount;
  }

  /**
   * Getter for the weighted score count.
   */
  public double getWeightedScoreCount() {
    return mWeightedScoreCount;
  }

  /**
   * Getter for the significance.
   */
  public double getSignificance() {
    return mSignificance;
  }

  /**
   * Getter for the contrast.
   */
  public double getContrast() {
    return mContrast;
  }

  /**
   * Getter for IOvrS.
   */
  public double getIOvrS() {
    return mIOvrS;
  }

  /**
   * Getter for IOvrT.
   */
  public double getIOvrT() {
    return mIOvrT;
  }

}
