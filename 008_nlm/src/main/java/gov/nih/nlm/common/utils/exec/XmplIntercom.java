/*
 * Intercom that injects random failures to exercise executive retries and pool recovery: open
 * fails with probability 0.10 after a one-second pause, and send and receive each fail with
 * probability 0.01, before deferring to Intercom.
 */
package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.log.Say;

import java.util.Random;

/**
   This class is an example Intercom which
   artificially throws an error at random in open, send and receive.
   It is used to exercise the pool's handling of failures.
 */


public class XmplIntercom extends Intercom {

	static final String __ID = "$Id: XmplIntercom.java,v 1.2 2003-07-22 18:20:10 cvsuser Exp $";

	/**
	 * While true, all three overrides roll for a failure; set it to false to pass straight through
	 * to Intercom.
	 */
	protected static final boolean kGenerateFailures = true;

	private Random mRandomFailures = null;

	private String mLogName = null;

	public XmplIntercom(String inIntercomData, int inID) {
		super(inIntercomData, inID);
		mRandomFailures = new Random();
		mLogName = "XmplIntercom(" + inID + ")";
		Say.debug(mLogName, 0,
			"Instantiated");
	}

	public void open() throws Exception {
		if (kGenerateFailures) {
			// A failed open throws before super.open, so no process is spawned.
			if (mRandomFailures.nextDouble() < 0.10) {
				Thread.sleep(1000);
				Say.debug(mLogName, 0,
					"RandomFailure in open");
					Say.error(mLogName, 0,
					"RandomFailure in open");
					throw new Exception("RandomFailure in " + mLogName + ".open");
					}
		}
		super.open();
	}


	protected void send(String inMessage) throws Exception {
		if (kGenerateFailures) {
			// Throwing before super.send skips Intercom's own handler, so this failure does not
			// mark the intercom damaged; the executive still closes it before retrying.
			if (mRandomFailures.nextDouble() < 0.01) {
					Say.debug(mLogName, 0,
					"RandomFailure in send");
					Say.error(mLogName, 0,
					"RandomFailure in send");
					throw new Exception("RandomFailure in " + mLogName + ".send");
					}
		}
		super.send(inMessage);
	}


	protected String receive() throws Exception {
		if (kGenerateFailures) {
			if (mRandomFailures.nextDouble() < 0.01) {
					Say.debug(mLogName, 0,
					"RandomFailure in receive");
					Say.error(mLogName, 0,
					"RandomFailure in receive");
					throw new Exception("RandomFailure in " + mLogName + ".receive");
					}
		}
		return super.receive();
	}


}
