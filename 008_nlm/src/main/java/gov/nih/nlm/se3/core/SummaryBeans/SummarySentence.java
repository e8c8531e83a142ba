/*
 * One sentence of a text, storing its text number and the numbers of the hits inside it;
 * getSummaryText and the hit getters turn those numbers into beans through the owning SummaryDoc.
 */
package gov.nih.nlm.se3.core.SummaryBeans;

public class SummarySentence {
	private final SummaryDoc mSummaryDoc;
	private final int mTextN;
	private final int mSentenceN;
	private final int[] mHitNs;
	private final String mSentence;
	private final int mStartPos;

	public SummarySentence(SummaryDoc inSummaryDoc,
						int inTextN,
						int inSentenceN,
						int[] inHitNs,
						String inSentence,
						int inStartPos) {
		mSummaryDoc = inSummaryDoc;
		mTextN = inTextN;
		mSentenceN = inSentenceN;
		mHitNs = inHitNs;
		mSentence = inSentence;
		mStartPos = inStartPos;
	}

	public SummaryDoc getSummaryDoc() {
		return mSummaryDoc;
	}

	public SummaryText getSummaryText() {
		return mSummaryDoc.getSummaryText(mTextN);
	}

	public int getNHits() {
		return mHitNs.length;
	}

	/**
	 * inIndex is a position in this sentence's hit list, not a document-wide hit number; with hit
	 * numbers [4, 9], index 1 returns the document's hit 9.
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

	public int getTextN() {
		return mTextN;
	}

	public int getSentenceN() {
		return mSentenceN;
	}

	/**
	 * Returns the live array, so editing it changes which hits this sentence resolves.
	 */
	public int[] getHitNs() {
		return mHitNs;
	}

	public String getSentence() {
		return mSentence;
	}

	public int getStartPos() {
		return mStartPos;
	}

	public int getLength() {
		return mSentence.length();
	}
}
