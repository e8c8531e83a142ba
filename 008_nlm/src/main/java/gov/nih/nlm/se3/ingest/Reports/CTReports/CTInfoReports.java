/*
 * Builds a family of HTML pages of document counts over the search definitions: one index page of
 * links, and one count table per report, broken down by the values of one or two exact areas and
 * optionally limited by a restriction. Control runs from main to run to work, which prepares
 * directories, writes the index with writeCTInfoReports, then calls infoReports. infoReports hands
 * each report to write1dContentReport or write2dContentReport, which get row names and counts from
 * QueryUtils and pass them to drawTable for rendering through TableFormatting. The methods share
 * the inherited gSearchDefs, the directory constants and the HTML helpers, and directories must
 * exist before any page is opened.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.TableFormatting;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Every page goes into kLocalReportDir. The file names written by infoReports have to match the
 * links in the index table of writeCTInfoReports.
 */
public class CTInfoReports extends BaseReport
{

//--- Constants
  static final String kLogName = "CTInfoReports";
  
  /**
   * Nested one level below the generator's local report directory. The relative links
   * "../index.html" and "../../index.html" in every page depend on this depth.
   */
  static final String kLocalReportDir = CTReportsGenerator.kLocalReportDir + kSlash + "CTInfoReports";

//--------------------------------------------------------------------------------------
/** Creates output and data directories as needed.
 *
  @param inClean if true, cleans any old data in the local report directory.
  @throws Exception
 */
public static void createDirs(boolean inClean) throws Exception
  {
  // Creates the shared report directory first, then the generator's local directory, then this
  // class's own directory, so each parent exists before its child.
  EventLog.logEvent(kLogName,"Creating Dirs");

  DirUtils.makeDir(kReportDir,false);
  // The parent directories get false, so calling this with inClean true clears only this class's
  // directory and leaves sibling report output in the parent alone.
  DirUtils.makeDir(CTReportsGenerator.kLocalReportDir,false);
  // With inClean true, the old data in this directory is cleaned before any page is rewritten.
  // work relies on this so that pages from an earlier run do not linger.
  DirUtils.makeDir(kLocalReportDir,inClean);

  // Both index writers run only after all three directories exist, because they write files into
  // them.
  writeMasterIndex();
  CTReportsGenerator.writeCTReports();
  }

//-----
public static void writeCTInfoReports() throws Exception
  {
  // Writes index.html for this directory, linking to every report page that infoReports produces.
  // It writes no counts and needs no query, so it can run before the reports themselves.
  EventLog.logEvent(kLogName,"CT Info Reports Index");

  // openHTMLFile writes the page head with the given title. closeHTMLFile at the end must be
  // called on the same writer to finish the page.
  PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + "index.html","Available CT Info Reports");
  theWriter.println("    <HR>");
  theWriter.println("    <P>");
  theWriter.println("    <H4>Return To:<BR>");
  // Relative links up two levels and one level, matching the nesting of kLocalReportDir.
  theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../../index.html\">Index</A><BR>");
  theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">CT Index</A><BR>");
  theWriter.println("    </H4>");
  // Each one-element row is a section heading. Each three-element row holds the link text, the
  // target file name in this directory and a description, so {"Phase", "Phase.html", ...} becomes
  // a link to Phase.html. Adding a report means adding a row here and a matching call in
  // infoReports.
  String[][] kInfoReports = new String[][]
    {{"Study Reports:"},
     {"Organization", "OrgName.html", "Number of Studies for each Organization"},
     {"Overall Status", "OverallStatus.html", "Number of Studies for each Overall Status category"},
     {"Phase", "Phase.html", "Number of Studies for each Phase category"},
     {"Gender", "Gender.html", "Number of Studies for each Gender category"},
     {"Age Group", "AgeGroup.html", "Number of Studies for each Age Group category"},
     {"Study Type", "StudyType.html", "Number of Studies for each Study Type category"},
     {"Study Design", "StudyDesign.html", "Number of Studies for each Study Design category"},
     {"Study Condition", "StudyCondition.html", "Number of Studies for each Condition"},
     {"Study Intervention", "StudyIntervention.html", "Number of Studies for each Intervention"},
     {"Intervention Type", "InterventionType.html", "Number of Interventions for each Intervention Type category"},
     {"Location Reports:"},
     {"Study Country", "StudyInCountry.html", "Number of Studies in each Country"},
     {"Study City", "StudyInCity.html", "Number of Studies in each City"},
     {"Location Status", "LocationStatus.html", "Number of Locations for each Location Status category"},
     {"Location Country", "LocationCountry.html", "Number of Locations in each Country"},
     {"Location City", "LocationCity.html", "Number of Locations in each City"},
     {"Reports restricted to Open Studies:"},
     {"Open Study: Organization", "OrgName_For_OpenStudies.html", "Number of Open Studies for each Organization"},
     {"Open Study: Phase", "Phase_For_OpenStudies.html", "Number of Open Studies for each Phase category"},
     {"Open Study: Gender", "Gender_For_OpenStudies.html", "Number of Open Studies for each Gender category"},
     {"Open Study: Age Group", "AgeGroup_For_OpenStudies.html", "Number of Open Studies for each Age Group category"},
     {"Open Study: Study Type", "StudyType_For_OpenStudies.html", "Number of Open Studies for each Study Type category"},
     {"Open Study: Study Design", "StudyDesign_For_OpenStudies.html", "Number of Open Studies for each Study Design category"},
     {"Open Study: Conditions", "StudyConditions_For_OpenStudies.html", "Number of Open Studies for each Condition"},
     {"Open Study: Interventions", "StudyInterventions_For_OpenStudies.html", "Number of Open Studies for each Intervention"},
     {"Open Study: Intervention Types", "InterventionType_For_OpenStudies.html", "Number of Interventions in Open Studies for each Intervention Type category"},
     {"Reports restricted to Open Locations:"},
     {"Open Location: Study Country", "StudyInCountry_For_OpenLocations.html", "Number of Studies with Open Locations in each Country"},
     {"Open Location: Study City", "StudyInCity_For_OpenLocations.html", "Number of Studies with Open Locations in each City"},
     {"Open Location: Location Country", "LocationCountry_For_OpenLocations.html", "Number of Open Locations in each Country"},
     {"Open Location: Location City", "LocationCity_For_OpenLocations.html", "Number of Open Locations in each City"},
     {"Reports restricted to Locations in the United States:"},
     {"U.S. Location: Study State", "StudyInState_For_US.html", "Number of Studies in each State in the United States"},
     {"U.S. Location: Study City", "StudyInCity_For_US.html", "Number of Studies in each City in the United States"},
     {"U.S. Location: Location State", "LocationState_For_US.html", "Number of Locations in each State in the United States"},
     {"U.S. Location: Location City", "LocationCity_For_US.html", "Number of Locations in each City in the United States"},
     {"Reports restricted to Open Locations in the United States:"},
     {"Open U.S. Location: Study State", "StudyInState_For_US_For_OpenLocations.html", "Number of Studies with Open Locations in each State in the United States"},
     {"Open U.S. Location: Study City", "StudyInCity_For_US_For_OpenLocations.html", "Number of Studies with Open Locations in each City in the United States"},
     {"Open U.S. Location: Location State", "LocationState_For_US_For_OpenLocations.html", "Number of Open Locations in each State in the United States"},
     {"Open U.S. Location: Location City", "LocationCity_For_US_For_OpenLocations.html", "Number of Open Locations in each City in the United States"},
     {"2D Study Reports:"},
     {"Organization by Overall Status", "OrgName_By_OverallStatus.html", "Number of studies broken down by Organization Name and Overall Status"},
     {"Gender by Overall Status", "Gender_By_OverallStatus.html", "Number of studies broken down by Gender and Overall Status"},
     {"AgeGroup By Overall Status", "AgeGroup_By_OverallStatus.html", "Number of studies broken down by Age Group and Overall Status"},
     {"Phase By Overall Status", "Phase_By_OverallStatus.html", "Number of Studies broken down by Phase and Overall Status"},
     {"Special report restricted to studies provided by the Clinical Center by sponsored by some other institute:"},
     {"CC LeadSponsor by Overall Status", "CC_LeadSponsor_By_OverallStatus.html", "Number of Studies from the Clinical Center broken down by Lead Sponsor and Overall Status"}  
    };

  theWriter.println("    <HR>");
  theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
  
  // Each pass opens one table row and closes it at the bottom of the loop. The heading branch also
  // closes and reopens a row in between, so that a spacer row comes before every heading.
  for (int i = 0; i < kInfoReports.length; i++)
    {
    theWriter.println("      <TR>");
    // The test is on row length alone: exactly one element means a heading, and any other length
    // is read as a link row using indices 0, 1 and 2.
    if (kInfoReports[i].length == 1)
      {
      theWriter.println("        <TH>&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      // COLSPAN 2 lets the heading run across both the link column and the description column.
      theWriter.println("        <TH ALIGN=\"LEFT\" COLSPAN=\"2\">" + kInfoReports[i][0] + "</TH>");
      }
    else
      {
      // The link text is followed by a colon and non-breaking spaces, which keep it apart from the
      // description in the next cell.
      theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"" + kInfoReports[i][1] + "\">" + kInfoReports[i][0] + "</A>:" +
                        "&nbsp; &nbsp; &nbsp;" + 
                        "</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + kInfoReports[i][2] + "</TH>");
      }
    theWriter.println("      </TR>");
    }
  // The table closes only after every row, so a partial index is not a finished table if the loop
  // throws.
  theWriter.println("    </TABLE>");

  theWriter.println("    <P>");
  closeHTMLFile(theWriter);
  }

