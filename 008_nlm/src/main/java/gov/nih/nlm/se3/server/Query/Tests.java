/*
 * Runs a series of manual checks against the query engine, printing progress to standard output
 * and writing details to the "Tests" debug log. Each check gets query XML (written inline, read
 * from a file of queries, or built from a term list) and passes it to EvaluateQuery.evaluateQuery.
 * The resulting QueryResult is rendered back to XML through a QueryResultToXML chain assembled
 * from QueryToXML, an expression-node renderer and QueryAnalysisToXML. One check also parses the
 * rendered XML back into a QueryResult and renders it again to confirm the round trip is lossless.
 * run calls the checks in a fixed order, and main closes all logging afterwards and exits with
 * status 1 on any Throwable.
 */
package gov.nih.nlm.se3.server.Query;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.DocDescBeans.HitPos;
import gov.nih.nlm.se3.core.ExprBeans.GenericNodesToXML;
import gov.nih.nlm.se3.core.ExprBeans.XMLToGenericNodes;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.QueryToXML;
import gov.nih.nlm.se3.core.QueryBeans.XMLToQuery;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.ResultBeans.QueryResultToXML;
import gov.nih.nlm.se3.core.ResultBeans.XMLToQueryResult;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysisToXML;
import gov.nih.nlm.se3.core.SuggestionBeans.XMLToQueryAnalysis;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.ExprNodesToXML;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * kDivider, kEOL, leftPad, rightPad, formatDuration and formatDouble are used unqualified and are
 * not declared here, so they are inherited from ReportUtils.
 */
public class Tests extends ReportUtils
{
    static final String kLogName = "Tests";
    /**
     * Both file paths are read from Preferences once, during class initialization, so changing the
     * preference later has no effect on a running JVM.
     */
    static final String kTestTermsFilename = Preferences.getString("se3.tests.test_terms_file");
    static final String kTestQueriesFilename = Preferences.getString("se3.tests.test_queries_file");

