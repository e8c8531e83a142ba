/*
 * Reads special-element source occurrence data from the SESourceOccr chop directory: a file-path
 * string store and an int record store, both indexed by occurrence number N. Each lookup unpacks
 * the five-int record at N into a source ID, a file size and a last-modified time, rebuilding each
 * long from two int halves, and pairs it with the path at N into an SESourceOccr.
 */
package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.se3.ingest.Chop.DataBeans.SESourceOccr;
import gov.nih.nlm.se3.ingest.Chop.Structure.SESourceOccrStructure;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

import java.io.IOException;

/**
 * Special-element-source occurrence access.
 *
 */
public class SESourceOccrAccess extends ChopAccess
{

  // FIELDS

  private ByteDataRAMStore mFilePathStrs = null;
  private IntRecordRAMStore mSourceOccrRecs = null;
  /**
   * Every lookup reuses this one buffer rather than allocating a new array, and reads its fields
   * out before returning.
   */
  private int[] mSESourceOccrBuffer = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public SESourceOccrAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir, "SESourceOccr");
    mFilePathStrs = ByteDataRAMStore.load(getStoreDir() + kSlash + "FilePathStrs.dat");
    mSourceOccrRecs = IntRecordRAMStore.load(getStoreDir() + kSlash + "SourceOccrRecs.dat");
    // Each long value is split into two int halves because the record store holds only ints,
    // giving 1 + 2 + 2 = 5 slots.
    final int kSESourceOccrBufferSize = ( 1 // source-ID
					  + 2 // file size halves
					  + 2 // last-modified halves
					  );
    mSESourceOccrBuffer = new int[kSESourceOccrBufferSize];
  }
  
  // PUBLIC METHODS

  /**
   * Get number of special-element source occurrences.
   */
  public int
  getNSESourceOccrs()
  {
    // The count is the path store's size; the record store is read at the same N, so it must hold
    // at least as many records.
    return (int)mFilePathStrs.getSize();
  }
  
  /**
   * Get occurrence for record N.
   */
  public SESourceOccr
  getSESourceOccrForSourceN(int inSourceN)
  {
    String theFilePath = mFilePathStrs.getUTF8String(inSourceN);
    // Copies the record for N into the buffer from offset 0; the structure constants give each
    // field's slot.
    mSourceOccrRecs.getInts(inSourceN, mSESourceOccrBuffer, 0);
    int theSourceId = mSESourceOccrBuffer[SESourceOccrStructure.kSourceIdField];
    int theFileSizeFirstHalf = mSESourceOccrBuffer[SESourceOccrStructure.kFileSizeFirstField];
    int theFileSizeSecondHalf = mSESourceOccrBuffer[SESourceOccrStructure.kFileSizeSecondField];
    // The first and second halves are passed in the same order for both longs, so they must match
    // the order used when writing.
    long theFileSize = Conversions.intHalvesToLong(theFileSizeFirstHalf, theFileSizeSecondHalf);
    int theLastModifiedFirstHalf = mSESourceOccrBuffer[SESourceOccrStructure.kLastModifiedFirstField];
    int theLastModifiedSecondHalf = mSESourceOccrBuffer[SESourceOccrStructure.kLastModifiedSecondField];
    long theLastModified = Conversions.intHalvesToLong(theLastModifiedFirstHalf, theLastModifiedSecondHalf);
    SESourceOccr theSESourceOccr = new SESourceOccr(theSourceId,
						    inSourceN,
						    theFilePath,
						    theFileSize,
						    theLastModified);
    return theSESourceOccr;
  }
  
  /**
   * Get all occurrences.
   */
  public SESourceOccr[]
  getAllSESourceOccrs()
  {
    // N runs from 0 to n-1, so array index equals occurrence number.
    SESourceOccr[] theSESourceOccrs = new SESourceOccr[getNSESourceOccrs()];
    for ( int i = 0; i < theSESourceOccrs.length; ++i )
      theSESourceOccrs[i] = getSESourceOccrForSourceN(i);
    return theSESourceOccrs;
  }
  
  /**
   * Close input streams.
   */
  public void
  close()
    throws IOException
  {
    mFilePathStrs.close();
    mSourceOccrRecs.close();
    mFilePathStrs = null;
    mSourceOccrRecs = null;
    // The buffer is dropped too, so any lookup after close throws NullPointerException.
    mSESourceOccrBuffer = null;
  }
  
} // end of class SESourceOccrAccess
