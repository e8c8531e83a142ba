/*
 * Command-line driver that builds the CT report tree: it prepares the report directories, runs a
 * fixed sequence of report classes each through its work method, writes an HTML index of what
 * ended up in the local report directory, then runs the parent class's standard reports. The index
 * is written after every CT report has run, so it lists their output. run wraps the whole sequence
 * with a header and a timed footer in the log and logs, then rethrows, any exception.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.ingest.Reports.MoreReports.MoreReportsGenerator;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.io.PrintWriter;

/**
 *  CTReportsGenerator is the commandline driver for generating
 *  custom reports.
 *
 */
public class CTReportsGenerator extends MoreReportsGenerator {




    /////////////////////////////////// Constants //////////////////////////////

    
    /**
     * Logger name
     */
    static final String kLogName = "CTReportsGenerator";


    /**
     * Local location of report files
     */
    static final String kLocalReportDir = BaseReport.kReportDir + kSlash + "CTReports";




    ///////////////////////////////// Public Methods /////////////////////////////
    

    /**
     *  Create report dirs
     */
    public static void createDirs ( boolean inClean ) throws Exception {
        // The shared report directory is made with false for the flag, while the local CT
        // directory gets the caller's flag, so customReports' true affects only the local
        // directory.
        EventLog.logEvent(kLogName,"Creating Dirs");
        DirUtils.makeDir(BaseReport.kReportDir,false);
        DirUtils.makeDir(kLocalReportDir,inClean);

        // The master index is written once the directories exist.
        BaseReport.writeMasterIndex();
    }


    /**
     * Write reports index file
     */
    public static void writeCTReports ( ) throws Exception {
        EventLog.logEvent(kLogName,"CT Reports Index");

        PrintWriter theWriter = BaseReport.openHTMLFile( kLocalReportDir + kSlash + "index.html","Available CT Reports");
        theWriter.println("    <HR>");
        theWriter.println("    <P>");
        theWriter.println("    <H4>Return To:<BR>");
        theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
        theWriter.println("    </H4>");
        theWriter.println("    <HR>");
        theWriter.println("    <P>");
        theWriter.println("    <H4>");

        // Reused for each section so a blank line is added only after a section that listed
        // something.
        boolean theFoundOne = false;
        String[] theDirnames = DirUtils.listDirs(kLocalReportDir);
        // First section links every subdirectory to the index.html inside it, labelled with the
        // directory name.
        for (int i = 0; i < theDirnames.length; i++) {
            theFoundOne = true;
            String theReportName = theDirnames[i];
            String theReportPath = theReportName + kSlash + "index.html";
            theWriter.println("      <A HREF=\"" + theReportPath + "\">" + theReportName + "</A><BR>");
        }
        if (theFoundOne) {
            theWriter.println("      <BR>");
        }


        theFoundOne = false;
        String[] theFilenames = DirUtils.listFiles(kLocalReportDir);
        for (int i = 0; i < theFilenames.length; i++) {
            String theReportName = theFilenames[i];
            // Second section links HTML files labelled without their extension, for example
            // "X.html" shows as "X"; index.html and CTReports.html are skipped.
            if (theReportName.endsWith(".html")) {
                theReportName = theReportName.substring(0,theReportName.length() - 5);
                if (theReportName.equals("index") || theReportName.equals("CTReports")) {
                    continue;
                }
                theFoundOne = true;
                String theReportPath = theReportName + ".html";
                theWriter.println("      <A HREF=\"" + theReportPath + "\">" + theReportName + "</A><BR>");
            }
        }
        if (theFoundOne) {
            theWriter.println("      <BR>");
        }

        // Third section links every non-HTML file under its full name, with no spacer after it.
        for (int i = 0; i < theFilenames.length; i++) {
            String theReportName = theFilenames[i];
            if ( ! theReportName.endsWith(".html")) {
                theWriter.println("      <A HREF=\"" + theReportName + "\">" + theReportName + "</A><BR>");
            }
        }

        theWriter.println("    </H4>");
        BaseReport.closeHTMLFile( theWriter );
    }



    ////////////////////////////// Overridden Methods /////////////////////////////
    

    /**
     *  Generate custom reports
     */
    @Override
    protected void customReports ( ) throws Exception {

        //  Create report dirs
        createDirs(true);

        //  Generate reports
        new ComplianceReport().work();
        new LeadOrgsReport().work();
        new DashboardReport().work();
        new SponsorsReport().work();
        new ReceivedReport().work();
        new ReleasedReport().work();
        new LinkOutReport().work();
        new DupsReport().work();
        new CTInfoReports().work();
        new LocationsReports().work();


        //  Generate summary reports
        new SummaryReports().work();

        //  Write index
        writeCTReports();

        //  Write standard reports
        super.customReports();
    }


    ////////////////////////////////// Private Methods ///////////////////////////
    
    
    /**
     * Generate reports
     */
    private void run ( ) throws Exception {
        //  Setup
        long theStartTime = System.currentTimeMillis();
        EventLog.logInfo(kLogName,reportHeader("Generating CT Reports",theStartTime));

        //  Run
        try {
            // Any exception from a report is logged here and rethrown, so the footer with the end
            // time is logged only on success.
            customReports();
            long theEndTime = System.currentTimeMillis();
            EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));
            } catch (Exception theException) {
                EventLog.logException(kLogName,theException);
                throw theException;
            }
    }


    ////////////////////////////////// Entry Point ///////////////////////////////
    
    
    /**
     *  Commandline driver
     */
    public static void main ( String[] inArgs ) {
        try {
            try {
                new CTReportsGenerator().run();
            } finally {
                // Logging is closed even when run throws, before the error is printed and the
                // process exits with status 1.
                EventLog.closeAllLogging();
            }
        } catch (Throwable theException) {
            System.err.println(ExceptionUtils.report(theException));
            System.exit(1);
        }
    }

}
