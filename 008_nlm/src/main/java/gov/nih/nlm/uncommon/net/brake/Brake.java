/*
 * Slows down callers who send requests faster than a minimum spacing, keeping per-ident records in
 * an LRUCache sized by kMaxCacheSize. apply creates a record on an ident's first request and, on
 * later ones, has it measure the gap since the previous request. Short gaps add demerits and, past
 * a threshold, put the calling thread to sleep; longer gaps remove demerits or clear them after a
 * long idle spell. The k constants are defaults copied into the m fields, which the setters can
 * change to retune the brake.
 */
package gov.nih.nlm.uncommon.net.brake;

import gov.nih.nlm.common.log.Say;
import gov.nih.nlm.common.utils.LRUCache;

/**
 * Flow control for requests.
 * Gives occasional requestors unimpeded access,
 * but starts putting up obstacles for the greediest users.
 */
public class Brake
{

    // ----------------------------------------------
    //  CONSTANTS
    // ----------------------------------------------

    private static final int kMinMillisBetweenRequests = 100;

    /**
     * With defaults, each fast request adds 1 and each slower one removes 10, and no sleep happens
     * until demerits pass 100, which takes over 100 fast requests in a row starting from zero.
     */
    private static final int kIncreaseDemerits = 1;
    private static final int kDecreaseDemerits = 10;
    private static final int kTooManyDemerits = 100;
    private static final int kPenaltyMillisPerExcessDemerit = 25;
    private static final int kPenaltyMillisMax = 250;
    private static final int kResetIfUnusedForMillis = 10 * 1000;  // 10 sec
    private static final int kMaxCacheSize = 1000;

    // ----------------------------------------------
    //  PRIVATE CLASSES
    // ----------------------------------------------

    private class UserStats
    {
        private int mUserDemerits = 0;
        /**
         * Set when the record is created on the ident's first request, so the first watch measures
         * its gap from that request.
         */
        private long mUserLastRequestTime = System.currentTimeMillis();

        /**
         * Adds demerits for requests that come too quickly and sleeps
         * for a penalty once there are too many; otherwise reduces
         * or resets the demerits and returns immediately.
         */
        public void watch(String pUserIdent)
                throws InterruptedException
        {
            long vThisRequestTime = System.currentTimeMillis();
            long vThisInterval = vThisRequestTime - mUserLastRequestTime;
            // A gap equal to the minimum counts as slow, so with defaults only gaps under 100 ms
            // add demerits.
            if (vThisInterval < mMinMillisBetweenRequests) {
                mUserDemerits += mIncreaseDemerits;
                if (mUserDemerits > mTooManyDemerits) {
                    // the penalty increases with the number of excess
                    // demerits, but only up to the maximum
                    long vPenalty =
                            mPenaltyMillisPerExcessDemerit * (mUserDemerits - mTooManyDemerits);
                    if (vPenalty > mPenaltyMillisMax) {
                        vPenalty = mPenaltyMillisMax;
                    }
                    Say.info(ME, 0, "Excessive requests; penalizing " +
                                    pUserIdent + " for " + vPenalty + " millis");
                    Thread.sleep(vPenalty);
                }
            } else {
                // With defaults, a gap over 10,000 ms clears all demerits, while a gap from 100 to
                // 10,000 ms removes 10, floored at 0.
                if (vThisInterval > mResetIfUnusedForMillis) {
                    mUserDemerits = 0;  // reset
                } else {
                    // decrease the demeritness
                    mUserDemerits -= mDecreaseDemerits;
                    if (mUserDemerits < 0) {
                        mUserDemerits = 0;
                    }
                }
            }
            // The clock is read again after any sleep, so the penalty time is not counted in the
            // next gap and cannot lead to a demerit decrease.
            mUserLastRequestTime = System.currentTimeMillis();
        }
    }

    // ----------------------------------------------
    //  VARIABLES
    // ----------------------------------------------

    static final String __ID =
            "$Id: Brake.java,v 1.6 2007-10-04 14:37:46 jdoe Exp $";
    /**
     * Class name passed as the log source for penalty messages.
     */
    static final String ME =
            Brake.class.getName();

    private boolean mBrakeEnabled = true;
    private int mMinMillisBetweenRequests =
            kMinMillisBetweenRequests;
    private int mIncreaseDemerits =
            kIncreaseDemerits;
    private int mDecreaseDemerits =
            kDecreaseDemerits;
    private int mTooManyDemerits =
            kTooManyDemerits;
    private int mPenaltyMillisPerExcessDemerit =
            kPenaltyMillisPerExcessDemerit;
    private int mPenaltyMillisMax =
            kPenaltyMillisMax;
    private int mResetIfUnusedForMillis =
            kResetIfUnusedForMillis;

    private LRUCache mUserStatsCache =
            new LRUCache(kMaxCacheSize);    // user ident: UserStats

    // ----------------------------------------------
    //  GET & SET
    // ----------------------------------------------

    public void setBrakeEnabled(boolean pBrakeEnabled)
    {
        mBrakeEnabled = pBrakeEnabled;
    }

    public void setMinMillisBetweenRequests(int pMinMillisBetweenRequests)
    {
        mMinMillisBetweenRequests = pMinMillisBetweenRequests;
    }

    public void setIncreaseDemerits(int pIncreaseDemerits)
    {
        mIncreaseDemerits = pIncreaseDemerits;
    }

    public void setDecreaseDemerits(int pDecreaseDemerits)
    {
        mDecreaseDemerits = pDecreaseDemerits;
    }

    public void setTooManyDemerits(int pTooManyDemerits)
    {
        mTooManyDemerits = pTooManyDemerits;
    }

    public void setPenaltyMillisPerExcessDemerit(int pPenaltyMillisPerExcessDemerit)
    {
        mPenaltyMillisPerExcessDemerit = pPenaltyMillisPerExcessDemerit;
    }

    public void setPenaltyMillisMax(int pPenaltyMillisMax)
    {
        mPenaltyMillisMax = pPenaltyMillisMax;
    }

    public void setResetIfUnusedForMillis(int pResetIfUnusedForMillis)
    {
        mResetIfUnusedForMillis = pResetIfUnusedForMillis;
    }

    // ----------------------------------------------
    //  PUBLIC API
    // ----------------------------------------------

    public void apply(String pUserIdent)
            throws InterruptedException
    {
        // While disabled, requests are neither timed nor recorded in the cache.
        if (!mBrakeEnabled) return;

        UserStats vUserStats = (UserStats) mUserStatsCache.get(pUserIdent);
        // A first request only creates the record and is never penalized.
        if (vUserStats == null) {
            vUserStats = new UserStats();
            mUserStatsCache.put(pUserIdent, vUserStats);
        } else {
            vUserStats.watch(pUserIdent);
            mUserStatsCache.put(pUserIdent, vUserStats);
        }
    }

}
