/*
 * Reads an InputStream line by line on a background thread and logs each line, tagged with an id,
 * at a chosen level. The print overloads fill in defaults (INFO level, no filters, exceptions
 * rethrown). Each one ends in the five-argument form, which builds and starts the thread. A line
 * that matches any filter is not logged. An IOException either ends the thread quietly or is
 * rethrown, as ignoreException decides.
 */
package gov.nih.nlm.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThreadedInputStreamPrinter extends Thread {

    private static final Log log = new Log(ThreadedInputStreamPrinter.class);
    private final InputStream stream;
    private final String id;
    private final Level logLevel;
    /**
     * Patterns for lines to leave out; an empty set means every line is logged.
     */
    private final Set<Pattern> filters;
    /**
     * When true, a read failure ends the thread without throwing.
     */
    private final boolean ignoreException;

    public static void print(final InputStream stream,
                             final String id) {
        print(stream, id, Level.INFO);
    }

    public static void print(final InputStream stream,
                             final String id,
                             final Level logLevel) {
        print(stream, id, logLevel, Collections.emptySet());
    }

    public static void print(final InputStream stream,
                             final String id,
                             final Level logLevel,
                             final Set<Pattern> filters) {
        print(stream, id, logLevel, filters, false);
    }

    public static void print(final InputStream stream,
                             final String id,
                             final Level logLevel,
                             final Set<Pattern> filters,
                             final boolean ignoreException) {
        new ThreadedInputStreamPrinter(stream,
                id,
                logLevel,
                filters,
                ignoreException).start();
    }

    private ThreadedInputStreamPrinter(final InputStream stream,
                                       final String id,
                                       final Level logLevel,
                                       final Set<Pattern> filters,
                                       final boolean ignoreException) {
        this.stream = stream;
        this.id = id;
        this.logLevel = logLevel;
        this.filters = filters;
        this.ignoreException = ignoreException;
    }
    @Override
    public void run() {
        try {
            // Decodes with the platform default charset; readLine strips the line terminators.
            BufferedReader br = new BufferedReader(new InputStreamReader(this.stream));
            String input = null;
            while ((input = br.readLine()) != null) {
                boolean passes = true;
                // A filter must match the whole line, since this uses matches and not find. So the
                // pattern ERROR drops a line that reads exactly ERROR but keeps "ERROR: disk
                // full".
                for (Pattern filter : this.filters) {
                    final Matcher m = filter.matcher(input);
                    if (m.matches()) {
                        passes = false;
                        break;
                    }
                }
                if (passes) {
                    // Placeholder {0} receives the id and {1} receives the line, so id "err" and
                    // line "done" are logged as "err: done".
                    log.log(this.logLevel, "{0}: {1}", this.id, input);
                }
            }
            br.close();
        } catch (IOException ioe) {
            if (this.ignoreException) {
                // stop reading quietly
            } else {
                // Wrapped because run cannot throw a checked exception; it ends only this thread.
                throw new RuntimeException(ioe);
            }
        }
    }
}
