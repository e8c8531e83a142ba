/*
 * Holds a list of byte records entirely in memory. It can be built from byte arrays, from strings
 * stored as UTF-8, from another store, or empty with given capacities, and is written to or read
 * from a byte file plus its companion offsets file. getSortMap returns record indexes in sorted
 * order without moving any record, comparing either raw bytes or decoded characters.
 * StringStoreArrayFinder compares a target string against the records of a store for the
 * ArrayFinders search helpers.
 */
package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.ArrayFinders;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

public class ByteDataRAMStore extends ByteDataStoreCore
    implements DataRAMStoreInterface {

  // Constructor
  public ByteDataRAMStore(byte[][] inData) {
    // Sizes the store for exactly inData.length records and the sum of their lengths, then appends
    // each array in order.
    this(inData.length, countBytes(inData));
    for (int i = 0; i < inData.length; i++)
      appendBytes(inData[i]);
  }

  static private int countBytes(byte[][] inData) {
    int theNBytes = 0;
    for (int i = 0; i < inData.length; i++)
      theNBytes += inData[i].length;
    return theNBytes;
  }

  public ByteDataRAMStore(String[] inStrings) {
    this(inStrings.length, countBytes(inStrings));
    appendUTF8Strings(inStrings);
  }

  static private int countBytes(String[] inStrings) {
    int theNCharsNeeded = 0;
    for (int i = 0; i < inStrings.length; i++)
      theNCharsNeeded = Math.max(theNCharsNeeded, inStrings[i].length());
    int theNBytes = 0;
    // One scratch buffer is borrowed for all the counts and handed back to the pool afterwards. It
    // is as long as the longest string, capped at 32768 chars.
    char[] theChars = CharSlice.getCharBuffer(Math.min(theNCharsNeeded, 32768));
    for (int i = 0; i < inStrings.length; i++)
      theNBytes += Conversions.countUTF8Bytes(inStrings[i], theChars);
    CharSlice.returnCharBuffer(theChars);
    return theNBytes;
  }

  public ByteDataRAMStore(ByteDataRAMStore inByteDataRAMStore) {
    this(new ByteRAMStore(inByteDataRAMStore.getByteRAMStore()), new VarLongRAMStore(inByteDataRAMStore.getRAMOffsets()));
  }

  public ByteDataRAMStore(long inInitialCapacity, long inInitialDataCapacity) {
    // The first offsets argument is computed from the data capacity by Conversions.calcLongSize,
    // and the record capacity comes from inInitialCapacity; a 0 entry is then appended as the
    // starting offset.
    this(new ByteRAMStore(inInitialDataCapacity), new VarLongRAMStore(Conversions.calcLongSize(inInitialDataCapacity), inInitialCapacity));
    getRAMOffsets().appendLong(0);
  }

  /**
   * Wraps existing stores without seeding a 0 offset; load and the copying constructor use it
   * because their offsets are taken as they come.
   */
  ByteDataRAMStore(ByteRAMStore inByteRAMStore, VarLongRAMStore inOffsets) {
    super(inByteRAMStore, inOffsets);
  }

  // Private accessors
  private ByteRAMStore getByteRAMStore() {
    return (ByteRAMStore) getByteStore();
  }

  private VarLongRAMStore getRAMOffsets() {
    return (VarLongRAMStore) getOffsets();
  }

  // Methods
  public void clear() {
    getByteRAMStore().clear();
    getRAMOffsets().clear();
    // Re-seeds the 0 entry, so a cleared store is in the same state as a newly constructed empty
    // one.
    getRAMOffsets().appendLong(0);
  }

  public void compact() {
    getRAMOffsets().compact();
    getByteRAMStore().compact();
  }

  // Static load and store methods
  static public ByteDataRAMStore load(String inFilename) {
    return new ByteDataRAMStore(ByteRAMStore.load(inFilename),
        VarLongRAMStore.load(makeOffsetsFilename(inFilename)));
  }

  public void store(String inFilename) {
    getByteRAMStore().store(inFilename);
    // The offsets go to the companion name from makeOffsetsFilename, which is where load reads
    // them.
    getRAMOffsets().store(makeOffsetsFilename(inFilename));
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
    // Two scratch buffers are needed because each comparison reads two records at once. They are
    // sized to the largest record so any record fits, and every comparison overwrites them. When
    // case matters, raw bytes are compared; otherwise each record is decoded from UTF-8 into chars
    // and compared with inCaseSignificant false.
    if (inCaseSignificant) {
      final byte[] theBuffer1 = ByteSlice.getByteBuffer(theNBytesNeeded);
      final byte[] theBuffer2 = ByteSlice.getByteBuffer(theNBytesNeeded);
      theSortMap = SortUtils.sortMap(new ArrayComparators.ArrayComparator(this) {
        @SuppressWarnings("synthetic-access")
        public int getLength() {
          return (int) ByteDataRAMStore.this.getSize();
        }

        public int compareIndexes(int inIndex1, int inIndex2) {
          ByteDataRAMStore thisStore = (ByteDataRAMStore) getArray();
          int theLength1 = thisStore.getBytes(inIndex1, theBuffer1, 0);
          int theLength2 = thisStore.getBytes(inIndex2, theBuffer2, 0);
          return Comparisons
              .compareBytes(theBuffer1, 0, theLength1, theBuffer2, 0, theLength2);
        }
      });
      // Buffers go back to the pool only after sortMap has returned, since the comparator uses
      // them until then.
      ByteSlice.returnByteBuffer(theBuffer1);
      ByteSlice.returnByteBuffer(theBuffer2);
    } else {
      // A byte count is enough for the char buffers: each UTF-8 character takes at least one byte,
      // so decoding never yields more chars than bytes.
      final char[] theBuffer1 = CharSlice.getCharBuffer(theNBytesNeeded);
      final char[] theBuffer2 = CharSlice.getCharBuffer(theNBytesNeeded);
      theSortMap = SortUtils.sortMap(new ArrayComparators.ArrayComparator(this) {
        @SuppressWarnings("synthetic-access")
        public int getLength() {
          return (int) ByteDataRAMStore.this.getSize();
        }

        public int compareIndexes(int inIndex1, int inIndex2) {
          ByteDataRAMStore thisStore = (ByteDataRAMStore) getArray();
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
    // Descending order is the ascending map reversed. For records "b", "a", "c", the ascending map
    // is [1,0,2] and the descending one is [2,0,1].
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

  /**
   * Pairs a target string with a store of records for an ArrayFinders search. On each call,
   * compareTargetToIndex decodes the record at the index to a String and compares the target to it
   * with Comparisons.compareStrings; the comparison ignores case unless the flag was set.
   */
  static public class StringStoreArrayFinder extends ArrayFinders.ArrayFinder {

    // Data members
    private ByteDataRAMStore mSortedStringStore = null;
    private boolean mCaseSignificant = false;
    private String mTarget = null;

    // Construction
    public StringStoreArrayFinder(String inTarget, ByteDataRAMStore inSortedStringStore,
        boolean inCaseSignificant) {
      super(inSortedStringStore);
      mSortedStringStore = inSortedStringStore;
      mCaseSignificant = inCaseSignificant;
      mTarget = inTarget;
    }

    public StringStoreArrayFinder(String inTarget, ByteDataRAMStore inSortedStringStore) {
      // Case-insensitive by default.
      this(inTarget, inSortedStringStore, false);
    }

    // Data Access
    public int getLength() {
      return (int)mSortedStringStore.getSize();
    }

    public String getString(int inIndex) {
      return mSortedStringStore.getUTF8String(inIndex);
    }

    public Object getArray() {
      return mSortedStringStore;
    }

    public ByteDataRAMStore getSortedStringStore() {
      return mSortedStringStore;
    }

    public boolean getCaseSignificant() {
      return mCaseSignificant;
    }

    public String getTarget() {
      return mTarget;
    }

    // Comparison
    public int compareTargetToIndex(int inIndex) {
      return Comparisons
          .compareStrings(mTarget, getString(inIndex), mCaseSignificant, false);
    }
  }

}
