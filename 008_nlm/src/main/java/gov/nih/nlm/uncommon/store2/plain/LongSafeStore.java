package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;

/**
 * Safety layer for a {@link LongRAMStore} held in memory.
 * The in-memory version is backed by two disk files, and
 * changes to it are logged so that they can either be
 * applied to disk ({@link #applyChanges}) or rolled back
 * from disk ({@link #rollbackChanges}).
 */

public class LongSafeStore extends LongStoreCore implements SafeStoreInterface {

  /**
   * Tag passed to the event log for every sanity-check mismatch this store reports.
   */
  public static final String kLogName = "LongSafeStore";

  /**
   * Logged change for a run of values written in place; apply copies that run from RAM to disk,
   * rollback copies it from disk back to RAM.
   */
  public class SetLongsChange extends SafeStoreCore.SafeChange {

    private long mNLongs;

    //-----------------------------------------------------

    public SetLongsChange (long theOffset, long theNLongs) {
      // The start offset goes into the base change so that apply and rollback both address the
      // same run.
      super(theOffset);
      mNLongs = theNLongs;
    } // end of constructor

    /**
     * Reads the current RAM values at apply time, so several logged writes to one run all carry
     * the latest value.
     */
    @Override
    public void apply(
    RAMStoreInterface theRAMStore,
    DiskStoreInterface theDiskStore) {
      // Save values from RAM version to disk.
      ((LongDiskStore) theDiskStore).setLongs(getOffset(),
                            ((LongRAMStore) theRAMStore).getLongs(getOffset(), (int)mNLongs));
    } // end of apply

    /**
     * Rollback assumes the disk run is still the state from before the change; the count is cast
     * to int, so a run must fit in one array.
     */
    @Override
    public void rollback(
    DiskStoreInterface theDiskStore,
    RAMStoreInterface theRAMStore) {
      // Restore values to RAM version from disk.
      ((LongRAMStore) theRAMStore).setLongs(getOffset(),
                           ((LongDiskStore) theDiskStore).getLongs(getOffset(), (int)mNLongs));
    } // end of rollback

  } // end of SetLongsChange subclass

  /**
   * Logged append; the base change's offset field holds the number of longs added here, not a
   * position.
   */
  public class AppendGapChange extends SafeStoreCore.SafeChange {

    public AppendGapChange (long theNLongs) {
      // Stores the count through the offset slot; getOffset() in apply and rollback returns this
      // count.
      super(theNLongs);
    } // end of constructor

    /**
     * Disk gets the same gap appended; the values come later from SetLongsChange entries logged by
     * the append helpers.
     */
    @Override
    public void apply(
    RAMStoreInterface theRAMStore,
    DiskStoreInterface theDiskStore) {
      // Apply append on disk.
      ((LongDiskStore) theDiskStore).appendGap(getOffset());
    } // end of apply

    /**
     * Undoing an append shortens RAM by the same count.
     */
    @Override
    public void rollback(
    DiskStoreInterface theDiskStore,
    RAMStoreInterface theRAMStore) {
      // Truncate RAM version.
      ((LongRAMStore) theRAMStore).truncateBy(getOffset());
    } // end of rollback

  } // end of AppendGapChange subclass

  /**
   * Logged truncation; as with AppendGapChange, the offset slot holds the count of longs removed.
   */
  public class TruncateByChange extends SafeStoreCore.SafeChange {

    public TruncateByChange (long theNLongs) {
      super(theNLongs);
    } // end of constructor

    /**
     * Applies the same shortening to disk.
     */
    @Override
    public void apply(
    RAMStoreInterface theRAMStore,
    DiskStoreInterface theDiskStore) {
      ((LongDiskStore) theDiskStore).truncateBy(getOffset());
    } // end of apply

    /**
     * Rollback restores the length and copies the removed values back from disk.
     */
    @Override
    public void rollback(
    DiskStoreInterface theDiskStore,
    RAMStoreInterface theRAMStore) {
      // Append the removed values to RAM version from disk.
      long theStart = ((LongRAMStore) theRAMStore).getSize();
      ((LongRAMStore) theRAMStore).appendGap(getOffset());
      ((LongRAMStore) theRAMStore).setLongs(theStart,
                           ((LongDiskStore) theDiskStore).getLongs(theStart, (int)getOffset()));
    } // end of rollback

  } // end of TruncateByChange subclass

