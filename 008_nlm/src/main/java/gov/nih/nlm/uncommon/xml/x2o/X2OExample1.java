package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
** A simple example of using low-level parsing for X2OData operations.
**
** @see X2OExample2
** @see X2OExample3
** @see X2OBuilder
*/
public class X2OExample1 {

  /////////////////////////////////////////////////////////////////////////////
  //                             CONSTANTS                                   //
  /////////////////////////////////////////////////////////////////////////////
  
   static final String kSampleXML =
  "<item id=\"ABC-314159-XYZ\">\n" +
  "  <name test=\"invisible\">15 inch monitor</name>\n" +
  "  <price test='invisible'>$49.99</price>\n" +
  "</item>";

  /////////////////////////////////////////////////////////////////////////////
  //                            SUB CLASSES                                  //
  /////////////////////////////////////////////////////////////////////////////
  
  /**
  ** A simple class representing the interesting attributes in "item" elements.
  */
  public static class Item extends DebugObject {
    /**
     * An immutable holder for the three values read from a single item element.
     */
    private String mId = null;
    private String mName = null;
    private String mPrice = null;
    public Item(String inId, String inName, String inPrice) {
      mId = inId;
      mName = inName;
      mPrice = inPrice;
    }
    public String getId() { return( mId ); }
    public String getName() { return( mName ); }
    public String getPrice() { return( mPrice ); }
  }
  
  /** 
  ** A subclass of X2OBuilder used to custom process X2OData objects and return
  ** the interesting parts.
  */
  public static class ItemBuilder extends X2OBuilder {
    // We won't use it here, but typically you'd create a local state for each
    // item when the item element is started, capture the interesting values
    // in that state for each element encountered thereunder, and then construct
    // an item object when the item element is ended.
    @Override
    public Object createLocalState(X2OData inX2OData, Object inParentState, Locator inLocator) throws SAXException {
      return( null );
    }
    // We'll capture the id attribute from the item element, the text of
    // the name element, and the character data for the price element
    // (e.g.- $49.99).
    @Override
    public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator) throws SAXException {
      // The tag name matches a name element at any depth, whereas the full path matches only the
      // specific position under item.
      String theTagName = inX2OData.getTagName();
      String theFullPath = inX2OData.getFullPath();
      // Because children are built first, the name and price children already hold the Strings
      // returned by the branches below when the root item is reached.
      if (theFullPath.equals("item")) {
        // Process the root element with tag "item"
        String theId = inX2OData.getAttributeValue("id");
        // The cast depends on the name branch below returning the element text as a String.
        String theName = (String) inX2OData.getFirstElement("name");
        // The price text is kept as written, with its "$" sign, since no parsing is done on it.
        String thePrice = (String) inX2OData.getFirstElement("price");
        // Abbreviated error handling.  For example, you may want to make sure
        // the id is nonempty and non-whitespace only.
        return( new Item(theId, theName, thePrice) );
      } else if (theTagName.equals("name")) {
        // Process an element with tag "name", e.g.- "item/name"
        return( inX2OData.getText() );
      } else if (theFullPath.equals("item/price")) {
        // Process a SPECIFIC element with tag "price", i.e.- "item/price"
        return( inX2OData.getText() );
      } else {
        // Otherwise, something we're not interested in.  Use default behavior.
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
    // Create the XML to Object parser with X2OBuilder subclass instances.
    ItemBuilder theItemBuilder = new ItemBuilder();
    // The parser calls the builder for each element, and the object built for the root element is
    // what xmlToObject returns.
    X2OParser theX2OParser = new X2OParser(theItemBuilder);
    // Convert the XML to our sample Item
    Item theItem = (Item) theX2OParser.xmlToObject(kSampleXML);
    // Can all be done in a single line when required.
    theItem = (Item) new X2OParser( new ItemBuilder() ).xmlToObject( kSampleXML );
    // Render the Item to text.
    System.out.println();
    System.out.println("Converted object:");
    System.out.println();
    System.out.println( DebugObject.getDebugString(theItem) );
    System.out.println();
  }
  
  public static void main(String[] args) {
    try {
      run();
    } catch (Throwable exception) {
      // Any failure, including parse errors, is reported and the exit status is set to 1.
      System.err.println( ExceptionUtils.report(exception) );
      System.exit( 1 );
    }
  }
  
}
