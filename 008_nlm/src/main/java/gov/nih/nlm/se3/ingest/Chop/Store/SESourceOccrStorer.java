package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.se3.ingest.Chop.Structure.SESourceOccrStructure;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

/**
  Defines a storer gluing together a ByteDataRAMStore storing file path strings
  and a IntRecordRAMStore storing accompanying file size, last modified date,
  and source id.
*/

public class SESourceOccrStorer extends ChopStorer
{
  /** Path store */
  
  private ByteDataRAMStore mFilePathStrs = null;
  
  /** File size, last modified, and source id */
  
  private IntRecordRAMStore mSourceOccrRecs = null;
  
  /** Reusable buffer of source record fields */
  
  private int[] mSESourceOccrBuffer = null;
  
  /** Reusable buffer for storing the path of the file */
  
  private char[] mFilePathChars = null;
  
  /** Reusable buffer for storing the path of the file */
  
  private byte[] mFilePathBytes = null;
  
  public SESourceOccrStorer(String inDataDir)
    throws Exception
  {
    super(inDataDir,"SESourceOccr");
    
    mFilePathStrs = new ByteDataRAMStore(16384L,1048576L);
    mSourceOccrRecs = new IntRecordRAMStore(SESourceOccrStructure.kSESourceOccrIntRecordSize,16384L);
        
    mSESourceOccrBuffer = new int[SESourceOccrStructure.kSESourceOccrIntRecordSize];
    
    mFilePathChars = new char[1024];
    mFilePathBytes = new byte[1024];
  }
  
  public int merge(int inSourceId, String inFilePath, long inFileSize,
                  long inLastModified)
  {
    // Convert to UTF-8 and store
    
    int theLength = inFilePath.length();
    // The path must fit in 1024 chars, and its UTF-8 form in 1024 bytes; a longer path overflows
    // the buffers.
    inFilePath.getChars(0,theLength,mFilePathChars,0);

    int theNBytes = Conversions.charsToUTF8Bytes(mFilePathChars,0,theLength,
                                                 mFilePathBytes,0);
    
    // Every merge adds a path string and a record, so the returned id indexes both.
    mFilePathStrs.appendBytes(mFilePathBytes,0,theNBytes);
    
    mSESourceOccrBuffer[SESourceOccrStructure.kSourceIdField] = inSourceId;
    // Each long is split into two ints to fit the 5-int record: id, size halves, modified halves.
    mSESourceOccrBuffer[SESourceOccrStructure.kFileSizeFirstField] = Conversions.firstLongHalf(inFileSize);
    mSESourceOccrBuffer[SESourceOccrStructure.kFileSizeSecondField] = Conversions.secondLongHalf(inFileSize);
    mSESourceOccrBuffer[SESourceOccrStructure.kLastModifiedFirstField] = Conversions.firstLongHalf(inLastModified);
    mSESourceOccrBuffer[SESourceOccrStructure.kLastModifiedSecondField] = Conversions.secondLongHalf(inLastModified);
    mSourceOccrRecs.appendInts(mSESourceOccrBuffer);
    
    return (int) mFilePathStrs.getSize() - 1;
  }
  
  /**
     Stores the made stores to disk.
  */
  
  public void store()
  {
    mFilePathStrs.store(getStoreDir() + kSlash + "FilePathStrs.dat");
    mSourceOccrRecs.store(getStoreDir() + kSlash + "SourceOccrRecs.dat");
  }
  
  /**
     Closes any opened stores.
  */
  
  public void close()
  {
    mFilePathStrs.close();
    mSourceOccrRecs.close();
  }
}
