package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.FloatSlice;

/**
 * A safe data store of floating point data. It keeps
 * one copy of the data in a {@link FloatRAMStore} and two
 * copies on disk in {@link FloatDiskStore} files.<p>
 *
 * Reads are served from the RAM store. Writes go to the
 * RAM store, and each write is recorded in a change list
 * so that it can later be applied to a disk store, or
 * rolled back from a disk store. When the complete change
 * flag is set, individual changes are not recorded and the
 * disk store is rewritten from the RAM store instead.
 */

public class FloatSafeStore extends FloatStoreCore implements SafeStoreInterface {
  /**
   * Log name for errors.
   */

  public final static String kLogName = "FloatSafeStore";
  
  // nested classes
  
  /**
   * The Change object records the change of a range
   * in a safefile.
   */
  
  public class SetFloatsChange extends SafeStoreCore.SafeChange {
    
    // data
    
    private long mNFloats;
    
    // constructors
    
    public SetFloatsChange (long inOffset, long inNFloats) {
      
      // set fields
      
      super (inOffset);
      // The count is held as a long but cast to int when the range is copied, so a single recorded
      // change must fit in an int.
      mNFloats = inNFloats;
      
    }
    
    // inherited abstract methods
    
    public void apply (
     RAMStoreInterface inRAMStore,
     DiskStoreInterface inDiskStore) {
      
      ((FloatDiskStore)inDiskStore).setFloats (
       getOffset (),
       ((FloatRAMStore)inRAMStore).getFloats (
        getOffset (),
        (int)mNFloats));
      
    }
    
    /**
     * Rollback copies the same range back from disk into RAM, so it relies on the disk store still
     * holding the values from before the change was made.
     */
    public void rollback (
     DiskStoreInterface inDiskStore, RAMStoreInterface inRAMStore) {
      
      ((FloatRAMStore)inRAMStore).setFloats (
       getOffset (),
       ((FloatDiskStore)inDiskStore).getFloats (
        getOffset (),
        (int)mNFloats));
      
    }
    
  }
  
  // AppendGapChange Class
  
  /**
   * Records appending a gap to the store. The number
   * of floats is kept in the offset field.
   */
  
  public class AppendGapChange extends SafeStoreCore.SafeChange {
    
    // constructors
    
    public AppendGapChange (long inNFloats) {
      
      // The float count is stored in the offset slot, so getOffset () returns a count rather than
      // a position in this change.
      super (inNFloats);
      
    }
    
    // inherited methods
    
    public void apply (
     RAMStoreInterface inRAMStore,
     DiskStoreInterface inDiskStore) {
      
      ((FloatDiskStore)inDiskStore).appendGap (getOffset ());
      
    }
    
    /**
     * Undoing an append in RAM means truncating by the same count that was appended.
     */
    public void rollback (
     DiskStoreInterface inDiskStore, RAMStoreInterface inRAMStore) {
      
      ((FloatRAMStore)inRAMStore).truncateBy (getOffset ());
      
    }
    
  }
  
  // TruncateByChange Class
  
  /**
   * Records truncating the store. The number
   * of floats is kept in the offset field.
   */
  
  public class TruncateByChange extends SafeStoreCore.SafeChange {
    
    // constructors
    
    public TruncateByChange (long inNFloats) {
      
      // As with AppendGapChange, the offset slot holds the number of floats removed.
      super (inNFloats);
      
    }
    
    // inherited methods
    
    public void apply (
     RAMStoreInterface inRAMStore,
     DiskStoreInterface inDiskStore) {
      
      ((FloatDiskStore)inDiskStore).truncateBy (getOffset ());
      
    }
    
    /**
     * Undoing a truncation in RAM restores the length and copies the removed values back from disk.
     */
    public void rollback (
     DiskStoreInterface inDiskStore, RAMStoreInterface inRAMStore) {
      
      long theStart = ((FloatRAMStore)inRAMStore).getSize ();
      ((FloatRAMStore)inRAMStore).appendGap (getOffset ());
      ((FloatRAMStore)inRAMStore).setFloats (
       theStart,
       ((FloatDiskStore)inDiskStore).getFloats (
        theStart,
        (int)getOffset ()));
      
    }
     
  }
    
  // fields
  
  /**
   * The SafeStoreCore is used to implement the
   * safe store.
   */
  
  private SafeStoreCore mSafeStoreCore;
  
  // constructors
  
  /**
   * Initializes an existing safe store. Since all of the
   * necessary data is passed in, this only initializes
   * the class's instance fields.
   * 
   * @param inRAMStore The RAM store.
   * @param inDiskStore1 The first disk store.
   * @param inDiskStore2 The second disk store.
   */
  
