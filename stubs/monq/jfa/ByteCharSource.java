/*
 * Stand-in for monq.jfa.ByteCharSource of the monq library (not on Maven Central):
 * each byte of the stream is one character, so a filter passes bytes through unchanged.
 */
package monq.jfa;

import java.io.IOException;
import java.io.InputStream;

public class ByteCharSource extends ReaderCharSource {
	public ByteCharSource(InputStream in) throws IOException {
		super(in, "ISO-8859-1");
	}
}
