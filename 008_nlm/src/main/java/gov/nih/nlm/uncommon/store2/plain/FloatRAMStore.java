/*
 * Keeps a growable sequence of floats in main memory as a table of 16384-float slices, so a long
 * offset splits into a slice index and a position inside that slice. Bulk reads, writes, fills and
 * additions walk a range in three phases: the tail of the first slice, whole slices in between,
 * then the head of the last one. ensureCapacity grows the table by reusing old full slices and
 * allocating new ones, while compact trims it back to the size. Loading and storing move data
 * through a byte buffer of at most one slice, and record read and write counts and byte totals in
 * static aggregators that all instances share under one lock.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.FloatSlice;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Simple-to-use slice-based class to store floats into main memory.
  */

public class FloatRAMStore extends FloatStoreCore implements RAMStoreInterface {

  /**
   * Builds a snapshot of the shared disk statistics: totals plus the aggregates over the given
   * interval. Slot 0 holds read counts, 1 read bytes, 2 write counts and 3 write bytes.
   */
  public static IOStats getIOStats (int inInterval)
    {
    double[] theStatValues = IOStats.makeEmptyStatsArray();
    double[][] theRecentStatValues = IOStats.makeEmptyRecentStatsArray();

    // All eight values are read under the same lock that load and store hold while aggregating, so
    // the counts and byte totals in one snapshot agree with each other.
    synchronized (gDiskStatsLock) {
      theStatValues[0] = gNReadsAggregator.getTotalValue();
      theStatValues[1] = gReadBytesAggregator.getTotalValue();

      theStatValues[2] = gNWritesAggregator.getTotalValue();
      theStatValues[3] = gWriteBytesAggregator.getTotalValue();

      gNReadsAggregator.getAggregates (inInterval, theRecentStatValues[0]);
      gReadBytesAggregator.getAggregates (inInterval, theRecentStatValues[1]);

      gNWritesAggregator.getAggregates (inInterval, theRecentStatValues[2]);
      gWriteBytesAggregator.getAggregates (inInterval, theRecentStatValues[3]);
      }

    // Byte figures are reported in MiB (divided by 1048576), so a read total of 3145728 bytes
    // shows as 3.0. Operation counts stay as raw numbers.
    theStatValues[1] /= (1024 * 1024);
    theStatValues[3] /= (1024 * 1024);

    for (int i=0; i<theRecentStatValues[1].length; i++)
      theRecentStatValues[1][i] /= (1024 * 1024);

    for (int i=0; i<theRecentStatValues[3].length; i++)
      theRecentStatValues[3][i] /= (1024 * 1024);

    return new IOStats (theStatValues, theRecentStatValues, inInterval);
    }

  /** Number of elements (floats) in the store. */

  private long mSize = -1;

  /** Capacity currently available (number of floats). */

  private long mCapacity = -1;

  /** Table storing all floats inside. */

  private float[][] mSlices = (float[][]) null;

  public FloatRAMStore (float[] inFloats, int inFloatDelta, int inNFloats)
    {
    this (inNFloats);
    appendFloats (inFloats, inFloatDelta, inNFloats);
    }

  public FloatRAMStore (float[] inFloats)
    {
    this (inFloats, 0, inFloats.length);
    }

  /**
   * Copies another store's contents into new slices. It copies whole 16384-float slices first,
   * then the remaining partial slice. For example, a size of 40000 copies two full slices and then
   * 7232 floats from slice 2.
   */
  public FloatRAMStore (FloatRAMStore inFloatRAMStore)
    {
    this (inFloatRAMStore.mSize);

    mSize = inFloatRAMStore.mSize;

    int i = 0;

    long theSize = mSize;
    while (theSize >= 16384L) {
      System.arraycopy (inFloatRAMStore.mSlices[i], 0, mSlices[i], 0, 16384);
      theSize -= 16384L;
      i ++;
      }

    if (theSize > 0)
      System.arraycopy (inFloatRAMStore.mSlices[i], 0, mSlices[i], 0, (int) theSize);
    }

