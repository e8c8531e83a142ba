package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.math.stats.Stats;
import gov.nih.nlm.uncommon.math.stats.XMLToStats;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Class for building a {@link gov.nih.nlm.uncommon.store2.plain.IOStats}
 * from an XML representation
 * 
 * @see gov.nih.nlm.uncommon.math.stats.XMLToStats 
 * @see gov.nih.nlm.uncommon.store2.plain.IOStats 
 */
public class XMLToIOStats extends XMLToStats {


  private static final String kIOStatsTag = "io_stats";


  /**
   * Every stats tag handled here yields an IOStats, whatever the tag name.
   */
  @Override
  protected Stats newStats(
  String inTagName
  , double[] inStats
  , double[][] inRecentStats
  , int inInterval)
  throws SAXException {
    return new IOStats(
     inStats
    , inRecentStats
    , inInterval);
  }


 /**
  * Create an {@link gov.nih.nlm.uncommon.store2.plain.IOStats}
  * object using the specified data.
  */
  @Override
  public Object buildObject(
  X2OData inX2OData, Object inLocalState, Locator inLocator)
  throws SAXException {
    // Only the io_stats tag is built here; all other tags go to the superclass.
    if (inX2OData.getTagName().equals(kIOStatsTag)) {
      return buildStats(inX2OData, inLocator);
    }
    return super.buildObject(inX2OData, inLocalState, inLocator);
  }


}
