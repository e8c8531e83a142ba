/*
 * Stand-in for monq.stuff.Pipe of the monq library (not on Maven Central): copies an input stream
 * to an output stream when run, closing the output at the end if asked.
 */
package monq.stuff;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Pipe implements Runnable {
	private final InputStream in;
	private OutputStream out;
	private final boolean closeOut;
	private final int bufferSize;

	public Pipe(InputStream in, OutputStream out, boolean closeOut, int bufferSize) {
		this.in = in;
		this.out = out;
		this.closeOut = closeOut;
		this.bufferSize = bufferSize;
	}

	public void setOut(OutputStream out) {
		this.out = out;
	}

	public void run() {
		byte[] buffer = new byte[bufferSize];
		try {
			for (int n; (n = in.read(buffer)) >= 0;) {
				out.write(buffer, 0, n);
			}
			out.flush();
			if (closeOut) {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
