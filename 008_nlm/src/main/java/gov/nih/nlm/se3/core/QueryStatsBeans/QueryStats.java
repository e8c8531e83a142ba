/*
 * Describes the layout of the query server statistics as two tables. One holds current values and
 * the other holds recent values. Each row has three strings: a short name, a readable title and a
 * unit, where the unit is empty for plain counts. The id constants match each row's position in
 * its table. The constructor and the two empty-array factories hand these same tables to the
 * shared Stats base, so value arrays and rows stay in step.
 */
package gov.nih.nlm.se3.core.QueryStatsBeans;

import gov.nih.nlm.uncommon.math.stats.StatInfo;
import gov.nih.nlm.uncommon.math.stats.Stats;

/**
 * A stats content beans.
 *
 */
public class QueryStats extends Stats {

    /**
     * Each id equals its row's position in kQueryStatInfo. For example, id 5 is the sixth row,
     * error_percent. Adding or reordering a row means renumbering these ids.
     */
    public static final int kNActiveQueriesStatId = 0;
    public static final int kMaxNActiveQueriesStatId = 1;
    public static final int kNWaitingQueriesStatId = 2;
    public static final int kNQueriesStatId = 3;
    public static final int kNErrorsStatId = 4;
    public static final int kErrorPercentStatId = 5;
    public static final int kTotalResponseTimeStatId = 6;
    public static final int kAvgResponseTimeStatId = 7;
    public static final int kAvgLoadPercentStatId = 8;



    public static final StatInfo kQueryStatInfo = 
        new StatInfo
        (new String[][] {
            {"n_active_queries", "Number of Active Queries", ""},
            {"max_n_active_queries", "Max Number of Active Queries", ""},
            {"n_waiting_queries", "Number of Waiting Queries", ""},
            {"n_queries", "Number of Queries", ""},
            {"n_errors", "Number of Errors", ""},
            {"error_percent", "Error Ratio", "percent"},
            {"total_response_time", "Total Response Time", "ms"},
            {"avg_response_time", "Average Response Time", "ms"},
            {"avg_load_percent", "Average Load", "percent"}
            } 
         );

    /**
     * These ids start again at 0 because they count rows of kQueryRecentStatInfo, a separate
     * table. For example, id 2 is recent_error_percents.
     */
    public static final int kNRecentQueriesStatId = 0;
    public static final int kNRecentErrorsStatId = 1;
    public static final int kRecentErrorPercentsStatId = 2;
    public static final int kRecentTotalResponseTimesStatId = 3;
    public static final int kRecentAvgResponseTimesStatId = 4;
    public static final int kRecentAvgLoadPercentsStatId = 5;

    public static final StatInfo kQueryRecentStatInfo = 
        new StatInfo
        (new String[][] {
            {"n_recent_queries", "Recent Number of Queries", ""},
            {"n_recent_errors", "Recent Number of Errors", ""},
            {"recent_error_percents", "Recent Error Ratios", "percent"},
            {"recent_total_response_times", "Recent Total Response Times", "ms"},
            {"recent_avg_response_times", "Recent Average Response Times", "ms"},
            {"recent_avg_load_percents", "Recent Average Loads", "percent"},
            } 
         );

    /**
     * inStatValues goes with kQueryStatInfo and inRecentStatValues goes with kQueryRecentStatInfo.
     * The two makeEmpty factories below shape their arrays from those same tables.
     */
    public QueryStats(double[] inStatValues, double[][] inRecentStatValues, int inInterval) {
        super(kQueryStatInfo, inStatValues, kQueryRecentStatInfo, inRecentStatValues, inInterval);
    }

    public static double[] makeEmptyStatsArray() {
        return kQueryStatInfo.makeEmptyStatsArray();
    }

    public static double[][] makeEmptyRecentStatsArray() {
        return kQueryRecentStatInfo.makeEmptyRecentStatsArray();
    }

}
