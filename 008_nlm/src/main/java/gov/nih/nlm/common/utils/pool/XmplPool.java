/*
 * Concrete BasePool that makes XmplPoolObjects, aims for two idle objects, and counts creations
 * and gets for MultiTester's report.
 */
package gov.nih.nlm.common.utils.pool;

import gov.nih.nlm.common.log.DebugLogSender;

public class XmplPool extends BasePool {
  static final String __ID = "$Id: XmplPool.java,v 1.6 2000-05-10 21:26:11 tjones Exp $";

  public static final int kPreferredNInPool = 2;

  /**
   * Intervals in milliseconds for the birth, death and churn TimeOuts.
   */
  public static final long kBirthInterval = 1000;
  public static final long kDeathInterval = 2000;
  public static final long kChurnInterval = 3000;

  private int mNNews = 0;
  private int mNGets = 0;
  private String mLogName = null;

  public XmplPool(String inPoolObjectData) {
    super(inPoolObjectData, kPreferredNInPool, kBirthInterval,
      kDeathInterval, kChurnInterval);
    mLogName = "XmplPool";
    DebugLogSender.logDebug(mLogName, 2,
      "Instantiated:  inPoolObjectData=" + inPoolObjectData);
  }

  protected int getNNews() {
    return mNNews;
  }

  protected int getNGets() {
    return mNGets;
  }

  protected BasePoolObject newPoolObject(String inPoolData, int inID) {
    // Called from openPoolObject, so this count includes objects made by birth and churn timeouts
    // and those whose open then failed.
    mNNews++;
    return new XmplPoolObject(inPoolData, inID);
  }

  public synchronized BasePoolObject getPoolObject() throws Exception {
    // BasePool's drain, death and churn also call this override, so the count includes those
    // internal takes.
    mNGets++;
    return super.getPoolObject();
  }
}