//-----------------------------------------------------------------------------
private void drawTable(String inFilePath, String[] inTitles, String inRowTitle, String inColumnTitle, 
                       String[] inRowNames, String[] inColumnNames, int[][] inDocCounts, long inElapsedTime, 
                       boolean inShowTotalRow, boolean inShowTotalColumn, int inSortColumn, int inPercentages, 
                       int inAccumulation) throws IOException
  {
  // Renders one report page. inTitles[0] becomes the page title, so inTitles must hold at least
  // one element. Every title line is repeated in the body above the table.
  PrintWriter theWriter = openHTMLFile(inFilePath,inTitles[0]);
  theWriter.println("    <HR>");
  theWriter.println("    <P>");
  theWriter.println("    <H4>Return To:<BR>");
  theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../../index.html\">Index</A><BR>");
  theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">CT Index</A><BR>");
  // Report pages link back up to this directory's index as well as to the two higher indexes.
  theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"index.html\">CT Info Reports</A><BR>");
  theWriter.println("    </H4>");
  theWriter.println("    <P>");
  theWriter.println("    <HR>");
  // The table from makeTable is plain text, so PRE keeps its columns lined up. The title lines, a
  // blank line and the table all share one PRE block, which closes after the table.
  theWriter.print("<PRE><SMALL><B>");
  for (int i = 0; i < inTitles.length; i++) theWriter.println(inTitles[i]);
  theWriter.println();
  // Row and column labels, names and the count matrix are passed straight through. The matrix has
  // one row per row name and one column per column name. Sorting, percentage and accumulation
  // modes come from the TableFormatting constants chosen by the caller.
  theWriter.print(TableFormatting.makeTable(
            inRowTitle,inColumnTitle,
            inRowNames,inColumnNames,inDocCounts,
            inShowTotalRow,inShowTotalColumn,true,
            inSortColumn,inPercentages,inAccumulation) + "</B></SMALL></PRE>");
  // Closes the page through the inherited helper, which finishes the file that openHTMLFile
  // started.
  closeHTMLFile(theWriter);
  }

