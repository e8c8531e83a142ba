/*
 * Collects distinct multi-token byte strings in a hash store and gives each one an integer id. The
 * strings are written to MultiTokenStrs.dat under Chop/MultiToken when store is called.
 */
package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

/**
  To store multi-token strings.
*/

public class MultiTokenStorer extends ChopStorer
{
  private ByteDataRAMHashStore mMultiTokenStrs = null;
  
  public MultiTokenStorer(String inDataDir)
    throws Exception
  {
    super(inDataDir,"MultiToken");
    
    mMultiTokenStrs = new ByteDataRAMHashStore(4096L,65536L);
  }
  
  public int merge(byte[] inMultiTokenBytes, int inNBytes)
  {
    int theMultiTokenId = (int)mMultiTokenStrs.appendBytes
                                    (inMultiTokenBytes,0,inNBytes);

    // A -1 result marks a newly added string, whose id is the last index in the store. Any other
    // result is returned as the id of an identical earlier string.
    if (theMultiTokenId == -1)
      theMultiTokenId = (int) mMultiTokenStrs.getSize() - 1;
        
    return theMultiTokenId;
  }
  
  /**
     Stores the made store to disk.
  */
  
  public void store()
  {
    mMultiTokenStrs.store(getStoreDir() + kSlash + "MultiTokenStrs.dat");
  }
  
  /**
     Closes any opened stores.
  */
  
  public void close()
  {
    mMultiTokenStrs.close();
  }
}