  /**
   * Reinterprets the bytes of a ByteRAMStore as floats, four bytes per float. Float slice i is
   * filled from byte slice i, and each byte slice's count is rounded down to a multiple of 4. If
   * the floats produced differ from the byte size divided by 4, the conversion is rejected with a
   * StoreException.
   */
  public FloatRAMStore (ByteRAMStore inByteRAMStore)
    {
    this (inByteRAMStore.getSize () / 4);
    // Reset to 0 because mSize is counted up slice by slice below and checked afterwards.
    mSize = 0;

    byte[][] theByteSlices = inByteRAMStore.dangerousGetSlices ();

    long theNBytes = inByteRAMStore.getSize ();
    for (int i=0; i<theByteSlices.length && theNBytes >= 4; i++) {
      int theSliceNBytes = ((int) Math.min (theByteSlices[i].length, theNBytes)) / 4 * 4;
      Conversions.bytesToFloats (theByteSlices[i], 0, theSliceNBytes, mSlices[i], 0);
      mSize += theSliceNBytes / 4;
      theNBytes -= theSliceNBytes;
      }

    if (mSize != inByteRAMStore.getSize () / 4)
      throw new StoreException ("Corrupt ByteRAMStore to FloatRAMStore conversion");
    }

  /**
   * Creates an empty store with room for at least 16 floats, even when the requested capacity is 0
   * or negative.
   */
  public FloatRAMStore (long inInitialCapacity)
    {
    mSize = 0;

    mCapacity = Math.max (16L, inInitialCapacity);
    mSlices = FloatSlice.newSlices (mCapacity);
    }

  protected void finalize () throws Throwable
    {
    close ();
    super.finalize ();
    }

  /**
   * Marks the store unusable by setting size and capacity to -1, and hands its slices back through
   * FloatSlice.recycleSlices. A second call finds mSlices null and skips recycling.
   */
  public void close ()
    {
    mSize = -1;
    mCapacity = -1;

    if (mSlices != null) {
      FloatSlice.recycleSlices (mSlices, 0, mSlices.length);
      mSlices = (float[][]) null;
      }
    }

  public long getSize ()
    {
    return mSize;
    }

  /**
   * Estimates heap use from the three 8-byte fields, the slice table and the slices. The last
   * slice is measured on its own because compact can shorten it. Every other slice is counted at
   * the size of slice 0.
   */
  public long getMemory ()
    {
    long theFieldMemory =
      8 +
      8 +
      8;

    long theSliceMemory = 0;

    if (mSlices != null) {
      if (mSlices.length > 0)
        theSliceMemory += Allocate.getArrayMemory (mSlices [mSlices.length - 1]);
      if (mSlices.length > 1)
        theSliceMemory += (mSlices.length - 1) * Allocate.getArrayMemory (mSlices [0]);
      }

    long theMemory =
      Allocate.getObjectMemory (theFieldMemory) +
      Allocate.getArrayMemory (mSlices) +
      theSliceMemory;

    return theMemory;
    }

  /**
   * Returns the internal slice table itself, so writes through it change this store. Its last
   * slice may be shorter than 16384 floats.
   */
  public float[][] dangerousGetSlices ()
    {
    return mSlices;
    }

