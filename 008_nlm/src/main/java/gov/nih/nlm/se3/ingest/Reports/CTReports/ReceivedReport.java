/*
 * Builds one HTML report per organization class, counting clinical-trial studies by first-received
 * year. run ensures the shared CT report directory exists, then work cleans and recreates this
 * report's own subdirectory and calls receivedReports. receivedReports writes an index page
 * linking one report per class, then calls receivedReport for each class. receivedReport gathers
 * per-organization counts through QueryUtils and hands the matrix to drawTable, which writes it as
 * a preformatted text table inside an HTML page. The CT index pages are written while the
 * directories are created and again after the reports finish.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.TableFormatting;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
* Generate First Received Report
*/
public class ReceivedReport extends BaseReport
{
//////////////////////////////////////////////////////////////////////////////
// Class Constants
//////////////////////////////////////////////////////////////////////////////

static final String kLocalReportDir = 
        CTReportsGenerator.kLocalReportDir + kSlash +
        "FirstReceivedReports";

/**
 * Tag used for every EventLog call in this class and passed as the log name to each QueryUtils
 * query.
 */
static final String kLogName = "ReceivedReport";


//////////////////////////////////////////////////////////////////////////////
// Class Methods
//////////////////////////////////////////////////////////////////////////////

  // creates the report dirs, cleaning the local one if asked
  //
  public static void createDirs(boolean inClean) throws Exception {
    EventLog.logEvent(kLogName, "Creating Dirs");
    // kReportDir and the shared CT directory are never cleaned here; only this report's own
    // subdirectory is cleaned, and only when inClean is true, so other reports' pages in the CT
    // directory are kept.
    DirUtils.makeDir(kReportDir, false);
    DirUtils.makeDir(CTReportsGenerator.kLocalReportDir, false);
    DirUtils.makeDir(kLocalReportDir, inClean);

    // Index pages are written before any report page is generated; run calls writeCTReports again
    // once the reports are done.
    writeMasterIndex();
    CTReportsGenerator.writeCTReports();
  }

//////////////////////////////////////////////////////////////////////////////
// Methods
//////////////////////////////////////////////////////////////////////////////

private static void drawTable(String inFilePath, String[] inTitles, String inRowTitle, String inColumnTitle,
                              String[] inRowNames, String[] inColumnNames,
                              int[][] inDocCounts)
        throws IOException {
    int theNQueries = 0;
    if (inDocCounts.length > 0) theNQueries = inDocCounts.length * inDocCounts[0].length;
    // inTitles[0] becomes the page title, so inTitles needs at least one entry; an empty array
    // throws ArrayIndexOutOfBoundsException here.
    PrintWriter theWriter = openHTMLFile(inFilePath, inTitles[0]);
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    // The page sits in FirstReceivedReports under the CT directory, so ../../ reaches the top
    // index and ../ reaches the CT index.
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">CT Index</A><BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"index.html\">First Received Reports</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.print("<PRE><SMALL><B>");
    // Every title, not just the first, is repeated inside the PRE block above the table.
    for (int i = 0; i < inTitles.length; i++)
        theWriter.println(inTitles[i]);
    theWriter.println();
    // No sorting, percentages or accumulation are requested, so rows keep the order of inRowNames
    // and columns the order of inColumnNames.
    theWriter.print(TableFormatting.makeTable(inRowTitle, inColumnTitle, inRowNames, inColumnNames, inDocCounts, true, false, true, TableFormatting.kNoSorting, TableFormatting.kNoPercentages, TableFormatting.kNoAccumulation) +
            "</B></SMALL></PRE>");
    closeHTMLFile(theWriter);
  }


/**
 * Writes one class's page: a row per organization name taken from Study docs whose
 * ORGANIZATION-CLASS is inClassName, then columns for studies with citations, all studies, and one
 * per first-received year from 1999 through the current year.
 */
private void receivedReport(String inClassName) throws Exception {
    EventLog.logEvent(kLogName, "  " + inClassName + " received reports");
    Doc theStudyDoc =
            gSearchDefs.getDocForUniquePartialName("Study");
    ExactArea theOrganizationClassArea =
            gSearchDefs.getExactAreaForUniquePartialName("ORGANIZATION-CLASS");
    ExactArea theOrganizationNameArea =
            gSearchDefs.getExactAreaForUniquePartialName("ORGANIZATION-NAME");
    ExactArea theNumberOfCitationsArea =
            gSearchDefs.getExactAreaForUniquePartialName("NUMBER-OF-CITATIONS");
    ExactArea theFirstReceivedDateArea =
            gSearchDefs.getExactAreaForUniquePartialName("FIRST-RECEIVED-DATE");

    //--- Form column names.  always put studies with citations first ---//

    int theCurrentYear = new GregorianCalendar().get(Calendar.YEAR);
    // Year columns number currentYear - 1999 + 1; the extra 2 makes room for the two count columns
    // that come first.
    int theNColumns = theCurrentYear - 1999 + 1 + 2;
    String[] theColumnNames = new String[theNColumns];
    theColumnNames[0] = "Studies with Citations";
    theColumnNames[1] = "Total Number of Studies";
    for (int j = 2; j < theNColumns; j++) {
        // Index j maps to year 1997 + j, so j = 2 gives 1999 and the last index, currentYear -
        // 1997, gives the current year; the fill loop below uses the same mapping.
        theColumnNames[j] = "Received in " + (1997 + j);
    }


    //--- Calc the total number of studies ---//
    ExprNode theExactExprNode = QueryUtils.makeExactExpressionNode(theOrganizationClassArea, false,
                                                                   new String[]{inClassName});
    // This restriction only decides which organization names become rows.
    QueryResult theClassRestriction = QueryUtils.makeRestriction(kLogName, null, theStudyDoc,
                                                                 theExactExprNode, theStudyDoc);
    String[] theOrganizationNames =
            QueryUtils.getCellNames(theClassRestriction, theOrganizationNameArea);
    // Returned counts are indexed like theOrganizationNames; columns 0 and 1 of theResults rely on
    // that alignment.
    int[] theTotalNStudies =
            QueryUtils.calc1dDocCounts(kLogName, null, theStudyDoc, theOrganizationNameArea,
                                       theOrganizationNames, theStudyDoc);

    //--- Calc the number of studies with citations ---//
    theExactExprNode = QueryUtils.makeExactExpressionNode(theNumberOfCitationsArea, true,
                                                          new String[]{"< Missing >"});
    QueryResult theHasCitationsRestriction = QueryUtils.makeRestriction(kLogName, null, theStudyDoc,
                                                                        theExactExprNode, theStudyDoc);
    // Per the section heading, the true flag with the "< Missing >" value selects studies that
    // have citations; these counts are aligned with theOrganizationNames too.
    int[] theNWithCitations =
            QueryUtils.calc1dDocCounts(kLogName, theHasCitationsRestriction, theStudyDoc, theOrganizationNameArea,
                                       theOrganizationNames, theStudyDoc);

    //--- Calc results numbers and place in a two-d data array ---//
    int[][] theResults = new int[theOrganizationNames.length][theNColumns];
    // Each year cell costs one calcDocCount query, so 10 organizations and 8 year columns issue 80
    // queries on top of the bulk counts.
    for (int j = 0; j < theOrganizationNames.length; j++) {
        theResults[j][0] = theNWithCitations[j];
        theResults[j][1] = theTotalNStudies[j];
        for (int k = 2; k < theNColumns; k++) {
            int theYear = 1997 + k;
            String theOrganizationName = theOrganizationNames[j];
            ExprNode theExprNode1 =
                    QueryUtils.makeExactExpressionNode(theOrganizationNameArea, false, new String[]{theOrganizationName});
            // Spans first-received dates from January 1 of theYear to January 1 of the next year,
            // with the bound flags passed as true, false.
            ExprNode theExprNode2 = QueryUtils.makeExactRangeNode(theFirstReceivedDateArea,
                                                                  "January 1, " + theYear,
                                                                  "January 1, " + (theYear + 1),
                                                                  true, false);
            // The cell query is built from only these two nodes: the exact organization match and
            // the year range.
            ExprNode theExprNode = QueryUtils.makeAndNode(theExprNode1, theExprNode2);
            int theDocCount = QueryUtils.calcDocCount(kLogName, null, theStudyDoc, theExprNode, theStudyDoc);
            theResults[j][k] = theDocCount;
        }
    }


    //--- GO ---//
    drawTable(kLocalReportDir + kSlash + makeFilename(inClassName),
              new String[]{inClassName + " First Received Report"},
              "Organization Name", "Number of Studies by Year First Received",
              theOrganizationNames, theColumnNames, theResults);
}


/**
 * Both the index link and the report file get their name here, which keeps them matching.
 */
private String makeFilename(String inClassName) throws Exception {
    return inClassName + "_Received.html";
}


/**
 * Writes FirstReceivedReports/index.html with one link per organization class, then generates each
 * linked page.
 */
private void receivedReports() throws Exception {
    EventLog.logEvent(kLogName, "First Received Reports Index");
    PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + "index.html",
                                         "Available First Received Reports");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">CT Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");

    Doc theStudyDoc =
            gSearchDefs.getDocForUniquePartialName("Study");
    ExactArea theOrganizationClassArea =
            gSearchDefs.getExactAreaForUniquePartialName("ORGANIZATION-CLASS");
    // "< Missing >" is skipped both when linking and when generating, so every link written has a
    // page generated for it.
    String[] theClassNames = QueryUtils.getCellNames(null, theOrganizationClassArea);

    theWriter.println();
    theWriter.println("    <P>");
    theWriter.println("    <H4>First Received reports separated out by data provider class:</H4>");

    theWriter.println("    <P>");
    theWriter.println("    <H4>");
    for (int i = 0; i < theClassNames.length; i++) {
        if (!theClassNames[i].equals("< Missing >")) {
            theWriter.println("    <A HREF=\"" + makeFilename(theClassNames[i]) + "\">" + theClassNames[i] + "</A><BR>");
        }
    }
    theWriter.println("    </H4>");
    // The index is closed before any class report runs, so it is complete even if a later class
    // report throws.
    closeHTMLFile(theWriter);

    for (int i = 0; i < theClassNames.length; i++) {
        if (!theClassNames[i].equals("< Missing >")) {
            receivedReport(theClassNames[i]);
        }
    }
}


