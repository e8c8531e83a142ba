package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**************************************************************************
* Example of converting XML to an object tree with pooled parsers, timing
* a large number of conversions.
**************************************************************************/
public class X2OExample6 
{
    //========================================================================
    //	Static Definitions
    //========================================================================

    static final String kSampleXML =
        "<catalog last_updated=\"01/01/1999\">\n" +
        "\n" +
        "  <item id=\"ABC-314159-XYZ\">\n" +
        "    <name>15 inch monitor</name>\n" +
        "    <name>Base XYZ monitor</name>\n" +
        "    <price>$49.99</price>\n" +
        "  </item>\n" +
        "\n" +
        "  <item id=\"ABC-314160-XYZ\">\n" +
        "    <name>17 inch monitor</name>\n" +
        "    <name>Custom XYZ monitor</name>\n" +
        "    <name>Standard monitor</name>\n" +
        "    <price>$59.99</price>\n" +
        "  </item>\n" +
        "\n" +
        "  <item id=\"ABC-314161-XYZ\">\n" +
        "    <name>19 inch monitor</name>\n" +
        "    <name>Ultra XYZ monitor</name>\n" +
        "    <price>$69.99</price>\n" +
        "  </item>\n" +
        "\n" +
        "</catalog>";

    private static final String kCatalogTag = "catalog";
    private static final String kItemTag = "item";
    private static final String kNameTag = "name";
    private static final String kPriceTag = "price";

    private static final int kCatalogTagId = 0;
    /**
     * The tag ids are consecutive from 0 and are listed in the same order as the strings given to
     * kKnownTagLookup; adding a tag means extending both in step.
     */
    private static final int kItemTagId = kCatalogTagId +1;
    private static final int kNameTagId = kItemTagId +1;
    private static final int kPriceTagId = kNameTagId +1;

    /**
     * This lookup and the tag ids above are not used by CatalogBuilder, which compares tag names
     * as strings.
     */
    private static final ByteDataRAMHashStore kKnownTagLookup =
        new ByteDataRAMHashStore(
            new String[] {
                kCatalogTag,
                kItemTag,
                kNameTag,
                kPriceTag
            });

    //========================================================================
    //	Public Static Inner Classes With Members
    //========================================================================

    /*************************************************************************
    * Class to hold catalog information
    *************************************************************************/
    public static class Catalog
        extends DebugObject
    {
        //----------------------------------------------------------------
        // Instance Data Members
        //----------------------------------------------------------------

        private Date mLastUpdated
            = null;
        /**
         * Both maps are shared with the caller by the constructor; the getters hand out shallow
         * clones, so the Items inside are still shared.
         */
        private HashMap mIdMap      // keys are String
            = null;                 // elements are Items
        /**
         * An item with several names has one entry per name here, so there are more entries than
         * items; for example, the sample's three items give seven entries.
         */
        private HashMap mNameMap    // keys are String
            = null;                 // elements are Items

        /*********************************************************************
        * Constructor
        *********************************************************************/
        public Catalog(
            Date inLastUpdated,
            HashMap inIdMap,
            HashMap inNameMap)
        {
            mLastUpdated = inLastUpdated;
            mIdMap = inIdMap;
            mNameMap = inNameMap;
        }

        /*********************************************************************
        * Access methods
        *********************************************************************/

        // Returns the Date the catalog was last updated
        public Date getLastUpdated() { return mLastUpdated; }

        // Returns then number of items in the catalog
        public int getNItems() { return mIdMap.size(); }

        // Returns a new copy the map from ID to Item
        public HashMap getIdMap() { return (HashMap)mIdMap.clone(); }

        // Returns the Item with the given id, or null if not in map
        public Item getItemForId(String inId)
            { return (Item)mIdMap.get(inId); }

        // Returns a new copy the map from name to Item
        public HashMap getNameMap() { return (HashMap)mNameMap.clone(); }

        // Returns the Item with the given name, or null if not in map
        public Item getItemForName(String inName)
            { return (Item)mNameMap.get(inName); }
    }

