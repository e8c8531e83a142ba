/*
 * Runs a smoke test of several thread-coordination classes by handing one shared instance of each
 * to ten MultiThread workers and then checking that nothing is left held. The static initializer
 * sends EventLog output only to the console before any test logs. Each test follows the same
 * order: log a header, build a fresh shared object, start the workers 50 ms apart, join them all,
 * then check a counter where the class provides one. run() prints a warning about interleaved log
 * lines, then runs the tests one after another. main closes logging in every case and turns any
 * throwable into exit status 1.
 */
package gov.nih.nlm.uncommon.thread;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 ** This is a simple multi-threaded tester program.  The main purpose is to
 ** make sure there are no obvious problems; it is NOT exhaustive.
 **/
public class MultiTester extends ReportUtils {

	/**
	 * Source name passed with every log entry from this class.
	 */
	static final String kLogName = "MultiTester";
	/**
	 * Worker count used by every test; each worker gets its index 0 to 9 as its second constructor
	 * argument.
	 */
	static final int kNThreads = 10;

	static { // static constructor
		// turn on uncommon logging to the console and turn off say()
	    EventLog.setUseSay(false);
	    EventLog.setUseUncommon(true);
	    // Existing handlers are cleared first so the console handler added next is the only
	    // destination; this runs once at class load, before main.
	    EventLog.clearHandlers();
	    EventLog.addHandler(new LogConsole());
	}
	
