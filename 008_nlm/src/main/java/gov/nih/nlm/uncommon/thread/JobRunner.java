package gov.nih.nlm.uncommon.thread;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.pool.PoolObjectInterface;

/**
* Single JobRunner like thread for performing jobs.
* <p>
* Create an array of JobRunner's to get concurrent thread performance
* for running arrays of Job's.
*/
public class JobRunner
  implements PoolObjectInterface
{
  static final String kLogName = "JobRunner";
  static final boolean kDebug = false;

  private String mName = null;

  private int mNConcurrentThreads = -1;

  private int mInitialThreadPriority = -1;

  private int mId = -1;

  private Thread[] mRunnerThreads = null;

  private boolean mDone = false;

  private IdSequence mJobSetIdSequence = null;

  private WorkRing mWorkRing = null;

  /****************************************************************************
  * Construct thread job runners
  *
  * @param inNConcurrentThreads Number of concurrent threads
  */
  public JobRunner( String inName, int inNConcurrentThreads,
                    int inInitialThreadPriority, int inId )
  {
    mName = inName;
    mNConcurrentThreads = inNConcurrentThreads;
    mInitialThreadPriority = inInitialThreadPriority;
    mId = inId;
    mJobSetIdSequence = new IdSequence(  );

    mWorkRing = new WorkRing(  );
  }

  public JobRunner( int inNConcurrentThreads, int inInitialThreadPriority,
                    int inId )
  {
    this( kLogName, inNConcurrentThreads, inInitialThreadPriority, inId );
  }

  public JobRunner( int inNConcurrentThreads )
  {
    this( kLogName, inNConcurrentThreads, Thread.NORM_PRIORITY, 0 );
  }

  /// PoolObjectInterface implementation

  /****************************************************************************
  * Get a pool object identifying name
  */
  public String getName(  )
  {
    return mName;
  }

  /****************************************************************************
  * Get a pool object log identifying name
  */
  public String getLogName(  )
  {
    return mName + "(" + mId + ")";
  }

  /****************************************************************************
  * Check if this object can be re-used.  Return interface.
  */
  public boolean canRecycle(  )
  {
    return !mDone;
  }

  /****************************************************************************
  * Check object status.  Return interface.
  */
  public boolean check(  )
  {
    return  !mDone;
  }

  /****************************************************************************
  * Open object for use.  Return interface.
  *
  * @exception Exception Raised to indicate the object is not ready for use.
  */
  public void open(  )
    throws Exception
  {
    // Each runner thread loops in runJob, taking jobs from the shared work ring until close is
    // called.
    mRunnerThreads = new Thread[ mNConcurrentThreads ];

    for( int i = 0; i < mNConcurrentThreads; ++i )
    {
      Thread theThread =
        new Thread( new Runnable(  )
              {
                public void run(  )
                {
                  try
                  {
                    runJob(  );
                  }
                  catch( Throwable e )
                  {
                    // A runner thread that fails shuts down the whole runner, not just itself.
                    EventLog.logException( kLogName,
                                           "Error in JobRunner thread",
                                           e );
                    close(  );
                  }
                }
              }, "JobRunnerThread(" + mId + ":" + i + ")" );

      mRunnerThreads[ i ] = theThread;
      theThread.setPriority( mInitialThreadPriority );
      // Daemon threads do not keep the JVM alive if close is never called.
      theThread.setDaemon( true );
      theThread.start(  ); // Start a new thread.

      // Thread starts are staggered by 50 ms, so opening N threads takes about N times 50 ms.
      Thread.sleep( 50 ); // Wait a bit before starting the next thread.
    }
  }

  /****************************************************************************
  * Close object down.  Return interface.
  */
  public void close(  )
  {
    // Close runs at most once, which matters because a failing runner thread calls it as well.
    if( mDone ) return;
    mDone = true;

    // Closing the ring releases threads blocked in waitForJobs so that the joins below can finish.
    mWorkRing.close(  );

    int i = 0;
    try
    {
      for( ; i < mNConcurrentThreads; ++i )
      {
        mRunnerThreads[ i ].join(  );
      }
    }
    catch( Exception e )
    {
    }
  }

  /*****************************************************************************
  * Policy to determine initial thread  priority.
  */
  protected int getInitialThreadPriority(  )
  {
    return mInitialThreadPriority;
  }

  /*****************************************************************************
  * Policy to determine current thread  priority.
  */
  protected int getCurrentThreadPriority(  )
  {
    return mInitialThreadPriority;
  }

  /*****************************************************************************
   * Run by each thread to get jobs from JobSets as long as its available.
   */
  private void runJob(  )
  {
    // Run until done.

    while( true )
    {
      // Make sure we're at the right priority.

      if( mInitialThreadPriority != Thread.currentThread(  ).getPriority() )
      {
        Thread.currentThread(  ).setPriority( mInitialThreadPriority );
      }

      // Wait for jobsets to run.

      mWorkRing.waitForJobs(  );

      // Check priority.

      int theCurrentPriority = getCurrentThreadPriority(  );

      if( theCurrentPriority != Thread.currentThread(  ).getPriority() )
      {
        Thread.currentThread(  ).setPriority( theCurrentPriority );
      }

      // Checked after the wait returns, since closing the ring is what wakes the threads for
      // shutdown.
      if( mDone )
      {
        break;
      }

      // Work ring of jobsets until there's nothing left.

      String theThreadName = null;

      try
      {
        JobSet theJobSet = mWorkRing.getNextJobSet(  );

        while( theJobSet != null )
        {
          // Get the next job from this jobset.

          Job theJob = theJobSet.getNextJob(  );

          // A set with no jobs left is taken off the ring, though its last jobs may still be
          // running on other threads.
          if( theJob == null )
          {
            // This jobset is handled out.  Remove it from the ring.

            mWorkRing.removeFromWorkRing( theJobSet );
          }
          else
          {
            theJob.doJob(  ); // Get the job done.

            // doneJob is called even when the job failed, so that the set can skip its remaining
            // jobs and count as finished.
            theJobSet.doneJob( theJob );
          }

          theJobSet = mWorkRing.getNextJobSet(  ); // Get next jobset.
        }
      }
      catch( Throwable e )
      {
        throw e;
      }
    }
  }

  /****************************************************************************
  * Run all jobs in parallel.
  * The calling thread works on the jobs too, with help from the runner
  * threads.  If one of the Job's throws an Exception, the remaining jobs
  * are skipped; the Exception is kept in that Job.  If no exceptions are
  * thrown from any of the Jobs, then all Job's are doJob().
  */
  public void runJobs( String inName, Job[] inJobs )
  {
    if( mRunnerThreads == null )
    {
      throw new RuntimeException( "JobRunner not open" );
    }

    // An empty array returns at once, because a JobSet with no jobs would never have its done
    // condition set.
    if( inJobs.length == 0 )
    {
      return;
    }

    JobSet theJobSet = new JobSet( " JobSet " + mJobSetIdSequence.getNextId(  ) + ": " + inName,
                                   inJobs );

    String theThreadName = null;

    try
    {
      // Perform all jobs until one throws an error.

      Job theJob = theJobSet.getNextJob(  );

      // A single job is run by the caller alone, without the cost of posting it to the ring.
      if( inJobs.length > 1 )
      {
        // Post raw job to workring so other job runners can help out.

        mWorkRing.addToWorkRing( theJobSet );
      }

      // The calling thread takes jobs from the same set as the helpers, so each job runs exactly
      // once on whichever thread takes it first.
      while( theJob != null )
      {
        theJob.doJob(  ); // Get the job done.

        theJobSet.doneJob( theJob );

        // Get next job.

        theJob = theJobSet.getNextJob(  );
      }

      // Make sure jobset is off workring in case our job completed before
      // other threads started.

      mWorkRing.removeFromWorkRing( theJobSet );

      // Wait for jobs to be done.

      theJobSet.waitTillDone(  );
    }
    catch( Throwable e )
    {
      throw e;
    }
  }
}
