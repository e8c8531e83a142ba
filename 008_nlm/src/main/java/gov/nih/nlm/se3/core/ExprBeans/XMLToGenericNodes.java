/*
 * Acts as the X2O builder callback that turns each parsed XML element into a GenericNode holding
 * the tag name, attributes and optional text. buildObject is the entry the parser calls; it
 * gathers the element's nested elements, which must already be GenericNode objects, and adopts
 * them as children.
 */
package gov.nih.nlm.se3.core.ExprBeans;

import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.util.ArrayList;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/** To convert from an XML formated search expression to a generic tree of
 ** GenericNode objects.
 */

public class XMLToGenericNodes extends EssieX2OBuilder
{

private void addChildNodes(X2OData inX2OData, GenericNode inParentNode)
  throws SAXException
{
  ArrayList theChildNodes = inX2OData.getElements();
  int theNChildren = theChildNodes.size();
  for (int i = 0; i < theNChildren; i++)
    inParentNode.adopt((GenericNode)theChildNodes.get(i));
}

private GenericNode buildGenericNode(X2OData inX2OData, Locator inLocator)
  throws SAXException
{
  String theText = getOptionalText(inX2OData, inLocator, null);
  // The GenericNode constructor parses a doc_count attribute with Integer.parseInt, so a
  // non-numeric doc_count makes building this element throw NumberFormatException.
  GenericNode theGenericNode = new GenericNode(inX2OData.getTagName(),
                                               inX2OData.getAttributeNames(),
                                               inX2OData.getAttributeValues(),
                                               theText);
  addChildNodes(inX2OData, theGenericNode);
  return theGenericNode;
}

public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator)
  throws SAXException
{
  return buildGenericNode(inX2OData, inLocator);
}

} // end of XMLToGenericNodes
