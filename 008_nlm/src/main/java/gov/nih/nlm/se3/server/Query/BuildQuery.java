/*
 * Builds Query objects labelled "Test" around search expressions made by BuildExpression. There
 * are two families: term queries and parsable-text queries. The shorter overloads delegate to the
 * fuller ones, filling in an expansion of 4 and the shared kMinimalReturn.
 */
package gov.nih.nlm.se3.server.Query;

import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public
class BuildQuery extends ReportUtils
{

    public static
    Query makeTermQuery ( String      inTerm,
                          Area        inArea,
                          int         inExpansion,
                          Return      inReturn )
    {
        // The term, area and expansion level pass straight to BuildExpression. The resulting
        // SearchNode becomes the query's root expression.
        SearchNode theSearchNode = BuildExpression.makeTermExpression( inTerm, inArea, inExpansion );

        Query theQuery = new Query( "Test", theSearchNode, inReturn );

        return theQuery;
    }


    public static
    Query makeTermQuery ( String inTerm, Area inArea, int inExpansion )
    {
        // Every query built through this overload, or through the two-argument one, references the
        // same kMinimalReturn instance.
        return makeTermQuery( inTerm, inArea, inExpansion, kMinimalReturn );
    }


    public static
    Query makeTermQuery ( String inTerm, Area inArea )
    {
        // Passes 4 as the expansion, then falls through to the overload that adds kMinimalReturn.
        return makeTermQuery( inTerm, inArea, 4 );
    }


    public static
    Query makeParsableQuery
    (
        String      inParsableText,
        String      inLabel,
        Area        inArea,
        Return      inReturn
    )
    {
        SearchNode theSearchNode = BuildExpression.makeParsableExpression( inParsableText, inLabel, inArea );

        Query theQuery = new Query( "Test", theSearchNode, inReturn );

        return theQuery;
    }


    public static
    Query makeParsableQuery ( String inParsableText, String inLabel, Area inArea )
    {
        // Uses the shared kMinimalReturn, like the shorter term-query overloads.
        return makeParsableQuery( inParsableText, inLabel, inArea, kMinimalReturn );
    }
    //==============================================
    //  Private Constants
    //==============================================
    private final static Return kMinimalReturn =
        new Return( true, false, null, null );
}
