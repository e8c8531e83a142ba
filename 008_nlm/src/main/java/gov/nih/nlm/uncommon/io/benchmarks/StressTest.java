package gov.nih.nlm.uncommon.io.benchmarks;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Benchmarks for stress test hardware
 */
public class StressTest extends ReportUtils {

  // Constants
  private static final int[] kScale = { 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000 };

  /**
  * Stress file handles
  *
  * @param inHandleSeverity the severity of handle stress 0-9
  */
  private static void stressHandles(int inHandleSeverity) throws Exception {

    // Output goes directly to standard output, not to the event log.
    System.out.println(kDivider);
    System.out.println("# Stressing file handles");
    System.out.println(kDivider);
    System.out.println();
    System.out.println("  Number of handles grows exponentially " + "with severity");
    System.out.println("    Handle severity=" + inHandleSeverity);

    // Calculate based on Severity
    int theScale = kScale[inHandleSeverity];

    // Say what the test is
    System.out.println("  Attempting to open and read " + theScale + " files");

    // Make a test file
    String theFilename = "TestHandles_" + System.currentTimeMillis() + ".dat";

    // A one-byte file is enough, because each handle reads only a single byte.
    RandomAccessFile theFile = new RandomAccessFile(theFilename, "rw");
    theFile.write(1);
    theFile.close();

    System.out.println("  Created 1 byte test file, " + theFilename);

    // Open and read a byte from a file, repeat until it all breaks
    int theIndex = 0;
    // Every handle is kept open until the loop ends, so the number of open descriptors rises to
    // theScale. This loop is what can run out of handles.
    RandomAccessFile[] theFiles = new RandomAccessFile[theScale];
    for (int i = 0; i < theScale; i++) {
      // A progress line is printed each time i reaches the next kScale value. theIndex stays below
      // the index of theScale, because the loop ends before i reaches it.
      if (i == kScale[theIndex]) {
        System.out.println("    Reading from " + (i) + " files");
        theIndex++;
      }
      theFile = new RandomAccessFile(theFilename, "r");
      theFile.read();
      theFiles[i] = theFile;
    }

    System.out.println("    Reading from " + theScale + " files");

    // Close all files
    for (int i = 0; i < theScale; i++) {
      // If opening a handle failed earlier, the exception propagates and the handles already
      // opened are never closed here.
      theFiles[i].close();
    }

    System.out.println("  Closed files");

    // Delete the test file
    new File(theFilename).delete();

    System.out.println("  Deleted test file");
    System.out.println();
  }

  /**
   * Thread that reads 10 multiples of its scale from a file theScale times
   */
  private static class ReadThread extends Thread {

    // Fields
    private String mFilename;
    /**
     * The scale sets both the number of passes and the MB per pass. With scale 3, each pass reads
     * 30 x 1 MB, three times.
     */
    private int mScale;
    private Exception mExcaption;

    /**
     * Construct
     *
     * @param inFilename the filename to read from
     * @param inScale the amount of data to read
     */
    public ReadThread(String inFilename, int inScale) {
      mFilename = inFilename;
      mScale = inScale;
    }

    /**
     * Read from a file some number of repetitions
     */
    public void run() {
      try {
        RandomAccessFile theFile;
        // The buffer is never filled. Only the bytes transferred count, not their content.
        byte[] theBytes = new byte[1024 * 1024];
        for (int n = 0; n < mScale; n++) {
          theFile = new RandomAccessFile(mFilename, "r");
          // scale * 10 reads of 1 MB match the size of the file stressReads creates, so the reads
          // stay inside the file's data.
          for (int i = 0; i < mScale * 10; i++) {
            theFile.read(theBytes);
          }
          theFile.close();
        }
      } catch (Exception e) {
        // A failure is kept and rethrown by check() after join(). Because it is caught, a handle
        // that was open at that point is not closed.
        mExcaption = e;
      }
    }

