package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;

/**
 * Efficiently stores a large array of bytes, periodically saving to
 * disk such that in the event of a sudden failure (power outage,
 * system crash or just plain curse) you don't lose all of your data.
 */
public class ByteSafeStore
    extends ByteStoreCore
    implements SafeStoreInterface
{
    // Constants

    /**
     * The log name.
     */
    public static final String kLogName = "ByteSafeStore";

    // Classes

    /**
     * A class to describe a change to the safe store.
     */
    public class SetBytesChange
	extends SafeStoreCore.SafeChange
    {
	// Fields

	/**
	 * The number of bytes to change.
	 */
	private long mNBytes;

	// Constructor

	/**
	 * Constructs with the given starting offset and the number of
	 * bytes to change.
	 *
	 * @param inOffset the starting offset.
	 * @param inNBytes the number of bytes to change.
	 */
	public SetBytesChange(long inOffset, long inNBytes)
	{
	    // The inherited offset slot holds the start position here; the change spans mNBytes bytes
	    // from it.
	    super(inOffset);
	    this.mNBytes = inNBytes;
	}

	// SafeStoreCore.SafeChange Methods

	/**
	 * Updates the given disk store with the changed bytes from
	 * the in memory RAM store.
	 *
	 * @param inRAMStore the in memory byte store.
	 * @param inDiskStore a disk store to be updated.
	 */
	public void apply(RAMStoreInterface inRAMStore,
			  DiskStoreInterface inDiskStore)
	{
	    ((ByteDiskStore)inDiskStore).
		setBytes(this.getOffset(),
			 ((ByteRAMStore)inRAMStore).
			 getBytes(this.getOffset(),(int)this.mNBytes));
	}

	/**
	 * Rolls back the given ram store with the original unchanged
	 * bytes from the given disk store.
	 *
	 * @param inDiskStore a disk store.
	 * @param inRAMStore the on memory ram store to update.
	 */
	public void rollback(DiskStoreInterface inDiskStore,
			     RAMStoreInterface inRAMStore)
	{
	    ((ByteRAMStore)inRAMStore).
		setBytes(this.getOffset(),
			 ((ByteDiskStore)inDiskStore).
			 getBytes(this.getOffset(),(int)this.mNBytes));
	}
    }

    /**
     * A class to describe appending a gap to the safe store.
     */
    public class AppendGapChange
	extends SafeStoreCore.SafeChange
    {
	// Constructor

	/**
	 * Constructs with the given number of bytes.
	 *
	 * @param inNBytes the number of bytes in the gap.
	 */
	public AppendGapChange(long inNBytes)
	{
	    // The inherited offset slot holds the gap length rather than a position, so apply and
	    // rollback read it back as a byte count.
	    super(inNBytes);
	}

	// SafeStoreCore.SafeChange Methods

	/**
	 * Applies this change to the byte disk store.
	 *
	 * @param inRAMStore the on memory ram store which is already
	 * changed.
	 * @param inDiskStore the on disk store which is not yet
	 * changed.
	 */
	public void apply(RAMStoreInterface inRAMStore,
			  DiskStoreInterface inDiskStore)
	{
	    ((ByteDiskStore)inDiskStore).
		appendGap(this.getOffset());
	}

	/**
	 * Rolls back the given ram store by removing the appended gap.
	 *
	 * @param inDiskStore a disk store.
	 * @param inRAMStore the on memory ram store to update.
	 */
	public void rollback(DiskStoreInterface inDiskStore,
			     RAMStoreInterface inRAMStore)
	{
	    ((ByteRAMStore)inRAMStore).
		truncateBy(this.getOffset());
	}
    }

    /**
     * A class to describe truncating the store.
     */
    public class TruncateByChange
	extends SafeStoreCore.SafeChange
    {
	// Constructor

	/**
	 * Constructs with the given number of bytes.
	 *
	 * @param inNBytes the number of bytes to truncate.
	 */
	public TruncateByChange(long inNBytes)
	{
	    // As with the gap change, the offset slot carries the number of truncated bytes, not a
	    // position.
	    super(inNBytes);
	}

	// SafeStoreCore.SafeChange Methods

	/**
	 * Applies this change to the byte disk store.
	 *
	 * @param inRAMStore the on memory ram store which is already
	 * changed.
	 * @param inDiskStore the on disk store which is not yet
	 * changed.
	 */
	public void apply(RAMStoreInterface inRAMStore,
			  DiskStoreInterface inDiskStore)
	{
	    ((ByteDiskStore)inDiskStore).
		truncateBy(this.getOffset());
	}

	/**
	 * Rolls back the given ram store by appending a gap of the
	 * truncated size and refilling it from the given disk store.
	 *
	 * @param inDiskStore a disk store.
	 * @param inRAMStore the on memory ram store to update.
	 */
	public void rollback(DiskStoreInterface inDiskStore,
			     RAMStoreInterface inRAMStore)
	{
	    ByteRAMStore theRAMStore = (ByteRAMStore)inRAMStore;
	    ByteDiskStore theDiskStore = (ByteDiskStore)inDiskStore;
	    long theStart = theRAMStore.getSize();
	    theRAMStore.appendGap(this.getOffset());
	    long theNBytes = Math.min(this.getOffset(),
				      theDiskStore.getSize() - theStart);
	    if (theNBytes > 0) {
		theRAMStore.setBytes(theStart,
				     theDiskStore.getBytes(theStart,(int)theNBytes));
	    }
	}
    }

    // Fields

    /**
     * The underlying safe store implementation.
     */
    private SafeStoreCore mSafeStoreCore = null;

    // Constructor

    /**
     * Constructs with the given in memory ram store and the two
     * disk stores. We store the ram store and two disk copies so
     * that the data is saved in three places if anything should
     * happen.
     *
     * @param inRAMStore an in memory ram store which should be the
     * same as the disk versions.
     * @param inDiskStore1 the first disk store.
     * @param inDiskStore2 the second disk store.
     */
    public ByteSafeStore(ByteRAMStore inRAMStore,
			 ByteDiskStore inDiskStore1,
			 ByteDiskStore inDiskStore2)
    {
	// The RAM store is expected to match both disk stores on entry; nothing here compares them, so
	// a mismatch only shows up in sanityCheck.
	this.mSafeStoreCore = new SafeStoreCore(inRAMStore,inDiskStore1,inDiskStore2);
    }

    /**
     * Constructs a new one with the given disk store filenames and
     * a new ram store of the given initial capacity, and marks a
     * complete change.
     *
     * @param inFilename1 the first filename.
     * @param inFilename2 the second filename.
     * @param inInitialCapacity the initial capacity.
     */
    public ByteSafeStore(String inFilename1,
			 String inFilename2,
			 long inInitialCapacity)
    {
	// The RAM store and both disk stores are created fresh, so no change log yet describes how the
	// disk copies relate to the RAM copy.
	this(new ByteRAMStore(inInitialCapacity),
	     new ByteDiskStore(inFilename1),
	     new ByteDiskStore(inFilename2));
	// Marking a complete change makes the first applyChanges rewrite each disk store whole and
	// reopen it, rather than replaying individual changes.
	this.setCompleteChange();
    }

    /**
     * Finalize. Closes the store.
     */
    protected void finalize()
	throws Throwable
    {
	// Calling close here is harmless if the store was already closed, because close clears the
	// core and then skips it.
	this.close();
	super.finalize();
    }

    /**
     * Close gracefully, closing and releasing the underlying core.
     */
    public void close()
    {
	// The core is set to null after closing, so a second close does nothing; every other method
	// needs the core and will fail with a null pointer once closed.
	if (this.mSafeStoreCore != null) {
	    this.mSafeStoreCore.close();
	    this.mSafeStoreCore = null;
	}
    }

    /**
     * Returns the ram store.
     *
     * @return the ram store.
     */
    private ByteRAMStore getRAMStore()
    {
	return (ByteRAMStore)this.mSafeStoreCore.getRAMStore();
    }

    /**
     * Returns the first disk store.
     *
     * @return the first disk store.
     */
    private ByteDiskStore getDiskStore1()
    {
	return (ByteDiskStore)this.mSafeStoreCore.getDiskStore1();
    }

    /**
     * Returns the second disk store.
     *
     * @return the second disk store.
     */
    private ByteDiskStore getDiskStore2()
    {
	return (ByteDiskStore)this.mSafeStoreCore.getDiskStore2();
    }

    /**
     * Returns the first disk store filename.
     *
     * @return the first disk store filename.
     */
    public String getFilename1()
    {
	return this.mSafeStoreCore.getFilename1();
    }

    /**
     * Returns the second disk store filename.
     *
     * @return the second disk store filename.
     */
    public String getFilename2()
    {
	return this.mSafeStoreCore.getFilename2();
    }

    /**
     * Returns the current version of this store.
     *
     * @return the current version.
     */
    public long getVersion()
    {
	return this.mSafeStoreCore.getVersion();
    }

    /**
     * Returns the size of this store.
     *
     * @return the size.
     */
    public long getSize()
    {
	return this.getRAMStore().getSize();
    }

    /**
     * Returns the memory usage.
     *
     * @return the memory usage.
     */
    public long getMemory()
    {
	// one object reference field
	long theFieldMemory = 8L;

	// The estimate counts one object reference field for this object, plus whatever the core
	// reports for the three stores.
	long theMemory = Allocate.getObjectMemory(theFieldMemory) +
	    this.mSafeStoreCore.getMemory();
	return theMemory;
    }

    /**
     * Returns the byte slices in memory.
     *
     * @return the byte slices.
     */
    public byte[][] dangerousGetSlices()
    {
	// The slices come straight from the RAM store, so writing through them bypasses the change log
	// and the disk copies will not see it.
	return this.getRAMStore().dangerousGetSlices();
    }

    /**
     * Clears changes.
     */
    public void clearChanges()
    {
	this.mSafeStoreCore.clearChanges();
    }

    /**
     * Returns whether there is a complete change or not.
     *
     * @return true if there is a complete change.
     */
    public boolean getIsCompleteChange()
    {
	return this.mSafeStoreCore.getIsCompleteChange();
    }

    /**
     * Sets that the complete change is necessary.
     */
    public void setCompleteChange()
    {
	this.mSafeStoreCore.setCompleteChange();
    }

    /**
     * Sets that the complete change is necessary and sets the ram
     * store to the given one.
     *
     * @param inRAMStore the ram store.
     */
    public void setCompleteChange(RAMStoreInterface inRAMStore)
    {
	this.mSafeStoreCore.setCompleteChange(inRAMStore);
    }

    /**
     * Applies the changes to the disk store referred to by the
     * boolean parameter.
     *
     * @param inVersion this version.
     * @param inFirstDiskStore the first disk store if true
     * otherwise second.
     */
    public void applyChanges(long inVersion,
			     boolean inFirstDiskStore)
    {
	// The core applies the logged changes first; on a complete change the rewritten file for the
	// chosen disk is then loaded again and swapped in.
	this.mSafeStoreCore.applyChanges(inVersion,inFirstDiskStore);
	// Reopening from the filename of the disk just written keeps the in-memory disk store
	// consistent with the file.
	if (this.getIsCompleteChange()) {
	    if (inFirstDiskStore) {
		this.mSafeStoreCore.
		    applyReopen(inFirstDiskStore,
				ByteDiskStore.load(this.getFilename1()));
	    }
	    else {
		this.mSafeStoreCore.
		    applyReopen(inFirstDiskStore,
				ByteDiskStore.load(this.getFilename2()));
	    }
	}
    }

    /**
     * Rolls back the changes. On a complete change, reloads the ram
     * store from the second disk file.
     */
    public void rollbackChanges()
    {
	// On a complete change there is no per-change log to undo, so the RAM store is reloaded whole
	// from the second file instead.
	this.mSafeStoreCore.rollbackChanges();
	if (this.getIsCompleteChange()) {
	    this.mSafeStoreCore.
		rollbackReopen(ByteRAMStore.load(this.getFilename2()));
	}
    }

    /**
     * Takes a snapshot.
     *
     * @param inFilename the filename of the snapshot.
     * @param inSafeStoreSnapshot the snapshot to save this in.
     */
    public void takeSnapshot(String inFilename,
			     SafeStoreSnapshot inSafeStoreSnapshot)
    {
	// A copy of the RAM store is passed, so later writes to this store do not alter the snapshot.
	inSafeStoreSnapshot.
	    addStoreCopy(inFilename,
			 this.mSafeStoreCore.getVersion(),
			 new ByteRAMStore(this.getRAMStore()));
    }

    /**
     * Safe store sanity check. Checks the ram store against the two
     * disk stores.
     *
     * @param inQuick skips the byte by byte comparison if true.
     * @param inRepair whether to repair, passed to the core check.
     *
     * @return true if sane.
     */
    public boolean sanityCheck(boolean inQuick,boolean inRepair)
    {
	boolean theSane = true;

	// The core check runs in every mode; the byte comparison below only runs when inQuick is
	// false.
	theSane &= this.mSafeStoreCore.sanityCheck(inQuick,inRepair);

	if (!inQuick) {
	    // compare the bytes of the ram store with the two disk
	    // stores

	    byte[] theSlice = ByteSlice.newSlice();
	    ByteRAMStore theRAMStore = this.getRAMStore();
	    ByteDiskStore theDiskStore1 = this.getDiskStore1();
	    ByteDiskStore theDiskStore2 = this.getDiskStore2();
	    // Only the common prefix of the three stores is compared; a difference in size alone is
	    // left to the core check.
	    long theMinSize =
		Math.min(Math.min(theRAMStore.getSize(),
				  theDiskStore1.getSize()),
			 theDiskStore2.getSize());
	    try {
		// Example: a minimum size of 150000 gives 2 full slices of 65536 bytes, then a partial
		// slice of 18928 bytes.
		long theNFullSlices = theMinSize / ByteStoreCore.kByteSliceSize;

		// check the full slices

		long theOffset = 0;
		for (int i = 0; i < theNFullSlices; i++) {
		    theRAMStore.
			getBytes(theOffset,
				 theSlice,0,ByteStoreCore.kByteSliceSize);
		    // One buffer read from RAM is compared with both disks, and a failure is logged
		    // without saying which disk differs.
		    if (!(theDiskStore1.
			  equalsBytes(theOffset,
				      theSlice,0,ByteStoreCore.kByteSliceSize) &&
			  theDiskStore2.
			  equalsBytes(theOffset,
				      theSlice,0,ByteStoreCore.kByteSliceSize))) {
			EventLog.
			    logError(kLogName,
				     this.getFilename1() +
				     " slice " + i + " does not match RAM version");
			theSane = false;
		    }
		    theOffset += ByteStoreCore.kByteSliceSize;
		}

		// check the partial slice

		int theRemainingNBytes = (int)(theMinSize - theOffset);
		if (theRemainingNBytes > 0) {
		    theRAMStore.getBytes(theOffset,theSlice,0,theRemainingNBytes);
		    if (!(theDiskStore1.equalsBytes(theOffset,theSlice,0,theRemainingNBytes) &&
			  theDiskStore2.equalsBytes(theOffset,theSlice,0,theRemainingNBytes))) {
			EventLog.
			    logError(kLogName,
				     this.getFilename1() +
				     " partial slice " + theNFullSlices +
				     " does not match RAM version");
			theSane = false;
		    }
		}
	    }
	    finally {
		// The slice is recycled in finally so it goes back to the pool even when a read throws.
		ByteSlice.recycleSlice(theSlice);
	    }
	}
	return theSane;
    }

    // ByteStoreCore Methods

    /**
     * Returns the byte at the given offset. Delegates to
     * underlying ram store implementation.
     *
     * @param inOffset the offset.
     *
     * @return the byte at the given offset.
     */
    public byte getByte(long inOffset)
    {
	return this.getRAMStore().getByte(inOffset);
    }

    /**
     * Gets many bytes starting at the given offset. Delegates to
     * underlying ram store implementation.
     *
     * @param inOffset the offset.
     * @param ioBytes the buffer to access.
     * @param inByteDelta the byte delta within the buffer.
     * @param inNBytes the number of bytes to get.
     */
    public void getBytes(long inOffset,byte[] ioBytes,int inByteDelta,
			 int inNBytes)
    {
	this.getRAMStore().getBytes(inOffset,ioBytes,inByteDelta,inNBytes);
    }

    /**
     * Gets the byte ram store but contiguous bytes at the given offset.
     * Delegates to underlying ram store implementation.
     *
     * @param inOffset the offset.
     * @param inNBytes the number of bytes.
     *
     * @return a ram store of those bytes.
     */
    public ByteRAMStore getByteRAMStore(long inOffset,long inNBytes)
    {
	return this.getRAMStore().getByteRAMStore(inOffset,inNBytes);
    }

    /**
     * Sets the byte at the given offset. Delegates to
     * underlying ram store implementation.
     *
     * @param inOffset the offset.
     * @param inByte the byte to set.
     */
    public void setByte(long inOffset,byte inByte)
    {
	this.getRAMStore().setByte(inOffset,inByte);
	// During a complete change every disk is rewritten whole, so single changes are not logged;
	// the same rule holds for each mutator below.
	if (!this.getIsCompleteChange()) {
	    // Logging only the offset and length is enough because apply copies the current RAM bytes
	    // at commit time.
	    this.mSafeStoreCore.addChange(new SetBytesChange(inOffset,1));
	}
    }

    /**
     * Sets the given byte at the given offset, for the given number
     * of copies. Delegates to underlying implementation.
     *
     * @param inOffset the offset.
     * @param inByte the byte.
     * @param inNCopies the number of copies.
     */
    public void setBytes(long inOffset,byte inByte,long inNCopies)
    {
	this.getRAMStore().setBytes(inOffset,inByte,inNCopies);
	if (!this.getIsCompleteChange()) {
	    this.mSafeStoreCore.addChange(new SetBytesChange(inOffset,inNCopies));
	}
    }

    /**
     * Sets the byte store at the given offset, for the given number
     * of bytes. Delegates to underlying implementation.
     *
     * @param inOffset the offset.
     * @param inBytes the buffer to access.
     * @param inByteDelta the byte delta within the buffer.
     * @param inNBytes the number of bytes.
     */
    public void setBytes(long inOffset,byte[] inBytes,int inByteDelta,
			 int inNBytes)
    {
	this.getRAMStore().setBytes(inOffset,inBytes,inByteDelta,inNBytes);
	if (!this.getIsCompleteChange()) {
	    this.mSafeStoreCore.addChange(new SetBytesChange(inOffset,inNBytes));
	}
    }

    /**
     * Add to the single byte at the offset. Delegated to the
     * underlying RAM store implementation.
     *
     * @param inOffset the offset.
     * @param inValue the byte value.
     */
    public void addToByte(long inOffset,byte inValue)
    {
	this.getRAMStore().addToByte(inOffset,inValue);
	if (!this.getIsCompleteChange()) {
	    this.mSafeStoreCore.addChange(new SetBytesChange(inOffset,1));
	}
    }

    /**
     * Adds the given byte value to each of the bytes from the offset
     * to the offset plus the number of bytes. Delegates to
     * underlying ram store implementation.
     *
     * @param inOffset the offset.
     * @param inNBytes the number of bytes.
     * @param inValue the value to add to each byte.
     */
    public void addToBytes(long inOffset,long inNBytes,byte inValue)
    {
	this.getRAMStore().addToBytes(inOffset,inNBytes,inValue);
	if (!this.getIsCompleteChange()) {
	    // The whole range is logged because the add has changed each byte in RAM.
	    this.mSafeStoreCore.addChange(new SetBytesChange(inOffset,inNBytes));
	}
    }

    /**
     * Truncates the given number of bytes from the store. Delegates
     * to underlying RAMStore implementation.
     *
     * @param inNBytes the number of bytes to truncate.
     */
    public void truncateBy(long inNBytes)
    {
	this.getRAMStore().truncateBy(inNBytes);
	if (!this.getIsCompleteChange()) {
	    // Rollback of this change appends the same number of bytes again and refills them from the
	    // disk store, which still holds the truncated bytes.
	    this.mSafeStoreCore.addChange(new TruncateByChange(inNBytes));
	}
    }

    /**
     * Appends the given number of bytes to the store. Delegates
     * to underlying RAMStore implementation.
     *
     * @param inNBytes the number of bytes to append to the store.
     */
    public void appendGap(long inNBytes)
    {
	this.getRAMStore().appendGap(inNBytes);
	if (!this.getIsCompleteChange()) {
	    this.mSafeStoreCore.addChange(new AppendGapChange(inNBytes));
	}
    }

    /**
     * Loads a safe store from the given filenames.
     *
     * @param inFilename1 the first filename.
     * @param inFilename2 the second filename.
     *
     * @return the loaded safe store.
     */
    public static ByteSafeStore load(String inFilename1,
				     String inFilename2)
    {
	// The RAM store is loaded from the first file, so the first disk copy is the source of truth
	// on startup.
	ByteRAMStore theRAMStore = ByteRAMStore.load(inFilename1);
	ByteDiskStore theDiskStore1 = ByteDiskStore.load(inFilename1);
	ByteDiskStore theDiskStore2 = ByteDiskStore.load(inFilename2);
	return new ByteSafeStore(theRAMStore,theDiskStore1,theDiskStore2);
    }

    /**
     * Returns an IntRAMStore of indices of locations in sorted
     * order. Delegates to the underlying ram store implementation.
     *
     * @param inDescending true if descending (otherwise ascending).
     *
     * @return the sorted map of indices.
     */
    public IntRAMStore getSortMap(boolean inDescending)
    {
	return this.getRAMStore().getSortMap(inDescending);
    }

    /**
     * Returns the ascending sort map.
     *
     * @return the ascending sort map.
     */
    public IntRAMStore getSortMap()
    {
	return this.getSortMap(false);
    }
}