//-----
private void write1dContentReport(String inFilePath, String[] inTitles, QueryResult inRestriction, Doc inDoc,
                                  ExactArea inRowExactArea, Doc inDocReturned, boolean inShowTotalRow, 
                                  int inSortColumn, int inPercentages, int inAccumulation) throws Exception
  {
  // Row names are the distinct values of inRowExactArea under inRestriction. infoReports passes
  // null for the reports it builds without a restriction. These names fix both the row order and
  // the row count of the table.
  String[] theRowNames = QueryUtils.getCellNames(inRestriction,inRowExactArea);
  String[] theTitles = inTitles;
  // Only tables with more than 10 rows get an extra title line stating how many values there are.
  // Short tables show their size at a glance.
  if (theRowNames.length > 10)
    {
    // A null inTitles becomes a one-element array that holds only the count line.
    if (theTitles == null) theTitles = new String[1];
    else
      {
      // The titles are copied into a longer array, so the caller's array is never changed. This
      // matters because infoReports passes a fresh array each time but may not always do so.
      theTitles = new String[inTitles.length + 1];
      System.arraycopy(inTitles,0,theTitles,0,inTitles.length);
      }
    int theNUniqueRowNames = theRowNames.length;
    // A first row name that is the "< Missing >" literal, compared with ==, is left out of the
    // count. For example, 250 names led by that entry give the line "  <area name> has 249
    // values".
    boolean theHasMissing = theRowNames.length > 0 && theRowNames[0] == "< Missing >";
    if (theHasMissing) theNUniqueRowNames--;
    theTitles[theTitles.length - 1] = "  " + inRowExactArea.getName() + " has " + theNUniqueRowNames + " values";
    }
  // Only the counting call is timed. The time is handed to drawTable.
  long theStartTime = System.currentTimeMillis();
  // inDoc is the document type that carries the row area, and inDocReturned is the type being
  // counted. infoReports pairs them in two ways: StudyInCountry reads countries from location
  // documents but counts study documents, while LocationCountry counts the location documents
  // themselves.
  int[] theDocCounts = QueryUtils.calc1dDocCounts("Report",inRestriction,inDoc,inRowExactArea,theRowNames,inDocReturned);
  long theElapsedTime = System.currentTimeMillis() - theStartTime;
  // The single count column is reshaped into an n-by-1 matrix so that the same drawTable and
  // makeTable path serves both one-dimensional and two-dimensional reports. For example, counts
  // {5, 3} become {{5}, {3}}.
  int[][] theDocCounts2d = new int[theDocCounts.length][1];
  for (int i = 0; i < theDocCounts.length; i++) theDocCounts2d[i][0] = theDocCounts[i];
  // The only column header names the counted document type. The total column is always off here,
  // because with one column it would just repeat the counts.
  drawTable(inFilePath,theTitles,inRowExactArea.getName(),"",theRowNames,new String[] {"Number of " + inDocReturned.getName() + " docs"},theDocCounts2d,theElapsedTime,
            inShowTotalRow,false,inSortColumn,inPercentages,inAccumulation);
  }

