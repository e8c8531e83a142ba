package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ByteStoreInterface;

/**
 * Superclass for all record oriented storage classes using bytes.  It provides
 * basic record oriented methods delegating all byte access methods to its
 * ByteStoreInterface delegate ({@link #getByteStore getByteStore}).
 * <br>
 * <br>
 * This class is used to implement
 * {@link gov.nih.nlm.uncommon.store2.record.ByteRecordRAMStore},
 * {@link gov.nih.nlm.uncommon.store2.record.ByteRecordDiskStore},
 * and {@link gov.nih.nlm.uncommon.store2.record.ByteRecordSafeStore}.
 * 
 * @see gov.nih.nlm.uncommon.store2.plain.ByteRAMStore 
 */
public class ByteRecordStoreCore extends RecordStoreCore
implements ByteRecordStoreInterface {


  private int mRecordSize = 0;
  private ByteStoreInterface mByteStore = null;


  /**
   * All record access becomes byte access at offset record size times index.
   */
  public ByteRecordStoreCore(
  int inRecordSize, ByteStoreInterface inByteStore) {
    mRecordSize = inRecordSize;
    mByteStore = inByteStore;
  }


  /**
   * See {@link StoreInterface#close close}.
   */
  public void close() {
    // After close the byte store is null, so any later access fails.
    if (mByteStore != null) {
      mByteStore.close();
      mByteStore = null;
    }
  }


 /**
  * See {@link StoreInterface#getRecordSize getRecordSize}.
  */
  public int getRecordSize() {
    return mRecordSize;
  }


  /**
   * Changes how existing bytes are split into records without touching them.
   */
  void dangerousSetRecordSize(int inRecordSize) {
    mRecordSize = inRecordSize;
  }


  /**
   * See {@link StoreInterface#getSize getSize}.
   */
  public long getSize() {
    // Any bytes past the last full record are not counted, e.g. 25 bytes with 8-byte records gives
    // 3.
    return mByteStore.getSize() / mRecordSize;
  }


  ByteStoreInterface getByteStore() {
    return mByteStore;
  }


  /**
   * See {@link StoreInterface#getMemory getMemory}.
   */
  public long getMemory() {
    // Twelve bytes count the int field and one reference.
    final long theFieldMemory = (long)12;  // sizeof(int) + sizeof(ptr)
    long theMemory = Allocate.getObjectMemory(theFieldMemory)
     + mByteStore.getMemory();
    return theMemory;
  }


  /**
   * See {@link ByteRecordStoreInterface#getBytes(long,byte[],int)
   * getBytes(long,byte[],int)}.
   */
  public void getBytes(long inIndex, byte[] ioBytes, int inByteDelta) {
    // The product is taken in long since the index is long, e.g. record 3 of 8-byte records starts
    // at byte 24.
    final long theOffset = mRecordSize * inIndex;
    mByteStore.getBytes(theOffset, ioBytes, inByteDelta, mRecordSize);
  }


  /**
   * See {@link ByteRecordStoreInterface#getBytes(long,byte[])
   * getBytes(long,byte[])}.
   */
  public void getBytes(long inIndex, byte[] ioBytes) {
    getBytes(inIndex, ioBytes, 0);
  }


 /**
  * See {@link ByteRecordStoreInterface#getBytes(long) getBytes(long)}.
  */
  public byte[] getBytes(long inIndex) {
    byte[] theBytes = new byte[mRecordSize];
    getBytes(inIndex, theBytes, 0);
    return theBytes;
  }


 /**
  * See
  * {@link ByteRecordStoreInterface#getByteN(long,int) getByteN(long,int)}.
  */
  public byte getByteN(long inIndex, int inN) {
    // inN is a byte offset inside the record, e.g. byte 2 of record 3 with 8-byte records is byte
    // 26.
    final long theOffset = mRecordSize * inIndex + inN;
    return mByteStore.getByte(theOffset);
  }


 /**
  * See
  * {@link ByteRecordStoreInterface#getBytesAtN(long,long,int,byte[],int)
  * getBytesAtN(long,long,int,byte[],int)}.
  */
  public void getBytesAtN(long inIndex, long inN, int inNBytes
  , byte[] ioBytes, int inByteDelta) {
    final long theOffset = mRecordSize * inIndex + inN;
    mByteStore.getBytes(theOffset, ioBytes, inByteDelta, inNBytes);
  }


  /**
   * See {@link ByteRecordStoreInterface#getBytess(long,byte[],int,int)
   * getBytess(long,byte[],int,int)}.
   */
  public void getBytess(long inIndex, byte[] ioBytes, int inByteDelta
  , int inNRecords) {
    final long theOffset = mRecordSize * inIndex;
    // This length is an int, so record size times record count must stay within int range.
    final int theLength = mRecordSize * inNRecords;
    mByteStore.getBytes(theOffset, ioBytes, inByteDelta, theLength);
  }


  /**
   * See {@link ByteRecordStoreInterface#getBytess(long,int)
   * getBytess(long,int)}.
   */
  public byte[][] getBytess(long inIndex, int inNRecords) {
    // Each record is a fresh array rather than a view onto the store.
    byte[][] theBytess = new byte[inNRecords][];
    for (int i = 0; i < inNRecords; i++) {
      theBytess[i] = getBytes(inIndex + i);
    }
    return theBytess;
  }


  /**
   * See {@link ByteRecordStoreInterface#getAllBytess getAllBytess}.
   */
  public byte[][] getAllBytess() {
    // The size is cast to int, so stores beyond int range of records do not fit.
    return getBytess(0, (int)getSize());
  }


  /**
   * See {@link ByteRecordStoreInterface#equalsBytes(long,byte[],int)
   * equalsBytes(long,byte[],int)}.
   */
  public boolean equalsBytes(long inIndex, byte[] inBytes, int inByteDelta) {
    final long theOffset = mRecordSize * inIndex;
    return mByteStore.equalsBytes(theOffset, inBytes, inByteDelta, mRecordSize);
  }


  /**
   * See {@link ByteRecordStoreInterface#equalsBytes(long,byte[])
   * equalsBytes(long,byte[])}.
   */
  public boolean equalsBytes(long inIndex, byte[] inBytes) {
    return equalsBytes(inIndex, inBytes, 0);
  }


  /**
   * See {@link ByteRecordStoreInterface#equalsBytess(long,byte[],int,int)
   * equalsBytess(long,byte[],int,int)}.
   */
  public boolean equalsBytess(long inIndex, byte[] inBytes, int inByteDelta
  , int inNRecords) {
    final long theOffset = mRecordSize * inIndex;
    final int theLength = mRecordSize * inNRecords;
    return mByteStore.equalsBytes(theOffset, inBytes, inByteDelta, theLength);
  }


  /**
   * See {@link ByteRecordStoreInterface#setBytes(long,byte[],int)
   * setBytes(long,byte[],int)}.
   */
  public void setBytes(long inIndex, byte[] inBytes, int inByteDelta) {
    final long theOffset = mRecordSize * inIndex;
    mByteStore.setBytes(theOffset, inBytes, inByteDelta, mRecordSize);
  }


  /**
   * See {@link ByteRecordStoreInterface#setBytes(long,byte[]) setBytes(long,byte[])}.
   */
  public void setBytes(long inIndex, byte[] inBytes) {
    setBytes(inIndex, inBytes, 0);
  }


 /**
  * See
  * {@link ByteRecordStoreInterface#setByteN(long,int,byte) setByteN(long,int,byte)}.
  */
  public void setByteN(long inIndex, int inN, byte inByte) {
    final long theOffset = mRecordSize * inIndex + inN;
    mByteStore.setByte(theOffset, inByte);
  }


 /**
  * See {@link ByteRecordStoreInterface#setBytess(long,byte[],int,int)
  * setBytess(long,byte[],int,int)}.
  */
  public void setBytess(long inIndex, byte[] inBytes, int inByteDelta
  , int inNRecords) {
    final long theOffset = mRecordSize * inIndex;
    final int theLength = mRecordSize * inNRecords;
    mByteStore.setBytes(theOffset, inBytes, inByteDelta, theLength);
  }


  /**
   * See {@link ByteRecordStoreInterface#addToByteN(long,int,byte)
   * addToByteN(long,int,byte)}.
   */
  public void addToByteN(long inIndex, int inN, byte inByte) {
    final long theOffset = mRecordSize * inIndex + inN;
    mByteStore.addToByte(theOffset, inByte);
  }


  /**
   * See {@link RecordStoreInterface#truncateBy truncateBy}.
   */
  public void truncateBy(long inNRecords) {
    // Zero or negative counts do nothing, so truncateTo a size beyond the current one leaves the
    // store alone.
    if (inNRecords > 0) {
      final long theLength = mRecordSize * inNRecords;
      mByteStore.truncateBy(theLength);
    }
  }


  /**
   * See {@link RecordStoreInterface#truncateTo truncateTo}.
   */
  public void truncateTo(long inNRecords) {
    truncateBy(getSize() - inNRecords);
  }


  /**
   * See {@link RecordStoreInterface#appendGap appendGap}.
   */
  public void appendGap(long inNRecords) {
    if (inNRecords > 0) {
      final long theLength = mRecordSize * inNRecords;
      mByteStore.appendGap(theLength);
    }
  }


  /**
   * See {@link RecordStoreInterface#appendGap appendGap}.
   */
  public void appendGap() {
    appendGap(1);
  }


  /**
   * See {@link ByteRecordStoreInterface#appendBytes(byte[],int)
   * appendBytes(byte[],int)}.
   */
  public void appendBytes(byte[] inBytes, int inByteDelta) {
    // The size is read before the gap is added so the new record lands at the old end.
    final long theSize = getSize();
    appendGap();
    setBytes(theSize, inBytes, inByteDelta);
  }


  /**
   * See {@link ByteRecordStoreInterface#appendBytes(byte[])
   * appendBytes(byte[])}.
   */
  public void appendBytes(byte[] inBytes) {
    appendBytes(inBytes, 0);
  }


  /**
   * See {@link ByteRecordStoreInterface#appendBytess(byte[],int,int)
   * appendBytess(byte[],int,int)}.
   */
  public void appendBytess(byte[] inBytes, int inByteDelta, int inNRecords) {
    final long theSize = getSize();
    appendGap(inNRecords);
    setBytess(theSize, inBytes, inByteDelta, inNRecords);
  }


}
