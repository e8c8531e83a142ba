/*
 * Builds Sponsors.html in the CT report directory: a table with one row per class name read from
 * STUDY-SPONSORS-CLASS and three Study counts per row. sponsorsReport runs the queries and passes
 * the count matrix to drawTable, which writes it as a preformatted text table inside an HTML page.
 * work times the generation, and run adds the shared CT directory setup before it and the CT index
 * rewrite after it. The class keeps no state of its own; kLogName tags every log event and query.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.TableFormatting;

import java.io.IOException;
import java.io.PrintWriter;

public class SponsorsReport extends BaseReport
{
//////////////////////////////////////////////////////////////////////////////
// Class Constants
//////////////////////////////////////////////////////////////////////////////

static final String kLogName = "SponsorsReport";


//////////////////////////////////////////////////////////////////////////////
// Methods
//////////////////////////////////////////////////////////////////////////////

private static void drawTable(String inFilePath,
                              String[] inTitles,
                              String inRowTitle,
                              String inColumnTitle,
                              String[] inRowNames,
                              String[] inColumnNames,
                              int[][] inDocCounts)
throws IOException {
    int theNQueries = 0;
    if (inDocCounts.length > 0) theNQueries = inDocCounts.length * inDocCounts[0].length;
    // inTitles[0] is the page title, so at least one title is required; an empty array throws
    // ArrayIndexOutOfBoundsException.
    PrintWriter theWriter = openHTMLFile(inFilePath, inTitles[0]);
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    // The page lives directly in the CT directory, so the back links are ../index.html for the top
    // index and index.html for the CT index.
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"index.html\">CT Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.print("<PRE><SMALL><B>");
    // Every title is printed above the table.
    for (int i = 0; i < inTitles.length; i++)
        theWriter.println(inTitles[i]);
    theWriter.println();
    // No sorting, percentages or accumulation are requested, so rows and columns keep the order
    // they are given in.
    theWriter.print(TableFormatting.makeTable(inRowTitle, inColumnTitle, inRowNames, inColumnNames, inDocCounts,
            true, false, true, TableFormatting.kNoSorting, TableFormatting.kNoPercentages, TableFormatting.kNoAccumulation) + "</B></SMALL></PRE>");
    closeHTMLFile(theWriter);
}


/**
 * Fills a rows-by-3 count matrix, one row per sponsor class, and writes it as the sponsors table.
 */
private void sponsorsReport()
throws Exception {
    Doc theStudyDoc =
            gSearchDefs.getDocForUniquePartialName("Study");
    Doc theCoSponsorDoc =
            gSearchDefs.getDocForUniquePartialName("CoSponsor");
    ExactArea theSponsorClassArea =
            gSearchDefs.getExactAreaForUniquePartialName("STUDY-SPONSORS-CLASS");
    ExactArea theLeadSponsorClassArea =
            gSearchDefs.getExactAreaForUniquePartialName("LEAD-SPONSOR-CLASS");
    ExactArea theCoSponsorClassArea =
            gSearchDefs.getExactAreaForUniquePartialName("CO-SPONSORS-CLASS");
    // Row names come from STUDY-SPONSORS-CLASS and are reused as the values counted in
    // LEAD-SPONSOR-CLASS, so both count arrays are indexed like theRowNames.
    String[] theRowNames = QueryUtils.getCellNames(null, theSponsorClassArea);
    int[] theSponsorResults =
            QueryUtils.calc1dDocCounts(kLogName, null, theStudyDoc, theSponsorClassArea, theRowNames, theStudyDoc);
    int[] theLeadSponsorResults =
            QueryUtils.calc1dDocCounts(kLogName, null, theStudyDoc, theLeadSponsorClassArea, theRowNames, theStudyDoc);
    // Column 0 holds the STUDY-SPONSORS-CLASS count, column 1 the LEAD-SPONSOR-CLASS count, and
    // column 2 the combined query below.
    int[][] theResults = new int[theRowNames.length][3];
    for (int i = 0; i < theRowNames.length; i++) {
        String theClass = theRowNames[i];
        // The third count ANDs a LEAD-SPONSOR-CLASS match on the class, built with the flag true,
        // with a CoSponsor doc node whose CO-SPONSORS-CLASS matches the same class.
        ExprNode theExprNode1 =
                QueryUtils.makeExactExpressionNode(theLeadSponsorClassArea, true, new String[]{theClass});
        ExprNode theExprNode2 = QueryUtils.makeDocNode(theCoSponsorDoc,
                                                       QueryUtils.makeExactExpressionNode(theCoSponsorClassArea, false,
                                                                                          new String[]{theClass}));
        ExprNode theExprNode = QueryUtils.makeAndNode(theExprNode1, theExprNode2);
        // One single count per row, so the table costs two bulk counts plus theRowNames.length
        // single queries.
        int theDocCount = QueryUtils.calcDocCount(kLogName, null, theStudyDoc, theExprNode, theStudyDoc);

        theResults[i][0] = theSponsorResults[i];
        theResults[i][1] = theLeadSponsorResults[i];
        theResults[i][2] = theDocCount;
    }
    String theFilename = CTReportsGenerator.kLocalReportDir + kSlash + "Sponsors.html";
    // These headings follow the column order set in the loop above; changing one requires changing
    // the other.
    String[] theColumnNames = new String[]{"Sponsor Class", "Lead Sponsor Class", "Co-Sponsor Class"};
    drawTable(theFilename,
              new String[]{"CT Sponsors Report"},
              "Class", "Number of Studies",
              theRowNames, theColumnNames,
              theResults);
}


public void work()
throws Exception {
   EventLog.logInfo(kLogName, "");
   EventLog.logInfo(kLogName, kDivider);
   EventLog.logInfo(kLogName, "# Sponsors Report");
   EventLog.logInfo(kLogName, kDivider);
   EventLog.logInfo(kLogName, "");
   EventLog.logInfo(kLogName, "Data dir:    " + kDataDir);
   EventLog.logInfo(kLogName, "Report dir:  " + CTReportsGenerator.kLocalReportDir);
   long theStartTime = System.currentTimeMillis();
   sponsorsReport();
   long theElapsedTime = System.currentTimeMillis() - theStartTime;
   EventLog.logInfo(kLogName, "Reports took " + formatDuration(theElapsedTime));
}


/**
 * Makes the shared CT directory without cleaning it, generates the table, rewrites the CT index
 * pages, and logs then rethrows any failure.
 */
public void run() throws Exception {
   long theStartTime = System.currentTimeMillis();
   EventLog.logInfo(kLogName,
                    reportHeader("Generating Sponsors Report",
                                 theStartTime));
   try {
      CTReportsGenerator.createDirs(false);
      work();
      CTReportsGenerator.writeCTReports();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
   }
   catch (Exception e) {
      EventLog.logException(kLogName, e);
      throw e;
   }
}


/**
 * Logging is closed in the inner finally before the outer catch prints the error report and exits
 * with status 1.
 */
public static void main(String[] args) {
   try {
      try {
         new SponsorsReport().run();
      }
      finally {
         EventLog.closeAllLogging();
      }
   }
   catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
   }
}


}
