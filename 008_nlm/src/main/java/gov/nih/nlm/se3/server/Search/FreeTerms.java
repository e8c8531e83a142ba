/*
 * Computes term statistics for a free-text area and finds related documents from a document's own
 * terms. The simple helpers map term indexes to term strings and per-document intensities, then
 * join them into delimited strings or sorted unique lists. getTermContents sums each term's counts
 * over a scored hit list and rates each term's intensity against its expected background. It keeps
 * the most significant terms, and removeRedundancy then drops phrases largely covered by longer
 * kept phrases. getRelatedDocs runs a weighted search for each strong term of one document and ORs
 * the results into a ranked list.
 */
package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.TermStatsBeans.TermContent;
import gov.nih.nlm.se3.core.TermStatsBeans.TermStats;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.DataBeans.TermOccrStats;
import gov.nih.nlm.se3.data.Terms.Structure.TermInstStructure;
import gov.nih.nlm.se3.data.Terms.TermInstStore;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Query.BuildResult;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
* The <CODE>FreeTerms</CODE> used to do server-side term statistics and free term
* analysis
*/

public class FreeTerms {

	/**
	* Our log name.
	*/
	static final String kLogName = "FreeTerms";
	/**
	 * Normalized "patient" phrases padded with a space on each side, so a search inside a padded
	 * term matches only whole-word runs; removeRedundancy drops any term that contains one.
	 */
	static final String kPaddedPatientTerm;
	static final String kPaddedPatientsWithTerm;
	static final boolean kDebug = false;

	static {
		// Built through the same term-then-case contraction as the norm terms in getTermContents,
		// so the padded forms compare like with like against Node padded terms.
		kPaddedPatientTerm = " " +
				Contraction.getCaseContraction(Contraction.getTermContraction("patient").getNormTerm()).getNormTerm() + " ";
		kPaddedPatientsWithTerm  = " " +
				Contraction.getCaseContraction(Contraction.getTermContraction("patients with").getNormTerm()).getNormTerm() + " ";
	}

	/**
	* @param inFreeArea the free text area from whence to get the data
	* @param inDocN the docN in question
	* @returns the {terms, intensities} array into the docN document
	*/

	public static Object[] getFreeTermCounts(FreeArea inFreeArea, int inDocN) {
		// Index 0 holds the term indexes, 1 the hit counts and 2 the score counts, all parallel;
		// the hit counts are not used here.
		Object[] theTermCounts =
        TermInstStore.getUniqueTermCountsForAreaAndDocN(inFreeArea, inDocN);
		int[] theTermDxs = (int[])theTermCounts[0];
		double[] theScoreCounts = (double[])theTermCounts[2];
		// Looked up in the same order as theTermDxs, so theTerms[k] pairs with theScoreCounts[k].
		String[] theTerms = TermInstStore.getTermsForAreaAndTermDxs(inFreeArea, theTermDxs);
		return new Object[] {theTerms, theScoreCounts};
	}

	/**
	* @param inFreeArea the free text area from whence to get the data
	* @param inDocNs the docNs in question
	* @returns the {{terms, intensities} } array, one entry per docN
	*/

	public static Object[][] getFreeTermCounts2d(FreeArea inFreeArea, int[] inDocNs) {
		// One row per docN, in the order of inDocNs, each laid out like the single-document
		// result.
		Object[][] theTermCounts2d = TermInstStore.getUniqueTermCountsForAreaAndDocNs(inFreeArea, inDocNs);
		Object[][] theFreeTermCounts2d = new Object[inDocNs.length][];
		for (int i = 0; i < inDocNs.length; i++) {
			int[] theTermDxs = (int[])theTermCounts2d[i][0];
			double[] theScoreCounts = (double[])theTermCounts2d[i][2];
			String[] theTerms = TermInstStore.getTermsForAreaAndTermDxs(inFreeArea, theTermDxs);
			theFreeTermCounts2d[i] = new Object[] {theTerms, theScoreCounts};
		}
		return theFreeTermCounts2d;
	}

