/*
 * Reads an InputStream to its end on a thread of its own and keeps what it read as one string. The
 * buffer method creates and starts the thread. toString returns whatever has been read so far.
 */
package gov.nih.nlm.util;

import java.io.IOException;
import java.io.InputStream;

public class ThreadedInputStreamBuffer extends Thread {

    private static final Log log = new Log(ThreadedInputStreamBuffer.class);
    private final InputStream stream;

    public static ThreadedInputStreamBuffer buffer(final InputStream stream) {
        final ThreadedInputStreamBuffer thread =
                new ThreadedInputStreamBuffer(stream);
        thread.start();
        return thread;
    }

    private final StringBuilder buffer = new StringBuilder();
    /**
     * Private, so the only instances are the ones that buffer has already started.
     */
    private ThreadedInputStreamBuffer(final InputStream stream) {
        this.stream = stream;
    }
    @Override
    public void run() {
        try {
            byte[] buffer = new byte[1024];
            int size = 0;

            while ((size = this.stream.read(buffer)) > 0) {
                // Each chunk of up to 1024 bytes is decoded with the platform default charset.
                String chunk = new String(buffer, 0, size);
                this.buffer.append(chunk);
            }
            // Runs once read reports the end of the stream.
            this.stream.close();
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    @Override
    public String toString() {
        // Join the thread first to get the complete content rather than a partial one.
        return this.buffer.toString();
    }
}
