package gov.nih.nlm.uncommon.io.benchmarks;

import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;

/**
 * Many small files performance tests
 */
public class ManyLittleFiles extends ReportUtils {

  // Constants
  static final String kDirname = "./test";

  /**
   * File sizes step by a factor of ten from the minimum up to the maximum, so run() covers 1,000,
   * 10,000, 100,000 and 1,000,000 byte files.
   */
  static final int kMinFileSize = 1000;
  static final int kMaxFileSize = 1000000;

  static final String kLogName = "ManyLittleFiles";

  public static void log(String inString) {
    EventLog.logInfo(kLogName, inString);
  }

  public static void log() {
    log("");
  }

  /**
   * Sequential I/O tests
   * 
   * @param inDirname the directory to test in
   * @param inFileSize the size of the files to test with
   */
  public static void sequentialAccess(String inDirname, int inFileSize) throws Exception {

    // Make the bytes to write and read
    byte[] theBytes = new byte[inFileSize];
    // The content is a repeating 0..255 byte ramp, since the cast keeps only the low eight bits of
    // i.
    for (int i = 0; i < inFileSize; i++) {
      theBytes[i] = (byte) i;
    }

    // Sequential write test
    log();
    log("Sequential write of 10,000 new " + formatCount(inFileSize) + " " + "files using BufferedOutputStream");

    long theStartTime = System.currentTimeMillis();
    // One hundred files in each of one hundred subdirectories gives the 10,000 files that the log
    // line and the throughput formula assume.
    for (int n = 0; n < 100; n++) {
      for (int i = 0; i < 100; i++) {
        // The sub_0 to sub_99 directories must already exist, and run() creates them before any
        // test.
        String theFilename = inDirname + kSlash + "sub_" + i + kSlash + "Test_" + n + ".dat";
        BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);
        theStream.write(theBytes);
        theStream.flush();
        theStream.close();
      }
    }
    // The elapsed time is clamped to at least 1 ms so that a very fast run cannot divide by zero.
    long theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
    // Throughput is in MB/sec. For example, 10,000 files of 1,000 bytes written in 500 ms gives
    // 10,000,000 * 1000 / (1,048,576 * 500), about 19.07 MB/sec.
    double theThroughput = 10000.0 * inFileSize * 1000.0 / (1024.0 * 1024.0 * theElapsedTime);

    log(leftPad(theElapsedTime, 12) + " ms" + leftPad(formatDouble(theThroughput), 12) + " " + "MB/sec");

    // Sequential read test
    log();
    log("Sequential read of 10,000 existing " + formatCount(inFileSize) + " " + "files using BufferedInputStream");

    theStartTime = System.currentTimeMillis();
    // The read pass opens the same file names the write pass just created, so it must run after
    // the write pass.
    for (int n = 0; n < 100; n++) {
      for (int i = 0; i < 100; i++) {
        String theFilename = inDirname + kSlash + "sub_" + i + kSlash + "Test_" + n + ".dat";
        BufferedInputStream theStream = FileUtils.openBufferedInputStream(theFilename);
        // One read call fills at most the buffer and may return fewer bytes, but the throughput
        // still counts the full file size.
        theStream.read(theBytes);
        theStream.close();
      }
    }
    theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
    theThroughput = 10000.0 * inFileSize * 1000.0 / (1024.0 * 1024.0 * theElapsedTime);

    log(leftPad(theElapsedTime, 12) + " ms" + leftPad(formatDouble(theThroughput), 12) + " " + "MB/sec");

