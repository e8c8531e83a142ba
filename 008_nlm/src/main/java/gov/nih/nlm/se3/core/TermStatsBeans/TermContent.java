package gov.nih.nlm.se3.core.TermStatsBeans;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Holds the per-term statistics built for one FreeArea; the TermStats array is kept as passed in,
 * not copied.
 */
public class TermContent
  extends DebugObject {
  private FreeArea mFreeArea = null;
  private int mNDocsUsed = -1;
  private double mSearchScoreCount = -1;
  private TermStats[] mTermStats = null;
  private int mBuildTime = -1;

  public TermContent(
      FreeArea inFreeArea,
      int inNDocsUsed,
      double inSearchScoreCount,
      TermStats[] inTermStats,
      int inBuildTime) {
    mFreeArea = inFreeArea;
    mNDocsUsed = inNDocsUsed;
    mSearchScoreCount = inSearchScoreCount;
    mTermStats = inTermStats;
    mBuildTime = inBuildTime;
  }

  /**
   * Getter for the FreeArea.
   */
  public FreeArea getFreeArea() {
    return mFreeArea;
  }

  /**
   * Getter for the number of used documents.
   */
  public int getNDocsUsed() {
    return mNDocsUsed;
  }

  /**
   * Getter for the search score count.
   */
  public double getSearchScoreCount() {
    return mSearchScoreCount;
  }

  /**
   * Getter for the corpus doc count.
   */
  public int getCorpusDocCount() {
    // Throws NullPointerException when the object was built with a null FreeArea.
    return mFreeArea.getNDocNs();
  }

  /**
   * Getter for the number of TermStatss.
   */
  public int getNTermStatss() {
    // Same value as getNTerms, so it is 0 when the array is null.
    return getNTerms();
  }

  /**
   * Getter for the specified indexed TermStats.
   */
  public TermStats getTermStats(int inIndex) {
    return mTermStats[inIndex];
  }

  /**
   * Getter for the TermStats array.
   */
  public TermStats[] getTermStatss() {
    // Returns a shallow copy, so callers can reorder the array but share the TermStats objects;
    // throws on a null array, unlike getNTerms.
    return mTermStats.clone();
  }

  /**
   * Getter for the number of terms.
   */
  public int getNTerms() {
    // The only accessor here that tolerates a null array; getTerms and the indexed getters throw
    // on it.
    return ( (mTermStats == null) ? 0 : mTermStats.length);
  }

  /**
   * Getter for the specified indexed term.
   */
  public String getTerm(int inIndex) {
    return mTermStats[inIndex].getTerm();
  }

  /**
   * Getter for the term array.
   */
  public String[] getTerms() {
    // Order of the terms matches the TermStats array, so index i here is index i there.
    String[] theTerms = new String[mTermStats.length];
    for (int i = 0; i < mTermStats.length; i++) {
      theTerms[i] = mTermStats[i].getTerm();
    }
    return theTerms;
  }

  /**
   * Getter for the TermStats build time.
   */
  public int getBuildTime() {
    return mBuildTime;
  }

}