	/**
	* @param inFreeTermCounts - the free term counts to delimit
	* @param inDelimiter the delimiter placed between terms and intensities
	* @returns the terms and intensities joined by the delimiter
	*/

	public static String delimitTerms(Object[] inFreeTermCounts, String inDelimiter) {
		// A null or empty pair, or an empty term array below, yields an empty string rather than a
		// bare delimiter.
		if (inFreeTermCounts == null || inFreeTermCounts.length == 0)
			return "";
		String[] theTerms = (String[])inFreeTermCounts[0];
		double[] theScoreCounts =  (double[])inFreeTermCounts[1];
		if (theTerms.length == 0)
			return "";
		// Terms and scores alternate with no trailing delimiter, e.g. terms {"a","b"} with
		// delimiter "|" give "a|s0|b|s1".
		StringBuffer theBuffer = new StringBuffer();
		// At least one term is present here. An empty term array gives an empty string above.
		theBuffer.append(theTerms[0]);
		theBuffer.append(inDelimiter);
		theBuffer.append(Score.scoreToString(theScoreCounts[0]));
		// Each later pair is preceded by the delimiter so separators fall only between fields.
		for (int k = 1; k < theTerms.length; k++) {
		 theBuffer.append(inDelimiter);
			theBuffer.append(theTerms[k]);
		 theBuffer.append(inDelimiter);
			theBuffer.append(Score.scoreToString(theScoreCounts[k]));
		}
		return theBuffer.toString();
	}

	/**
	* @param inFreeArea the free text area from whence to get the data
	* @param inDocN the docN in question
	* @param inDelimiter the delimiter placed between terms and intensities
	* @returns the terms into the docN document
	*/

	public static String getDelimitedTerms(FreeArea inFreeArea, int inDocN, String inDelimiter) {
		Object[] theFreeTermCounts = getFreeTermCounts(inFreeArea, inDocN);
		return delimitTerms(theFreeTermCounts, inDelimiter);
	}

	/**
	* @param inFreeArea the free text area from whence to get the data
	* @param inDocNs the docNs in question
	* @param inDelimiter the delimiter placed between terms and intensities
	* @returns the array of terms into the docNs document
	*/

	public static String[] getDelimitedTerms2d(FreeArea inFreeArea, int[] inDocNs, String inDelimiter) {
		Object[][] theFreeTermCounts2d = getFreeTermCounts2d(inFreeArea, inDocNs);
		String[] theDelimitedTerms = new String[theFreeTermCounts2d.length];
		for (int i = 0; i < theFreeTermCounts2d.length; i++) {
			// loop over docNs
			theDelimitedTerms[i] = delimitTerms(theFreeTermCounts2d[i], inDelimiter);
		}
		return theDelimitedTerms;
	}

	/**
	* @param inFreeArea the free text area from whence to get the data
	*/

	public static String[] getUniqueTerms(FreeArea inFreeArea) {
		return TermInstStore.getUniqueTermsForArea(inFreeArea, TermInstStructure.kOrderedByTerm);
	}

	/**
	* @param inFreeArea the free text area from whence to get the data
	* @param inDocNs the docNs in question
	*/

	public static String[] getUniqueTerms(FreeArea inFreeArea, int[] inDocNs) {
		// Distinct term indexes across all given docNs; the terms are sorted afterwards so the
		// result is in term order like the area-wide overload.
		int[] theTermDxs = TermInstStore.getUniqueUniqueTermDxsForAreaAndDocNs(inFreeArea, inDocNs);
		String[] theTerms = TermInstStore.getTermsForAreaAndTermDxs(inFreeArea, theTermDxs);
		SortUtils.sort(theTerms);
		return theTerms;
	}

