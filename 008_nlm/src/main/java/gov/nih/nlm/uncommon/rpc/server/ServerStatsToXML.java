/*
 * Renders a ServerStats object as XML. The document is a "server_stats" element that carries the
 * interval as a named attribute. Its children are, in order, the flat statistic list, the recent
 * statistic list and, when one is present, an "announcement" element holding the time attribute
 * and the announcement text. The entry point is objectToXML, which hands the object to
 * serverStatsToXML.
 */
package gov.nih.nlm.uncommon.rpc.server;

import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.math.stats.StatsToXML;

public class ServerStatsToXML extends StatsToXML {

    public ServerStatsToXML() {
        super();
        }

    ////////////////////////////////////////////////////////////////////////////////

    public void announcementToXML( StringBuffer inBuffer,
            Announcement inAnnouncement, int inIndent ) {
        StringBuffer theAttrBuffer = new StringBuffer();
        makeAttribute( theAttrBuffer, "time", inAnnouncement.getTime() );
        addTagWithContent( inBuffer, "announcement", theAttrBuffer,
            inAnnouncement.getText(), inIndent, true );
        }

    public void serverStatsToXML( StringBuffer inBuffer,
                                 ServerStats inStats, int inIndent ) {
        StringBuffer theAttrBuffer = new StringBuffer();
        // The interval is written as a name, not a number; XMLToServerStats parses the same name
        // back with Aggregator.nameToInterval.
        makeAttribute( theAttrBuffer, "interval",
            Aggregator.intervalToName( inStats.getInterval() ) );
        addStartTag( inBuffer, "server_stats", theAttrBuffer, inIndent, false );
        // The children are indented one level deeper than the enclosing tag.
        int theChildIndent = childIndent( inIndent );
        statListToXML( inBuffer, inStats, theChildIndent );
        recentStatListToXML( inBuffer, inStats, theChildIndent );
        // A stats object without an announcement gets no announcement child, so the reader finds
        // none and stores null.
        Announcement theAnnouncement = inStats.getAnnouncement();
        if( theAnnouncement != null )
            announcementToXML( inBuffer, theAnnouncement, theChildIndent );
        addEndTag( inBuffer, "server_stats", inIndent, false );
        }

    @Override
    public void objectToXML( StringBuffer inBuffer, Object inObject, int inIndent ) {
        // The cast throws ClassCastException if anything other than a ServerStats is passed in.
        serverStatsToXML( inBuffer, (ServerStats)inObject, inIndent );
        }

    } // end, class ServerStatsToXML
