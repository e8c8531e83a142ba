/*
 * Keeps a pool of idle BasePoolObjects that subclasses create through newPoolObject, and uses
 * three TimeOuts that report to timedOut to hold the size near a preferred count. Callers take an
 * object with getPoolObject and hand it back with putPoolObject, which closes it instead when it
 * cannot be recycled or the pool is draining. Idle objects enter at the front of mPoolObjects and
 * leave from the back, so the longest-idle object goes first. Methods that change the pool are
 * synchronized on it, and drain sets a flag that stops recycling and timer work until stopDrain.
 */
package gov.nih.nlm.common.utils.pool;

import gov.nih.nlm.common.log.DebugLogSender;
import gov.nih.nlm.common.log.Say;
import gov.nih.nlm.common.utils.timeout.TimeOut;
import gov.nih.nlm.common.utils.timeout.TimeOutOwner;

import java.util.Vector;

public abstract class BasePool implements TimeOutOwner {
  static final String __ID = "$Id: BasePool.java,v 1.18 2001-01-08 19:24:03 rsmith Exp $";

  public static final int kDefaultPreferredNInPool = 0;

  public static final long kDefaultBirthInterval = 1000;
  public static final long kDefaultDeathInterval = 10000;
  public static final long kDefaultChurnInterval = 1800000;

  public static final long kDontUseTimeout = 0;

  private static final int kDebugSuppression = 2;

  static final int kPoolTerseDebugLevel = 3;
  static final int kPoolStandardDebugLevel = 4;
  static final int kPoolVerboseDebugLevel = 5;
  static final int kPoolBloatedDebugLevel = 6;

  private String mPoolObjectData = null;
  private int mPreferredNInPool = kDefaultPreferredNInPool;
  /**
   * Counts every object created, whether or not its open succeeds, and supplies the next ID, so
   * the first object gets ID 0.
   */
  private int mNPoolObjects = 0;
  /**
   * Holds idle objects only; objects handed out to callers are not tracked here.
   */
  private Vector mPoolObjects = new Vector();
  private boolean mDrain = false;
  private String mLogName = null;

  private TimeOut mBirthTimeOut = new TimeOut(this, true);
  private TimeOut mDeathTimeOut = new TimeOut(this, true);
  private TimeOut mChurnTimeOut = new TimeOut(this, true);

  /**
   * Reset to zero by any successful open; drives the retry back-off in timedOut.
   */
  private int mNOpenFailures = 0;
  /**
   * Counts only birth timeouts that found the pool below its preferred size.
   */
  private int mNOpenTimeOuts = 0;

  public BasePool(String inPoolObjectData,
    int inPreferredNInPool,
    long inBirthInterval,
    long inDeathInterval,
    long inChurnInterval) {
    mPoolObjectData = inPoolObjectData;
    mPreferredNInPool = inPreferredNInPool;

    // With a preferred size of zero there is nothing to grow toward, so no birth timer is started.
    if (inBirthInterval > kDontUseTimeout && mPreferredNInPool > 0)
      mBirthTimeOut.startTimeOut(inBirthInterval);
    try { Thread.sleep(5); } catch (Exception e) {}

    if (inDeathInterval > kDontUseTimeout)
      mDeathTimeOut.startTimeOut(inDeathInterval);
    try { Thread.sleep(5); } catch (Exception e) {}

    if (inChurnInterval > kDontUseTimeout)
      mChurnTimeOut.startTimeOut(inChurnInterval);

    mLogName = "BasePool";
    DebugLogSender.logDebug(mLogName, kPoolStandardDebugLevel,
      "Instantiated:  inPoolObjectData=" + inPoolObjectData);
  }

  public BasePool(String inPoolObjectData) {
    this(inPoolObjectData, kDefaultPreferredNInPool,
      kDefaultBirthInterval, kDefaultDeathInterval, kDefaultChurnInterval);
  }

  protected void finalize() throws Throwable {
    close();
    super.finalize();
  }

  public synchronized void close() {
    // Draining first closes every idle object; nulling each timer after release lets a second
    // close skip it.
    drain();

    if (mBirthTimeOut != null) {
      mBirthTimeOut.releaseTimeOut();
      mBirthTimeOut = null;
    }

    if (mDeathTimeOut != null) {
      mDeathTimeOut.releaseTimeOut();
      mDeathTimeOut = null;
    }

    if (mChurnTimeOut != null) {
      mChurnTimeOut.releaseTimeOut();
      mChurnTimeOut = null;
    }
  }

  /**
   * Counts idle objects only, not those currently handed out.
   */
  public synchronized int getNInPool() {
    return mPoolObjects.size();
  }

  protected abstract BasePoolObject newPoolObject(String inPoolObjectData, int inID);

