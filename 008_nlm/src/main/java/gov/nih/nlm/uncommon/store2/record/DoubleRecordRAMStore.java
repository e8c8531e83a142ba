/*
 * Holds fixed-size double records in memory on top of a DoubleRAMStore. The constructors build it
 * from an array of records, a flat array, another store or an initial record capacity. store
 * writes the record size to a companion file and then the doubles, and load reads them back in the
 * same order. getSortMap orders record indexes by one field and returns them as an IntRAMStore.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

public class DoubleRecordRAMStore extends DoubleRecordStoreCore
                                implements RAMStoreInterface
{
    public DoubleRecordRAMStore(int inRecordSize,double[][] inRecords)
    {
        // Capacity for all records is reserved up front, then only the first inRecordSize values
        // of each row are appended, in row order.
        this(inRecordSize,new DoubleRAMStore(inRecordSize * inRecords.length));
        DoubleRAMStore theDoubleRAMStore = getDoubleRAMStore();
        for (int i = 0;i < inRecords.length;i++) {
            theDoubleRAMStore.appendDoubles(inRecords[i],0,inRecordSize);
        }
    }

    public DoubleRecordRAMStore(int inRecordSize,double[] inDoubles)
    {
        // The flat array is read as consecutive records; for example, six values with record size
        // 3 form two records through getSize.
        this(inRecordSize,new DoubleRAMStore(inDoubles));
    }

    public DoubleRecordRAMStore(DoubleRecordRAMStore inDoubleRecordRAMStore)
    {
        this(inDoubleRecordRAMStore.getRecordSize(),
             new DoubleRAMStore(inDoubleRecordRAMStore.getDoubleRAMStore()));
    }

    public DoubleRecordRAMStore(int inRecordSize,long inInitialCapacity)
    {
        // inInitialCapacity counts records, so it is scaled by the record size; for example, 100
        // records of 4 doubles reserve 400.
        this(inRecordSize,new DoubleRAMStore(inRecordSize * inInitialCapacity));
    }

    public DoubleRecordRAMStore(int inRecordSize,DoubleRAMStore inDoubleRAMStore)
    {
        super(inRecordSize,inDoubleRAMStore);
    }

    private DoubleRAMStore getDoubleRAMStore()
    {
        return (DoubleRAMStore)getDoubleStore();
    }

    public void clear()
    {
        getDoubleRAMStore().clear();
    }

    public void compact()
    {
        getDoubleRAMStore().compact();
    }

    public static DoubleRecordRAMStore load(String inFilename)
    {
        try {
            int theRecordSize =
                Conversions.bytesToInt(FileUtils.loadBinaryFile
                                       (makeLengthFilename(inFilename)));
            return new DoubleRecordRAMStore(theRecordSize,
                                            DoubleRAMStore.load(inFilename));
        }
        catch (Exception theException) {
            throw new StoreException("Cannot load " + inFilename,
                                     theException);
        }
    }

    public void store(String inFilename)
    {
        try {
            // The record size goes to the companion file first, so load can rebuild the record
            // layout from the same filename.
            FileUtils.saveBinaryFile(Conversions.intToBytes
                                     (getRecordSize()),
                                     makeLengthFilename(inFilename));
            getDoubleRAMStore().store(inFilename);
        }
        catch (Exception theException) {
            throw new StoreException("Cannot store " + inFilename,
                                     theException);
        }
    }

    public IntRAMStore getSortMap(final int inN,boolean inDescending)
    {

        // ArrayComparator gets null because the comparator reads values through getDoubleN on this
        // store, not from an array. getLength narrows the record count to int, so the map can
        // index at most Integer.MAX_VALUE records.
        int[] theSortMap =
            SortUtils.sortMap
               (new ArrayComparators.ArrayComparator(null) {
                       public int getLength()
                       {
                           return (int)getSize();
                       }
                       public int compareIndexes(int inIndex1,int inIndex2)
                       {
                           // Only the sign of the difference is returned; for example, field
                           // values 2.5 and 1.0 give 1, and equal values give 0.
                           double theDiff =
                               getDoubleN(inIndex1,inN) -
                               getDoubleN(inIndex2,inN);
                           if (theDiff > 0) {
                               return 1;
                           }
                           else if (theDiff == 0) {
                               return 0;
                           }
                           return -1;
                       }
                    });
        // The comparator stays ascending; inDescending only adds a pass of SortUtils.reverseOrder
        // over the finished map.
        if (inDescending) {
            SortUtils.reverseOrder(theSortMap);
        }
        return new IntRAMStore(theSortMap);
    }

    /**
     * Ascending sort on field inN.
     */
    public IntRAMStore getSortMap(final int inN)
    {
        return getSortMap(inN,false);
    }
}
