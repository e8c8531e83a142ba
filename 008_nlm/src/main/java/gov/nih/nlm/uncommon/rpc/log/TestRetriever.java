package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFile;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogRetriever;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * This is a test of a simple EventLog retriever.  It starts up 
 * this retriever to retrieve the set of EventLog messages from 
 * TestService.java.  The set of EventLog messages should arrive 
 * in the log file called TestRetriever.log.  
 */
public class TestRetriever extends ReportUtils {

	/**
	 * this is this test's log name
	 */
	static final String kLogName = "TestRetriever";

	/**
	 * this is the run method.  This starts up the log retriever
	 */
	public void run() throws Exception {
		// create the LogRetriever object
        LogRetriever theRetriever = new LogRetriever("localhost", 2472);
        // clear the handlers
        theRetriever.clearHandlers();
		// add this handler to the LogRetriever
		theRetriever.addHandler(new LogFile("TestRetriever.log", LogFormatter.kStampedReportStyle));
		// add this handler to the LogRetriever
		theRetriever.addHandler(new LogConsole());
		// retrieve 
		theRetriever.run();
	} // run

	/**
	 * Method to run this test
	 */
	public static void main(String[] args) {
		// Pairs with TestService: the service must already be listening on port 2472, or the
		// retriever's run fails into the catch below.
		try {
			try {
				new TestRetriever().run();
			} finally {
				// Closes all facilities even if retrieval throws.
				EventLog.closeAllLogging();
			}
		} catch (Throwable bommed) {
			System.err.println(ExceptionUtils.report(bommed));
			System.exit(1);
		}
	} // main

} // class end TestRetriever
