package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;

/**
 * Each instance of this class represents a restartable disk-backed store
 * of ints.
 */
public class IntSafeStore extends IntStoreCore implements SafeStoreInterface {

    /**
     * Create this store from previously created in-memory and on-disk ints.
     */
    public IntSafeStore(IntRAMStore theRAMStore, IntDiskStore theDiskStore1,
                        IntDiskStore theDiskStore2) {
        // The RAM store answers every read; the two disk stores only receive changes or serve as
        // the reference for rollback and the sanity check.
        mSafeStoreCore = new SafeStoreCore(theRAMStore, theDiskStore1,
            theDiskStore2);
    }

    /**
     * Create this store with no ints and the given disk store names.
     */
    public IntSafeStore(String theFilename1, String theFilename2,
                        long theInitialCapacity) {
        this(new IntRAMStore(theInitialCapacity),
            new IntDiskStore(theFilename1), new IntDiskStore(theFilename2));
        // A new store starts in complete-change mode. While that mode is set, the mutators below
        // record no per-edit changes.
        setCompleteChange();
    }

    /** Close this SafeStore to free resources. */
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /** Close this SafeStore to free resources. */
    public void close() {
        // Nulling the core makes a second close, such as the one from finalize after an explicit
        // close, do nothing. Any other method called after close fails on the null core.
        if (mSafeStoreCore != null) {
            mSafeStoreCore.close();
            mSafeStoreCore = null;
        }
    }

    /** Return this object's IntRAMStore. */
    private IntRAMStore getRAMStore() {
        return (IntRAMStore) mSafeStoreCore.getRAMStore();
    }

    /** Return this object's IntDiskStore 1. */
    private IntDiskStore getDiskStore1() {
        return (IntDiskStore) mSafeStoreCore.getDiskStore1();
    }

    /** Return this object's IntDiskStore 2. */
    private IntDiskStore getDiskStore2() {
        return (IntDiskStore) mSafeStoreCore.getDiskStore2();
    }

    /** Return this object's #1 diskstore filename. */
    public String getFilename1() {
        return mSafeStoreCore.getFilename1();
    }

    /** Return this object's #2 diskstore filename. */
    public String getFilename2() {
        return mSafeStoreCore.getFilename2();
    }

    /** Return the number of ints stored by this object. */
    public long getSize() {
        return getRAMStore().getSize();
    }

    /** Get the memory used by this object. NOT the size on disk. */
    public long getMemory() {
        // This class has one instance field, the core reference, counted here as 8 bytes. The
        // core's own memory is added on top.
        final long theFieldMemory = 8L;
        final long theMemory = Allocate.getObjectMemory(theFieldMemory)
            + mSafeStoreCore.getMemory();
        return theMemory;
    }

    /** Return the internal data structure directly. DANGEROUS! */
    public int[][] dangerousGetSlices() {
        return getRAMStore().dangerousGetSlices();
    }

    /** Clear the list of changes. */
    public void clearChanges() {
        mSafeStoreCore.clearChanges();
    }

    /** Return true iff these are complete changes. */
    public boolean getIsCompleteChange() {
        return mSafeStoreCore.getIsCompleteChange();
    }

    /** Set these complete changes rather than partial changes. */
    public void setCompleteChange() {
        mSafeStoreCore.setCompleteChange();
    }

    /** Set these complete changes, rather than partial changes, using
     * the given RAMStore. */
    public void setCompleteChange(RAMStoreInterface theRAMStore) {
        mSafeStoreCore.setCompleteChange(theRAMStore);
    }

    /** Apply the list of changes to the chosen disk store, reopening that
     * disk store if the changes are complete. */
    public void applyChanges(long theVersion, boolean theUseFirstDiskstore) {
        mSafeStoreCore.applyChanges(theVersion, theUseFirstDiskstore);
        // After a complete change the chosen disk store is reopened from its file, so the held
        // IntDiskStore matches the rewritten file.
        if (getIsCompleteChange()) {
            if (theUseFirstDiskstore) {
                mSafeStoreCore.applyReopen(theUseFirstDiskstore,
                    IntDiskStore.load(getFilename1()));
            } else {
                mSafeStoreCore.applyReopen(theUseFirstDiskstore,
                    IntDiskStore.load(getFilename2()));
            }
        }
    }

    /** Rollback the changes; complete changes reload the RAM data from
     * disk store 2. */
    public void rollbackChanges() {
        mSafeStoreCore.rollbackChanges();
        if (getIsCompleteChange()) {
            // Disk store 2 is the reference copy for a complete rollback, so the RAM data is
            // reloaded from filename 2.
            mSafeStoreCore.rollbackReopen(IntRAMStore.load(getFilename2()));
        }
    }