    /**
     * Checks that a QueryResult survives rendering to XML, parsing back and rendering again. It
     * fails by printing the first point of difference to standard error, not by throwing.
     */
    public static void testQueryResultXML() throws Exception
    {
        int kIndent = 0;

        System.out.println();
        System.out.println( kDivider );
        System.out.println( "# XML Translation" );
        System.out.println( kDivider );
        System.out.println();

        // The query asks for nearly every return section: document descriptions for ranks 1 to 10
        // with XML, hit and sentence details, text and term contents, query analysis, hit and
        // match patterns, a score curve and a per-label return for User1. This lets the round trip
        // cover as many renderer and parser paths as possible.
        String kQueryXML =
                "<query source=\"Test\">" + kEOL +
                "  <search doc=\"Doc:Study\">" + kEOL +
                "    <label name=\"User1\">" + kEOL +
                "      <area name=\"ALL-FIELDS\">" + kEOL +
                "        <parsable search=\"heart attack in older adults\"/>" + kEOL +
                "      </area>" + kEOL +
                "    </label>" + kEOL +
                "  </search>" + kEOL +
                "  <return>" + kEOL +
                "    <original_query/>" + kEOL +
                "    <search_performed/>" + kEOL +
                "    <search_return>" + kEOL +
                "      <doc_descs min_rank=\"1\" max_rank=\"10\" xmls=\"true\">" + kEOL +
                "        <info_areas>NCT-ID, BRIEF-TITLE</info_areas>" + kEOL +
                "        <term_areas>ALL-FIELDS</term_areas>" + kEOL +
                "        <hits details=\"true\"/>" + kEOL +
                "        <sentences details=\"true\"/>" + kEOL +
                "      </doc_descs>" + kEOL +
                "      <text_contents max_rank=\"10000\" max_n_texts=\"100\">ORGANIZATION-NAME, Study:OVERALL-STATUS</text_contents>" + kEOL +
                "      <term_contents max_rank=\"10000\" max_n_terms=\"100\">ALL-FIELDS</term_contents>" + kEOL +
                "      <query_analysis>" + kEOL +
                "        <word_suggestions/>" + kEOL +
                "        <term_suggestions/>" + kEOL +
                "        <expr_suggestions/>" + kEOL +
                "        <synonyms/>" + kEOL +
                "        <variants/>" + kEOL +
                "      </query_analysis>" + kEOL +
                "      <hit_patterns>" + kEOL +
                "        <area>ALL-FIELDS</area>" + kEOL +
                "        <search_text>aspirin</search_text>" + kEOL +
                "        <expand>Term</expand>" + kEOL +
                "      </hit_patterns>" + kEOL +
                "      <match_patterns>" + kEOL +
                "        <area>ALL-FIELDS</area>" + kEOL +
                "        <search_1>heart</search_1>" + kEOL +
                "        <expand_1>Term</expand_1>" + kEOL +
                "        <search_2>aspirin</search_2>" + kEOL +
                "        <expand_2>Term</expand_2>" + kEOL +
                "        <spread>10</spread>" + kEOL +
                "        <can_reverse/>" + kEOL +
                "      </match_patterns>" + kEOL +
                "      <score_curve max_rank=\"1000\" max_n_data_pts=\"300\"/>" + kEOL +
                "    </search_return>" + kEOL +
                "    <label_return_list>" + kEOL +
                "      <label_return name=\"User1\">" + kEOL +
                "        <doc_descs/>" + kEOL +
                "      </label_return>" + kEOL +
                "    </label_return_list>" + kEOL +
                "  </return>" + kEOL +
                "</query>";
        DebugLog.log( kLogName, kEOL + kDivider + kEOL + kEOL + "Original Query XML:" + kEOL + kEOL +
                kQueryXML + kEOL );

        // Evaluate the query.
        QueryResult theQueryResult = EvaluateQuery.evaluateQuery( kQueryXML );
        System.out.println( "  Evaluated Query" );

        // Render back to XML.
        String theQueryResultXML = null;
        // One ExprNodesToXML instance is shared by QueryToXML and QueryResultToXML, so expressions
        // inside the echoed query and inside the result are written by the same renderer.
        ExprNodesToXML theExprNodesToXML = new ExprNodesToXML();
        QueryToXML theQueryToXML = new QueryToXML( theExprNodesToXML );
        QueryAnalysisToXML theQueryAnalysisToXML = new QueryAnalysisToXML();
        QueryResultToXML theQueryResultToXML = new QueryResultToXML(
                theQueryToXML, theExprNodesToXML, theQueryAnalysisToXML );
        theQueryResultXML = theQueryResultToXML.queryResultToXML( theQueryResult, 0 );
        System.out.println( "  Rendered QueryResult" );
        DebugLog.log( kLogName, kEOL + kDivider + kEOL + kEOL + "Rendered QueryResult:" + kEOL + kEOL +
                theQueryResultXML + kEOL );

        // Parse back as a QueryResult.
        SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
        // XMLToGenericNodes builds generic expression nodes rather than the server's expression
        // nodes. That is why the second rendering below uses GenericNodesToXML instead of
        // ExprNodesToXML.
        X2OBuilder theXMLToGenericNodes = new XMLToGenericNodes();
        XMLToQuery theXMLToQuery = new XMLToQuery( theXMLToGenericNodes, theSearchDefs );
        XMLToQueryAnalysis theXMLToQueryAnalysis = new XMLToQueryAnalysis( theSearchDefs );
        XMLToQueryResult theXMLToQueryResult = new XMLToQueryResult(
                theXMLToQuery, theXMLToGenericNodes, theXMLToQueryAnalysis, theSearchDefs );
        // X2OParser drives the builder chain over the XML. The cast relies on the top-level
        // element producing a QueryResult.
        X2OParser theX2OParser = new X2OParser( theXMLToQueryResult );
        theQueryResult = (QueryResult) theX2OParser.xmlToObject( theQueryResultXML );
        System.out.println( "  Parsed QueryResult" );

        // Render to XML.
        String theQueryResultXML2 = null;
        // The comparison below passes only if GenericNodesToXML writes exactly the same text for
        // the parsed generic nodes as ExprNodesToXML wrote for the original nodes.
        GenericNodesToXML theGenericNodesToXML = new GenericNodesToXML();
        QueryToXML theQueryToXML1 = new QueryToXML( theGenericNodesToXML );
        QueryAnalysisToXML theQueryAnalysisToXML1 = new QueryAnalysisToXML();
        QueryResultToXML theQueryResultToXML1 = new QueryResultToXML(
                theQueryToXML1, theGenericNodesToXML, theQueryAnalysisToXML1 );
        theQueryResultXML2 = theQueryResultToXML1.queryResultToXML( theQueryResult, 0 );
        System.out.println( "  Rendered QueryResult" );

        // The strings are compared exactly, so any difference in whitespace, attribute order or
        // formatting counts as a mismatch.
        if ( theQueryResultXML.equals(theQueryResultXML2) )
        {
            System.out.println( "  Translated OK" );
        }
        else
        {
            // The empty-bodied loop advances thePos to the first index where the two strings
            // differ. For example, "abc" and "abd" stop it at 2.
            int thePos;
            for ( thePos = 0;
                  thePos < theQueryResultXML2.length()
                          && thePos < theQueryResultXML.length()
                          && theQueryResultXML2.charAt(thePos) == theQueryResultXML.charAt(thePos);
                  thePos++ ) {}
            System.err.println();
            System.err.println(
                    "Error - XMLs differ near char " + thePos +
                    ", " + " '" + theQueryResultXML.charAt(thePos) +
                            "' != '" + theQueryResultXML2.charAt(thePos) + "'" );
            System.err.println( "Original XML snip:" );
            // Prints up to 200 characters on each side of the difference, clamped to the string
            // bounds. For a difference at 50 in a 1000-character string, this prints characters 0
            // to 249.
            System.err.println( theQueryResultXML.substring(
                    Math.max( 0, thePos-200 ), Math.min( theQueryResultXML.length(), thePos+200 ) ) );
            System.err.println();
            System.err.println( "Translated XML snip:" );
            System.err.println( theQueryResultXML2.substring(
                    Math.max( 0, thePos-200 ), Math.min( theQueryResultXML2.length(), thePos+200 ) ) );
        }
    }

