/*
 * Appends processed XML pieces to XMLStrs.dat as they arrive and keeps a running list of
 * cumulative offsets. The store method writes that list to the offsets file named after
 * XMLStrs.dat.
 */
package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.data.DataStoreCore;
import gov.nih.nlm.uncommon.store2.plain.CharRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

import java.io.BufferedOutputStream;

/**
  To store encoded XML strings.
*/

public class XMLStorer extends ChopStorer
{
  private BufferedOutputStream mStream = null;
  
  private VarLongRAMStore mXMLOffsets = null;
  
  private long mXMLOffset = -1;
  
  public XMLStorer(String inDataDir)
    throws Exception
  {
    // The one-argument constructor places the directory at the data directory's XML sub-directory,
    // not under the Chop directory.
    super(inDataDir + kSlash + "XML");
    
    mStream = FileUtils.openBufferedOutputStream
                            (getStoreDir() + kSlash + "XMLStrs.dat");
    mXMLOffsets = new VarLongRAMStore(3,16384L);
    // The offset list begins with 0, so n pieces give n + 1 offsets, and piece i spans offsets i
    // to i + 1. Example: pieces of sizes 10 and 4 give offsets 0, 10 and 14.
    mXMLOffset = 0;
    mXMLOffsets.appendLong(mXMLOffset);
  }
  
  public void mergeAndStore(CharRAMStore inProcessedXML)
  {
    mXMLOffset += inProcessedXML.getSize();
    mXMLOffsets.appendLong(mXMLOffset);
    inProcessedXML.store(mStream);
  }
  
  /**
     Stores the offsets of the made store pieces to disk.
  */
  
  public void store()
  {
    String theFilename = getStoreDir() + kSlash + "XMLStrs.dat";
    mXMLOffsets.store(DataStoreCore.makeOffsetsFilename(theFilename));
  }
  
  /**
     Closes any opened streams.
  */
  
  public void close()
    throws Exception
  {
    mStream.flush();
    mStream.close();
    mXMLOffsets.close();
  }
}
