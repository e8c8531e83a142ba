package gov.nih.nlm.uncommon.io.benchmarks;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.RandomAccessFile;

/**
 * Tests consisting of simultaneous random access to local files in multiple threads
 */
public class ThrashingTests extends ReportUtils {

  // Constants
  final static String[][] kFilenames = {
      // One 1GB file on C:
      { "C:\\Test.dat" },
      // One 1GB file on D:
      { "D:\\Test.dat" },
      // Two 1GB files on C: and D:
      { "C:\\Test.dat", "D:\\Test.dat" } };

  /**
   * 64 KB records divide 1 GB exactly, giving 16,384 writes per file.
   */
  final static int kRecordSize = 64 * 1024;

  /**
   * 1024^3 still fits in an int, so the int multiplication does not overflow before it widens to
   * long.
   */
  final static long kFileSize = 1024 * 1024 * 1024;

  /**
   * Each multiThread run reads 8 GB in total, split evenly across its threads.
   */
  final static long kReadSize = 8 * kFileSize;

  /**
   * Make the data
   * 
   * @param inRun the test-run number
   */
  public static void buildData(int inRun) throws Exception {

    System.out.println("Creating " + formatMemory(kFileSize) + " test files");

    // Make the record to write
    byte[] theRecord = new byte[kRecordSize];
    for (int i = 0; i < kRecordSize; i++) {
      theRecord[i] = (byte) i;
    }

    // Create the files for this run
    for (int n = 0; n < kFilenames[inRun].length; n++) {
      String theFilename = kFilenames[inRun][n];

      BufferedOutputStream theBufferedOutputStream = FileUtils.openBufferedOutputStream(theFilename);

      // Writes of 64KB chunks
      long theNChunks = (kFileSize / kRecordSize);
      long theStartTime = System.currentTimeMillis();

      for (int i = 0; i < theNChunks; i++) {
        theBufferedOutputStream.write(theRecord, 0, kRecordSize);
      }

      // The time is taken before close(), so the final buffered flush is not included in the
      // measured throughput.
      long theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
      theBufferedOutputStream.close();

      // Calculate performance
      double theThroughput = kFileSize * 1000.0 / (1024.0 * 1024.0 * theElapsedTime);

      System.out.println("  Wrote " + formatMemory(kFileSize) + " to " + theFilename + " in "
          + formatDuration(theElapsedTime) + " = " + leftPad(formatDouble(theThroughput), 12) + " MB/sec");

    }

    System.out.println();
  }

  /**
   * Run a single random-access test
   * 
   * @param inRun the test-run number
   * @param inReadSize the number of bytes to read
   */
  public static void singleThread(int inRun, long inReadSize) {

    // Any I/O failure ends this thread silently. multiThread still counts the full read size in
    // its throughput.
    try {
      byte[] theBuffer = new byte[1024 * 1024];
      String[] theFilenames = kFilenames[inRun];
      RandomAccessFile[] theFiles = new RandomAccessFile[theFilenames.length];

      // Open all the files
      for (int i = 0; i < theFilenames.length; i++) {
        theFiles[i] = new RandomAccessFile(theFilenames[i], "rw");
      }

      // Repeatedly seek and read a random chunk (between 0 and 1 MB) in a
      // random file until inReadSize bytes are read
      for (long theReadSize = 0; theReadSize < inReadSize;) {
        int theChunkSize;

        // Choose the file to read
        RandomAccessFile theFile = theFiles[RandomUtils.randomIndex(theFiles.length)];

        // Build the chunk size
        theChunkSize = (int) Math.min((long) (RandomUtils.uniformDeviate() * 1024 * 1024), inReadSize - theReadSize);

        // Pick a random spot in the file for the chunk size to be read
        long theOffset = (long) (RandomUtils.uniformDeviate() * (kFileSize - theChunkSize));

        // Move there and read
        theFile.seek(theOffset);
        // A single read may return fewer bytes than asked for, but theReadSize counts the full
        // chunk.
        theFile.read(theBuffer, 0, theChunkSize);

        theReadSize += theChunkSize;
      }

      // Close all the files
      for (int i = 0; i < theFilenames.length; i++) {
        theFiles[i].close();
      }
    } catch (Exception e) {
      // Just drop
    }
  }

  /**
   * Run a multi-thread read-only random-access test
   * 
   * @param inRun the test-run number
   * @param inNThreads the number of threads to read with
   */
  public static void multiThread(final int inRun, final int inNThreads) throws Exception {

    System.out.println("Read-only random access with " + inNThreads + " " + "threads");

    // The division truncates, so up to inNThreads minus 1 bytes of kReadSize are not read.
    // Throughput still uses kReadSize.
    final long theReadSize = kReadSize / inNThreads;

    // Create a number of thrasher threads
    Thread[] theThreads = new Thread[inNThreads];

    long theStartTime = System.currentTimeMillis();
    for (int n = 0; n < inNThreads; n++) {
      // The 10 ms sleep between starts falls inside the timed interval, which adds about 10 ms per
      // thread.
      Thread.sleep(10);

      theThreads[n] = new Thread(new Runnable() {
        public void run() {
          singleThread(inRun, theReadSize);
        }
      });
      theThreads[n].start();
    }

    // Let them rip
    for (int n = 0; n < inNThreads; n++) {
      theThreads[n].join();
    }

    long theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);

    // Calculate performance
    double theThroughput = kReadSize * 1000.0 / (1024.0 * 1024.0 * theElapsedTime);

    System.out.println("  Read " + formatMemory(kReadSize) + " in " + formatDuration(theElapsedTime) + " = "
        + leftPad(formatDouble(theThroughput), 12) + " MB/sec");

  }

  public static void run() throws Exception {

    // Do each run of tests
    for (int n = 0; n < kFilenames.length; n++) {

      System.out.println(kDivider);
      System.out.println("# Thrashing Tests Run " + (n + 1));
      System.out.println(kDivider);
      System.out.println();

      // Make the data needed for this run
      buildData(n);

      // Multi-thread tests
      for (int i = 0; i < 10; i++) {

        int theNThreads = 1 + i;
        multiThread(n, theNThreads);
      }

      // Delete the test files
      for (int i = 0; i < kFilenames.length; i++) {
        for (int j = 0; j < kFilenames[i].length; j++) {
          FileUtils.deleteFile(kFilenames[i][j]);
        }
      }

      System.out.println();
    }

    System.out.println();
    System.out.println();

    System.out.println("Completed successfully");
  }

  public static void main(String[] args) {

    try {
      run();
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
