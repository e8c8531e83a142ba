package gov.nih.nlm.se3.core.SuggestionBeans;

//
// The TermAlternative bean encapsulates a suggested replacement term which is semantically related to the input term of query term evaluation
// as well as the results of evaluating that replacement term against the terms and search indexes
//
public class TermAlternative extends ExprAlternative {

    //
    // private data  members
    //

    private Evaluation mTermEvaluation = null;

    //
    // public constructor
    //
    public TermAlternative(String inFix,Evaluation inTermEvaluation,Evaluation inParsableEvaluation,Evaluation inLabelEvaluation,Evaluation inSearchEvaluation,int inScore) {

	// Stored the same way as an ExprAlternative. Only the term evaluation is added here, and it is
	// read through getTermEvaluation.
	super(inFix,inParsableEvaluation,inLabelEvaluation,inSearchEvaluation,inScore);
	mTermEvaluation = inTermEvaluation;
    }

    //
    // property accessors
    //

    public Evaluation
    getTermEvaluation() {

	return mTermEvaluation;
    }
}
