/*
 * Turns parsed server statistics XML back into objects, mirroring ServerStatsToXML. buildObject
 * chooses a builder by tag name. "announcement" becomes an Announcement from its required time
 * attribute and optional text. "server_stats" becomes a ServerStats from its interval attribute,
 * its stat_list and recent_stat_list children and an optional announcement child. Any other tag
 * goes to the generic XMLToStats handling. Child elements are read back as already-built objects
 * and cast, so they must have been built before their parent.
 */
package gov.nih.nlm.uncommon.rpc.server;

import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.math.stats.Stats;
import gov.nih.nlm.uncommon.math.stats.XMLToStats;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XMLToServerStats extends XMLToStats {
    
    static final String kAnnouncementTag = "announcement";
    static final String kServerStatsTag = "server_stats";
    
    public XMLToServerStats() {
        super();
        }
    
    protected Announcement buildAnnouncement( X2OData inX2OData,
            Locator inLocator ) throws SAXException {
        // A missing or non-numeric time raises a SAXException tied to the locator's position.
        long theTime = getRequiredLongAttribute( inX2OData, inLocator, "time" );
        // When there is no text, the announcement's text is null.
        String theText = getOptionalText( inX2OData, inLocator, null );
        return new Announcement( theTime, theText );
        }
        
    @Override
    protected Stats buildStats( X2OData inX2OData, Locator inLocator )
            throws SAXException {
        String theIntervalName = getRequiredAttribute( inX2OData, inLocator, "interval" );
        // Whitespace around the name is ignored, but an unrecognized name returns kUnknownInterval
        // and is rejected below with the original, untrimmed value.
        int theInterval = Aggregator.nameToInterval( theIntervalName.trim() );
        if( theInterval == Aggregator.kUnknownInterval )
            throw new SAXParseException(
                "Invalid attribute, interval=\"" + theIntervalName + "\", in <" +
                    inX2OData.getTagName() + ">", inLocator );
        // Both lists are required exactly once. Their objects are produced by the superclass
        // builders for those tags.
        double[] theStats = (double[])getRequiredSingleElement(
            inX2OData, inLocator, "stat_list" );
        double[][] theRecentStats = (double[][])getRequiredSingleElement(
            inX2OData, inLocator, "recent_stat_list" );
        // Returns the first announcement child or, going by the null check in ServerStatsToXML,
        // null when there is none.
        Announcement theAnnouncement = (Announcement)
            inX2OData.getFirstElement( kAnnouncementTag );
        return new ServerStats( theStats, theRecentStats, theInterval, theAnnouncement );
        }
    
    @Override
    public Object buildObject( X2OData inX2OData, Object inLocalState,
            Locator inLocator ) throws SAXException {
        // Tags are compared exactly and case-sensitively.
        if( inX2OData.getTagName().equals( kAnnouncementTag ) )
            return buildAnnouncement( inX2OData, inLocator );
        else if( inX2OData.getTagName().equals( kServerStatsTag ) )    
            return buildStats( inX2OData, inLocator );
        else
            return super.buildObject( inX2OData, inLocalState, inLocator );
        }
        
    } // end, class XMLToServerStats
