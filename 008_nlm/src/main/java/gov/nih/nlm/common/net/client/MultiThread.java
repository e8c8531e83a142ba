package gov.nih.nlm.common.net.client;

import gov.nih.nlm.common.log.DebugLogSender;

/**
 * Thread that runs the XmplClient test.
 *
 */
public class MultiThread extends Thread {
	/** version identifier */
	static final String __ID = "$Id: MultiThread.java,v 1.6 2003-07-22 18:18:36 asmith Exp $";

	/** thread ID for indexing client */
	private int mID							= 0;	

	/** name that will be written to the logs */
	private String mLogName					= null;

	/** Constructor. */
	public MultiThread(int inID) {
		mID = inID;

		mLogName = "MultiThread(" + inID + ")";
		DebugLogSender.logDebug(mLogName, 2, "Instantiated");		
	}

	public void run() {
		try {
			DebugLogSender.logDebug(mLogName, 1, "Start Thread");
			
			// Each thread makes its own client, but all of them share one pool through the static
			// table.
			XmplClient theXmplClient = new XmplClient();
			theXmplClient.test();
			
			DebugLogSender.logDebug(mLogName, 1, "End Thread");
		}
		catch (Exception e) {
			System.err.println(mLogName + ".run:");
			e.printStackTrace();
		}
	}		
}
