/*
 * Loads the source structure XML from the data directory once, when the class is first
 * initialized, parses it with an X2OParser driven by an XMLToSourceStructure handler, and keeps
 * the result in a static field that getSourceStructure returns to every caller.
 */
package gov.nih.nlm.se3.data.SourceStructure;

import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.core.SourceStructure.XMLToSourceStructure;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

public class SourceStructureStore extends ReportUtils
{
  public static final String kSourceStructureFilename = SECache.kDataDir +
      kSlash + "SourceStructure.xml";
  static final String kLogName = "SourceStructureStore";

  static private SourceStructure gSourceStructure = null;

  static
  {
    try
    {
      String kSourceStructureXML = TextFileUtils.loadTextFile(
          kSourceStructureFilename);

      XMLToSourceStructure theXMLToSourceStructure = new XMLToSourceStructure();

      X2OParser theX2OParser = new X2OParser(theXMLToSourceStructure);

      gSourceStructure = (SourceStructure) theX2OParser.xmlToObject(
          kSourceStructureXML);

      EventLog.logEvent(kLogName, "    Loaded SourceStructure Data");
    }
    catch (Exception e)
    {
      EventLog.logException(kLogName, "Could not initialize", e);
      // Rethrowing makes class initialization fail, so a missing or malformed file stops any use
      // of the class instead of letting callers receive null.
      throw new RuntimeException("Could not initialize", e);
    }
  }

  /**
   * Provides access to the source structure data
   * @return SourceStructure
   */
  public static SourceStructure getSourceStructure()
  {
    // Every call returns the same shared instance built during class loading.
    return gSourceStructure;
  }
}
