package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.DoubleSlice;

/**
 * A SafeStoreInterface that holds doubles stored on disk
 * and cached as doubles in memory.
 *
 * @see SafeStoreSnapshot
 */

public class DoubleSafeStore
  extends DoubleStoreCore
  implements SafeStoreInterface
{
  public static final String kLogName =
    "DoubleSafeStore";

  /**
   * Change recording how a <code>setDoubles()</code>
   * call changed the safe store.
   */
  public class SetDoublesChange
    extends SafeStoreCore.SafeChange
  {
    private long mNDoubles;

    /**
     * Records a range of inNDoubles values starting at inOffset that changed in RAM; the values
     * themselves are not kept here but read back from whichever store is the source at apply or
     * rollback time.
     */
    public SetDoublesChange (long inOffset,long inNDoubles)
    {
      super (inOffset);

      mNDoubles = inNDoubles;
    }
    /**
     * Copies the current RAM values for the range onto the disk store, so it must run before RAM
     * changes again; the count is cast to int, so a range above Integer.MAX_VALUE values cannot be
     * applied in one call.
     */
    public void apply (RAMStoreInterface inRAMStore,DiskStoreInterface inDiskStore)
    {
      ((DoubleDiskStore) inDiskStore).setDoubles
        (getOffset(),
          ((DoubleRAMStore) inRAMStore).getDoubles
            (getOffset(),(int) mNDoubles));
    }
    /**
     * Undoes the RAM edit by reading the same range back from the disk store, which still holds
     * the values from before the change.
     */
    public void rollback (DiskStoreInterface inDiskStore,RAMStoreInterface inRAMStore)
    {
      ((DoubleRAMStore) inRAMStore).setDoubles
        (getOffset(),
          ((DoubleDiskStore) inDiskStore).getDoubles
            (getOffset(),(int) mNDoubles));
    }
  }

  /**
   * Change recording how a <code>appendGap()</code>
   * call changed the safe store.
   */
  public class AppendGapChange
    extends SafeStoreCore.SafeChange
  {
    /**
     * The count of appended values is kept in the offset slot of the base change, so getOffset()
     * here returns a length, not a position.
     */
    public AppendGapChange (long inNDoubles)
    {
      super (inNDoubles);
    }
    public void apply (RAMStoreInterface inRAMStore,DiskStoreInterface inDiskStore)
    {
      ((DoubleDiskStore) inDiskStore).appendGap (getOffset());
    }
    /**
     * Rollback shrinks RAM by the same count it grew, restoring the size the disk store still has.
     */
    public void rollback (DiskStoreInterface inDiskStore,RAMStoreInterface inRAMStore)
    {
      ((DoubleRAMStore) inRAMStore).truncateBy (getOffset());
    }
  }

  /**
   * Change recording how a <code>truncateBy()</code>
   * call changed the safe store.
   */
  public class TruncateByChange
    extends SafeStoreCore.SafeChange
  {
    /**
     * As in AppendGapChange, the offset slot holds the number of values removed.
     */
    public TruncateByChange (long inNDoubles)
    {
      super (inNDoubles);
    }
    public void apply (RAMStoreInterface inRAMStore,DiskStoreInterface inDiskStore)
    {
      ((DoubleDiskStore) inDiskStore).truncateBy (getOffset());
    }
    /**
     * Rollback re-grows RAM by the removed count and reads the old values back from the disk store.
     */
    public void rollback (DiskStoreInterface inDiskStore,RAMStoreInterface inRAMStore)
    {
      long theStart = ((DoubleRAMStore) inRAMStore).getSize ();
      ((DoubleRAMStore) inRAMStore).appendGap (getOffset());
      ((DoubleRAMStore) inRAMStore).setDoubles
        (theStart,
          ((DoubleDiskStore) inDiskStore).getDoubles
            (theStart,(int) getOffset()));
    }
  }

  /**
   * The implementation class.
   */
  private SafeStoreCore mSafeStoreCore = null;

  // PUBLIC METHODS

  /**
   * Make a safe store from an existing RAM store and two disk stores.
   */
  public DoubleSafeStore
    (DoubleRAMStore inRAMStore,
     DoubleDiskStore inDiskStore1,
     DoubleDiskStore inDiskStore2)
  {
    mSafeStoreCore = new SafeStoreCore (inRAMStore,inDiskStore1,inDiskStore2);
  }

  /**
   * Make a new empty safe store.
   */
  public DoubleSafeStore
    (String inFilename1,
     String inFilename2,
     long inInitialCapacity)
  {
    // All three stores start fresh, so no per-edit history is needed: the whole RAM store is
    // treated as one change to be written out.
    this (new DoubleRAMStore (inInitialCapacity),
      new DoubleDiskStore (inFilename1),
      new DoubleDiskStore (inFilename2));

    // The new RAMStore is an empty complete change.

    setCompleteChange();
  }

  /**
   * If the class finalizer is called we close the safe store.
   * This will be ignored if the store is already closed.
   */
  protected void finalize()
    throws Throwable
  {
    // Calling close() again after an explicit close does nothing because mSafeStoreCore is already
    // null.
    close();

    super.finalize();
  }

  /**
   * Close the safe store to free associated resources.
   */
  public void close()
  {
    if (mSafeStoreCore != null)
    {
      // Pending changes are dropped, not applied; once the core is null, any other method on this
      // store throws NullPointerException.
      mSafeStoreCore.clearChanges();

      mSafeStoreCore = null;
    }
  }

  private DoubleRAMStore getRAMStore()
  {
    return (DoubleRAMStore) mSafeStoreCore.getRAMStore();
  }

  private DoubleDiskStore getDiskStore1()
  {
    return (DoubleDiskStore) mSafeStoreCore.getDiskStore1();
  }

  private DoubleDiskStore getDiskStore2()
  {
    return (DoubleDiskStore) mSafeStoreCore.getDiskStore2();
  }

  public String getFilename1()
  {
    return mSafeStoreCore.getFilename1();
  }

  public String getFilename2()
  {
    return mSafeStoreCore.getFilename2();
  }

  public long getSize()
  {
    return getRAMStore().getSize();
  }

  /**
   * The 8 bytes count the single reference field mSafeStoreCore.
   */
  public long getMemory()
  {
    long theFieldMemory = 8;

    long theMemory =
      Allocate.getObjectMemory (theFieldMemory) +
        mSafeStoreCore.getMemory();

    return theMemory;
  }

  /**
   * Returns the RAM store's own arrays, so writes through them bypass change recording and never
   * reach the disk stores.
   */
  public double[][] dangerousGetSlices()
  {
    return getRAMStore().dangerousGetSlices();
  }

  public void clearChanges()
  {
    mSafeStoreCore.clearChanges();
  }

  public boolean getIsCompleteChange()
  {
    return mSafeStoreCore.getIsCompleteChange();
  }

  public void setCompleteChange()
  {
    mSafeStoreCore.setCompleteChange();
  }

  public void setCompleteChange (RAMStoreInterface inRAMStore)
  {
    mSafeStoreCore.setCompleteChange (inRAMStore);
  }

  /**
   * With a complete change the core writes the whole RAM store, so the chosen disk store is
   * reloaded from its file afterwards to match what was written.
   */
  public void applyChanges (long inVersion,boolean inFirstDiskStore)
  {
    mSafeStoreCore.applyChanges (inVersion,inFirstDiskStore);

    if (getIsCompleteChange())
    {
      // The change is complete, so reopen the specified DiskStore.

      if (inFirstDiskStore)
      {
        mSafeStoreCore.applyReopen (inFirstDiskStore,DoubleDiskStore.load (getFilename1()));
      } else
      {
        mSafeStoreCore.applyReopen (inFirstDiskStore,DoubleDiskStore.load (getFilename2()));
      }
    }
  }

  public void rollbackChanges()
  {
    mSafeStoreCore.rollbackChanges();

    // With a complete change there is no per-edit history to undo, so RAM is rebuilt from the
    // second file instead.
    if (getIsCompleteChange())
    {
      // The change is complete, so reload the RAM store from the second file.

      mSafeStoreCore.rollbackReopen (DoubleRAMStore.load (getFilename2()));
    }
  }

  public void takeSnapshot (String inFilename,SafeStoreSnapshot inSafeStoreSnapshot)
  {
    // The snapshot gets a copy of the RAM store, so later edits to this store do not alter it.
    inSafeStoreSnapshot.addStoreCopy
      (inFilename,mSafeStoreCore.getVersion(),new DoubleRAMStore (getRAMStore()));
  }

  public boolean sanityCheck (boolean inQuick,boolean inRepair)
  {
    boolean theSane = true;

    theSane &= mSafeStoreCore.sanityCheck (inQuick,inRepair);

    // The quick check skips the value comparison below, which reads every shared value from both
    // disk stores.
    if (! inQuick)
    {
      final int theSliceSize = 8192;

      double[] theSlice = DoubleSlice.newSlice();

      DoubleRAMStore theRAMStore = getRAMStore();
      DoubleDiskStore theDiskStore1 = getDiskStore1();
      DoubleDiskStore theDiskStore2 = getDiskStore2();

      // Only the prefix all three stores share is compared, so a size mismatch alone is left to
      // the core's check.
      long theMinSize =
        Math.min
          (Math.min
            (theRAMStore.getSize(),theDiskStore1.getSize()),
              theDiskStore2.getSize());

      try
      {
        // Check against the RAM store.

        long theNFullSlices = theMinSize / theSliceSize;

        long theOffset = 0;

        for (int i = 0;i < theNFullSlices;i ++)
        {
          theRAMStore.getDoubles (theOffset,theSlice,0,theSliceSize);

          if (! theDiskStore1.equalsDoubles (theOffset,theSlice,0,theSliceSize) ||
            ! theDiskStore2.equalsDoubles (theOffset,theSlice,0,theSliceSize))
          {
            EventLog.logError
              (kLogName,getFilename1() + " slice " + i + " does not match RAM version");

            // The loop keeps going after a mismatch so every bad slice is logged.
            theSane = false;
          }

          theOffset += theSliceSize;
        }

        int theRemainingNDoubles = (int) (theMinSize - theOffset);

        if (theRemainingNDoubles > 0)
        {
          theRAMStore.getDoubles (theOffset,theSlice,0,theRemainingNDoubles);

          if (! theDiskStore1.equalsDoubles (theOffset,theSlice,0,theRemainingNDoubles) ||
            ! theDiskStore2.equalsDoubles (theOffset,theSlice,0,theRemainingNDoubles))
          {
            EventLog.logError
              (kLogName,getFilename1() + " partial slice " + theNFullSlices + " does not match RAM version");

            theSane = false;
          }
        }
      } finally
      {
        // The slice goes back to the pool even when a read throws.
        DoubleSlice.recycleSlice (theSlice);
      }
    }

    return theSane;
  }

  /**
   * Get a value from the safe store.
   */
  public double getDouble (long inOffset)
  {
    return getRAMStore().getDouble (inOffset);
  }

  /**
   * Get a sequence of values from the safe store starting at
   * <code>inOffset</code> and leaving them in
   * <code>ioDouble[inDoubleDelta...]</code>.
   */
  public void getDoubles (long inOffset,double[] ioDoubles,int inDoubleDelta,int inNDoubles)
  {
    getRAMStore().getDoubles (inOffset,ioDoubles,inDoubleDelta,inNDoubles);
  }

  public DoubleRAMStore getDoubleRAMStore (long inOffset,long inNDoubles)
  {
    return getRAMStore().getDoubleRAMStore (inOffset,inNDoubles);
  }

  /**
   * Store a value in the safe store.
   */
  public void setDouble (long inOffset,double inDouble)
  {
    getRAMStore().setDouble (inOffset,inDouble);

    // While a complete change is pending the whole store is rewritten anyway, so each edit is
    // recorded only when no complete change is set; this check follows the RAM update in every
    // mutator.
    if (! getIsCompleteChange())
    {
      mSafeStoreCore.addChange (new SetDoublesChange (inOffset,1));
    }
  }

  /**
   * Store the same value at each position from <code>inOffset</code>
   * up to <code>inOffset + inNCopies</code>.
   */
  public void setDoubles (long inOffset,double inDouble,long inNCopies)
  {
    getRAMStore().setDoubles (inOffset,inDouble,inNCopies);

    if (! getIsCompleteChange())
    {
      mSafeStoreCore.addChange (new SetDoublesChange (inOffset,inNCopies));
    }
  }

  /**
   * Store a sequence of values into the safe store starting at
   * <code>inOffset</code> replacing previous values.
   *
   * @param inOffset the offset in the safe store to begin storing.
   * @param inDoubles the doubles to store.
   * @param inDoubleDelta the position in <code>inDoubles</code> of the
   * first value to store.
   * @param inNDoubles the number of values to store.
   */
  public void setDoubles (long inOffset,double[] inDoubles,int inDoubleDelta,int inNDoubles)
  {
    getRAMStore().setDoubles (inOffset,inDoubles,inDoubleDelta,inNDoubles);

    if (! getIsCompleteChange())
    {
      mSafeStoreCore.addChange (new SetDoublesChange (inOffset,inNDoubles));
    }
  }

  /**
   * Add a value to the value at one position in the safe store.
   */
  public void addToDouble (long inOffset,double inValue)
  {
    getRAMStore().addToDouble (inOffset,inValue);

    if (! getIsCompleteChange())
    {
      // The changed range is recorded as one value so apply copies the new sum to disk.
      mSafeStoreCore.addChange (new SetDoublesChange (inOffset,1));
    }
  }

  /**
   * Add a value to the values at a sequence of positions in the safe store.
   */
  public void addToDoubles (long inOffset,long inNDoubles,double inValue)
  {
    getRAMStore().addToDoubles (inOffset,inNDoubles,inValue);

    if (! getIsCompleteChange())
    {
      mSafeStoreCore.addChange (new SetDoublesChange (inOffset,inNDoubles));
    }
  }

  /**
   * Reduce the size of the safe store by the specified number of values.
   */
  public void truncateBy (long inNDoubles)
  {
    // RAM is changed first; if truncateBy throws, no change is recorded.
    getRAMStore().truncateBy (inNDoubles);

    if (! getIsCompleteChange())
    {
      mSafeStoreCore.addChange (new TruncateByChange (inNDoubles));
    }
  }

  /**
   * Add a number of empty values at the end of the safe store.
   */
  public void appendGap (long inNDoubles)
  {
    getRAMStore().appendGap (inNDoubles);

    if (! getIsCompleteChange())
    {
      mSafeStoreCore.addChange (new AppendGapChange (inNDoubles));
    }
  }

  /**
   * Load the safe store from disk and read each value into RAM.
   */
  public static DoubleSafeStore load (String inFilename1,String inFilename2)
  {
    // RAM is filled from the first file, so the two files are expected to hold the same values
    // when loaded.
    DoubleRAMStore theRAMStore = DoubleRAMStore.load (inFilename1);
    DoubleDiskStore theDiskStore1 = DoubleDiskStore.load (inFilename1);
    DoubleDiskStore theDiskStore2 = DoubleDiskStore.load (inFilename2);

    return new DoubleSafeStore (theRAMStore,theDiskStore1,theDiskStore2);
  }

  /**
   * Return an integer RAM store giving the sort order of the
   * values, descending if <code>inDescending</code> is set.
   */
  public IntRAMStore getSortMap (boolean inDescending)
  {
    return getRAMStore().getSortMap (inDescending);
  }

  /**
   * Return an integer RAM store giving the sort order that
   * sorts each entry in increasing order.
   */
  public IntRAMStore getSortMap()
  {
    return getSortMap (false);
  }
}
