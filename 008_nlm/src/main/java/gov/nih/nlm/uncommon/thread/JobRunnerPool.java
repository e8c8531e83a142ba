package gov.nih.nlm.uncommon.thread;

import gov.nih.nlm.uncommon.util.pool.BasePool;
import gov.nih.nlm.uncommon.util.pool.PoolObjectInterface;

/**
* Pool of JobRunners.
*/
public class JobRunnerPool extends  BasePool
{
  static final String  kLogName = "JobRunnerPool";

  /**
   * By default the pool aims to keep one runner.
   */
  static final int kDefaultPreferredNInPool = 1;
  /**
   * Passed to BasePool as the default birth interval.
   */
  static final int kDefaultNBirthSecs = -1;
  /**
   * Passed to BasePool as the default number of seconds before an idle runner dies.
   */
  static final int kDefaultNDeathSecs = 60;
  /**
   * Default number of seconds between checks of pool objects, five minutes.
   */
  static final int kDefaultNCheckSecs = 300;
  /**
   * Default number of seconds before a pool object is replaced, thirty minutes.
   */
  static final int kDefaultNReplaceSecs = 1800;


  private int mNConcurrentThreads = -1;

  private int mInitialThreadPriority = -1;

  /*****************************************************************************
   * Construct a thread pool for job runners.
   *
   * @param inNConcurrentThreads Thread count for each job runner.
   * @param inInitialThreadPriority Thread priority set before use.
   * @param inPreferredNInPool Preferred number of objects in pool.
   * @param inNBirthSecs Time in seconds between pool object births.
   * @param inNDeathSecs Time in seconds before idle pool object dies.
   * @param inNCheckSecs Time in seconds between pool object checks.
   * @param inNReplaceSecs Time in seconds before pool object replacement.
   */
  public JobRunnerPool( int inNConcurrentThreads,
                        int inInitialThreadPriority,
                        int inPreferredNInPool,
                        int inNBirthSecs,
                        int inNDeathSecs,
                        int inNCheckSecs,
                        int inNReplaceSecs )
  {
    super( inPreferredNInPool,
           inNBirthSecs,
           inNDeathSecs,
           inNCheckSecs,
           inNReplaceSecs );

    // Every runner the pool creates gets this thread count and priority; a pool object is only
    // made here, and the pool id becomes the runner's id in its log name.
    mNConcurrentThreads = inNConcurrentThreads;
    mInitialThreadPriority = inInitialThreadPriority;
  }

  /*****************************************************************************
   * Construct a thread pool for job runners.
   *
   * @param inNConcurrentThreads Thread count for each job runner.
   * @param inInitialThreadPriority Thread priority set before use.
   */
  public JobRunnerPool( int inNConcurrentThreads,
                        int inInitialThreadPriority )
  {
    this(  inNConcurrentThreads,
           inInitialThreadPriority,
           kDefaultPreferredNInPool,
           kDefaultNBirthSecs,
           kDefaultNDeathSecs,
           kDefaultNCheckSecs,
           kDefaultNReplaceSecs );
  }

  /*****************************************************************************
   * Make a new JobRunner object.
   */
  protected PoolObjectInterface newPoolObject( int inId )
  {
    // The runner is returned unopened; it is opened through PoolObjectInterface before use.
    return new JobRunner( mNConcurrentThreads,
                          mInitialThreadPriority,
                          inId );
  }

  /*****************************************************************************
   * Get the logging name for this object.
   */
  public String getLogName(  )
  {
    return kLogName;
  }

  /*****************************************************************************
   * Get the number of threads configured for each JobRunner.
   */
  public int getNConcurrentThreads(  )
  {
    return mNConcurrentThreads;
  }

  /*****************************************************************************
   * Get the initial thread priority for JobRunner object use.
   */
  public int getInitialThreadPriority(  )
  {
    return mInitialThreadPriority;
  }
}
