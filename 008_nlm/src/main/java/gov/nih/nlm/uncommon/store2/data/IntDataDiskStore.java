package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.IntDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
 * <p>Disk storage for <code>int</code> arrays.</p>
 *
 */
public class IntDataDiskStore
  extends IntDataStoreCore
  implements DiskStoreInterface
{
    
  // Constructors:
  //
  
  /**
   *
   * Creates new <code>IntDataDiskStore</code>.
   *
   * @param inFilename The name of the new file.
   */

  public IntDataDiskStore(
    final String inFilename
    )
  {
    this
      ( new IntDiskStore( inFilename ),
        new VarLongDiskStore( 2, makeOffsetsFilename( inFilename ) ) );
    // A fresh offsets store needs a leading 0 so getSize() is 0 and the first entry starts at 0.
    getDiskOffsets().appendLong( 0L );
  }
  
  
  /**
   *
   * Creates new <code>IntDataDiskStore</code>.
   *
   * @param inIntDiskStore The underlying <code>IntDiskStore</code>.
   * @param inOffsets The offsets <code>VarLongDiskStore</code>.
   */

  private IntDataDiskStore
    ( final IntDiskStore inIntDiskStore,
      final VarLongDiskStore inOffsets )
  {
    super( inIntDiskStore, inOffsets );
  }
  
  
  // IntDataDiskStore methods:
  //
  
  /**
   * Returns the underlying int disk store.
   *
   * @return The underlying int disk store.
   */  
  
  private IntDiskStore getIntDiskStore(
    )
  {
    return (IntDiskStore)getIntStore();
  }
  
  
  /**
   * Returns the offsets that index into the int disk store.
   *
   * @return The offsets that index into the int disk store.
   */  
  
  private VarLongDiskStore getDiskOffsets(
    )
  {
    return (VarLongDiskStore)getOffsets();
  }
  
  
  // DiskStoreInterface methods:
  //
  
  public String getFilename(
    )
  {
    return getIntDiskStore().getFilename();
  }
  
  
  public int getNOpenFiles(
    )
  {
    return getIntDiskStore().getNOpenFiles() +
      getDiskOffsets().getNOpenFiles();
  }
  
  
  public void move(
    final String inFilename
    )
  {
    // Offsets and data are moved separately, both derived from the same target name, so a later
    // load(inFilename) finds both.
    getDiskOffsets().move( makeOffsetsFilename( inFilename ) );
    getIntDiskStore().move( inFilename );
  }

  
  public void closeAndDelete(
    )
  {
    // Both files are deleted before close(), which then closes the two stores.
    getDiskOffsets().closeAndDelete();
    getIntDiskStore().closeAndDelete();
    close();
  }

  
  // IntDataDiskStore static methods:
  //
  
  /**
   * Reads a <code>DiskStore</code> from the argument file name and
   * return the new one.
   *
   * @param inFilename The name of the file to read.
   * @return A new <code>DiskStore</code> with the data at the argument file.
   */  
  
  public static IntDataDiskStore load(
    final String inFilename
    )
  {
    // Loaded offsets already hold their leading entry, so no 0 is appended here.
    return new IntDataDiskStore
      ( IntDiskStore.load( inFilename ),
        VarLongDiskStore.load( makeOffsetsFilename( inFilename ) ) );
  }
  
}
