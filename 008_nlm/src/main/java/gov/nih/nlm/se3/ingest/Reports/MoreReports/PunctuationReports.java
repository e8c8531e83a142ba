/*
 * Builds the punctuation reports: for every free area from gSearchDefs, and for every character in
 * kKeyboardPunctuation, it runs a hit-pattern search and writes one HTML page of left, right and
 * dual hit patterns when there are hits. work cleans the Punctuation directory and calls
 * writePunctuationReports(), which writes the top index and then one summary page per area. Each
 * summary page drives writePunctuationReport once per character and uses the returned counts to
 * decide whether to link. All pages share kLocalReportDir, and links between them rely on the two
 * makeFreeAreaFilename overloads producing the same names on every call.
 */
package gov.nih.nlm.se3.ingest.Reports.MoreReports;

import gov.nih.nlm.se3.core.SearchBeans.HitPattern;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Search.HitPatternSearch;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.io.PrintWriter;

/**
 * Generates HTML reports about punctuation in the free areas.
 */
public class PunctuationReports extends BaseReport {
  
  /** Specify class used for logging. */
  static final String kLogName = "PunctuationReports";
  
  /** Where to write reports. */
  static final String kLocalReportDir = MoreReportsGenerator.kLocalReportDir+kSlash+"Punctuation";
  
  /** List of all punctuation characters of concern. */
  static final String kKeyboardPunctuation = "~!@#$%^&*()_+`-={}|[]\\:\";'<>?,./";
  
  /**
   * Ensure that the report directories exist.
   * @param inClean If true, remove old reports.
   */
  public static void createDirs(boolean inClean) throws Exception {
    // The parent directories are made without cleaning, so only the Punctuation directory can be
    // wiped and sibling reports under MoreReports survive; the master and MoreReports indexes are
    // then rewritten so the new subdirectory is listed.
    EventLog.logEvent(kLogName, "Creating Dirs");
    DirUtils.makeDir(kReportDir, false);
    DirUtils.makeDir(MoreReportsGenerator.kLocalReportDir, false);
    DirUtils.makeDir(kLocalReportDir, inClean);
    writeMasterIndex();
    MoreReportsGenerator.writeMoreReports();
  }
  
  /** Make a filename for a particular free area. */
  private String makeFreeAreaFilename(FreeArea inFreeArea) {
    // Name of an area's summary page; the index links to it and every per-character page links
    // back to it, so these three uses must keep agreeing.
    return "PunctuationIn"+dropNonAlphanumericChars(inFreeArea.getFullName())+".html";
  }
  
  /** Make a filename for a particular free area. */
  private String makeFreeAreaFilename(FreeArea inFreeArea, int inIndex) {
    // Name of one per-character page; inIndex is the character's position in kKeyboardPunctuation,
    // not the character itself, so punctuation never reaches a filename; for example, index 0
    // ('~') gives a name ending in "Report0.html".
    return dropNonAlphanumericChars(inFreeArea.getFullName())+
           "Report"+inIndex+".html";
  }
  
  /**
   * Write out an index file, cataloguing the reports on individual free areas.
   */
  private void writePunctuationReports() throws Exception {
    // Writes the top index first, then generates every area's pages after the index file is
    // closed.
    String theFilename = "index.html";
    EventLog.logEvent(kLogName, "Generating "+theFilename);
    PrintWriter theWriter = BaseReport.openHTMLFile(kLocalReportDir+kSlash+theFilename,
                                                "Punctuation Reports");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">More Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    FreeArea[] theFreeAreas = gSearchDefs.getFreeAreas();
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H3>Free Area Punctuation Reports:</H3>");
    // Header row; its padding is set to line up with the rank, id and link columns printed per
    // area below.
    theWriter.println("<PRE><SMALL><B>"+
                      blanks(7)+
                      leftPad("<U>Id</U>",10)+
                      "    "+
                      "<U>Name</U><BR>");
    for (int i=0;i<theFreeAreas.length;i++) {
      FreeArea theFreeArea = theFreeAreas[i];
      // Rows are numbered from 1 (i+1), with the area id right-aligned in a 7-wide column next to
      // the link to that area's summary page.
      theWriter.println(
                        leftPad(i+1,3)+
                        leftPad(theFreeArea.getAreaId(),7)+
                        "    "+
                        "<A HREF=\""+
                        makeFreeAreaFilename(theFreeArea)+
                        "\">Punctuation in "+
                        theFreeArea.getName()+"</A>");
      theWriter.flush();
      // An empty line after every tenth row (i = 9, 19, ...) groups the list in tens.
      if (i%10==9) {theWriter.println();}
    }
    theWriter.println("</B></SMALL></PRE>");
    // The index is finished and closed before the per-area loop, so each area's pages are
    // generated after it.
    closeHTMLFile(theWriter);
    for (int i=0;i<theFreeAreas.length;i++) {
      writePunctuationReports(theFreeAreas[i]);
    }
  }
  
