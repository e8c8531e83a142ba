package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * All the things that the caller has asked the search to return.
 *
 */

public class SearchReturn extends DebugObject {

  /** Docs to be returned, if any. */
  private ReturnDocDescs mReturnDocDescs = null;
    
  /** Exact matching texts to be returned, if any. */
  private ReturnTexts mReturnTexts = null;
    
  /** Matching terms to be returned, if any. */
  private ReturnTerms mReturnTerms = null;
    
  /** Query analysis to be done and returned if given. */
  private ReturnQueryAnalysis mReturnQueryAnalysis = null;
    
  /** Specification of the hit patterns, if any. */
  private ReturnHitPatterns mReturnHitPatterns =  null;
    
  /** Specification of the match patterns, if any. */
  private ReturnMatchPatterns mReturnMatchPatterns =  null;
    
  /** Specification of the score curves, if any. */
  private ReturnScoreCurve mReturnScoreCurve = null; 

    
  /**
   * Any argument may be null; a null one means that kind of result is not requested.
   */
  public SearchReturn(ReturnDocDescs inReturnDocDescs, ReturnTexts inReturnTexts,
      ReturnTerms inReturnTerms, ReturnQueryAnalysis inReturnQueryAnalysis,
      ReturnHitPatterns inReturnHitPatterns, ReturnMatchPatterns inReturnMatchPatterns,
      ReturnScoreCurve inReturnScoreCurve) {
    // Fields are stored as given with no copying, so later changes to a spec show through here.
    mReturnDocDescs = inReturnDocDescs;
    mReturnTexts = inReturnTexts;
    mReturnTerms = inReturnTerms;
    mReturnQueryAnalysis = inReturnQueryAnalysis;
    mReturnHitPatterns = inReturnHitPatterns;
    mReturnMatchPatterns = inReturnMatchPatterns;
    mReturnScoreCurve = inReturnScoreCurve;
  }

  /** Constructor with only doc descs to return. */
  public SearchReturn(ReturnDocDescs inReturnDocDescs) {
    // Each single-spec constructor leaves every other spec null, so exactly one getHas answers
    // true unless the argument itself is null.
    mReturnDocDescs = inReturnDocDescs;
  }

  /** Constructor with only texts to return. */
  public SearchReturn(ReturnTexts inReturnTexts) {
    // Only texts are requested; callers should test getHasReturnTexts before using the others.
    mReturnTexts = inReturnTexts;
  }

  /** Constructor with only terms to return. */
  public SearchReturn(ReturnTerms inReturnTerms) {
    // Only terms are requested; the other getters return null.
    mReturnTerms = inReturnTerms;
  }

  /** Constructor with only query analysis to return. */
  public SearchReturn(ReturnQueryAnalysis inReturnQueryAnalysis) {
    // Only query analysis is requested.
    mReturnQueryAnalysis = inReturnQueryAnalysis;
  }

  /** Constructor with only hit patterns to return. */
  public SearchReturn(ReturnHitPatterns inReturnHitPatterns) {
    // Only hit patterns are requested.
    mReturnHitPatterns = inReturnHitPatterns;
  }
    
  /** Constructor with only a match pattern to return. */
  public SearchReturn(ReturnMatchPatterns inReturnMatchPatterns) {
    // Only a match pattern is requested.
    mReturnMatchPatterns = inReturnMatchPatterns;
  }
    
  /** Constructor with only a score curve to return. */
  public SearchReturn(ReturnScoreCurve inReturnScoreCurve) {
    // Only a score curve is requested; a null argument leaves nothing requested at all.
    mReturnScoreCurve = inReturnScoreCurve;
  }
    
    
  /**
   * @return whether there is any data specified to return
   * with the doc descriptions.
   */
  public boolean getHasReturnDocDescs() { return mReturnDocDescs != null; }
    
  /**
   * @return whether there is any data specified to return
   * for exact texts.
   */
  public boolean getHasReturnTexts() { return mReturnTexts != null; }
    
  /**
   * @return whether there is any data specified to return
   * for terms.
   */
  public boolean getHasReturnTerms() { return mReturnTerms != null; }
    
  /**
   * @return whether there is any data specified to return
   * for query analysis.
   */
  public boolean getHasReturnQueryAnalysis() { return mReturnQueryAnalysis != null; }

  /**
   * @return whether there is any data specified to return
   * for hit patterns.
   */
  public boolean getHasReturnHitPatterns() { return mReturnHitPatterns != null; }

  /**
   * @return whether there is any data specified to return
   * with a summarized match pattern analysis.
   */
  public boolean getHasReturnMatchPatterns() { return mReturnMatchPatterns != null; }

  /**
   * @return whether there is any data specified to return
   * with the score curve.
   */
  public boolean getHasReturnScoreCurve() { return mReturnScoreCurve != null; }

    
  /**
   * @return the specification of the documents to return.
   */
  public ReturnDocDescs getReturnDocDescs() { return mReturnDocDescs; }

  /**
   * @return the specification of the exact texts to return.
   */
  public ReturnTexts getReturnTexts() { return mReturnTexts; }

  /**
   * @return the specification of the terms to return.
   */
  public ReturnTerms getReturnTerms() { return mReturnTerms; }

  /**
   * @return the specification of the query analysis to return.
   */
  public ReturnQueryAnalysis getReturnQueryAnalysis() { return mReturnQueryAnalysis; }

  /**
   * @return the specification of the hit patterns to return.
   */
  public ReturnHitPatterns getReturnHitPatterns() { return mReturnHitPatterns; }

  /**
   * @return the specification of the match patterns to return.
   */
  public ReturnMatchPatterns getReturnMatchPatterns() { return mReturnMatchPatterns; }

  /** Return the specification of the score curve to return. */
  public ReturnScoreCurve getReturnScoreCurve() { return mReturnScoreCurve; }


}