    /*************************************************************************
    * Class to hold item information
    *************************************************************************/
    public static class Item
        extends DebugObject
    {
        //----------------------------------------------------------------
        // Instance Data Members
        //----------------------------------------------------------------

        private String mId
            = null;
        private String[] mNames
            = null;
        /**
         * -1.0 is only a default; buildPrice rejects prices that are not above zero, so built
         * items always have a positive price.
         */
        private double mPrice
            = -1.0;
        private Date mLastUpdated
            = null;

        /*********************************************************************
        * Constructor
        *********************************************************************/
        public Item(
            String inId,
            String[] inNames,
            double inPrice,
            Date inLastUpdated)
        {
            mId = inId;
            mNames = inNames;
            mPrice = inPrice;
            mLastUpdated = inLastUpdated;
        }

        /*********************************************************************
        * Access methods
        *********************************************************************/

        // Returns the ID
        public String getId() { return mId; }

        // Returns the number of names
        public int getNNames() { return mNames.length; }

        // Returns the name by index (0..getNNames()-1) from the internal
        // name array
        public String getName(int inIndex) { return mNames[inIndex]; }

        // Returns a new copy the internal name array
        public String[] getNames()
            { return mNames.clone(); }

        // Returns the price
        public double getPrice() { return mPrice; }

        // Returns the Date the item was last updated or null if unknown
        public Date getLastUpdated() { return mLastUpdated; }
    }

    //========================================================================
    //	Builders
    //========================================================================

