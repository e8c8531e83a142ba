/*
 * Runs a round-trip check of topic definitions: it loads the search definitions named by a
 * preference, parses the topic definitions file against them, prints the result, renders it back
 * to XML, and compares the two trimmed texts. The search definitions must be parsed first because
 * the topic parser needs them to resolve areas. Any failure is reported on standard error and ends
 * the process with status 1.
 */
package gov.nih.nlm.se3.core.TopicDefs;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

/**
 * Tests the {@link gov.nih.nlm.se3.core.TopicDefs} package.
 * Illustrates ways in which to use the classes there.
 */
public class Tests extends ReportUtils{
  static final String
    __ID = "$Id: Tests.java,v 1.1 2006/06/01 18:45:34 devuser Exp $";

  /**
   * Both file names are read from preferences once, when the class is initialized.
   */
  static final String kSearchDefsFilename = 
    Preferences.getString("se3.ingest.search_defs_file");
  static final String kTopicDefsFilename = 
    Preferences.getString("se3.ingest.topic_defs_file");

  public static SearchDefs getSearchDefs ()  throws Exception {
    String theXML = TextFileUtils.loadTextFile(kSearchDefsFilename).trim();
    XMLToSearchDefs theXMLToSearchDefs = new XMLToSearchDefs();
    X2OParser theX2OParser = new X2OParser(theXMLToSearchDefs);
    SearchDefs theSearchDefs = (SearchDefs) theX2OParser.xmlToObject(theXML);
    return theSearchDefs;
  }

  public static void testToFromXML ()  throws Exception {
    SearchDefs theSearchDefs = getSearchDefs();
    String theXML = TextFileUtils.loadTextFile(kTopicDefsFilename).trim();
    // Display loaded XML.
    System.out.println();
    System.out.println(theXML);

    // Convert it from XML to object.
    XMLToTopicDefs theXMLToTopicDefs =	new XMLToTopicDefs(theSearchDefs);
    X2OParser theX2OParser = new X2OParser(theXMLToTopicDefs);
    TopicDefs theTopicDefs = (TopicDefs) theX2OParser.xmlToObject(theXML);
    // Display its debug string.
    System.out.println();
    System.out.println(theTopicDefs.getDebugString());
    
    // Convert to XML again.
    TopicDefsToXML theTopicDefsToXML = new TopicDefsToXML();
    // An indent of 0 is used here so the output can be compared with the trimmed file text.
    String theXML2 = theTopicDefsToXML.topicDefsToXML(theTopicDefs, 0).trim();
    System.out.println();
    System.out.println(theXML2);
    if (!theXML.equals(theXML2)) {
      // Finds the first differing character; if one text is a prefix of the other, thePos ends at
      // the shorter length, e.g. "abc" against "abd" gives 2.
      int thePos = 0;
      while (
        thePos < theXML.length() && 
        thePos < theXML2.length() &&
        theXML.charAt(thePos) == theXML2.charAt(thePos)) {
        thePos++;
      }
      System.out.println("Error - XMLs differ near char " + thePos);
      System.out.println("Original XML:");
      // Shows up to 30 characters on each side, clamped to the text, e.g. thePos 10 prints
      // characters 0 to 39.
      System.out.println(
        theXML.substring(
          Math.max(0, thePos - 30), 
          Math.min(theXML.length(), thePos + 30)));
      System.out.println("Translated XML:");
      System.out.println(
        theXML2.substring(
          Math.max(0, thePos - 30), 
          Math.min(theXML2.length(), thePos + 30)));
    }
  }


  
  
  public static void run () throws Exception {
    testToFromXML();
    
    System.out.println();
    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }
  
  public static void main (String[] args) {
    try {
      // The inner finally closes logging before the outer catch reports the error and calls
      // System.exit.
      try {
        run();
      }
      finally {
        LogFacility.closeAllLogging();
      }
    }
    catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
  
} // End class Tests
