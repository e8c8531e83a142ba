package gov.nih.nlm.uncommon.rpc.log.dests;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;

/**
 *  Base of the log handlers that write messages somewhere (console, file, history, UDP, Say).
 *  A destination is built either with a format style, or from preferences under a key, as
 *  LogDispatcher does for "uncommon.log.CATEGORY.handlerN": then KEY.format names the style
 *  (XML, Report, StampedReport, FixedWidth, ServletLog, BarDelimited, PaddedDelimited, Padded).
 */
public abstract class LogDestination implements LogHandlerInterface {
	/**  Formatter of messages; its style is kNoFormatting for destinations that keep messages */
	protected LogFormatter mLogFormatter = null;

	/**  Key of the preferences configuring this destination, or null */
	protected String mPreferenceKey = null;

	/**  Destination writing in the given LogFormatter style (-1 for none) */
	public LogDestination(int inFormatStyle) {
		// The preference key stays null for destinations built this way.
		mLogFormatter = new LogFormatter(inFormatStyle);
	}

	/**  Destination configured by the preferences under the given key */
	public LogDestination(String inPreferenceKey) {
		mPreferenceKey = inPreferenceKey;
		String theStyleName = null;
		if (inPreferenceKey != null) {
			// With no key, the style name stays null and LogFormatter chooses the style.
			theStyleName = Preferences.getString(inPreferenceKey + ".format", null);
		}
		// The formatter is set before any subclass code runs, so a subclass's readPrefs can
		// consult its style.
		mLogFormatter = new LogFormatter(theStyleName);
	}

	/**  Reads further settings under the key; none by default */
	public void readPrefs(String inPreferenceKey) {
	}

	/**  The formatter */
	public LogFormatter getLogFormatter() {
		return mLogFormatter;
	}

	/**  The message as text in this destination's style */
	public String format(LogMessage inLogMessage) {
		return mLogFormatter.format(inLogMessage);
	}

	/**  Releases resources; nothing by default */
	public void close() {
	}

	/**  Writes one message */
	public abstract void write(LogMessage inLogMessage);

	/**  Handles a message by writing it */
	public void log(LogMessage inLogMessage) {
		// Null messages are dropped without writing.
		if (inLogMessage != null) {
			write(inLogMessage);
		}
	}
}