//-----
private void write2dContentReport(String inFilePath, String[] inTitles, QueryResult inRestriction, Doc inDoc,
                                  ExactArea inRowExactArea, ExactArea inColumnExactArea, Doc inDocReturned, 
                                  boolean inShowTotalRow, boolean inShowTotalColumn, int inSortColumn, 
                                  int inPercentages, int inAccumulation) throws Exception
  {
  // Row and column names are both taken under the same restriction. The count matrix is laid out
  // by these two arrays.
  String[] theRowNames = QueryUtils.getCellNames(inRestriction,inRowExactArea);
  String[] theColumnNames = QueryUtils.getCellNames(inRestriction,inColumnExactArea);
  String[] theTitles = inTitles;
  // Only the number of row names decides whether the extra title line is added. A wide column axis
  // never adds one.
  if (theRowNames.length > 10)
    {
    if (theTitles == null) theTitles = new String[1];
    else
      {
      theTitles = new String[inTitles.length + 1];
      System.arraycopy(inTitles,0,theTitles,0,inTitles.length);
      }
    int theNUniqueRowNames = theRowNames.length;
    // As in write1dContentReport, a leading "< Missing >" row name, compared with ==, is left out
    // of the value count, so 15 names led by it are reported as 14 values.
    boolean theHasMissing = theRowNames.length > 0 && theRowNames[0] == "< Missing >";
    if (theHasMissing) theNUniqueRowNames--;
    theTitles[theTitles.length - 1] = "  " + inRowExactArea.getName() + " has " + theNUniqueRowNames + " values";
    }
  long theStartTime = System.currentTimeMillis();
  // Counts inDocReturned documents for each pairing of row name and column name, working from
  // inDoc within inRestriction. The result is indexed [row][column], in the order of theRowNames
  // and theColumnNames.
  int[][] theDocCounts = QueryUtils.calc2dDocCounts("Report",inRestriction,inDoc,inRowExactArea,theRowNames,
                     inColumnExactArea,theColumnNames,inDocReturned);
  long theElapsedTime = System.currentTimeMillis() - theStartTime;
  // Both area names become axis labels. The caller decides whether a total row and a total column
  // appear.
  drawTable(inFilePath,theTitles,inRowExactArea.getName(),inColumnExactArea.getName(),
            theRowNames,theColumnNames,theDocCounts,theElapsedTime,inShowTotalRow,    
            inShowTotalColumn,inSortColumn,inPercentages,inAccumulation);
  }