  public FloatSafeStore (
   FloatRAMStore inRAMStore,
   FloatDiskStore inDiskStore1,
   FloatDiskStore inDiskStore2) {
  
    // set defaults
    
    mSafeStoreCore = null;
    
    // set fields
    
    mSafeStoreCore = new SafeStoreCore (
     inRAMStore,
     inDiskStore1,
     inDiskStore2);
    
  }
  
  /**
   * Creates a new SafeStore of the indicated size, and
   * file name.
   * 
   * @param inFilename1 The first filename.
   * @param inFilename2 The second filename.
   * @param inInitialCapacity The initial capacity of the RAM store.
   */
  
  public FloatSafeStore (
   String inFilename1,
   String inFilename2, long inInitialCapacity) {
    
    // Both disk stores are created from filenames and have no recorded changes yet, so the first
    // write to disk must rewrite everything.
    this (
     new FloatRAMStore (inInitialCapacity),
     new FloatDiskStore (inFilename1),
     new FloatDiskStore (inFilename2));
    // Setting the complete change flag makes the first apply copy the whole RAM store instead of
    // replaying a change list.
    setCompleteChange ();
    
  }
  
  // closing
  
  /**
   * Makes sure the store is closed properly when
   * reclaimed.
   */

  protected void finalize () throws Throwable {
    
    // attempt to clean up
    
    close ();
    
    // call super
    
    super.finalize ();
    
  }
  
  /**
   * Only the change list is cleared and the core reference is dropped; after this, any accessor
   * that reaches mSafeStoreCore throws a NullPointerException.
   */
  public void close () {
  
    // The null check lets close run twice, as happens when close is followed by finalize.
    if (mSafeStoreCore != null) {
      mSafeStoreCore.clearChanges ();
      mSafeStoreCore = null;
    }
  
  }
  
  // protected accessing
  
  /**
   * Returns the RAMStore cast to a FloatRAMStore.
   * 
   * @return The appropriate RAMStore.
   */
  
  private FloatRAMStore getRAMStore () {
    
    return ((FloatRAMStore)mSafeStoreCore.getRAMStore ());
    
  }
  
  /**
   * Returns the first disk store, cast to a FloatDiskStore.
   *
   * @return The first disk store.
   */
  
  private FloatDiskStore getDiskStore1 () {
    
    return ((FloatDiskStore)mSafeStoreCore.getDiskStore1 ());
    
  }
  
  /**
   * Returns the second disk store, cast to a FloatDiskStore.
   *
   * @return The second disk store.
   */
  
  private FloatDiskStore getDiskStore2 () {
    
    return ((FloatDiskStore)mSafeStoreCore.getDiskStore2 ());
    
  }
    
  // filename
  
  /**
   * Returns the string of the first filename.
   * 
   * @return The first filename.
   */
  
  public String getFilename1 () {
    
    return (mSafeStoreCore.getFilename1 ());
    
  }
  
  /**
   * Returns the string of the second filename.
   * 
   * @return The second filename.
   */
  
  public String getFilename2 () {
    
    return (mSafeStoreCore.getFilename2 ());
    
  }
  
  // size
  
  /**
   * Returns the size of the store. Queries the
   * RAM-based version of the state.
   * 
   * @return The size of the store.
   */
  
  public long getSize () {
    
    return (getRAMStore ().getSize ());
    
  }
  
  // memory
  
  /**
   * Returns the memory being used by this store.
   * 
   * @return The memory.
   */
  
  public long getMemory () {
    
    // obtain number of bytes of own fields
    
    long theFieldMemory = 8L;
    
    // compute
    
    long theMemory = Allocate.getObjectMemory (theFieldMemory) +
     mSafeStoreCore.getMemory ();
    
    // return
    
    return (theMemory);
    
  }
  
  // RAM store access
  
  /**
   * Returns a reference to the RAM-based instance of the
   * store. When the store is dangerously modified, it
   * is possible for RAM to be written and not disk.
   * This should be used carefully.
   */
  
  public float[][] dangerousGetSlices () {
    
    return (getRAMStore ().dangerousGetSlices ());
    
  }
  
  // change tracking
  
  /**
   * Clears out the list of changes.
   */
  
  public void clearChanges () {
    
    mSafeStoreCore.clearChanges ();
    
  }
  
  /**
   * Returns the complete change flag. This is true
   * if it is easier to store the entire contents
   * of the RAM store than to save the changes.
   */
  
  public boolean getIsCompleteChange () {
    
    return (mSafeStoreCore.getIsCompleteChange ());
    
  }
  
