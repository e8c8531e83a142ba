/*
 * Writes QueryStats as XML under the tag query_stats and leaves the layout to the inherited
 * statsToXML. objectToXML is the untyped entry point: it casts its argument and forwards it.
 */
package gov.nih.nlm.se3.core.QueryStatsBeans;

import gov.nih.nlm.uncommon.math.stats.StatsToXML;

/**
 * A stats to xml translator.
 *
 */
public class QueryStatsToXML extends StatsToXML {

    public QueryStatsToXML() {
    }
    public void queryStatsToXML(StringBuffer inBuffer, QueryStats inStats, int inIndent) {
        statsToXML("query_stats", inBuffer, inStats, inIndent);
    }

    public void objectToXML(StringBuffer inBuffer, Object inObject, int inIndent) {
        queryStatsToXML(inBuffer, (QueryStats)inObject, inIndent);
    }

}
