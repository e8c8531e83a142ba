/*
 * Writes Semantics.xml into a data directory from the semantic network read from the directory
 * named in preferences. ingest loads the network with Loader, renders it to an XML string with
 * SemanticsToXML, saves the file and logs the elapsed time. The static run performs one ingest
 * into kDataDir between a report header and footer, and logs and rethrows any failure. main closes
 * all logging, then prints the error and exits with status 1 if anything was thrown.
 */
package gov.nih.nlm.se3.ingest.TermsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.Semantics.Loader;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.Semantics.SemanticsToXML;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

// ==========================================================================
/**
 * Loads the semantic network and writes it to Semantics.xml in the data dir.
 */
public class SemanticsIngest
    extends ReportUtils
    implements Ingestable
{
  
  // ------------------------------------------------------------------------
  // Static Constants 
  // ------------------------------------------------------------------------
  static final String kLogName = "SemanticsIngest";
  
  /**
   * Source directory for the semantic network; ingest reads from here regardless of the data dir
   * given to the instance.
   */
  static final String kTSSemanticsDir =
      Preferences.getString("se3.terms.ts_semantics_dir");
  
  static final String kDataDir =
      Preferences.getString("se3.data.data_dir");

  // ------------------------------------------------------------------------
  // Data 
  // ------------------------------------------------------------------------
  private String mDataDir = null;
  
    
  // ========================================================================
  // Constructor
  // ========================================================================
  public SemanticsIngest(String inDataDir) {
    // Only the output location comes from the constructor.
    mDataDir = inDataDir;
  }

  // ==================================================================
  // Ingestable Methods
  // ==================================================================
  
  /**
   * Ingest the Semantic Network into XML format.
   */
  public void ingest()
      throws Exception {
    EventLog.logInfo(kLogName, "");

    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Semantics Ingest");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");

    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    long theStartTime = System.currentTimeMillis();

    // Load the semantics.
    EventLog.logInfo(kLogName, "Loading semantics");
    // The whole network is loaded before anything is written, so a loading failure leaves any
    // existing output file untouched.
    Semantics theSemantics =
        (new Loader(kTSSemanticsDir)).loadSemantics();

    // Build the output file name.
    String theFilename = (mDataDir + kSlash + "Semantics.xml");
    // The output path is Semantics.xml joined to the data dir with kSlash.
    EventLog.logInfo(kLogName, "Writing semantics to "+theFilename);

    // Convert semantics to XML, and save it to disk.
    String theSemanticsXML = (new SemanticsToXML()).semanticsToXML(theSemantics,0);
    // The XML is built in memory as one string and then written with a single save call.
    TextFileUtils.saveTextFile(theFilename,theSemanticsXML);

    // Report ingest duration.
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    // The elapsed time covers loading, conversion and writing, measured from after the banner
    // lines.
    EventLog.logInfo(kLogName,
                     "Semantics ingest took "
                     + formatDuration(theElapsedTime));
  }

  
  // ========================================================================
  // Main Method
  // ========================================================================
  /**
   * Runs the semantic network ingest with header and footer reporting.
   */
  private static void run()
      throws Exception {
    // This start time is separate from the one in ingest; it is passed to both the header and the
    // footer.
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName,
                     reportHeader("SemanticsIngest:  " +
                                  "Ingesting semantic network",
                                  theStartTime));
    try {

      // ----------------------------------------------------------------
      // Ingest the semantic network.
      // ----------------------------------------------------------------

      (new SemanticsIngest(kDataDir)).ingest();
      
      // ----------------------------------------------------------------
      // All done.
      // ----------------------------------------------------------------
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    }
    catch(Exception e) {
      EventLog.logException(kLogName, e);
      // The exception is rethrown after logging, so main's handler reports it and exits with
      // status 1.
      throw e;
    }
  }

  // -----------------------------------------------------------------------
  /**
   * Main method for the semantic network ingest.
   */
  public static void main(String[] args)
  {
    try {

      try {

        // ----------------------------------------------------------------
        // Do the ingest
        // ----------------------------------------------------------------
        run();
      }
      finally {
        // Because logging is closed in finally, it is shut down before the outer catch prints any
        // error.
        EventLog.closeAllLogging();
      }
    }
    catch(Throwable e) {
      // Any Throwable, errors included, ends the process with status 1.
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
