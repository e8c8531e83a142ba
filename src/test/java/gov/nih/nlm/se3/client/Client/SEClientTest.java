package gov.nih.nlm.se3.client.Client;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.Compare.BatchSearch;
import gov.nih.nlm.se3.client.RemoteAPI.ExpressionClause;
import gov.nih.nlm.se3.client.RemoteAPI.Query;
import gov.nih.nlm.se3.client.RemoteAPI.Result;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDocOptions;
import gov.nih.nlm.se3.client.RemoteAPI.Search;
import gov.nih.nlm.se3.client.RemoteAPI.TermClause;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * The search engine end to end: Ingest builds the sample collection of src/test/resources/se3
 * into a temporary folder, SEServer serves it on a free loopback port (both in their own JVMs,
 * started as a user starts them, the settings of the shipped Preferences.properties overridden
 * with -D), and the client library and the BatchSearch tool search it.
 */
public class SEClientTest extends TestCase {

    /**
     * Static so that the one TestSetup and every test share the folder, the server and the port.
     */
    private static File gDir;
    private static Process gServer;
    private static int gPort;

    /**
     * Ingest and the server start once for the whole class, not once per test; all tests search
     * the same collection.
     */
    public static Test suite() {
        return new TestSetup(new TestSuite(SEClientTest.class)) {
            protected void setUp() throws Exception {
                // createTempFile only supplies a unique name; the file is deleted and a folder
                // made in its place.
                gDir = File.createTempFile("se3", "");
                gDir.delete();
                gDir.mkdirs();
                // Binding port 0 yields a free loopback port for the server; it is closed so
                // SEServer can bind it.
                ServerSocket theSocket = new ServerSocket(0);
                gPort = theSocket.getLocalPort();
                theSocket.close();

                Process theIngest = start("gov.nih.nlm.se3.ingest.Ingest.Ingest", "ingest.log");
                // A timed waitFor returns false if Ingest is still running; exitValue would then
                // throw, which is why the exit is checked first.
                assertTrue("ingest ended", theIngest.waitFor(120, TimeUnit.SECONDS));
                assertEquals("ingest exit code", 0, theIngest.exitValue());
                // WordStrs.dat is taken as the sign that Ingest built the data folder.
                assertTrue(new File(gDir, "data/Words/WordStrs.dat").exists());

                gServer = start("gov.nih.nlm.se3.server.Server.SEServer", "server.log");
                try {
                    SEClient theClient = new SEClient("127.0.0.1", gPort);
                    // Up to 60 tries 500 ms apart, about 30 s; a server that never answers fails
                    // at getServerName.
                    for (int i = 0; i < 60 && !theClient.isServerResponding(); i++)
                        Thread.sleep(500);
                    assertEquals("Essie", theClient.getServerName());
                } catch (Throwable e) {
                    tearDown();
                    throw new Exception("server did not start", e);
                }
            }

            protected void tearDown() throws Exception {
                // gServer is still null if setUp failed before the server was started.
                if (gServer != null) {
                    gServer.destroy();
                    gServer.waitFor(10, TimeUnit.SECONDS);
                }
                delete(gDir);
            }
        };
    }

    /**
     * Deletes a whole tree; listFiles returns null for a plain file, which ends the recursion.
     */
    private static void delete(File inFile) {
        File[] theFiles = inFile.listFiles();
        for (int i = 0; theFiles != null && i < theFiles.length; i++)
            delete(theFiles[i]);
        inFile.delete();
    }

    /** Starts a program of the project in its own JVM, in the project folder. */
    private static Process start(String inMainClass, String inLogName) throws Exception {
        List theCommand = new ArrayList();
        // The same java and class path as the running tests, so both programs see the test classes
        // and resources.
        theCommand.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        theCommand.add("-Djava.awt.headless=true");
        // The data folder, reports folder and port override the shipped Preferences.properties, so
        // nothing is written outside gDir.
        theCommand.add("-Dse3.data.data_dir=" + new File(gDir, "data").getPath());
        theCommand.add("-Dse3.reports.report_dir=" + new File(gDir, "reports").getPath());
        theCommand.add("-Dse3.server.port=" + gPort);
        theCommand.add("-cp");
        theCommand.add(System.getProperty("java.class.path"));
        theCommand.add(inMainClass);
        ProcessBuilder theBuilder = new ProcessBuilder(theCommand);
        // Both output streams go to a log file under gDir, so the child never blocks on an unread
        // pipe.
        theBuilder.redirectErrorStream(true);
        theBuilder.redirectOutput(new File(gDir, inLogName));
        return theBuilder.start();
    }

    /** Searches the ALL-FIELDS area of the studies for a term; the PMIDs come back with the docs. */
    private Result search(String inTerm) throws Exception {
        Search theSearch = new Search("127.0.0.1", gPort);
        SearchDefs theSearchDefs = theSearch.getSearchDefs();
        Doc theStudyDoc = theSearchDefs.getRootDocForName("Study");
        ExactArea thePMIDArea = theSearchDefs.getExactAreaForUniquePartialName("PMID");
        Query theQuery = new Query(theStudyDoc);
        theQuery.addClause(new TermClause("label", theStudyDoc.getFreeAreaForName("ALL-FIELDS"),
            false, "Relaxation", inTerm));
        // The PMID area is requested with the result docs, which makes getInfoText(0) return the
        // PMID.
        theQuery.addOptions(new ResultDocOptions(1, 10, new ExactArea[] {thePMIDArea}));
        return theSearch.search(theQuery);
    }