  //-----------------------------------------------------
  private SafeStoreCore mSafeStoreCore = null;
  //-----------------------------------------------------

  public LongSafeStore (
  LongRAMStore theRAMStore,
  LongDiskStore theDiskStore1,
  LongDiskStore theDiskStore2) {
    // The core owns all three stores and the change log; this class only casts and forwards to it.
    mSafeStoreCore = new SafeStoreCore(theRAMStore,
                                       theDiskStore1,
                                       theDiskStore2);
  } // end of constructor

  //-----------------------------------------------------

  public LongSafeStore (String theFilename1, String theFilename2, long theInitialCapacity) {
    // Starts with an empty RAM store of the given capacity over two disk files.
    this(new LongRAMStore(theInitialCapacity),
         new LongDiskStore(theFilename1),
         new LongDiskStore(theFilename2));
    // Marks the whole store as changed, so the first applyChanges writes it out completely instead
    // of replaying a log.
    setCompleteChange();
  } // end of primary file constructor

  //-----------------------------------------------------

  protected void finalize ()
  throws Throwable {
    // Closes before the base finalizer runs; close is idempotent, so an earlier explicit close is
    // harmless.
    close();
    super.finalize();
  } // end of finalize

  //-----------------------------------------------------

  public void close () {
    // The null check makes repeated close calls a no-op; after close every other method
    // dereferences null.
    if (mSafeStoreCore != null) {
      // Release stores.
      mSafeStoreCore.close();
      mSafeStoreCore = null;
    }
  } // end of close

  //-----------------------------------------------------
  // Private accessors for all three data versions.
  //-----------------------------------------------------

  private LongRAMStore getRAMStore () {
    return (LongRAMStore) mSafeStoreCore.getRAMStore();
  } // end of getRAMStore

  //-----------------------------------------------------

  private LongDiskStore getDiskStore1 () {
    return (LongDiskStore) mSafeStoreCore.getDiskStore1();
  } // end of getDiskStore1

  //-----------------------------------------------------

  private LongDiskStore getDiskStore2 () {
    return (LongDiskStore) mSafeStoreCore.getDiskStore2();
  } // end of getDiskStore2

  //-----------------------------------------------------
  // Public accessors for the disk file names.
  //-----------------------------------------------------

  public String getFilename1 () {
    return mSafeStoreCore.getFilename1();
  } // end of getFilename1

  //-----------------------------------------------------

  public String getFilename2 () {
    return mSafeStoreCore.getFilename2();
  } // end of getFilename2

  //-----------------------------------------------------

  public long getSize () {
    // Current values are in RAM version.
    return getRAMStore().getSize();
  } // end of getSize

  //-----------------------------------------------------

  public long getMemory () {
    long theFieldMemory = 8L;
    // Eight bytes stand for the one reference field, added to the core's own estimate.
    long theMemory = Allocate.getObjectMemory(theFieldMemory)
                   + mSafeStoreCore.getMemory();
    return theMemory;
  } // end of getMemory

  //-----------------------------------------------------

  public long[][] dangerousGetSlices () {return getRAMStore().dangerousGetSlices();}

  //-----------------------------------------------------

  public void clearChanges () {
    mSafeStoreCore.clearChanges();
  } // end of clearChanges

  //-----------------------------------------------------

  public boolean getIsCompleteChange () {
    return mSafeStoreCore.getIsCompleteChange();
  } // end of getIsCompleteChange

  //-----------------------------------------------------

  public void setCompleteChange () {
    mSafeStoreCore.setCompleteChange();
  } // end of setCompleteChange

  //-----------------------------------------------------

  public void setCompleteChange (RAMStoreInterface theRAMStore) {
    mSafeStoreCore.setCompleteChange(theRAMStore);
  } // end of setCompleteChange

  //-----------------------------------------------------

