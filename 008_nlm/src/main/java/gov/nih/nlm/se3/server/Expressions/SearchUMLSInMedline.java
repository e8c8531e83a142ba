/*
 * Searches every distinct string from a pipe-delimited concept file against a citation free-text
 * area and writes the counts and matched variants to EssieVariants.txt. It then writes three
 * reports from in-memory stores: strings sorted by text, strings sorted by hit count, and concepts
 * sorted by their best string's hit count. A second pass, collectStats, reads the concept file
 * again alongside EssieVariants.txt and prints per-source tables that bucket strings and concepts
 * by hit count. Each method interns parsed fields into hash stores, and the resulting indices are
 * the keys for parallel count stores and for mesh stores linking concepts and strings in both
 * directions. run calls only collectStats, so EssieVariants.txt from an earlier searchUMLS run
 * must already sit in ./UMLSMedline.
 */
package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.CharMapper.CharMapper;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.mesh.IntRecordMeshStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;

/**
 * The unqualified leftPad, rightPad, zeros, formatPercent, kDivider, kEOL and kNoInts used below
 * are inherited from ReportUtils.
 */
public class SearchUMLSInMedline extends ReportUtils {
    /**
     * Loaded once by the constructor; searchUMLS uses it to find the free-text area it searches.
     */
    private SearchDefs mSearchDefs;


    /**
     * Fails at construction if the search definitions cannot be loaded, before any file is opened.
     */
    public SearchUMLSInMedline() throws Exception {
	mSearchDefs = SearchDefsStore.getSearchDefs();
    }


