/*
 * Runs randomized stress tests against the package's concurrency objects: a read/write lock,
 * conditional, acquire, limit and single blocks, a queue and a job runner. Every step is logged
 * through EventLog, stamped with the milliseconds elapsed since the class loaded. Each public
 * constructor stores one object under test, and run dispatches to the matching test method by
 * finding the first non-null field. Several MultiThread instances built on the same shared object
 * contend with each other. Each iteration picks a blocking or 30ms-timed acquire at random, holds
 * what it got for a random time under 100ms, releases it, then logs one randomly chosen statistic.
 * Any exception from a test prints a report and ends the whole process with status 1.
 */
package gov.nih.nlm.uncommon.thread;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**	Testing concurrent locks and blocks -- logs through EventLog.
 */
public class MultiThread extends Thread {

	/************************************************/
	/**	<b>kLogName -	the log name for this class.	*/
	static final String kLogName = "MultiThread";

	/**
	 * Iteration count for every test loop except testJobRunner, which runs a fixed 5 rounds
	 * instead.
	 */
	static final int kNTries = 100;

	/**
	 * Captured once at class initialization. Every log line prints the current time minus this
	 * value, so timestamps from all threads share one origin and can be compared directly.
	 */
	static final long kStartTime = System.currentTimeMillis();

	/************************************************/
	/**	Job that sleeps for a while and marks itself as run.	*/
	public static class TestJob extends Job {
		/**
		 * The thread, set and job ids are used only to label this job's log lines.
		 */
		private int mThreadId = -1;
		private int mSetId = -1;
		private int mJobId = -1;
		/**
		 * Doubles as the run marker. It starts as the requested sleep (0 to 99 when built by
		 * testJobRunner), and work sets it to -1, which testJobRunner checks after runJobs
		 * returns.
		 */
		private int mSleepTime = -1;
	
		public TestJob(int inThreadId, int inSetId, int inJobId, int inSleepTime) { 
			mThreadId = inThreadId;
			mSetId = inSetId;
			mJobId = inJobId;
			mSleepTime = inSleepTime;
		}
	
		public int getSleepTime() { return mSleepTime; }
	
		/**
		 * Logs the name of the thread actually executing the job, which shows how the job runner
		 * spread the jobs over its threads. It then sleeps and marks the job as run.
		 */
		public void work() {
			EventLog.logInfo(kLogName, ReportUtils.leftPad(System.currentTimeMillis() - kStartTime, 8) 
				+ "        start "
				+ mThreadId + "," + mSetId + "," + mJobId + "  " + Thread.currentThread().getName());
			// Any exception from the sleep, including an interrupt, is swallowed, so the job still
			// marks itself as run even if it is woken early.
			try { Thread.sleep(mSleepTime); } catch (Exception e) {}
			mSleepTime = -1;
			EventLog.logInfo(kLogName, ReportUtils.leftPad(System.currentTimeMillis() - kStartTime, 8) 
				+ "          end "
				+ mThreadId + "," + mSetId + "," + mJobId);
		}
	}

	/************************************************/
	private static int gMsgN = 0;

	private static Object gLock = new Object();

	/**	<b>mId	-	the id of this test thread.	*/
	private int mId = 0;

	/**	<b>mName	-	the name used in reports.	*/
	private String mName = null;

	/**	<b>mReadWriteLock	-	the read/write lock under test.	*/
	private ReadWriteLock mReadWriteLock = null;

	/**	<b>mConditionalBlock	-	the conditional block under test.	*/
	private ConditionalBlock mConditionalBlock = null;

	/**	<b>mAcquireBlock	-	the acquire block under test.	*/
	private AcquireBlock mAcquireBlock = null;

	/**	<b>mLimitBlock	-	the limit block under test.	*/
	private LimitBlock mLimitBlock = null;

	/**	<b>mSingleBlock	-	the single block under test.	*/
	private SingleBlock mSingleBlock = null;

	/**	<b>mQueue	-	the queue under test.	*/
	private Queue mQueue = null;

	/**	<b>mJobRunner	-	the job runner under test.	*/
	private JobRunner mJobRunner = null;

