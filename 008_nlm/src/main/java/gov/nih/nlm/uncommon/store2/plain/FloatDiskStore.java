package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FilePool;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.FloatSlice;

import java.io.RandomAccessFile;

/**
 * An implementation of the FloatStore interface backed by a disk file,
 * storing each float as 4 bytes in an underlying ByteDiskStore.
 */
public class FloatDiskStore extends FloatStoreCore implements DiskStoreInterface {
  
  /**
   * This is the chunk length in floats (2^20) for the bulk fill and add loops. The byte buffers
   * are four times this size, 4 MiB.
   */
  static final int kChunkSize = 1048576;

  /**
   * The underlying ByteDiskStore object.
   */
  private ByteDiskStore mByteDiskStore = null;
  
  /**
   * A small buffer for single element writes in setFloat() and addToFloat().
   */
  private byte[] mWriteBuffer = null;

  /**
   * Creates a new object.
   */
  public FloatDiskStore(String inFilename) {
    this(new ByteDiskStore(inFilename));
  }
  
  /**
   * Creates a new object based on a ByteDiskStore, used by factory methods.
   */
  private FloatDiskStore(ByteDiskStore inByteDiskStore) {
    mByteDiskStore = inByteDiskStore;
    mWriteBuffer = new byte[4];
  }
  
  /* Invalidate mByteDiskStore so any future memory use errors are caught
   * as NULL pointer exceptions.
   */
  public void close() {
    if (mByteDiskStore != null) {
      mByteDiskStore.close();
      mByteDiskStore = null;
      mWriteBuffer = null;
    }
  }
  
  // See StoreInterface.getSize().
  public long getSize() {
    // The byte length is assumed to be a multiple of 4. Any trailing partial float is dropped by
    // integer division.
    return mByteDiskStore.getSize() / 4L;
  }
  
  // See StoreInterface.getMemory().
  public long getMemory() {
    // The two reference fields, mByteDiskStore and mWriteBuffer, are counted as 8 bytes each.
    long theFieldMemory = 8L + 8L; // 16L
    long theMemory =
        Allocate.getObjectMemory(theFieldMemory)
        + mByteDiskStore.getMemory()
        + Allocate.getArrayMemory(mWriteBuffer);
    return theMemory;
  }
  
  /**
   * Returns the underlying mByteDiskStore. Careful! Will throw a NULL
   * pointer exception if close() has been called.
   */
  private ByteDiskStore getByteDiskStore() {
    return mByteDiskStore;
  }
  
  // See DiskStoreInterface.getFilename().
  public String getFilename() {
    return getByteDiskStore().getFilename();
  }
  
  // See DiskStoreInterface.getNOpenFiles().
  public int getNOpenFiles() {
    return getByteDiskStore().getNOpenFiles();
  }
  
  // See DiskStoreInterface.move().
  public void move(String inFilename) {
    getByteDiskStore().move(inFilename);
  }

  // See DiskStoreInterface.closeAndDelete().
  public void closeAndDelete() {
    // The byte store is closed and deleted first. close() then also closes it again and clears
    // both fields.
    getByteDiskStore().closeAndDelete();
    close();
  }
  
  /**
   * This allocates a fresh 4-byte buffer rather than using mWriteBuffer.
   */
  public float getFloat(long inOffset) {
    final int theNBytes = 4;
    byte[] theBuffer = new byte[theNBytes];
    // The element index is scaled to a byte offset in long arithmetic, so large indices do not
    // overflow int.
    long theOffset = 4L * inOffset;
    mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
    float theFloat = Conversions.bytesToFloat(theBuffer);
    return theFloat;
  }
  
  // See FloatStoreInterface.getFloats().
  public void getFloats(
      long inOffset,
      float[] ioFloats,
      int inFloatDelta,
      int inNFloats) {

    if (inNFloats > 0) {
      // This is int arithmetic: inNFloats above Integer.MAX_VALUE / 4 overflows the byte count.
      final int theNBytes = inNFloats * 4;
      final byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
      final long theOffset = 4L * inOffset;
      mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
      Conversions.bytesToFloats(
          theBuffer, 0, theNBytes,
          ioFloats, inFloatDelta);
      // The pooled buffer is returned only on normal exit. If getBytes throws, it is not returned.
      ByteSlice.returnByteBuffer(theBuffer);
    }
  }
  
