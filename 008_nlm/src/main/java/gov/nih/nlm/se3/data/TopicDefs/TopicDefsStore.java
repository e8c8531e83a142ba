/*
 * Loads the topic definitions once, when the class is first initialized, by reading an XML file
 * from the shared data directory and parsing it into a TopicDefs object. getTopicDefs then hands
 * that one object to every caller. Parsing depends on the search definitions, so SearchDefsStore
 * is loaded before the XML is parsed.
 */
package gov.nih.nlm.se3.data.TopicDefs;

import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TopicDefs.TopicDefs;
import gov.nih.nlm.se3.core.TopicDefs.XMLToTopicDefs;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

public class TopicDefsStore
  extends ReportUtils
{
  /**
   * Full path under SECache's data directory, unlike the bare file name in TopicDefsStructure.
   */
  public static final String kTopicDefsFilename =
    SECache.kDataDir + kSlash + "TopicDefs.xml";


//-------------------------------------------------------------------
//    Log Name
//-------------------------------------------------------------------

  static final String kLogName = "TopicDefsStore";

//-------------------------------------------------------------------
//    Static Variable and Instantiation
//-------------------------------------------------------------------

  private static TopicDefs gTopicDefs = null;

  static
  {
    try {
      // The search definitions are fetched first because the XML converter is built around them.
      SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
      String theTopicDefsXML = TextFileUtils.loadTextFile(kTopicDefsFilename);
      XMLToTopicDefs theXMLToTopicDefs = new XMLToTopicDefs(theSearchDefs);
      X2OParser theX2OParser = new X2OParser(theXMLToTopicDefs);
      gTopicDefs = (TopicDefs)theX2OParser.xmlToObject(theTopicDefsXML);
      EventLog.logEvent(kLogName,"    Loaded TopicDefs Data");
    }
    catch (Exception e) {
      EventLog.logException(kLogName,"Could not initialize",e);
      // Any failure is logged and then rethrown unchecked, so class initialization fails, and
      // later uses of the class raise an error instead of getting a null TopicDefs.
      throw new RuntimeException("Could not initialize",e);
    }
  }

//-------------------------------------------------------------------
//    Data Accessors
//-------------------------------------------------------------------

  public static TopicDefs getTopicDefs() { return gTopicDefs; }

}
