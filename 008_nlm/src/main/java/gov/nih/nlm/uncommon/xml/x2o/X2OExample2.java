package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
** A slightly more involved example of using low-level parsing for X2OData 
** operations.
**
** @see X2OExample1
** @see X2OExample3
** @see X2OBuilder
*/
public class X2OExample2 {

 /////////////////////////////////////////////////////////////////////////////
 //                             CONSTANTS                                   //
 /////////////////////////////////////////////////////////////////////////////
  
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
  "  <item id=\"ABC-314161-XYZ\" last_updated=\"02/02/1998\">\n" +
  "    <name>19 inch monitor</name>\n" +
  "    <name>Ultra XYZ monitor</name>\n" +
  "    <price>$69.99</price>\n" +
  "  </item>\n" +
  "\n" +
  "</catalog>";

 /////////////////////////////////////////////////////////////////////////////
 //                            SUB CLASSES                                  //
 /////////////////////////////////////////////////////////////////////////////
  
  /**
  ** A simple class representing the interesting parts of our catalogs.
  */
  public static class Catalog extends DebugObject {
    private Date mLastUpdated = null;
    /**
     * Both maps are copied by the getters so a caller cannot change the catalog's lookup tables.
     */
    private HashMap mIdMap = null;
    private HashMap mNameMap = null;
    public Catalog(Date inLastUpdated, HashMap inIdMap, HashMap inNameMap) {
      mLastUpdated = inLastUpdated;
      mIdMap = inIdMap;
      mNameMap = inNameMap;
    }
    public Date getLastUpdated() { return( mLastUpdated ); }
    /**
     * The item count is the number of distinct ids, so items sharing an id count once.
     */
    public int getNItems() { return( mIdMap.size() ); }
    public HashMap getIdMap() { return( (HashMap) mIdMap.clone() ); }
    public Item getItemForId(String inId) { return( (Item) mIdMap.get(inId) ); }
    public HashMap getNameMap() { return( (HashMap) mNameMap.clone() ); }
    public Item getItemForName(String inName) { return( (Item) mNameMap.get(inName) ); }
  }
  
  /**
  ** A simple class representing the interesting parts of each catalog item.
  */
  public static class Item extends DebugObject {
    private String mId = null;
    private String[] mNames = null;
    /**
     * The value -1.0 only marks an unset price; a built Item always holds a price above 0.
     */
    private double mPrice = -1.0;
    private Date mLastUpdated = null;
    public Item(String inId, String[] inNames, double inPrice, Date inLastUpdated) {
      mId = inId;
      mNames = inNames;
      mPrice = inPrice;
      mLastUpdated = inLastUpdated;
    }
    public String getId() { return( mId ); }
    public int getNNames() { return( mNames.length ); }
    public String getName(int inIndex) { return( mNames[inIndex] ); }
    /**
     * Callers get a copy so the stored names cannot be changed from outside.
     */
    public String[] getNames() { return( mNames.clone() ); }
    public double getPrice() { return( mPrice ); }
    public Date getLastUpdated() { return( mLastUpdated ); }
  }
  
