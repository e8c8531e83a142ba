/*
 * Copies an InputStream line by line into a Writer on a background thread started by write, then
 * closes the stream.
 */
package gov.nih.nlm.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;

public class ThreadedInputStreamWriter extends Thread {

    private static final Log log = new Log(ThreadedInputStreamWriter.class);
    private final InputStream stream;
    private final Writer writer;

    public static void write(final InputStream stream,
                             final Writer writer) {
        new ThreadedInputStreamWriter(stream, writer).start();
    }

    private ThreadedInputStreamWriter(final InputStream stream,
                                      final Writer writer) {
        this.stream = stream;
        this.writer = writer;
    }
    @Override
    public void run() {
        try {
            // readLine removes the terminators, so every line, including one ending in \r\n or one
            // at the end with no terminator, is written with a single \n.
            BufferedReader br = new BufferedReader(new InputStreamReader(this.stream));
            String input = null;
            while ((input = br.readLine()) != null) {
                this.writer.write(input);
                this.writer.write("\n");
            }
            // Only the input is closed; the writer is left open for the caller.
            br.close();
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }
}
