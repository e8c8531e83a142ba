/*
 * Wraps a reader as a single-use Iterable that is also its own Iterator, reading one line ahead
 * into next. hasNext fills that lookahead and closes the reader when input ends. next returns the
 * lookahead and clears it. iterator() may be called only once, and close() can end reading early.
 */
package gov.nih.nlm.util.io;

import gov.nih.nlm.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates once over the lines of a reader, closing it when the end is reached.
 */
public class LinesFromReaderIterable implements Iterable<String>, Iterator<String>, Closeable {
	private static final Log log = new Log(LinesFromReaderIterable.class);

	private final BufferedReader br;
	private boolean started = false;
	private boolean closed = false;
	private String next;

	public LinesFromReaderIterable(Reader reader) {
		// An existing BufferedReader is reused, so lines it has already buffered are not stranded
		// in a second buffer.
		if (reader instanceof BufferedReader) {
			this.br = (BufferedReader) reader;
		} else {
			this.br = new BufferedReader(reader);
		}
	}

	@Override
	public Iterator<String> iterator() {
		// The lock makes the check-and-set atomic, so only one of several concurrent callers gets
		// the iterator.
		synchronized(this) {
			if (started) {
				throw new IllegalStateException("Cannot re-use the LinesFromReaderIterable");
			}
			started = true;
		}
		return this;
	}


	@Override
	public void remove() { throw new UnsupportedOperationException("Cannot remove lines from a LinesFromReaderIterable"); }
	@Override
	public String next() {
		if (!hasNext() && next == null) {
			throw new NoSuchElementException("No more lines");
		}
		String toReturn = next;
		next = null;
		return toReturn;
	}

	@Override
	public boolean hasNext() {
		// Once closed, whether by reaching the end or by close(), the reader is never touched
		// again.
		if (closed) {
			return false;
		}
		if (next == null) {
			try {
				next = br.readLine();
				if (next == null) {
					// The reader is closed as soon as input ends, so a caller that iterates to the
					// end need not call close.
					br.close();
					closed = true;
				}
			} catch (IOException ioe) {
				throw new RuntimeException(ioe);
			}
		}
		return next != null;
	}

	@Override
	public void close() throws IOException {
		// The closed flag makes later hasNext calls return false, even when lines remain unread.
		br.close();
		this.closed = true;
	}

}
