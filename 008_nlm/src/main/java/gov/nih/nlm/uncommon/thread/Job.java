/*
 * Runs one unit of work and records when it started and ended, which thread ran it, and anything
 * it threw. doJob wraps the subclass's work() and never lets an exception escape; the caller reads
 * getHasException() or calls checkException() afterwards. Start and end times use -1 to mean "not
 * yet", and the state queries are derived from them.
 */
package gov.nih.nlm.uncommon.thread;

/**
* A Job is a unit of work that can run on a thread.
*/
public abstract class Job
{
  /****************************************************************************
  * Time the job started.  Starts -1
  */
  private long mStartTime;

  /****************************************************************************
  * Time the job ended.  Starts -1
  */
  private long mEndTime;

  /****************************************************************************
  * Thread this job is running on.
  */
  private Thread mThread;

  /****************************************************************************
  * Exception raised by doJob.
  */
  private Exception mException;

  /****************************************************************************
  * Constructor.
  */
  public Job(  )
  {
    reset();
  }

  /**
   * Puts the job back to its not-started state so it can be run again.
   */
  public void reset(  )
  {
    mStartTime = -1;
    mEndTime = -1;
    mThread = null;

    mException = null;
  }

  public String getName(  )
  {
    return "Job";
  }

  public Thread getThread(  )
  {
    return mThread;
  }

  public boolean getHasException(  )
  {
    return mException != null;
  }

  public Exception getException(  )
  {
    return mException;
  }

  public boolean getIsStarted(  )
  {
    return mStartTime != -1;
  }

  public boolean getIsWorking(  )
  {
    return mStartTime != -1 && mEndTime == -1;
  }

  public boolean getIsEnded(  )
  {
    return mEndTime != -1;
  }

  public long getStartTime(  )
  {
    return mStartTime;
  }

  public long getEndTime(  )
  {
    return mEndTime;
  }

  public long getElapsedTime(  )
  {
    // Returns -1 before the start; while running it is now minus the start; once ended, e.g. start
    // 1000 and end 1750 give 750.
    if( mStartTime == -1 )
    {
      return -1;
    }

    if( mEndTime == -1 )
    {
      return System.currentTimeMillis() - mStartTime;
    }

    return mEndTime - mStartTime;
  }

  /****************************************************************************
  * Check if job had any exceptions raised during doJob().
  */
  public void checkException(  )
  {
    if( mException != null )
    {
      // Unchecked exceptions are rethrown as they are, and checked ones are wrapped.
      if( mException instanceof RuntimeException )
      {
        throw ( RuntimeException )mException;
      }

      throw new RuntimeException( mException );
    }
  }

  /****************************************************************************
  * Perform the job.
  */
  public abstract void work(  )
    throws Exception;

  public void doJob(  )
  {
    // Kept while running so JobSet.inspect can name the thread of a slow job.
    mThread = Thread.currentThread();

    mStartTime = System.currentTimeMillis();

    try
    {
      work();
    }
    catch( Exception e )
    {
      mException = e;
    }
    catch( Throwable e )
    {
      // Errors and other Throwables are wrapped so getHasException() turns true, which makes
      // JobSet.doneJob skip the remaining jobs.
      mException = new RuntimeException( e );
    }

    mThread = null;
    // The end time is set last, so getIsWorking() stays true until the thread has been cleared.
    mEndTime = System.currentTimeMillis();
  }
}
