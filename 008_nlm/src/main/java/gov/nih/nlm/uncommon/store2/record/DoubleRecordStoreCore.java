/*
 * Maps fixed-size records onto a flat DoubleStoreInterface. Record i starts at double mRecordSize
 * * i, and every method turns a record index and a field number into such a flat offset before
 * delegating. Methods named with Doubless address a run of consecutive records as one contiguous
 * span. Appends first grow the store by whole records and then write into them. close releases the
 * inner store, and after that the accessors have no store to delegate to.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.DoubleStoreInterface;

public class DoubleRecordStoreCore extends RecordStoreCore
                                implements DoubleRecordStoreInterface
{
    /**
     * Number of doubles per record; it is the divisor in getSize and the multiplier in every
     * offset.
     */
    private int mRecordSize = 0;
    private DoubleStoreInterface mDoubleStore = null;

    public DoubleRecordStoreCore(int inRecordSize,
                                  DoubleStoreInterface inDoubleStore)
    {
        mRecordSize = inRecordSize;
        mDoubleStore = inDoubleStore;
    }

    public void close()
    {
        // The null check makes any close after the first do nothing.
        if (mDoubleStore != null) {
            mDoubleStore.close();
            mDoubleStore = null;
        }
    }

    public int getRecordSize()
    {
        return mRecordSize;
    }

    public long getSize()
    {
        // This is integer division, so doubles past the last full record are not counted; for
        // example, 10 doubles with record size 3 give 3 records.
        return mDoubleStore.getSize()/mRecordSize;
    }

    DoubleStoreInterface getDoubleStore()
    {
        return mDoubleStore;
    }

    public long getMemory()
    {
        // Sixteen bytes for this object's two fields go to Allocate.getObjectMemory, and the inner
        // store's own figure is added.
        long theFieldMemory = 16;
        long theMemory = Allocate.getObjectMemory(theFieldMemory) +
                         mDoubleStore.getMemory();
        return theMemory;
    }

    public void getDoubles(long inIndex,double[] ioDoubles,
                           int inDoubleDelta)
    {
        // mRecordSize is widened to long because inIndex is long, so the offset product is
        // computed in long range.
        long theOffset = mRecordSize * inIndex;
        mDoubleStore.getDoubles(theOffset,ioDoubles,inDoubleDelta,mRecordSize);
    }

    public void getDoubles(long inIndex,double[] ioDoubles)
    {
        getDoubles(inIndex,ioDoubles,0);
    }

    public double[] getDoubles(long inIndex)
    {
        double[] theDoubles = new double[mRecordSize];
        getDoubles(inIndex,theDoubles,0);
        return theDoubles;
    }

    public double getDoubleN(long inIndex,int inN)
    {
        // For example, record size 4, index 2 and field 1 give flat offset 9.
        long theOffset = mRecordSize * inIndex + inN;
        return mDoubleStore.getDouble(theOffset);
    }

    public void getDoublesAtN(long inIndex,long inN,
                              int inNDoubles,double[] ioDoubles,
                              int inDoubleDelta)
    {
        // inN is a long offset from the record start and can pass the record size, so one call may
        // read into the records that follow; for example, record size 4, index 1, inN 6 and 3
        // doubles read offsets 10 to 12.
        long theOffset = mRecordSize * inIndex + inN;
        mDoubleStore.getDoubles(theOffset,ioDoubles,inDoubleDelta,inNDoubles);
    }

    public void getDoubless(long inIndex,double[] ioDoubles,
                           int inDoubleDelta,int inNRecords)
    {
        long theOffset = mRecordSize * inIndex;
        int theLength = mRecordSize * inNRecords;
        mDoubleStore.getDoubles(theOffset,ioDoubles,inDoubleDelta,theLength);
    }

    public double[][] getDoubless(long inIndex,int inNRecords)
    {
        double[][] theDoubless = new double[inNRecords][];
        for (int i = 0;i < inNRecords;i++) {
            theDoubless[i] = getDoubles(inIndex+i);
        }
        return theDoubless;
    }

    public double[][] getAllDoubless()
    {
        // The record count is narrowed to int so it can size the outer array.
        return getDoubless(0,(int)getSize());
    }


    public boolean equalsDoubles(long inIndex,double[] inDoubles,
                                  int inDoubleDelta)
    {
        long theOffset = mRecordSize * inIndex;
        return mDoubleStore.equalsDoubles(theOffset,inDoubles,
                                           inDoubleDelta,mRecordSize);
    }

    public boolean equalsDoubles(long inIndex,double[] inDoubles)
    {
        return equalsDoubles(inIndex,inDoubles,0);
    }

    public boolean equalsDoubless(long inIndex,double[] inDoubles,int inDoubleDelta,
                                   int inNRecords)
    {
        long theOffset = mRecordSize * inIndex;
        int theLength = mRecordSize * inNRecords;
        return mDoubleStore.equalsDoubles(theOffset,inDoubles,inDoubleDelta,theLength);
    }


    public void setDoubles(long inIndex,double[] inDoubles,int inDoubleDelta)
    {
        long theOffset = mRecordSize * inIndex;
        mDoubleStore.setDoubles(theOffset,inDoubles,inDoubleDelta,mRecordSize);
    }

    public void setDoubles(long inIndex,double[] inDoubles)
    {
        setDoubles(inIndex,inDoubles,0);
    }

    public void setDoubleN(long inIndex,int inN,double inDouble)
    {
        long theOffset = mRecordSize * inIndex + inN;
        mDoubleStore.setDouble(theOffset,inDouble);
    }

    public void setDoubless(long inIndex,double[] inDoubles,int inDoubleDelta,
                           int inNRecords)
    {
        long theOffset = mRecordSize * inIndex;
        int theLength = mRecordSize * inNRecords;
        mDoubleStore.setDoubles(theOffset,inDoubles,inDoubleDelta,theLength);
    }

    public void addToDoubleN(long inIndex,int inN,double inDouble)
    {
        long theOffset = mRecordSize * inIndex + inN;
        mDoubleStore.addToDouble(theOffset,inDouble);
    }

    public void truncateBy(long inNRecords)
    {
        // Zero or negative counts are ignored, so truncateTo does nothing when asked for a size at
        // or above the current one.
        if (inNRecords > 0) {
            long theLength = mRecordSize * inNRecords;
            mDoubleStore.truncateBy(theLength);
        }
    }

    public void truncateTo(long inNRecords)
    {
        // For example, truncating 5 records to 3 removes 2 records, which is 2 * mRecordSize
        // doubles.
        truncateBy(getSize()-inNRecords);
    }


    public void appendGap(long inNRecords)
    {
        if (inNRecords > 0) {
            long theLength = mRecordSize * inNRecords;
            mDoubleStore.appendGap(theLength);
        }
    }

    public void appendGap()
    {
        appendGap((long)1);
    }

    public void appendDoubles(double[] inDoubles,int inDoubleDelta)
    {
        // The size is read before appendGap so that it indexes the newly added record; read
        // afterwards, it would point one past that record.
        long theSize = getSize();
        appendGap();
        setDoubles(theSize,inDoubles,inDoubleDelta);
    }

    public void appendDoubles(double[] inDoubles)
    {
        appendDoubles(inDoubles,0);
    }

    public void appendDoubless(double[] inDoubles,int inDoubleDelta,int inNRecords)
    {
        // Same order as the single-record append: the old size becomes the first index of the new
        // run of records.
        long theSize = getSize();
        appendGap(inNRecords);
        setDoubless(theSize,inDoubles,inDoubleDelta,inNRecords);
    }
}