    /**
     * Evaluates and times a first query before the query of interest, so the second timing is
     * taken after the engine has already handled one search. Both results and timings go only to
     * the debug log.
     */
    private static void testRelaxation()
    {   
        System.out.println();
        System.out.println( kDivider );
        System.out.println( "# Test Relaxation" );
        System.out.println( kDivider );
        System.out.println();

        // This request returns only the search performed and term suggestions, with no document
        // descriptions, so the logged XML stays short.
        String kWarmupQueryXML =
                "<query source=\"Test\">" + kEOL +
                "  <search doc=\"Study\">" + kEOL +
                "    <area name=\"ALL-FIELDS\">" + kEOL +
                "      <parsable search=\"heart attack in older americans\"/>" + kEOL +
                "    </area>" + kEOL +
                "  </search>" + kEOL +
                "  <return>" + kEOL +
                "    <search_performed/>" + kEOL +
                "    <search_return>" + kEOL +
                "      <analysis>" + kEOL +
                "        <term_suggestions/>" + kEOL +
                "      </analysis>" + kEOL +
                "    </search_return>" + kEOL +
                "  </return>" + kEOL +
                "</query>";
        DebugLog.log( kLogName, "" + kEOL + kDivider + kEOL + kEOL + "Original Query XML:" + kEOL + kEOL +
                kWarmupQueryXML + kEOL );

        // Evaluate
        long theStartTime = System.currentTimeMillis();
        QueryResult theQueryResult = EvaluateQuery.evaluateQuery( kWarmupQueryXML );
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Render QueryResult to XML.
        ExprNodesToXML theExprNodesToXML = new ExprNodesToXML();
        QueryToXML theQueryToXML = new QueryToXML( theExprNodesToXML );
        QueryAnalysisToXML theQueryAnalysisToXML = new QueryAnalysisToXML();
        QueryResultToXML theQueryResultToXML = new QueryResultToXML(
                theQueryToXML, theExprNodesToXML, theQueryAnalysisToXML );
        String theQueryResultXML = theQueryResultToXML.queryResultToXML( theQueryResult, 0 );
        DebugLog.log( kLogName, "" + kEOL + kDivider + kEOL + kEOL + "Evaluated QueryResult XML:" + kEOL + kEOL +
                theQueryResultXML + kEOL + "Time:  " + formatDuration( theElapsedTime ) + kEOL + kEOL );


        // Run test query.
        String kQueryXML =
                "<query source=\"Test\">" + kEOL +
                "  <search doc=\"Study\">" + kEOL +
                "    <area name=\"ALL-FIELDS\">" + kEOL +
                "      <parsable search=\"a randomized phase ii study of xcellerated t cells\"/>" + kEOL +
                "    </area>" + kEOL +
                "  </search>" + kEOL +
                "  <return>" + kEOL +
                "    <search_performed/>" + kEOL +
                "    <search_return>" + kEOL +
                "      <analysis>" + kEOL +
                "        <term_suggestions/>" + kEOL +
                "      </analysis>" + kEOL +
                "    </search_return>" + kEOL +
                "  </return>" + kEOL +
                "</query>";
        DebugLog.log( kLogName, "" + kEOL + kDivider + kEOL + kEOL + "Original Query XML:" + kEOL + kEOL +
                kQueryXML + kEOL );

        // Evaluate
        theStartTime = System.currentTimeMillis();
        theQueryResult = EvaluateQuery.evaluateQuery( kQueryXML );
        theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Render QueryResult to XML.
        theQueryResultXML = theQueryResultToXML.queryResultToXML( theQueryResult, 0 );
        DebugLog.log( kLogName, "" + kEOL + kDivider + kEOL + kEOL +
                "Evaluated QueryResult XML:" + kEOL + kEOL +
                theQueryResultXML + kEOL + "Time:  " + formatDuration( theElapsedTime ) + kEOL + kEOL );
    }

