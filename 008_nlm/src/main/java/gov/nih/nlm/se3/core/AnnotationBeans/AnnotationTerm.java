/*
 * Immutable record of one term: its text, two integer counts, a real-valued score, and lists of
 * abbreviations and CUIs. The comma-joined list getters feed the abbrevs and cuis attributes that
 * AnnotationToXML writes.
 */
package gov.nih.nlm.se3.core.AnnotationBeans;

import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class AnnotationTerm extends DebugObject {
	/**
	 * The arrays are stored by reference, so later changes by the caller are visible here, and
	 * null arrays make every list accessor throw.
	 */
	public AnnotationTerm(String inTerm, int inCorpusCount, int inSearchCount,
			double inScoreCount, String[] inAbbrevs, String[] inCUIs) {
		super();
		mTerm = inTerm;
		mCorpusCount = inCorpusCount;
		mSearchCount = inSearchCount;
		mScoreCount = inScoreCount;
		mAbbrevs = inAbbrevs;
		mCUIs = inCUIs;
	}

	public String getTerm() {
		return mTerm;
	}

	public int getCorpusCount() {
		return mCorpusCount;
	}

	public int getSearchCount() {
		return mSearchCount;
	}

	public double getScoreCount() {
		return mScoreCount;
	}

	public int getNAbbrevs() {
		return mAbbrevs.length;
	}

	public String getAbbrev(int inIndex) {
		return mAbbrevs[inIndex];
	}

	public String[] getAbbrevs() {
		return mAbbrevs.clone();
	}

	/**
	 * For example, abbreviations {"a","b"} yield "a,b".
	 */
	public String getAbbrevList() {
		return ReportUtils.join(mAbbrevs, ",");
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

	private final String mTerm;
	private final int mCorpusCount;
	private final int mSearchCount;
	private final double mScoreCount;
	private final String[] mAbbrevs;
	private final String[] mCUIs;
}
