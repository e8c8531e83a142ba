package gov.nih.nlm.uncommon.xml.x2o;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Bare bones X2O XML-RPC support.  Converts XML into X2OData.
 */
public class 
XMLRPCUtils extends X2OBuilder
{

  /**
   * Required implementation.
   */
  public Object
  buildObject(
    X2OData inX2OData,
    Object inLocalState,
    Locator inLocator) throws SAXException
  {
  // Point each child element of the copy back to the copy as its parent

    X2OData theX2OData = inX2OData.copyData(null);

    int theNElements = theX2OData.getNElements();

    for (int i = 0; i < theNElements; i++)
    {
      X2OData theSubX2OData =
        (X2OData) theX2OData.getElement(i);

      // copyData(null) returns a root with no parent; each direct child is pointed back at the
      // copy so parent links stay inside the new tree.
      theSubX2OData.mParentX2OData = theX2OData;
    }

    return theX2OData;
  }

  // ------------------------------------------------------------------------  

  /**
   * Converter.
   */
  public static X2OData
  xmlToData(String inXML) throws SAXException
  {
    // A new parser per call, so concurrent calls share no parse state.
    X2OParser theX2OParser = new X2OParser(new XMLRPCUtils());
    X2OData theX2OData = (X2OData) theX2OParser.xmlToObject(inXML);

    return theX2OData;
  }
}
