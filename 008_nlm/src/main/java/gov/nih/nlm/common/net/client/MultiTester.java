package gov.nih.nlm.common.net.client;

import gov.nih.nlm.common.log.DebugLogSender;

/**
 * Class to launch multiple threads to test multi-threaded behavior of the build-up and tear-down
 * of high-level objects, as well as the pooled objects.
 *
 * Simulates multiple threads using XmplClient.
 */


public class MultiTester {
	/** version identifier */
	static final String __ID = "$Id: MultiTester.java,v 1.7 2003-07-22 18:18:33 asmith Exp $";

	/** the number of client threads */
 	public static final int kNThreads = 50;
	
	/**
	 * Launches multiple threads to Test the server.
	 *
	 */
	public static void main(String[] args) {
		try {
			DebugLogSender.setDebugLevel(1);
			
			DebugLogSender.logDebug("MultiTester", 1, "Start Test");

			MultiThread[] theThreads = new MultiThread[kNThreads];
			// Threads start 1 second apart, so the load builds up over about 50 seconds.
			for (int n = 0; n < kNThreads; n++) {
				Thread.currentThread().sleep(1000);
				theThreads[n] = new MultiThread(n);
				theThreads[n].start();
			}

			// Wait for all the threads to complete
			for ( int n = 0; n < kNThreads; n++ ) {
				theThreads[n].join();
			}
			
			// A new client finds the shared pool under the same key, so closing it closes the pool
			// all threads used.
			XmplClient theXmplClient = new XmplClient();
			theXmplClient.closeConnectionPool();
			
			DebugLogSender.logDebug("MultiTester", 1, "End Test");
		}
		catch (Exception e) {
			System.err.println("MultiTester: ");
			e.printStackTrace();
		}
	}
}
