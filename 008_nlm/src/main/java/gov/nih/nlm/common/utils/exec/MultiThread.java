/*
 * Runs one XmplExecutive test on its own thread under an ID-tagged log name; any exception is
 * printed to standard error instead of escaping the thread.
 */
package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.log.Say;

public class MultiThread extends Thread {

	static final String __ID = "$Id: MultiThread.java,v 1.2 2003-07-22 18:20:03 cvsuser Exp $";

	private int mID = 0;

	private String mLogName = null;

	public MultiThread(int inID) {
		mID = inID;
		mLogName = "MultiThread(" + inID + ")";
		Say.debug(mLogName, 0,
			"Instantiated");
	}

	public void run() {
	try {
		Say.debug(mLogName, 1,
			"Start Thread");
	// Each thread builds its own executive, yet all reach one pool through XmplExecutive's static
	// table.
	XmplExecutive theXmplExecutive = new XmplExecutive(mID);
	theXmplExecutive.test();
		Say.debug(mLogName, 1,
			"End Thread");
	} catch ( Exception e ) {
	    System.err.println(mLogName + ".run:");
	    e.printStackTrace();
		}
	}


}
