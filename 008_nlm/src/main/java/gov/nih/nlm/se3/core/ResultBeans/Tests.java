/*
 * Runs a round-trip test of query result XML. Search defs are loaded first to configure the
 * parsers. The test file is cut into query_result elements, and each element is parsed ten times
 * under a timer. The result is then rendered back with QueryResultToXML and compared as text, and
 * the first differing character is reported. main runs the test, closes logging in every case, and
 * exits with status 1 on any throwable.
 */
package gov.nih.nlm.se3.core.ResultBeans;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExprBeans.GenericNodesToXML;
import gov.nih.nlm.se3.core.ExprBeans.XMLToGenericNodes;
import gov.nih.nlm.se3.core.QueryBeans.QueryToXML;
import gov.nih.nlm.se3.core.QueryBeans.XMLToQuery;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysisToXML;
import gov.nih.nlm.se3.core.SuggestionBeans.XMLToQueryAnalysis;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

/**
 * Some tests for the result beans.
 */
public class Tests extends ReportUtils {

    /** The test query results filename */
    static final String kTestQueryResultsFilename =
        Preferences.getString("se3.tests.test_query_results_file");

    /** The search defs filename */
    static final String kSearchDefsFilename =
        Preferences.getString("se3.ingest.search_defs_file");



    // =============== QueryResult XML Tests ============

    /** Tests the QueryResult XML */
    private static void testQueryResultXMLConversion() throws Exception {
        System.out.println();
        System.out.println("Test QueryResult XML Conversions");
        System.out.println();

        // The search defs must be parsed before anything else, because the query, query analysis
        // and query result parsers all take them in their constructors.
        String theXML = TextFileUtils.loadTextFile(kSearchDefsFilename);
        SearchDefs theSearchDefs = (SearchDefs)new X2OParser(new XMLToSearchDefs()).xmlToObject(theXML);

        XMLToGenericNodes theXMLToSearch = new XMLToGenericNodes();
        XMLToQuery theXMLToQuery = new XMLToQuery(theXMLToSearch, theSearchDefs);
        XMLToQueryAnalysis theXMLToQueryAnalysis = new XMLToQueryAnalysis(theSearchDefs);
        // The same XMLToGenericNodes instance is shared by the query parser and the result parser,
        // so both read search expressions the same way.
        XMLToQueryResult theXMLToQueryResult =
            new XMLToQueryResult
                                    (theXMLToQuery, theXMLToSearch, theXMLToQueryAnalysis, theSearchDefs);
        X2OParser theX2OParser = new X2OParser(theXMLToQueryResult);

        O2XRenderer theSearchToXML = new GenericNodesToXML();
        QueryToXML theQueryToXML = new QueryToXML(theSearchToXML);
        QueryAnalysisToXML theQueryAnalysisToXML = new QueryAnalysisToXML();
        // The render side mirrors the parse side. One GenericNodesToXML instance serves both
        // QueryToXML and QueryResultToXML.
        QueryResultToXML theQueryResultToXML =
            new QueryResultToXML(theQueryToXML, theSearchToXML, theQueryAnalysisToXML);

        String theData = TextFileUtils.loadTextFile(kTestQueryResultsFilename);
        theData = normalizeEOLs(theData);
        System.out.println("Loaded query results from " + kTestQueryResultsFilename);

        int n = 0;
        int theStartPos;
        // The loop is driven by closing tags. Each pass takes the text up to the next closing tag,
        // and the loop ends when no closing tag is left in the remaining text.
        int theEndPos = theData.indexOf("</query_result>");
        while (theEndPos >= 0) {
            // 15 is the length of the closing tag. For example, a tag found at position 100 gives
            // 115, so substring(start, 115) ends with its final character.
            theEndPos += 15; // include the tag in the xml

            // The opening tag is searched from the start of the remaining text. If it is missing,
            // or it comes after this closing tag, the chunk is skipped without parsing.
            theStartPos = theData.indexOf("<query_result ");
            if (theStartPos >= 0 && theStartPos < theEndPos) {
                String theExpressionXML = theData.substring(theStartPos, theEndPos);
                theExpressionXML = theExpressionXML.trim();

                n += 1;
                System.out.println();
                System.out.println(kDivider);
                System.out.println("# Original QueryResult " + n + ":");
                System.out.println(kDivider);
                System.out.println();
                System.out.println(cut(theExpressionXML, 2048) +
                                                   " " + cutBack(theExpressionXML, 2048));

                QueryResult theQueryResult = null;
                long theStartTime = System.currentTimeMillis();
                // The element is parsed ten times, so the printed time covers all ten parses. Only
                // the last result is kept. The first exception prints the XML and stops the whole
                // test.
                for (int i = 0; i < 10; i++) {
                    try {
                        theQueryResult = (QueryResult)theX2OParser.xmlToObject(theExpressionXML);
                    }
                    catch (Exception ex) {
                        System.out.println("Error !!!");
                        System.out.println();
                        System.out.println(cut(theExpressionXML, 2048) +
                                                           " " + cutBack(theExpressionXML, 2048));
                        throw ex;
                    }
                }
                long theElapsedTime = System.currentTimeMillis() - theStartTime;
                System.out.println("# Time " + formatDuration(theElapsedTime));

                String theResultXML = theQueryResultToXML.queryResultToXML(theQueryResult, 0);

                theResultXML = theResultXML.trim();

                // Both sides have been trimmed, so whitespace at the ends is ignored. Any other
                // difference counts as a failure, but it is only reported, and the loop goes on to
                // the next element.
                if (theResultXML.equals(theExpressionXML)) {
                    System.out.println();
                    System.out.println("# Translated OK");
                } else {
                    // if not ok then print some of the xml to compare
                    int thePos = 0;
                    // This advances to the first index where the two texts differ, stopping at the
                    // end of the shorter one.
                    while (thePos < theResultXML.length() && thePos < theExpressionXML.length() &&
                           theResultXML.charAt(thePos) == theExpressionXML.charAt(thePos)) {
                        thePos += 1;
                    }

                    System.err.println();
                    System.err.println("Error - XMLs differ near char " + thePos + ",  '" +
                                       theExpressionXML.charAt(thePos) + "' != '" + theResultXML.charAt(thePos) + "'");

                    // The snippet covers up to 40 characters on each side of the differing
                    // position, clamped to the string bounds. The same window is then taken from
                    // the translated XML.
                    String theSnip =
                        theExpressionXML.substring(Math.max(0, thePos - 40),
                                                   Math.min(theExpressionXML.length(), thePos + 40));
                    System.err.println(
                        "Original XML snip:");
                    System.err.println(theSnip);
                    theSnip =
                        theResultXML.substring(Math.max(0, thePos - 40),
                                               Math.min(theResultXML.length(), thePos + 40));
                    System.err.println(
                        "Translated XML snip:");
                    System.err.println(theSnip);
                }

            }

            // The consumed text is dropped, so the next search starts just past this closing tag.
            theData = theData.substring(theEndPos);
            theEndPos = theData.indexOf("</query_result>");
        }

}



    // ========== Runs the tests =========

    private static void run() throws Exception {
        testQueryResultXMLConversion();


        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }


    public static void main(String[] args) {
        try {
            // The inner finally closes logging whether run succeeds or throws. Only after that
            // does the outer catch print the report and exit.
            try {
                run();
            }
            finally {
                EventLog.closeAllLogging();
            }
        }
        catch (Throwable ex) {
            System.err.println(ExceptionUtils.report(ex));
            System.exit(1);
        }
    }
}
