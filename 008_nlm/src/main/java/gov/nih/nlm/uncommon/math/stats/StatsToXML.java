/*
 * Renders a Stats object as XML into a caller-supplied StringBuffer, using the tag helpers
 * inherited from O2XRenderer. statsToXML is the entry point: it opens an element named by the
 * caller, carrying an "interval" attribute, then writes two child lists and closes the element.
 * The first list, stat_list, holds one empty stat element per single value, with name and value
 * attributes. The second, recent_stat_list, holds one recent_stat element per recent series, whose
 * content is the comma-joined values. Each nesting level gets its indent from childIndent, so the
 * caller only passes the indent of the outer element.
 */
package gov.nih.nlm.uncommon.math.stats;

import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

/****
Provides a set of utility procedures for 
dumping Stats objects to XML.
**/

public abstract class StatsToXML extends O2XRenderer {

    //****
    // Conversions - Objects

    protected void statListToXML(StringBuffer ioBuffer, Stats inStats, int inIndent) {
        addStartTag(ioBuffer,"stat_list",null,inIndent,false);
        int theChildIndent = childIndent(inIndent);

        StatInfo theStatInfo = inStats.getStatInfo();
        for (int i = 0; i < theStatInfo.getNStats(); i++) {
            // A new attribute buffer per statistic keeps one element's attributes from carrying
            // into the next.
            StringBuffer theAttrBuffer = new StringBuffer();
            makeAttribute(theAttrBuffer,"name", theStatInfo.getStatName(i));
            makeAttribute(theAttrBuffer,"value", inStats.getStatValue(i));
            addEmptyTag(ioBuffer,"stat",theAttrBuffer,theChildIndent);
        }
        addEndTag(ioBuffer,"stat_list",inIndent,false);
    }

    protected void recentStatListToXML(StringBuffer ioBuffer, Stats inStats, int inIndent) {
        addStartTag(ioBuffer,"recent_stat_list",null,inIndent,false);
        int theChildIndent = childIndent(inIndent);

        StatInfo theRecentStatInfo = inStats.getRecentStatInfo();
        for (int i = 0; i < theRecentStatInfo.getNStats(); i++) {
            StringBuffer theAttrBuffer = new StringBuffer();
            makeAttribute(theAttrBuffer,"name", theRecentStatInfo.getStatName(i));
            // Every entry of the recent array is joined, not only the ten that Stats.report
            // prints; an array built by makeEmptyRecentStatsArray yields 30 values.
            addTagWithContent(ioBuffer,"recent_stat",theAttrBuffer,
                              ReportUtils.join(inStats.getRecentStatValues(i),","),
                              theChildIndent, true);
        }
        addEndTag(ioBuffer,"recent_stat_list",inIndent,false);
    }

    public void statsToXML(String inTagName, StringBuffer ioBuffer, Stats inStats, int inIndent) {
        StringBuffer theAttrBuffer = new StringBuffer();
        // The interval must be an index from 0 to 5, because intervalToName indexes kIntervalNames
        // directly; kUnknownInterval (-1) would throw ArrayIndexOutOfBoundsException.
        makeAttribute(theAttrBuffer,"interval", Aggregator.intervalToName(inStats.getInterval()));
        addStartTag(ioBuffer,inTagName,theAttrBuffer,inIndent,false);

        int theChildIndent = childIndent(inIndent);

        statListToXML(ioBuffer, inStats, theChildIndent);

        recentStatListToXML(ioBuffer, inStats, theChildIndent);

        addEndTag(ioBuffer,inTagName,inIndent,false);
    }

}
