/*
 * Records one match of a term inside a sentence as plain numbers plus the matched text, and
 * resolves its sentence, text and term on demand through the owning SummaryDoc's indexed getters.
 */
package gov.nih.nlm.se3.core.SummaryBeans;

public class SummaryHit {
	private final SummaryDoc mSummaryDoc;
	private final int mSentenceN;
	private final int mHitN;
	private final int mTermN;
	private final String mHitTerm; // text found in document
	private final int mStartPos;

	public SummaryHit(SummaryDoc inSummaryDoc,
					 int inSentenceN,
					 int inHitN,
					 int inTermN,
					 String inHitTerm,
					 int inStartPos) {
		mSummaryDoc = inSummaryDoc;
		mSentenceN = inSentenceN;
		mHitN = inHitN;
		mTermN = inTermN;
		mHitTerm = inHitTerm;
		mStartPos = inStartPos;
	}

	public SummaryDoc getSummaryDoc() {
		return mSummaryDoc;
	}

	public SummarySentence getSummarySentence() {
		return mSummaryDoc.getSummarySentence(mSentenceN);
	}

	/**
	 * Two hops: the sentence number gives the sentence, then that sentence's text number gives the
	 * text.
	 */
	public SummaryText getSummaryText() {
		return getSummarySentence().getSummaryText();
	}

	public SummaryTerm getSummaryTerm() {
		return mSummaryDoc.getSummaryTerm(mTermN);
	}

	public int getSentenceN() {
		return mSentenceN;
	}

	public int getHitN() {
		return mHitN;
	}

	public int getTermN() {
		return mTermN;
	}

	public String getHitTerm() {
		return mHitTerm;
	}

	public int getStartPos() {
		return mStartPos;
	}

	/**
	 * Length of the matched text, so a hit starting at 10 with hit text "gait" ends at 14.
	 */
	public int getLength() {
		return mHitTerm.length();
	}
}
