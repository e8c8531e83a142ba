/*
 * Keeps the record bytes in a file but the offsets in a RAM store. The offsets are written to the
 * companion offsets file only when store or moveAndStore is called, and load reads them back.
 * Because the offsets live in memory, getNOpenFiles counts only the byte file. The offsets file is
 * deleted by opening it as a VarLongDiskStore and calling closeAndDelete.
 */
package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.MixedStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

public class ByteDataMixedStore extends ByteDataStoreCore
    implements MixedStoreInterface {

  // Constructors
  public ByteDataMixedStore(String inFilename) {
    this(new ByteDiskStore(inFilename), new VarLongRAMStore(2, 256L));
    // Seeds the in-memory offsets with a 0 entry; load does not, taking the stored offsets as they
    // are.
    getRAMOffsets().appendLong(0);
  }

  private ByteDataMixedStore(ByteDiskStore inByteDiskStore,
      VarLongRAMStore inOffsets) {
    super(inByteDiskStore, inOffsets);
  }

  // Private accessors
  private ByteDiskStore getByteDiskStore() {
    return (ByteDiskStore) getByteStore();
  }

  private VarLongRAMStore getRAMOffsets() {
    return (VarLongRAMStore) getOffsets();
  }

  // Public accessors
  public String getFilename() {
    return getByteDiskStore().getFilename();
  }

  public int getNOpenFiles() {
    return getByteDiskStore().getNOpenFiles();
  }

  // Public methods
  public void moveAndStore(String inFilename) {
    try {
      (new VarLongDiskStore(0, makeOffsetsFilename(getFilename()))).closeAndDelete();
      getRAMOffsets().store(makeOffsetsFilename(inFilename));
      getByteDiskStore().move(inFilename);
    } catch (Exception e) {
      // A failure in any of the three steps is rethrown as StoreException naming the target file.
      throw new StoreException("Cannot move and store " + inFilename, e);
    }
  }

  public void closeAndDelete() {
    (new VarLongDiskStore(0, makeOffsetsFilename(getFilename()))).closeAndDelete();
    getByteDiskStore().closeAndDelete();
    close();
  }

  public void compact() {
    getRAMOffsets().compact();
  }

  // Static load methods
  static public ByteDataMixedStore load(String inFilename) {
    return new ByteDataMixedStore(ByteDiskStore.load(inFilename),
        VarLongRAMStore.load(makeOffsetsFilename(inFilename)));
  }

  // Public methods
  public void store() {
    // Writes the offsets beside the current byte file, under the name load expects.
    getRAMOffsets().store(makeOffsetsFilename(getFilename()));
  }

}