  public void applyChanges (
  long theVersion, boolean theForceIt) {
    // The core applies logged changes first; a complete change then needs the disk store reloaded
    // from file.
    mSafeStoreCore.applyChanges(theVersion, theForceIt);
    // A complete change needs the disk store reopened.
    if (getIsCompleteChange()) {
      // Which file is reloaded depends only on theForceIt: the first file when true, otherwise the
      // second.
      if (theForceIt) {
        // Reopen on first file.
        mSafeStoreCore.applyReopen(theForceIt, LongDiskStore.load(getFilename1()));
      } else {
        // Reopen on second file.
        mSafeStoreCore.applyReopen(theForceIt, LongDiskStore.load(getFilename2()));
      } // end else reopen second file
    } // end if complete change
  } // end of applyChanges

  //-----------------------------------------------------

  public void rollbackChanges () {
    // After a complete change there is no per-value log to replay, so RAM is reloaded from the
    // second file.
    mSafeStoreCore.rollbackChanges();
    // Check special case for complete change.
    if (getIsCompleteChange()) {
      // Restore RAM version from the second file.
      mSafeStoreCore.rollbackReopen(LongRAMStore.load(getFilename2()));
    } // end if complete change
  } // end of rollbackChanges

  //-----------------------------------------------------

  public void takeSnapshot (String theName, SafeStoreSnapshot theSnapshot) {
    // Just copy current in-memory version.
    theSnapshot.addStoreCopy(theName, mSafeStoreCore.getVersion(), new LongRAMStore(getRAMStore()));
  } // end of takeSnapshot

  //-----------------------------------------------------

  public boolean sanityCheck (boolean theQuickAndDirty, boolean theCheckStores)
  // Check that both disk versions match the in-memory version.
  // If quick and dirty, only do underlying safety core checks.
  {
    // First, always perform safety core checks.
    boolean theSane = true;
    // Core checks always run; the slice comparison below is skipped when quick and dirty.
    theSane &= mSafeStoreCore.sanityCheck(theQuickAndDirty, theCheckStores);
    if (!theQuickAndDirty) {
      // Compare data slice by slice, logging each mismatch.
      // Propagate error to master failure flag.
      long[] theSlice = LongSlice.newSlice();
      LongRAMStore theRAMStore = getRAMStore();
      LongDiskStore theDiskStore1 = getDiskStore1();
      LongDiskStore theDiskStore2 = getDiskStore2();
      long theMinSize = Math.min(Math.min(theRAMStore.getSize(), theDiskStore1.getSize()),
                                 theDiskStore2.getSize());
      try {
        // Example: a minimum size of 20000 gives 2 full slices of 8192 and a remainder of 3616.
        long theNFullSlices = theMinSize/kLongSliceSize;
        long theOffset = 0L;
        int i = 0;
        for ( ; i < theNFullSlices; i++) {
          theRAMStore.getLongs(theOffset, theSlice, 0, kLongSliceSize);
          if (!theDiskStore1.equalsLongs(theOffset, theSlice, 0, kLongSliceSize)
          || !theDiskStore2.equalsLongs(theOffset, theSlice, 0, kLongSliceSize)) {
            // Logs and keeps going, so every mismatching slice is reported before returning.
            EventLog.logError(kLogName, getFilename1() + " slice "
                                      + i + " does not match RAM version");
            theSane = false;
          }
          theOffset += kLongSliceSize;
        }
        // Fits in an int because it is always less than kLongSliceSize.
        int theRemainingNLongs = (int)(theMinSize - theOffset);
        if (theRemainingNLongs > 0) {
          theRAMStore.getLongs(theOffset, theSlice, 0, theRemainingNLongs);
          if (!theDiskStore1.equalsLongs(theOffset, theSlice, 0, theRemainingNLongs)
          || !theDiskStore2.equalsLongs(theOffset, theSlice, 0, theRemainingNLongs)) {
            EventLog.logError(kLogName, getFilename1() + " partial slice "
                                      + theNFullSlices +" does not match RAM version");
            theSane = false;
          }
        }
      } finally {
        // The slice is returned to the pool even if a read throws.
        LongSlice.recycleSlice(theSlice);
      }
    }
    return theSane;
  } // end of sanityCheck

  //-----------------------------------------------------

  public long getLong (long theOffset) {return getRAMStore().getLong(theOffset);}