    /**
     * Evaluates one free-text query and logs the rendered result together with the evaluation
     * time. It asks for document descriptions starting at rank 1, with info and text-content areas
     * named by fully qualified Exact:Study: names.
     */
    public static void explicitQuerySearch()
    {
        System.out.println();
        System.out.println( kDivider );
        System.out.println( "# Explicit Query Search" );
        System.out.println( kDivider );
        System.out.println();

        // Construct.
        String kQueryXML =
                "<query source=\"Test\">" + kEOL +
                "  <search doc=\"Study\">" + kEOL +
                "    <area name=\"ALL-FIELDS\">" + kEOL +
                "      <parsable search=\"heart attack in elderly\"/>" + kEOL +
                "    </area>" + kEOL +
                "  </search>" + kEOL +
                "  <return>" + kEOL +
                "    <original_query/>" + kEOL +
                "    <search_performed/>" + kEOL +
                "    <search_return>" + kEOL +
                "      <doc_descs min_rank=\"1\" max_rank=\"-1\" xmls=\"false\">" + kEOL +
                "        <info_areas>Exact:Study:NCT-ID, Exact:Study:BRIEF-TITLE</info_areas>" + kEOL +
                "        <hits details=\"false\"/>" + kEOL +
                "      </doc_descs>" + kEOL +
                "      <text_contents>Exact:Study:ORGANIZATION-NAME, Exact:Study:OVERALL-STATUS</text_contents>" + kEOL +
                "      <analysis>" + kEOL +
                "        <word_suggestions/>" + kEOL +
                "        <term_suggestions/>" + kEOL +
                "        <expr_suggestions/>" + kEOL +
                "        <synonyms/>" + kEOL +
                "      </analysis>" + kEOL +
                "    </search_return>" + kEOL +
                "  </return>" + kEOL +
                "</query>";
        DebugLog.log( kLogName, "" + kEOL + kDivider + kEOL + kEOL + "Original Query XML:" + kEOL + kEOL +
                kQueryXML + kEOL );

        // Evaluate.
        long theStartTime = System.currentTimeMillis();
        QueryResult theQueryResult = EvaluateQuery.evaluateQuery( kQueryXML );
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Render QueryResult to XML.
        ExprNodesToXML theExprNodesToXML = new ExprNodesToXML();
        QueryToXML theQueryToXML = new QueryToXML( theExprNodesToXML );
        QueryAnalysisToXML theQueryAnalysisToXML = new QueryAnalysisToXML();
        QueryResultToXML theQueryResultToXML = new QueryResultToXML(
                theQueryToXML, theExprNodesToXML, theQueryAnalysisToXML );
        String theQueryResultXML = theQueryResultToXML.queryResultToXML( theQueryResult, 0 );
        DebugLog.log( kLogName, "" + kEOL + kDivider + kEOL + kEOL + "Evaluated QueryResult XML:" + kEOL + kEOL +
                theQueryResultXML + kEOL + "Time:  " + formatDuration( theElapsedTime ) + kEOL + kEOL );
    }

