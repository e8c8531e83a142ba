/*
 * Holds a relaxed match of a term: arrays of token and sub-phrase concept evaluations plus one
 * full-phrase concept evaluation, stored alongside the term data held by the superclass.
 * QueryAnalysisToXML writes these as the token_list, sub_phrase_list and full_phrase children of a
 * relaxed element.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

import gov.nih.nlm.se3.core.SearchDefs.Area;

public class RelaxedEvaluation extends TermEvaluation {

    private ConceptEvaluation[] mTokens = null;
    private ConceptEvaluation[] mSubPhrases = null;
    private ConceptEvaluation mFullPhrase = null;

    public RelaxedEvaluation(String inTerm,Area inArea,int inExpanion,int inDocCount,ConceptEvaluation[] inTokens,ConceptEvaluation[] inSubPhrases,ConceptEvaluation inFullPhrase) {
        // Passes -1, the "no fragment type" value, and Evaluation.kNoStrings as the found
        // variants, so only the three fields below carry relaxed-specific data.
        super(inTerm,inArea,inExpanion,-1,inDocCount,Evaluation.kNoStrings);
        mTokens = inTokens;
        mSubPhrases = inSubPhrases;
        mFullPhrase = inFullPhrase;
    }

    public int
    getNTokens() {
        // A null token array counts as zero tokens.
        return (mTokens == null ? 0 : mTokens.length);
    }

    public ConceptEvaluation
    getToken(int inIndex) {
        return mTokens[inIndex];
    }

    public ConceptEvaluation[]
    getTokens() {
        // Returns a clone, so changes to the returned array leave the stored array unchanged.
        return mTokens.clone();
    }

    public int
    getNSubPhrases() {
        return (mSubPhrases == null ? 0 : mSubPhrases.length);
    }

    public ConceptEvaluation
    getSubPhrase(int inIndex) {
        return mSubPhrases[inIndex];
    }

    public ConceptEvaluation[]
    getSubPhrases() {
        return mSubPhrases.clone();
    }

    public ConceptEvaluation
    getFullPhrase() {
        return mFullPhrase;
    }
}
