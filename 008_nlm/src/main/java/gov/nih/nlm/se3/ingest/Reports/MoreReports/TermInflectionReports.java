/*
 * Builds an HTML report that shows how often each surface variant of a term was matched in a
 * free-text area, for each term selected from the term store. Terms are sorted by descending
 * document count, and stop words are dropped. Each remaining term is expanded and evaluated as a
 * search, and its free hits are stepped through one by one. The match values of each hit are
 * masked and grouped in a hash store, while a parallel store counts hits per group. The groups are
 * printed in descending hit order beneath the term's summary row. run wraps work, which prepares
 * directories before writing the report.
 */
package gov.nih.nlm.se3.ingest.Reports.MoreReports;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TermInfoBeans.TermInfo;
import gov.nih.nlm.se3.data.DataBeans.FreeHit;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Terms.TermInfoStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.IntDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Generate  term inflection reports.
 *
 *
 **/
public class TermInflectionReports extends BaseReport {
  
    /**
      * Defines the free-text areas that we will be searching.
      *
      **/
    private static final String kSearchAreas = 
        Preferences.getString("se3.terms.search_area_list");
        
    /**
     * AND-ing with this clears only the lowest bit. It is applied to the last match value of each
     * hit, so sequences that differ only in that bit are grouped together.
     */
    private static final int kRemoveTrailingSpaceMask = ~1;
    
    
    /**
     * AND-ing with this clears the bits worth 2 and 4, so match values that differ only in those
     * bits count as the same variant.
     */
    private static final int kRemoveCaseMask = ~6;
    
    
    /**
      * The log name.
      *
      **/
    static final String kLogName = "TermInflectionReports";
    
    /**
      * Local reports dir.
      *
      **/
    static final String kLocalReportDir = 
        MoreReportsGenerator.kLocalReportDir + kSlash + "TermInflection";
        
    
    /**
      * Create data and local dirs.
      *
      * Creates local and data dirs, and generates the master index if
      * neccessary.
      *
      * @throws Exception on error.
      **/
    public static void createDirs(boolean inClean) throws Exception{
    
        EventLog.logEvent(kLogName,"Creating Dirs");
        
        // The parent directories get false as the second argument, while the local report
        // directory gets inClean, so a clean request touches only this report's own directory.
        DirUtils.makeDir(kReportDir,false);
        DirUtils.makeDir(MoreReportsGenerator.kLocalReportDir,false);
        
        DirUtils.makeDir(kLocalReportDir,inClean);
        
        // The master index and the More Reports listing are regenerated on every call, even when
        // the directories already existed.
        writeMasterIndex();
        
        MoreReportsGenerator.writeMoreReports();
        
        
    }
    