    /**
     * Check for an exception that occurred in the thread, re-thrown in the calling thread
     */
    public void check() throws Exception {
      if (mExcaption != null) {
        throw mExcaption;
      }
    }
  }

  /**
   * Stress file reads
   *
   * @param inReadSeverity the severity of read stress 0-9
   */
  private static void stressReads(int inReadSeverity) throws Exception {

    System.out.println(kDivider);
    System.out.println("# Stressing file reads");
    System.out.println(kDivider);
    System.out.println();
    System.out.println("  Read load grows quadraticly with " + "severity, total read cubicly");
    System.out.println("    Read severity=" + inReadSeverity);

    // Number of read threads to run
    int theScale = (inReadSeverity + 1);

    // Say what the test is
    System.out.println("  Attempting to read " + (theScale * 10) + " MB simultaneously from " + theScale + " "
        + "different files " + theScale + " times");

    // Make the test files
    String theFilenameRoot = "TestReads_" + System.currentTimeMillis();
    int i, n;
    String[] theFilenames = new String[theScale];
    for (i = 0; i < theScale; i++) {
      theFilenames[i] = theFilenameRoot + "_" + i + ".dat";
    }

    byte[] theBytes = new byte[1024 * 1024];
    for (i = 0; i < theBytes.length; i++) {
      theBytes[i] = (byte) i;
    }

    System.out.println("  Creating " + (theScale * 10) + " MB test files");

    // The files are written fully before any thread starts, so readers never race with their
    // creation.
    for (n = 0; n < theScale; n++) {
      RandomAccessFile theFile = new RandomAccessFile(theFilenames[n], "rw");
      for (i = 0; i < theScale * 10; i++) {
        theFile.write(theBytes);
      }
      theFile.close();

      System.out.println("    Created file, " + theFilenames[n]);
    }

    // Create and start read threads
    ReadThread[] theThreads = new ReadThread[theScale];
    for (n = 0; n < theScale; n++) {
      theThreads[n] = new ReadThread(theFilenames[n], theScale);
      theThreads[n].start();
    }

    System.out.println("  Started " + theScale + " read threads");

    // Wait for threads to finish
    for (n = 0; n < theScale; n++) {
      theThreads[n].join();
      theThreads[n].check();
    }

    System.out.println("  Threads finished");

    // Delete the test files
    for (n = 0; n < theScale; n++) {
      new File(theFilenames[n]).delete();
    }

    System.out.println("  Deleted " + theScale + " test files");
    System.out.println();
  }

  /**
   * Thread that writes 10 multiples of its scale to a file theScale times
   */
  private static class WriteThread extends Thread {

    // Fields
    private String mFilename;
    private int mScale;
    private Exception mExcaption;

    /**
     * Construct
     *
     * @param inFilename the filename to write to
     * @param inScale the amount of data to write
     */
    public WriteThread(String inFilename, int inScale) {
      mFilename = inFilename;
      mScale = inScale;
    }

    /**
     * Write to a file some number of repetitions
     */
    public void run() {
      try {
        RandomAccessFile theFile;
        byte[] theBytes = new byte[1024 * 1024];
        // Each pass reopens the file with "rw", which starts at offset 0, so it overwrites the
        // same region rather than making the file longer.
        for (int n = 0; n < mScale; n++) {
          theFile = new RandomAccessFile(mFilename, "rw");
          for (int i = 0; i < mScale * 10; i++) {
            theFile.write(theBytes);
          }
          theFile.close();
        }
      } catch (Exception e) {
        mExcaption = e;
      }
    }

    /**
     * Check for an exception that occurred in the thread, re-thrown in the calling thread
     */
    public void check() throws Exception {
      if (mExcaption != null) {
        throw mExcaption;
      }
    }
  }

