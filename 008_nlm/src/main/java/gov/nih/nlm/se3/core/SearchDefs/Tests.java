/*
 * Manual checks for the search definitions classes. Both test methods parse a search-defs XML file
 * through X2OParser with an XMLToSearchDefs handler. listPartialNames prints name tables, and
 * testToFromXML renders the parsed tree back with SearchDefsToXML and compares the two texts. main
 * calls run and makes sure logging is closed and that any failure ends the process with status 1.
 */
package gov.nih.nlm.se3.core.SearchDefs;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

public class Tests extends ReportUtils {

    /**
     * Both file names are read from Preferences once, when the class is loaded, so a later change
     * to the preference has no effect in the same run.
     */
    static final String kSearchDefsFilename =
        Preferences.getString("se3.ingest.search_defs_file");

    static final String kTestSearchDefsFilename =
        Preferences.getString("se3.tests.test_searchdefs_file");

    /**
     * Prints three tables: docs, exact areas and free areas. Each row gives the index, the name
     * padded to 40 columns, the minimal partial name padded to 60, and then the full name.
     */
    public static void listPartialNames()
        throws Exception
    {
        String theXML =
            TextFileUtils.loadTextFile(kTestSearchDefsFilename).trim();

        XMLToSearchDefs theXMLToSearchDefs = new XMLToSearchDefs();
        X2OParser theX2OParser = new X2OParser(theXMLToSearchDefs);
        SearchDefs theSearchDefs =
            (SearchDefs)theX2OParser.xmlToObject(theXML);

        System.out.println();
        System.out.println("Docs");
        System.out.println(
            blanks(8)
            + rightPad("Name",40)
            + rightPad("Minimal Partial Name",60)
            + "Full Name");
        int theNDocs = theSearchDefs.getNDocs();
        for (int i = 0; i < theNDocs; i++) {
            Doc theDoc = theSearchDefs.getDoc(i);
            System.out.println(
                leftPad(i,4)
                + "  "
                + rightPad(theDoc.getName(),40)
                + rightPad(theDoc.getMinimalPartialName(),60)
                + theDoc.getFullName());
        }

        System.out.println();
        System.out.println("Exact Areas");
        System.out.println(
            blanks(8)
            + rightPad("Name",40)
            + rightPad("Minimal Partial Name",60)
            + "Full Name");
        int theNExactAreas = theSearchDefs.getNExactAreas();
        for (int i = 0; i < theNExactAreas; i++) {
            ExactArea theExactArea = theSearchDefs.getExactArea(i);
            System.out.println(
                leftPad(i,4)
                + "  "
                + rightPad(theExactArea.getName(),40)
                + rightPad(theExactArea.getMinimalPartialName(),60)
                + theExactArea.getFullName());
        }

        System.out.println();
        System.out.println("Free Areas");
        System.out.println(
            blanks(8)
            + rightPad("Name",40)
            + rightPad("Minimal Partial Name",60)
            + "Full Name");
        int theNFreeAreas = theSearchDefs.getNFreeAreas();
        for (int i = 0; i < theNFreeAreas; i++) {
            FreeArea theFreeArea = theSearchDefs.getFreeArea(i);
            System.out.println(
                leftPad(i,4)
                + "  "
                + rightPad(theFreeArea.getName(),40)
                + rightPad(theFreeArea.getMinimalPartialName(),60)
                + theFreeArea.getFullName());
        }
    }

    /**
     * Round-trip check: the output, rendered at indent 0, must match the input character for
     * character, so any formatting difference is reported, not only lost data.
     */
    public static void testToFromXML()
        throws Exception
    {
        // Both texts are trimmed, so whitespace at either end of the file or of the rendered
        // output does not count as a difference.
        String theXML =
            TextFileUtils.loadTextFile(kSearchDefsFilename).trim();
        System.out.println();
        System.out.println(theXML);

        XMLToSearchDefs theXMLToSearchDefs = new XMLToSearchDefs();
        X2OParser theX2OParser = new X2OParser(theXMLToSearchDefs);
        SearchDefs theSearchDefs =
            (SearchDefs)theX2OParser.xmlToObject(theXML);

        SearchDefsToXML theSearchDefsToXML = new SearchDefsToXML();

        String theXML2 =
            theSearchDefsToXML.searchDefsToXML(theSearchDefs,0).trim();
        System.out.println();
        System.out.println(theXML2);

        // On a mismatch only the first differing region is reported. Nothing is thrown, so the
        // method still returns normally.
        if (!theXML.equals(theXML2)) {
            // Find the first position where the two XMLs differ
            int thePos;
            for (
                thePos = 0;
                thePos < theXML.length()
                    && thePos < theXML2.length()
                    && theXML.charAt(thePos) == theXML2.charAt(thePos);
                thePos++);
            System.out.println("Error - XMLs differ near char " + thePos);
            System.out.println("Original XML:");
            // Shows up to 30 characters on each side of the split, clamped to the string; for
            // example, a difference at char 10 prints chars 0 to 39. When one text is a prefix of
            // the other, thePos equals the shorter length.
            System.out.println(theXML.substring(
                Math.max(0,thePos-30),Math.min(theXML.length(),thePos+30)));
            System.out.println("Translated XML:");
            System.out.println(theXML2.substring(
                Math.max(0,thePos-30),Math.min(theXML2.length(),thePos+30)));
        }
    }

    public static void run()
        throws Exception
    {
        listPartialNames();

        System.out.println();
        System.out.println();
        System.out.println();
        // Reached only when run throws nothing.
        System.out.println("Completed successfully");
    }

	/**
	 * The inner finally closes all logging before the outer catch prints the report. Any
	 * Throwable, including errors, ends the process with exit status 1.
	 */
	public static void main( String[] args ) {
		try {
			try {
				run();
			} finally {
				EventLog.closeAllLogging();
			}
		} catch ( Throwable t ) {
			System.err.println(
				ExceptionUtils.report(t) );
			System.exit(1);
		}
	}
}