	/************************************************/
	/**	<b>MultiThread	-	a constructor setting the id and name.	*/
	private MultiThread(int inId) {
		// The name, for example "Thread 3" for id 3, prefixes every report line from this
		// instance.
		mId = inId;
		mName = "Thread " + mId;
	}

	/********************************************/
	/**	<b>MultiThread	-	a constructor for testing a read/write lock.	*/
	public MultiThread( ReadWriteLock inReadWriteLock, int inId) {
		// Each public constructor delegates to set the id and name, then fills exactly one
		// object-under-test field. The other fields stay null, and run relies on that to choose
		// the test.
		this(inId);
		mReadWriteLock = inReadWriteLock;
	}

	/********************************************/
	/**	<b>MultiThread	-	a constructor for testing a conditional block.	*/
	public MultiThread( ConditionalBlock inConditionalBlock, int inId) {
		this(inId);
		mConditionalBlock = inConditionalBlock;
	}

	/********************************************/
	/**	<b>MultiThread	-	a constructor for testing an acquire block.	*/
	public MultiThread( AcquireBlock inAcquireBlock, int inId) {
		this(inId);
		mAcquireBlock = inAcquireBlock;
	}

	/********************************************/
	/**	<b>MultiThread	-	a constructor for testing a limit block.	*/
	public MultiThread( LimitBlock inLimitBlock, int inId) {
		this(inId);
		mLimitBlock = inLimitBlock;
	}

	/********************************************/
	/**	<b>MultiThread	-	a constructor for testing a single block.	*/
	public MultiThread( SingleBlock inSingleBlock, int inId) {
		this(inId);
		mSingleBlock = inSingleBlock;
	}

	/********************************************/
	/**	<b>MultiThread	-	a constructor for testing a queue.	*/
	public MultiThread( Queue inQueue, int inId) {
		this(inId);
		mQueue = inQueue;
	}

	/********************************************/
	/**	<b>MultiThread	-	a constructor for testing a job runner.	*/
	public MultiThread( JobRunner inJobRunner, int inId) {
		this(inId);
		mJobRunner = inJobRunner;
	}

	/********************************************/
	/**	<b>report	-	log a message with the elapsed time and thread name.	*/
	public void report (String inMessage) {
		// Line layout: elapsed milliseconds left-padded to 8 characters, four spaces, the thread
		// name, a space, then the message.
		EventLog.logInfo(kLogName, ReportUtils.leftPad(System.currentTimeMillis() - kStartTime, 8) + "    " + mName + " " 
				+ inMessage);
	}

