package gov.nih.nlm.uncommon.thread;

/**
 * Read/write lock that allows many readers or one writer. Waiting writers block new readers, which
 * gives writers precedence.
 */
public class ReadWriteLock extends Waiter {
    static final String kName = "ReadWriteLock";

    // internal state
    // getReadLock treated as param 0
    // getWriteLock treated as param 1
    private boolean mTrackThreads;
    /**
     * True while a writer holds the lock. It is never true while mNReadLocks is above zero.
     */
    private boolean mWriteLocked;
    private int mNReadLocks;
    private int mNWaitingReaders;
    private int mNWaitingWriters;
    private long mTotNReadLockGots;
    private long mTimeLastReadLockGot;
    private long mTotNWriteLockGots;
    private long mTimeLastWriteLockGot;
    private long mTotNReadLockTimeouts;
    private long mTimeLastReadLockTimeout;
    private long mTotNWriteLockTimeouts;
    private long mTimeLastWriteLockTimeout;
    private long mTimeLastRelease;
    
    /**
     * This field is set on construction to the id of the constructing thread and is not read in
     * this class.
     */
    long theThreadId = Thread.currentThread().getId();

    /**
     * ReadWriteLock constructor.
     * 
     * @param inName
     *            Name of the synchronization block.
     */
    public ReadWriteLock(String inName) {
        super(inName);

        mWriteLocked = false;
        mNReadLocks = 0;
        mNWaitingReaders = 0;
        mNWaitingWriters = 0;
        mTotNReadLockGots = 0;
        mTimeLastReadLockGot = 0;
        mTotNWriteLockGots = 0;
        mTimeLastWriteLockGot = 0;
        mTotNReadLockTimeouts = 0;
        mTimeLastReadLockTimeout = 0;
        mTotNWriteLockTimeouts = 0;
        mTimeLastWriteLockTimeout = 0;
        mTimeLastRelease = 0;
    }

    /**
     * ReadWriteLock constructor.
     */
    public ReadWriteLock() {
        this(kName);
    }

