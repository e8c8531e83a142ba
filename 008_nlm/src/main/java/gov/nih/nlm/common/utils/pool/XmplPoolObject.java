/*
 * Minimal pooled object whose only state is whether it may be recycled. open enables recycling,
 * close disables it, and doWork just sleeps.
 */
package gov.nih.nlm.common.utils.pool;

import gov.nih.nlm.common.log.DebugLogSender;

import java.util.Random;

public class XmplPoolObject implements BasePoolObject {
  static final String __ID = "$Id: XmplPoolObject.java,v 1.6 2000-05-10 21:26:12 tjones Exp $";

  private int mID = 0;
  /**
   * False until open, so a never-opened object returned to the pool is closed rather than kept.
   */
  private boolean mCanRecycle = false;
  private String mLogName = null;

  public XmplPoolObject(String inPoolObjectData, int inID) {
    mID = inID;
    mLogName = "XmplPoolObject(" + inID + ")";
    DebugLogSender.logDebug(mLogName, 2,
      "Instantiated:  inPoolObjectData=" + inPoolObjectData);
  }

  /**
   * Closes the object if it is collected without having been closed.
   */
  protected void finalize() throws Throwable {
    close();
    super.finalize();
  }

  public boolean canRecycle() {
    return mCanRecycle;
  }

  public void open() throws Exception {
    DebugLogSender.logDebug(mLogName, 2, "open");
    mCanRecycle = true;
  }

  public void close() {
    DebugLogSender.logDebug(mLogName, 2, "close");
    // After close, putPoolObject closes the object again rather than pooling it.
    mCanRecycle = false;
  }

  public void doWork() throws Exception {
    DebugLogSender.logDebug(mLogName, 2, "doWork");
    Random theRandom = new Random();
    // Simulated work lasting 0 to 199 ms.
    int theInterval = (int)(200.0 * theRandom.nextDouble());
    Thread.sleep(theInterval);
  }
}
