/*
 * Keeps fixed-size records in a disk file through a ByteDiskStore, with the record size held in a
 * separate length file whose name comes from makeLengthFilename. Creating a store opens the data
 * store and then writes that length file. load reads the length file back to rebuild the record
 * view over an existing data file. move and closeAndDelete act on both files, and every failure is
 * wrapped in StoreException.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteDiskStore;

/**
 * Class for storing fixed size byte records in a disk file
 * with all read and write operations going directly to the
 * disk file.
 * 
 * @see gov.nih.nlm.uncommon.store2.plain.ByteDiskStore 
 */
public class ByteRecordDiskStore extends ByteRecordStoreCore
implements DiskStoreInterface {


  /**
   * For example, a record size of 16 saves Conversions.intToBytes(16) to the length file, which is
   * how load recovers the size later.
   */
  public ByteRecordDiskStore(int inRecordSize, String inFilename) {
    this(inRecordSize, new ByteDiskStore(inFilename));
    try {
      String theLengthFilename = makeLengthFilename(inFilename);
      FileUtils.saveBinaryFile(
       Conversions.intToBytes(inRecordSize), theLengthFilename);
    }
    catch (Exception inException) {
      throw new StoreException("Cannot create " + inFilename, inException);
    }
  }


  /**
   * Accepts only a ByteDiskStore, which keeps the cast in getByteDiskStore valid for every
   * instance.
   */
  private ByteRecordDiskStore(int inRecordSize, ByteDiskStore inByteDiskStore) {
    super(inRecordSize, inByteDiskStore);
  }


  private ByteDiskStore getByteDiskStore() {
    return (ByteDiskStore)getByteStore();
  }


  public String getFilename() {
    return getByteDiskStore().getFilename();
  }


  public int getNOpenFiles() {
    return getByteDiskStore().getNOpenFiles();
  }


  /**
   * Both length names are computed while getFilename still returns the old name, and the length
   * file is moved before the data file.
   */
  public void move(String inFilename) {
    try {
      FileUtils.moveFile(
       makeLengthFilename(getFilename()), makeLengthFilename(inFilename));
      getByteDiskStore().move(inFilename);
    }
    catch (Exception inException) {
      throw new StoreException("Cannot move " + getFilename(), inException);
    }
  }


  /**
   * The length file is deleted first, using the name from before the delete. close() then drops
   * the byte store reference, so any later close does nothing.
   */
  public void closeAndDelete() {
    try {
      FileUtils.deleteFile(makeLengthFilename(getFilename()));
      getByteDiskStore().closeAndDelete();
      close();
    }
    catch (Exception inException) {
      throw new StoreException("Cannot closeAndDelete "
      + getFilename(), inException);
    }
  }


  /**
   * The record size comes only from the length file, so a data file without one fails to load.
   */
  static public ByteRecordDiskStore load(String inFilename) {
    try {
      int theRecordSize = Conversions.bytesToInt(
       FileUtils.loadBinaryFile(makeLengthFilename(inFilename)));
      return new ByteRecordDiskStore(
       theRecordSize, ByteDiskStore.load(inFilename));
    }
    catch (Exception inException) {
      throw new StoreException("Cannot load " + inFilename, inException);
    }
  }


}