  /**
   * Grows capacity only when inSize exceeds it. Below 1048576 floats the new capacity is 2 *
   * inSize + 1, so 1000 gives 2001. Up to 2^30 it is 1.5 times inSize rounded up to whole slices:
   * 2000000 gives 3000000, which is 183 full slices plus part of another, so 184 * 16384 =
   * 3014656. Above that the factor is 1.25.
   */
  public void ensureCapacity (long inSize)
    {
    if (inSize > mCapacity) {
      long theOldCapacity = mCapacity;

      if (inSize < 1024 * 1024)
        mCapacity = 2 * inSize + 1;
      else if (inSize < 1024 * 1024 * 1024)
        mCapacity = (FloatSlice.majorPart (3 * (inSize / 2)) + 1) * 16384L;
      else
        mCapacity = (FloatSlice.majorPart (5 * (inSize / 4)) + 1) * 16384L;

      // Only slices that were full at the old capacity are reused by reference. A shorter last
      // slice is replaced by a new full one, and any data it held is copied into that new slice
      // below. For example, with capacity 16 and size 16, no old slice is full, so all 16 floats
      // are copied.
      int theDataNSlices = FloatSlice.majorPart (mSize - 1) + 1;
      int theNewNSlices = FloatSlice.majorPart (mCapacity - 1) + 1;
      int theOldNFullSlices = FloatSlice.majorPart (theOldCapacity);

      float[][] theOldSlices = mSlices;
      mSlices = new float[theNewNSlices][];
      System.arraycopy (theOldSlices, 0, mSlices, 0, theOldNFullSlices);

      long theNNewFloats = mCapacity - theOldNFullSlices * 16384L;
      FloatSlice.newSlices (mSlices, theOldNFullSlices, theNNewFloats);

      if (theDataNSlices > theOldNFullSlices) {
        int theNFloats = FloatSlice.minorPart (mSize);
        System.arraycopy (theOldSlices[theOldNFullSlices], 0, mSlices[theOldNFullSlices], 0, theNFloats);
        }
      }
    }

  /**
   * Element access checks nothing against mSize. An offset beyond the allocated slices raises an
   * array index exception.
   */
  public float getFloat (long inOffset)
    {
    int theMajorPart = FloatSlice.majorPart (inOffset);
    int theMinorPart = FloatSlice.minorPart (inOffset);

    return mSlices[theMajorPart][theMinorPart];
    }

  /**
   * Copies inNFloats floats starting at inOffset into ioFloats from inFloatDelta on. Nothing is
   * copied when the count is zero or negative.
   */
  public void getFloats (long inOffset, float[] ioFloats, int inFloatDelta, int inNFloats)
    {
    if (inNFloats > 0) {
      int theMajorPart = FloatSlice.majorPart (inOffset);
      int theMinorPart = FloatSlice.minorPart (inOffset);

      if (theMinorPart + inNFloats <= 16384)
        System.arraycopy (mSlices[theMajorPart], theMinorPart, ioFloats, inFloatDelta, inNFloats);
      else {
        int thePartialNFloats = 16384 - theMinorPart;
        System.arraycopy (mSlices[theMajorPart], theMinorPart, ioFloats, inFloatDelta, thePartialNFloats);
        int theFloatDelta = inFloatDelta + thePartialNFloats;
        int theNFloats = inNFloats - thePartialNFloats;

        theMajorPart ++;

        while (theNFloats > 16384) {
          System.arraycopy (mSlices[theMajorPart], 0, ioFloats, theFloatDelta, 16384);
          theFloatDelta += 16384;
          theNFloats -= 16384;

          if (theNFloats == 0)
            return;

          theMajorPart ++;
          }

        System.arraycopy (mSlices[theMajorPart], 0, ioFloats, theFloatDelta, theNFloats);
        }
      }
    }

  /**
   * Returns a new store holding a copy of the given range, built by appending the first partial
   * slice, then whole slices, then the remainder.
   */
  public FloatRAMStore getFloatRAMStore (long inOffset, long inNFloats)
    {
    FloatRAMStore theFloatRAMStore = new FloatRAMStore (inNFloats);

    int theMajorPart = FloatSlice.majorPart (inOffset);
    int theMinorPart = FloatSlice.minorPart (inOffset);

    if (theMinorPart + inNFloats <= 16384L)
      theFloatRAMStore.appendFloats (mSlices[theMajorPart], theMinorPart, (int) inNFloats);
    else {
      int thePartialSliceSize = 16384 - theMinorPart;
      theFloatRAMStore.appendFloats (mSlices[theMajorPart], theMinorPart, thePartialSliceSize);
      long theNFloats = inNFloats - thePartialSliceSize;

      theMajorPart ++;

      while (theNFloats >= 16384L) {
        theFloatRAMStore.appendFloats (mSlices[theMajorPart]);
        theNFloats -= 16384L;
        theMajorPart ++;
        }

      if (theNFloats > 0)
        theFloatRAMStore.appendFloats (mSlices[theMajorPart], 0, (int) theNFloats);
      }

    return theFloatRAMStore;
    }

