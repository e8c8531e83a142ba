package gov.nih.nlm.uncommon.thread;

/**
* ConditionalBlock is a 'switch' that can be turned on and off and has
* event waiters that block until the switch is on.<p>
*
* Allows things like:
* <pre>
*  ConditionalBlock theEventQueue;
*  theEventQueue.set( theEventQueue.getNEvents() > 0 );
*</pre>
*
* @see gov.nih.nlm.uncommon.thread.Waiter
*/
public class ConditionalBlock extends Waiter
{
  static final String kName = "ConditionalBlock";

  private boolean mIsTrue;
    // Whether the switch is on.

  private int mNWaiting;
    // Number of events being waited for.

  private long mTotNSets;
    // Total times the switch changed.

  private long mTotNPasses;
    // Total times a wait passed.

  private long mTimeLastPass;
    // Time of mTotNPasses.

  private long mTotNTimeouts;
    // Total times something timed out.

  private long mTimeLastTimeout;
    // Time of mTotNTimeouts.

  private long mTimeLastSetTrue;
    // Time last set True.

  private long mTimeLastSetFalse;
    // Time last set False.

  /**
  * Constructs a named block with the given initial state.
  */
  public ConditionalBlock( boolean inIsTrue,
                           String inName )
  {
    super( inName );

    mIsTrue = inIsTrue;
    mNWaiting = 0;
    mTotNSets = 0L;
    mTotNPasses = 0L;
    mTimeLastPass = 0L;
    mTotNTimeouts = 0L;
    mTimeLastTimeout = 0L;
    mTimeLastSetTrue = 0L;
    mTimeLastSetFalse = 0L;
  }

  /**
  * Constructs a block with the given initial state.
  */
  public ConditionalBlock( boolean inIsTrue )
  {
    this( inIsTrue, kName );
  }

  /**
  * Constructs a block that starts off.
  */
  public ConditionalBlock(  )
  {
    this( false );
  }

  /**
   * Once the block is done it always reports off, whatever mIsTrue holds.
   */
  public boolean getIsTrue(  )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return false;
      }

      return mIsTrue;
    }
  }

  public boolean hasWaiting(  )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return false;
      }

      return mNWaiting > 0;
    }
  }

  public int getNWaiting(  )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return 0;
      }

      return mNWaiting;
    }
  }

  public long getTotNPasses(  )
  {
    synchronized( getSynchLock() )
    {
      return mTotNPasses;
    }
  }

  public long getTimeLastPass(  )
  {
    synchronized( getSynchLock() )
    {
      return mTimeLastPass;
    }
  }

  public long getTotNTimeouts(  )
  {
    synchronized( getSynchLock() )
    {
      return mTotNTimeouts;
    }
  }

  public long getTimeLastTimeout(  )
  {
    synchronized( getSynchLock() )
    {
      return mTimeLastTimeout;
    }
  }

  public long getTotNSets(  )
  {
    synchronized( getSynchLock() )
    {
      return mTotNSets;
    }
  }

  public long getTimeLastSetTrue(  )
  {
    synchronized( getSynchLock() )
    {
      return mTimeLastSetTrue;
    }
  }

  public long getTimeLastSetFalse(  )
  {
    synchronized( getSynchLock() )
    {
      return mTimeLastSetFalse;
    }
  }

  public void set( boolean inIsTrue )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return;
      }

      // Only a real change counts as a set, so repeated set calls with the same value leave
      // mTotNSets and the wakeups untouched.
      if ( inIsTrue != mIsTrue )
      {
        ++mTotNSets;
        mIsTrue = inIsTrue;
        if ( inIsTrue )
        {
          // Waiters are woken only on a change to true; a change to false needs no wakeup because
          // nobody waits for false.
          getSynchLock().notifyAll();
        }

        if ( inIsTrue )
        {
          mTimeLastSetTrue = System.currentTimeMillis();
        }
        else
        {
          mTimeLastSetFalse = System.currentTimeMillis();
        }
      }
    }
  }

  /**
   * Passes once any set has happened since the wait began, so a waiter whose switch went on and
   * back off before it woke still passes.
   */
  protected boolean getIsSuccess( long inParam )
  {
    return mTotNSets != inParam;
  }

  public boolean waitForTrue( long inTimeOut )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return false;
      }

      boolean thePassed = true;
      if ( !mIsTrue )
      {
        ++mNWaiting;

        // The set count is captured before waiting so that getIsSuccess can tell whether any
        // change happened while this thread slept.
        long theTotNSets = mTotNSets;
        thePassed = waitForSuccess( inTimeOut, theTotNSets );

        --mNWaiting;
      }

      // A pass is also counted when the switch was already on and no wait took place.
      if ( thePassed )
      {
        ++mTotNPasses;
        mTimeLastPass = System.currentTimeMillis();
      }
      else
      {
        ++mTotNTimeouts;
        mTimeLastTimeout = System.currentTimeMillis();
      }

      return thePassed;
    }
  }

  public void waitForTrue(  )
  {
    // A timeout of 0 is passed as the wait-forever case, and the result is dropped.
    waitForTrue( 0 );
  }
}
