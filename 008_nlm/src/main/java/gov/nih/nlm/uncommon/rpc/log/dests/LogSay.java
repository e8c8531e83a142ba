package gov.nih.nlm.uncommon.rpc.log.dests;

import gov.nih.nlm.common.log.Say;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 *  Converts the log message to a call to Say.
 */
public class LogSay extends LogDestination {
	/**  Category names mapped onto Say levels */
	public final static String kInfo = "Info";
	public final static String kWarning = "Warning";
	public final static String kError = "Error";
	public final static String kException = "Exception";
	public final static String kEvent = "Event";
	public final static String kCommand = "Command";
	public final static String kRequest = "Request";
	public final static String kResponse = "Response";

	/**  Redirects log messages to Say with error levels. */
	public LogSay() {
		super(-1);
	}

	/**
	 *  Obtains configuration from preferences, redirects log messages to Say
	 *  with error levels.
	 */
	public LogSay(String inPreferenceKey) {
		super(inPreferenceKey);
		readPrefs(inPreferenceKey);
		System.out.println(
				ReportUtils.reportHeader(
				"LogSay redirecting messages to Say",
				System.currentTimeMillis()
				));
	}

	/**  Ignores prefs. */
	public void readPrefs(String inPreferenceKey) {
	}

	/**  Nothing, no file. */
	public void close() {
	}

	/**  Converts to a call to Say. */
	public void write(LogMessage inLogMessage) {
		String theLabel = inLogMessage.getLabel();
		String theCategory = inLogMessage.getCategory();
		String theContent = inLogMessage.getContent();

		// Levels run from 8 for responses down to 1 for info; unknown categories get 0. A null
		// category throws NullPointerException.
		if (theCategory.equals(kResponse)) {
			Say.info(theLabel, 8, theContent);
		}
		else if (theCategory.equals(kRequest)) {
			Say.info(theLabel, 7, theContent);
		}
		else if (theCategory.equals(kCommand)) {
			Say.info(theLabel, 6, theContent);
		}
		else if (theCategory.equals(kEvent)) {
			Say.info(theLabel, 5, theContent);
		}
		else if (theCategory.equals(kException)) {
			Say.error(theLabel, 4, theContent);
		}
		else if (theCategory.equals(kError)) {
			Say.error(theLabel, 3, theContent);
		}
		else if (theCategory.equals(kWarning)) {
			Say.warning(theLabel, 2, theContent);
		}
		else if (theCategory.equals(kInfo)) {
			Say.info(theLabel, 1, theContent);
		}
		else {
			Say.info(theLabel, 0, theContent);
		}
	}
}
