package gov.nih.nlm.uncommon.math.stats;

/*****
* This class collects a counter and aggregate values
* at several basic time intervals -- 1 sec,
* 10 sec, 1 min, 10 min, 1 hr, and 1 day. The last
* aggregate for each interval and the maximum
* of the set of aggregates so far for each
* interval are maintained. In addition, all the
* aggregates for each interval are saved in
* a circular buffer and the most recent ones can be retrieved.
*
* EXAMPLE USE
*
*     // Create the aggregator
*     //
*     Aggregator theAggregator = new Aggregator();
*
*     // Increment the aggregator every time an event occurs
*     // in this case, once per second
*     //
*     theAggregator.aggregateEvent();
*
*     // Print the most recent aggregate for each
*     // time interval, in this case, 1 sec, 10 secs,
*     // ..., 1 day
*     //
*     for (int i = 0; i < Aggregator.kNIntervals; i++) {
*         double theAggregate = theAggregator.getLastAggregate(i);
*         System.out.println("Interval " + i +  " = " +  theAggregator.getLastAggregate(i));
*     }
*
*     // Check for the largest aggregate to date for
*     // each time interval
*     //
*     for (int i = 0; i < Aggregator.kNIntervals; i++) {
*          System.out.println("Interval " + i + " = " +  theAggregator.getMaxAggregate(i));
*     }
*/

public class Aggregator extends Counter {

    /**
       The number of time intervals for which aggregates are computed.
    **/

    public static final int kNIntervals = 6;

    /**
       The number of seconds in each interval.
    **/

    public static final int[] kIntervals = {1, 10, 60, 600, 3600, 86400};

    /**
       The ratios of the interval lengths to the next smaller interval.
       kIntervalRatios[i] = kIntervals[i]/kIntervals[i-1]
    **/

    public static final int[] kIntervalRatios = {1, 10, 6, 10, 6, 24};

    //---------------------------
    // Intervals
    //---------------------------

    /**
       The interval value used if an interval is unknown or not specified.
    **/

    public static final int kUnknownInterval = -1;
    /**
       The ordinal interval value for 1 sec intervals.
    **/

    public static final int k1SecInterval = 0;

    /**
       The ordinal interval value for 10 sec intervals.
    **/

    public static final int k10SecsInterval = 1;

    /**
       The ordinal interval value for 1 min intervals.
    **/

    public static final int k1MinInterval = 2;
    /**
       The ordinal interval value for 10 min intervals.
    **/

    public static final int k10MinsInterval = 3;

    /**
       The ordinal interval value for 1 hr intervals.
    **/

    public static final int k1HrInterval = 4;

    /**
       The ordinal interval value for 1 day intervals.
    **/

    public static final int k1DayInterval = 5;

    public static final String[] kIntervalNames =
        {"1 sec","10 sec","1 min","10 min","1 hr", "1 day"};

    /**
       The number of data points saved in each buffer of interval
       aggregates.
    **/

    public static final int kNAggregates = 30;
    /**
     * One bin more than kNAggregates, so a full buffer of kNAggregates values can be read back
     * behind the bin about to be written.
     */
    private static final int kNBins = kNAggregates + 1;

    private long mNextUpdateMillis = -1;
    private long mCurrentSecond = -1;
    private double mCurrentAggregate = -1;
    private int[] mCurrentBins = null;
    private double[][] mAggregates = null;
    private double[] mMaxAggregates = null;
    private double[] mTotalAggregates = null;

