/*
 * Keeps a list of variable-length byte records on disk as two files: the record bytes in the named
 * file and a variable-width long offsets store in a companion file named by makeOffsetsFilename.
 * The public constructor creates both files, while load reopens an existing pair through the
 * private constructor; move, closeAndDelete and getNOpenFiles act on both files.
 */
package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.ByteDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

public class ByteDataDiskStore extends ByteDataStoreCore implements
    DiskStoreInterface {

  // Constructors
  public ByteDataDiskStore(String inFilename) {
    this(new ByteDiskStore(inFilename), new VarLongDiskStore(2,
        makeOffsetsFilename(inFilename)));
    // A newly created offsets store gets one 0 entry before any record is appended; load skips
    // this and takes the offsets as read from the file.
    getDiskOffsets().appendLong(0);
  }

  private ByteDataDiskStore(ByteDiskStore inByteDiskStore,
      VarLongDiskStore inOffsets) {
    super(inByteDiskStore, inOffsets);
  }

  // Private accessors
  private ByteDiskStore getByteDiskStore() {
    return (ByteDiskStore) getByteStore();
  }

  private VarLongDiskStore getDiskOffsets() {
    return (VarLongDiskStore) getOffsets();
  }

  // Public accessors
  public String getFilename() {
    return getByteDiskStore().getFilename();
  }

  public int getNOpenFiles() {
    return getByteDiskStore().getNOpenFiles() + getDiskOffsets().getNOpenFiles();
  }

  // Public methods
  public void move(String inFilename) {
    // Both files are renamed together, so the companion name stays derived from the byte file's
    // name.
    getDiskOffsets().move(makeOffsetsFilename(inFilename));
    getByteDiskStore().move(inFilename);
  }

  public void closeAndDelete() {
    getDiskOffsets().closeAndDelete();
    getByteDiskStore().closeAndDelete();
    close();
  }

  // Static load methods
  static public ByteDataDiskStore load(String inFilename) {
    return new ByteDataDiskStore(ByteDiskStore.load(inFilename),
        VarLongDiskStore.load(makeOffsetsFilename(inFilename)));
  }

}