  /**
   * Sets the complete change flag. This is set when
   * it is easier to store data in the disk store from
   * an entire RAM store than to save the changes. This
   * particularly occurs for newly-created stores. While
   * this flag is set, individual changes are not recorded.
   */
  
  public void setCompleteChange () {
    
    mSafeStoreCore.setCompleteChange ();
    
  }
  
  /**
   * Sets the complete change flag to the entire
   * contents of the passed RAM store. This is
   * used in conjunction with a snapshot.
   *
   * @param inRAMStore The second RAM store.
   */
  
  public void setCompleteChange (RAMStoreInterface inRAMStore) {
    
    mSafeStoreCore.setCompleteChange (inRAMStore);
    
  }
  
  // versioned writing
  
  /**
   * Writes any changes in the change list to
   * the selected disk store.
   */
  
  public void applyChanges (long inVersion, boolean inFirstDiskStore) {
    
    // apply changes to the stores
    
    mSafeStoreCore.applyChanges (inVersion, inFirstDiskStore);
    
    // reopen the rewritten disk store after a complete change
    
    if (getIsCompleteChange ()) {

      // After a complete change the rewritten file is loaded again so the core holds a disk store
      // that matches the new file contents.
      if (inFirstDiskStore) {
        mSafeStoreCore.applyReopen (inFirstDiskStore, 
         FloatDiskStore.load (getFilename1 ()));
      }

      else {
        mSafeStoreCore.applyReopen (inFirstDiskStore, 
         FloatDiskStore.load (getFilename2 ()));
      }

    }
    
  }
  
  /**
   * Reverts the recorded changes.
   */
  
  public void rollbackChanges () {
    
    // rollback first store
    
    mSafeStoreCore.rollbackChanges ();
    
    // rollback reopen
    
    if (getIsCompleteChange ()) {
      // Rolling back a complete change reloads RAM from the second file, so that file is taken to
      // hold the last good state.
      mSafeStoreCore.rollbackReopen (
       FloatRAMStore.load (getFilename2 ()));
    }
    
  }
  
  // snapshots
  
  /**
   * Takes a snapshot of the entire contents of the store, copying it
   * to a new RAM store that is added to the snapshot.<p>
   * 
   * This copies the whole store in RAM, so it should
   * not be used on very large stores.
   * 
   * @param inFilename The file name for the snapshot's file.
   * @param inSafeStoreSnapshot The snapshot being accumulated.
   */
  
  public void takeSnapshot (
   String inFilename, 
   SafeStoreSnapshot inSafeStoreSnapshot) {
    
    // snapshot and save to snapshot
    
    inSafeStoreSnapshot.addStoreCopy (
     inFilename, 
     mSafeStoreCore.getVersion (), 
     new FloatRAMStore (getRAMStore ()));
    
  }
  
  // sanity checking
    
  /**
   * Returns true if the SafeStorage is sane, and false
   * if it is not.
   *
   * @param inQuick True if only a quick check is wanted.
   * @param inRepair True if damaged stores should be repaired, if possible.
   * @return True if the sanity checked worked, false if something happened.
   */

