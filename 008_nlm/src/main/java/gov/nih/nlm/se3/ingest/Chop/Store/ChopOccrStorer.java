package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.CompressionUtils;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

import java.io.BufferedOutputStream;

/**
  Defines a base class for occr storers, these are backed by a ByteRAMStore.
*/

public class ChopOccrStorer extends ChopStorer
{
  /** ByteRAMStore of compressed occr recs */
  
  private ByteRAMStore mByteStore = null;
  
  private BufferedOutputStream mStream = null;
  
  private byte[] mBuffer = null;
  
  /**
     Default constructor.
  */
  
  public ChopOccrStorer(String inStoreDir, String inStreamFilename)
    throws Exception
  {
    super(inStoreDir);
    
    // The record bytes collect in RAM until store() writes them out, which keeps the stream writes
    // few.
    mByteStore = new ByteRAMStore(262144L);
    
    mStream = FileUtils.openBufferedOutputStream(getStoreDir() 
                                                   + kSlash + inStreamFilename);

    // 256 bytes must hold one compressed record, the mask plus every non-zero int, so wider
    // records need a larger buffer.
    mBuffer = new byte[256];
  }
  
  /**
     Stores to a file under the Chop directory, throws an exception on error.
  
     @param inDataDir An existing data directory.
     
     @param inSubDir A Chop's sub-directory under an existing data directory.
     
     @see #ChopOccrStorer(String, String)
  */
  
  public ChopOccrStorer(String inDataDir, String inSubDir, 
                        String inStreamFilename)
    throws Exception
  {
    this(inDataDir + kSlash + kChopDir + kSlash + inSubDir,inStreamFilename);
  }
  
  /**
     Compresses the non-zero input ints, preceded by a bit mask telling
     which of the input ints are non-zero.
  */
  
  public void compress(int[] inInts)
  {
    try
    {
      // The first int ends up in the highest used bit. For {5,0,7} the mask is binary 101 = 5,
      // then 5 and 7 follow. An array longer than 32 ints would shift the first bits out of the
      // mask.
      int theMask = 0;
      
      for (int i=0; i<inInts.length; i++)
      {
        theMask <<= 1;
        
        if (inInts[i] != 0)
          theMask++;
      }
      
      // The mask goes first so that a reader knows which ints follow and how many of them there
      // are.
      int theOffset = CompressionUtils.compressInt(theMask,mBuffer,0);
      
      for (int i=0; i<inInts.length; i++)
      {
        if (inInts[i] != 0)
        {
          theOffset = CompressionUtils.compressInt(inInts[i],mBuffer,theOffset);
        }
      }
            
      mByteStore.appendBytes(mBuffer,0,theOffset);
    }
    catch (Exception e)
    {
      // Failures surface as unchecked exceptions, so callers of merge need no throws clause.
      throw new RuntimeException(e);
    }
  }
  
  /**
     Stores to disk and clears the associated ByteRAMStore.
  */
  
  public void store()
  {
    mByteStore.store(mStream);
    // Clearing after the write stops the same records being written again on the next store().
    mByteStore.clear();
  }
  
  /**
   * Close file
   */
  
  public void close()
    throws Exception
  {
    // The RAM store is closed before the stream is flushed and closed; after this call the storer
    // can no longer be used.
    mByteStore.close();
    mByteStore = null;
    
    mStream.flush();
    mStream.close();
    
    mBuffer = null;
  }
}