  /**
   * Write out a separate report for each punctuation character in a free area.
   * @param inFreeArea The area to report on.
   */
  private void writePunctuationReports(FreeArea inFreeArea) throws Exception {
    String theFilename = makeFreeAreaFilename(inFreeArea);
    EventLog.logEvent(kLogName, "Generating "+theFilename);
    PrintWriter theWriter = BaseReport.openHTMLFile(kLocalReportDir+kSlash+theFilename,
                                                "Punctuation Reports for "+inFreeArea.getName());
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"index.html\">Punctuation Reports</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H3>Individual Reports:</H3>");
    theWriter.println("<PRE><SMALL><B>"+
                      blanks(15)+
                      "<U>Report</U>"+
                      blanks(10)+
                      "<U>Hit Count</U>"+
                      blanks(4)+
                      "<U>Doc Count</U><BR>");
    // One row per punctuation character; the search and page writing for that character happen
    // inside writePunctuationReport before the row is printed.
    for (int i=0;i<kKeyboardPunctuation.length();i++) {
      int[] theCounts = writePunctuationReport(inFreeArea, i);
      // A zero hit count means no page was written for this character, so the row is plain text
      // rather than a link; both counts print as 0 here.
      if (theCounts[0] == 0) {
        theWriter.println(leftPad((i+1),7)+"   No report for<B> "+kKeyboardPunctuation.charAt(i)+
                          "</B>"+
                          leftPad(theCounts[0],13)+
                          leftPad(theCounts[1],13));
      } else {
        theWriter.println(leftPad((i+1),7)+
                          "      <A HREF=\""+
                          makeFreeAreaFilename(inFreeArea, i)+
                          "\">Report for</A><B> "+
                          kKeyboardPunctuation.charAt(i)+
                          "</B>"+
                          leftPad(theCounts[0],13)+
                          leftPad(theCounts[1],13));
        
      }
      // Same grouping in tens as the index.
      if (i%10==9) {theWriter.println();}
    }
    theWriter.println("</B></SMALL></PRE>");
    closeHTMLFile(theWriter);
  }
  
  /**
   * Write out a separate report on how a particular piece of
   * punctuation appears in a free area.
   * @param inFreeArea The area to report on.
   * @param inIndex The index into the list of punctuations to check on.
   */
  private int[] writePunctuationReport(FreeArea inFreeArea, int inIndex) throws Exception {
    // The filename is computed up front so it can be logged even when no page ends up being
    // written.
    String theFilename = makeFreeAreaFilename(inFreeArea, inIndex);
    EventLog.logEvent(kLogName, "Generating "+theFilename);
    String thePunctuation = String.valueOf(kKeyboardPunctuation.charAt(inIndex));
    HitPatternSet theHitPatternSet;
    int[] theCounts;
    
    // The pipe character is never searched; it is reported with zero counts.
    if (thePunctuation.equals("|")) {
      // Zero counts make the caller print an unlinked row for this character.
      theCounts = new int[]{0,0};
    
    } else {
      // The search is over this area for the single punctuation character.
      theHitPatternSet = HitPatternSearch.hitPatternSearch(inFreeArea, thePunctuation, 0);
      // With no hits nothing is written, and the caller depends on counts[0] == 0 to avoid linking
      // to a page that does not exist.
      if (theHitPatternSet.getHitCount() == 0) {
        theCounts = new int[]{0,0};
      
      } else {
        // Element 0 is the hit count and element 1 the document count; the summary page prints
        // them in that order.
        theCounts = new int[]{theHitPatternSet.getHitCount(),theHitPatternSet.getDocCount()};
        PrintWriter theWriter = BaseReport.openHTMLFile(kLocalReportDir+kSlash+theFilename,
                                                        "Report for <B> &nbsp; "+
                                                        thePunctuation+" &nbsp; </B> in "+
                                                        inFreeArea.getName());
        theWriter.println("    <HR>");
        theWriter.println("    <P>");
        theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
        theWriter.println("      <TR>");
        theWriter.println("        <TH ALIGN=\"LEFT\">Hit Count: &nbsp; &nbsp; &nbsp;</TH>");
        theWriter.println("        <TH ALIGN=\"LEFT\">"+theCounts[0]+"</TH>");
        theWriter.println("      </TR>");
        theWriter.println("      <TR>");
        theWriter.println("        <TH ALIGN=\"LEFT\">Doc Count: &nbsp; &nbsp; &nbsp;</TH>");
        theWriter.println("        <TH ALIGN=\"LEFT\">"+theCounts[1]+"</TH>");
        theWriter.println("      </TR>");
        theWriter.println("    </TABLE>");
        theWriter.println("    <P>");
        theWriter.println("    <HR>");
        theWriter.println("    <P>");
        theWriter.println("    <H4>Return To:<BR>");
        // Links back using the same name as the index link, so the summary page and this page stay
        // connected.
        theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\""+makeFreeAreaFilename(inFreeArea)+"\">Punctuation in "+inFreeArea.getName()+"</A><BR>");
        theWriter.println("    Scroll To:<BR>");
        theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#Left_Patterns\">Left Hit Patterns</A><BR>");
        theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#Right_Patterns\">Right Hit Patterns</A><BR>");
        theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#Dual_Patterns\">Dual Hit Patterns</A><BR>");
        theWriter.println("    </H4>");
        theWriter.println("    <HR>");
        theWriter.println("    <P>");
        // Each of the three sections prints its NAME anchor even when empty, so every Scroll To
        // link above always has a target.
        int theNHitPatterns = theHitPatternSet.getNLeftHitPatterns();
        if (theNHitPatterns == 0) {
          theWriter.println("    <H3><A NAME=\"Left_Patterns\">No Left Hit Patterns Found</H3>");
        } else {
          theWriter.println("    <H3><A NAME=\"Left_Patterns\">Left Hit Patterns:</H3>");
          theWriter.print("<PRE><SMALL><B>");
          theWriter.println(blanks(3)+
                            "<U>Index</U>"+
                            blanks(4)+
                            "<U>Hit Count</U>"+
                            blanks(3)+
                            "<U>Doc Count</U>"+
                            blanks(4)+
                            "<U>Left Hit Pattern</U><BR>");
          // Rows are numbered from 1; hit and doc counts are right-aligned in 10-wide columns
          // beneath the headers.
          for (int k=0;k<theNHitPatterns;k++) {
            HitPattern theHitPattern = theHitPatternSet.getLeftHitPattern(k);
            // Left patterns show the context before the tokens; both are passed through
            // htmlPreString, like the right and dual rows.
            theWriter.println(leftPad(k+1,7)+"  "+
                              leftPad(theHitPattern.getHitCount(),10)+"  "+
                              leftPad(theHitPattern.getDocCount(),10)+"      "+
                              htmlPreString(theHitPattern.getLeftContextPattern()+
                              theHitPattern.getTokens()));
          }
          theWriter.println("</B></SMALL></PRE>");
        }
        theWriter.println("    <HR>");
        theWriter.println("    <P>");
        theNHitPatterns = theHitPatternSet.getNRightHitPatterns();
        if (theNHitPatterns == 0) {
          theWriter.println("    <H3><A NAME=\"Right_Patterns\">No Right Hit Patterns Found</H3>");
        } else {
          theWriter.println("    <H3><A NAME=\"Right_Patterns\">Right Hit Patterns:</H3>");
          theWriter.print("<PRE><SMALL><B>");
          theWriter.println(blanks(3)+
                            "<U>Index</U>"+
                            blanks(4)+
                            "<U>Hit Count</U>"+
                            blanks(3)+
                            "<U>Doc Count</U>"+
                            blanks(4)+
                            "<U>Right Hit Pattern</U><BR>");
          for (int k=0;k<theNHitPatterns;k++) {
            // Right patterns show the tokens followed by the context after them.
            HitPattern theHitPattern = theHitPatternSet.getRightHitPattern(k);
            theWriter.println(leftPad(k+1,7)+"  "+
                              leftPad(theHitPattern.getHitCount(),10)+"  "+
                              leftPad(theHitPattern.getDocCount(),10)+"      "+
                              htmlPreString(theHitPattern.getTokens()+
                              theHitPattern.getRightContextPattern()));
          }
          theWriter.println("</B></SMALL></PRE>");
        }
        theWriter.println("    <HR>");
        theWriter.println("    <P>");
        theNHitPatterns = theHitPatternSet.getNDualHitPatterns();
        if (theNHitPatterns == 0) {
          theWriter.println("    <H3><A NAME=\"Dual_Patterns\">No Dual Hit Patterns Found</H3>");
        } else {
          theWriter.println("    <H3><A NAME=\"Dual_Patterns\">Dual Hit Patterns:</H3>");
          theWriter.print("<PRE><SMALL><B>");
          theWriter.println("   <U>Index</U>"+
                            blanks(4)+
                            "<U>Hit Count</U>"+
                            blanks(3)+
                            "<U>Doc Count</U>"+
                            blanks(4)+
                            "<U>Dual Hit Pattern</U><BR>");
          for (int k=0;k<theNHitPatterns;k++) {
            // Dual patterns join left context, tokens and right context into one escaped string.
            HitPattern theHitPattern = theHitPatternSet.getDualHitPattern(k);
            theWriter.println(leftPad(k+1,7)+"  "+
                              leftPad(theHitPattern.getHitCount(),10)+"  "+
                              leftPad(theHitPattern.getDocCount(),10)+"      "+
                              htmlPreString(theHitPattern.getLeftContextPattern()+
                              theHitPattern.getTokens()+
                              theHitPattern.getRightContextPattern()));
          }
          theWriter.println("</B></SMALL></PRE>");
          
        }
        closeHTMLFile(theWriter);
      }
    }
    // Returned whether or not a page was written, so the summary row always has both counts.
    return theCounts;
  }
  
  /**
   * Logs a banner naming the data and report directories, regenerates everything, and logs the
   * elapsed time.
   */
  public void work() throws Exception {
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# "+"Punctuation Reports");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:    "+kDataDir);
    EventLog.logInfo(kLogName, "Report dir:  "+kLocalReportDir);
    
    long theStartTime = System.currentTimeMillis();
    
    // Passing true wipes old punctuation pages, so stale pages for characters that now have no
    // hits do not linger.
    createDirs(true);
    writePunctuationReports();
    
    long theElapsedTime = System.currentTimeMillis()-theStartTime;
    EventLog.logInfo(kLogName, "Reports took "+formatDuration(theElapsedTime));
  }
  
  /**
   * Standalone entry that prepares the MoreReports directories without cleaning them, runs work,
   * then refreshes the MoreReports index so it lists this report.
   */
  public void run() throws Exception {
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName,reportHeader("Generating Punctuation Reports",theStartTime));
    try {
      MoreReportsGenerator.createDirs(false);
      work();
      MoreReportsGenerator.writeMoreReports();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,reportFooter(theStartTime, theEndTime));
    } catch (Exception e) {
      // Logged here and rethrown so main can print it and exit with a failure status.
      EventLog.logException(kLogName,e);
      throw e;
    }
  }
  
  /**
   * Logging is closed in the finally block even on failure; any Throwable is then printed to
   * standard error and the process exits with status 1.
   */
  public static void main( String[] args ) {
    try {
      try {
        new PunctuationReports().run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report( e ));
      System.exit( 1 );
    }
  }
  
}