	/**
	 * Scores each term found in the hit documents against the whole area and keeps significant
	 * ones. Each threshold must be met together; an inMaxNTerms of zero or less turns off every
	 * term-count cap.
	 */
	public static TermContent getTermContents(
			FreeArea inFreeArea,
			DocScoreChain inDocScoreChain,
			int inMaxNTerms,
			double inMinSignificance,
			double inMinContrast,
			double inMinIOvrS,
			double inMinIOvrT,
			ByteDataRAMHashStore inNormSearchTerms) {

		long theStartBuildTime = System.currentTimeMillis();
		int theNDocNs = inDocScoreChain.getDocCount();
		double theSearchScoreCount = inDocScoreChain.getScoreCount();
		DocScoreStepper theStepper = inDocScoreChain.getDocScoreStepper();
		int[] theDocNs = Allocate.newInts(theNDocNs);
		double[] theScores = Allocate.newDoubles(theNDocNs);
		// The stepper must be stepped before each read; docNs and scores are copied into parallel
		// arrays first.
		for (int i = 0; i < theNDocNs; i++) {
			theStepper.step();
			theDocNs[i] = theStepper.getDocN();
			theScores[i] = theStepper.getScore();
		}
		double theMinSignificance = inMinSignificance;

		// theUniqueTermDxs gives each distinct term a slot, and the six stores below hold that
		// term's sums at the same slot, so they must always grow together.
		IntRAMHashStore theUniqueTermDxs = new IntRAMHashStore(16L);
		IntRAMStore theSearchHitCounts = new IntRAMStore(16L);
		IntRAMStore theSearchDocCounts = new IntRAMStore(16L);
		DoubleRAMStore theSearchScoreCounts = new DoubleRAMStore(16L);
		DoubleRAMStore theWeightedHitCounts = new DoubleRAMStore(16L);
		DoubleRAMStore theWeightedDocCounts = new DoubleRAMStore(16L);
		DoubleRAMStore theWeightedScoreCounts = new DoubleRAMStore(16L);

		for (int i = 0; i < theNDocNs; i++) {
			int theDocN = theDocNs[i];
			double theScore = theScores[i];
			Object[] theUniqueTermCounts =
				TermInstStore.getUniqueTermCountsForAreaAndDocN(inFreeArea, theDocN);
			int[] theDocTermDxs = (int[])theUniqueTermCounts[0];
			int[] theHitCounts = (int[])theUniqueTermCounts[1];
			double[] theScoreCounts = (double[])theUniqueTermCounts[2];
			for (int j = 0; j < theDocTermDxs.length; j++) {
				int theTermDx = theDocTermDxs[j];
				int theHitCount = theHitCounts[j];
				double theScoreCount = theScoreCounts[j];
				// A result of -1 means the term is new: all six stores get a first entry.
				// Otherwise the existing slot is summed into. Weighted sums scale by the
				// document's search score, e.g. score counts 2 and 3 in docs scored 0.5 and 1.0
				// give a weighted score count of 4.0 and a weighted doc count of 1.5.
				int theIndex = (int)theUniqueTermDxs.appendInt(theTermDx);
				if (theIndex == -1) {
					theSearchHitCounts.appendInt(theHitCount);
					theSearchDocCounts.appendInt(1);
					theSearchScoreCounts.appendDouble(theScoreCount);
					theWeightedHitCounts.appendDouble(theScore * theHitCount);
					theWeightedDocCounts.appendDouble(theScore);
					theWeightedScoreCounts.appendDouble(theScore * theScoreCount);
				} else {
					theSearchHitCounts.addToInt(theIndex, theHitCount);
					theSearchDocCounts.addToInt(theIndex, 1);
					theSearchScoreCounts.addToDouble(theIndex, theScoreCount);
					theWeightedHitCounts.addToDouble(theIndex, (theScore * theHitCount));
					theWeightedDocCounts.addToDouble(theIndex, theScore);
					theWeightedScoreCounts.addToDouble(theIndex, (theScore * theScoreCount));
				}
			}
		}

		// Read back by slot, so theTermDxs[i] and the stores' index i refer to the same term.
		int[] theTermDxs = theUniqueTermDxs.getAllInts();
		TermOccrStats[] theTermOccrStatss =
			TermInstStore.getTermOccrStatssForAreaAndTermDxs(inFreeArea, theTermDxs);

		TermStats[] theTermStats = new TermStats[theTermDxs.length];
		// S is the total score count of the hits and C the number of documents in the area; a term
		// with area score count T is expected to reach T*S/C in the hits by chance.
		double theS = theSearchScoreCount;
		double theC = (double)inFreeArea.getNDocNs();
		double theSOvrC = theS / theC;
		byte[] theGroupNBuffer = new byte[8];
		int theNStats = 0;
		for (int i = 0; i < theTermDxs.length; i++) {
			TermOccrStats theTermOccrStats = theTermOccrStatss[i];
			String theTerm = theTermOccrStats.getTerm().trim();
			double theI = theWeightedScoreCounts.getDouble(i);
			double theT = theTermOccrStats.getScoreCount();
			double theBackground = theT * theSOvrC;
			double theNoise = Math.sqrt(theBackground);
			// Worked example: T=10, S=50, C=1000 give background 0.5 and noise about 0.707. With
			// I=3 the signal is 2.5, significance about 3.54, contrast 5, I/S 0.06 and I/T 0.3.
			double theSignal = theI - theBackground;
			double theSignificance = theSignal / theNoise;
			double theContrast = theSignal / theBackground;
			double theIOvrS = theI / theS;
			double theIOvrT = theI / theT;
			if (theSignificance >= theMinSignificance &&
					theContrast >= inMinContrast &&
					theIOvrS >= inMinIOvrS &&
					theIOvrT >= inMinIOvrT) {
				String theNormTerm =
					Contraction.getCaseContraction(
					Contraction.getTermContraction(theTermOccrStats.getTerm()).getNormTerm()).getNormTerm();
				// Equal strings reuse the trimmed term instance as the norm term.
				if (theNormTerm.equals(theTerm))
					theNormTerm = theTerm;
				// Flags terms whose norm form was among the search's own norm terms.
				boolean theWasSearchTerm =
					inNormSearchTerms.isStringKnown(theNormTerm);
				// The 8-byte buffer is reused for every term; the group count tells TermStats how
				// many bytes are valid.
				int theNGroupNs = theTermOccrStats.getSemanticGroupNs(theGroupNBuffer, 0);
				theTermStats[theNStats] =
					new TermStats(
							theTerm, theNormTerm, theWasSearchTerm, theGroupNBuffer, 0, theNGroupNs,
							theTermOccrStats.getHitCount(), theTermOccrStats.getDocCount(), theT,
							theSearchHitCounts.getInt(i), theSearchDocCounts.getInt(i), theSearchScoreCounts.getDouble(i),
							theWeightedHitCounts.getDouble(i), theWeightedDocCounts.getDouble(i), theI,
							theSignificance, theContrast, theIOvrS, theIOvrT);
				theNStats++;

				// The significance floor rises adaptively. Each time the kept count reaches a
				// multiple of inMaxNTerms at or above 3*inMaxNTerms, it becomes the significance
				// ranked 2*inMaxNTerms+1. E.g. with 10, at 30, 40, 50… kept terms later ones must
				// reach the 21st best. Terms already kept stay until the final sort and cut.
				if (inMaxNTerms > 0 &&
						theNStats % inMaxNTerms == 0 &&
						theNStats >= 3 * inMaxNTerms) {
					double[] theSignificances = Allocate.newDoubles(theNStats);
					for (int j = 0; j < theNStats; j++) {
						theSignificances[j] = theTermStats[j].getSignificance();
					}
					int[] theSortMap = SortUtils.sortMap(theSignificances);
					SortUtils.reverseOrder(theSortMap);
					theMinSignificance = theSignificances[theSortMap[2 * inMaxNTerms]];
				}
			}
		}
		// All per-term sums have been copied into TermStats by now, so the working stores can be
		// released.
		theUniqueTermDxs.close();
		theSearchHitCounts.close();
		theSearchDocCounts.close();
		theSearchScoreCounts.close();
		theWeightedHitCounts.close();
		theWeightedDocCounts.close();
		theWeightedScoreCounts.close();
		// theTermStats was sized for every candidate; trim it to the entries actually filled.
		if (theNStats < theTermStats.length) {
			TermStats[] theOldTermStats = theTermStats;
			theTermStats = new TermStats[theNStats];
			System.arraycopy(theOldTermStats, 0, theTermStats, 0, theNStats);
		}

		// Ordered by descending significance, which removeRedundancy relies on to keep the
		// strongest terms when it truncates.
		double[] theSignificances = Allocate.newDoubles(theTermStats.length);
		for (int i = 0; i < theTermStats.length; i++)
			theSignificances[i] = theTermStats[i].getSignificance();
		int[] theSortMap = SortUtils.sortMap(theSignificances);
		SortUtils.reverseOrder(theSortMap);
		SortUtils.reorder(theTermStats, theSortMap);

		// Up to twice the requested count goes to removeRedundancy, leaving room for merged
		// phrases before it cuts to inMaxNTerms.
		int theLimitNTerms = inMaxNTerms * 2;
		if (theLimitNTerms > 0 && theTermStats.length > theLimitNTerms) {
			TermStats[] theOldTextStats = theTermStats;
			theTermStats = new TermStats[theLimitNTerms];
			System.arraycopy(theOldTextStats, 0, theTermStats, 0, theLimitNTerms);
		}

		theTermStats = removeRedundancy(inMaxNTerms, theTermStats);

		int theBuildTime = (int)(System.currentTimeMillis() - theStartBuildTime);

		TermContent theTermContent =
			new TermContent(
					inFreeArea,
					inDocScoreChain.getDocCount(),
					theSearchScoreCount,
					theTermStats,
					theBuildTime);
		return theTermContent;
	}

