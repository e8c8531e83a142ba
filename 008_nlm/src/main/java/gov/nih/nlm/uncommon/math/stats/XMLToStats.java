/*
 * Turns parsed XML elements into statistics values as an X2OBuilder. buildObject picks a builder
 * by tag name, and each child element's result is what its parent later receives from
 * getRequiredElements, getOptionalElements or getRequiredSingleElement. A stat element yields its
 * value attribute as a string, and stat_list parses those strings into a double array. A
 * recent_stat yields its text, and recent_stat_list splits each text on commas into a fixed-width
 * row. buildStats combines an interval attribute with one stat_list and one recent_stat_list and
 * passes them to newStats to produce a Stats object.
 */
package gov.nih.nlm.uncommon.math.stats;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public abstract class XMLToStats
        extends X2OBuilder
{
    protected static final String kStatListTag = "stat_list";
    protected static final String kRecentStatListTag = "recent_stat_list";
    protected static final String kStatTag = "stat";
    protected static final String kRecentStatTag = "recent_stat";

    /**
     * Each id must equal its tag's position in the array given to kKnownTagLookup, because
     * buildObject switches on the index that lookup returns.
     */
    protected static final int kStatListTagId = 0;
    protected static final int kRecentStatListTagId = 1;
    protected static final int kStatTagId = 2;
    protected static final int kRecentStatTagId = 3;

    protected static final ByteDataRAMHashStore kKnownTagLookup =
            new ByteDataRAMHashStore(new String[] {
                    kStatListTag,
                    kRecentStatListTag,
                    kStatTag,
                    kRecentStatTag});

    private String buildStat(X2OData inX2OData,
                             Locator inLocator)
            throws SAXException
    {
        return getRequiredAttribute(inX2OData, inLocator, "value");
    }

    private String buildRecentStat(X2OData inX2OData,
                                   Locator inLocator)
            throws SAXException
    {
        return getRequiredText(inX2OData, inLocator);
    }

    private double[] buildStatList(X2OData inX2OData,
                                   Locator inLocator)
            throws SAXException
    {
        // Each child is the String built by buildStat; a value that Double.parseDouble rejects
        // throws NumberFormatException rather than a SAXException.
        ArrayList theStatList = getRequiredElements(inX2OData, inLocator, kStatTag);
        double[] theStats = new double[theStatList.size()];
        for (int i = 0; i < theStats.length; i++) {
            theStats[i] = Double.parseDouble((String) theStatList.get(i));
        }
        return theStats;
    }

    private double[][] buildRecentStatList(X2OData inX2OData,
                                           Locator inLocator)
            throws SAXException
    {
        // The recent stats are optional, so no children gives a zero-row array.
        ArrayList theRecentStatsList = getOptionalElements(inX2OData,
                                                           inLocator,
                                                           kRecentStatTag);
        // Every row has exactly 30 columns: fewer values leave the rest at 0.0, so "1,2.5,3" gives
        // 1.0, 2.5, 3.0 then 27 zeros, and more than 30 values throw
        // ArrayIndexOutOfBoundsException.
        double[][] theRecentStats = new double[theRecentStatsList.size()][30];
        for (int i = 0; i < theRecentStats.length; i++) {
            // StringTokenizer treats consecutive commas as one, so "1,,2" yields two values, not
            // three.
            StringTokenizer theTokenizer =
                    new StringTokenizer((String) theRecentStatsList.get(i), ",");
            int j = 0;
            while (theTokenizer.hasMoreTokens()) {
                theRecentStats[i][j] = Double.parseDouble(theTokenizer.nextToken());
                j++;
            }
        }
        return theRecentStats;
    }

    /**
     * It is not reached from buildObject in this class. It fails with a SAXParseException located
     * at the element when the trimmed interval name is unknown to Aggregator, and the message
     * quotes the untrimmed text.
     */
    protected Stats buildStats(X2OData inX2OData,
                               Locator inLocator)
            throws SAXException
    {
        // first we get the interval
        String theIntervalName =
                getRequiredAttribute(inX2OData, inLocator, "interval");
        int theInterval = Aggregator.nameToInterval(theIntervalName.trim());
        if (theInterval == Aggregator.kUnknownInterval) {
            throw new SAXParseException("Invalid attribute, interval=\"" +
                                        theIntervalName + "\", in <" +
                                        inX2OData.getTagName() + ">", inLocator);
        }

        // next we get the stat list
        double[] theStats = (double[]) getRequiredSingleElement(inX2OData,
                                                                inLocator,
                                                                kStatListTag);

        // next we get the recent stat list
        double[][] theRecentStats = (double[][]) getRequiredSingleElement(inX2OData,
                                                                          inLocator,
                                                                          kRecentStatListTag);

        // now create the object, specializing as needed
        return newStats(inX2OData.getTagName(), theStats, theRecentStats, theInterval);
    }

    /**
     * Overriding this produces a concrete Stats for the given tag name; this version returns null.
     */
    protected Stats newStats(String inTagName,
                             double[] inStats,
                             double[][] inRecentStats,
                             int inInterval)
            throws SAXException
    {
        return null;
    }

    @Override
    public Object buildObject(X2OData inX2OData,
                              Object inLocalState,
                              Locator inLocator)
            throws SAXException
    {
        // Tags outside the four known names fall through the switch to the superclass builder.
        switch ((int) kKnownTagLookup.getIndex(inX2OData.getTagName())) {
            case kStatListTagId:
                return buildStatList(inX2OData, inLocator);
            case kRecentStatListTagId:
                return buildRecentStatList(inX2OData, inLocator);
            case kStatTagId:
                return buildStat(inX2OData, inLocator);
            case kRecentStatTagId:
                return buildRecentStat(inX2OData, inLocator);
        }
        return super.buildObject(inX2OData, inLocalState, inLocator);
    }
}
