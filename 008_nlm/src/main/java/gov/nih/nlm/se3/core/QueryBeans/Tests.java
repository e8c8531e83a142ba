package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExprBeans.GenericNodesToXML;
import gov.nih.nlm.se3.core.ExprBeans.XMLToGenericNodes;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

/**
 * Various tests of the query classes.
 *
 */

public class Tests extends ReportUtils {

  /** File of XML tests for queries. */
  static final String kTestQueriesFilename =
      Preferences.getString("se3.tests.test_queries_file");

  /** File with the search definitions (from ingest). */
  static final String kSearchDefsFilename =
      Preferences.getString("se3.ingest.search_defs_file");


  ///////
  // Tests
  ///////

    
  // Number of tests to do
  static final int kTestSize = 10000;


  /////////
  // Test queries from XML
  /////////

  /** Converts the test queries from XML and back, and compares the results. */
  private static void testQueryXMLConversion() throws Exception {
    // The file names are read from Preferences when the class loads, so missing keys show up
    // before this runs.
    System.out.println();
    System.out.println("Test Query XML Conversions");
    System.out.println();

    // Load search defs
    String theXML = TextFileUtils.loadTextFile(kSearchDefsFilename);
    // The search definitions must load first, because the query parser resolves names against
    // them.
    SearchDefs theSearchDefs = (SearchDefs) new X2OParser(
        new XMLToSearchDefs()).xmlToObject(theXML);

    // Get XML converted for a generic search tree
    XMLToGenericNodes theXMLToGenericNodes = new XMLToGenericNodes();

    // Get query converted using the search defs
    XMLToQuery theXMLToQuery = new XMLToQuery(theXMLToGenericNodes,theSearchDefs);
    // One parser is reused for every query in the file.
    X2OParser theX2OParser = new X2OParser(theXMLToQuery);

    // Reverse conversions
    // Search tree
    O2XRenderer theSearchToXML = new GenericNodesToXML();
    // Query tree
    QueryToXML theQueryToXML = new QueryToXML(theSearchToXML);

    // Load test queries file
    String theData = TextFileUtils.loadTextFile(kTestQueriesFilename);
    System.out.println("Loaded queries from " + kTestQueriesFilename);

    // Search for query XMLs in loaded file
    int n = 0;
    // Scan for </query> end markers
    int theEndPos = theData.indexOf("</query>");
    // Each pass consumes up to one </query>; the text is cut after it, so the search always
    // restarts at the front.
    while (theEndPos >= 0) {
      // Keep up with end position (add 8 chars of </query>)
      theEndPos = theEndPos + 8;
      // Look for the first starting <query item.
      int theStartPos = theData.indexOf("<query ");

      // If both appear then we've got a query in there
      if (theStartPos >= 0 && theStartPos < theEndPos) {
        // Extract XML for the query
        String theExpressionXML = theData.substring(theStartPos, theEndPos).trim();


        // Only fragments with a start tag before the end are counted; text with no start tag is
        // skipped.
        n++;
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Original Query " + n + ":");
        System.out.println(kDivider);
        System.out.println();
        System.out.println(theExpressionXML);


        // Convert XML to tree
        Query theQuery = null;
        // A parse failure prints the XML and rethrows, which stops the whole run.
        try {
        theQuery = (Query) theX2OParser.xmlToObject(theExpressionXML);
        } catch (Exception e) {
          System.out.println("Error !!!");
          System.out.println();
          System.out.println(theExpressionXML);
          throw e;
        }


        // Convert back to XML
        String theResultXML = theQueryToXML.queryToXML(theQuery,0).trim();


        // Check for consistency
        if (theResultXML.equals(theExpressionXML)) {
          System.out.println();
          System.out.println("# Translated OK:");
        } else {
          // Finds the first differing character; if one XML is a prefix of the other, this stops
          // at the shorter length.
          int thePos = 0;
          while (thePos < theResultXML.length() && thePos < theExpressionXML.length() &&
            theResultXML.charAt(thePos) == theExpressionXML.charAt(thePos))
            thePos++;
          // One XML may be a prefix of the other, so the position may be past its end
          String theExpressionChar = thePos < theExpressionXML.length()
            ? String.valueOf(theExpressionXML.charAt(thePos)) : "";
          String theResultChar = thePos < theResultXML.length()
            ? String.valueOf(theResultXML.charAt(thePos)) : "";
          System.err.println();
          System.err.println("Error - XMLs differ near char " + thePos + ",  '"
            + theExpressionChar + "' != '" + theResultChar + "'");
          System.err.println("Original XML snip:");
          // Shows up to 40 characters each side, clamped to the string bounds so short strings
          // don't throw.
          System.err.println(theExpressionXML.substring(
            Math.max(0, thePos - 40), Math.min(theExpressionXML.length(), thePos + 40)));
          System.err.println("Translated XML snip:");
          System.err.println(theResultXML.substring(
            Math.max(0, thePos - 40), Math.min(theResultXML.length(), thePos + 40)));
        }
      }

      // Continue with the rest of the query XMLs
      theData = theData.substring(theEndPos);
      // A mismatch is reported but does not stop the loop, so later queries still run.
      theEndPos = theData.indexOf("</query>");
    }
  }


  // Run everything
  private static void run() throws Exception {

    // Any exception here skips the success message.
    testQueryXMLConversion();

    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }



  //////
  // Main
  //////

  public static void main(String [] theArgs) {
    try {
      try {
        Tests.run();
      } finally {
        // Logging is closed even when the tests throw.
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      // A failure exits with status 1 for scripts; on success main returns normally.
      System.exit(1);
    }
  }

}