    /**
      * Writes out term inflection reports.
      *
      * @throws Exception on error
      *
      **/
    private void writeTermInflectionReports() throws Exception {
    
        String theFilename = "index.html";
        EventLog.logEvent(kLogName,"Generating " + theFilename);
        
        PrintWriter theWriter;
        
        // The report is a single index.html in the local report directory. The links below point
        // two levels up for the main index and one level up for the More index.
        theWriter = openHTMLFile(kLocalReportDir + kSlash +theFilename,
            "Term Inflection Reports");

        theWriter.println("    <HR>");
        theWriter.println("    <P>");
        theWriter.println("    <H4>Return To:<BR>");
        theWriter.println(
            "    &nbsp; &nbsp; &nbsp;" +
            "<A HREF=\"../../index.html\">Index</A><BR>");
        theWriter.println(
            "    &nbsp; &nbsp; &nbsp;" +
            "<A HREF=\"../index.html\">More Index</A><BR>");
            
        theWriter.println("    </H4>");
        theWriter.println("    <HR>");
        theWriter.println("    <P>");
        
        // The same value is passed as both the mask and the flags when selecting terms from the
        // term store.
        int theFlagMask = 33;
        int theFlags = theFlagMask;
        
        TermInfo[] theTermInfos = TermInfoStore.getTermInfos(
            theFlagMask,theFlags);
            
        // Orders terms by descending document count and breaks ties on the best term string, so
        // the most widely occurring terms are listed first. For example, counts 40 and 12 put the
        // 40 first regardless of spelling.
        SortUtils.sort(
            new ArrayComparators.ObjectArrayComparator(theTermInfos) {
                public int compareIndexes(int inIndex1,int inIndex2) {
                    TermInfo[] theTermInfos = (TermInfo[]) getObjects();
                    TermInfo theTermInfo1 = theTermInfos[inIndex1];
                    TermInfo theTermInfo2 = theTermInfos[inIndex2];
                    int theDiff = theTermInfo2.getDocCount() - 
                        theTermInfo1.getDocCount();
                    
                    if(theDiff != 0) {
                        return theDiff;
                    }
                    
                    return Comparisons.compareStrings(
                        theTermInfo1.getBestTerm(),
                        theTermInfo2.getBestTerm(),
                        false,false);                        
                }
            });
            
        ArrayList theFreeAreas = new ArrayList();
        
        SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
        
        StringTokenizer theTokenizer = new StringTokenizer(
            kSearchAreas,",");
            
        // Every area named in the comma-separated preference must resolve, or the whole report
        // fails with an exception. Names are trimmed, so spaces after commas are allowed.
        while(theTokenizer.hasMoreTokens()) {
            String theAreaName = theTokenizer.nextToken().trim();            
            FreeArea theFreeArea = 
                theSearchDefs.getFreeAreaForPartialName(theAreaName);
            
            if(theFreeArea == null) {
                throw new Exception("Don't recognize Free Area: \"" +
                    theAreaName + "\"");
            }
            
            theFreeAreas.add(theFreeArea);
        }        
        // Only the first listed area is searched and used to render variant contexts. If the
        // preference lists no areas, get(0) throws IndexOutOfBoundsException.
        FreeArea theFreeArea = 
            (FreeArea) theFreeAreas.get(0);
        
        // These per-term scratch stores are reused across the loop. theMatches maps each distinct
        // masked match-value sequence to an index, and theHitCounts holds that sequence's hit
        // count at the same index.
        IntDataRAMHashStore theMatches = new IntDataRAMHashStore(1024,65536);
        IntRAMStore theHitCounts = new IntRAMStore(1048576);
        
        // These are reusable buffers. theMatchValues receives each hit's match values, and
        // theSortMap is enlarged when a term has more variants than it can hold.
        int[] theMatchValues = Allocate.newInts(100);
        int[] theSortMap = Allocate.newInts(100);
        
        theWriter.println("    <H3>Term Inflections:</H3>");
        
        theWriter.print("<PRE><SMALL><B>");
        
        // The underlined headings are spaced to line up with the padded fields built for each row
        // below.
        theWriter.println(blanks(3)   +  "<U>Index</U>" + 
            blanks(3) + "<U>Flags</U>" + blanks(2) + "<U>Decision</U>" +
            blanks(2) + "<U>Doc Count</U>" + blanks(2) + "<U>Hit Count</U>" +
            blanks(8) + "<U>Term</U><BR>");
        
        // n counts only printed terms, so skipped stop words leave no gaps in the Index column.
        int n = 0;
        
        for(int i = 0; i < theTermInfos.length; i++) {
        
            TermInfo theTermInfo = theTermInfos[i];
    
            String theBestTerm = theTermInfo.getBestTerm();
            
            if(StopWordsStore.isStopWord(theBestTerm)) {
                continue;
            }
            
            // Both stores are cleared for each term so their indexes stay aligned and no counts
            // carry over from the previous term.
            theMatches.clear();
            theHitCounts.clear();
            
            SearchNode theSearchNode = 
                BuildExpression.makeTermExpression(
                    theBestTerm,theFreeArea,ExpansionLevels.kTermExpansion);
                    
            theSearchNode = 
                EvaluateExpression.evaluateExpression(
                    theSearchNode);
                    
            ExprNode theExprNode = theSearchNode;
            
            // Descend through single-child nodes to the node with id 19.
            while(theExprNode.getNodeId() != ExprNodeRegistry.kFreeExpandNodeId) {                
                theExprNode = theExprNode.getOnlyChildExpr();
            }
                
            // The free-expand node's last child is taken as the node whose free hits are
            // enumerated. The cast throws ClassCastException if that child is another kind of
            // node.
            FreeHitExprNode theFreeHitExprNode =
                (FreeHitExprNode) theExprNode.getLastChildExpr();
                
            FreeHitStepper theFreeHitStepper = 
                theFreeHitExprNode.freeHitSearch(ExprNode.kStandardEvaluation).getFreeHitStepper();
                
            while(true) {
            
                // step returns true once the hits are exhausted, so match values are read only
                // after a step that produced a hit.
                boolean theIsDone = theFreeHitStepper.step();
                
                if(theIsDone) {
                    break;
                }
                
                int theNMatchValues = theFreeHitStepper.getMatchValues(theMatchValues);
                
                // The low-bit mask is applied only to the final value and the two-bit mask to
                // every value, and both are applied before the sequence is used as a hash key.
                theMatchValues[theNMatchValues - 1] &= kRemoveTrailingSpaceMask;
                
                for(int j = 0; j < theNMatchValues; j++) {
                    theMatchValues[j] &= kRemoveCaseMask;
                }                
                
                // appendInts returns -1 when the sequence is new, and a count of 1 is then
                // appended at the matching position. Otherwise it returns the existing index,
                // whose count is incremented. For example, hits A, B, A give indexes 0 and 1 with
                // counts 2 and 1.
                long theIndex =
                    theMatches.appendInts(theMatchValues,0,theNMatchValues);
                
                if(theIndex == -1) {
                    theHitCounts.appendInt(1);
                }else {
                    theHitCounts.addToInt(theIndex,1);
                }
            }
            
            long theNVariants64 = theMatches.getSize();
            
            int theNVariants = (int) theNVariants64;
            
            // The map is regrown to twice the needed size, which leaves room for later terms with
            // more variants.
            if(theSortMap.length < theNVariants) {
                theSortMap = Allocate.newInts(2*theNVariants);
            }
            
            for(int j = 0; j < theNVariants; j++) {
                theSortMap[j] = j;                
            }
            
            // This exchange sort puts the map into descending hit count order. For example, counts
            // 3, 7, 5 at indexes 0, 1, 2 leave the map as 1, 2, 0, which lists 7, 5, 3.
            for(int j = 0; j < theNVariants; j++) {
                for(int k = j+1; k < theNVariants; k++) {
                    if(theHitCounts.getInt(theSortMap[k]) >
                            theHitCounts.getInt(theSortMap[j])) {
                        int l = theSortMap[k];
                        theSortMap[k] = theSortMap[j];
                        theSortMap[j] = l;
                    }
                }
            }
            
            n++;
            
            StringBuffer theBuffer = new StringBuffer();
            
            theBuffer.append(leftPad(n,7));
            theBuffer.append("    ");
            
            if(theTermInfo.getIsInUMLS()) {
                theBuffer.append("U");
            }
            
            if(theTermInfo.getIsInMesh()) {
                theBuffer.append("M");
            }
            
            if(theTermInfo.getIsInQueries()) {
                theBuffer.append("Q");
            }

            if(theTermInfo.getIsInExtraSynonymy()) {
                theBuffer.append("X");
            }
            
            if(theTermInfo.getIsInCorpus()) {
                theBuffer.append("C");
            }
            
            // Pads to column 20 whatever flag letters were written. The 7-wide index plus four
            // spaces takes 11 columns, leaving up to 9 for the U, M, Q, X, C letters.
            theBuffer.append(blanks(20 - theBuffer.length()));
            theBuffer.append(rightPad(theTermInfo.getDecisionString(),5));
            
            theBuffer.append(leftPad(theTermInfo.getDocCount(),10));
            theBuffer.append(leftPad(theTermInfo.getHitCount(),11));
            theBuffer.append(blanks(10));
            theBuffer.append(theBestTerm);
           
            theWriter.println(theBuffer.toString());
            
            // Variant lines are printed whenever the count is not exactly one, so a term with a
            // single variant shows only its summary row.
            if(theNVariants != 1) {
            
                for(int j = 0; j < theNVariants; j++) {
                    
                     
                    // getInts refills theMatchValues with this variant's stored sequence and
                    // returns its length, which bounds the context string.
                    int theNMatchValues = theMatches.getInts(
                        theSortMap[j],theMatchValues,0);
                        
                    // Each variant line shows its hit count and its share of the term's total hit
                    // count. The double cast avoids integer division: for example, 30 of 120 hits
                    // gives 0.25 before formatting.
                    theWriter.println(blanks(36) +
                        leftPad(theHitCounts.getInt(theSortMap[j]),10) + 
                            leftPad(
                                formatPercent((double)
                                    theHitCounts.getInt(theSortMap[j])/
                                        theTermInfo.getHitCount()),8) + "  " +
                    
                    FreeHit.makeContextString(
                        theFreeArea,theMatchValues,0,
                        theNMatchValues,true));
                }
            }
                
            theWriter.println();
        }
        
        theWriter.println("</B></SMALL></PRE>");
        
        closeHTMLFile(theWriter);
    }
    
