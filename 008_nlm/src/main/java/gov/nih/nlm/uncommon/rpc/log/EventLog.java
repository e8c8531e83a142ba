package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.common.log.Say;
import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Class that contains a static instance of LogFacility's for use 
 * in logging events.
 *
 * @see		DataLog
 * @see		DebugLog
 *
 */
public class EventLog extends ReportUtils {
	
	/****************************************************************
	 * Data Members
	 ****************************************************************/
	/**
	 * This is the size of EventLog's queue.
	 */	
	public static final int kQueueSize	= 1000;

	/**
	 * This is the name of EventLog.
	 */	
	public static final String kEvent	= "Event";


	/**
	 * This is the name of an "info" event.
	 */	
	public static final String kInfo		= "Info";

	/**
	 * This is the name of a "warning" event.
	 */	
	public static final String kWarning	= "Warning";

	/**
	 * This is the name of an "error" event.
	 */	
	public static final String kError		= "Error";

	/**
	 * This is the name of an "exception" event.
	 */	
	public static final String kException	= "Exception";
	/**
	 * This is the name of an "command" event.
	 */	
	public static final String kCommand			= "Command";
	/**
	 * This is the name of an "request" event.
	 */	
	public static final String kRequest			= "Request";
	/**
	 * This is the name of an "response" event.
	 */	
	public static final String kResponse			= "Response";
	
	/**
	 * This is whether or not to log to gov.nih.nlm.common.log.Say.  
	 * Default is true.
	 */	
	public static boolean gUseSay = Preferences.getBoolean("uncommon.log.event.use_say", new Boolean(true));

	/**
	 * This is whether or not to log to gov.nih.nlm.uncommon handlers.  
	 * Default is false.
	 */	
	public static boolean gUseUncommon = Preferences.getBoolean("uncommon.log.event.use_uncommon", new Boolean(false));

	/**
	 * The LogFacility object for accessing EventLog.
	 */	
	private static LogFacility gLogFacility;

	static {
		// initialize the LogFacility object
		gLogFacility = new LogFacility(kEvent, kQueueSize);
	}

	/****************************************************************
	 * Start of method definitions
	 ****************************************************************/
	/**
	 * Method to return whether or not using Say logging.  
	 * Default is true.
	 * 
	 * @return Whether or not logging to Say.
	 */
	public static boolean getUseSay() {
		// Read straight from the static field, so this reflects any later setUseSay call, not only
		// the preference read at class load.
		return gUseSay;
	} // getUseSay
	
	/**
	 * Method to return whether or not using uncommon logging.  
	 * Default is false.
	 * 
	 * @return Whether or not logging to uncommon.
	 */
	public static boolean getUseUncommon() {
		// Same as getUseSay: this reflects setUseUncommon calls made after the preference was
		// read.
		return gUseUncommon;
	} // getUseUncommon
	
	/**
	 * Method to set whether or not using Say logging.  
	 * Default is true.
	 * 
	 * @param inUseSay		What to use for Say logging.
	 */
	public static void setUseSay(boolean inUseSay) {
		// Plain unsynchronized write to a static, so other threads may go on seeing the old value
		// for a while; it overrides the "uncommon.log.event.use_say" preference for the rest of
		// the run.
		gUseSay = inUseSay;
	} // setUseSay
	

	/**
	 * Method to set whether or not using uncommon logging.  
	 * Default is false.
	 * 
	 * @param inUseUncommon		What to use for uncommon logging.
	 */
	public static void setUseUncommon(boolean inUseUncommon) {
		// This overrides the "uncommon.log.event.use_uncommon" preference. With both flags false,
		// every logX method drops its event silently.
		gUseUncommon = inUseUncommon;
	} // setUseUncommon
	
	
	/**
	 * Method to clear the EventLog.
	 */
	public static void clearHandlers() {
	
		// clear the logger
		gLogFacility.clearHandlers();
		
	} // clearHandlers

	/**
	 * Method to add a LogHandlerInterface object to the EventLog.
	 *
	 * @param	inLogHandlerInterface		The LogHandlerInterface object we want to add.
	 */
	public static void addHandler(LogHandlerInterface inLogHandlerInterface) {
		// add the handler to the logger
		gLogFacility.addHandler(inLogHandlerInterface);
	} // addHandler

    /**
	 * Method for logging an "info" event.
	 *
	 * @param	inLabel				This is a label for the event
	 * @param	inEvent				This is the event content.
     */
    public static void logInfo(String inLabel, String inEvent) {
		// The two sinks are independent; with both flags on, one event goes to Say and to the
		// facility. The Say line pads the label to 12 characters, so "test" becomes "test" plus 8
		// spaces, then two more before the text.
		if (gUseSay) {
			Say.info("", 0, rightPad(inLabel, 12) + "  " + inEvent);
		}
		if (gUseUncommon) {
			// log the "info" event
			log(kInfo, inLabel, inEvent);
		}
	} // logInfo
	
    /**
	 * Method for logging a "warning" event.
	 *
	 * @param	inLabel				This is a label for the event
	 * @param	inEvent				This is the event content.
     */
    public static void logWarning(String inLabel, String inEvent) {
		// Same two-sink rule as logInfo, but at Say's warning level.
		if (gUseSay) {
			Say.warning("", 0, rightPad(inLabel, 12) + "  " + inEvent);
		}
		if (gUseUncommon) {
			// log the "warning" event
			log(kWarning, inLabel, inEvent);
		}
	} // logWarning

