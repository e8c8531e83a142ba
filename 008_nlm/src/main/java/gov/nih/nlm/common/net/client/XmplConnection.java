package gov.nih.nlm.common.net.client;

import gov.nih.nlm.common.log.DebugLogSender;
import gov.nih.nlm.common.log.ErrorLogSender;

import java.util.Random;

/**
 * Connection that randomly fails in open, send and receive, to exercise
 * the pooling and retry layers.
 */

public class XmplConnection extends Connection {
	/** version identifier */
	static final String __ID = "$Id: XmplConnection.java,v 1.7 2003-07-22 18:18:42 asmith Exp $";

	/** generate random failures when set to true */
	public static final boolean kGenerateFailures = true;

	/** random number generator for random failures */
	private Random mRandomFailures	= null;

	/** name that will be written to the logs */
	private String mLogName			= null;

	public XmplConnection(String inConnectionData, int inID) {	
		super(inConnectionData, inID);
		
		mRandomFailures = new Random();
		mLogName = "XmplConnection(" + inConnectionData + ":" + inID + ")";
		DebugLogSender.logDebug(mLogName, 2, "Instantiated");		
	}

	/* Re-implement the open method to throw random exceptions. */
	public void open() throws Exception {		
		// About one open in ten fails, after a one-second delay that imitates a slow connect.
		if (kGenerateFailures && mRandomFailures.nextDouble() < 0.1) {
			Thread.currentThread().sleep(1000);
			DebugLogSender.logDebug(mLogName, 2, "RandomFailure in open");
			ErrorLogSender.logEvent(mLogName, "RandomFailure in open");
			throw new Exception("RandomFailure in " + mLogName + ".open");
		}

		super.open();
	}
	
	public void send(String inMessage) throws Exception {
		// About one send in a hundred fails; the connection is left recyclable, unlike a failure
		// in the base send.
		if (kGenerateFailures && mRandomFailures.nextDouble() < 0.01) {
			DebugLogSender.logDebug(mLogName, 2, "RandomFailure in send");
			ErrorLogSender.logEvent(mLogName, "RandomFailure in send");
			throw new Exception("RandomFailure in " + mLogName + ".send");
		}

		super.send(inMessage);
	}
	
	public String receive() throws Exception {
		// About one receive in a hundred fails; this too skips the damaged mark the base receive
		// would set.
		if (kGenerateFailures && mRandomFailures.nextDouble() < 0.01) {			
			DebugLogSender.logDebug(mLogName, 2, "RandomFailure in receive");
			ErrorLogSender.logEvent(mLogName, "RandomFailure in receive");
			throw new Exception("RandomFailure in " + mLogName + ".receive");
		}

		return super.receive();
	}	
}
