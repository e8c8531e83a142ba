/*
 * Runs the same five fixed medical queries against two search servers and compares the merged
 * ranking with rankings saved earlier in text files, writing a report to stdout and a dated file.
 * run gives the required call order: init opens the report stream, builds the two clients and
 * loads the saved results; createQueries builds one query per query text and client; searchQueries
 * fills the current PMID and score stores; compareResults reads both sets of stores; close ends
 * the report. All state sits in static arrays indexed by query position, so the two query-text and
 * filename arrays must stay the same length and order.
 */
package gov.nih.nlm.se3.client.Compare;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.RemoteAPI.ExpressionClause;
import gov.nih.nlm.se3.client.RemoteAPI.Query;
import gov.nih.nlm.se3.client.RemoteAPI.RangeClause;
import gov.nih.nlm.se3.client.RemoteAPI.Result;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDoc;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDocOptions;
import gov.nih.nlm.se3.client.RemoteAPI.Search;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.util.StringTokenizer;

public class DinaTests extends ReportUtils
{
    /**
     * The server host and port come from preferences with built-in defaults, while the second host
     * is fixed, so only the first client can be redirected without changing code.
     */
    public static final String kRecentHost = Preferences.getString("se3.client.server_host", "recent-host.example");
    public static final String kOldHost    = "old-host.example";
    public static final int    kPort       = Preferences.getInt("se3.client.server_port", 20433);
    public static final String kLogName    = "RemoteAPI.DinaTests";

    public static final String[] kQueryTexts = new String[]
    {
        "effective treatment for ADHD in children",
        "type 2 diabetes prevention through diet and exercise",
        "antibiotics pneumonia prevention in nursing home patients",
        "steroid injections for osteoarthritis of the knee",
        "antiviral agents for influenza infection",
    };

    /**
     * Entry i holds the saved results for query i in kQueryTexts. The paths are relative, so they
     * resolve against the working directory.
     */
    public static final String[] kPreviousResultFilenames = new String[]
    {
        "DinaTestQueries\\adhd_doc_scores.txt",
        "DinaTestQueries\\diabetes_doc_scores.txt",
        "DinaTestQueries\\pneumonia_doc_scores.txt",
        "DinaTestQueries\\knee_doc_scores.txt",
        "DinaTestQueries\\flu_doc_scores.txt",
    };

    /**
     * Caps both the rank lists examined for changes and the number of table rows printed per
     * query.
     */
    public static final int kNCompared = 1000;

    // Static variables
    //
    private static Search[] gSearches     = null;
    /**
     * Per-query current PMIDs, in decreasing score order. A hash store is used so compareResults
     * can look up a PMID's rank with getIndex.
     */
    private static IntRAMHashStore[] gCurrentPMIDs = null;
    /**
     * Current scores, parallel to gCurrentPMIDs and divided by that query's best score, so the top
     * entry is always 1.0.
     */
    private static DoubleRAMStore[] gCurrentScores = null;
    /**
     * Saved PMIDs per query, in file order. That order is treated as rank, so index 0 is rank 1.
     */
    private static IntRAMHashStore[] gPreviousPMIDs = null;
    private static DoubleRAMStore[] gPreviousScores = null;
    /**
     * Report stream. It is opened in init and closed in close, and log writes to it, so log can
     * only be called between those two.
     */
    private static BufferedOutputStream gStream = null;

