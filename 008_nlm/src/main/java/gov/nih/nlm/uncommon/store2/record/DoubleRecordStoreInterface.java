/*
 * Declares the record-level double operations that DoubleRecordStoreCore implements. Reads,
 * writes, comparisons and appends are addressed by record index and field number. Multi-record
 * variants, named with Doubless, also take a record count.
 */
package gov.nih.nlm.uncommon.store2.record;

public interface DoubleRecordStoreInterface extends RecordStoreInterface
{
    public void getDoubles(long inIndex,double[] ioDoubles,
                            int inDoubleDelta);
    public void getDoubles(long inIndex,double[] ioDoubles);
    public double[] getDoubles(long inIndex);
    public double getDoubleN(long inIndex,int inN);
    /**
     * inN is a long field offset from the start of the record, and inNDoubles counts doubles, not
     * records.
     */
    public void getDoublesAtN(long inIndex,long inN,
                               int inNDoubles,double[] ioDoubles,
                               int inDoubleDelta);
    public void getDoubless(long inIndex,double[] ioDoubles,
                             int inDoubleDelta,int inNRecords);
    public boolean equalsDoubles(long inIndex,double[] inDoubles,
                                  int inDoubleDelta);
    public boolean equalsDoubless(long inIndex,double[] inDoubles,
                                   int inDoubleDelta,int inNRecords);
    public double[][] getDoubless(long inIndex,int inNRecords);
    public double[][] getAllDoubless();
    public void setDoubles(long inIndex,double[] inDoubles,
                            int inDoubleDelta);
    public void setDoubles(long inIndex,double[] inDoubles);
    public void setDoubleN(long inIndex,int inN,double inDouble);
    public void setDoubless(long inIndex,double[] inDoubles,
                             int inDoubleDelta,int inNRecords);
    public void addToDoubleN(long inIndex,int inN,double inDouble);
    /**
     * Both truncation methods count records: truncateBy removes that many, and truncateTo keeps
     * that many.
     */
    public void truncateBy(long inNRecords);
    public void truncateTo(long inNRecords);
    public void appendGap(long inNRecords);
    public void appendGap();
    public void appendDoubles(double[] inDoubles,int inDoubleDelta);
    public void appendDoubles(double[] inDoubles);
    public void appendDoubless(double[] inDoubles,int inDoubleDelta,int inNRecords);
}
