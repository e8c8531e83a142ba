package gov.nih.nlm.uncommon.thread;

import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
* JobSet is a queue of Jobs.
* <p>
*/
class JobSet
  implements IOConstants
{
  static final String kLogName = "JobSet";

  /**
   * The check for slow jobs runs at most every 600000 ms, ten minutes, and waitTillDone wakes this
   * often to run it.
   */
  static final long kInspectTimeScale = 600000;

  /**
   * A job still running after 3600000 ms, one hour, is reported as possibly stalled.
   */
  static final long kSlowJobLimit = 3600000;

  /****************************************************************************
  * Name of this object.
  */
  private String mName = null;

  /****************************************************************************
  * Array of jobs to do.
  */
  private Job[] mJobs = null;

  /****************************************************************************
  * Time to for next inspection.
  */
  private long mNextInspectTime = -1;

  /****************************************************************************
  * Number of jobs started.
  */
  private int mNJobsStarted = 0;

  /****************************************************************************
  * Number of jobs finished.
  */
  private int mNJobsFinished = 0;

  /****************************************************************************
  * Notification that all jobs are completed.
  */
  private ConditionalBlock mDoneCondition = null;

  /****************************************************************************
  * Previous node in the ring.
  */
  JobSet mPrevJobSet = null;

  /****************************************************************************
  * Next node in the ring.
  */
  JobSet mNextJobSet = null;

  /****************************************************************************
  *
  * @param inName Name of this object.
  * @param inJobs Jobs to do.
  */
  public JobSet( String inName, Job[] inJobs )
  {
    mName = inName;
    mJobs = inJobs;

    mNextInspectTime = System.currentTimeMillis(  ) + kInspectTimeScale;

    mDoneCondition = new ConditionalBlock(  );
  }

  /****************************************************************************
  * Get the name of this object.
  */
  public String getName(  )
  {
    return mName;
  }

  /****************************************************************************
  * Get next job.
  */
  public Job getNextJob(  )
  {
    Job theJob = null;

    synchronized( this )
    {
      // Jobs are handed out in array order, each one once; null means none are left to start.
      if( mNJobsStarted < mJobs.length )
      {
        theJob = mJobs[ mNJobsStarted ];
        ++mNJobsStarted;
      }
    }

    return theJob;
  }

  /****************************************************************************
  * Notify that a job has been completed.
  */
  public void doneJob( Job inJob )
  {
    synchronized( this )
    {
      // After a failure, every job not yet started counts as finished, so with 10 jobs and 4
      // started, 6 are added and only the 4 running ones still count.
      if( inJob.getHasException() )
      {
        // Skip all remaining jobs.

        mNJobsFinished += mJobs.length - mNJobsStarted;
        mNJobsStarted = mJobs.length;
      }

      ++mNJobsFinished;
      // Uses >= because the skip step can take the count to the total in a single call.
      if( mNJobsFinished >= mJobs.length )
      {
        mDoneCondition.set( true );
      }
    }

    // Inspect for slow jobs.

    inspect(  );
  }

  /****************************************************************************
  * Inspect jobs for slow ones.
  */
  public void inspect(  )
  {
    // Any thread may call this; without a lock, two threads can both pass the time check and log
    // twice.
    if( System.currentTimeMillis(  ) > mNextInspectTime )
    {
      // Reset inspect time.

      mNextInspectTime = System.currentTimeMillis(  ) + kInspectTimeScale;

      StringBuffer theMessage = new StringBuffer(  );

      for( int i = 0; i < mJobs.length; ++i )
      {
        Job theJob = mJobs[ i ];

        if( theJob.getIsWorking(  ) )
        {
          long theElapsedTime = theJob.getElapsedTime(  );

          if( theElapsedTime > kSlowJobLimit )
          {
            if( theMessage.length(  ) == 0 )
            {
              theMessage.append( "JobSet may be stalled:  " +
                                 mName + kEOL );
            }

            theMessage.append( "  Job( " +
                               theJob.getName(  ) +
                               " ) has taken " +
                               ReportUtils.formatDuration( theElapsedTime ) +
                               " in thread:  " +
                               theJob.getThread() + kEOL );
          }
        }
      }

      if( theMessage.length(  ) > 0 )
      {
        theMessage.append( ExceptionUtils.executionPoint(  ) );

        EventLog.logInfo( kLogName, theMessage.toString(  ) );
      }
    }
  }

  /****************************************************************************
  * Wait till all jobs are done.
  */
  public void waitTillDone(  )
  {
    boolean theIsDone = false;

    while( !theIsDone )
    {
      // A timed wait, so that stalled jobs are still reported while the caller blocks.
      theIsDone = mDoneCondition.waitForTrue( kInspectTimeScale );
      if( !theIsDone )
      {
        inspect(  );
      }
    }
  }
}
