package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.io.PushbackBufferedReader;
import gov.nih.nlm.common.log.Say;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Reader wrapper to deal with a stream of key:value lines that break on
 * 1 or more empty lines.
 *
 * <p>Unlike other readers, this ones operates at a conceptual "record"
 * level.  Use "readMash()" to get the next Mash object.  Errors become
 * ContentError exceptions.
 *
 * <p>Params are forced to lower case by default.
 */
public class MashReader extends PushbackBufferedReader 
{
	/**
	 * class id
	 */
	static final String __ID = "$Id: MashReader.java,v 1.9 2007-04-09 11:24:07 bjones Exp $";
	/**
	 * class name
	 */
	static final String ME = MashReader.class.getName();
	
	/**
	 * Generic content error with required message
	 */
	public class ContentError extends Exception
	{
		/**
		 * class id
		 */
		static final String __ID = "$Id: MashReader.java,v 1.9 2007-04-09 11:24:07 bjones Exp $";
		
		/**
		 * Make a ContentError
		 * @param msg Error message
		 */
		public ContentError(String msg) {
			super(msg);
		}
	}

	private static Pattern _reParamValue;

	static {
		try {
			// The key must start with a letter and may hold '_', '-', letters and digits;
			// everything after the first colon is the value.
			_reParamValue = Pattern
			.compile("^([A-Za-z][_A-Za-z0-9\\-]*)\\s*:(.*)");
		}
		catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Name to use to identify file/reader (error messages, etc) */
	private String _name = "(input)";
	/** Line number of first line from the last record */
	private int _lastRecordStartedOnLinenum = 0;
	/** Number of lines read so far */
	private int _linenum = 0;
	/** Ignore empty values? */
	private boolean _ignoreEmptyValues = true;
	/** Force keys to lower case? */
	private boolean _downcase = true;

	/**
	 * Constructor for MashReader.
	 * @param in
	 */
	public MashReader(Reader in)
	{
		super(in);
	}

	/**
	 * Convenience constructor taking an InputStream, alternative to Reader constructor
	 * @param in
	 */
	public MashReader(InputStream in)
	{
		super(new InputStreamReader(in));
	}

	/**
	 * Set name for location information on errors
	 * @param name Name
	 */
	public void setName(String name)
	{
		_name = name;
	}
	
	/**
	 * Set whether empty values should be ignored (yes by default)
	 * @param yesno Yes or no
	 */
	public void ignoreEmptyValues(boolean yesno)
	{
		_ignoreEmptyValues = yesno;
	}

	/**
	 * Set whether keys should be forced to lower case.
	 * @param yesno Yes or no
	 */
	public void downcase(boolean yesno)
	{
		_downcase = yesno;
	}

	/**
	 * Read the next line, skipping comment lines starting with '#'.
	 */
	public String readLine() throws IOException
	{
		String line = null;
		for (;;) {
			line = super.readLine();

			if (line == null)
				return null;
			// Counts comment lines too, so reported line numbers match the physical lines of the
			// input.
			_linenum++;

			if (!(line.length() > 0 && line.charAt(0) == '#'))
				break;
		}

		return line;
	}

	/**
	 * Push a line back and undo its line count.
	 */
	public void pushLine(String line)
	{
		super.pushLine(line);
		// Undoes the count from readLine() so that a pushed-back line is not counted twice when it
		// is read again.
		_linenum--;
	}

	/**
	 * The primary action methods ... Read a command/whatever and return it
	 * as a mash.
	 */
	public Mash readMash() throws IOException, ContentError
	{
		// Read and ignore until non-blank line

		String line;

		for (;;) {
			line = readLine();

			if (line == null)
				break;

			if (!StrUtil.isEmpty(line))
				break;
		}

		if (line == null)
			return null;

		// The record starts at the first non-blank line; the line is pushed back so the loop below
		// reads it again.
		_lastRecordStartedOnLinenum = _linenum;
		pushLine(line);

		// Read mash, until blank line
		Mash m = new Mash();
		while ((line = readLine()) != null && !StrUtil.isEmpty(line)) {
		
			Matcher match = _reParamValue.matcher(line);
			if (match.matches()) {
				
				String param = match.group(1).trim();
				if (_downcase)
					param = param.toLowerCase();
				// Hyphens become underscores after lower-casing, so "Max-Size" and "max_size" give
				// the same key.
				param = param.replace('-', '_');

				String value = match.group(2).trim();

				// By default a "key:" line with nothing after the colon adds no value at all.
				if (_ignoreEmptyValues && StrUtil.isEmpty(value))
					continue;

				m.add(param, value);
			}
			else {
				// any more than just whitespace is unexpected
				if (StrUtil.isBlank(line)) {
					Say.warning(ME, 0, place() + ": treating blank line as empty line");
					break;
				}
				throwLineSyntaxError("invalid line", line);
			}
		}
		// A record whose lines were all skipped comes back as an empty Mash, not null; null means
		// end of input.
		return m;
	}
	
	/**
	 * Returns a string describing the "place" in the data source -- in
	 * other words, a name and the lines used in the last entity returned.
	 */
	public String place()
	{
		return _name + " lines " + _lastRecordStartedOnLinenum + " - " + _linenum;
	}
	
	/**
	 * Throw a ContentError based on a simple problem description (plus location info)
	 */
	public void throwContentError(String msg) throws ContentError
	{
		throw new ContentError(place() + ": " + msg);
	}

	/**
	 * Throw a ContentError that shows what line had the problem
	 */
	protected void throwLineSyntaxError(String msg, String line) throws ContentError
	{
		String where = _name + " line " + _linenum + ": " + msg; 
		String what = (line == null) ? "" : " (" + line + ")";
		
		throw new ContentError(where + what);
	}
}
