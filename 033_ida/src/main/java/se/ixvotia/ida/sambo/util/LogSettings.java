package se.ixvotia.ida.sambo.util;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Sets the level of the tools' logging and the log file it also goes to.
 */
public final class LogSettings {

    /**
     * The level and handlers set here reach every logger under se.ixvotia.ida. The static
     * reference keeps java.util.logging from dropping this logger and its settings.
     */
    private static final Logger root = Logger.getLogger("se.ixvotia.ida");

    private LogSettings() {
    }

    public static void setLevel(Level level) {
        root.setLevel(level);
    }

    /** Logs also to the file name.log in the working directory. */
    public static void setLogName(String name) {
        try {
            // Each call adds one more handler, beside those already attached.
            Handler handler = new FileHandler(name + ".log");
            handler.setFormatter(new SimpleFormatter());
            root.addHandler(handler);
        } catch (IOException e) {
            root.log(Level.WARNING, null, e);
        }
    }
}
