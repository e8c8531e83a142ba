package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * A specification of how parsed sentences from the top hits are to be returned.
 *
 */

public class ReturnSentences extends DebugObject {

  private boolean mDetails = false;
    
  /**
   * Details are off unless the caller passes true.
   */
  public ReturnSentences(boolean inDetails) {
    mDetails = inDetails;
  }

  /** Return whether to include details in the returned parsed sentences. */
  public boolean getHasDetails() { return mDetails; }

}