  // Loads the given range of floats from the disk file into a FloatRAMStore.
  public FloatRAMStore getFloatRAMStore(long inOffset, long inNFloats) {
    try {
      final long theOffset = 4L * inOffset;
      final long theNBytes = 4L * inNFloats;
      final FilePool theFilePool = mByteDiskStore.getFilePool();
      // The pooled file is returned only after a successful load. Any exception is wrapped in
      // StoreException.
      final RandomAccessFile theFile = theFilePool.getFile();
      final FloatRAMStore theFloatRAMStore =
          FloatRAMStore.load(theFile, theOffset, theNBytes);
      theFilePool.returnFile(theFile);
      return theFloatRAMStore;
    } catch (Exception e) {
      throw new StoreException(e);
    }
  }
  
  /**
   * This reuses mWriteBuffer rather than allocating, so it fails with a null pointer after
   * close().
   */
  public void setFloat(long inOffset, float inFloat) {
    final int theNBytes = 4;
    Conversions.floatToBytes(inFloat, mWriteBuffer, 0);
    long theOffset = 4L * inOffset;
    mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
  }
  
  // See FloatStoreInterface.setFloats(long, float, long).
  public void setFloats(long inOffset, float inValue, long inNCopies) {
    if (inNCopies > 0L) {
      // Use a write buffer at most 1M Floats long.
      final long theNBytes =
          Math.min(inNCopies, kChunkSize) * 4L;
      final byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
      Conversions.floatToBytes(inValue, theBuffer, 0);
      // Now fill the buffer with repeated values from the start.
      for (int i=4; i < theNBytes; i++) {
        theBuffer[i] = theBuffer[i - 4];
      } // for
      // Use the write buffer sized chunks.
      long theLimit = inOffset + inNCopies - kChunkSize;
      long theOffset;
      for (theOffset = inOffset; theOffset <= theLimit; theOffset += kChunkSize) {
        mByteDiskStore.setBytes(
            theOffset * 4L, theBuffer, 0, kChunkSize * 4);
      }
      // The tail is always shorter than kChunkSize, so the cast to int cannot overflow. It is zero
      // when inNCopies is an exact multiple of the chunk size.
      int theRemainder = (int) (inOffset + inNCopies - theOffset);
      // Handle any remaining Floats.
      if (theRemainder > 0) {
        mByteDiskStore.setBytes(
            theOffset * 4L, theBuffer, 0, theRemainder * 4);
      }
      ByteSlice.returnByteBuffer(theBuffer);
    }
  }
  
  // See FloatStoreInterface.setFloats(long, float[], int, int).
  public void setFloats(
      long inOffset,
      float[] inFloats,
      int inFloatDelta,
      int inNFloats) {
    
    if (inNFloats > 0) {
      final int theNBytes = inNFloats * 4;
      final byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
      Conversions.floatsToBytes(
          inFloats, inFloatDelta, inNFloats,
          theBuffer, 0);
      final long theOffset = 4L * inOffset;
      mByteDiskStore.setBytes(theOffset, theBuffer, 0, theNBytes);
      ByteSlice.returnByteBuffer(theBuffer);
    }
  }
  
  public void addToFloat(long inOffset, float inValue) {
    final int theNBytes = 4;
    long theOffset = 4L * inOffset;
    // This is a read-modify-write through the shared mWriteBuffer. It is not atomic, and
    // concurrent calls on one object would interleave on that buffer.
    mByteDiskStore.getBytes(theOffset, mWriteBuffer, 0, theNBytes);
    float theFloat = Conversions.bytesToFloat(mWriteBuffer, 0);
    Conversions.floatToBytes(theFloat + inValue, mWriteBuffer, 0);
    mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
  }
  
