/*
 * Builds the linked, indexed form of a whole structure from transient sources. Each source and its
 * nodes are rebuilt, then flat arrays and lookups by source name, node path and node id are
 * filled. Finally the structure renders itself to XML and stores the MD5 digest of that text as
 * its signature.
 */
package gov.nih.nlm.se3.core.SourceStructure;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.MD5Hash;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

public class SourceStructure
{
  private long mTimeStamp = -1;
  private String mSignature = null;
  private Source[] mSources = null;
  private ByteDataRAMHashStore mSourceNameLookup = null;

  private Node[] mNodes = null;
  private ByteDataRAMHashStore mNodePathLookup = null;
  private Node[] mNodeIdLookup = null;

  public SourceStructure(long inTimeStamp, Source[] inSources)
  {
    mTimeStamp = inTimeStamp;

    ArrayList theSourcesList = new ArrayList();
    // Both lists are shared across all sources, so mNodes ends up holding each source's pre-order
    // nodes one after another, and source ids follow array order.
    ArrayList theNodesList = new ArrayList();
    mSources = new Source[inSources.length];
    mSourceNameLookup = new ByteDataRAMHashStore(mSources.length, mSources.length * 8);
    for (int i = 0; i < mSources.length; i++)
    {
      mSources[i] = new Source(this, inSources[i], theSourcesList, theNodesList);
      mSourceNameLookup.appendUTF8String(mSources[i].getName());
    }
    mSourceNameLookup.compact();

    mNodes = new Node[theNodesList.size()];
    mNodePathLookup = new ByteDataRAMHashStore(mNodes.length, mNodes.length * 8);
    for (int i = 0; i < mNodes.length; i++) {
      mNodes[i] = (Node)theNodesList.get(i);
      // Paths are appended in mNodes order, so a lookup index maps straight back into mNodes.
      mNodePathLookup.appendUTF8String(mNodes[i].getPath());
    }
    mNodePathLookup.compact();
    
    mNodeIdLookup = new Node[mNodes.length];
    for (int i = 0; i < mNodes.length; i++) {
      Node theNode = mNodes[i];
      // Each node id must lie between 0 and the node count minus 1, or this throws; if two nodes
      // share an id, the later one replaces the earlier.
      mNodeIdLookup[theNode.getNodeId()] = theNode;
    }
    
    String theSignature = null;
    // getSignature still returns null while this XML is rendered. Any exception from rendering or
    // hashing is swallowed and leaves the signature null.
    try { theSignature = MD5Hash.stringDigest(
        new SourceStructureToXML().sourceStructureToXML(this, -1)); }
    catch (Exception e) {}
    mSignature = theSignature;
  }

  //---------------------------------------------------------------------------
  //  Access Methods
  //---------------------------------------------------------------------------
  public long getTimeStamp() { return mTimeStamp; }
  public String getTimeStampString()
  {
    return ReportUtils.formatTime(mTimeStamp);
  }
  public String getSignature() { return mSignature; }

  public int getNSources() { return mSources == null? 0: mSources.length; }
  public Source getSource(int inIndex){ return mSources[inIndex]; }
  public Source[] getSources(){ return mSources.clone(); }

  public int getNNodes() { return mNodes == null? 0: mNodes.length; }
  public Node getNode(int inIndex){ return mNodes[inIndex]; }
  public Node[] getNodes(){ return mNodes.clone(); }

  public Source getSourceForName(String inName)
  {
    long theIndex = mSourceNameLookup.getIndex(inName);
    if (theIndex == -1) return null;
    return mSources[(int)theIndex];
  }

  public Node getNodeForPath(String inPath)
  {
    long theIndex = mNodePathLookup.getIndex(inPath);
    if (theIndex == -1) return null;
    return mNodes[(int)theIndex];
  }

  public Node getNodeForNodeId(int inNodeId)
  {
    return mNodeIdLookup[inNodeId];
  }
}
