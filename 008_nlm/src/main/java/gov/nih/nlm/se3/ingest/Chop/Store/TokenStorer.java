/*
 * Collects distinct token byte strings in a hash store and gives each an integer id. The strings
 * are written to TokenStrs.dat under Chop/Token.
 */
package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

/**
  To store token strings.
*/

public class TokenStorer extends ChopStorer
{
  private ByteDataRAMHashStore mTokenStrs = null;
  
  public TokenStorer(String inDataDir)
    throws Exception
  {
    super(inDataDir,"Token");
    
    mTokenStrs = new ByteDataRAMHashStore(131072L,1048576L);
  }
  
  public int merge(byte[] inTokenBytes, int inNBytes)
  {
    int theTokenId = (int)mTokenStrs.appendBytes(inTokenBytes,0,inNBytes);

    // A -1 result marks a newly added token, whose id is the last index. Any other result is taken
    // as the id of the equal earlier token.
    if (theTokenId == -1)
      theTokenId = (int) mTokenStrs.getSize() - 1;
        
    return theTokenId;
  }
  
  /**
     Stores the made store to disk.
  */
  
  public void store()
  {
    mTokenStrs.store(getStoreDir() + kSlash + "TokenStrs.dat");
  }
  
  /**
     Closes any opened stores.
  */
  
  public void close()
  {
    mTokenStrs.close();
  }
}
