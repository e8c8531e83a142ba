/*
 * A concrete Stats whose schema is fixed to two static StatInfo tables of ten statistics each: one
 * for single values and one for recent series. The Id constants are row indices into those tables,
 * meant to be passed to getStatValue and getRecentStatValues. Callers build the value arrays with
 * the static make methods, fill them by Id, and then construct the object. Stats' constructor
 * throws RuntimeException unless each array has exactly ten rows.
 */
package gov.nih.nlm.uncommon.math.stats;

public class TestStats extends Stats {

    // Indices of the statistics in kTestStatInfo
    //

    public static final int kNItemsStatId = 0;
    /**
     * Each Id is the previous one plus 1, so it equals its row in kTestStatInfo
     * (kRemoveHitPercentStatId is 9). Adding a row means inserting a constant at the same position
     * and re-chaining the ones after it.
     */
    public static final int kNGetsStatId = kNItemsStatId + 1;
    public static final int kNGetHitsStatId = kNGetsStatId + 1;
    public static final int kGetHitPercentStatId = kNGetHitsStatId + 1;
    public static final int kNPutsStatId = kGetHitPercentStatId + 1;
    public static final int kNPutHitsStatId = kNPutsStatId + 1;
    public static final int kPutHitPercentStatId = kNPutHitsStatId + 1;
    public static final int kNRemovesStatId = kPutHitPercentStatId + 1;
    public static final int kNRemoveHitsStatId = kNRemovesStatId + 1;
    public static final int kRemoveHitPercentStatId = kNRemoveHitsStatId + 1;

    /**
     * Names must be unique ignoring case, or StatInfo throws while this class initializes. Rows
     * with an empty unit still get " " appended by Stats.report, so their lines end in a blank.
     */
    public static final StatInfo kTestStatInfo =
        new StatInfo(new String[][]{{"n_items","Number of Items",""},
                                    {"n_gets","Number of Gets",""},
                                    {"n_get_hits","Number of Get Hits",""},
                                    {"get_hit_percent","Get Hit Ratio","percent"},
                                    {"n_puts","Number of Puts",""},
                                    {"n_put_hits","Number of Put Hits",""},
                                    {"put_hit_percent","Put Hit Ratio","percent"},
                                    {"n_removes","Number of Removes",""},
                                    {"n_remove_hits","Number of Remove Hits",""},
                                    {"remove_hit_percent","Remove Hit Ratio","percent"}});

    /**
     * Numbering restarts at 0 because recent values are indexed against kTestRecentStatInfo,
     * separately from the single values.
     */
    public static final int kNRecentItemsStatId = 0;
    public static final int kNRecentGetsStatId = kNRecentItemsStatId + 1;
    public static final int kNRecentGetHitsStatId = kNRecentGetsStatId + 1;
    public static final int kRecentGetHitPercentsStatId = kNRecentGetHitsStatId + 1;
    public static final int kNRecentPutsStatId = kRecentGetHitPercentsStatId + 1;
    public static final int kNRecentPutHitsStatId = kNRecentPutsStatId + 1;
    public static final int kRecentPutHitPercentsStatId = kNRecentPutHitsStatId + 1;
    public static final int kNRecentRemovesStatId = kRecentPutHitPercentsStatId + 1;
    public static final int kNRecentRemoveHitsStatId = kNRecentRemovesStatId + 1;
    public static final int kRecentRemoveHitPercentsStatId = kNRecentRemoveHitsStatId + 1;
    public static final StatInfo kTestRecentStatInfo =
        new StatInfo(new String[][]{{"n_recent_items","Recent Number of Items",""},
                                    {"n_recent_gets","Recent Number of Gets",""},
                                    {"n_recent_get_hits","Recent Number of Get Hits",""},
                                    {"recent_get_hit_percents","Recent Get Hit Ratios","percent"},
                                    {"n_recent_puts","Recent Number of Puts",""},
                                    {"n_recent_put_hits","Recent Number of Put Hits",""},
                                    {"recent_put_hit_percents","Recent Put Hit Ratios","percent"},
                                    {"n_recent_removes","Recent Number of Removes",""},
                                    {"n_recent_remove_hits","Recent Number of Remove Hits",""},
                                    {"recent_remove_hit_percents","Recent Remove Hit Ratios","percent"}});
    /**
     * inStatValues needs 10 entries and inRecentStatValues needs 10 rows, or the Stats constructor
     * throws.
     */
    public TestStats(double[] inStatValues, double[][] inRecentStatValues, int inInterval) {
        super(kTestStatInfo, inStatValues, kTestRecentStatInfo, inRecentStatValues, inInterval);
    }

    /**
     * Returns a zero-filled array of length 10, to be filled through the k...StatId indices.
     */
    public static double[] makeEmptyStatsArray() {
        return kTestStatInfo.makeEmptyStatsArray();
    }

    /**
     * Returns a 10 by Aggregator.kNAggregates (30) array, with one row per recent statistic.
     */
    public static double[][] makeEmptyRecentStatsArray() {
        return kTestRecentStatInfo.makeEmptyRecentStatsArray();
    }
}
