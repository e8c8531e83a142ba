/*
 * Adds a word-level Evaluation to a TermAlternative; the fix, the score and the other four
 * evaluations go to the superclass, and QueryAnalysisToXML writes the word evaluation as
 * word_eval.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

public class SpellingAlternative extends TermAlternative {

    private Evaluation mWordEvaluation = null;

    public SpellingAlternative(String inFix,Evaluation inWordEvaluation,Evaluation inTermEvaluation,Evaluation inParsableEvaluation,Evaluation inLabelEvaluation,Evaluation inSearchEvaluation,int inScore) {
        super(inFix,inTermEvaluation,inParsableEvaluation,inLabelEvaluation,inSearchEvaluation,inScore);
        mWordEvaluation = inWordEvaluation;
    }

    public Evaluation
    getWordEvaluation() {

        return mWordEvaluation;
    }
}
