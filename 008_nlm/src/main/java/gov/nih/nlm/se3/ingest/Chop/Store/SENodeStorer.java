/*
 * Keeps one record per distinct node path. Path bytes go to a hash store, and a parallel record
 * store holds the source id, type, occurrence count and source count at the same index. Both are
 * written to Chop/SENode by store.
 */
package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.se3.ingest.Chop.Structure.SENodeStructure;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

/**
  Defines a storer gluing together a ByteDataRAMHashStore storing path strings
  and a IntRecordRAMStore storing a list of node records.
*/

public class SENodeStorer extends ChopStorer
{
  /** Path store */
  
  private ByteDataRAMHashStore mPathStrs = null;
  
  /** Node record store */
  
  private IntRecordRAMStore mNodeRecs = null;

  /** Reusable SENode buffer */
  
  private int[] mSENodeBuffer = null;
  
  public SENodeStorer(String inDataDir)
    throws Exception
  {
    super(inDataDir,"SENode");
    
    mPathStrs = new ByteDataRAMHashStore(4096L,65536L);
    
    mNodeRecs = new IntRecordRAMStore(SENodeStructure.kSENodeIntRecordSize,4096L);
    
    mSENodeBuffer = new int[SENodeStructure.kSENodeIntRecordSize];
  }
  
  public int merge(byte[] inPathBytes, int inNBytes, int inSourceId,
                   int inType, int inNOccrs)
  {
    int theNodeId = (int) mPathStrs.appendBytes(inPathBytes,0,inNBytes);
    
    // A non -1 result is treated as the id of a path already stored. Its occurrence count grows by
    // inNOccrs and its source count by one, while the source id and type from the first merge are
    // kept. Example: merges with 3 and then 2 occurrences leave counts 5 and 2.
    if (theNodeId != -1)
    {
      mNodeRecs.addToIntN(theNodeId,SENodeStructure.kOccrCountField,inNOccrs);
      mNodeRecs.addToIntN(theNodeId,SENodeStructure.kSourceCountField,1);
    }
    else
    {
      // A new path took the last index, and appending exactly one record here keeps record n
      // matched to path n.
      theNodeId = (int) mPathStrs.getSize() - 1;

      mSENodeBuffer[SENodeStructure.kSourceIdField] = inSourceId;
      mSENodeBuffer[SENodeStructure.kTypeField] = inType;
      mSENodeBuffer[SENodeStructure.kOccrCountField] = inNOccrs;
      mSENodeBuffer[SENodeStructure.kSourceCountField] = 1;
      mNodeRecs.appendInts(mSENodeBuffer);
    }
    
    return theNodeId;
  }
  
  /**
     Stores the made stores to disk.
  */
  
  public void store()
  {
    mPathStrs.store(getStoreDir() + kSlash + "PathStrs.dat");
    mNodeRecs.store(getStoreDir() + kSlash + "NodeRecs.dat");
  }
  
  /**
     Closes any opened stores.
  */
  
  public void close()
  {
    mPathStrs.close();
    mNodeRecs.close();
  }
}
