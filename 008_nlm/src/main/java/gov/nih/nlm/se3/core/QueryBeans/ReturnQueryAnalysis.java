/*
 * Holds five yes-or-no choices about which parts of a query analysis to return. They are fixed
 * when the object is built, and each getter reports one of them unchanged.
 */
package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * What should be included in the query analysis.
 *
 */

public class ReturnQueryAnalysis extends DebugObject {

  /**
   * No setters exist, so these flags never change after construction; the single constructor
   * always overwrites the false initial values.
   */
  private boolean mReturnWordSuggestions = false;
  private boolean mReturnTermSuggestions = false;
  private boolean mReturnExpressionSuggestions = false;
  private boolean mReturnSynonyms = false;
  private boolean mReturnFoundVariants = false;

    
  /**
   * Takes its arguments in the same order as the fields and getters, so callers must keep them in
   * that order.
   */
  public ReturnQueryAnalysis(boolean inReturnWordSuggestions,
    boolean inReturnTermSuggestions,
    boolean inReturnExpressionSuggestions,
    boolean inReturnSynonyms, boolean inReturnFoundVariants) {
    mReturnWordSuggestions = inReturnWordSuggestions;
    mReturnTermSuggestions = inReturnTermSuggestions;
    mReturnExpressionSuggestions = inReturnExpressionSuggestions;
    mReturnSynonyms = inReturnSynonyms;
    mReturnFoundVariants = inReturnFoundVariants;
  }

  public boolean getHasReturnWordSuggestions() { return mReturnWordSuggestions; }
  public boolean getHasReturnTermSuggestions() { return mReturnTermSuggestions; }
  public boolean getHasReturnExpressionSuggestions() { return mReturnExpressionSuggestions; }
  public boolean getHasReturnSynonyms() { return mReturnSynonyms; }
  public boolean getHasReturnFoundVariants() { return mReturnFoundVariants; }

}
