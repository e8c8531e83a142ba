/*
 * Runs a fixed batch of CPU-heavy jobs through JobRunner pools of 1 up to kMaxNThreads threads,
 * one pool size after another. For each size, run() opens a fresh JobRunner, builds kNJobs TestJob
 * instances, passes them to runJobs and closes the runner before moving to the next size. Each
 * TestJob feeds a random number of Poisson deviates into an MD5 digest and logs its start and end.
 * When kSleep is set, the job then sleeps for as long as the hashing took. The static block points
 * EventLog at the console when the class loads.
 */
package gov.nih.nlm.uncommon.thread;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.MD5Hash;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
* Tests general SMP job processing.
*
*/
//---------------------------------------------------------------------------
public class  TestSMP
  extends    ReportUtils
{
//  CLASS CONSTANTS
  
  static final int       kMaxNThreads = 5;
  /**
   * Each pool size gets its own new set of this many jobs, with ids 0 to kNJobs-1.
   */
  static final int       kNJobs = 100;
  static final int       kNRandomNumbers = 2_000_000;

  /**
   * When true, each job sleeps for its own measured compute time, which roughly doubles its wall
   * time with idle time.
   */
  static final boolean   kSleep = true;

//  SIMPLE CLASSES
  
  //-------------------------------------------------------------------------
  /**
  * A Job to execute.
  */
  public static class  TestJob
    extends           Job
  {
    //  MEMBER VARIABLES

    private int  mJobId = -1;

    //  CONSTRUCTION

    //-----------------------------------------------------------------------
    /**
    * Constructs for a particular Job to perform.
    */
    public TestJob(final int  inJobId)
    {
      //
      //  Constructor variables.
      //
      mJobId = inJobId;
    }

    //  CALLBACKS
    
    //-----------------------------------------------------------------------
    /** 
    * Callback to perform the Job task.
    */
    @Override
    public void  work()
    {
      // Wall-clock start, used only to size the sleep below.
      final long  theStartTime = System.currentTimeMillis();
      //
      DebugLog.log("Job", "    Job " + mJobId + " Start");
      //
      //  Generate some random numbers (expensive operation).
      //
      final  MD5Hash  theMD5Hash = new MD5Hash();
      //
      long  theNRandomNumbers =
        (int)(500000.0 * (3.0 + RandomUtils.poissonDeviate()));
      //
      for (long i = 0; i < theNRandomNumbers; i++)
        theMD5Hash.update(RandomUtils.poissonDeviate());
      // The count hashed above is 500000 times (3 plus one deviate), truncated to int; a deviate
      // of 2 gives 2,500,000 updates.
      final String  theHash = theMD5Hash.calcDigestString();
      //
      DebugLog.log("Job", "    Job " + mJobId + " End " + theHash);
      //
      //  Wait (if enabled).
      //
      if (kSleep)
      {
        // Compute time in ms since theStartTime; for example, 400 ms of hashing leads to a 400 ms
        // sleep.
        final long  theElapsedTime = System.currentTimeMillis() - theStartTime;
        //
        try
        {
          // An interrupt ends the sleep early and is swallowed, so the job still returns normally.
          Thread.sleep(theElapsedTime);
        }
        catch (final Exception theException)
        {}	//  OK
      }
    }
    
  }
  
//  CALLBACKS
  
  //---------------------------------------------------------------------------
  /**
  * Runs the actual test.
  */
  public void  run()
    throws  Exception
  {
    DebugLog.log("TestSMP", "Start TestSMP");
    //
    for (int theNThreads = 1; theNThreads <= kMaxNThreads; theNThreads++)
    {
      DebugLog.log("TestSMP", "  Start " + theNThreads + " thread JobRunner");
      //
      final  JobRunner  theJobRunner = new JobRunner(theNThreads);
      // The runner is opened before runJobs and closed after it, so no threads carry over between
      // pool sizes.
      theJobRunner.open();
      //
      //  Create the Jobs.
      //
      DebugLog.log("TestSMP", "  Create Jobs");
      //
      final TestJob[]  theJobs = new TestJob[kNJobs];
      //
      for (int theJobId = 0; theJobId < kNJobs; theJobId++)
      {
        // Job ids equal array positions and show up in the job log lines.
        theJobs[theJobId] = new TestJob(theJobId);
      }
      //
      //  Run.
      //
      DebugLog.log("TestSMP", "  Start Jobs");
      //
      theJobRunner.runJobs("Jobs", theJobs);
      //
      DebugLog.log("TestSMP", "  End Jobs");
      //
      theJobRunner.close();
      //
      DebugLog.log("TestSMP", "  End " + theNThreads + " thread JobRunner");
    }
    //
    DebugLog.log("TestSMP", "End TestSMP");
  }

  //  TEST DRIVER
  
  /**
  * Runs a test.  Provided to allow for
  * command line execution of test. <br>
  * args[0] = Currently ignored.
  */
  public static void main(final String[] args)
  {
    try
    {
      try
      {
        new TestSMP().run();
      }
      finally
      {
        // Logging is closed whether run() finished or threw.
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable theThrowable)
    {
      // Any Throwable, including one from closing logging, is reported here and ends the process
      // with status 1.
      System.err.println(ExceptionUtils.report(theThrowable));
      System.exit(1);
    }
  }

  //  EVENTLOG
  
  static
  {
    EventLog.setUseSay(false);
    EventLog.setUseUncommon(true);
    // Clearing before adding replaces any handlers registered earlier with the console handler.
    EventLog.clearHandlers();
    EventLog.addHandler(new LogConsole());
  }
  
}