	/********************************************/
	/**	<b>testReadWriteLock	-	test a read/write lock.	*/
	public void testReadWriteLock() throws Exception {
		report("Start");
		for (int i = 0; i < kNTries; i++) {
			// One uniform draw selects the action. Below 0.2 is a blocking write, 0.2 to 0.4 a
			// timed write, 0.4 to 0.7 a blocking read, and the rest a timed read. That gives
			// roughly 40% writes and 60% reads. For example, 0.55 takes the blocking read branch.
			double theChance = RandomUtils.uniformDeviate();
			String theAction = null;
			String theLockType = null;
			// Starts true because the blocking getters return only once the lock is held. Only the
			// timed branches overwrite it with their result.
			boolean theGotLock = true;
			if (theChance < 0.2) {
				theAction = "writing";
				theLockType = "write";
				report("is acquiring a " + theLockType + " lock");
				mReadWriteLock.getWriteLock();
			} else if (theChance < 0.4) {
				theAction = "writing";
				theLockType = "write";
				report("is waiting at most 30ms to acquire a " + theLockType + " lock");
				// Returns false if the write lock was not obtained within 30ms, which sends the
				// flow to the "gave up" branch below.
				theGotLock = mReadWriteLock.getWriteLock(30L);
			} else if (theChance < 0.7) {
				theAction = "reading";
				theLockType = "read";
				report("is acquiring a " + theLockType + " lock");
				mReadWriteLock.getReadLock();
			} else {
				theAction = "reading";
				theLockType = "read";
				report("is waiting at most 30ms to acquire a " + theLockType + " lock");
				theGotLock = mReadWriteLock.getReadLock(30L);
			}
			// releaseLock is called only after a successful acquire, so each lock obtained is
			// released exactly once and a timed-out attempt releases nothing.
			if (theGotLock) {
				report("got " + theLockType + " lock and is " + theAction);
				// Holds the lock for a random time. The long cast truncates, so a draw of 0.537
				// sleeps 53ms, and the hold is always under 100ms.
				Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
				report("is done " + theAction + " and is releasing the " + theLockType + " lock");
				mReadWriteLock.releaseLock();
			} else {
				report("gave up waiting for " + theLockType + " lock");
			}

			// The argument must equal the number of cases (23, labels 0 to 22) so every statistic
			// can be chosen. Extend both together when adding a getter.
			switch (RandomUtils.randomIndex(23)) {
				case 0: { report("isReadLocked=" + mReadWriteLock.isReadLocked());  break; }
				case 1: { report("getNReadLocks=" + mReadWriteLock.getNReadLocks());  break; }
				case 2: { report("isWriteLocked=" + mReadWriteLock.isWriteLocked());  break; }
				case 3: { report("isLocked=" + mReadWriteLock.isLocked());  break; }
				case 4: { report("hasWaitingReaders=" + mReadWriteLock.hasWaitingReaders());  break; }
				case 5: { report("getNWaitingReaders=" + mReadWriteLock.getNWaitingReaders());  break; }
				case 6: { report("hasWaitingWriter=" + mReadWriteLock.hasWaitingWriter());  break; }
				case 7: { report("getNWaitingWriters=" + mReadWriteLock.getNWaitingWriters());  break; }
				case 8: { report("hasWaiting=" + mReadWriteLock.hasWaiting());  break; }
				case 9: { report("getNWaiting=" + mReadWriteLock.getNWaiting());  break; }
				case 10: { report("getTotNReadLockGots=" + mReadWriteLock.getTotNReadLockGots());  break; }
				case 11: { report("getTimeLastReadLockGot=" + mReadWriteLock.getTimeLastReadLockGot());  break; }
				case 12: { report("getTotNWriteLockGots=" + mReadWriteLock.getTotNWriteLockGots());  break; }
				case 13: { report("getTimeLastWriteLockGot=" + mReadWriteLock.getTimeLastWriteLockGot());  break; }
				case 14: { report("getTotNLockGots=" + mReadWriteLock.getTotNLockGots());  break; }
				case 15: { report("getTimeLastLockGot=" + mReadWriteLock.getTimeLastLockGot());  break; }
				case 16: { report("getTotNReadLockTimeouts=" + mReadWriteLock.getTotNReadLockTimeouts());  break; }
				case 17: { report("getTimeLastReadLockTimeout=" + mReadWriteLock.getTimeLastReadLockTimeout());  break; }
				case 18: { report("getTotNWriteLockTimeouts=" + mReadWriteLock.getTotNWriteLockTimeouts());  break; }
				case 19: { report("getTimeLastWriteLockTimeout=" + mReadWriteLock.getTimeLastWriteLockTimeout());  break; }
				case 20: { report("getTotNLockTimeouts=" + mReadWriteLock.getTotNLockTimeouts());  break; }
				case 21: { report("getTimeLastLockTimeout=" + mReadWriteLock.getTimeLastLockTimeout());  break; }
				case 22: { report("getTimeLastRelease=" + mReadWriteLock.getTimeLastRelease());  break; }
			}

			// The pause between iterations lets other threads acquire in between, varying the
			// interleavings each run.
			Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
		}
		report("End");
	}

