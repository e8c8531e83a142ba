/*
 * Stand-in for monq.jfa.DfaRun of the monq library (not on Maven Central): runs a Dfa over a
 * character stream. At each point the longest match of any alternative (the first added on a tie)
 * is put into the output buffer and handed to its action; text that nothing matches is copied or
 * dropped as the Dfa was compiled. Input is read as far as a match needs, not further.
 */
package monq.jfa;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.regex.Matcher;

public class DfaRun {
	public static final int UNMATCHED_DROP = 0;
	public static final int UNMATCHED_COPY = 1;

	/** Free for the actions of a run to keep their state in. */
	public Object clientData;

	private final Dfa dfa;
	private ReaderCharSource in;

	public DfaRun(Dfa dfa) {
		this.dfa = dfa;
	}

	public void setIn(ReaderCharSource in) {
		this.in = in;
	}

	/** Filters the input into out, written in the input's encoding. */
	public void filter(PrintStream out) throws IOException {
		Writer writer = new OutputStreamWriter(out, in.encoding);
		run(in.reader, writer);
		writer.flush();
	}

	/** Runs over the input for the actions alone; the output is dropped. */
	public void filter() throws IOException {
		run(in.reader, Writer.nullWriter());
	}

	/** Filters the string s and returns the output. */
	public String filter(String s) throws IOException {
		StringWriter out = new StringWriter();
		run(new StringReader(s), out);
		return out.toString();
	}

	private void run(Reader reader, Writer out) throws IOException {
		StringBuilder buf = new StringBuilder();
		StringBuffer yytext = new StringBuffer();
		boolean eof = false;
		int pos = 0;
		while (!eof || pos < buf.length()) {
			Matcher m = dfa.any.matcher(buf).region(pos, buf.length()).useTransparentBounds(true);
			boolean found = m.find();
			if (m.hitEnd() && !eof) {
				eof = read(reader, buf);
				continue;
			}
			int start = found ? m.start() : buf.length();
			int end = start;
			int best = -1;
			boolean more = false;
			for (int i = 0; found && i < dfa.patterns.length; i++) {
				Matcher mi = dfa.patterns[i].matcher(buf).region(start, buf.length())
						.useTransparentBounds(true);
				if (mi.lookingAt() && mi.end() > end) {
					end = mi.end();
					best = i;
				}
				more |= mi.hitEnd() && !eof;
			}
			if (more) {
				eof = read(reader, buf);
				continue;
			}
			if (dfa.copyUnmatched) {
				yytext.append(buf, pos, start);
			}
			if (best >= 0) {
				int at = yytext.length();
				yytext.append(buf, start, end);
				dfa.actions[best].invoke(yytext, at, this);
			}
			out.write(yytext.toString());
			yytext.setLength(0);
			// One character is kept before pos for look-behind.
			pos = end;
			if (pos > 1) {
				buf.delete(0, pos - 1);
				pos = 1;
			}
		}
	}

	/** Appends more input to buf, at least as much as it holds; returns true at end of input. */
	private static boolean read(Reader reader, StringBuilder buf) throws IOException {
		char[] chunk = new char[Math.max(8192, buf.length())];
		int n = reader.read(chunk);
		if (n < 0) {
			return true;
		}
		buf.append(chunk, 0, n);
		return false;
	}
}