	/**
	 * One kept term in a containment graph: mShorterList holds kept terms found inside this padded
	 * norm term, and mLongerList those that contain it. Padding makes " lung " match inside " lung
	 * cancer " but not inside " lungs ".
	 */
	static class Node {
		private TermStats mTermStats;
		private String mPaddedTerm;
		private ArrayList mShorterList;
		private ArrayList mLongerList;
		public Node(TermStats inTermStats) {
			mTermStats  = inTermStats;
			mPaddedTerm = " " + inTermStats.getNormTerm() + " ";
			mShorterList = new ArrayList();
			mLongerList  = new ArrayList();
		}
	}

	/**
	 * Expects terms in descending significance and keeps that order, returning at most inMaxNTerms
	 * when it is positive.
	 */
	public static TermStats[] removeRedundancy(int inMaxNTerms, TermStats[] inTermStats) {
		ArrayList theNodes = new ArrayList();
		for (int i = 0; i < inTermStats.length; i++) {
			Node theTopNode = new Node(inTermStats[i]);
			if (theTopNode.mPaddedTerm.indexOf(",") >= 0 ||
					theTopNode.mPaddedTerm.indexOf(kPaddedPatientTerm) >= 0 ||
					theTopNode.mPaddedTerm.indexOf(kPaddedPatientsWithTerm) >= 0) {
				// drop terms with commas or "patient" phrases
				continue;
			}
			// Each new term is linked both ways to every earlier kept term it contains or is
			// contained by; identical padded terms take the first branch.
			for (int j = theNodes.size() - 1; j >= 0; j--) {
				Node theBotNode = (Node)theNodes.get(j);
				if (theTopNode.mPaddedTerm.indexOf(theBotNode.mPaddedTerm) >= 0) {
					// top term contains bot term
					theBotNode.mLongerList.add(theTopNode);
					theTopNode.mShorterList.add(theBotNode);
				} else if (theBotNode.mPaddedTerm.indexOf(theTopNode.mPaddedTerm) >= 0) {
					// bot term contains top term
					theBotNode.mShorterList.add(theTopNode);
					theTopNode.mLongerList.add(theBotNode);
				}
			}
			theNodes.add(theTopNode);
		}

		// Keeps each node's shorter list to direct containees. For "a b c" with shorter "a" and "a
		// b", "a" lies inside "a b" and is unlinked both ways. Index j is removed only with a
		// break, and k is always above j, so indexes stay valid.
		for (int i = 0; i < theNodes.size(); i++) {
			Node theNode = (Node)theNodes.get(i);
			ArrayList theShorterList = theNode.mShorterList;
			for (int j = theShorterList.size() - 2; j >= 0; j--) {
				Node theShorterNode = (Node)theShorterList.get(j);
				for (int k = theShorterList.size() - 1; k > j; k--) {
					Node theShorterNode2 = (Node)theShorterList.get(k);
					if (theShorterNode2.mPaddedTerm.indexOf(theShorterNode.mPaddedTerm) >= 0) {
						// inner shorter term is redundant, remove it
						theShorterList.remove(j);
						theShorterNode.mLongerList.remove(theNode);
						break;
					}
					if (theShorterNode.mPaddedTerm.indexOf(theShorterNode2.mPaddedTerm) >= 0) {
						// outer shorter term is redundant, remove it
						theShorterList.remove(k);
						theShorterNode2.mLongerList.remove(theNode);
					}
				}
			}
		}

		// Walks backwards so removing node i does not shift nodes yet to be visited.
		for (int i = theNodes.size() - 1; i >= 0; i--) {
			Node theNode = (Node)theNodes.get(i);
			if (theNode.mLongerList.size() > 0) {
				// Each longer term's I/S is divided by this term's, and the ratios are joined by
				// probabilistic OR (a+b-ab). Ratios 0.5 and 0.6 give 0.8, which drops the shorter
				// term as largely explained by its longer phrases.
				double theNorm = 1.0 / theNode.mTermStats.getIOvrS();
				double theOr = 0.0;
				for (int j = 0; j < theNode.mLongerList.size(); j++) {
					Node theLongerNode = (Node)theNode.mLongerList.get(j);
					double theNormIntensity = theNorm * theLongerNode.mTermStats.getIOvrS();
					theOr = theOr + theNormIntensity - theOr * theNormIntensity;
				}
				if (theOr >= 0.8) {
					// Before removal, each of this node's shorter terms is linked directly to each
					// longer term so containment chains stay connected.
					for (int j = 0; j < theNode.mLongerList.size(); j++) {
						Node theLongerNode = (Node)theNode.mLongerList.get(j);
						// remove inner from outer
						theLongerNode.mShorterList.remove(theNode);
						// relink shorter and outer
						ArrayList theShorterList = theNode.mShorterList;
						for (int k = 0; k < theShorterList.size(); k++) {
							Node theShorterNode = (Node)theShorterList.get(k);
							theShorterNode.mLongerList.remove(theNode);
							theShorterNode.mLongerList.add(theLongerNode);
							theLongerNode.mShorterList.add(theShorterNode);
						}
					}
					theNode.mLongerList.clear();
					theNode.mShorterList.clear();
					theNodes.remove(i);
				}
			}
		}

		// Relinking can add shorter entries that lie inside other shorter entries, so the
		// direct-containee pruning runs again.
		for (int i = 0; i < theNodes.size(); i++) {
			Node theNode = (Node)theNodes.get(i);
			ArrayList theShorterList = theNode.mShorterList;
			for (int j = theShorterList.size() - 2; j >= 0; j--) {
				Node theShorterNode = (Node)theShorterList.get(j);
				for (int k = theShorterList.size() - 1; k > j; k--) {
					Node theShorterNode2 = (Node)theShorterList.get(k);
					if (theShorterNode2.mPaddedTerm.indexOf(theShorterNode.mPaddedTerm) >= 0) {
						// inner shorter term is redundant, remove it
						theShorterList.remove(j);
						theShorterNode.mLongerList.remove(theNode);
						break;
					}
					if (theShorterNode.mPaddedTerm.indexOf(theShorterNode2.mPaddedTerm) >= 0) {
						// outer shorter term is redundant, remove it
						theShorterList.remove(k);
						theShorterNode2.mLongerList.remove(theNode);
					}
				}
			}
		}

		int theNTerms = theNodes.size();
		if (inMaxNTerms > 0)
			theNTerms = Math.min(theNTerms, inMaxNTerms);
		TermStats[] theTermStats = new TermStats[theNTerms];
		for (int i = 0; i < theNTerms; i++)
			theTermStats[i] = ((Node)theNodes.get(i)).mTermStats;
		return theTermStats;
	}