/**
 * createDirs(true) cleans this report's subdirectory before the new pages are written.
 */
public void work() throws Exception {
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# First Received Reports");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:    " + kDataDir);
    EventLog.logInfo(kLogName, "Report dir:  " + kLocalReportDir);
    long theStartTime = System.currentTimeMillis();
    createDirs(true);
    receivedReports();
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "Reports took " + formatDuration(theElapsedTime));
}


/**
 * Ensures the shared CT directory exists without cleaning it, runs work, then rewrites the CT
 * index pages; any exception is logged under kLogName and rethrown so main can report it.
 */
public void run() throws Exception {
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName, reportHeader("Generating First Received Reports", theStartTime));
    try {
        CTReportsGenerator.createDirs(false);
        work();
        CTReportsGenerator.writeCTReports();
        long theEndTime = System.currentTimeMillis();
        EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    } catch (Exception e) {
        EventLog.logException(kLogName, e);
        throw e;
    }
}


/**
 * The inner finally closes logging whether run succeeds or fails; the outer catch then prints the
 * failure report to stderr and exits with status 1, so any Throwable ends the process with a
 * nonzero status.
 */
public static void main(String[] args) {
    try {
        try {
            new ReceivedReport().run();
        }
        finally {
            EventLog.closeAllLogging();
        }
    } catch (Throwable e) {
        System.err.println(ExceptionUtils.report(e));
        System.exit(1);
    }
}




}
