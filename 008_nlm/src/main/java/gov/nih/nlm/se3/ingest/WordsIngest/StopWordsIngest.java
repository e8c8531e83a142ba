package gov.nih.nlm.se3.ingest.WordsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.util.StringTokenizer;

/**
 * Ingest driver for ingesting stopwords.
 */
public class StopWordsIngest extends ReportUtils implements Ingestable {
  /**
   * Construct StopWordsIngest.
   * 
   * @param inDataDir
   *          the data dir
   */
  public StopWordsIngest(String inDataDir) {
    mDataDir = inDataDir;
    // Stopword output goes in its own subdirectory, while the human-readable list is written one
    // level up in the data dir.
    mStopWordsDataDir = mDataDir + kSlash + "StopWords";
  }

  // ---------------------------------------------------------
  // Reading and writing stopwords
  // ---------------------------------------------------------

  /**
   * Read stopwords.
   */
  public void readStopWords() throws Exception {
    // Log
    EventLog.logInfo(kLogName, "Reading stopwords");

    // Create word hash store
    mWords = new ByteDataRAMHashStore(64L, 512L);

    // Create SearchTokenizer for checking each stopword
    SearchTokenizer theSearchTokenizer = new SearchTokenizer();

    // Read file
    String theStopWords = TextFileUtils.loadTextFile(kStopWordsFile);

    // Create tokenizer for each line
    StringTokenizer theTokenizer = new StringTokenizer(theStopWords, "\r\n");

    // Foreach line
    while (theTokenizer.hasMoreTokens()) {
      // Get a line
      String theLine = theTokenizer.nextToken().trim();

      // Ignore comments and blank lines
      if (theLine.length() <= 0)
        continue;
      // Only lines whose first non-blank character is '#' are comments; a '#' later in a line is
      // kept as part of the word.
      if (theLine.charAt(0) == '#')
        continue;

      // Remove leading backslash
      if (theLine.startsWith("\\"))
        theLine = theLine.substring(1);

      // Lowercase
      String theStopWord = theLine.toLowerCase();

      // Assure single token
      theSearchTokenizer.reuse(theStopWord);
      // The first token is consumed so that any second token shows the line would split into
      // several search tokens.
      theSearchTokenizer.nextToken();
      // A stopword that tokenizes into more than one token could never match a single search
      // token, so the whole ingest is aborted rather than silently skipping the line.
      if (theSearchTokenizer.hasMoreTokens())
        throw new RuntimeException("Stopwords must be single tokens");

      // Append word
      mWords.appendUTF8String(theStopWord);
    }
  }

  /**
   * Write stopwords found.
   */
  private void writeStopWordsFound() throws Exception {
    // Log
    EventLog.logInfo(kLogName, "Writing stopwords found");

    // Get number of stopwords
    int theNWords = (int)mWords.getSize();

    // Get sort map
    IntRAMStore theSortedIndexes = mWords.getSortMap();

    // Open output
    String theFilename = mDataDir + kSlash + "StopWordsUsed.txt";
    // The stream is not closed if a write below throws, so an error leaves the file open and
    // partly written.
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);

    // Write header
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# StopWords Used in Searching" + kEOL);
    theBuffer.append("#" + kEOL);
    // The count is the number of entries in the hash store; a word repeated in the source file is
    // counted as the store keeps it.
    theBuffer.append("# Number of words:  " + theNWords + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    // The header text is converted to UTF-8 explicitly so the output does not depend on the
    // platform default encoding.
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));

    // Write each word
    for (int i = 0; i < theNWords; i++) {
      // The sort map lists store indexes in sorted order, so entry i of the map is the index of
      // the i-th word alphabetically and the file comes out sorted.
      String theLine = mWords.getUTF8String(theSortedIndexes.getInt(i)) + kEOL;
      theStream.write(Conversions.stringToUTF8Bytes(theLine));
    }

    // Close
    theStream.flush();
    theStream.close();
  }

  // ---------------------------------------------------------
  // Implement Ingestable
  // ---------------------------------------------------------

  /**
   * Ingest stopwords.
   */
  public void ingest() throws Exception {
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# StopWords Ingest");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);
    // The stopwords file path comes from preferences and is logged so a run can be traced to its
    // source file.
    EventLog.logInfo(kLogName, "StopWords File:  " + kStopWordsFile);

    long theStartTime = System.currentTimeMillis();

    // Make data dir (if needed)
    DirUtils.makeDir(mStopWordsDataDir, true);

    // Write version
    TextFileUtils.saveTextFile(mStopWordsDataDir + kSlash + "Version.txt", Versions.getIngestVersion());

    // Clear the store
    StopWordsStore.clear();

    // Read words
    readStopWords();

    // Write stopwords found
    writeStopWordsFound();

    // Save stores
    EventLog.logInfo(kLogName, "Writing stores");
    // The store is saved only after the text report, so a failure while writing the report leaves
    // no stopword store file behind.
    mWords.store(mStopWordsDataDir + kSlash + "StopWordStrs.dat");

    // Close all
    mWords.close();

    // Clear the store
    StopWordsStore.clear();

    // Report ingest time
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "StopWords ingest took " + formatDuration(theElapsedTime));
  }

  // ---------------------------------------------------------
  // Private Methods
  // ---------------------------------------------------------

  /**
   * Run method.
   */
  private static void run() throws Exception {
    long theStartTime = System.currentTimeMillis();
    // The header names the source file so the log shows which stopword list was ingested.
    EventLog.logInfo(kLogName, reportHeader("StopWordsIngest:  Ingesting stopwords in " + kStopWordsFile, theStartTime));
    try {
      new StopWordsIngest(kDataDir).ingest();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    } catch (Exception e) {
      EventLog.logException(kLogName, e);
      throw e;
    }
  }

  /**
   * Main method.
   */
  public static void main(String[] args) {
    try {
      try {
        run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      // A nonzero exit status reports failure to whatever launched the ingest.
      System.exit(1);
    }
  }

  // ---------------------------------------------------------
  // Constants
  // ---------------------------------------------------------

  /**
   * Log name.
   */
  static final String kLogName = "StopWordsIngest";

  /**
   * File containing stopwords, from preferences.
   */
  static final String kStopWordsFile = Preferences.getString("se3.words.stopwords_file");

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
   * StopWords data dir.
   */
  private String mStopWordsDataDir = null;

  /**
   * StopWords to ingest.
   */
  private ByteDataRAMHashStore mWords = null;
}