	/**
	 * Builds related documents from each strong term of inDocN, each search weighted by that
	 * term's score in the document.
	 */
	public static DocDesc[] getRelatedDocs(FreeArea inFreeArea, int inDocN, int inMaxNDocs) {
		Object[] theUniqueTermCounts =
			TermInstStore.getUniqueTermCountsForAreaAndDocN(inFreeArea, inDocN);
		int[] theTermDxs = (int[])theUniqueTermCounts[0];
		double[] theScoreCounts = (double[])theUniqueTermCounts[2];

		DocScoreChain theCumDocScores = null;

		for (int i = 0; i < theTermDxs.length; i++) {
			int theTermDx = theTermDxs[i];
			double theScore = theScoreCounts[i];
			// Only terms with a score count above 0.01 contribute; each is printed to standard
			// output with its score.
			if (theScore > 0.01) {
				String theTerm = TermInstStore.getTermForAreaAndTermDx(inFreeArea, theTermDx);
			  System.out.println(
					  ReportUtils.rightPad(Score.scoreToString(theScore), 11) + theTerm);

			  // Searches the term with concept expansion in the same area, transforming the
			  // expression before running it.
			  SearchNode theSearchNode = BuildExpression.makeTermExpression(theTerm, inFreeArea, ExpansionLevels.kConceptExpansion);
			  theSearchNode = EvaluateExpression.transformExpression(theSearchNode);
			  DocScoreChain theDocScoreChain = theSearchNode.docSearch();
			  if (theDocScoreChain.getDocCount() > inMaxNDocs)
			  	theDocScoreChain = DocScoreOps.cropDocScores(1, inMaxNDocs, theDocScoreChain);
			  // The clip floor 0.01/theScore times the weight 0.1*theScore is 0.001 for every
			  // term.
			  theDocScoreChain = DocScoreOps.clipDocScores(0.01 / theScore, 1.0, theDocScoreChain);
			  theDocScoreChain = DocScoreOps.weightDocScores(0.1 * theScore, theDocScoreChain);
			  // The first term's chain starts the accumulation; later chains are ORed into it.
			  if (theCumDocScores == null)
			  	theCumDocScores = theDocScoreChain;
			  else
			  	theCumDocScores = DocScoreOps.orDocScores(theCumDocScores, theDocScoreChain);
			}
		}

		// No term passed the 0.01 cut, so there is nothing to rank.
		if (theCumDocScores == null)
			return new DocDesc[0];
		theCumDocScores = DocScoreOps.cropDocScores(1, inMaxNDocs, theCumDocScores);

		int theNDocNs = theCumDocScores.getDocCount();
		DocDesc[] theDocDescs = new DocDesc[theNDocNs];
		DocScoreStepper theStepper = theCumDocScores.getDocScoreStepper();
		for (int i = 0; i < theNDocNs; i++) {
			theStepper.step();
			// Only the docN and score are filled; the other descriptor fields stay null.
			theDocDescs[i] = new DocDesc(theStepper.getDocN(), theStepper.getScore(), null, null, null, null, null);
		}
	  SortUtils.sort(new BuildResult.DocDescArrayComparator(theDocDescs));
		return theDocDescs;
	}

}
