package gov.nih.nlm.se3.server.Query;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Program to replay a log of queries.
 */
public class ReplayQueries extends ReportUtils {

  /** Directory for query dataset */
  private static final String kQueryDir =
      Preferences.getString("se3.queries.query_dir", SECache.kDataDir + "/queries");

  /** Base name for query log files */
  private static final String kFullQueryLog = "FullQueryLog";

  /** Name for logging output */
  private static final String kLogName = "ReplayQueries";


  /**
   * Replay queries
   */
  public static void replay(String inFilename, String inStartTime) {

    // Default filename is now-ish
    String theFilename = inFilename;
    if (theFilename == null) {
      // Searches back from today one day at a time for up to 100 days; if none exists, the last
      // name tried is reported as not found.
      int n = 0;
      long theTime = System.currentTimeMillis();
      do {
        theFilename = FileUtils.makeDatedFilename(
            kQueryDir + kSlash + kFullQueryLog, "log", theTime);
        // Get previous day
        theTime -= 24 * 3600 * 1000;
      } while (++n < 100 && ! FileUtils.doesFileExist(theFilename));
    }
    else {
      // Prepend data directory if no path given
      int thePos = Math.max(theFilename.lastIndexOf('/'), theFilename.lastIndexOf('\\'));
      // A name with no slash or backslash is taken as relative to the query directory.
      if (thePos < 0) {
        theFilename = kQueryDir + kSlash + theFilename;
      }
    }

    // Check existence
    if (!FileUtils.doesFileExist(theFilename)) {
      throw new RuntimeException("File not found: " + theFilename);
    }

    System.out.println();
    System.out.println(kDivider);
    System.out.println("# Replaying queries in:  " + theFilename);
    System.out.println(kDivider);
    System.out.println();

    // Load log file
    String theData;
    try {theData = TextFileUtils.loadTextFile(theFilename);
    } catch (Exception e) {
      throw new RuntimeException("Cannot load file, " + theFilename, e);
    }

    // Parse lines into query properties
    LongRAMStore theTimeReceiveds = new LongRAMStore(10);
    IntRAMStore theQueryIds = new IntRAMStore(10);
    IntRAMStore theResponseTimes = new IntRAMStore(10);
    ByteDataRAMStore theQueryXMLs = new ByteDataRAMStore(10, 1024);
    long theWorstResponseTime = 0;
    long theWorstTimeReceived = 0;
    int theWorstQueryId = 0;
    StringTokenizer theTokenizer = new StringTokenizer(theData, "\r\n");
    while (theTokenizer.hasMoreTokens()) {
      String theLine = theTokenizer.nextToken();

      StringTokenizer theLineTokenizer = new StringTokenizer(theLine, "|");
      long theTimeLogged = -1;

      // Lines whose first field is not a timestamp are skipped; any other malformed field below
      // throws and aborts the whole replay.
      try { theTimeLogged = parseTimeStamp(theLineTokenizer.nextToken());
      } catch (Exception e) {
        continue;
      }

      boolean theSuccess = theLineTokenizer.nextToken().equals("Success");
      // Field values follow a fixed-length label, so substring offsets strip the label; the
      // offsets must match the log format exactly.
      int theQueryId = Integer.parseInt(theLineTokenizer.nextToken().substring(8));
      // Skip host field
      theLineTokenizer.nextToken().substring(7);
      long theTimeReceived = parseTimeStamp(theLineTokenizer.nextToken().substring(13));
      int theResponseTime = Integer.parseInt(theLineTokenizer.nextToken().substring(13));
      String theQueryXML;
      // Failed and successful entries have different field layouts, and the query XML sits at a
      // different position in each.
      if (!theSuccess) {
        // Skip error field, take query, skip stack trace
        theLineTokenizer.nextToken().substring(5);
        theQueryXML = theLineTokenizer.nextToken();
        theLineTokenizer.nextToken();
      }
      else {
        // Skip document, total hits and log fields, then take query
        SearchDefsStore.getSearchDefs().getDocForFullName(theLineTokenizer.nextToken().substring(4));
        Integer.parseInt(theLineTokenizer.nextToken().substring(9));
               theLineTokenizer.nextToken();
        theQueryXML = theLineTokenizer.nextToken();
      }
      // If we get this far, add to stores
      theTimeReceiveds.appendLong(theTimeReceived);
      theQueryIds.appendInt(theQueryId);
      theResponseTimes.appendInt(theResponseTime);
      theQueryXMLs.appendUTF8String(theQueryXML);
      // If worst response time so far..
      if (theResponseTime > theWorstResponseTime) {
        theWorstResponseTime = theResponseTime;
        theWorstQueryId = theQueryId;
        theWorstTimeReceived = theTimeReceived;
      }
    }
    // Dropping the raw text lets it be reclaimed while queries are replayed.
    theData = null;
    // All four stores hold one entry per accepted line, so their sizes and indexes line up.
    int theNQueries = (int)theQueryXMLs.getSize();
    EventLog.logEvent(kLogName, "Read " + theNQueries + " queries");
    EventLog.logEvent(kLogName, "  Worst response time " + formatDuration(theWorstResponseTime) +
        " for query " + theWorstQueryId + " at " + formatTime(theWorstTimeReceived));

    // Sort them by time of arrival
    int[] theSortMap = theTimeReceiveds.getSortMap().getAllInts();

    // Save wall start time
    final long theWallStartTime = System.currentTimeMillis();
    // Convert start time parameter
    long theLogStartTime;
    // With no start time, replay begins at the earliest query. An empty log makes this index fail.
    if (inStartTime == null) theLogStartTime = theTimeReceiveds.getLong(theSortMap[0]);
    else {
      // The start-time argument is taken as a time of day on the date of the earliest logged
      // query: the first 11 characters of the formatted earliest time are kept and the argument
      // appended, so "09:00:00.000" becomes 09:00 on that day.
      theLogStartTime = parseTimeStamp(formatTime(theTimeReceiveds.getLong(theSortMap[0]))
          .substring(0, 11) + inStartTime);
    }

    // Process queries in time order
    int n = 0;
    List<Thread> theThreads = new ArrayList<Thread>();
    // Queries are visited through the sort map, so they launch in arrival order even if the log is
    // not ordered.
    for (int i=0; i<theNQueries; i++) {
      final int theIndex = theSortMap[i];
      final long theTimeReceived = theTimeReceiveds.getLong(theIndex);

      // Ignore traffic before start time
      if (theTimeReceived < theLogStartTime) continue;

      // Determine when this query should be launched.
      long theWaitTime = theTimeReceived - theLogStartTime -
          (System.currentTimeMillis() - theWallStartTime);
      // Wait if necessary
      while (theWaitTime > 0) {
        try {
          // Sleeping at most one second lets the idle check below run at least once per second.
          Thread.sleep(Math.min(theWaitTime, 1000));
        } catch (Exception e) {}
        // After waiting more than a second, see if there are no queries active
        if (theWaitTime > 1000 && EvaluateQuery.getNActiveQueries() == 0) {
          // When nothing is running and the gap exceeds a second, the log clock is advanced by
          // whole seconds of the gap, so idle stretches in the log are skipped rather than waited
          // out; later launch times shift earlier by the same amount.
          theLogStartTime += (theWaitTime/1000)*1000;
        }
        theWaitTime = theTimeReceived - theLogStartTime -
            (System.currentTimeMillis() - theWallStartTime);
      }

      // Launch query in separate thread
      n++;
      // Capture context for thread processing
      final int kN = n;
      // Intended launch time in wall-clock terms, used in the thread to report how late the query
      // actually started.
      final long kDesiredTime = theWallStartTime + (theTimeReceived - theLogStartTime);
      final int kQueryId = theQueryIds.getInt(theIndex);
          final int kResponseTime = theResponseTimes.getInt(theIndex);
      final String kQueryXML = theQueryXMLs.getUTF8String(theIndex);
      // Each query runs on its own thread so a slow query does not delay the launches behind it;
      // replay waits for them all after the last launch.
      Thread theThread = new Thread(new Runnable() {
        public void run() {
          try {
            long theLag = System.currentTimeMillis() - kDesiredTime;
            EventLog.logEvent(kLogName, "Start" + leftPad(kN, 8) + leftPad(kQueryId, 8) +
                leftPad(formatDuration(theLag) + " lag", 16) +
                "    " + kQueryXML);
            QueryResult theQueryResult = EvaluateQuery.evaluateQuery(kQueryXML);
            // Positive values mean the query is slower now than when logged.
            long theXtraTime = theQueryResult.getResponseTime() - kResponseTime;
            EventLog.logEvent(kLogName, " End " + leftPad(kN, 8) + leftPad(kQueryId, 8) +
                leftPad(formatDuration(theQueryResult.getResponseTime()) + " now", 16) +
                leftPad(formatDuration(kResponseTime) + " then", 16) +
                leftPad(formatDuration(theXtraTime) + " xtra", 16));
          } catch (Throwable e) {
            EventLog.logException(kLogName, "Error in query thread", e);
          }
        }});
      theThread.start();
      theThreads.add(theThread);
    }
    // Wait for all launched queries to finish
    for (Thread theThread : theThreads) {
      try { theThread.join();
      } catch (Exception e) {}
    }
  }


  /**
   * Replay and report
   */
  public static void run(String inFilename, String theStartTime) {
    replay(inFilename, theStartTime);
    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }


  /**
   * Main program
   */
  public static void main(String[] args) {
    try {
      try {
        String theFilename = "FullQueryLog_20041101.log";
        if (args.length > 0) theFilename = args[0];
        String theStartTime = "09:00:00.000";
        if (args.length > 1) theStartTime = args[1];
        run(theFilename, theStartTime);
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(
          ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
