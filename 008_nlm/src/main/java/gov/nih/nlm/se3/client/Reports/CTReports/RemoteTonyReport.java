/*
 * Searches the remote service for studies with one clause on the first-received-results-date area,
 * then fetches each study's XML. It writes the study's certainAgreement details to MorganData.txt
 * as double-quoted, comma-separated rows under a header line. The search runs once to print the
 * hit summary and again with result options that return NCT id, lead sponsor short name and
 * sponsor class per document. Studies whose cleaned otherDetails has text are written out. Those
 * with a restrictive agreement of type OTHER but no details are counted and printed instead.
 * work() times the report, and main closes logging and exits with status 1 on failure.
 */
package gov.nih.nlm.se3.client.Reports.CTReports;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.RemoteAPI.ExpressionClause;
import gov.nih.nlm.se3.client.RemoteAPI.Query;
import gov.nih.nlm.se3.client.RemoteAPI.Result;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDocOptions;
import gov.nih.nlm.se3.client.RemoteAPI.Search;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.io.BufferedWriter;

public class RemoteTonyReport extends RemoteReportUtils {

  static final String kLogName = "RemoteTonyReport";

  /**
   * Has a void return type, so this is an ordinary method rather than a constructor; work()
   * invokes it. The writer stays open for the whole loop and is flushed and closed at the end.
   */
  private void RemoteTonyReport() throws Exception {
    BufferedWriter theDataWriter = TextFileUtils.openUTF8Writer("MorganData.txt");

    //
    // Open Search
    //
    Search theSearch = new Search(Preferences.getString("se3.client.server_host", "search.example"), Preferences.getInt("se3.client.server_port", 20433));
    SearchDefs theSearchDefs = theSearch.getSearchDefs();
    Doc theStudyDoc = theSearchDefs.getDocForUniquePartialName("Study");
    ExactArea theFirstReceivedResultsDateArea =
      theSearchDefs.getExactAreaForUniquePartialName("FIRST-RECEIVED-RESULTS-DATE");
    ExactArea theNCTIdArea = theSearchDefs.getExactAreaForUniquePartialName("NCT-ID");
    ExactArea theLeadSponsorShortNameArea =
      theSearchDefs.getExactAreaForUniquePartialName("LEAD-SPONSOR-SHORT-NAME");
    ExactArea theLeadSponsorClassArea =
      theSearchDefs.getExactAreaForUniquePartialName("LEAD-SPONSOR-CLASS");

    //
    // Query
    //
    {
      Query theQuery = new Query(theStudyDoc);
      theQuery.addClause(
        new ExpressionClause("Clause 0", theFirstReceivedResultsDateArea, false, "Relaxation", "NOT NOTEXT"));

      Result theResult = theSearch.search(theQuery);
      System.out.println(theResult.toString());

      // The info texts are read back by position in this area array, so getInfoText(0), (1) and
      // (2) below are the NCT id, short name and sponsor class.
      theQuery.addOptions(new ResultDocOptions(1, ResultDocOptions.kLastDocument, new ExactArea[] {
        theNCTIdArea, theLeadSponsorShortNameArea, theLeadSponsorClassArea}, false, false));
      theResult = theSearch.search(theQuery);

      //
      // Process
      //
      theDataWriter.write("\"NCTId\"," +
        "\"LeadSponsorShortName\"," +
        "\"LeadSponsorClass\"," +
        "\"PISponsorEmployee\"," +
        "\"RestrictiveAgreement\"," +
        "\"RestrictionType\"," +
        "\"OtherDetails\"," +
        kEOL);
      int theMissingCount = 0;
      for (int i = 0; i < theResult.getNResultDocs(); i++) {
        String theNCTId = theResult.getResultDoc(i).getInfoText(0);
        String theLeadSponsorShortName = theResult.getResultDoc(i).getInfoText(1);
        String theLeadSponsorClass = theResult.getResultDoc(i).getInfoText(2);
        String theXML = theSearch.getXML(theStudyDoc, theNCTIdArea, theNCTId);

        // A study without a certainAgreement tag yields "", and every nested extraction from ""
        // also yields "", so such a study writes no row and is not counted. Two certainAgreement
        // tags, or a repeated field inside one, throw and end the run.
        String theCertainAgreementXML = this.extractSoloTag(theXML, "certainAgreement");
        String thePISponsorEmployee = this.extractSoloTag(theCertainAgreementXML, "piSponsorEmployee");
        String theRestrictionType = this.extractSoloTag(theCertainAgreementXML, "restrictionType");
        String theRestrictiveAgreement = this.extractSoloTag(theCertainAgreementXML, "restrictiveAgreement");
        // Only otherDetails passes through cleanText; the other three agreement fields are written
        // exactly as extracted.
        String theOtherDetails =
          this.cleanText(this.extractSoloTag(theCertainAgreementXML, "otherDetails"));

        if (theOtherDetails.length() > 0) {
          theDataWriter.write("\"" + theNCTId +
            "\"," +
            "\"" +
            theLeadSponsorShortName +
            "\"," +
            "\"" +
            theLeadSponsorClass +
            "\"," +
            "\"" +
            thePISponsorEmployee +
            "\"," +
            "\"" +
            theRestrictiveAgreement +
            "\"," +
            "\"" +
            theRestrictionType +
            "\"," +
            "\"" +
            theOtherDetails +
            "\"," +
            kEOL);
        } else if (theRestrictiveAgreement.equals("Yes") && theRestrictionType.equals("OTHER")) {
          // These studies have no details to export, so their ids and raw agreement XML are
          // printed to the console and tallied in the count shown after the loop.
          theMissingCount += 1;
          System.out.println(theNCTId);
          System.out.println(theCertainAgreementXML);
        }

        if ((i + 1) % 100 == 0) {
          System.out.println((i + 1) + " studies");
        }
      }
      System.out.println("Missing Count: " + theMissingCount);
      System.out.println("  (RestrictiveAgreement=Yes, RestrictionType=OTHER, OtherDetails=MISSING)");
    }

    theDataWriter.flush();
    theDataWriter.close();
  }

  /**
   * Where we start running things.
   * 
   * @throws Exception
   */
  public void work() throws Exception {
    System.out.println();
    System.out.println(kDivider);
    System.out.println("# Remote Morgan Report");
    System.out.println(kDivider);
    System.out.println();

    long theStartTime = System.currentTimeMillis();
    RemoteTonyReport();
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    System.out.println("Reports took " + this.formatDuration(theElapsedTime));
  }

  /**
   * The inner finally closes event logging even when the report throws. The outer catch takes any
   * Throwable, prints its report to standard error and exits with status 1.
   */
  public static void main(String[] args) {
    try {
      try {
        new RemoteTonyReport().work();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
