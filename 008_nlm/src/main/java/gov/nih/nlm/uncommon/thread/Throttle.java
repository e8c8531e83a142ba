package gov.nih.nlm.uncommon.thread;

import gov.nih.nlm.uncommon.rpc.log.EventLog;

/**
 * Limits the number of processes waiting to perform a throttled action and
 * enforces a delay between such actions.
 * 
 * <pre>
 * [LOOP]
 * id = begin() &lt;- may block
 * perform the throttled action
 * end(id, pause)
 * [END LOOP]
 * </pre>
 * 
 * A caller proceeds once the pause given to the last end() has passed, or,
 * while the throttle is still in use, once the timeout measured from the last
 * begin() has passed. At most inMaxNWaiting callers may be waiting in begin().
 */

public class Throttle {
	public static final int kKillThread = -1;
	static final String kLogName = "Throttle";
	static final boolean kDebug = false;

	// -----------------------------------------------------------------------
	// Public Methods
	// -----------------------------------------------------------------------

	/**
	 * Create a throttle with a timeout and a maximum number of waiting
	 * processes.
	 * 
	 * @param inTimeout
	 *            The number of milliseconds after a begin() before the next
	 *            process may proceed while the throttle is still in use.
	 * @param inMaxNWaiting
	 *            Specify the maximum number of processes to have waiting in
	 *            throttle.
	 */
	public Throttle(int inTimeout, int inMaxNWaiting) {
		mTimeout = inTimeout;
		mMaxNWaiting = inMaxNWaiting;
		mPauseEndTime = System.currentTimeMillis();
	}

	/**
	 * Mark the throttle as closed; notify any threads waiting on it.
	 */
	public void close() {
		synchronized (mSynchLock) {
			mDone = true;
			mSynchLock.notifyAll();
		}
	}

	/**
	 * @return the number of milliseconds to wait before timing out and
	 *         beginning service for the next process.
	 */
	public int getTimeout() {
		return mTimeout;
	}

	/**
	 * @return true iff there are no processes in the throttle.
	 */
	public boolean isAvailable() {
		synchronized (mSynchLock) {
			if (mDone) {
				return false;
			}

			return mAvailable;
		}
	}

	/**
	 * @return true iff there are processes in the throttle.
	 */
	public boolean isInUse() {
		synchronized (mSynchLock) {
			if (mDone) {
				return false;
			}

			return !mAvailable;
		}
	}

	/**
	 * @return true iff there are processes waiting to enter the throttle.
	 */
	public boolean hasWaiting() {
		synchronized (mSynchLock) {
			if (mDone) {
				return false;
			}

			return mBeginId > mProcessId;
		}
	}

	/**
	 * @return the number of processes waiting to enter the throttle.
	 */
	public int getNWaiting() {
		synchronized (mSynchLock) {
			if (mDone) {
				return 0;
			}

			return (int) (mBeginId - mProcessId);
		}
	}

	/**
	 * Called before an action which requires throttling; on return the action
	 * can perform the operation needing to be throttled. This routine will
	 * block until the throttle lets the request proceed.
	 * 
	 * @return a process id for this request that end() uses to tell a stale
	 *         end() from a current end(), or -1 if the Throttle was closed or
	 *         there are too many waiting.
	 */
	public long begin() {
		synchronized (mSynchLock) {
			if (mDone) {
				return kKillThread;
			}

			// The count of callers between mProcessId and mBeginId is the queue length; once it
			// reaches mMaxNWaiting new callers are refused at once instead of blocking.
			if (mBeginId - mProcessId >= mMaxNWaiting) {
				return kKillThread;
			}

			try {
				// Tickets are handed out in call order, and a caller may only leave once
				// mProcessId has reached its ticket, so callers proceed first come, first served.
				long theBeginId = mBeginId;
				++mBeginId;

				/*
				 * Wait while earlier callers are still ahead, and until the
				 * pause (when available) or the timeout (when in use) has
				 * passed.
				 */
				long theRemainingTime = Math.max(0, theBeginId - mProcessId);
				if (mAvailable) {
					theRemainingTime += Math.max(0, mPauseEndTime
							- System.currentTimeMillis());
				} else {
					theRemainingTime += Math.max(0, mTimeoutEndTime
							- System.currentTimeMillis());
				}
				if (theRemainingTime > 0) {
					do {
						try {
							// The wait may end early on notifyAll or spuriously, so the remaining
							// time is recomputed after every wake-up.
							mSynchLock.wait(theRemainingTime);
						} catch (Exception e) {
							EventLog.logException(kLogName, e);
							throw new RuntimeException("Broken Throttle", e);
						}

						// A close() during the wait returns -1 without taking the throttle; the
						// finally block still advances mProcessId.
						if (mDone) {
							return kKillThread;
						}

						theRemainingTime = Math.max(0, theBeginId - mProcessId);
						if (mAvailable) {
							theRemainingTime += Math.max(0, mPauseEndTime
									- System.currentTimeMillis());
						} else {
							theRemainingTime += Math.max(0, mTimeoutEndTime
									- System.currentTimeMillis());
						}
					} while (theRemainingTime != 0);
				}

				if (mAvailable) {
					mAvailable = false;
				}

				return mProcessId;
			} finally {
				// Runs on every return path, including refusal by close(), so the next caller's
				// ticket always becomes current and its timeout restarts from now.
				mTimeoutEndTime = System.currentTimeMillis() + mTimeout;
				++mProcessId;
			}
		}
	}

	/**
	 * Called after a throttled action to allow the resources to be made
	 * available again.
	 * 
	 * @param inProcessId
	 *            The identifier returned by begin() - if invalid, do nothing.
	 * @param inPause
	 *            The appropriate pause time to delay before accepting more
	 *            data.
	 */
	public void end(long inProcessId, int inPause) {
		synchronized (mSynchLock) {
			if (mDone) {
				return;
			}

			// Only the most recent begin() may release; an end() from a caller that was overtaken
			// by a timeout is ignored.
			if (inProcessId != mProcessId - 1) {
				// stale or unknown process id
				return;
			}

			if (mAvailable) {
				// A second end() for the same id would otherwise reset the pause twice.
				throw new RuntimeException("Extra release");
			}

			mAvailable = true;

			// With inPause of 500, the next begin() blocks until 500 ms after this release.
			mPauseEndTime = System.currentTimeMillis() + inPause;

			if (mBeginId > mProcessId) {
				mSynchLock.notifyAll();
			}
		}
	}

	// ----------------------------------------------------------------------
	// Private Data
	// ----------------------------------------------------------------------
	// set once the throttle is closed
	private boolean mDone = false;

	// Time after a begin() before the next process may proceed while in use.
	private int mTimeout = 0;

	// The number of processes which can be waiting
	private int mMaxNWaiting = 0;

	// true while no process is in the Throttle
	private boolean mAvailable = true;

	// incrementing count of beginning requests.
	private long mBeginId = 0l;

	// incrementing count of processes.
	private long mProcessId = 0l;

	// time at which the timeout of the process in use ends
	private long mTimeoutEndTime = 0l; // (resets on begin())

	// time at which the pause after the last end() ends
	private long mPauseEndTime = 0l; // (resets on end())

	private Object mSynchLock = new Object();

}
