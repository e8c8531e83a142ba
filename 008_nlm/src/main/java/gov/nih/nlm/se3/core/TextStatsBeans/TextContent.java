package gov.nih.nlm.se3.core.TextStatsBeans;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Holds the per-text statistics for one ExactArea, plus a separate TextStats for documents with no
 * text, which the indexed getters can expose at position 0.
 */
public class TextContent
  extends DebugObject {
  private ExactArea mExactArea = null;
  private int mNDocsUsed = -1;
  private double mSearchScoreCount = -1;
  private TextStats mMissingTextStats = null;
  private TextStats[] mTextStats = null;
  private int mBuildTime = -1;

  public TextContent(
      ExactArea inExactArea,
      int inNDocsUsed,
      double inSearchScoreCount,
      TextStats inMissingTextStats,
      TextStats[] inTextStats,
      int inBuildTime) {
    mExactArea = inExactArea;
    mNDocsUsed = inNDocsUsed;
    mSearchScoreCount = inSearchScoreCount;
    // A null missing entry is replaced by an empty-text placeholder with zero counts, so
    // mMissingTextStats is never null and getHasMissings is false for it.
    if (inMissingTextStats != null) {
      mMissingTextStats = inMissingTextStats;
    } else {
      mMissingTextStats = new TextStats("",
          -1, 0, 0);
    }
    mTextStats = inTextStats;
    mBuildTime = inBuildTime;
  }

  /**
   * Getter for the ExactArea.
   */
  public ExactArea getExactArea() {
    return mExactArea;
  }

  /**
   * Getter for the number of used documents.
   */
  public int getNDocsUsed() {
    return mNDocsUsed;
  }

  /**
   * Getter for the adjusted search score count.
   */
  public double getSearchScoreCount(boolean inIncludeMissing) {
    // Without missings, their doc count is subtracted; e.g. a score count of 100.0 with 7 missing
    // docs gives 93.0.
    return (inIncludeMissing ? mSearchScoreCount
        : (mSearchScoreCount - mMissingTextStats.getSearchDocCount()));
  }

  /**
   * Getter for the corpus doc count.
   */
  public int getCorpusDocCount() {
    return mExactArea.getNDocNs();
  }

  /**
   * Getter for the has missings flag.
   */
  public boolean getHasMissings() {
    // Missings count only when at least one search document lacks a text; otherwise the include
    // flag changes nothing.
    return mMissingTextStats.getSearchDocCount() > 0;
  }

  /**
   * Getter for the missing TextStats.
   */
  public TextStats getMissingTextStats() {
    return mMissingTextStats;
  }

  /**
   * Getter for the TextStats build time.
   */
  public int getBuildTime() {
    return mBuildTime;
  }

  /**
   * Getter for the number of texts.
   */
  public int getNTexts(boolean inIncludeMissing) {
    // Throws NullPointerException when constructed with a null TextStats array.
    return ((inIncludeMissing && getHasMissings()) ? (mTextStats.length + 1)
        : mTextStats.length);
  }

  /**
   * Getter for the specified indexed text.
   */
  public String getText(int inIndex, boolean inIncludeMissing) {
    // With missings included and present, index 0 is the missing entry and every real entry is
    // shifted up by one; e.g. index 3 reads mTextStats[2].
    if (inIncludeMissing && getHasMissings()) {
      if (inIndex == 0) {
        return mMissingTextStats.getText();
      } else {
        return mTextStats[inIndex - 1].getText();
      }
    } else {
      return mTextStats[inIndex].getText();
    }
  }

  /**
   * Getter for the TextStats text list.
   */
  public String[] getTexts(boolean inIncludeMissing) {
    // Order here matches getText and getTextStats for the same flag.
    String[] theTexts = new String[getNTexts(inIncludeMissing)];
    int n = 0;
    if (inIncludeMissing && getHasMissings()) {
      theTexts[n] = mMissingTextStats.getText();
      n += 1;
    }
    for (int i = 0; i < mTextStats.length; i++) {
      theTexts[n] = mTextStats[i].getText();
      n += 1;
    }
    return theTexts;
  }

  /**
   * Getter for the number of TextStatss.
   */
  public int getNTextStatss(boolean inIncludeMissing) {
    return getNTexts(inIncludeMissing);
  }

  /**
   * Getter for the specified indexed TextStats.
   */
  public TextStats getTextStats(int inIndex,
      boolean inIncludeMissing) {
    if (inIncludeMissing && getHasMissings()) {
      if (inIndex == 0) {
        return mMissingTextStats;
      } else {
        return mTextStats[inIndex - 1];
      }
    } else {
      return mTextStats[inIndex];
    }
  }

  /**
   * Getter for the TextStats list.
   */
  public TextStats[] getTextStatss(boolean inIncludeMissing) {
    TextStats[] theTextStatss = new TextStats[
        getNTextStatss(inIncludeMissing)];
    int n = 0;
    if (inIncludeMissing && getHasMissings()) {
      theTextStatss[n] = mMissingTextStats;
      n += 1;
    }
    for (int i = 0; i < mTextStats.length; i++) {
      theTextStatss[n] = mTextStats[i];
      n += 1;
    }
    return theTextStatss;
  }

}