//-----
private void infoReports() throws Exception
  {


  // Document types are looked up by a partial name that must be unique in gSearchDefs. Every
  // report below depends on these four lookups.
  Doc theStudyDoc = gSearchDefs.getDocForUniquePartialName("Study");
  Doc theLocationDoc = gSearchDefs.getDocForUniquePartialName("LOCATION");
  Doc theConditionDoc = gSearchDefs.getDocForUniquePartialName("Condition");
  Doc theInterventionDoc = gSearchDefs.getDocForUniquePartialName("Intervention");

  // The exact areas are looked up by partial name. Some areas, such as the country and city areas,
  // are reused across several reports and restrictions.
  ExactArea theOverallStatusArea = gSearchDefs.getExactAreaForPartialName("OVERALL-STATUS");
  ExactArea theOrgNameArea = gSearchDefs.getExactAreaForPartialName("ORGANIZATION-NAME");
  ExactArea theGenderArea = gSearchDefs.getExactAreaForPartialName("GENDER");
  ExactArea theAgeGroupArea = gSearchDefs.getExactAreaForPartialName("AGE-GROUP");
  ExactArea thePhaseArea = gSearchDefs.getExactAreaForPartialName("PHASE");
  ExactArea theConditionNameArea = gSearchDefs.getExactAreaForPartialName("CONDITION-NAME");
  ExactArea theInterventionNameArea = gSearchDefs.getExactAreaForPartialName("INTERVENTION-NAME");
  ExactArea theInterventionTypeArea = gSearchDefs.getExactAreaForPartialName("INTERVENTION-TYPE");
  ExactArea theLocationCountryArea = gSearchDefs.getExactAreaForPartialName("LOCATION-COUNTRY");
  ExactArea theLocationCityArea = gSearchDefs.getExactAreaForPartialName("LOCATION-CITY");
  ExactArea theLocationStatusArea = gSearchDefs.getExactAreaForPartialName("LOCATION-STATUS");
  ExactArea theStudyTypesArea = gSearchDefs.getExactAreaForPartialName("STUDY-TYPES");
  ExactArea theStudyDesignsArea = gSearchDefs.getExactAreaForPartialName("STUDY-DESIGNS");
  ExactArea theLocationStateArea = gSearchDefs.getExactAreaForPartialName("LOCATION-STATE");
  ExactArea theLeadSponsorArea = gSearchDefs.getExactAreaForPartialName("LEAD-SPONSOR");
  
  // The first group has no restriction and counts study documents by study-level areas, so inDoc
  // and inDocReturned are both the study type.
  EventLog.logEvent(kLogName,"Generating OverallStatus.html");
  write1dContentReport(kLocalReportDir + kSlash + "OverallStatus.html",
                       new String[] {"Number of Studies for each Overall Status category"},
                       null,theStudyDoc,theOverallStatusArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);

  EventLog.logEvent(kLogName,"Generating OrgName.html");
  write1dContentReport(kLocalReportDir + kSlash + "OrgName.html",
                       new String[] {"Number of Studies for each Organization"},
                       null,theStudyDoc,theOrgNameArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating Gender.html");
  write1dContentReport(kLocalReportDir + kSlash + "Gender.html",
                       new String[] {"Number of Studies for each Gender category"},
                       null,theStudyDoc,theGenderArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating AgeGroup.html");
  write1dContentReport(kLocalReportDir + kSlash + "AgeGroup.html",
                       new String[] {"Number of Studies for each Age Group category","Note that there can be multiple age groups per study"},
                       null,theStudyDoc,theAgeGroupArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating Phase.html");
  write1dContentReport(kLocalReportDir + kSlash + "Phase.html",
                       new String[] {"Number of Studies for each Phase category","Note that there can be multiple phases per study"},
                       null,theStudyDoc,thePhaseArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyType.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyType.html",
                       new String[] {"Number of Studies for each Study Type category","Note that there can be multiple study types per study"},
                       null,theStudyDoc,theStudyTypesArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyDesign.html");
  // Study design, country and city reports use kSortOnFirstColumn. The other one-dimensional
  // reports keep the order in which getCellNames returned the row names.
  write1dContentReport(kLocalReportDir + kSlash + "StudyDesign.html",
                       new String[] {"Number of Studies for each Study Design category","Note that there can be multiple study designs per study"},
                       null,theStudyDoc,theStudyDesignsArea,theStudyDoc,
                       true,TableFormatting.kSortOnFirstColumn,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);

  EventLog.logEvent(kLogName,"Generating StudyCondition.html");
  // Condition names live on condition documents, but the counted type is still study, which gives
  // studies per condition rather than condition records per name.
  write1dContentReport(kLocalReportDir + kSlash + "StudyCondition.html",
                       new String[] {"Number of Studies for each Condition","Note that there can be multiple conditions per study"},
                       null,theConditionDoc,theConditionNameArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  EventLog.logEvent(kLogName,"Generating StudyIntervention.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyIntervention.html",
                       new String[] {"Number of Studies for each Intervention","Note that there can be multiple interventions per study"},
                       null,theInterventionDoc,theInterventionNameArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating InterventionType.html");
  // Here both document types are intervention, so this counts intervention documents per type
  // rather than studies.
  write1dContentReport(kLocalReportDir + kSlash + "InterventionType.html",
                       new String[] {"Number of Interventions for each Intervention Type category"},
                       null,theInterventionDoc,theInterventionTypeArea,theInterventionDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyInCountry.html");
  // Location-level values counted as studies: the area comes from location documents and the
  // counted type is study.
  write1dContentReport(kLocalReportDir + kSlash + "StudyInCountry.html",
                       new String[] {"Number of Studies in each Country"},
                       null,theLocationDoc,theLocationCountryArea,theStudyDoc,
                       true,TableFormatting.kSortOnFirstColumn,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);

  EventLog.logEvent(kLogName,"Generating StudyInCity.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyInCity.html",
                       new String[] {"Number of Studies in each City"},
                       null,theLocationDoc,theLocationCityArea,theStudyDoc,
                       true,TableFormatting.kSortOnFirstColumn,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);

  EventLog.logEvent(kLogName,"Generating LocationStatus.html");
  // These three reports count location documents themselves, so inDoc and inDocReturned are both
  // the location type.
  write1dContentReport(kLocalReportDir + kSlash + "LocationStatus.html",
                       new String[] {"Number of Locations for each Location Status category"},
                       null,theLocationDoc,theLocationStatusArea,theLocationDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating LocationCountry.html");
  write1dContentReport(kLocalReportDir + kSlash + "LocationCountry.html",
                       new String[] {"Number of Locations in each Country"},
                       null,theLocationDoc,theLocationCountryArea,theLocationDoc,
                       true,TableFormatting.kSortOnFirstColumn,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating LocationCity.html");
  write1dContentReport(kLocalReportDir + kSlash + "LocationCity.html",
                       new String[] {"Number of Locations in each City"},
                       null,theLocationDoc,theLocationCityArea,theLocationDoc,
                       true,TableFormatting.kSortOnFirstColumn,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  // Built once and shared by the nine open-study reports that follow. It keeps study documents
  // whose overall status is one of the two listed values. The null base means it starts from no
  // earlier restriction.
  QueryResult theOpenStudiesRestriction
    = QueryUtils.makeRestriction("Reports",null,theStudyDoc,
              QueryUtils.makeExactExpressionNode(theOverallStatusArea,
                false,new String[] {"Recruiting","Not yet recruiting"}),theStudyDoc);

  EventLog.logEvent(kLogName,"Generating OrgName_For_OpenStudies.html");
  // Each open-study report repeats the call of its unrestricted counterpart with the new
  // restriction. Its first title line adds "for Open Studies".
  write1dContentReport(kLocalReportDir + kSlash + "OrgName_For_OpenStudies.html",
                       new String[] {"Number of Studies for each Organization for Open Studies"},
                       theOpenStudiesRestriction,theStudyDoc,theOrgNameArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating Gender_For_OpenStudies.html");
  write1dContentReport(kLocalReportDir + kSlash + "Gender_For_OpenStudies.html",
                       new String[] {"Number of Studies for each Gender category for Open Studies"},
                       theOpenStudiesRestriction,theStudyDoc,theGenderArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating AgeGroup_For_OpenStudies.html");
  write1dContentReport(kLocalReportDir + kSlash + "AgeGroup_For_OpenStudies.html",
                       new String[] {"Number of Studies for each Age Group category for Open Studies","Note that there can be multiple age groups per study"},
                       theOpenStudiesRestriction,theStudyDoc,theAgeGroupArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating Phase_For_OpenStudies.html");
  write1dContentReport(kLocalReportDir + kSlash + "Phase_For_OpenStudies.html",
                       new String[] {"Number of Studies for each Phase category for Open Studies","Note that there can be multiple phases per study"},
                       theOpenStudiesRestriction,theStudyDoc,thePhaseArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyType_For_OpenStudies.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyType_For_OpenStudies.html",
                       new String[] {"Number of Studies for each Study Type category for Open Studies","Note that there can be multiple study types per study"},
                       theOpenStudiesRestriction,theStudyDoc,theStudyTypesArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyDesign_For_OpenStudies.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyDesign_For_OpenStudies.html",
                       new String[] {"Number of Studies for each Study Design category for Open Studies","Note that there can be multiple study designs per study"},
                       theOpenStudiesRestriction,theStudyDoc,theStudyDesignsArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyConditions_For_OpenStudies.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyConditions_For_OpenStudies.html",
                       new String[] {"Number of Studies for each Condition for Open Studies","Note that there can be multiple conditions per study"},
                       theOpenStudiesRestriction,theConditionDoc,theConditionNameArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyInterventions_For_OpenStudies.html");
  // Intervention-name values come from intervention documents. Under the study-level restriction,
  // the counts are still study documents.
  write1dContentReport(kLocalReportDir + kSlash + "StudyInterventions_For_OpenStudies.html",
                       new String[] {"Number of Studies for each Intervention for Open Studies","Note that there can be multiple interventions per study"},
                       theOpenStudiesRestriction,theInterventionDoc,theInterventionNameArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating InterventionType_For_OpenStudies.html");
  write1dContentReport(kLocalReportDir + kSlash + "InterventionType_For_OpenStudies.html",
                       new String[] {"Number of Interventions for each Intervention Type category for Open Studies","Note that there can be multiple interventions per study"},
                       theOpenStudiesRestriction,theInterventionDoc,theInterventionTypeArea,theInterventionDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  // The same two status values, applied this time to the location status area of location
  // documents. Whole studies are not filtered by overall status here.
  QueryResult theOpenLocationsRestriction
      = QueryUtils.makeRestriction("Reports",null,theLocationDoc,
                QueryUtils.makeExactExpressionNode(theLocationStatusArea,
                  false,new String[] {"Recruiting","Not yet recruiting"}),theLocationDoc);

  EventLog.logEvent(kLogName,"Generating StudyInCountry_For_OpenLocations.html");
  // Study counts over open locations only, sorted on the first column like their unrestricted
  // counterparts.
  write1dContentReport(kLocalReportDir + kSlash + "StudyInCountry_For_OpenLocations.html",
                       new String[] {"Number of Studies with Open Locations in each Country"},
                       theOpenLocationsRestriction,theLocationDoc,theLocationCountryArea,theStudyDoc,
                       true,TableFormatting.kSortOnFirstColumn,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  EventLog.logEvent(kLogName,"Generating StudyInCity_For_OpenLocations.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyInCity_For_OpenLocations.html",
                       new String[] {"Number of Studies with Open Locations in each City"},
                       theOpenLocationsRestriction,theLocationDoc,theLocationCityArea,theStudyDoc,
                       true,TableFormatting.kSortOnFirstColumn,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating LocationCountry_For_OpenLocations.html");
  // Counts the open location documents themselves, per country and then per city.
  write1dContentReport(kLocalReportDir + kSlash + "LocationCountry_For_OpenLocations.html",
                       new String[] {"Number of Open Locations in each Country"},
                       theOpenLocationsRestriction,theLocationDoc,theLocationCountryArea,theLocationDoc,
                       true,TableFormatting.kSortOnFirstColumn,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  EventLog.logEvent(kLogName,"Generating LocationCity_For_OpenLocations.html");
  write1dContentReport(kLocalReportDir + kSlash + "LocationCity_For_OpenLocations.html",
                       new String[] {"Number of Open Locations in each City"},
                       theOpenLocationsRestriction,theLocationDoc,theLocationCityArea,theLocationDoc,
                       true,TableFormatting.kSortOnFirstColumn,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  // Keeps location documents whose country area holds exactly "United States". The state and city
  // reports below count within that set.
  QueryResult theInUSRestriction
    = QueryUtils.makeRestriction("Reports",null,theLocationDoc,
                QueryUtils.makeExactExpressionNode(theLocationCountryArea,
                  false,new String[] {"United States"}),theLocationDoc);
  
  EventLog.logEvent(kLogName,"Generating LocationState_For_US.html");
  // The United States reports keep kNoSorting, unlike the country and city reports above, which
  // sort on the first column.
  write1dContentReport(kLocalReportDir + kSlash + "LocationState_For_US.html",
                       new String[] {"Number of Locations in each State in the United States"},
                       theInUSRestriction,theLocationDoc,theLocationStateArea,theLocationDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyInState_For_US.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyInState_For_US.html",
                       new String[] {"Number of Studies in each State in the United States"},
                       theInUSRestriction,theLocationDoc,theLocationStateArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating LocationCity_For_US.html");
  write1dContentReport(kLocalReportDir + kSlash + "LocationCity_For_US.html",
                       new String[] {"Number of Locations in each City in the United States"},
                       theInUSRestriction,theLocationDoc,theLocationCityArea,theLocationDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyInCity_For_US.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyInCity_For_US.html",
                       new String[] {"Number of Studies in each City in the United States"},
                       theInUSRestriction,theLocationDoc,theLocationCityArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  // Passing theOpenLocationsRestriction as the base combines it with the country condition, so
  // only open locations in the United States remain. The open-locations restriction must be built
  // before this one.
  QueryResult theOpenLocationsInUSRestriction
    = QueryUtils.makeRestriction("Reports",theOpenLocationsRestriction,theLocationDoc,
                QueryUtils.makeExactExpressionNode(theLocationCountryArea,
                  false,new String[] {"United States"}),theLocationDoc);
  
  EventLog.logEvent(kLogName,"Generating LocationState_For_US_For_OpenLocations.html");
  // The four reports mirror the earlier United States group but use the combined restriction.
  write1dContentReport(kLocalReportDir + kSlash + "LocationState_For_US_For_OpenLocations.html",
                       new String[] {"Number of Open Locations in each State in the United States"},
                       theOpenLocationsInUSRestriction,theLocationDoc,theLocationStateArea,theLocationDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyInState_For_US_For_OpenLocations.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyInState_For_US_For_OpenLocations.html",
                       new String[] {"Number of Studies with Open Locations in each State in the United States"},
                       theOpenLocationsInUSRestriction,theLocationDoc,theLocationStateArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating LocationCity_For_US_For_OpenLocations.html");
  write1dContentReport(kLocalReportDir + kSlash + "LocationCity_For_US_For_OpenLocations.html",
                       new String[] {"Number of Open Locations in each City in the United States"},
                       theOpenLocationsInUSRestriction,theLocationDoc,theLocationCityArea,theLocationDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating StudyInCity_For_US_For_OpenLocations.html");
  write1dContentReport(kLocalReportDir + kSlash + "StudyInCity_For_US_For_OpenLocations.html",
                       new String[] {"Number of Studies with Open Locations in each City in the United States"},
                       theOpenLocationsInUSRestriction,theLocationDoc,theLocationCityArea,theStudyDoc,
                       true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);

  // Two-dimensional reports: the rows are the named area, the columns are the overall status
  // values, and both the total row and the total column are shown.
  EventLog.logEvent(kLogName,"Generating OrgName_By_OverallStatus.html");
  write2dContentReport(kLocalReportDir + kSlash + "OrgName_By_OverallStatus.html",
                       new String[] {"Number of studies broken down by Organization Name and Overall Status"},
                       null,theStudyDoc,theOrgNameArea,theOverallStatusArea,theStudyDoc,
                       true,true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);

  EventLog.logEvent(kLogName,"Generating Gender_By_OverallStatus.html");
  write2dContentReport(kLocalReportDir + kSlash + "Gender_By_OverallStatus.html",
                       new String[] {"Number of studies broken down by Gender and Overall Status"},
                       null,theStudyDoc,theGenderArea,theOverallStatusArea,theStudyDoc,
                       true,true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating AgeGroup_By_OverallStatus.html");
  write2dContentReport(kLocalReportDir + kSlash + "AgeGroup_By_OverallStatus.html",
                       new String[] {"Number of studies broken down by Age Group and Overall Status"},
                       null,theStudyDoc,theAgeGroupArea,theOverallStatusArea,theStudyDoc,
                       true,true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  EventLog.logEvent(kLogName,"Generating Phase_By_OverallStatus.html");
  write2dContentReport(kLocalReportDir + kSlash + "Phase_By_OverallStatus.html",
                       new String[] {"Number of Studies broken down by Phase and Overall Status"},
                       null,theStudyDoc,thePhaseArea,theOverallStatusArea,theStudyDoc,
                       true,true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  // Keeps studies whose organization name area holds "NIHCC". The report below breaks those
  // studies down by lead sponsor against overall status.
  QueryResult theCCRestriction
  = QueryUtils.makeRestriction("Reports",null,theStudyDoc,
            QueryUtils.makeExactExpressionNode(theOrgNameArea,
              false,new String[] {"NIHCC"}),theStudyDoc);

  // The last report, and the last link in the index table. The 2D Study Reports section there also
  // lists the four reports above.
  EventLog.logEvent(kLogName,"Generating CC_LeadSponsor_By_OverallStatus.html");
  write2dContentReport(kLocalReportDir + kSlash + "CC_LeadSponsor_By_OverallStatus.html",
                       new String[] {"Number of Studies from the Clinical Center broken down by Lead Sponsor and Overall Status"},
                       theCCRestriction,theStudyDoc,theLeadSponsorArea,theOverallStatusArea,theStudyDoc,
                       true,true,TableFormatting.kNoSorting,TableFormatting.kNoPercentages,TableFormatting.kNoAccumulation);
  
  
  }


//-----------------------------------------------------------------------------
/** Work (Generate Reports) - Worker Function for run.
 *
 *  @throws Exception if anything goes wrong  */
public void work() throws Exception
  {
  // Logs a banner naming the data and report directories before any work, so a failed run still
  // shows where it was writing.
  EventLog.logInfo(kLogName,"");
  EventLog.logInfo(kLogName,kDivider);
  EventLog.logInfo(kLogName,"# CT Info Reports");
  EventLog.logInfo(kLogName,kDivider);
  EventLog.logInfo(kLogName,"");
  EventLog.logInfo(kLogName,"Data dir:    " + kDataDir);
  EventLog.logInfo(kLogName,"Report dir:  " + kLocalReportDir);
  // The measured time covers directory setup, the index and every report.
  long theStartTime = System.currentTimeMillis();
  // Cleans this class's directory, then writes the index and the reports into it. The order
  // matters because the pages are opened inside kLocalReportDir.
  createDirs(true);
  writeCTInfoReports();
  // Runs the queries. This is where most of the time goes, and an exception from any single report
  // stops the reports after it.
  infoReports();
  long theElapsedTime = System.currentTimeMillis() - theStartTime;
  EventLog.logInfo(kLogName,"Reports took " + formatDuration(theElapsedTime));
  }


//-----------------------------------------------------------------------------
/** Generates the CT info reports, logging a header and footer around the work.
 *
 *  @throws Exception if anything goes wrong */
private void run() throws Exception
  {
  // Wraps work with a header and footer. The start time is taken once and shared by both.
  long theStartTime = System.currentTimeMillis();
  EventLog.logInfo(kLogName,reportHeader("Generating CT Info Reports",theStartTime));
  try
    {
    // Ensures the generator's directories exist without cleaning them before work writes beneath
    // them.
    CTReportsGenerator.createDirs(false);
    work();
    // Called again after the report pages exist, so the generator's pages are written with this
    // output already in place.
    CTReportsGenerator.writeCTReports();
    long theEndTime = System.currentTimeMillis();
    // The footer is logged only on success. On failure the catch logs the exception and rethrows
    // it to main.
    EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime)); 
    }
  catch (Exception e) { EventLog.logException(kLogName,e); throw(e); }
  }

/** Main routine used to generate info reports from the command line. 
  @param args not used @see #run */

public static void main(String[] args)
  {
  // The finally block closes all logging before the outer catch runs, so log output is closed even
  // when the run fails. Any Throwable, errors included, is then printed to standard error and the
  // process exits with status 1.
  try
    { 
    // A fresh instance runs everything. The command-line arguments are ignored.
    try { new CTInfoReports().run(); }
    finally { EventLog.closeAllLogging(); }
    }
  catch (Throwable e) { System.err.println(ExceptionUtils.report(e)); System.exit(1); }
  }


}
