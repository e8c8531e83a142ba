/*
 * Deletes the ExactHit and FreeHit subdirectories under a data directory and logs each step and
 * the time taken. work does the deletion for the directory given to the constructor. main runs it
 * against the data directory from preferences, closes logging in all cases, and exits with status
 * 1 on failure.
 */
package gov.nih.nlm.se3.ingest.Ingest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

/**
****************************************************************************
** QuickClean deletes the presearched ExactHit and FreeHit indexes.
**
**
**/

public class QuickClean extends ReportUtils {



    static final String kLogName = "QuickClean";
    /**
     * Same preference key as Ingest.kDataDir, used only by run.
     */
    static final String kDataDir = Preferences.getString("se3.data.data_dir");

    /**
     * Set once by the constructor; work resolves both deletions against it.
     */
    private String mDataDir = null;



    public QuickClean(String inDataDir) throws IOException {

        mDataDir = inDataDir;
    }

    public void work() throws IOException {

        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# QuickClean");
        EventLog.logInfo(kLogName, kDivider);

        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, "Data dir:       " + mDataDir);

        long theStartTime = System.currentTimeMillis();


        EventLog.logInfo(kLogName, "  Removing ExactHit dir");
        // The path is joined with the kSlash separator; each directory is removed through
        // DirUtils.deleteDir.
        DirUtils.deleteDir(mDataDir + kSlash + "ExactHit");

        EventLog.logInfo(kLogName, "  Removing FreeHit dir");
        DirUtils.deleteDir(mDataDir + kSlash + "FreeHit");

        // Measures only the two deletions, not the surrounding report header and footer.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        EventLog.logInfo(kLogName, "QuickClean took " + formatDuration(theElapsedTime));
    }

    /**
    **  Runs the clean on the configured data dir, with logging.
    */

    private static void run() throws Exception {

        long theStartTime = System.currentTimeMillis();
        EventLog.logInfo(kLogName, reportHeader("QuickClean:  Deleting presearched indexes", theStartTime));

        try {

            (new QuickClean(kDataDir)).work();
            long theEndTime = System.currentTimeMillis();
            EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));

        } catch (Exception e) {
            EventLog.logException(kLogName, e);
            throw e;
        }
    }

    public static void main(String[] args) {

        // Logging is closed before any error is printed to standard error. Unlike Ingest, there is
        // no pause before exit, and success simply returns from main without calling System.exit.
        try {

            try {
                run();

            } finally {
                EventLog.closeAllLogging();
            }

        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
