package gov.nih.nlm.se3.ingest.Reports;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

public abstract class AbstractReportsGenerator extends ReportUtils {

  ///////////////////////////////////////////////////////////////////////////
  /**
   * Method which does all of the actual work.
   * 
   */
  ///////////////////////////////////////////////////////////////////////////
  protected void ingestReports() throws Exception {

    // Source structure reports run before search definition reports; custom reports are not run
    // here and are left to the caller.
    new SourceStructureReports().work();
    new SearchDefsReports().work();

  } // end ingestReports()

  protected abstract void customReports() throws Exception;

} // end of class AbstractReportsGenerator
