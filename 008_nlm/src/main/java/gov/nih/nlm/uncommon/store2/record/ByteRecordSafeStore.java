/*
 * Keeps fixed-size records on a ByteSafeStore that spans two disk files, and saves the record size
 * in a length file beside each of them. The change methods clearChanges, setCompleteChange,
 * applyChanges and rollbackChanges pass straight through to the byte store. takeSnapshot adds the
 * length file to a SafeStoreSnapshot alongside the data, and load rebuilds the store from the
 * first file's length file plus both data files.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ByteSafeStore;
import gov.nih.nlm.uncommon.store2.plain.SafeStoreSnapshot;

/**
 * Class for storing fixed size byte records in two disk files
 * with changes made permanent using applyChanges.
 * 
 * @see gov.nih.nlm.uncommon.store2.plain.ByteSafeStore 
 */
public class ByteRecordSafeStore extends ByteRecordStoreCore
implements SafeStoreInterface {


  public ByteRecordSafeStore(int inRecordSize, ByteSafeStore inByteSafeStore) {
    super(inRecordSize, inByteSafeStore);
  }


  public ByteRecordSafeStore(
  String inFilename1, String inFilename2, int inRecordSize
  , long inInitialCapacity) {
    // Capacity is computed as long, for example 16 times 1000 gives 16000 bytes. A length file is
    // then written for each of the two files.
    this(inRecordSize, new ByteSafeStore(
     inFilename1, inFilename2, inRecordSize * inInitialCapacity));
    // Updated before each write so the exception names the length file that failed.
    String theLengthFilename = null;
    try {
      theLengthFilename = makeLengthFilename(inFilename1);
      FileUtils.saveBinaryFile(
       Conversions.intToBytes(inRecordSize), theLengthFilename);
      theLengthFilename = makeLengthFilename(inFilename2);
      FileUtils.saveBinaryFile(
       Conversions.intToBytes(inRecordSize), theLengthFilename);
    }
    catch (Exception inException) {
      throw new StoreException(
       "Cannot create " + theLengthFilename, inException);
    }
  }


  private ByteSafeStore getByteSafeStore() {
    return (ByteSafeStore)getByteStore();
  }


  public String getFilename1() {
    return getByteSafeStore().getFilename1();
  }


  public String getFilename2() {
    return getByteSafeStore().getFilename2();
  }


  public void clearChanges() {
    getByteSafeStore().clearChanges();
  }


  public boolean getIsCompleteChange() {
    return getByteSafeStore().getIsCompleteChange();
  }


  /**
   * Requires a ByteRecordRAMStore, since the cast throws for any other type. Its underlying byte
   * store is what the ByteSafeStore receives.
   */
  public void setCompleteChange(RAMStoreInterface inRAMStore) {
    ByteRecordRAMStore theByteRecordRAMStore
     = (ByteRecordRAMStore)inRAMStore;
    getByteSafeStore().setCompleteChange(
     (RAMStoreInterface)theByteRecordRAMStore.getByteStore());
  }


  public void setCompleteChange() {
    getByteSafeStore().setCompleteChange();
  }


  /**
   * See {@link SafeStoreInterface#applyChanges applyChanges}.
   */
  public void applyChanges(long inVersion, boolean inFirstDiskStore) {
    getByteSafeStore().applyChanges(inVersion, inFirstDiskStore);
  }


  /**
   * See {@link SafeStoreInterface#rollbackChanges rollbackChanges}.
   */
  public void rollbackChanges() {
    getByteSafeStore().rollbackChanges();
  }


  public void takeSnapshot(String inFilename
  , SafeStoreSnapshot inSafeStoreSnapshot) {
    getByteSafeStore().takeSnapshot(inFilename, inSafeStoreSnapshot);
    // Queues the length file as its own store copy at the byte store's version, so store()
    // rewrites it only when that version is newer than the file's modify time.
    inSafeStoreSnapshot.addStoreCopy(
     makeLengthFilename(inFilename), getByteSafeStore().getVersion()
    , new ByteRAMStore(Conversions.intToBytes(getRecordSize())));
  }


  public boolean sanityCheck(boolean inQuick, boolean inRepair) {
    return getByteSafeStore().sanityCheck(inQuick, inRepair);
  }


  static public ByteRecordSafeStore load(String inFilename1
  , String inFilename2) {
    // Only the first file's length file is read, and the second one written at creation is not
    // consulted.
    int theRecordSize;
    String theLengthFilename = makeLengthFilename(inFilename1);
    try {
      theRecordSize = Conversions.bytesToInt(
       FileUtils.loadBinaryFile(theLengthFilename));
    }
    catch (Exception inException) {
      throw new StoreException(
       "Cannot load " + theLengthFilename, inException);
    }
    // Failures inside ByteSafeStore.load are not wrapped here, unlike the length file read above.
    return new ByteRecordSafeStore(
     theRecordSize, ByteSafeStore.load(inFilename1, inFilename2));
  }


}
