/*
 * Drives a load test: starts kNThreads MultiThreads three seconds apart, waits for them all to
 * finish, then closes the Intercom pool they shared.
 */
package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.log.Say;

public class MultiTester {

	static final String __ID = "$Id: MultiTester.java,v 1.2 2003-07-22 18:20:00 cvsuser Exp $";

	public static final int kNThreads = 10;

	public static void main (String[] args) {
	try {
		Say.debug("MultiTester", 1,
			"Start Test");
            MultiThread[] theThreads = new MultiThread[kNThreads];
            for ( int n = 0; n < kNThreads; n++ ) {
		Thread.sleep(3000);
		theThreads[n] = new MultiThread(n);
		theThreads[n].start();
		}
            for ( int n = 0; n < kNThreads; n++ ) {
		theThreads[n].join();
		}
	// This executive finds the threads' pool already registered in the shared table, so closing it
	// shuts that pool and removes it from the table.
	XmplExecutive theXmplExecutive = new XmplExecutive(0);
	theXmplExecutive.closeIntercomPool();
		Say.debug("MultiTester", 1,
			"End Test");
	} catch ( Exception e ) {
	    System.err.println("MultiTester: ");
	    e.printStackTrace();
		}
	}

}
