package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFile;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogReceiver;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * This is a test of a simple EventLog receiver.
 */
public class TestReceiver extends ReportUtils {

	/**
	 * This is this test's log name.
	 */
	static final String kLogName = "TestReceiver";

	/**
	 * This is the run method.  This starts up the log receiver.
	 */
	public void run() throws Exception {
		// create the LogReceiver object
        LogReceiver theReceiver = new LogReceiver(2471);
        // clear the handlers
        theReceiver.clearHandlers();
		// add this handler to the LogReceiver
		theReceiver.addHandler(new LogFile("TestReceiver1.log", LogFormatter.kStampedReportStyle));
		// add this handler to the LogReceiver
		theReceiver.addHandler(new LogFile("TestReceiver2.log", LogFormatter.kReportStyle));
		// add this handler to the LogReceiver
		theReceiver.addHandler(new LogFile("TestReceiver3.log", LogFormatter.kBarDelimitedStyle));
		// add this handler to the LogReceiver
		theReceiver.addHandler(new LogFile("TestReceiver4.log", LogFormatter.kPaddedDelimitedStyle));
		// add this handler to the LogReceiver
		theReceiver.addHandler(new LogFile("TestReceiver5.log", LogFormatter.kPaddedStyle));
		// add this handler to the LogReceiver
		theReceiver.addHandler(new LogFile("TestReceiver6.xml", LogFormatter.kXMLStyle));
		// add this handler to the LogReceiver
		theReceiver.addHandler(new LogConsole());
		// run the log receiver
		theReceiver.run();
	} // run

	/**
	 * Method to run this test
	 */
	public static void main(String[] args) {
		// The inner finally closes logging even if the receiver fails or returns. The outer catch
		// then prints the failure and exits with status 1.
		try {
			try {
				new TestReceiver().run();
			} finally {
				// Closes all facilities through the static LogFacility call, even if run() throws.
				EventLog.closeAllLogging();
			}
		} catch (Throwable bommed) {
			System.err.println(ExceptionUtils.report(bommed));
			System.exit(1);
		}
	} // main

} // class end TestReceiver
