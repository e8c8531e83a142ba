package gov.nih.nlm.common.utils.timeout;

/**
 * A TimeOut object is a daemon thread that notifies its owner when a
 * timed interval has elapsed. Owners can schedule as many discrete
 * intervals as they like, by starting a new interval every time the
 * previous one times out. The TimeOut object can also be set to post
 * periodic time out events until a corresponding stopTimeOut() is
 * issued.
 *
 * The TimeOut object should be disposed of by invoking the
 * releaseTimeOut() method.
 *
 * Time outs never occur early, but may occur late depending on thread
 * scheduling.
 */
public class TimeOut extends Thread {
    static final String __ID = "$Id: TimeOut.java,v 1.3 2000-10-02 06:30:43 jdoe Exp $";

    /**
     * The constant for standby.
     */
    private static final long kStandby = -1;

    /**
     * The token representing out dear owner.
     */
    private TimeOutOwner mTimeOutOwner = null;

    /**
     * The flag for periodic or interval.
     */
    private boolean mPeriodic = false;

    /**
     * The data for identification.
     */
    private String mData = null;

    /**
     * The interval period for the timeout.
     */
    private long mInterval = kStandby;

    /**
     * The time to end the timeout.
     */
    private long mEndTime = kStandby;

    /**
     * The TimeOut Constructor. The thread is started as a daemon and
     * waits in standby until a time out is started; release the
     * TimeOut object when it is no longer needed.
     * @param inTimeOutOwner the owner of the timeout
     * @param inPeriodic the periodicity flag
     * @param inData the data to identify the timeout
     */
    public TimeOut(TimeOutOwner inTimeOutOwner, boolean inPeriodic, String inData) {

        // Fields are assigned before start() so the new thread never sees a null owner and exits
        // at once.
        mTimeOutOwner = inTimeOutOwner;
        mPeriodic = inPeriodic;
        mData = inData;
        // A daemon thread does not keep the JVM alive, so an unreleased TimeOut cannot block exit.
        setDaemon(true);
        start();

    } /* TimeOut() */

    /**
     * Constructor without identifying data.
     * @param inTimeOutOwner the owner of the TimeOut
     * @param inPeriodic the periodicity flag
     */
    public TimeOut(TimeOutOwner inTimeOutOwner, boolean inPeriodic) {
        this(inTimeOutOwner, inPeriodic, null);
    } /* TimeOut() */

    /**
     * Constructor for a non-periodic TimeOut without identifying data.
     * @param inTimeOutOwner the owner of the TimeOut
     */
    public TimeOut(TimeOutOwner inTimeOutOwner) {
        this(inTimeOutOwner, false);
    } /* TimeOut() */

    /**
     * Getter for the TimeOutOwner.
     * @return TimeOutOwner The owner of the TimeOut
     */
    public TimeOutOwner getTimeOutOwner() {
        return mTimeOutOwner;
    } /* getTimeOutOwner() */

    /**
     * Getter for the periodicity flag.
     * @return boolean The periodicity flag for the TimeOut
     */
    public boolean getPeriodic() {
        return mPeriodic;
    } /* getPeriodic() */

    /**
     * Getter for the identifying data.
     * @return String The identifying data for the TimeOut
     */
    public String getData() {
        return mData;
    } /* getData() */

    /**
     * Setter for the custom data.
     * @param inData the custom data to be set
     */
    public void setData(String inData) {
        mData = inData;
    } /* setData() */

    /**
     * Wait for the timeout to be set.
     */
    private void standby() {
        synchronized (this) {
            // A null owner means released; it ends the wait so run() can fall out of its loop.
            while ((mTimeOutOwner != null) && (mEndTime == kStandby)) {
                try {
                    wait();
                } catch (Exception theException) {
                }
            } // while
        } // sync
    } /* standby() */

    /**
     * The timeout method.
     */
    private void countDown() {
        boolean theTimedOut = false;
        synchronized (this) {
            // Rechecks the clock after every wake, so a spurious or early notify never fires a
            // time out early.
            while ((mTimeOutOwner != null) && (mEndTime != kStandby) && (System.currentTimeMillis() < mEndTime)) {
                // The clock may reach mEndTime after the loop test, so a time left that is not
                // positive ends the wait; wait(0) would block forever.
                long theTimeLeft = mEndTime - System.currentTimeMillis();
                if (theTimeLeft <= 0) {
                    break;
                }
                try {
                    wait(theTimeLeft);
                } catch (Exception theException) {
                }
            } // while
            // A stop or release during the wait leaves this false, so a stopped interval never
            // fires.
            if ((mTimeOutOwner != null) && (mEndTime != kStandby)) {
                // oh dear, we have timed out this thing
                if (mPeriodic) {
                    // Adding to the old end time rather than to now keeps periods from drifting;
                    // after a late wake-up of 120 ms on a 50 ms period, two events fire back to
                    // back.
                    mEndTime += mInterval;
                } else {
                    // Reset before the callback so the owner may call startTimeOut from inside
                    // timedOut.
                    mEndTime = kStandby;
                }
                theTimedOut = true;
            } // if
        } // sync
        // keep this out of the sync block
        if (theTimedOut) {
            // The callback runs without the lock, so the owner may call back into this TimeOut
            // without holding its monitor during its own work.
            mTimeOutOwner.timedOut(this);
        }
    } /* countDown() */

    /**
     * Start a timed out interval.
     * @param inInterval the length of time to timeout
     */
    public synchronized void startTimeOut(long inInterval) {
        // Ignored while counting down; call stopTimeOut first to restart with a new interval.
        if (mEndTime == kStandby) {
            mInterval = inInterval;
            // An interval of 0 fires on the next pass of the thread.
            mEndTime = System.currentTimeMillis() + mInterval;
            notifyAll();
        } // if
    } /* startTimeOut() */

    /**
     * Stop a timed out interval.
     */
    public synchronized void stopTimeOut() {
        if (mEndTime != kStandby) {
            mEndTime = kStandby;
            notifyAll();
        } // if
    } /* stopTimeOut() */

    /**
     * Check to see if the timer is counting down.
     * @return boolean indicating timer state
     */
    public synchronized boolean isCountingDown() {
        return (mEndTime != kStandby);
    } /* isCountingDown() */

    /**
     * Release the TimeOut thread.
     */
    public synchronized void releaseTimeOut() {
        // Ends the thread on its next loop check; the object cannot be restarted afterwards.
        mTimeOutOwner = null;
        notifyAll();
    } /* releaseTimeOut() */

    /**
     * When you call the start() method, start() results in a new
     * thread of execution taking place. The new thread executes the
     * method, run().
     */
    public void run() {
        // Reads the fields without the lock; standby() and countDown() recheck them inside it.
        while (mTimeOutOwner != null) {
            if (mEndTime == kStandby) {
                standby();
            } else {
                countDown();
            } // if
        } // while
    } /* run() */

} /* TimeOut */