    /**
     * Builds every store from one sequential read of ./UMLSMedline/MRCONSO.RRF, writes
     * EssieVariants.txt during that read, and then derives the three sorted reports from the
     * stores alone, with no further searches. All four output files go to the working directory.
     */
    public void searchUMLS() throws Exception {
	System.out.println();
	System.out.println(kDivider);
	System.out.println("# Batch Search UMLS in Medline");
	System.out.println(kDivider);
	System.out.println();

	// Each term search below is limited to this one free area, looked up by a unique partial name.
	FreeArea theFreeArea = mSearchDefs.getFreeAreaForUniquePartialName("Citation:EverythingUseful");

	//  Create Cache Stores
	IntRAMHashStore theCUIs = new IntRAMHashStore(1 << 20);
	// Two meshes hold the same concept-string links in opposite directions, so the reports can
	// list the concepts of a string and also the strings of a concept.
	IntMeshStore theCUITermMesh = new IntMeshStore(1 << 20, 1 << 21, true);
	IntMeshStore theTermCUIMesh = new IntMeshStore(1 << 20, 1 << 21, true);
	// The index a string receives here is the row key for theTermHitCounts, theTermDocCounts and
	// theTermCUIMesh.
	ByteDataRAMHashStore theTerms = new ByteDataRAMHashStore(1 << 20, 1 << 26);
	IntRAMStore theTermHitCounts = new IntRAMStore(1 << 20);
	IntRAMStore theTermDocCounts = new IntRAMStore(1 << 20);

	// These three stores hold the variants of only the term currently being searched, so they are
	// sized small and are cleared after every term.
	ByteDataRAMHashStore theMatchStrings = new ByteDataRAMHashStore(1 << 6, 1 << 10);
	IntRAMStore theMatchHitCounts = new IntRAMStore(1 << 6);
	IntRAMStore theMatchDocCounts = new IntRAMStore(1 << 6);

	// Stays null unless the current term was searched; the output step uses null to mean that
	// there are no variant columns.
	int[] theMatchSortMap = null;

	//  Create Header for EssieVariants.txt
	StringBuffer theHeaderBuffer = new StringBuffer();
	theHeaderBuffer.append(kDivider +kEOL);
	theHeaderBuffer.append("# EssieVariants.txt" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("# Batch Search of UMLS Strings from 2007AB MRCONSO.RRF in All of Medline up to 2007" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("# Notes:" +kEOL);
	theHeaderBuffer.append("#   Heuristics that work most of the time fail some of the time" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("#   This file consists of search counts for UMLS in Medline" +kEOL);
	theHeaderBuffer.append("#   There is a row for each unique UMLS string" +kEOL);
	theHeaderBuffer.append("#   Strings are followed by zero or more columns of variants found" +kEOL);
	theHeaderBuffer.append("#   If there are less than 2000 hits (occurrences) variants are collected" +kEOL);
	theHeaderBuffer.append("#     from all hits, otherwise a random sample of 1000+ hits are used" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("#   Strings are full unicode (i.e. includes strange chars) in UTF-8 format" +kEOL);
	theHeaderBuffer.append("#   Your editor is probably unable to display all of these chars, but they are there" +kEOL);
	theHeaderBuffer.append("#   Strings are tokenized into punctuation, runs of letters, and runs of digits" +kEOL);
	theHeaderBuffer.append("#   Search is insensitive to whitespace between tokens" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("#   Charcter Normalization:" +kEOL);
	theHeaderBuffer.append("#     Letters are lowercased" +kEOL);
	theHeaderBuffer.append("#     Many accent marks are stripped - i.e. unicode replaced with ascii" +kEOL);
	theHeaderBuffer.append("#     Some symbols, such as trademarks, are replaced with blanks" +kEOL);
	theHeaderBuffer.append("#     Some punctuation, such as microsoft's smart quotes, are replaced with ascii equivalents" +kEOL);
	theHeaderBuffer.append("#     Many different strings will map to the same normalized form" +kEOL);
	theHeaderBuffer.append("#     Search results will be same if normalized forms are same" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("#   Term Normalization (extends Charcter Normalization):" +kEOL);
	theHeaderBuffer.append("#     Plural and singular nouns are searched" +kEOL);
	theHeaderBuffer.append("#     Plurals are taken from the LEXICON when available or generated by rules when not" +kEOL);
	theHeaderBuffer.append("#     Possesive forms are searched" +kEOL);
	theHeaderBuffer.append("#     Since authors and users mangle apostrophes, bad possesive forms are also searched" +kEOL);
	theHeaderBuffer.append("#     The combination of plural, possesive, and bad forms for X include X, X's, Xs, Xs', Xs's" +kEOL);
	theHeaderBuffer.append("#     Spelling variants from the LEXICON are searched" +kEOL);
	theHeaderBuffer.append("#     Hyphens between tokens are ignored" +kEOL);
	theHeaderBuffer.append("#     Compound words are searched when known as in x ray, x-ray, and xray" +kEOL);
	theHeaderBuffer.append("#     Compound words are taken from the LEXICON and discovered in the corpus" +kEOL);
	theHeaderBuffer.append("#     Term normalization does produce bad forms, but they usually do not occur in the corpus" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("#   Many different strings will map to the same normalized form" +kEOL);
	theHeaderBuffer.append("#   Search results will be the same if normalized forms are same" +kEOL);
	theHeaderBuffer.append("#   Weird chars such as ligatures and japanese chars give bad results" +kEOL);
	theHeaderBuffer.append("#   Strings with weird chars were not searched" +kEOL);
	theHeaderBuffer.append("#   Strings longer than 200 chars were not searched" +kEOL);
	theHeaderBuffer.append("#   If a string was not searched, the counts are set to -1" +kEOL);
	theHeaderBuffer.append("#   Variants are given in charcter norm form (lowercase with accents stripped)" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("# Columns:" +kEOL);
	theHeaderBuffer.append("#   1) Hit count (Number of occurrences of string)" +kEOL);
	theHeaderBuffer.append("#   2) Doc count (Number of documents containing string)" +kEOL);
	theHeaderBuffer.append("#   3) String" +kEOL);
	theHeaderBuffer.append("#  4+) Hit%:Variant" +kEOL);
	theHeaderBuffer.append(kDivider +kEOL);
	theHeaderBuffer.append(kEOL);
	theHeaderBuffer.append(kEOL);
	String theHeader = theHeaderBuffer.toString();
	theHeaderBuffer = null;

	//  Read UMLS
	BufferedReader theReader = TextFileUtils.openUTF8Reader("./UMLSMedline/MRCONSO.RRF");
	BufferedWriter theWriter = TextFileUtils.openUTF8Writer("EssieVariants.txt");
	theWriter.write(theHeader);
	System.out.println(theHeader);
	theHeader = null;
	// Each input line is one record; the same string and the same concept can appear on many
	// lines.
	for (String theLine = theReader.readLine(); theLine != null; theLine = theReader.readLine()) {
	    int theLineLength = theLine.length();
	    int theCUI = 0;
	    // Position 0 holds the concept prefix letter and the digits follow, so a field "C0000005"
	    // yields the integer 5. The digits are not checked, so any other character is folded into
	    // the number as its offset from '0'.
	    int thePos = 1;
	    for ( ;
		 ((thePos < theLineLength) && (theLine.charAt(thePos) != '|'));
		 thePos++) {
		theCUI = (theCUI * 10) + (theLine.charAt(thePos)-'0');
	    }
	    // Reaching the end of the line without a '|' means the line has no concept field at all.
	    if (thePos >= theLineLength) {
		throw new RuntimeException("Bad line:  " +theLine);
	    }
	    // The code reads a return of -1 as a value that was just appended, whose index is the last
	    // slot. Any other return is the index of an earlier equal value.
	    int theCUIIndex = (int)theCUIs.appendInt(theCUI);
	    if (theCUIIndex == -1) {
		theCUIIndex = (int)theCUIs.getSize()-1;
	    }
	    //  Skip to Term
	    for (int i = 0;  i < 13;  i++) {
		thePos++;
		for ( ;
		     ((thePos < theLineLength) && (theLine.charAt(thePos) != '|'));
		      thePos++);
	    }
	    //  Extract Term
	    thePos++;
	    int thePos2 = thePos;
	    for ( ;
		 ((thePos < theLineLength) && (theLine.charAt(thePos) != '|'));
		  thePos++);
	    String theTerm = theLine.substring(thePos2,thePos);
	    //  Find/Create Term
	    int theTermIndex = (int)theTerms.appendUTF8String(theTerm);
	    if (theTermIndex == -1) {
		theTermIndex = (int)theTerms.getSize()-1;
		// Strings are searched only if their mapped form is at most 200 chars, not blank and free
		// of the tab that was passed to mapChars. Any other string keeps hit and doc counts of -1.
		String theMappedTerm = CharMapper.mapChars(theTerm,'\t',true);
		int theHitCount = -1;
		int theDocCount = -1;
		if (  (theMappedTerm.length() <= 200)
		    && (theMappedTerm.trim().length() > 0)
		    && (theMappedTerm.indexOf('\t') < 0) ) {
		    // The term expression uses term-level expansion, so the hit counts cover every
		    // expanded form of the string and not only the exact text.
		    SearchNode theSearchNode = BuildExpression
			.makeTermExpression(theTerm,theFreeArea,ExpansionLevels.kTermExpansion);
		    theSearchNode = EvaluateExpression.evaluateExpression(theSearchNode);

		    //  Find FreeHitExprNode (node id 19) which may be under a FreeNode
		    ExprNode theExprNode = theSearchNode;
		    // Descends through single-child nodes from the evaluated root until it reaches the
		    // node whose id is kFreeExpandNodeId. Only that node is asked for hits.
		    for ( ;
			  theExprNode.getNodeId() != ExprNodeRegistry.kFreeExpandNodeId;
			  theExprNode = theExprNode.getOnlyChildExpr());
		    FreeHitChain theFreeHitChain = ((FreeHitExprNode)theExprNode)
			.freeHitSearchEvaluation(ExprNode.kStandardEvaluation);
		    theHitCount = theFreeHitChain.getHitCount();
		    theDocCount = theFreeHitChain.getDocCount();
		    // Fills the three match stores with the distinct matched strings and their counts, and
		    // returns the order in which they are printed.
		    theMatchSortMap = FreeHitOps
			.getMatchStrings(theFreeHitChain,
					 false,true,
					 theMatchStrings,theMatchHitCounts,
					 theMatchDocCounts);
		}
		// Appended once per new string, in the same order as theTerms, so position i in both count
		// stores belongs to term index i.
		theTermHitCounts.appendInt(theHitCount);
		theTermDocCounts.appendInt(theDocCount);
		StringBuffer theOutputBuffer = new StringBuffer();
		// The output row has the form "hits|docs|string" followed by zero or more
		// "|percent:variant" columns. Hits are padded to 6 and docs to 5.
		theOutputBuffer.append(leftPad(theHitCount,6));
		theOutputBuffer.append('|');
		theOutputBuffer.append(leftPad(theDocCount,5));
		theOutputBuffer.append('|');
		theOutputBuffer.append(theTerm);
		if (theMatchSortMap != null) {
		    //  Compute Sum of Hit Counts
		    long theTotalHitCount = 0;
		    // The total runs over indexes 0 to length-1 of the match stores, which covers every
		    // variant as long as the sort map has one entry per stored match.
		    for (int i = 0;  i < theMatchSortMap.length;  i++) {
			theTotalHitCount += theMatchHitCounts.getInt(i);
		    }
		    //  Add Variants
		    for (int i = 0;  i < theMatchSortMap.length;  i++) {
			int theIndex = theMatchSortMap[i];
			theOutputBuffer.append('|');
			// Each variant's share of the total, for example 30 and 10 hits giving 0.75 and 0.25,
			// is formatted by formatPercent.
			theOutputBuffer.append(formatPercent((double)theMatchHitCounts.getInt(theIndex) /
							     (double)theTotalHitCount));
			theOutputBuffer.append(':');
			theOutputBuffer.append(theMatchStrings.getUTF8String(theIndex));
		    }
		    // Clearing the stores restarts the variant indices at 0 for the next term. Setting the
		    // sort map to null keeps an unsearched term that comes next from printing this term's
		    // variants.
		    theMatchStrings.clear();
		    theMatchHitCounts.clear();
		    theMatchDocCounts.clear();
		    theMatchSortMap = null;
		}
		theOutputBuffer.append(kEOL);
		String theOutputLine = theOutputBuffer.toString();
		//  Write Variants
		theWriter.write(theOutputLine);
		//  Optionally write to screen
		if ( (theTerms.getSize() < 1000) ||
		     (theTerms.getSize() % 1000) == 0 ) {
		    System.out.print(theOutputLine);
		}
	    }
	    
	    //  Record CUI TERM mesh
	    theCUITermMesh.appendInt(theCUIIndex, theTermIndex);
	    theTermCUIMesh.appendInt(theTermIndex, theCUIIndex);
	}
	theReader.close();
	theWriter.flush();
	theWriter.close();

	theMatchStrings.close();
	theMatchHitCounts.close();
	theMatchDocCounts.close();
	theMatchSortMap = null;

	System.out.println("Done Searching");
	// Compacting only after all appends are done trims the stores, which were sized for up to 1 <<
	// 20 entries.
	theCUIs.compact();
	theTerms.compact();
	theTermHitCounts.compact();
	theTermDocCounts.compact();
	
	// The mesh data is taken out before each mesh is closed. After this, getInts on a concept or
	// term index returns its linked indices.
	IntDataRAMStore theCUITerms = theCUITermMesh.getIntData();
	theCUITermMesh.close();
	IntDataRAMStore theTermCUIs = theTermCUIMesh.getIntData();
	theTermCUIMesh.close();

	//  Sort EssieVariants.txt by term
	System.out.println();
	System.out.println("Sort by Term");
	// Rows are written in the order given by theTerms.getSortMap(), and each entry maps an output
	// position to a term index.
	IntRAMStore theSortMap = theTerms.getSortMap();
	//  Create Header for EssieUMLSByString.txt
	theHeaderBuffer = new StringBuffer();
	theHeaderBuffer.append(kDivider +kEOL);
	theHeaderBuffer.append("# EssieUMLSByString.txt" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("# UMLS Strings from 2007AB MRCONSO.RRF sorted by string" +kEOL);
	theHeaderBuffer.append("# Reformatted results from EssieVariants.txt" +kEOL);
	theHeaderBuffer.append("# See EssieVariants.txt for details about searching" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("# Columns:" +kEOL);
	theHeaderBuffer.append("#   1) Hit count (Number of occurrences of string)" +kEOL);
	theHeaderBuffer.append("#   2) Doc count (Number of documents containing string)" +kEOL);
	theHeaderBuffer.append("#   3) String" +kEOL);
	theHeaderBuffer.append("#  4+) CUIS containing string" +kEOL);
	theHeaderBuffer.append(kDivider +kEOL);
	theHeaderBuffer.append(kEOL);
	theHeaderBuffer.append(kEOL);
	theHeader = theHeaderBuffer.toString();
	theHeaderBuffer = null;
	theWriter = TextFileUtils.openUTF8Writer("EssieUMLSByString.txt");
	theWriter.write(theHeader);
	System.out.println(theHeader);
	theHeader = null;
	// Scratch buffer reused for every row; getInts fills it from position 0 and returns how many
	// entries it wrote.
	int[] theCUIIndexes = new int[1 << 8];
	int theNTerms = (int)theTerms.getSize();
	for (int i = 0;  i < theNTerms;  i++) {
	    // i is the output position and theIndex is the term index used to read counts, text and
	    // concepts.
	    int theIndex = theSortMap.getInt(i);
	    //  Create output
	    StringBuffer theOutputBuffer = new StringBuffer();
	    //  Add Count, Term
	    theOutputBuffer.append(leftPad(theTermHitCounts.getInt(theIndex),6));
	    theOutputBuffer.append('|');
	    theOutputBuffer.append(leftPad(theTermDocCounts.getInt(theIndex),5));
	    theOutputBuffer.append('|');
	    theOutputBuffer.append(theTerms.getUTF8String(theIndex));
	    //  Add CUIs
	    int theNCUIs = theTermCUIs.getInts(theIndex,theCUIIndexes,0);
	    for (int j = 0;  j < theNCUIs;  j++) {
		String theCUI = String.valueOf(theCUIs.getInt(theCUIIndexes[j]));
		theOutputBuffer.append("|C");
		// Restores the 7-digit form. Concept 5 gives "5", then six zeros, and prints as
		// "|C0000005".
		theOutputBuffer.append(zeros(7-theCUI.length()));
		theOutputBuffer.append(theCUI);
	    }
	    theOutputBuffer.append(kEOL);
	    String theOutputLine = theOutputBuffer.toString();
	    //  Write Line
	    theWriter.write(theOutputLine);
	    //  Optionally write to screen
	    if (i < 1000 || i % 1000 == 0) {
		System.out.print(theOutputLine);
	    }
	}
	theWriter.flush();
	theWriter.close();

	//  Sort EssieVariants.txt by term hit count
	System.out.println();
	System.out.println("Sort by Term HitCount");
	// Same row layout as the string-sorted report, but rows follow getSortMap(true) over the hit
	// counts. Unsearched strings carry -1 here.
	theSortMap = theTermHitCounts.getSortMap(true);
	//  Create Header for EssieUMLSByStringHitCount.txt
	theHeaderBuffer = new StringBuffer();
	theHeaderBuffer.append(kDivider +kEOL);
	theHeaderBuffer.append("# EssieUMLSByStringHitCount.txt" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("# UMLS Strings from 2007AB MRCONSO.RRF sorted by number of occurrences in Medline" +kEOL);
	theHeaderBuffer.append("# Reformatted results from EssieVariants.txt" +kEOL);
	theHeaderBuffer.append("# See EssieVariants.txt for details about searching" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("# Columns:" +kEOL);
	theHeaderBuffer.append("#   1) Hit count (Number of occurrences of string)" +kEOL);
	theHeaderBuffer.append("#   2) Doc count (Number of documents containing string)" +kEOL);
	theHeaderBuffer.append("#   3) String" +kEOL);
	theHeaderBuffer.append("#  4+) CUIS containing string" +kEOL);
	theHeaderBuffer.append(kDivider +kEOL);
	theHeaderBuffer.append(kEOL);
	theHeaderBuffer.append(kEOL);
	theHeader = theHeaderBuffer.toString();
	theHeaderBuffer = null;
	theWriter = TextFileUtils.openUTF8Writer("EssieUMLSByStringHitCount.txt");
	theWriter.write(theHeader);
	System.out.println(theHeader);
	theHeader = null;
	for (int i = 0;  i < theNTerms;  i++) {
	    int theIndex = theSortMap.getInt(i);
	    //  Create output
	    StringBuffer theOutputBuffer = new StringBuffer();
	    //  Add Count, Term
	    theOutputBuffer.append(leftPad(theTermHitCounts.getInt(theIndex),6));
	    theOutputBuffer.append('|');
	    theOutputBuffer.append(leftPad(theTermDocCounts.getInt(theIndex),5));
	    theOutputBuffer.append('|');
	    theOutputBuffer.append(theTerms.getUTF8String(theIndex));
	    //  Add CUIs
	    int theNCUIs = theTermCUIs.getInts(theIndex,theCUIIndexes,0);
	    for (int j = 0;  j < theNCUIs;  j++) {
		String theCUI = String.valueOf(theCUIs.getInt(theCUIIndexes[j]));
		theOutputBuffer.append("|C");
		theOutputBuffer.append(zeros(7-theCUI.length()));
		theOutputBuffer.append(theCUI);
	    }
	    theOutputBuffer.append(kEOL);
	    String theOutputLine = theOutputBuffer.toString();
	    //  Write Line
	    theWriter.write(theOutputLine);
	    //  Optionally write to screen
	    if (i < 1000 || i % 1000 == 0) {
		System.out.print(theOutputLine);
	    }
	}
	theWriter.flush();
	theWriter.close();


	//  EssieUMLSByCUIMaxHitCount.txt
	System.out.println();
	System.out.println("Sort by CUI MaxHitCount");
	int theNCUIs = (int)theCUIs.getSize();
	// Indexed by concept index, so that the sort map over max hit counts can be used directly on
	// theCUIs and on theCUIBestTermIndexes.
	IntRAMStore theCUIMaxHitCounts = new IntRAMStore(theNCUIs);
	IntRAMStore theCUIBestTermIndexes = new IntRAMStore(theNCUIs);
	int[] theTermIndexes = new int[1 << 10];
	for (int i = 0;  i < theNCUIs;  i++) {
	    // Starting at 0 means strings with 0 or -1 hits never win. A concept whose strings all
	    // have such counts keeps 0 and no best string.
	    int theMaxHitCount = 0;
	    int theBestTermIndex = -1;
	    int theNTerms2 = theCUITerms.getInts(i,theTermIndexes,0);
	    for (int j = 0;  j < theNTerms2;  j++) {
		int theTermHitCount = theTermHitCounts.getInt(theTermIndexes[j]);
		// A strict greater-than keeps the first string reached when several tie for the maximum.
		if (theTermHitCount > theMaxHitCount) {
		    //  Found better
		    theMaxHitCount = theTermHitCount;
		    theBestTermIndex = theTermIndexes[j];
		}
	    }
	    theCUIMaxHitCounts.appendInt(theMaxHitCount);
	    theCUIBestTermIndexes.appendInt(theBestTermIndex);
	}
	// Concepts are listed by the hit count of their best string, not by the sum over their
	// strings.
	theSortMap = theCUIMaxHitCounts.getSortMap(true);
	//  Create Header for EssieUMLSByCUIMaxHitCount.txt
	theHeaderBuffer = new StringBuffer();
	theHeaderBuffer.append(kDivider +kEOL);
	theHeaderBuffer.append("# EssieUMLSByCUIMaxHitCount.txt" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("# UMLS CUIs from 2007AB MRCONSO.RRF sorted by number of occurrences in Medline of most common string" +kEOL);
	theHeaderBuffer.append("# Reformatted results from EssieVariants.txt" +kEOL);
	theHeaderBuffer.append("# See EssieVariants.txt for details about searching" +kEOL);
	theHeaderBuffer.append("#" +kEOL);
	theHeaderBuffer.append("# Columns:" +kEOL);
	theHeaderBuffer.append("#   1) Hit count of most common string" +kEOL);
	theHeaderBuffer.append("#   2) CUI" +kEOL);
	theHeaderBuffer.append("#   3) Most common String" +kEOL);
	theHeaderBuffer.append(kDivider +kEOL);
	theHeaderBuffer.append(kEOL);
	theHeaderBuffer.append(kEOL);
	theHeader = theHeaderBuffer.toString();
	theHeaderBuffer = null;
	theWriter = TextFileUtils.openUTF8Writer("EssieUMLSByCUIMaxHitCount.txt");
	theWriter.write(theHeader);
	System.out.println(theHeader);
	theHeader = null;
	for (int i = 0;  i < theNCUIs;  i++) {
	    int theIndex = theSortMap.getInt(i);
	    //  Create output
	    StringBuffer theOutputBuffer = new StringBuffer();
	    //  Add Count, CUI, Best Term
	    theOutputBuffer.append(leftPad(theCUIMaxHitCounts.getInt(theIndex),6));
	    String theCUI = String.valueOf(theCUIs.getInt(theIndex));
	    theOutputBuffer.append("|C");
	    theOutputBuffer.append(zeros(7-theCUI.length()));
	    theOutputBuffer.append(theCUI);
	    theOutputBuffer.append('|');
	    int theTermIndex = theCUIBestTermIndexes.getInt(theIndex);
	    // A best index of -1 leaves the string column empty, and the row ends right after "|C" and
	    // the concept number.
	    if (theTermIndex >= 0) {
		theOutputBuffer.append(theTerms.getUTF8String(theCUIBestTermIndexes.getInt(theIndex)));
	    }
	    theOutputBuffer.append(kEOL);
	    String theOutputLine = theOutputBuffer.toString();
	    //  Write Line
	    theWriter.write(theOutputLine);
	    //  Optionally write to screen
	    if (i < 1000 || i % 1000 == 0) {
		System.out.print(theOutputLine);
	    }
	}
	theWriter.flush();
	theWriter.close();
    }


    /**
     * Reads MRCONSO.RRF line by line and, for each string seen for the first time, consumes the
     * next data row of EssieVariants.txt. This works because searchUMLS wrote exactly one row per
     * new string, in the order of first appearance. It then prints two tables to standard output,
     * one counting strings and one counting concepts, per source, across five hit-count buckets.
     */
    public void collectStats() throws Exception {
	//  Collect stats from MRCONSO.RRF + EssieVariants.txt
	//    Source x hit count columns for UMLS terms and CUIs

	//  Create Cache Stores
	IntRAMHashStore theCUIs = new IntRAMHashStore(1 << 20);
	// "ENG" is appended before reading so that it always takes language index 0. Languages are
	// interned but not used further, and the store is closed after reading.
	ByteDataRAMHashStore theLangs = new ByteDataRAMHashStore(1 << 20, 1 << 22);
	ByteDataRAMHashStore theSources = new ByteDataRAMHashStore(1 << 20, 1 << 24);
	ByteDataRAMHashStore theTerms = new ByteDataRAMHashStore(1 << 20, 1 << 26);
	// Each record has two ints. For a concept they are (term index, source index); for a term they
	// are (concept index, source index). One input line adds one record to each mesh.
	IntRecordMeshStore theCUITermSourceMesh = new IntRecordMeshStore(2, 1 << 20, 1 << 22);
	IntRecordMeshStore theTermCUISourceMesh = new IntRecordMeshStore(2, 1 << 20, 1 << 22);
	IntRAMStore theTermHitCounts = new IntRAMStore(1 << 20);
	IntRAMStore theTermDocCounts = new IntRAMStore(1 << 20);

	//  Create ENG
	theLangs.appendUTF8String("ENG");
	//  Read stats
	BufferedReader theReader = TextFileUtils.openUTF8Reader("./UMLSMedline/MRCONSO.RRF");
	// Read in step with the main reader; the term-equality check below stops the run as soon as
	// the two files fall out of step.
	BufferedReader theReader2 = TextFileUtils.openUTF8Reader("./UMLSMedline/EssieVariants.txt");
	int[] theData = new int[2];
	int theLineCount = 0;
	for (String theLine = theReader.readLine(); theLine != null; theLine = theReader.readLine()) {
	    int theLineLength = theLine.length();

	    //  Extract and save CUI
	    int theCUI = 0;
	    int thePos = 1;
	    for ( ;
		 ((thePos < theLineLength) && (theLine.charAt(thePos) != '|'));
		 thePos++) {
		theCUI = (theCUI * 10) + (theLine.charAt(thePos)-'0');
	    }
	    if (thePos >= theLineLength) {
		throw new RuntimeException("Bad line:  " +theLine);
	    }
	    int theCUIIndex = (int)theCUIs.appendInt(theCUI);
	    if (theCUIIndex == -1) {
		theCUIIndex = (int)theCUIs.getSize()-1;
	    }

	    //  Advance to Lang
	    thePos++;
	    //  Extract and save Lang
	    int thePos2 = thePos;
	    for ( ;
		 ((thePos < theLineLength) && (theLine.charAt(thePos) != '|'));
		  thePos++);
	    if (thePos >= theLineLength) {
		throw new RuntimeException("Bad line:  " +theLine);
	    }
	    // The language is field 1, which comes right after the concept field.
	    String theLang = theLine.substring(thePos2,thePos);
	    int theLangIndex = (int)theLangs.appendUTF8String(theLang);
	    if (theLangIndex == -1) {
		theLangIndex = (int)theLangs.getSize()-1;
	    }

	    //  Skip to Source
	    for (int i = 0;  i < 9;  i++) {
		// Each pass skips one field, and a truncated line is rejected at every step rather than
		// being read short.
		thePos++;
		for ( ;
		     ((thePos < theLineLength) && (theLine.charAt(thePos) != '|'));
		      thePos++);
		if (thePos >= theLineLength) {
		    throw new RuntimeException("Bad line:  " +theLine);
		}
	    }
	    //  Extract Source
	    thePos++;
	    thePos2 = thePos;
	    for ( ;
		 ((thePos < theLineLength) && (theLine.charAt(thePos) != '|'));
		  thePos++);
	    if (thePos >= theLineLength) {
		throw new RuntimeException("Bad line:  " +theLine);
	    }
	    // After fields 2 to 10 are skipped, field 11 holds the source, which is interned to a
	    // source index.
	    String theSource = theLine.substring(thePos2,thePos);
	    int theSourceIndex = (int)theSources.appendUTF8String(theSource);
	    if (theSourceIndex == -1) {
		theSourceIndex = (int)theSources.getSize()-1;
	    }

	    //  Skip to Term
	    for (int i = 0;  i < 2;  i++) {
		thePos++;
		for ( ;
		     ((thePos < theLineLength) && (theLine.charAt(thePos) != '|'));
		      thePos++);
		if (thePos >= theLineLength) {
		    throw new RuntimeException("Bad line:  " +theLine);
		}
	    }
	    //  Extract Term
	    thePos++;
	    thePos2 = thePos;
	    for ( ;
		 ((thePos < theLineLength) && (theLine.charAt(thePos) != '|'));
		  thePos++);
	    if (thePos >= theLineLength) {
		throw new RuntimeException("Bad line:  " +theLine);
	    }
	    // Two more skips pass fields 12 and 13, so this is field 14, the same string field that
	    // searchUMLS searched.
	    String theTerm = theLine.substring(thePos2,thePos);
	    //  Save Term
	    int theHitCount = -1;
	    int theDocCount = -1;
	    // Only a new string reads a row from EssieVariants.txt. A repeated one takes its counts
	    // from the stores, which keeps the two files aligned.
	    int theTermIndex = (int)theTerms.appendUTF8String(theTerm);
	    if (theTermIndex == -1) {
		theTermIndex = (int)theTerms.getSize()-1;
		//  Read Term information
		//  Read next line
		String theLine2 = theReader2.readLine().trim();
		int theLineLength2 = theLine2.length();
		// Header and padding lines start with '#' or are empty once trimmed, so the first line
		// that is neither is the next data row.
		while (theLine2.startsWith("#") || theLineLength2 == 0) {
		    //  Skip comments and blank lines
		    theLine2 = theReader2.readLine().trim();
		    theLineLength2 = theLine2.length();
		}

		// The row is parsed as hits|docs|string. The counts are left-padded, so trim is needed
		// before parseInt, and an unsearched string parses as -1.
		thePos = 0;
		for ( ;
		     ((thePos < theLineLength2) && (theLine2.charAt(thePos) != '|'));
		     thePos++);
		if (thePos >= theLineLength2) {
		    throw new RuntimeException("Bad line 2:  " +theLine2);
		}
		//  Extract Initial HitCount
		theHitCount = Integer.parseInt(theLine2.substring(0,thePos).trim());
	
		//  Extract Initial DocCount
		thePos++;
		thePos2 = thePos;
		for ( ;
		     ((thePos < theLineLength2) && (theLine2.charAt(thePos) != '|'));
		     thePos++);
		if (thePos >= theLineLength2) {
		    throw new RuntimeException("Bad line 2:  " +theLine2);
		}
		theDocCount = Integer.parseInt(theLine2.substring(thePos2,thePos).trim());
	    
		//  Extract Term
		thePos++;
		thePos2 = thePos;
		for ( ;
		     ((thePos < theLineLength2) && (theLine2.charAt(thePos) != '|'));
		      thePos++);
		String theTerm2 = theLine2.substring(thePos2,thePos);
	    
		//  Check Terms
		if (!theTerm.equals(theTerm2)) {
		    // A mismatch means the variants file was not produced from this same concept file in
		    // this order, so every later count would go to the wrong string.
		    throw new RuntimeException("Bad terms:  " +theTerm +"  !=  " +theTerm2);
		}
		// Appended in the same order as new term indices, which keeps term index i pointing at its
		// own counts.
		theTermHitCounts.appendInt(theHitCount);
		theTermDocCounts.appendInt(theDocCount);
	    } else {
		//  Term seen before, reuse its counts
		theHitCount = theTermHitCounts.getInt(theTermIndex);
		theDocCount = theTermDocCounts.getInt(theTermIndex);
	    }

	    //  Save A Mesh:  CUI -> TERM -> SOURCE
	    theData[0] = theTermIndex;
	    // Slot 1 holds the source for both records, so only slot 0 changes between the two
	    // appends.
	    theData[1] = theSourceIndex;
	    theCUITermSourceMesh.appendInts(theCUIIndex, theData);
	    //  Save Reverse Mesh:  TERM -> CUI -> SOURCE
	    theData[0] = theCUIIndex;
	    theTermCUISourceMesh.appendInts(theTermIndex, theData);

	    //  Print Progress every 10K lines
	    theLineCount++;
	    // Prints language, source, counts and string for every 10000th line as progress.
	    if ((theLineCount % 10000) == 0) {
		System.out.println(leftPad(theLang,5)
				   +leftPad(theSource,15)
				   +leftPad(theHitCount,9)
				   +leftPad(theDocCount,8)
				   +"  "+theTerm);
	    }
	}
	theReader.close();
	theReader2.close();
	System.out.println("Done reading");
	theLangs.close();
	theCUIs.compact();
	theTerms.compact();
	theSources.compact();
	theTermHitCounts.compact();
	theTermDocCounts.compact();
	
	IntDataRAMStore theCUITermSources = theCUITermSourceMesh.getIntData();
	theCUITermSourceMesh.close();
	int theNCUIs = (int)theCUIs.getSize();
	// The data store may hold fewer rows than there are concepts, so empty rows are appended to
	// make sure every concept index can be passed to getInts.
	for (long i = theCUITermSources.getSize();  i < theNCUIs;  i++) {
	    theCUITermSources.appendInts(kNoInts);
	}
	IntDataRAMStore theTermCUISources = theTermCUISourceMesh.getIntData();
	theTermCUISourceMesh.close();
	int theNTerms = (int)theTerms.getSize();
	// The same padding for terms makes getInts valid for every term index from 0 to theNTerms-1.
	for (long i = theTermCUISources.getSize();  i < theNTerms;  i++) {
	    theTermCUISources.appendInts(kNoInts);
	}


	//  Write Stats
	//  TERM statistics
	BufferedWriter theWriter = TextFileUtils.openUTF8Writer("./FilteredStats.txt");
	//  Print Source x TermCounts
	theData = new int[1 << 11];
	//  For every source
	int theNSources = (int)theSources.getSize();
	// Shared scratch flags, one per source. Each loop resets the flags it sets, so they are all
	// false again before the next term or concept.
	boolean[] theSourceFound = new boolean[theNSources];
	//  Hit counts are clamped into columns 0..4
	int[][] theSourceTermCount = new int[theNSources][5];
	// Counts each string once, whatever its sources, so the ALL row can be smaller than the sum of
	// the source rows.
	int[] theTotalTermCount = new int[5];
	
	//  For every term
	for (int i = 0;  i < theNTerms;  i++) {
	    //  Get hitcount
	    int theHitCount = theTermHitCounts.getInt(i);
	    //  Find set of sources
	    int theNInts = theTermCUISources.getInts(i,theData,0);
	    // Records are (concept, source) pairs, so the source is every second int starting at
	    // offset 1.
	    for (int j = 0; j < theNInts; j+=2) {
		int theSourceIndex = theData[j+1];
		theSourceFound[theSourceIndex] = true;
	    }
	    //  For each found source add 1 to column cooresponding to hitcount
	    int theHitIndex = Math.min(4,Math.max(0,theHitCount));
	    // A string that appears under several concepts from one source is counted once for that
	    // source. For example, hits -1 and 0 go to column 0, 3 goes to column 3, and 57 goes to
	    // column 4.
	    for (int j = 0; j < theNSources; j++) {
		if (theSourceFound[j]) {
		    theSourceTermCount[j][theHitIndex]++;
		    theSourceFound[j] = false;
		}
	    }
	    //  Always add 1 to total
	    theTotalTermCount[theHitIndex]++;
	}

	//  Get sortMap so we can print out in alphabetical order
	IntRAMStore theSortMap = theSources.getSortMap();
	//  Dump Source stats
	for (int ii = 0;  ii < theNSources;  ii++) {
	    // Sources are printed in the order of theSources.getSortMap(), while the counts are read
	    // by source index.
	    int i = theSortMap.getInt(ii);
	    System.out.print(rightPad(theSources.getUTF8String(i),16));
	    int theTot = 0;
	    for (int j = 0;  j < 5 ;  j++) {
		theTot += theSourceTermCount[i][j];
		System.out.print(leftPad(theSourceTermCount[i][j],8));
	    }
	    // Each row shows the five bucket counts, the row total and the share of strings in bucket
	    // 4, meaning 4 or more hits.
	    System.out.println(leftPad(theTot,8)
			       +leftPad(formatPercent((double)theSourceTermCount[i][4]/theTot),9));
	}
	System.out.println();
	// The ALL row uses the totals in which each string was counted exactly once.
	System.out.print(rightPad("ALL",16));
	int theTot = 0;
	for (int j = 0;  j < 5 ;  j++) {
	    theTot += theTotalTermCount[j];
	    System.out.print(leftPad(theTotalTermCount[j],8));
	}
	System.out.println(leftPad(theTot,8)
			   +leftPad(formatPercent((double)theTotalTermCount[4]/theTot),9));
	System.out.println();

	//  CUI statistics
	//  Print Source x ConceptCounts
	int[] theMaxHitCount = new int[theNSources];
	// For each concept, theMaxHitCount keeps, per source, the highest hit count among that
	// source's strings.
	int[][] theSourceConceptCount = new int[theNSources][5];
	int[] theTotalConceptCount = new int[5];
	//  For every concept
	for (int i = 0;  i < theNCUIs;  i++) {
	    // The best hit count over all of the concept's strings, whatever their source, decides the
	    // concept's bucket in the ALL row.
	    int theTotalMaxHitCount = 0;
	    //  For every TERM in the concept
	    int theNInts = theCUITermSources.getInts(i,theData,0);
	    for (int j = 0; j < theNInts; j+=2) {
		//  Find MaxHitCount for every source
		int theSourceIndex = theData[j+1];
		theSourceFound[theSourceIndex] = true;
		int theTermIndex = theData[j];
		int theHitCount = theTermHitCounts.getInt(theTermIndex);
		// The per-source maximum starts at 0, so a source with only unsearched strings (-1) still
		// lands in column 0.
		theMaxHitCount[theSourceIndex] = Math.max(theMaxHitCount[theSourceIndex],theHitCount);
		theTotalMaxHitCount = Math.max(theTotalMaxHitCount,theHitCount);
	    }
	    //  For each found source add 1 to column cooresponding to max hitcount
	    for (int j = 0; j < theNSources; j++) {
		if (theSourceFound[j]) {
		    // A concept is counted once per source that names it, in the bucket of that source's
		    // best string.
		    int theHitIndex = Math.min(4,Math.max(0,theMaxHitCount[j]));
		    theSourceConceptCount[j][theHitIndex]++;
		    theSourceFound[j] = false;
		    // Reset here because the array is reused for the next concept; stale maxima would
		    // otherwise carry over.
		    theMaxHitCount[j] = 0;
		}
	    }
	    //  Always add 1 to total
	    int theHitIndex = Math.min(4,Math.max(0,theTotalMaxHitCount));
	    // Each concept is counted exactly once in the totals, for example in column 4 if any of
	    // its strings had 4 or more hits.
	    theTotalConceptCount[theHitIndex]++;
	}
	//  Dump Source stats
	for (int ii = 0;  ii < theNSources;  ii++) {
	    int i = theSortMap.getInt(ii);
	    System.out.print(rightPad(theSources.getUTF8String(i),16));
	    theTot = 0;
	    for (int j = 0;  j < 5 ;  j++) {
		theTot += theSourceConceptCount[i][j];
		System.out.print(leftPad(theSourceConceptCount[i][j],8));
	    }
	    System.out.println(leftPad(theTot,8)
			       +leftPad(formatPercent((double)theSourceConceptCount[i][4]/theTot),9));
	}
	System.out.println();
	System.out.print(rightPad("ALL",16));
	theTot = 0;
	for (int j = 0;  j < 5 ;  j++) {
	    theTot += theTotalConceptCount[j];
	    System.out.print(leftPad(theTotalConceptCount[j],8));
	}
	System.out.println(leftPad(theTot,8)
			   +leftPad(formatPercent((double)theTotalConceptCount[4]/theTot),9));
	System.out.println();
	    
	theWriter.flush();
	theWriter.close();
    }


    /**
     * Runs only the statistics pass, which depends on the EssieVariants.txt produced by an earlier
     * searchUMLS run.
     */
    public void run() throws Exception {
	collectStats();

	//  Done
	System.out.println();
	System.out.println();
	System.out.println("Completed successfully");
    }


    /**
     * Any Throwable, errors included, is reported to standard error and ends the process with
     * status 1.
     */
    public static void main(String[] inArgs)  {
	try {
	    try {
		new SearchUMLSInMedline().run();
	    } finally {
		// Logging is closed whether run succeeds or throws, before the outer handler reports the
		// failure.
		EventLog.closeAllLogging();
	    }
	} catch (Throwable e) {
	    System.err.println(ExceptionUtils.report(e));
	    System.exit(1);
	}
    }
}