    // Initialize all the variables mentioned above ...
    public static void init()
        throws Exception
    {
        // Open an output file for the report
        //
        String theFilename = FileUtils.makeDatedFilename("Comparison", "txt");
        // The stream is assigned before the first log call below, because log writes to it.
        gStream = FileUtils.openBufferedOutputStream(theFilename);

        // Instantiate the search clients
        try
        {
        // Index 0 is the configured host and index 1 is the fixed host. Both use the same port,
        // and the same index j selects the client in createQueries and searchQueries.
        gSearches = new Search[]
        {
            new Search(kRecentHost, kPort),
            new Search(kOldHost, kPort),
        };
        }
        catch (Exception e)
        {
            EventLog.logException(kLogName, "Could not initialize search client", e);
            // Any failure aborts the run: the exception is logged and then rethrown unchecked, so
            // no comparison runs with a missing client.
            throw new RuntimeException("Could not initialize search client", e);
        }
        log("Initialized search clients" + kEOL);

        // Initialize other data members
        gCurrentPMIDs   = new IntRAMHashStore[kQueryTexts.length];
        gCurrentScores  = new DoubleRAMStore[kQueryTexts.length];
        gPreviousPMIDs  = new IntRAMHashStore[kQueryTexts.length];
        gPreviousScores = new DoubleRAMStore[kQueryTexts.length];

        // Restore the previous results from disk
        //
        for (int i=0; i<kQueryTexts.length; i++)
        {
            // The current stores start empty here and are filled only by searchQueries.
            gCurrentPMIDs[i]  = new IntRAMHashStore(16);
            gCurrentScores[i] = new DoubleRAMStore(16);
            theFilename = kPreviousResultFilenames[i];

            try
            {
                IntRAMHashStore thePreviousPMIDs = new IntRAMHashStore(16);
                DoubleRAMStore thePreviousScores = new DoubleRAMStore(16);
                String theText = TextFileUtils.loadTextFile(theFilename);
                // Splitting on CR and LF together makes runs of line breaks act as one separator,
                // so blank lines never reach the parser.
                StringTokenizer theLineTokenizer = new StringTokenizer(theText, "\r\n");

                while (theLineTokenizer.hasMoreTokens())
                {
                    String theLine = theLineTokenizer.nextToken();
                    // The default delimiters split on whitespace. Each line is expected to hold a
                    // PMID followed by a score.
                    StringTokenizer theTokenizer = new StringTokenizer(theLine);

                    // A whitespace-only line yields no tokens and is skipped. A line holding a
                    // PMID but no score makes the second nextToken throw, and the catch below
                    // turns that into a failed run.
                    if (theTokenizer.hasMoreTokens())
                    {
                        // The PMID and score are appended in step, so position i in both stores
                        // describes the same document.
                        thePreviousPMIDs.appendInt(Integer.parseInt(theTokenizer.nextToken()));
                        thePreviousScores.appendDouble(Double.parseDouble(theTokenizer.nextToken()));
                    }
                }

                // Stores are published to the static arrays only after the whole file parses, so a
                // bad file never leaves a half-filled entry.
                gPreviousPMIDs[i]  = thePreviousPMIDs;
                gPreviousScores[i] = thePreviousScores;
            }
            catch (Exception e)
            {
                EventLog.logException(kLogName, "Could not read " + theFilename, e);
                throw new RuntimeException("Could not read " + theFilename, e);
            }
        }
        log("Read previous results" + kEOL);
    }

    // Log a string to both stdout and the open output file
    //
    public static void log(String inLine)
        throws Exception
    {
        // Each line goes to both the console and the report file. Flushing after every write keeps
        // the file complete up to the last logged line even if the run later fails.
        System.out.print(inLine);
        gStream.write(Conversions.stringToUTF8Bytes(inLine));
        gStream.flush();
    }

    // Close the output writer
    public static void close()
        throws Exception
    {
        // Writes the closing banner through log before closing the stream, since any log call
        // after gStream.close would fail.
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(kEOL + kEOL + kEOL + "Completed successfully" + kEOL);
        log(theBuffer.toString());
        gStream.close();
    }

    // Create the queries according to the settings in the static variables 
    // and return them in a 2D array, first indexed by the query, then by the
    // search client.
    //
    public static Query[][] createQueries()
        throws Exception
    {
        // Indexed [query][client]. Areas are looked up in each client's own SearchDefs, so each
        // server gets its own Query object rather than sharing one.
        Query[][] theQueries = new Query[kQueryTexts.length][gSearches.length];

        for (int i=0; i<kQueryTexts.length; i++)
        {
            String theQueryText = kQueryTexts[i];

            for (int j=0; j<gSearches.length; j++)
            {
                SearchDefs theSearchDefs = gSearches[j].getSearchDefs();
                Doc theCitationDoc = theSearchDefs.getDocForPartialName("Citation");

                ExactArea thePMIDArea =
                    theSearchDefs.getExactAreaForPartialName("PMID");

                theSearchDefs.getExactAreaForPartialName("MeshDescriptors");

                ExactArea theLengthOfAbstract =
                    theSearchDefs.getExactAreaForPartialName("LengthOfAbstract");

                ExactArea theLanguageArea =
                    theSearchDefs.getExactAreaForPartialName("Language");

                FreeArea theEverythingUsefulArea =
                    theSearchDefs.getFreeAreaForPartialName("EverythingUseful");

                // Every clause is added to one Query on the citation document. Together the three
                // clauses require a free-text match on the query text, a long enough abstract and
                // English language.
                Query theQuery = new Query(theCitationDoc);

                ExpressionClause theClause =
                    new ExpressionClause("Clause 1",
                                         theEverythingUsefulArea,
                                         false,
                                         "Relaxation",
                                         theQueryText);
                theQuery.addClause(theClause);

                // And require it to have an abstract: length greater than n bytes
                //
                RangeClause hasAbstractClause = new RangeClause("Clause ha",
                    theLengthOfAbstract, false, "200", null);
                theQuery.addClause(hasAbstractClause);

                // And require it to in English:
                //
                ExpressionClause theLangClause =
                    new ExpressionClause("Language Clause",
                                         theLanguageArea,
                                         false,
                                         "Case",
                                         "eng");
                theQuery.addClause(theLangClause);

                // For now we are only going to put the PMIDs in the result
                //
                ResultDocOptions theResultDocOptions =
                    new ResultDocOptions(1, 1000, new ExactArea[] { thePMIDArea });
                theQuery.addOptions(theResultDocOptions);
                theQueries[i][j] = theQuery;
            }
        }

        log("Created queries" + DinaTests.kEOL);
        return theQueries;
    }

