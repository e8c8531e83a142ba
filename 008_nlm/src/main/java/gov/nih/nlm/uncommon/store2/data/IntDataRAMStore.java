package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

/**
 * <p>Random access store for <code>int</code> arrays.</p>
 *
 *
 * @see StoreInterface
 */
public class IntDataRAMStore
  extends IntDataStoreCore
  implements DataRAMStoreInterface
{
   
  // Constructors:
  //
  
  /**
   *
   * Creates new <code>IntDataRAMStore</code> to manage the
   * argument array.
   *
   * @param inData The array of int arrays to construct the array from.
   */

  public IntDataRAMStore(
    final int[][] inData
    )
  {
    // The data capacity is the total int count, so appending every array fits without growing.
    this
      ( inData.length, countInts( inData ) ); 
    for ( int i = 0; i < inData.length; i++ )
    {
      appendInts( inData[ i ] );
    }
  }
  
  
  // IntDataRAMStore static methods:
  //
  
  private static int countInts(
    final int[][] inData
    )
  {
    // An int sum, so a total over Integer.MAX_VALUE ints would wrap.
    int theNInts = 0;
    for ( int i = 0; i < inData.length; i++ )
    {
      theNInts += inData[ i ].length;
    }
    return theNInts;
  }
  
  
  /**
   *
   * Creates new <code>IntDataRAMStore</code> to contain a copy of
   * the argument <code>IntDataRAMStore</code>.
   *
   * @param inIntDataRAMStore The underlying <code>IntDataRAMStore</code>.
   * @see #IntDataRAMStore( IntRAMStore, VarLongRAMStore )
   */

  public IntDataRAMStore(
    final IntDataRAMStore inIntDataRAMStore
    )
  {
    // Copies both stores, so the new instance does not share storage with the argument.
    this
      ( new IntRAMStore
          ( inIntDataRAMStore.getIntRAMStore() ),
        new VarLongRAMStore( inIntDataRAMStore.getRAMOffsets() ) );
  }
  
  
  /**
   *
   * Creates new <code>IntDataRAMStore</code> to manage RAM
   * store.
   *
   * @param inInitialCapacity The initial capacity of the offsets.
   * @param inInitialDataCapacity The initial capacity of the int storage.
   */

  public IntDataRAMStore(
      final long inInitialCapacity,
      final long inInitialDataCapacity
      )
  {
    this
      ( new IntRAMStore( inInitialDataCapacity ),
        new VarLongRAMStore
          ( Conversions.calcLongSize( inInitialDataCapacity ),
            inInitialCapacity ) );
    // Leading 0 offset: size 0 and entry 0 starting at int 0.
    getRAMOffsets().appendLong( 0L );
  }
  
  
  /**
   *
   * Creates new <code>IntDataRAMStore</code> to manage RAM
   * store but from the incoming RAM stores. The data and offsets stores
   * are retained and are not cloned.
   *
   * @param inIntRAMStore The original data stored at the int level.
   * @param inOffsets The offsets of the original data.
   *
   * @see #IntDataRAMStore( long, long )
   */

  private IntDataRAMStore
    ( final IntRAMStore inIntRAMStore,
      final VarLongRAMStore inOffsets )
  {
    super( inIntRAMStore, inOffsets );
  }
  
  
  // IntDataRAMStore methods:
  //
  
  /**
   * Returns the underlying int RAM store.
   *
   * @return The underlying int RAM store.
   */  
  
  private IntRAMStore getIntRAMStore(
    )
  {
    return (IntRAMStore)getIntStore();
  }
  
  
  /**
   * Returns the offsets that index into the int RAM store.
   *
   * @return The offsets that index into the int RAM store.
   */  
  
  private VarLongRAMStore getRAMOffsets(
    )
  {
    return (VarLongRAMStore)getOffsets();
  }
  
  
  /**
   * Clears all the int arrays in this by resetting the size to zero.
   *
   * @see #getSize()
   * @see IntRAMStore#clear()
   */  

  public void clear(
    )
  {
    getIntRAMStore().clear();
    getRAMOffsets().clear();
    // After clearing, the leading 0 offset must be restored or getSize() would be -1.
    getRAMOffsets().appendLong( 0L );
  }
  
  
  /**
   * Compacts the offsets and the int storage of the store to reduce the
   * capacity to equal the size -- returning any allocated but unused
   * parts of the store back to the total memory of the system.
   *
   * @see #clear()
   */  
  
  public void compact(
    )
  {
    getRAMOffsets().compact();
    getIntRAMStore().compact();
  }
  
  
  // IntDataRAMStore static methods:
  //
  
  /**
   * Reads an <code>IntDataRAMStore</code> from the argument file name.
   *
   * @param inFilename The prefix name of the file set
   * (extensions are added to this) to read from.
   * @return A new <code>IntDataRAMStore</code> with the data at
   * the argument file.
   *
   * @see IntDataRAMStore#IntDataRAMStore( IntRAMStore, VarLongRAMStore )
   * @see #store(String)
   */  
  
  public static IntDataRAMStore load(
    String inFilename
    )
  {
    return new IntDataRAMStore
      ( IntRAMStore.load( inFilename ),
        VarLongRAMStore.load( makeOffsetsFilename( inFilename ) ) );
  }
  
  
  /**
   * Copies to a file set with the prefix <code>inFilename</code>.
   * The offsets go to a file with an extended filename.
   *
   * @param inFilename The prefix name of the file to write into.
   */  
  
  public void store(
    final String inFilename
    )
  {
    // Data goes to inFilename and offsets to its extended name, matching what load() reads.
    getIntRAMStore().store( inFilename );
    getRAMOffsets().store( makeOffsetsFilename( inFilename ) );
  }
  
  
  // IntDataRAMStore methods:
  //

  /**
   * Sorts a copy of this <code>IntDataRAMStore</code> according to its natural
   * ordering and return the resulting sort map, that is an array of ints which
   * represents the ordered arrangement of the index of this sorted copy plus
   * the value of the index refers to the original order. If descending is
   * true, the arrangement is arranged into descending order instead of
   * ascending order.
   *
   * @param inDescending Whether the returned arrangement is in descending
   * order instead of ascending order.
   * @return The sort map that is an array of ints
   * which
   * represents the ordered arrangement of the index of this sorted copy plus
   * the value of the index refers to the original order.
   *
   * @see SortUtils#sortMap
   */  
  
  public IntRAMStore getSortMap(
    final boolean inDescending
    )
  {
    final long theSize = getSize();
    long theNIntsNeeded = 0;
    // Both buffers must hold the longest entry, because getInts throws when an entry does not fit.
    for ( long i = 0; i < theSize; i++ )
    {
      theNIntsNeeded = Math.max( theNIntsNeeded, getNInts( i ) );
    }
    // Two buffers are taken because a comparison reads two entries at once.
    final int[] theBuffer1 = IntSlice.getIntBuffer( theNIntsNeeded );
    final int[] theBuffer2 = IntSlice.getIntBuffer( theNIntsNeeded );
    final int[] theSortMap = SortUtils.sortMap
      ( new ArrayComparators.ArrayComparator( this )
          {
            @Override
            public int getLength(
              )
            {
              return (int)IntDataRAMStore.this.getSize();
            }
            
            
            @Override
            public int compareIndexes(
              final int inIndex1,
              final int inIndex2
              )
            {
              // The comparator reuses the shared buffers, so the sort must not compare in
              // parallel.
              final IntDataRAMStore thisStore = (IntDataRAMStore)getArray();
              final int theLength1 = thisStore.getInts( inIndex1, theBuffer1, 0 );
              final int theLength2 = thisStore.getInts( inIndex2, theBuffer2, 0 );
              return Comparisons.compareInts
                ( theBuffer1, 0, theLength1, theBuffer2, 0, theLength2 );
            }
          } );
    // Buffers go back to the pool only after the sort is finished.
    IntSlice.returnIntBuffer( theBuffer1 );
    IntSlice.returnIntBuffer( theBuffer2 );
    if ( inDescending )
    {
      // Descending order is produced by reversing the ascending map, so entries that compare equal
      // also come out in reversed order.
      SortUtils.reverseOrder( theSortMap );
    }
    return new IntRAMStore( theSortMap );
  }
  
  
  /**
   * Sorts a copy of this <code>IntDataRAMStore</code> according to its natural
   * ordering and return the resulting sort map, that is an array of ints which
   * represents the ordered arrangement of the index of this sorted copy plus
   * the value of the index refers to the original order.
   *
   * @return The sort map that is an array of ints
   * which
   * represents the ordered arrangement of the index of this sorted copy plus
   * the value of the index refers to the original order.
   *
   * @see #getSortMap(boolean)
   */  
  
  public IntRAMStore getSortMap(
    )
  {
    return getSortMap( false );
  }
  
}