    /**
     * Reads a file of concatenated query XML blocks, evaluates each one and logs the query, the
     * rendered result and the time. A single renderer chain is reused for every query.
     */
    public static void testQuerySearch() throws IOException
    {
        System.out.println();
        System.out.println( kDivider );
        System.out.println( "# Test Query Search" );
        System.out.println( kDivider );
        System.out.println();

        // Initialize
        ExprNodesToXML theExprNodesToXML = new ExprNodesToXML();
        QueryToXML theQueryToXML = new QueryToXML( theExprNodesToXML );
        QueryAnalysisToXML theQueryAnalysisToXML = new QueryAnalysisToXML();
        QueryResultToXML theQueryResultToXML = new QueryResultToXML(
                theQueryToXML, theExprNodesToXML, theQueryAnalysisToXML );

        // Load file of test queries.
        String theData = TextFileUtils.loadTextFile( kTestQueriesFilename );
        System.out.println( "#   Loaded queries from " + kTestQueriesFilename );

        // Iterate over each query, starting from the second one.
        int n = 0;
        // The first indexOf finds the end of the first query, and the second search starts 8
        // characters (the length of "</query>") past it. As a result the first query in the file
        // is skipped and the loop begins at the second. With no closing tag at all, both searches
        // return -1 and the loop never runs.
        int theEndPos = theData.indexOf( "</query>" );
        theEndPos = theData.indexOf( "</query>", theEndPos+8 );

        while ( theEndPos >= 0 )
        {
            // Moves the end past the closing tag, so the substring includes it.
            theEndPos = theEndPos + 8;
            // Searching backwards from the end finds the last "<query " opening before it. Text
            // between the previous query and this one is ignored. The trailing space keeps tags
            // such as <query_analysis> from matching.
            int theStartPos = theData.substring(0,theEndPos).lastIndexOf( "<query " );
            if ( theStartPos >= 0 && theStartPos < theEndPos )
            {
                String theQueryXML = theData.substring( theStartPos, theEndPos );

                // Evaluate.
                n++;
                System.out.println( "Query " + n + ":" );
                DebugLog.log( kLogName, kEOL + kEOL + kDivider + kEOL + "# Original Query " + n + ":" + kEOL +
                        kDivider + kEOL + kEOL + theQueryXML );
                long theStartTime = System.currentTimeMillis();
                QueryResult theQueryResult = EvaluateQuery.evaluateQuery( theQueryXML );
                long theElapsedTime = System.currentTimeMillis() - theStartTime;

                // Render QueryResult to XML.
                String theQueryResultXML = theQueryResultToXML.queryResultToXML( theQueryResult, 0 );
                DebugLog.log( kLogName, kEOL + kDivider + kEOL + "# Evaluated Query " + n + ":" + kEOL +
                        kDivider + kEOL + kEOL + theQueryResultXML + kEOL +
                        "Time:  " + formatDuration( theElapsedTime ) + kEOL + kEOL );
            }
            // Drops everything up to the processed closing tag, so the next indexOf finds the
            // following query's end. The loop stops when the remaining text holds no "</query>".
            theData = theData.substring( theEndPos );
            theEndPos = theData.indexOf( "</query>" );
        }
    }