    // Search all the queries according to the settings in the static 
    // variables and post the search results (PMIDs, scores) into the static
    // container variables.
    //
    public static void searchQueries(Query[][] inQueries)
        throws Exception
    {
        for (int i=0; i<kQueryTexts.length; i++)
        {
            // Results from both clients are appended to the same pair of stores, so each query
            // ends with one merged list. A PMID returned by both servers appears twice.
            IntRAMStore thePMIDs = new IntRAMStore(16);
            DoubleRAMStore theScores = new DoubleRAMStore(16);

            for (int j=0; j<gSearches.length; j++)
            {
                Result theResult = gSearches[j].search(inQueries[i][j]);
                log("  Searched query " + i + "," + j + kEOL);
                int theNResultDocs = theResult.getNResultDocs();

                for (int k=0; k<theNResultDocs; k++)
                {
                    ResultDoc theResultDoc = theResult.getResultDoc(k);
                    // The PMID arrives as text and is parsed to an int. A non-numeric value would
                    // throw and end the run.
                    thePMIDs.appendInt(Integer.parseInt(theResultDoc.getInfoText(0)));
                    theScores.appendDouble(theResultDoc.getScore());
                }
            }

            // The sort map lists indexes into the unsorted stores by decreasing score. The first
            // entry is the best, so each query needs at least one result for index 0 to exist.
            IntRAMStore theSortMap = theScores.getSortMap(true); //decreasing
            int theBestIndex = theSortMap.getInt(0);
            double theBestScore = theScores.getDouble(theBestIndex);
            long theNResults = theScores.getSize();

            for (int j=0; j<theNResults; j++)
            {
                int theIndex = theSortMap.getInt(j);
                gCurrentPMIDs[i].appendInt(thePMIDs.getInt(theIndex));
                // Scores are divided by the best score. For example, raw scores 8.0, 6.0 and 2.0
                // are stored as 1.0, 0.75 and 0.25, so rankings from servers with different score
                // scales can be compared.
                gCurrentScores[i].appendDouble(theScores.getDouble(theIndex)/theBestScore);
            }
        }

        log("Searched queries" + DinaTests.kEOL);
    }