	/********************************************/
	/**	<b>testConditionalBlock	-	test a Conditional Block.	*/
	public void testConditionalBlock() throws Exception {
		report("Start");
		for (int i = 0; i < kNTries; i++) {
			// The thread with id 0 only ever sets the condition true, every iteration with a pause
			// of up to 200ms. Waiters blocked after another thread set it false are therefore
			// released again, as long as a thread with id 0 is started on the same block.
			if (mId == 0) {
				report("is setting condition to true");
				mConditionalBlock.set(true);
				Thread.sleep( (long) (RandomUtils.uniformDeviate() * 200.0) );
			} else {
				double theChance = RandomUtils.uniformDeviate();
				// Split for other threads: below 0.3 sets true, 0.3 to 0.4 sets false, 0.4 to 0.7
				// waits without limit, and the rest waits at most 30ms.
				if (theChance < 0.3) {
					report("is setting condition to true");
					mConditionalBlock.set(true);
				} else if (theChance < 0.4) {
					report("is setting condition to false");
					mConditionalBlock.set(false);
				} else if (theChance < 0.7) {
					report("is waiting for condition");
					mConditionalBlock.waitForTrue();
					report("finished waiting for condition");
				} else {
					report("is waiting at most 30ms for condition");
					// The result tells whether the condition became true within 30ms. False is
					// logged as giving up.
					boolean theIsTrue = mConditionalBlock.waitForTrue(30L);
					if (theIsTrue) {
						report("finished waiting for condition");
					} else {
						report("gave up waiting for condition");
					}
				}
			}
			// Ten statistics, indices 0 to 9, one logged per iteration.
			switch (RandomUtils.randomIndex(10)) {
				case 0: { report("getIsTrue=" + mConditionalBlock.getIsTrue());  break; }
				case 1: { report("hasWaiting=" + mConditionalBlock.hasWaiting());  break; }
				case 2: { report("getNWaiting=" + mConditionalBlock.getNWaiting());  break; }
				case 3: { report("getTotNPasses=" + mConditionalBlock.getTotNPasses());  break; }
				case 4: { report("getTimeLastPass=" + mConditionalBlock.getTimeLastPass());  break; }
				case 5: { report("getTotNTimeouts=" + mConditionalBlock.getTotNTimeouts());  break; }
				case 6: { report("getTimeLastTimeout=" + mConditionalBlock.getTimeLastTimeout());  break; }
				case 7: { report("getTotNSets=" + mConditionalBlock.getTotNSets());  break; }
				case 8: { report("getTimeLastSetTrue=" + mConditionalBlock.getTimeLastSetTrue());  break; }
				case 9: { report("getTimeLastSetFalse=" + mConditionalBlock.getTimeLastSetFalse());  break; }
			}
			Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
		}
		report("End");
	}

	/********************************************/
	/**	<b>testAcquireBlock	-	test an Acquire Block.	*/
	public void testAcquireBlock() throws Exception {
		report("Start");
		for (int i = 0; i < kNTries; i++) {
			Object theItem = null;
			double theChance = RandomUtils.uniformDeviate();
			// Half the attempts block until an item is free, and half give up after 30ms.
			if (theChance < 0.5) {
				report("is waiting for item");
				theItem = mAcquireBlock.acquireItem();
			} else {
				report("is waiting at most 30ms for item");
				theItem = mAcquireBlock.acquireItem(30L);
			}
			// A null item is treated as a timeout. A non-null item is the object handed out by the
			// block, and it is passed back unchanged to releaseItem.
			if (theItem != null) {
				report("got and is using item " + theItem);
				Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
				report("is done with and releasing item " + theItem);
				mAcquireBlock.releaseItem(theItem);
			} else {
				report("gave up waiting for item");
			}
			// Thirteen cases, 0 to 12. Case 12 formats the full item list with
			// ReportUtils.formatArray.
			switch (RandomUtils.randomIndex(13)) {
				case 0: { report("getNItems=" + mAcquireBlock.getNItems());  break; }
				case 1: { report("hasAvailable=" + mAcquireBlock.hasAvailable());  break; }
				case 2: { report("getNAvailable=" + mAcquireBlock.getNAvailable());  break; }
				case 3: { report("hasInUse=" + mAcquireBlock.hasInUse());  break; }
				case 4: { report("getNInUse=" + mAcquireBlock.getNInUse());  break; }
				case 5: { report("hasWaiting=" + mAcquireBlock.hasWaiting());  break; }
				case 6: { report("getNWaiting=" + mAcquireBlock.getNWaiting());  break; }
				case 7: { report("getTotNAcquires=" + mAcquireBlock.getTotNAcquires());  break; }
				case 8: { report("getTimeLastAcquire=" + mAcquireBlock.getTimeLastAcquire());  break; }
				case 9: { report("getTotNTimeouts=" + mAcquireBlock.getTotNTimeouts());  break; }
				case 10: { report("getTimeLastTimeout=" + mAcquireBlock.getTimeLastTimeout());  break; }
				case 11: { report("getTimeLastRelease=" + mAcquireBlock.getTimeLastRelease());  break; }
				case 12: { report("getItemList=" + ReportUtils.formatArray(mAcquireBlock.getItemList()));  break; }
			}
			Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
		}
		report("End");
	}