    /** Make a snapshot of this object, and store it in the given snapshot. */
    public void takeSnapshot(String theVersionName,
                             SafeStoreSnapshot theSafeStoreSnapshot) {
        // The RAM store is copied so that later edits to this store do not alter the snapshot.
        theSafeStoreSnapshot.addStoreCopy(theVersionName,
            mSafeStoreCore.getVersion(), new IntRAMStore(getRAMStore()));
    }

    /** Test this store to see if it is consistent. */
    public boolean sanityCheck(boolean theQuick, boolean theRepair) {
        boolean theSane = true;
        // The core check runs even in quick mode, and &= keeps any earlier false.
        theSane &= mSafeStoreCore.sanityCheck(theQuick, theRepair);
        if (!theQuick) {
            final int[] theSlice = IntSlice.newSlice();
            final IntRAMStore theRAMStore = getRAMStore();
            final IntDiskStore theDiskStore1 = getDiskStore1();
            final IntDiskStore theDiskStore2 = getDiskStore2();
            // Only the first min-size ints are compared, so extra ints at the end of any one store
            // are not examined here. For example, sizes 40000, 40000 and 39000 give 39000 ints:
            // two full slices (32768 ints) and a partial slice of 6232.
            final long theMinSize = Math.min(Math.min(theRAMStore.getSize(),
                theDiskStore1.getSize()),
                theDiskStore2.getSize());
            // The finally block returns the slice to its pool even if a read throws.
            try {
                final long theNFullSlices = theMinSize / kIntSliceSize;
                long theOffset = 0;
                // Match each full Slice
                for (int i = 0; i < theNFullSlices; i ++) {
                    // Both disk stores are compared against the same RAM slice, so a mismatch in
                    // either marks the slice bad.
                    theRAMStore.getInts(theOffset, theSlice, 0, kIntSliceSize);
                    if (!theDiskStore1.equalsInts(theOffset,
                        theSlice, 0, kIntSliceSize)
                        || !theDiskStore2.equalsInts(theOffset,
                            theSlice, 0, kIntSliceSize)) {
                        EventLog.logError(kLogName, getFilename1() + " slice " + i
                            + " does not match RAM version");
                        theSane = false;
                    }
                    theOffset += kIntSliceSize;
                }
                // Match the remaining partial slice
                final int theRemainingNInts = (int) (theMinSize - theOffset);
                if (theRemainingNInts > 0) {
                    theRAMStore.getInts(theOffset, theSlice, 0,
                        theRemainingNInts);
                    if (!theDiskStore1.equalsInts(theOffset,
                        theSlice, 0, theRemainingNInts)
                        || !theDiskStore2.equalsInts(theOffset,
                            theSlice, 0, theRemainingNInts)) {
                        EventLog.logError(kLogName, getFilename1() + " partial slice "
                            + theNFullSlices + " does not match RAM version");
                        theSane = false;
                    }
                }
            }
            finally {
                IntSlice.recycleSlice(theSlice);
            }
        }
        return theSane;
    }

    // Set storage

    /** Get an Int. */
    public int getInt(long theOffset) {
        return getRAMStore().getInt(theOffset);
    }

    /** Get an array of Ints. */
    public void getInts(long theOffset, int[] theInts, int theIntDelta,
                        int theNInts) {
        getRAMStore().getInts(theOffset, theInts, theIntDelta, theNInts);
    }

    /** Return a new IntRAMStore with a range of Ints. */
    public IntRAMStore getIntRAMStore(long theOffset, long theNInts) {
        return getRAMStore().getIntRAMStore(theOffset, theNInts);
    }

    /** Set an Int. */
    public void setInt(long theOffset, int theInt) {
        getRAMStore().setInt(theOffset, theInt);
        // Only partial-change mode records a change. A change holds an offset and a count, not
        // values, and apply reads the current RAM values. So several edits to one offset all copy
        // the latest value.
        if (!getIsCompleteChange()) {
            mSafeStoreCore.addChange(new SetIntsChange(theOffset, 1));
        }
    }

    /** Set an array of Ints. */
    public void setInts(long theOffset, int theInt, long theNCopies) {
        getRAMStore().setInts(theOffset, theInt, theNCopies);
        if (!getIsCompleteChange()) {
            mSafeStoreCore.addChange(new SetIntsChange(theOffset, theNCopies));
        }
    }

    /** Set an array of Ints. */
    public void setInts(long theOffset, int[] theInts, int theIntDelta,
                        int theNInts) {
        getRAMStore().setInts(theOffset, theInts, theIntDelta, theNInts);
        if (!getIsCompleteChange()) {
            mSafeStoreCore.addChange(new SetIntsChange(theOffset, theNInts));
        }
    }

    /** Add to an Int. */
    public void addToInt(long theOffset, int theValue) {
        // An add is recorded as a set of the same range, because apply copies the resulting RAM
        // value.
        getRAMStore().addToInt(theOffset, theValue);
        if (!getIsCompleteChange()) {
            mSafeStoreCore.addChange(new SetIntsChange(theOffset, 1));
        }
    }

