package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
 * This is a thread that tests the logging mechanisms for multiple threads.
 * Please see the source code for comments.
 */
public class MultiThread extends Thread {

	/**
	 * Log name root
	 */
	static final String kLogNameRoot = "MultiThread";

	/**
	 * Number of spurts for this thread
	 */
	static final int kNSpurts = 100;

	/**
	 * This is the thread ID
	 */
	private int mId = 0;

	/**
	 * Constructor
	 *
	 * @param	inID		This is the thread ID
	 */
	public MultiThread(int inID) {
		// set the thread ID
		mId = inID;
	} // constructor

	/**
	 * Method for getting this thread's log name.
	 *
	 * @return		The log name of this thread
	 */
	public String getLogName() {
		// The id keeps lines from each thread apart, for example "MultiThread(3)".
		return kLogNameRoot + "(" + mId + ")";
	} // getLogName

	/**
	 * Thread run method
	 */
	public void run() {
		DebugLog.log(getLogName(), "Start Thread  mId=" + mId);
		// Spurt n writes n inner messages, so one thread logs 0+1+...+99 = 4950 of them, plus 202
		// start and end lines.
		for (int n = 0; n < kNSpurts; ++n) {
			DebugLog.log(getLogName(), "  Start Spurt  mId=" + mId + "  n=" + n);
			for (int i = 0; i < n; ++i) {
				DebugLog.log(getLogName(), "    Message  mId=" + mId + "  n=" + n + "  i=" + i);
				// let another thread run
				Thread.yield();
			} // for
			DebugLog.log(getLogName(), "  End Spurt  mId=" + mId + "  n=" + n);
			try {
				// sleep
				Thread.sleep((int)(100 * RandomUtils.uniformDeviate()));
			} catch (Exception e) {
				// An interrupt only cuts the pause short; the loop carries on.
				;
			}
		} // for 
		DebugLog.log(getLogName(), "End Thread  mId=" + mId);
	} // run

	/**
	 * Method for setting up and running this test.
	 */
	private static void test() throws Exception {
		DebugLog.log(kLogNameRoot, "Start Test");
		MultiThread theMultiThread = new MultiThread(0);
		// run() is called directly, not through start(), so this single-thread test runs on the
		// main thread.
		theMultiThread.run();
		DebugLog.log(kLogNameRoot, "End Test");
	} // test

	/**
	 * Run a test
	 *
	 * @param	args		array of command line strings
	 */
	public static void main(String[] args) {
		try {
			try {
				// run the test
				test();
			} finally {
				// Closes every facility even if the test throws, before the error is reported.
				EventLog.closeAllLogging();
			}
		} catch (Throwable bommed) {
			System.err.println(ExceptionUtils.report(bommed));
			System.exit(1);
		}
	} // main

} // class end MultiThread
