package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.MixedStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.IntDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * <p>Mixed int storage with the RAM storing the offsets and the disk
 * storing the actual data.</p>
 *
 */
public class IntDataMixedStore
  extends IntDataStoreCore
  implements MixedStoreInterface
{
   
  // Constructors:
  //
  
  /**
   *
   * Creates new <code>IntDataMixedStore</code> with new disk data
   * and new RAM offsets.
   *
   * @param inFilename The name of the new file.
   *
   * @see #IntDataMixedStore( IntDiskStore, VarLongRAMStore )
   */

  public IntDataMixedStore(
    final String inFilename
    )
  {
    this
      ( new IntDiskStore( inFilename ), new VarLongRAMStore( 2, 256L ) );
    // Leading 0 offset, so the empty store has size 0 and entry 0 starts at char 0.
    getRAMOffsets().appendLong( 0L );
  }
  
  
  /**
   *
   * Creates new <code>IntDataMixedStore</code> from the given
   * disk data and RAM offsets.
   *
   * @param inIntDiskStore The underlying <code>IntDiskStore</code>.
   * @param inOffsets The offsets <code>VarLongRAMStore</code>.
   */

  private IntDataMixedStore
    ( final IntDiskStore inIntDiskStore,
      final VarLongRAMStore inOffsets )
  {
    super( inIntDiskStore, inOffsets );
  }
  
  
  // IntDataMixedStore methods:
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
  
  private VarLongRAMStore getRAMOffsets(
    )
  {
    return (VarLongRAMStore)getOffsets();
  }
  
  
  // MixedStoreInterface methods:
  //
  
  public String getFilename(
    )
  {
    return getIntDiskStore().getFilename();
  }
  
  
  public int getNOpenFiles(
    )
  {
    // Only the data is on disk; the offsets live in RAM and hold no file open.
    return getIntDiskStore().getNOpenFiles();
  }
  
  
  public void moveAndStore(
    final String inFilename
    )
  {
    try
    {
      // An offsets file stored earlier under the old name is removed by opening it as a disk store
      // and deleting it.
      new VarLongDiskStore( 0, makeOffsetsFilename( getFilename() ) ).
        closeAndDelete();
      // The RAM offsets are written under the new name before the data file is moved to it.
      getRAMOffsets().store( makeOffsetsFilename( inFilename ) );
      getIntDiskStore().move( inFilename );
    }
    catch ( Exception e )
    {
      // Any failure is rethrown as StoreException naming the target file.
      throw new StoreException( "Cannot move and store " + inFilename, e );
    }
  }

  
  public void closeAndDelete(
    )
  {
    // Removes any offsets file written by store(), since the offsets themselves are only in RAM.
    new VarLongDiskStore( 0, makeOffsetsFilename( getFilename() ) ).
      closeAndDelete();
    getIntDiskStore().closeAndDelete();
    close();
  }

  
  public void compact(
    )
  {
    getRAMOffsets().compact();
  }
  
  
  // IntDataMixedStore static methods:
  //
  
  /**
   * Reads an <code>IntDiskStore</code> and its offsets from the argument
   * file name and returns an associated <code>IntDataMixedStore</code>.
   *
   * @param inFilename The prefix name of the file set
   * (extensions are added to this) to read from.
   * @return A new <code>IntDataMixedStore</code> with the data at the file.
   *
   * @see IntDataMixedStore#IntDataMixedStore( IntDiskStore, VarLongRAMStore )
   * @see #store()
   */  
  
  public static IntDataMixedStore load(
    final String inFilename
    )
  {
    return new IntDataMixedStore
      ( IntDiskStore.load( inFilename ),
        VarLongRAMStore.load( makeOffsetsFilename( inFilename ) ) );
  }
  
  
  /**
   * Stores the RAM offsets to the offsets file belonging to the
   * filename of this store.
   */  
  
  public void store(
    )
  {
    // Offsets are only persisted when this is called; the int data is already on disk.
    getRAMOffsets().store( makeOffsetsFilename( getFilename() ) );
  }

}
