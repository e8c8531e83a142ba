package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

/**
 * Core implementation of a space-efficient int store.
 */

public abstract class VarIntStoreCore
  extends RecordStoreCore
  implements IntStoreInterface
{
  // Instance data

  private ByteRecordStoreInterface mByteRecordStore;
  /**
   * This scratch buffer is reused for single-int writes, so setInt must not be called concurrently
   * on one instance.
   */
  private byte[] mWriteBuffer;

  {
    mByteRecordStore = null;
    mWriteBuffer = null;
  }

  /**
   * Constructor
   *
   * @param inByteRecordStore Byte record store
   */

  public VarIntStoreCore(ByteRecordStoreInterface inByteRecordStore) {
    mByteRecordStore = inByteRecordStore;
    mWriteBuffer = new byte[4];
  }

  // Inherited methods

  /**
   * Close
   */

  public void close() {
    // Closing twice is harmless because the store field is nulled after the first close.
    if (mByteRecordStore != null) {
      mByteRecordStore.close();
      mByteRecordStore = null;
      mWriteBuffer = null;
    }
  }

  public long getSize() {
    return mByteRecordStore.getSize();
  }

  public int getRecordSize() {
    return mByteRecordStore.getRecordSize();
  }

  public int getIntSize() {
    return mByteRecordStore.getRecordSize();
  }

  /**
   * Get byte record store
   *
   * @return Byte record store
   */

  ByteRecordStoreInterface getByteRecordStore() {
    return mByteRecordStore;
  }

  /**
   * Get memory
   *
   * @return memory in bytes
   */

  public long getMemory() {
    long theFieldMemory;
    theFieldMemory = 8L;
    long theMemory = Allocate.getObjectMemory(theFieldMemory) + mByteRecordStore.getMemory();
    return theMemory;
  }

  /**
   * Get int
   *
   * @param inOffset Offset
   * @return Int
   */

  public int getInt(long inOffset) {
    int theIntSize = getIntSize();
    byte[] theBuffer = new byte[theIntSize];
    mByteRecordStore.getBytes(inOffset, theBuffer, 0);
    int theInt = Conversions.bytesToVarInt(theBuffer, theIntSize);
    return theInt;
  }

  /**
   * Get ints
   *
   * @param inOffset Offset
   * @param ioInts Ints
   * @param inIntDelta Int delta
   * @param inNInts Number of ints
   */

  public void getInts(long inOffset, int[] ioInts, int inIntDelta, int inNInts) {
    if (inNInts > 0) {
      int theIntSize = getIntSize();
      int theNBytes = inNInts * theIntSize;
      byte[] theBuffer;
      // Reads go through one pooled buffer of at most 65536 bytes. Larger reads are split into
      // whole-int chunks, for example 21845 ints of 3 bytes each.
      if (theNBytes <= 65536) {
        theBuffer = ByteSlice.getByteBuffer(theNBytes);
        mByteRecordStore.getBytess(inOffset, theBuffer, 0, inNInts);
        Conversions.bytesToVarInts(theBuffer, 0, theNBytes, ioInts, inIntDelta, theIntSize);
      }
      else {
        theBuffer = ByteSlice.getByteBuffer(65536L);
        long theOffset;
        int theChunkNInts = 65536 / theIntSize;
        int theChunkNBytes = theChunkNInts * theIntSize;
        int theDelta;
        theDelta = inIntDelta;
        theOffset = inOffset;
        // The loop stops before the final chunk so the leftover, which may be a full chunk, is
        // read by the remainder step.
        long theLimit = inOffset + inNInts - theChunkNInts;
        while (theOffset < theLimit) {
          mByteRecordStore.getBytess(theOffset, theBuffer, 0, theChunkNInts);
          Conversions.bytesToVarInts(theBuffer, 0, theChunkNBytes, ioInts, theDelta, theIntSize);
          theOffset += theChunkNInts;
          theDelta += theChunkNInts;
        }
        int theRemainder = (int) (inOffset + inNInts - theOffset);
        if (theRemainder > 0) {
          mByteRecordStore.getBytess(theOffset, theBuffer, 0, theRemainder);
          Conversions.bytesToVarInts(theBuffer, 0, theRemainder * theIntSize, ioInts, theDelta, theIntSize);
        }
      }
      ByteSlice.returnByteBuffer(theBuffer);
    }
  }

  /**
   * Get ints
   *
   * @param inOffset Offset
   * @param inNInts Number of ints
   * @return Ints
   */

  public int[] getInts(long inOffset, int inNInts) {
    int[] theInts = Allocate.newInts(inNInts);
    getInts(inOffset, theInts, 0, inNInts);
    return theInts;
  }

  /**
   * Get int RAM store
   *
   * @param inOffset Offset
   * @param inNInts Number of integers
   * @return Int RAM store
   */

  public IntRAMStore getIntRAMStore(long inOffset, long inNInts) {
    throw new StoreException("Not yet implemented");
  }

  /**
   * Get int RAM store
   *
   * @return Int RAM store
   */

  public IntRAMStore getIntRAMStore() {
    throw new StoreException("Not yet implemented");
  }

  /**
   * Get all ints
   *
   * @return All ints
   */

  public int[] getAllInts() {
    long theSize = getSize();
    // The limit of 268435456 ints keeps the result array, and its cast to int, within range.
    if (theSize > 268435456L)
      throw new StoreException("Store too big");
    return getInts(0, (int) theSize);
  }

  /**
   * Equals ints
   *
   * @param inOffset Offset
   * @param inInts Ints
   * @param inIntDelta Int delta
   * @param inNInts Number of ints
   * @return True if equals ints, otherwise false
   */

  public boolean equalsInts(long inOffset, int[] inInts, int inIntDelta, int inNInts) {
    int[] theInts = IntSlice.getIntBuffer(inNInts);
    getInts(inOffset, theInts, 0, inNInts);
    boolean theEquals = Comparisons.compareInts(theInts, 0, inNInts, inInts, inIntDelta, inNInts) == 0;
    IntSlice.returnIntBuffer(theInts);
    return theEquals;
  }

  /**
   * Equals ints
   *
   * @param inOffset Offset
   * @param inInts Ints
   * @return True if equals ints, otherwise false
   */

  public boolean equalsInts(long inOffset, int[] inInts) {
    return equalsInts(inOffset, inInts, 0, inInts.length);
  }

  /**
   * Resize int size
   *
   * @param inNewIntSize New int size
   * @return Resized byte record store
   */

  protected abstract ByteRecordStoreInterface resizeIntSize(int inNewIntSize);

  /**
   * Set int size
   *
   * @param inIntSize Int size
   */

  protected void setIntSize(int inIntSize) {
    // The store is replaced by a re-encoded one. Any reference taken earlier from
    // getByteRecordStore still points to the old store.
    mByteRecordStore = resizeIntSize(inIntSize);
  }

  /**
   * Dangerous set int size
   *
   * @param inIntSize Int size
   */

  protected void dangerousSetIntSize(int inIntSize) {
    ((ByteRecordStoreCore) mByteRecordStore).dangerousSetRecordSize(inIntSize);
  }

  /**
   * Ensure int size
   *
   * @param inInt Int
   */

  public void ensureIntSize(int inInt) {
    // The width only ever grows, so writing smaller values never shrinks it.
    int theNewIntSize = Conversions.calcIntSize(inInt);
    if (theNewIntSize > getIntSize())
      setIntSize(theNewIntSize);
  }

  /**
   * Ensure int size
   *
   * @param inInts Ints
   * @param inIntDelta Int delta
   * @param inNInts Number of ints
   */

  public void ensureIntSize(int[] inInts, int inIntDelta, int inNInts) {
    int theMinInt;
    int theMaxInt;
    theMinInt = 0;
    theMaxInt = 0;
    int theEndInt = inIntDelta + inNInts;
    for (int i=inIntDelta; i<theEndInt; i++) {
      int theInt = inInts[i];
      theMinInt = Math.min(theMinInt, theInt);
      theMaxInt = Math.max(theMaxInt, theInt);
    }
    // Only the value with the larger magnitude is checked, with zero as the floor. For example,
    // for {-300, 5} the check uses -300, which needs 2 bytes.
    if (theMinInt < -theMaxInt)
      ensureIntSize(theMinInt);
    else
      ensureIntSize(theMaxInt);
  }

  /**
   * Ensure int size
   *
   * @param inInts Ints
   */

  public void ensureIntSize(int[] inInts) {
    ensureIntSize(inInts, 0, inInts.length);
  }

  /**
   * Set int
   *
   * @param inOffset Offset
   * @param inInt Int
   */

  public void setInt(long inOffset, int inInt) {
    // Widening happens before encoding, so the buffer is filled at the final width.
    ensureIntSize(inInt);
    int theIntSize = getIntSize();
    Conversions.intToVarBytes(inInt, mWriteBuffer, 0, theIntSize);
    mByteRecordStore.setBytes(inOffset, mWriteBuffer, 0);
  }

  /**
   * Set ints
   *
   * @param inOffset Offset
   * @param inValue Value to set ints to
   * @param inNCopies Number of copies
   */

  public void setInts(long inOffset, int inValue, long inNCopies) {
    if (inNCopies > 0) {
      ensureIntSize(inValue);
      int theIntSize = getIntSize();
      long theNBytes = inNCopies * theIntSize;
      byte[] theBuffer;
      if (theNBytes <= 65536L) {
        theBuffer = ByteSlice.getByteBuffer(theNBytes);
        Conversions.intToVarBytes(inValue, theBuffer, 0, theIntSize);
        // The first encoded value is copied forward byte by byte to repeat the same int across the
        // whole buffer.
        for (int i=theIntSize; i<theNBytes; i++)
          theBuffer[i] = theBuffer[i-theIntSize];
        mByteRecordStore.setBytess(inOffset, theBuffer, 0, (int) inNCopies);
      }
      else {
        theBuffer = ByteSlice.getByteBuffer(65536L);
        Conversions.intToVarBytes(inValue, theBuffer, 0, theIntSize);
        // The full 65536-byte buffer is filled. When 65536 is not a multiple of the int size, the
        // trailing bytes are partial and are never written, because only whole chunks of ints are
        // passed on.
        for (int i=theIntSize; i<65536; i++)
          theBuffer[i] = theBuffer[i-theIntSize];
        int theChunkNInts = 65536 / theIntSize;
        long theOffset;
        theOffset = inOffset;
        long theLimit = inOffset + inNCopies - theChunkNInts;
        while (theOffset < theLimit) {
          mByteRecordStore.setBytess(theOffset, theBuffer, 0, theChunkNInts);
          theOffset += theChunkNInts;
        }
        int theRemainder = (int) (inOffset + inNCopies - theOffset);
        if (theRemainder > 0) {
          mByteRecordStore.setBytess(theOffset, theBuffer, 0, theRemainder);
        }
      }
      ByteSlice.returnByteBuffer(theBuffer);
    }
  }

  /**
   * Set ints
   *
   * @param inOffset Offset
   * @param inInts Ints
   * @param inIntDelta Int delta
   * @param inNInts Number of ints
   */

  public void setInts(long inOffset, int[] inInts, int inIntDelta, int inNInts) {
    if (inNInts > 0) {
      // The size is widened for the whole range before any chunk is written, so every chunk uses
      // the same width.
      ensureIntSize(inInts, inIntDelta, inNInts);
      int theIntSize = getIntSize();
      int theNBytes = inNInts * theIntSize;
      byte[] theBuffer;
      if (theNBytes <= 65536) {
        theBuffer = ByteSlice.getByteBuffer(theNBytes);
        Conversions.intsToVarBytes(inInts, inIntDelta, inNInts, theBuffer, 0, theIntSize);
        mByteRecordStore.setBytess(inOffset, theBuffer, 0, inNInts);
      }
      else {
        theBuffer = ByteSlice.getByteBuffer(65536L);
        int theChunkNInts = 65536 / theIntSize;
        int theDelta = inIntDelta;
        long theOffset = inOffset;
        long theLimit = inOffset + inNInts - theChunkNInts;
        while (theOffset < theLimit) {
          Conversions.intsToVarBytes(inInts, theDelta, theChunkNInts, theBuffer, 0, theIntSize);
          mByteRecordStore.setBytess(theOffset, theBuffer, 0, theChunkNInts);
          theOffset += theChunkNInts;
          theDelta += theChunkNInts;
        }
        int theRemainder = (int) (inOffset + inNInts - theOffset);
        if (theRemainder > 0) {
          Conversions.intsToVarBytes(inInts, theDelta, theRemainder, theBuffer, 0, theIntSize);
          mByteRecordStore.setBytess(theOffset, theBuffer, 0, theRemainder);
        }
      }
      ByteSlice.returnByteBuffer(theBuffer);
    }
  }

  /**
   * Set ints
   *
   * @param inOffset Offset
   * @param inInts Ints
   */

  public void setInts(long inOffset, int[] inInts) {
    setInts(inOffset, inInts, 0, inInts.length);
  }

  /**
   * Set int store
   *
   * @param inOffset Offset
   * @param inIntStore Int store
   */

  public void setIntStore(long inOffset, IntStoreInterface inIntStore) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Set all ints
   *
   * @param inInt Int
   */

  public void setAllInts(int inInt) {
    long theSize = getSize();
    if (theSize > 268435456L)
      throw new StoreException("Store too big");
    setInts(0, inInt, (int) theSize);
  }

  /**
   * Add to int
   *
   * @param inOffset Offset
   * @param inValue Value
   */

  public void addToInt(long inOffset, int inValue) {
    // The sum can overflow an int and wrap silently. setInt then widens the store if the result
    // needs more bytes.
    int theInt = getInt(inOffset) + inValue;
    setInt(inOffset, theInt);
  }

  /**
   * Add to ints
   *
   * @param inOffset Offset
   * @param inNInts Number of integers
   * @param inValue Value
   */

  public void addToInts(long inOffset, long inNInts, int inValue) {
    if (inNInts > 0) {
      int theIntSize = getIntSize();
      int theChunkNInts = 65536 / theIntSize;
      int[] theInts;
      // The int-buffer length follows the same chunk count used for byte chunks, so each getInts
      // and setInts call stays within one 65536-byte buffer.
      if (inNInts <= theChunkNInts) {
        theInts = IntSlice.getIntBuffer(inNInts);
        getInts(inOffset, theInts, 0, (int) inNInts);
        for (int i=0; i<inNInts; i++)
          theInts[i] += inValue;
        setInts(inOffset, theInts, 0, (int) inNInts);
      }
      else {
        theInts = IntSlice.getIntBuffer(theChunkNInts);
        long theOffset;
        theOffset = inOffset;
        long theLimit = inOffset + inNInts - theChunkNInts;
        // The check uses <= here, so an exact final full chunk is handled inside the loop and the
        // remainder becomes 0.
        while (theOffset <= theLimit) {
          getInts(theOffset, theInts, 0, theChunkNInts);
          for (int i=0; i<theChunkNInts; i++)
            theInts[i] += inValue;
          setInts(theOffset, theInts, 0, theChunkNInts);
          theOffset += theChunkNInts;
        }
        int theRemainder = (int) (inOffset + inNInts - theOffset);
        if (theRemainder > 0) {
          getInts(theOffset, theInts, 0, theRemainder);
          for (int i=0; i<theRemainder; i++)
            theInts[i] += inValue;
          setInts(theOffset, theInts, 0, theRemainder);
        }
      }
      IntSlice.returnIntBuffer(theInts);
    }
  }

  /**
   * Add to all ints
   *
   * @param inValue Value
   */

  public void addToAllInts(int inValue) {
    long theSize = getSize();
    if (theSize > 268435456L)
      throw new StoreException("Store too big");
    addToInts(0, (int) theSize, inValue);
  }

  /**
   * Truncate by
   *
   * @param inNInts Number of ints
   */

  public void truncateBy(long inNInts) {
    if (inNInts > 0)
      mByteRecordStore.truncateBy(inNInts);
  }

  /**
   * Truncate to
   *
   * @param inNInts Number of ints
   */

  public void truncateTo(long inNInts) {
    // If the target is at or above the current size, the difference is not positive and nothing
    // happens.
    truncateBy(getSize() - inNInts);
  }

  /**
   * Append gap
   *
   * @param inNInts Number of ints
   */

  public void appendGap(long inNInts) {
    if (inNInts > 0)
      mByteRecordStore.appendGap(inNInts);
  }

  /**
   * Append gap
   */

  public void appendGap() {
    appendGap(1);
  }

  /**
   * Append int
   *
   * @param inInt Int
   */

  public void appendInt(int inInt) {
    long theSize = getSize();
    // The size is captured before the gap is added, so the new int lands at the old end. setInt
    // may still widen the whole store.
    appendGap(1);
    setInt(theSize, inInt);
  }

  /**
   * Append ints
   *
   * @param inInt Int
   * @param inNCopies Number of copies
   */

  public void appendInts(int inInt, long inNCopies) {
    if (inNCopies > 0) {
      long theSize = getSize();
      appendGap(inNCopies);
      setInts(theSize, inInt, inNCopies);
    }
  }

  /**
   * Append ints
   *
   * @param inInts Ints
   * @param inIntDelta Int delta
   * @param inNInts Number of ints
   */

  public void appendInts(int[] inInts, int inIntDelta, int inNInts) {
    if (inNInts > 0) {
      long theSize = getSize();
      appendGap(inNInts);
      setInts(theSize, inInts, inIntDelta, inNInts);
    }
  }

  /**
   * Append ints
   *
   * @param inInts Ints
   */

  public void appendInts(int[] inInts) {
    appendInts(inInts, 0, inInts.length);
  }

  /**
   * Append int store
   *
   * @param inIntStore Int store
   */

  public void appendIntStore(IntStoreInterface inIntStore) {
    throw new RuntimeException("Not yet implemented");
  }
}
