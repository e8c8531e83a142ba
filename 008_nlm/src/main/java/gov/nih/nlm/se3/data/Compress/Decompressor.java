package gov.nih.nlm.se3.data.Compress;

import gov.nih.nlm.uncommon.store2.CompressionUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Decompressor is a companion of Compressor providing a facility for
 * decompressing a collection of integers from a ByteStore. The offsets are
 * assumed to be stored according to the description in Compressor, which
 * allows stepping and skipping forward through the records.
 */
public class Decompressor extends ReportUtils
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
   * mRecordStore contains the compressed data
   */
  private ByteRAMStore mRecordStore = null;
  /**
   * mCurrentIndex is the index of the next record to be decompressed
   */
  private long mCurrentIndex = -1;
  /**
   * mFixedFields is the collection of booleans indicating which of the fields
   * in the records agree for all records in the collection.
   */
  private boolean[] mFixedFields = null;
  /**
   * The buffer is used to preserve the bytes of the current record.
   */
  private byte[] mRecordBuffer = null;
  /**
   * mRecordOffset is the read location for the next byte in mRecordBuffer
   */
  private int mRecordOffset = -1;
  /**
   * mLastFields contains the values of the fields of the record last
   * decompressed.
   */
  private int[] mLastFields = null;
  /**
   * mLastDatas contains the the list of ints in the <i>Datas</i> array in the
   * compressed representation of the record.
   */
  private int[] mLastDatas = null;
  /**
   * mLastNDatas is the number of values in mLastDatas in the current record
   */
  private int mLastNDatas = -1;
  /**
   * mSkipValues is a small buffer used to temporarily handle the first couple
   * of values of a more important record
   */
  private int[] mSkipValues = null;
  /**
   * mRecordOffsets is the ByteStore containing the location of individual
   * records in mRecordStore. For example, see the call to
   * "skipTo(int inFirstFieldValue)".
   */
  private ByteRAMStore mRecordOffsets = null;
  /**
   * mLeftOver is a short container array of the "insignificant" offset
   * components. It's design rational is to avoid repeated array allocations as
   * mRecordOffsets is parsed.
   */
  private short[] mLeftovers = null;
  /**
   * mNLeftovers is the number of "insignificant" bytes described in
   * mRecordOffsets. It's design rational is to avoid repeated array allocations
   * as mRecordOffsets is built.
   */
  private int mNLeftovers = -1;
  /**
   * mNCompressed is the number of compressed records in this collection
   */
  private long mNCompressed = -1;
  /**
   * mSize is the size of this collection - that is the number of records we
   * will reach. This is not the size of mRecordOffsets because the
   * intermediates are not represented in them.
   */
  private long mSize = -1;
  /**
   * mOffsetBuffer is a container for preparing data to be read from
   * mRecordOffsets. Its design rational is to avoid repeated array allocations
   * as mRecordOffsets is viewed.
   */
  private byte[] mOffsetBuffer = null;

  /**
   * Constructor
   * 
   * @param inByteRecords
   *          the container for compressed data
   * @param inRecordOffsets
   *          the container for record offsets
   */
  public Decompressor(ByteRAMStore inByteRecords, ByteRAMStore inRecordOffsets)
  {
    if (inByteRecords.getSize() < 0) throw new RuntimeException(
        "Missing record data");
    if (inRecordOffsets.getSize() < 0) throw new RuntimeException(
        "Missing record offsets");
    mRecordOffsets = inRecordOffsets;
    // The final byte of the offset store is the leftover count written by finish.
    mNLeftovers = mRecordOffsets.getByte(mRecordOffsets.getSize() - 1);
    // This is the number of bytes - not the number of leftovers as the name
    // implies
    long theLeftoverOffset =
        mRecordOffsets.getSize() - 1 - 2 * mNLeftovers;
    // this is the number of records whose offsets are held in the compressed
    // blocks, including the first (fixed) record
    mNCompressed = (((theLeftoverOffset - kNBytesInTerminal) /
        kBytesPerSeparation) <<
        kNSeparationBits) + 1;
    mSize = mNCompressed + mNLeftovers;
    if (kDebug)
    {
      System.out.println("Decompressor");
      System.out.println("  mRecordOffsets[size]=" + mRecordOffsets.getSize());
      System.out.println("  recordBytes=" + (theLeftoverOffset));
      System.out.println("  mNLeftovers=" + mNLeftovers);
      System.out.println("  mNCompressed=" + mNCompressed);
    }
    // The block area must be a starting terminal plus whole blocks; any other size means the store
    // is not in Compressor's layout.
    if (theLeftoverOffset % kBytesPerSeparation != kNBytesInTerminal) throw new RuntimeException(
        "Bad Leftovers");
    mLeftovers = new short[mNLeftovers];
    char[] theLeftovers = Conversions.bytesToChars(mRecordOffsets.getBytes(
      theLeftoverOffset, 2 * mNLeftovers));
    for (int i = 0; i < mNLeftovers; i++)
    {
      mLeftovers[i] = (short) theLeftovers[i];
    }
    mOffsetBuffer = new byte[kNBytesInTerminal];
    mRecordStore = inByteRecords;
    // Note that we want mCurrentIndex initiated to include the "fixed" record
    mCurrentIndex = 0;
    mRecordBuffer = new byte[1024];
    mRecordOffset = 0;
    mLastDatas = new int[256];
    mLastNDatas = 0;
    mSkipValues = new int[2];
    if (kDebug)
    {
      System.out.println("Initialization");
    }
    //Set up the fixed values (the first "Record")
    int theLength = (int) getTerminal(0);
    mRecordStore.getBytes(0, mRecordBuffer, 0, theLength);
    // Index 1 is the first data record; the header is never returned by step.
    mCurrentIndex++;
    //Analyze the compression map for fields
    int theNFields = mRecordBuffer[mRecordOffset++];
    mFixedFields = new boolean[theNFields];
    mLastFields = new int[theNFields];
    for (int i = 0; i < theNFields; i++)
    {
      if (mRecordBuffer[mRecordOffset++] != 0)
      {
        mFixedFields[i] = true;
        mRecordOffset = CompressionUtils.decompressInt(mRecordBuffer,
          mRecordOffset, mLastFields, i);
      }
    }
  }

  /**
   * Method to get the fixed fields of this file
   * 
   * @return the array of fixed fields
   */
  public boolean[] getFixedFields()
  {
    return mFixedFields.clone();
  }

  /**
   * Method to get the fixed fields of this file
   * 
   * @return the array of fixed fields
   */
  public int[] getFixedFieldValues()
  {
    return mLastFields.clone();
  }

  /**
   * Method to get the terminal offset at a particular location in
   * mRecordOffsets
   * 
   * @param inByteIndex a byte index in the ByteStore of the offsets
   * @return a long offset into the Records
   */
  private long getTerminal(long inByteIndex)
  {
    int theMajorPart = ByteSlice.majorPart(inByteIndex);
    int theMinorPart = ByteSlice.minorPart(inByteIndex);
    byte[][] theSlices = mRecordOffsets.dangerousGetSlices();
    byte[] theBytes = theSlices[theMajorPart++];
    // use the unrolled read when the terminal lies within one slice
    int theSpace = 65536 - theMinorPart;
    // Slices are 65536 bytes long; the unrolled read applies only when all 6 bytes lie in one
    // slice.
    if (theSpace >= kNBytesInTerminal)
    {
      return (((long) theBytes[theMinorPart++]) << 40) |
          ((theBytes[theMinorPart++] & 0xffL) << 32) |
          ((theBytes[theMinorPart++] & 0xffL) << 24) |
          ((theBytes[theMinorPart++] & 0xffL) << 16) |
          ((theBytes[theMinorPart++] & 0xffL) << 8) |
          (theBytes[theMinorPart++] & 0xffL);
    }
    else
    {
      int theShift = 40;
      // Only the top byte is sign-extended; that does not matter for offsets below 2^47.
      long theTerminal = ((long) theBytes[theMinorPart++]) << theShift;
      theShift -= 8;
      for (int i = 1; i < kNBytesInTerminal; i++)
      {
        if (theMinorPart == 65536)
        {
          theMinorPart = 0;
          theBytes = theSlices[theMajorPart++];
        }
        theTerminal |= ((theBytes[theMinorPart++] & 0xffL) << theShift);
        theShift -= 8;
      }
      return theTerminal;
    }
  }

  /**
   * Method to read the current record into a buffer. The caller must
   * decompress any fields that he wants.
   * 
   * @param inRecordBuffer a buffer to receive the record bytes
   * @return the number of bytes in the record
   */
  private int fillRecordBuffer(byte[] inRecordBuffer)
  {
    if (kDebug)
    {
      System.out.println("offset:debug:fillRecord:" + mRecordOffsets.getSize() +
          ", " + mCurrentIndex + " of " + mSize + ", " +
          mRecordStore.getSize());
    }
    // Record i ends at stored offset i, so it starts at offset i-1. Index i-1 picks the block
    // holding that start.
    long theIndex = mCurrentIndex - 1;
    long theTerminalIndex = theIndex >> kNSeparationBits;
    long theByteIndex = kBytesPerSeparation * theTerminalIndex;
    long theBottom = getTerminal( theByteIndex);
    int theRemainder = (int) (theIndex - (theTerminalIndex << kNSeparationBits));
    long theOffset;
    int theLength;
    // Get the length and offset
    if (theRemainder == 0)
    {
      // at the start of a block - the end comes trivially
      theOffset = theBottom;
      if (theIndex + 1 == mNCompressed)
      {
        // The last terminal starts the leftovers, and leftover 0 is the distance to the next
        // record's end.
        theLength = mLeftovers[0];
      }
      else
      {
        long theTop = getTerminal(theByteIndex+kBytesPerSeparation);
        int theDelta = (int) (theTop - theBottom);
        int theFirst =
            (int) mRecordOffsets.getByte(theByteIndex+kNBytesInTerminal);
        // This is the interior formula with remainder 1: (delta>>3) plus the first correction byte
        // gives the next record's start.
        theLength = (theDelta >> kNSeparationBits) + theFirst;
      }
    }
    else if (theIndex >= mNCompressed)
    {
      // this the uncompressed leftover - take it directly
      int theFirst = mLeftovers[theRemainder - 1];
      theOffset = theBottom + theFirst;
      theLength = mLeftovers[theRemainder] - theFirst;
    }
    else
    {
      long theTop = getTerminal(theByteIndex+kBytesPerSeparation);
      int theDelta = (int) (theTop - theBottom);
      int theDelta2 = theRemainder * theDelta;
      long theByteIndex2 =
          theByteIndex+kNBytesInTerminal + theRemainder;
      // This reverses the compressor's estimate: bottom + r*delta/8 + correction[r-1], with the
      // same arithmetic shift so the rounding matches.
      theOffset = theBottom + (theDelta2 >> kNSeparationBits) +
          (int) mRecordOffsets.getByte(theByteIndex2 - 1);
      // the last record of a block ends at the next terminal
      if (theRemainder + 1 == kSeparation)
      {
        theLength = (int) (theTop - theOffset);
      }
      else
      {
        int theFirst = (int) mRecordOffsets.getByte(theByteIndex2);
        int theDelta3 = theDelta2 + theDelta;
        theLength = (theDelta3 >> kNSeparationBits) + theFirst -
            (int) (theOffset - theBottom);
        if (kDebug)
        {
          System.out.println("length[position]=" + theLength);
          System.out.println("  theDelta=" + theDelta);
          System.out.println("  theFirst=" + theFirst);
          System.out.println("  theTop=" + theTop);
          System.out.println("  theBottom=" + theBottom);
          System.out.println("  theOffset=" + theOffset);
        }
      }
    }
    if (kDebug)
    {
      System.out.println("offset:debug:fillRecord(" + theLength + ") at " +
          theIndex + " offset=" + theOffset);
    }
    mRecordStore.getBytes(theOffset, inRecordBuffer, 0, theLength);
    mCurrentIndex++;
    return theLength;
  }

  /**
   * Method to produce the next record decompressed into mLastFields,
   * mLastDatas and mLastNDatas.
   * 
   * @return a boolean true if there are no more records
   */
  public final boolean step()
  {
    if (kDebug)
    {
      System.out.println("offset:step:" + mCurrentIndex);
    }
    // Running past the last record returns true without changing the current fields.
    if (mCurrentIndex >= mSize) return true;
    fillRecordBuffer(mRecordBuffer);
    mRecordOffset = 0;
    if (kDebug)
    {
      System.out.println("offset:fields:" + formatArray(mLastFields));
    }
    for (int i = 0; i < mLastFields.length; i++)
    {
      if (!mFixedFields[i])
      {
        mRecordOffset = CompressionUtils.decompressInt(mRecordBuffer,
          mRecordOffset, mLastFields, i);
      }
    }
    // The count byte is signed in Java, so counts above 127 would come back negative here.
    mLastNDatas = (int) mRecordBuffer[mRecordOffset++];
    if (kDebug)
    {
      System.out.println("offset:ndatas:" + mLastNDatas);
    }
    for (int i = 0; i < mLastNDatas; i++)
    {
      mRecordOffset = CompressionUtils.decompressInt(mRecordBuffer,
        mRecordOffset, mLastDatas, i);
    }
    if (kDebug)
    {
      System.out.println("offset:datas:" + formatArray(mLastFields));
    }
    return false;
  }

  /**
   * Method to skip forward n spots
   * 
   * @return true if at the end of the chain
   */
  public final boolean step(long inNSkipped)
  {
    // Skipping past the end makes the following step return true.
    mCurrentIndex += inNSkipped;
    return step();
  }

  /**
   * Method to return true if the read head is before the field values. Note
   * that this function only looks at the first one or two fields of the record.
   * 
   * @param inIndex the index of the object to be examined
   * @param inFirstFieldValue the key in the first field we are searching for
   * @param inSecondFieldValue the key in the second field we are searching for
   * @return true if the internal specified item appears to be >= the key
   *         specified
   */
  private boolean farEnough(long inIndex, int inFirstFieldValue,
    int inSecondFieldValue)
  {
    // farEnough repeats fillRecordBuffer's offset calculation, because it only needs the start of
    // the record and not its length.
    long theIndex = inIndex - 1;
    long theTerminalIndex = theIndex >> kNSeparationBits;
    long theByteIndex = kBytesPerSeparation * theTerminalIndex;
    long theBottom = getTerminal(theByteIndex);
    int theRemainder = (int) (theIndex - (theTerminalIndex << kNSeparationBits));
    long theOffset;
    // Locate the Offset
    if (theRemainder == 0)
    {
      // trivial case, located by a terminal
      theOffset = theBottom;
    }
    else if (theIndex >= mNCompressed)
    {
      // a "leftover" record
      theOffset = theBottom + mLeftovers[theRemainder - 1];
    }
    else
    {
      // a simple record
      long theTop = getTerminal(theByteIndex + kBytesPerSeparation);
      long theDelta2 = theRemainder * (theTop - theBottom) >> kNSeparationBits;
      long theByteIndex2 =
          theByteIndex+kNBytesInTerminal + theRemainder;
      theOffset = theBottom + theDelta2 +
          mRecordOffsets.getByte(theByteIndex2 - 1);
      if (kDebug)
      {
        System.out.println("farEnough");
        System.out.println("  theOffset=" + theOffset);
        System.out.println("  theRemainder=" + theRemainder);
      }
    }
    // It reads just enough bytes to decode one or two compressed ints, capped at the end of the
    // store, so this assumes compressInt uses at most 4 bytes per value.
    int theLength = 4;
    if (inSecondFieldValue >= 0) theLength = 8;
    theLength =
        (int) Math.min(theLength, mRecordStore.getSize() - theOffset);
    //Get the first two values
    mRecordStore.getBytes(theOffset, mRecordBuffer, 0, theLength);
    mRecordOffset = 0;
    mRecordOffset = CompressionUtils.decompressInt(mRecordBuffer,
      mRecordOffset, mSkipValues, 0);
    if (mSkipValues[0] < inFirstFieldValue)
    {
      return false;
    }
    else if (mSkipValues[0] > inFirstFieldValue ||
        inSecondFieldValue < 0)
    {
      return true;
    }
    // note that we only arrive here if we read enough data previously
    mRecordOffset = CompressionUtils.decompressInt(mRecordBuffer,
      mRecordOffset, mSkipValues, 1);
    if (mSkipValues[1] < inSecondFieldValue)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Method to skip to the selected record in the current collection
   * 
   * @param inFirstFieldValue the id of the desired record
   * @param inSecondFieldValue the second key of the desired record, or negative
   *          to ignore it
   * @return true if at the end of the records, false if still more records
   */
  public boolean skipTo(int inFirstFieldValue, int inSecondFieldValue)
  {
    // Before the first step no record is loaded, so step once to make index 1 current.
    if (mCurrentIndex == 1)
    {
      // this is the first record pointer - we may be there already
      if (mCurrentIndex == mSize)
      {
        return true;
      }
      step();
    }
    // mCurrentIndex is one past the loaded record, so this is the record just returned.
    long theLastIndex = mCurrentIndex - 1;
    // Do a quick check - if we are already far enough, we're done.
    if (farEnough(theLastIndex, inFirstFieldValue, inSecondFieldValue))
    {
      return false;
    }
    long theMaxIndex = mSize - 1;
    // Are we at the end of the list?
    if (theLastIndex == theMaxIndex)
    {
      return true;
    }
    // Otherwise start looking around theLocation for the desired "offset" in
    // mRecordOffsets
    long theBottomIndex = theLastIndex;
    long theTopIndex = theLastIndex + 1;
    // Nope, still have space - bound the search interval but don't walk off
    // the top
    while (true)
    {
      if (farEnough(theTopIndex, inFirstFieldValue, inSecondFieldValue))
      {
        break;
      }
      if (theTopIndex == theMaxIndex)
      {
        mCurrentIndex = theMaxIndex + 1;
        return true;
      }
      long theNewIndex;
      // The search window grows geometrically (1, 3, 9 past the start, and so on) until it passes
      // the key or reaches the end.
      theNewIndex = theTopIndex + 2 * (theTopIndex - theBottomIndex);
      theNewIndex = Math.min(theMaxIndex, theNewIndex);
      theBottomIndex = theTopIndex;
      theTopIndex = theNewIndex;
    }
    // The top is known to be far enough and the bottom is not - search
    // between them
    while (theTopIndex - theBottomIndex > 1)
    {
      long theMiddleIndex = (theTopIndex + theBottomIndex) / 2;
      if (farEnough(theMiddleIndex, inFirstFieldValue, inSecondFieldValue))
      {
        theTopIndex = theMiddleIndex;
      }
      else
      {
        theBottomIndex = theMiddleIndex;
      }
    }
    // The top index is the first record that is far enough; step loads it and advances past it.
    mCurrentIndex = theTopIndex;
    step();
    return false;
  }

  /**
   * Method to skip to the selected record in the current collection
   * 
   * @param inFirstFieldValue the id of the desired record
   * @return true if at the end of the records, false if still more records
   */
  public boolean skipTo(int inFirstFieldValue)
  {
    return skipTo(inFirstFieldValue, -1);
  }

  /**
   * Method to get the number of fixed fields in this kind of record
   * 
   * @return the number of fixed fields
   */
  public int getNFields()
  {
    return mLastFields == null ? 0 : mLastFields.length;
  }

  /**
   * Method to get one of the fields of the current record
   * 
   * @param inIndex the index of the field requested
   * @return the value of the field
   */
  public int getField(int inIndex)
  {
    return mLastFields[inIndex];
  }

  /**
   * Method to get an array of the fixed fields
   * 
   * @param ioValues an array to receive the fixed values
   */
  public void getFields(int[] ioValues)
  {
    System.arraycopy(mLastFields, 0, ioValues, 0, mLastFields.length);
  }

  /**
   * Method to get an array of the fixed fields
   * 
   * @return a new array containing teh field values
   */
  public int[] getFields()
  {
    return mLastFields.clone();
  }

  /**
   * Method to get the number of data values in the current record
   * 
   * @return the number of data values
   */
  public int getNDatas()
  {
    return mLastNDatas;
  }

  /**
   * Method to get one of the data values
   * 
   * @param inIndex the index of the data value requested
   * @return the data value
   */
  public int getData(int inIndex)
  {
    return mLastDatas[inIndex];
  }

  /**
   * Method to get copy all of the data values from a record into supplied array
   * 
   * @param ioDatas the array to cop the data values into
   * @return the number of data values in the record
   */
  public int getDatas(int[] ioDatas)
  {
    System.arraycopy(mLastDatas, 0, ioDatas, 0, mLastNDatas);
    return mLastNDatas;
  }

  /**
   * Method to get an array of the data fields
   * 
   * @return a new array containing teh field values
   */
  public int[] getDatas()
  {
    int[] theDatas = new int[mLastNDatas];
    System.arraycopy(mLastDatas, 0, theDatas, 0, mLastNDatas);
    return theDatas;
  }

  /**
   * Method to dump the decompressor state to a StringBuffer
   * 
   * @return a String containing a summarized dump
   */
  public String dump()
  {
    StringBuffer theBuffer = new StringBuffer();
    try
    {
      theBuffer.append("Dump of decompressor state:" + kEOL);
      theBuffer.append("  mCurrentIndex=" + mCurrentIndex + kEOL);
      theBuffer.append("  mFixedFields=" + formatArray(mFixedFields) + kEOL);
      theBuffer.append("  mRecordBuffer=" + formatArray(mRecordBuffer) + kEOL);
      theBuffer.append("  mRecordOffset=" + mRecordOffset + kEOL);
      theBuffer.append("  mLastFields=" + formatArray(mLastFields) + kEOL);
      theBuffer.append("  mLastDatas=" + formatArray(mLastDatas) + kEOL);
      theBuffer.append("  mLastNDatas=" + mLastNDatas + kEOL);
      theBuffer.append("Beginning bytes in chain:" + kEOL);
      for (int i = 0; i < 10; i++)
      {
        theBuffer.append("  " +
            formatArray(mRecordStore.getBytes(i * 20, 20)) + kEOL);
      }
      theBuffer.append("Backup and step through error:" + kEOL);
      // dump changes mCurrentIndex and the last-record fields, so reading cannot continue normally
      // after calling it.
      mCurrentIndex = Math.max(1, mCurrentIndex - 5);
      for (int n = 0; n < 6; n++)
      {
        theBuffer.append("  mCurrentIndex=" + mCurrentIndex + kEOL);
        for (long i = Math.max(1, mCurrentIndex - 2); i < mCurrentIndex + 3; i++)
        {
          int theLength = fillRecordBuffer(mRecordBuffer);
          theBuffer.append("    " + i + ") " + theLength + " {" +
              ReportUtils.join(mRecordBuffer, ",") + "}" + kEOL);
        }
        mCurrentIndex++;
        mRecordOffset = 0;
        for (int i = 0; i < mLastFields.length; i++)
        {
          if (!mFixedFields[i])
          {
            mRecordOffset = CompressionUtils.decompressInt(mRecordBuffer,
              mRecordOffset, mLastFields, i);
          }
        }
        theBuffer.append("    mLastFields=" + formatArray(mLastFields) + kEOL);
        mLastNDatas = (int) mRecordBuffer[mRecordOffset++];
        theBuffer.append("    mLastNDatas=" + mLastNDatas + kEOL);
        for (int i = 0; i < mLastNDatas; i++)
        {
          mRecordOffset = CompressionUtils.decompressInt(mRecordBuffer,
            mRecordOffset, mLastDatas, i);
        }
        theBuffer.append("    mLastDatas=" + formatArray(mLastDatas) + kEOL);
      }
    }
    catch (Exception e)
    {
    }
    return theBuffer.toString();
  }
}
