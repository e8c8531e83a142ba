/*
 * Pairs a problem text and a parsable expression with the ExprAlternative objects offered for it.
 * Callers can walk the alternatives by count and index or take a copy of the array.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

public class ExprSuggestion extends DebugObject {
    private String mProblem = null;
    private String mParsableExpr = null;
    private ExprAlternative [] mExprAlternatives = null;

    public ExprSuggestion (
	    String inProblem,
	    String inParsableExpr,
	    ExprAlternative [] inExprAlternatives) {
        mProblem = inProblem;
        mParsableExpr = inParsableExpr;
        mExprAlternatives = inExprAlternatives;
    }

    public String getProblem () {
	return mProblem;
    }

    public String getParsableExpr () {
	return mParsableExpr;
    }

    /**
     * A null alternatives array reports zero, so an index loop up to this count is skipped.
     */
    public int getNExprAlternatives () {
	return mExprAlternatives == null ? 0 : mExprAlternatives.length;
    }

    public ExprAlternative getExprAlternative (int inIndex) {
	return mExprAlternatives [inIndex];
    }

    public ExprAlternative [] getExprAlternatives () {
	return mExprAlternatives.clone ();
    }
}
