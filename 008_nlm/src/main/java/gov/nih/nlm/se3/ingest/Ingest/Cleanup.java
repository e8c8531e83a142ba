package gov.nih.nlm.se3.ingest.Ingest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

////////////////////////////////////////////////////////////////////////////////
/**
 * Deletes intermediate directories
 */

public class Cleanup extends ReportUtils {

    static final String kLogName = "Cleanup";
    static final String kDataDir = Preferences.getString("se3.data.data_dir");
    static final boolean kFullCleanup = Preferences.getBoolean("se3.ingest.full_cleanup");

    private String mDataDir = null;

    /**
     * Only stores the path; the directories are not looked at until work() runs.
     */
    public Cleanup(String inDataDir) throws IOException {
        // Set the data directory of the new ingest
        mDataDir = inDataDir;
    } // end(Cleanup(String))

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * Deletes the Chop, Divide and Mix directories when full cleanup is set
     * Logs to EventLog
     */

    public void work() throws IOException {
        // Log a report header
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# Cleanup");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, "Data dir:       " + mDataDir);
        EventLog.logInfo(kLogName, "Full cleanup:   " + kFullCleanup);

        long theStartTime = System.currentTimeMillis();

        // Intermediate directories are kept unless full cleanup is set, so a partial rerun can
        // still use them.
        if (kFullCleanup) {
            EventLog.logInfo(kLogName, "  Removing Chop dir");
            // Each directory is deleted on its own; a failure here throws before Divide and Mix
            // are tried.
            DirUtils.deleteDir(mDataDir + kSlash + "Chop");

            EventLog.logInfo(kLogName, "  Removing Divide dir");
            DirUtils.deleteDir(mDataDir + kSlash + "Divide");

            EventLog.logInfo(kLogName, "  Removing Mix dir");
            DirUtils.deleteDir(mDataDir + kSlash + "Mix");
        }

        // Log the elapsed time
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        EventLog.logInfo(kLogName, "Cleanup took " + formatDuration(theElapsedTime));

    } // end(work())

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * Instantiates the class, does the work, and logs the report
     */

    private static void run() throws Exception {
        // Mark the beginning time for the entire process
        long theStartTime = System.currentTimeMillis();

        // Log output header
        EventLog.logInfo(kLogName, reportHeader("Cleanup:  Deleting intermediate results", theStartTime));

        // Work and report
        try {
            (new Cleanup(kDataDir)).work();

            // Mark the end of the entire process and log it.
            long theEndTime = System.currentTimeMillis();
            EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
        } catch (Exception e) {
            EventLog.logException(kLogName, e);
            // Rethrown after logging so main() still sees the failure and exits with status 1.
            throw e;
        }
    } // end(run())

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * Instantiates the class and catches any Throwables
     */

    public static void main(String[] args) {
        try {
            // The inner finally closes logging before the outer catch prints the report, so logs
            // are flushed on success and on failure alike.
            try {
                run();
            } finally {
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            // A nonzero exit status lets a calling script stop the ingest chain.
            System.exit(1);
        }
    } // end(main(String []))
} // end(class(Cleanup))
