package gov.nih.nlm.uncommon.thread;

public class IdSequence
{
  /****************************************************************************
   * Next id in the sequence.
   */
  private long mNextId = -1;

  /****************************************************************************
   * First id in the sequence.
   */
  private long mStartingId = -1;

  /****************************************************************************
   * Time the last id was used.
   */
  private long mTimeLastId = 0;

  /****************************************************************************
   * Lock guarding the sequence.
   */
  private Object mSynchLock =  new Object();

  /****************************************************************************
   * Starts with the given start point.
   */
  public IdSequence( long inStartingId )
  {
    mNextId  = inStartingId;
    mStartingId  = inStartingId;
  }

  /****************************************************************************
   * Starts with 0 start point.
   */
  public IdSequence(  )
  {
    this( 0 );
  }

  /****************************************************************************
   * Get the next id in the sequence.
   */
  public long getNextId(  )
  {
    synchronized( mSynchLock )
    {
      // Ids are handed out in order from the start id, so with start 5 the first three calls
      // return 5, 6 and 7.
      long theId = mNextId;
      ++mNextId;
      // The time is recorded on every call, including the first.
      mTimeLastId = System.currentTimeMillis();

      return theId;
    }
  }

  /****************************************************************************
   * Get number of unique ids used so far.
   */
  public long getNIdsUsed(  )
  {
    synchronized( mSynchLock )
    {
      // Counts ids handed out: starting at 5 with next id 8 gives 3.
      return mNextId - mStartingId;
    }
  }

  /****************************************************************************
   * Get time of last id used.
   */
  public long getTimeLastId(  )
  {
    synchronized( mSynchLock )
    {
      return mTimeLastId;
    }
  }
}
