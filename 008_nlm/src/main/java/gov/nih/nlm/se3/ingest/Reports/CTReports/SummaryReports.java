/*
 * Builds a tree of HTML summary pages about ClinicalTrials.gov studies, grouped by organization
 * class and by single organization. main calls run, which prepares the shared report directories,
 * calls work to set up this report's directory and run summaryReports, and then writes the
 * combined CT reports. summaryReports writes the top index and an all-organizations report. Then,
 * for each of two splits (exceptions first) and each of five organization classes, it writes an
 * index page, a class report and one report per organization. organizationSummary builds every
 * report page: it narrows the study set, asks QueryUtils for document counts by status, type,
 * phase, design and intervention, and prints them as tables of countCell cells. makeIndexFilename
 * and makeOrganizationFilename name both the links in index pages and the files written later, so
 * the links match the files.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.io.PrintWriter;

/**
* Generate Summary Reports.
*/
public class SummaryReports
  extends BaseReport
{

/**
 * Padding around column header labels: non-breaking spaces on both sides of an underlined label,
 * so headers such as Status or Total get an underline with space around it.
 */
private static final String kLPad =
  "&nbsp; &nbsp; <U>&nbsp;";
private static final String kRPad =
  "&nbsp;</U> &nbsp; &nbsp;";

/**
 * Directory for every page of this report; summaryReports and organizationSummary build all their
 * paths from it, and createDirs makes it below the shared CT report directory.
 */
static final String kLocalReportDir =
  CTReportsGenerator.kLocalReportDir + kSlash + "SummaryReports";
/**
 * Source name for every EventLog entry here, also handed as the first argument to each QueryUtils
 * count and restriction call.
 */
static final String kLogName = "SummaryReports";

  // Constructor

public SummaryReports()
{
}


  // Initialization

public static void createDirs(
  boolean inClean)
    throws Exception
{
  EventLog.logEvent(kLogName,"Creating Dirs");
  // The two shared parent directories are made with false; only this report's own directory, made
  // next, gets the caller's inClean flag. work passes true.
  DirUtils.makeDir(kReportDir,false);
  DirUtils.makeDir(CTReportsGenerator.kLocalReportDir,false);
  DirUtils.makeDir(kLocalReportDir,inClean);

  // The master index and the CT reports are written only after all three directories have been
  // made.
  writeMasterIndex();

  CTReportsGenerator.writeCTReports();
}


  // HTML Fragments

private String renameMissing(
  String inCouldBeMissing)
{
  // Only the exact text < Missing > becomes Other; any other value, including a differently spaced
  // one, goes through htmlPreText like an ordinary name.
  if (inCouldBeMissing.equals("< Missing >"))
  { return "Other"; }

  // The extra 20 characters only set the buffer's starting capacity; StringBuffer grows if
  // htmlPreText appends more.
  StringBuffer theBuffer =
    new StringBuffer(inCouldBeMissing.length()+20);
  htmlPreText(theBuffer,inCouldBeMissing);
  return theBuffer.toString();
}


/**
 * Builds a centered monospace table cell, left-padding the count with &nbsp; to four characters so
 * columns line up. For example, 7 gets three pads and 1234 gets none. Counts of five or more
 * digits are printed unpadded and widen the cell.
 */
private String countCell(
  int inCount)
{
  StringBuffer theStringBuffer = new StringBuffer();
  theStringBuffer.append("<TD ALIGN=\"CENTER\" STYLE=\"FONT-FAMILY: MONOSPACE\">");
  theStringBuffer.append("&nbsp; &nbsp; &nbsp;");

  String theCount = String.valueOf(inCount);
  // Pads to width four by string length. A count of 42 has length 2 and gets two &nbsp;. A count
  // of -5 also has length 2, because the minus sign counts as a character.
  for ( int i = theCount.length() ; i < 4 ; i++ )
  {
    theStringBuffer.append("&nbsp;");
  }
  theStringBuffer.append(theCount);
  theStringBuffer.append("&nbsp; &nbsp; &nbsp;");
  theStringBuffer.append("</TD>");
  return theStringBuffer.toString();
}


/**
 * Class index page name: the class name after dropNonAlphanumericChars, then _exception for the
 * exception split, then _index.html. summaryReports calls it both for the links in the top index
 * and for the file it opens, with the same arguments, so link and file agree.
 */
private String makeIndexFilename(
  String inClassName,
  boolean inException)
{
  return
    dropNonAlphanumericChars(inClassName) +
    (inException ? "_exception" : "") +
    "_index.html";
}


/**
 * Returns one of three shapes: class_organization when an organization is given, all_class when
 * only a class is given, and all when both are null. _exception is added for the exception split.
 * Every returned name ends in .html, which makeOrganizationConditionFilename relies on.
 */
private String makeOrganizationFilename(
  String inClassName,
  String inOrganizationName,
  boolean inException)
{
  String theOrganizationName = null;
  if ( inOrganizationName != null )
  {
    theOrganizationName = renameMissing(inOrganizationName);
    // Text from the first ( onward is cut off, such as a trailing abbreviation in parentheses.
    // thePos must be above zero, so a name that begins with ( is not cut at this step.
    int thePos = theOrganizationName.indexOf("(");
    if ( thePos > 0 )
    { theOrganizationName = theOrganizationName.substring(0,thePos); }
    theOrganizationName = dropNonAlphanumericChars(theOrganizationName);

    // A cleaned name longer than 20 characters loses its lowercase a, e, i, o and u; uppercase
    // vowels stay. A 24-character name with six lowercase vowels drops to 18 characters, but a
    // name with few lowercase vowels can still end up over 20.
    if ( theOrganizationName.length() > 20 )
    {
      // remove vowels if name is too long

      StringBuffer theBuffer = new StringBuffer();
      char theChar;
      for ( int i = 0 ; i < theOrganizationName.length() ; i++ )
      {
        theChar = theOrganizationName.charAt(i);
        if ( theChar != 'a' &
           theChar != 'e' &
           theChar != 'i' &
           theChar != 'o' &
           theChar != 'u' )
        { theBuffer.append(theChar); }
      }
      theOrganizationName = theBuffer.toString();
    }

  }

  String theFilename = "";
  // The branch tests the raw inOrganizationName, not the cleaned one, and puts the cleaned class
  // name in front, so an organization's file name carries its class.
  if ( inOrganizationName != null )
  { theFilename =
      dropNonAlphanumericChars(inClassName) +
      "_" + theOrganizationName; }
  else if ( inClassName != null )
  { theFilename =
      "all_" +
      dropNonAlphanumericChars(inClassName); }
  else
  { theFilename = "all"; }

  return
    theFilename +
    (inException ? "_exception" : "") +
    ".html";
}


private String makeOrganizationConditionFilename(
  String inClassName,
  String inOrganizationName,
  boolean inException)
{
  String theFilename =
    makeOrganizationFilename(inClassName,inOrganizationName,inException);
  // Drops the last five characters, the .html that makeOrganizationFilename ends with, and appends
  // _conditions.html. For example, NIH_Name_exception.html becomes
  // NIH_Name_exception_conditions.html.
  theFilename =
    theFilename.substring(0,theFilename.length()-5) +
    "_conditions.html";
  return theFilename;
}


/**
 * Writes one report page for the studies in inRestriction. A non-null inOrganizationName means a
 * single organization; only inClassName set means a whole class; both null means all
 * organizations. The page covers totals, status by study type, status by phase for interventional
 * studies, purposes, allocations, intervention types and citations. For a single organization it
 * also writes a separate conditions page into inDirname and lists collaborators. Within this
 * method inException changes only the title and the file names; the exception split itself comes
 * in through inRestriction.
 */
private void organizationSummary(
  QueryResult inRestriction,
  String inClassName,
  String inOrganizationName,
  boolean inException,
  String inDirname)
    throws Exception
{
  // Every area below is found by a unique partial name. theStudyDoc fills both document positions
  // of every QueryUtils call in this method.
  Doc theStudyDoc =
    gSearchDefs.getDocForUniquePartialName("Study");
  ExactArea theStatusArea =
    gSearchDefs.getExactAreaForUniquePartialName("OVERALL-STATUS");
  ExactArea theTypeArea =
    gSearchDefs.getExactAreaForUniquePartialName("STUDY-TYPES");
  ExactArea thePhaseArea =
    gSearchDefs.getExactAreaForUniquePartialName("PHASE");
  ExactArea theDesignArea =
    gSearchDefs.getExactAreaForUniquePartialName("STUDY-DESIGNS");
  ExactArea theInterventionArea =
    gSearchDefs.getExactAreaForUniquePartialName("INTERVENTION-TYPES");
  ExactArea theConditionArea =
    gSearchDefs.getExactAreaForUniquePartialName("CONDITIONS");
  ExactArea theSponsorArea =
    gSearchDefs.getExactAreaForUniquePartialName("STUDY-SPONSORS");
  ExactArea theCitationsArea =
    gSearchDefs.getExactAreaForUniquePartialName("CITATIONS");

  String theTitle =
    (inException ? "Exceptions" : "Summary") + " Report for ";
  if ( inOrganizationName != null )
  { theTitle += renameMissing(inOrganizationName); }
  else if ( inClassName != null )
  { theTitle += "All " + inClassName + " Organizations in ClinicalTrials.gov"; }
  else
  { theTitle += "All Organizations in ClinicalTrials.gov"; }
  String theFilename =
    makeOrganizationFilename(inClassName,inOrganizationName,inException);
  // The page is written to kLocalReportDir under the same name the index pages use in their links.
  PrintWriter theWriter =
    openHTMLFile(kLocalReportDir + kSlash + theFilename,theTitle);

  // retrieve counts organized by status and study type

  String[] theStatusNames = null;
  int[] theStatusCounts = null;
  int theGrandTotal = -1;

  // Status values present among the restricted studies, reordered next so that known statuses come
  // first in lifecycle order.
  theStatusNames = QueryUtils.getCellNames(inRestriction,theStatusArea);
  String[] kOrderedStatuses = { "Not yet recruiting", "Recruiting",
    "No longer recruiting", "Suspended", "Terminated", "Completed" };
  int n = 0;
  // Each known status found at or after position n is swapped into slot n. For example,
  // [Completed, Recruiting, < Missing >] becomes [Recruiting, Completed, < Missing >]: Recruiting
  // swaps into slot 0, then Completed is found at slot 1 and swaps with itself. Unlisted statuses
  // end up after the known ones, in whatever order the swaps leave them.
  for ( int i = 0 ; i < kOrderedStatuses.length ; i++ )
  {
    for ( int j = n ; j < theStatusNames.length ; j++ )
    {
      if ( kOrderedStatuses[i].equals(theStatusNames[j]) )
      {
        String theTemp = theStatusNames[n];
        theStatusNames[n] = theStatusNames[j];
        theStatusNames[j] = theTemp;
        n++;
        break;
      }
    }
  }

  // theStatusCounts[j] is read below as the count for theStatusNames[j], so the reorder has to
  // happen before this call.
  theStatusCounts =
    QueryUtils.calc1dDocCounts(
      kLogName,
      inRestriction,
      theStudyDoc,theStatusArea,theStatusNames,
      theStudyDoc);

  //   print totals

  theGrandTotal = 0;
  int theOpenCount = 0;
  // Open means Recruiting or Not yet recruiting, compared ignoring case; every other status,
  // including < Missing >, counts as closed. The grand total is the sum of all per-status counts.
  for ( int j = 0 ; j < theStatusNames.length ; j++ )
  {
    if ( theStatusNames[j].equalsIgnoreCase("Recruiting") ||
         theStatusNames[j].equalsIgnoreCase("Not yet recruiting") )
    { theOpenCount += theStatusCounts[j]; }
    theGrandTotal += theStatusCounts[j];
  }
  int theClosedCount = theGrandTotal-theOpenCount;

  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H4>Totals:</H4>");
  theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Total Studies:</TH>");
  theWriter.println("        " +
    countCell(theGrandTotal));
  theWriter.println("      </TR>");
  // The Open and Closed rows are left out when their count is zero; the Total Studies row is
  // printed in every case.
  if ( theOpenCount != 0 )
  {
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Open Studies:</TH>");
    theWriter.println("        " +
      countCell(theOpenCount));
    theWriter.println("      </TR>");
  }
  if ( theClosedCount != 0 )
  {
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Closed Studies:</TH>");
    theWriter.println("        " +
    countCell(theClosedCount));
    theWriter.println("      </TR>");
  }
  theWriter.println("    </TABLE>");

  //   by status and study type

  String[] theTypeNames = {
    "Interventional", "Observational",
  };
  // Cross-tabulates the reordered statuses against the two named study types. Row i follows
  // theStatusNames and column j follows theTypeNames.
  int[][] theStatusTypeCounts =
    QueryUtils.calc2dDocCounts(
      kLogName,
      inRestriction,
      theStudyDoc,theStatusArea,theStatusNames,
      theTypeArea,theTypeNames,
      theStudyDoc);

    //   aggregate

  int theStatusTypeTotal = 0;
  // Column sums give each type's total. The sum of all cells is the number of studies counted
  // under either type.
  int[] theTypeCounts = new int[theTypeNames.length];
  for ( int j = 0 ; j < theTypeNames.length ; j++ )
  {
    theTypeCounts[j] = 0;
    for ( int i = 0 ; i < theStatusNames.length ; i++ )
    {
      theTypeCounts[j] += theStatusTypeCounts[i][j];
      theStatusTypeTotal += theStatusTypeCounts[i][j];
    }
  }
  // Studies of neither type form the Other column. With 100 studies, 60 interventional and 35
  // observational, theOtherTotal is 5, and each status row's Other cell is its status count minus
  // its two type cells. When theOtherTotal is zero, theOtherCounts stays null and the Other
  // header, cells and total are all skipped.
  int theOtherTotal = theGrandTotal-theStatusTypeTotal;
  int[] theOtherCounts = null;
  if ( theOtherTotal != 0 )
  {
    theOtherCounts = new int[theStatusNames.length];
    for ( int i = 0 ; i < theStatusNames.length ; i++ )
    {
      theOtherCounts[i] = theStatusCounts[i];
      for ( int j = 0 ; j < theTypeNames.length ; j++ )
      { theOtherCounts[i] -= theStatusTypeCounts[i][j]; }
    }

  }

    //   print

  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H4>Status and Study Type:</H4>");
  theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\"> </TH>");
  theWriter.println("        <TH COLSPAN=\"12\" ALIGN=\"CENTER\">Study Type</TH>");
  theWriter.println("      </TR>");
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\">" + kLPad + "Status" + kRPad + "</TH>");
  theWriter.println("        <TH ALIGN=\"CENTER\">" + kLPad + "Total" + kRPad + "</TH>");
  for ( int j = 0 ; j < theTypeNames.length ; j++ )
  {
    theWriter.println("        <TH ALIGN=\"CENTER\">" + kLPad +
      theTypeNames[j] +
      kRPad + "</TH>");
  }
  if ( theOtherTotal != 0 )
  { theWriter.println("        <TH ALIGN=\"LEFT\">" + kLPad + "Other" + kRPad + "</TH>"); }
  theWriter.println("      </TR>");
  // One row per status in the reordered order; renameMissing shows a missing status as Other.
  for ( int i = 0 ; i < theStatusNames.length ; i++ )
  {
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;" +
      renameMissing(theStatusNames[i]) +
      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        " +
      countCell(theStatusCounts[i]));
    for ( int j = 0 ; j < theTypeNames.length ; j++ )
    {
      theWriter.println("        " +
        countCell(theStatusTypeCounts[i][j]));
    }
    if ( theOtherTotal != 0 )
    {
      theWriter.println("        " +
        countCell(theOtherCounts[i]));
    }
    theWriter.println("      </TR>");
  }
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Total&nbsp; &nbsp; &nbsp;</TH>");
  theWriter.println("        " +
    countCell(theGrandTotal));
  for ( int j = 0 ; j < theTypeNames.length ; j++ )
  {
    theWriter.println("        " +
      countCell(theTypeCounts[j]));
  }
  if ( theOtherTotal != 0 )
  {
    theWriter.println("        " +
      countCell(theOtherTotal));
  }
  theWriter.println("      </TR>");
  theWriter.println("    </TABLE>");

  // status and phase for interventional studies

  QueryResult theInterventionalRestriction = null;
  int theInterventionalCount = -1;
  // Narrows the study set to interventional studies. The phase table, purposes, allocations and
  // intervention types all reuse this restriction.
  ExprNode theAreaNode =
    QueryUtils.makeExactExpressionNode(
      theTypeArea,false,new String[] { "Interventional" });
  theInterventionalRestriction =
    QueryUtils.makeRestriction(
      kLogName,
      inRestriction,
      theStudyDoc,theAreaNode,
      theStudyDoc);
  theInterventionalCount =
    theInterventionalRestriction.getDocCount();
  // The phase table is counted from expression nodes rather than area and name lists, so each
  // status becomes its own unexpanded term node in the status area, kept in the order of
  // theStatusNames.
  ExprNode[] theStatusExprs =
    new ExprNode[theStatusNames.length];
  for ( int i = 0 ; i < theStatusNames.length ; i++ )
  {
    theStatusExprs[i] =
      QueryUtils.makeAreaNode(
        theStatusArea,
        QueryUtils.makeExpansionNode(
          ExpansionLevels.kNoExpansion,
          QueryUtils.makeTermNode(theStatusNames[i])));
  }

  // Labels are padded with &nbsp; to give the phase columns similar widths. They must stay
  // index-aligned with thePhaseExprs.
  String[] thePhaseNames = {
    "&nbsp;&nbsp;&nbsp;I&nbsp;&nbsp;&nbsp;",
    "&nbsp;I & II&nbsp;",
    "&nbsp;&nbsp;&nbsp;II&nbsp;&nbsp;&nbsp;",
    "II & III",
    "&nbsp;&nbsp;III&nbsp;&nbsp;",
    "III & IV",
    "&nbsp;&nbsp;&nbsp;IV&nbsp;&nbsp;&nbsp;" };
  ExprNode[] thePhaseExprs = {
    QueryUtils.makeAreaNode(
      thePhaseArea,
      QueryUtils.makeExpansionNode(
        ExpansionLevels.kNoExpansion,
        QueryUtils.makeParsableNode(
          "Phase I AND NOT (Phase II OR Phase III OR Phase IV)"))),
    QueryUtils.makeAreaNode(
      thePhaseArea,
      QueryUtils.makeExpansionNode(
        ExpansionLevels.kNoExpansion,
        QueryUtils.makeParsableNode(
          "Phase I AND Phase II AND NOT (Phase III OR Phase IV)"))),
    QueryUtils.makeAreaNode(
      thePhaseArea,
      QueryUtils.makeExpansionNode(
        ExpansionLevels.kNoExpansion,
        QueryUtils.makeParsableNode(
          "Phase II AND NOT (Phase I OR Phase III OR Phase IV)"))),
    QueryUtils.makeAreaNode(
      thePhaseArea,
      QueryUtils.makeExpansionNode(
        ExpansionLevels.kNoExpansion,
        QueryUtils.makeParsableNode(
          "Phase II AND Phase III AND NOT (Phase I OR Phase IV)"))),
    QueryUtils.makeAreaNode(
      thePhaseArea,
      QueryUtils.makeExpansionNode(
        ExpansionLevels.kNoExpansion,
        QueryUtils.makeParsableNode(
          "Phase III AND NOT (Phase I OR Phase II OR Phase IV)"))),
    QueryUtils.makeAreaNode(
      thePhaseArea,
      QueryUtils.makeExpansionNode(
        ExpansionLevels.kNoExpansion,
        QueryUtils.makeParsableNode(
          "Phase III AND Phase IV AND NOT (Phase I OR Phase II)"))),
    QueryUtils.makeAreaNode(
      thePhaseArea,
      QueryUtils.makeExpansionNode(
        ExpansionLevels.kNoExpansion,
        QueryUtils.makeParsableNode(
          "Phase IV AND NOT (Phase I OR Phase II OR Phase III)"))),
  };

      //   retrieve counts

  int[][] theStatusPhaseCounts =
    QueryUtils.calc2dDocCounts(
      kLogName,
      theInterventionalRestriction,
      theStudyDoc,theStatusExprs,
      thePhaseExprs,
      theStudyDoc);
  // Per-status counts of interventional studies fill the Total column and are the base for each
  // row's Other cell.
  int[] theInterventionalStatusCounts =
    QueryUtils.calc1dDocCounts(
      kLogName,
      theInterventionalRestriction,
      theStudyDoc,theStatusExprs,
      theStudyDoc);

  //   aggregate

  int theStatusPhaseTotal = 0;
  int[] thePhaseCounts = new int[thePhaseNames.length];
  for ( int j = 0 ; j < thePhaseNames.length ; j++ )
  {
    thePhaseCounts[j] = 0;
    for ( int i = 0 ; i < theStatusNames.length ; i++ )
    {
      thePhaseCounts[j] += theStatusPhaseCounts[i][j];
      theStatusPhaseTotal += theStatusPhaseCounts[i][j];
    }
  }
  // Other is whatever the seven phase columns miss: 40 interventional studies with 34 counted in
  // phase cells leave 6.
  int theOtherTotal1 = theInterventionalCount-theStatusPhaseTotal;
  int[] theOtherCounts1 = null;
  if ( theOtherTotal1 != 0 )
  {
    theOtherCounts1 = new int[theStatusNames.length];
    for ( int i = 0 ; i < theStatusNames.length ; i++ )
    {
      theOtherCounts1[i] = theInterventionalStatusCounts[i];
      for ( int j = 0 ; j < thePhaseNames.length ; j++ )
      { theOtherCounts1[i] -= theStatusPhaseCounts[i][j]; }
    }

  }

  //   print

  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H4>Status and Phase for Interventional Studies:</H4>");
  theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\"> </TH>");
  theWriter.println("        <TH COLSPAN=\"12\" ALIGN=\"CENTER\">Phase</TH>");
  theWriter.println("      </TR>");
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\">" + kLPad + "Status" + kRPad + "</TH>");
  theWriter.println("        <TH ALIGN=\"CENTER\">" + kLPad + "Total" + kRPad + "</TH>");
  // A phase column whose total is zero is dropped. The same thePhaseCounts[j] != 0 test guards the
  // header, every status row and the totals row; if any one changes alone, cells shift under the
  // wrong header.
  for ( int j = 0 ; j < thePhaseNames.length ; j++ )
  {
    if ( thePhaseCounts[j] != 0 )
    {
      theWriter.println("        <TH ALIGN=\"CENTER\">" + kLPad +
        thePhaseNames[j] +
        kRPad + "</TH>");
    }
  }
  if ( theOtherTotal1 != 0 )
  {
    theWriter.println("        <TH ALIGN=\"LEFT\">" + kLPad +
      "Other" + kRPad + "</TH>");
  }
  theWriter.println("      </TR>");
  for ( int i = 0 ; i < theStatusNames.length ; i++ )
  {
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;" +
      renameMissing(theStatusNames[i]) +
      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        " +
      countCell(theInterventionalStatusCounts[i]));
    for ( int j = 0 ; j < thePhaseNames.length ; j++ )
    {
      if ( thePhaseCounts[j] != 0 )
      {
        theWriter.println("        " +
          countCell(theStatusPhaseCounts[i][j]));
      }
    }
    if ( theOtherTotal1 != 0 )
    {
      theWriter.println("        " +
        countCell(theOtherCounts1[i]));
    }
    theWriter.println("      </TR>");
  }
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Total&nbsp; &nbsp; &nbsp;</TH>");
  theWriter.println("        " +
    countCell(theInterventionalCount));
  for ( int j = 0 ; j < thePhaseNames.length ; j++ )
  {
    if ( thePhaseCounts[j] != 0 )
    {
      theWriter.println("        " +
        countCell(thePhaseCounts[j]));
    }
  }
  if ( theOtherTotal1 != 0 )
  {
    theWriter.println("        " +
      countCell(theOtherTotal1));
  }
  theWriter.println("      </TR>");
  theWriter.println("    </TABLE>");

  // interventional study purposes