    /**
	 * Method for logging an "error" event.
	 *
	 * @param	inLabel				This is a label for the event
	 * @param	inEvent				This is the event content.
     */
    public static void logError(String inLabel, String inEvent) {
		// Same two-sink rule, at Say's error level.
		if (gUseSay) {
			Say.error("", 0, rightPad(inLabel, 12) + "  " + inEvent);
		}
		if (gUseUncommon) {
			// log the "error" event
			log(kError, inLabel, inEvent);
		}
	} // logError

    /**
	 * Method for logging an "exception" event.
	 *
	 * @param	inLabel				This is a label for the event
	 * @param	inException			This is the Exception object that caused the event.
     */
    public static void logException(String inLabel, Throwable inException) {
		// Say gets the Throwable itself, while the facility gets the string from
		// ExceptionUtils.report, so the two outputs can differ in format.
		if (gUseSay) {
			Say.error("", 0, rightPad(inLabel, 12), inException);
		}
		if (gUseUncommon) {
			// log the "exception" event
			log(kException, inLabel, ExceptionUtils.report(inException));
		}
		// This runs whichever flags are set, so every exception log gives up the processor once,
		// including when nothing was logged.
		Thread.yield();
	} // logException

    /**
	 * Method for logging an "exception" event.
	 *
	 * @param	inLabel				This is a label for the event
	 * @param	inEvent				This is the event content.
	 * @param	inException			This is the Exception object that caused the event.
     */
    public static void logException(String inLabel, String inEvent, Throwable inException) {
		// Here the event text and the throwable are passed to Say separately, while the facility
		// gets them joined by kEOL in one string.
		if (gUseSay) {
			Say.error("", 0, rightPad(inLabel, 12) + "  " + inEvent, inException);
		}
		if (gUseUncommon) {
			// log the "exception" event plus the Exception object
			log(kException, inLabel, inEvent + kEOL + ExceptionUtils.report(inException));
		}
		// Yields unconditionally, as in the two-argument form.
		Thread.yield();
	} // logException

    /**
	 * Method for logging an "event".
	 *
	 * @param	inLabel				This is a label for the event
	 * @param	inEvent				This is the event content.
     */
    public static void logEvent(String inLabel, String inEvent) {
		// Say has no separate level for these, so Event, Command, Request and Response all appear
		// as info there; only the facility keeps the type.
		if (gUseSay) {
			Say.info("", 0, rightPad(inLabel, 12) + "  " + inEvent);
		}
		if (gUseUncommon) {
			// log the "event"
			log(kEvent, inLabel, inEvent);
		}
	} // logEvent

    /**
	 * Method for logging an "command" event.
	 *
	 * @param	inLabel				This is a label for the event
	 * @param	inEvent				This is the event content.
     */
    public static void logCommand(String inLabel, String inEvent) {
		if (gUseSay) {
			Say.info("", 0, rightPad(inLabel, 12) + "  " + inEvent);
		}
		if (gUseUncommon) {
			// log the "command" event
			log(kCommand, inLabel, inEvent);
		}
	} // logCommand

    /**
	 * Method for logging an "request" event.
	 *
	 * @param	inLabel				This is a label for the event
	 * @param	inEvent				This is the event content.
     */
    public static void logRequest(String inLabel, String inEvent) {
		if (gUseSay) {
			Say.info("", 0, rightPad(inLabel, 12) + "  " + inEvent);
		}
		if (gUseUncommon) {
			// log the "request" event
			log(kRequest, inLabel, inEvent);
		}
	} // logRequest

    /**
	 * Method for logging an "response" event.
	 *
	 * @param	inLabel				This is a label for the event
	 * @param	inEvent				This is the event content.
     */
    public static void logResponse(String inLabel, String inEvent) {
		if (gUseSay) {
			Say.info("", 0, rightPad(inLabel, 12) + "  " + inEvent);
		}
		if (gUseUncommon) {
			// log the "response" event
			log(kResponse, inLabel, inEvent);
		}
	} // logResponse
	
    /**
	 * Method for logging an event.
	 *
	 * @param	inEventType			This is the type of event to be logged... 
	 * one of "Info", "Warning", "Error", "Exception", "Event", "Command", "Request", "Response".
	 * @param	inLabel				This is a label for the event
	 * @param	inEvent				This is the event content.
     */
    private static void log(String inEventType, String inLabel, String inEvent) {
		// log the event
		gLogFacility.log(inEventType, inLabel, inEvent);
	} // log

    /**
	 * Method for logging a LogMessage object.
	 *
	 * @param	inLogMessage				This is the LogMessage object to be logged.
     */
    public static void log(LogMessage inLogMessage) {
		// log the LogMessage object.
		gLogFacility.log(inLogMessage);
	} // log

	/**
	 * Close all open logs.
	 */
	public static void closeAllLogging() {
		// Static on LogFacility, so this closes all facilities, including Data and Debug.
		LogFacility.closeAllLogging();
	} // closeAllLogging

} // class end EventLog
