package gov.nih.nlm.uncommon.thread;

/**
*  Abstract base class for waiting for success.
*/
//---------------------------------------------------------------------------
public abstract class  Waiter
{
//  CONSTANTS

  //  Maximum time for a single wait before rechecking for success.
  //
  static final long  kMaxWaitTime = 2000;
  //
  static final boolean  kDebug = false;

//  MEMBER VARIABLES

  private String  mName;
  /**
   * Guarded by mSynchLock; once true it stays true, and any wait then returns false.
   */
  private boolean  mDone;
  private Object  mSynchLock;

//  CONSTRUCTION

  //-----------------------------------------------------------------------
  /**
  * Constructs with the given name for the Waiter.
  */
  public Waiter(final String inName)
  {
    //
    // Constructor settings.
    //
    mName = inName;
    mDone = false;
    mSynchLock = new Object();
  }

//  DESTRUCTION

  public void  finalize()
  {
    // Wakes any thread still blocked in waitForSuccess if the Waiter is dropped without close().
    close();
  }
  
  public void  close()
  {
    synchronized (mSynchLock)
    {
      mDone = true;
      // notifyAll rather than notify, so every waiting thread sees mDone.
      mSynchLock.notifyAll();
    }
  }
  
//  ACCESS

  public String  getName()
  {
    return mName;
  }
  
  public boolean  getIsDone()
  {
    synchronized (mSynchLock)
    {
      return mDone;
    }
  }
  
//  TEST

  protected Object  getSynchLock()
  {
    return mSynchLock;
  }

//  CALLBACKS

  //-----------------------------------------------------------------------
  /**
  *  Callback to test for success of the operation being waited on.
  */
  protected abstract boolean  getIsSuccess(long inParam);
  
//  OPERATIONS

  //-----------------------------------------------------------------------
  /**
  * Waits until success, closed, or timeout expire.
  * If inTimeOut is zero, no timeout.<br>
  *   Returns true if the operation was successful,
  * false if there was a time out or the Waiter was closed.
  */
  public boolean  waitForSuccess(
    final long inTimeOut, final long  inParam)
  {
    boolean  theSuccess=  true;
    long  theStartTime = System.currentTimeMillis();
    long  theRemainingTime = inTimeOut;
    long  theWaitTime;
    if (inTimeOut == 0)
      theWaitTime = kMaxWaitTime;
    else
      theWaitTime = Math.min(kMaxWaitTime, theRemainingTime);
    //
    while (!getIsSuccess(inParam))
    {
      //
      //  Wait at most kMaxWaitTime before rechecking.
      //
      try
      {
        // Object.wait needs the caller to hold mSynchLock, so waitForSuccess must run inside
        // synchronized(getSynchLock()) or this throws, which turns into the RuntimeException
        // below.
        mSynchLock.wait(theWaitTime);
      }
      catch (final Exception theException)
      {
        // Interruption is rethrown unchecked and named after the Waiter.
        throw new RuntimeException("Broken " + mName, theException);
      }
      //
      //  Check for closed, done or timeout.
      //
      if (mDone)  return false;
      //
      if (theRemainingTime <= 0)  continue;
      //
      final long  theCurrentTime = System.currentTimeMillis();
      // Only the time since the last check is subtracted, because theStartTime moves forward each
      // pass.
      theRemainingTime -= (theCurrentTime - theStartTime);
      if (theRemainingTime <= 0)
      {
        theSuccess = false;
        break;
      }
      theStartTime = theCurrentTime;
      // Each wait is capped at kMaxWaitTime, so success is rechecked at least every 2000 ms even
      // with no notify.
      theWaitTime = Math.min(kMaxWaitTime, theRemainingTime);
    }
    //
    return theSuccess;
  }

}
