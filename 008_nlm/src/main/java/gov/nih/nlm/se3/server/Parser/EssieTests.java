/*
 * Runs Essie query strings through the expression pipeline and writes the renderings to an HTML
 * report for people to read; results are printed, not checked. Each test method looks up documents
 * and areas in the shared SearchDefsStore definitions. It then builds, prepares and transforms a
 * SearchNode tree for each string, labelled "test", and prints ParserManager renderings of the
 * tree at those stages. run installs EssieParser as the active parser, opens the report with an
 * open pre block, and calls the renderer test. testParser renders through the parser returned by
 * ParserManager, so the parser must be set first. main wraps run so logging is always closed and
 * failures end the process with status 1.
 */
package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.PrintWriter;

/**
 * This class implements tests for the EssieParser
 */

public class EssieTests extends ReportUtils {

    /**
     * Renders each string six ways: the full tree and its "test" label node after simplification,
     * then the same two after re-wrapping into the Study doc's exact ORGANIZATION-NAME area, then
     * after re-wrapping into the LOCATION doc's free area. A parse error or other exception is
     * reported for that string only, and the loop goes on to the next one.
     */
    public static void testRenderer(
        String[] inParsableTexts,
        PrintWriter inWriter
    ) throws Exception
    {
        // These lookups sit outside the try, so a missing doc or area stops the whole run instead
        // of being reported for one string.
        Doc theStudyDoc = SearchDefsStore.getSearchDefs().
            getDocForUniquePartialName("Study");
        Doc theLocationDoc = SearchDefsStore.getSearchDefs().
            getDocForUniquePartialName("LOCATION");
        // ALL-FIELDS is the default area the strings are parsed into; the other two areas are only
        // targets for recasting the parsed result.
        FreeArea theAllFieldsArea = theStudyDoc.getFreeAreaForName("ALL-FIELDS");
        ExactArea theOrganizationNameArea = theStudyDoc.getExactAreaForName("ORGANIZATION-NAME");
        FreeArea theLocationAllFieldsArea = theLocationDoc.getFreeAreaForName("LOCATION-ALL-FIELDS");

        for (int i = 0; i < inParsableTexts.length; ++i) {
            // Each string's section starts with a divider, so the report splits into one block per
            // string.
            inWriter.println();
            inWriter.println(kDivider);
            inWriter.println();
            inWriter.println("Original parsable text:  " + inParsableTexts[i]);
            try {
                // The string is parsed against the Study ALL-FIELDS area and its result is
                // labelled "test", which getLabelNode uses below to find it.
                SearchNode theSearchNode =
                    BuildExpression.makeParsableExpression(
                        inParsableTexts[i], "test", theAllFieldsArea);
                // prepareExpression must run before transformExpression; each returns a tree that
                // replaces the previous reference, so later steps see only the newest tree.
                theSearchNode = EvaluateExpression.prepareExpression(theSearchNode);
                theSearchNode = EvaluateExpression.transformExpression(theSearchNode);
                // The label node is the labelled subexpression inside the search node; rendering
                // it on its own shows the query without the outer search wrapper.
                DocExprNode theLabelNode = theSearchNode.getLabelNode("test");
                inWriter.println();
                inWriter.println("  Parsed, Simplified, Full Render:        " +
                    ParserManager.renderExpression(theSearchNode));
                inWriter.println("  Parsed, Simplified, Label Render:       " +
                    ParserManager.renderExpression(theLabelNode));

                // wrapExpression is applied to the simplified tree from the parse, and the label
                // is recovered as the wrapper's single child expression.
                SearchNode theSearchNode2 = BuildExpression.wrapExpression(theSearchNode, theOrganizationNameArea);
                // The cast holds only if the wrapper's sole child is a DocExprNode; if it is not,
                // the ClassCastException is caught by the general handler below and reported for
                // this string.
                DocExprNode theLabelNode2 = (DocExprNode)theSearchNode2.getOnlyChildExpr();
                inWriter.println();
                inWriter.println("  Recast Area, Full Render:               " + ParserManager.renderExpression(theSearchNode2));
                inWriter.println("  Recast Area, Label Render:              " + ParserManager.renderExpression(theLabelNode2));

                // This second recast also starts from theSearchNode rather than the first recast,
                // so the two recasts are independent. Here both the document (LOCATION) and the
                // area change.
                theSearchNode2 = BuildExpression.wrapExpression(theSearchNode, theLocationAllFieldsArea);
                theLabelNode2 = (DocExprNode)theSearchNode2.getOnlyChildExpr();
                inWriter.println();
                inWriter.println("  Recast Doc and Area, Full Render:       " + ParserManager.renderExpression(theSearchNode2));
                inWriter.println("  Recast Doc and Area, Label Render:      " + ParserManager.renderExpression(theLabelNode2));
            }
            catch (EssieParserException theParserException) {
                // An EssieParserException carries both a message and an XML error description, and
                // both go into the report.
                inWriter.println();
                inWriter.println("Syntax Error:    " + theParserException.getMessage());
                inWriter.println("Error XML:       " + theParserException.getErrorXML());
                inWriter.println();
            }
            catch (Exception e) {
                // Any other failure is written as a full exception report, and the loop continues
                // with the next string.
                inWriter.println(ExceptionUtils.report(e));
            }
        }
        // A closing divider ends the last block, matching the divider that opens each string's
        // section.
        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println();
    }


