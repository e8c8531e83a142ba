/*
 * Runs one client of a shared XmplPool: fifty rounds of taking an object, working with it,
 * returning it and resting.
 */
package gov.nih.nlm.common.utils.pool;

import gov.nih.nlm.common.log.DebugLogSender;
import gov.nih.nlm.common.log.ErrorLogSender;

import java.util.Random;

public class MultiThread extends Thread {
  static final String __ID = "$Id: MultiThread.java,v 1.7 2000-05-10 21:26:08 tjones Exp $";

  /**
   * Number of take-work-return rounds each thread performs.
   */
  protected static final int kNCommands = 50;

  private XmplPool mXmplPool = null;
  private int mID = 0;
  private String mLogName = null;

  public MultiThread(XmplPool inXmplPool, int inID) {
    mXmplPool = inXmplPool;
    mID = inID;
    mLogName = "MultiThread(" + inID + ")";
    DebugLogSender.logDebug(mLogName, 2, "Instantiated");
  }

  protected void test() {
    XmplPoolObject theXmplPoolObject = null;
    try {
      // Rests are drawn from 0 to 999 ms, so fifty rounds take up to about fifty seconds plus work
      // time.
      Random theRandom = new Random(System.currentTimeMillis());
      for (int n = 0; n < kNCommands; n++) {
	DebugLogSender.logDebug(mLogName, 3, "Start Task");
	// Returns an idle object, or opens a new one when none is idle.
	theXmplPoolObject = (XmplPoolObject)(mXmplPool.getPoolObject());
	theXmplPoolObject.doWork();
	mXmplPool.putPoolObject(theXmplPoolObject);

	DebugLogSender.logDebug(mLogName, 3, "Start Rest");
	int theInterval = (int)(1000.0 * theRandom.nextDouble());
	Thread.sleep(theInterval);
      }
    }
    catch (Exception e) {
      ErrorLogSender.logError(mLogName, "test:  " + e.toString());
      mXmplPool.closePoolObject(theXmplPoolObject);
    }
  }

  public void run() {
    try {
      DebugLogSender.logDebug(mLogName, 1, "Start Thread " + mID);
      test();
      DebugLogSender.logDebug(mLogName, 1, "End Thread " + mID);
    }
    catch (Exception e) {
      System.err.println(mLogName + ".run: ");
      e.printStackTrace();
    }
  }
}
