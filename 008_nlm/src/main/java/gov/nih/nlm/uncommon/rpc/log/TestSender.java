package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFile;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.dests.LogSender;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * This is a test of a simple EventLog message sender.
 */
public class TestSender extends ReportUtils {

	/**
	 * This is this test's log name.
	 */
	static final String kLogName = "TestSender";

	/**
	 * The setup method for this test.
	 */
	public void setupLogging() throws Exception {

		// set the usage of Say
		EventLog.setUseSay(false);
		// set the usage of uncommon
		EventLog.setUseUncommon(true);
		// clear the handlers
		EventLog.clearHandlers();
		// add this handler to the EventLog
		EventLog.addHandler(new LogFile("TestSender.log", LogFormatter.kStampedReportStyle));
		// add this handler to the EventLog
		EventLog.addHandler(new LogSender("TestSender", "localhost", 2471));
		// add this handler to the EventLog
		EventLog.addHandler(new LogConsole());

	} // setupLogging
	
	/**
	 * The test method for this test.
	 */
	public void test() {
		// log an "info" event
		EventLog.logInfo("test", "Hi there");
		// log an "event"
		EventLog.logEvent("test", "Hi there 2");
		// log an "error"
		EventLog.logError("test", "Hi there 3");
		// log an "exception"
		EventLog.logException("test", "Hi there 4", new Exception("Boom"));
		// The 2-second pause after each batch gives the sender handler time to deliver to the
		// receiver on port 2471 before the next batch.
		try {
			// delay
			Thread.sleep(2000);
		} catch (Exception e) {
			;
		}
	} // test

	/**
	 * This is the run method.  This is the controller of the test.
	 */
	public void run() throws Exception {
		// do the setupLogging method
		setupLogging();
		// Ten batches of four events, 40 events in all, followed by the deliberate exception
		// below.
		for (int i = 0; i < 10; ++i) {
			// do the test method
			test();
		} // for
		// Thrown on purpose so that main's error path runs: logs are closed first, then the report
		// is printed and the exit status is 1.
		throw new Exception("Boom 2");
	} // run

	/**
	 * Method to run this test
	 */
	public static void main(String[] args) {
		// closeAllLogging in the finally runs before the catch, so queued events are flushed or
		// closed before the exception is printed.
		try {
			try {
				new TestSender().run();
			} finally {
				EventLog.closeAllLogging();
			}
		} catch (Throwable bommed) {
			System.err.println(ExceptionUtils.report(bommed));
			System.exit(1);
		}
	} // main

} // class end TestSender
