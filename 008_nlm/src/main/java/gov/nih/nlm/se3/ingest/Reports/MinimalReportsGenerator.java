/*
 * Runs the shared ingest reports and then the custom reports, which here only log a warning that
 * none are defined, with start and end timing logged around them. main runs one pass, always
 * closes logging, and on any failure prints the error report and exits with status 1.
 */
package gov.nih.nlm.se3.ingest.Reports;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class MinimalReportsGenerator extends AbstractReportsGenerator {

  static final String kLogName = "MinimalReportsGenerator";

  @Override
  public void customReports() throws Exception {
    EventLog.logWarning(kLogName, "No custom reports defined");
  }

  public void run() throws Exception {

    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName, reportHeader("Generating More Reports", theStartTime));

    try {

      ingestReports();

      customReports();

      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));

    } catch (Exception ex) {
      EventLog.logException(kLogName, ex);
      // Rethrown after logging so main can report it and exit with a failure status; the footer
      // with the end time is logged only on success.
      throw ex;
    }

  } // end run()

  public static void main(String[] args) {

    try {

      try {
        new MinimalReportsGenerator().run();
      } finally {
        EventLog.closeAllLogging();
      } // end finally

    } catch (Throwable ex) {

      System.err.println(ExceptionUtils.report(ex));
      System.exit(1);

    } // end try/catch

  } // end main(String[])
} // end of class MinimalReportsGenerator
