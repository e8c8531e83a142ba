/*
 * Gathers the result of analysing one query: a label evaluation, per-term evaluations, spelling,
 * term and expression suggestions, and a build time. Each array has three readers: a count that
 * treats null as zero, an indexed getter, and a method returning a shallow copy, so changes to the
 * returned array do not reach the stored one. Everything is set in the constructor, and nothing is
 * written afterwards.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

public class QueryAnalysis {
    private Evaluation mLabelEvaluation = null;
    private TermEvaluation [] mTermEvaluations = null;
    private SpellingSuggestion [] mSpellingSuggestions = null;
    private TermSuggestion [] mTermSuggestions = null;
    private ExprSuggestion [] mExprSuggestions = null;
    /**
     * Minus one only until the constructor stores the caller's value, and this class does not fix
     * its unit.
     */
    private int mBuildTime = -1;

    public QueryAnalysis (
	    Evaluation inLabelEvaluation,
	    TermEvaluation [] inTermEvaluations,
	    SpellingSuggestion [] inSpellingSuggestions,
	    TermSuggestion [] inTermSuggestions,
	    ExprSuggestion [] inExprSuggestions,
	    int inBuildTime) {
        mLabelEvaluation = inLabelEvaluation;
        mTermEvaluations = inTermEvaluations;
        mSpellingSuggestions = inSpellingSuggestions;
        mTermSuggestions = inTermSuggestions;
        mExprSuggestions = inExprSuggestions;
        mBuildTime = inBuildTime;
    }

    public Evaluation getLabelEvaluation () {
	return mLabelEvaluation;
    }

    /**
     * True when at least one term evaluation was supplied; for example, an empty array gives
     * false.
     */
    public boolean getHasTermEvaluations () {
	return mTermEvaluations.length > 0;
    }

    public int getNTermEvaluations () {
	return mTermEvaluations == null ? 0 : mTermEvaluations.length;
    }

    public TermEvaluation getTermEvaluation (int inIndex) {
	return mTermEvaluations [inIndex];
    }

    public TermEvaluation [] getTermEvaluations () {
	return mTermEvaluations.clone ();
    }

    public int getNSpellingSuggestions () {
	return mSpellingSuggestions == null ? 0 : mSpellingSuggestions.length;
    }

    public SpellingSuggestion getSpellingSuggestion (int inIndex) {
	return mSpellingSuggestions [inIndex];
    }

    public SpellingSuggestion [] getSpellingSuggestions () {
	return mSpellingSuggestions.clone ();
    }

    public int getNTermSuggestions () {
	return mTermSuggestions == null ? 0 : mTermSuggestions.length;
    }

    public TermSuggestion getTermSuggestion (int inIndex) {
	return mTermSuggestions [inIndex];
    }

    public TermSuggestion [] getTermSuggestions () {
	return mTermSuggestions.clone ();
    }

    public int getNExprSuggestions () {
	return mExprSuggestions == null ? 0 : mExprSuggestions.length;
    }

    public ExprSuggestion getExprSuggestion (int inIndex) {
	return mExprSuggestions [inIndex];
    }

    public ExprSuggestion [] getExprSuggestions () {
	return mExprSuggestions.clone ();
    }

    public int getBuildTime () {
	return mBuildTime;
    }
}
