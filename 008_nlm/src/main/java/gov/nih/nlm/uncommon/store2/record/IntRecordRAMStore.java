/*
 * Holds fixed-size int records in memory on an IntRAMStore. It can be built from record arrays, a
 * flat array, another store or a record capacity. store and load pair the record size, kept in a
 * companion file, with the ints themselves. The getSortMap overloads return record indexes ordered
 * by one field, by a primary and a secondary field, or by whole records, each wrapped in an
 * IntRAMStore.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

public class IntRecordRAMStore extends IntRecordStoreCore
                                implements RAMStoreInterface
{
    public IntRecordRAMStore(int inRecordSize,int[][] inRecords)
    {
        // Space for every record is reserved up front, then the first inRecordSize ints of each
        // row are appended in order.
        this(inRecordSize,new IntRAMStore(inRecordSize * inRecords.length));
        IntRAMStore theIntRAMStore = getIntRAMStore();
        for (int i = 0;i < inRecords.length;i++) {
            theIntRAMStore.appendInts(inRecords[i],0,inRecordSize);
        }
    }

    public IntRecordRAMStore(int inRecordSize,int[] inInts)
    {
        this(inRecordSize,new IntRAMStore(inInts));
    }

    public IntRecordRAMStore(IntRecordRAMStore inIntRecordRAMStore)
    {
        this(inIntRecordRAMStore.getRecordSize(),
             new IntRAMStore(inIntRecordRAMStore.getIntRAMStore()));
    }

    public IntRecordRAMStore(int inRecordSize,long inInitialCapacity)
    {
        // Capacity is given in records and scaled to ints; for example, 50 records of 3 ints
        // reserve 150.
        this(inRecordSize,new IntRAMStore(inRecordSize * inInitialCapacity));
    }

    public IntRecordRAMStore(int inRecordSize,IntRAMStore inIntRAMStore)
    {
        super(inRecordSize,inIntRAMStore);
    }

    private IntRAMStore getIntRAMStore()
    {
        return (IntRAMStore)getIntStore();
    }

    public void clear()
    {
        getIntRAMStore().clear();
    }

    public void compact()
    {
        getIntRAMStore().compact();
    }

    public static IntRecordRAMStore load(String inFilename)
    {
        try {
            int theRecordSize =
                Conversions.bytesToInt(FileUtils.loadBinaryFile
                                       (makeLengthFilename(inFilename)));
            return new IntRecordRAMStore(theRecordSize,
                                            IntRAMStore.load(inFilename));
        }
        catch (Exception theException) {
            throw new StoreException("Cannot load " + inFilename,
                                     theException);
        }
    }

    public void store(String inFilename)
    {
        try {
            // The record size is saved before the ints so load can read it from the companion file
            // first.
            FileUtils.saveBinaryFile(Conversions.intToBytes
                                     (getRecordSize()),
                                     makeLengthFilename(inFilename));
            getIntRAMStore().store(inFilename);
        }
        catch (Exception theException) {
            throw new StoreException("Cannot store " + inFilename,
                                     theException);
        }
    }

    public IntRAMStore getSortMap(final int inN1,final int inN2,
                                  boolean inDescending)
    {
        // null is passed as the array because the comparator reads fields through getIntN on this
        // store, and the record count is narrowed to int for getLength.
        int[] theSortMap =
            SortUtils.sortMap
               (new ArrayComparators.ArrayComparator(null) {
                       public int getLength()
                       {
                           return (int)getSize();
                       }
                       public int compareIndexes(int inIndex1,int inIndex2)
                       {
                           // Integer.compare orders records by field inN1; for example, values 3
                           // and 8 give a negative result.
                           int theDiff =
                               Integer.compare(getIntN(inIndex1,inN1),getIntN(inIndex2,inN1));
                           // An inN2 of -1 means there is no secondary key. Otherwise, ties on
                           // inN1 are broken by inN2: for example, records (3,7) and (3,2) with
                           // fields 0 and 1 compare as positive, so (3,2) comes first in ascending
                           // order.
                           if (theDiff == 0 && inN2 != -1) {
                               return(Integer.compare(getIntN(inIndex1,inN2),
                                          getIntN(inIndex2,inN2)));
                           }
                           return theDiff;
                       }
                    });
        // The comparator stays ascending; inDescending only adds SortUtils.reverseOrder over the
        // finished map.
        if (inDescending) {
            SortUtils.reverseOrder(theSortMap);
        }
        return new IntRAMStore(theSortMap);
    }


    /**
     * Single-key sort, using -1 to switch off the secondary field.
     */
    public IntRAMStore getSortMap(final int inN1,boolean inDescending)
    {
        return getSortMap(inN1,-1,inDescending);
    }

    public IntRAMStore getSortMap(final int inN1)
    {
        return getSortMap(inN1,false);
    }

    public IntRAMStore getSortMap(final int inN1,final int inN2)
    {
        return getSortMap(inN1,inN2,false);
    }

    public IntRAMStore getSortMap(boolean inDescending)
    {
        // Two record buffers are allocated once and reused by every comparison instead of per
        // compare, and each compare overwrites both.
        final int theRecordSize = getRecordSize();
        final int[] theBuffer1 = new int[theRecordSize];
        final int[] theBuffer2 = new int[theRecordSize];
        int[] theSortMap =
           SortUtils.sortMap
               (new ArrayComparators.ArrayComparator(this) {
                       public int getLength()
                       {
                           return (int)getSize();
                       }
                       public int compareIndexes(int inIndex1,int inIndex2)
                       {
                           IntRecordRAMStore thisStore =
                                          (IntRecordRAMStore)getArray();
                           thisStore.getInts(inIndex1,theBuffer1,0);
                           thisStore.getInts(inIndex2,theBuffer2,0);
                           // Whole records are compared through Comparisons.compareInts over
                           // theRecordSize ints from each buffer.
                           return Comparisons.compareInts(theBuffer1,0,
                                                        theRecordSize,
                                                        theBuffer2,0,
                                                        theRecordSize);
                       }
           });
        if (inDescending) {
           SortUtils.reverseOrder(theSortMap);
        }
        return new IntRAMStore(theSortMap);
    }

    public IntRAMStore getSortMap()
    {
        return getSortMap(false);
    }
}
