/*
 * Console driver that runs groups of query strings through the CT parser and prints the outcome
 * for each string. For every string, testParser builds an expression tree against the ALL-FIELDS
 * free area of the Study document and prepares it. It then prints the parser's rendering and the
 * full tree, or a caret and a message when parsing fails. testCTParser supplies the groups: basic,
 * errors, precedence, fields, expansion, implied ANDs, forced literals and ranges. run first
 * selects CTParser in ParserManager.
 */
package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Extending ReportUtils is what lets kDivider and blanks be used here without qualification.
 */
public class CTTests
  extends ReportUtils
{
  /**
   * Each text is handled on its own, so a failure on one text is printed and the loop moves to the
   * next; one call reports every input. Any exception from the Study or ALL-FIELDS lookups happens
   * before the loop and propagates to the caller.
   */
  public static void testParser(ParserInterface inParser,
                                String[] inParsableTexts)
    throws Exception
  {
    // Get a free area to ensure that fieldnames are recognized
    Doc theDoc = SearchDefsStore.getSearchDefs().getDocForUniquePartialName("Study");
    // One free area is shared by every text in the array.
    FreeArea theFreeArea = theDoc.getFreeAreaForName("ALL-FIELDS");

    // Most expressions will be parsed, properly prepared, and rendered
    // back into a renderable format.
    //
    for (int i = 0; i < inParsableTexts.length; i++)
    {
      System.out.println();
      System.out.println(kDivider);
      System.out.println();

      // Parse
      System.out.println("User input:  "+inParsableTexts[i]);
      try
      {
        SearchNode theSearchNode = BuildExpression.makeParsableExpression(inParsableTexts[i], "test", theFreeArea);

        // Need to prepare some nodes
        theSearchNode = EvaluateExpression.prepareExpression(theSearchNode);

        // Render to proper format
        System.out.println();
        // Rendering uses the parser passed in and the prepared tree, not the freshly parsed one.
        System.out.println("  Rendered:  "+inParser.renderExpression(theSearchNode));

        // Take a look at the full tree
        System.out.println();
        System.out.println("  Full context:");
        System.out.println(theSearchNode.toTreeString());
      }
      catch (ParserException theParserException)
      {
        // 13 is the length of the "User input:  " prefix printed above, so the caret lines up
        // under the reported character: position 0 puts it under the first input character, and
        // position 5 puts it under the sixth.
        System.out.println(blanks(13+theParserException.getPosition())+"^");
        System.out.println("  Error:    "+theParserException.getMessage());
      }
      catch (Exception inException)
      {
        // Any other failure is reported in full and, like a parse error, does not stop the loop.
        System.out.println(ExceptionUtils.report(inException));
      }
    }

    System.out.println();
    System.out.println(kDivider);
    System.out.println();
  }

  /**
   * Test the CTParser when applied to a family of searches that will all
   * target Study.
   *
   */
  public static void testCTParser()
    throws Exception
  {
    // Each group prints its own header and then hands its array to testParser; the same parser
    // instance serves all groups.
    System.out.println(kDivider);
    System.out.println("# Test CT Parser");
    System.out.println("#");
    System.out.println("# If the user input is a valid expression, it is parsed into an");
    System.out.println("# expression tree, and then rendered back into tree form.  If not,");
    System.out.println("# an error message is returned");
    System.out.println("#");
    System.out.println("# All parsable expressions searched in ALL-FIELDS and returning a Study");
    System.out.println(kDivider);
    System.out.println();

    // Instantiate a parser
    //
    ParserInterface theParser = new CTParser();

    System.out.println();
    System.out.println(kDivider);
    System.out.println("#  Basic functionality");
    System.out.println(kDivider);
    // Inputs meant to parse, covering operator case, quoted phrases, + and - prefixes,
    // parentheses, field brackets and the proximity and expansion keywords.
    String[] kParsableTexts =
      {
        "heart attack and aging",
        "heart attack AND aging",
        "heart attack AND NOT aging",
        "heart attack AND_NOT aging",
        "\"heart attack AND aging\"",
        "heart attack +aging",
        "heart attack -aging",
        "heart attack AND NOT ( aging OR elderly )",
        "heart attack AND NOT aging OR elderly",
        "( heart attack AND NOT ( aging OR elderly ) [ ALL-FIELDS ] ) [ DESCRIPTIONS ]",
        "\"heart attack\" EXCLUDE \"minor heart attack\" AND aging",
        "\"heart attack\" NEAR \"aspirin\" AND aging",
        "\"heart attack\" NOTNEAR \"smoking\" AND aging",
        "\"heart attack\" EXCLUDE \"minor heart attack\" NEAR \"aspirin\" NOTNEAR \"smoking\" AND aging",
        "NOEXPAND \"heart attack\" INFLECT \"heart attack\" \"heart attack\" heart attack"
      };
    testParser(theParser, kParsableTexts);

    System.out.println();
    System.out.println(kDivider);
    System.out.println("#  Errors");
    System.out.println(kDivider);
    // The variable is reassigned to a new array for each group. These cover lone and unbalanced
    // quotes, signs, brackets and delimiters, bare or doubled operators, and proximity counts
    // marked out of range.
    kParsableTexts =
      new String[]{
        " ",
        "\"", "a\"", "\"a", "\"a\"", "\"\"",
        "+", "a+", "+a", "+)",
        "-", "a-", "-a", "-)",
        ")", "a)", ")a",
        "(", "(a", "a(", "(a)",
        "()",
        "]", "a]", "]a", "[", "[a", "a[", "[a]", "[]", "a []",
        "a [b]",
        "a [DESCRIPTIONS]",
        "a [DESCRIPTION]",
        ",", "a,", ",a", "a,b,c",
        ";", "a;", ";a",  "a;b;c",
        "a:", ":a", "a:b:c",
        "AND", "a AND", "AND a", "a AND b",
        "NOT", "a NOT", "NOT a", "NOT []", "NOT NOT a", "NOT AND a",
        "a AND NOT b",
        "a AND AND b",
        "a EXCLUDE b", "\"a\" EXCLUDE b", "a EXCLUDE \"b\"", "\"a\" EXCLUDE \"b\"", // illegal EXCLUDE
        "\"a\" NEAR \"b\"", "\"a\" NEAR 3 \"b\"", "\"a\" NEAR 99 \"b\"", // illegal NEAR, out of range
        "\"a\" NOTNEAR \"b\"", "\"a\" NOTNEAR 2 \"b\"", "\"a\" NOTNEAR 0 \"b\"", // out of range
        "INFLECT b", "INFLECT \"b\"",
      };
    testParser(theParser, kParsableTexts);

    System.out.println();
    System.out.println(kDivider);
    System.out.println("#  Parens and precidence");
    System.out.println(kDivider);
    // The same three-term expression with the parentheses moved, so the printed trees show how
    // NOT, AND and OR bind.
    kParsableTexts =
      new String[]{
        "NOT a AND b OR c",
        "NOT a AND ( b OR c )",
        "NOT ( a AND b OR c )",
        "NOT ( a AND b ) OR c",
        "( NOT a AND b ) OR c",
        "( NOT a ) AND b OR c",
        "( NOT a ) AND ( b OR c )"
      };
    testParser(theParser, kParsableTexts);

    System.out.println();
    System.out.println(kDivider);
    System.out.println("#  Fields");
    System.out.println(kDivider);
    // Per the inline comments, the first four leave the last bracket unbalanced and the fifth
    // misspells TITLES; the sixth is the complete form.
    kParsableTexts =
      new String[]{
        // Last field is illegal
        "heart [ ALL-FIELDS ] DESCRIPTIONS ]",
        "heart [ ALL-FIELDS ] [ DESCRIPTIONS",
        "heart [ ALL-FIELDS ] [ DESCRIPTIONS ] [",
        "heart [ ALL-FIELDS ] [ DESCRIPTIONS ] [ TITLES",
        "heart [ ALL-FIELDS ] [ DESCRIPTIONS ] [ TATLES ]", // fail fieldname
        "heart [ ALL-FIELDS ] [ DESCRIPTIONS ] [ TITLES ]",
        // This is a special field that permits a sub-field, and it names a free area
        "heart [ LOCATION-CITY ]",
        "heart [ LOCATION-CITY ] implied conversion [ DESCRIPTIONS ]",
        "heart [ LOCATION-CITY ] [ DESCRIPTIONS ]"
      };
    testParser(theParser, kParsableTexts);

    System.out.println();
    System.out.println(kDivider);
    System.out.println("#  Expansion ops");
    System.out.println(kDivider);
    // The first line spells INFECT where the others spell INFLECT, so it shows how a near-miss
    // keyword is handled.
    kParsableTexts =
      new String[]{
        "INFECT heart AND NOT attack",
        "INFLECT heart AND NOT attack",
        "INFLECT \"heart AND NOT attack\"",
        "INFLECT \"heart\" AND NOT \"attack\"",
        "NOEXPAND \"heart\" AND NOT \"attack\"",
        "SYNONYMS \"heart\" AND NOT \"attack\"",
        "EXPAND \"heart\" AND NOT \"attack\""
      };
    testParser(theParser, kParsableTexts);

    System.out.println();
    System.out.println(kDivider);
    System.out.println("#  Implied ands");
    System.out.println(kDivider);
    kParsableTexts =
      new String[]{
        "a term \"A literal\" a term",
        // An AND operator is implied between multiple literals
        "\"A literal\" \"another literal\"",
        "\"A literal\" NOT a term",
        "heart attack & (aging|elderly)"
      };
    testParser(theParser, kParsableTexts);

    System.out.println();
    System.out.println(kDivider);
    System.out.println("#  Forced literals");
    System.out.println(kDivider);
    // Each line puts + or - before, after or inside a term, a paren group, a quoted string or NOT,
    // mirrored between the two halves.
    kParsableTexts =
      new String[]{
        "a b c",
        // a plus sign can prefix just about anything
        "a +b c",
        "a + b c",
        "a b+ c",
        "a b+c",
        "a +(b) c",
        "a +\"b\" c",
        "a +NOT b c",
        "(a+b+c)",

        // a minus sign can prefix just about anything
        "a -b c",
        "a - b c",
        "a b- c",
        "a b-c",
        "a -(b) c",
        "a -\"b\" c",
        "a -NOT b c",
        "(a-b-c)",
      };
    testParser(theParser, kParsableTexts);

    System.out.println();
    System.out.println(kDivider);
    System.out.println("#  Ranges");
    System.out.println(kDivider);
    // Ranges with doubled or mixed delimiters and a missing bound, plus OR or a field bracket with
    // and without parens, to show what binds tighter than the range.
    kParsableTexts =
      new String[]{
        "a : b",
        "\"a\" : \"b\"",
        // Both colon and semicolon can be used as a range delimiter
        "\"a\" ; \"b\"",
        "\"a\" :: \"b\"",
        "\"a\" :; \"b\"",
        "\"a\" ;: \"b\"",
        "\"a\" ;; \"b\"",
        // MIN and MAX are special values
        "\"a\" : MAX",
        "MIN : \"a\"",
        "\"a\" : ",
        " : \"a\"",
        "a OR \"b\" : \"c\"",
        "a OR ( \"b\" : \"c\" )",
        "\"a\" : \"b\" OR c",
        "( \"a\" : \"b\" ) OR c",
        "\"heart\" : \"lung\" [ CONDITIONS ]",
        "(\"heart\" : \"lung\") [ CONDITIONS ]"
      };
    testParser(theParser, kParsableTexts);

    System.out.println();
    System.out.println();
  }

  public static void run()
    throws Exception
  {
    // Selects CTParser by name as ParserManager's current parser before any expression is built;
    // testParser separately receives its own CTParser instance for rendering.
    ParserManager.dangerousSetParser("CTParser");

    testCTParser();

    // Reached only if nothing propagated out of testCTParser; failures inside testParser's loop
    // are caught there and do not prevent it.
    System.out.println("Completed successfully");
  }

  public static void main(String[] args)
  {
    try
    {
      // The inner finally closes all logging whether run returns or throws; the outer catch then
      // reports anything thrown, including from closing the logs, and exits with status 1.
      try
      {
        run();
      }
      finally
      {
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
