package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFile;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.dests.LogService;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * This is a test of a simple EventLog service.
 * After starting this service, run the TestRetriever.java program 
 * to get events from this service.  
 * Then look at the log file TestRetriever.log for the EventLog events 
 * sent from this service.  
 */
public class TestService extends ReportUtils {

	/**
	 * this is this test's log name
	 */
	static final String kLogName = "TestService";

	/**
	 * This is the setup method for this test.
	 */
	public void setupLogging() throws Exception {

		// set usage of Say
		EventLog.setUseSay(false);
		// set usage of uncommon
		EventLog.setUseUncommon(true);
		// clear the handlers
		EventLog.clearHandlers();
		// add this handler to the EventLog
		EventLog.addHandler(new LogFile("TestService.log", LogFormatter.kStampedReportStyle));
		// add this handler to the EventLog
		EventLog.addHandler(new LogService("TestService", 2472));
		// add this handler to the EventLog
		EventLog.addHandler(new LogConsole());

	} // setupLogging
	
	/**
	 * This is the test method for this test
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
		// The 2-second pause per batch leaves time for a retriever connected on port 2472 to
		// collect the events.
		try {
			Thread.sleep(2000);
		} catch (Exception e) {
			;
		}
	} // test

	/**
	 * This is the run method.  This is the test program controller.
	 */
	public void run() throws Exception {
		// do setup
		setupLogging();
		// Ten batches of four events, then a deliberate failure. A retriever has about 20 seconds
		// in total to connect.
		for (int i = 0; i < 10; ++i) {
			// do the test method
			test();
		} // for
		// Thrown on purpose to drive main's error path after the logs are closed.
		throw new Exception("Boom 2");
	} // run

	/**
	 * Method to run this test
	 */
	public static void main(String[] args) {
		// The inner finally closes all facilities, including the LogService handler, before the
		// outer catch reports the error and exits with status 1.
		try {
			try {
				new TestService().run();
			} finally {
				EventLog.closeAllLogging();
			}
		} catch (Throwable bommed) {
			System.err.println(ExceptionUtils.report(bommed));
			System.exit(1);
		}
	} // main

} // class end TestService
