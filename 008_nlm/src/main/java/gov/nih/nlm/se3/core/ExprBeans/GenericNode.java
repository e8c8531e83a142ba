package gov.nih.nlm.se3.core.ExprBeans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
 ** GenericNode is a generic node in the expression tree.  A GenericNode only
 ** has enough information to reconstruct a search-expression (node name,
 ** attribute names, attribute values, text, and children) as well as the
 ** doc_count attribute value.
 */

public class GenericNode extends BaseNode
{
/**
 * Marks a node whose doc_count attribute was not supplied at construction.
 */
public static final int kHasntBeenSearched = -1;

private String mNodeName = null;
private ArrayList mAttrNames = null;
private ArrayList mAttrValues = null;
private String mText = null;
private int mDocCount = kHasntBeenSearched;

public GenericNode(String inNodeName,
                   String [] inAttrNames,
                   String [] inAttrValues,
                   String inText)
{
  mNodeName = inNodeName;
  // inAttrValues must be at least as long as inAttrNames, or the loop below fails; extra values
  // are ignored.
  mAttrNames = new ArrayList(inAttrNames.length);
  mAttrValues = new ArrayList(inAttrNames.length);
  for (int i = 0; i < inAttrNames.length; i++) {
    mAttrNames.add(inAttrNames[i]);
    mAttrValues.add(inAttrValues[i]);
  }
  mText = inText;
  // doc_count is read only here; setting it later through addAttribute does not change
  // getDocCount. A value that is not an integer makes Integer.parseInt throw.
  String theDocCountString = getAttributeValue("doc_count");
  if (theDocCountString != null)
    mDocCount = Integer.parseInt(theDocCountString);
}

public GenericNode(String inNodeName, String inText)
{
  mNodeName = inNodeName;
  mAttrNames = new ArrayList(10);
  mAttrValues = new ArrayList(10);
  mText = inText;
}

public GenericNode(String inNodeName) { this(inNodeName, null); }

public String getNodeName() { return mNodeName; }

public int getNAttributes() { return mAttrNames.size(); }

public String getAttributeName(int inIndex) {
  return (String) mAttrNames.get(inIndex);
}

public String getAttributeValue(int inIndex) {
  return (String) mAttrValues.get(inIndex);
}

public String getAttributeValue(String inName)
{
  // Scans from the end, so with a repeated name the last value read in wins.
  for (int i = mAttrNames.size() - 1; i >= 0; i--)
    if (inName.equals((String) mAttrNames.get(i)))
      return (String) mAttrValues.get(i);
  return null;
}

/**
 ** Add or replace a new attribute to the end of a list of existing
 ** attributes for this node.
 */

public void addAttribute(String inName, String inValue)
{
  // See if exists already.
  for (int i = mAttrNames.size() - 1; i >= 0; i--) {
    // An existing name keeps its position and only its value changes, so attribute order in the
    // output stays stable.
    if (inName.equals((String) mAttrNames.get(i))) {
      mAttrValues.set(i, inValue);
      return;
    }
  }
  // Not there so add new one.
  mAttrNames.add(inName);
  mAttrValues.add(inValue);
}

public String getText() { return mText; }

public void setText(String inText) { mText = inText; }

public int getDocCount() { return mDocCount; }

public String toString()
{
  String theString = getNodeName() + ": ";
  long theNAttrs = mAttrNames.size();
  for (int i = 0; i < theNAttrs; i++)
    theString +=
      " " + getAttributeName(i) + "=\"" + getAttributeValue(i) + "\"";
  if (mText != null) theString += " Text=\"" + mText + "\"";
  return theString;
}

/**
 ** Render tree of nodes.  This code is recursive, passing the indent of the
 ** current line and the indent for the children's lines down to each child.
 */

private void toTreeString(StringBuffer inBuffer,
                          String inIndent,
                          String inChildIndent)
{
  inBuffer.append(inIndent);
  inBuffer.append("+--");
  // Each line is cut to 240 characters so wide attribute lists don't flood the dump.
  String theLine = ReportUtils.cut(getNodeName() + ":   " + toString(), 240);
  inBuffer.append(theLine);
  inBuffer.append(ReportUtils.kEOL);
  int theNChildren = getNChildren();
  String theGrandChildIndent;
  // A node with children gets a vertical bar in the spacer lines above them, linking the siblings.
  if (theNChildren > 0)
    theGrandChildIndent = inChildIndent + "|   ";
  else
    theGrandChildIndent = inChildIndent + "    ";
  if (theNChildren > 1) {
    for (int i = 0; i < theNChildren - 1; i++) {
      inBuffer.append(theGrandChildIndent);
      inBuffer.append(ReportUtils.kEOL);
      ((GenericNode) getChild(i)).toTreeString(inBuffer,
                                                  inChildIndent,
                                                  theGrandChildIndent);
    }
  }
  if (theNChildren > 0) {
    inBuffer.append(theGrandChildIndent);
    inBuffer.append(ReportUtils.kEOL);
    // The last child gets spaces instead of a bar, since no sibling follows below it.
    theGrandChildIndent = inChildIndent + "    ";
    ((GenericNode) getChild(theNChildren - 1)).toTreeString(inBuffer,
                                                               inChildIndent,
                                                               theGrandChildIndent);
  }
}

public String toTreeString()
{
  StringBuffer theBuffer = new StringBuffer();
  // The root's children start four spaces in, aligned under the root's "+--".
  toTreeString(theBuffer, "", "    ");
  return theBuffer.toString();
}

} // End of GenericNode.
