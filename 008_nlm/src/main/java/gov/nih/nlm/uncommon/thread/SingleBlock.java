package gov.nih.nlm.uncommon.thread;

/**
 * Binary lock with optional timeout and usage statistics. It is not reentrant: the same thread
 * acquiring twice waits on itself.
 */
public class SingleBlock extends Waiter {
    static final String kName = "SingleBlock";

    // internal state
    private boolean mAvailable;
    private int mNWaiting;
    private long mTotNAcquires;
    private long mTimeLastAcquire;
    private long mTotNTimeouts;
    private long mTimeLastTimeout;
    private long mTimeLastRelease;

    /**
     * Synchronization block constructor.
     * 
     * @param inName
     *            Name of the synchronization block.
     */
    public SingleBlock(String inName) {
        super(inName);

        // The block starts free.
        mAvailable = true;
        mNWaiting = 0;
        mTotNAcquires = 0;
        mTimeLastAcquire = 0;
        mTotNTimeouts = 0;
        mTimeLastTimeout = 0;
        mTimeLastRelease = 0;
    }

    /**
     * Synchronization block constructor.
     */
    public SingleBlock() {
        this(kName);
    }

    /** Boolean for whether no thread has the lock. */
    public boolean isAvailable() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return mAvailable;
        }
    }

    /** Boolean for whether any threads have the lock. */
    public boolean isInUse() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return !mAvailable;
        }
    }

    /** Boolean for whether any threads are waiting. */
    public boolean hasWaiting() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return (mNWaiting > 0);
        }
    }

    /** The number of threads waiting. */
    public int getNWaiting() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return mNWaiting;
        }
    }

    /** Total # of times had method acquire was having a non-timeout. */
    public long getTotNAcquires() {
        synchronized (getSynchLock()) {
            return mTotNAcquires;
        }
    }

    /** Time at which last method acquire is was had was made. */
    public long getTimeLastAcquire() {
        synchronized (getSynchLock()) {
            return mTimeLastAcquire;
        }
    }

    /** Total times times timeout has occured waiting for threads to acquire. */
    public long getTotNTimeouts() {
        synchronized (getSynchLock()) {
            return mTotNTimeouts;
        }
    }

    /** Time at which timeout last occured waiting for threads to acquire. */
    public long getTimeLastTimeout() {
        synchronized (getSynchLock()) {
            return mTimeLastTimeout;
        }
    }

    /** Time at which last method release() was performed. */
    public long getTimeLastRelease() {
        synchronized (getSynchLock()) {
            return mTimeLastRelease;
        }
    }

    /** Total # of times method acquire() been run (timeout or not). */
    public long getTotNAttempts() {
        synchronized (getSynchLock()) {
            return (mTotNAcquires + mTotNTimeouts);
        }
    }

    /** Time of last method acquire() run (timeout or not). */
    public long getTimeLastAttempt() {
        synchronized (getSynchLock()) {
            return Math.max(mTimeLastAcquire, mTimeLastTimeout);
        }
    }

    /**
     * Method called by waitForSuccess to test whether the needed state has been
     * established.
     * 
     * @param inParam
     *            Passing this through the waitForSuccess call.
     */
    @Override
    protected boolean getIsSuccess(long inParam) {
        // The param is ignored because there is only one condition to wait for.
        return mAvailable;
    }

    /**
     * Acquire a resource represented by this object.
     * 
     * @param inTimeOut
     *            Optional timeout for acquiring status, or non-positive if
     *            no timeout.
     * @return boolean for whether the request was made successfully.
     */
    public boolean acquire(long inTimeOut) {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            boolean theGot = true;
            if (!mAvailable) {
                mNWaiting++;
                theGot = waitForSuccess(inTimeOut, 0);
                mNWaiting--;
            }
            if (theGot) {
                // Recheck after the wait. Another thread woken by the same notifyAll may have
                // acquired first.
                if (!mAvailable) {
                    throw new RuntimeException("Cannot aquire");
                }

                mAvailable = false;

                mTotNAcquires++;
                mTimeLastAcquire = System.currentTimeMillis();
            } else {
                mTotNTimeouts++;
                mTimeLastTimeout = System.currentTimeMillis();
            }
            return theGot;
        }
    }

    /**
     * Acquire a resource represented by this object. No timeout specified for
     * acquiring status.
     */
    public void acquire() {
        // 0 means wait with no limit. The result is discarded, and an acquire cut off by done
        // returns silently.
        acquire(0);
    }

    /**
     * Release a resource represented by this object.
     */
    public void release() {
        synchronized (getSynchLock()) {
            // After done, releases are ignored instead of checked.
            if (getIsDone()) {
                return;
            }
            // A release without a matching acquire throws instead of silently leaving the block
            // free.
            if (mAvailable) {
                throw new RuntimeException("Extra release");
            }
            mAvailable = true;
            mTimeLastRelease = System.currentTimeMillis();
            // notifyAll wakes every waiter, but only one will find the block available. The rest
            // wait again.
            if (0 < mNWaiting) {
                getSynchLock().notifyAll();
            }
        }
    }
}
