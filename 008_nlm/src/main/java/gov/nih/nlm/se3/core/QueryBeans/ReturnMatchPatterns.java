package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * A specification of something to return.
 *
 */

public class ReturnMatchPatterns extends DebugObject {

  /** Free area to count in. */
  private FreeArea mFreeArea = null;
  /** Text to look for forward. */
  private String mSearchText1 = null;
  /** Search expansion level. */
  private int mExpansion1 = -1;
  /** Text to look for backward. */
  private String mSearchText2 = null;
  /** Search expansion level. */
  private int mExpansion2 = -1;
  /** If positive, the number of words to include between the two in both directions. */
  private int mSpread = -1;
  /** Whether backwards patterns should count. */
  private boolean mCanReverse = false;

    
  /**
   * Every argument is stored as given, with no checks, so nulls and negative levels pass through
   * to the getters.
   */
  public ReturnMatchPatterns(FreeArea inFreeArea, String inSearchText1, int inExpansion1,
    String inSearchText2, int inExpansion2, int inSpread, boolean inCanReverse) {
    mFreeArea = inFreeArea;
    mSearchText1 = inSearchText1;
    mExpansion1 = inExpansion1;
    mSearchText2 = inSearchText2;
    mExpansion2 = inExpansion2;
    // A spread of zero or below means no words between the two texts, as the field comment reads
    // "if positive".
    mSpread = inSpread;
    mCanReverse = inCanReverse;
  }

  /** Return the free area to count in. */
  public FreeArea getFreeArea() {
    return mFreeArea;
  }

  /** Return the text to look for forward. */
  public String getSearchText1() {
    return mSearchText1;
  }

  /** Return the search expansion level. */
  public int getExpansion1() {
    return mExpansion1;
  }

  /** Return the search expansion name. */
  public String getExpansionName1() {
    // The level is passed to ExpansionLevels on every call, so an unset level of -1 goes there as
    // well.
    return ExpansionLevels.expansionToName(mExpansion1);
  }

  /** Return the text to look for backward. */
  public String getSearchText2() {
    return mSearchText2;
  }

  /** Return the search expansion level. */
  public int getExpansion2() {
    return mExpansion2;
  }

  /** Return the search expansion name. */
  public String getExpansionName2() {
    // Same lookup as the first name, for the backward text's level.
    return ExpansionLevels.expansionToName(mExpansion2);
  }

  /** If positive, return the number of words to include between the two in both directions. */
  public int getSpread() {
    return mSpread;
  }

  /** Return whether backwards patterns should count. */
  public boolean getCanReverse() {
    return mCanReverse;
  }

}
