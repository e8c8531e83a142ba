package gov.nih.nlm.uncommon.thread;

/**
* The WorkRing class manages processing on JobSets.  It provides JobSets in
* ring order, looping around to the start.
*/
//---------------------------------------------------------------------------
public class  WorkRing
{
  //  CONSTANTS 
  
  static final boolean  kDebug = false;

  //  MEMBER VARIABLES

  //  Whether WorkRing is done.
  //
  private volatile boolean  mDone = false;
  //
  //  Used to suspend/resume job generation.
  //
  private ConditionalBlock  mJobsAvailableCondition = null;
  //
  //  Current jobSet in ring.
  //
  private JobSet  mCurrentJobSet = null;
  //
  //  Lock for code changing the ring.
  //
  private Object  mWorkRingLock = null;

  //  CONSTRUCTION
  
  //---------------------------------------------------------------------------
  /**
  * Construct for JobSets.
  */
  public WorkRing()
  {
    //
    //  Construct locks.
    //
    mJobsAvailableCondition =
      new ConditionalBlock();
    // close() keeps this lock, so a call that passes the mDone check just before close() still
    // finds a valid lock.
    mWorkRingLock = new Object();
  }

  //  DESTRUCTION
  
  //---------------------------------------------------------------------------
  /**
  * Closes any resources.
  */
  public void  close()
  {
    synchronized (mWorkRingLock)
    {
      // Set first so the unlocked mDone checks in the other methods return early.
      mDone = true;
      //
      //  Release any waiters and drop references.
      //
      mJobsAvailableCondition.set(true);
      // Waiters are released and the condition stays set, so none stays blocked.
      mCurrentJobSet = null;
    }
  }

  //  OPERATIONS
  
  //---------------------------------------------------------------------------
  /**
  * Waits for there to be JobSets to process (or for Jobs to become available).
  */
  public void  waitForJobs()
  {
    // Blocks only while the ring is empty; removing the last JobSet clears the condition.
    if (mDone)  return;
    //
    mJobsAvailableCondition.waitForTrue();
  }
  
  //---------------------------------------------------------------------------
  /**
  * Gets the next JobSet to process.  If there is no JobSet, returns null.
  * Each call advances the ring by one JobSet.
  */
  public JobSet  getNextJobSet()
  {
    // The check is repeated inside the lock because close() can run between the two.
    if (mDone)  return null;
    //
    //  Take the next JobSet in the ring.  This will go to the first if necessary.
    //
    synchronized (mWorkRingLock)
    {
      if (mDone)  return null;
      //
      final JobSet  theJobSet = mCurrentJobSet;
      // Moving the cursor forward means repeated calls share work round-robin across JobSets.
      if (mCurrentJobSet != null)  mCurrentJobSet = mCurrentJobSet.mNextJobSet;
      //
      return theJobSet;
    }
  }
  
  //---------------------------------------------------------------------------
  /**
  * Adds a JobSet to the WorkRing.
  */
  public void  addToWorkRing(final JobSet  inJobSet)
  {
    if (mDone)  return;
    //
    synchronized (mWorkRingLock)
    {
      if (mDone)  return;
      // A single JobSet links to itself both ways, so the ring is always circular.
      if (mCurrentJobSet == null)
      {
        mCurrentJobSet = inJobSet;
        //
        inJobSet.mPrevJobSet = inJobSet;
        inJobSet.mNextJobSet = inJobSet;
      }
      else
      {
        //
        //  Insert right after mCurrentJobSet.
        //
        final JobSet  thePrevJobSet = mCurrentJobSet;
        // Inserting after the cursor means the new JobSet is handed out second, not first.
        final JobSet  theNextJobSet = mCurrentJobSet.mNextJobSet;
        //
        thePrevJobSet.mNextJobSet = inJobSet;
        theNextJobSet.mPrevJobSet = inJobSet;
        //
        inJobSet.mPrevJobSet = thePrevJobSet;
        inJobSet.mNextJobSet = theNextJobSet;
      }
      //
      //  Wake any threads waiting for a JobSet.
      //
      mJobsAvailableCondition.set(true);
    }
  }
  
  //---------------------------------------------------------------------------
  /**
  * Removes a JobSet from the WorkRing.
  */
  public void  removeFromWorkRing(final JobSet  inJobSet)
  {
    if (mDone)  return;
    //
    //  Already taken out?
    //
    if (inJobSet.mNextJobSet == null)  return;
    //
    synchronized (mWorkRingLock)
    {
      //  Recheck from the lock.
      //
      if (mDone)  return;
      // A null next link marks a JobSet as out of the ring, so removing it twice does nothing.
      if (inJobSet.mNextJobSet == null)  return;
      //
      if (inJobSet.mNextJobSet == inJobSet)
      {
        //
        //  Last JobSet in the ring: the ring becomes empty.
        //
        mCurrentJobSet = null;
        // Later waitForJobs calls block until addToWorkRing sets the condition again.
        mJobsAvailableCondition.set(false);
      }
      else
      {
        //
        //  Unlink from the ring.
        //
        final JobSet  thePrevJobSet = inJobSet.mPrevJobSet;
        final JobSet  theNextJobSet = inJobSet.mNextJobSet;
        //
        thePrevJobSet.mNextJobSet = theNextJobSet;
        theNextJobSet.mPrevJobSet = thePrevJobSet;
        //
        //  Don't leave around dangling references (to the long gone JobSet).
        //
        if (mCurrentJobSet == inJobSet)  mCurrentJobSet = theNextJobSet;
      }
      //
      inJobSet.mNextJobSet = null;
      // Clearing both links lets the same JobSet be added again later.
      inJobSet.mPrevJobSet = null;
    }
  }
    
}
