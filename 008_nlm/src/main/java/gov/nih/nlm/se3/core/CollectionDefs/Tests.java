/*
 * Round-trip check for collection definitions. It reads an XML file, parses it into a
 * CollectionDefs object with X2OParser driven by XMLToCollectionDefs, and writes that object back
 * with CollectionDefsToXML. It then compares the two trimmed texts. main calls run, which runs
 * testToFromXML and then prints a completion banner.
 */
package gov.nih.nlm.se3.core.CollectionDefs;

import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

public class Tests extends ReportUtils
{
  //
  // Constants
  //

  static final String kCollectionDefsFilename = "../projects/Medline/CollectionDefs.xml";

  //
  // Tests
  //
  
  public static void testToFromXML()
    throws Exception
  {
    String theXML = TextFileUtils.loadTextFile(kCollectionDefsFilename).trim();
    System.out.println();
    System.out.println(theXML);
    
    XMLToCollectionDefs theXMLToCollectionDefs = new XMLToCollectionDefs();
    X2OParser theX2OParser = new X2OParser(theXMLToCollectionDefs);
    CollectionDefs theCollectionDefs = (CollectionDefs)theX2OParser.xmlToObject(theXML);
    
    CollectionDefsToXML theCollectionDefsToXML = new CollectionDefsToXML();
    String theXML2 = theCollectionDefsToXML.collectionDefsToXML(theCollectionDefs, 0).trim();
    System.out.println();
    System.out.println(theXML2);
    // A mismatch is only printed, not thrown, so run still prints its completion banner
    // afterwards.
    if (!theXML.equals(theXML2))
    {
      int thePos = 0;
      // Finds the first differing character. If one text is a prefix of the other, the loop stops
      // at the shorter length, so thePos equals that length.
      while ((thePos < theXML.length()) && (thePos < theXML2.length()) && (theXML.charAt(thePos) == theXML2.charAt(thePos)))
        thePos++;
      System.out.println("Error - XMLs differ near char "+thePos);
      System.out.println("Original XML:");
      // Shows up to 30 characters on each side, clamped to the text's bounds; for thePos 10 this
      // is substring(0, 40) when the text is long enough.
      System.out.println(theXML.substring(Math.max(0, thePos-30), Math.min(theXML.length(), thePos+30)));
      System.out.println("Translated XML:");
      System.out.println(theXML2.substring(Math.max(0, thePos-30), Math.min(theXML2.length(), thePos+30)));
      }
  }

  //
  // Run all tests
  //
  
  public static void run()
    throws Exception
  {
    testToFromXML();
    
    System.out.println();
    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }

  //
  // Main
  //
  
  public static void main(String[] args)
  {
    try
      {
        try
          {
            // The inner finally closes all event logging whether run succeeds or throws. Only then
            // does the outer catch print the report and exit with status 1.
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
