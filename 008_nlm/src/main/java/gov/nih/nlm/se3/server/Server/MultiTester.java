package gov.nih.nlm.se3.server.Server;

import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
  * multithreaded load test; each thread exercises the search engine
  * primitives directly
  */
public class MultiTester
	{
	/** name of the logging stream */
	static final String kLogName = "MultiTester";

	/** number of threads to use */
	static final int kNThreads = 3;

	/** exercise multithread execution of the operation */
	private static void test()
		throws Exception
		{
		DebugLog.log(kLogName,"Start Test");
		MultiThread[] theThreads = new MultiThread[kNThreads];
		for (int n = 0; n < kNThreads; n++)
			{
			// The sleep comes before each start, so threads begin about ten seconds apart and the
			// first one waits ten seconds too.
			Thread.sleep(10000);
			theThreads[n] = new MultiThread(n);
			// Daemon threads cannot keep the JVM alive; the joins below are what hold main until
			// every thread ends.
			theThreads[n].setDaemon(true);
			theThreads[n].start();
			}
		for (int n = 0; n < kNThreads; n++)
			theThreads[n].join();
		DebugLog.log(kLogName,"End Test");
		}

	/**
	  * main entry point
	  */
	public static void main(String[] args)
		{
		try
			{
			// The finally closes logging on both success and failure; the outer catch then reports
			// the failure and exits with status 1.
			try
				{ test(); }
			finally
				{ EventLog.closeAllLogging(); }
			}
		catch(Throwable e)
			{ System.err.println(ExceptionUtils.report(e)); System.exit(1); }
		}
	}
