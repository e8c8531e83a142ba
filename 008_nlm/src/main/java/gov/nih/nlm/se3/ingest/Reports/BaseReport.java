/*
 * Loads the search definitions and the source structure once, when the class is first used, and
 * offers static helpers for writing HTML reports. A report is written by calling openHTMLFile to
 * get a UTF-8 writer that already holds the page head and title, printing the body through that
 * writer, then passing it to closeHTMLFile, which adds the ingest footer and closes it.
 * writeMasterIndex uses the same pair of calls to build a top-level page linking to each report
 * subdirectory.
 */
package gov.nih.nlm.se3.ingest.Reports;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.SourceStructure.SourceStructureStore;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;

public class BaseReport extends ReportUtils {

  static final String kLogName = "BaseReport";

  public static final String kPad = "&nbsp; &nbsp; &nbsp;";

  public static final String kDataDir = Preferences.getString("se3.data.data_dir");

  /**
   * Falls back to the current directory when the preference is unset.
   */
  public static final String kReportDir = Preferences.getString("se3.reports.report_dir", ".");

  public static final SimpleDateFormat kLastUpdatedFormat = new SimpleDateFormat("MMM d, yyyy");

  public static SearchDefs gSearchDefs = null;

  public static SourceStructure gSourceStructure = null;

  static {
    // Each load has its own try, so a failure in one still lets the other be tried; a failed load
    // leaves its field null, which closeHTMLFile checks.
    try {
      gSearchDefs = SearchDefsStore.getSearchDefs();
    } catch (Exception ex) {
    } // end try/catch
    try {
      gSourceStructure = SourceStructureStore.getSourceStructure();
    } catch (Exception ex) {
    }
  } // end static initialization

  public static void writeMasterIndex() throws Exception {

    EventLog.logEvent(kLogName, "Generating Master Index");

    PrintWriter theWriter = openHTMLFile(kReportDir + kSlash + "index.html", "Available Reports");

    theWriter.println("    <HR>");
    theWriter.println("    <P>");

    theWriter.println("    <H4>");
    // Every subdirectory of the report directory counts as one report; a directory named Sources
    // yields the relative link Sources/index.html, which resolves because this index is written at
    // the top of that same directory.
    String[] theDirnames = DirUtils.listDirs(kReportDir);
    for (int i = 0; i < theDirnames.length; i++) {
      String theReportName = theDirnames[i];
      String theReportPath = theReportName + kSlash + "index.html";
      theWriter.println("      <A HREF=\"" + theReportPath + "\">" + theReportName + "</A><BR><BR>");
    } // end for each report
    theWriter.println("    </H4>");

    closeHTMLFile(theWriter);

  } // end writeMasterIndex()

  public static PrintWriter openHTMLFile(String inFilename, String inTitle) throws IOException {

    // The caller owns the returned writer and must hand it to closeHTMLFile so the stream is
    // flushed and closed; the title is written as given, without escaping.
    PrintWriter theWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(inFilename), "UTF-8"));

    theWriter.println("<HTML>");
    theWriter.println();
    theWriter.println("  <HEAD>");
    theWriter.println("    <TITLE>" + inTitle + "</TITLE>");
    theWriter.println("  </HEAD>");
    theWriter.println();
    theWriter.println("  <BODY>");
    theWriter.println();
    theWriter.println("    <H1>" + inTitle + "</H1>");
    theWriter.println();
    theWriter.println("    <P>");

    return theWriter;

  } // end openHTMLFile(String,String)

  public static void closeHTMLFile(PrintWriter inWriter) throws IOException {

    // Without loaded search definitions the footer table and the closing BODY and HTML tags are
    // all skipped, but the writer is still flushed and closed.
    if (gSearchDefs != null) {
      inWriter.println("    <P>");
      inWriter.println("    <HR>");
      inWriter.println("    <P>");
      inWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
      inWriter.println("      <TR>");
      inWriter.println("        <TD ALIGN=\"LEFT\" STYLE=\"FONT-SIZE: SMALL\">Ingested on: &nbsp; &nbsp; &nbsp;</TD>");
      inWriter.println("        <TD ALIGN=\"LEFT\" STYLE=\"FONT-SIZE: SMALL\">" + gSearchDefs.getTimeStampString()
              + "</TD>");
      inWriter.println("      </TR>");
      inWriter.println("      <TR>");
      inWriter.println("        <TD ALIGN=\"LEFT\" STYLE=\"FONT-SIZE: SMALL\">Ingest Signature: &nbsp; &nbsp; &nbsp;</TD>");
      inWriter.println("        <TD ALIGN=\"LEFT\" STYLE=\"FONT-SIZE: SMALL\">" + gSearchDefs.getSignature()
              + "</TD>");
      inWriter.println("      </TR>");
      inWriter.println("    </TABLE>");
      inWriter.println("  </BODY>");
      inWriter.println("</HTML>");
    } // end if

    inWriter.flush();
    inWriter.close();

  } // end closeHTMLFile(PrintWriter)

  public static void htmlPreText(StringBuffer inBuffer, String inText) {

    // Delegates to the inherited escapeHTML, handing it the caller's buffer to receive the escaped
    // text.
    escapeHTML(inText, inBuffer);

  } // end htmlPreText(StringBuffer,String)

  public static String htmlPreString(String inString) {

    // Starts the buffer 20 characters longer than the input to make room for escapes that lengthen
    // the text; a null input fails here.
    StringBuffer theBuffer = new StringBuffer(inString.length() + 20);

    htmlPreText(theBuffer, inString);

    return theBuffer.toString();

  } // end htmlPreString(String)

} // end of class BaseReport
