package gov.nih.nlm.uncommon.rpc.log.dests;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 *  Appends log messages to a file, in UTF-8, one formatted message a line. From preferences:
 *  KEY.file_root (the file is FILE_ROOT.xml in XML style, FILE_ROOT.log otherwise) and
 *  KEY.format.
 */
public class LogFile extends LogDestination {
	/**  Name of the file */
	private String mFileName = null;

	/**  Writer of the open file, or null once closed */
	private PrintWriter mWriter = null;

	/**  Appends to the named file in the given style */
	public LogFile(String inFileName, int inFormatStyle) {
		super(inFormatStyle);
		mFileName = inFileName;
		// Opened at once; a file that cannot be opened throws RuntimeException from the
		// constructor.
		open();
	}

	/**  Configured by the preferences under the key */
	public LogFile(String inPreferenceKey) {
		super(inPreferenceKey);
		// Needs the formatter from super to pick the extension. A file_root of "server" gives
		// "server.xml" in XML style and "server.log" otherwise.
		readPrefs(inPreferenceKey);
		open();
	}

	/**  Reads KEY.file_root */
	public void readPrefs(String inPreferenceKey) {
		String theFileRoot = Preferences.getString(inPreferenceKey + ".file_root", "Log");
		mFileName = theFileRoot
				+ (mLogFormatter.getStyle() == LogFormatter.kXMLStyle ? ".xml" : ".log");
	}

	/**  Opens the file for appending */
	private void open() {
		try {
			// Appends rather than truncates. UTF-8 is named explicitly, so the platform default
			// encoding does not matter.
			mWriter = new PrintWriter(new OutputStreamWriter(
					new FileOutputStream(mFileName, true), "UTF-8"));
		}
		catch (IOException inException) {
			throw new RuntimeException("LogFile cannot open " + mFileName, inException);
		}
	}

	/**  Name of the file */
	public String getFileName() {
		return mFileName;
	}

	/**  Closes the file */
	public synchronized void close() {
		// Closing twice does nothing the second time.
		if (mWriter != null) {
			mWriter.close();
			mWriter = null;
		}
	}

	/**  Appends the formatted message; after close, messages are dropped */
	public synchronized void write(LogMessage inLogMessage) {
		if (mWriter != null) {
			mWriter.println(format(inLogMessage));
			// Flushed after each message, so the file holds every line written so far.
			mWriter.flush();
		}
	}
}
