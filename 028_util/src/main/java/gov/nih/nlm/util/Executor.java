/*
 * Runs an external command through a fluent builder: process creates it, the setters record
 * options, run starts the process and waits for it, and stdout(), stderr() and timedOut() report
 * the outcome afterwards. Each output stream goes to exactly one sink, chosen in order: an
 * in-memory buffer, a logger at a level, a writer, or otherwise the output is just drained.
 * Optional stdin text is written before waiting, and an optional timeout destroys the process when
 * it expires.
 */
package gov.nih.nlm.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Pattern;

public class Executor {
    private static final Log log = new Log(Executor.class);

    public static Executor process(String... command) {
        return new Executor(command);
    }
    private final ProcessBuilder pb;

    private String name = "Executor";

    /**
     * Level at which each output line is logged; the matching filter set is passed to the same
     * printer.
     */
    private Level stderrLevel;
    private Level stdoutLevel;
    private Set<Pattern> stderrFilters = new HashSet<Pattern>();
    private Set<Pattern> stdoutFilters = new HashSet<Pattern>();
    private boolean returnStdout = false;
    private boolean returnStderr = false;
    private Writer stdoutWriter;
    private Writer stderrWriter;
    private String stdinStr;

    private String stdout;
    private String stderr;


    /**
     * Null means waiting without limit, and timedOut then stays null.
     */
    private Long timeout;
    private Boolean timedOut;

    private Executor(String[] command) {
        pb = new ProcessBuilder(command);
    }

    public Executor name(String name) {
        this.name = name;
        return this;
    }

    public Executor stdin(String stdin) {
        this.stdinStr = stdin;
        return this;
    }

    public Executor stderr(boolean returnStderr) {
        this.returnStderr = returnStderr;
        return this;
    }

    public Executor stderr(Writer writer) {
        this.stderrWriter = writer;
        return this;
    }

    public Executor stderr(Level level) {
        this.stderrLevel = level;
        return this;
    }

    /**
     * Filters accumulate across calls, and the same Pattern object added twice is kept once.
     */
    public Executor stderrFilter(@SuppressWarnings("hiding") Pattern... filters) {
        for (Pattern filter : filters) {
            this.stderrFilters.add(filter);
        }
        return this;
    }

    public Executor stdout(boolean returnStdout) {
        this.returnStdout = returnStdout;
        return this;
    }

    public Executor stdout(Writer writer) {
        this.stdoutWriter = writer;
        return this;
    }

    public Executor stdout(Level level) {
        this.stdoutLevel = level;
        return this;
    }

    public Executor stdoutFilter(@SuppressWarnings("hiding") Pattern... filters) {
        for (Pattern filter : filters) {
            this.stdoutFilters.add(filter);
        }
        return this;
    }

    public Executor directory(Place dir) {
        pb.directory(dir.toFile());
        return this;
    }

    public Executor setenv(String var, String value) {
        // Changes only the builder's environment, which starts as a copy of this process's
        // environment.
        Map<String, String> environment = pb.environment();
        environment.put(var, value);
        return this;
    }

    public Executor timeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public Executor run() {
        Process p;
        try {
            // Start failures are rethrown unchecked, wrapping the IOException.
            p = pb.start();
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }

        ThreadedInputStreamBuffer stdoutBuffer = null;
        if (returnStdout) {
            // With assertions off and a level also set, buffering wins.
            assert stdoutLevel == null : "not possible to do both at this time";
            stdoutBuffer = ThreadedInputStreamBuffer.buffer(p.getInputStream());
        } else if (stdoutLevel != null) {
            ThreadedInputStreamPrinter.print(p.getInputStream(), name, stdoutLevel, stdoutFilters, timeout != null);
        } else if (stdoutWriter != null) {
            ThreadedInputStreamWriter.write(p.getInputStream(), stdoutWriter);
        } else {
            // Output that is not wanted is still read so the child cannot block on a full pipe.
            ThreadedInputStreamEater.eat(p.getInputStream());
        }

        ThreadedInputStreamBuffer stderrBuffer = null;
        if (returnStderr) {
            assert stderrLevel == null : "not possible to do both at this time";
            stderrBuffer = ThreadedInputStreamBuffer.buffer(p.getErrorStream());
        } else if (stderrLevel != null) {
            ThreadedInputStreamPrinter.print(p.getErrorStream(), name, stderrLevel, stderrFilters, timeout != null);
        } else if (stderrWriter != null) {
            ThreadedInputStreamWriter.write(p.getErrorStream(), stderrWriter); 
        } else {
            ThreadedInputStreamEater.eat(p.getErrorStream());
        }

        if (stdinStr != null) {
            try {
                // Encoded with the platform default charset; closing the stream after writing lets
                // the child see end of input.
                byte[] bytes = stdinStr.getBytes();
                OutputStream os = p.getOutputStream();
                os.write(bytes, 0, bytes.length);
                os.close();
            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
        }

        if (timeout == null) {
            wait(p);
        } else {
            // A null result from the timed call is treated as expiry, so the process is destroyed
            // and marked as timed out.
            TimeoutFunction<Process, Boolean> tfunc = new TimeoutFunction<Process, Boolean>() {
                public Boolean compute(Process p) {
                    Executor.this.wait(p);
                    return true;
                }
            };

            Boolean finished = tfunc.get(p, timeout);
            if (finished == null) {
                p.destroy();
                timedOut = true;
            } else {
                timedOut = false;
            }
        }

        if (stdoutBuffer != null) {
            // Captured text is collected only after the wait, so stdout() returns null if run was
            // never called.
            stdout = stdoutBuffer.toString();
        }

        if (stderrBuffer != null) {
            stderr = stderrBuffer.toString();
        }

        return this;
    }

    private void wait(Process p) {
        try {
            p.waitFor();
        } catch (InterruptedException ie) {
            throw new RuntimeException(ie);
        }
    }

    public String stdout() {
        // Asking for a stream that was not requested is rejected rather than returning null.
        if (!returnStdout) {
            throw new IllegalStateException("return stdout not set");
        }

        return stdout;
    }

    public String stderr() {
        if (!returnStderr) {
            throw new IllegalStateException("return stderr not set");
        }

        return stderr;
    }

    public Boolean timedOut() {
        return timedOut;
    }
}