//   count observational studies

  theAreaNode =
    QueryUtils.makeExactExpressionNode(
      theTypeArea,false,new String[] { "Observational" });
  // Observational studies are restricted here only for their total and for the purpose counts
  // further down.
  QueryResult theObservationalRestriction =
    QueryUtils.makeRestriction(
      kLogName,
      inRestriction,
      theStudyDoc,theAreaNode,
      theStudyDoc);
  int theObservationalCount =
    theObservationalRestriction.getDocCount();

//   get purposes for interventional studies

  String[] theDesignNames = {
    "Diagnostic", "Educational/Counseling/Training",
    "Prevention", "Treatment" };
  // Four purpose names are counted in the design area among interventional studies. Other is the
  // interventional total minus these four counts.
  int[] theDesignCounts =
    QueryUtils.calc1dDocCounts(
      kLogName,
      theInterventionalRestriction,
      theStudyDoc,theDesignArea,theDesignNames,
      theStudyDoc);

//   print interventional study purposes

  int theOtherCount = 0;
  theOtherCount = theInterventionalCount;
  for ( int i = 0 ; i < theDesignNames.length ; i++ )
  {
    theOtherCount -= theDesignCounts[i];
  }

  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H4>Interventional Studies Purposes:</H4>");
  theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Total Interventional Studies:&nbsp; &nbsp; &nbsp;</TH>");
  theWriter.println("        " +
    countCell(theInterventionalCount));
  theWriter.println("      </TR>");
  // A purpose with zero studies gets no row, and Other gets a row only when it is nonzero.
  for ( int i = 0 ; i < theDesignNames.length ; i++ )
  {
    if ( theDesignCounts[i] != 0 )
    {
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;" +
        theDesignNames[i] + ":" +
        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        " +
        countCell(theDesignCounts[i]));
      theWriter.println("      </TR>");
    }
  }
  if ( theOtherCount != 0 )
  {
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Other:&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        " +
      countCell(theOtherCount));
    theWriter.println("      </TR>");
  }
  theWriter.println("    </TABLE>");

