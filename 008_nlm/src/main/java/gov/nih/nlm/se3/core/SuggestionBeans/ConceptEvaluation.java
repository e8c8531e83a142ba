/*
 * Extends a term evaluation with a stop-word flag and an optional synonym array. All other values
 * are handed unchanged to the superclass constructor, and the synonyms are read by count and index
 * or as a copied array.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

import gov.nih.nlm.se3.core.SearchDefs.Area;

public class ConceptEvaluation extends TermEvaluation {
    private boolean mIsStopWord = false;
    private String [] mSynonyms = null;

    public ConceptEvaluation (
	    String inTerm, Area inArea, int inExpansion, int inFragmentType, int inDocCount,
	    boolean inIsStopWord, String [] inSynonyms, String [] inFoundVariants) {
	super (inTerm, inArea, inExpansion, inFragmentType, inDocCount, inFoundVariants);
	mIsStopWord = inIsStopWord;
	mSynonyms = inSynonyms;
    }

    public boolean getIsStopWord () {
	return mIsStopWord;
    }

    /**
     * A null synonym array reports zero, so an index loop up to this count does nothing.
     */
    public int getNSynonyms () {
	return mSynonyms == null ? 0 : mSynonyms.length;
    }

    public String getSynonym (int inIndex) {
	return mSynonyms [inIndex];
    }

    public String [] getSynonyms () {
	return mSynonyms.clone();
    }
}
