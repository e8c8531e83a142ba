package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FilePool;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;

import java.io.RandomAccessFile;

/**
 * Maps offsets to integers stored consecutively starting with the first 4 bytes
 * of the disk store.
 * 
 * @see IntRAMStore
 * 
 */
public class IntDiskStore extends IntStoreCore implements DiskStoreInterface {

  /**
   * Number of integers processed per chunk in
   * {@linkplain #setInts(long, int, long)} and
   * {@linkplain #addToInts(long, long, int)}.
   */
  static final int kChunkSize = 1048576; // 4 MB of ints

  // Four-byte scratch buffer for single int reads and writes
  private byte[] mWriteBuffer = null;

  private ByteDiskStore mByteDiskStore = null;

  /**
   * Constructor.
   * 
   * @param inFilename
   *          name of file for DiskStore
   */
  public IntDiskStore(String inFilename) {
    this(new ByteDiskStore(inFilename));
  }

  /**
   * Constructor.
   * 
   * @param inByteDiskStore
   *          disk store of bytes
   */
  private IntDiskStore(ByteDiskStore inByteDiskStore) {
    mByteDiskStore = inByteDiskStore;
    // One 4-byte buffer is reused by setInt and addToInt to avoid an allocation per call.
    mWriteBuffer = new byte[4];
  } // private IntDiskStore(ByteDiskStore)

  /**
   * Close the DiskStore.
   */
  public void close() {
    // The null check makes close safe to call twice; after closing, every other method will fail
    // on the null store.
    if (mByteDiskStore != null) {
      mByteDiskStore.close();
      mByteDiskStore = null;
      mWriteBuffer = null;
    }
  }

  /**
   * @return size in ints of DiskStore
   */
  public long getSize() {
    // Integer division drops a trailing partial int, so a 10-byte file reports 2 ints.
    return (mByteDiskStore.getSize() / 4);
  }

  /**
   * @return count of main memory bytes used by DiskStore
   */
  public long getMemory() {
    // Accounts for the two reference fields of this object on top of the object header.
    long theFieldMemory = 16L;
    long theMemory = Allocate.getObjectMemory(theFieldMemory) +
        mByteDiskStore.getMemory() + Allocate.getArrayMemory(mWriteBuffer);
    return (theMemory);
  }

  /**
   * @return DiskStore
   */
  private ByteDiskStore getByteDiskStore() {
    return (mByteDiskStore);
  } // private ByteDiskStore getByteDiskStore()

  /**
   * @return disk store filename
   */
  public String getFilename() {
    return (getByteDiskStore().getFilename());
  } // getFilename

  /**
   * @return number of files open for a DiskStoreI
   */
  public int getNOpenFiles() {
    return (getByteDiskStore().getNOpenFiles());
  } // getNOpenFiles

  /**
   * Move the current filename to the specified filename, overwriting a
   * previously existing file with the same new filename.
   * 
   * @param inFilename
   *          new filename
   */
  public void move(String inFilename) {
    getByteDiskStore().move(inFilename);
  } // move

  /**
   * Close the file used by a DiskStoreI and delete the file it was using.
   */
  public void closeAndDelete() {
    getByteDiskStore().closeAndDelete();
    // The file is deleted first, then close releases the references; close does nothing on a store
    // that is already closed.
    this.close();
  } // closeAndDelete

  /**
   * @param inOffset
   *          offset to get int for
   * 
   * @return int stored at inOffset
   */
  public int getInt(long inOffset) {
    int theNBytes = 4;
    // A fresh buffer is used here rather than mWriteBuffer, so a read does not overwrite the
    // scratch bytes.
    byte[] theBuffer = new byte[theNBytes];
    // Int offsets become byte offsets by multiplying by 4; int offset 3 is bytes 12 to 15.
    long theOffset = 4 * inOffset;
    mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
    int theInt = (Conversions.bytesToInt(theBuffer));
    return (theInt);
  }

  /**
   * Get ints from the disk store into an array.
   * 
   * @param inOffset
   *          offset to get ints for
   * @param ioInts
   *          array to put the ints from the specified offset into, starting at
   *          the specified index
   * @param inIntDelta
   *          index in the array to put ints to
   * @param inNInts
   *          number of ints to get from specified offset
   */
  public void getInts(long inOffset, int[] ioInts, int inIntDelta, int inNInts) {
    if (inNInts > 0) {
      // inNInts * 4 is int arithmetic, so inNInts must stay below 2^29 for the byte count to be
      // positive.
      int theNBytes = inNInts * 4;
      // The pooled buffer may be longer than requested, so only the first theNBytes bytes are
      // used, and it must be returned afterwards.
      byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
      long theOffset = 4 * inOffset;
      mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
      Conversions.bytesToInts(theBuffer, 0, theNBytes, ioInts, inIntDelta);
      ByteSlice.returnByteBuffer(theBuffer);
    }
  } // getInts(long, int[], int, int)