  public void setFloat (long inOffset, float inFloat)
    {
    int theMajorPart = FloatSlice.majorPart (inOffset);
    int theMinorPart = FloatSlice.minorPart (inOffset);

    mSlices[theMajorPart][theMinorPart] = inFloat;
    }

  /**
   * Writes inFloat into inNCopies consecutive positions. The count is a long, so the range can
   * span many slices.
   */
  public void setFloats (long inOffset, float inFloat, long inNCopies)
    {
    if (inNCopies > 0) {
      int theMajorPart = FloatSlice.majorPart (inOffset);
      int theMinorPart = FloatSlice.minorPart (inOffset);

      long theTop = theMinorPart + inNCopies;
      if (theTop <= 16384L) {
        float[] theSlice = mSlices[theMajorPart];

        for (int i=theMinorPart; i<theTop; i++)
          theSlice[i] = inFloat;
        }
      else {
        float[] theSlice = mSlices[theMajorPart];

        for (int i=theMinorPart; i<16384; i++)
          theSlice[i] = inFloat;

        long theNFloats = inNCopies - (16384 - theMinorPart);

        theMajorPart ++;

        while (theNFloats > 16384L) {
          theSlice = mSlices[theMajorPart];

          for (int i=0; i<16384; i++)
            theSlice[i] = inFloat;

          theNFloats -= 16384L;

          theMajorPart ++;
          }

        theSlice = mSlices[theMajorPart];

        for (int i=0; i<theNFloats; i++)
          theSlice[i] = inFloat;
        }
      }
    }

  /**
   * Mirror of getFloats: copies floats from the array into the store across slice boundaries. It
   * does not change the size.
   */
  public void setFloats (long inOffset, float[] inFloats, int inFloatDelta, int inNFloats)
    {
    if (inNFloats > 0) {
      int theMajorPart = FloatSlice.majorPart (inOffset);
      int theMinorPart = FloatSlice.minorPart (inOffset);

      if (theMinorPart + inNFloats <= 16384)
        System.arraycopy (inFloats, inFloatDelta, mSlices[theMajorPart], theMinorPart, inNFloats);
      else {
        int thePartialNFloats = 16384 - theMinorPart;
        System.arraycopy (inFloats, inFloatDelta, mSlices[theMajorPart], theMinorPart, thePartialNFloats);
        int theFloatDelta = inFloatDelta + thePartialNFloats;
        int theNFloats = inNFloats - thePartialNFloats;

        theMajorPart ++;

        while (theNFloats > 16384) {
          System.arraycopy (inFloats, theFloatDelta, mSlices[theMajorPart], 0, 16384);
          theFloatDelta += 16384;
          theNFloats -= 16384;

          if (theNFloats == 0)
            return;

          theMajorPart ++;
          }

        System.arraycopy (inFloats, theFloatDelta, mSlices[theMajorPart], 0, theNFloats);
        }
      }
    }

  /**
   * Adds inValue to the single float at inOffset in place.
   */
  public void addToFloat (long inOffset, float inValue)
    {
    int theMajorPart = FloatSlice.majorPart (inOffset);
    int theMinorPart = FloatSlice.minorPart (inOffset);

    mSlices[theMajorPart][theMinorPart] += inValue;
    }

  /**
   * Adds inValue to each of inNFloats consecutive floats, using the same three-phase slice walk as
   * the fill.
   */
  public void addToFloats (long inOffset, long inNFloats, float inValue)
    {
    if (inNFloats > 0) {
      int theMajorPart = FloatSlice.majorPart (inOffset);
      int theMinorPart = FloatSlice.minorPart (inOffset);

      long theTop = theMinorPart + inNFloats;
      if (theTop <= 16384L) {
        float[] theSlice = mSlices[theMajorPart];

        for (int i=theMinorPart; i<theTop; i++)
          theSlice[i] += inValue;
        }
      else {
        float[] theSlice = mSlices[theMajorPart];

        for (int i=theMinorPart; i<16384; i++)
          theSlice[i] += inValue;

        long theNFloats = inNFloats - (16384 - theMinorPart);

        theMajorPart ++;

        while (theNFloats > 16384L) {
          theSlice = mSlices[theMajorPart];

          for (int i=0; i<16384; i++)
            theSlice[i] += inValue;

          theNFloats -= 16384L;

          theMajorPart ++;
          }

        theSlice = mSlices[theMajorPart];

        for (int i=0; i<theNFloats; i++)
          theSlice[i] += inValue;
        }
      }
    }