    log();
    log();
  }

  /**
   * An I/O Thread
   */
  public static class IOThread extends Thread {

    // Fields
    private String mDirname;
    private byte[] mBytes;
    /**
     * This field is written by the worker thread and read by checkException() after join(), which
     * makes the write visible to the caller.
     */
    private Exception mException;

    /**
     * Construct a work thread
     * 
     * @param inDirname the directory to read or write in
     * @param inBytes the bytes to write or the buffer to read into
     */
    public IOThread(String inDirname, byte[] inBytes) {
      mDirname = inDirname;
      mBytes = inBytes;
    }

    public String getDirname() {
      return mDirname;
    }

    public byte[] getBytes() {
      return mBytes;
    }

    // Can be replaced in derived classes
    public void work(String inFilename) throws Exception {
    }

    /**
     * Thread::run
     */
    public void run() {
      try {
        // Each thread handles Test_0 to Test_99 in its own directory, so one hundred threads cover
        // the 10,000 files.
        for (int i = 0; i < 100; i++) {
          String theFilename = mDirname + IOConstants.kSlash + "Test_" + i + ".dat";
          work(theFilename);
        }
      } catch (Exception e) {
        mException = e;
      }
    }

    /**
     * Check for an exception that occurred in the thread, re-thrown in the calling thread
     */
    public void checkException() throws Exception {
      // This should be called only after join(), because before that the thread may still be
      // running and may not have recorded its failure yet.
      if (mException != null) {
        throw mException;
      }
    }
  }

  /**
   * Write test thread that writes a number of files
   */
  public static class WriteThread extends IOThread {

    /**
     * Construct
     * 
     * @param inDirname the directory to test in
     * @param inBytes the bytes to write
     */
    public WriteThread(String inDirname, byte[] inBytes) {
      super(inDirname, inBytes);
    }

    /**
     * IOThread::work
     */
    public void work(String inFilename) throws Exception {
      BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(inFilename);
      theStream.write(getBytes());
      theStream.flush();
      theStream.close();
    }
  }

  /**
   * Read thread that reads a number of files
   */
  public static class ReadThread extends IOThread {

    /**
     * Construct
     * 
     * @param inDirname the directory to test in
     * @param inBytes the buffer to read into
     */
    public ReadThread(String inDirname, byte[] inBytes) {
      super(inDirname, inBytes);
    }

    /**
     * IOThread::work
     */
    public void work(String inFilename) throws Exception {
      BufferedInputStream theStream = FileUtils.openBufferedInputStream(inFilename);
      theStream.read(getBytes());
      theStream.close();
    }
  }

  /**
   * Parallel I/O tests
   * 
   * @param inDirname the directory to test in
   * @param inFileSize the size of the files to test with
   */
  public static void parallelAccess(String inDirname, int inFileSize) throws Exception {

    // Make the bytes to write and read
    byte[] theBytes = new byte[inFileSize];
    for (int i = 0; i < inFileSize; i++) {
      theBytes[i] = (byte) i;
    }

    // Create the threads
    IOThread theThreads[] = new IOThread[100];
    for (int i = 0; i < theThreads.length; i++) {
      String theFilename = inDirname + kSlash + "sub_" + i;
      // All the write threads share one byte array, which is fine because they only read from it.
      theThreads[i] = new WriteThread(theFilename, theBytes);
    }

    log("Created " + theThreads.length + " Threads");

    // Write tests
    log();
    log("Parallel writes of 10,000 new " + formatCount(inFileSize) + " " + "files using BufferedOutputStream");

    long theStartTime = System.currentTimeMillis();
    // The timing starts before any thread starts, so it includes thread startup and waiting for
    // the slowest thread.
    for (int i = 0; i < 100; i++) {
      theThreads[i].start();
    }
    for (int i = 0; i < 100; i++) {
      // The joins happen in order, and the first thread that failed throws here, so later threads
      // are not checked.
      theThreads[i].join();
      theThreads[i].checkException();
    }
    long theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
    double theThroughput = 10000.0 * inFileSize * 1000.0 / (1024.0 * 1024.0 * theElapsedTime);

    log(leftPad(theElapsedTime, 12) + " ms" + leftPad(formatDouble(theThroughput), 12) + " " + "MB/sec");

    // Create the threads
    for (int i = 0; i < theThreads.length; i++) {
      String theFilename = inDirname + kSlash + "sub_" + i;
      // Each reader gets its own copy of the buffer, so concurrent reads do not write into the
      // same array.
      theThreads[i] = new ReadThread(theFilename, theBytes.clone());
    }

    log("Created " + theThreads.length + " ReadThreads");

    // Read tests
    log();
    log("Parallel reads of 10,000 existing " + formatCount(inFileSize) + " " + "files using BufferedInputStream");

    theStartTime = System.currentTimeMillis();
    for (int i = 0; i < 100; i++) {
      theThreads[i].start();
    }
    for (int i = 0; i < 100; i++) {
      theThreads[i].join();
      theThreads[i].checkException();
    }
    theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
    theThroughput = 10000.0 * inFileSize * 1000.0 / (1024.0 * 1024.0 * theElapsedTime);

    log(leftPad(theElapsedTime, 12) + " ms" + leftPad(formatDouble(theThroughput), 12) + " " + "MB/sec");

    log();
    log();
  }

  public static void run() throws Exception {

    long theStartTime = System.currentTimeMillis();

    log(reportHeader("Disk IO benchmarks", theStartTime, true));

    // Make the root directory
    String theDirname = FileUtils.getCanonicalFilename(kDirname);
    // The file tests write below this root, and deleteDir removes it at the end. If a test throws,
    // the files are left in place.
    DirUtils.makeDir(theDirname, true);

    // Create the directories
    for (int i = 0; i < 100; i++) {
      DirUtils.makeDir(theDirname + kSlash + "sub_" + i, true);
    }

    log("Created 100 subdirs");

    // Do I/O tests
    for (int theFilesize = kMinFileSize; theFilesize <= kMaxFileSize; theFilesize *= 10) {

      log();
      log(kDivider);
      log("# Sequential I/O with " + formatCount(theFilesize) + " files");
      log(kDivider);
      log();

      // Sequential Access
      sequentialAccess(theDirname, theFilesize);
    }

    // The sequential sweep has already written the 1,000,000 byte files. Each parallel pass then
    // overwrites the same names before reading them.
    for (int theFilesize = kMinFileSize; theFilesize <= kMaxFileSize; theFilesize *= 10) {

      log();
      log(kDivider);
      log("# Parallel I/O with " + formatCount(theFilesize) + " files");
      log(kDivider);
      log();

      // Parallel Access
      parallelAccess(theDirname, theFilesize);
    }

    // Remove the test files
    DirUtils.deleteDir(theDirname);

    // Show how long things took
    log(reportFooter(theStartTime));
  }

  public static void main(String[] inArgs) {

    try {
      // The inner finally closes the loggers even when run() throws. The outer catch then reports
      // the error and exits with status 1.
      try {
        run();
      }
      // Close any loggers that were opened
      finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
