/*
 * Reads query_stats elements back into QueryStats. buildObject takes only that tag to the
 * inherited buildStats and passes every other tag to the superclass. newStats builds a QueryStats
 * from the parsed arrays and ignores the tag name.
 */
package gov.nih.nlm.se3.core.QueryStatsBeans;

import gov.nih.nlm.uncommon.math.stats.Stats;
import gov.nih.nlm.uncommon.math.stats.XMLToStats;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * A stats xml parser.
 *
 */
public class XMLToQueryStats extends XMLToStats {

    /** The query stats tag */
    private static final String kQueryStatsTag = "query_stats";

    public XMLToQueryStats() {
    }

    protected Stats newStats(String inTagName, double[] inStats, double[][] inRecentStats, int inInterval) throws SAXException {
        return new QueryStats(inStats, inRecentStats, inInterval);
    }

    public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator)
        throws SAXException {

        // This is an exact, case-sensitive match against the same tag string that QueryStatsToXML
        // writes, so a change in one class must be made in the other.
        if (inX2OData.getTagName().equals (kQueryStatsTag)) {
            return buildStats(inX2OData, inLocator);
        } else {
            return super.buildObject(inX2OData, inLocalState, inLocator);
        }
    }

}