    /** Boolean for whether any reader threads have the lock. */
    public boolean isReadLocked() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return (mNReadLocks > 0);
        }
    }

    /** The number of readers with the lock.. */
    public int getNReadLocks() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return mNReadLocks;
        }
    }

    /** Boolean for whether any writer threads have the lock. */
    public boolean isWriteLocked() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return mWriteLocked;
        }
    }

    /** Boolean for whether any threads have the lock. */
    public boolean isLocked() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return ((0 < mNReadLocks) || mWriteLocked);
        }
    }

    /** Boolean for whether any reader threads waiting. */
    public boolean hasWaitingReaders() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return (mNWaitingReaders > 0);
        }
    }

    /** The number of reader threads waiting. */
    public int getNWaitingReaders() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return mNWaitingReaders;
        }
    }

    /** Boolean for whether any writers are waiting. */
    public boolean hasWaitingWriter() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return (mNWaitingWriters > 0);
        }
    }

    /** The number of writer threads waiting. */
    public int getNWaitingWriters() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return mNWaitingWriters;
        }
    }

    /** Boolean for whether any threads waiting (read or write). */
    public boolean hasWaiting() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return (mNWaitingReaders + mNWaitingWriters > 0);
        }
    }

    /** The number of threads waiting (read or write). */
    public int getNWaiting() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return (mNWaitingReaders + mNWaitingWriters);
        }
    }

    /** Total number of times read locks has been aquired without failure. */
    public long getTotNReadLockGots() {
        synchronized (getSynchLock()) {
            return mTotNReadLockGots;
        }
    }

    /** Time at which last read lock was aquaired. */
    public long getTimeLastReadLockGot() {
        synchronized (getSynchLock()) {
            return mTimeLastReadLockGot;
        }
    }

    /**
     * Total number of times write locks has been aquired without failure.
     */
    public long getTotNWriteLockGots() {
        synchronized (getSynchLock()) {
            return mTotNWriteLockGots;
        }
    }

    /** Time at which last write lock was got. */
    public long getTimeLastWriteLockGot() {
        synchronized (getSynchLock()) {
            return mTimeLastWriteLockGot;
        }
    }

    /** Total number of times any locks has been got without failure. */
    public long getTotNLockGots() {
        synchronized (getSynchLock()) {
            return (mTotNReadLockGots + mTotNWriteLockGots);
        }
    }

    /** Time at which last lock was got. */
    public long getTimeLastLockGot() {
        synchronized (getSynchLock()) {
            return Math.max(mTimeLastReadLockGot, mTimeLastWriteLockGot);
        }
    }

    /** Total number of times read locks have timed out. */
    public long getTotNReadLockTimeouts() {
        synchronized (getSynchLock()) {
            return mTotNReadLockTimeouts;
        }
    }

    /** Time at which last read lock timeout occured. */
    public long getTimeLastReadLockTimeout() {
        synchronized (getSynchLock()) {
            return mTimeLastReadLockTimeout;
        }
    }

    /** Total number of times write locks have timed out. */
    public long getTotNWriteLockTimeouts() {
        synchronized (getSynchLock()) {
            return mTotNWriteLockTimeouts;
        }
    }

    /** Time at which last write lock timeout occured. */
    public long getTimeLastWriteLockTimeout() {
        synchronized (getSynchLock()) {
            return mTimeLastWriteLockTimeout;
        }
    }

    /** Total number of timeout of threads waiting for either type of lock. */
    public long getTotNLockTimeouts() {
        synchronized (getSynchLock()) {
            return (mTotNReadLockTimeouts + mTotNWriteLockTimeouts);
        }
    }

    /** Time at which last lock timeout occured. */
    public long getTimeLastLockTimeout() {
        synchronized (getSynchLock()) {
            return Math.max(mTimeLastReadLockTimeout, mTimeLastWriteLockTimeout);
        }
    }

    /** Total number of read lock attempts. */
    public long getTotNReadLockAttempts() {
        synchronized (getSynchLock()) {
            return (mTotNReadLockGots + mTotNReadLockTimeouts);
        }
    }

    /** Time last attempt at getting a read lock was made. */
    public long getTimeLastReadLockAttempt() {
        synchronized (getSynchLock()) {
            return Math.max(mTimeLastReadLockGot, mTimeLastReadLockTimeout);
        }
    }

    /** Total number of write lock attempts. */
    public long getTotNWriteLockAttempts() {
        synchronized (getSynchLock()) {
            return (mTotNWriteLockGots + mTotNWriteLockTimeouts);
        }
    }

    /** Time last attempt at getting a write lock was made. */
    public long getTimeLastWriteLockAttempt() {
        synchronized (getSynchLock()) {
            return Math.max(mTimeLastWriteLockGot, mTimeLastWriteLockTimeout);
        }
    }

    /** Total number of lock attempts. */
    public long getTotNLockAttempts() {
        synchronized (getSynchLock()) {
            return (mTotNReadLockGots + mTotNReadLockTimeouts
                    + mTotNWriteLockGots + mTotNWriteLockTimeouts);
        }
    }

    /** Time last attempt at getting either lock was made. */
    public long getTimeLastLockAttempt() {
        synchronized (getSynchLock()) {
            return Math.max(Math.max(mTimeLastReadLockGot,
                    mTimeLastReadLockTimeout), Math.max(mTimeLastWriteLockGot,
                    mTimeLastWriteLockTimeout));
        }
    }

    /** Time at which a lock was last released. */
    public long getTimeLastRelease() {
        synchronized (getSynchLock()) {
            return mTimeLastRelease;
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
        if (0 == inParam) {
            // A reader proceeds only if no writer holds the lock and none is waiting, so a steady
            // stream of readers cannot starve a writer.
            return (!mWriteLocked && (0 == mNWaitingWriters));
        } else {
            // A writer needs the lock completely free: no writer and no readers.
            return (!mWriteLocked && (0 == mNReadLocks));
        }
    }

    /**
     * Try to get a lock for reading a resource. Multiple threads can read at
     * one time.
     * 
     * @param inTimeOut
     *            Optional timeout for acquiring status, or non-positive if
     *            no timeout.
     * 
     * @return boolean for whether the request was made successfully.
     */
    public boolean getReadLock(long inTimeOut) {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            boolean theGot = true;
            // The same test as getIsSuccess(0). It avoids the wait entirely when the lock is free
            // for readers.
            if (mWriteLocked || (0 < mNWaitingWriters)) {
                mNWaitingReaders++;
                theGot = waitForSuccess(inTimeOut, 0);
                // The count drops even on timeout, so abandoned waiters stop blocking the checks.
                mNWaitingReaders--;
            }
            if (theGot) {
                mNReadLocks++;
                mTotNReadLockGots++;
                mTimeLastReadLockGot = System.currentTimeMillis();
            } else {
                mTotNReadLockTimeouts++;
                mTimeLastReadLockTimeout = System.currentTimeMillis();
            }
            return theGot;
        }
    }

    /**
     * Try to get a lock for reading a resource. Multiple threads can read at
     * one time.
     */
    public void getReadLock() {
        getReadLock(0);
    }

    /**
     * Try to get a lock for writing a resource. Only one thread can write at
     * one time.
     * 
     * @param inTimeOut
     *            Optional timeout for acquiring status, or non-positive if
     *            no timeout.
     * 
     * @return boolean for whether the request was made successfully.
     */
    public boolean getWriteLock(long inTimeOut) {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            boolean theGot = true;
            // A writer ignores other waiting writers here and only waits while the lock is held.
            if ((0 < mNReadLocks) || mWriteLocked) {
                mNWaitingWriters++;
                theGot = waitForSuccess(inTimeOut, 1);
                // Decrementing here may let blocked readers pass, but they only wake on a later
                // notifyAll.
                mNWaitingWriters--;
            }
            if (theGot) {
                mWriteLocked = true;
                mTotNWriteLockGots++;
                mTimeLastWriteLockGot = System.currentTimeMillis();
            } else {
                mTotNWriteLockTimeouts++;
                mTimeLastWriteLockTimeout = System.currentTimeMillis();
            }
            return theGot;
        }
    }

    /**
     * Try to get a lock for writing a resource. Only one thread can write at
     * one time.
     */
    public void getWriteLock() {
        getWriteLock(0);
    }

    /**
     * Release the last lock obtained by the object.
     */
    public void releaseLock() {
        // Releases are not tied to a thread. Any caller may release, and the lock does not record
        // who holds it.
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return;
            }
            if ((0 == mNReadLocks) && (mWriteLocked == false)) {
                throw new RuntimeException("ReadWriteLock released when not held");
            }
            // A write lock is released first. While it is held mNReadLocks is zero, so there is
            // nothing ambiguous about which lock is released.
            if (mWriteLocked) {
                mWriteLocked = false;
            } else {
                mNReadLocks--;
            }
            mTimeLastRelease = System.currentTimeMillis();

            // Waiters are woken only when the lock is fully free. Releasing one of several read
            // locks wakes no one.
            if ((0 == mNReadLocks) && !mWriteLocked) {
                getSynchLock().notifyAll();
            }
        }
    }
}