    // Now analyze and report on the differences, if any, between the
    // current results and the previous results
    //
    public static void compareResults()
        throws Exception
    {
        for (int n=0; n<kQueryTexts.length; n++)
        {
            // Compare the two's score profiles in tabular form
            //
            IntRAMHashStore theCurrentPMIDs  = gCurrentPMIDs[n];
            IntRAMHashStore thePreviousPMIDs = gPreviousPMIDs[n];
            DoubleRAMStore theCurrentScores  = gCurrentScores[n];
            DoubleRAMStore thePreviousScores = gPreviousScores[n];

            // Ranks in the report are 1-based, so position i is printed as i+1. A getIndex result
            // of -1 is treated as "not in the other list".
            int theCurrentNPMIDs  = (int) theCurrentPMIDs.getSize();
            int thePreviousNPMIDs = (int) thePreviousPMIDs.getSize();
            StringBuffer theBuffer = new StringBuffer();
            int theNChanged = 0;

            int theLimit = Math.min(DinaTests.kNCompared, theCurrentNPMIDs);

            // The first pass lists the ranks of current PMIDs that are absent from the saved list,
            // for example "Lost C:  3,17". The check after each step stops it once 8 ranks are
            // listed.
            for (int i=0; i<theLimit; i++)
            {
                int theCurrentPMID  = theCurrentPMIDs.getInt(i);
                int thePreviousRank = (int) thePreviousPMIDs.getIndex(theCurrentPMID);

                if (thePreviousRank == -1)
                {
                    if (theNChanged == 0)
                        theBuffer.append(kEOL + "      Lost C:  " + (i + 1));
                    else 
                        theBuffer.append("," + (i+1));

                    theNChanged++;
                }

                if (theNChanged > 7)
                    break;
            }

            theNChanged = 0;
            theLimit = Math.min(DinaTests.kNCompared, thePreviousNPMIDs);

            // The second pass mirrors the first, listing saved ranks whose PMIDs no longer appear
            // in the current list.
            for (int i=0; i<theLimit; i++)
            {
                int thePreviousPMID = thePreviousPMIDs.getInt(i);
                int theCurrentRank  = (int) theCurrentPMIDs.getIndex(thePreviousPMID);

                if (theCurrentRank == -1)
                {
                    if (theNChanged == 0)
                        theBuffer.append(kEOL + "      Lost P:  " + (i + 1));
                    else
                        theBuffer.append("," + (i+1));

                    theNChanged++;
                }

                if (theNChanged > 7)
                    break;
            }

            theNChanged = 0;
            theLimit = Math.min(DinaTests.kNCompared, theCurrentNPMIDs);

            // The third pass reports current items that ranked lower in the saved list. Because -1
            // is never greater than i, absent PMIDs are excluded here. A move is printed as
            // "i+1-previousRank+1" only if the score gap between the two positions is over 1% in
            // both lists, and the pass stops after 6 entries.
            for (int i=0; i<theLimit; i++)
            {
                int theCurrentPMID  = theCurrentPMIDs.getInt(i);
                int thePreviousRank = (int) thePreviousPMIDs.getIndex(theCurrentPMID);

                if (thePreviousRank > i)
                {
                    // Check if the score difference is significant in both cases
                    // 
                    double theCurrentScore  = theCurrentScores.getDouble(i);
                    // The saved rank can exceed the current list's length, so it is clamped to the
                    // last current index.
                    double theCurrentScore2 = theCurrentScores.getDouble(Math.min(theCurrentNPMIDs-1,
                                                                                  thePreviousRank));

                    // This is a relative gap, (a-b)/(a+b). For example, with a=0.90 and b=0.85 the
                    // gap is 0.05/1.75, about 0.029, which passes the 0.01 threshold. With a=0.90
                    // and b=0.89 the gap is about 0.0056, so the move is treated as a tie and not
                    // reported.
                    if ((theCurrentScore - theCurrentScore2)/
                        (theCurrentScore + theCurrentScore2) > 0.01)
                    {
                        double thePreviousScore =
                            thePreviousScores.getDouble(thePreviousRank);

                        double thePreviousScore1 = thePreviousScores.getDouble(i);

                        if ((thePreviousScore1 - thePreviousScore)/
                            (thePreviousScore1 + thePreviousScore) > 0.01)
                        {
                            if (theNChanged == 0)
                                theBuffer.append(kEOL + "      C-->P:   ");
                            else
                                theBuffer.append(",");

                            theBuffer.append((i+1) + "-" + (thePreviousRank+1));
                            theNChanged++;
                        }
                    }
                }

                if (theNChanged > 5)
                    break;
            }

            theNChanged = 0;
            theLimit = Math.min(DinaTests.kNCompared, thePreviousNPMIDs);

            // The fourth pass is the same test as the third with the roles swapped. It reports
            // saved items that rank lower in the current list, and clamps the current rank into
            // the saved list's length.
            for (int i=0; i<theLimit; i++)
            {
                int thePreviousPMID = thePreviousPMIDs.getInt(i);
                int theCurrentRank  = (int) theCurrentPMIDs.getIndex(thePreviousPMID);

                if (theCurrentRank > i)
                {
                    // Check if the score difference is significant in both cases
                    // 
                    double thePreviousScore = thePreviousScores.getDouble(i);
                    double thePreviousScore2 =
                        thePreviousScores.getDouble(Math.min(thePreviousNPMIDs-1,
                                                             theCurrentRank));

                    if ((thePreviousScore - thePreviousScore2)/
                        (thePreviousScore + thePreviousScore2) > 0.01)
                    {
                        // The current rank needs no clamp, because getIndex returned a real
                        // position in theCurrentPMIDs.
                        double theCurrentScore = theCurrentScores.getDouble(theCurrentRank);
                        double theCurrentScore1 = theCurrentScores.getDouble(i);

                        if ((theCurrentScore1 - theCurrentScore)/
                            (theCurrentScore1 + theCurrentScore) > 0.01)
                        {
                            if (theNChanged == 0)
                                theBuffer.append(kEOL + "      P-->C:   ");
                            else
                                theBuffer.append(",");

                            theBuffer.append((i+1) + "-" + (theCurrentRank+1));
                            theNChanged++;
                        }
                    }
                }

                if (theNChanged > 5)
                    break;
            }

            // Now report the results
            StringBuffer theBuffer2 = new StringBuffer();
            theBuffer2.append(kEOL + kEOL + kEOL);
            theBuffer2.append((n+1) + ")  Query:  " + kQueryTexts[n]);
            theBuffer2.append(theBuffer.toString());
            theBuffer2.append(kEOL + kEOL);
            log(theBuffer2.toString());
            log(kEOL);
            log("                      Current                   Previous                              Previous                   Current" + kEOL);
            log("               PMID     Rank  Score       -->  Rank  Score                     PMID     Rank  Score       -->  Rank  Score" + kEOL);

            // The table runs to the longer of the two lists, capped at kNCompared. The shorter
            // list's side is padded with blanks.
            theLimit = Math.min(DinaTests.kNCompared,
                                Math.max(theCurrentNPMIDs, thePreviousNPMIDs));

            for (int i=0; i<theLimit; i++)
            {
                theBuffer = new StringBuffer();

                if (i >= theCurrentNPMIDs)
                    theBuffer.append(blanks(64));
                else
                {
                    int theCurrentPMID = theCurrentPMIDs.getInt(i);
                    int thePreviousRank = (int) thePreviousPMIDs.getIndex(theCurrentPMID);
                    theBuffer.append(blanks(12) + leftPad(theCurrentPMID,9) + "  " + leftPad(i+1,5) + "  ");
                    theBuffer.append(rightPad(Score.scoreToString(theCurrentScores.getDouble(i)),11) + " --> ");

                    // The left half shows a current entry and where its PMID sat in the saved
                    // list. The 18 blanks stand in for the rank and score when it was not there.
                    if (thePreviousRank == -1)
                        theBuffer.append(blanks(18));
                    else
                    {
                        theBuffer.append(leftPad(thePreviousRank+1,5) + "  ");
                        theBuffer.append(rightPad(Score.scoreToString(thePreviousScores.getDouble(thePreviousRank)),11));
                    }
                }

                if (i >= thePreviousNPMIDs)
                    theBuffer.append(blanks(64));
                else
                {
                    // The right half is the mirror: a saved entry and where its PMID now sits in
                    // the current list.
                    int thePreviousPMID = thePreviousPMIDs.getInt(i);
                    int theCurrentRank = (int) theCurrentPMIDs.getIndex(thePreviousPMID);
                    theBuffer.append(blanks(12) + leftPad(thePreviousPMID,9) + "  " + leftPad(i+1,5) + "  ");
                    theBuffer.append(rightPad(Score.scoreToString(thePreviousScores.getDouble(i)),11) + " --> ");

                    if (theCurrentRank == -1)
                        theBuffer.append(blanks(18));
                    else
                    {
                        theBuffer.append(leftPad(theCurrentRank+1,5) + "  ");
                        theBuffer.append(rightPad(Score.scoreToString(theCurrentScores.getDouble(theCurrentRank)),11));
                    }
                }

                theBuffer.append(kEOL);
                DinaTests.log(theBuffer.toString());
            }

            DinaTests.log(kEOL);
        }

        DinaTests.log("Compared results" + kEOL);
    }


    public static void run()
        throws Exception
    {
        // Each step depends on static state set by the one before it, so this order must be kept.
        DinaTests.init();
        Query[][] theQueries = DinaTests.createQueries();
        DinaTests.searchQueries(theQueries);
        DinaTests.compareResults();
        DinaTests.close();
    }

    public static void main(String[] args)
    {
        try
        {
            // The inner finally closes the event log whether or not the run succeeds. The outer
            // catch then prints the exception report and exits with status 1, so a failed
            // comparison is visible to a calling script.
            try
            {
                DinaTests.run();
            }
            finally
            {
                EventLog.closeAllLogging();
            }
        }
        catch (Throwable t)
        {
            System.err.println(ExceptionUtils.report(t));
            System.exit(1);
        }
    }
}