    /**
     * Prints a section heading and runs three strings through testRenderer. They cover no explicit
     * doc or area, an explicit DOC[LOCATION] AREA[LOCATION-CITY] prefix, and an explicit
     * ORGANIZATION-NAME area. Together they show how recasting treats areas the query names
     * against areas that come only from the default.
     */
    public static void testEssieRenderer(
        PrintWriter inWriter
    ) throws Exception
    {
        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Expressions cast into different defaults");
        inWriter.println(kDivider);

        // The three strings share the same words so that any difference in the renderings comes
        // only from the doc and area prefixes.
        String[] kParsableTexts = {
            "heart attack and aging",
            "DOC[LOCATION] AREA[LOCATION-CITY] heart attack and aging",
            "AREA[ORGANIZATION-NAME] heart attack and aging",
        };
        testRenderer(kParsableTexts, inWriter);
    }

    /**
     * Renders each string after parsing and again after simplifying, and gives each string an id
     * of inIdBase plus its index; for example, base 200 and the fourth string print 203. The last
     * rendering comes from the parser itself with its flag set to true, and is written as raw
     * HTML. Errors are handled per string, as in testRenderer.
     */
    public static void testParser(
        String[] inParsableTexts,
        int inIdBase,
        PrintWriter inWriter
    ) throws Exception
    {
        // The cast requires the active parser to be an EssieParser, and it sits outside the try,
        // so a different parser ends the whole call with a ClassCastException.
        EssieParser theEssieParser = (EssieParser)ParserManager.getParser();
        Doc theDoc = SearchDefsStore.getSearchDefs().
            getDocForUniquePartialName("Study");
        // Every string here is parsed against the Study ALL-FIELDS area, so any AREA or DOC
        // operator in a string overrides this default.
        FreeArea theFreeArea = theDoc.getFreeAreaForName("ALL-FIELDS");

        for (int i = 0; i < inParsableTexts.length; ++i) {
            inWriter.println();
            inWriter.println(kDivider);
            // The printed id lets a reader find a given test string in the report.
            inWriter.println(inIdBase + i);
            inWriter.println();
            inWriter.println("Original parsable text:      " + inParsableTexts[i]);
            try {
                SearchNode theSearchNode =
                    BuildExpression.makeParsableExpression(
                        inParsableTexts[i], "test", theFreeArea);
                // Rendering after prepareExpression but before transformExpression shows the tree
                // as parsed, so it can be compared with the simplified form printed below.
                theSearchNode = EvaluateExpression.prepareExpression(theSearchNode);
                inWriter.println();
                inWriter.println("  Parsed Full Render:        " +
                    ParserManager.renderExpression(theSearchNode));
                inWriter.println("  Parsed Label Render:       " +
                    ParserManager.renderExpression(theSearchNode.getLabelNode("test")));
                // The tree is replaced by its transformed version before the last two renderings,
                // so both of them show the simplified expression.
                theSearchNode = EvaluateExpression.transformExpression(theSearchNode);
                inWriter.println("  Simplified Label Render:   " +
                    ParserManager.renderExpression(theSearchNode.getLabelNode("test")));
                // The surrounding "</pre>" and "<pre>" close and then reopen the pre block that
                // run opens. The HTML rendering therefore appears as formatted markup, and the
                // plain text after it still shows as preformatted.
                inWriter.println("</pre>" +
                    theEssieParser.renderExpression(theSearchNode.getLabelNode("test"), true) +
                    "<pre>");
            }
            catch (EssieParserException theParserException) {
                inWriter.println();
                inWriter.println("Syntax Error:    " + theParserException.getMessage());
                // The error XML is inserted as raw HTML, wrapped the same way, so the browser
                // shows it as markup rather than as escaped text.
                inWriter.println("</pre>" + theParserException.getErrorXML() + "<pre>");
            }
            catch (Exception e) {
                inWriter.println(ExceptionUtils.report(e));
            }
        }
        // Each testParser call closes its batch with a divider.
        inWriter.println(kDivider);
        inWriter.println();
    }


