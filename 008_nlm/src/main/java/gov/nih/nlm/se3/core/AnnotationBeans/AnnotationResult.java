/*
 * Carries the output of an annotation run: the given PMIDs reported as missing, the terms found
 * and the annotated documents. Each list is exposed as a count, an indexed getter and a shallow
 * copy, which is how AnnotationToXML reads it.
 */
package gov.nih.nlm.se3.core.AnnotationBeans;

import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class AnnotationResult extends DebugObject {
	/**
	 * The arrays are kept by reference, not copied, and none may be null, because the count
	 * getters read .length directly.
	 */
	public AnnotationResult(int[] inMissingGivenPMIDs,
			AnnotationTerm[] inAnnotationTerms,
			AnnotationDoc[] inAnnotationDocs) {
		super();
		mMissingGivenPMIDs = inMissingGivenPMIDs;
		mAnnotationTerms = inAnnotationTerms;
		mAnnotationDocs = inAnnotationDocs;
	}

	/**
	 * The renderer tests this for zero to choose an empty missing_pmids element over one with
	 * content.
	 */
	public int getNMissingGivenPMIDs() {
		return mMissingGivenPMIDs.length;
	}

	public int getMissingGivenPMID(int inIndex) {
		return mMissingGivenPMIDs[inIndex];
	}

	public int[] getMissingGivenPMIDs() {
		return mMissingGivenPMIDs.clone();
	}

	/**
	 * Comma-joined, in the order the array was supplied, with no sorting here.
	 */
	public String getMissingGivenPMIDList() {
		return ReportUtils.join(mMissingGivenPMIDs, ",");
	}

	public int getNAnnotationTerms() {
		return mAnnotationTerms.length;
	}

	public AnnotationTerm getAnnotationTerm(int inIndex) {
		return mAnnotationTerms[inIndex];
	}

	public AnnotationTerm[] getAnnotationTerms() {
		return mAnnotationTerms.clone();
	}

	public int getNAnnotationDocs() {
		return mAnnotationDocs.length;
	}

	public AnnotationDoc getAnnotationDoc(int inIndex) {
		return mAnnotationDocs[inIndex];
	}

	public AnnotationDoc[] getAnnotationDocs() {
		return mAnnotationDocs.clone();
	}

	private final int[] mMissingGivenPMIDs;
	private final AnnotationTerm[] mAnnotationTerms;
	private final AnnotationDoc[] mAnnotationDocs;
}
