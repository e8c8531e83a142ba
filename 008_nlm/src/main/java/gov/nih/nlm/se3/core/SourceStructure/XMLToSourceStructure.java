/*
 * Turns parsed XML back into transient Node, Source and SourceStructure objects for the X2O
 * parser. buildObject dispatches on the tag name and returns either a built object or the plain
 * string of a leaf tag. Child elements are treated as already built, so a node receives its child
 * Nodes and a source receives its name, count and root node. The final SourceStructure constructor
 * then links and indexes everything.
 */
package gov.nih.nlm.se3.core.SourceStructure;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XMLToSourceStructure extends X2OBuilder
{
  // Tags for different SourceStructure elements
  private final static String kSourceStructureTag = "source_structure";
  private final static String kTimeStampTag = "time_stamp";
  private final static String kSignatureTag = "signature";
  private final static String kSourceListTag = "source_list";
  private final static String kSourceTag = "source";
  private final static String kNameTag = "name";
  private final static String kNSourceOccrsTag = "n_source_occrs";
  private final static String kNodeTag = "node";

  /**
   * Each id must equal its tag's position in the kKnownTagLookup array, since buildObject switches
   * on the index that lookup returns.
   */
  private final static int kSourceStructureTagId = 0;
  private final static int kTimeStampTagId = 1;
  private final static int kSignatureTagId = 2;
  private final static int kSourceListTagId = 3;
  private final static int kSourceTagId = 4;
  private final static int kNameTagId = 5;
  private final static int kNSourceOccrsTagId = 6;
  private final static int kNodeTagId = 7;

  private final static ByteDataRAMHashStore kKnownTagLookup =
    new ByteDataRAMHashStore(new String[] {
        kSourceStructureTag,
        kTimeStampTag,
        kSignatureTag,
        kSourceListTag,
        kSourceTag,
        kNameTag,
        kNSourceOccrsTag,
        kNodeTag
    });

  public Node buildNode(X2OData inX2OData, Locator inLocator)
  throws SAXException
  {
    // A non-numeric id or count makes parseInt throw NumberFormatException; an unrecognised type
    // name gives -1, which the Node constructor files as an element.
    int theNodeId = Integer.parseInt(inX2OData.getAttributeValue("id"));
    String theName = inX2OData.getAttributeValue("name");
    int theType = Node.nodeNameToType(inX2OData.getAttributeValue("type"));
    int theNNodeOccrs = Integer.parseInt(inX2OData.getAttributeValue("n_occrs"));
    int theSourceCount = Integer.parseInt(inX2OData.getAttributeValue("source_count"));
    Node[] theChildNodes = new Node[inX2OData.getNElements()];
    inX2OData.getElements(theChildNodes, 0);

    return new Node(theNodeId, theName, theType, theNNodeOccrs, theSourceCount, theChildNodes);
  }

  public Source buildSource(X2OData inX2OData, Locator inLocator)
  throws SAXException
  {
    // These casts rely on buildObject having returned strings for name and n_source_occrs and a
    // Node for the first node child.
    String theName = (String)inX2OData.getFirstElement("name");
    int theNSourceOccrs = Integer.parseInt((String)inX2OData.getFirstElement("n_source_occrs"));
    Node theRootNode = (Node)inX2OData.getFirstElement("node");

    return new Source(theName, theNSourceOccrs, theRootNode);
  }

  public SourceStructure buildSourceStructure(X2OData inX2OData, Locator inLocator)
  throws SAXException
  {
    long theTimeStamp = -1;
    String theTimeStampString = (String)inX2OData.getFirstElement(kTimeStampTag);
    if (theTimeStampString != null)
    {
      // A missing time_stamp leaves -1. One whose millis doesn't parse, or parses to exactly -1,
      // is rejected with a parse error at the locator.
      try { theTimeStamp = Long.parseLong(theTimeStampString); } catch (Exception e) {}
      if (theTimeStamp == -1)
        throw new SAXParseException("Invalid attribute, millis=\"" +
          theTimeStampString + "\", in <" + kTimeStampTag + ">", inLocator);
    }
    // The source_list must be present, since SourceStructure reads the array's length; the
    // signature text is never read here.
    Source[] theSources = (Source[])inX2OData.getFirstElement(kSourceListTag);

    return new SourceStructure(theTimeStamp, theSources);
  }

  @Override
  public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator)
  throws SAXException
  {
    String theTagName = inX2OData.getTagName();
    switch((int)kKnownTagLookup.getIndex(theTagName)) {
      case kSourceStructureTagId: return buildSourceStructure(inX2OData, inLocator);
      // A time stamp yields its millis attribute string, which buildSourceStructure parses, rather
      // than its formatted content.
      case kTimeStampTagId: return inX2OData.getAttributeValue("millis");
      case kSignatureTagId: case kNameTagId: case kNSourceOccrsTagId:
        return inX2OData.getText();
      case kSourceListTagId:
        Source[] theSources = new Source[inX2OData.getNElements()];
        inX2OData.getElements(theSources, 0);
        return theSources;
      case kSourceTagId: return buildSource(inX2OData, inLocator);
      case kNodeTagId: return buildNode(inX2OData, inLocator);
    }
    // Tags not in the lookup fall through to the base builder.
    return super.buildObject(inX2OData, inLocalState, inLocator);
  }
}