  public synchronized BasePoolObject openPoolObject()
    throws Exception {
    BasePoolObject thePoolObject = null;
    try {
      // The ID is read before the increment, and the counter advances even if open then throws.
      thePoolObject = newPoolObject(mPoolObjectData, mNPoolObjects);
      mNPoolObjects++;
      // The opened object is returned, not added to the pool; the caller must putPoolObject it to
      // keep it.
      thePoolObject.open();
      mNOpenFailures = 0;
      DebugLogSender.logDebug(mLogName, kPoolStandardDebugLevel,
	"openPoolObject:  getNInPool=" + getNInPool());
      return thePoolObject;
    }
    catch (Exception e) {
      mNOpenFailures++;
      // thePoolObject is still null when newPoolObject itself threw, and closePoolObject ignores
      // null.
      closePoolObject(thePoolObject);
      throw e;
    }
  }

  public void closePoolObject(BasePoolObject inPoolObject) {
    if (inPoolObject != null) {
      inPoolObject.close();
      DebugLogSender.logDebug(mLogName, kPoolStandardDebugLevel,
	"closePoolObject:  getNInPool=" + getNInPool());
    }
  }

  public synchronized BasePoolObject getPoolObject() throws Exception {
    BasePoolObject thePoolObject = null;
    if (getNInPool() == 0) {
      thePoolObject = openPoolObject();
    }
    else {
      // Takes the last element, which has been idle longest because putPoolObject inserts at index
      // 0.
      thePoolObject = (BasePoolObject)mPoolObjects.remove(getNInPool() - 1);
      DebugLogSender.logDebug(mLogName, kPoolStandardDebugLevel,
	"getPoolObject:  getNInPool=" + getNInPool());
    }
    return thePoolObject;
  }

  public synchronized void putPoolObject(BasePoolObject inPoolObject) {
    // Once drain has run, returned objects are closed until stopDrain is called.
    if (mDrain || !inPoolObject.canRecycle()) {
      closePoolObject(inPoolObject);
    }
    else {
      mPoolObjects.insertElementAt(inPoolObject, 0);
      DebugLogSender.logDebug(mLogName, kPoolStandardDebugLevel,
	"putPoolObject:  getNInPool=" + getNInPool());
    }
  }

  public synchronized void drain() {
    DebugLogSender.logDebug(mLogName, kPoolTerseDebugLevel, "drain");
    mDrain = true;
    // The loop runs only while objects remain, so getPoolObject takes an idle object here rather
    // than opening one.
    while (getNInPool() > 0) {
      try {
	BasePoolObject thePoolObject = getPoolObject();
	closePoolObject(thePoolObject);
      }
      catch (Exception theException) {}
    }
  }

  public synchronized void stopDrain() {
    DebugLogSender.logDebug(mLogName, kPoolTerseDebugLevel, "stopDrain");
    mDrain = false;
  }

  /**
   * Matches the fired TimeOut by identity, and while draining none of the three acts. Open
   * failures are swallowed so the callback does not throw.
   */
  public synchronized void timedOut(TimeOut inTimeOut) {
    if (!mDrain) {
      if ((inTimeOut == mBirthTimeOut) && (getNInPool() < mPreferredNInPool)) {
	// For example, after three failed opens in a row only every eighth birth timeout that finds
	// the pool short tries again.
	mNOpenTimeOuts++;
	// After open failures, only retry on every 2^failures-th timeout (capped at 2^6)
	if (mNOpenFailures == 0 || mNOpenTimeOuts %
	  (1L << Math.min(6, mNOpenFailures)) == 0) {
	  Say.debug("BasePool", kPoolVerboseDebugLevel, "Birth timedOut");
	  DebugLogSender.logDebug(mLogName, kPoolStandardDebugLevel, "Birth timedOut");
	  try {
	    BasePoolObject thePoolObject = openPoolObject();
	    putPoolObject(thePoolObject);
	  }
	  catch (Exception theException) {}
	}
      }

      // Shrinks by closing one longest-idle object per timeout while above the preferred size.
      if ((inTimeOut == mDeathTimeOut) && (getNInPool() > mPreferredNInPool)) {
	Say.debug("BasePool", kPoolVerboseDebugLevel, "Death timedOut");
	DebugLogSender.logDebug(mLogName, kPoolStandardDebugLevel, "Death timedOut");
	try {
	  BasePoolObject thePoolObject = getPoolObject();
	  closePoolObject(thePoolObject);
	}
	catch (Exception theException) {}
      }

      if ((inTimeOut == mChurnTimeOut) && (getNInPool() > 0)) {
	Say.debug("BasePool", kPoolVerboseDebugLevel, "Churn timedOut");
	DebugLogSender.logDebug(mLogName, kPoolStandardDebugLevel, "Churn timedOut");
	try {
	  // Churn opens a fresh object and then closes the longest-idle one, so the idle count ends
	  // where it started.
	  BasePoolObject thePoolObject = openPoolObject();
	  putPoolObject(thePoolObject);
	  thePoolObject = getPoolObject();
	  closePoolObject(thePoolObject);
	}
	catch (Exception theException) {}
      }
    }
  }
}
