/*
 * Renders a SourceStructure as XML through the helper methods of O2XRenderer, descending from the
 * structure to its source list, then to each source, then through each node tree recursively.
 * XMLToSourceStructure reads back the same tag and attribute names written here, so the two
 * classes must change together. SourceStructure also hashes this output to make its signature.
 */
package gov.nih.nlm.se3.core.SourceStructure;

import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

public class SourceStructureToXML extends O2XRenderer
{
  public void nodeToXML(StringBuffer inBuffer, Node inNode, int inIndent)
  {
    StringBuffer theAttrBuffer = new StringBuffer();
    // These five attributes are all that buildNode needs to rebuild a node; path, parent and
    // source are recovered by linking rather than stored.
    makeAttribute(theAttrBuffer, "id", inNode.getNodeId());
    makeAttribute(theAttrBuffer, "name", inNode.getName());
    makeAttribute(theAttrBuffer, "type", inNode.getTypeName());
    makeAttribute(theAttrBuffer, "n_occrs", inNode.getNNodeOccrs());
    makeAttribute(theAttrBuffer, "source_count", inNode.getSourceCount());

    if (!inNode.getHasTextNode() && !inNode.getHasAttributeNodes() && !inNode.getHasElementNodes()) {
      addEmptyTag(inBuffer, "node", theAttrBuffer, inIndent);
    }
    else
    {
      addStartTag(inBuffer, "node", theAttrBuffer, inIndent, false);
      int theChildIndent = childIndent(inIndent);

      // Children are written as text, then attributes, then elements, the same order the linking
      // Node constructor builds, so a reread tree renders identically.
      if (inNode.getHasTextNode())
        nodeToXML(inBuffer, inNode.getTextNode(), theChildIndent);

      for (int i = 0; i < inNode.getNAttributeNodes(); i++)
        nodeToXML(inBuffer, inNode.getAttributeNode(i), theChildIndent);

      for (int i = 0; i < inNode.getNElementNodes(); i++)
        nodeToXML(inBuffer, inNode.getElementNode(i), theChildIndent);

      addEndTag(inBuffer, "node", inIndent, false);
    }
  }

  public void sourceToXML(StringBuffer inBuffer, Source inSource, int inIndent)
  {
    makeDividerBar(inBuffer, null, inIndent);
    makeComment(inBuffer, "Source " + inSource.getName(), inIndent);
    makeDividerBar(inBuffer, null, inIndent);

    inBuffer.append(eol(inIndent));
    addStartTag(inBuffer, "source", null, inIndent, false);
    inBuffer.append(eol(inIndent));
    int theChildIndent = childIndent(inIndent);

    // The name and count are nested tags rather than attributes, and buildSource fetches them by
    // those tag names.
    addTagWithContent(inBuffer, "name", null, inSource.getName(), theChildIndent, true);
    addTagWithContent(inBuffer, "n_source_occrs", null, String.valueOf(inSource.getNSourceOccrs()),
        theChildIndent, true);
    inBuffer.append(eol(theChildIndent));

    nodeToXML(inBuffer, inSource.getRootNode(), theChildIndent);

    inBuffer.append(eol(theChildIndent));
    addEndTag(inBuffer, "source", inIndent, false);
  }

  public void sourceListToXML(StringBuffer inBuffer, Source[] inSources, int inIndent)
  {
    if (inSources.length == 0) addEmptyTag(inBuffer, "source_list", null, inIndent);
    else
    {
      addStartTag(inBuffer, "source_list", null, inIndent, false);
      inBuffer.append(eol(inIndent));
      int theChildIndent = childIndent(inIndent);

      for (int i = 0; i < inSources.length; i++)
      {
        sourceToXML(inBuffer, inSources[i], theChildIndent);
        inBuffer.append(eol(theChildIndent));
      }

      addEndTag(inBuffer, "source_list", inIndent, false);
    }
  }

  public void sourceStructureToXML(StringBuffer inBuffer, SourceStructure inSourceStructure,
      int inIndent)
  {
    makeDividerBar(inBuffer, null, inIndent);
    makeComment(inBuffer, "Source Structure", inIndent);
    makeDividerBar(inBuffer, null, inIndent);

    inBuffer.append(eol(inIndent));
    addStartTag(inBuffer, "source_structure", null, inIndent, false);
    inBuffer.append(eol(inIndent));
    int theChildIndent = childIndent(inIndent);

    // Time stamp and signature are written only when the time stamp is positive. A structure with
    // -1 omits both, and reading it back gives -1 again. The reader parses the value from the
    // millis attribute; the tag content is only the formatted time.
    if (inSourceStructure.getTimeStamp() > 0)
    {
      StringBuffer theAttrBuffer = new StringBuffer();
      makeAttribute(theAttrBuffer, "millis", inSourceStructure.getTimeStamp());
      addTagWithContent(inBuffer, "time_stamp", theAttrBuffer,
          inSourceStructure.getTimeStampString(), theChildIndent, true);
      addTagWithContent(inBuffer, "signature", null, inSourceStructure.getSignature(),
          theChildIndent, true);
      inBuffer.append(eol(theChildIndent));
    }

    sourceListToXML(inBuffer, inSourceStructure.getSources(), theChildIndent);

    inBuffer.append(eol(theChildIndent));
    addEndTag(inBuffer, "source_structure", inIndent, false);
  }

  /**
   * Renders into a fresh buffer and returns the text; SourceStructure calls this with indent -1
   * for its signature, and Tests calls it with 0.
   */
  public String sourceStructureToXML(SourceStructure inSourceStructure, int inIndent)
  {
    StringBuffer theBuffer = new StringBuffer();
    sourceStructureToXML(theBuffer, inSourceStructure, inIndent);
    return theBuffer.toString();
  }

  @Override
  public void objectToXML(StringBuffer inBuffer, Object inObject, int inIndent)
  {
    // Any object other than a SourceStructure makes this cast throw ClassCastException.
    sourceStructureToXML(inBuffer, (SourceStructure)inObject, inIndent);
  }
}
