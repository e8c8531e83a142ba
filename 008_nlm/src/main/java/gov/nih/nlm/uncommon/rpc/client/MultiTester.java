/*
 * Runs ten MultiThread workers at once to load an RPC server from many clients. test starts one
 * worker every three seconds and then joins them all. main first routes event-log messages into
 * the console debug log. It closes logging whether or not the test fails, and on any Throwable
 * prints a report and exits with status 1.
 */
package gov.nih.nlm.uncommon.rpc.client;

import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class MultiTester
{
	// Static Constants

	static final String kLogName = "MultiTester";
	static final int kNThreads = 10;

	// Static Methods

	private static void test() throws Exception
	{
		DebugLog.log("Test", "Start MultiTester Test");

		MultiThread[] theThreads = new MultiThread[kNThreads];
		for(int n = 0; n < kNThreads; n++){
			// The sleep comes before each start, so the first worker begins after 3 seconds and
			// the tenth after about 30.
			Thread.sleep(3000);
			theThreads[n] = new MultiThread(n);
			theThreads[n].start();
		}

		// Waits for every worker so the end message and the closing of logging come only after all
		// threads finish.
		for(int n = 0; n < kNThreads; n++)
			theThreads[n].join();

		DebugLog.log("Test", "End MultiTester Test");
	}

	public static void main(String[] args)
	{
		try {
			DebugLog.clearHandlers();
			DebugLog.addHandler(new LogConsole(true, LogFormatter.kFixedWidthStyle));

			EventLog.setUseSay(false);
			EventLog.setUseUncommon(true);
			EventLog.clearHandlers();
			// Forwards each event message to the debug log, which writes to the console; close has
			// nothing to release.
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
