/*
 * Queries the remote search service for study documents in stages and prints each intermediate
 * result. It then fetches every matching study's XML and writes one double-quoted, comma-separated
 * line per arm group to JordanData.txt. The query keeps every clause added so far. Result-document
 * options are attached only before the last search, whose documents drive the per-study loop. For
 * each study the XML has its rollup sections cut, arm groups and interventions are parsed with the
 * inherited tag helpers, and the two are joined by arm group label. work() times the run, and main
 * closes logging and exits with status 1 on failure.
 */
package gov.nih.nlm.se3.client.Reports.CTReports;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.RemoteAPI.ExpressionClause;
import gov.nih.nlm.se3.client.RemoteAPI.OrClause;
import gov.nih.nlm.se3.client.RemoteAPI.Query;
import gov.nih.nlm.se3.client.RemoteAPI.RangeClause;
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

public class RemoteBeckyReport extends RemoteReportUtils {

  static final String kLogName = "RemoteBeckyReport";

  /**
   * Holds one arm group's cleaned label, type and description from a study's XML; the label is the
   * key matched against intervention labels when rows are written.
   */
  static class ArmGroup {
    private String mLabel;
    private String mType;
    private String mDescription;

    public ArmGroup(String inLabel, String inType, String inDescription) {
      mLabel = inLabel;
      mType = inType;
      mDescription = inDescription;
    }
  }

  /**
   * Holds one intervention's cleaned fields; mLabels keeps every arm_group_label the intervention
   * names, so one intervention can pair with several arm groups.
   */
  static class Intervention {
    private String[] mLabels;
    private String mType;
    private String mName;
    private String mDescription;

    public Intervention(String[] inLabels, String inType, String inName, String inDescription) {
      mLabels = inLabels;
      mType = inType;
      mName = inName;
      mDescription = inDescription;
    }
  }

