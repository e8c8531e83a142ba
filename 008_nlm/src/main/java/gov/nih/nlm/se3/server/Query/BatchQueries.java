/*
 * Runs a batch of XML queries from a text file and prints each query with its result to standard
 * output. batch cuts the file into query snippets one closing tag at a time and passes each to
 * EvaluateQuery.evaluateQuery. A successful result is printed as XML, followed by a TREC-style
 * ranking when it carries document descriptors. A failure is written to standard error instead.
 * main runs the batch on a fixed file name, always closes event logging, and exits with status 1
 * on any error.
 */
package gov.nih.nlm.se3.server.Query;

import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.QueryBeans.QueryToXML;
import gov.nih.nlm.se3.core.ResultBeans.Failure;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.ResultBeans.QueryResultToXML;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysisToXML;
import gov.nih.nlm.se3.server.Expressions.ExprNodesToXML;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public
class BatchQueries extends ReportUtils
{


    /**
     * Reads the whole file into memory, so the input must fit in a String. Each snippet runs from
     * the nearest "<query " before a "</query>" through the end of that closing tag. Queries are
     * numbered from 1 in the order their closing tags appear.
     */
    public static
    void batch ( String inFilename ) throws Exception
    {

        System.out.println();
        System.out.println( kDivider );
        System.out.println( "# Batch Queries in:  " + inFilename );
        System.out.println( kDivider );
        System.out.println();

        //  Prepare objects that convert queries and results to XML.
        ExprNodesToXML  theExprNodesToXML          = new ExprNodesToXML();
        QueryToXML      theQueryToXML              = new QueryToXML( theExprNodesToXML );
        QueryAnalysisToXML theQueryAnalysisToXML   = new QueryAnalysisToXML();
        // The three converters share one ExprNodesToXML, and every query in the batch reuses the
        // same QueryResultToXML.
        QueryResultToXML  theQueryResultToXML      = new QueryResultToXML( theQueryToXML, theExprNodesToXML, theQueryAnalysisToXML );

        String theData = TextFileUtils.loadTextFile( inFilename );
        int    n   = 0;
        int    theEndPos = theData.indexOf( "</query>" );
        while ( theEndPos >= 0 )
        {
            //  Move past the closing tag.
            theEndPos += 8;
            // Only the prefix up to the end of the closing tag is searched, so the match is the
            // last "<query " before that tag. The search needs the space after "query", so a bare
            // "<query>" opening tag is not matched. For the data "<query a>x</query>...",
            // "</query>" starts at index 10, theEndPos becomes 18, and theStartPos is 0, giving
            // the substring "<query a>x</query>".
            int theStartPos = theData.substring( 0, theEndPos ).lastIndexOf( "<query " );
            // If no opening tag precedes the closing tag, that closing tag is skipped without
            // counting a query, and the loop still advances past it.
            if ( theStartPos >= 0  &&  theStartPos < theEndPos )
            {
                String theQueryXML = theData.substring( theStartPos, theEndPos );

                //===========================================================
                //  Invocation
                //===========================================================
                //  Counter of queries.
                n += 1;

                System.out.println();
                System.out.println( kDivider );
                System.out.println( "# Query " + n + ":" );
                System.out.println( kDivider );
                System.out.println();
                System.out.println( theQueryXML );

                //  time the query
                long theStartTime = System.currentTimeMillis();

                QueryResult theQueryResult = EvaluateQuery.evaluateQuery( theQueryXML );

                long theElapsedTime = System.currentTimeMillis() - theStartTime;

                System.out.println( );
                System.out.println( kDivider );
                System.out.println( "# Query " + n + " result:" );
                System.out.println( kDivider );
                System.out.println( );

                //===========================================================
                //  Result
                //===========================================================
                //  Convert result to XML text.
                if ( theQueryResult.getIsFailure() )
                {   //  Generate message for failure.
                    Failure theFailure = theQueryResult.getFailure();
                    // Failure details go to System.err while everything else goes to System.out,
                    // so the two streams may interleave differently when viewed together.
                    System.err.println( "Failure" );
                    System.err.println( theFailure.getType() );
                    System.err.println( theFailure.getMessage() );
                }   //  Generate message for failure.
                else
                {   //  Generate message for simple result.

                    // The 0 passed here is a further argument to queryResultToXML.
                    String theQueryResultXML = theQueryResultToXML.queryResultToXML( theQueryResult, 0 );
                    System.out.println( theQueryResultXML );

                    //=======================================================
                    //  Results in TREC format
                    //=======================================================
                    if ( theQueryResult.getSearchResult() != null  &&
                         theQueryResult.getSearchResult().getDocDescSet() != null )
                    {   //  search results available
                        System.out.println( );
                        System.out.println( kDivider );
                        System.out.println( "# Query " + n + " result in TREC format:" );
                        System.out.println( kDivider );
                        System.out.println( );
                        DocDescSet theDocDescSet = theQueryResult.getSearchResult().getDocDescSet();
                        int theNDocDescs = theDocDescSet.getNDocDescs();
                        // Each line holds the query number, "Q0", the document text from
                        // getInfoText(0,0), the 1-based rank and the score string, set to widths
                        // 3, 12, 6 and 15, then the fixed "tag1". For example, with i = 0 in query
                        // 2, the rank column shows 1 and the number column shows 2.
                        for ( int i = 0; i < theNDocDescs; ++i )
                        {   //  List document descriptors.
                            DocDesc theDocDesc = theDocDescSet.getDocDesc( i );
                            System.out.println(
                                 ReportUtils.leftPad( n, 3 ) + "    Q0" +
                                 ReportUtils.leftPad( theDocDesc.getInfoText(0,0), 12 ) +
                                 ReportUtils.leftPad( i+1, 6 ) + "    " +
                                 ReportUtils.rightPad( theDocDesc.getScoreString(), 15 ) +
                                 "tag1" );
                        }   //  List document descriptors.
                    }   //  search results available
                }   //  Generate message for simple result.
            }
            // Dropping everything up to the end of the current closing tag makes the next indexOf
            // find the following "</query>". It also keeps the lastIndexOf search from reaching
            // back into an earlier query.
            theData = theData.substring( theEndPos );
            theEndPos = theData.indexOf( "</query>" );
        }
    }


    public static void run( String inFilename ) throws Exception
    {
        batch( inFilename );

        // The completion message is printed only when batch returns without throwing.
        System.out.println();
        System.out.println();
        System.out.println( "Completed successfully" );
    }


    public static
    void main ( String[] args )
    {
        try
        {   //  Prepare for cleanup.
            try
            {   //  Run command.

                // The file name is relative, so it is resolved against the current working
                // directory.
                run( "BatchQueries.xml" );
            }   //  Run command.
            finally
            {   //  Finish logging.
                // Logging is closed whether run succeeds or throws, and this happens before the
                // catch below reports the error.
                EventLog.closeAllLogging();
            }   //  Finish logging.
        }   //  Prepare for cleanup.
        //  Report any error.
        catch( Throwable e )
        {
            System.err.println( ExceptionUtils.report( e ) );
            System.exit( 1 );
        }
    }
}
