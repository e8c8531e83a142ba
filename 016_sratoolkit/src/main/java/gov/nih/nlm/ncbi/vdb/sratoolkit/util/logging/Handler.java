/*
 * Static front end for console messages. Errors and warnings always go to SRAToolkit.errPrintln.
 * Status messages are filtered by one shared level, which starts at MAX_VALUE. Each level setter
 * returns the previous level id so callers can restore it.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.util.logging;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;

public class Handler {
    //set status level
    public static int muteStatus() { return setStatusLevel(Level.MUTE); }
    public static int setStatusTop() { return setStatusLevel(Level.TOP); }
    public static int setStatusInfo() { return setStatusLevel(Level.INFO); }
    public static int setStatusMax() { return setStatusLevel(Level.MAX_VALUE); }
    /**
     * An unknown id maps to MAX_VALUE and enables every status message. For example, setStatus(5)
     * shows debug output.
     */
    public static int setStatus(int level) { return setStatusLevel(Level.byId(level)); }

    // errors and warnings
    public static void reportError(Exception e) {
        SRAToolkit.errPrintln(e);
    }

    public static void reportError(String msg) {
        SRAToolkit.errPrintln(msg);
    }

    public static void reportWarning(String msg) {
        SRAToolkit.errPrintln(msg);
    }

    // status
    public static void reportStatusTop(String msg) { reportStatus(msg,Level.TOP); }
    public static void reportStatusInfo(String msg) { reportStatus(msg,Level.INFO); }
    public static void reportStatusDbg(String msg) { reportStatus(msg,Level.DBG); }

    /**
     * A message prints only when its level id is at most the current one. DBG goes to
     * debugPrintln, while TOP and INFO go to println. For example, with level INFO (1), a DBG (2)
     * message is dropped.
     */
    private static void reportStatus(String msg, Level level) {
        if (muted(level)) {
            return;
        }
        if (level.id() >= Level.DBG.id()) {
            SRAToolkit.debugPrintln(msg);
        }
        else {
            SRAToolkit.println(msg);
        }
    }

    /**
     * MUTE has id -1, below TOP's 0, so muting suppresses every status message.
     */
    private static boolean muted(Level level) { return s_level.id() < level.id(); }
    private static int setStatusLevel(Level level) {
        int old = s_level.id();
        s_level = level;
        return old;
    }

    private static Level s_level = Level.MAX_VALUE;
}
