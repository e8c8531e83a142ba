/*
 * Renders a GenericNode tree as indented XML text, using the tag and escaping helpers inherited
 * from O2XRenderer. For each node, genericNodeToXML picks one shape: an empty tag, a tag around
 * single-line text, a tag around text written one line per row, or a start tag, its children and
 * an end tag. childrenToXML recurses back into genericNodeToXML for each child. objectToXML is the
 * renderer's generic entry point, and the String overload wraps the same work in a new buffer.
 */
package gov.nih.nlm.se3.core.ExprBeans;

import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.util.StringTokenizer;

/**
 ** Used to translate generic nodes to XML strings.
 */

public class GenericNodesToXML extends O2XRenderer
{

/**
 * Attributes are written in the node's stored order, so a parsed node is rendered with its
 * attributes in the order they were read.
 */
private void makeAttributes(StringBuffer inAttrBuffer,
                            GenericNode inGenericNode)
{
  int theNAttrs = inGenericNode.getNAttributes();
  for (int i = 0; i < theNAttrs; i++)
    makeAttribute(inAttrBuffer,
                  inGenericNode.getAttributeName(i),
                  inGenericNode.getAttributeValue(i));
}

private void childrenToXML(StringBuffer inBuffer,
                           GenericNode inGenericNode,
                           int inIndent)
{
  int theNChildren = inGenericNode.getNChildren();
  for (int i = 0; i < theNChildren; i++)
    genericNodeToXML(inBuffer, (GenericNode)inGenericNode.getChild(i), inIndent);
}

/**
 ** Build XML the hard way.  Text containing line breaks is written one
 ** trimmed line per row inside the element.
 */

public void genericNodeToXML(StringBuffer inBuffer,
                             GenericNode inGenericNode, 
                             int inIndent)
{
  StringBuffer theAttrBuffer = new StringBuffer();
  makeAttributes(theAttrBuffer, inGenericNode);
  String theText = inGenericNode.getText();
  // Text is trimmed before the length test, so text made only of whitespace counts as absent and
  // produces an empty tag.
  if (theText != null) theText = theText.trim();
  int theNChildren = inGenericNode.getNChildren();
  if (theNChildren == 0) {
    if ((theText == null) || (theText.length() == 0)) {
      addEmptyTag(inBuffer, inGenericNode.getNodeName(), theAttrBuffer, inIndent);
    } else {
      // Keep the line breaks of multi-line text as literal newlines.
      if ((theText.indexOf('\n') >= 0) || (theText.indexOf('\r') >= 0)) {
        addStartTag(inBuffer, inGenericNode.getNodeName(), theAttrBuffer, inIndent, false);
        int theChildIndent = childIndent(inIndent);
        // With "\r\n" as the delimiters, runs of line breaks give no empty tokens, so blank lines
        // disappear; for example "a\r\n\r\nb" is written as the two rows "a" and "b".
        StringTokenizer theTokenizer = new StringTokenizer(theText, "\r\n");
        while (theTokenizer.hasMoreTokens()) {
          inBuffer.append(indent(theChildIndent));
          escapeXML(inBuffer, theTokenizer.nextToken().trim());
          inBuffer.append(kEOL);
        }
        addEndTag(inBuffer, inGenericNode.getNodeName(), inIndent, false);
      } else {
        addTagWithContent(inBuffer, inGenericNode.getNodeName(), theAttrBuffer, theText, inIndent, true);
      }
    }
  } else {
    // A node cannot carry both non-blank text and children; such a node stops rendering with a
    // RuntimeException.
    if ((theText != null) && (theText.length() > 0))
      throw new RuntimeException("Generic node with text and children");
    // Children are written one indent level deeper than their parent's start and end tags.
    int theChildIndent = childIndent(inIndent);
    addStartTag(inBuffer, inGenericNode.getNodeName(), theAttrBuffer, inIndent, false);
    childrenToXML(inBuffer, inGenericNode, theChildIndent);
    addEndTag(inBuffer, inGenericNode.getNodeName(), inIndent, false);
  }
}

public String genericNodeToXML(GenericNode inGenericNode, int inIndent)
{
  StringBuffer theBuffer = new StringBuffer();
  genericNodeToXML(theBuffer, inGenericNode, inIndent);
  return theBuffer.toString();
}

public void objectToXML(StringBuffer inBuffer, Object inObject, int inIndent)
{
  // Any object that is not a GenericNode fails this cast with a ClassCastException.
  genericNodeToXML(inBuffer, (GenericNode) inObject, inIndent);
}

} // end of GenericNodesToXML
