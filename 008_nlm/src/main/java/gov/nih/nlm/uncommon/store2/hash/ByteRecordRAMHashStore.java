/*
 * Holds a hash set of fixed-size byte records in which the records, pointers and lookups are all
 * kept in RAM, with record access, lookup and append delegated to a ByteRecordHashCore. A store
 * can be built empty with a rehash size, built from an array of byte buffers, or copied from
 * another instance. The array and copy constructors start with null pointer and lookup tables and
 * call rehash to build them from the records. The sized constructor instead pre-fills the lookup
 * table with -1.
 */
package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.record.ByteRecordRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

public class ByteRecordRAMHashStore extends RAMHashStore implements
        ByteRecordHashStoreInterface {
    private ByteRecordHashCore mByteRecordHashCore = null;

    /**
     * Constructor. Generate a RAMHashStore from the array of
     * byte buffers, then rehash it.
     * @param   inRecordSize Record size.
     * @param   inBytes byte[][] Array of buffers.
     */
    public ByteRecordRAMHashStore(final int inRecordSize, final byte[][] inBytes){
        // The pointer and lookup tables are passed as null here. rehash runs only after this(...)
        // has set mByteRecordHashCore, which getRehashHash delegates to, and its size is the
        // number of input buffers.
        this(new ByteRecordRAMStore(inRecordSize, inBytes), null, null);
        rehash(inBytes.length);
    }

    public ByteRecordRAMHashStore(
            final ByteRecordRAMHashStore inByteRecordRAMHashStore){
        // The source's record store, reached through its core, is passed to a new
        // ByteRecordRAMStore. The hash tables are then rebuilt by rehash using the source's size
        // rather than being copied.
        this(new ByteRecordRAMStore(inByteRecordRAMHashStore.getByteRecordRAMStore()), null, null);
        rehash(inByteRecordRAMHashStore.getSize());
    }

    /**
     * Constructor.
     * @param   inRecordSize Record size.
     * @param   inRehashSize Initial rehash size.
     */
    public ByteRecordRAMHashStore(final int inRecordSize, final long inRehashSize){
        // Uses the same sizing as a fresh table: the pointer width comes from inRehashSize and the
        // lookup width from the rounded inRehashSize / 0.75.
        this(new ByteRecordRAMStore(inRecordSize, inRehashSize),
                new VarLongRAMStore(Conversions.calcLongSize(inRehashSize), inRehashSize),
                new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize / 0.75d)),
                inRehashSize), inRehashSize);
    }

    /**
     * Constructor.
     */
    private ByteRecordRAMHashStore(
            final ByteRecordRAMStore inByteRecord,
            final VarLongRAMStore inPointers,
            final VarLongRAMStore inLookups,
            final long inRehashSize){
        this(inByteRecord, inPointers, inLookups);
        final long theNLookups = Math.round(inRehashSize / 0.75d);
        // Fills the lookup slots with -1 (empty chains). For example, a rehash size of 300 gives
        // 400 slots.
        inLookups.appendLongs(-1L, theNLookups);
    }

    /**
     * Constructor.
     */
    private ByteRecordRAMHashStore(
            final ByteRecordRAMStore inByteRecord,
            final VarLongRAMStore inPointers,
            final VarLongRAMStore inLookups){
        super(inByteRecord, inPointers, inLookups);
        // Creating the core last means that every constructor path has a working core before
        // rehash or any access runs.
        mByteRecordHashCore = new ByteRecordHashCore(this, inByteRecord);
    }

    /**
     * Get record size.
     * @return  Record size.
     */
    public int getRecordSize() {
        return mByteRecordHashCore.getRecordSize();
    }

    private ByteRecordRAMStore getByteRecordRAMStore(){
        // This cast holds because every constructor hands the core a ByteRecordRAMStore.
        return (ByteRecordRAMStore)mByteRecordHashCore.getByteRecordStore();
    }

    /**
     * Get memory used by this object.
     * @return  Memory used by this object.
     */
    @Override
    public long getMemory() {
        // Adds a fixed 8 bytes and the core's reported memory to the memory counted by
        // RAMHashStore.
        final long theMemory = super.getMemory() +
                8L
                + mByteRecordHashCore.getMemory();
        return theMemory;
    }

    /**
     * Get rehash hash.
     * @param   inIndex Index of item.
     * @return  Hash code of item.
     */
    @Override
    public long getRehashHash(final long inIndex){
        // Called by the rehashing code to get the hash of the stored record at inIndex, which the
        // core recomputes from the record bytes.
        return mByteRecordHashCore.getRehashHash(inIndex);
    }

    public void getBytes(final long inIndex, final byte[] ioBytes,
            final int inByteDelta){
        mByteRecordHashCore.getBytes(inIndex, ioBytes, inByteDelta);
    }

    public void getBytes(final long inIndex, final byte[] ioBytes){
        mByteRecordHashCore.getBytes(inIndex, ioBytes);
    }

    public byte[] getBytes(final long inIndex){
        return mByteRecordHashCore.getBytes(inIndex);
    }

    public byte getByteN(final long inIndex, final int inN){
        return mByteRecordHashCore.getByteN(inIndex, inN);
    }

    public void getBytesAtN(final long inIndex, final long inN,
            final int inNBytes, final byte[] ioBytes, final int inByteDelta){
        mByteRecordHashCore.getBytesAtN(inIndex, inN, inNBytes,
                ioBytes, inByteDelta);
    }

    public long getIndex(final byte[] inBytes, final int inByteDelta){
        return mByteRecordHashCore.getIndex(inBytes, inByteDelta);
    }

    public long getIndex(final byte[] inBytes){
        return mByteRecordHashCore.getIndex(inBytes);
    }

    public boolean isBytesKnown(final byte[] inBytes, final int inByteDelta){
        // Any result other than -1 from getIndex means a matching record is stored.
        return getIndex(inBytes, inByteDelta) != -1;
    }

    public boolean isBytesKnown(final byte[] inBytes){
        return getIndex(inBytes) != -1;
    }

    public long appendBytes(final byte[] inBytes, final int inByteDelta){
        return mByteRecordHashCore.appendBytes(inBytes, inByteDelta);
    }

    public long appendBytes(final byte[] inBytes){
        return mByteRecordHashCore.appendBytes(inBytes);
    }

    /**
     * Load a new instance.
     * @param   inFilename Filename.
     * @return  ByteRecordRAMHashStore
     */
    public static ByteRecordRAMHashStore load(final String inFilename){
        // Loads the record store and both tables from inFilename and its derived names, without
        // rehashing or filling the lookup slots.
        return new ByteRecordRAMHashStore(ByteRecordRAMStore.load(inFilename),
                VarLongRAMStore.load(makePointersFilename(inFilename)),
                VarLongRAMStore.load(makeLookupsFilename(inFilename)));
    }
}
