/*
 * Drives an IntIntMapStore with random get, put and remove calls, counts each call and each hit in
 * Aggregators, and prints a statistics report after every kTestScale calls. getItem, putItem and
 * removeItem make the map call first. They then update their counters under mStatsLock, and
 * getTestStats reads every counter under that same lock, so a report sees one consistent snapshot.
 * A map result of -1 is read as absent. Reports use ten slots: the item count, then gets, get hits
 * and get hit percent, then the same three for puts and again for removes.
 */
package gov.nih.nlm.uncommon.math.stats;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.map.IntIntMapStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Tests
        extends ReportUtils
{
    /**
     * Passed to the IntIntMapStore constructor and used as both loop bounds in run, so a run makes
     * 1000 * 1000 = 1,000,000 calls in all, with keys drawn from kTestScale / 10 = 100 choices.
     */
    static final int kTestScale = 1000;

    private IntIntMapStore mMap = null;
    /**
     * Gets +1 for each put of a key that was absent and -1 for each remove that found its key, so
     * its total value follows the current number of stored items.
     */
    private Aggregator mNItemsAggregator = null;
    private Aggregator mGetAggregator = null;
    private Aggregator mGetHitAggregator = null;
    private Aggregator mPutAggregator = null;
    private Aggregator mPutHitAggregator = null;
    private Aggregator mRemoveAggregator = null;
    private Aggregator mRemoveHitAggregator = null;
    /**
     * Guards all seven aggregators as a group; the map calls themselves are made outside it.
     */
    private Object mStatsLock = null;

    private Tests()
    {
        mMap = new IntIntMapStore(kTestScale);
        mNItemsAggregator = new Aggregator();
        mGetAggregator = new Aggregator();
        mGetHitAggregator = new Aggregator();
        mPutAggregator = new Aggregator();
        mPutHitAggregator = new Aggregator();
        mRemoveAggregator = new Aggregator();
        mRemoveHitAggregator = new Aggregator();
        mStatsLock = new Object();
    }

    public int getItem(int inKey)
    {
        int theItem = mMap.getValue(inKey);
        synchronized (mStatsLock) {
            mGetAggregator.aggregateEvent();
            // Only a result other than -1 counts as a get hit.
            if (theItem != -1) {
                mGetHitAggregator.aggregateEvent();
            }
        }
        return theItem;
    }

    public int putItem(int inKey, int inItem)
    {
        // A result of -1 marks a key that was not yet present; any other value marks a put over an
        // existing entry.
        int theItem = mMap.addValue(inKey, inItem);
        synchronized (mStatsLock) {
            mPutAggregator.aggregateEvent();
            if (theItem == -1) {
                // put when not in cache, increase # items
                mNItemsAggregator.aggregateValue(1.0);
            } else {
                // put when already in cache, count as "hit", but don't
                // increase number of items
                mPutHitAggregator.aggregateEvent();
            }
        }
        return theItem;
    }

    public int removeItem(int inKey)
    {
        int theItem = mMap.removeValue(inKey);
        synchronized (mStatsLock) {
            mRemoveAggregator.aggregateEvent();
            // A remove that found the key lowers the item count and counts as a remove hit; a miss
            // only counts as a remove call.
            if (theItem != -1) {
                mNItemsAggregator.aggregateValue(-1.0);
                mRemoveHitAggregator.aggregateEvent();
            }
        }
        return theItem;
    }

    /**
     * Totals go into a flat array and per-interval recent values into rows of a second array, both
     * indexed by the same slot numbers; each percent slot is filled afterwards from its hit slot
     * and its call slot.
     */
    public TestStats getTestStats(int inInterval)
    {
        double[] theStatValues = TestStats.makeEmptyStatsArray();
        double[][] theRecentStatValues = TestStats.makeEmptyRecentStatsArray();

        // get values from the aggregators
        synchronized (mStatsLock) {
            // total values first
            theStatValues[0] = mNItemsAggregator.getTotalValue();
            // Slots 3, 6 and 9 are skipped here because they hold percentages, which are computed
            // after the lock is released.
            theStatValues[1] = mGetAggregator.getTotalValue();
            theStatValues[2] = mGetHitAggregator.getTotalValue();
            theStatValues[4] = mPutAggregator.getTotalValue();
            theStatValues[5] = mPutHitAggregator.getTotalValue();
            theStatValues[7] = mRemoveAggregator.getTotalValue();
            theStatValues[8] = mRemoveHitAggregator.getTotalValue();

            // recent values next
            mNItemsAggregator.getAggregates(inInterval,
                                            theRecentStatValues[0]);
            mGetAggregator.getAggregates(inInterval,
                                         theRecentStatValues[1]);
            mGetHitAggregator.getAggregates(inInterval,
                                            theRecentStatValues[2]);
            mPutAggregator.getAggregates(inInterval,
                                         theRecentStatValues[4]);
            mPutHitAggregator.getAggregates(inInterval,
                                            theRecentStatValues[5]);
            mRemoveAggregator.getAggregates(inInterval,
                                            theRecentStatValues[7]);
            mRemoveHitAggregator.getAggregates(inInterval,
                                               theRecentStatValues[8]);
        }

        // copy hits to %hits and calc %hits based on other values
        theStatValues[3] = theStatValues[2];
        // Percent is hits * 100 / calls, so 30 get hits out of 120 gets gives 30 * 100 / 120 =
        // 25.0; with zero calls the copied hit value is kept, which avoids dividing by zero.
        if (theStatValues[1] != 0) {
            theStatValues[3] *= 100.0 / theStatValues[1];
        }
        theStatValues[6] = theStatValues[5];
        if (theStatValues[4] != 0) {
            theStatValues[6] *= 100.0 / theStatValues[4];
        }
        theStatValues[9] = theStatValues[8];
        if (theStatValues[7] != 0) {
            theStatValues[9] *= 100.0 / theStatValues[7];
        }

        // same thing for recent stats
        theRecentStatValues[3] =
                theRecentStatValues[2].clone();
        // Row 2 is cloned first so that scaling the percent row in place leaves the recent hit
        // counts unchanged; each column is divided by the matching column of the calls row.
        for (int i = 0; i < theRecentStatValues[3].length; i++) {
            if (theRecentStatValues[1][i] != 0) {
                theRecentStatValues[3][i] *=
                        100.0 / theRecentStatValues[1][i];
            }
        }
        theRecentStatValues[6] =
                theRecentStatValues[5].clone();
        for (int i = 0; i < theRecentStatValues[6].length; i++) {
            if (theRecentStatValues[4][i] != 0) {
                theRecentStatValues[6][i] *=
                        100.0 / theRecentStatValues[4][i];
            }
        }
        theRecentStatValues[9] =
                theRecentStatValues[8].clone();
        for (int i = 0; i < theRecentStatValues[9].length; i++) {
            if (theRecentStatValues[7][i] != 0) {
                theRecentStatValues[9][i] *=
                        100.0 / theRecentStatValues[7][i];
            }
        }

        return new TestStats(theStatValues, theRecentStatValues, inInterval);
    }

    private void run()
            throws Exception
    {
        // Each outer pass makes kTestScale random calls with a 10 ms sleep after each, so a report
        // comes about every 10 seconds or more.
        for (int i = 0; i < kTestScale; i++) {
            for (int j = 0; j < kTestScale; j++) {
                // random action
                int theAction = RandomUtils.randomIndex(3);
                // key range a tenth of the test scale
                int theKey = RandomUtils.randomIndex(kTestScale / 10);
                if (theAction == 0) {
                    getItem(theKey);
                } else if (theAction == 1) {
                    putItem(theKey, theKey);
                } else {
                    removeItem(theKey);
                }
                Thread.currentThread();
                Thread.sleep(10);
            }
            TestStats theTestStats = getTestStats(0);
            System.out.println();
            System.out.println("Report " + i + ":");
            System.out.println(theTestStats.report());
        }
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }

    public static void main(String[] args)
    {
        // Any Throwable, errors included, is reported to standard error and ends the process with
        // exit status 1.
        try {
            new Tests().run();
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
