/*
 * Writes a single Released.html page in the CT report directory: a numbered list of organization
 * names read from the ORGANIZATION-NAME area, each linking to its own section that lists that
 * organization's studies by NCT ID and brief title. releasedReport queries and writes the HTML in
 * one pass. work times it, and run adds the shared CT directory setup before it and the CT index
 * rewrite after it.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.io.PrintWriter;

/**
* Generate the ReleasedReport.
*
* The Released Report will be a list of data providers
* (by organization-name), with all their studies.
*/
public class ReleasedReport extends BaseReport
{
//////////////////////////////////////////////////////////////////////////////
// Class Constants
//////////////////////////////////////////////////////////////////////////////

static final String kLogName = "ReleasedReport";


//////////////////////////////////////////////////////////////////////////////
// Methods
//////////////////////////////////////////////////////////////////////////////

private void releasedReport()
throws Exception {
   PrintWriter theWriter =
                openHTMLFile(CTReportsGenerator.kLocalReportDir + kSlash + "Released.html",
                "Data Providers\' Released Trials");
   theWriter.println("    <HR>");
   theWriter.println("    <P>");
   theWriter.println("    <H4>Return To:<BR>");
   theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
   theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"index.html\">CT Index</A><BR>");
   theWriter.println("    </H4>");
   theWriter.println("    <P>");

   Doc theStudyDoc = gSearchDefs.getDocForUniquePartialName("Study");
   ExactArea theOrgNameArea =
                gSearchDefs.getExactAreaForUniquePartialName("ORGANIZATION-NAME");
   ExactArea theNCTIdArea =
                gSearchDefs.getExactAreaForUniquePartialName("NCT-ID");
   ExactArea theBriefTitleArea =
                gSearchDefs.getExactAreaForUniquePartialName("BRIEF-TITLE");

   // The same array drives both the link list and the sections below, so each link has a matching
   // section.
   String[] theRowNames = QueryUtils.getCellNames(null, theOrgNameArea);

   // write the organization names
   //
   theWriter.println("    <HR>");
   theWriter.println("    <P>");
   theWriter.println("    <H3>");
   theWriter.println("      Data Providers:");
   theWriter.println("    </H3>");
   theWriter.println("    <H4><OL>");
   // Spaces become underscores to form the anchor; the NAME written for each section below uses
   // the same transform, so the two must change together.
   for (int i = 0; i < theRowNames.length; i++) {
      theWriter.println("      <LI><A HREF=\"#" +
                        theRowNames[i].replace(' ', '_') + "\">" +
                        theRowNames[i] +
                        "</A></LI>");
   }
   theWriter.println("    </OL></H4>");
   theWriter.println("    <P>");

   // write list of studies for each organization
   //
   for (int i = 0; i < theRowNames.length; i++) {
      theWriter.println("    <HR>");
      theWriter.println("    <P>");
      theWriter.println("    <H3><A NAME=\"" +
                        theRowNames[i].replace(' ', '_') + "\">" +
                        theRowNames[i] +
                        ":</A></H3>");

      // Exact match with no expansion, so only studies whose ORGANIZATION-NAME is exactly this
      // name are listed.
      ExprNode theAreaNode =
                QueryUtils.makeAreaNode(theOrgNameArea,
                QueryUtils.makeExpansionNode(ExpansionLevels.kNoExpansion,
                QueryUtils.makeTermNode(theRowNames[i])));
      // getInfo yields one row per matching study, with columns in the order of the ExactArea
      // array: [0] is the NCT ID and [1] the brief title.
      String[][]  theInfos =
                QueryUtils.getInfo(kLogName, null, theStudyDoc,
                theAreaNode, theStudyDoc, new ExactArea[]
                   { theNCTIdArea, theBriefTitleArea });

      for (int j = 0; j < theInfos.length; j++) {
         String theNCTId = theInfos[j][0];
         // Each title goes through cut with a limit of 120 to keep the listing compact.
         String theBriefTitle = cut(theInfos[j][1], 120);
         // The NCT ID is both the link text and the last path segment of the study's
         // ClinicalTrials.gov page.
         theWriter.println("    <A HREF=\"http://clinicaltrials.gov/show/" +
                          theNCTId + "\">" + theNCTId + "</A>" +
                          " &nbsp; " +
                          theBriefTitle + "<BR>");
      }
      theWriter.println("    <P>");
   }

   closeHTMLFile(theWriter);
}


public void work()
throws Exception {
   EventLog.logInfo(kLogName, "");
   EventLog.logInfo(kLogName, kDivider);
   EventLog.logInfo(kLogName, "# Released Report");
   EventLog.logInfo(kLogName, kDivider);
   EventLog.logInfo(kLogName, "");
   EventLog.logInfo(kLogName, "Data dir:    " + kDataDir);
   EventLog.logInfo(kLogName, "Report dir:  " + CTReportsGenerator.kLocalReportDir);
   long theStartTime = System.currentTimeMillis();
   releasedReport();
   long theElapsedTime = System.currentTimeMillis() - theStartTime;
   EventLog.logInfo(kLogName, "Reports took " + formatDuration(theElapsedTime));
}


/**
 * Makes the shared CT directory without cleaning it, generates the page, rewrites the CT index
 * pages, and logs then rethrows any failure.
 */
public void run() throws Exception {
   long theStartTime = System.currentTimeMillis();
   EventLog.logInfo(kLogName,
                    reportHeader("Generating Released Report",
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
         new ReleasedReport().run();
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