  /** 
  ** A subclass of X2OBuilder used to custom process X2OData objects and return
  ** the interesting parts.
  */
  public static class CatalogBuilder extends X2OBuilder {
    // Parameter to determine whether or not we'll process all name elements
    // for a given item, or only the first (if present).
    private boolean mUseOnlyFirstName = false;
    // A simple date format for our catalog documents.
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
    // Create the builder
    public CatalogBuilder(boolean inUseOnlyFirstName) {
      mUseOnlyFirstName = inUseOnlyFirstName;
    }
    // We won't bother to use local state here, but instead rely on our ability
    // to look back at the parent's X2OData for other values we need.
    // We'll capture the id attribute from the item element, the trimmed text of
    // the name elements, and the price element's value as a Double.
    @Override
    public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator) throws SAXException {
      String theTagName = inX2OData.getTagName();
      if (theTagName.equals("catalog")) {
        // Capture the required last_updated attribute.
        String theLastUpdatedString = inX2OData.getAttributeValue("last_updated");
        if (theLastUpdatedString == null) {
          // The catalog date is required because items without their own date take it from here.
          throw new SAXParseException("Missing last_updated", inLocator);
        }
        Date theLastUpdated = null;
        try {
          theLastUpdated = mSimpleDateFormat.parse(theLastUpdatedString);
        } catch (Exception exception) {
          throw new SAXParseException("Invalid last_updated=\""+theLastUpdatedString+"\"", inLocator);
        }
        // Get the item list.
        ArrayList theItemList = inX2OData.getElements("item");
        if (theItemList == null || theItemList.size() == 0) {
          throw new SAXParseException("Missing item", inLocator);
        }
        // Build the id Map of Items.
        HashMap theIdMap = new HashMap();
        int theNItems = theItemList.size();
        for (int i=0; i<theNItems; ++i) {
          Item theItem = (Item) theItemList.get(i);
          // Later items replace earlier ones with the same id in the map.
          theIdMap.put( theItem.getId(), theItem );
        }
        // Build the name Map of Items.  
        HashMap theNameMap = new HashMap();
        for (int i=0; i<theNItems; ++i) {
          Item theItem = (Item) theItemList.get(i);
          int theNNames = theItem.getNNames();
          for (int j=0; j<theNNames; ++j) {
            // A name shared by two items maps to the last of them; with mUseOnlyFirstName only
            // first names are indexed.
            theNameMap.put( theItem.getName(j), theItem );
          }
        }
        // Construct the Catalog Object
        return( new Catalog(theLastUpdated, theIdMap, theNameMap) );
      } else if (theTagName.equals("item")) {
        // Capture the id attribute from the item element.
        String theId = inX2OData.getAttributeValue("id");
        if (theId == null) {
          throw new SAXParseException("Missing id", inLocator);
        }
        // An id that is empty or only whitespace is rejected just like a missing one.
        theId = theId.trim();
        if (theId.length() == 0) {
          throw new SAXParseException("Missing id", inLocator);
        }
        // Capture name(s)
        ArrayList theNameList = inX2OData.getElements("name");
        if (theNameList == null || theNameList.size() == 0) {
          throw new SAXParseException("Missing name", inLocator);
        }
        String[] theNames = null;
        if (mUseOnlyFirstName) {
          // With mUseOnlyFirstName set, the extra names are dropped, e.g. the second item keeps
          // only "17 inch monitor".
          theNames = new String[] {(String) theNameList.get(0)};
        } else {
          theNames = (String[]) theNameList.toArray( new String[theNameList.size()] );
        }
        // Capture price and convert it to a double
        Double thePriceDouble = (Double) inX2OData.getFirstElement("price");
        if (thePriceDouble == null) {
          throw new SAXParseException("Missing price", inLocator);
        }
        double thePrice = thePriceDouble.doubleValue();
        // Capture the last_updated attribute if present.  If missing, use
        // the one on the parent catalog.
        String theLastUpdatedString = inX2OData.getAttributeValue("last_updated");
        if (theLastUpdatedString == null) {
          // This looks at the parent's raw attributes, so the catalog date string is parsed again
          // here for each item.
          theLastUpdatedString = inX2OData.getParentX2OData().getAttributeValue("last_updated");
        }
        if (theLastUpdatedString == null) {
          throw new SAXParseException("Missing last_updated", inLocator);
        }
        Date theLastUpdated = null;
        try {
          theLastUpdated = mSimpleDateFormat.parse(theLastUpdatedString);
        } catch (Exception exception) {
          throw new SAXParseException("Invalid last_updated=\""+theLastUpdatedString+"\"", inLocator);
        }
        // Construct the Item Object
        return( new Item(theId, theNames, thePrice, theLastUpdated) );
      } else if (theTagName.equals("name")) {
        // Process an element with tag "name"
        String theName = inX2OData.getText();
        if (theName == null) {
          throw new SAXParseException("Missing name", inLocator);
        }
        // Names are trimmed, so surrounding whitespace never reaches the maps.
        theName = theName.trim();
        if (theName.length() == 0) {
          throw new SAXParseException("Missing name", inLocator);
        }
        return( theName );
      } else if (theTagName.equals("price")) {
        // Process an element with tag "price".
        String thePriceString = inX2OData.getText();
        if (thePriceString == null) {
          throw new SAXParseException("Missing price", inLocator);
        }
        thePriceString = thePriceString.trim();
        // A leading "$" is removed and the rest trimmed again, e.g. " $ 49.99 " becomes "49.99".
        if (thePriceString.startsWith("$")) {
          thePriceString = thePriceString.substring(1).trim();
        }
        if (thePriceString.length() == 0) {
          throw new SAXParseException("Missing price", inLocator);
        }
        double thePrice = -1.0;
        try {
          // A parse failure leaves the price at -1.0, so bad text and a zero or negative price all
          // fall to the same error below.
          thePrice = Double.parseDouble(thePriceString);
        } catch (Exception exception) {
        }
        if (thePrice <= 0.0) {
          throw new SAXParseException("Invalid price", inLocator);
        }
        return( new Double(thePrice) );
      } else {
        // Use default behavior
        return( super.buildObject(inX2OData, inLocalState, inLocator) );
      }
    }
  }
  
 /////////////////////////////////////////////////////////////////////////////
 //                          USAGE EXAMPLE                                  //
 /////////////////////////////////////////////////////////////////////////////
  
  public static void run() throws Exception {
    System.out.println();
    System.out.println("Original XML:");
    System.out.println();
    System.out.println( kSampleXML );
    System.out.println();
    // Convert the XML to our sample Catalog (UseOnlyFirstName=true).
    Catalog theCatalog = (Catalog) new X2OParser( new CatalogBuilder(true) ).xmlToObject( kSampleXML );
    // Render the Catalog to text.
    System.out.println();
    System.out.println("Converted object (UseOnlyFirstName=true):");
    System.out.println();
    System.out.println( DebugObject.getDebugString(theCatalog) );
    System.out.println();
    // Convert the XML to our sample Catalog (UseOnlyFirstName=false).
    theCatalog = (Catalog) new X2OParser( new CatalogBuilder(false) ).xmlToObject( kSampleXML );
    // Render the Catalog to text.
    System.out.println();
    System.out.println("Converted object (UseOnlyFirstName=false):");
    System.out.println();
    System.out.println( DebugObject.getDebugString(theCatalog) );
    System.out.println();
  }
  
  public static void main(String[] args) {
    try {
      run();
    } catch (Throwable exception) {
      System.err.println( ExceptionUtils.report(exception) );
      System.exit( 1 );
    }
  }
  
}
