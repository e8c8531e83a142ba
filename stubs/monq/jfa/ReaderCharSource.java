/*
 * Stand-in for monq.jfa.ReaderCharSource of the monq library (not on Maven Central):
 * the characters of a stream, read in the given encoding (UTF-8 when none is given).
 */
package monq.jfa;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class ReaderCharSource {
	final Reader reader;
	/** Encoding of the source, also used for the output of DfaRun.filter(PrintStream). */
	final String encoding;

	public ReaderCharSource(InputStream in, String encoding) throws IOException {
		this.reader = new InputStreamReader(in, encoding);
		this.encoding = encoding;
	}

	public ReaderCharSource(InputStream in) throws IOException {
		this(in, "UTF-8");
	}
}
