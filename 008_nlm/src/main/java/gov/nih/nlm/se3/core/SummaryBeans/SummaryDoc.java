/*
 * Holds one summarized document as four flat arrays (texts, sentences, hits, terms) that refer to
 * each other by integer position, not by object reference. The constructor rebuilds each incoming
 * bean with this document as its owner. It then groups hit numbers by term number in a temporary
 * IntMeshStore and hands each term its chain of hits. Hits, sentences and terms resolve their
 * stored numbers through the indexed getters here, so each number must be a valid position in the
 * matching array. Array getters return shallow clones, so the bean objects themselves are shared.
 */
package gov.nih.nlm.se3.core.SummaryBeans;

import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;

public class SummaryDoc {
	private final SummaryTerm[] mSummaryTerms;
	private final SummaryHit[] mSummaryHits;
	private final SummarySentence[] mSummarySentences;
	private final SummaryText[] mSummaryTexts;
	private final String mID;
	private final double mScore;

	public SummaryDoc(
			SummaryText[] inSummaryTexts,
			SummarySentence[] inSummarySentences,
			SummaryHit[] inSummaryHits,
			SummaryTerm[] inSummaryTerms,
			String inID,
			double inScore) {

		// Each input bean is rebuilt rather than stored, so that every stored bean names this
		// document as its owner and its lookups resolve against these arrays.
		mSummaryTexts = new SummaryText[inSummaryTexts.length];
		for (int i = 0; i < inSummaryTexts.length; i++) {
			SummaryText theSummaryText = inSummaryTexts[i];
			mSummaryTexts[i] = new SummaryText(this,
				theSummaryText.getTextN(),
				theSummaryText.getSentenceNs(),
				theSummaryText.getName(),
				theSummaryText.getText());
		}

		mSummarySentences = new SummarySentence[inSummarySentences.length];
		for (int i = 0; i < inSummarySentences.length; i++) {
			SummarySentence theSummarySentence = inSummarySentences[i];
			mSummarySentences[i] = new SummarySentence(this,
				theSummarySentence.getTextN(),
				theSummarySentence.getSentenceN(),
				theSummarySentence.getHitNs(),
				theSummarySentence.getSentence(),
				theSummarySentence.getStartPos());
		}

		mSummaryHits = new SummaryHit[inSummaryHits.length];
		for (int i = 0; i < inSummaryHits.length; i++) {
			SummaryHit theSummaryHit = inSummaryHits[i];
			mSummaryHits[i] = new SummaryHit(this,
				theSummaryHit.getSentenceN(),
				theSummaryHit.getHitN(),
				theSummaryHit.getTermN(),
				theSummaryHit.getHitTerm(),
				theSummaryHit.getStartPos());
		}

		// Groups hits by term: each hit's number is appended under that hit's term number.
		IntMeshStore theTermToHitMesh = new IntMeshStore(16L, 64L, true);
		for (int i = 0; i < inSummaryHits.length; i++) {
			SummaryHit theSummaryHit = inSummaryHits[i];
			theTermToHitMesh.appendInt(theSummaryHit.getTermN(), theSummaryHit.getHitN());
		}

		mSummaryTerms = new SummaryTerm[inSummaryTerms.length];
		// Chains are read back by array position i, not by getTermN, so a term gets its own hits
		// only when its term number equals its index.
		for (int i = 0; i < inSummaryTerms.length; i++) {
			SummaryTerm theSummaryTerm = inSummaryTerms[i];
			mSummaryTerms[i] = new SummaryTerm(this,
				theTermToHitMesh.getChainInts(i),
				theSummaryTerm.getTermN(),
				theSummaryTerm.getPrefTerm(),
				theSummaryTerm.getNormTerm(),
				theSummaryTerm.getSemTypes(),
				theSummaryTerm.getSemGroups(),
				theSummaryTerm.getCUIs());
		}
		// Closed only after the loop, because every term's chain is read from the store inside it.
		theTermToHitMesh.close();

		mID = inID;
		mScore = inScore;
	}

	public int getNTexts() {
		return mSummaryTexts.length;
	}

	public SummaryText getSummaryText(int inTextN) {
		return mSummaryTexts[inTextN];
	}

	public SummaryText[] getSummaryTexts() {
		return mSummaryTexts.clone();
	}

	public int getNSentences() {
		return mSummarySentences.length;
	}

	public SummarySentence getSummarySentence(int inSentenceN) {
		return mSummarySentences[inSentenceN];
	}

	public SummarySentence[] getSummarySentences() {
		return mSummarySentences.clone();
	}

	public int getNHits() {
		return mSummaryHits.length;
	}

	public SummaryHit getSummaryHit(int inHitN) {
		return mSummaryHits[inHitN];
	}

	public SummaryHit[] getSummaryHits() {
		return mSummaryHits.clone();
	}

	public int getNTerms() {
		return mSummaryTerms.length;
	}

	public SummaryTerm getSummaryTerm(int inTermN) {
		return mSummaryTerms[inTermN];
	}

	public SummaryTerm[] getSummaryTerms() {
		return mSummaryTerms.clone();
	}

	public String getID() {
		return mID;
	}

	public double getScore() {
		return mScore;
	}
}
