package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
* The core implementation of the <code>SafeStoreInterface</code> interface.
*/

public class  SafeStoreCore implements SafeStoreInterface
{

public static final String  kLogName = "SafeStoreCore";

/**
 * One recorded change; changes form a circular singly linked list owned by SafeStoreCore.
 */
public static abstract class  SafeChange
{
  private long  mOffset;
  private SafeChange  mNextChange;
  public SafeChange (long inOffset)
  {
    mOffset = inOffset;
    mNextChange = null;
  }
  public long  getOffset ()
  { return mOffset; }
  public SafeChange  getNextChange ()
  {
    return mNextChange;
  }
  public void  setNextChange (SafeChange inChange)
  {
    mNextChange = inChange;
  }
  /**
   * Writes this change from the RAM store to the given disk store.
   */
  public abstract void  apply (RAMStoreInterface inRAMStore,
                               DiskStoreInterface inDiskStore);
  /**
   * Undoes this change in the RAM store, reading the old data from the given disk store.
   */
  public abstract void  rollback (DiskStoreInterface inDiskStore,
                                  RAMStoreInterface inRAMStore);
  public String toString (String inAction, String inParam, String inFilename)
  {
    return ReportUtils.blanks (6)
           + ReportUtils.rightPad (inAction, 12)
           + ReportUtils.leftPad (mOffset, 10)
           + ReportUtils.leftPad (inParam, 10)
           + "  " + inFilename;
  }
  public String toString (String inAction, long inParam, String inFilename)
  { return toString (inAction, String.valueOf (inParam), inFilename); }
  public String toString (String inAction, String inFilename)
  { return toString (inAction, "", inFilename); }
}

private RAMStoreInterface  mRAMStore;
private DiskStoreInterface mDiskStore1;
private DiskStoreInterface mDiskStore2;
private String             mFilename1;
private String             mFilename2;
private long               mVersion;
private boolean            mCompleteChange;
private SafeChange         mLastChange;
private int                mNChanges;

/**
* Creates a safe store given a ram store and two disk stores.
*/

public SafeStoreCore (RAMStoreInterface inRAMStore,
                  DiskStoreInterface inDiskStore1,
                  DiskStoreInterface inDiskStore2)
{
  // Fields are cleared first so close, through finalize, sees nulls if the checks below throw.
  mRAMStore      = null;
  mDiskStore1    = null;
  mDiskStore2    = null;
  mFilename1     = null;
  mFilename2     = null;
  mVersion       = -1;
  mCompleteChange = false;
  mLastChange    = null;
  mNChanges      = 0;

  if (inRAMStore == null || inDiskStore1 == null || inDiskStore2 == null)
    throw new RuntimeException ("Store missing");

  mRAMStore      = inRAMStore;
  mDiskStore1    = inDiskStore1;
  mDiskStore2    = inDiskStore2;
  mFilename1     = inDiskStore1.getFilename ();
  mFilename2     = inDiskStore2.getFilename ();
  // Both disk stores must name different files; committing writes one while the other keeps the
  // old data.
  if (mFilename1.equals (mFilename2))
    throw new RuntimeException ("Stores overlap");
}

/**
 * Closes the stores when the object is collected; close can run more than once since it nulls each
 * field.
 */
protected void finalize() throws Throwable
{
  close ();
  super.finalize();
}

/**
* Closes the RAM store and both disk stores.  Do not access store after
* calling this method.
*/

public void  close ()
{
  if (mRAMStore != null)
  {
    mRAMStore.close ();
    mRAMStore = null;
  }
  if (mDiskStore1 != null)
  {
    mDiskStore1.close ();
    mDiskStore1 = null;
  }
  if (mDiskStore2 != null)
  {
    mDiskStore2.close ();
    mDiskStore2 = null;
  }
  mFilename1  = null;
  mFilename2  = null;
}

/**
* Returns current ram store, if not null.
*/

public RAMStoreInterface  getRAMStore ()
{ return mRAMStore; }

/**
* Returns current disk store, if not null.
*/

public DiskStoreInterface  getDiskStore1 ()
{ return mDiskStore1; }

/**
* Returns current disk store, if not null.
*/

public DiskStoreInterface  getDiskStore2 ()
{ return mDiskStore2; }

/**
* Returns filename of first disk store.
*/

public String  getFilename1 ()
{ return mFilename1; }

/**
* Returns filename of second disk store.
*/

public String  getFilename2 ()
{ return mFilename2; }

/**
* Returns the current version of the store.
*/

public long  getVersion ()
{ return mVersion; }

/**
* Returns the size of the store.
*/

public long  getSize ()
{
  return mRAMStore.getSize ();
}

public long  getMemory ()
{
  // Estimated field sizes: eight references or longs, one boolean, one int.
  long theFieldMemory = 8 + 8 + 8 + 8
                        + 8 + 8 + 1 + 8 + 4;
  long theMemory = Allocate.getObjectMemory (theFieldMemory)
                   + mRAMStore.getMemory ()
                   + (mDiskStore1 != null ? mDiskStore1.getMemory () : 0)
                   + (mDiskStore2 != null ? mDiskStore2.getMemory () : 0);
  return theMemory;
}

/**
* Returns true if a change requires a complete copy of the RAM data to disk.
*/

public boolean  getIsCompleteChange ()
{
  return mCompleteChange;
}

/**
* Sets change type to complete, requiring full copy of RAM data
* to disk at commit time.
*/

public void  setCompleteChange ()
{
  if (! mCompleteChange)
  {
    // A complete change closes both disk stores and drops recorded changes; applyChanges then
    // writes the whole RAM store and requires the chosen disk store to be null.
    mDiskStore1.close ();
    mDiskStore1 = null;
    mDiskStore2.close ();
    mDiskStore2 = null;
    clearChanges ();
    mCompleteChange = true;
  }
}

/**
* Sets change type to complete, requiring full copy of RAM data
* to disk at commit time.  Replaces given ram store.
*/

public void  setCompleteChange (RAMStoreInterface inRAMStore)
{
  // The new RAM store replaces the old one without closing it.
  mRAMStore = inRAMStore;
  setCompleteChange ();
}

/**
* Clears anything recorded about uncommitted changes.
*/

public void  clearChanges ()
{
  // Links are broken one by one so the circular list does not stay reachable through any single
  // change.
  mCompleteChange = false;
  SafeChange theChange = mLastChange;
  while (theChange != null)
  {
    SafeChange theNextChange = theChange.getNextChange ();
    theChange.setNextChange (null);
    theChange = theNextChange;
  }
  mLastChange = null;
  mNChanges = 0;
}

/**
* Adds SafeChange to list of uncommitted changes.
*/

public void  addChange (SafeChange inChange)
{
  // mLastChange is the newest change and its next link is the oldest; a single change links to
  // itself.
  if (mLastChange == null)
    inChange.setNextChange (inChange);
  else
  {
    inChange.setNextChange (mLastChange.getNextChange ());
    mLastChange.setNextChange (inChange);
  }
  mLastChange = inChange;
  ++mNChanges;
  if (mNChanges % 1000 == 0)
  {
    System.out.println ("How can this be???");
    mNChanges = mNChanges;
  }
}

/**
* Writes the uncommitted changes to the chosen disk store, or stores the
* whole RAM store there for a complete change.
*/

public void  applyChanges (long inVersion, boolean inFirstDiskStore)
{
  if (getIsCompleteChange ())
  {
    // The version is set only when something is written; with no changes it stays as it was.
    mVersion = inVersion;
    if (inFirstDiskStore)
    {
      if (mDiskStore1 != null)
        throw new RuntimeException ("Disk store 1 still exists");
      mRAMStore.store (mFilename1);
    }
    else
    {
      if (mDiskStore2 != null)
        throw new RuntimeException ("Disk store 2 still exists");
      mRAMStore.store (mFilename2);
    }
  }
  else if (mLastChange != null)
  {
    mVersion = inVersion;
    DiskStoreInterface theDiskStore;
    if (inFirstDiskStore)
      theDiskStore = mDiskStore1;
    else
      theDiskStore = mDiskStore2;
    if (theDiskStore == null)
      throw new RuntimeException ("Disk store missing");
    // The list is circular; the change after the last one is the oldest.
    SafeChange theChange = mLastChange;
    do
    {
      theChange = theChange.getNextChange ();
      theChange.apply (mRAMStore, theDiskStore);
    }
    while (theChange != mLastChange);
  }
}

/**
* Sets the current disk store to the one given -- used to reattach a closed disk store
* during committing.
*/

public void  applyReopen (boolean inFirstDiskStore, DiskStoreInterface inDiskStore)
{
  if (inFirstDiskStore)
    mDiskStore1 = inDiskStore;
  else
    mDiskStore2 = inDiskStore;
}

/**
* Rolls back uncommitted changes.  This includes applying changes in reverse,
* from the second disk store, until the RAM data is synchronized back with the
* original disk data.
*/

public void  rollbackChanges ()
{
  if (getIsCompleteChange ())
  {
    // The RAM store is dropped after a complete change; rollbackReopen must supply a new one
    // before further use.
    mRAMStore.close ();
    mRAMStore = null;
  }
  else if (mDiskStore2 == null)
    throw new RuntimeException ("Disk store missing");
  else if (mLastChange != null)
  {
    // The circle is copied out oldest first and then undone newest first, so each undo sees the
    // state its change left.
    ArrayList theChangeList = new ArrayList ();
    SafeChange theChange = mLastChange.getNextChange ();
    theChangeList.add (theChange);
    while (theChange != mLastChange)
    {
      theChange = theChange.getNextChange ();
      theChangeList.add (theChange);
    }
    int  i;
    for (i=theChangeList.size ()-1; i>=0; --i)
      ((SafeChange)theChangeList.get (i)).rollback (mDiskStore2, mRAMStore);
  }
}

/**
* Replaces the RAM store after rolling back a complete change.
*/

public void  rollbackReopen (RAMStoreInterface inRAMStore)
{
  mRAMStore = inRAMStore;
}

/**
* Snapshots are not supported; always throws.
*/

public void  takeSnapshot (String inFilename, SafeStoreSnapshot ioSafeStoreSnapshot)
{
  throw new RuntimeException ("Not implemented");
}

public boolean  sanityCheck (boolean inQuick, boolean inRepair)
{
  boolean theSane = true;

  // Only sizes are compared; a null disk store is skipped. The quick and repair flags are ignored.
  if (mDiskStore1 != null && mRAMStore.getSize () != mDiskStore1.getSize ())
  {
    EventLog.logError (kLogName, getFilename1 ()
                               + " size does not match RAM version: "
                               + mDiskStore1.getSize ()
                               + " != " + mRAMStore.getSize ());
    theSane = false;
  }

  if (mDiskStore2 != null && mRAMStore.getSize () != mDiskStore2.getSize ())
  {
    EventLog.logError (kLogName, getFilename2 ()
                               + " size does not match RAM version: "
                               + mDiskStore2.getSize ()
                               + " != " + mRAMStore.getSize ());
    theSane = false;
  }

  return theSane;
}

}  /* end of class SafeStoreCore */