  // See FloatStoreInterface.addToFloats().
  public void addToFloats(long inOffset, long inNFloats, float inValue) {
    if (inNFloats > 0L) {
      byte[] theByteBuffer =
          ByteSlice.getByteBuffer(Math.min(inNFloats, kChunkSize) * 4L);
      float[] theFloatBuffer = FloatSlice.getFloatBuffer(Math.min(inNFloats, kChunkSize));
      
      // This uses the same chunking as setFloats. Each full chunk is read, incremented and written
      // back in place, so memory use stays bounded at 1M floats for any length.
      long theLimit = inOffset + inNFloats - kChunkSize;
      long theOffset;
      for (theOffset = inOffset; theOffset <= theLimit; theOffset += kChunkSize) {
        // Read a buffer full.
        mByteDiskStore.getBytes(
            theOffset * 4L, theByteBuffer,
            0, kChunkSize * 4);
        // Convert to float values.
        Conversions.bytesToFloats(
            theByteBuffer, 0, kChunkSize * 4,
            theFloatBuffer, 0);
       // Add inValue to each Float.
        for (int i = 0; i < kChunkSize; i++) {
          theFloatBuffer[i] += inValue;
        }
        // Convert back to bytes.
        Conversions.floatsToBytes(
            theFloatBuffer, 0, kChunkSize,
            theByteBuffer, 0);
        // Write it all back to disk.
        mByteDiskStore.setBytes(
            theOffset * 4L, theByteBuffer,
            0, kChunkSize * 4);
      }
      // The remainder is less than kChunkSize. Only the first theRemainder elements of the reused
      // buffers are valid here.
      int theRemainder = (int) (inOffset + inNFloats - theOffset);
      // Handle any remaining Floats.
      if (theRemainder > 0) {
        // Read the remaining bytes.
        mByteDiskStore.getBytes(
            theOffset * 4L, theByteBuffer,
            0, theRemainder * 4);
        // Convert to float values.
        Conversions.bytesToFloats(
            theByteBuffer, 0, theRemainder * 4,
            theFloatBuffer, 0);
        // Increment the Floats.
        for (int i = 0; i < theRemainder; i++) {
          theFloatBuffer[i] += inValue;
        }
        // Convert back to bytes.
        Conversions.floatsToBytes(
            theFloatBuffer, 0, theRemainder,
            theByteBuffer, 0);
        // Write the last bit to disk.
        mByteDiskStore.setBytes(
            theOffset * 4L, theByteBuffer,
            0, theRemainder * 4);
      }
      FloatSlice.returnFloatBuffer(theFloatBuffer);
      ByteSlice.returnByteBuffer(theByteBuffer);
    }
  }

  // See DiskStoreInterface.truncateBy().
  public void truncateBy(long inNFloats) {
    // Zero or negative counts are ignored rather than passed down.
    if (inNFloats > 0L) {
      long theNBytes = 4L * inNFloats;
      mByteDiskStore.truncateBy(theNBytes);
    }
  }
  
  // See DiskStoreInterface.appendGap().
  public void appendGap(long inNFloats) {
    if (inNFloats > 0L) {
      long theNBytes = 4L * inNFloats;
      mByteDiskStore.appendGap(theNBytes);
    }
  }
  
  /**
   * Creates a new FloatDiskStore with the contents of an existing disk file
   * or a slice thereof.
   * @param inByteDelta the offset within the disk file, in bytes.
   * @param inNBytes the number of bytes of the input file to use.
   * @return a new FloatDiskStore object.
   */
  static public FloatDiskStore load(
      String inFilename,
      long inByteDelta,
      long inNBytes) {
    return new FloatDiskStore(ByteDiskStore.load(inFilename, inByteDelta, inNBytes));
  }
  
  /**
   * Creates a new FloatDiskStore with the contents of an existing disk file.
   * See also {@link #load(String, long, long)} which allows loading a portion
   * of the disk file.
   * @return a new FloatDiskStore object.
   */
  static public FloatDiskStore load(String inFilename) {
    return new FloatDiskStore(ByteDiskStore.load(inFilename));
  }
  
} // class FloatDiskStore
