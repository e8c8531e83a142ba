/*
 * Builds an HTML lexicon report page under the more-reports directory by asking WordInfoStore for
 * two word sets selected by flag mask and flag values, sorting each set by descending hit count
 * then by word, and writing each as a padded preformatted table. main creates an instance and
 * calls run, which prepares the shared more-reports directories, calls work, and then rewrites the
 * more-reports page. work logs the settings, recreates this report's directory with cleaning on,
 * writes index.html and logs the elapsed time. Each table follows a jump link near the top of the
 * same page.
 */
package gov.nih.nlm.se3.ingest.Reports.MoreReports;

import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.data.Words.WordInfoStore;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.io.PrintWriter;

/**
 * Class <code>LexiconReports</code> defines lexicon-related
 * reports for the more reports page.
 */
public class LexiconReports extends BaseReport
{
  static final String kLogName = "LexiconReports";
  /**
   * Nested under the shared more-reports directory so that the relative links "../index.html" and
   * "../../index.html" written on the page reach the more-reports index and the main index.
   */
  static final String kLocalReportDir =
    MoreReportsGenerator.kLocalReportDir + kSlash + "Lexicon";

  static final int kThreshold = 3;
  
  //----------------------------------------------------------------------------
  public static void
  createDirs (boolean inClean)
    throws Exception
  {  
    EventLog.logEvent (kLogName, "Creating Dirs");
    
    // The two parent directories are made with cleaning off, so other reports in them survive;
    // only this report's own directory honors inClean.
    DirUtils.makeDir (kReportDir, false);
    DirUtils.makeDir (MoreReportsGenerator.kLocalReportDir, false);
    
    DirUtils.makeDir (kLocalReportDir, inClean);

    // Writes the master index and the more-reports page after the directories exist, so both pages
    // can be written into them.
    writeMasterIndex ();
    MoreReportsGenerator.writeMoreReports ();
  }

  //----------------------------------------------------------------------------
  private void 
  writeLexiconReports ()
    throws Exception
  {
    //---------------------
    // Write index.html.
    //---------------------
    String theFilename = "index.html";
   
    EventLog.logEvent (kLogName, "Generating " + theFilename);
    
    PrintWriter theWriter = openHTMLFile 
      (kLocalReportDir + kSlash + theFilename, "Lexicon Reports");
    
    theWriter.println ("    <HR>");
    theWriter.println ("    <P>");
    theWriter.println ("    <H4>Return To:<BR>");
    theWriter.println ("    &nbsp; &nbsp; &nbsp;<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println ("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">More Index</A><BR>");
    theWriter.println ("    Scroll To:<BR>");
    theWriter.println ("    &nbsp; &nbsp; &nbsp;<A HREF=\"#Not_In_Lexicon\">Words Not in Lexicon</A><BR>");
    theWriter.println ("    &nbsp; &nbsp; &nbsp;<A HREF=\"#MultiTokens\">Corpus Multi-Tokens</A><BR>");
    theWriter.println ("    </H4>");
    theWriter.println ("    <HR>");
    theWriter.println ("    <P>");
    
    // The mask chooses which flag bits WordInfoStore checks, and theFlags gives the values those
    // bits must have; this pair picks the words for the first table.
    int theFlagMask = 51;

    int theFlags = 50;

    WordInfo[] theWordInfos = 
      WordInfoStore.getWordInfos (theFlagMask, theFlags);

    // Sort. By hit count then by word.
    SortUtils.sort 
    (
      new ArrayComparators.ObjectArrayComparator (theWordInfos)
      {
	// Returns a negative value when the first word should come first. Higher hit counts sort
	// earlier: hit counts 7 and 3 give 3 - 7 = -4, so the word with 7 hits is listed first. Equal
	// hit counts fall back to comparing the words.
	public int 
	compareIndexes (int inIndex1, int inIndex2)
        {
	  WordInfo[] theWordInfos = (WordInfo[] )getObjects();
	  WordInfo theWordInfo1 = theWordInfos[inIndex1];
	  WordInfo theWordInfo2 = theWordInfos[inIndex2];
	  
	  int theDiff = theWordInfo2.getHitCount() - theWordInfo1.getHitCount();
	  if (theDiff != 0)
	    return theDiff;
	  return Comparisons.compareStrings 
	    (theWordInfo1.getWord(), theWordInfo2.getWord(), false, false);
	}
      }
    );
    
    theWriter.println 
    (
      "    <H3><A NAME=\"Not_In_Lexicon\">" +
      "In Corpus, Word-Like, and Likely Correct, but Not in Lexicon:" +
      "</H3>"
    );
    
    // Preformatted text keeps the column layout. The blanks in the header line are sized so that
    // the column titles sit over the padded numbers in the rows below.
    theWriter.print ("<PRE><SMALL><B>");
    theWriter.println 
    (  
      blanks (3)
      + "<U>Index</U>"
      + blanks (4)
      + "<U>Hit Count</U>"
      + blanks (3)
      + "<U>Doc Count</U>"
      + blanks (4)
      + "<U>Word</U>"
      + "<BR>"
    );

    // Rows are numbered from 1, not 0, so k+1 is shown; an empty result writes only the header
    // line.
    for (int k = 0; k < theWordInfos.length; k++) {
      WordInfo theWordInfo = theWordInfos[k];
      theWriter.println 
      (
        leftPad (k+1, 7) + "  "
        + leftPad (theWordInfo.getHitCount(), 10) + "  "
        + leftPad (theWordInfo.getDocCount(), 10)
        + "      "
        + htmlPreString (theWordInfo.getWord())
      );
    }
    
    theWriter.println ("</B></SMALL></PRE>");
    
    theWriter.println ("    <HR>");
    theWriter.println ("    <P>");

    // Reuses the same variables with a different mask and value pair to pick the words for the
    // second table, the multi-token list.
    theFlagMask = 42;

    theFlags = 42;

    theWordInfos = WordInfoStore.getWordInfos (theFlagMask, theFlags);

    // Sort. By hit count then by word.
    SortUtils.sort 
    (
      new ArrayComparators.ObjectArrayComparator (theWordInfos)
      {
	// Same ordering as the first table: descending hit count, then by word.
	public int 
	compareIndexes (int inIndex1, int inIndex2)
        {
	  WordInfo[] theWordInfos = (WordInfo[] )getObjects();
	  WordInfo theWordInfo1 = theWordInfos[inIndex1];
	  WordInfo theWordInfo2 = theWordInfos[inIndex2];
	  
	  int theDiff = theWordInfo2.getHitCount() - theWordInfo1.getHitCount();
	  if (theDiff != 0)
	    return theDiff;
	  return Comparisons.compareStrings 
	    (theWordInfo1.getWord(), theWordInfo2.getWord(), false, false);
	}
      }
    );
    
    theWriter.println 
    (
      "    <H3><A NAME=\"MultiTokens\">" +
      "In Corpus, Multi-Token, and Likely Correct:" +
      "</H3>"
    );
    
    theWriter.print ("<PRE><SMALL><B>");
    theWriter.println 
    (  
      blanks (3)
      + "<U>Index</U>"
      + blanks (4)
      + "<U>Hit Count</U>"
      + blanks (3)
      + "<U>Doc Count</U>"
      + blanks (4)
      + "<U>Multi-Token</U>"
      + "<BR>"
    );

    for (int k = 0; k < theWordInfos.length; k++) {
      WordInfo theWordInfo = theWordInfos[k];
      theWriter.println 
      (
        leftPad (k+1, 7) + "  "
        + leftPad (theWordInfo.getHitCount(), 10) + "  "
        + leftPad (theWordInfo.getDocCount(), 10)
        + "      "
        + htmlPreString (theWordInfo.getWord())
      );
    }
    
    theWriter.println ("</B></SMALL></PRE>");
    
    // Closes the single page started by openHTMLFile; both tables must be written before this
    // point.
    closeHTMLFile (theWriter);
  }
  
