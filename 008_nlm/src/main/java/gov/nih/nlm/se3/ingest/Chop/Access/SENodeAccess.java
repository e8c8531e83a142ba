package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.se3.ingest.Chop.DataBeans.SENode;
import gov.nih.nlm.se3.ingest.Chop.Structure.SENodeStructure;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

import java.io.IOException;

/**
 * Special element-node access.
 *
 */
public class SENodeAccess extends ChopAccess
{

  // FIELDS

  private ByteDataRAMHashStore mPathStrs = null;
  /**
   * Holds one record per node ID, in the same ID order as the path strings.
   */
  private IntRecordRAMStore mNodeRecs = null;
  private int[] mSENodeBuffer = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public SENodeAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir, "SENode");
    mPathStrs = ByteDataRAMHashStore.load(getStoreDir() + kSlash + "PathStrs.dat");
    mNodeRecs = IntRecordRAMStore.load(getStoreDir() + kSlash + "NodeRecs.dat");
    // One shared buffer means getSENodeForNodeId is not safe for concurrent callers.
    final int kSENodeBufferSize = 4; // source-ID, type, occr count, source count
    mSENodeBuffer = new int[kSENodeBufferSize];
  }
  
  // PUBLIC METHODS

  /**
   * Get number of special-element nodes.
   */
  public int
  getNSENodes()
  {
    // The node count comes from the path store, which must match the record store in length.
    return (int)mPathStrs.getSize();
  }

  /**
   * Get path for ID.
   */
  public String
  getPathForNodeId(int inNodeId)
  {
    return mPathStrs.getUTF8String(inNodeId);
  }
  
  /**
   * Get ID for path.
   */
  public int
  getNodeIdForPath(String inPath)
  {
    // Returns -1 when the path is not present.
    return (int)mPathStrs.getIndex(inPath);
  }
  
  /**
   * Get node for ID.
   */
  public SENode
  getSENodeForNodeId(int inNodeId)
  {
    String thePath = mPathStrs.getUTF8String(inNodeId);
    mNodeRecs.getInts(inNodeId, mSENodeBuffer, 0);
    int theSourceId = mSENodeBuffer[SENodeStructure.kSourceIdField];
    int theType = mSENodeBuffer[SENodeStructure.kTypeField];
    int theOccrCount = mSENodeBuffer[SENodeStructure.kOccrCountField];
    int theSourceCount = mSENodeBuffer[SENodeStructure.kSourceCountField];
    SENode theSENode = new SENode(inNodeId, theSourceId, theType, thePath, theOccrCount, theSourceCount);
    return theSENode;
  }
  
  /**
   * Get node for path; null if not found.
   */
  public SENode
  getSENodeForPath(String inPath)
  {
    // A -1 is checked before any record lookup, so unknown paths give null.
    int theNodeId = getNodeIdForPath(inPath);
    if ( theNodeId == -1 )
      return null;
    return getSENodeForNodeId(theNodeId);
  }
  
  /**
   * Get all nodes.
   */
  public SENode[]
  getAllSENodes()
  {
    // The array index equals the node ID.
    SENode[] theSENodes = new SENode[getNSENodes()];
    for ( int i = 0; i < theSENodes.length; ++i )
      theSENodes[i] = getSENodeForNodeId(i);
    return theSENodes;
  }
  
  /**
   * Close all input streams.
   */
  public void
  close()
  {
    mPathStrs.close();
    mNodeRecs.close();
    mPathStrs = null;
    mNodeRecs = null;
    mSENodeBuffer = null;
  }
  
} // end of class SENodeAccess
