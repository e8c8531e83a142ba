package gov.nih.nlm.se3.core.TextStatsBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Immutable statistics for one text value; rank, counts and scores are stored exactly as passed.
 */
public class TextStats
  extends DebugObject {
  private String mText = null;
  private boolean mWasSearchText = false;
  private int mRank = -1;
  private int mCorpusHitCount = -1;
  private int mCorpusDocCount = -1;
  private int mSearchHitCount = -1;
  private int mSearchDocCount = -1;
  private double mWeightedHitCount = -1;
  private double mWeightedDocCount = -1;
  private double mSignificance = -1;
  private double mContrast = -1;
  private double mIOvrS = -1;
  private double mIOvrT = -1;

  public TextStats(
      String inText,
      boolean inWasSearchText,
      int inRank,
      int inCorpusHitCount,
      int inCorpusDocCount,
      int inSearchHitCount,
      int inSearchDocCount,
      double inWeightedHitCount,
      double inWeightedDocCount,
      double inSignificance,
      double inContrast,
      double inIOvrS,
      double inIOvrT) {
    mText = inText;
    mWasSearchText = inWasSearchText;
    mRank = inRank;
    mCorpusHitCount = inCorpusHitCount;
    mCorpusDocCount = inCorpusDocCount;
    mSearchHitCount = inSearchHitCount;
    mSearchDocCount = inSearchDocCount;
    mWeightedHitCount = inWeightedHitCount;
    mWeightedDocCount = inWeightedDocCount;
    mSignificance = inSignificance;
    mContrast = inContrast;
    mIOvrS = inIOvrS;
    mIOvrT = inIOvrT;
  }

  /**
   * For an entry with corpus counts only: the search and weighted counts are set equal to the
   * corpus counts, the four scores to 0, and the search-text flag to false. TextContent uses this
   * with counts of 0 and rank -1 for its empty missing placeholder.
   */
  public TextStats(
      String inText,
      int inRank,
      int inCorpusHitCount,
      int inCorpusDocCount) {
    this(
        inText,
        false,
        inRank,
        inCorpusHitCount, inCorpusDocCount,
        inCorpusHitCount, inCorpusDocCount,
        inCorpusHitCount, inCorpusDocCount,
        0, 0, 0, 0);
  }

  /**
   * Getter for the text.
   */
  public String getText() {
    return mText;
  }

  /**
   * Getter for the was-search-text flag.
   */
  public boolean getWasSearchText() {
    return mWasSearchText;
  }

  /**
   * Getter for the rank.
   */
  public int getRank() {
    return mRank;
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
