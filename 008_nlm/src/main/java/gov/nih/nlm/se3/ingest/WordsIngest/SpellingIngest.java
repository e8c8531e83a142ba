package gov.nih.nlm.se3.ingest.WordsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * The SpellingIngest class is responsible for building the spelling stores.
 */
public class SpellingIngest extends ReportUtils implements Ingestable {

  //////////////////
  // Fields
  //////////////////

  static final String __ID = "$Id: SpellingIngest.java,v 1.6 2007-11-16 11:58:07 devuser Exp $";

  static final String kLogName = "SpellingIngest";
  static final String kDataDir = Preferences.getString("se3.data.data_dir");
  /**
   * The flag is never read, so ingest always takes the no-GSpell path and builds nothing.
   */
  private static boolean gUseGSpell = false;

  private String mDataDir = null;
  private String mWordsDataDir = null;
  private String mSpellingDataDir = null;

  /**
   * These word stores and the Words dir are never loaded here; ingest only logs.
   */
  private ByteDataRAMHashStore mWords = null;		// Maps wordInt to wordString
  private IntRAMStore mWordFlags = null;  // Maps wordInt to corresponding wordFlags

  //////////////////
  // Constructors
  //////////////////

  public SpellingIngest(String inDataDir) {

    mDataDir = inDataDir;
    // Paths are derived once; a null data dir yields a path starting with "null".
    mWordsDataDir = mDataDir + kSlash + "Words";
    mSpellingDataDir = mDataDir + kSlash + "Spelling";
  }

  //////////////////
  // Operations
  //////////////////

  /*
   * GSpell is not used, so no spelling indexes are built; this only logs the step.
   */

  public void ingest() throws Exception {

    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Spelling Ingest");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    long theStartTime = System.currentTimeMillis();

    EventLog.logInfo(kLogName, "Not using GSpell (Don't need to build spelling indexes)");

    // With nothing done between the two readings, the elapsed time is near zero.
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "Spelling ingest took " + formatDuration(theElapsedTime));
  }

  ////////////////////
  // Main processing
  ////////////////////
  /*
   * Run the spelling ingest on the configured data dir, logging a header and footer.
   */
  private static void run() throws Exception {

    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName, reportHeader("SpellingIngest:  Ingesting Spelling", theStartTime));

    try {
      new SpellingIngest(kDataDir).ingest();
      
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
      
    } catch (Exception e) {
      EventLog.logException(kLogName, e);
      // Rethrown after logging so main still prints the report and exits with status 1.
      throw e;
    }
  }

  //////////////
  // Main function
  //////////////
  /**
   * The main function is used to run this class.
   *
   * @param inArgs		The command-line arguments (unused)
   */
  public static void main(String[] inArgs) {

    try {
      try {
        run();
        
      } finally {
        // Logging is closed before the outer catch prints, so failures after this reach only
        // stderr.
        EventLog.closeAllLogging();
      }

    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      // A nonzero status lets a calling script stop the ingest chain.
      System.exit(1);
    }
  }
}
