/*
 * Writes an HTML report, ParserTest.html, that runs the text parser over fixed query strings. run
 * installs MinimalParser through ParserManager and then calls testEssieRenderer and
 * testMinimalParser, which print group headings and pass their strings to testRenderer or
 * testParser. Each string is built into a parsable expression over the Study doc's ALL-FIELDS free
 * area, labelled "test", then put through prepareExpression and transformExpression. The whole
 * tree, its "test" label node and its first parsable node are then rendered. A failure on one
 * string is reported inside the loop, and only errors outside the loops reach main, which exits
 * with status 1.
 */
package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.PrintWriter;

/**
 * Unit test code for the text parser.
 */
public class MinimalTests
    extends ReportUtils
{
    //----------------------------------------------------------------------------------------------
    // Public Static Methods
    //----------------------------------------------------------------------------------------------

    public static void testRenderer( String[] inParsableTexts, PrintWriter inWriter )
        throws Exception
    {
        // These lookups sit outside the per-string try, so an exception from them ends the whole
        // method rather than being reported against one string.
        Doc theStudyDoc = SearchDefsStore.getSearchDefs().getDocForUniquePartialName(
            "Study" );
        Doc theLocationDoc = SearchDefsStore.getSearchDefs().getDocForUniquePartialName(
            "LOCATION" );
        // ALL-FIELDS is the area every string is parsed in; ORGANIZATION-NAME (an exact area of
        // the same Study doc) and LOCATION-ALL-FIELDS (a free area of the LOCATION doc) are only
        // targets for the later recasts.
        FreeArea theAllFieldsArea =
            theStudyDoc.getFreeAreaForName( "ALL-FIELDS" );
        ExactArea theOrganizationNameArea =
            theStudyDoc.getExactAreaForName( "ORGANIZATION-NAME" );
        FreeArea theLocationAllFieldsArea =
            theLocationDoc.getFreeAreaForName( "LOCATION-ALL-FIELDS" );

        // The divider and original text are printed before parsing, so a failure still shows which
        // input caused it.
        for ( int i = 0; i < inParsableTexts.length; i++ ) {
            inWriter.println();
            inWriter.println( kDivider );
            inWriter.println();
            inWriter.println( "Original parsable text:  "+ inParsableTexts[i] );

            // The try is per string: an error is printed in the report and the loop goes on to the
            // next string.
            try {
                // The label "test" given here is the name later passed to getLabelNode.
                SearchNode theSearchNode =
                    BuildExpression.makeParsableExpression( inParsableTexts[i], "test", theAllFieldsArea );
                // prepareExpression runs before transformExpression, in the same order testParser
                // uses; each returns the node to keep, so the variable is reassigned after each
                // call.
                theSearchNode = EvaluateExpression.prepareExpression( theSearchNode );
                theSearchNode = EvaluateExpression.transformExpression( theSearchNode );
                // Three views of one tree are rendered: the whole search node, the clause under
                // label "test" and the first parsable node.
                LabelNode theLabelNode = theSearchNode.getLabelNode( "test" );
                ParsableNode theParsableNode = theSearchNode.getFirstParsableNode();
                inWriter.println();
                inWriter.println( "  Parsed, Simplified, Full Render:        "+
                                  ParserManager.renderExpression( theSearchNode ) );
                inWriter.println( "  Parsed, Simplified, Label Render:       "+
                                  ParserManager.renderExpression( theLabelNode ) );
                inWriter.println( "  Parsed, Simplified, Parsable Render:    "+
                                  ParserManager.renderExpression( theParsableNode ) );

                // Each recast wraps the original simplified expression
                SearchNode theSearchNode2 = BuildExpression.wrapExpression( theSearchNode, theOrganizationNameArea );
                // Label and parsable nodes are fetched again from the wrapped tree, because the
                // ones above belong to the unwrapped expression.
                LabelNode theLabelNode2 = theSearchNode2.getLabelNode( "test" );
                ParsableNode theParsableNode2 = theSearchNode2.getFirstParsableNode();
                inWriter.println();
                inWriter.println( "  Recast Area, Full Render:               "+
                                  ParserManager.renderExpression( theSearchNode2 ) );
                inWriter.println( "  Recast Area, Label Render:              "+
                                  ParserManager.renderExpression( theLabelNode2 ) );
                inWriter.println( "  Recast Area, Parsable Render:           "+
                                  ParserManager.renderExpression( theParsableNode2 ) );

                // This wraps theSearchNode rather than theSearchNode2, so the recast starts from
                // the simplified expression and not from the ORGANIZATION-NAME recast; its area
                // belongs to the LOCATION doc, so both doc and area change.
                theSearchNode2 =
                    BuildExpression.wrapExpression( theSearchNode, theLocationAllFieldsArea );
                theLabelNode2 = theSearchNode2.getLabelNode( "test" );
                theParsableNode2 = theSearchNode2.getFirstParsableNode();
                inWriter.println();
                inWriter.println( "  Recast Doc and Area, Full Render:       "+
                                  ParserManager.renderExpression( theSearchNode2 ) );
                inWriter.println( "  Recast Doc and Area, Label Render:      "+
                                 ParserManager.renderExpression( theLabelNode2 ) );
                inWriter.println( "  Recast Doc and Area, Parsable Render:   "+
                                 ParserManager.renderExpression( theParsableNode2 ) );
            }
            catch( EssieParserException theParserException ) {
                // A parser exception is caught ahead of the generic handler, so its message and
                // error XML are printed instead of a general exception report.
                inWriter.println();
                inWriter.println( "Syntax Error:    "+ theParserException.getMessage() );
                inWriter.println( "Error XML:       "+ theParserException.getErrorXML() );
                inWriter.println();
            }
            catch ( Exception e ) {
                // Any other exception is reported in place, and the loop continues with the next
                // string.
                inWriter.println( ExceptionUtils.report( e ) );
            }
        }
        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println();
    }

    //------------------------

    public static void testEssieRenderer( PrintWriter inWriter )
        throws Exception
    {
        // The three strings give no doc or area op, DOC[LOCATION] with AREA[LOCATION-CITY], and
        // AREA[ORGANIZATION-NAME] alone; testRenderer then recasts each one twice.
        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Expressions cast into different defaults" );
        inWriter.println( kDivider );

        String[] kParsableTexts =
            { "heart attack and aging",
              "DOC[LOCATION] AREA[LOCATION-CITY] heart attack and aging",
              "AREA[ORGANIZATION-NAME] heart attack and aging" };
        testRenderer( kParsableTexts, inWriter );
    }

    //------------------------

    public static void testParser( String[] inParsableTexts, int inIdBase,
                                    PrintWriter inWriter )
        throws Exception
    {
        // The cast expects the installed parser to be MinimalParser, which run sets up first; it
        // is needed for the two-argument renderExpression below, which ParserInterface does not
        // declare. Any other parser class makes this cast throw before the loop starts.
        MinimalParser theMinimalParser = (MinimalParser)ParserManager.getParser();
        Doc theDoc = SearchDefsStore.getSearchDefs().getDocForUniquePartialName( "Study" );
        FreeArea theFreeArea = theDoc.getFreeAreaForName( "ALL-FIELDS" );

        for ( int i = 0; i < inParsableTexts.length; i++ ) {
            inWriter.println();
            inWriter.println( kDivider );
            // The case id is the base plus the index: for example, base 200 and index 2 print 202,
            // so each group's ids start at the base its caller chose.
            inWriter.println( (inIdBase + i) );
            inWriter.println();
            inWriter.println( "Original parsable text:      "+ inParsableTexts[i] );

            try {
                SearchNode theSearchNode =
                    BuildExpression.makeParsableExpression( inParsableTexts[i], "test", theFreeArea );
                // Unlike testRenderer, this takes renders between the two stages: the full and
                // label renders show the prepared tree, and the next label render shows the
                // transformed one.
                theSearchNode = EvaluateExpression.prepareExpression( theSearchNode );
                inWriter.println();
                inWriter.println( "  Parsed Full Render:        "+
                                  ParserManager.renderExpression( theSearchNode ) );
                inWriter.println( "  Parsed Label Render:       "+
                                  ParserManager.renderExpression( theSearchNode.getLabelNode( "test" ) ) );
                theSearchNode = EvaluateExpression.transformExpression( theSearchNode );
                inWriter.println( "  Simplified Label Render:   "+
                                  ParserManager.renderExpression(
                                      theSearchNode.getLabelNode( "test" ) ) );
                // The styled render is written between a closing and an opening pre tag, so it
                // shows as HTML rather than preformatted text, and the pre block around the report
                // stays balanced.
                inWriter.println( "</pre>"+
                                  theMinimalParser.renderExpression(
                                      theSearchNode.getLabelNode( "test" ), true )+
                                  "<pre>" );
            }
            catch( EssieParserException theParserException ) {
                inWriter.println();
                inWriter.println( "Syntax Error:    "+ theParserException.getMessage() );
                // The error XML is likewise written outside the pre block.
                inWriter.println( "</pre>"+ theParserException.getErrorXML() + "<pre>" );
            }
            catch ( Exception e ) {
                inWriter.println( ExceptionUtils.report( e ) );
            }
        }
        inWriter.println( kDivider );
        inWriter.println();
    }

    //------------------------

    public static void testMinimalParser( PrintWriter inWriter )
        throws Exception
    {
        // Each group runs testParser under its own heading; the second argument sets the group's
        // first case id (100 through 900, then 1400 and 1700).
        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Terms, literals, and escapes" );
        inWriter.println( kDivider );

        // These are Java literals, so each doubled backslash is one backslash in the parsed text:
        // "heart \\attack" is parsed as heart \attack and "heart \\\\attack" as heart \\attack.
        // This lets the group compare single and double escapes of terms, operators and quotes.
        String[] kParsableTexts =
            { "heart attack and aging",
              "heart attack AND aging",
              "heart \\attack AND aging",
              "heart \\\\attack AND aging",
              "heart attack \\AND aging",
              "heart attack \\\\AND aging",
              "\"heart attack AND aging\"",
              "\"heart attack\" AND \"aging\"",
              "\"heart attack\\\" AND \\\"aging\"",
              "\\\"heart attack AND aging\\\"" };
        testParser( kParsableTexts, 100, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Misused char ops" );
        inWriter.println( kDivider );

        // Each string misuses a bracket, paren or quote by leaving it unmatched at the start,
        // middle or end, leaving it empty, or putting an operator word inside it; the last string
        // mixes & and | with parentheses.
        kParsableTexts = new String[]
            { "[heart attack",
              "heart attack [",
              "heart attack [aging",
              "] heart attack",
              "heart attack]",
              "heart attack] aging",
              "heart attack [] aging",
              "heart attack [and] aging",
              "(heart attack",
              "heart attack (",
              "heart attack (aging",
              ") heart attack",
              "heart attack)",
              "heart attack) aging",
              "heart attack () aging",
              "heart attack (and) aging",
              "\"heart attack",
              "heart attack\"",
              "heart attack \"aging",
              "heart attack \"\" aging",
              "heart attack \"and\" aging",
              "heart attack & (aging|elderly)" };
        testParser( kParsableTexts, 200, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Not and fuzzy not" );
        inWriter.println( kDivider );

        // Variants of NOT and NOT[FUZZY]: leading and trailing NOT, a bad or empty modifier,
        // spaces inside the brackets, and escaped forms of the operator and its brackets.
        kParsableTexts = new String[]
            { "NOT heart attack",
              "heart attack NOT",
              "NOT[FUZZY] heart attack",
              "NOT[FUZZY heart attack",
              "NOT[FUZZ] heart attack",
              "NOT[] heart attack",
              "heart attack NOT",
              "NOT [ FUZZY ] heart attack",
              "\\NOT[FUZZY] heart attack",
              "\\NOT\\[FUZZY\\] heart attack",
              "NOT\\[FUZZY\\] heart attack" };
        testParser( kParsableTexts, 300, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Parens and precidence" );
        inWriter.println( kDivider );

        // The same operands a, b and c appear with NOT, AND and OR grouped in different places, so
        // the renders show how operators are ordered where parentheses are absent.
        kParsableTexts = new String[]
            { "NOT a AND b OR c",
              "NOT a AND ( b OR c )",
              "NOT ( a AND b OR c )",
              "NOT ( a AND b ) OR c",
              "( NOT a AND b ) OR c",
              "( NOT a ) AND b OR c",
              "( NOT a ) AND ( b OR c )",
              "heart attack AND ( aging OR elderly )",
              "heart attack AND aging OR elderly",
              "heart attack AND NOT ( aging OR elderly )",
              "heart attack AND NOT aging OR elderly",
              "NOT heart attack AND ( aging OR elderly )",
              "NOT ( heart attack ) AND ( aging OR elderly )" };
        testParser( kParsableTexts, 400, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Implied ands" );
        inWriter.println( kDivider );

        // No operator joins the terms and literals here; the label render shows what the parser
        // puts between them.
        kParsableTexts = new String[]
            { "a term \"A literal\" a term",
              "\"A literal\" \"another literal\"",
              "\"A literal\" NOT a term" };
        testParser( kParsableTexts, 500, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Binary doc ops" );
        inWriter.println( kDivider );

        // AND_NOT is written as AND_NOT, AND NOT and NOT, each with and without [FUZZY], plus
        // chains of three and four operands.
        kParsableTexts = new String[]
            { "A AND_NOT B",
              "A AND_NOT[FUZZY] B",
              "A AND NOT B",
              "A AND NOT[FUZZY] B",
              "A NOT B",
              "A NOT[FUZZY] B",
              "NOT B AND A",
              "NOT[FUZZY] B AND A",
              "A AND_NOT B AND_NOT C",
              "A AND_NOT B AND_NOT C AND_NOT D" };
        testParser( kParsableTexts, 600, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Area ops" );
        inWriter.println( kDivider );

        // AREA[...] appears before, between and after terms, with missing or empty brackets,
        // near-miss area names, and qualifiers naming Exact or Free, the Study doc, or both.
        kParsableTexts = new String[]
            { "AREA[OVERALL-STATUS] A",
              "A AREA[OVERALL-STATUS] B",
              "A AREA[OVERALL-STATUS]",
              "A AREA[OVERALL-STATUS B",
              "A AREA[OVERALL_STATUS] B",
              "A AREA[OVERALL] B",
              "A AREA[] B",
              "A AREA B",
              "A AREA[Exact:Study/LOCATION:LOCATION-NAME] B",
              "AREA[OVERALL-STATUS] A",
              "AREA[Exact:OVERALL-STATUS] A",
              "AREA[Free:OVERALL-STATUS] A",
              "AREA[Study:OVERALL-STATUS] A",
              "AREA[Exact:Study:OVERALL-STATUS] A",
              "AREA[ALL-FIELDS] A",
              "AREA[Free:ALL-FIELDS] A",
              "AREA[Exact:ALL-FIELDS] A",
              "AREA[Study:ALL-FIELDS] A",
              "AREA[Free:Study:ALL-FIELDS] A" };
        testParser( kParsableTexts, 700, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Doc ops" );
        inWriter.println( kDivider );

        // DOC[...] switches doc partway through the query: alone, with AREA ops of that doc, with
        // an area of another doc, with a different doc name, and with several DOC ops in a row.
        kParsableTexts = new String[]
            { "Heart AND DOC[LOCATION] Maryland",
              "Heart AND DOC[LOCATION] AREA[LOCATION-STATE] Maryland",
              "Heart AND DOC[LOCATIONS] AREA[LOCATION-STATE] Maryland",
              "Heart AND DOC[LOCATION] ( AREA[LOCATION-CITY] Bethesda AND AREA[LOCATION-STATE] Maryland )",
              "Heart AND DOC[LOCATION] ( AREA[OVERALL-STATUS] Bethesda AND AREA[LOCATION-STATE] Maryland )",
              "Heart AND DOC[Condition] ( AREA[LOCATION-CITY] Bethesda AND AREA[LOCATION-STATE] Maryland )",
              "Heart AND DOC[Condition] DOC[Study] DOC[LOCATION] ( AREA[LOCATION-CITY] Bethesda AND AREA[LOCATION-STATE] Maryland )" };
        testParser( kParsableTexts, 800, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Expansion ops" );
        inWriter.println( kDivider );

        // Expansion keywords appear before terms and literals, including one clause that stacks
        // two of them.
        kParsableTexts = new String[]
            { "NONE_EXPAND heart AND NOT attack",
              "NO_EXPAND heart AND NOT attack",
              "CASE_EXPAND \"heart AND NOT attack\"",
              "TERM_EXPAND \"heart\" AND NOT \"attack\"",
              "CONCEPT_EXPAND \"heart\" AND NOT TERM_EXPAND CASE_EXPAND \"attack\"",
              "RELAX_EXPAND \"heart\" AND NOT \"attack\"",
              "LOSSY_EXPAND \"heart\" AND NOT \"attack\""};
        testParser( kParsableTexts, 900, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Doc source ops" );
        inWriter.println( kDivider );

        // ALL, NONE and MISSING appear as whole queries, joined to a term, or combined with each
        // other.
        kParsableTexts = new String[]
            { "ALL heart",
              "ALL NONE",
              "NONE AND heart",
              "NONE heart",
              "MISSING" };
        testParser( kParsableTexts, 1400, inWriter );

        inWriter.println();
        inWriter.println( kDivider );
        inWriter.println( "#  Weird stuff" );
        inWriter.println( kDivider );

        // Edge inputs: the empty string, a blank, and each punctuation mark or operator word
        // alone, before a term, after a term, or between terms.
        kParsableTexts = new String[]
            { "",
              " ",
              "\"",
              "a\"",
              "\"a",
              "\"a\"",
              "\"\"",
              "+",
              "a+",
              "+a",
              "+)",
              "-",
              "a-",
              "-a",
              "-)",
              ")",
              "a)",
              ")a",
              "(",
              "(a",
              "a(",
              "(a)",
              "()",
              "]",
              "a]",
              "]a",
              "[",
              "[a",
              "a[",
              "[a]",
              "[]",
              "a []",
              "a [b]",
              ",",
              "a,",
              ",a",
              "a,b,c",
              ";",
              "a;",
              ";a",
              "a;b;c",
              "a:",
              ":a",
              "a:b:c",
              "AND",
              "a AND",
              "AND a",
              "a AND b",
              "NOT",
              "a NOT",
              "NOT a",
              "NOT []",
              "NOT NOT a",
              "NOT AND a",
              "a AND NOT b",
              "a AND AND b" };
        testParser( kParsableTexts, 1700, inWriter );

        inWriter.println();
        inWriter.println();
    }

    //----------------------------------------------------------------------------------------------
    // Public Static Runner Methods
    //----------------------------------------------------------------------------------------------

    public static void run() throws Exception
    {
        // The name has no dot, so ParserManager prefixes its own package. This is also the first
        // use of ParserManager, so its static initializer, which loads the parser named by the
        // preference, runs before this replacement.
        ParserManager.dangerousSetParser( "MinimalParser" );
        // Everything the tests print lands inside one pre block, opened here and closed after the
        // tests.
        PrintWriter theWriter =
            new PrintWriter(  FileUtils.openBufferedOutputStream( "ParserTest.html" ) );
        theWriter.println( "<html>" );
        theWriter.println( "<body bgcolor=\"#FFFFFF\">" );
        theWriter.println( "<pre>" );
        // This stores the same class under the key ParserManager reads for kParserName;
        // ParserManager was already initialized by the call above, so its parser comes from
        // dangerousSetParser.
        Preferences.set( "se3.parser.parser", "gov.nih.nlm.se3.server.Parser.MinimalParser" );

        testEssieRenderer( theWriter );
        testMinimalParser( theWriter );

        // This is written only if both test groups return; an exception escaping them skips the
        // rest and goes to main.
        theWriter.println( "Completed successfully" );
        theWriter.println( "</pre>" );
        theWriter.println( "</body>" );
        theWriter.println( "</html>" );
        theWriter.flush();
        theWriter.close();
    }

    /**
     * Program entry point for command line test running.
     */
    public static void main( String[] inArgs )
    {
        // The inner finally closes all logging whether run returns or throws. The outer catch then
        // takes any Throwable, including one from closeAllLogging, prints its report to standard
        // error and exits with status 1.
        try {
            try {
                MinimalTests.run();
            }
            finally {
                EventLog.closeAllLogging();
            }
        }
        catch ( Throwable e ) {
            System.err.println( ExceptionUtils.report( e ) );
            System.exit( 1 );
        }
    }
}
