package gov.nih.nlm.uncommon.thread;

/**
* LimitBlock waits for an object "slot" to become available.<p>
*
* Allows things like:
* <pre>
*  LimitBlock theDbaseConnectionQueue = new LimitBlock( 10 );
*
*  public Object getDbase()
*  {
*    // Wait for a slot to become available.
*    theDbaseConnectionQueue.acquireSlot();
*
*    ...
*
*    // Release the slot before returning.
*    theDbaseConnectionQueue.releaseSlot();
*  }
*</pre>
*
* @see gov.nih.nlm.uncommon.thread.Waiter
*/
public class LimitBlock extends Waiter
{
  static final String kName = "LimitBlock";

  private int mNSlots;
    // Total slots.

  private int mNAvailable;
    // Total slots available.

  private int mNWaiting;
    // Number of events being waited for.

  private long mTotNAcquires;
    // Total times slot was acquired.

  private long mTimeLastAcquire;
    // Last time a slot was acquired

  private long mTotNTimeouts;
    // Total times something timed out.

  private long mTimeLastTimeout;
    // Time of mTotNTimeouts.

  private long mTimeLastRelease;
    // Last time a slot was released.

  /**
  * Constructs a named block with the given number of slots.
  */
  public LimitBlock( int inNSlots,
                           String inName )
  {
    super( inName );

    mNSlots = inNSlots;
    mNAvailable = inNSlots;
    mNWaiting = 0;
    mTotNAcquires = 0;
    mTimeLastAcquire = 0;
    mTotNTimeouts = 0;
    mTimeLastTimeout = 0;
    mTimeLastRelease = 0;
  }

  /**
  * Constructs a block with the given number of slots.
  */
  public LimitBlock( int inNSlots )
  {
    this( inNSlots, kName );
  }

  /**
   * Not under the lock, since mNSlots is set only in the constructor.
   */
  public int getNSlots(  )
  {
    return mNSlots;
  }

  public boolean hasAvailable(  )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return false;
      }

      return mNAvailable > 0;
    }
  }

  public int getNAvailable(  )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return 0;
      }

      return mNAvailable;
    }
  }

  public boolean hasInUse(  )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return false;
      }

      return mNSlots > mNAvailable;
    }
  }

  public int getNInUse(  )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return 0;
      }

      return mNSlots - mNAvailable;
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

  public long getTotNAcquires(  )
  {
    synchronized( getSynchLock() )
    {
      return mTotNAcquires;
    }
  }

  public long getTimeLastAcquire(  )
  {
    synchronized( getSynchLock() )
    {
      return mTimeLastAcquire;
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

  public long getTotNAttempts(  )
  {
    synchronized( getSynchLock() )
    {
      return mTotNAcquires + mTotNTimeouts;
    }
  }

  public long getTimeLastAttempt(  )
  {
    synchronized( getSynchLock() )
    {
      return Math.max( mTimeLastAcquire, mTimeLastTimeout );
    }
  }

  public long getTimeLastRelease(  )
  {
    synchronized( getSynchLock() )
    {
      return mTimeLastRelease;
    }
  }

  protected boolean getIsSuccess( long inParam )
  {
    // Success means a slot is free, so the parameter is ignored.
    return mNAvailable > 0;
  }

  public boolean acquireSlot( long inTimeOut )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return false;
      }

      boolean theGot = true;
      // The thread waits only when no slot is free; otherwise it takes one at once.
      if ( mNAvailable == 0 )
      {
        ++mNWaiting;
        theGot = waitForSuccess( inTimeOut, 0 );
        --mNWaiting;
      }

      if ( theGot )
      {
        // After a successful wait a slot must be free, since the lock is held from the check until
        // the decrement.
        if ( mNAvailable == 0 )
        {
          throw new RuntimeException( "Cannot aquired" );
        }

        --mNAvailable;
        ++mTotNAcquires;
        mTimeLastAcquire = System.currentTimeMillis();
      }
      else
      {
        ++mTotNTimeouts;
        mTimeLastTimeout = System.currentTimeMillis();
      }

      return theGot;
    }
  }

  public void acquireSlot(  )
  {
    // 0 is passed as the wait-forever case, and the result is dropped.
    acquireSlot( 0 );
  }

  public void releaseSlot(  )
  {
    synchronized( getSynchLock() )
    {
      if ( getIsDone() )
      {
        return;
      }

      // More releases than acquires would push the free count above the slot total, so this is
      // refused.
      if ( mNAvailable == mNSlots )
      {
        throw new RuntimeException( "Extra slot released" );
      }
      ++mNAvailable;

      mTimeLastRelease = System.currentTimeMillis();

      // Waiters are woken only when some are counted; all of them wake and race for the slot, and
      // the losers wait again.
      if ( mNWaiting > 0 )
      {
        getSynchLock().notifyAll();
      }
    }
  }
}
