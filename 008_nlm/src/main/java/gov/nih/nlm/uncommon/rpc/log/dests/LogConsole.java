package gov.nih.nlm.uncommon.rpc.log.dests;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;

import java.io.PrintStream;

/**
 *  Writes log messages to System.out, or to System.err. From preferences: KEY.use_sys_out
 *  (default true) and KEY.format.
 */
public class LogConsole extends LogDestination {
	/**  True to write to System.out, false for System.err */
	private boolean mUseSysOut = true;

	/**  Writes to System.out in the default style */
	public LogConsole() {
		// Same as LogConsole(true, LogFormatter.kDefaultStyle).
		this(true, LogFormatter.kDefaultStyle);
	}

	/**  Writes to System.out (or System.err) in the given style */
	public LogConsole(boolean inUseSysOut, int inFormatStyle) {
		super(inFormatStyle);
		mUseSysOut = inUseSysOut;
	}

	/**  Configured by the preferences under the key */
	public LogConsole(String inPreferenceKey) {
		super(inPreferenceKey);
		// The super constructor has read KEY.format; use_sys_out is read only here.
		readPrefs(inPreferenceKey);
	}

	/**  Reads KEY.use_sys_out */
	public void readPrefs(String inPreferenceKey) {
		mUseSysOut = Preferences.getBoolean(inPreferenceKey + ".use_sys_out", true);
	}

	/**  Prints the formatted message */
	public void write(LogMessage inLogMessage) {
		// The stream is chosen for each message, so a later readPrefs takes effect at once.
		PrintStream theStream = (mUseSysOut ? System.out : System.err);
		String theText = format(inLogMessage);
		// Formatting runs outside the lock. The line and its flush stay together for writers that
		// lock the same stream.
		synchronized (theStream) {
			theStream.println(theText);
			theStream.flush();
		}
	}
}
