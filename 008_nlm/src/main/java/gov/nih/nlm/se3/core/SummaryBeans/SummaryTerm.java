/*
 * One term found in a document, with its PrefTerm and NormTerm strings, semantic types, semantic
 * groups and CUIs, plus the numbers of the hits where it occurs, which SummaryDoc supplies at
 * construction. Hit numbers resolve to SummaryHit beans through the owning document. The string
 * arrays are returned as clones and also as comma-joined lists built with ReportUtils.join.
 */
package gov.nih.nlm.se3.core.SummaryBeans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class SummaryTerm {
	private final SummaryDoc mSummaryDoc;
	private final int[] mHitNs;
	private final int mTermN;
	private final String mPrefTerm;
	private final String mNormTerm;
	private final String[] mSemTypes;
	private final String[] mSemGroups;
	private final String[] mCUIs;

	public SummaryTerm(SummaryDoc inSummaryDoc,
					int[] inHitNs,
					int inTermN,
					String inPrefTerm,
					String inNormTerm,
					String[] inSemTypes,
					String[] inSemGroups,
					String[] inCUIs) {
		mSummaryDoc = inSummaryDoc;
		mHitNs = inHitNs;
		mTermN = inTermN;
		mPrefTerm = inPrefTerm;
		mNormTerm = inNormTerm;
		mSemTypes = inSemTypes;
		mSemGroups = inSemGroups;
		mCUIs = inCUIs;
	}

	public SummaryDoc getSummaryDoc() {
		return mSummaryDoc;
	}

	public int getNHits() {
		return mHitNs.length;
	}

	/**
	 * inIndex counts within this term's hits; hit numbers [2, 5] make index 0 return the
	 * document's hit 2.
	 */
	public SummaryHit getSummaryHit(int inIndex) {
		return mSummaryDoc.getSummaryHit(mHitNs[inIndex]);
	}

	public SummaryHit[] getSummaryHits() {
		SummaryHit[] theSummaryHits = new SummaryHit[mHitNs.length];
		for (int i = 0; i < mHitNs.length; i++) {
			theSummaryHits[i] = getSummaryHit(i);
		}
		return theSummaryHits;
	}

	/**
	 * Returns the stored array itself, not a clone as the string-array getters do.
	 */
	public int[] getHitNs() {
		return mHitNs;
	}

	public int getTermN() {
		return mTermN;
	}

	public String getPrefTerm() {
		return mPrefTerm;
	}

	public String getNormTerm() {
		return mNormTerm;
	}

	public int getNSemTypes() {
		return mSemTypes.length;
	}

	public String getSemType(int inIndex) {
		return mSemTypes[inIndex];
	}

	public String[] getSemTypes() {
		return mSemTypes.clone();
	}

	/**
	 * Passes the comma separator to ReportUtils.join; getSemGroupList and getCUIList do the same
	 * for their arrays.
	 */
	public String getSemTypeList() {
		return ReportUtils.join(mSemTypes, ",");
	}

	public int getNSemGroups() {
		return mSemGroups.length;
	}

	public String getSemGroup(int inIndex) {
		return mSemGroups[inIndex];
	}

	public String[] getSemGroups() {
		return mSemGroups.clone();
	}

	public String getSemGroupList() {
		return ReportUtils.join(mSemGroups, ",");
	}

	public int getNCUIs() {
		return mCUIs.length;
	}

	public String getCUI(int inIndex) {
		return mCUIs[inIndex];
	}

	public String[] getCUIs() {
		return mCUIs.clone();
	}

	public String getCUIList() {
		return ReportUtils.join(mCUIs, ",");
	}
}
