package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
 * This is a multiple thread tester of the logging mechanisms.  
 * Please see the source code for comments.
 */
public class MultiTester {

	/**
	 * Log name
	 */
	static final String kLogName = "MultiTester";

	/**
	 * Number of MultiThreads to test
	 */
	static final int kNThreads	= 20;

	/**
	 * Method for setting up and running this test.
	 */
	private static void test() throws Exception {
		// DebugLog is used here, but main closes through EventLog; that works only because
		// closeAllLogging is static on LogFacility and closes every facility.
		DebugLog.log(kLogName, "Start Test");
		// create an array of MultiThread objects
		MultiThread[] theThreads = new MultiThread[kNThreads];
		// The 100 ms gap between starts makes the threads' spurts overlap unevenly instead of in
		// lockstep.
		for (int n = 0; n < kNThreads; ++n) {
			// make sure they start at different times
			Thread.sleep(100);
			// instantiate a new MultiThread object
			theThreads[n] = new MultiThread(n);
			// set this MultiThread object to be a daemon
			theThreads[n].setDaemon(true);
			// start the MultiThread object
			theThreads[n].start();
		} // for
		// wait until the MultiThread objects finish
		for (int n = 0; n < kNThreads; ++n) {
			// join these MultiThread objects
			theThreads[n].join();
		} // for
		DebugLog.log(kLogName, "End Test");
	} // test

	/**
	 * Run a test
	 *
	 * @param	args		array of command line strings
	 */
	public static void main(String[] args) {
		// The inner finally closes the logs even when test() throws. The outer catch then reports
		// the failure and exits with status 1.
		try {
			try {
				// run the test
				test();
			} finally {
				EventLog.closeAllLogging();
			}
		} catch (Throwable bommed) {
			System.err.println(ExceptionUtils.report(bommed));
			System.exit(1);
		}
	} // main

} // class end MultiTester