    public void testSearchFindsTheDocsHoldingTheTermRanked() throws Exception {
        Result theResult = search("asthma");
        assertEquals(2, theResult.getDocCount());
        assertEquals(2, theResult.getNResultDocs());
        List thePMIDs = new ArrayList();
        for (int i = 0; i < theResult.getNResultDocs(); i++)
            thePMIDs.add(theResult.getResultDoc(i).getInfoText(0));
        assertTrue(thePMIDs.toString(), thePMIDs.contains("1006") && thePMIDs.contains("1007"));
        // Result docs come back in descending score order.
        assertTrue(theResult.getResultDoc(0).getScore() >= theResult.getResultDoc(1).getScore());
    }

    public void testServerGivesItsRecentEventsAfterASearch() throws Exception {
        search("asthma");
        // The search just before guarantees there is an event to report.
        assertTrue(new SEClient("127.0.0.1", gPort).getRecentEvents().length > 0);
    }

    public void testTermInNoDocFindsNone() throws Exception {
        Result theResult = search("zebra");
        assertEquals(0, theResult.getDocCount());
        assertEquals(0, theResult.getNResultDocs());
    }

    public void testBatchSearchOfAQueryFile() throws Exception {
        File theQueries = new File(gDir, "queries.txt");
        FileWriter theWriter = new FileWriter(theQueries);
        // The # line is not a query: 3 terms are searched, and zebra is the one that finds
        // nothing.
        theWriter.write("# terms, one a line\nasthma\nblood pressure|BP\nzebra\n");
        theWriter.close();
        // BatchSearch reaches the test server through these Preferences, which stay set after the
        // test.
        Preferences.set("se3.client.server_host", "127.0.0.1");
        Preferences.set("se3.client.server_port", String.valueOf(gPort));

        PrintStream theOut = System.out;
        ByteArrayOutputStream theBytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(theBytes, true));
        try {
            BatchSearch.run(new String[] {theQueries.getPath()});
        } finally {
            System.setOut(theOut);
        }
        String theReport = theBytes.toString();
        assertTrue(theReport, theReport.indexOf("Searched 3 terms") >= 0);
        assertTrue(theReport, theReport.indexOf("  2 terms were found") >= 0);
        assertTrue(theReport, theReport.indexOf("  1 terms were searched and not found") >= 0);
    }

    /** A node indented by the XML it came from renders as XML (GenericNodesToXML). */
    public void testIndentedNodeWithChildrenRendersAsXML() throws Exception {
        // The second argument is the indentation whitespace the node had in its XML.
        gov.nih.nlm.se3.core.ExprBeans.GenericNode theAnd =
            new gov.nih.nlm.se3.core.ExprBeans.GenericNode("and", "\n  ");
        theAnd.adopt(new gov.nih.nlm.se3.core.ExprBeans.GenericNode("term", "asthma"));
        String theXML =
            new gov.nih.nlm.se3.core.ExprBeans.GenericNodesToXML().genericNodeToXML(theAnd, 0);
        assertTrue(theXML, theXML.indexOf("asthma") >= 0);
    }

    /** A recognized token such as ">=" comes out whole (WordTokenizer). */
    public void testRecognizedTokenComesOutWhole() throws Exception {
        gov.nih.nlm.se3.core.Tokenizer.TokenInfo[] theTokens =
            gov.nih.nlm.se3.core.Tokenizer.WordTokenizer.tokenize(">= 5 mg");
        assertEquals(">=", theTokens[0].getToken());
        assertEquals("5", theTokens[1].getToken());
    }

    /** Searches the ALL-FIELDS area of the studies with an Essie expression. */
    private Result searchExpression(String inExpression) throws Exception {
        Search theSearch = new Search("127.0.0.1", gPort);
        Doc theStudyDoc = theSearch.getSearchDefs().getRootDocForName("Study");
        Query theQuery = new Query(theStudyDoc);
        theQuery.addClause(new ExpressionClause("label", theStudyDoc.getFreeAreaForName("ALL-FIELDS"),
            false, "Relaxation", inExpression));
        return theSearch.search(theQuery);
    }

    public void testExcludeKeepsTheHitsAfterTheLastTrimHit() throws Exception {
        // "aspirin" is in study 1001 only and overlaps no "heart": all 3 heart docs stay
        assertEquals(3, searchExpression("SCORE ( heart EXCLUDE aspirin )").getDocCount());
    }

    public void testFarKeepsTheHitsAfterTheLastTrimHit() throws Exception {
        // the heart hits of 1002 and 1005 lie after the last "aspirin" and are far from it
        assertEquals(3, searchExpression("SCORE ( heart FAR[3] aspirin )").getDocCount());
    }

    public void testTermsAfterADocClauseKeepTheOuterArea() throws Exception {
        // "heart" after the DOC clause is searched in the clause's area again: asthma 2 docs, heart 3
        assertEquals(5, searchExpression("DOC[Study] AREA[ALL-FIELDS] asthma OR heart").getDocCount());
    }

    public void testBoostsWithTheSameWholePartScoreApart() throws Exception {
        // Boosts 2 and 2.5 share the whole part 2; the higher score shows that 2.5 is not cut down
        // to 2.
        double theScore2 = searchExpression("BOOST[2] heart OR asthma").getScoreCount();
        double theScore25 = searchExpression("BOOST[2.5] heart OR asthma").getScoreCount();
        assertTrue(theScore2 + " " + theScore25, theScore25 > theScore2);
    }
}
