package gov.nih.nlm.uncommon.math.stats;

/****
* This class counts values and events and reports the
* up time, the counted values and the average value rate.
*
*/

public class Counter {

    private final long mStart;
    private double mLastValue = -1;
    private double mMaxValue = -1;
    private double mTotalValue = -1;

    /**Create a counter with a 0 value. The up time values are
       computed relative to the system time at the creation
       of this counter.
    **/

    public Counter() {
        mStart = System.currentTimeMillis();
        // All three start at 0, so before any value is counted the maximum is 0 and a negative
        // value never raises it.
        mLastValue = 0;
        mMaxValue = 0;
        mTotalValue = 0;
    }

    /**
     * Count the specified value by this counter.
     * @param inValue the value to count.
     */

    public void countValue(double inValue) {
        mLastValue = inValue;
        mMaxValue = Math.max(mMaxValue, inValue);
        mTotalValue += inValue;
    }

    /**Update this counter to reflect the occurrence of an event.
       This is equivalent to adding 1 to an event counter.
    **/

    public void countEvent() {
        countValue(1);
    }

    /**
     * Return the time that this counter was instantiated.
     * @return time of the creation of this counter.
     */

    public long getStartTimeMillis() {
        return mStart;
    }

    //---------------------------
    // Timestamps
    //---------------------------

    /**
     * Return the number of milliseconds that this counter has been up.
     */

    public long getUpTimeMillis() {
        // Wall-clock based, so if the system clock moves, up time moves with it.
        return (System.currentTimeMillis() - mStart);
    }

    /**
     * Return the number of seconds that this counter has been up.
     * The value is approximately <code>getUpTimeMillis()/1000.0</code>
     * @return the time this counter has been up.
     */

    public double getUpTimeSecs() {
        return getUpTimeMillis()/1000.0;
    }

    /**
     * Return the number of hours that this counter has been up.
     * The value is approximately <code>getUpTimeMillis()/3600000.0</code>
     * @return the time this counter has been up.
     */

    public double getUpTimeHrs() {
        return getUpTimeMillis()/3600000.0;
    }


    //---------------------------
    // Values and rates
    //---------------------------

    /**
       Return the value last counted by this counter.
       @return the last value counted by this counter.
    **/

    public double getLastValue() {
        return mLastValue;
    }

    /**
       Return the largest value counted by this counter.
       @return the largest value counted by this counter.
    **/

    public double getMaxValue() {
        return mMaxValue;
    }

    /**
       Return the sum of all the values counted by this counter.
       @return the sum of all the values counted by this counter.
    **/

    public double getTotalValue() {
        return mTotalValue;
    }

    /**
       Return the rate at which values would have to be counted to equal
       the sum of all values countered by this counter by the time of
       the request for a rate estimate.
       @return the average value rate for this counter.
    **/

    public double getAvgValueRate() {
        // This is the total divided by seconds up. If called in the same millisecond the counter
        // was created, up time is 0 and the result is infinite or NaN.
        return mTotalValue/getUpTimeSecs();
    }

}
