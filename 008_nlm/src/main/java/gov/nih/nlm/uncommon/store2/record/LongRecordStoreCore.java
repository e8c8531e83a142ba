/*
 * Maps a flat long store onto fixed-size records, where record i covers elements i times the
 * record size up to the next record's start. Every accessor computes a flat offset, and for block
 * operations a length as a record count times the record size, then hands that to the wrapped
 * store in a single call. The record count is not stored but derived from the store's element
 * count each time. The disk and RAM subclasses reach the wrapped store through getLongStore.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.LongStoreInterface;

/**
 * Long storage mapped onto records.
 */
public class LongRecordStoreCore extends RecordStoreCore
                                 implements LongRecordStoreInterface
{

  /**
   * Elements per record, used in every offset product and as the divisor in getSize, so it must be
   * nonzero.
   */
  private int mRecordSize = 0;
  /**
   * Backing flat store; close nulls it, so methods that reach it afterwards throw
   * NullPointerException.
   */
  private LongStoreInterface mLongStore = null;


  public LongRecordStoreCore (int inRecordSize, LongStoreInterface inLongStore)
  {
    mRecordSize = inRecordSize;
    mLongStore = inLongStore;
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.StoreInterface#close
  */
  public void close ()
  {
    if (mLongStore != null) {
      mLongStore.close();
      mLongStore = null;
    }
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.record.RecordStoreInterface#getRecordSize
  */
  public int getRecordSize ()
  {
    return mRecordSize;
  }


 /**
  * @return number of records
  * @see gov.nih.nlm.uncommon.store2.StoreInterface#getSize
  */
  public long getSize ()
  {
    // A trailing partial record is not counted: 11 longs at record size 5 give 2.
    return mLongStore.getSize () / mRecordSize;
  }


 /**
  * @return long storage
  **/
  LongStoreInterface getLongStore ()
  {
    return mLongStore;
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.StoreInterface#getMemory
  */
  public long getMemory ()
  {
    // Field memory
    long theFieldMemory = 4 + 4 + 8;

    // Compute total object memory
    long theMemory = Allocate.getObjectMemory (theFieldMemory) +
                     mLongStore.getMemory ();

    // Adds Allocate.getObjectMemory of the 16 bytes counted for this object's fields to what the
    // backing store reports.
    return theMemory;
  }


  public void getLongs (long inIndex, long [] ioLongs, int inLongDelta)
  {
    long theOffset = mRecordSize * inIndex;
    // Record 3 at record size 5 starts at offset 15, and exactly 5 longs are copied into ioLongs
    // from inLongDelta onward.
    mLongStore.getLongs (theOffset, ioLongs, inLongDelta, mRecordSize);
  }


  public void getLongs (long inIndex, long [] ioLongs)
  {
    getLongs (inIndex, ioLongs, 0);
  }


  public long [] getLongs (long inIndex)
  {
    long [] theLongs = new long [mRecordSize];
    getLongs (inIndex, theLongs, 0);
    return theLongs;
  }


  public long getLongN (long inIndex, int inN)
  {
    long theOffset = mRecordSize * inIndex + inN;
    // With record size 5, record 3, element 2 the offset is 17; inN is not bounded by the record
    // size.
    return mLongStore.getLong (theOffset);
  }


  public void getLongsAtN (long inIndex, long inN,
                         int inNLongs, long [] ioLongs, int inLongDelta)
  {
    long theOffset = mRecordSize * inIndex + inN;
    mLongStore.getLongs (theOffset, ioLongs, inLongDelta, inNLongs);
  }


  public void getLongss (long inIndex, long [] ioLongs, int inLongDelta,
                       int inNRecords)
  {
    long theOffset = mRecordSize * inIndex;
    int theLength = mRecordSize * inNRecords;
    mLongStore.getLongs (theOffset, ioLongs, inLongDelta, theLength);
  }


  public long [] [] getLongss (long inIndex, int inNRecords)
  {
    // Builds one new array per record by calling getLongs for each index, unlike the flat
    // overload.
    long [] [] theLongss = new long [inNRecords] [];
    for (int i=0; i<inNRecords; i++) {
      theLongss [i] = getLongs (inIndex + i);
    }

    return theLongss;
  }


  public long [] [] getAllLongss ()
  {
    // The record count is cast to int to match the count parameter of getLongss.
    return getLongss (0, (int) getSize ());
  }


  public boolean equalsLongs (long inIndex, long [] inLongs, int inLongDelta)
  {
    long theOffset = mRecordSize * inIndex;
    return mLongStore.equalsLongs (theOffset, inLongs, inLongDelta,
                                  mRecordSize);
  }


  public boolean equalsLongs (long inIndex, long [] inLongs)
  {
    return equalsLongs (inIndex, inLongs, 0);
  }


  public boolean equalsLongss (long inIndex, long [] inLongs,
                             int inLongDelta, int inNRecords)
  {
    long theOffset = mRecordSize * inIndex;
    int theLength = mRecordSize * inNRecords;
    return mLongStore.equalsLongs (theOffset, inLongs, inLongDelta, theLength);
  }


  public void setLongs (long inIndex, long [] inLongs, int inLongDelta)
  {
    long theOffset = mRecordSize * inIndex;
    mLongStore.setLongs (theOffset, inLongs, inLongDelta, mRecordSize);
  }


  public void setLongs (long inIndex, long [] inLongs)
  {
    setLongs (inIndex, inLongs, 0);
  }


  public void setLongN (long inIndex, int inN, long inLong)
  {
    long theOffset = mRecordSize * inIndex + inN;
    mLongStore.setLong (theOffset, inLong);
  }


  public void setLongss (long inIndex, long [] inLongs, int inLongDelta,
                       int inNRecords)
  {
    long theOffset = mRecordSize * inIndex;
    int theLength = mRecordSize * inNRecords;
    mLongStore.setLongs (theOffset, inLongs, inLongDelta, theLength);
  }


  public void addToLongN (long inIndex, int inN, long inLong)
  {
    long theOffset = mRecordSize * inIndex + inN;
    mLongStore.addToLong (theOffset, inLong);
  }


 /**
  * Truncate records by a given value
  **/
  public void truncateBy (long inNRecords)
  {
    // Zero and negative counts are ignored, which keeps truncateTo from growing the store.
    if (inNRecords > 0) {
      long theLength = mRecordSize * inNRecords;
      mLongStore.truncateBy (theLength);
    }
  }


 /**
  * Truncate records to a given number of records
  **/
  public void truncateTo (long inNRecords)
  {
    // With 8 records, truncateTo(5) removes 3, while truncateTo(9) passes -1 and does nothing.
    truncateBy (getSize () - inNRecords);
  }


  public void appendGap (long inNRecords)
  {
    if (inNRecords > 0) {
      long theLength = mRecordSize * inNRecords;
      mLongStore.appendGap (theLength);
    }
  }


  public void appendGap ()
  {
    appendGap (1);
  }


  public void appendLongs (long [] inLongs, int inLongDelta)
  {
    // Capture the size before the gap: with 6 records the new one gets index 6, whereas reading
    // afterwards would give 7 and write beyond the gap.
    long theSize = getSize ();
    appendGap ();
    setLongs (theSize, inLongs, inLongDelta);
  }


  public void appendLongs (long [] inLongs)
  {
    appendLongs (inLongs, 0);
  }


  public void appendLongss (long [] inLongs, int inLongDelta, int inNRecords)
  {
    // The first appended record's index is the old record count.
    long theSize = getSize ();
    appendGap (inNRecords);
    setLongss (theSize, inLongs, inLongDelta, inNRecords);
  }

}
