/*
 * Keeps long records in a disk-backed long store and writes the record size to a separate
 * companion file, whose name makeLengthFilename derives from the data file name. Creating a store
 * writes that companion file, and load reads it back to rebuild the record view over the loaded
 * data. Move and closeAndDelete act on both files. Any failure is rethrown as a StoreException
 * naming the file.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.LongDiskStore;

/**
 * Disk store for arrays of longs mapped onto array-records.
 */
public class LongRecordDiskStore extends LongRecordStoreCore
                                 implements DiskStoreInterface
{

  public LongRecordDiskStore (int inRecordSize, String inFilename)
  {
    // The data store is created before the size file is written, because Java requires the chained
    // constructor call to come first.
    this (inRecordSize, new LongDiskStore (inFilename));

    try {
      // Save file with record size info
      String theLengthFilename = makeLengthFilename (inFilename);
      FileUtils.saveBinaryFile (Conversions.intToBytes (inRecordSize),
                                theLengthFilename);
    } catch (Exception e) {
      throw new StoreException ("Cannot create " + inFilename, e);
    }
  }


  private LongRecordDiskStore (int inRecordSize, LongDiskStore inLongDiskStore)
  {
    // Both constructors pass a LongDiskStore here, which is what makes the cast in
    // getLongDiskStore hold.
    super (inRecordSize, inLongDiskStore);
  }


  //
  // DiskStoreInterface methods
  //
  private LongDiskStore getLongDiskStore ()
  {
    return (LongDiskStore) getLongStore ();
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.DiskStoreInterface#getFilename
  */
  public String getFilename ()
  {
    return getLongDiskStore ().getFilename ();
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.DiskStoreInterface#getNOpenFiles
  */
  public int getNOpenFiles ()
  {
    return getLongDiskStore ().getNOpenFiles ();
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.DiskStoreInterface#move
  */
  public void move (String inFilename)
  {
    try {
      // The size file is moved first, and makeLengthFilename derives both its old and its new
      // name.
      FileUtils.moveFile (makeLengthFilename (getFilename ()),
                          makeLengthFilename (inFilename));
      getLongDiskStore ().move (inFilename);
    } catch (Exception e) {
      throw new StoreException ("Cannot move " + getFilename (), e);
    }
  }


 /**
  * @see gov.nih.nlm.uncommon.store2.DiskStoreInterface#closeAndDelete
  */
  public void closeAndDelete ()
  {
    // Deletes the size file, then the data file, and close then drops the reference to the backing
    // store.
    try {
      // Delete length file
      FileUtils.deleteFile (makeLengthFilename (getFilename ()));

      // Close and delete file
      getLongDiskStore ().closeAndDelete ();

      // "Close" instance
      close ();
    } catch (Exception e) {
      throw new StoreException ("Cannot closeAndDelete " + getFilename (), e);
    }
  }


 /**
  * Load records from file
  */
  public static LongRecordDiskStore load (String inFilename)
  {
    try {
      // Read record size
      String theLengthFilename = makeLengthFilename (inFilename);
      // The size file holds the record size as bytes, which are turned back into an int by the
      // same Conversions class used to write them.
      int theRecordSize =
        Conversions.bytesToInt (FileUtils.loadBinaryFile (theLengthFilename));
      return new LongRecordDiskStore (theRecordSize,
                                      LongDiskStore.load (inFilename));
    } catch (Exception e) {
      throw new StoreException ("Cannot load " + inFilename, e);
    }
  }

}