	/**
	 ** Runs kNThreads threads against a ReadWriteLock.
     **/
	public static void testReadWriteLock() throws InterruptedException {
		EventLog.logInfo(kLogName, kEOL + kEOL + kEOL + "Start ReadWriteLock Test");
		// A new lock per test keeps state from one test out of the next.
		ReadWriteLock theLock = new ReadWriteLock();
		EventLog.logInfo(kLogName, "There are 10 threads in this test");
		EventLog.logInfo(kLogName, kEOL);
		MultiThread[] theThreads = new MultiThread[kNThreads];
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n] = new MultiThread(theLock, n);
			theThreads[n].start();
			// Sleeping after each start staggers the workers; with ten threads the loop spends
			// about 500 ms sleeping before the first join.
			Thread.sleep(50);
		}
		// Joining every worker before logging the end keeps the end message after all worker
		// output; an interrupt while waiting propagates out as InterruptedException.
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n].join();
		}
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, "End ReadWriteLock Test");
	}

	/**
	 ** Runs kNThreads threads against a ConditionalBlock.
     **/
	public static void testConditionalBlock() throws InterruptedException {
		EventLog.logInfo(kLogName, kEOL + kEOL + kEOL + "Start ConditionalBlock Test");
		ConditionalBlock theConditionalBlock = new ConditionalBlock();
		EventLog.logInfo(kLogName, "There are 10 threads in this test");
		EventLog.logInfo(kLogName, kEOL);
		MultiThread[] theThreads = new MultiThread[kNThreads];
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n] = new MultiThread(theConditionalBlock, n);
			theThreads[n].start();
			Thread.sleep(50);
		}
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n].join();
		}
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, "End ConditionalBlock Test");
	}

	/**
	 ** Runs kNThreads threads against an AcquireBlock and checks that
	 ** nothing is left in use.
     **/
	public static void testAcquireBlock() throws InterruptedException {
		EventLog.logInfo(kLogName, kEOL + kEOL + kEOL + "Start AcquireBlock Test");
		// Three items for ten threads, so the workers outnumber the items to acquire.
		int theNItems = 3;
		String[] theItems = new String[theNItems];
		for (int i = 0; i < theNItems; i++) {
			// Items are the strings "0", "1" and "2".
			theItems[i] = String.valueOf(i);
		}
		AcquireBlock theAcquireBlock = new AcquireBlock(theItems);
		EventLog.logInfo(kLogName, "There are " + kNThreads + " threads in this test");
		EventLog.logInfo(kLogName, "There are " + theNItems + " items to acquire");
		EventLog.logInfo(kLogName, kEOL);
		MultiThread[] theThreads = new MultiThread[kNThreads];
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n] = new MultiThread(theAcquireBlock, n);
			theThreads[n].start();
			Thread.sleep(50);
		}
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n].join();
		}
		// Checked only after all joins, so a nonzero count means an item was still marked in use
		// after every worker finished; the exception ends run and reaches main's catch.
		if (theAcquireBlock.getNInUse() > 0) {
			throw new RuntimeException("AcquireBlock in use after test");
		}
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, "End AcquireBlock Test");
	}

	/**
	 ** Runs kNThreads threads against a LimitBlock and checks that
	 ** no slot is left in use.
     **/
	public static void testLimitBlock() throws InterruptedException {
		EventLog.logInfo(kLogName, kEOL + kEOL + kEOL + "Start LimitBlock Test");
		// Three slots for ten threads, so the workers outnumber the slots.
		int theNSlots = 3;
		LimitBlock theLimitBlock = new LimitBlock(theNSlots);
		EventLog.logInfo(kLogName, "There are " + kNThreads + " threads in this test");
		EventLog.logInfo(kLogName, "There are " + theNSlots + " slots to acquire");
		EventLog.logInfo(kLogName, kEOL);
		MultiThread[] theThreads = new MultiThread[kNThreads];
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n] = new MultiThread(theLimitBlock, n);
			theThreads[n].start();
			Thread.sleep(50);
		}
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n].join();
		}
		// As with the AcquireBlock check, this runs after every worker has joined, so any count
		// above zero fails the whole run.
		if (theLimitBlock.getNInUse() > 0) {
			throw new RuntimeException("LimitBlock in use after test");
		}
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, "End LimitBlock Test");
	}

	/**
	 ** Runs kNThreads threads against a SingleBlock and checks that
	 ** it is not left in use.
     **/
	public static void testSingleBlock() throws InterruptedException {
		EventLog.logInfo(kLogName, kEOL + kEOL + kEOL + "Start SingleBlock Test");
		SingleBlock theSingleBlock = new SingleBlock();
		EventLog.logInfo(kLogName, "There are " + kNThreads + " threads in this test");
		EventLog.logInfo(kLogName, kEOL);
		MultiThread[] theThreads = new MultiThread[kNThreads];
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n] = new MultiThread(theSingleBlock, n);
			theThreads[n].start();
			Thread.sleep(50);
		}
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n].join();
		}
		// A SingleBlock still in use after all workers finish fails the run.
		if (theSingleBlock.isInUse()) {
			throw new RuntimeException("SingleBlock in use after test");
		}
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, "End SingleBlock Test");
	}

	/**
	 ** Runs kNThreads threads against a Queue and checks that it is
	 ** empty afterwards.
     **/
	public static void testQueue() throws InterruptedException {
		EventLog.logInfo(kLogName, kEOL + kEOL + kEOL + "Start Queue Test");
		int theNItems = 3;
		// The constructor argument is logged as the number of spaces in the queue, here 3.
		Queue theQueue = new Queue(theNItems);
		EventLog.logInfo(kLogName, "There are " + kNThreads + " threads in this test");
		EventLog.logInfo(kLogName, "There are " + theNItems + " spaces in the queue");
		EventLog.logInfo(kLogName, kEOL);
		MultiThread[] theThreads = new MultiThread[kNThreads];
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n] = new MultiThread(theQueue, n);
			theThreads[n].start();
			Thread.sleep(50);
		}
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n].join();
		}
		// Leftover items after every worker has joined fail the run.
		if (theQueue.getNItems() > 0) {
			throw new RuntimeException("Queue has items after test");
		}
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, "End Queue Test");
	}

	/**
	 ** Runs kNThreads threads against an open JobRunner.
     **/
	public static void testJobRunner() throws Exception {
		EventLog.logInfo(kLogName, kEOL + kEOL + kEOL + "Start JobRunner Test");
		// These four JobRunner workers are in addition to the ten test threads.
		int kNWorkerThreads = 4;
		JobRunner theJobRunner = new JobRunner(kNWorkerThreads);
		// The runner is opened before any test thread starts and closed only after every test
		// thread has joined.
		theJobRunner.open();
		EventLog.logInfo(kLogName, "There are " + kNThreads + " threads in this test");
		EventLog.logInfo(kLogName, "The JobRunner has an additional " + kNWorkerThreads + " worker threads");
		EventLog.logInfo(kLogName, kEOL);
		MultiThread[] theThreads = new MultiThread[kNThreads];
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n] = new MultiThread(theJobRunner, n);
			theThreads[n].start();
			Thread.sleep(50);
		}
		for (int n = 0; n < kNThreads; n++) {
			theThreads[n].join();
		}
		theJobRunner.close();
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, "End JobRunner Test");
	}

	/**
	 ** Runs the block tests, and the queue test repeatedly.
     **/
	public static void run() throws Exception {
		EventLog.logInfo(kLogName, kEOL + kEOL);
		EventLog.logInfo(kLogName, kEOL);
		// Lines from different threads can interleave, so neither order nor timestamps in this
		// output are reliable.
		EventLog.logInfo(kLogName, "  If there are many threads, log messages may be incorrectly ordered.");
		EventLog.logInfo(kLogName, "  This happens when thread 1 starts constructing a log message, is");
		EventLog.logInfo(kLogName, "    interrupted by thread 2, thread 2 does something and logs it, and");
		EventLog.logInfo(kLogName, "    then thread 1, completes logging its message");
		EventLog.logInfo(kLogName, "  Don't trust the times for the same reason.");
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, kEOL);

		testReadWriteLock();
		testConditionalBlock();
		testAcquireBlock();
		testLimitBlock();
		testSingleBlock();
		// Each pass builds a fresh Queue, so ten passes start 100 worker threads in total.
		for (int i = 0; i < 10; i++) {
			testQueue();
		}

		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, kEOL);
		EventLog.logInfo(kLogName, "Completed successfully");
	}
	
	/**
	 ** Main invoker.
     **/
	public static void main(String[] args) {
		try {
		    // The inner finally closes logging whether run returns or throws; only afterwards does
		    // the outer catch print the failure, which goes straight to System.err rather than
		    // through EventLog.
		    try {
		    	run();
		    } finally {
			    EventLog.closeAllLogging();
		    }
		} catch (Throwable e) {
		    // catch all errors and exceptions
		    System.err.println(ExceptionUtils.report(e));
		    // Any failure ends the JVM with status 1; on success main simply returns.
		    System.exit(1);
		}
	}
}
