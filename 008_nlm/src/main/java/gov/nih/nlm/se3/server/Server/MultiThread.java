package gov.nih.nlm.se3.server.Server;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
  * set of threads, each running sets of tests
  */
public class MultiThread 
	extends Thread
	{
	/** root name of the logging stream */
	static final String kLogNameRoot = "MultiThread";
	/** number of passes to do */
	static final int kNPasses = 1;
	/* ID of this thread */
	private int mId = 0;
	
	/** constructor */
	public MultiThread(int inID)
		{ mId = inID; }
	/** get the log name */
	public String getLogName()
		{ return kLogNameRoot + "(" + mId + ")"; }

	/**
	  * exercise multithread execution of the operation
	  */
	@Override
	public void run()
		{
		DebugLog.log(getLogName(),"Start Thread " + mId);
		try
			{
			for (int n = 0; n < kNPasses; n++)
				{
				DebugLog.log(getLogName(),"Start Pass " + mId + ":" + n);
				// Every pass builds a new Tests, which starts its own server thread, so each
				// thread exercises its own server instance.
				new Tests().exercisePrimitives(true);
				// A random pause of up to one second between passes keeps the threads out of step.
				Thread.sleep((int) (1000*RandomUtils.uniformDeviate()));
				}
			}
		catch (Exception e)
			{
			DebugLog.log(getLogName(),"Unexpected Failure",e);
			EventLog.logException(getLogName(),"Unexpected Failure",e);
			}
		DebugLog.log(getLogName(),"End Thread");
		}

	private static void test()
		{
		DebugLog.log(kLogNameRoot,"Start Test");
		MultiThread theMultiThread = new MultiThread(0);
		// run is called directly rather than through start, so this single-thread test runs on the
		// calling thread.
		theMultiThread.run();
		DebugLog.log(kLogNameRoot,"End Test");
		}

	/**
	  * main entry point
	  */
	public static void main(String[] args)
		{
		try
			{
			try
				{ test(); }
			finally
				{ EventLog.closeAllLogging(); }
			}
		catch(Throwable e)
			{ System.err.println(ExceptionUtils.report(e)); System.exit(1); }
		}
	}
