package gov.nih.nlm.uncommon.util.pool;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 *   Implements an object pool for the specified PoolObjectInterface.
 *   <p>
 *   A pool object is an object whose constructor can throw exceptions,
 *   for example if a database connection cannot be established.
 *   The constructor of a pool objects performs object creation but does
 *   not actually open the object.  Once a pool object is created,
 *   a pool object is opened using PoolObject.open.  The same
 *   pool object is closed using PoolObject.close.  A pool object
 *   can be recycled without being closed.
 */
public abstract class BasePool {
  //  Reasonable Defaults.
  public static final int kDefaultPreferredNInPool = 0;
  /**
   * Each period is counted in one-second ticks of the timer, so 60 means every 60th tick.
   */
  public static final int kDefaultNBirthSecs = 60;
  public static final int kDefaultNDeathSecs = 60;
  public static final int kDefaultNCheckSecs = 300;
  public static final int kDefaultNReplaceSecs = 1800;

  /**
   * A period set to this value switches that step off in timedOut; any other value must be
   * positive, since it is used as a modulus.
   */
  public static final int kDontUse = -1;

  //  Min No to Keep in Pool.
  private int mPreferredNInPool = kDefaultPreferredNInPool;

  //  Pool Object Container.
  private Object mPoolLock = null;
  /**
   * Only goes up, so each new object gets a distinct id, even when earlier objects were closed.
   */
  private int mNPoolObjects = -1;
  private ArrayList mPoolObjects = null;

  //  Shutdown.
  private boolean mDrain = false;
  /**
   * A daemon timer, so a pool that is never closed does not keep the JVM alive.
   */
  private Timer mTimer = null;

  //  Time Structure.
  private long mNTimeOuts = 0;
  private int mNBirthSecs = kDefaultNBirthSecs;
  private int mNDeathSecs = kDefaultNDeathSecs;
  private int mNCheckSecs = kDefaultNCheckSecs;
  private int mNReplaceSecs = kDefaultNReplaceSecs;

  //  Number of Successive Failures in Opening Pool Objects.
  private int mNOpenFailures = 0;
  /**
   * Counts birth attempts, not opens; together with mNOpenFailures it spaces out retries.
   */
  private int mNOpenTimeOuts = 0;

  //  Statistics.
  private long mNGets = 0;
  private long mNPuts = 0;
  private long mNOpens = 0;

  /**
   *   Constructor.
   */
  public BasePool(
    int inPreferredNInPool, int inNBirthSecs, int inNDeathSecs,
    int inNCheckSecs, int inNReplaceSecs
  ) {
    super();
    //  Defend ourselves.
    mPoolLock = new Object();
    mNPoolObjects = 0;
    //  Initialize.
    mPreferredNInPool = inPreferredNInPool;
    mPoolObjects = new ArrayList();
    mNBirthSecs = inNBirthSecs;
    mNDeathSecs = inNDeathSecs;
    mNCheckSecs = inNCheckSecs;
    mNReplaceSecs = inNReplaceSecs;
    //  Start the time.
    mTimer = new Timer(true);
    // Runs once on the timer thread so that thread takes the pool's name.
    mTimer.schedule(
      new TimerTask() {
        public void run() {
          //  Name the timer daemon.
          Thread.currentThread().setName(getLogName());
        }
      },
      0
    );
    //  Schedule the timed stuff once a second.
    mTimer.schedule(
      new TimerTask() {
        // Fires every 1000 ms starting at once; each run advances mNTimeOuts by one.
        public void run() {
          //  Run the timed stuff.
          timedOut();
        }
      },
      0, 1000
    );
  }

  /**
   *   Constructor.
   */
  public BasePool(int inPreferredNInPool) {
    this(
      inPreferredNInPool,
      kDefaultNBirthSecs, kDefaultNDeathSecs,
      kDefaultNCheckSecs, kDefaultNReplaceSecs
    );
  }

  /**
   *   Constructor.
   */
  public BasePool() {
    this(kDefaultPreferredNInPool);
  }

  /**
   *   Destructor.
   */
  protected void finalize() throws Throwable {
    //  Defend ourselves.
    try {
      //  Close.
      close();
    } catch (Exception theException) {
    }
    //  Tidy up.
    super.finalize();
  }

