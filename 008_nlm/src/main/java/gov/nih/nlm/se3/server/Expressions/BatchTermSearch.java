package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;

/**
	Run hit count and doc count searches on a batch of terms
*/
public class BatchTermSearch extends ReportUtils {

	/**
		Reference to search definitions
	*/
	private SearchDefs mSearchDefs = SearchDefsStore.getSearchDefs();


	/**
		Make an object for performing the batch term search
	*/
	public BatchTermSearch() throws Exception {
	}
	
   /**
    	Perform a batch search for the terms in the input file (one per line).
    	Write a nicely formatted output report of each term and the counts.
		The terms and counts are re-written sorted by doc count for convenience.
    */
    public void batchSearch(final String inFilename) throws Exception {
    	//
    	System.out.println();
    	System.out.println(kDivider);
    	System.out.println("# Batch Search of " + inFilename);
    	System.out.println(kDivider);
    	System.out.println();
    	//
    	// Search for terms in all fields
    	//
    	FreeArea theFreeArea = mSearchDefs.getFreeAreaForUniquePartialName("ALL-FIELDS");
    	//
        // Form the output filename
        //
		String theOutputFilename = FileUtils.extendFilename(inFilename,"out");
		//
		// Open the input reader and output writer
		//
		BufferedReader theReader = TextFileUtils.openUTF8Reader(inFilename);
		BufferedWriter theWriter = TextFileUtils.openUTF8Writer(theOutputFilename);
		//
		// Create a place to collect terms, hit counts, and doc count
		//
		ByteDataRAMHashStore theTerms = new ByteDataRAMHashStore(
			/*InitialCapacity*/ 1024,
			/*MaxStoreSize*/ 1024*64
		);
		IntRAMStore theHitCounts = new IntRAMStore(1024);
		IntRAMStore theDocCounts = new IntRAMStore(1024);
		//
		// Set up a comment at the top
		//
        StringBuffer theBuffer = new StringBuffer();
		theBuffer.append(kDivider + kEOL);
        theBuffer.append("# " + theOutputFilename + kEOL);
        theBuffer.append("#" + kEOL);
        theBuffer.append("# Dropped terms shorter than 5 chars" + kEOL);
        theBuffer.append("# Dropped duplicate terms" + kEOL);
        theBuffer.append("#" + kEOL);
        theBuffer.append("# Columns: Index,HitCount,DocCount,Term" + kEOL);
		theBuffer.append(kDivider + kEOL);
		theWriter.write(theBuffer.toString());
		//
		// Read in the terms, search, write out a report
		//
		for (String theLine = theReader.readLine(); theLine != null; theLine=theReader.readLine()) {
			//
			// Get the next term
			//
			String theTerm = theLine.trim();
			//
			// Examine this term
			//
			if (theTerm.length() > 4) {
				//
				// Enroll the term if it isn't a duplicate
				// Ignore the term if it is a duplicate
				//
				long theIndex = theTerms.appendUTF8String(theTerm);
				// appendUTF8String returns -1 only when the term is newly enrolled; any other
				// value means a duplicate, so the search and output below run once per distinct
				// term.
				if (theIndex == -1) {
		        	//
		        	// Set the defaults : undefined hit count and doc count
		        	//
			        int theHitCount = -1;
			        int theDocCount = -1;
			        try {
				        //
				        // Initial expression, FreeTerm(theTerm)
				        //
				        SearchNode theSearchNode = BuildExpression.makeTermExpression(theTerm, theFreeArea, ExpansionLevels.kTermExpansion);
						//
						// Transform and evaluate
						//
						theSearchNode = EvaluateExpression.evaluateExpression(theSearchNode);
						//
						// Find the free hit expression below the enclosing nodes
						//
						ExprNode theExprNode = (ExprNode) theSearchNode;
						// Descends through single-child wrapper nodes until node id 19, cast below
						// to FreeHitExprNode; every wrapper passed must have exactly one child
						// expression.
						while (theExprNode.getNodeId() != ExprNodeRegistry.kFreeExpandNodeId) {
							theExprNode  = theExprNode.getOnlyChildExpr();
						}
						FreeHitChain theFreeHitChain = ((FreeHitExprNode) theExprNode).freeHitSearchEvaluation(ExprNode.kStandardEvaluation);
						//
						theHitCount = theFreeHitChain.getHitCount();
						theDocCount = theFreeHitChain.getDocCount();
					} catch (Exception e) {
						System.err.println(ExceptionUtils.report(e));
					}
					//
					// Store the results for later
					//
					theHitCounts.appendInt(theHitCount);
					theDocCounts.appendInt(theDocCount);
					//
					// Write a nicely formatted line of output
					//
					theBuffer = new StringBuffer();
					// The store size after enrolling equals this term's 1-based index, e.g. the
					// third distinct term is written as 3.
					theBuffer.append(leftPad(theTerms.getSize(),10));
					theBuffer.append(leftPad(theHitCount,10));
					theBuffer.append(leftPad(theDocCount,10));
					theBuffer.append("    ");
					theBuffer.append(theTerm);
					theBuffer.append(kEOL);
					theWriter.write(theBuffer.toString());
					// Echoes every thousandth term to the console as a progress marker.
					if ((theTerms.getSize() % 1000) == 0) {
						System.out.print(theBuffer.toString());
					}
				}
			}
		}
		theReader.close();
		theWriter.flush();
		theWriter.close();
		//
		// Write out the results sorted by doc count
		//
		System.out.println();
		System.out.println();
		System.out.println();
   	 	// A second report is written next to the input with the "out_sorted" extension, from the
   	 	// stored results rather than a new search.
   	 	theOutputFilename = FileUtils.extendFilename(inFilename,"out_sorted");
		theWriter = TextFileUtils.openUTF8Writer(theOutputFilename);
		theBuffer = new StringBuffer();
		theBuffer.append(kDivider + kEOL);
		theBuffer.append("# " + theOutputFilename + kEOL);
		theBuffer.append("#" + kEOL);
		theBuffer.append("# Dropped terms shorter than 5 chars" + kEOL);
		theBuffer.append("# Dropped duplicate terms" + kEOL);
		theBuffer.append("# Sorted by DocCount" + kEOL);
		theBuffer.append("#" + kEOL);
		theBuffer.append("# Columns: Index,HitCount,DocCount,Term" + kEOL);
		theBuffer.append(kDivider + kEOL);
		theWriter.write(theBuffer.toString());
		//
		IntRAMStore theSortMap = theDocCounts.getSortMap(true);
		int theNTerms = (int) theTerms.getSize();
		for (int i = 0; i < theNTerms; i++) {
			int ii = theSortMap.getInt(i);
			String theTerm = theTerms.getUTF8String(ii);
			int theHitCount = theHitCounts.getInt(ii);
			int theDocCount = theDocCounts.getInt(ii);
			theBuffer = new StringBuffer();
			// The first column here is the 1-based rank, not the enrollment index used in the
			// unsorted report.
			theBuffer.append(leftPad(i+1,10));
			theBuffer.append(leftPad(theHitCount,10));
			theBuffer.append(leftPad(theDocCount,10));
			theBuffer.append("    ");
			theBuffer.append(theTerm);
			theBuffer.append(kEOL);
			theWriter.write(theBuffer.toString());
		}
		theReader.close();
		theWriter.flush();
		theWriter.close();
	}
	
	/**
    	Run a batch search for each of the named files.
    */
    public void run() throws Exception {
    	//
    	batchSearch("T203JustNames.txt");
    	// Each file is processed in turn with the same search definitions; an exception from the
    	// first stops the second.
    	batchSearch("T074JustNames.txt");
    	//
    	System.out.println();
		System.out.println();
		System.out.println("Completed successfully");    	
    }


	/**
	    The Main for this application
	*/
	public static void main(String[] inArgs) {
		try {
		  try {
				new BatchTermSearch().run();
			} finally {
				// Logging is closed whether run succeeds or throws, before the outer handler
				// reports and exits with status 1.
				EventLog.closeAllLogging();
			}
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}
}
