/*
 * Holds the version labels for the ingest, server and client builds, all set to one root label,
 * along with the oldest ingest and server labels still accepted. The three compatibility checks
 * compare a given label with a floor constant using String.compareTo, which orders strings
 * character by character. A label at or after the floor passes, and an earlier one fails. main
 * only logs the labels and fixed compatibility lines, closes logging in a finally block, and exits
 * with status 1 on any throwable.
 */
package gov.nih.nlm.se3.core.Versions;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * ************************************************************************
 * Version strings and compatibility checks for ingest, server and client.
 */
public class Versions extends ReportUtils {
    /* Private logging name */
    static final String kLogName = "Versions";


    /* MANAGE THIS!!!! */
    private static final String kRootVersion = "v3.35";
    /* MANAGE THIS!!!! */
    private static final String kIngestVersion = kRootVersion;
    /* MANAGE THIS!!!! */
    private static final String kServerVersion = kRootVersion;
    /* MANAGE THIS!!!! */
    private static final String kClientVersion = kRootVersion;
    /* MANAGE THIS!!!! */
    private static final String kOldestCompatibleIngestVersion = "v3.33";
    /* MANAGE THIS!!!! */
    private static final String kOldestCompatibleServerVersion = "v3.34";

    static public String getIngestVersion() {
        return kIngestVersion;
    }

    static public String getServerVersion() {
        return kServerVersion;
    }

    static public String getClientVersion() {
        return kClientVersion;
    }

    /**
     * For example, "v3.32".compareTo("v3.33") is negative, so the result is false, while "v3.33"
     * or "v3.35" returns true; a null argument throws NullPointerException because compareTo is
     * called on it.
     */
    static public boolean getIsIngestCompatableWithOldIngestVersion(String inOldIngestVersion) {
        if (inOldIngestVersion.compareTo(kOldestCompatibleIngestVersion) < 0)
            return false;
        return true;
    }

    /**
     * Uses the same ingest floor as getIsIngestCompatableWithOldIngestVersion, so both checks give
     * the same answer for the same label.
     */
    static public boolean getIsServerCompatableWithIngestVersion(String inIngestVersion) {
        if (inIngestVersion.compareTo(kOldestCompatibleIngestVersion) < 0)
            return false;
        return true;
    }

    /**
     * Checked against the server floor "v3.34", so "v3.34" passes and "v3.33" fails.
     */
    static public boolean getIsClientCompatableWithServerVersion(String inServerVersion) {
        if (inServerVersion.compareTo(kOldestCompatibleServerVersion) < 0)
            return false;
        return true;
    }


    static public void main(String[] inArgs) {
        try {
            try {
                /* Simple logging */
                EventLog.logInfo(kLogName, "Essie ingest version " + getIngestVersion());
                EventLog.logInfo(kLogName, "Essie server version " + getServerVersion());
                EventLog.logInfo(kLogName, "Essie client version " + getClientVersion());
                // These three messages are fixed text rather than built from the floor constants,
                // so they do not change when those constants do.
                EventLog.logInfo(kLogName, "Ingest compatible with v3.33 ingests");
                EventLog.logInfo(kLogName, "Server compatible with v3.33 ingests");
                EventLog.logInfo(kLogName, "Client compatible with v3.34 server");
            } finally {
                /* Cleanup logging */
                EventLog.closeAllLogging();
            }
        }
        /* Catch module exceptions */
        catch (Throwable theException) {
            /* Report exception to stderr */
            System.err.println(ExceptionUtils.report(theException));
            // The outer catch also covers a throwable from closeAllLogging in the finally block,
            // so a failure during cleanup ends the process with status 1 too.
            System.exit(1);
        }

    }

}
