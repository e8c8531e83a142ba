package gov.nih.nlm.uncommon.xml.x2o;

import java.util.ArrayList;

import junit.framework.TestCase;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * x2o: XML parsed into objects, each element built by the builder from its attributes, text and
 * the objects built from its children.
 */
public class X2OParseTest extends TestCase {

  public void testExampleItem() throws Exception {
    X2OExample1.Item theItem = (X2OExample1.Item)
        new X2OParser(new X2OExample1.ItemBuilder()).xmlToObject(X2OExample1.kSampleXML);
    assertEquals("ABC-314159-XYZ", theItem.getId());
    assertEquals("15 inch monitor", theItem.getName());
    assertEquals("$49.99", theItem.getPrice());
  }

  /** Repeated children keep document order per name, and the whole list keeps it too. */
  public void testRepeatedElements() throws Exception {
    X2OBuilder theBuilder = new X2OBuilder() {
      public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator)
          throws SAXException {
        if (inX2OData.getTagName().equals("list")) {
          // Four children: three items and one note.
          assertEquals(4, inX2OData.getNElements());
          assertEquals(3, inX2OData.getNElements("item"));
          // Each child object is the string built below: tag name, attribute count, a colon, then
          // the text; the note has no attributes.
          assertEquals("note0:x", inX2OData.getFirstElement("note"));
          assertEquals("item1:b", inX2OData.getElement("item", 1));
          // Indexes without a name count every child in document order: item, item, note.
          assertEquals("note0:x", inX2OData.getElement(2));
          ArrayList theItems = inX2OData.getElements("item");
          // The list's name attribute goes first, ahead of the items.
          theItems.add(0, getRequiredAttribute(inX2OData, inLocator, "name"));
          return theItems;
        }
        return inX2OData.getTagName() + inX2OData.getAttributeValues().length + ":"
            + inX2OData.getText();
      }
    };
    ArrayList theList = (ArrayList) new X2OParser(theBuilder).xmlToObject(
        "<list name=\"L\">\n  <item id=\"1\">a</item>\n  <item id=\"2\">b</item>\n"
        + "  <note>x</note>\n  <item id=\"3\">c &amp; d</item>\n</list>");
    assertEquals("L", theList.get(0));
    assertEquals("item1:a", theList.get(1));
    assertEquals("item1:b", theList.get(2));
    assertEquals("item1:c & d", theList.get(3));
  }
}