    /** Add to an array of Ints. */
    public void addToInts(long theOffset, long theNInts, int theValue) {
        getRAMStore().addToInts(theOffset, theNInts, theValue);
        if (!getIsCompleteChange()) {
            mSafeStoreCore.addChange(new SetIntsChange(theOffset, theNInts));
        }
    }

    /** Truncate this store by the given number of ints. */
    public void truncateBy(long theNInts) {
        // RAM is changed first. The recorded change only replays the size change on disk or undoes
        // it in RAM.
        getRAMStore().truncateBy(theNInts);
        if (!getIsCompleteChange()) {
            mSafeStoreCore.addChange(new TruncateByChange(theNInts));
        }
    }

    /** Append a gap of given length to the end of this store. */
    public void appendGap(long theNInts) {
        getRAMStore().appendGap(theNInts);
        if (!getIsCompleteChange()) {
            mSafeStoreCore.addChange(new AppendGapChange(theNInts));
        }
    }

    // Load operation

    /** Initialize from disk. */
    public static IntSafeStore load(String theFilename1, String theFilename2) {
        // The RAM copy is loaded from file 1. File 2 only backs disk store 2.
        final IntRAMStore theRAMStore = IntRAMStore.load(theFilename1);
        final IntDiskStore theDiskStore1 = IntDiskStore.load(theFilename1);
        final IntDiskStore theDiskStore2 = IntDiskStore.load(theFilename2);
        return new IntSafeStore(theRAMStore, theDiskStore1, theDiskStore2);
    }

    // Sort operation

    /** Return a RAMStore sorted descending iff inDescending. */
    public IntRAMStore getSortMap(boolean inDescending) {
        return getRAMStore().getSortMap(inDescending);
    }

    /** Return a RAMStore sorted ascending. */
    public IntRAMStore getSortMap() {
        return getSortMap(false);
    }

    // The following inner classes implement changes to be applied

    /** Report changes to a range of ints. */
    public class SetIntsChange extends SafeStoreCore.SafeChange {
        public SetIntsChange(long theOffset, long theNInts) {
            // The offset slot holds the start of the range, and mNInts holds its length. Apply and
            // rollback cast the length to int, so one change is read as a single array.
            super(theOffset);
            mNInts = theNInts;
        }

        /** Apply the change to the given store. */
        public void apply(RAMStoreInterface theRAMStore,
                          DiskStoreInterface theDiskStore) {
            ((IntDiskStore) theDiskStore).setInts(getOffset(),
            ((IntRAMStore) theRAMStore).getInts(getOffset(), (int) mNInts));
        }

        /** Rollback the change in the given store. */
        public void rollback(DiskStoreInterface theDiskStore,
                             RAMStoreInterface theRAMStore) {
            ((IntRAMStore) theRAMStore).setInts(getOffset(),
           ((IntDiskStore) theDiskStore).getInts(getOffset(), (int) mNInts));
        }

        private long mNInts;
    }

    /** Report changes to truncate the store. */
    public class TruncateByChange extends SafeStoreCore.SafeChange {
        public TruncateByChange(long theNInts) {
            // This change has no position, so the offset slot holds the number of ints to remove.
            // Apply removes them from disk, and rollback appends the same number back to RAM and
            // fills them with the values still held on disk.
            super(theNInts);
        }

        /** Apply the change to the given store. */
        public void apply(RAMStoreInterface theRAMStore,
                          DiskStoreInterface theDiskStore) {
            ((IntDiskStore) theDiskStore).truncateBy(getOffset());
        }

        /** Rollback the change in the given store. */
        public void rollback(DiskStoreInterface theDiskStore,
                             RAMStoreInterface theRAMStore) {
            final IntRAMStore theIntRAMStore = (IntRAMStore) theRAMStore;
            final long theStart = theIntRAMStore.getSize();
            theIntRAMStore.appendGap(getOffset());
            theIntRAMStore.setInts(theStart,
                ((IntDiskStore) theDiskStore).getInts(theStart, (int) getOffset()));
        }
    }

    /** Report changes to append to the store. */
    public class AppendGapChange extends SafeStoreCore.SafeChange {
        public AppendGapChange(long theNInts) {
            // The offset slot holds the gap length. Rollback truncates RAM by the same count.
            super(theNInts);
        }

        /** Apply the change to the given store. */
        public void apply(RAMStoreInterface theRAMStore,
                          DiskStoreInterface theDiskStore) {
            ((IntDiskStore) theDiskStore).appendGap(getOffset());
        }

        /** Rollback the change in the given store. */
        public void rollback(DiskStoreInterface theDiskStore,
                             RAMStoreInterface theRAMStore) {
            ((IntRAMStore) theRAMStore).truncateBy(getOffset());
        }
    }

    /** The local SafeStore we use to do everything. */
    private SafeStoreCore mSafeStoreCore = null;

    /** The name used by EventLog logging. */
    public static final String kLogName = "IntSafeStore";
}