    /*************************************************************************
    * Concrete implementation of X2OBuilder
    *
    * This version handles tags special for the example:
    *  - catalog
    *  - item
    *  - name
    *  - price
    *
    * All other tags are handled by letting the superclass handle them.
    *************************************************************************/
    public static class CatalogBuilder
        extends X2OBuilder
    {
        // We'll use this formatter to always do this formatting the same
        // way no matter from where it is called
        private SimpleDateFormat mSimpleDateFormat
            = new SimpleDateFormat("MM/dd/yyyy");

        /*********************************************************************
        * Returns state needed for creating objects
        *
        * inParentState is the return value from the parent's call to
        * createLocalState() or is null for the root element.
        * 
        * The return value will be passed back to the matching call to
        * buildObject().
        *
        * The supplied tag data does not include the children -- but
        * includes everything else about the starting tag.
        *
        * This implementation returns the latest update date for the catalog.
        *
        * @param inX2OData the tag and its contents
        * @param inParentState state returned for the parent's call to this
        *   method, or null for the root element
        * @param inLocator when callback located (if known or null)
        * @return state for creating the mapped object
        * @throws SAXException on any error
        *********************************************************************/
        public Object createLocalState(
            X2OData inX2OData,
            Object inParentState,
            Locator inLocator)
            throws SAXException
        {
            String theTagName = inX2OData.getTagName();

            // Only the catalog element produces new state, its parsed date; all descendants
            // inherit it, so items can fall back to the catalog's date.
            if (theTagName.equals("catalog")) {
                // Catalog case

                // Must have last updated date
                String theLastUpdatedString =
                    inX2OData.getAttributeValue("last_updated");
                if (theLastUpdatedString == null) {
                    throw new SAXParseException(
                        "Missing last_updated",
                        inLocator);
                }

                // Parse date
                try {
                    // The pattern is MM/dd/yyyy, so "01/01/1999" parses to January 1, 1999; any
                    // parse failure is reported as a SAXParseException with the location.
                    Date theLastUpdated =
                        mSimpleDateFormat.parse(theLastUpdatedString);

                    // Return State
                    return theLastUpdated;
                } catch (Exception theException) {
                    throw new SAXParseException(
                        "Invalid last_updated=\"" +
                        theLastUpdatedString + "\"",
                        inLocator);
                }
            }

            // Not our tag -- return parent state
            return inParentState;
        }

        /*********************************************************************
        * Builds an object from the given tag data
        *
        * The supplied tag data does not include the children -- but
        * includes everything else about the starting tag.
        *
        * This implementation expects the following tags:
        *  - catalog
        *  - item
        *  - name
        *  - price
        *
        * @param inX2OData the tag data
        * @param inLocalState state returned by createLocalState()
        * @param inLocator when callback located (if known or null)
        * @return the object built
        * @throws SAXException on any error
        *********************************************************************/
        public Object buildObject(
            X2OData inX2OData,
            Object inLocalState,
            Locator inLocator)
            throws SAXException
        {
            String theTagName = inX2OData.getTagName();

            // Dispatch to build methods
            if (theTagName.equals("catalog")) {
                return buildCatalog(inX2OData, inLocalState, inLocator);
            }

            else if (theTagName.equals("item")) {
                return buildItem(inX2OData, inLocalState, inLocator);
            }

            else if (theTagName.equals("name")) {
                return buildName(inX2OData, inLocalState, inLocator);
            }

            else if (theTagName.equals("price")) {
                return buildPrice(inX2OData, inLocalState, inLocator);
            }

            // For everything else, we'll let the superclass provide the
            // default behavior
            return super.buildObject(inX2OData, inLocalState, inLocator);
        }

        /*********************************************************************
        * Builds an object from a catalog element
        *
        * Expect the catalog tag to be:
        *
        *    <catalog last_updated="<U.S. date>">
        *          <item>+
        *    </catalog>
        *
        * Expect each contained item tag to be:
        *
        *    <item id="ABC-314160-XYZ"
        *          [last_updated="<U.S. date>"]>
        *          <name>+
        *          <price>
        *    </item>
        *
        * @param inX2OData the tag data
        * @param inLocalState state returned by createLocalState()
        * @param inLocator when callback located (if known or null)
        * @return the catalog
        * @throws SAXException on any error
        *********************************************************************/
        private Catalog buildCatalog(
            X2OData inX2OData,
            Object inLocalState,
            Locator inLocator)
            throws SAXException
        {
            // This is the Date that createLocalState parsed for this catalog element.
            Date theLastUpdated = (Date)inLocalState;

            // Check for at least one item
            ArrayList theItemList = inX2OData.getElements("item");
            if ((theItemList == null) || (theItemList.size() == 0)) {
                throw new SAXParseException("Missing item", inLocator);
            }

            // Build map from Id to item
            HashMap theIdMap = new HashMap();
            int theNItems = theItemList.size();
            for (int i = 0; i < theNItems; i++) {
                Item theItem = (Item)theItemList.get(i);
                // When two items share an id, the later one replaces the earlier one in the id
                // map.
                theIdMap.put(theItem.getId(), theItem);
            }

            // Build map from name to item
            HashMap theNameMap = new HashMap();
            for (int i = 0; i < theNItems; i++) {
                Item theItem = (Item)theItemList.get(i);
                int theNNames = theItem.getNNames();
                for (int j = 0; j < theNNames; j++) {
                    // When a name appears in more than one item, the last item listed wins in the
                    // name map.
                    theNameMap.put(theItem.getName(j), theItem);
                }
            }

            // Build and return catalog object
            return new Catalog(theLastUpdated, theIdMap, theNameMap);
        }

        /*********************************************************************
        * Builds an object from a item element
        *
        * Expect each contained item tag to be:
        *
        *    <item id="ABC-314160-XYZ"
        *          [last_updated="<U.S. date>"]>
        *          <name>+
        *          <price>
        *    </item>
        *
        * @param inX2OData the tag data
        * @param inLocalState state returned by createLocalState()
        * @param inLocator when callback located (if known or null)
        * @return the item object
        * @throws SAXException on any error
        *********************************************************************/
        private Item buildItem(
            X2OData inX2OData,
            Object inLocalState,
            Locator inLocator)
            throws SAXException
        {
            // Must have Id
            String theId = inX2OData.getAttributeValue("id");
            if (theId == null) {
                throw new SAXParseException("Missing id", inLocator);
            }
            // The id is stored trimmed, so whitespace around it does not affect lookups by id.
            theId = theId.trim();
            if (theId.length() == 0) {
                throw new SAXParseException("Missing id", inLocator);
            }

            // Must have at least one name
            ArrayList theNameList = inX2OData.getElements("name");
            if ((theNameList == null) || (theNameList.size() == 0)) {
                throw new SAXParseException("Missing name", inLocator);
            }
            // The name children are the Strings returned by buildName, already trimmed and not
            // empty.
            String[] theNames = (String[])theNameList.toArray(
                new String[theNameList.size()]);

            // Must have price
            Double thePriceDouble = (Double)inX2OData.getFirstElement("price");
            if (thePriceDouble == null) {
                throw new SAXParseException("Missing price", inLocator);
            }
            double thePrice = thePriceDouble.doubleValue();

            // Must have "last_updated" attribute from state
            // but it may be overriden by this element
            String theLastUpdatedString = inX2OData.getAttributeValue("last_updated");
            Date theLastUpdated;
            if (theLastUpdatedString != null) {
                try {
                    theLastUpdated = mSimpleDateFormat.parse(theLastUpdatedString);
                } catch (Exception theException) {
                    throw new SAXParseException(
                        "Invalid last_updated=\"" +
                        theLastUpdatedString + "\"",
                        inLocator);
                }
            }
            else {
                // With no item-level date, the item inherits the catalog's date from the local
                // state.
                theLastUpdated = (Date)inLocalState;
            }

            // Build and return item object
            return new Item(theId, theNames, thePrice, theLastUpdated);
        }

        /*********************************************************************
        * Builds a name element
        *
        * @param inX2OData the tag data
        * @param inLocalState state returned by createLocalState()
        * @param inLocator when callback located (if known or null)
        * @return the name string
        * @throws SAXException on any error
        *********************************************************************/
        private String buildName(
            X2OData inX2OData,
            Object inLocalState,
            Locator inLocator)
            throws SAXException
        {
            // Must have text
            String theName = inX2OData.getText();
            if (theName == null) {
                throw new SAXParseException("Missing name", inLocator);
            }

            // Trim value
            theName = theName.trim();
            if (theName.length() == 0) {
                throw new SAXParseException("Missing name", inLocator);
            }

            return theName;
        }

        /*********************************************************************
        * Builds a price element
        *
        * @param inX2OData the tag data
        * @param inLocalState state returned by createLocalState()
        * @param inLocator when callback located (if known or null)
        * @return the price
        * @throws SAXException on any error
        *********************************************************************/
        private Double buildPrice(
            X2OData inX2OData,
            Object inLocalState,
            Locator inLocator)
            throws SAXException
        {
            // Must have text
            String thePriceString = inX2OData.getText();
            if (thePriceString == null) {
                throw new SAXParseException("Missing price", inLocator);
            }

            // Trim value
            thePriceString = thePriceString.trim();

            // Skip prefixed '$'
            if (thePriceString.startsWith("$")) {
                // For example, "$ 49.99" becomes "49.99"; only one leading dollar sign is removed.
                thePriceString = thePriceString.substring(1).trim();
            }

            // If that's all, then we don't have a price
            if (thePriceString.length() == 0) {
                throw new SAXParseException("Missing price", inLocator);
            }

            // Parse price
            double thePrice = -1.0;
            try {
                // A parse failure leaves the value at -1.0, so the positive-price check below
                // rejects both text that is not a number and zero or negative prices.
                thePrice = Double.parseDouble(thePriceString);
            } catch (Exception theException) {
                // Ignore error here.  Below we check for a valid price
            }
            if (thePrice <= 0.0) {
                throw new SAXParseException("Invalid price", inLocator);
            }
            
            return new Double(thePrice);
        }
    }