//   print observational study purposes

  theDesignNames = new String[] {
    "Natural History", "Psychosocial", "Screening" };
  // The same pattern over observational studies, with three purpose names; Other is the
  // observational total minus their counts.
  theDesignCounts =
    QueryUtils.calc1dDocCounts(
      kLogName,
      theObservationalRestriction,
      theStudyDoc,theDesignArea,theDesignNames,
      theStudyDoc);

  theOtherCount = 0;
  theOtherCount = theObservationalCount;
  for ( int i = 0 ; i < theDesignNames.length ; i++ )
  {
    theOtherCount -= theDesignCounts[i];
  }

  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H4>Observational Studies Purposes:</H4>");
  theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Total Observational Studies:&nbsp; &nbsp; &nbsp;</TH>");
  theWriter.println("        " +
    countCell(theObservationalCount));
  theWriter.println("      </TR>");
  for ( int i = 0 ; i < theDesignNames.length ; i++ )
  {
    if ( theDesignCounts[i] != 0 )
    {
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;" +
        theDesignNames[i] + ":" +
        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        " +
        countCell(theDesignCounts[i]));
      theWriter.println("      </TR>");
    }
  }
  if ( theOtherCount != 0 )
  {
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Other:&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        " +
      countCell(theOtherCount));
    theWriter.println("      </TR>");
  }
  theWriter.println("    </TABLE>");

