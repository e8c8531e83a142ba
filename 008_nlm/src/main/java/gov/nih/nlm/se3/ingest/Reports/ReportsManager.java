package gov.nih.nlm.se3.ingest.Reports;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.EventLog;

///////////////////////////////////////////////////////////////////////////////
/**
 * The ReportsManager class wraps/provides access to a specific class
 * implementing an AbstractReportsGenerator. This class is not
 * instantiated, but rather provides static access to package-specific
 * methods along with programmatic instantiation of an
 * AbstractReportsGenerator.
 */
///////////////////////////////////////////////////////////////////////////////
public final class ReportsManager {

  /** Name used for logging */
  static final String kLogName = "ReportsManager";

  /** The variable holding the programmatically instantiated AbstractReportsGenerator subclass. */
  private static AbstractReportsGenerator gReportsGenerator = null;

  // run static initialization
  static {
    // The generator class is named by preference and must have a public no-argument constructor
    // and extend AbstractReportsGenerator.
    String theGeneratorName = Preferences.getString("se3.reports.generator",
            "gov.nih.nlm.se3.ingest.Reports.MinimalReportsGenerator");
    try {
      // Any failure, including a wrong class type, is only logged, leaving the generator null.
      gReportsGenerator = (AbstractReportsGenerator) Class.forName(theGeneratorName).newInstance();
    } catch (Exception ex) {
      EventLog.logException(kLogName, "Could not initialize Reports", ex);

    }
  }

  ///////////////////////////////////////////////////////////////////////////
  /**
   * Static method called to ingest reports using the installed generator.
   */
  ///////////////////////////////////////////////////////////////////////////
  public static void ingestReports() throws Exception {

    // Initialization failures surface here on first use rather than when the class loads.
    if (gReportsGenerator == null)
      throw new Exception("Could not initialize Reports");
    gReportsGenerator.ingestReports();

  } // end ingestReports()

  ///////////////////////////////////////////////////////////////////////////
  /**
   * Static method called to run custom reports using the installed generator.
   */
  ///////////////////////////////////////////////////////////////////////////
  public static void customReports() throws Exception {

    // Same check as ingestReports, since a failed static load only logs.
    if (gReportsGenerator == null)
      throw new Exception("Could not initialize Reports");
    gReportsGenerator.customReports();

  } // end customReports()

} // end of class ReportsManager