    /**
      * Does the work.
      *
      * @throws Exception on error
      *
      **/
    public void work() throws Exception {
        
        EventLog.logInfo(kLogName,"");        
        EventLog.logInfo(kLogName,kDivider);
        EventLog.logInfo(kLogName,"# Term Inflection Reports");
        EventLog.logInfo(kLogName,kDivider);
        EventLog.logInfo(kLogName,"");

        EventLog.logInfo(kLogName,"Data dir:    " + kDataDir);
        EventLog.logInfo(kLogName,"Report dir:  " + kLocalReportDir);

        long theStartTime = System.currentTimeMillis();
        
        // Passing true asks for the local report directory to be cleaned on every run before the
        // report is regenerated.
        createDirs(true);
        writeTermInflectionReports();
        
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        
        EventLog.logInfo(kLogName,"Reports took " + 
            formatDuration(theElapsedTime));
            
    }
    
    /**
      * Calls <code>work()</code> to generate the reports, 
      * wrapping it in some book-end logging and exception catching.
      *
      * @throws Exception on error
      * 
      */ 
    public void run() throws Exception {
    
        long theStartTime = System.currentTimeMillis();
        
        EventLog.logInfo(kLogName,reportHeader(
            "Generating Term Inflection Reports",theStartTime));
        
        try {
        
            // The More Reports directories are created without cleaning before work, and the More
            // Reports listing is written again after work completes.
            MoreReportsGenerator.createDirs(false);
            
            work();
            
            MoreReportsGenerator.writeMoreReports();
   
            long theEndTime = System.currentTimeMillis();
            
            EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));
            
        }catch(Exception e) {
            // Failures are logged here and then rethrown, so main can report them and set the exit
            // status.
            EventLog.logException(kLogName,e);
            throw e;
        }        
    }
    
    /**
      * Calls <code>run()</code> to generate the reports, catching
      * all exceptions.
      * 
      */ 
    public static void main(String[] inArgs) {
    
        try {
            try {
                new TermInflectionReports().run();
            }finally {
               // Logging is closed in finally so it happens on both success and failure. Any
               // Throwable is then printed as a report and the process exits with status 1.
               EventLog.closeAllLogging();
            }
            
        }catch(Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
