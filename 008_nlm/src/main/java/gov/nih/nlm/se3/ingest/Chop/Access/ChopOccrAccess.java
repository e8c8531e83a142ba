package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.CompressionUtils;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * Chop occurrence input interface, including decompression, for derived classes.
 *
 */
public class ChopOccrAccess extends ChopAccess
{

  // FIELDS

  private BufferedInputStream mStream = null;
  private byte[] mBuffer = null;
  private int mEndOfData = -1;
  private int mOffset = -1;

  // CONSTRUCTORS

  /**
   * Constructor given dir, sub-dir, and file.
   */
  public ChopOccrAccess(String inDataDir,
			String inSubDirname,
			String inFilename)
    throws IOException
  {
    super(inDataDir, inSubDirname);
    mStream = FileUtils.openBufferedInputStream(getStoreDir()
						+ kSlash + inFilename);
    mBuffer = new byte[1024];
    mEndOfData = 0;
    mOffset = 0;
  }
  
  // PUBLIC METHODS

  public long getMemory()
  {
    long theMemory = ( super.getMemory()
		       + 16L // stream
		       + 40L // file descriptor
		       + 16L // file descriptor holder
		       + 65536L // stream buffer
		       + Allocate.getArrayMemory(mBuffer) );
    return theMemory;
  }

  /**
   * Read next record; return true only if no more record.
   */
  public boolean
  readRecord(int[] ioInts)
  {
    try {
      // Each int is assumed to take at most 5 compressed bytes, so a record of 4 ints needs up to
      // 20 bytes buffered before decoding.
      int theNBytesNeeded = ioInts.length * 5;
      int theNBytesAvail = mEndOfData - mOffset;
      boolean theEOFReached = false;
      while ( theNBytesNeeded > theNBytesAvail ) {
        // Shifting leftover bytes to the front only when the offset is past the needed count keeps
        // the copy from overlapping and makes room for the next read.
        if ( mOffset > theNBytesNeeded ) {
          System.arraycopy(mBuffer, mOffset, mBuffer, 0, theNBytesAvail);
          mEndOfData = theNBytesAvail;
          mOffset = 0;
        }
        // Reads fill only the free tail of the buffer; a negative count means end of stream.
        int theNRead = mStream.read(mBuffer, mEndOfData, mBuffer.length - mEndOfData);
        if ( theNRead < 0 ) {
          theEOFReached = true;
          break;
        }
        mEndOfData += theNRead;
        theNBytesAvail += theNRead;
      }
      // At end of stream with bytes left over, decoding still proceeds on the short remainder.
      if ( theEOFReached && theNBytesAvail == 0 )
        return true;

      // decompress first int
      mOffset = CompressionUtils.decompressInt(mBuffer, mOffset, ioInts, 0);

      // decompress other ints as needed
      int theMask = ioInts[0];
      // The first int is a bit mask: the highest of the record's bits stands for index 0. With 4
      // ints, flag starts at 8 (binary 1000).
      int theFlag = 1 << (ioInts.length - 1);
      for ( int i = 0; i < ioInts.length; ++i ) {
        // Cleared bits mean the value is zero and no bytes were stored for it.
        if ( (theMask & theFlag) != 0 )
          mOffset = CompressionUtils.decompressInt(mBuffer, mOffset, ioInts, i);
        else
          ioInts[i] = 0;
        theFlag >>= 1;
      }

      return false;
    }
    catch ( Exception e ) {
      // Checked exceptions are wrapped so callers see an unchecked failure.
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Close input stream.
   */
  public void
  close()
    throws IOException
  {
    // The buffer is released as well; readRecord must not be called after close.
    mStream.close();
    mStream = null;
    mBuffer = null;
  }
  
} // end of class ChopOccrAccess
