/*
 * Replays a query log offline to show how queries overlapped in time. Each line is tagged with the
 * first of ten slots, A to J, that is free at the query's start time, then held in a window
 * indexed by query id so that lines reach the output file in id order. Each written line is
 * prefixed with a ten-character map marking every slot whose latest end time, among lines already
 * written, is not before this query's start. When the line just read needed slot E or later, the
 * lines it flushes are also printed to standard output, followed by a blank line.
 */
package gov.nih.nlm.se3.server.Query;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.util.StringTokenizer;

/**
 * Uses kDivider and parseTimeStamp inherited from ReportUtils.
 */
public class PlotQueries extends ReportUtils
{
  // ------------------------------------------------------------------
  // Constants
  // ------------------------------------------------------------------

  // Interface logger name

  private static final String kLogName = "PlotQueries";

  // Number of slots

  private static final int kNSlots = 10;

  // Size of history window

  private static final int kHistoryWindow = 1000;

  // ------------------------------------------------------------------
  // Public methods
  // ------------------------------------------------------------------

  public static void replay(String inFilename) throws Exception
  {
    // Show replay

    System.out.println();
    System.out.println(kDivider);
    System.out.println("# Replaying queries in:  " + inFilename);
    System.out.println(kDivider);
    System.out.println();

    // Make output file

    BufferedWriter theWriter = TextFileUtils.openUTF8Writer(FileUtils.extendFilename(
      inFilename, "sort"));

    // Replay file

    BufferedReader theReader;
    // The writer is opened first, so the output file is created even if the input cannot be read.
    try {
      theReader = TextFileUtils.openUTF8Reader(inFilename);
    }
    catch (Exception e) {
      throw new RuntimeException("Cannot read file, " + inFilename, e);
    }
    // theEndTimes tracks slot ends in read order for assigning slots, theEndTimes2 tracks them in
    // id order for the printed map, and theTail is the window cell of the next id to write.
    String[] theLines = new String[kHistoryWindow];
    long[] theEndTimes = new long[kNSlots];
    long[] theEndTimes2 = new long[kNSlots];
    int theTail = 0;
    String theLine = theReader.readLine();
    while (theLine != null) {
      // Parse line

      StringTokenizer theLineTokenizer = new StringTokenizer(theLine, "|");
      long theEndTime = -1;
      // A line whose first field is not a timestamp is skipped entirely.
      try {
        theEndTime = parseTimeStamp(theLineTokenizer.nextToken());
      }
      catch (Exception e) {
        theLine = theReader.readLine();
        continue;
      }
      theLineTokenizer.nextToken();
      theLineTokenizer.nextToken();
      // Field layout after splitting on '|': the end timestamp, two skipped fields, the query id
      // after an 8-character prefix, one skipped field, then the start timestamp after a
      // 13-character prefix.
      int theQueryId = Integer.parseInt(theLineTokenizer.nextToken().substring(8));
      theLineTokenizer.nextToken();
      long theStartTime = parseTimeStamp(theLineTokenizer.nextToken().substring(13));

      // Insert log line into slot

      int theFound = -1;
      // First fit: a slot is free when its last end is at or before this start, so with A ending
      // at 1000, a query starting at 900 goes to B if B is free; the slot letter is prepended as a
      // new first field.
      for (int i = 0; i < kNSlots; i++) {
        if (theStartTime >= theEndTimes[i]) {
          theEndTimes[i] = theEndTime;
          theLine = (char) ('A' + i) + "|" + theLine;
          theFound = i;
          break;
        }
      }
      if (theFound < 0) throw new RuntimeException("Not enough slots");

      // Add to history

      int theInsert = theQueryId % kHistoryWindow;
      // The id modulo 1000 picks the window cell, and an occupied cell stops the replay.
      if (theLines[theInsert] != null) throw new RuntimeException("Window too small");
      theLines[theInsert] = theLine;

      // Purge tail of history

      if (theInsert == theTail) {
        // Cells are flushed only when the expected next id arrives, so the output follows id order
        // and waits behind any gap.
        while (theLines[theTail] != null) {
          // Show queries

          StringTokenizer theLineTokenizer2 = new StringTokenizer(theLines[theTail], "|");
          // The leading slot letter maps back to a slot index by subtracting 'A'.
          int theSlot2 = theLineTokenizer2.nextToken().charAt(0) - 65;
          long theEndTime2 = -1;
          try {
            theEndTime2 = parseTimeStamp(theLineTokenizer2.nextToken());
          }
          catch (Exception e) {
            System.out.println(theLines[theTail]);
          }
          // Four fields are skipped here, one more than when reading, because the prepended slot
          // letter shifts the layout.
          theLineTokenizer2.nextToken();
          theLineTokenizer2.nextToken();
          theLineTokenizer2.nextToken();
          theLineTokenizer2.nextToken();
          long theStartTime2 = parseTimeStamp(theLineTokenizer2.nextToken().substring(13));
          theEndTimes2[theSlot2] = theEndTime2;

          // Format line

          StringBuffer theBuffer = new StringBuffer(8);
          // A slot is marked when this query starts no later than that slot's last recorded end,
          // and this includes the query's own slot.
          for (int i = 0; i < kNSlots; i++) {
            if (theStartTime2 <= theEndTimes2[i])
              theBuffer.append((char) ('A' + i));
            else
              theBuffer.append(' ');
          }
          theBuffer.append('|');

          // Write formatted line

          theWriter.write(theBuffer.toString());
          theWriter.write(theLines[theTail]);
          theWriter.newLine();
          if (theFound >= 4) {
            System.out.print(theBuffer.toString());
            System.out.println(theLines[theTail]);
          }

          // Clear history line and move tail

          theLines[theTail] = null;
          theTail = (theTail + 1) % kHistoryWindow;
        }
      }

      // Show line

      if (theFound >= 4) System.out.println();

      // Read next line

      theLine = theReader.readLine();
    }
    // At end of input, lines still waiting behind gaps are written in window order starting from
    // the tail, with the same slot map.
    for (int j = 0; j < kHistoryWindow; j++) {
      String thePending = theLines[(theTail + j) % kHistoryWindow];
      if (thePending == null) continue;
      StringTokenizer theLineTokenizer3 = new StringTokenizer(thePending, "|");
      int theSlot3 = theLineTokenizer3.nextToken().charAt(0) - 65;
      long theEndTime3 = -1;
      try {
        theEndTime3 = parseTimeStamp(theLineTokenizer3.nextToken());
      }
      catch (Exception e) {
        System.out.println(thePending);
      }
      for (int k = 0; k < 4; k++) theLineTokenizer3.nextToken();
      long theStartTime3 = parseTimeStamp(theLineTokenizer3.nextToken().substring(13));
      theEndTimes2[theSlot3] = theEndTime3;
      StringBuffer theBuffer3 = new StringBuffer(8);
      for (int i = 0; i < kNSlots; i++)
        theBuffer3.append(theStartTime3 <= theEndTimes2[i] ? (char) ('A' + i) : ' ');
      theBuffer3.append('|');
      theWriter.write(theBuffer3.toString());
      theWriter.write(thePending);
      theWriter.newLine();
    }
    theReader.close();
    theWriter.flush();
    theWriter.close();
    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }

  /**
   * Replays the file named by the first argument, or a built-in default path; logging is closed in
   * every case, and any failure prints a report and exits with status 1.
   */
  public static void main(String[] inArgs)
  {
    try {
      try {
        String theFilename =
          "D:\\projects\\ct_log\\FullQueryLog_2008_10_06.log";
        if (inArgs.length > 0) theFilename = inArgs[0];
        replay(theFilename);
      }
      finally {
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