  /**
   * Load array of ints from DiskStore into memory.
   * 
   * Add int starting at specified int to returned IntRAMStore and continue
   * adding inNInts ints inclusive of the int specified by inOffset.
   * 
   * @param inOffset
   *          offset to get ints for
   * @param inNInts
   *          number of ints to get from specified offset
   * @return array containing specified ints
   */
  public IntRAMStore getIntRAMStore(long inOffset, long inNInts) { 
    try {
      long theOffset = 4 * inOffset;
      long theNBytes = 4 * inNInts;
      FilePool theFilePool = mByteDiskStore.getFilePool();
      RandomAccessFile theFile = theFilePool.getFile();
      // Reads the byte range straight from a pooled file handle into memory instead of going
      // through mByteDiskStore.getBytes.
      IntRAMStore theIntRAMStore = IntRAMStore.load(
          theFile, theOffset, theNBytes);
      // The handle is returned only when the load succeeds; on an exception it is wrapped in a
      // StoreException without being returned.
      theFilePool.returnFile(theFile);
      return (theIntRAMStore);
    } catch (Exception e) {
      throw new StoreException(e);
    }
  }

  /**
   * @param inOffset
   *          offset to set int for
   * @param inInt
   *          int to set at disk file at specified offset
   */
  public void setInt(long inOffset, int inInt) {
    int theNBytes = 4;
    Conversions.intToBytes(inInt, mWriteBuffer, 0);
    long theOffset = 4 * inOffset;
    // Writes exactly the 4 bytes just encoded into mWriteBuffer.
    mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
  }

  /**
   * @param inOffset
   *          offset to set int for
   * @param inValue
   *          int value to store in DiskStore starting at int offset inOffset
   * @param inNCopies
   *          number of times inValue is repeated in DiskStore
   */
  public void setInts(long inOffset, int inValue, long inNCopies) {
    if (inNCopies > 0) {
      // The buffer holds at most one chunk of 4 MB, so a fill of any length reuses the same
      // pattern buffer instead of allocating inNCopies * 4 bytes.
      long theNBytes = 4 * Math.min(inNCopies, kChunkSize);
      byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
      Conversions.intToBytes(inValue, theBuffer, 0);
      // Each byte copies the one four positions back, so the first encoded int repeats through the
      // buffer; this needs the loop to run forward from index 4.
      for (int i = 4; i < theNBytes; ++i) {
        theBuffer[i] = theBuffer[i - 4]; // set rest of byte buffer to copy
      }
      long theOffset;
      // For each region in the disk store we write
      // the entire contents of theBuffer to the
      // storage. However, at the end the entire
      // buffer cannot be used, so we truncate those
      // last bytes
      long theLimit = inOffset + inNCopies - kChunkSize;
      // Full chunks only while at least kChunkSize ints remain; e.g. offset 0 with 2,500,000
      // copies writes chunks at 0 and 1,048,576, and the loop exits at 2,097,152.
      for (theOffset = inOffset; theOffset <= theLimit; theOffset += kChunkSize) {
        mByteDiskStore.setBytes(theOffset * 4, theBuffer, 0, (int) theNBytes);
      }
      // The ints left after the last full chunk, always fewer than kChunkSize, so the int cast
      // cannot overflow; for the example above this is 402,848.
      int theRemainder = (int) (inOffset + inNCopies - theOffset);
      if (theRemainder > 0) {
        mByteDiskStore.setBytes(theOffset * 4, theBuffer, 0, theRemainder * 4);
      }
      ByteSlice.returnByteBuffer(theBuffer);
    }
  } // setInts(long, int, long)

  /**
   * Fill ints in array starting with inOffset for inNInts ints. Negative
   * offsets are not allowed.
   * 
   * @param inOffset
   *          offset to set bytes for
   * @param inInts
   *          array containing ints to use to set specified offsets to specified
   *          ints
   * @param inIntDelta
   *          index for first int in array to get
   * @param inNInts
   *          number of ints to set
   */
  public void setInts(long inOffset, int[] inInts, int inIntDelta, int inNInts) {
    if (inNInts > 0) {
      // Same 2^29 limit on inNInts as in getInts.
      int theNBytes = inNInts * 4;
      byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
      Conversions.intsToBytes(inInts, inIntDelta, inNInts, theBuffer, 0);
      long theOffset = 4 * inOffset;
      mByteDiskStore.setBytes(theOffset, theBuffer, 0, theNBytes);
      ByteSlice.returnByteBuffer(theBuffer);
    }
  } // setInts(long, int[], int, int)

