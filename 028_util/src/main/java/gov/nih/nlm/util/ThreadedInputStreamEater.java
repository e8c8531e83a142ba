/*
 * Reads and discards everything from an InputStream on a background thread, then closes it; eat
 * returns at once.
 */
package gov.nih.nlm.util;

import java.io.IOException;
import java.io.InputStream;

public class ThreadedInputStreamEater extends Thread {

    private final InputStream stream;

    public static void eat(final InputStream stream) {
        new ThreadedInputStreamEater(stream).start();
    }

    private ThreadedInputStreamEater(final InputStream stream) {
        this.stream = stream;
    }
    public void run() {
        try {
            byte[] buffer = new byte[1024];
            // Ends when read returns -1 at the end of the stream.
            while (this.stream.read(buffer) > 0) {
                // do nothing
            }
            this.stream.close();
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }
}
