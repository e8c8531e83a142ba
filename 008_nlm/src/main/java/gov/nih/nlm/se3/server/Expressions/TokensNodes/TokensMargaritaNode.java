/*
 * Evaluates a token expression as the OR of many weighted sub-searches. Each combination of the
 * tokens is broken into a sequence of reductions (sets of kept pieces), and each reduction with
 * non-zero weight becomes a job that combines the matching child doc-score chains. The jobs run in
 * chunks of up to ten through multiSearch, and the chunk results are ORed into one chain. When
 * there are fewer than 5000 reductions, docSearchOp records each reduction's doc count in a field.
 * The commentary method then re-enumerates the reductions in the same order and lists those that
 * matched documents, so both methods depend on makeCombination and makeReduction yielding the same
 * sequence every time.
 */
package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class TokensMargaritaNode extends TokensComboNode {

	static final String kLogName = "TokensMargaritaNode";
	
	/**
	 * Doc count per reduction, indexed by the reduction's position in enumeration order;
	 * zero-weight reductions keep 0. Null when the last search had 5000 or more reductions, in
	 * which case the commentary lists no reductions.
	 */
	private int[] mReductionDocCounts = null;
	
	public TokensMargaritaNode(String inTokens, boolean inIsTranslation) {
		super(inTokens, inIsTranslation);
	}
	@Override
	public int getNodeId() {
		return ExprNodeRegistry.kTokensMargaritaNodeId;
	}
	
	@Override
	public long getMemory() {
		return super.getMemory() + 
			8 + 
			Allocate.getArrayMemory(mReductionDocCounts);
	}
	
	@Override
	public int getExpansion() {
		return 5;
	}
	
	/** Docsearch implementation - ORs together the weighted combinations of reductions of the tokens.
	 *  @param inChildDocScoreChains - the docscore chains for the child nodes.
	 */
	@Override
	public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
		// The run time is tracked so that progress is logged once the operation
		//  takes longer than kSlowOpLimit.
		int theNTokens = getNTokens();
		long theStartTime = System.currentTimeMillis();
		boolean theIsLogging = false;
		int[] theCombination = Allocate.newInts(theNTokens);
		int[] theReduction = Allocate.newInts(theNTokens);
		boolean[] theKeepers = Allocate.newBooleans(theNTokens);

		int theNCombinations = getNCombinations();
		int theNReductions = getNReductions();

		// per-reduction doc counts are only kept for the commentary when there are few reductions
		mReductionDocCounts = null;
		if (theNReductions < 5000)
			mReductionDocCounts = Allocate.newInts(theNReductions);

		DocScoreChain theResult = null;
		int theNInChunk = 0; //the number in the chunk
		int theNOverall = 0; //the number in total
		// With few reductions the chunk is smaller: for 4 reductions the arrays have length 4, the
		// count of 10 is never reached, and the only flush happens when theNOverall reaches 4.
		int theChunkSize = Math.min(
				10,
				theNReductions);
		DocScoreChain[] theComboChains = new DocScoreChain[theChunkSize];
		ComboJob[] theComboJobs = new ComboJob[theChunkSize];
		for (int i = 0; i < theChunkSize; i++)
			theComboJobs[i] = new ComboJob();
		int theNZeroWeightReductions = 0;
		for (int i = 0; i < theNCombinations; i++) {
			int theNPieces = makeCombination(i, theCombination);
			int theNKept = -1;
			boolean theFirstTime = true;
			// The first call with theFirstTime true starts the reduction sequence for this
			// combination. The loop stops once a reduction keeps every piece (theNKept reaches
			// theNPieces).
			do {
				theNKept = makeReduction(
						theCombination,
						theNPieces,
						theFirstTime,
						theKeepers,
						theReduction);
				
				theFirstTime = false;
				double theWeight = calcWeight(theReduction, theNKept);
				if (theWeight == 0)
					theNZeroWeightReductions++;
				else {
					DocScoreChain[] theChains = new DocScoreChain[theNKept];
					for (int j = 0; j < theNKept; j++)
						theChains[j] = inChildDocScoreChains[theReduction[j]];
					// The job number is theNOverall, which also counts skipped zero-weight
					// reductions, so it lines up with the running index n in getNodeCommentary.
					theComboJobs[theNInChunk].reset(
							theNOverall,
							theChains,
							theWeight);
					++theNInChunk;
				}

				++theNOverall;
				// Flush when ten jobs are queued or when the last reduction overall has been
				// enumerated.
				if (theNInChunk == 10 ||
					theNOverall == theNReductions) {
					// Shrinks the job array so multiSearch receives only the jobs filled in this
					// chunk.
					if (theNInChunk < theComboJobs.length) {
						//switch to a smaller array
						ComboJob[] theOldComboRunnables = theComboJobs;
						theComboJobs = new ComboJob[theNInChunk];
						System.arraycopy(theOldComboRunnables, 0, theComboJobs, 0, theNInChunk);
					}
					multiSearch(
							getNodeName() + ".comboEvaluation",
							theComboJobs);
					for (int j = 0; j < theNInChunk; j++) {
						theComboChains[j] = theComboJobs[j].getResult();
						// Records each job's doc count under its job number for later use by the
						// commentary.
						if (mReductionDocCounts != null)
							mReductionDocCounts[theComboJobs[j].getJobN()] = theComboChains[j].getDocCount();
					}

					// Combines the chunk's results first, then ORs them into the running result,
					// which stays null until the first flush.
					DocScoreChain theOrChain = DocScoreOps.orDocScores(theComboChains, theNInChunk);
					if (theResult == null) 
						theResult = theOrChain;
					else
						theResult = DocScoreOps.orDocScores(theResult, theOrChain);

					theNInChunk = 0;
				}

				if (System.currentTimeMillis() - theStartTime > kSlowOpLimit) {
					// log progress of the combination search every so often
					if (!theIsLogging)
						EventLog.logInfo(
								kLogName,
								"      Big Margarita: " + theNTokens + " tokens, "
									+ theNCombinations + " combinations, " 
									+ theNReductions + " reductions");
					theIsLogging = true;
					// Moving the start time forward by a quarter of the limit makes later progress
					// lines appear about every kSlowOpLimit/4. For a limit of 4000 ms, the first
					// line comes after 4 s and then one about every second.
					theStartTime += kSlowOpLimit/4;
					EventLog.logInfo(
						kLogName,
						"        Big Margarita "
							+ ReportUtils.formatPercent(
									(double)theNOverall/(double)theNReductions)
							+ " done, "
							+ ReportUtils.formatPercent(
									(double)(theNOverall - theNZeroWeightReductions)/
											(double)theNOverall)
							+ " contributed");
				}
			} while (theNKept < theNPieces);
		}

		return theResult;
	}

	/** Get node commentary - also responsible for writing out the reductions that matched documents.
	 * @param inCommentaryData - data shared between the commentary functions for this node and its children.
	 * @param inBuffer - the StringBuffer for the report.
	 * @param inIndent - the indent for this node - for the commentary functions.
	 * @return Object - the commentary data passed in.
	 */
	@Override
	public Object getNodeCommentary(Object inCommentaryData, StringBuffer inBuffer, String inIndent) {
		// Collects the reductions that matched documents and lists them sorted by weight.
		DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
		if (theDocScoreChain != null) {
			showKeys(inBuffer, inIndent);
			// Null either when no search has filled the counts or when there were 5000 or more
			// reductions.
			if (mReductionDocCounts != null) {
				int theNTokens = getNTokens();
				int[] theCombination = Allocate.newInts(theNTokens);
				int[] theReduction = Allocate.newInts(theNTokens);
				boolean[] theKeepers = Allocate.newBooleans(theNTokens);

				DoubleRAMStore theReductionWeights = new DoubleRAMStore(256);
				IntRAMStore theReductionDocCounts = new IntRAMStore(256);
				// Parallel stores: entry k holds one matching reduction's weight, its doc count
				// and its kept token indexes.
				IntDataRAMStore theReductions = new IntDataRAMStore(256, 1024);

				int theNCombinations = getNCombinations();
				int n = 0;
				for (int i = 0; i < theNCombinations; i++) {
					int theNPieces = makeCombination(i, theCombination);
					int theNKept = 0;
					boolean theFirstTime = true;
					do {
						theNKept = makeReduction(
											theCombination,
											theNPieces,
											theFirstTime,
											theKeepers,
											theReduction);
	
					theFirstTime = false;
					// Skips reductions that were zero-weight or matched no documents; n walks the
					// same order as theNOverall did in docSearchOp.
					if (mReductionDocCounts[n] > 0) {
						double theWeight = calcWeight(theReduction, theNKept);
						theReductionWeights.appendDouble(theWeight);
						theReductionDocCounts.appendInt(mReductionDocCounts[n]);
						theReductions.appendInts(theReduction, 0, theNKept); 
					}
					++n;
				} while (theNKept < theNPieces);
			}

			// Gives positions into the parallel stores ordered by weight, so rows print by weight
			// rather than by enumeration order.
			IntRAMStore theSortIndexes = theReductionWeights.getSortMap(true); 
			// sort index - based on weight

			String[] theFragmentTokens = new String[getNChildren()];
			for (int i = 0; i < theFragmentTokens.length; i++)
				theFragmentTokens[i] = getFragmentTokens(i);

			inBuffer.append(inIndent + ReportUtils.kEOL);
			inBuffer.append(inIndent + "Reductions:" + ReportUtils.kEOL);
			// Each key is printed five characters wide, so the blank run of 5 * NTokens - 5 lines
			// the "String:" header up over the fragment column.
			inBuffer.append(inIndent
					+ "   Index  Weight       DocCount  KeySequence"
					+ ReportUtils.blanks(5 * getNTokens() - 5)
					+ "String:" + ReportUtils.kEOL);
			int theNUsefulReductions = (int)theReductions.getSize();
			for(int i = 0; i < theNUsefulReductions; i++) {
				//print out a line (for a reduction)
				int theSortIndex = theSortIndexes.getInt(i);
				int theNKept = theReductions.getInts(theSortIndex, theReduction, 0);
				double theWeight = theReductionWeights.getDouble(theSortIndex);
				int theDocCount = theReductionDocCounts.getInt(theSortIndex);
					inBuffer.append(
					inIndent
						+ ReportUtils.leftPad(i + 1, 6)
						+ "     "
						+ ReportUtils.rightPad(Score.scoreToString(theWeight), 11)
						+ ReportUtils.leftPad(theDocCount, 7)
						+ "    ");
					for (int j = 0; j < theNKept; j++)
						inBuffer.append(ReportUtils.leftPad(getKeyForIndex(theReduction[j]), 5));
					// Pads short reductions so the fragment text starts in the same column. For
					// example, with 3 tokens and 2 kept, 10 key characters are followed by 5 + 6 =
					// 11 blanks.
					inBuffer.append(ReportUtils.blanks(5 * (getNTokens() - theNKept) + 6));
					// The fragments are joined with AND, mirroring how the reduction's child
					// chains are combined.
					inBuffer.append(theFragmentTokens[theReduction[0]]);
					for (int j = 1; j < theNKept; j++)
						inBuffer.append(" AND " + theFragmentTokens[theReduction[j]]);
					inBuffer.append(ReportUtils.kEOL);
				}
			}
			
			DocScoreOps.docScoresReport(
				(int[])inCommentaryData,
				inBuffer,
				inIndent,
				theDocScoreChain);
		}

		return inCommentaryData;
	}
	
	@Override
	public String toString() {
		try {
			// If building the token string throws, a fixed marker is returned so toString itself
			// never fails.
			return "( TOKENS_MARGARITA[\""
				+ getTokens()
				+ "\"] ) ";
		} catch (Exception err) {
			return "TOKENS_MARGARITA_XXX";
		}
	}
	
	/** Copy operation. */
	@Override
	public ExprNode copy() {
		// The copy gets the same tokens and translation flag, then takes copies of this node's
		// children; the recorded reduction doc counts are not carried over.
		TokensMargaritaNode theTokensMargaritaNode = new TokensMargaritaNode(getTokens(), getIsTranslation());
		theTokensMargaritaNode.copyChildren(this);
		return theTokensMargaritaNode;
	}
	
}
