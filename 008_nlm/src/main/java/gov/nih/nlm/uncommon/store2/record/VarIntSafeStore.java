package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteSafeStore;
import gov.nih.nlm.uncommon.store2.plain.SafeStoreSnapshot;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;

/**
 * Store of safe space-efficient integers.
 */

public class VarIntSafeStore
  extends VarIntStoreCore
  implements SafeStoreInterface
{
  /**
   * Constructor
   *
   * @param inFilename1 First filename
   * @param inFilename2 Second filename
   * @param inIntSize Integer size
   * @param inInitialCapacity Initial capacity
   */

  public VarIntSafeStore(String inFilename1, String inFilename2, int inIntSize, long inInitialCapacity) {
    // The record store is built before the size check, so an invalid size is rejected only after
    // the store has been constructed with it. Valid sizes are 1 to 4 bytes, the widths an int can
    // hold.
    this(new ByteRecordSafeStore(inFilename1, inFilename2, inIntSize, inInitialCapacity));
    if (inIntSize < 1 || inIntSize > 4)
      throw new StoreException("Invalid var int size:  " + inIntSize);
  }

  /**
   * Alternative constructor
   *
   * @param inFilename1 First filename
   * @param inFilename2 Second filename
   * @param inInitialCapacity Initial capacity
   */

  public VarIntSafeStore(String inFilename1, String inFilename2, long inInitialCapacity) {
    // The int size is derived from the initial capacity rather than from any value, so the store
    // starts just wide enough to hold that number.
    this(inFilename1, inFilename2, Conversions.calcLongSize(inInitialCapacity), inInitialCapacity);
  }

  /**
   * Private second-stage constructor
   *
   * @param inByteRecordSafeStore Safe byte record store
   */

  private VarIntSafeStore(ByteRecordSafeStore inByteRecordSafeStore) {
    super(inByteRecordSafeStore);
  }

  /**
   * Get safe byte record store
   *
   * @return Safe byte record store
   */

  private ByteRecordSafeStore getByteRecordSafeStore() {
    return (ByteRecordSafeStore) getByteRecordStore();
  }

  /**
   * Get slices
   *
   * @return Slices
   */

  private byte[][] dangerousGetSlices() {
    // This returns the backing 65536-byte slices directly, with no copy, so the readers below can
    // decode in place without going through the record store.
    return ((ByteSafeStore) getByteRecordSafeStore().getByteStore()).dangerousGetSlices();
  }

  /**
   * Get first filename
   *
   * @return First filename
   */

  public String getFilename1() {
    return getByteRecordSafeStore().getFilename1();
  }

  /**
   * Get second filename
   *
   * @return Second filename
   */

  public String getFilename2() {
    return getByteRecordSafeStore().getFilename2();
  }

  /**
   * Clear changes
   */

  public void clearChanges() {
    getByteRecordSafeStore().clearChanges();
  }

  /**
   * Get is complete change
   *
   * @return True if complete change, otherwise false
   */

  public boolean getIsCompleteChange() {
    return getByteRecordSafeStore().getIsCompleteChange();
  }

  /**
   * Set complete change
   *
   * @param inRAMStore Other RAM store
   */

  public void setCompleteChange(RAMStoreInterface inRAMStore) {
    // The other store must be a VarIntRAMStore, and its record size carries over with its bytes.
    VarIntRAMStore theVarIntRAMStore = (VarIntRAMStore) inRAMStore;
    getByteRecordSafeStore().setCompleteChange((RAMStoreInterface)(theVarIntRAMStore.getByteRecordStore()));
  }

  /**
   * Set complete change
   */

  public void setCompleteChange() {
    getByteRecordSafeStore().setCompleteChange();
  }

  /**
   * Apply changes
   *
   * @param inVersion Version
   * @param inFirstDiskStore True if first disk store, false if second disk store
   */

  public void applyChanges(long inVersion, boolean inFirstDiskStore) {
    // apply the changes first

    getByteRecordSafeStore().applyChanges(inVersion, inFirstDiskStore);

    // if these are complete changes then we might need to care about
    // the int size

    if (getIsCompleteChange()) {
      // determine the filename that we are to write

      String theFilename;

      // The length file sits next to whichever disk store this version was written to.
      if (inFirstDiskStore) theFilename = getFilename1();
      else                  theFilename = getFilename2();

      // now write the length file

      try {
        // A complete change can alter the int size, so the record size is saved alongside the
        // data. Rollback reads it back from the second file.
        FileUtils.saveBinaryFile(Conversions.intToBytes(getByteRecordSafeStore().getRecordSize()),
                                 makeLengthFilename(theFilename));
      }
      catch (Exception e) {
        throw new RuntimeException("Cannot write " + makeLengthFilename(theFilename));
      }
    }
  }

  /**
   * Rollback changes
   */

  public void rollbackChanges() {
    // if these are complete changes we need to set the length

    if (getIsCompleteChange()) {
      int theRecordSize;

      try {
        // Rollback restores the int size from the second file's length file before the byte store
        // is rolled back. The order matters because that rollback relies on the current record
        // size.
        theRecordSize = Conversions.bytesToInt(FileUtils.loadBinaryFile(makeLengthFilename(getFilename2())));
      }
      catch (Exception e) {
        throw new RuntimeException("Cannot read " + makeLengthFilename(getFilename2()));
      }
      // This only overwrites the record size and moves no bytes, because the bytes on disk already
      // use that width.
      dangerousSetIntSize(theRecordSize);
    }

    // this is the only thing left to do

    getByteRecordSafeStore().rollbackChanges();
  }

  /**
   * Take snapshot
   *
   * @param inFilename Filename
   * @param inSafeStoreSnapshot Safe store snapshot
   */

  public void takeSnapshot(String inFilename, SafeStoreSnapshot inSafeStoreSnapshot) {
    getByteRecordSafeStore().takeSnapshot(inFilename, inSafeStoreSnapshot);
  }

  /**
   * Sanity check
   *
   * @param inQuick True for quick check, false for long check
   * @param inFix True to fix, false to not fix
   * @return True if not needing to fix anything, otherwise false
   */

  public boolean sanityCheck(boolean inQuick, boolean inFix) {
    return getByteRecordSafeStore().sanityCheck(inQuick, inFix);
  }

  /**
   * Get int
   *
   * @param inOffset Offset
   * @return Int
   */

  @Override
  public int getInt(long inOffset) {
    // Ints are stored big-endian with the first byte signed. For example, with size 2 the bytes
    // 0xFF 0x80 decode to -128.
    int theIntSize = getIntSize();
    long theOffset = theIntSize * inOffset;
    int theMajorPart = ByteSlice.majorPart(theOffset);
    int theMinorPart = ByteSlice.minorPart(theOffset);
    byte[][] theSlices = dangerousGetSlices();
    byte[] theBytes = theSlices[theMajorPart++];
    int theInt;
    // A slice holds 65536 bytes. For example, minor part 65535 with size 3 leaves space 1, so the
    // value spans two slices.
    int theSpace = 65536 - theMinorPart;
    if (theSpace >= theIntSize) {
      switch (theIntSize) {
        case 1:
          theInt = (int) theBytes[theMinorPart++];
          break;
        case 2:
          theInt = ((int) theBytes[theMinorPart++] << 8) | ((int) theBytes[theMinorPart++] & 0x000000ff);
          break;
        case 3:
          theInt = ((int) theBytes[theMinorPart++] << 16) | (((int) theBytes[theMinorPart++] & 0x000000ff) << 8) | ((int) theBytes[theMinorPart++] & 0x000000ff);
          break;
        case 4:
          theInt = ((int) theBytes[theMinorPart++] << 24) | (((int) theBytes[theMinorPart++] & 0x000000ff) << 16) | (((int) theBytes[theMinorPart++] & 0x000000ff) << 8) | ((int) theBytes[theMinorPart++] & 0x000000ff);
          break;
        default:
          throw new RuntimeException("Only 1-4 bytes fit in an int");
      }
    }
    else {
      // the int straddles two slices
      if (theMinorPart == 65536) {
        theMinorPart = 0;
        theBytes = theSlices[theMajorPart++];
      }
      // Only the leading byte keeps its sign, so the shifted result is sign-extended. The bytes
      // after it are masked to 0..255.
      theInt = ((int) theBytes[theMinorPart++]) << ((theIntSize-1) * 8);
      for (int i=1; i<theIntSize; i++) {
        if (theMinorPart == 65536) {
          theMinorPart = 0;
          theBytes = theSlices[theMajorPart++];
        }
        theInt |= (((int) theBytes[theMinorPart++]) & 0x000000ff) << ((theIntSize-1-i) * 8);
      }
    }
    return theInt;
  }

  /**
   * Get ints.
   *
   * @param inOffset Offset
   * @param ioInts Ints
   * @param inIntDelta Int delta
   * @param inNInts Number of ints
   */

  @Override
  public void getInts(long inOffset, int[] ioInts, int inIntDelta, int inNInts) {
    // The decoding below repeats getInt for each element, but the slice position carries over from
    // one int to the next instead of being recomputed.
    if (inNInts > 0) {
      int theIntSize = getIntSize();
      long theOffset = theIntSize * inOffset;
      int theMajorPart = ByteSlice.majorPart(theOffset);
      int theMinorPart = ByteSlice.minorPart(theOffset);
      byte[][] theSlices = dangerousGetSlices();
      byte[] theBytes = theSlices[theMajorPart++];
      int theEndInt = inIntDelta + inNInts;
      for (int i=inIntDelta; i<theEndInt; i++) {
        int theSpace = 65536 - theMinorPart;
        if (theSpace >= theIntSize) {
          switch (theIntSize) {
            case 1:
              ioInts[i] = (int) theBytes[theMinorPart++];
              break;
            case 2:
              ioInts[i] = ((int) theBytes[theMinorPart++] << 8) | ((int) theBytes[theMinorPart++] & 0x000000ff);
              break;
            case 3:
              ioInts[i] = ((int) theBytes[theMinorPart++] << 16) | (((int) theBytes[theMinorPart++] & 0x000000ff) << 8) | ((int) theBytes[theMinorPart++] & 0x000000ff);
              break;
            case 4:
              ioInts[i] = ((int) theBytes[theMinorPart++] << 24) | (((int) theBytes[theMinorPart++] & 0x000000ff) << 16) | (((int) theBytes[theMinorPart++] & 0x000000ff) << 8) | ((int) theBytes[theMinorPart++] & 0x000000ff);
              break;
            default:
              throw new RuntimeException("Only 1-4 bytes fit in an int");
          }
        }
        else {
          int theInt;
          if (theMinorPart == 65536) {
            theMinorPart = 0;
            theBytes = theSlices[theMajorPart++];
          }
          theInt = ((int) theBytes[theMinorPart++]) << ((theIntSize-1) * 8);
          for (int j=1; j<theIntSize; j++) {
            if (theMinorPart == 65536) {
              theMinorPart = 0;
              theBytes = theSlices[theMajorPart++];
            }
            theInt |= (((int) theBytes[theMinorPart++]) & 0x000000ff) << ((theIntSize-1-j) * 8);
          }
          ioInts[i] = theInt;
        }
      }
    }
  }

  /**
   * Resize int size
   *
   * @param inNewIntSize New int size
   * @return Byte record store interface
   */

  @Override
  protected ByteRecordStoreInterface resizeIntSize(int inNewIntSize) {
    // The store size is cast to int, so a store with more than 2^31 records would overflow this
    // loop count.
    int theSize = (int) getSize();
    int theOldIntSize = getIntSize();
    int theNewIntSize = inNewIntSize;
    byte[] theOldBytes = new byte[theOldIntSize];
    byte[] theNewBytes = new byte[theNewIntSize];
    ByteRecordSafeStore theOldByteRecordSafeStore = getByteRecordSafeStore();
    ByteRecordRAMStore theNewByteRecordRAMStore = new ByteRecordRAMStore(theNewIntSize, theSize);
    // When narrowing, the leading bytes are dropped and the low-order bytes are kept. Callers only
    // narrow when every value fits the new width. For example, 4 to 2 bytes turns 00 00 01 2C into
    // 01 2C.
    if (theNewIntSize < theOldIntSize) {
      int theDelta = theOldIntSize - theNewIntSize;
      for (int i=0; i<theSize; i++) {
        theOldByteRecordSafeStore.getBytes(i, theOldBytes, 0);
        for (int j=0; j<theNewIntSize; j++)
          theNewBytes[j] = theOldBytes[j+theDelta];
        theNewByteRecordRAMStore.appendBytes(theNewBytes, 0);
      }
    }
    else {
      int theDelta = theNewIntSize - theOldIntSize;
      for (int i=0; i<theSize; i++) {
        theOldByteRecordSafeStore.getBytes(i, theOldBytes, 0);
        // sign-extend into the new leading bytes
        if ((theOldBytes[0] & 0x00000080) == 0) {
          for (int j=0; j<theDelta; j++)
            theNewBytes[j] = 0;
        }
        else {
          for (int j=0; j<theDelta; j++)
            theNewBytes[j] = (byte) 0x000000ff;
        }
        for (int j=0; j<theOldIntSize; j++)
          theNewBytes[j+theDelta] = theOldBytes[j];
        theNewByteRecordRAMStore.appendBytes(theNewBytes, 0);
      }
    }
    ByteSafeStore theOldByteSafeStore = (ByteSafeStore) theOldByteRecordSafeStore.getByteStore();
    // The new record store wraps the same underlying byte store, and the re-encoded data is staged
    // as a complete change. The disk contents change only when applyChanges runs.
    ByteRecordSafeStore theNewByteRecordSafeStore = new ByteRecordSafeStore(theNewIntSize, theOldByteSafeStore);
    theNewByteRecordSafeStore.setCompleteChange(theNewByteRecordRAMStore);
    return theNewByteRecordSafeStore;
  }

  /**
   * Load
   *
   * @param inFilename1 First filename
   * @param inFilename2 Second filename
   * @return Loaded store
   */

  public static VarIntSafeStore load(String inFilename1, String inFilename2) {
    return new VarIntSafeStore(ByteRecordSafeStore.load(inFilename1, inFilename2));
  }
}
