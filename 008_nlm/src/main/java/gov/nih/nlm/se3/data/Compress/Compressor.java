package gov.nih.nlm.se3.data.Compress;

import gov.nih.nlm.uncommon.store2.CompressionUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Compressor provides a facility for compressing a collection of integers into
 * a ByteStore.
 */
public class Compressor extends ReportUtils
{
  /**
   * Control constant - if true, debug info will be computed
   */
  final static boolean kDebug = false;
  /**
   * Control constant - log<sub>2</sub> of the number of offsets between
   * significant records.
   */
  final static int kNSeparationBits = 3;
  /**
   * Control constant = the number of offsets between significant records.
   */
  final static int kSeparation = (1 << kNSeparationBits);
  /**
   * The number of bytes in a separator.
   */
  final static int kNBytesInTerminal = 6;
  /**
   * The number of bytes in separators between terminals.
   */
  final static int kNBytesInBetween = 1;
  /**
   * The total number of bytes needed for each significant element of the
   * record offsets.
   */
  final static int kBytesPerSeparation =
      kNBytesInTerminal + kNBytesInBetween * (kSeparation - 1);
  /**
   * mRecordStore is used to hold the record data as it is accumulated. When
   * closed, it is a <B>final</B> ByteStore containing the collection of
   * records including all integers in compressed form. It is expected that a
   * wrapper class will append this ByteStore and the recordOffsets ByteStore
   * to a larger ByteStore containing non-compressible data of interest.
   */
  private ByteRAMStore mRecordStore = null;
  /**
   * mFixedFields is the collection of booleans indicating which of the compressible
   * fields in the records agree for all records in the collection.
   */
  private boolean[] mFixedFields = null;
  /**
   * The buffer is used to assemble compressed records prior to being written to
   * mRecordStore.
   */
  private byte[] mRecordBuffer = null;
  /**
   * mRecordOffset is the number of valid byte in mRecordBuffer - as a result it
   * is the offset of the next byte to be appended to mRecordBuffer. NOTE: Since
   * this member is accumulated when appending to mRecordBuffer, it gives the
   * offset into the file the next record will be appended to when the record is
   * flushed at the completion of a record.
   */
  private int mRecordOffset = -1;
  /**
   * mLastFirstField contains the value of the first field of the record last
   * appended (not necessarily written to mRecordStore).
   */
  private int mLastFirstField = -1;
  /**
   * mRecordOffsets is the Bytestore used to hold offsets into the record store
   * for compressed records and indications of which fields in the record agree
   * and the particular values. Note that this ByteStore is typically kept in
   * memory while the data it references is written to a file. Thus a file
   * format will typically include first the bytes of records then the bytes
   * describing the offsets.
   */
  private ByteRAMStore mRecordOffsets = null;
  /**
   * mBottomValue is the resolved record offset (without rounding) of the record
   * starting the block of offsets currently being generated. As records are
   * appended to this offset collection, mLeftovers accumulates a collection of
   * byte offsets representing the several insignificant bits linearly
   * interpolated between mBottomOffset and an offset implied by the count and
   * the next significant record offset.
   */
  private long mBottomValue = -1;
  /**
   * mLeftOver is a int container array large enough for the number of
   * "insignificant" offsets and holding the successive offsets converted to
   * int's for compression into mOffsetBuffer. It's design rational is to avoid
   * repeated array allocations as mRecordOffsets is built.
   */
  private int[] mLeftovers = null;
  /**
   * mNLeftovers is the number of "insignificant" bytes described in
   * mRecordOffsets. It's design rational is to avoid repeated array allocations
   * as mRecordOffsets is built.
   */
  private int mNLeftovers = -1;
  /**
   * mOffsetBuffer is a container for preparing data to be written to
   * mRecordOffsets. Its design rational is to avoid repeated array allocations
   * as mRecordOffsets is built.
   */
  private byte[] mOffsetBuffer = null;

