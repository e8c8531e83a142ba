/*
 * Holds fixed-size records in memory on top of a ByteRAMStore, turning record indexes into byte
 * offsets through the shared core. A store can be built from record arrays, from raw bytes, from
 * another store, or with an initial capacity. store and load persist the record size in a separate
 * length file next to the data file. getSortMap sorts the record indexes with a comparator that
 * reads records into two reused buffers.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

/**
 * Class for storing fixed size byte records in memory with all reads and
 * writes accessing memory arrays.
 * 
 * @see gov.nih.nlm.uncommon.store2.plain.ByteRAMStore 
 */
public class ByteRecordRAMStore extends ByteRecordStoreCore
implements RAMStoreInterface {


  /**
   * Allocates room for all records up front, then appends each record in array order. For example,
   * 3 records of size 8 allocate 24 bytes and append 8 bytes from each array.
   */
  public ByteRecordRAMStore(int inRecordSize, byte[][] inRecords) {
    this(inRecordSize, new ByteRAMStore(inRecordSize * inRecords.length));
    ByteRAMStore theByteRAMStore = getByteRAMStore();
    for (int i = 0; i < inRecords.length; i++) {
      theByteRAMStore.appendBytes(inRecords[i], 0, inRecordSize);
    }
  }


  /**
   * The record count is the byte length divided by inRecordSize, so for example 20 bytes at size 8
   * gives 2 records.
   */
  public ByteRecordRAMStore(int inRecordSize, byte[] inBytes) {
    this(inRecordSize, new ByteRAMStore(inBytes));
  }


  public ByteRecordRAMStore(ByteRecordRAMStore inByteRecordRAMStore) {
    // Keeps the same record size and builds its ByteRAMStore from the other store's ByteRAMStore.
    this(inByteRecordRAMStore.getRecordSize()
    , new ByteRAMStore(inByteRecordRAMStore.getByteRAMStore()));
  }


  public ByteRecordRAMStore(int inRecordSize, long inInitialCapacity) {
    // int times long is computed as long, so a large capacity does not overflow int here, and 16
    // bytes times 1000 records gives 16000 bytes.
    this(inRecordSize, new ByteRAMStore(inRecordSize * inInitialCapacity));
  }


  public ByteRecordRAMStore(int inRecordSize, ByteRAMStore inByteRAMStore) {
    super(inRecordSize, inByteRAMStore);
  }


  private ByteRAMStore getByteRAMStore() {
    return (ByteRAMStore)getByteStore();
  }


  public void clear() {
    getByteRAMStore().clear();
  }


  public void compact() {
    getByteRAMStore().compact();
  }


  /**
   * Reads the record size from the length file before loading the bytes, and wraps any failure in
   * StoreException.
   */
  static public ByteRecordRAMStore load(String inFilename) {
    try {
      int theRecordSize = Conversions.bytesToInt(
       FileUtils.loadBinaryFile(makeLengthFilename(inFilename)));
      return new ByteRecordRAMStore(
       theRecordSize, ByteRAMStore.load(inFilename));
    }
    catch (Exception inException) {
      throw new StoreException("Cannot load " + inFilename, inException);
    }
  }


  /**
   * Writes the length file before the data file, mirroring the order load reads them in.
   */
  public void store(String inFilename) {
    try {
      FileUtils.saveBinaryFile(
       Conversions.intToBytes(getRecordSize())
      , makeLengthFilename(inFilename));
      getByteRAMStore().store(inFilename);
    }
    catch (Exception inException) {
      throw new StoreException("Cannot store " + inFilename, inException);
    }
  }


  /**
   * Returns record indexes ordered by comparing the whole record bytes, optionally reversed.
   * getLength casts the record count to int, so the comparator sees at most int-range indexes.
   */
  public IntRAMStore getSortMap(boolean inDescending) {
    final int theRecordSize = getRecordSize();
    //
    //  Buffers reused for every comparison so that records are
    //  not allocated while sorting.
    //
    final byte[] theBuffer1 = new byte[theRecordSize];
    final byte[] theBuffer2 = new byte[theRecordSize];
    ArrayComparators.ArrayComparator theArrayComparator
     = new ArrayComparators.ArrayComparator(this) {
      @Override
      public int getLength() {
        return (int)ByteRecordRAMStore.this.getSize();
      }
      @Override
      public int compareIndexes(int inIndex1, int inIndex2) {
        final ByteRecordRAMStore thisStore = (ByteRecordRAMStore)getArray();
        // Each comparison overwrites both shared buffers before comparing, so no result depends on
        // an earlier call.
        thisStore.getBytes(inIndex1, theBuffer1, 0);
        thisStore.getBytes(inIndex2, theBuffer2, 0);
        return Comparisons.compareBytes(
         theBuffer1, 0, theRecordSize, theBuffer2, 0, theRecordSize);
      }
    };
    int[] theSortMap = SortUtils.sortMap(theArrayComparator);
    if (inDescending) {
      // Descending order is the ascending map reversed, and no second sort is run.
      SortUtils.reverseOrder(theSortMap);
    }
    return new IntRAMStore(theSortMap);
  }


  /**
   * Defaults to ascending order.
   */
  public IntRAMStore getSortMap() {
    return getSortMap(false);
  }


}
