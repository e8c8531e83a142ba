/*
 * Declares the record view of an int store: reads, comparisons, writes, in-place additions,
 * truncation and appends. Each is addressed by record index, with an optional element position
 * inside the record and an element offset into the caller's array.
 */
package gov.nih.nlm.uncommon.store2.record;

/**
 * Int storage mapped onto records.
 */
public interface IntRecordStoreInterface extends RecordStoreInterface
{

  void getInts (long inIndex, int [] ioInts, int inIntDelta);


  void getInts (long inIndex, int [] ioInts);


  int [] getInts (long inIndex);


  int getIntN (long inIndex, int inN);


  /**
   * Reads inNInts ints beginning inN elements into record inIndex, and the read is not limited to
   * that one record.
   */
  void getIntsAtN (long inIndex, long inN,
                   int inNInts, int [] ioInts, int inIntDelta);


  /**
   * Flat-array form: inNRecords whole records are copied back to back into ioInts.
   */
  void getIntss (long inIndex, int [] ioInts, int inIntDelta, int inNRecords);


  int [] [] getIntss (long inIndex, int inNRecords);


  int [] [] getAllIntss ();


  boolean equalsInts (long inIndex, int [] inInts, int inIntDelta);


  boolean equalsIntss (long inIndex, int [] inInts, int inIntDelta,
                       int inNRecords);


  void setInts (long inIndex, int [] inInts, int inIntDelta);


  void setInts (long inIndex, int [] inInts);


  void setIntN (long inIndex, long inN, int inInt);


  void setIntss (long inIndex, int [] inInts, int inIntDelta, int inNRecords);


  void addToIntN (long inIndex, int inN, int inInt);


 /**
  * Truncate records by a given value
  **/
  void truncateBy (long inNRecords);


 /**
  * Truncate records to a given number of records
  **/
  void truncateTo (long inNRecords);


  void appendGap (long inNRecords);


  void appendGap ();


  void appendInts (int [] inInts, int inIntDelta);


  void appendInts (int [] inInts);


  void appendIntss (int [] inInts, int inIntDelta, int inNRecords);

}
