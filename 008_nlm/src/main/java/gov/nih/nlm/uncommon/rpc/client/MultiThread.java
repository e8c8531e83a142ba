/*
 * Acts as one simulated client thread that makes twenty requests through its own XmplClient,
 * picking each request group by a random draw and pausing briefly between tasks. Any exception
 * ends the loop early; it is logged as an event, and the end message is still written. main builds
 * one worker with logging sent to the console and runs it on the calling thread.
 */
package gov.nih.nlm.uncommon.rpc.client;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class MultiThread extends Thread
{
	// Static Constants

	static final String kLogNameRoot = "MultiThread";
	static final int kNTasks = 20;

	// Instance Variables

	private int mId = 0;

	// Object Methods

	public MultiThread(int inId)
	{
		super();
		mId = inId;
	}

	public String getLogName()
	{
		return "MultiThread(" + mId + ")";
	}

	// Overridden Object Methods

	@Override
	public void run()
	{
		String theLogName = getLogName();
		DebugLog.log(theLogName, "  Start Thread  mId=" + mId);
		// Each thread owns its own client, and the thread id is passed on so the client's log name
		// tells the threads apart.
		XmplClient theXmplClient = new XmplClient(mId);

		try {
			for(int n = 0; n < kNTasks; n++){
				// With a uniform draw, the branches below take about 5% each for the ping,
				// server-info, thread/connection and configuration groups, 70% for doWork and the
				// remaining 10% for doEcho.
				double theChance = RandomUtils.uniformDeviate();
				if (theChance < 0.05){
					theXmplClient.isServerResponding();
				} else if (theChance < 0.1){
					theXmplClient.getServerName();
					theXmplClient.getServerVersion();
					theXmplClient.getServerUpTime();
					theXmplClient.getServerMemory();
					theXmplClient.getServerMaxMemory();
				} else if (theChance < 0.15){
					theXmplClient.getNThreads();
					theXmplClient.getThreadsReport();
					theXmplClient.getNConnections();
					theXmplClient.getConnectionsReport();
			    } else if (theChance < 0.2){
					theXmplClient.getClassPathReport();
					theXmplClient.getPreferencesReport();
					theXmplClient.getConfigurationReport();
				} else if (theChance < 0.9){
					theXmplClient.doWork();
				} else {
					theXmplClient.doEcho();
				}
				// Truncates 100 times a uniform draw, so a draw of 0.437 gives a 43 ms pause.
				int theInterval = (int)(100.0 * RandomUtils.uniformDeviate());
				sleep(theInterval);
			}
		}
		catch(Exception e) {
			// A single failure skips all remaining tasks for this thread rather than just the
			// current one.
			EventLog.logException(theLogName, "Unexpected Failure", e);
		}

		DebugLog.log(theLogName, "  End Thread  mId=" + mId);
	}

	// Static Methods

	private static void test() throws Exception
	{
		DebugLog.log("Test", "Start MultiThread Test");
		MultiThread theMultiThread = new MultiThread(0);
		// Calls run directly, so the work happens on the main thread, with no second thread
		// started.
		theMultiThread.run();
		DebugLog.log("Test", "End MultiThread Test");
	}

	public static void main(String[] args)
	{
		try {
			DebugLog.clearHandlers();
			DebugLog.addHandler(new LogConsole(true, LogFormatter.kFixedWidthStyle));

			EventLog.setUseSay(false);
			EventLog.setUseUncommon(true);
			EventLog.clearHandlers();
			EventLog.addHandler(new LogHandlerInterface()
				{
					@Override
					public void close()
					{
					}

					@Override
					public void log(LogMessage inLogMessage)
					{
						DebugLog.log(inLogMessage);
					}
				}
			);

			try {
				test();
			} finally {
				EventLog.closeAllLogging();
			}
		} catch(Throwable e){
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}
}