  /**
   *   Close the pool.
   */
  public void close() {
    //  Defend ourselves.
    synchronized (mPoolLock) {
      //  Drain, shutdown.
      drain();
      //  Stop the time.
      if (mTimer != null) {
        // A cancelled Timer cannot be rescheduled, so a closed pool never runs timedOut again.
        mTimer.cancel();
        mTimer = null;
      }
    }
  }

  /**
   *   Return the name of this type of pool.
   */
  public abstract String getLogName();

  /**
   *   Return the number of pool objects in the pool.
   */
  public int getNInPool() {
    //  For threadsafeness.
    synchronized (mPoolLock) {
      return mPoolObjects.size();
    }
  }

  /**
   *   Return the current number of gets.
   */
  public long getNGets() {
    //  For threadsafeness.
    synchronized (mPoolLock) {
      return mNGets;
    }
  }

  /**
   *   Return the current number of puts.
   */
  public long getNPuts() {
    //  For threadsafeness.
    synchronized (mPoolLock) {
      return mNPuts;
    }
  }

  /**
   *   Return the current number of opens.
   */
  public long getNOpens() {
    //  For threadsafeness.
    synchronized (mPoolLock) {
      return mNOpens;
    }
  }

  /**
   *   Protected.  Just create a new pool object.
   */
  protected abstract PoolObjectInterface newPoolObject(int inId);

  /**
   *   Protected.  Create and open a pool object.
   */
  protected PoolObjectInterface openPoolObject() throws Exception {
    PoolObjectInterface thePoolObject = null;
    //  Defend ourselves.
    synchronized (mPoolLock) {
      //  Statistics.
      mNOpens++;
      //  Make sure to close the new pool object if we cant it open it.
      try {
        //  Open, throw.
        thePoolObject = newPoolObject(mNPoolObjects);
        // Increments before open, so an id is used up even when the open fails.
        mNPoolObjects++;
        thePoolObject.open();
        //  Open success.
        mNOpenFailures = 0;
      } catch (Exception theException) {
        //  Open failure.
        mNOpenFailures++;
        // Closes a half-made object before rethrowing; thePoolObject is null if newPoolObject
        // threw, and closePoolObject skips null.
        closePoolObject(thePoolObject);
        //  Throw.
        throw theException;
      }
    }
    //  Return.
    return thePoolObject;
  }

  /**
   *   Close a pool object.
   */
  public void closePoolObject( PoolObjectInterface inPoolObject) {
    if (inPoolObject != null) {
      //  Close.
      inPoolObject.close();
    }
  }

  /**
   *   Get a pool object.
   *   A new pool object will be opened if the pool is empty.
   *   The pool object should not be closed, just recycled into the feedbin.
   */
  public PoolObjectInterface getPoolObject() throws Exception {
    PoolObjectInterface thePoolObject = null;
    //  Defend ourselves.
    synchronized (mPoolLock) {
      //  statisitics.
      mNGets++;
      // The lock is reentrant, so calling getNInPool here while holding mPoolLock does not
      // deadlock.
      if (getNInPool() == 0) {
        //  Open a new object.
        thePoolObject = openPoolObject();
      } else {
        //  Get from the Pool.
        thePoolObject = (PoolObjectInterface)
          mPoolObjects.remove(getNInPool() - 1);
      }
    }
    //  Return.
    return thePoolObject;
  }

  /**
   *   Put a pool object.
   *   If the pool object should not be recycled, close it.
   */
  public void putPoolObject(PoolObjectInterface inPoolObject) {
    //  Defend ourselves.
    synchronized (mPoolLock) {
      //  Statisitics.
      mNPuts++;
      // While draining, or when the object refuses recycling, it is closed rather than kept.
      if (mDrain || ! inPoolObject.canRecycle()) {
        //  Close and release.
        closePoolObject(inPoolObject);
      } else {
        //  Recycle.
        mPoolObjects.add(0, inPoolObject);
      }
    }
  }

