package gov.nih.nlm.se3.ingest.Ingest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

////////////////////////////////////////////////////////////////////////////////
/**
 * Deletes an existing data directory and creates a new one
 */

public class CleanDir extends ReportUtils {

    static final String kLogName = "CleanDir";
    static final String kDataDir = Preferences.getString("se3.data.data_dir");
    /**
     * Read once when the class loads, so a preference change takes effect only on the next run of
     * the process.
     */
    static final boolean kNoClobber = Preferences.getBoolean("se3.ingest.no_clobber");

    private String mDataDir = null;

    /**
     * Only stores the path; nothing is checked or touched on disk until work() runs.
     */
    public CleanDir(String inDataDir) throws IOException {
        // Set the data directory of the new ingest
        mDataDir = inDataDir;
    } // end(CleanDir(String))

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * Refuses to run over an existing ingest when no-clobber is set
     * Makes the data directory an empty directory
     * Logs to EventLog
     */

    public void work() throws IOException {
        // Log a report header
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# CleanDir");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, "Data dir:       " + mDataDir);
        EventLog.logInfo(kLogName, "No clobber:     " + kNoClobber);

        long theStartTime = System.currentTimeMillis();

        // The presence of SearchDefs.xml is taken as the sign of a finished ingest; with
        // no-clobber set, an existing data dir without that file is still wiped below.
        if(kNoClobber && FileUtils.doesFileExist((this.mDataDir + kSlash + "SearchDefs.xml"))) {
        	throw new RuntimeException("Won't clobber an existing ingest");
        } 

        // Make the data directory an empty directory.
        DirUtils.makeDir(this.mDataDir, true);

        // Log the elapsed time
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        EventLog.logInfo(kLogName, "CleanDir took " + formatDuration(theElapsedTime));

    } // end(work())

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * Instantiates the class, does the work, and logs the report
     */

    private static void run() throws Exception {
        // Mark the beginning time for the entire process
        long theStartTime = System.currentTimeMillis();

        // Log output header
        EventLog.logInfo(kLogName, reportHeader("CleanDir:  Creating new data dir", theStartTime));

        // Work and report
        try {
            (new CleanDir(kDataDir)).work();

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
            // A nonzero exit status lets a calling script stop the ingest chain; on success main
            // returns normally with status 0.
            System.exit(1);
        }
    } // end(main(String []))
} // end(class(CleanDir))