	/********************************************/
	/**	<b>testLimitBlock	-	test a Limit Block.	*/
	public void testLimitBlock() throws Exception {
		report("Start");
		for (int i = 0; i < kNTries; i++) {
			boolean theGot = false;
			double theChance = RandomUtils.uniformDeviate();
			// acquireSlot() returns nothing, so returning at all means a slot is held and theGot
			// is set true by hand. The timed form reports success itself.
			if (theChance < 0.5) {
				report("is waiting for slot");
				mLimitBlock.acquireSlot();
				theGot = true;
			} else {
				report("is waiting at most 30ms for slot");
				theGot = mLimitBlock.acquireSlot(30L);
			}
			// A slot is released only when one was obtained, keeping the in-use count matched to
			// acquires.
			if (theGot) {
				report("got and is using slot");
				Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
				report("is done with and releasing slot");
				mLimitBlock.releaseSlot();
			} else {
				report("gave up waiting for slot");
			}
			// Twelve cases, 0 to 11, one logged per iteration.
			switch (RandomUtils.randomIndex(12)) {
				case 0: { report("getNSlots=" + mLimitBlock.getNSlots());  break; }
				case 1: { report("hasAvailable=" + mLimitBlock.hasAvailable());  break; }
				case 2: { report("getNAvailable=" + mLimitBlock.getNAvailable());  break; }
				case 3: { report("hasInUse=" + mLimitBlock.hasInUse());  break; }
				case 4: { report("getNInUse=" + mLimitBlock.getNInUse());  break; }
				case 5: { report("hasWaiting=" + mLimitBlock.hasWaiting());  break; }
				case 6: { report("getNWaiting=" + mLimitBlock.getNWaiting());  break; }
				case 7: { report("getTotNAcquires=" + mLimitBlock.getTotNAcquires());  break; }
				case 8: { report("getTimeLastAcquire=" + mLimitBlock.getTimeLastAcquire());  break; }
				case 9: { report("getTotNTimeouts=" + mLimitBlock.getTotNTimeouts());  break; }
				case 10: { report("getTimeLastTimeout=" + mLimitBlock.getTimeLastTimeout());  break; }
				case 11: { report("getTimeLastRelease=" + mLimitBlock.getTimeLastRelease());  break; }
			}
			Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
		}
		report("End");
	}

	/********************************************/
	/**	<b>testSingleBlock	-	test a Single Block.	*/
	public void testSingleBlock() throws Exception {
		report("Start");
		for (int i = 0; i < kNTries; i++) {
			boolean theGot = false;
			double theChance = RandomUtils.uniformDeviate();
			// Same pattern as the limit block test: the untimed acquire reports nothing, so
			// success is assumed once it returns.
			if (theChance < 0.5) {
				report("is waiting for slot");
				mSingleBlock.acquire();
				theGot = true;
			} else {
				report("is waiting at most 30ms for slot");
				theGot = mSingleBlock.acquire(30L);
			}
			if (theGot) {
				report("got and is using slot");
				Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
				report("is done with and releasing slot");
				mSingleBlock.release();
			} else {
				report("gave up waiting for slot");
			}
			// Nine cases, 0 to 8, one logged per iteration.
			switch (RandomUtils.randomIndex(9)) {
				case 0: { report("isAvailable=" + mSingleBlock.isAvailable());  break; }
				case 1: { report("isInUse=" + mSingleBlock.isInUse());  break; }
				case 2: { report("hasWaiting=" + mSingleBlock.hasWaiting());  break; }
				case 3: { report("getNWaiting=" + mSingleBlock.getNWaiting());  break; }
				case 4: { report("getTotNAcquires=" + mSingleBlock.getTotNAcquires());  break; }
				case 5: { report("getTimeLastAcquire=" + mSingleBlock.getTimeLastAcquire());  break; }
				case 6: { report("getTotNTimeouts=" + mSingleBlock.getTotNTimeouts());  break; }
				case 7: { report("getTimeLastTimeout=" + mSingleBlock.getTimeLastTimeout());  break; }
				case 8: { report("getTimeLastRelease=" + mSingleBlock.getTimeLastRelease());  break; }
			}
			Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
		}
		report("End");
	}