  //----------------------------------------------------------------------------
  public void
  work ()
    throws Exception
  {
    EventLog.logInfo (kLogName, "");
    EventLog.logInfo (kLogName, kDivider);
    EventLog.logInfo (kLogName, "# Lexicon Reports"); 
    EventLog.logInfo (kLogName, kDivider);
    EventLog.logInfo (kLogName, "");
    EventLog.logInfo (kLogName, "Data dir:    " + kDataDir);
    EventLog.logInfo (kLogName, "Report dir:  " + kLocalReportDir);
    
    long theStartTime = System.currentTimeMillis();
    
    // Passing true cleans this report's directory, so index.html is rebuilt from nothing on each
    // run.
    createDirs (true);
    
    writeLexiconReports ();

    // Covers only directory setup and page writing, not the outer setup done in run.
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo (kLogName, "Reports took " + formatDuration (theElapsedTime));
  }
    
  //----------------------------------------------------------------------------
  public void
  run ()
    throws Exception
  {
    long theStartTime = System.currentTimeMillis();
    
    EventLog.logInfo 
    (kLogName, reportHeader ("Generating Lexicon Reports", theStartTime));
    
    try {      
      // The shared more-reports directories are made without cleaning before work runs, so the
      // pages of other reports are left alone.
      MoreReportsGenerator.createDirs (false);
      
      work ();
      
      // The more-reports page is written again after this report is done, following its first
      // write inside createDirs.
      MoreReportsGenerator.writeMoreReports ();
      
      long theEndTime = System.currentTimeMillis();

      EventLog.logInfo (kLogName, reportFooter (theStartTime, theEndTime));
    }
    catch (Exception e) {
      // Logs the failure and then rethrows it, so main still sees it and exits with status 1.
      EventLog.logException (kLogName, e);
      throw e;
    }
  }
  
  //----------------------------------------------------------------------------
  public static void
  main (String[] inArgs)
  {
    try {
      // The inner finally closes all logging whether run succeeds or fails. Because logging is
      // closed by then, the outer catch reports the failure on System.err instead.
      try {     
        LexiconReports theLexiconReports = new LexiconReports ();
        theLexiconReports.run ();
      }
      finally {
	EventLog.closeAllLogging();
      }
    }
    catch (Throwable e) {
      System.err.println (ExceptionUtils.report (e));
      // A non-zero exit status lets a calling script detect that the report failed.
      System.exit (1);
    }
  }
}
