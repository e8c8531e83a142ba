package gov.nih.nlm.se3.data.SavedData;

import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

///  SE3: Main Search Engine Engine SavedData Tester

public class Tests
  extends ReportUtils
{
  // Identifiers
  // -----------
  static final String kLogName = "Tests";

  // testSavedData
  // -------------
  /** Test routine for Saved data
   */
  public static void testSavedData() {

   //! Just a stub
  
  }
 
  // run
  // ---
  private static void run() {
    // Currently a stub, so a run only checks that logging starts and shuts down.
    testSavedData();
    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
    DebugLog.log(kLogName,"Completed successfully");
  }
  
  // main
  // ----
  public static void main(String[] args) {
    try {
      try {
        run();    
      } finally {
        // Logging is closed even if the test fails, so that buffered log output is flushed before
        // the process exits.
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      // A nonzero exit code signals failure to scripts, and the report above goes to stderr.
      System.exit(1);
    }
  }
}