	/********************************************/
	/**	<b>queueStat	-	report a random statistic on a queue.	*/
	public void queueStat() throws Exception {
		// Shared by the main loop and the cleanup loops of testQueue. The argument 22 matches the
		// case labels 0 to 21.
		switch (RandomUtils.randomIndex(22)) {
			case 0: { report("getMaxNItems=" + mQueue.getMaxNItems());  break; }
			case 1: { report("hasSpace=" + mQueue.hasSpace());  break; }
			case 2: { report("getNSpaces=" + mQueue.getNSpaces());  break; }
			case 3: { report("hasItems=" + mQueue.hasItems());  break; }
			case 4: { report("getNItems=" + mQueue.getNItems());  break; }
			case 5: { report("hasWaitingToAdd=" + mQueue.hasWaitingToAdd());  break; }
			case 6: { report("getNWaitingToAdd=" + mQueue.getNWaitingToAdd());  break; }
			case 7: { report("getTotNAdded=" + mQueue.getTotNAdded());  break; }
			case 8: { report("getTimeLastAdd=" + mQueue.getTimeLastAdd());  break; }
			case 9: { report("getTotNAddTimeouts=" + mQueue.getTotNAddTimeouts());  break; }
			case 10: { report("getTimeLastAddTimeout=" + mQueue.getTimeLastAddTimeout());  break; }
			case 11: { report("hasWaitingToRemove=" + mQueue.hasWaitingToRemove());  break; }
			case 12: { report("getNWaitingToRemove=" + mQueue.getNWaitingToRemove());  break; }
			case 13: { report("getTotNRemoveed=" + mQueue.getTotNRemoveed());  break; }
			case 14: { report("getTimeLastRemove=" + mQueue.getTimeLastRemove());  break; }
			case 15: { report("getTotNRemoveTimeouts=" + mQueue.getTotNRemoveTimeouts());  break; }
			case 16: { report("getTimeLastRemoveTimeout=" + mQueue.getTimeLastRemoveTimeout());  break; }
			case 17: { report("hasWaiting=" + mQueue.hasWaiting());  break; }
			case 18: { report("getNWaiting=" + mQueue.getNWaiting());  break; }
			case 19: { report("getTotNTimeouts=" + mQueue.getTotNTimeouts());  break; }
			case 20: { report("getTimeLastTimeout=" + mQueue.getTimeLastTimeout());  break; }
			case 21: { report("getItemList=" + ReportUtils.formatArray(mQueue.getItemList()));  break; }
		}
	}

