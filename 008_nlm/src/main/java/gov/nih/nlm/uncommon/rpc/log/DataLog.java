package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;

/**
 * Class that contains a static instance of LogFacility's for use 
 * in logging data.
 *
 * @see		EventLog
 * @see		DebugLog
 *
 */
public class DataLog {
	
	/****************************************************************
	 * Data Members
	 ****************************************************************/
	/**
	 * This is the size of DataLog's queue.
	 */	
	public static final int kQueueSize = 1000;

	/**
	 * This is the name of DataLog.
	 */	
	public static final String kData = "Data";

	/**
	 * The LogFacility object for accessing DataLog.
	 */
	private static LogFacility gLogFacility;

	static {
		// initialize the LogFacility object for use in DataLog
		gLogFacility = new LogFacility(kData, kQueueSize);
	}

	/****************************************************************
	 * Start of method definitions
	 ****************************************************************/
	/**
	 * Method to clear the DataLog.
	 */
	public static void clearHandlers() {
	
		// clear the logger
		gLogFacility.clearHandlers();
		
	} // clearHandlers

	/**
	 * Method to add a LogHandlerInterface object to the DataLog.
	 *
	 * @param	inLogHandlerInterface	The LogHandlerInterface object we want to add.
	 */
	public static void addHandler(LogHandlerInterface inLogHandlerInterface) {
		// add the handler to the logger
		gLogFacility.addHandler(inLogHandlerInterface);
	} // addHandler

    /**
	 * Method for logging data.
	 *
	 * @param	inDataType		This is the type of data to be logged.
	 * @param	inLabel			This is a label for the data.
	 * @param	inData			This is the data to be logged.
     */
    public static void log(String inDataType, String inLabel, String inData) {
		// log the data element
		gLogFacility.log(inDataType, inLabel, inData);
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
	
		// This is a static call on LogFacility, so it closes every facility, not just the Data
		// one; the Event and Debug logs are closed too.
		LogFacility.closeAllLogging();
		
	} // closeAllLogging

} // class end DataLog
