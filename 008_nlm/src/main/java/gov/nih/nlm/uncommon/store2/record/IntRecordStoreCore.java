/*
 * Presents a flat int store as back-to-back records of a fixed size, so record i starts at element
 * i times the record size. Each method turns a record index, and optionally an element position,
 * into one offset and length, then makes one call on the wrapped store. The record count is
 * recomputed from the store's size on every call rather than kept. Appends first add a gap and
 * then write into it.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntStoreInterface;

/**
 * Int storage mapped onto records.
 */
public class IntRecordStoreCore extends RecordStoreCore
                                implements IntRecordStoreInterface
{

  /**
   * Elements per record: the multiplier in every offset and the divisor in getSize, so it must be
   * nonzero.
   */
  private int mRecordSize = 0;
  /**
   * Holds all records back to back; close sets it to null so that a repeated close does nothing.
   */
  private IntStoreInterface mIntStore = null;


  public IntRecordStoreCore (int inRecordSize, IntStoreInterface inIntStore)
  {
    mRecordSize = inRecordSize;
    mIntStore = inIntStore;
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.StoreInterface#close
  */
  public void close ()
  {
    if (mIntStore != null) {
      mIntStore.close();
      mIntStore = null;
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
    // Integer division drops a trailing partial record: 10 ints at record size 3 give 3 records.
    return mIntStore.getSize () / mRecordSize;
  }


 /**
  * @return int storage
  **/
  IntStoreInterface getIntStore ()
  {
    return mIntStore;
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.StoreInterface#getMemory
  */
  public long getMemory ()
  {
    // Field memory
    long theFieldMemory = 3 * 4;

    // Compute total object memory
    long theMemory = Allocate.getObjectMemory (theFieldMemory) +
                     mIntStore.getMemory ();

    return theMemory;
  }


  public void getInts (long inIndex, int [] ioInts, int inIntDelta)
  {
    long theOffset = mRecordSize * inIndex;
    mIntStore.getInts (theOffset, ioInts, inIntDelta, mRecordSize);
  }


  public void getInts (long inIndex, int [] ioInts)
  {
    getInts (inIndex, ioInts, 0);
  }


  public int [] getInts (long inIndex)
  {
    int [] theInts = new int [mRecordSize];
    getInts (inIndex, theInts, 0);
    return theInts;
  }


  public int getIntN (long inIndex, int inN)
  {
    // Record size 4, record 2, element 1 gives offset 9; inN is not checked against the record
    // size.
    long theOffset = mRecordSize * inIndex + inN;
    return mIntStore.getInt (theOffset);
  }


  public void getIntsAtN (long inIndex, long inN,
                         int inNInts, int [] ioInts, int inIntDelta)
  {
    // Reads inNInts ints starting inN elements into the record, and these may run on into later
    // records.
    long theOffset = mRecordSize * inIndex + inN;
    mIntStore.getInts (theOffset, ioInts, inIntDelta, inNInts);
  }


  public void getIntss (long inIndex, int [] ioInts, int inIntDelta,
                       int inNRecords)
  {
    long theOffset = mRecordSize * inIndex;
    // One contiguous read of whole records into a single flat array, unlike the overload below,
    // which allocates one array per record.
    int theLength = mRecordSize * inNRecords;
    mIntStore.getInts (theOffset, ioInts, inIntDelta, theLength);
  }


  public int [] [] getIntss (long inIndex, int inNRecords)
  {
    int [] [] theIntss = new int [inNRecords] [];
    for (int i=0; i<inNRecords; i++) {
      theIntss [i] = getInts (inIndex + i);
    }

    return theIntss;
  }


  public int [] [] getAllIntss ()
  {
    return getIntss (0, (int) getSize ());
  }


  public boolean equalsInts (long inIndex, int [] inInts, int inIntDelta)
  {
    long theOffset = mRecordSize * inIndex;
    return mIntStore.equalsInts (theOffset, inInts, inIntDelta, mRecordSize);
  }


  public boolean equalsInts (long inIndex, int [] inInts)
  {
    return equalsInts (inIndex, inInts, 0);
  }


  public boolean equalsIntss (long inIndex, int [] inInts, int inIntDelta,
                             int inNRecords)
  {
    long theOffset = mRecordSize * inIndex;
    int theLength = mRecordSize * inNRecords;
    return mIntStore.equalsInts (theOffset, inInts, inIntDelta, theLength);
  }


  public void setInts (long inIndex, int [] inInts, int inIntDelta)
  {
    long theOffset = mRecordSize * inIndex;
    mIntStore.setInts (theOffset, inInts, inIntDelta, mRecordSize);
  }


  public void setInts (long inIndex, int [] inInts)
  {
    setInts (inIndex, inInts, 0);
  }


  public void setIntN (long inIndex, long inN, int inInt)
  {
    long theOffset = mRecordSize * inIndex + inN;
    mIntStore.setInt (theOffset, inInt);
  }


  public void setIntss (long inIndex, int [] inInts, int inIntDelta,
                       int inNRecords)
  {
    long theOffset = mRecordSize * inIndex;
    int theLength = mRecordSize * inNRecords;
    mIntStore.setInts (theOffset, inInts, inIntDelta, theLength);
  }


  public void addToIntN (long inIndex, int inN, int inInt)
  {
    long theOffset = mRecordSize * inIndex + inN;
    mIntStore.addToInt (theOffset, inInt);
  }


 /**
  * Truncate records by a given value
  **/
  public void truncateBy (long inNRecords)
  {
    // Zero and negative counts do nothing, so truncateTo never grows the store.
    if (inNRecords > 0) {
      long theLength = mRecordSize * inNRecords;
      mIntStore.truncateBy (theLength);
    }
  }


 /**
  * Truncate records to a given number of records
  **/
  public void truncateTo (long inNRecords)
  {
    // With 10 records, truncateTo(7) removes 3, while truncateTo(12) passes -2 and changes
    // nothing.
    truncateBy (getSize () - inNRecords);
  }


  public void appendGap (long inNRecords)
  {
    if (inNRecords > 0) {
      long theLength = mRecordSize * inNRecords;
      mIntStore.appendGap (theLength);
    }
  }


  public void appendGap ()
  {
    appendGap (1);
  }


  public void appendInts (int [] inInts, int inIntDelta)
  {
    // The size is read before the gap is appended: with 4 records the new record is index 4,
    // whereas reading after the gap would give 5 and write past the end.
    long theSize = getSize ();
    appendGap ();
    setInts (theSize, inInts, inIntDelta);
  }


  public void appendInts (int [] inInts)
  {
    appendInts (inInts, 0);
  }


  public void appendIntss (int [] inInts, int inIntDelta, int inNRecords)
  {
    // The first new record's index is the old record count, as in appendInts.
    long theSize = getSize ();
    appendGap (inNRecords);
    setIntss (theSize, inInts, inIntDelta, inNRecords);
  }

}
