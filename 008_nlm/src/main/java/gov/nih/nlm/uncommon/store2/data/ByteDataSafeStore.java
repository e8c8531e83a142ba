/*
 * Keeps a list of byte records in a pair of ByteSafeStore files, with a matching pair of
 * VarLongSafeStore offsets files named by makeOffsetsFilename. Each change-lifecycle call
 * (clearing, marking complete, applying, rolling back, snapshotting, sanity checking) goes first
 * to the offsets store and then to the byte store, so both halves move through the same steps. New
 * stores seed the offsets with 0, while load reopens both pairs without seeding. getSortMap builds
 * a sorted index map by comparing either raw bytes or decoded characters.
 */
package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.ByteSafeStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.SafeStoreSnapshot;
import gov.nih.nlm.uncommon.store2.record.VarLongSafeStore;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

public class ByteDataSafeStore extends ByteDataStoreCore
    implements SafeStoreInterface {

  // Constructors
  private ByteDataSafeStore(ByteSafeStore inByteSafeStore,
      VarLongSafeStore inOffsets) {
    super(inByteSafeStore, inOffsets);
  }

  public ByteDataSafeStore(String inFilename1, String inFilename2,
      long inInitialCapacity, long inInitialDataCapacity) {
    // Filenames are paired first with first and second with second. The offsets width comes from
    // Conversions.calcLongSize of the data capacity, and the record capacity comes from
    // inInitialCapacity.
    this(new ByteSafeStore(inFilename1, inFilename2, inInitialDataCapacity),
        new VarLongSafeStore(makeOffsetsFilename(inFilename1),
            makeOffsetsFilename(inFilename2),
            Conversions.calcLongSize(inInitialDataCapacity), inInitialCapacity));
    // Appends the starting 0 offset before any record is added.
    getSafeOffsets().appendLong(0);
  }
  
  // Private accessors
  private ByteSafeStore getByteSafeStore() {
    return (ByteSafeStore) getByteStore();
  }
  
  private VarLongSafeStore getSafeOffsets() {
    return (VarLongSafeStore) getOffsets();
  }

  // Public accessors
  public String getFilename1() {
    return getByteSafeStore().getFilename1();
  }

  public String getFilename2() {
    return getByteSafeStore().getFilename2();
  }
  
  // Public methods
  public void clearChanges() {
    getSafeOffsets().clearChanges();
    getByteSafeStore().clearChanges();
  }

  public boolean getIsCompleteChange() {
    // Only the byte store's flag is read; the offsets store's flag is not consulted.
    return getByteSafeStore().getIsCompleteChange();
  }

  public void setCompleteChange(RAMStoreInterface inRAMStore) {
    // The argument must be a ByteDataRAMStore, or this cast throws ClassCastException. Its offsets
    // and byte store are handed to the matching halves.
    ByteDataRAMStore theByteDataRAMStore = (ByteDataRAMStore)inRAMStore;
    getSafeOffsets().setCompleteChange((RAMStoreInterface) theByteDataRAMStore.getOffsets());
    getByteSafeStore().setCompleteChange((RAMStoreInterface) theByteDataRAMStore.getByteStore());
  }

  public void setCompleteChange() {
    getSafeOffsets().setCompleteChange();
    getByteSafeStore().setCompleteChange();
  }

  public void applyChanges(long inVersion, boolean inFirstDiskStore) {
    getSafeOffsets().applyChanges(inVersion, inFirstDiskStore);
    // inVersion and inFirstDiskStore are passed unchanged to both halves, so both apply the same
    // version to the same file of each pair.
    getByteSafeStore().applyChanges(inVersion, inFirstDiskStore);
  }
  
  public void rollbackChanges() {
    getSafeOffsets().rollbackChanges();
    getByteSafeStore().rollbackChanges();
  }

  public void takeSnapshot(String inFilename, SafeStoreSnapshot inSafeStoreSnapshot) {
    // The offsets are written under the companion name of inFilename and the bytes under
    // inFilename, both recorded in the same SafeStoreSnapshot.
    getSafeOffsets().takeSnapshot(makeOffsetsFilename(inFilename), inSafeStoreSnapshot);
    getByteSafeStore().takeSnapshot(inFilename, inSafeStoreSnapshot);
  }
  
  public boolean sanityCheck(boolean inQuick, boolean inRepair) {
    boolean theSane = true;
    // The &= operator does not short-circuit, so the byte store is still checked, and repaired
    // when inRepair is set, even after the offsets check fails. The result is true only if both
    // checks pass.
    theSane &= getSafeOffsets().sanityCheck(inQuick, inRepair);
    theSane &= getByteSafeStore().sanityCheck(inQuick, inRepair);
    return theSane;
  }

  // Static load methods
  static public ByteDataSafeStore load(String inFilename1, String inFilename2) {
    return new ByteDataSafeStore(ByteSafeStore.load(inFilename1, inFilename2),
        VarLongSafeStore.load(makeOffsetsFilename(inFilename1), makeOffsetsFilename(inFilename2)));
  }
  
  /**
   * Constructs a Map of indexes into this array mapping the sorted order of this
   * array
   * 
   * @param inDescending Determines if the sort should be ascending or descending
   * @param inCaseSignificant Determines if the sort should be case significant
   * @return a int array for mapping indexes
   */
  public IntRAMStore getSortMap(boolean inDescending,
      final boolean inCaseSignificant) {
    int[] theSortMap = null;
    long theSize = getSize();
    long theNBytesNeeded = 0;
    // Find the byte count of the largest element
    for (long i = 0; i < theSize; i++)
      theNBytesNeeded = Math.max(theNBytesNeeded, getNBytes(i));
    // Each comparison reads two records into buffers sized to the largest record, overwriting them
    // every time. When case matters, raw bytes are compared; otherwise the records are decoded
    // from UTF-8 and compared as chars with inCaseSignificant false.
    if (inCaseSignificant) {
      final byte[] theBuffer1 = ByteSlice.getByteBuffer(theNBytesNeeded);
      final byte[] theBuffer2 = ByteSlice.getByteBuffer(theNBytesNeeded);
      theSortMap = SortUtils.sortMap(new ArrayComparators.ArrayComparator(this) {
        @SuppressWarnings("synthetic-access")
        public int getLength() {
          return (int) ByteDataSafeStore.this.getSize();
        }

        public int compareIndexes(int inIndex1, int inIndex2) {
          ByteDataSafeStore thisStore = (ByteDataSafeStore) getArray();
          int theLength1 = thisStore.getBytes(inIndex1, theBuffer1, 0);
          int theLength2 = thisStore.getBytes(inIndex2, theBuffer2, 0);
          return Comparisons
              .compareBytes(theBuffer1, 0, theLength1, theBuffer2, 0, theLength2);
        }
      });
      // Buffers are returned only after sortMap has finished using the comparator.
      ByteSlice.returnByteBuffer(theBuffer1);
      ByteSlice.returnByteBuffer(theBuffer2);
    } else {
      // Sizing char buffers by byte count is enough, since UTF-8 decoding never yields more chars
      // than bytes.
      final char[] theBuffer1 = CharSlice.getCharBuffer(theNBytesNeeded);
      final char[] theBuffer2 = CharSlice.getCharBuffer(theNBytesNeeded);
      theSortMap = SortUtils.sortMap(new ArrayComparators.ArrayComparator(this) {
        @SuppressWarnings("synthetic-access")
        public int getLength() {
          return (int) ByteDataSafeStore.this.getSize();
        }

        public int compareIndexes(int inIndex1, int inIndex2) {
          ByteDataSafeStore thisStore = (ByteDataSafeStore) getArray();
          int theLength1 = thisStore.getUTF8Chars(inIndex1, theBuffer1, 0);
          int theLength2 = thisStore.getUTF8Chars(inIndex2, theBuffer2, 0);
          return Comparisons
              .compareChars(theBuffer1, 0, theLength1, theBuffer2, 0, theLength2,
                  inCaseSignificant, false);
        }
      });
      CharSlice.returnCharBuffer(theBuffer1);
      CharSlice.returnCharBuffer(theBuffer2);
    }
    // Reverses the ascending map; for example, [1,0,2] becomes [2,0,1].
    if (inDescending)
      SortUtils.reverseOrder(theSortMap);
    return new IntRAMStore(theSortMap);
  }

  /**
   * Constructs a Map of indexes into this array mapping the sorted order of this
   * array
   * 
   * @param inDescending Determines if the sort should be ascending or descending
   * @return a int array for mapping indexes
   */
  public IntRAMStore getSortMap(boolean inDescending) {
    // Defaults to case-insensitive comparison.
    return getSortMap(inDescending, false);
  }

  /**
   * Constructs a Map of indexes into this array mapping the sorted order of this
   * array
   * 
   * @return a int array for mapping indexes
   */
  public IntRAMStore getSortMap() {
    // Ascending and case-insensitive.
    return getSortMap(false);
  }

}