  /**
   * Constructor - where the collection of booleans specifying which fields of
   * the record that will be compressible in this collection
   * 
   * @param inRecordStore
   *          the container for record data
   * @param inRecordOffsets
   *          the container for record data offsets
   * @param inFixedFields
   *          the collection of compressible fields for records in this
   *          Compressor
   * @param inFixedFieldValues
   *          an array for fixed field values (descretionary)
   */
  public Compressor(ByteRAMStore inRecordStore,
    ByteRAMStore inRecordOffsets,
    boolean[] inFixedFields,
    int[] inFixedFieldValues)
  {
    // The offset store is cleared here, so appendOffset below sees an empty store and writes the
    // fixed-field record's end as the first 6-byte terminal.
    mRecordOffsets = inRecordOffsets;
    mRecordOffsets.clear();
    // Leftovers hold at most kSeparation (8) entries; the eighth triggers a flush in appendOffset,
    // so the count never reaches 9.
    mLeftovers = new int[kSeparation];
    mNLeftovers = 0;
    mOffsetBuffer = new byte[kSeparation];
    mRecordStore = inRecordStore;
    // this just restarts the file
    mRecordStore.clear();
    mFixedFields = inFixedFields;
    if (inFixedFieldValues != null &&
        mFixedFields.length != inFixedFieldValues.length) throw new RuntimeException(
        "Inconsistent number of fields");
    // Records are built in this 1024-byte buffer; a record whose compressed fields and datas
    // exceed it will overflow the array.
    mRecordBuffer = new byte[1024];
    mRecordOffset = 0;
    //Output the bitmap reflecting what fields are to be compressed and, if
    // specified, a constant value for the field in the dataset.
    mRecordBuffer[mRecordOffset++] = (byte) mFixedFields.length;
    for (int i = 0; i < mFixedFields.length; i++)
    {
      // Non-fixed fields get a 0 flag byte and no value; fixed fields get a 1 followed by the
      // compressed constant, which the Decompressor reads back into mLastFields.
      if (!mFixedFields[i]) mRecordBuffer[mRecordOffset++] = 0;
      else
      {
        mRecordBuffer[mRecordOffset++] = 1;
        mRecordOffset = CompressionUtils.compressInt(inFixedFieldValues[i],
          mRecordBuffer, mRecordOffset);
      }
    }
    // we record a record for the "fixed" values
    mRecordStore.appendBytes(mRecordBuffer, 0, mRecordOffset);
    // The fixed-field header counts as record 0, so its end offset becomes the first terminal and
    // real records start at index 1.
    appendOffset(mRecordOffset);
  }

  /**
   * Constructor using byte stores kept in RAM
   * 
   * @param inFixedFields
   *          the collection of compressible fields for records in this
   *          Compressor
   * @param inFixedFieldValues
   *          an array for fixed field values (descretionary)
   */
  public Compressor(boolean[] inFixedFields, int[] inFixedFieldValues)
  {
    this(new ByteRAMStore(1024L),
      new ByteRAMStore(64L), inFixedFields, inFixedFieldValues);
  }

  /**
   * Constructor using byte stores kept in RAM and no fixed fields - this is for
   * "flat" data structures
   * 
   * @param inNFields
   *          the number of fields that will be included in the object to be
   *          compressed
   */
  public Compressor(int inNFields)
  {
    this(new boolean[inNFields], null);
  }

  /**
   * Method to get the record store
   * 
   * @return the record store to be appended to something else and written
   */
  public ByteRAMStore getRecordStore()
  {
    // A non-null mRecordBuffer means finish has not run yet, and the offset store still lacks its
    // trailing leftovers and count byte.
    if (mRecordBuffer != null) throw new RuntimeException("Not yet compacted");
    return mRecordStore;
  }

  /**
   * Method to get the record offsets store
   * 
   * @return the record offset store to be written to whatever
   */
  public ByteRAMStore getRecordOffsets()
  {
    if (mRecordBuffer != null) throw new RuntimeException("Not yet compacted");
    return mRecordOffsets;
  }

  /**
   * This method is necessary to wind up a Compressor. It appends in insignificant offsets
   * to the end of the record offset storre.
   */
  public void finish()
  {
    // Leftovers are written as 2-byte chars, so each must fit in 16 bits; the Decompressor reads
    // them back as shorts.
    char[] theLeftovers = new char[mNLeftovers];
    for (int i = 0; i < mNLeftovers; i++)
    {
      theLeftovers[i] = (char) mLeftovers[i];
    }
    mRecordOffsets.appendBytes(Conversions.charsToBytes(theLeftovers));
    // The leftover count goes last as a single byte; the Decompressor reads this last byte first
    // to find where the leftovers begin.
    mRecordOffsets.appendByte((byte) mNLeftovers);
    mFixedFields = null;
    mRecordBuffer = null;
    mRecordOffset = -1;
    mLastFirstField = -1;
    mBottomValue = -1;
    mLeftovers = null;
    mNLeftovers = -1;
    mOffsetBuffer = null;
  }
 /**
  * Method to cause compaction of both the record store and the offset store.
  */
  public void compact()
  {
    mRecordStore.compact();
    mRecordOffsets.compact();
  }