  /**
   * Lowers the size, never below 0, and keeps capacity and slice contents. A count of zero or less
   * is ignored.
   */
  public void truncateBy (long inNFloats)
    {
    if (inNFloats > 0)
      mSize = Math.max (0, mSize - inNFloats);
    }

  /**
   * Extends the size without writing anything. The new positions hold whatever the slices already
   * contained, so callers should set them.
   */
  public void appendGap (long inNFloats)
    {
    if (inNFloats > 0) {
      ensureCapacity (mSize + inNFloats);
      mSize += inNFloats;
      }
    }

  /**
   * Empties the store logically while keeping all slices allocated for reuse.
   */
  public void clear ()
    {
    mSize = 0;
    }

  /**
   * Shrinks capacity to exactly the size. Slices past the last one holding data are recycled. A
   * partial last slice is then replaced by an exact-length copy. For example, a size of 20000
   * keeps 2 slices, and slice 1 becomes a 3616-float array.
   */
  public void compact ()
    {
    if (mSize < mCapacity) {
      int theNewNSlices = FloatSlice.majorPart (mSize - 1) + 1;

      if (theNewNSlices < mSlices.length) {
        float[][] theOldSlices = mSlices;
        mSlices = new float[theNewNSlices][];
        System.arraycopy (theOldSlices, 0, mSlices, 0, theNewNSlices);
        FloatSlice.recycleSlices (theOldSlices, theNewNSlices, theOldSlices.length - theNewNSlices);
        theOldSlices = (float[][]) null;
        }

      int theLastSlice = theNewNSlices - 1;
      // Despite its name, this variable counts floats, not bytes. A value of 0 means the last
      // slice is full and is kept as it is.
      int theNRemainingBytes = FloatSlice.minorPart (mSize);

      if (theNRemainingBytes != 0 && theNRemainingBytes != mSlices[theLastSlice].length) {
        float[] theNewSlice = Allocate.newFloats (theNRemainingBytes);
        System.arraycopy (mSlices[theLastSlice], 0, theNewSlice, 0, theNRemainingBytes);
        FloatSlice.recycleSlices (mSlices, theLastSlice, 1);
        mSlices[theLastSlice] = theNewSlice;
        }

      mCapacity = mSize;
      }
    }

  /**
   * Reads inNBytes / 4 floats from inFile starting at inByteDelta. A trailing 1 to 3 bytes are
   * ignored. The size is set before reading because the slices are filled directly.
   */
  public static FloatRAMStore load (RandomAccessFile inFile, long inByteDelta, long inNBytes) throws IOException
    {
    long theSize = inNBytes / 4;
    FloatRAMStore theFloatRAMStore = new FloatRAMStore (theSize);
    theFloatRAMStore.mSize = theSize;

    // One reusable buffer sized for at most one slice, so 16384 * 4 = 65536 bytes however large
    // the file is. It is returned after use.
    byte[] theBytes = ByteSlice.getByteBuffer (Math.min (theSize, 16384L) * 4L);
    inFile.seek (inByteDelta);

    int theNFullSlices = FloatSlice.majorPart (theSize);
    for (int i=0; i<theNFullSlices; i++) {
      inFile.read (theBytes, 0, 16384 * 4);
      Conversions.bytesToFloats (theBytes, 0, 16384 * 4, theFloatRAMStore.mSlices[i], 0);
      }
    int theRemainder = FloatSlice.minorPart (theSize);

    if (theRemainder > 0) {
      inFile.read (theBytes, 0, theRemainder * 4);
      Conversions.bytesToFloats (theBytes, 0, theRemainder * 4, theFloatRAMStore.mSlices[theNFullSlices], 0);
      }

    ByteSlice.returnByteBuffer (theBytes);

    // One read is counted per slice-sized chunk plus one for a partial remainder, so 20000 floats
    // count as 2 reads.
    int theNReads = theNFullSlices;

    if (theRemainder > 0)
      theNReads ++;

    synchronized (gDiskStatsLock) {
      gNReadsAggregator.aggregateValue (theNReads);
      gReadBytesAggregator.aggregateValue (inNBytes);
      }

    return theFloatRAMStore;
    }

