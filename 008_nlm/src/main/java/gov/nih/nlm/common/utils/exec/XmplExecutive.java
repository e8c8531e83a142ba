/*
 * Example executive whose instances all register under one static table and one fixed worker class
 * name, so every instance sends through the same XmplIntercomPool. The test method sends
 * kNCommands "Wait <ms>" commands with random intervals and sleeps a random time between them.
 */
package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.log.Say;

import java.util.Hashtable;
import java.util.Random;

public class XmplExecutive extends BaseExecutive {

	static final String __ID = "$Id: XmplExecutive.java,v 1.2 2003-07-22 18:20:07 cvsuser Exp $";

	public static final int kNCommands = 50;

	public static final String kIntercomData = "gov.nih.nlm.ts.common.ExecUtils.XmplWorker";

	public static final String kVersionInfo = "XmplExecutive 1.0 5/24/2000";

	/**
	 * Shared by every instance: the base constructor creates the pool on first use and reuses it
	 * afterwards.
	 */
	private static Hashtable gAllXmplIntercomPools = new Hashtable();

	private int mID = 0;

	private String mLogName = null;

	public XmplExecutive(int inID) {
		super(kIntercomData,
		    gAllXmplIntercomPools
		    );

		mID = inID;
		mLogName = "XmplExecutive(" + mID + ")";
		Say.debug(mLogName, 0,
			"Instantiated");
	}

	public IntercomPool newIntercomPool(String inIntercomData) {
		return new XmplIntercomPool(inIntercomData);
	}

	public String getVersionInfo() {
		return kVersionInfo
		+ "  IntercomData=" + getIntercomData();
	}

	protected void test() {
	try {
		Random theRandom = new Random();
			for ( int n = 0; n < kNCommands; n++ ) {
				int theInterval;

				// nextDouble lies in [0,1), so the interval runs from 0 to 999 ms; a draw of 0.5
				// gives 500.
				theInterval = (int) (1000*theRandom.nextDouble());

		String theCommand = "Wait " + theInterval;
		doCommand(theCommand);
		theInterval = (int) (1000*theRandom.nextDouble());
		Thread.sleep(theInterval); // hand control to next thread
		}
	} catch ( Exception e ) {
	    System.err.println("Exception in " + mLogName + ".test:  ");
	    e.printStackTrace();
		}
	}

}