  /**
   * Method to append a terminal offset with mOffsetBuffer prepared 
   * @param inLong the offset
   */
  private void appendTerminal(long inLong)
  {
    // Only the low 48 bits are kept, in big-endian order, so offsets must stay below 2^48.
    mOffsetBuffer[0] = (byte) (inLong >>> 40);
    mOffsetBuffer[1] = (byte) (inLong >>> 32);
    mOffsetBuffer[2] = (byte) (inLong >>> 24);
    mOffsetBuffer[3] = (byte) (inLong >>> 16);
    mOffsetBuffer[4] = (byte) (inLong >>> 8);
    mOffsetBuffer[5] = (byte) inLong;
    mRecordOffsets.appendBytes(mOffsetBuffer, 0, kNBytesInTerminal);
    // Later entries in the block are stored relative to this terminal value.
    mBottomValue = inLong;
  }

  /**
   * Method to append another offset to the offset store
   * 
   * @param inValue
   *          the value of the offset to append
   */
  private void appendOffset(long inValue)
  {
    StringBuffer theBuffer = null;
    if (mRecordOffsets.getSize() == 0)
    {
      appendTerminal(inValue);
    }
    else
    {
      // Count down the insignificant bytes
      mLeftovers[mNLeftovers] = (short) (inValue - mBottomValue);
      mNLeftovers++;
      if (mNLeftovers == kSeparation)
      {
        // Once eight offsets have accumulated, the block is closed with a one-byte correction for
        // each of the seven interior offsets, and the eighth becomes the next terminal.
        long theDeltaValue = inValue - mBottomValue;
        for (int j = 1; j < kSeparation; j++)
        {
          // The correction is the actual distance minus the linear estimate j*delta/8. For
          // example, with delta 80 and an actual offset of 12 at j=1, the estimate is 10 and the
          // byte stores 2.
          long theLeastValue = (mLeftovers[j - 1] -
              ((j * theDeltaValue) >> kNSeparationBits));
          // A correction must fit in a signed byte; records of very uneven length within one block
          // overflow it and abort the build.
          if (Math.abs(theLeastValue) > 127) throw new RuntimeException(
              theLeastValue + " is over variability limit at " + j + ", " +
                  inValue + ",  " + formatArray(mLeftovers));
          mOffsetBuffer[j - 1] = (byte) theLeastValue;
        }
        mRecordOffsets.appendBytes(mOffsetBuffer, 0, kNBytesInBetween *
            (kSeparation - 1));
        appendTerminal(inValue);
        mNLeftovers = 0;
      }
    }
  }

  /**
   * Method to append a record represented by an array of ints, with an array of
   * integer valued data ints following. This represents the end of appending
   * data - I.e. making an object persistent.
   * 
   * @param inFields
   *          the persistent fields of the compressed record
   * @param inData
   *          the ints of data for the record
   * @param inNDatas
   *          the number of ints in inDatas to use
   */
  public final void appendRecord(int[] inFields, int[] inData, int inNDatas)
  {
    // This length is reused as the write position, so every record overwrites the buffer from
    // index 0.
    int theRecordLength = 0;
    //Record first field for checking bidirectional scan and skip operations.
    mLastFirstField = inFields[0];
    //Copy the fields compressing if allowed
    for (int i = 0; i < mFixedFields.length; i++)
    {
      if (!mFixedFields[i])
      {
        theRecordLength = CompressionUtils.compressInt(inFields[i],
          mRecordBuffer, theRecordLength);
      }
    }
    //Copy the datas compressing if allowed
    mRecordBuffer[theRecordLength++] = (byte) inNDatas;
    for (int i = 0; i < inNDatas; i++)
    {
      theRecordLength = CompressionUtils.compressInt(inData[i], mRecordBuffer,
        theRecordLength);
    }
    mRecordStore.appendBytes(mRecordBuffer, 0, theRecordLength);
    // mRecordOffset is now the running end offset of this record within mRecordStore, which is the
    // value appendOffset records.
    mRecordOffset += theRecordLength;
    appendOffset(mRecordOffset);
  }

  /**
   * Method to append a record represented by an array of ints with no
   * additional data
   * 
   * @param inFields
   *          the persistent fields of the compressed record
   */
  public final void appendRecord(int[] inFields)
  {
    appendRecord(inFields, null, 0);
  }
}