  /**
   * Loads a whole file as floats. Any failure is wrapped in a StoreException naming the file and
   * its length. The length shows as -1 if it could not be read.
   */
  public static FloatRAMStore load (String inFilename)
    {
    long theNBytes = -1;

    try {
      theNBytes = FileUtils.getFileLength (inFilename);
      RandomAccessFile theFile = new RandomAccessFile (inFilename, "r");
      FloatRAMStore theFloatRAMStore = load (theFile, 0, theNBytes);
      theFile.close ();
      return theFloatRAMStore;
      }
    catch (Exception e) {
      throw new StoreException ("Cannot load " + inFilename + " (" + ReportUtils.formatMemory (theNBytes) + ")", e);
      }
    }

  /**
   * Writes the floats of the store up to its size, one slice-sized chunk at a time, through a
   * buffered stream. Any failure becomes a StoreException naming the file.
   */
  public void store (String inFilename)
    {
    try {
      BufferedOutputStream theStream = FileUtils.openBufferedOutputStream (inFilename);

      byte[] theBytes = ByteSlice.getByteBuffer (Math.min (mSize, 16384L) * 4L);

      int theNFullSlices = FloatSlice.majorPart (mSize);
      for (int i=0; i<theNFullSlices; i++) {
        Conversions.floatsToBytes (mSlices[i], 0, 16384, theBytes, 0);
        theStream.write (theBytes, 0, 16384 * 4);
        }
      int theRemainder = FloatSlice.minorPart (mSize);

      if (theRemainder > 0) {
        Conversions.floatsToBytes (mSlices[theNFullSlices], 0, theRemainder, theBytes, 0);
        theStream.write (theBytes, 0, theRemainder * 4);
        }

      theStream.flush ();

      ByteSlice.returnByteBuffer (theBytes);

      int theNWrites = theNFullSlices;

      if (theRemainder > 0)
        theNWrites ++;

      // Write statistics count one write per chunk, and bytes as size * 4. They are recorded
      // before the stream is closed.
      synchronized (gDiskStatsLock) {
        gNWritesAggregator.aggregateValue (theNWrites);
        gWriteBytesAggregator.aggregateValue (mSize * 4L);
        }

      theStream.close ();
      }
    catch (Exception e) {
      throw new StoreException ("Cannot store " + inFilename, e);
      }
    }

  /**
   * Builds the index permutation from SortUtils.sortMap over all floats copied into an array. For
   * descending order that permutation is reversed. The result is wrapped in an IntRAMStore.
   */
  public IntRAMStore getSortMap (boolean inDescending)
    {
    int[] theSortMap = SortUtils.sortMap (getAllFloats ());

    if (inDescending)
      SortUtils.reverseOrder (theSortMap);

    return new IntRAMStore (theSortMap);
    }

  public IntRAMStore getSortMap ()
    {
    return getSortMap (false);
    }

  /**
   * Static aggregators shared by every instance, so the statistics cover all FloatRAMStore disk
   * traffic in the process. They are touched only while holding gDiskStatsLock.
   */
  private static Aggregator gNReadsAggregator = null;
  private static Aggregator gReadBytesAggregator = null;

  private static Aggregator gNWritesAggregator = null;
  private static Aggregator gWriteBytesAggregator = null;

  private static Object gDiskStatsLock = null;
  static {
    gNReadsAggregator = new Aggregator ();
    gReadBytesAggregator = new Aggregator ();

    gNWritesAggregator = new Aggregator ();
    gWriteBytesAggregator = new Aggregator ();

    gDiskStatsLock = new Object ();
    };
  }
