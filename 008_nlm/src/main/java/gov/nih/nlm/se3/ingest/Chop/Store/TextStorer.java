/*
 * Collects distinct text byte strings in a hash store, returning an integer id per string. The
 * strings are written to TextStrs.dat under Chop/Text.
 */
package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

/**
  To store text strings.
*/

public class TextStorer extends ChopStorer
{
  private ByteDataRAMHashStore mTextStrs = null;
  
  public TextStorer(String inDataDir)
    throws Exception
  {
    super(inDataDir,"Text");
    
    mTextStrs = new ByteDataRAMHashStore(65536L,4194304L);
  }
  
  public int merge(byte[] inTextBytes, int inNBytes)
  {
    int theTextId = (int)mTextStrs.appendBytes(inTextBytes,0,inNBytes);

    // A -1 result means the string was just added as the last entry. Otherwise the returned id of
    // an equal earlier string is used.
    if (theTextId == -1)
      theTextId = (int) mTextStrs.getSize() - 1;
        
    return theTextId;
  }
  
  /**
     Stores the made store to disk.
  */
  
  public void store()
  {
    mTextStrs.store(getStoreDir() + kSlash + "TextStrs.dat");
  }
  
  /**
     Closes any opened stores.
  */
  
  public void close()
  {
    mTextStrs.close();
  }
}