    //========================================================================
    //	Public Static Methods
    //========================================================================

    public static void run()
        throws Exception
    {
        // Pool of parsers sharing the catalog builder
        X2OParserPool theX2OParserPool =
            new X2OParserPool(new CatalogBuilder());

        // Print original XML
        System.out.println();
        System.out.println("Original XML:");
        System.out.println();
        System.out.println(kSampleXML);
        System.out.println();

        // Result of the last conversion
        Catalog theCatalog = null;

        // Run a bunch of conversions and time them
        long theStartTime = System.currentTimeMillis();
        // The same sample is converted 100000 times and only the last catalog is kept, for the
        // timing average.
        for (int i = 0; i < 100000; i++) {
            X2OParser theX2OParser = null;
            try {
                theX2OParser = theX2OParserPool.getX2OParser();
                theCatalog =
                    (Catalog)theX2OParser.xmlToObject(kSampleXML);
                // A parser goes back to the pool only after a successful conversion; on failure it
                // is closed instead, so a parser left in a failed state is not reused.
                theX2OParserPool.putX2OParser(theX2OParser);
            } catch (Exception e) {
                theX2OParserPool.closePoolObject(theX2OParser);
                throw e;
            }
        }
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Print result
        System.out.println();
        System.out.println("Converted object:");
        System.out.println();
        System.out.println(DebugObject.getDebugString(theCatalog));
        System.out.println();
        System.out.println();
        // Elapsed milliseconds divided by 100000.0 gives a fractional average per conversion; for
        // example, 2500 ms gives 0.025.
        System.out.println("Conversions took an average of " + theElapsedTime/100000.0 + " millis");
        System.out.println();
        System.out.println();
    }

    /*************************************************************************
    * "main" for the example.
    *************************************************************************/
    public static void main(String[] args)
    {
        try {
            // Any Throwable is reported on stderr and the process exits with status 1.
            run();
        } catch (Throwable inThrowable) {
            System.err.println(ExceptionUtils.report(inThrowable));
            System.exit(1);
        }
    }
}
