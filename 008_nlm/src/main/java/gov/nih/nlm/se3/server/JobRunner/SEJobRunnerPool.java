/*
 * Keeps one process-wide pool of job runners, created once in a static initializer, and hands
 * runners out and takes them back through static methods. getJobRunner takes a runner from the
 * pool and stamps its start time, and the runner then lowers its own thread priority in steps as
 * time passes from that stamp. Callers are expected to return each runner with putJobRunner, or
 * discard it with closeJobRunner. A static flag shared by every runner turns the priority lowering
 * on or off at run time.
 */
package gov.nih.nlm.se3.server.JobRunner;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.thread.JobRunner;
import gov.nih.nlm.uncommon.thread.JobRunnerPool;
import gov.nih.nlm.uncommon.util.pool.PoolObjectInterface;

/**
 * Pool of JobRunners
 *
 */
public class SEJobRunnerPool {

    /***********************************************************************/ 
    /* Constants							 */
    /***********************************************************************/ 
    static final boolean kDebug			        = false;
    static final String kLogName                        = "SEJobRunnerPool";

    /**
     * This value is passed as the pool's concurrent thread count, and each runner receives it back
     * through getNConcurrentThreads when it is created.
     */
    static final int kNConcurrentThreads 	        = 4;

    static final int kDefaultPreferredNInPool		= 2;
    static final int kDefaultNBirthSecs		        = 10;
    static final int kDefaultNDeathSecs		        = 120;
    static final int kDefaultNCheckSecs		        = 300;
    static final int kDefaultNReplaceSecs		= 1800;

    /***********************************************************************/ 
    /* Instance Data  							 */
    /***********************************************************************/ 
    private static JobRunnerPool
	gJobRunnerPool = null;
    /**
     * This flag is read by every runner on each priority query, so changing it affects runners
     * that are already out of the pool.
     */
    private static boolean
	gAdjustThreadPriority                   = true;
        
    /***********************************************************************/ 
    /* Construction							 */
    /***********************************************************************/ 
    static{
	int theNConcurrentThreads = kNConcurrentThreads;
	gJobRunnerPool 
	    = new JobRunnerPool(theNConcurrentThreads
				,5
				,kDefaultPreferredNInPool
				,kDefaultNBirthSecs
				,kDefaultNDeathSecs
				,kDefaultNCheckSecs
				,kDefaultNReplaceSecs)
	    {
		// The pool creates its objects through this override, so each runner it builds is an
		// SEJobRunner, and the cast in getJobRunner relies on that.
		protected PoolObjectInterface newPoolObject(int inId)
		{
		    return new SEJobRunner(getNConcurrentThreads()
					      ,getInitialThreadPriority()
					      ,inId);
		}
	    };


    }
        
    /***********************************************************************/ 
    /* SEJobRunner 							 */
    /*									 */
    /* Allows customization of JobRunners, including dynamic adjustment  */
    /* of thread priority during processing.				 */
    /***********************************************************************/ 
    private static class SEJobRunner extends JobRunner
    {

        /*******************************************************************/ 
        /* Internals 							 */
        /*******************************************************************/ 
        private long mStartTime = -1;
        
	/***************************************************************/ 
	/* Construction							 */
	/***************************************************************/ 
        public SEJobRunner(int inNConcurrentThreads
                          ,int inInitialThreadPriority
                          ,int inId)
        {
            
            super(inNConcurrentThreads
                 ,inInitialThreadPriority
                 ,inId);              
        }
        
	/***************************************************************/ 
	/* setStartTime							 */
	/***************************************************************/ 
        protected void setStartTime()
        { mStartTime = System.currentTimeMillis(); }           
        
	/***************************************************************/ 
	/* getCurrentThreadPriority					 */
	/*								 */
	/* Dynamically adjusts thread priority.				 */
	/***************************************************************/ 
        protected int getCurrentThreadPriority()
        {
	    
            // The result is the initial priority minus one for each threshold passed: 1, 10, 100
            // and 1000 seconds. For example, 15000 ms elapsed passes the first two thresholds and
            // gives initial minus 2, and more than 1000000 ms gives initial minus 4.
            int theCurrentThreadPriority = getInitialThreadPriority();

            // When adjustment is off the initial priority is returned no matter how much time has
            // passed.
            if(gAdjustThreadPriority)
	    {
                // If setStartTime has not run yet, mStartTime is -1 and the elapsed value is about
                // the current epoch time, so all four reductions apply.
                long theElapsedTime = System.currentTimeMillis() - mStartTime;
                if(theElapsedTime > 1000L)
                {

		    theCurrentThreadPriority -= 1; //subtract.. its lower
                    if(theElapsedTime > 10000L)
                    {
			theCurrentThreadPriority -= 1; // lower
                        if(theElapsedTime > 100000L)
                        {
			    theCurrentThreadPriority -= 1; // lower
                            if(theElapsedTime > 1000000L)
			    {
				theCurrentThreadPriority -= 1; // lower
                            }
                        }
                    }
                }
            }
            
            return theCurrentThreadPriority;
        }                    
    }
    
    public static void setAdjustThreadPriority(boolean inAdjust)
    {
        gAdjustThreadPriority = inAdjust;
        EventLog.logInfo(kLogName
                        ,"    Set Adjust Thread Priority to " 
                            + gAdjustThreadPriority);
    }

    /***********************************************************************/ 
    /* getJobRunner							 */
    /***********************************************************************/ 
    public static JobRunner getJobRunner()
    {

	SEJobRunner theSEJobRunner;
	try
	{
	    // Checkout can throw checked exceptions, so this block rethrows a RuntimeException
	    // unchanged and wraps anything else in a new RuntimeException, which keeps this method
	    // free of a throws clause.
	    theSEJobRunner = (SEJobRunner)gJobRunnerPool.getPoolObject();
	}
	catch(Exception e)
	{
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException("Error getting JobRunner from pool"
                                                ,e);
	}

        // Stamping the start time at checkout begins the priority decay for this use of the
        // runner.
        theSEJobRunner.setStartTime();
	return theSEJobRunner;

    }

    /***********************************************************************/ 
    /* putJobRunner							 */
    /***********************************************************************/ 
    public static void putJobRunner(JobRunner inJobRunner)
    {

	// Hands the runner back to the pool for reuse; the next getJobRunner call resets its start
	// time.
	gJobRunnerPool.putPoolObject(inJobRunner);

    }

    /***********************************************************************/ 
    /* closeJobRunner							 */
    /***********************************************************************/ 
    public static void closeJobRunner(JobRunner inJobRunner)
    {

	gJobRunnerPool.closePoolObject(inJobRunner);

    }

}
