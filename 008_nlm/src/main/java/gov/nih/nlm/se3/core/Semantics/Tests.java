package gov.nih.nlm.se3.core.Semantics;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

/** Class to run tests on Semantics data. */
public class Tests extends ReportUtils {

    //////////////////////////////////////////////////////////////////////
    // Static Variables
    //////////////////////////////////////////////////////////////////////

    static final String kSemanticsDir = Preferences.getString("se3.terms.ts_semantics_dir");

    //////////////////////////////////////////////////////////////////////
    // Testing Methods
    //////////////////////////////////////////////////////////////////////

    /** Loads Semantics, then compare toXML vs fromXML. */
    public static void compare () throws Exception {
	// Load
	Semantics theSemantics = new Loader(kSemanticsDir).loadSemantics();

	// To XML
	SemanticsToXML theSemanticsToXML = new SemanticsToXML();
	// Output is trimmed so leading or trailing whitespace from the renderer does not make the two
	// renderings differ.
	String theXML = theSemanticsToXML.semanticsToXML(theSemantics, 0).trim();

	// Display
	System.out.println();
	System.out.println(theXML);

	// Create XML parser
	XMLToSemantics theXMLToSemantics = new XMLToSemantics();
	X2OParser theX2OParser = new X2OParser(theXMLToSemantics);

	// From XML
	theSemantics = (Semantics)theX2OParser.xmlToObject(theXML);

	// To XML again
	String theXML2 = theSemanticsToXML.semanticsToXML(theSemantics, 0).trim();

	// Compare!
	if (!theXML.equals(theXML2)) {
	    // Find the first differing character; if one string is a prefix of the other, thePos ends
	    // at the shorter length.
	    int thePos;
	    for (thePos=0; 
		 thePos<theXML.length() && 
		     thePos<theXML2.length() && 
		     theXML.charAt(thePos) == theXML2.charAt(thePos); thePos++);
	    System.out.println("Error - XMLs differ near char "+thePos);
	    System.out.println("Original XML:");
	    // Show up to 100 characters either side of the difference, clamped to each string's
	    // bounds, e.g. at char 30 this shows 0 to 130.
	    System.out.println(theXML.substring(Math.max(0, thePos-100), 
						Math.min(theXML.length(), thePos+100)));
	    System.out.println("Translated XML:");
	    System.out.println(theXML2.substring(Math.max(0, thePos-100), 
						  Math.min(theXML2.length(), thePos+100)));
	}
    }

    /** Runs tests.
      * @see Tests#main
      */
    public static void run () throws Exception {
	compare();

	// Report successful rendering.
	System.out.println();
	System.out.println();
	System.out.println();
	System.out.println("Completed successfully");
    }

    //////////////////////////////////////////////////////////////////////
    // Main Program
    //////////////////////////////////////////////////////////////////////

    /** Runs the tests. Flushes logging streams after the tests
      * complete. Code used:
      * <ul>
      * <li>0 - Normal exit
      * <li>1 - Error
      * </ul> */
    public static void main (String[] inArgs) {
 	// The inner finally closes logging even when the tests throw, before the outer catch reports
 	// the error and exits with code 1.
 	try {
 	    try {
		// Runs the tests
                run();
 	    } finally {
		// Flush logging streams
		EventLog.closeAllLogging();
	    }
	} catch (Throwable theException) {
	    // Report exception to user
	    System.err.println(ExceptionUtils.report(theException));
	    System.exit(1);
	}
    }
}
