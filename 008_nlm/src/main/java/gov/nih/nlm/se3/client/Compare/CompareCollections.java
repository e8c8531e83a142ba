/*
 * Checks that searching one server holding the whole collection returns the same citations as
 * searching several chunk servers and merging their hits. run opens the connections and a dated
 * output file, then compareFile reads each test term and hands it to compareTerm. compareTerm
 * queries every server, merges the chunk results by descending score and passes both lists to
 * compareResultDocs. That method looks for citations missing from one side or ranked markedly
 * later; when it finds any, it logs a summary line, a side-by-side rank table, the term analyses
 * from showAnalysis and the hit locations from showDocDetails. All output goes through log, so
 * initSearch must run first; the static connections, definitions and timers are shared by every
 * method.
 */
package gov.nih.nlm.se3.client.Compare;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.RemoteAPI.AnalysisOptions;
import gov.nih.nlm.se3.client.RemoteAPI.HitLoc;
import gov.nih.nlm.se3.client.RemoteAPI.Query;
import gov.nih.nlm.se3.client.RemoteAPI.Result;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDoc;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDocOptions;
import gov.nih.nlm.se3.client.RemoteAPI.Search;
import gov.nih.nlm.se3.client.RemoteAPI.SyntaxException;
import gov.nih.nlm.se3.client.RemoteAPI.TermAnalysis;
import gov.nih.nlm.se3.client.RemoteAPI.TermClause;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
* This program compares results of searches for each of several test terms
* from a single server holding all the data and several servers holding
* chunks of the data.
*/
public class CompareCollections 
    extends ReportUtils
  {
    /**
     * Term list read by compareFile; its first line is dropped as a header and each remaining line
     * holds a term after its first space.
     */
    static final String kTestTermFilename = "ChunkSummary.txt";
    /**
     * Host and port of the server holding all the data come from preferences, with the given
     * defaults; the chunk servers use the same host.
     */
    static final String kHost     = Preferences.getString("se3.client.server_host", "search-host.example");
    static final int    kAllPort  = Preferences.getInt("se3.client.server_port", 20433);
    /**
     * One port per chunk server, and the array length sets kNChunks. Chunk indexes are stored in a
     * byte and read back by showDocDetails as a single digit, so they must stay within 0..9.
     */
    static final int [] kChunkPorts 
        = new int [] { 20434, 20435, 20436, 20437, 20438 };
    static final int kNChunks = kChunkPorts.length;
    static final String kDocName = "Citation";
    static final String kFreeAreaName = "EverythingUseful";
    static final String kUniqueIdAreaName = "PMID";
    /**
     * Only the top 100 ranks of each list are checked for lost or moved citations and shown in the
     * rank table.
     */
    static final int kNCompared  = 100;
    /**
     * Number of result documents asked of each server, and also the length the merged chunk list
     * is cut to, so both sides are compared on lists of at most this size.
     */
    static final int kNRetrieved = 1000;
    /**
     * Gates all detail output. When false, nothing is ever added to the show list in
     * compareResultDocs, so that method then logs nothing for any term.
     */
    static final boolean kDetails = true;
  
    /**
     * Connections and search definitions are set by initSearch; every query looks up its document
     * and areas in the definitions of the server it is sent to.
     */
    private static Search gAllSearch = null;
    private static SearchDefs gAllSearchDefs = null;
    private static Search [] gChunkSearchs = null;
    private static SearchDefs [] gChunkSearchDefs = null;
    /**
     * Milliseconds spent waiting on the all-data server and, summed over every chunk server, on
     * the chunk servers; compareFile reports both every 100 terms.
     */
    private static long gAllSearchTime = 0L;
    private static long gChunkSearchTime = 0L;
    /**
     * Log file opened by initSearch; log writes to it, so no output may be produced before it is
     * open.
     */
    private static BufferedOutputStream gStream = null;
    
    /**
     * Opens the dated log file first, since each following step reports through log. It then
     * connects to the all-data server and to each chunk server in port order, fetching each
     * server's search definitions so that later queries can name documents and areas.
     */
    public static void initSearch ()
        throws Exception 
      {
        String theFilename = FileUtils.makeDatedFilename("Comparison","txt");
        gStream = FileUtils.openBufferedOutputStream(theFilename);
        gAllSearch = new Search(kHost,kAllPort);
        gAllSearchDefs = gAllSearch.getSearchDefs();
        log("Opened search to "+kHost+":"+kAllPort+kEOL);
        gChunkSearchs = new Search[kNChunks];
        gChunkSearchDefs = new SearchDefs[kNChunks];
        for (int i = 0 ; i < kNChunks ; i++)
          {
            gChunkSearchs[i] = new Search(kHost,kChunkPorts[i]);
            gChunkSearchDefs[i] = gChunkSearchs[i].getSearchDefs();
            log("Opened search to "+kHost+":"+kChunkPorts[i]+kEOL);
          }
        log(kEOL);
      }
    
    /**
     * Writes the completion notice and closes the log stream; run reaches it only when compareFile
     * returns without throwing, so the message marks a full run.
     */
    public static void closeSearch ()
        throws Exception 
      {
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(kEOL+kEOL+kEOL);
        theBuffer.append("Completed successfully"+kEOL);
        log(theBuffer.toString());
        gStream.close();
      }
    
    /**
    * Append a line of output to the stdout and log streams.
    */
    public static void log (String inLine)
        throws Exception
      {
        // Append to standard output.
        System.out.print(inLine);
        // Append to log stream.
        gStream.write(Conversions.stringToUTF8Bytes(inLine));
        // Flushing after every write keeps the file level with standard output, even when a later
        // step throws.
        gStream.flush();
      }
    
    /**
    * Shows the analysis of the query term.
    */
    private static void showAnalysis (String inTerm) throws Exception {
        // Search all the data for the term.
        Query theAllQuery = new Query(gAllSearchDefs.getDocForPartialName(
                "Citation"));
        // The clause is tagged "main" so that its analysis can be fetched back by that name below;
        // it uses the same free-text area and "Relaxation" setting as compareTerm, so the analysis
        // matches the query being compared.
        theAllQuery.addClause(new TermClause("main",
                gAllSearchDefs.getFreeAreaForPartialName("EverythingUseful"),
                false, "Relaxation", inTerm));
        // The same five flags are passed to every chunk query below, so the analyses from all
        // servers can be compared.
        theAllQuery.addOptions(new AnalysisOptions(true, false, false, false,
            true));
        TermAnalysis[] theAllTermAnalyses = null;
        // A syntax error leaves the analysis null and prints nothing; any other failure is logged
        // with the query and exception report, and the term still goes on to the chunk servers.
        try {
            Result theAllResult = gAllSearch.search(theAllQuery);
            theAllTermAnalyses = theAllResult.getAnalysis("main")
                .getTermAnalyses();
        } catch (SyntaxException theSyntaxException) {
            // Na.
        } catch (Exception theException) {
            StringBuffer theBuffer = new StringBuffer();
            theBuffer.append(kEOL + kEOL);
            theBuffer.append("Search of \""+inTerm+"\" to " + "all server failed"+kEOL+kEOL);
            theBuffer.append(theAllQuery.toString() + kEOL + kEOL);
            theBuffer.append(ExceptionUtils.report(theException) + kEOL + kEOL);
            log(theBuffer.toString());
        }
        // If there was an analysis of the result report it.
        if (theAllTermAnalyses != null) {
            // Compute the maximum number of synonyms and variants found and
            // sort them.
            int theLimit = 0;
            // Each analysed term gets its own pair of columns. theLimit becomes the longest
            // synonym or variant list, so every column runs to the same row count: lists of 3 and
            // 7 entries give 7 rows, with the shorter column blank in rows 4 to 7.
            String[][] theSynonyms = new String[theAllTermAnalyses.length][];
            String[][] theFoundVariants =
                new String[theAllTermAnalyses.length][];
            for (int i = 0; i < theAllTermAnalyses.length; i++) {
                theSynonyms[i] = theAllTermAnalyses[i].getSynonyms();
                SortUtils.sort(theSynonyms[i]);
                theFoundVariants[i] = theAllTermAnalyses[i].getFoundVariants();
                SortUtils.sort(theFoundVariants[i]);
                theLimit = Math.max(theLimit,
                    Math.max(theSynonyms[i].length, theFoundVariants[i]
                    .length));
            }
            // Every term column is 48 characters wide in all three parts: 8 blanks, "Term: " and
            // 34 in the title; 6 blanks and the 42-character header; 26 plus 22 in each row. That
            // is why blanks(26) and blanks(22) stand in for a missing synonym or variant.
            StringBuffer theBuffer = new StringBuffer();
            theBuffer.append(blanks(12) + "Term analysis for All" + kEOL);
            theBuffer.append(blanks(8));
            for (int i = 0; i < theAllTermAnalyses.length; i++) {
                theBuffer.append(blanks(8) + "Term: "
                    + rightPad(theAllTermAnalyses[i].getTerm(), 34));
            }
            theBuffer.append(kEOL);
            theBuffer.append(blanks(8));
            for (int i = 0; i < theAllTermAnalyses.length; i++) {
                theBuffer.append(blanks(6) + "Synonyms              "
                    + "Variants Found      ");
            }
            theBuffer.append(kEOL);
            for (int i = 0; i < theLimit; i++) {
                theBuffer.append(blanks(8));
                for (int j = 0; j < theAllTermAnalyses.length; j++) {
                    if (i >= theSynonyms[j].length)
                        theBuffer.append(blanks(26));
                    else
                        theBuffer.append(blanks(6)
                            + rightPad(trunc(theSynonyms[j][i], 20), 20));
                    if (i >= theFoundVariants[j].length)
                        theBuffer.append(blanks(22));
                    else
                        theBuffer.append("  "
                            + rightPad(trunc(theFoundVariants[j][i], 20), 20));
                }
                theBuffer.append(kEOL);
            }
            log(theBuffer.toString() + kEOL);
        }
        // Search all the chunks for the term.
        for (int n = 0; n < kNChunks; n++) {
            Query theChunkQuery = new Query(gChunkSearchDefs[n]
                .getDocForPartialName("Citation"));
            theChunkQuery.addClause(new TermClause("main",
                gChunkSearchDefs[n].getFreeAreaForPartialName("EverythingUseful"),
                false, "Relaxation", inTerm));
            theChunkQuery.addOptions(new AnalysisOptions(true, false, false,
                false, true));
            TermAnalysis[] theChunkTermAnalyses = null;
            // A failure here is logged and the loop moves on to the next chunk, so one bad server
            // does not hide the others' analyses.
            try {
                Result theChunkResult = gChunkSearchs[n].search(theChunkQuery);
                theChunkTermAnalyses = theChunkResult.getAnalysis("main")
                    .getTermAnalyses();
            } catch (SyntaxException theSyntaxException) {
                // Na.
            } catch (Exception theException) {
                StringBuffer theBuffer = new StringBuffer();
                theBuffer.append(kEOL + kEOL);
                theBuffer.append("Search of \"" + inTerm + "\" to chunk " +
                    n + " server failed" + kEOL + kEOL);
                theBuffer.append(theChunkQuery.toString() + kEOL + kEOL);
                theBuffer.append(ExceptionUtils.report(theException) + kEOL +
                    kEOL);
                log(theBuffer.toString());
            }
            // If there was an analysis of the result report it.
            if (theChunkTermAnalyses != null) {
                // Compute the maximum number of synonyms and variants found
                // and sort them.
                int theLimit = 0;
                // Same padding rule as the all-data table: rows run to the longest list among this
                // chunk's terms.
                String[][] theSynonyms = new
                    String[theChunkTermAnalyses.length][];
                String[][] theFoundVariants =
                    new String[theChunkTermAnalyses.length][];
                for (int i = 0; i < theChunkTermAnalyses.length; i++) {
                    theSynonyms[i] = theChunkTermAnalyses[i].getSynonyms();
                    SortUtils.sort(theSynonyms[i]);
                    theFoundVariants[i] = theChunkTermAnalyses[i]
                        .getFoundVariants();
                    SortUtils.sort(theFoundVariants[i]);
                    theLimit = Math.max(theLimit, Math.max(theSynonyms[i].length,
                        theFoundVariants[i].length));
                }
                StringBuffer theBuffer = new StringBuffer();
                theBuffer.append(blanks(12) + "Term analysis for chunk " + n +
                    kEOL);
                theBuffer.append(blanks(8));
                for (int i = 0; i < theChunkTermAnalyses.length; i++) {
                    theBuffer.append(blanks(8) + "Term: "
                        + rightPad(theChunkTermAnalyses[i].getTerm(), 34));
                }
                theBuffer.append(kEOL);
                theBuffer.append(blanks(8));
                for (int i = 0; i < theChunkTermAnalyses.length; i++) {
                    theBuffer.append(blanks(6) + "Synonyms              "
                        + "Variants Found      ");
                }
                theBuffer.append(kEOL);
                for (int i = 0; i < theLimit; i++) {
                    theBuffer.append(blanks(8));
                    for (int j = 0; j < theChunkTermAnalyses.length; j++) {
                        if (i >= theSynonyms[j].length)
                            theBuffer.append(blanks(26));
                        else
                            theBuffer.append(blanks(6)
                                + rightPad(trunc(theSynonyms[j][i], 20), 20));
                        if (i >= theFoundVariants[j].length)
                            theBuffer.append(blanks(22));
                        else
                            theBuffer.append("  "
                                + rightPad(trunc(theFoundVariants[j][i], 20),
                                    20));
                    }
                    theBuffer.append(kEOL);
                }
                log(theBuffer.toString() + kEOL);
            }
        }
    }
    
    /**
     * Shows where the term hits one citation, given an id from compareResultDocs of the form
     * PMID:A, PMID:Cn or PMID:ACn, where n is a one-digit chunk number. The A part searches the
     * all-data server, the C part searches the named chunk server, and AC does both. Each search
     * adds a PMID clause and reads the first result doc, and each hit span is cut out of that
     * doc's XML.
     */
    private static void showDocDetails (String inTerm, String inId)
        throws Exception
      {
        // The PMID is everything before the first colon, so "12345:AC3" gives "12345".
        int thePos = inId.indexOf(":");
        String thePMID = inId.substring(0,thePos);
        boolean theInAll = (inId.charAt(thePos+1) == 'A');
        if (theInAll)
          {
            // Steps past the 'A' so that the chunk test below reads the next character. For
            // "12345:AC3" that is 'C', followed by the digit '3'; for "12345:A" the index reaches
            // the end and the chunk test is false.
            thePos++;
            // Search all the data for the term in the given document.
            Query theAllQuery = new Query(gAllSearchDefs.getDocForPartialName("Citation"));
            theAllQuery.addClause(new TermClause("main",gAllSearchDefs.getFreeAreaForPartialName("EverythingUseful"),
                false,"Relaxation",inTerm));
            // The second clause, on the PMID exact area, ties the search to the one citation whose
            // first result doc is read below.
            theAllQuery.addClause(new TermClause("id",gAllSearchDefs.getExactAreaForPartialName("PMID"),
                false,"None",thePMID));
            // Unlike the options in compareTerm, the last two flags are true here; the code below
            // reads the document XML and its hit locations from the result doc.
            theAllQuery.addOptions(new ResultDocOptions(1,kNRetrieved,
                new ExactArea [] {gAllSearchDefs.getExactAreaForPartialName("PMID")},
                true,true));
            ResultDoc theResultDoc = null;
            try
              {
                Result theAllResult = gAllSearch.search(theAllQuery);
                theResultDoc = theAllResult.getResultDoc(0);
              }
            catch (SyntaxException theSyntaxException)
              {
              }
            catch (Exception theException)
              {
                StringBuffer theBuffer = new StringBuffer();
                theBuffer.append(kEOL+kEOL);
                theBuffer.append("Search of \""+inTerm+"\" to all server failed"+kEOL+kEOL);
                theBuffer.append(theAllQuery.toString()+kEOL+kEOL);
                theBuffer.append(ExceptionUtils.report(theException)+kEOL+kEOL);
                
                log(theBuffer.toString());
              }
            // If a syntax error or failed search left no doc, the report is skipped; only a
            // failure other than a syntax error has already been logged.
            if (theResultDoc != null)
              {
                StringBuffer theBuffer = new StringBuffer();
                theBuffer.append(blanks(12)+"PMID "+thePMID+" in All"+kEOL);
                theBuffer.append(blanks(20)+"Hits"+kEOL);
                int theLimit = theResultDoc.getNHitLocs();
                String theDocXML = theResultDoc.getDocXML();
                for (int i = 0 ;i < theLimit ; i++)
                  {
                    HitLoc theHitLoc = theResultDoc.getHitLoc(i);
                    // Hit positions are character offsets into the document XML with an inclusive
                    // last position, hence the +1: first 10 and last 14 yield the five characters
                    // 10 through 14.
                    String theHitText = theDocXML.substring(
                        theHitLoc.getFirstCharN(),
                        theHitLoc.getLastCharN()+1);
                    theBuffer.append(blanks(12)+leftPad(i+1,6)+"  "+theHitLoc.getHitType());
                    theBuffer.append("  "+rightPad(trunc(theHitText,20),20));
                    theBuffer.append(kEOL);
                  }
                log(theBuffer.toString()+kEOL);
              }
          }
        // This test serves both A and AC ids, because thePos was moved only when an 'A' was
        // present. For "12345:C2" the character right after the colon is the 'C'.
        boolean theInChunk = (thePos+1 < inId.length()) && (inId.charAt(thePos+1) == 'C');
        if (theInChunk)
          {
            // Turns the single digit after 'C' into the chunk index, so '2' gives 2, which picks
            // both the connection and the definitions used below.
            int theChunkN = inId.charAt(thePos+2)-'0';
            Query theChunkQuery = new Query(gChunkSearchDefs[theChunkN].getDocForPartialName("Citation"));
            theChunkQuery.addClause(new TermClause("main",gChunkSearchDefs[theChunkN].getFreeAreaForPartialName("EverythingUseful"),
                false,"Relaxation",inTerm));
            theChunkQuery.addClause(new TermClause("id",gChunkSearchDefs[theChunkN].getExactAreaForPartialName("PMID"),
                false,"None",thePMID));
            theChunkQuery.addOptions(new ResultDocOptions(1,kNRetrieved,
                new ExactArea [] {gChunkSearchDefs[theChunkN].getExactAreaForPartialName("PMID")},
                true,true));
            ResultDoc theResultDoc = null;
            try
              {
                Result theChunkResult = gChunkSearchs[theChunkN].search(theChunkQuery);
                theResultDoc = theChunkResult.getResultDoc(0);
              }
            catch (SyntaxException theSyntaxException)
              {
              }
            catch (Exception theException)
              {
                StringBuffer theBuffer = new StringBuffer();
                theBuffer.append(kEOL+kEOL);
                theBuffer.append("Search of \""+inTerm+"\" to chunk "+theChunkN+" server failed"+kEOL+kEOL);
                theBuffer.append(theChunkQuery.toString()+kEOL+kEOL);
                theBuffer.append(ExceptionUtils.report(theException)+kEOL+kEOL);
                
                log(theBuffer.toString());
              }
            // Same hit report as for the all-data server, labelled as coming from the chunk.
            if (theResultDoc != null)
              {
                StringBuffer theBuffer = new StringBuffer();
                theBuffer.append(blanks(12)+"PMID "+thePMID+" in chunk"+kEOL);
                theBuffer.append(blanks(20)+"Hits"+kEOL);
                int theLimit = theResultDoc.getNHitLocs();
                String theDocXML = theResultDoc.getDocXML();
                for (int i = 0 ;i < theLimit ; i++)
                  {
                    HitLoc theHitLoc = theResultDoc.getHitLoc(i);
                    String theHitText = theDocXML.substring(
                        theHitLoc.getFirstCharN(),
                        theHitLoc.getLastCharN()+1);
                    theBuffer.append(blanks(12)+leftPad(i+1,6)+"  "+theHitLoc.getHitType());
                    theBuffer.append("  "+rightPad(trunc(theHitText,20),20));
                    theBuffer.append(kEOL);
                  }
                log(theBuffer.toString()+kEOL);
              }
          }
      }
    
    /**
     * Finds where the merged chunk list and the all-data list disagree for one term and, if they
     * do, logs the details. Both lists are in rank order and are keyed by info text 0, the PMID
     * area requested in compareTerm's options. inChunkNs gives, for each position in the chunk
     * list, the chunk server that doc came from.
     */
    private static void compareResultDocs (
        final int inTermN,
        final String inTerm,
        final int inAllDocCount,
        final ResultDoc [] inAllResultDocs,
        final int inChunkDocCound,
        final ResultDoc [] inChunkResultDocs,
        final byte [] inChunkNs)
        throws Exception
      {
        int theAllNResultDocs = inAllResultDocs.length;
        int theChunkNResultDocs = inChunkResultDocs.length;
        
        // Each store holds the PMIDs in rank order, so getIndex returns a doc's 0-based rank in
        // that list, or -1 when the PMID is absent; these lookups drive every check below.
        ByteDataRAMHashStore theAllHashStore 
            = new ByteDataRAMHashStore(theAllNResultDocs,10*theAllNResultDocs);
        for (int i = 0 ; i < theAllNResultDocs ; i++)
          {
            theAllHashStore.appendUTF8String(inAllResultDocs[i].getInfoText(0));
          }
        ByteDataRAMHashStore theChunkHashStore 
            = new ByteDataRAMHashStore(theChunkNResultDocs,10*theChunkNResultDocs);
        for (int i = 0 ; i < theChunkNResultDocs ; i++)
          {
            theChunkHashStore.appendUTF8String(inChunkResultDocs[i].getInfoText(0));
          }
        
        ArrayList theShowList = new ArrayList();
        
        StringBuffer theBuffer = new StringBuffer();
        
        int theNChanged = 0;
        // First check: citations in the top 100 of the all-data list that the chunk list lacks.
        // Each is listed by 1-based rank after "Lost A:" and queued for details with the tag ":A";
        // the loop stops once six have been found.
        int theLimit = Math.min(kNCompared,theAllNResultDocs);
        for (int i = 0 ;i < theLimit ; i++)
          {
            String theAllId = inAllResultDocs[i].getInfoText(0);
            long theChunkRank = theChunkHashStore.getIndex(theAllId);
            if (theChunkRank == -1)
              {
                if (theNChanged == 0)
                  {
                    if (kDetails) theBuffer.append("   Lost A:"+(i+1));
                  }
                else
                  {
                    if (kDetails) theBuffer.append(","+(i+1));
                  }
                theNChanged++;
                if (kDetails) theShowList.add(theAllId+":A");
              }
            if (theNChanged > 5) break;
          }
        // The second check mirrors the first from the chunk side, tagging each lost citation with
        // the chunk it came from, for example ":C3".
        theNChanged = 0;
        theLimit = Math.min(kNCompared,theChunkNResultDocs);
        for (int i = 0 ;i < theLimit ; i++)
          {
            String theChunkId = inChunkResultDocs[i].getInfoText(0);
            long theAllRank = theAllHashStore.getIndex(theChunkId);
            if (theAllRank == -1)
              {
                if (theNChanged == 0)
                  {
                    if (kDetails) theBuffer.append("   Lost C:"+(i+1));
                  }
                else
                  {
                    if (kDetails) theBuffer.append(","+(i+1));
                  }
                theNChanged++;
                if (kDetails) theShowList.add(theChunkId+":C"+inChunkNs[i]);
              }
            if (theNChanged > 5) break;
          }
        // Third check: a citation ranked later in the chunk list than in the all-data list is
        // reported only when the gap matters in both lists. Citations absent from the chunk list
        // get -1 and fail the > i test. At most four are reported.
        theNChanged = 0;
        theLimit = Math.min(kNCompared,theAllNResultDocs);
        for (int i = 0 ;i < theLimit ; i++)
          {
            String theAllId = inAllResultDocs[i].getInfoText(0);
            int theChunkRank = (int)theChunkHashStore.getIndex(theAllId);
            if (theChunkRank > i)
              {
                double theAllScore = inAllResultDocs[i].getScore();
                // The chunk rank can exceed the all-data list length, so the index is clamped to
                // its last entry.
                double theAllScore2 = inAllResultDocs
                  [Math.min(theAllNResultDocs-1,theChunkRank)].getScore();
                // Relative score gap between the two positions in the all-data list: scores 10 at
                // rank i and 9 at the chunk rank give 1/19, about 0.053, which is above the 1
                // percent threshold. This ignores near-ties whose order can swap freely.
                if ((theAllScore-theAllScore2)/(theAllScore+theAllScore2) > 0.01)
                  {
                    // The same gap must hold within the chunk list between the two positions;
                    // since theChunkRank is a valid chunk index greater than i, index i is valid
                    // too.
                    double theChunkScore = inChunkResultDocs[theChunkRank].getScore();
                    double theChunkScore1 = inChunkResultDocs[i].getScore();
                    if ((theChunkScore1-theChunkScore)/(theChunkScore1+theChunkScore) > 0.01)
                      {
                        if (theNChanged == 0)
                          {
                            if (kDetails) theBuffer.append("   A-C:");
                          }
                        else
                          {
                            if (kDetails) theBuffer.append(",");
                          }
                        if (kDetails) theBuffer.append((i+1)+"-"+(theChunkRank+1));
                        theNChanged++;
                        // The tag "AC" plus the source chunk makes showDocDetails look the
                        // citation up on both the all-data server and that chunk server.
                        if (kDetails) theShowList.add(theAllId+":AC"+inChunkNs[theChunkRank]);
                      }
                  }
              }
            if (theNChanged > 3) break;
          }
        // The fourth check mirrors the third, for citations ranked later in the all-data list than
        // in the chunk list; here position i in the chunk list gives the source chunk.
        theNChanged = 0;
        theLimit = Math.min(kNCompared,theChunkNResultDocs);
        for (int i = 0 ;i < theLimit ; i++)
          {
            String theChunkId = inChunkResultDocs[i].getInfoText(0);
            int theAllRank = (int)theAllHashStore.getIndex(theChunkId);
            if (theAllRank > i)
              {
                double theChunkScore = inChunkResultDocs[i].getScore();
                double theChunkScore2 = inChunkResultDocs
                  [Math.min(theChunkNResultDocs-1,theAllRank)].getScore();
                if ((theChunkScore-theChunkScore2)/(theChunkScore+theChunkScore2) > 0.01)
                  {
                    double theAllScore = inAllResultDocs[theAllRank].getScore();
                    double theAllScore1 = inAllResultDocs[i].getScore();
                    if ((theAllScore1-theAllScore)/(theAllScore1+theAllScore) > 0.01)
                      {
                        if (theNChanged == 0)
                          {
                            if (kDetails) theBuffer.append("   C-A:");
                          }
                        else
                          {
                            if (kDetails) theBuffer.append(",");
                          }
                        if (kDetails) theBuffer.append((i+1)+"-"+(theAllRank+1));
                        theNChanged++;
                        if (kDetails) theShowList.add(theChunkId+":AC"+inChunkNs[i]);
                      }
                  }
              }
            if (theNChanged > 3) break;
          }
        // Nothing is logged for a term unless at least one of the four checks queued a citation.
        if (theShowList.size() > 0)
          {
            // The arrow compares total hit counts, and a gap over 1 that is also over 10 percent
            // of the sum gets a double arrow. Counts 100 and 80 differ by 20/180 = 0.11, giving
            // ">>"; 100 and 95 give 5/195 = 0.026 and a single ">". With two zero counts the gap
            // test fails first, so the ratio is never computed.
            int theDiff = Math.abs(inAllDocCount-inChunkDocCound);
            String theArrow;
            if ((theDiff > 1) && ((double)theDiff/(inAllDocCount+inChunkDocCound) > 0.10))
              {
                if (inAllDocCount > inChunkDocCound)
                  {
                    theArrow = "  >>  ";
                  }
                else
                  {
                    theArrow = "    <<";
                  }
              }
            else if (inAllDocCount > inChunkDocCound)
              {
                theArrow = "   >  ";
              }
            else if (inAllDocCount < inChunkDocCound)
              {
                theArrow = "    < ";
              }
            else
              {
                theArrow = "   == ";
              }
              
            // The summary line matches the column heading written by compareFile: term number,
            // term, all-data count, arrow, summed chunk count, then the check results built above.
            StringBuffer theBuffer2 = new StringBuffer();
            theBuffer2.append(kDetails ? leftPad(inTermN,6)+"  " : "");
            theBuffer2.append(rightPad(trunc(inTerm,50),50));
            theBuffer2.append(leftPad(inAllDocCount,8));
            theBuffer2.append(kDetails ? theArrow : "");
            theBuffer2.append(leftPad(inChunkDocCound,8));
            theBuffer2.append(theBuffer.toString());
            theBuffer2.append(kEOL);
            log(theBuffer2.toString());
            if (kDetails) log(kEOL);
            if (kDetails) log("                        All                      Chunks                                Chunks                     All"+kEOL);
            if (kDetails) log("               PMID     Rank  Score       -->  Rank  Score                     PMID     Rank  Score       -->  Rank  Score"+kEOL);
            // In the side-by-side table, the left half shows each all-data rank with its chunk
            // rank and score, and the right half shows each chunk rank with its all-data rank and
            // score. Each half is 64 characters: 12 blanks, 9 for the PMID, 2, 5 for the rank, 2,
            // 11 for the score, 5 for the arrow, then 18 for the other side. blanks(64) and
            // blanks(18) therefore keep the columns aligned past a list's end or for an absent
            // PMID.
            theLimit = Math.min(kNCompared,Math.max(theAllNResultDocs,theChunkNResultDocs));
            for (int i = 0 ;i < theLimit ; i++)
              {
                theBuffer = new StringBuffer();
                if (i >= theAllNResultDocs) 
                    theBuffer.append(blanks(64));
                else
                  {
                    String theAllId = inAllResultDocs[i].getInfoText(0);
                    int theChunkRank = (int)theChunkHashStore.getIndex(theAllId);
                    theBuffer.append(blanks(12)+leftPad(theAllId,9)+"  "+leftPad(i+1,5)+"  ");
                    theBuffer.append(rightPad(Score.scoreToString(inAllResultDocs[i].getScore()),11)+" --> ");
                    if (theChunkRank == -1) 
                      theBuffer.append(blanks(18));
                    else
                      {
                        theBuffer.append(leftPad(theChunkRank+1,5)+"  ");
                        theBuffer.append(rightPad(Score.scoreToString(inChunkResultDocs[theChunkRank].getScore()),11));
                      }
                  }
                if (i >= theChunkNResultDocs) 
                    theBuffer.append(blanks(64));
                else
                  {
                    String theChunkId = inChunkResultDocs[i].getInfoText(0);
                    theBuffer.append(blanks(12)+leftPad(theChunkId,9)+"  "+leftPad(i+1,5)+"  ");
                    theBuffer.append(rightPad(Score.scoreToString(inChunkResultDocs[i].getScore()),11)+" --> ");
                    int theAllRank = (int)theAllHashStore.getIndex(theChunkId);
                    if (theAllRank == -1) 
                      theBuffer.append(blanks(18));
                    else
                      {
                        theBuffer.append(leftPad(theAllRank+1,5)+"  ");
                        theBuffer.append(rightPad(Score.scoreToString(inAllResultDocs[theAllRank].getScore()),11));
                      }
                  }
                theBuffer.append(kEOL);
                if (kDetails) log(theBuffer.toString());
              }
            if (kDetails) log(kEOL);
            // The table is followed by the term analysis from every server, then the hits of each
            // queued citation in the order the checks found them.
            if (kDetails) showAnalysis(inTerm);
            for (int i = 0 ; i < theShowList.size() ; i++)
              {
                String theId = (String)theShowList.get(i);
                if (kDetails) showDocDetails(inTerm,theId);
              }
          }
      }
    
    /**
     * Runs one term against every server and, only if all of them answered, merges the chunk
     * results and compares them with the all-data results.
     */
    private static void compareTerm (int inTermN, String inTerm)
        throws Exception
      {
        Query theAllQuery = new Query(gAllSearchDefs.getDocForPartialName("Citation"));
        theAllQuery.addClause(new TermClause("main",gAllSearchDefs.getFreeAreaForPartialName("EverythingUseful"),
            false,"Relaxation",inTerm));
        // Only the PMID area is requested, with up to 1000 documents; compareResultDocs reads this
        // area back as info text 0.
        theAllQuery.addOptions(new ResultDocOptions(1,kNRetrieved,
            new ExactArea [] {gAllSearchDefs.getExactAreaForPartialName("PMID")},false,false));
        // The timing covers only the search call, failed ones included, and is added to the
        // running total reported by compareFile.
        long theStartTime = System.currentTimeMillis();
        Result theAllResult = null;
        try
          {
            theAllResult = gAllSearch.search(theAllQuery);
          }
        catch (SyntaxException theSyntaxException)
          {
          }
        catch (Exception theException)
          {
            StringBuffer theBuffer = new StringBuffer();
            theBuffer.append(kEOL+kEOL);
            theBuffer.append("Search of \""+inTerm+"\" to all server failed"+kEOL+kEOL);
            theBuffer.append(theAllQuery.toString()+kEOL+kEOL);
            theBuffer.append(ExceptionUtils.report(theException)+kEOL+kEOL);
            
            log(theBuffer.toString());
          }
        long theElapsedTime = System.currentTimeMillis()-theStartTime;
        gAllSearchTime += theElapsedTime;
        Query [] theChunkQueries = new Query [kNChunks];
        Result [] theChunkResults = new Result[kNChunks];
        // Chunk servers are queried one after another; each is timed separately and added to the
        // same chunk total.
        for (int i = 0 ; i < kNChunks ; i++)
          {
            theChunkQueries[i] = new Query(gChunkSearchDefs[i].getDocForPartialName("Citation"));
            theChunkQueries[i].addClause(new TermClause("main",gChunkSearchDefs[i].getFreeAreaForPartialName("EverythingUseful"),
                false,"Relaxation",inTerm));
            theChunkQueries[i].addOptions(new ResultDocOptions(1,kNRetrieved,
                new ExactArea [] {gChunkSearchDefs[i].getExactAreaForPartialName("PMID")},false,false));
            theStartTime = System.currentTimeMillis();
            theChunkResults[i] = null;
            try
              {
                theChunkResults[i] = gChunkSearchs[i].search(theChunkQueries[i]);
              }
            catch (SyntaxException theSyntaxException)
              {
              }
            catch (Exception theException)
              {
                StringBuffer theBuffer = new StringBuffer();
                theBuffer.append(kEOL+kEOL);
                theBuffer.append("Search of \""+inTerm+"\" to chunk "+i+" server failed"+kEOL+kEOL);
                theBuffer.append(theChunkQueries[i].toString()+kEOL+kEOL);
                theBuffer.append(ExceptionUtils.report(theException)+kEOL+kEOL);
                
                log(theBuffer.toString());
              }
            theElapsedTime = System.currentTimeMillis()-theStartTime;
            gChunkSearchTime += theElapsedTime;
          }
        // A syntax error or a failure on any server leaves a null result, and then the term is
        // skipped with no comparison line.
        boolean theOK = (theAllResult != null);
        for (int i = 0 ; i < kNChunks ; i++) theOK &= (theChunkResults[i] != null);
        if (theOK)
          {
            // The chunk count is the sum over all chunks, which compareResultDocs sets against the
            // all-data count to choose the arrow.
            int theAllDocCount = theAllResult.getDocCount();
            int theChunkDocCount = 0;
            for (int i = 0 ; i < kNChunks ; i++) theChunkDocCount += theChunkResults[i].getDocCount();
                  
            // Only the result docs are needed from here on, so each Result reference is dropped
            // once its docs have been taken.
            ResultDoc [] inAllResultDocs = theAllResult.getResultDocs();
            theAllResult = null;
    
            int theChunkNResultDocs = 0;
            for (int i = 0 ; i < kNChunks ; i++) theChunkNResultDocs += theChunkResults[i].getNResultDocs();
            // Concatenates every chunk's docs into one array, with theChunkNs recording the source
            // chunk at each position; both arrays stay parallel through the sort and the cut
            // below.
            ResultDoc [] theChunkResultDocs = new ResultDoc[theChunkNResultDocs];
            byte [] theChunkNs = new byte[theChunkNResultDocs];
            int theIndex = 0;
            for (int i = 0 ; i < kNChunks ; i++)
              {
                int theNResultDocs = theChunkResults[i].getNResultDocs();
                for (int j = 0 ; j < theNResultDocs ; j++)
                  {
                    theChunkResultDocs[theIndex] = theChunkResults[i].getResultDoc(j);
                    theChunkNs[theIndex] = (byte)i;
                    theIndex++;
                  }
                theChunkResults[i] = null;
              }
            // Merge the chunk results into descending score order.
            int [] theSortMap = SortUtils.sortMap(new ArrayComparators.ObjectArrayComparator(theChunkResultDocs)
              {
                // Returns 1 when the second doc scores higher, so higher scores sort first; equal
                // scores compare as 0, which leaves their relative order to SortUtils.
                public int compareIndexes(int inIndex1, int inIndex2)
                  {
                    ResultDoc [] inChunkResultDocs = (ResultDoc[])getObjects();
                    double theDiff = inChunkResultDocs[inIndex2].getScore()
                        -inChunkResultDocs[inIndex1].getScore();
                    if (theDiff > 0.0)
                      {
                        return 1;
                      }
                    else if (theDiff < 0.0)
                      {
                        return -1;
                      }
                    else
                      {
                        return 0;
                      }
                  }
              });
            // The same map reorders both arrays, so each doc keeps its chunk number.
            SortUtils.reorder(theChunkResultDocs,theSortMap);
            SortUtils.reorder(theChunkNs,theSortMap);
            // Keeps only the best 1000, matching the number asked of the all-data server; five
            // chunks returning 1000 each give 5000 docs, cut to the top 1000.
            if (theChunkNResultDocs > kNRetrieved)
              {
                ResultDoc [] theOldResultDocs = theChunkResultDocs;
                theChunkResultDocs = new ResultDoc[kNRetrieved];
                System.arraycopy(theOldResultDocs,0,theChunkResultDocs,0,kNRetrieved);
                byte [] theOldChunkNs = theChunkNs;
                theChunkNs = new byte[kNRetrieved];
                System.arraycopy(theOldChunkNs,0,theChunkNs,0,kNRetrieved);
              }
            compareResultDocs(inTermN,inTerm,theAllDocCount,inAllResultDocs,theChunkDocCount,theChunkResultDocs,theChunkNs);
          }
      }
    
    /**
     * Logs the file heading and column titles, then compares each term in the file in order.
     */
    private static void compareFile (String inFilename)
        throws Exception
      {
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(kDivider+kEOL);
        theBuffer.append("# Comparison for file: "+inFilename+kEOL);
        theBuffer.append(kDivider+kEOL+kEOL);
        theBuffer.append("#"+leftPad("N",5)+"  "+rightPad("Term",50)+leftPad("All",8)+"      "+leftPad("Chunk",8)+"   "+"Comments"+kEOL+kEOL);
        log(theBuffer.toString());
        
        String theTermList = TextFileUtils.loadTextFile(inFilename);
        int theTermN = 0;
        // Splits on CR and LF characters. StringTokenizer drops empty tokens, so blank lines
        // vanish and the first token is the header line, which is then discarded.
        StringTokenizer theTokenizer = new StringTokenizer(theTermList,"\r\n");
        // Skip the header line.
        theTokenizer.nextToken();
        while (theTokenizer.hasMoreTokens())
          {
            String theLine = theTokenizer.nextToken().trim();
            // Whitespace-only lines and # comment lines are skipped without using up a term
            // number.
            if (theLine.length() == 0) continue;
            if (theLine.startsWith("#")) continue;
            theTermN++;
            // The term is everything after the first space; a line with no space yields the whole
            // line, since indexOf gives -1. Terms are cut to 50 characters to fit the summary
            // column.
            String theTerm = theLine.substring(theLine.indexOf(' ')+1).trim();
            if (theTerm.length() > 50) theTerm = theTerm.substring(0,50).trim();
            compareTerm(theTermN,theTerm);
            // At every 100th term, the cumulative times for the all-data and chunk servers are
            // logged under their columns.
            if ((theTermN % 100) == 0) 
                if (kDetails) log(leftPad(theTermN,6)+"  Cummulative search times:"
                    +blanks(21)+leftPad(formatDuration(gAllSearchTime),12)+"  "
                    +leftPad(formatDuration(gChunkSearchTime),12)+kEOL+kEOL);
          }
      }
        
    /**
     * The order matters: initSearch opens the log and the connections that compareFile needs, and
     * closeSearch runs only after the whole file succeeds.
     */
    private static void run () throws Exception {
        initSearch();
        compareFile(kTestTermFilename);
        closeSearch();
    }

    /**
     * EventLog logging is closed whether run succeeds or throws; any throwable is reported to
     * standard error and ends the process with status 1.
     */
    public static void main (String [] inArgs)
      {
        try
          {
            try { run(); } finally { EventLog.closeAllLogging(); }
          }
        catch (Throwable theThrowable)
          {
            System.err.println(ExceptionUtils.report(theThrowable));
            System.exit(1);
          }
      }
  }
