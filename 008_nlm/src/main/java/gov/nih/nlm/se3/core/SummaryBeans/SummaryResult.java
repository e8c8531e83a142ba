/*
 * Wraps the per-document summaries; the constructor keeps the caller's array, while getSummaryDocs
 * returns a shallow clone.
 */
package gov.nih.nlm.se3.core.SummaryBeans;

public class SummaryResult {
	private final SummaryDoc[] mSummaryDocs;

	public SummaryResult(SummaryDoc[] inSummaryDocs) {
		mSummaryDocs = inSummaryDocs;
	}

	public int getNSummaryDocs() {
		return mSummaryDocs.length;
	}

	public SummaryDoc getSummaryDoc(int inIndex) {
		return mSummaryDocs[inIndex];
	}

	public SummaryDoc[] getSummaryDocs() {
		return mSummaryDocs.clone();
	}
}
