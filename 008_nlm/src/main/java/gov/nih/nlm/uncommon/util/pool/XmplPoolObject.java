package gov.nih.nlm.uncommon.util.pool;

import gov.nih.nlm.uncommon.math.RandomUtils;

/*
 *   Example of a pooled object.
 */
public class XmplPoolObject implements PoolObjectInterface {
  /***************************************************************************
  *   Static Constants.
  **************************************************************************/

  //  Generate failures.
  static final boolean kGenerateFailures = true;

  /***************************************************************************
  *   Instance Fields.
  **************************************************************************/

  private int mId = 0;
  /**
   * False until open succeeds and false again after close, so a failed or closed object is never
   * recycled into the pool.
   */
  private boolean mCanRecycle = false;

  /***************************************************************************
  *   Constructor.
  **************************************************************************/

  /**
   *   Construct a pool object with the specified id;
   */
  public XmplPoolObject(int inId) {
    //  Inherit.
    super();
    //  Initialize.
    mId = inId;
  }

  /***************************************************************************
  *   Destructor.
  **************************************************************************/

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

  /***************************************************************************
  *   Instance Methods.
  **************************************************************************/

  /**
   *   Return true if the object can be recycled.
   */
  public boolean canRecycle() {
    return mCanRecycle;
  }

  /**
   *   Open.
   */
  public void open() throws Exception {
    //  Simulate making a database connection.
    System.out.println("open(" + mId + ")");
    if (kGenerateFailures) {
      // Fails about 10% of opens after a 1 s delay, which drives the pool's failure count and
      // birth backoff.
      if (RandomUtils.uniformDeviate() < .1) {
        Thread.currentThread().sleep(1000);
        throw new Exception("RandomFailure in XmplPoolObject(" + mId + ").open");
      }
    }
    // Reached only when open succeeds; this is what lets putPoolObject keep the object.
    mCanRecycle = true;
  }

  /**
   *   Close.
   */
  public void close() {
    System.out.println("close(" + mId + ")");
    // Clearing the flag makes a later putPoolObject close the object instead of pooling it.
    mCanRecycle = false;
  }

  /**
   *   Check.
   */
  public boolean check() {
    System.out.println("check(" + mId + ")");
    
    //  Make the check fail 10% of the time.
    if (kGenerateFailures) {
      // About 10% of checks fail slowly; BasePool then closes the object instead of putting it
      // back.
      if (RandomUtils.uniformDeviate() < .1) {
        //  Simulate a slow check.
        try {
          Thread.currentThread().sleep(1000);
        } catch (Exception theException) {
          //  Ignore.
        }
        //  Report a check failure.
        return false;
      }
    }
    //  Report a check success.
    return true;
  }

  /**
   *   Do some work.
   */
  public void doWork() throws Exception {
    System.out.println("doWork(" + mId + ")");
    if (kGenerateFailures) {
      // About 10% of work calls fail; MultiThread then closes the object and retries up to three
      // times.
      if (RandomUtils.uniformDeviate() < .1) {
        Thread.currentThread().sleep(1000);
        throw new Exception("RandomFailure in XmplPoolObject(" + mId + ").doWork");
      }
    }
    // Simulated work lasts 0 to 199 ms.
    int theInterval = (int) (200.0 * RandomUtils.uniformDeviate());
    Thread.sleep(theInterval);
  }
}
