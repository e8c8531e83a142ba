/*
 * Bundles one candidate alternative for an expression: the string returned by getFix, three
 * evaluations of it (parsable, label and search) and an integer score. All are set once in the
 * constructor and read only through getters.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

public class ExprAlternative extends DebugObject {
    private String mFix = null;
    private Evaluation mParsableEvaluation = null;
    private Evaluation mLabelEvaluation = null;
    private Evaluation mSearchEvaluation = null;
    /**
     * Stays minus one only until the constructor assigns the caller's score.
     */
    private int mScore = -1;

    public ExprAlternative (
	    String inFix,
	    Evaluation inParsableEvaluation,
	    Evaluation inLabelEvaluation,
	    Evaluation inSearchEvaluation,
	    int inScore) {
        mFix = inFix;
	mParsableEvaluation = inParsableEvaluation;
	mLabelEvaluation = inLabelEvaluation;
	mSearchEvaluation = inSearchEvaluation;
	mScore = inScore;
    }

    public String getFix () {
	return mFix;
    }

    public Evaluation getParsableEvaluation () {
	return mParsableEvaluation;
    }

    public Evaluation getLabelEvaluation () {
	return mLabelEvaluation;
    }

    public Evaluation getSearchEvaluation () {
	return mSearchEvaluation;
    }
    
    public int getScore () {
	return mScore;
    }
}
