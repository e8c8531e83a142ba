/*
 * Runs a round-trip check over a file of search expressions. Each <search ...>...</search> block
 * is parsed into a GenericNode tree by an X2OParser driven by XMLToGenericNodes, rendered back
 * with GenericNodesToXML, and compared with the input as plain strings. A mismatch is reported on
 * standard error and the loop moves on to the next block. A parse failure is rethrown and ends the
 * run; main then closes logging, prints the report and exits with status 1.
 */
package gov.nih.nlm.se3.core.ExprBeans;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

/**
 ** Check that search expressions survive the XML to GenericNode to XML
 ** round trip.
 */

public class Tests extends ReportUtils
{
/**
 * Read from Preferences when the class is initialized, before main runs.
 */
static final String kTestExprsFilename = Preferences.getString("se3.tests.test_exprs_file");
static final String kSearchDefsFilename = Preferences.getString("se3.ingest.search_defs_file");

static final int kTestSize = 10000;

private static void testExprXMLConversion()
  throws Exception
{
  System.out.println();
  System.out.println("Test Expression XML Conversions");
  System.out.println();
  XMLToGenericNodes theXMLToGenericNodes = new XMLToGenericNodes();
  X2OParser theX2OParser = new X2OParser(theXMLToGenericNodes);
  GenericNodesToXML theGenericNodesToXML = new GenericNodesToXML();
  String theData = TextFileUtils.loadTextFile(kTestExprsFilename);
  System.out.println("Loaded expressions from " + kTestExprsFilename);
  int n = 0;
  int theStartPos, theEndPos;
  // Each pass finds the next closing tag first and then looks back for its opening tag.
  theEndPos = theData.indexOf("</search>");
  while (theEndPos >= 0) {
    theEndPos += "</search>".length();
    // Searching only the prefix up to the close picks the nearest "<search " before it. For nested
    // search elements, that is the innermost block that the first closing tag ends.
    theStartPos = theData.substring(0, theEndPos).lastIndexOf("<search ");
    if ((theStartPos >= 0) && (theStartPos < theEndPos)) {
      // Trimmed because the rendered XML is trimmed too, so whitespace around a block does not
      // count as a difference.
      String theExpressionXML = theData.substring(theStartPos, theEndPos).trim();
      n++;
      System.out.println();
      System.out.println(kDivider);
      System.out.println("# Original Expression " + n + ":");
      System.out.println(kDivider);
      System.out.println();
      System.out.println(theExpressionXML);
      GenericNode theGenericNode = null;
      try {
        theGenericNode = (GenericNode) theX2OParser.xmlToObject(theExpressionXML);
      } catch (Exception e) {
        System.out.println("Error !!!");
        System.out.println();
        System.out.println(theExpressionXML);
        // Rethrowing stops the whole test at the first block that cannot be parsed; main reports
        // the exception.
        throw e;
      }
      String theResultXML = theGenericNodesToXML.genericNodeToXML(theGenericNode, 0).trim();
      if (theResultXML.equals(theExpressionXML)) {
        System.out.println();
        System.out.println("# Translated OK:");
      } else {
        int thePos;
        // Finds the first differing character; if one string is a prefix of the other, thePos
        // equals the shorter length and the shorter string shows as empty below.
        for (thePos = 0;
             ((thePos < theResultXML.length()) &&
              (thePos < theExpressionXML.length()) &&
              (theResultXML.charAt(thePos) == theExpressionXML.charAt(thePos))); 
             thePos++) ;
        System.err.println();
        System.err.println("Error - XMLs differ near char " + thePos + ",  '" +
                           theExpressionXML.substring(thePos, Math.min(theExpressionXML.length(), thePos + 1)) + "' != '" +
                           theResultXML.substring(thePos, Math.min(theResultXML.length(), thePos + 1)) + "'");
        System.err.println("Original XML snip:");
        // Shows a window of up to 40 characters either side of the first difference, clamped to
        // each string's bounds.
        System.err.println(theExpressionXML.substring(Math.max(0,thePos - 40),Math.min(theExpressionXML.length(),thePos + 40)));
        System.err.println("Translated XML snip:");
        System.err.println(theResultXML.substring(Math.max(0,thePos - 40),Math.min(theResultXML.length(),thePos + 40)));
      }
    }
    // Drops everything up to the end of the block just handled, including any text before its
    // opening tag, and the next search starts again from index 0 of what remains.
    theData = theData.substring(theEndPos);
    theEndPos = theData.indexOf("</search>");
  }
}

private static void run() throws Exception
{
  testExprXMLConversion();
  System.out.println();
  System.out.println();
  System.out.println("Completed successfully");
}

public static void main(String[] args)
{
  try {
    try {
      run();
    } finally {
      // The finally block closes logging whether run completes or throws, before the outer catch
      // prints the report.
      EventLog.closeAllLogging();
    }
  } catch (Throwable e) {
    System.err.println(ExceptionUtils.report(e));
    // A nonzero exit status tells the caller the check failed.
    System.exit(1);
  }
}

} // End of Tests
