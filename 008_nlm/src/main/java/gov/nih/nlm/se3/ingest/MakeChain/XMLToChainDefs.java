/*
 * Turns chain-definition XML into ChainDefs objects for X2OParser. Each element is built from its
 * already-built children. Leaf elements yield their text, while source and destination collapse
 * their children into strings. Each chain_def becomes a ChainDefs, and chain_def_list gathers them
 * into the array MakeChain reads.
 */
package gov.nih.nlm.se3.ingest.MakeChain;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class XMLToChainDefs extends X2OBuilder {
  private static final String kChainDefsListTag = "chain_def_list";

  private static final String kChainDefsTag = "chain_def";

  private static final String kExactAreaTag = "exact_area";
  private static final String kSourceTag = "source";
  private static final String kFilenameTag = "filename";
  private static final String kDestinationTag = "destination";
  private static final String kDataSetTag = "dataset";
  private static final String kResultTag = "result";

  private static final int kChainDefsListTagId = 0;
  private static final int kChainDefsTagId = 1;

  private static final int kExactAreaTagId = 2;
  private static final int kSourceTagId = 3;
  private static final int kFilenameTagId = 4;
  private static final int kDestinationTagId = 5;
  private static final int kDataSetTagId = 6;
  private static final int kResultTagId = 7;
 
  /**
   * Position in this array is the tag id, so its order must match the k...TagId constants above.
   */
  private static final ByteDataRAMHashStore kKnownTagLookup =
    new ByteDataRAMHashStore(
      new String[] {
        kChainDefsListTag, // 0
        kChainDefsTag, // 1
        kExactAreaTag, // 2
        kSourceTag, // 3
        kFilenameTag, // 4
        kDestinationTag, // 5
        kDataSetTag, // 6
        kResultTag, // 7
      });

  public Object buildObject(
    X2OData inX2OData,
    Object inLocalState,
    Locator inLocator)
    throws SAXException
  {
    // The lookup index is cast to int to select a case; tags not listed fall to the base builder's
    // handling.
    switch ((int) kKnownTagLookup.getIndex(inX2OData.getTagName())) {
    case kChainDefsListTagId:
      ChainDefs[] theChainDefss = new ChainDefs[inX2OData.getNElements()];
      inX2OData.getElements(theChainDefss, 0);
      return theChainDefss;

    case kChainDefsTagId:
      String theExactAreaName =
        (String) inX2OData.getFirstElement(kExactAreaTag);
      String theFilename = (String) inX2OData.getFirstElement(kSourceTag);
      String theDestination = (String) inX2OData.getFirstElement(kDestinationTag);
      // Splits the joined destination at its first bar; e.g. dataset main and result hits arrive
      // as main|hits and become main and hits.
      String theDataSetName = theDestination.substring(0,theDestination.indexOf("|"));
      String theResultName = theDestination.substring(theDestination.indexOf("|") + 1);
      return new ChainDefs(theExactAreaName,theFilename,theDataSetName,theResultName);

    case kExactAreaTagId: return inX2OData.getText();
    case kSourceTagId: return inX2OData.getFirstElement(kFilenameTag);
    case kFilenameTagId: return inX2OData.getText();
    // Dataset and result are joined with a bar so chain_def can receive both as a single child
    // value.
    case kDestinationTagId: return
      inX2OData.getFirstElement(kDataSetTag)+"|"+
      inX2OData.getFirstElement(kResultTag);
    case kDataSetTagId: return inX2OData.getText();
    case kResultTagId: return inX2OData.getText();

    default:
      return super.buildObject(inX2OData,inLocalState,inLocator);
    }
  }
}