    /**
     * Runs batches of strings through testParser, one per group of operators, each under its own
     * heading and with its own id base. Many strings are malformed on purpose, such as unclosed
     * brackets, empty operator arguments or reversed bounds. Their purpose is to show the error
     * message and XML the parser produces, not a successful parse.
     */
    public static void testEssieParser(
        PrintWriter inWriter
    ) throws Exception
    {

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Terms, literals, and escapes");
        inWriter.println(kDivider);

        // Java string literals double each backslash, so "heart \\attack" reaches the parser as
        // heart \attack. The strings with four backslashes reach it as two, which tests an escaped
        // backslash against an escaped word or operator.
        String[] kParsableTexts = {
            "heart attack and aging",
            "heart attack AND aging",
            "heart \\attack AND aging",
            "heart \\\\attack AND aging",
            "heart attack \\AND aging",
            "heart attack \\\\AND aging",
            "\"heart attack AND aging\"",
            "\"heart attack\" AND \"aging\"",
            "\"heart attack\\\" AND \\\"aging\"",
            "\\\"heart attack AND aging\\\"",
        };
        // Each batch gets its own hundred-based id range, so the id shows which group a string
        // came from.
        testParser(kParsableTexts, 100, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Misused char ops");
        inWriter.println(kDivider);

        // Unbalanced or empty brackets, parens and quotes, in leading, trailing and middle
        // positions, plus the symbolic & and | operators.
        kParsableTexts = new String[] {
            "[heart attack",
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

            "heart attack & (aging|elderly)",
        };
        testParser(kParsableTexts, 200, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Not and fuzzy not");
        inWriter.println(kDivider);

        // Covers NOT and its FUZZY option. Some option strings are malformed or misspelled, and
        // some copies escape the keyword or its brackets so they should be read as plain terms.
        kParsableTexts = new String[] {
            "NOT heart attack",
            "heart attack NOT",
            "NOT[FUZZY] heart attack",
            "NOT[FUZZY heart attack",
            "NOT[FUZZ] heart attack",
            "NOT[] heart attack",
            "heart attack NOT",
            "NOT [ FUZZY ] heart attack",
            "\\NOT[FUZZY] heart attack",
            "\\NOT\\[FUZZY\\] heart attack",
            "NOT\\[FUZZY\\] heart attack",
        };
        testParser(kParsableTexts, 300, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Parens and precidence");
        inWriter.println(kDivider);

        // The same three-term expressions with parens placed in different spots, so the renderings
        // show how NOT, AND and OR group when parens are left out.
        kParsableTexts = new String[] {
            "NOT a AND b OR c",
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
            "NOT ( heart attack ) AND ( aging OR elderly )",
        };
        testParser(kParsableTexts, 400, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Implied ands");
        inWriter.println(kDivider);

        // Terms and quoted literals placed side by side with no operator between them, to show
        // where an AND is assumed.
        kParsableTexts = new String[] {
            "a term \"A literal\" a term",
            "\"A literal\" \"another literal\"",
            "\"A literal\" NOT a term",
        };
        testParser(kParsableTexts, 500, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Binary doc ops");
        inWriter.println(kDivider);

        // Compares the joined forms AND_NOT and AND_FAVOR with the separate forms AND NOT and AND
        // FAVOR. It also chains several such operators, to show how they group.
        kParsableTexts = new String[] {
            "A AND_NOT B",
            "A AND_NOT[FUZZY] B",
            "A AND NOT B",
            "A AND NOT[FUZZY] B",
            "A NOT B",
            "A NOT[FUZZY] B",
            "NOT B AND A",
            "NOT[FUZZY] B AND A",

            "A FAVOR[3.0] B",
            "A FAVOR[0.3] B",
            "A FAVOR[3.0 B",
            "A FAVOR[] B",
            "A FAVOR B",
            "A AND_FAVOR[3.0] B",
            "A AND FAVOR[3.0] B",
            "A FAVOR[3.0] B",
            "FAVOR[3.0] B AND A",

            "A AND_NOT B AND_NOT C",
            "A AND_NOT B AND_NOT C AND_NOT D",
            "A AND_NOT B AND_NOT C FAVOR[3.0] D",
            "A AND_NOT B FAVOR[3.0] C FAVOR[3.0] D",
            "A FAVOR[3.0] B FAVOR[3.0] C FAVOR[3.0] D",
        };
        testParser(kParsableTexts, 600, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Area ops");
        inWriter.println(kDivider);

        // AREA names in short form, with Exact or Free prefixes, with doc qualifiers, and in
        // malformed versions, plus the ALL-FIELDS default named outright.
        kParsableTexts = new String[] {
            "AREA[OVERALL-STATUS] A",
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
            "AREA[Free:Study:ALL-FIELDS] A",
        };
        testParser(kParsableTexts, 700, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Doc ops");
        inWriter.println(kDivider);

        // DOC switches the document for what follows, and DOC[LOCATIONS] and DOC[Condition] test
        // names that may not resolve. The last string stacks several DOC operators.
        kParsableTexts = new String[] {
            "Heart AND DOC[LOCATION] Maryland",
            "Heart AND DOC[LOCATION] AREA[LOCATION-STATE] Maryland",
            "Heart AND DOC[LOCATIONS] AREA[LOCATION-STATE] Maryland",

            "Heart AND DOC[LOCATION] ( AREA[LOCATION-CITY] Bethesda AND AREA[LOCATION-STATE] Maryland )",
            "Heart AND DOC[LOCATION] ( AREA[OVERALL-STATUS] Bethesda AND AREA[LOCATION-STATE] Maryland )",
            "Heart AND DOC[Condition] ( AREA[LOCATION-CITY] Bethesda AND AREA[LOCATION-STATE] Maryland )",
            "Heart AND DOC[Condition] DOC[Study] DOC[LOCATION] ( AREA[LOCATION-CITY] Bethesda AND AREA[LOCATION-STATE] Maryland )",
        };
        testParser(kParsableTexts, 800, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Expansion ops");
        inWriter.println(kDivider);

        // Expansion keywords placed before terms, before literals and before NOT, including two
        // expansion keywords stacked on one literal.
        kParsableTexts = new String[] {
            "NONE_EXPAND heart AND NOT attack",
            "NO_EXPAND heart AND NOT attack",
            "CASE_EXPAND \"heart AND NOT attack\"",
            "TERM_EXPAND \"heart\" AND NOT \"attack\"",
            "CONCEPT_EXPAND \"heart\" AND NOT TERM_EXPAND CASE_EXPAND \"attack\"",
            "RELAX_EXPAND \"heart\" AND NOT \"attack\"",
            "LOSSY_EXPAND \"heart\" AND NOT \"attack\"",
        };
        testParser(kParsableTexts, 900, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Boost op");
        inWriter.println(kDivider);

        // BOOST with no argument, a fractional argument and a whole-number argument, and BOOST
        // combined with FAVOR.
        kParsableTexts = new String[] {
            "BOOST heart",
            "BOOST[3.5] heart",
            "BOOST[3.5] heart FAVOR[3.5] attack",
            "BOOST[0.5] heart",
            "BOOST[35] heart",
        };
        testParser(kParsableTexts, 1100, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Chop, clip, and crop ops");
        inWriter.println(kDivider);

        // Covers CHOP, CLIP and CROP with one or two arguments. Some arguments are missing a
        // comma, some pairs are reversed (0.4,0.3 and 10,2), and some values are out of range.
        // CROP is also given fractions.
        kParsableTexts = new String[] {
            "CHOP[0.3] heart",
            "CHOP[0.3,0.4] heart",
            "CHOP[3] heart",

            "CLIP[0.3,0.4] heart",
            "CLIP[0.3 0.4]",
            "CLIP[0.3]",
            "CLIP[0.3,2.0] heart",
            "CLIP[0.4,0.3] heart",

            "CROP[3,10] heart",
            "CROP[3 10]",
            "CROP[3]",
            "CROP[0,10] heart",
            "CROP[10,2] heart",
            "CROP[0.3,0.4] heart",
        };
        testParser(kParsableTexts, 1200, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Weight op");
        inWriter.println(kDivider);

        kParsableTexts = new String[] {
            "WEIGHT[0.3] heart",
            "WEIGHT[ heart",
            "WEIGHT heart",
        };
        testParser(kParsableTexts, 1300, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Doc source ops");
        inWriter.println(kDivider);

        // Operators that supply documents with no terms (ALL, NONE, MISSING, CONST) are tried on
        // their own, before a term and under WEIGHT.
        kParsableTexts = new String[] {
            "ALL heart",
            "ALL NONE",
            "NONE AND heart",
            "NONE heart",
            "MISSING",
            "CONST[0.3] heart",
            "CONST[ heart",
            "CONST heart",
            "WEIGHT[0.3] CONST[0.3]",
            "WEIGHT[0.3] ALL",
            "WEIGHT[0.3] NONE",
        };
        testParser(kParsableTexts, 1400, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Hit scope ops");
        inWriter.println(kDivider);

        // SCORE scopes covering MERGE, ADJ, NEAR, FAR and EXCLUDE, with and without distance
        // arguments, including 500, and nested inside AND, expansion keywords and an AREA prefix.
        kParsableTexts = new String[] {
            "heart SCORE attack",
            "heart SCORE ( attack",
            "heart SCORE ( attack )",
            "heart SCORE ( attack MERGE attacks )",
            "heart SCORE ( attack MERGE attacks MERGE attacked )",

            "Aspirin AND SCORE ( heart attack )",
            "Aspirin AND SCORE ( heart ADJ attack )",
            "NO_EXPAND Aspirin AND SCORE ( heart ADJ attack )",
            "NO_EXPAND ( Aspirin AND SCORE ( heart ADJ attack ) )",
            "TERM_EXPAND ( Aspirin AND SCORE ( heart ADJ attack ) )",
            "Aspirin AND SCORE ( heart NEAR[3] attack )",

            "Aspirin AND SCORE ( heart FAR[3] ( attack MERGE attacks ) )",
            "Aspirin AND SCORE ( heart EXCLUDE heart disease )",
            "Aspirin AND SCORE ( heart EXCLUDE \"heart disease\" )",

            "Aspirin ADJ heart attack",
            "Aspirin AND SCORE ( heart AND disease )",
            "Aspirin AND SCORE ( NOT heart AND disease )",
            "Aspirin AND SCORE ( coronary MERGE ( heart AND disease ) )",

            "SCORE ( attack NEAR heart )",
            "SCORE ( attack NEAR[3] heart )",
            "SCORE ( attack NEAR[500] heart )",
            "SCORE ( attack FAR heart )",
            "SCORE ( attack FAR[10] heart )",
            "SCORE ( attack FAR[500] heart )",
            "SCORE ( attack EXCLUDE heart attack )",
            "SCORE ( attack EXCLUDE \"heart attack\" )",

            "AREA[OVERALL-STATUS] SCORE ( attack NEAR heart )",
        };
        testParser(kParsableTexts, 1500, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Range ops");
        inWriter.println(kDivider);

        // RANGE bounds using MIN, MAX and quoted values, with > and < marking exclusive ends, plus
        // missing or empty bounds and exclusive markers on MIN or MAX.
        kParsableTexts = new String[] {
            "RANGE[MIN,MAX]",
            "AREA[OVERALL-STATUS] RANGE[MIN,MAX]",
            "AREA[OVERALL-STATUS] RANGE[ MIN , MAX ]",
            "AREA[OVERALL-STATUS] RANGE[MIN,\"Recruiting\"]",
            "AREA[OVERALL-STATUS] RANGE[\"Recruiting\",MAX]",
            "AREA[OVERALL-STATUS] RANGE[\"Not Yet Recruiting\",\"Recruiting\"]",
            "AREA[OVERALL-STATUS] RANGE[>\"Not Yet Recruiting\",\"Recruiting\"]",
            "AREA[OVERALL-STATUS] RANGE[\"Not Yet Recruiting\",<\"Recruiting\"]",
            "AREA[OVERALL-STATUS] RANGE[ > \"Not Yet Recruiting\" , < \"Recruiting\" ]",

            "AREA[OVERALL-STATUS] RANGE[MIN,]",
            "AREA[OVERALL-STATUS] RANGE[MIN]",
            "AREA[OVERALL-STATUS] RANGE[,]",
            "AREA[OVERALL-STATUS] RANGE[< MIN , MAX ]",
            "AREA[OVERALL-STATUS] RANGE[> MIN , MAX ]",
            "AREA[OVERALL-STATUS] RANGE[ MIN , >MAX ]",
            "AREA[OVERALL-STATUS] RANGE[ MIN ,< MAX ]",
        };
        testParser(kParsableTexts, 1600, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Weird stuff");
        inWriter.println(kDivider);

        // Single characters and operator keywords with no operands, placed before, after and
        // between short terms, to check how the parser treats input made mostly of syntax.
        kParsableTexts = new String[] {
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
            "a AND AND b",
            "a EXCLUDE b",
            "\"a\" EXCLUDE b",
            "a EXCLUDE \"b\"",
            "\"a\" EXCLUDE \"b\"",
            "INFLECT b",
            "INFLECT \"b\"",
        };
        testParser(kParsableTexts, 1700, inWriter);

        inWriter.println();
        inWriter.println(kDivider);
        inWriter.println("#  Trailing area ops");
        inWriter.println(kDivider);

        // Bracketed area names after an operand, in the same variety as the AREA batch, and after
        // RANGE and SCORE expressions, compared with the same expressions with no bracket.
        kParsableTexts = new String[] {
            "A [OVERALL-STATUS]",
            "A [OVERALL-STATUS] B",
            "A [OVERALL-STATUS B",

            "A [OVERALL_STATUS] B",
            "A [OVERALL] B",
            "A [] B",
            "A [Exact:Study/LOCATION:LOCATION-NAME] B",
            "A [OVERALL-STATUS] B",

            "A [Exact:OVERALL-STATUS] B",
            "A [Free:OVERALL-STATUS] B",
            "A [Study:OVERALL-STATUS] B",
            "A [Exact:Study:OVERALL-STATUS] B",

            "A [ALL-FIELDS] B",
            "A [Free:ALL-FIELDS] B",
            "A [Exact:ALL-FIELDS] B",
            "A [Study:ALL-FIELDS] B",
            "A [Free:Study:ALL-FIELDS] B",

            "RANGE[MIN,MAX] [ALL-FIELDS]",
            "RANGE[MIN,MAX] [OVERALL-STATUS]",
            "RANGE[MIN,MAX]",

            "SCORE( heart ) [ALL-FIELDS]",
            "SCORE( heart ) [OVERALL-STATUS]",
            "SCORE( heart )",
        };
        testParser(kParsableTexts, 1800, inWriter);

        // testEssieParser prints no closing markup of its own, so a caller that writes a report
        // around it must close the pre block itself.
        inWriter.println();
        inWriter.println();

    }

    /**
     * Builds ParserTest.html in the working directory, wrapping the renderer output in html, body
     * and pre tags so the plain-text lines keep their layout. "Completed successfully" is written
     * only when no exception reaches this method. Failures on single strings are caught inside
     * testRenderer and do not stop the run.
     */
    public static void run() throws Exception
    {
        // The parser is chosen before any test runs, because testParser casts the result of
        // ParserManager.getParser() to EssieParser.
        ParserManager.dangerousSetParser("EssieParser");
        // The writer wraps a buffered stream, so nothing is sure to reach the file until the flush
        // below.
        PrintWriter theWriter = new PrintWriter(
            FileUtils.openBufferedOutputStream("ParserTest.html"));

        theWriter.println("<html>");
        theWriter.println("<body bgcolor=\"#FFFFFF\">");
        theWriter.println("<pre>");

        // This preference names the same parser class that was set through ParserManager above, so
        // code that reads the setting also sees EssieParser.
        Preferences.set("se3.parser.parser", "gov.nih.nlm.se3.server.Parser.EssieParser");
        testEssieRenderer(theWriter);

        theWriter.println("Completed successfully");
        theWriter.println("</pre>");
        theWriter.println("</body>");
        theWriter.println("</html>");
        // Flushing before close pushes the buffered HTML out to the file.
        theWriter.flush();
        theWriter.close();
    }


    /**
     * Runs the report once from the command line and ignores its arguments.
     */
    public static void main(String[] args)
    {
        try {
            // The inner finally closes all logging whether run returns or throws, and it does so
            // before the outer catch reports the error.
            try {
                 run();
            }
            finally {
                EventLog.closeAllLogging();
            }
        }
        catch (Throwable e) {
            // Any Throwable, including errors, is printed to standard error, and the process exits
            // with status 1 so a calling script can tell that it failed.
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }

}
