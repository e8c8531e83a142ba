package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Class that contains a static instance of LogFacility's for use 
 * in logging debug stuff.
 *
 * @see		DataLog
 * @see		EventLog
 *
 */
public class DebugLog extends ReportUtils {
	
	/****************************************************************
	 * Data Members
	 ****************************************************************/
	/**
	 * This is the size of DebugLog's queue.
	 */	
	public static final int kQueueSize	= 100;

	/**
	 * This is the name of DebugLog.
	 */	
	public static final String kDebug			= "Debug";


	/**
	 * The LogFacility object for accessing DebugLog.
	 */
	private static LogFacility gLogFacility;

	static {
		// initialize the LogFacility object
		gLogFacility = new LogFacility(kDebug, kQueueSize);
	}

	/****************************************************************
	 * Start of method definitions
	 ****************************************************************/
	/**
	 * Method to clear the DebugLog.
	 */
	public static void clearHandlers() {
	
		// clear the logger
		gLogFacility.clearHandlers();
		
	} // clearHandlers

	/**
	 * Method to add a LogHandlerInterface object to the DebugLog.
	 *
	 * @param	inLogHandlerInterface		The LogHandlerInterface object we want to add.
	 */
	public static void addHandler(LogHandlerInterface inLogHandlerInterface) {
		// add the handler to the logger
		gLogFacility.addHandler(inLogHandlerInterface);
	} // addHandler

	/**
	 * Method for logging an exception.  The exception is converted to a  
	 * string via ExceptionUtils.report.
	 *
	 * @param	inLabel						This is a label to help sort debug events.
	 * @param	inException					This is the exception to log.
	 */
	public static void log(String inLabel, Exception inException) {
		// log the debug event
		log(inLabel, ExceptionUtils.report(inException));
	} // log

	/**
	 * Method for logging an exception.  
	 *
	 * @param	inLabel						This is a label to help sort debug events.
	 * @param	inMessage					This is a message for the exception... extra info for debug attention.
	 * @param	inException					This is the exception to log.
	 */
	public static void log(String inLabel, String inMessage, Exception inException) {
		// log the debug event plus the exception
		log(inLabel, inMessage + kEOL + ExceptionUtils.report(inException));
	} // log
	
    /**
	 * Method for logging a debug string
	 *
	 * @param	inLabel						This is a label to help sort debug events
	 * @param	inMessage					This is the message of the debug event.
     */
    public static void log(String inLabel, String inMessage) {
		// log the debug message
		gLogFacility.log(DebugLog.kDebug, inLabel, inMessage);
	} // log

    /**
	 * Method for logging a LogMessage object.
	 *
	 * @param	inLogMessage				This is the LogMessage object to be logged.
     */
    public static void log(LogMessage inLogMessage) {
		// log the LogMessage
		gLogFacility.log(inLogMessage);
	} // log

	/**
	 * Close all open logs.
	 */
	public static void closeAllLogging() {
		// Static on LogFacility, so calling it from DebugLog also shuts down the Data and Event
		// facilities; after this no log should be written from any of them.
		LogFacility.closeAllLogging();
	} // closeAllLogging

} // class end DebugLog
