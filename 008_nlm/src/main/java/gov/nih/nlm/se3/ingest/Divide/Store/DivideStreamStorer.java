/*
 * Writes int records to one buffered output file in the store directory. Each record is first
 * encoded with CompressionUtils into a reusable scratch buffer, then written to the stream. A
 * record can be a masked sparse record or a counted run of ints, and close must be called last.
 */
package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.CompressionUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;

/** Storer writing compressed int records to a single buffered stream file. */
public class DivideStreamStorer extends DivideStorer {
  private BufferedOutputStream mStream = null;
  private byte[] mBuffer = null;

  public DivideStreamStorer(String inDataDir, String inSubDirname, String inFilename)
    throws IOException
  {
    super(inDataDir, inSubDirname);
    // The output file sits beside the Version.txt that the base constructor writes into the same
    // store directory.
    mStream = FileUtils.openBufferedOutputStream(getStoreDir() + kSlash + inFilename);
    // Every append reuses this scratch buffer, so each encoded record must fit in its 1024 bytes.
    mBuffer = new byte[1024];
  }

  @Override
  public long getMemory() {
    long theMemory = super.getMemory() + 16 + 40 + 16 + 64*1024
      + Allocate.getArrayMemory(mBuffer);
    return theMemory;
  }

  /** Writes a bit mask of the non-zero entries, followed by the compressed non-zero entries. */
  public void appendRecord(int[] inInts) {
    try {
      // For each entry the mask shifts left, and its low bit is set if the entry is non-zero. The
      // first entry therefore ends up in the highest used bit: for {5,0,7} the mask is binary 101
      // = 5, and only 5 and 7 are written after it.
      int theMask = 0;
      for (int i = 0; i < inInts.length; i++) {
        theMask <<= 1;
        if (inInts[i] != 0)
          ++theMask;
      }
      int theOffset = CompressionUtils.compressInt(theMask, mBuffer, 0);
      for (int i = 0; i < inInts.length; i++) {
        if (inInts[i] != 0)
          theOffset = CompressionUtils.compressInt(inInts[i], mBuffer, theOffset);
      }
      mStream.write(mBuffer, 0, theOffset);
    } catch (Exception e) {
      // IO and encoding failures are rethrown unchecked, so callers do not have to declare
      // IOException.
      throw new RuntimeException(e);
    }
  }

  public void appendData(int inNInts, int[] inData) {
    try {
      // The count goes first so a reader knows how many ints follow. Only the first inNInts
      // entries of inData are written.
      int theOffset = CompressionUtils.compressInt(inNInts, mBuffer, 0);
      theOffset = CompressionUtils.compressInts(inData, 0, inNInts, mBuffer, theOffset);
      mStream.write(mBuffer, 0, theOffset);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void close() throws IOException {
    // Flushing pushes any buffered bytes to the file. Afterwards the stream and buffer are set to
    // null, so no append may follow.
    mStream.flush();
    mStream.close();
    mStream = null;
    mBuffer = null;
  }
}
