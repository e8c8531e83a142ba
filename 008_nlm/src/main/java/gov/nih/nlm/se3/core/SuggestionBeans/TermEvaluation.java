package gov.nih.nlm.se3.core.SuggestionBeans;

import gov.nih.nlm.se3.core.SearchDefs.Area;

//
// A TermEvaluation combines a Term, a document count and, possibly, a list of variants found in the document.
//
// Descendants include:
//    ConceptEvaluation
//    RelaxedEvaluation
//
public class TermEvaluation extends Evaluation {

    //
    // private data members
    //
    private int mFragmentType = -1;    // -1 means no fragment type
    /**
     * A null array is allowed here. getNFoundVariants reports it as 0, but getFoundVariant and
     * getFoundVariants throw on it.
     */
    private String[] mFoundVariants = null;

    //
    // public constructor
    //
    public TermEvaluation(String inTerm,Area inArea,int inExpansion,int inFragmentType,int inDocCount,String[] inFoundVariants) {

	super(inTerm,inArea,inExpansion,inDocCount);
	mFragmentType = inFragmentType;
	mFoundVariants = inFoundVariants;
    }

    //
    // property accessors
    //
    public String
    getTerm() {

        // The term is the evaluation's expression, so term and expression are always the same
        // string.
        return getExpression();
    }

    public int
    getFragmentType() {

	return mFragmentType;
    }

    public int
    getNFoundVariants() {

	return (mFoundVariants == null ? 0 : mFoundVariants.length);
    }

    public String
    getFoundVariant(int inIndex) {

	return mFoundVariants[inIndex];
    }

    public String[]
    getFoundVariants() {

	// Returns a copy. Callers should check getNFoundVariants first, because a null array throws
	// here.
	return mFoundVariants.clone();
    }
}
