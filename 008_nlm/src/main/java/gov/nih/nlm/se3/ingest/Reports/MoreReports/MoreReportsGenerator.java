package gov.nih.nlm.se3.ingest.Reports.MoreReports;

import gov.nih.nlm.se3.ingest.Reports.AbstractReportsGenerator;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.io.PrintWriter;
import java.util.Calendar;

/**
 * Generates additional HTML reports about the data.
 */
public class MoreReportsGenerator extends AbstractReportsGenerator {
  
  /** Specify class used for logging. */
  static final String kLogName = "MoreReportsGenerator";
  
  /** Where to write reports. */
  static final String kLocalReportDir = BaseReport.kReportDir+kSlash+"MoreReports";
  
  /**
   * Ensure that the report directories exist.
   * @param inClean If true, remove old reports.
   */
  public static void createDirs(boolean inClean) throws Exception {
    EventLog.logEvent(kLogName, "Creating Dirs");
    // The shared report directory is never cleaned here; only this generator's own subdirectory
    // is, when inClean is true.
    DirUtils.makeDir(BaseReport.kReportDir, false);
    DirUtils.makeDir(kLocalReportDir, inClean);
    // Rewritten on every call so the master index reflects the directories just made.
    BaseReport.writeMasterIndex();
  }
  
  /**
   * Write out an index file, cataloguing all the current reports.
   */
  public static void writeMoreReports() throws Exception {
    EventLog.logEvent(kLogName, "More Reports Index");
    // The index lists whatever is on disk when called, so it must run after the reports it should
    // catalogue have been written.
    PrintWriter theWriter = BaseReport.openHTMLFile(kLocalReportDir+kSlash+"index.html",
                                                "Available Reports");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>");
    boolean theFoundOne = false;
    
    // List all the subdirectories in the report directory.  These lead
    // to dynamically generated reports.
    String[] theDirnames = DirUtils.listDirs(kLocalReportDir);
    // Each subdirectory is assumed to hold its own index.html; a directory without one still gets
    // a link.
    for (int i=0;i<theDirnames.length;i++) {
      theFoundOne = true;
      String theReportName = theDirnames[i];
      String theReportPath = theReportName+kSlash+"index.html";
      theWriter.println(
        "      <A HREF=\""+theReportPath+"\">"+
      theReportName+"</A><BR>");
    }
    
    // List all non-index HTML pages as succinctly as possible.
    // This lists pages that were dynamically generated as singletons.
    if (theFoundOne) {theWriter.println("      <BR>");}
    theFoundOne = false;
    String[] theFilenames = DirUtils.listFiles(kLocalReportDir);
    for (int i=0;i<theFilenames.length;i++) {
      String theReportName = theFilenames[i];
      if (!theReportName.endsWith(".html")) {
        continue;
      }
      // Strips the 5-character ".html" suffix, e.g. "Foo.html" becomes "Foo", which is the link
      // text.
      theReportName = theReportName.substring(0,theReportName.length()-5);
      // Skips this page itself and a page named MoreReports so neither links to itself.
      if (theReportName.equals("index") ||
          theReportName.equals("MoreReports")) {
        continue;
      }
      theFoundOne = true;
      String theReportPath = theReportName+".html";
      theWriter.println(
        "      <A HREF=\""+theReportPath+"\">"+
      theReportName+"</A><BR>");
    }
    
    // List all the pre-generated reports.
    // For these all we have is the report name.
    if (theFoundOne) {theWriter.println("      <BR>");}
    // Second pass over the same file list: everything not ending in ".html" is linked by its bare
    // file name.
    for (int i=0;i<theFilenames.length;i++) {
      String theReportName = theFilenames[i];
      if (theReportName.endsWith(".html")) {
        continue;
      }
      theWriter.println(
        "      <A HREF=\""+theReportName+"\">"+
      theReportName+"</A><BR>");
    }
    
    theWriter.println("    </H4>");
    BaseReport.closeHTMLFile(theWriter);
  }
  
  /**
   * Perform the reporting.  If flag is set then force the reports, otherwise
   * generate them only on Saturday or Sunday.
   * @param inForceReports If true, force the generation of reports.
   */
  public void work(boolean inForceReports) throws Exception {
    Calendar theCalendar = Calendar.getInstance();
    // DAY_OF_WEEK uses the default time zone and locale of the JVM, so "weekend" follows the host
    // clock.
    if (inForceReports ||
        theCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ||
        theCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
      // Reports are wiped only when they are about to be regenerated; otherwise old reports stay
      // and are re-indexed.
      createDirs(true);
      new TermInflectionReports().work();
      new PunctuationReports().work();
      new MisspellingReports().work();
      new LexiconReports().work();

    } else {
      createDirs(false);
    }
    
    // Runs on both branches so the index always matches the current directory contents.
    writeMoreReports();
  }
  
  @Override
  protected void customReports() throws Exception {
    // The scheduled path is not forced, so it regenerates only on weekends.
    work(false);
  }  
  
  private void run() throws Exception {
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName,reportHeader("Generating More Reports",theStartTime));
    try {
      // Running standalone always forces generation regardless of the day.
      work(true);
      
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,reportFooter(theStartTime, theEndTime));
    } catch (Exception e) {
      EventLog.logException(kLogName,e);
      // Rethrown after logging so main reports it and exits with status 1.
      throw e;
    }
  }
  
  public static void main( String[] args ) {
    try {
      // The inner finally closes logging even when run fails, before the outer handler prints the
      // error.
      try {
        new MoreReportsGenerator().run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report( e ));
      System.exit( 1 );
    }
  }  
  
}