  public boolean sanityCheck (boolean inQuick, boolean inRepair) {

    // local variables

    boolean theSane;

    // defaults
    
    theSane = true;

    // check core

    theSane &= mSafeStoreCore.sanityCheck (inQuick, inRepair);

    // compare the RAM data with both disk stores
    
    if (!inQuick) {

      // local variables

      float[] theSlice;
      // Only the overlap of the three stores is compared; a size mismatch on its own is left to
      // the core check above.
      FloatRAMStore theRAMStore;
      FloatDiskStore theDiskStore1;
      FloatDiskStore theDiskStore2;
      long theMinSize;
      long theNFullSlices;
      long theOffset;
      int theRemainingNFloats;

      // init buffers

      theSlice = FloatSlice.newSlice ();

      // get copy stores

      theRAMStore = getRAMStore ();
      theDiskStore1 = getDiskStore1 ();
      theDiskStore2 = getDiskStore2 ();

      // compute min size

      theMinSize = Math.min (
       Math.min (theRAMStore.getSize (), theDiskStore1.getSize ()),
       theDiskStore2.getSize ());

      // The finally block makes sure the slice buffer is recycled even when a read or compare
      // throws.
      try {

        // compare full slices

        theNFullSlices = theMinSize / kFloatSliceSize;
        theOffset = 0;

        // The loop index is an int, so this assumes fewer than 2^31 full slices.
        for (int i = 0;i < theNFullSlices;i++) {

          // get slice

          theRAMStore.getFloats (
           theOffset,
           theSlice, 0, kFloatSliceSize);

          // check disk data

          if (!theDiskStore1.equalsFloats (
           theOffset,
           theSlice, 0, kFloatSliceSize) ||
           !theDiskStore2.equalsFloats (
            theOffset,
            theSlice, 0, kFloatSliceSize)) {

            // log error

            EventLog.logError (
             kLogName, 
             getFilename1 () + " slice " + i + " does not match RAM version");

            // Checking goes on after a mismatch so that every bad slice is logged.
            theSane = false;

          }

          // update offset

          theOffset += kFloatSliceSize;

        }

        // compare partial slices

        theRemainingNFloats = (int)(theMinSize - theOffset);

        if (theRemainingNFloats > 0) {

          // get slice

          theRAMStore.getFloats (
           theOffset,
           theSlice, 0, theRemainingNFloats);

          // check disk data

          if (!theDiskStore1.equalsFloats (
           theOffset,
           theSlice, 0, theRemainingNFloats) ||
           !theDiskStore2.equalsFloats (
            theOffset,
            theSlice, 0, theRemainingNFloats)) {

            // log error

            EventLog.logError (
             kLogName, 
             getFilename1 () + " partial slice " +
             theNFullSlices + " does not match RAM version");

            theSane = false;

          }

        }

      }

      finally {

        // free buffers

        FloatSlice.recycleSlice (theSlice);

      }

    }

    // return result of sanity check

    return (theSane);

  }
  
  // absolute get raw elements
  
  /**
   * Returns the float the given offset.
   * 
   * @param inOffset The offset.
   * @return The float.
   */
  
  public float getFloat (long inOffset) {
    
    return (getRAMStore ().getFloat (inOffset));
    
  }
  
  /**
   * Gets a bunch of floats from the floatstorage.
   * The start of the floats is an absolute offset
   * within the store. This must be called within
   * a synchronized block on the FloatSafeStore
   * since a RAM change could occur while getting
   * the floats.
   *
   * @param inOffset The offset of the starting float.
   * @param inFloats The destination for the data.
   * @param inFloatDelta The offset within the destination.
   * @param inNFloats The floats to get.
   */
  
  public void getFloats (long inOffset, float[] inFloats, int inFloatDelta, int inNFloats) {
    
    getRAMStore ().getFloats (inOffset, inFloats, inFloatDelta, inNFloats);
    
  }
  
  /**
   * Returns the floats from the given offset within
   * the current store.
   * 
   * @param inOffset The in offset.
   * @param inNFloats The number of floats.
   * @return A RAM-based float store.
   */
  
  public FloatRAMStore getFloatRAMStore (long inOffset, long inNFloats) {
    
    return (getRAMStore ().getFloatRAMStore (inOffset, inNFloats));
    
  }
  
  // absolute set raw elements
  
  /**
   * Sets a float at an absolute offset within the store.
   * 
   * @param inOffset The absolute offset.
   * @param inFloat The float to set.
   */
  
  public void setFloat (long inOffset, float inFloat) {
    
    // perform operation on ram
    
    getRAMStore ().setFloat (inOffset, inFloat);
    
    // check for complete change
    
    if (getIsCompleteChange ()) {
      // While the complete change flag is set, the whole RAM store will be written out, so no
      // single change needs to be recorded.
      return;
    }
    
    // get change structure
    
    SetFloatsChange theChange = new SetFloatsChange (inOffset, 1);
    
    // add the change
    
    mSafeStoreCore.addChange (theChange);
    
  }
  
  /**
   * Sets a bunch of floats in the floatstorage.
   * The start of the floats is an absolute offset
   * within the store.
   *
   * @param inOffset The offset of the starting float.
   * @param inFloat The float value for all of the components. 
   * @param inNFloats The number of floats to be set.
   */

  public void setFloats (long inOffset, float inFloat, long inNFloats) {
    
    // perform operation on ram
    
    getRAMStore ().setFloats (inOffset, inFloat, inNFloats);
    
    // check for complete change
    
    if (getIsCompleteChange ()) {
      return;
    }
    
    // get change structure
    
    SetFloatsChange theChange = new SetFloatsChange (inOffset, inNFloats);
    
    // add the change
    
    mSafeStoreCore.addChange (theChange);
    
  }
    
