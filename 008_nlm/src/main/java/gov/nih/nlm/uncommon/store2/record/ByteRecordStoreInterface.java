/*
 * Record-level byte access for stores whose records all have one fixed length. In
 * ByteRecordStoreCore each record index is multiplied by the record size to give a byte offset in
 * a flat byte store. For example, with size 8, index 3 and byte 2, getByteN reads byte offset 26.
 */
package gov.nih.nlm.uncommon.store2.record;

/**
 * Interface for storing records with fixed record lengths where the data for
 * each record is a set of bytes.
 * 
 * @see gov.nih.nlm.uncommon.store2.record.ByteRecordRAMStore
 * @see gov.nih.nlm.uncommon.store2.record.ByteRecordDiskStore
 * @see gov.nih.nlm.uncommon.store2.record.ByteRecordSafeStore
 */
public interface ByteRecordStoreInterface extends RecordStoreInterface {


  /**
   * Copies one whole record into ioBytes, starting at inByteDelta.
   */
  void getBytes(long inIndex, byte[] ioBytes, int inByteDelta);
  void getBytes(long inIndex, byte[] ioBytes);
  byte[] getBytes(long inIndex);
  byte getByteN(long inIndex, int inN);
  void getBytesAtN(long inIndex, long inN, int inNBytes
  , byte[] ioBytes, int inByteDelta);
  /**
   * Copies inNRecords consecutive records as one contiguous block of record size times count
   * bytes.
   */
  void getBytess(long inIndex, byte[] ioBytes, int inByteDelta
  , int inNRecords);
  byte[][] getBytess(long inIndex, int inNRecords);
  byte[][] getAllBytess();
  boolean equalsBytes(long inIndex, byte[] inBytes, int inByteDelta);
  boolean equalsBytes(long inIndex, byte[] inBytes);
  boolean equalsBytess(long inIndex, byte[] inBytes, int inByteDelta
  , int inNRecords);
  void setBytes(long inIndex, byte[] inBytes, int inByteDelta);
  void setBytes(long inIndex, byte[] inBytes);
  void setByteN(long inIndex, int inN, byte inByte);
  void setBytess(long inIndex, byte[] inBytes, int inByteDelta
  , int inNRecords);
  void addToByteN(long inIndex, int inN, byte inByte);
  /**
   * In ByteRecordStoreCore a count of zero or less changes nothing.
   */
  void truncateBy(long inNRecords);
  void truncateTo(long inNRecords);
  void appendGap(long inNRecords);
  void appendGap();
  /**
   * Grows the store by one record, then fills that new record from inBytes.
   */
  void appendBytes(byte[] inBytes, int inByteDelta);
  void appendBytes(byte[] inBytes);
  void appendBytess(byte[] inBytes, int inByteDelta, int inNRecords);


}