//    allocations

  theDesignNames = new String[] { "Randomized", "Non-Randomized" };
  // Allocation is read from the same design area with a different pair of names, again only over
  // interventional studies. Other is whatever the two counts leave.
  theDesignCounts =
    QueryUtils.calc1dDocCounts(
      kLogName,
      theInterventionalRestriction,
      theStudyDoc,theDesignArea,theDesignNames,
      theStudyDoc);

  theOtherCount = 0;
  theOtherCount = theInterventionalCount;
  for ( int i = 0 ; i < theDesignNames.length ; i++ )
  {
    theOtherCount -= theDesignCounts[i];
  }

  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H4>Interventional Studies Allocations:</H4>");
  theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
  theWriter.println("      <TR>");
  theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Total Interventional Studies:&nbsp; &nbsp; &nbsp;</TH>");
  theWriter.println("        " +
    countCell(theInterventionalCount));
  theWriter.println("      </TR>");
  for ( int i = 0 ; i < theDesignNames.length ; i++ )
  {
    if ( theDesignCounts[i] != 0 )
    {
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;" +
        theDesignNames[i] + ":" +
        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        " +
        countCell(theDesignCounts[i]));
      theWriter.println("      </TR>");
    }
  }
  if ( theOtherCount != 0 )
  {
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;Other:&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        " +
      countCell(theOtherCount));
    theWriter.println("      </TR>");
  }
  theWriter.println("    </TABLE>");

  // interventions (missing ones moved to the end)

  String[] theInterventionNames =
    QueryUtils.getCellNames(theInterventionalRestriction,theInterventionArea);
  // Moves the first < Missing > to the end by shifting the names after it left one place: [A, <
  // Missing >, B, C] becomes [A, B, C, < Missing >]. The loop stops at the first match, and with
  // no match the order stays as returned.
  for ( int i = 0 ; i < theInterventionNames.length ; i++ )
  {
    if ( theInterventionNames[i].equals("< Missing >") )
    {
      System.arraycopy(
        theInterventionNames,
        i+1,
        theInterventionNames,
        i,
        theInterventionNames.length-i-1);
      theInterventionNames[theInterventionNames.length-1] = "< Missing >";
      break;
    }
  }
  // Counts are taken after the reorder, so each index still matches its name.
  int[] theInterventionCounts =
    QueryUtils.calc1dDocCounts(
      kLogName,
      theInterventionalRestriction,
      theStudyDoc,theInterventionArea,theInterventionNames,
      theStudyDoc);

  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H4>Interventional Studies Intervention Types <FONT SIZE=\"-1\">");
  theWriter.println("      (studies often have interventions listed under several different types):</FONT></H4>");
  theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
  // Intervention types with zero studies are skipped. The missing entry, now last, is printed as
  // Other.
  for ( int i = 0 ; i < theInterventionNames.length ; i++ )
  {
    if ( theInterventionCounts[i] != 0 )
    {
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;" +
        renameMissing(theInterventionNames[i]) + ":" +
        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        " +
        countCell(theInterventionCounts[i]));
      theWriter.println("      </TR>");
    }
  }
  theWriter.println("    </TABLE>");

  // citations

  theAreaNode =
    QueryUtils.makeExactExpressionNode(
      theCitationsArea,true,new String[] { "< Missing >" });
  // Built with the flag set to true and the single value < Missing >; its document count is
  // printed as the number of studies with citations.
  QueryResult theCitationRestriction =
    QueryUtils.makeRestriction(
      kLogName,
      inRestriction,
      theStudyDoc,theAreaNode,
      theStudyDoc);
  int theCitationCount =
    theCitationRestriction.getDocCount();

  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H4>Studies with Citations: &nbsp; &nbsp; " +
    theCitationCount +
    "</H4>");

  // conditions

  if ( inOrganizationName != null )
  {
    // The conditions page and the collaborator list are produced only for single-organization
    // reports.
    String[] theConditionNames =
      QueryUtils.getCellNames(inRestriction,theConditionArea);

    // The link is the bare file name. It resolves because the conditions page is opened in
    // inDirname, and summaryReports passes kLocalReportDir plus a slash, the directory the report
    // page goes to.
    theFilename =
      makeOrganizationConditionFilename(inClassName,inOrganizationName,inException);
    theWriter.println();
    theWriter.println("    <P>");
    theWriter.println("    <H4><A HREF=\"" + theFilename + "\">" +
      "Multiple Conditions Studied</A></H4>");

    theTitle = "Conditions studied by " + renameMissing(inOrganizationName);
    PrintWriter theConditionWriter =
      openHTMLFile(inDirname + theFilename,theTitle);
    theConditionWriter.println();
    theConditionWriter.println("    <P>");
    theConditionWriter.println("    <HR>");
    theConditionWriter.println("    <P>");
    theConditionWriter.println("    <H3>Conditions:</H3>");
    theConditionWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");

    // Up to ten conditions are listed one per row. Longer lists use two columns: 13 names give six
    // paired rows (indices 0 to 11) and a final row with index 12.
    if ( theConditionNames.length <= 10 )
    {
      for ( int i = 0 ; i < theConditionNames.length ; i++ )
      {
        theConditionWriter.println("      <TR>");
        theConditionWriter.println("        <TH ALIGN=\"LEFT\"><FONT SIZE=\"-1\">" +
          "&nbsp; &nbsp; &nbsp;" +
          renameMissing(theConditionNames[i]) +
          "</FONT></TH>");
        theConditionWriter.println("      </TR>");
      }
    }
    else
    {
      int theNRows = theConditionNames.length/2;
      for ( int i = 0 ; i < theNRows ; i++ )
      {
        theConditionWriter.println("      <TR>");
        theConditionWriter.println("        <TH ALIGN=\"LEFT\"><FONT SIZE=\"-1\">" +
          "&nbsp; &nbsp; &nbsp;" +
          renameMissing(theConditionNames[2*i]) +
          "</FONT></TH>");
        theConditionWriter.println("        <TH ALIGN=\"LEFT\"><FONT SIZE=\"-1\">" +
          "&nbsp; &nbsp; &nbsp;" +
          renameMissing(theConditionNames[2*i+1]) +
          "</FONT></TH>");
        theConditionWriter.println("      </TR>");
      }
      if ( theConditionNames.length%2 == 1 )
      {
        theConditionWriter.println("      <TR>");
        theConditionWriter.println("        <TH ALIGN=\"LEFT\"><FONT SIZE=\"-1\">" +
          "&nbsp; &nbsp; &nbsp;" +
          renameMissing(theConditionNames[2*theNRows]) +
          "</FONT></TH>");
        theConditionWriter.println("      </TR>");
      }
    }
    theConditionWriter.println("    </TABLE>");
    closeHTMLFile(theConditionWriter);
  }

  // check for collaborators (exclude sponsor)

  if ( inOrganizationName != null )
  {
    // Sponsor names found among this organization's studies serve as the collaborator list.
    String[] theSponsorNames =
      QueryUtils.getCellNames(inRestriction,theSponsorArea);
    // The list is printed unless there are no sponsor names or the only name is the organization
    // itself; in those cases a Collaborators: None heading is written.
    if ( (theSponsorNames.length != 0) &&
         !(theSponsorNames.length == 1 &&
           theSponsorNames[0].equals(inOrganizationName)) )
    {
      theWriter.println();
      theWriter.println("    <P>");
      theWriter.println("    <H4>Collaborators:</H4>");
      theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
      if ( theSponsorNames.length <= 10 )
      {
        for ( int i = 0 ; i < theSponsorNames.length ; i++ )
        {
          // In the short-list branch the organization's own name is skipped.
          if ( !theSponsorNames[i].equals(inOrganizationName) )
          {
            theWriter.println("      <TR>");
            theWriter.println("        <TH ALIGN=\"LEFT\"><FONT SIZE=\"-1\">" +
              "&nbsp; &nbsp; &nbsp;" +
              renameMissing(theSponsorNames[i]) +
              "</FONT></TH>");
            theWriter.println("      </TR>");
          }
        }
      }
      else
      {
        // Same two-column layout as the conditions list: length/2 paired rows, plus one row for
        // the odd name left over.
        int theNRows = theSponsorNames.length/2;
        for ( int i = 0 ; i < theNRows ; i++ )
        {
          theWriter.println("      <TR>");
          theWriter.println("        <TH ALIGN=\"LEFT\"><FONT SIZE=\"-1\">" +
            "&nbsp; &nbsp; &nbsp;" +
            renameMissing(theSponsorNames[2*i]) +
            "</FONT></TH>");
          theWriter.println("        <TH ALIGN=\"LEFT\"><FONT SIZE=\"-1\">" +
            "&nbsp; &nbsp; &nbsp;" +
            renameMissing(theSponsorNames[2*i+1]) +
            "</FONT></TH>");
          theWriter.println("      </TR>");
        }
        if ( theSponsorNames.length%2 == 1 )
        {
          theWriter.println("      <TR>");
          theWriter.println("        <TH ALIGN=\"LEFT\"><FONT SIZE=\"-1\">" +
            "&nbsp; &nbsp; &nbsp;" +
            renameMissing(theSponsorNames[2*theNRows]) +
            "</FONT></TH>");
          theWriter.println("      </TR>");
        }
      }
      theWriter.println("    </TABLE>");
    }
    else
    {
      theWriter.println();
      theWriter.println("    <P>");
      theWriter.println("    <H4>Collaborators: &nbsp; &nbsp; None</H4>");
    }
  }

  // The main page stays open through every section and is closed only here, after the conditions
  // page has been written and closed.
  closeHTMLFile(theWriter);

}