    /**
     * Runs one term search per line of the terms file against the ALL-FIELDS area. It logs a table
     * of term number, term, document count and milliseconds, then a summary with total and average
     * time.
     */
    public static void testBulkSearch() throws IOException
    {
        System.out.println();
        System.out.println( kDivider );
        System.out.println( "# Test Bulk Search" );
        System.out.println( kDivider );
        System.out.println();

        DebugLog.log( kLogName, kDivider );
        DebugLog.log( kLogName, "# Query Bulk search" );
        DebugLog.log( kLogName, "#" );
        DebugLog.log( kLogName, "# Columns:" );
        DebugLog.log( kLogName, "#   1) Term number" );
        DebugLog.log( kLogName, "#   2) Term" );
        DebugLog.log( kLogName, "#   3) Doc count" );
        DebugLog.log( kLogName, "#   4) Search time in ms" );
        DebugLog.log( kLogName, kDivider );
        DebugLog.log( kLogName, kEOL );
        Query theQuery;
        QueryResult theQueryResult;
        long theStartTime;
        long theElapsedTime;
        long theTotalElapsedTime = 0;
        int theCount;
        // The area is resolved once from the search definitions and reused for every term.
        FreeArea theFreeArea = SearchDefsStore.getSearchDefs().getFreeAreaForUniquePartialName( "ALL-FIELDS" );

        // Read in bulk search terms.
        String theTermList;
        // A load failure is rethrown as a RuntimeException that names the file, which ends the
        // bulk test.
        try { theTermList = TextFileUtils.loadTextFile( kTestTermsFilename ); }
            catch (Exception e) { throw new RuntimeException( "Cannot load file, " + kTestTermsFilename, e ); }
        // Text before the first '#' is discarded, so processing starts at the file's first comment
        // line.
        theTermList = theTermList.substring( theTermList.indexOf( "#" ) );

        // Parse and process each line.
        int theTermN = 0;
        // Using both \r and \n as delimiters handles LF and CRLF files. Runs of delimiters yield
        // no empty tokens, so blank lines disappear here, and the length check below catches lines
        // holding only spaces.
        StringTokenizer theTokenizer = new StringTokenizer( theTermList, "\r\n" );
        while ( theTokenizer.hasMoreTokens() )
        {
            String theLine = theTokenizer.nextToken().trim();
            if ( theLine.length() == 0 || theLine.startsWith( "#" ) )
            {
                // Echo if not just beginning of a comment.
                if ( ! theLine.startsWith( "##" ) ) { DebugLog.log( kLogName, theLine ); }
            } 
            else 
            {
                // Parse term.
                int thePos = theLine.indexOf(' ');
                theTermN = Integer.parseInt( theLine.substring( 0, thePos ) );
                String theTerm = theLine.substring( thePos ).trim();

                // Construct and evaluate.
                theStartTime = System.currentTimeMillis();
                // A Query object is built directly rather than through XML. The timing covers both
                // building and evaluating it.
                theQuery = BuildQuery.makeTermQuery( theTerm, theFreeArea );
                theQueryResult = EvaluateQuery.evaluateQuery( theQuery );
                theElapsedTime = System.currentTimeMillis() - theStartTime;
                theTotalElapsedTime += theElapsedTime;
                // Only the document count is recorded; no result XML is rendered in this test.
                theCount = theQueryResult.getDocCount();
                DebugLog.log( kLogName,
                        leftPad( theTermN, 6 ) + "   " +
                        rightPad( theTerm, 50 ) + " " +
                        leftPad( theCount, 6 ) + " " +
                        leftPad( theElapsedTime, 6 ) );

                // Progress
                if ( theTermN % 100 == 0 )
                {
                    System.out.println( "Term: " + theTermN + "    Avg time per query:  " +
                            formatDouble( (double) theTotalElapsedTime / (double) theTermN ) + " ms" );
                }
            }
        }
        DebugLog.log( kLogName, kEOL );

        // Report
        DebugLog.log( kLogName, kDivider );
        DebugLog.log( kLogName, "# Query Bulk search" );
        DebugLog.log( kLogName, "#   Total N searched:    " + theTermN );
        DebugLog.log( kLogName, "#   Total elapsed time:  " + formatDuration( theTotalElapsedTime ) );
        // The final average divides by the last term number read, not by a count of lines
        // processed.
        DebugLog.log( kLogName, "#   Avg time per query:  " + formatDuration( (long) ((double) theTotalElapsedTime/ (double)theTermN) ) );
        DebugLog.log( kLogName, kDivider );
    }