    public Aggregator() {
        mNextUpdateMillis =
            getStartTimeMillis() + 1000;
        mCurrentSecond = 0;
        mCurrentAggregate = 0;
        mCurrentBins = new int[kNIntervals];
        mAggregates = new double[kNIntervals][kNBins];
        mMaxAggregates = new double[kNIntervals];
        mTotalAggregates = new double[kNIntervals];
    }
    /**
     * Catches up lazily: called by every reader and writer, it closes out each whole second
     * elapsed since the last call, so idle seconds are stored as zero aggregates.
     */
    private void updateAggregates() {
        if (System.currentTimeMillis() < mNextUpdateMillis) return;
        // Whole seconds of up time, e.g. 12345 ms of up time gives second 12.
        long theCurrentSecond = getUpTimeMillis()/1000;

        // Step through those seconds for which aggregates to be
        // computed. Accumulate aggregates for all those intervals
        // that end on this second, then advance to the next second.
        //
        do {
            // Create the aggregate for this second, store it
            // in the next 1 sec aggregate bin, initialize
            // the current aggregate, and advance to the next bin.
            //
            {
                // The 1 sec bin is written before any larger interval is summed, because those
                // sums read the 1 sec buffer up to and including this bin.
                int theCurrentBin = mCurrentBins[k1SecInterval];
                mAggregates[k1SecInterval][theCurrentBin] = mCurrentAggregate;
                mMaxAggregates[k1SecInterval] = Math.max(mMaxAggregates[k1SecInterval],mCurrentAggregate);
                mTotalAggregates[k1SecInterval] += mCurrentAggregate;
                mCurrentAggregate = 0;
                mCurrentBins[k1SecInterval] = (theCurrentBin + 1)%kNBins;
            }

            // Find each larger interval for which an aggregate
            // is to be computed at this second, make the aggregate
            // by combining the most recent aggregates in the preceding
            // smaller interval, save the new aggregate, and advance to
            // the next bin.
            //
            int i = 1;
            // A larger interval closes when the second count is a multiple of its length, and
            // since each length divides the next, the loop stops at the first interval that does
            // not close. Second 0 is a multiple of every length, so the first pass closes all six
            // intervals.
            while (mCurrentSecond%kIntervals[i] == 0) {

                // Add up the number of new aggregates in the
                // next smaller interval.
                //
                int theNBins = kIntervalRatios[i];

                // Accumulate the previous theNBins aggregates
                //
                int theEndBin = mCurrentBins[i-1];
                // Adding kNBins keeps the left operand of % non-negative. For example, with end
                // bin 3 and a ratio of 10 in a 31-bin buffer, the start is (3 - 10 + 31) % 31 =
                // 24, so bins 24..30 and 0..2 are summed.
                int theStartBin = (theEndBin - theNBins + kNBins)%kNBins;
                double[] thePrevAggregates = mAggregates[i-1];
                double theAggregate = 0;
                // If start is not below end, the window wraps, so it is summed in two pieces: to
                // the buffer end, then from bin 0.
                if (theStartBin < theEndBin) {
                    for (int j = theStartBin; j < theEndBin; j++) {
                        theAggregate += thePrevAggregates[j];
                    }
                } else {
                    for (int j = theStartBin; j < kNBins; j++) {
                        theAggregate += thePrevAggregates[j];
                    }
                    for (int j = 0; j < theEndBin; j++) {
                        theAggregate += thePrevAggregates[j];
                    }
                }

                // Store the aggregate
                //
                int theCurrentBin = mCurrentBins[i];

                mAggregates[i][theCurrentBin] = theAggregate;

                // Update the largest and total aggregates
                //
                mMaxAggregates[i] = Math.max(mMaxAggregates[i],theAggregate);
                mTotalAggregates[i] += theAggregate;

                // Advance to next bin in the interval
                //
                mCurrentBins[i] = (theCurrentBin + 1)%kNBins;
                i += 1;
                // Stops after the 1 day interval, because kIntervals has no larger entry to test.
                if (i >= kNIntervals) break;
            }

            // Advance to next second
            //
            mCurrentSecond += 1;
        } while (mCurrentSecond < theCurrentSecond);
        // The next catch-up is due at the start of the following whole second, measured from the
        // start time rather than from now.
        mNextUpdateMillis =
            getStartTimeMillis() + (theCurrentSecond + 1)*1000;
    }
    /**Add the specified value to this aggregator.**/

    public void aggregateValue(double inValue) {
        // Elapsed seconds are closed out first, so this value lands in the current second and not
        // in a past one.
        updateAggregates();
        mCurrentAggregate += inValue;
        countValue(inValue);
    }

    /**Update this aggregator to reflect the occurrence of an event.**/

    public void aggregateEvent() {
        aggregateValue(1);
    }

    public double getLastAggregate(int inInterval) {
        updateAggregates();
        // The bin most recently written is the one just behind the write position. Before the
        // first catch-up it is an unwritten bin and reads 0.
        int theBin = (mCurrentBins[inInterval] - 1 + kNBins)%kNBins;
        return mAggregates[inInterval][theBin];
    }

    /**
     * Fills ioAggregates newest first. The array must hold at least kNAggregates values.
     */
    public void getAggregates(int inInterval, double[] ioAggregates) {
        updateAggregates();
        // kNBins is added up front so that subtracting up to kNAggregates - 1 never goes negative
        // before the %.
        int theStartBin = mCurrentBins[inInterval] - 1 + kNBins;
        for (int i = 0; i < kNAggregates; i++) {
            ioAggregates[i] = (mAggregates[inInterval][(theStartBin-i)%kNBins]);
        }
    }

    public double getMaxAggregate(int inInterval) {
        updateAggregates();
        return mMaxAggregates[inInterval];
    }

    /****
     * Return the last aggregate at the specified interval divided by
     * the number of seconds in the interval.
    */

    public double getLastAggregateRate(int inInterval) {
        // Turns a sum into a per-second rate, e.g. an aggregate of 120 over the 1 min interval
        // gives 2.0.
        return getLastAggregate(inInterval)/kIntervals[inInterval];
    }

    public void getAggregateRates(int inInterval, double[] ioAggregateRates) {
        getAggregates(inInterval, ioAggregateRates);
        for (int i = 0; i < kNAggregates; i++) {
            ioAggregateRates[i] /= (double)(kIntervals[inInterval]);
        }
    }

    public double getMaxAggregateRate(int inInterval) {
        return getMaxAggregate(inInterval)/kIntervals[inInterval];
    }

    // Aggregates array methods

    public static double[] makeEmptyAggregatesArray() {
        return new double[kNAggregates];
    }

    // Interval name converters

    public static String intervalToName(int inInterval) {
        return kIntervalNames[inInterval];
    }

    /**
     * Case-insensitive lookup. Returns kUnknownInterval (-1) when nothing matches, and
     * intervalToName must not be given that value.
     */
    public static int nameToInterval(String inName) {
        for (int i = 0; i < kIntervalNames.length; i++) {
            if (inName.equalsIgnoreCase(kIntervalNames[i])) {
                return i;
            }
        }
        return kUnknownInterval;
    }
}
