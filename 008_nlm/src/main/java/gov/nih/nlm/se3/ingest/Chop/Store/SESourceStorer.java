package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

/**
  Defines a storer gluing together a ByteDataRAMHashStore storing source type strings
  and a IntRAMStore storing the source type counts.
*/

public class SESourceStorer extends ChopStorer
{  
  private ByteDataRAMHashStore mTypeStrs = null;
  
  /** Source count per source type */
    
  private IntRAMStore mSourceCountInts = null;
  
  /** Reusable buffer for storing the source type */
  
  private char[] mTypeChars = null;
  
  /** Reusable buffer for storing the source type */
  
  private byte[] mTypeBytes = null;
  
  public SESourceStorer(String inDataDir)
    throws Exception
  {
    super(inDataDir,"SESource");
    
    mTypeStrs = new ByteDataRAMHashStore(1024L,32768L);
    mSourceCountInts = new IntRAMStore(1024L);
            
    mTypeChars = new char[256];
    mTypeBytes = new byte[256];
  }
  
  public int merge(String inType)
  {
    // Convert to UTF-8 and store
    
    int theLength = inType.length();
    // The type must fit in 256 chars, and its UTF-8 bytes in 256.
    inType.getChars(0,theLength,mTypeChars,0);

    int theNBytes = Conversions.charsToUTF8Bytes(mTypeChars,0,theLength,
                                                 mTypeBytes,0);
    
    int theSourceId = (int)mTypeStrs.appendBytes
                             (mTypeBytes,0,theNBytes);
    
    // A repeat type adds 1 to its count. A new type appends a count of 1 at the same index as its
    // string, so both stores stay aligned.
    if (theSourceId != -1)
    {
      mSourceCountInts.addToInt(theSourceId,1);
    }
    else
    {
      theSourceId = (int) mTypeStrs.getSize() - 1;
      mSourceCountInts.appendInt(1);
    }
    
    return theSourceId;
  }
  
  /**
     Stores the made stores to disk.
  */
  
  public void store()
  {
    mTypeStrs.store(getStoreDir() + kSlash + "TypeStrs.dat");
    mSourceCountInts.store(getStoreDir() + kSlash + "SourceCountInts.dat");
  }
  
  /**
     Closes any opened stores.
  */
  
  public void close()
  {
    mTypeStrs.close();
    mSourceCountInts.close();
  }
}
