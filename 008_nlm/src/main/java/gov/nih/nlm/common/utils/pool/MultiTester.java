/*
 * Stress-tests an XmplPool by starting fifty MultiThreads one second apart on the same pool and
 * waiting for all of them. It then logs how many objects the pool created and handed out before
 * closing it.
 */
package gov.nih.nlm.common.utils.pool;

import gov.nih.nlm.common.log.DebugLogSender;

public class MultiTester {
  static final String __ID = "$Id: MultiTester.java,v 1.10 2000-05-10 21:26:08 tjones Exp $";

  public static final int kNThreads = 50;

  public static void main(String args[]) {
    try {
      DebugLogSender.setDebugLevel(1);
      DebugLogSender.logDebug("MultiTester", 1, "Start Test");

      XmplPool theXmplPool = new XmplPool("Test");
      MultiThread[] theThreads = new MultiThread[kNThreads];
      for (int n = 0; n < kNThreads; n++) {
	Thread.sleep(1000);
	theThreads[n] = new MultiThread(theXmplPool, n);
	theThreads[n].start();
      }

      for (int n = 0; n < kNThreads; n++)
	theThreads[n].join();

      Thread.sleep(1000);
      DebugLogSender.logDebug("MultiTester", 1, "Created a total of " +
	theXmplPool.getNNews() + " XmplPoolObjects");
      DebugLogSender.logDebug("MultiTester", 1, "Got a total of " +
	theXmplPool.getNGets() + " XmplPoolObjects");
      // Closing drains the idle objects and releases the pool's timers.
      theXmplPool.close();

      DebugLogSender.logDebug("MultiTester", 1, "End Test");
    }
    catch (Exception e) {
      // Any failure, including an interrupted sleep or join, ends the test with a stack trace.
      System.err.println("MultiTester: ");
      e.printStackTrace();
    }
  }
}
