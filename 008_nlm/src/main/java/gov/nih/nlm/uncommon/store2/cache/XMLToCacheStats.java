package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.math.stats.Stats;
import gov.nih.nlm.uncommon.math.stats.XMLToStats;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * XML reader for statistics that builds CacheStats instead of plain Stats. Cache statistics
 * elements are handled here, and every other tag is passed up to XMLToStats.
 */
public class XMLToCacheStats extends XMLToStats
{
    private static final String kCacheStatsTag = "cache_stats";
    
    public XMLToCacheStats()
    {
        super();
    }
    
    /**************************************************************
     * Returns a new Stats object.
     * @param inTagName String
     * @param inStats [] double.
     * @param inRecentStats [][] double.
     * @param inInterval int.
     * @return Stats
     **************************************************************/

    @Override
    protected Stats newStats(String inTagName, double[] inStats,
                             double[][] inRecentStats, int inInterval)
                             throws SAXException
    {
        // The tag name is ignored, so every stats object built through this reader is a
        // CacheStats.
        return new CacheStats(inStats,inRecentStats,inInterval);
    }
    
    /**************************************************************
     * Builds a cache stats or other component from input data.
     * @param inX2OData X2Odata.
     * @param inLocalState Object.
     * @param inLocator org.xml.sax.Locator.
     * @return Object.
     **************************************************************/

    @Override
    public Object buildObject(X2OData inX2OData, Object inLocalState, 
                              Locator inLocator)
                              throws SAXException
    {
        // Tag names are compared exactly, including case. A cache_stats element is built through
        // buildStats, which in turn calls newStats above.
        if (inX2OData.getTagName().equals(kCacheStatsTag))
            return buildStats(inX2OData,inLocator);
        else
            return super.buildObject(inX2OData,inLocalState,inLocator);
    }
    
}