	/********************************************/
	/**	<b>testQueue	-	test a Queue.	*/
	public void testQueue() throws Exception {
		report("Start");
		// theNAdded and theNRemoved count only this thread's successful adds and removes. After
		// the loop, their difference decides which cleanup loop runs.
		String theItem = null;
		boolean theItemIs = false;
		int theNAdded = 0;
		int theNRemoved = 0;
		mQueue.getMaxNItems();
		for (int i = 0; i < kNTries; i++) {
			double theChance = RandomUtils.uniformDeviate();
			// A blocking add is chosen only when this thread has removed more than it added.
			// Otherwise a draw below 0.25 falls through to the timed add. For example, with both
			// counts 0 and a draw of 0.1, the timed add runs.
			if (theChance < 0.25 && (theNAdded < theNRemoved)) {
				// The item is this thread's id as a string, so log lines for removed items show
				// which thread added them.
				theItem = String.valueOf(mId);
				report("is waiting to add item: " + theItem);
				mQueue.addItem(theItem);
				theNAdded += 1;
				report("added item: " + theItem);
			} else if (theChance < 0.5) {
				theItem = String.valueOf(mId);
				report("is waiting at most 30ms to add item: " + theItem);
				boolean theAdded = mQueue.addItem(theItem, 30L);
				if (theAdded) {
					report("finished waiting and added item: " + theItem);
					theNAdded += 1;
				} else {
					report("gave up waiting to add item: " + theItem);
				}
			} else if (theChance < 0.75 && (theNAdded > theNRemoved)) {
				report("is waiting to remove item");
				// The cast to String holds as long as every thread using this queue runs this
				// test, since this test only adds String items.
				theItem = (String) mQueue.removeItem();
				theNRemoved += 1;
				report("removed item: " + theItem);
			} else {
				report("is waiting at most 30ms to remove item");
				theItem = (String) mQueue.removeItem(30L);
				if (theItem != null) {
					report("finished waiting and removed item: " + theItem);
					theNRemoved += 1;
				} else {
					report("gave up waiting to remove item");
				}
			}
			queueStat();
			Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
		}

		// Clean up left over adds and removes
		report("Cleanup:  Added " + theNAdded + " and Removed " + theNRemoved);
		// Rebalances this thread's net effect on the queue. For example, with 7 added and 4
		// removed, this loop removes 3 items, each retried in 1000ms windows until one arrives.
		// The items taken may have been added by any thread.
		for (int i = theNRemoved; i < theNAdded; i++) {
			while (true) {
				// Removes
				report("is waiting at most 1000ms to remove item");
				theItem = (String) mQueue.removeItem(1000L);
				if (theItem != null) {
					report("finished waiting and removed item: " + theItem);
					queueStat();
					break;
				} else {
					report("gave up waiting to remove item");
					queueStat();
				}
			}
		}
		// The opposite case: if this thread removed more than it added, it adds the difference
		// back, retrying each add until space frees up.
		for (int i = theNAdded; i < theNRemoved; i++) {
			while (true) {
				// Adds
				theItem = String.valueOf(mId);
				report("is waiting at most 1000ms to add item: " + theItem);
				theItemIs = mQueue.addItem(theItem, 1000L);
				if (theItemIs) {
					report("finished waiting and added item: " + theItem);
					queueStat();
					break;
				} else {
					report("gave up waiting to add item: " + theItem);
					queueStat();
				}
			}
		}

		report("End");
	}

	/********************************************/
	/**	<b>testJobRunner	-	test a job list.	*/
	public void testJobRunner() throws Exception {
		report("Start");
		// Five rounds, each submitting a fresh set of jobs whose set id is the round number.
		for (int i = 0; i < 5; i++) {
			report("sees job sets in the JobRunner work ring");
			// The job count comes from RandomUtils.dice(20). If it were zero, the array would be
			// empty and the check below would pass trivially.
			int theNJobs = RandomUtils.dice(20);
			TestJob[] theJobs = new TestJob[theNJobs];
			for (int j = 0; j < theNJobs; j++) {
				// Sleep times are 0 to 99ms, never -1, so an unrun job is always distinguishable
				// from a run one.
				theJobs[j] = new TestJob(mId, i, j, (int) (RandomUtils.uniformDeviate() * 100.0));
			}
			report("is starting jobs");
			// The check below treats runJobs as having finished every job by the time it returns.
			mJobRunner.runJobs("Test", theJobs);
			report("is done with jobs");
			for (int j = 0; j < theNJobs; j++) {
				// A job still holding its original sleep time was never worked. The thrown
				// exception reaches run, which prints it and exits the process.
				if (theJobs[j].getSleepTime() != -1) {
					throw new Exception("Job didn't run");
				}
			}
			Thread.sleep( (long) (RandomUtils.uniformDeviate() * 100.0) );
		}
		report("End");
	}

	/********************************************/
	/**	<b>run	-	run the test for whichever object was given:
	*			-	read/write lock
	*			-	conditional block
	*			-	acquire block
	*			-	limit block
	*			-	single block
	*			-	queue
	*			-	job runner */
	public void run() {
		try {
			// The null checks run in a fixed order. Because each public constructor sets only one
			// field, exactly one test runs. An instance with no object set would do nothing.
			if (mReadWriteLock != null) {
				testReadWriteLock();
			} else if (mConditionalBlock != null) {
				testConditionalBlock();
			} else if (mAcquireBlock != null) {
				testAcquireBlock();
			} else if (mLimitBlock != null) {
				testLimitBlock();
			} else if (mSingleBlock != null) {
				testSingleBlock();
			} else if (mQueue != null) {
				testQueue();
			} else if (mJobRunner != null) {
				testJobRunner();
			}
		} catch (Exception e) {
			// System.exit stops the whole JVM, including every other test thread still running, so
			// one failing thread ends the entire test.
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}

}
