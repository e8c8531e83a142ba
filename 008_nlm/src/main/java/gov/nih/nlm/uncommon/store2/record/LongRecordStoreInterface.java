/*
 * Declares the record view of a long store, in which each record is a fixed run of longs addressed
 * by index. It covers whole-record reads and writes, single-element access and addition,
 * multi-record flat copies and comparisons, and appends.
 */
package gov.nih.nlm.uncommon.store2.record;

/**
 * Long storage mapped onto records.
 */
public interface LongRecordStoreInterface extends RecordStoreInterface
{

  void getLongs (long inIndex, long [] ioLongs, int inLongDelta);


  void getLongs (long inIndex, long [] ioLongs);


  long [] getLongs (long inIndex);


  long getLongN (long inIndex, int inN);


  /**
   * Reads inNLongs longs beginning inN elements into record inIndex.
   */
  void getLongsAtN (long inIndex, long inN,
                    int inNLongs, long [] ioLongs, int inLongDelta);


  void getLongss (long inIndex, long [] ioLongs, int inLongDelta,
                  int inNRecords);


  long [] [] getLongss (long inIndex, int inNRecords);


  long [] [] getAllLongss ();


  boolean equalsLongs (long inIndex, long [] inLongs, int inLongDelta);


  boolean equalsLongss (long inIndex, long [] inLongs,
                        int inLongDelta, int inNRecords);


  void setLongs (long inIndex, long [] inLongs, int inLongDelta);


  void setLongs (long inIndex, long [] inLongs);


  void setLongN (long inIndex, int inN, long inLong);


  void setLongss (long inIndex, long [] inLongs, int inLongDelta,
                  int inNRecords);


  void addToLongN (long inIndex, int inN, long inLong);


  /**
   * Appends one empty record, the same as appendGap(1) in LongRecordStoreCore.
   */
  void appendGap ();


  void appendGap (long inNRecords);


  void appendLongs (long [] inLongs, int inLongDelta);


  void appendLongs (long [] inLongs);


  void appendLongss (long [] inLongs, int inLongDelta, int inNRecords);

}