  /**
   * Has a void return type, so this is an ordinary private method that shares the class's name,
   * not a constructor; work() calls it explicitly. The output file is opened before the search and
   * is closed only after the whole study loop finishes.
   */
  private void RemoteBeckyReport() throws Exception {
    BufferedWriter theDataWriter = TextFileUtils.openUTF8Writer("JordanData.txt");

    //
    // Open Search
    //
    Search theSearch = new Search(Preferences.getString("se3.client.server_host", "search.example"), Preferences.getInt("se3.client.server_port", 20433));
    SearchDefs theSearchDefs = theSearch.getSearchDefs();
    // Each definition is looked up by a unique partial name, and these area handles are reused
    // both in the clauses and in the result options below.
    Doc theStudyDoc = theSearchDefs.getDocForUniquePartialName("Study");
    ExactArea theStudyTypesArea = theSearchDefs.getExactAreaForUniquePartialName("STUDY-TYPES");
    ExactArea theStudyDesignsArea = theSearchDefs.getExactAreaForUniquePartialName("STUDY-DESIGNS");
    ExactArea thePhaseArea = theSearchDefs.getExactAreaForUniquePartialName("PHASE");
    ExactArea theFirstReceivedDateArea = theSearchDefs.getExactAreaForUniquePartialName("FIRST-RECEIVED-DATE");
    ExactArea theNumberOfArmsArea = theSearchDefs.getExactAreaForUniquePartialName("NUMBER-OF-ARMS");
    ExactArea theInterventionTypesArea = theSearchDefs.getExactAreaForUniquePartialName("INTERVENTION-TYPES");
    ExactArea theNCTIdArea = theSearchDefs.getExactAreaForUniquePartialName("NCT-ID");

    //
    // Query
    //
    {
      // Clauses are added one at a time and the search is rerun after each, so the console shows
      // the result of the query as it stands after every step.
      Query theQuery = new Query(theStudyDoc);
      theQuery.addClause(
        new ExpressionClause("Clause 0", theStudyTypesArea, false, "Relaxation", "\"Interventional\""));
      Result theResult = theSearch.search(theQuery);
      System.out.println(theResult.toString());

      theQuery.addClause(new RangeClause("Clause 1", theFirstReceivedDateArea, false, "Relaxation",
        "January 1, 2008", "September 30, 2009"));
      theResult = theSearch.search(theQuery);
      System.out.println(theResult.toString());

      theQuery.addClause(new OrClause("Clause 2", theStudyDesignsArea, false, "Relaxation", new String[] {
        "\"Parallel Assignment\"", "\"Factorial Assignment\""}));
      theResult = theSearch.search(theQuery);
      System.out.println(theResult.toString());

      theQuery.addClause(new OrClause("Clause 3", theStudyDesignsArea, false, "Relaxation",
        new String[] {"\"Randomized\""}));
      theResult = theSearch.search(theQuery);
      System.out.println(theResult.toString());

      theQuery.addClause(new OrClause("Clause 4", thePhaseArea, true, "Relaxation", new String[] {"NOTEXT",
        "\"Phase 0\"", "\"Phase I\""}));
      theResult = theSearch.search(theQuery);
      System.out.println(theResult.toString());

      theQuery.addClause(new OrClause("Clause 5", theNumberOfArmsArea, true, "Relaxation", new String[] {
        "NOTEXT", "\"0\"", "\"1\""}));
      theResult = theSearch.search(theQuery);
      System.out.println(theResult.toString());

      theQuery.addClause(new OrClause("Clause 6", theInterventionTypesArea, false, "Relaxation",
        new String[] {"\"Biological\"", "\"Drug\""}));
      theResult = theSearch.search(theQuery);
      System.out.println(theResult.toString());

      // Only this last search asks for the NCT-ID area as per-document info text; the loop reads
      // it back as getInfoText(0).
      theQuery.addOptions(new ResultDocOptions(1, ResultDocOptions.kLastDocument, new ExactArea[] {theNCTIdArea}, false, false));
      theResult = theSearch.search(theQuery);

      //
      // Process
      //
      for (int i = 0; i < theResult.getNResultDocs(); i++) {
        String theNCTId = theResult.getResultDoc(i).getInfoText(0);
        // The NCT id from the result is used as the exact-area key to fetch that study's full XML.
        String theXML = theSearch.getXML(theStudyDoc, theNCTIdArea, theNCTId);

        // Strip the rollup sections before extracting tags
        int thePos = theXML.indexOf("<rollup>");
        // indexOf finds only the first occurrence, so only the first rollup span is removed; the
        // same single cut is then made for rollup2.
        if (thePos >= 0) {
          int thePos2 = theXML.indexOf("</rollup>");
          theXML = theXML.substring(0, thePos) + theXML.substring(thePos2 + "</rollup>".length());
        }
        thePos = theXML.indexOf("<rollup2>");
        if (thePos >= 0) {
          int thePos2 = theXML.indexOf("</rollup2>");
          theXML = theXML.substring(0, thePos) + theXML.substring(thePos2 + "</rollup2>".length());
        }

        // extractTags matches the literal "<arm_group>", so "<arm_group_label>" tags are not
        // picked up here. Each arm group's label, type and description must appear at most once,
        // or extractSoloTag throws and the run ends.
        String[] theArmGroupXMLs = this.extractTags(theXML, "arm_group");
        ArmGroup[] theArmGroups = new ArmGroup[theArmGroupXMLs.length];
        for (int j = 0; j < theArmGroups.length; j++) {
          String theArmGroupXML = theArmGroupXMLs[j];
          String theLabel = this.cleanText(this.extractSoloTag(theArmGroupXML, "arm_group_label"));
          String theType = this.cleanText(this.extractSoloTag(theArmGroupXML, "arm_group_type"));
          String theDescription = this.cleanText(this.extractSoloTag(theArmGroupXML, "description"));
          theArmGroups[j] = new ArmGroup(theLabel, theType, theDescription);
        }

        String[] theInterventionXMLs = this.extractTags(theXML, "intervention");
        Intervention[] theInterventions = new Intervention[theInterventionXMLs.length];
        for (int j = 0; j < theInterventions.length; j++) {
          String theInterventionXML = theInterventionXMLs[j];
          // An intervention may list several arm_group_label tags, so all of them are kept and
          // each is cleaned in place.
          String[] theLabels = this.cleanTexts(this.extractTags(theInterventionXML, "arm_group_label"));
          String theType = this.cleanText(this.extractSoloTag(theInterventionXML, "intervent_type"));
          String theName = this.cleanText(this.extractSoloTag(theInterventionXML, "primary_name"));
          String theDescription = this.cleanText(this.extractSoloTag(theInterventionXML, "description"));
          theInterventions[j] = new Intervention(theLabels, theType, theName, theDescription);
        }

        // For each arm group every intervention is scanned. The break leaves only the label loop,
        // so an arm group gets one row per intervention that names its label. An intervention that
        // lists the same label twice still yields just one row.
        for (int j = 0; j < theArmGroups.length; j++) {
          ArmGroup theArmGroup = theArmGroups[j];
          boolean theFound = false;
          for (int k = 0; k < theInterventions.length; k++) {
            Intervention theIntervention = theInterventions[k];
            for (int l = 0; l < theIntervention.mLabels.length; l++) {
              if (theIntervention.mLabels[l].equals(theArmGroup.mLabel)) {
                // Every field is wrapped in double quotes; cleanText has already replaced any
                // double quotes inside the text with spaces, so no field can end early.
                theDataWriter.write("\"" + theNCTId +
                  "\"," +
                  "\"" +
                  theArmGroup.mType +
                  "\"," +
                  "\"" +
                  theArmGroup.mLabel +
                  "\"," +
                  "\"" +
                  theArmGroup.mDescription +
                  "\"," +
                  "\"" +
                  theIntervention.mType +
                  "\"," +
                  "\"" +
                  theIntervention.mName +
                  "\"," +
                  "\"" +
                  theIntervention.mDescription +
                  "\"" +
                  kEOL);
                theFound = true;
                break;
              }
            }
          }
          // An arm group that no intervention names still gets a row, with its three intervention
          // fields written empty.
          if (!theFound) {
            theDataWriter.write("\"" + theNCTId +
              "\"," +
              "\"" +
              theArmGroup.mType +
              "\"," +
              "\"" +
              theArmGroup.mLabel +
              "\"," +
              "\"" +
              theArmGroup.mDescription +
              "\"," +
              "\"\"," +
              "\"\"," +
              "\"\"," +
              kEOL);
          }
        }

        // Progress is printed after every 100th study, for example when i is 99 or 199.
        if ((i + 1) % 100 == 0) {
          System.out.println((i + 1) + " studies");
        }
      }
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
    System.out.println("# Remote Jordan Report");
    System.out.println(kDivider);
    System.out.println();

    // The elapsed time covers the whole report, including every remote search and XML fetch, and
    // is formatted by the inherited formatDuration.
    long theStartTime = System.currentTimeMillis();
    RemoteBeckyReport();
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    System.out.println("Reports took " + this.formatDuration(theElapsedTime));
  }

  /**
   * The inner finally closes event logging whether the report succeeds or throws. The outer catch
   * takes any Throwable, including the RuntimeException raised for a duplicated tag, prints its
   * report to standard error and exits with status 1.
   */
  public static void main(String[] args) {
    try {
      try {
        new RemoteBeckyReport().work();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
