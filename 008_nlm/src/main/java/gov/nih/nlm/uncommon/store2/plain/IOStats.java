/*
 * Describes four I/O counters, reads and writes with their byte totals, once as running totals and
 * once as recent values, and hands both descriptors with the caller's arrays and interval to
 * Stats. The static helpers build empty arrays shaped by the same descriptors, so they can be
 * passed straight to the constructor.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.math.stats.StatInfo;
import gov.nih.nlm.uncommon.math.stats.Stats;

public class IOStats extends Stats {
  
  // stats constants

  public final static int kNReadsStatId = 0;
  public final static int kReadBytesStatId = 1;
  public final static int kNWritesStatId = 2;
  public final static int kWriteBytesStatId = 3;
  
  /**
   * Each row holds a key, a label and a unit; row order must follow the ids above, so id 1 selects
   * the read_bytes row.
   */
  public final static StatInfo kCacheStatInfo = new StatInfo (
  
    // stat names
    
    new String[][] {
      {"n_reads", "Number of Reads", ""},
      {"read_bytes", "Bytes Read", "MB"},
      {"n_writes", "Number of Writes", ""},
      {"write_bytes", "Bytes Written", "MB"},
    });
  
  // recent stats constants

  public final static int kNRecentReadsStatId = 0;
  public final static int kRecentReadBytesStatId = 1;
  public final static int kNRecentWritesStatId = 2;
  public final static int kRecentWriteBytesStatId = 3;
  
  /**
   * Rows line up with the recent ids the same way.
   */
  public final static StatInfo kCacheRecentStatInfo = new StatInfo (
  
    // stat names
    
    new String[][] {
      {"n_recent_reads", "Recent Number of Reads", ""},
      {"recent_read_bytes", "Recent Bytes Read", "MB"},
      {"n_recent_writes", "Recent Number of Writes", ""},
      {"recent_write_bytes", "Recent Bytes Written", "MB"},
    });
  
  // constructors

  public IOStats (
   double[] inStatValues,
   double[][] inRecentStatValues, int inInterval) {

    super (
     kCacheStatInfo,
     inStatValues,
     kCacheRecentStatInfo,
     inRecentStatValues, inInterval);

  }

  // object methods

  public static double[] makeEmptyStatsArray () {

    return (kCacheStatInfo.makeEmptyStatsArray ());

  }

  public static double[][] makeEmptyRecentStatsArray () {

    return (kCacheRecentStatInfo.makeEmptyRecentStatsArray ());

  }
  
}
