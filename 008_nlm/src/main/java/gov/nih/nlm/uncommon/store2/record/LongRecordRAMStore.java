/*
 * Holds long records in an in-memory long store and adds clearing, compacting, saving to a data
 * file with a companion record-size file, and loading from such a pair. It also builds sort maps
 * that order record indexes by one chosen element of each record. Every constructor chains to the
 * one taking a LongRAMStore, so the cast in getLongRAMStore always holds.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

/**
 * RAM store for arrays of longs mapped onto array-records.
 */
public class LongRecordRAMStore extends LongRecordStoreCore
                                implements RAMStoreInterface
{

  public LongRecordRAMStore (int inRecordSize, long [] [] inRecordss)
  {
    // The backing store is built from record size times row count. Then only the first
    // inRecordSize longs of each row are appended, in row order.
    this (inRecordSize, new LongRAMStore (inRecordSize * inRecordss.length));
    LongRAMStore theLongRAMStore = getLongRAMStore ();
    for (int i=0; i<inRecordss.length; i++) {
      theLongRAMStore.appendLongs (inRecordss [i], 0, inRecordSize);
    }
  }


  public LongRecordRAMStore (int inRecordSize, long [] inLongs)
  {
    // The flat array is read as consecutive records; getSize does not count a trailing partial
    // group.
    this (inRecordSize, new LongRAMStore (inLongs));
  }


  public LongRecordRAMStore (LongRecordRAMStore inLongRecordRAMStore)
  {
    this (inLongRecordRAMStore.getRecordSize (),
          new LongRAMStore (inLongRecordRAMStore.getLongRAMStore ()));
  }


  public LongRecordRAMStore (int inRecordSize, long inInitialCapacity)
  {
    this (inRecordSize,
           new LongRAMStore (inRecordSize * inInitialCapacity));
  }


  public LongRecordRAMStore (int inRecordSize, LongRAMStore inLongRAMStore)
  {
    super (inRecordSize, inLongRAMStore);
  }


  private LongRAMStore getLongRAMStore ()
  {
    return (LongRAMStore) getLongStore ();
  }


  //
  // RAMStoreInterface
  //
 /**
  * @see gov.nih.nlm.uncommon.store2.RAMStoreInterface#clear
  */
  public void clear ()
  {
    getLongRAMStore ().clear ();
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.RAMStoreInterface#compact
  */
  public void compact ()
  {
    getLongRAMStore ().compact ();
  }


 /**
  * Load records from file
  */
  public static LongRecordRAMStore load (String inFilename)
  {
    try {
      // Read record size
      String theLengthFilename = makeLengthFilename (inFilename);
      int theRecordSize =
        Conversions.bytesToInt (FileUtils.loadBinaryFile (theLengthFilename));
      // Uses the same two-file layout that store writes: the record size comes from the companion
      // file and the values from the data file.
      return new LongRecordRAMStore (theRecordSize,
                                     LongRAMStore.load (inFilename));
    } catch (Exception e) {
      throw new StoreException ("Cannot load " + inFilename, e);
    }
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.RAMStoreInterface#store
  */
  public void store (String inFilename)
  {
    // The size file is written before the data, in the same order that load reads them.
    try {
      // Save file with record size info
      FileUtils.saveBinaryFile (Conversions.intToBytes (getRecordSize ()),
                                makeLengthFilename (inFilename));
      getLongRAMStore ().store (inFilename);
    } catch (Exception e) {
      throw new StoreException ("Cannot store " + inFilename, e);
    }
  }


 //
 // Sorting
 //

 /**
  * @return index map for sorting elements in order
  */
  public IntRAMStore getSortMap (final int inN, boolean inDescending)
  {
    final LongRecordRAMStore theLongRecordRAMStore = this;
    ArrayComparators.ArrayComparator theArrayComparator =
    new ArrayComparators.ArrayComparator ()
    {
      // Length is the record count cast to int, and each comparison applies Long.compare to
      // element inN of the two records.
      public int getLength () { return (int) theLongRecordRAMStore.getSize (); }
      public int compareIndexes (int inIndex1, int inIndex2)
      {
        return Long.compare (theLongRecordRAMStore.getLongN (inIndex1, inN),
                             theLongRecordRAMStore.getLongN (inIndex2, inN));
      }
    };

    int [] theSortMap = SortUtils.sortMap (theArrayComparator);
    // If sortMap yields indexes [1,0,2] for element values 5, 2 and 9, reversal gives [2,0,1];
    // equal values also come out in reversed relative order.
    if (inDescending) {
      SortUtils.reverseOrder (theSortMap);
    }

    return new IntRAMStore (theSortMap);
  }


 /**
  * @return index map for sorting elements in order
  */
  public IntRAMStore getSortMap (final int inN)
  {
    return getSortMap (inN, false);  // Ascending
  }

}