//   summary reports

private void summaryReports()
  throws Exception
{
  // Writes the top index page, the all-organizations report, and then the class indexes, class
  // reports and organization reports for each split.
  EventLog.logEvent(kLogName,"Summary Reports Index");

  String theDirname = kLocalReportDir + kSlash;

  Doc theStudyDoc = gSearchDefs.getDocForUniquePartialName("Study");
  ExactArea theClassArea = gSearchDefs.getExactAreaForUniquePartialName("ORGANIZATION-CLASS");
  ExactArea theReasonableArea = gSearchDefs.getExactAreaForUniquePartialName("ORGANIZATION-REASONABLE");
  ExactArea theOrganizationArea = gSearchDefs.getExactAreaForUniquePartialName("ORGANIZATION-FULLNAME");
  ExactArea theStatusArea = gSearchDefs.getExactAreaForUniquePartialName("OVERALL-STATUS");
  // The five organization classes. OTHER is handled by exclusion below, and its position in this
  // array decides which names are copied around it.
  String[] theClassNames = {
    "NIH",
    "FED",
    "INDUSTRY",
    "OTHER",
    "NETWORK" };

  //   super index file

  String theTitle = "Index to Summary Reports for ClinicalTrials.gov";
  // The top index links the all-organizations report and each class index for both splits. It uses
  // the same filename helpers that name the files written later.
  PrintWriter theWriter = openHTMLFile(theDirname + "index.html",theTitle);
  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <HR>");
  theWriter.println("    <P>");
  theWriter.println("    <H4><A HREF=\"" +
    makeOrganizationFilename(null,null,false) + "\">" +
    "Summary Report for All Organizations</A></H4>");
  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H3>These reports contain studies where the data provider ");
  theWriter.println("        (i.e ORGANIZATION-NAME) is also one of the sponsors or the NIH CC</H3>");
  theWriter.println("    <P>");
  theWriter.println("    <H4>");
  for ( int i = 0 ; i < theClassNames.length ; i++ )
  {
    theWriter.println("    <A HREF=\"" + makeIndexFilename(theClassNames[i],false) + "\">"
      + theClassNames[i]
      + "</A><BR>");
  }
  theWriter.println("    </H4>");
  theWriter.println();
  theWriter.println("    <P>");
  theWriter.println("    <H3>These reports contain studies where the data provider ");
  theWriter.println("        (i.e ORGANIZATION-NAME) is not one of the sponsors</H3>");
  theWriter.println("    <P>");
  theWriter.println("    <H4>");
  for ( int i = 0 ; i < theClassNames.length ; i++ )
  {
    theWriter.println("    <A HREF=\"" + makeIndexFilename(theClassNames[i],true) + "\">"
      + theClassNames[i]
      + " Exceptions</A><BR>");
  }
  theWriter.println("    </H4>");
  closeHTMLFile(theWriter);

  //   dummy "all organizations" reports

  organizationSummary(null,null,null,false,theDirname);

  //   loop over exceptions (exceptions first)

  for ( int r = 0 ; r < 2 ; r++ )
  {
    // r = 0 runs the exception pass and r = 1 the regular pass.
    boolean theException = (r%2 == 0);

    //   restrict to exceptions or not

    ExprNode theExprNode =
      QueryUtils.makeExactExpressionNode(
        theReasonableArea,
        false,
        new String[] { String.valueOf(!theException) });
    // The ORGANIZATION-REASONABLE area is matched against the text of !theException. The exception
    // pass keeps studies whose value is false, and the regular pass keeps those whose value is
    // true. The starting set given is null.
    QueryResult theReasonableRestriction =
      QueryUtils.makeRestriction(
        kLogName,
        null,
        theStudyDoc,theExprNode,
        theStudyDoc);

    //   loop over classes

    for ( int n = 0 ; n < theClassNames.length ; n++ )
    {

      EventLog.logInfo(kLogName,"  " +
        theClassNames[n] + " summary reports");

      //   class report

      ExprNode theClassExprNode = null;
      // Named classes are matched on their own value.
      if ( !theClassNames[n].equals("OTHER") )
      {
        theClassExprNode =
         QueryUtils.makeExactExpressionNode(
           theClassArea,
           false,
           new String[] { theClassNames[n] });
      }
      else
      {
        // OTHER is built from every other class name with the flag set to true. For n = 3 the two
        // copies take the names before and after n and give {NIH, FED, INDUSTRY, NETWORK}.
        String[] theClassNamesWithoutOther = new String[theClassNames.length-1];

        System.arraycopy(theClassNames,0,theClassNamesWithoutOther,0,n);
        System.arraycopy(
          theClassNames,n+1,
          theClassNamesWithoutOther,n,
          theClassNames.length-n-1);

        theClassExprNode =
          QueryUtils.makeExactExpressionNode(theClassArea,true,theClassNamesWithoutOther);
      }
      // Class restriction within the current split. The index page, its counts and the class
      // report all use it.
      QueryResult theClassRestriction =
        QueryUtils.makeRestriction(
          kLogName,
          theReasonableRestriction,
          theStudyDoc,theClassExprNode,
          theStudyDoc);

      String theFilename = makeIndexFilename(theClassNames[n],theException);

      theTitle =
        "Index to " +
        theClassNames[n] +
        ((theException) ? " Exceptions" : " Summary") +
        " Reports for ClinicalTrials.gov";
      theWriter = openHTMLFile(theDirname + theFilename,theTitle);

      // retrieve organization and status counts

      String[] theOrganizationNames =
        QueryUtils.getCellNames(theClassRestriction,theOrganizationArea);
      String[] theStatusNames =
        QueryUtils.getCellNames(theClassRestriction,theStatusArea);

      // Organization-by-status counts for the class: row i is organization i and column j is
      // status j.
      int[][] theOrgStatusCounts =
        QueryUtils.calc2dDocCounts(
          kLogName,
          theClassRestriction,
          theStudyDoc,theOrganizationArea,theOrganizationNames,
          theStatusArea,theStatusNames,
          theStudyDoc);

      // open vs closed

      int theTotalOpen = 0;
      int theTotalClosed = 0;
      int[] theNOpen = new int[theOrganizationNames.length];
      int[] theNClosed = new int[theOrganizationNames.length];

      // Each status column is added entirely to the open or the closed tallies, using the same
      // open rule as organizationSummary, so each organization's Total cell is open plus closed.
      for ( int j = 0 ; j < theStatusNames.length ; j++ )
      {
        if ( theStatusNames[j].equalsIgnoreCase("Recruiting") ||
             theStatusNames[j].equalsIgnoreCase("Not yet recruiting") )
        {
          for ( int i = 0 ; i < theOrganizationNames.length ; i++ )
          {
            theNOpen[i] += theOrgStatusCounts[i][j];
            theTotalOpen += theOrgStatusCounts[i][j];
          }
        }
        else
        {
          for ( int i = 0 ; i < theOrganizationNames.length ; i++ )
          {
            theNClosed[i] += theOrgStatusCounts[i][j];
            theTotalClosed += theOrgStatusCounts[i][j];
          }
        }
      }

      //   print reports

      theWriter.println();
      theWriter.println("    <P>");
      theWriter.println("    <HR>");
      theWriter.println("    <P>");
      theWriter.println("    <H3>" + theClassNames[n] + " Organizations:</H3>");
      theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">&nbsp; &nbsp; &nbsp;" +
        "&nbsp; &nbsp; &nbsp;" +
        "&nbsp; &nbsp; &nbsp;" +
        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"CENTER\">" + kLPad + "Total" + kRPad + "</TH>");
      theWriter.println("        <TH ALIGN=\"CENTER\">" + kLPad + "Open" + kRPad + "</TH>");
      theWriter.println("        <TH ALIGN=\"CENTER\">" + kLPad + "Closed" + kRPad + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      // First row links the whole-class report and shows the class's overall totals.
      theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"" +
        makeOrganizationFilename(theClassNames[n],null,theException) + "\">" +
        ((theException) ? "Exceptions" : "Summary") +
        " Report for All " + theClassNames[n] +
        " Organizations</A></TH>");
      theWriter.println("        <TH>&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        " +
        countCell(theTotalOpen+theTotalClosed));
      theWriter.println("        " +
        countCell(theTotalOpen));
      theWriter.println("        " +
        countCell(theTotalClosed));
      theWriter.println("      </TR>");
      theWriter.println("      <TR><TH><FONT SIZE=\"-1\">&nbsp; &nbsp; &nbsp;</FONT></TH></TR>");
      for ( int i = 0 ; i < theOrganizationNames.length ; i++ )
      {
        theWriter.println("      <TR>");
        // Each organization link is named by makeOrganizationFilename with the same arguments
        // organizationSummary later uses, so the link matches the file.
        theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"" +
          makeOrganizationFilename(theClassNames[n],theOrganizationNames[i],theException) + "\">" +
          renameMissing(theOrganizationNames[i]) +
          "</A></TH>");
        theWriter.println("        <TH>&nbsp; &nbsp; &nbsp;</TH>");
        theWriter.println("        " +
          countCell(theNOpen[i]+theNClosed[i]));
        theWriter.println("        " +
          countCell(theNOpen[i]));
        theWriter.println("        " +
          countCell(theNClosed[i]));
        theWriter.println("      </TR>");

        // spacer row every five organizations in longer lists
        if ( theOrganizationNames.length > 6 & i%5 == 4 )
        { theWriter.println(
            "      <TR><TH><FONT SIZE=\"-1\">&nbsp; &nbsp; &nbsp;</FONT></TH></TR>"); }

      }
      theWriter.println("    </TABLE>");
      closeHTMLFile(theWriter);

      //   class summary

      organizationSummary(theClassRestriction,theClassNames[n],null,theException,theDirname);

      //   organization summaries

      for ( int i = 0 ; i < theOrganizationNames.length ; i++ )
      {
        // Each organization's restriction starts from the split restriction and adds only the
        // organization name, not the class restriction.
        ExprNode theAreaNode =
          QueryUtils.makeExactExpressionNode(
            theOrganizationArea,
            false,
            new String[] { theOrganizationNames[i] });
        QueryResult theOrganizationRestriction =
          QueryUtils.makeRestriction(
            kLogName,
            theReasonableRestriction,
            theStudyDoc,theAreaNode,
            theStudyDoc);

        // The class name passed here becomes the prefix of the organization's file name.
        organizationSummary(
          theOrganizationRestriction,
          theClassNames[n],
          theOrganizationNames[i],
          theException,
          theDirname);
      }

    }
  }

}


