/*
 * Holds one annotated document: its PMID, a flag the renderer writes as the "given" attribute, a
 * title, an XML text, a list of sentences and a list of hits. AnnotationToXML walks the sentences
 * and hits by count and index.
 */
package gov.nih.nlm.se3.core.AnnotationBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

public class AnnotationDoc extends DebugObject {
	/**
	 * The arrays are stored as passed, not copied, so later changes by the caller show through
	 * here, and a null array makes the count getters throw.
	 */
	public AnnotationDoc (int inPMID, boolean inPMIDGiven, String inTitle, String inXML,
			AnnotationSentence[] inAnnotationSentences,AnnotationHit[] inAnnotationHits) {
		super();
		mPMID = inPMID;
		mPMIDGiven = inPMIDGiven;
		mTitle = inTitle;
		mXML = inXML;
		mAnnotationSentences = inAnnotationSentences;
		mAnnotationHits = inAnnotationHits;
	}

	public int getPMID() {
		return mPMID;
	}

	public boolean getPMIDGiven() {
		return mPMIDGiven;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getXML() {
		return mXML;
	}

	public int getNAnnotationSentences() {
		return mAnnotationSentences.length;
	}

	public AnnotationSentence getAnnotationSentence(int inIndex) {
		return mAnnotationSentences[inIndex];
	}

	/**
	 * Returns a shallow copy: callers may reorder or replace entries without affecting this
	 * document, but the sentence objects themselves are shared.
	 */
	public AnnotationSentence[] getAnnotationSentences() {
		return mAnnotationSentences.clone();
	}

	public int getNAnnotationHits() {
		return mAnnotationHits.length;
	}

	public AnnotationHit getAnnotationHit(int inHitIndex) {
		return mAnnotationHits[inHitIndex];
	}

	public AnnotationHit[] getAnnotationHits() {
		return mAnnotationHits.clone();
	}

	private final int mPMID;
	private final boolean mPMIDGiven;
	private final String mTitle;
	private final String mXML;
	private final AnnotationSentence[] mAnnotationSentences;
	private final AnnotationHit[] mAnnotationHits;
}