  /**
   * Add int to disk at specified offset.
   * 
   * @param inOffset
   *          offset to get bytes for
   * @param inValue
   *          value to be added to int at disk offset
   */
  public void addToInt(long inOffset, int inValue) {
    int theNBytes = 4;
    long theOffset = 4 * inOffset;
    // Read, add and write share mWriteBuffer, so concurrent calls on one instance can interleave
    // and lose updates.
    mByteDiskStore.getBytes(theOffset, mWriteBuffer, 0, theNBytes);
    int theInt = Conversions.bytesToInt(mWriteBuffer, 0);
    // The sum wraps on int overflow rather than failing.
    Conversions.intToBytes(theInt + inValue, mWriteBuffer, 0);
    mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
  } // addToInt(long, int)

  /**
   * Add a value to a range of ints starting at specified offset.
   * 
   * @param inOffset
   *          offset to add value to int for
   * @param inNInts
   *          number of ints starting at inOffset to add the value to
   * @param inValue
   *          value to be added to all the int values in specified offsets
   * 
   */
  public void addToInts(long inOffset, long inNInts, int inValue) {
    if (inNInts > 0) {
      byte[] theByteBuffer =
          ByteSlice.getByteBuffer(4 * Math.min(inNInts, kChunkSize));
      int[] theIntBuffer =
          IntSlice.getIntBuffer(Math.min(inNInts, kChunkSize));
      long theOffset;
      long theLimit = inOffset + inNInts - kChunkSize;
      // Same chunking as setInts: each full chunk is read, incremented in memory and written back
      // before the next one is touched.
      for (theOffset = inOffset; theOffset <= theLimit; theOffset += kChunkSize) {
        mByteDiskStore.getBytes(theOffset * 4, theByteBuffer, 0,
            4 * kChunkSize);
        Conversions.bytesToInts(theByteBuffer, 0, 4 * kChunkSize,
            theIntBuffer, 0);
        // Additions wrap on int overflow, as in addToInt.
        for (int i = 0; i < kChunkSize; ++i) {
          theIntBuffer[i] += inValue;
        }
        Conversions.intsToBytes(theIntBuffer, 0, kChunkSize,
            theByteBuffer, 0);
        mByteDiskStore.setBytes(theOffset * 4, theByteBuffer, 0,
            4 * kChunkSize);
      }
      // Handle remaining ints that are not a multiple of kChunkSize
      int theRemainder = (int) (inOffset + inNInts - theOffset);
      if (theRemainder > 0) {
        mByteDiskStore.getBytes(theOffset * 4, theByteBuffer, 0,
            theRemainder * 4);
        Conversions.bytesToInts(theByteBuffer, 0, theRemainder * 4,
            theIntBuffer, 0);
        for (int i = 0; i < theRemainder; ++i) {
          theIntBuffer[i] += inValue;
        }
        Conversions.intsToBytes(theIntBuffer, 0, theRemainder, theByteBuffer, 0);
        mByteDiskStore.setBytes(theOffset * 4, theByteBuffer, 0,
            theRemainder * 4);
      }
      IntSlice.returnIntBuffer(theIntBuffer);
      ByteSlice.returnByteBuffer(theByteBuffer);
    }
  } // addToInts(long, long, int)

  /**
   * Truncate the disk store by a given number of ints.
   * 
   * @param inNInts
   *          number of ints to truncate disk store by
   */
  public void truncateBy(long inNInts) { 
    // Zero or negative counts are ignored instead of being passed through as byte counts.
    if (inNInts > 0) {
      long theNBytes = 4 * inNInts;
      mByteDiskStore.truncateBy(theNBytes);
    }
  }

  /**
   * Append a given number of ints to the end of the disk store.
   * 
   * @param inNInts
   *          number of ints to append to disk store
   */
  public void appendGap(long inNInts) {
    // Zero or negative counts append nothing.
    if (inNInts > 0) {
      long theNBytes = 4 * inNInts;
      mByteDiskStore.appendGap(theNBytes);
    }
  } // appendGap(long)

  /**
   * Create a disk store of int numbers from file.
   * 
   * @param inFilename
   *          name of file to load into IntDiskStore
   * @param inByteDelta
   *          byte offset of file to start mapping at byte 0
   * @param inNBytes
   *          number of bytes in the range to store in DiskStore. This should
   *          always be aligned with an int offset, i.e. it must be an integer
   *          multiple of the byte size of an int.
   * @return IntDiskStore containing specified number of bytes
   */
  public static IntDiskStore load(String inFilename, long inByteDelta,
      long inNBytes) { 
    // inNBytes should be a multiple of 4; otherwise getSize drops the trailing partial int.
    return (new IntDiskStore(ByteDiskStore.load(inFilename, inByteDelta,
        inNBytes)));
  }

  /**
   * Load whole file as an IntDiskStore.
   * 
   * @param inFilename
   *          name of file to load into IntDiskStore
   * @return IntDiskStore containing whole file
   */
  public static IntDiskStore load(String inFilename) { 
    return (new IntDiskStore(ByteDiskStore.load(inFilename)));
  }
}