/**
* Create the directories and write the summary reports.
*/

public void work()
 throws Exception
{
  // Logs a header block with the data and report directories before any work starts.
  EventLog.logInfo(kLogName,"");
  EventLog.logInfo(kLogName,kDivider);
  EventLog.logInfo(kLogName,"# Summary Reports");
  EventLog.logInfo(kLogName,kDivider);
  EventLog.logInfo(kLogName,"");
  EventLog.logInfo(kLogName,"Data dir:    " + kDataDir);
  EventLog.logInfo(kLogName,"Report dir:  " + kLocalReportDir);

  long theStartTime = System.currentTimeMillis();

  // Passes true for this report's own directory. createDirs also writes the master index and the
  // CT reports before any page here is produced.
  createDirs(true);

    //   individual reports

  summaryReports();

  // Elapsed time covers directory setup plus every summary page.
  long theElapsedTime = System.currentTimeMillis()-theStartTime;
  EventLog.logInfo(kLogName,"Reports took " + formatDuration(theElapsedTime));

}


/**
* Generate the summary reports, logging header and footer.
*/

public void run()
  throws Exception
{
  // The start time is taken before any setup so the footer can report the whole run.
  long theStartTime = System.currentTimeMillis();
  EventLog.logInfo(kLogName,reportHeader("Generating Summary Reports",theStartTime));
  try
  {

    //   initialize

    CTReportsGenerator.createDirs(false);

//   reports

    work();

    //   write reports

    CTReportsGenerator.writeCTReports();

    // Reached only when setup, work and writeCTReports all succeed, so the footer is logged only
    // on success.
    long theEndTime = System.currentTimeMillis();

    EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));

  }
  catch ( Exception e )
  {
    // A failure is logged under kLogName and rethrown, so main still receives it and no footer is
    // written.
    EventLog.logException(kLogName,e);
    throw e;
  }
}


/**
* Generate ClinicalTrials.gov Summary Reports.
*/
public static void main(
  String[] inArgs)
{
  try
  {
    try
    {
      // The inner finally closes all logging whether run returns or throws.
      new SummaryReports().run();
    }
    finally
    {
      // Logging is closed before the outer handler prints, so the error report goes only to
      // standard error.
      EventLog.closeAllLogging();
    }
  }
  catch ( Throwable theException )
  {
    // Any Throwable, not only an Exception from run, is reported on standard error and ends the
    // process with status 1.
    System.err.println(ExceptionUtils.report(theException));
    System.exit(1);
  }
}


}
