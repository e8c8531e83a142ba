package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * A specification of something to return.
 *
 */

public class ReturnHits extends DebugObject {

  /** Combine all into one at top level. */
  static public final int kCombineAllLevel = 0;
  /** Combine all that have the same label right under top. */
  static public final int kCombineSameLabelLevel = 1;
  /** No combine - top whole tree */
  static public final int kNoCombineLevel = 2;
  

  /**
   * Defaults only matter for subclass or reflective use, since the only constructor sets both
   * fields.
   */
  private boolean mDetails = false;
  private int mCombineLevel = -1;
    
  /**
   * The combine level is stored as given and never checked against the kCombine constants.
   */
  public ReturnHits(boolean inDetails, int inCombineLevel) {
    mDetails = inDetails;
    mCombineLevel = inCombineLevel;
  }

  /** Return whether to include details in the returned hits. */
  public boolean getHasDetails() {
    return mDetails;
  }

  /** Return the level at which to combine the hits. */
  public int getCombineLevel() {
    return mCombineLevel;
  }

}
