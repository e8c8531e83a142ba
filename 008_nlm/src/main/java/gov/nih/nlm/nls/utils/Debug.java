package gov.nih.nlm.nls.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Debug tracing: a method names itself with dfname, then traces its entry and exit
 * (denter, dexit) and prints messages (dpr) under numbered flags. A flag is on when
 * the system property "debug" lists its number (-Ddebug=16375,16385) or is "all";
 * traced lines go to standard error.
 */
public final class Debug {
    private static String fname = "";
    private static boolean all = false;
    private static Set flags = new HashSet();

    static {
        // With no "debug" property the list is empty; it splits to one empty field, which the
        // length check skips.
        String aList = System.getProperty("debug", "");
        String[] someFlags = Fields.getFields(aList, ",");
        for (int i = 0; i < someFlags.length; i++) {
            String aFlag = someFlags[i].trim();
            if (aFlag.equals("all")) {
                all = true;
            } else if (aFlag.length() > 0) {
                // A flag that is not a number throws NumberFormatException during class
                // initialization, and Debug cannot then be used.
                flags.add(Integer.valueOf(aFlag));
            }
        }
    }

    private Debug() {
    }

    /** Names the method whose entry, exit and messages follow. */
    public static void dfname(String pName) {
        // fname is one static shared by all callers, so nested or concurrent methods print
        // whichever name was set last.
        fname = pName;
    }

    public static void denter(int pFlag) {
        if (isOn(pFlag)) {
            System.err.println("Entering " + fname);
        }
    }

    public static void dexit(int pFlag) {
        if (isOn(pFlag)) {
            System.err.println("Exiting " + fname);
        }
    }

    public static void dpr(int pFlag, String pMessage) {
        if (isOn(pFlag)) {
            System.err.println(fname + ": " + pMessage);
        }
    }

    private static boolean isOn(int pFlag) {
        // "all" turns every flag on.
        return all || flags.contains(Integer.valueOf(pFlag));
    }
}