    /**
     * Searches for the exact term "heart attacks" with expansion disabled, asks for each
     * document's XML and hit positions, and prints every hit's text. Hit positions are used as a
     * character offset and length into the string returned by getXML.
     */
    private static void testHighLighting()
    {
        System.out.println();
        System.out.println( kDivider );
        System.out.println( "# Test HighLighting" );
        System.out.println( kDivider );
        System.out.println();

        // Construct.
        final String kSearchTokens = "heart attacks";
        String kQueryXML =
                "<query source=\"Test\">" + kEOL +
                "  <search doc=\"Study\">" + kEOL +
                "    <area name=\"ALL-FIELDS\">" + kEOL +
                "      <term search=\"" + kSearchTokens + "\" expand=\"None\"/>" + kEOL +
                "    </area>" + kEOL +
                "  </search>" + kEOL +
                "  <return>" + kEOL +
                "    <search_return>" + kEOL +
                "      <doc_descs min_rank=\"1\" max_rank=\"-1\" xmls=\"true\">" + kEOL +
                "        <hits details=\"false\" sentences=\"false\"/>" + kEOL +
                "      </doc_descs>" + kEOL +
                "    </search_return>" + kEOL +
                "  </return>" + kEOL +
                "</query>";

        // Evaluate.
        long theStartTime = System.currentTimeMillis();
        QueryResult theQueryResult = EvaluateQuery.evaluateQuery( kQueryXML );
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Loop over all the doc descs.
        DocDescSet theDocDescSet = theQueryResult.getSearchResult().getDocDescSet();
        int theNDocDescs = theDocDescSet.getNDocDescs();
        for ( int i = 0; i < theNDocDescs; i++ )
        {
            // Get the doc.
            DocDesc theDocDesc = theDocDescSet.getDocDesc( i );
            // theShown keeps the full document XML from being printed more than once per document,
            // however many of its hits are unexpected.
            boolean theShown = false;

            // Print out hits.
            String theXML = theDocDesc.getXML();
            HitPos[] theHitPoss = theDocDesc.getHitPoss();
            for ( int j = 0; j < theHitPoss.length; j++ )
            {
                HitPos theHitPos = theHitPoss[ j ];
                // Slices the hit out of the document XML using getCharN as the start and getNChars
                // as the length.
                String theHit = theXML.substring( theHitPos.getCharN(), theHitPos.getCharN() + theHitPos.getNChars() );
                System.out.println( theHit );
                // A hit whose text, ignoring case, differs from the searched phrase is shown in
                // context. The document XML is printed first, then a window of up to 100
                // characters on each side of the hit.
                if ( ! theHit.equalsIgnoreCase( "heart attacks" ) )
                {
                    if ( ! theShown )
                    {
                        System.out.println();
                        System.out.println( theXML );
                        System.out.println();
                        theShown = true;
                    }
                    System.out.println( theXML.substring( Math.max( 0, theHitPos.getCharN() - 100 ),
                            Math.min( theHitPos.getCharN() + theHitPos.getNChars() + 100, theXML.length() ) ) );
                }
            }
        }
    }

    /**
     * Runs the checks in a fixed order. An exception from any of them stops the rest, so
     * "Completed successfully" prints only if every check returns normally.
     */
    public static void run() throws Exception
    {
        testQueryResultXML();
        testRelaxation();
        explicitQuerySearch();
        testQuerySearch();
        testBulkSearch();
        testHighLighting();

        System.out.println();
        System.out.println();
        System.out.println( "Completed successfully" );
    }

    /**
     * The inner finally closes all logging whether run succeeds or throws. The outer catch then
     * reports any Throwable, including one thrown while closing the logs, and exits with status 1.
     */
    public static void main( String[] args )
    {
        try
        {
            try
            {
                run();
            }
            finally
            { 
                EventLog.closeAllLogging(); 
            }
        }
        catch ( Throwable e ) { System.err.println( ExceptionUtils.report( e ) ); System.exit( 1 ); }
    }
}