  //-----------------------------------------------------

  public void getLongs (
  long theOffset,
  long[] theLongs, int theLongDelta, int theNLongs) {getRAMStore().getLongs(theOffset, theLongs, theLongDelta, theNLongs);}

  //-----------------------------------------------------

  public LongRAMStore getLongRAMStore (
  long theOffset, long theNLongs) {return getRAMStore().getLongRAMStore(theOffset, theNLongs);}

  //-----------------------------------------------------

  public void setLong (
  long theOffset,
  long theLong) {
    // RAM is always updated first; the log only records where, and apply later copies the value
    // from RAM.
    getRAMStore().setLong(theOffset, theLong);
    // During a complete change nothing is logged, since the whole store will be rewritten anyway.
    if (!getIsCompleteChange()) {
      // Log the change.
      mSafeStoreCore.addChange(new SetLongsChange(theOffset, 1L));
    }
  } // end of setLong

  //-----------------------------------------------------

  public void setLongs (
  long theOffset,
  long theLong, long theNCopies) {
    getRAMStore().setLongs(theOffset, theLong, theNCopies);
    if (!getIsCompleteChange()) {
      // Log the change.
      mSafeStoreCore.addChange(new SetLongsChange(theOffset, theNCopies));
    }
  } // end of setLongs

  //-----------------------------------------------------

  public void setLongs (
  long theOffset,
  long[] theLongs, int theLongDelta, int theNLongs) {
    getRAMStore().setLongs(theOffset, theLongs, theLongDelta, theNLongs);
    if (!getIsCompleteChange()) {
      // Log the change.
      mSafeStoreCore.addChange(new SetLongsChange(theOffset, theNLongs));
    }
  } // end of setLongs

  //-----------------------------------------------------

  public void addToLong (
  long theOffset,
  long theValue) {
    // An add is logged as a set of the same offset, because apply copies the resulting RAM value.
    getRAMStore().addToLong(theOffset, theValue);
    if (!getIsCompleteChange()) {
      // Log the changes.
      mSafeStoreCore.addChange(new SetLongsChange(theOffset, 1L));
    }
  } // end of addToLong

  //-----------------------------------------------------

  public void addToLongs (
  long theOffset, long theNLongs,
  long theValue) {
    getRAMStore().addToLongs(theOffset, theNLongs, theValue);
    if (!getIsCompleteChange()) {
      // Log the changes.
      mSafeStoreCore.addChange(new SetLongsChange(theOffset, theNLongs));
    }
  } // end of addToLongs

  //-----------------------------------------------------

  public void truncateBy (long theNLongs) {
    // RAM is shortened before logging, so rollback's appendGap restores only the length.
    getRAMStore().truncateBy(theNLongs);
    if (!getIsCompleteChange()) {
      // Log the change.
      mSafeStoreCore.addChange(new TruncateByChange(theNLongs));
    }
  } // end of truncateBy

  //-----------------------------------------------------

  public void appendGap (long theNLongs) {
    getRAMStore().appendGap(theNLongs);
    if (!getIsCompleteChange()) {
      // Log the change.
      mSafeStoreCore.addChange(new AppendGapChange(theNLongs));
    }
  } // end of appendGap

  //-----------------------------------------------------

  public static LongSafeStore load (String theFilename1, String theFilename2)
  // Create the three versions by loading them from the files.
  {
    // RAM is loaded from the first file, the same file as the first disk store.
    LongRAMStore theRAMStore = LongRAMStore.load(theFilename1);
    LongDiskStore theDiskStore1 = LongDiskStore.load(theFilename1);
    LongDiskStore theDiskStore2 = LongDiskStore.load(theFilename2);
    return new LongSafeStore(theRAMStore, theDiskStore1, theDiskStore2);
  } // end of load

  //-----------------------------------------------------

  public IntRAMStore getSortMap (boolean theDescending) {return getRAMStore().getSortMap(theDescending);}

  //-----------------------------------------------------

  public IntRAMStore getSortMap () {
    // Call overloaded version of same.
    return getSortMap(false);
  } // end of getSortMap

  //-----------------------------------------------------

} // end of LongSafeStore class
