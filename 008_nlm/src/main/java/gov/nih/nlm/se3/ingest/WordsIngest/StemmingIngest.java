/*
 * Builds stemming indexes from a previously ingested word list. ingest creates the Stemming
 * subdirectory of the data dir and writes the ingest version there. It then clears StemmingStore,
 * loads word strings and word flags from the Words subdirectory, and passes the word store to
 * Ingest.ingest, which writes indexes into the Stemming subdirectory. Finally it closes the word
 * stores and clears StemmingStore again. main runs this against the data dir from preferences,
 * closes logging whether or not the run succeeds, and exits with status 1 on any failure.
 */
package gov.nih.nlm.se3.ingest.WordsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.Words.StemmingStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.text.match.Ingest;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

/**
 * Ingest driver for ingesting stemming.
 */
public class StemmingIngest extends ReportUtils implements Ingestable {
  /**
   * Construct StemmingIngest.
   * 
   * @param inDataDir
   *          the data dir
   */
  public StemmingIngest(String inDataDir) {
    mDataDir = inDataDir;
    // The Words subdirectory must already hold WordStrs.dat and WordFlagInts.dat from an earlier
    // ingest, since loadWords only reads from it.
    mWordsDataDir = mDataDir + kSlash + "Words";
    mStemmingDataDir = mDataDir + kSlash + "Stemming";
  }

  // ---------------------------------------------------------
  // Private Methods
  // ---------------------------------------------------------

  /**
   * Load ingested words.
   */
  private void loadWords() throws IOException {
    EventLog.logInfo(kLogName, "Loading Words");
    // The loaded stores stay open in fields until closeWords, so loadWords must run before
    // buildStemmingIndexes or mWords is still null there.
    mWords = ByteDataRAMHashStore.load(mWordsDataDir + kSlash + "WordStrs.dat");
    mWordFlags = IntRAMStore.load(mWordsDataDir + kSlash + "WordFlagInts.dat");
  }

  /**
   * Close ingested words.
   */
  private void closeWords() {
    // Reached only after buildStemmingIndexes returns; if index building throws, ingest exits
    // before this and the stores are left open.
    mWords.close();
    mWordFlags.close();
  }

  /**
   * Build stemming indexes.
   */
  private void buildStemmingIndexes() throws IOException {
    EventLog.logInfo(kLogName, "Building Stemming Indexes");
    // The output directory is the one ingest creates with DirUtils.makeDir before any loading, so
    // this call can write into it.
    Ingest.ingest(mWords, mStemmingDataDir);
  }

  // ---------------------------------------------------------
  // Implement Ingestable
  // ---------------------------------------------------------

  /**
   * Ingest stemming.
   */
  public void ingest() throws Exception {
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Stemming Ingest");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    // Times only the ingest work, from directory creation to the second StemmingStore.clear, for
    // the closing log line.
    long theStartTime = System.currentTimeMillis();

    // Make data dir (if needed)
    DirUtils.makeDir(mStemmingDataDir, true);

    // Write version
    TextFileUtils.saveTextFile(mStemmingDataDir + kSlash + "Version.txt", Versions.getIngestVersion());

    // Clear the store
    StemmingStore.clear();

    // Read words to ingest
    loadWords();

    // Build stemming indexes
    buildStemmingIndexes();

    // Close words
    closeWords();

    // Clear the store
    StemmingStore.clear();

    // Report ingest time
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "Stemming ingest took " + formatDuration(theElapsedTime));
  }

  // ---------------------------------------------------------
  // Private Methods
  // ---------------------------------------------------------

  /**
   * Run method.
   */
  private static void run() throws Exception {

    // A separate clock from the one in ingest, used for the run header and footer.
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName, reportHeader("StemmingIngest:  Ingesting stemming", theStartTime));
    try {
      new StemmingIngest(kDataDir).ingest();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    } catch (Exception e) {
      // The exception is logged here and then rethrown, so main still sees it and can set the exit
      // status.
      EventLog.logException(kLogName, e);
      throw e;
    }

  }

  /**
   * Main method.
   */
  public static void main(String[] args) {
    try {
      // The inner try makes sure logging is closed first, whether run succeeds or fails, before
      // any error is printed.
      try {
        run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      // A failing run ends with status 1, while a successful run returns normally from main.
      System.exit(1);
    }
  }

  // ---------------------------------------------------------
  // Constants
  // ---------------------------------------------------------

  /**
   * Log name.
   */
  static final String kLogName = "StemmingIngest";

  /**
   * Data dir from preferences.
   */
  static final String kDataDir = Preferences.getString("se3.data.data_dir");

  // ---------------------------------------------------------
  // Instance variables
  // ---------------------------------------------------------

  /**
   * Data dir.
   */
  private String mDataDir = null;

  /**
   * Words data dir.
   */
  private String mWordsDataDir = null;

  /**
   * Stemming data dir.
   */
  private String mStemmingDataDir = null;

  /**
   * Words to ingest.
   */
  private ByteDataRAMHashStore mWords = null;

  /**
   * Word flags.
   */
  private IntRAMStore mWordFlags = null;
}