  /**
   * The write goes to RAM first and is recorded afterwards; if the RAM write throws, no change is
   * recorded.
   */
  public void setFloats (long inOffset, float[] inFloats, int inFloatDelta, int inNFloats) {
    
    // perform operation on ram
    
    getRAMStore ().setFloats (inOffset, inFloats, inFloatDelta, inNFloats);
    
    // check for complete change
    
    if (getIsCompleteChange ()) {
      return;
    }
    
    // get change structure
    
    SetFloatsChange theChange = new SetFloatsChange (inOffset, inNFloats);
    
    // add the change
    
    mSafeStoreCore.addChange (theChange);
    
  }
  
  // add onto floats
  
  /**
   * Adds a number to the float at a given offset.
   * 
   * @param inOffset The absolute offset.
   * @param inValue The value to be added.
   */
  
  public void addToFloat (long inOffset, float inValue) {
    
    // perform operation on ram
    
    getRAMStore ().addToFloat (inOffset, inValue);
    
    // check for complete change
    
    if (getIsCompleteChange ()) {
      return;
    }
    
    // add the change
    
    mSafeStoreCore.addChange (new SetFloatsChange (inOffset, 1));
    
  }
  
  /**
   * Adds a value to the floats. Equivalent to
   * setFloats operations.
   * 
   * <pre>
   * 
   * for (long i = 0;i < inNFloats;i++) {
   *   
   *   inSafeStore.setFloat (i, inSafeStore.getFloat (i) + inValue);
   * 
   * }
   * 
   * </pre>
   * 
   * @param inOffset The start offset of the floats.
   * @param inNFloats The number of floats.
   * @param inValue The value to add.
   */

  public void addToFloats (long inOffset, long inNFloats, float inValue) {
    
    // perform operation on ram
    
    getRAMStore ().addToFloats (inOffset, inNFloats, inValue);
    
    // check for complete change
    
    if (getIsCompleteChange ()) {
      return;
    }
    
    // get change structure
    
    SetFloatsChange theChange = new SetFloatsChange (inOffset, inNFloats);
    
    // add the change
    
    mSafeStoreCore.addChange (theChange);
    
  }
  
  // storage growing methods
  
  /**
   * Truncates the store by the specific number of floats.
   * 
   * @param inNFloats The floats to truncate.
   */
  
  public void truncateBy (long inNFloats) {
    
    // perform operation on ram
    
    getRAMStore ().truncateBy (inNFloats);
    
    // check for complete change
    
    if (getIsCompleteChange ()) {
      return;
    }
    
    // get change structure
    
    TruncateByChange theChange = new TruncateByChange (inNFloats);
    
    // add the change
    
    mSafeStoreCore.addChange (theChange);
    
  }
  
  /**
   * Appends a given number of floats of data to the array. This
   * increases the number of floats accessible by the offet operation.
   * 
   * @param inNFloats The number of zeroed floats to append.
   */
  
  public void appendGap (long inNFloats) {
    
    // perform operation on ram
    
    getRAMStore ().appendGap (inNFloats);
    
    // check for complete change
    
    if (getIsCompleteChange ()) {
      return;
    }
    
    // get change structure
    
    AppendGapChange theChange = new AppendGapChange (inNFloats);
    
    // add the change
    
    mSafeStoreCore.addChange (theChange);
    
  }
  
  // model load method
    
  /**
   * Loads a SafeStore from the indicated persistent storage.
   * The RAM store is loaded from the first file name.
   * 
   * @param inFilename1 The first filename.
   * @param inFilename2 The second filename.
   * @return The newly loaded store.
   */

  public static FloatSafeStore load (String inFilename1, String inFilename2) {
    
    // local variables
    
    FloatRAMStore theRAMStore;
    FloatDiskStore theDiskStore1;
    FloatDiskStore theDiskStore2;
    
    // init fields
    
    theRAMStore = FloatRAMStore.load (inFilename1);
    // The RAM store and the first disk store are both loaded from the first file, so they start
    // out identical.
    theDiskStore1 = FloatDiskStore.load (inFilename1);
    theDiskStore2 = FloatDiskStore.load (inFilename2);
    
    // initialize store
    
    return (new FloatSafeStore (
      theRAMStore,
      theDiskStore1,
      theDiskStore2));
    
  }
  
  // sort interface
  
  /**
   * Returns an intramstore whose contents represent the
   * sort order of this store.
   *
   * @param inDescending The descending flag.
   * @return The sorted map.
   */
  
  public IntRAMStore getSortMap (boolean inDescending) {
    
    // get sort map
    
    return (getRAMStore ().getSortMap (inDescending));
    
  }
  
  /**
   * Returns an intramstore whose contents represent the
   * sort order of this store.
   *
   * @return The sorted map.
   */
  
  public IntRAMStore getSortMap () {
    
    return (getSortMap (false));
    
  }
  
}