  /**
   * Stress file writes
   *
   * @param inWriteSeverity the severity of write stress 0-9
   */
  private static void stressWrites(int inWriteSeverity) throws Exception {

    System.out.println(kDivider);
    System.out.println("# Stressing file writes");
    System.out.println(kDivider);
    System.out.println();
    System.out.println("  Write load grows quadraticly with " + "severity, total written cubicly");
    System.out.println("    Write severity=" + inWriteSeverity);

    // Number of write threads to run
    int theScale = (inWriteSeverity + 1);

    // Say what the test is
    System.out.println("  Attempting to read " + (theScale * 10) + " MB simultaneously from " + theScale + " "
        + "different files " + theScale + " times");

    // Make the test files
    String theFilenameRoot = "TestWrites_" + System.currentTimeMillis();
    int i, n;
    String[] theFilenames = new String[theScale];
    for (i = 0; i < theScale; i++) {
      theFilenames[i] = theFilenameRoot + "_" + i + ".dat";
    }

    byte[] theBytes = new byte[1024 * 1024];
    for (i = 0; i < theBytes.length; i++) {
      theBytes[i] = (byte) i;
    }

    System.out.println("  Creating " + (theScale * 10) + " MB test files");

    // The files are written to full size up front, so the threads overwrite existing data in
    // place.
    for (n = 0; n < theScale; n++) {
      RandomAccessFile theFile = new RandomAccessFile(theFilenames[n], "rw");
      for (i = 0; i < theScale * 10; i++) {
        theFile.write(theBytes);
      }
      theFile.close();

      System.out.println("    Created file, " + theFilenames[n]);
    }

    // Create and start write threads
    WriteThread[] theThreads = new WriteThread[theScale];
    for (n = 0; n < theScale; n++) {
      theThreads[n] = new WriteThread(theFilenames[n], theScale);
      theThreads[n].start();
    }

    System.out.println("  Started " + theScale + " write threads");

    // Wait for threads to finish
    for (n = 0; n < theScale; n++) {
      theThreads[n].join();
      theThreads[n].check();
    }

    System.out.println("  Threads finished");

    // Delete the test files
    for (n = 0; n < theScale; n++) {
      new File(theFilenames[n]).delete();
    }

    System.out.println("  Deleted " + theScale + " test files");
    System.out.println();
  }

  /**
   * Benchmark hardware
   *
   * @param inSeverity the severity level to stress hardware
   */
  public static void run(String inSeverity) throws Exception {

    System.out.println(kDivider);
    System.out.println("# Stress Test");
    System.out.println(kDivider);
    System.out.println();

    // Defaults
    int theHandleSeverity = 1;
    int theReadSeverity = 1;
    int theWriteSeverity = 1;

    if (inSeverity != null && inSeverity.length() != 0) {

      // A null or empty argument falls back to "111". Any other length than 3 is rejected.
      if (inSeverity.length() != 3) {
        throw new RuntimeException("Invalid severity (must be 3 " + "digits): " + inSeverity);
      }

      System.out.println("Severity " + inSeverity);

      // Each character becomes a digit by subtracting '0'. Only 0..9 is usable, because
      // stressHandles indexes kScale with it.
      theHandleSeverity = inSeverity.charAt(0) - '0';
      theReadSeverity = inSeverity.charAt(1) - '0';
      theWriteSeverity = inSeverity.charAt(2) - '0';
    }

    else {
      System.out.println("Severity not specified, using default of " + "111");
      System.out.println("  Specify severity (3 digits) with a " + "command line argument");
      System.out.println("  000 is lowest, 999 is highest");
    }

    System.out.println();

    // The tests
    stressHandles(theHandleSeverity);
    stressReads(theReadSeverity);
    stressWrites(theWriteSeverity);

    // Done
    System.out.println(kDivider);
    System.out.println("# Completed successfully");
    System.out.println(kDivider);
  }

  public static void main(String[] args) {

    String theSeverity = null;
    if (args.length > 0) {
      theSeverity = args[0];
    }

    try {
      run(theSeverity);
    } catch (Throwable e) {
      e.printStackTrace();
      System.exit(1);
    }
  }
}