  /**
   *   Close all objects in the pool.
   */
  public void drain() {
    //  Defend ourselves.
    synchronized (mPoolLock) {
      //  Set the drain flag so that recycled objects are closed.
      mDrain = true;
      //  Close all objects in the pool.
      while (getNInPool() > 0) {
        //  Captures.
        try {
          //  Close.
          PoolObjectInterface thePoolObject = getPoolObject();
          // Holding the lock keeps the pool from growing, so the loop ends; an empty pool would
          // make getPoolObject open a new object, which the size test rules out.
          closePoolObject(thePoolObject);
        } catch (Exception theException) {
        }
      }
    }
  }

  /**
   *   Reset the drain flag so objects will be conserved - no more shutdown.
   */
  public void stopDrain() {
    //  Defend ourselves.
    synchronized (mPoolLock) {
      //  Clear the drain flag so that recycled objects are kept.
      mDrain = false;
    }
  }

  /**
   *   Handle the birth, death, check, and replce of pool objects.
   */
  public void timedOut() {
    //  Defend ourselves.
    synchronized (mPoolLock) {
      //  Skip during drain.
      if (! mDrain) {
        //  Birth.
        if (
          mNBirthSecs != kDontUse
          && (mNTimeOuts % mNBirthSecs) == 0
          && getNInPool() < mPreferredNInPool
        ) {
          //  Increment the number of open calls requested.
          //  Note that this is off since we exponentiate the backoff
          //  based on the number of successive failures, the purpose of
          //  mNOpenTimeOuts is to limit the actual number of open calls
          //  after brief (perhaps temporary) failure.
          mNOpenTimeOuts++;
          //  Dont retry quickly if openPoolObject is failing,
          //  such as the database is down.
          if (mNOpenFailures == 0
                || (mNOpenTimeOuts % (1L << Math.min(6, mNOpenFailures)) == 0)
          ) {
            //  Declare.
            PoolObjectInterface thePoolObject = null;
            //  Create an get, throw.
            try {
              //  Call.
              thePoolObject = openPoolObject();
              // Goes through putPoolObject, so a non-recyclable object is closed right away
              // instead of being kept.
              putPoolObject(thePoolObject);
            } catch (Exception theException) {
              //  Ignore.
            }
          }
        }
        //  Death.
        if (
          mNDeathSecs != kDontUse
          &&
          ((mNTimeOuts + 1) % mNDeathSecs) == 0
          && getNInPool() > mPreferredNInPool
        ) {
          //  Captures.
          try {
            //  Close.
            PoolObjectInterface thePoolObject = getPoolObject();
            // Removes one object per due tick, so a surplus shrinks gradually.
            closePoolObject(thePoolObject);
          } catch (Exception theException) {
          }
        }
        //  Check.
        if (
          mNCheckSecs != kDontUse
          &&
          ((mNTimeOuts + 2) % mNCheckSecs) == 0
          && getNInPool() > 0
        ) {
          //  Declare.
          PoolObjectInterface thePoolObject = null;
          //  Captures.
          try {
            //  Get the oldest pool object.
            thePoolObject = getPoolObject();
            //  Check.
            //  Note that exceptions are the same as FALSE.
            boolean theIsOK = false;
            // An exception from check counts as a failed check and closes the object.
            try {
              //  Check.
              theIsOK = thePoolObject.check();
            } catch (Exception theException) {
              //  Ignore.
            }
            //  Put/Close.
            if (theIsOK) {
              //  Put.
              putPoolObject(thePoolObject);
            } else {
              //  Close.
              closePoolObject(thePoolObject);
            }
          } catch (Exception e) {
            //  Ignore.
          }
        }
        //  Replace.
        if (
          mNReplaceSecs != kDontUse
          &&
          ((mNTimeOuts + 3) % mNReplaceSecs) == 0
          && getNInPool() > 0
        ) {
          //  Captures.
          try {
            //  Open and put a new pool object.
            PoolObjectInterface theNewPoolObject = openPoolObject();
            // Opens the new object before removing the oldest one. If the open throws, the oldest
            // stays and the pool size does not change.
            putPoolObject(theNewPoolObject);
            //  Get, close, and release the oldest pool object.
            PoolObjectInterface theOldPoolObject = getPoolObject();
            // The new object went in at index 0, so this removes the oldest; with a one-element
            // pool that is the new one only if nothing else was there.
            closePoolObject(theOldPoolObject);
          } catch (Exception theException) {
            //  Ignore.
          }
        }
      }
      //  All done.
      mNTimeOuts++;
    }
  }
}
