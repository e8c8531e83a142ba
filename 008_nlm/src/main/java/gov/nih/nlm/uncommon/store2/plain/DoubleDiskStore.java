/*
 * Stores doubles on disk as a view over a ByteDiskStore, where double index i lives in the eight
 * bytes starting at byte 8*i, so offsets and counts are multiplied by eight going down and the
 * size is divided by eight coming back. Bulk reads and writes borrow a byte buffer from the slice
 * pool, convert through Conversions and return the buffer when done. Fills and additions work in
 * chunks of kChunkSize doubles so their buffers stay bounded. Naming, moving, deleting and file
 * counts pass straight to the byte store.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FilePool;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.DoubleSlice;

import java.io.RandomAccessFile;

public class DoubleDiskStore extends DoubleStoreCore implements DiskStoreInterface {

  /**
   * Chunk length in doubles, so a full chunk takes 8,388,608 bytes of buffer.
   */
  static final int kChunkSize = 1048576;

  /**
   * Holds all the data; close sets it to null.
   */
  private ByteDiskStore mByteDiskStore = null;

    // State used to avoid allocation
  private byte[] mWriteBuffer = null;

  public DoubleDiskStore(String inFilename) {
    this(new ByteDiskStore(inFilename));
  }

  private DoubleDiskStore(ByteDiskStore inByteDiskStore) {
    mByteDiskStore = inByteDiskStore;
    // Eight-byte scratch shared by setDouble and addToDouble, so calls to those on one store must
    // not run at the same time.
    mWriteBuffer = new byte[8];
  }

  public void close() {
    if (mByteDiskStore != null) {
      mByteDiskStore.close();
      mByteDiskStore = null;
      mWriteBuffer = null;
    }
  }

  public long getSize() {
    // Integer division drops trailing bytes that do not make up a whole double.
    return mByteDiskStore.getSize()/8;
  }

  public long getMemory() {
    long theFieldMemory = 16;
    // Adds the object's own estimate to the byte store's memory and the scratch buffer's size.
    long theMemory = Allocate.getObjectMemory(theFieldMemory)+mByteDiskStore.getMemory()+Allocate.getArrayMemory(mWriteBuffer);
    return theMemory;
  }

  private ByteDiskStore getByteDiskStore() {
    return mByteDiskStore;
  }

  public String getFilename() {
    return getByteDiskStore().getFilename();
  }

  public int getNOpenFiles() {
    return getByteDiskStore().getNOpenFiles();
  }

  public void move(String inFilename) {
    getByteDiskStore().move(inFilename);
  }

  public void closeAndDelete() {
    // The byte store deletes its file first; close then drops the references held here.
    getByteDiskStore().closeAndDelete();
    close();
  }

    // "get" operations

  public double getDouble(long inOffset) {
    int theNBytes = 8;
    // Allocates a fresh buffer rather than using mWriteBuffer.
    byte[] theBuffer = new byte[theNBytes];
    long theOffset = 8*inOffset;
    mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
    double theDouble = Conversions.bytesToDouble(theBuffer);
    return theDouble;
  }

  public void getDoubles(long inOffset, double[] ioDoubles, int inDoubleDelta, int inNDoubles) {
    if (inNDoubles > 0) {
      // The byte count is an int, so inNDoubles must stay at or below Integer.MAX_VALUE/8 for one
      // call.
      int theNBytes = inNDoubles*8;
      byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
      long theOffset = 8*inOffset;
      mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
      Conversions.bytesToDoubles(theBuffer, 0, theNBytes, ioDoubles, inDoubleDelta);
      ByteSlice.returnByteBuffer(theBuffer);
    }
  }

  public DoubleRAMStore getDoubleRAMStore(long inOffset, long inNDoubles) {
    try {
      long theOffset = 8*inOffset;
      long theNBytes = 8*inNDoubles;
      // Borrows a RandomAccessFile from the byte store's pool for the load and hands it back
      // afterwards; any exception comes out as a StoreException.
      FilePool theFilePool = mByteDiskStore.getFilePool();
      RandomAccessFile theFile = theFilePool.getFile();
      DoubleRAMStore theDoubleRAMStore = DoubleRAMStore.load(theFile, theOffset, theNBytes);
      theFilePool.returnFile(theFile);
      return theDoubleRAMStore;
    } catch (Exception e) {
      throw new StoreException(e);
    }
  }

    // "set" operations

  public void setDouble(long inOffset, double inDouble) {
    int theNBytes = 8;
    Conversions.doubleToBytes(inDouble, mWriteBuffer, 0);
    long theOffset = 8*inOffset;
    mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
  }

  public void setDoubles(long inOffset, double inValue, long inNCopies) {
    if (inNCopies > 0) {
      long theNBytes = Math.min(inNCopies, kChunkSize)*8;
      byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
      // The value is encoded once, then each byte copies the one eight places back, repeating the
      // pattern until the buffer holds min(inNCopies, kChunkSize) copies.
      Conversions.doubleToBytes(inValue, theBuffer, 0);
      for (int i = 8; i < theNBytes; ++i)
        theBuffer[i] = theBuffer[i-8];
      long theOffset = inOffset;
      // Offsets count doubles and are scaled by eight at each write; the <= test writes whenever a
      // whole chunk still fits, e.g. 2,500,000 copies from offset 0 write chunks at 0 and
      // 1,048,576 and then a remainder of 402,848.
      for (long theLimit = inOffset+inNCopies-kChunkSize; theOffset <= theLimit; theOffset += kChunkSize)
        mByteDiskStore.setBytes(theOffset*8, theBuffer, 0, kChunkSize*8);
      // The remainder is below kChunkSize, so the int cast fits.
      int theRemainder = (int) (inOffset+inNCopies-theOffset);
      if (theRemainder > 0)
        mByteDiskStore.setBytes(theOffset*8, theBuffer, 0, theRemainder*8);
      ByteSlice.returnByteBuffer(theBuffer);
    }
  }

  public void setDoubles(long inOffset, double[] inDoubles, int inDoubleDelta, int inNDoubles) {
    if (inNDoubles > 0) {
      int theNBytes = inNDoubles*8;
      byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
      Conversions.doublesToBytes(inDoubles, inDoubleDelta, inNDoubles, theBuffer, 0);
      long theOffset = 8*inOffset;
      mByteDiskStore.setBytes(theOffset, theBuffer, 0, theNBytes);
      ByteSlice.returnByteBuffer(theBuffer);
    }
  }

    // "add" operations

  public void addToDouble(long inOffset, double inValue) {
    int theNBytes = 8;
    long theOffset = 8*inOffset;
    // Reads the eight bytes into the scratch buffer, adds in double arithmetic and writes the
    // result back to the same bytes.
    mByteDiskStore.getBytes(theOffset, mWriteBuffer, 0, theNBytes);
    double theDouble = Conversions.bytesToDouble(mWriteBuffer, 0);
    Conversions.doubleToBytes(theDouble+inValue, mWriteBuffer, 0);
    mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
  }

  public void addToDoubles(long inOffset, long inNDoubles, double inValue) {
    if (inNDoubles > 0) {
      byte[] theByteBuffer = ByteSlice.getByteBuffer(Math.min(inNDoubles, kChunkSize)*8);
      // The double buffer receives the decoded values so each chunk can be increased before it is
      // encoded again.
      double[] theDoubleBuffer = DoubleSlice.getDoubleBuffer(Math.min(inNDoubles, kChunkSize));
      long theOffset = inOffset;
      // Each full chunk is read, decoded, increased, re-encoded and written back to the same byte
      // range, using the same <= chunk test as setDoubles.
      for (long theLimit = inOffset+inNDoubles-kChunkSize; theOffset <= theLimit; theOffset += kChunkSize) {
        mByteDiskStore.getBytes(theOffset*8, theByteBuffer, 0, kChunkSize*8);
        Conversions.bytesToDoubles(theByteBuffer, 0, kChunkSize*8, theDoubleBuffer, 0);
        for (int i = 0; i < kChunkSize; ++i)
          theDoubleBuffer[i] += inValue;
        Conversions.doublesToBytes(theDoubleBuffer, 0, kChunkSize, theByteBuffer, 0);
        mByteDiskStore.setBytes(theOffset*8, theByteBuffer, 0, kChunkSize*8);
      }
      int theRemainder = (int) (inOffset+inNDoubles-theOffset);
      if (theRemainder > 0) {
        mByteDiskStore.getBytes(theOffset*8, theByteBuffer, 0, theRemainder*8);
        Conversions.bytesToDoubles(theByteBuffer, 0, theRemainder*8, theDoubleBuffer, 0);
        for (int i = 0; i < theRemainder; ++i)
          theDoubleBuffer[i] += inValue;
        Conversions.doublesToBytes(theDoubleBuffer, 0, theRemainder, theByteBuffer, 0);
        mByteDiskStore.setBytes(theOffset*8, theByteBuffer, 0, theRemainder*8);
      }
      DoubleSlice.returnDoubleBuffer(theDoubleBuffer);
      ByteSlice.returnByteBuffer(theByteBuffer);
    }
  }

    // "truncate" operations

  public void truncateBy(long inNDoubles) {
    // Non-positive counts are ignored; the byte store is shortened by eight bytes per double.
    if (inNDoubles > 0) {
      long theNBytes = inNDoubles*8;
      mByteDiskStore.truncateBy(theNBytes);
    }
  }

    // "append" operations

  public void appendGap(long inNDoubles) {
    // Non-positive counts are ignored; the byte store grows by eight bytes per double.
    if (inNDoubles > 0) {
      long theNBytes = inNDoubles*8;
      mByteDiskStore.appendGap(theNBytes);
    }
  }

  public static DoubleDiskStore load(String inFilename, long inByteDelta, long inNBytes) {
    // inByteDelta and inNBytes are byte units passed unchanged to ByteDiskStore.load.
    return new DoubleDiskStore(ByteDiskStore.load(inFilename, inByteDelta, inNBytes));
  }

  public static DoubleDiskStore load(String inFilename) {
    return new DoubleDiskStore(ByteDiskStore.load(inFilename));
  }
}
