package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.record.ByteRecordDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
 * A implementation of ByteRecordHashStoreInterface using DiskStores.
 */
public class ByteRecordDiskHashStore extends DiskHashStore implements ByteRecordHashStoreInterface {
    private ByteRecordHashCore mByteRecordHashCore = null;


    //----------------------------------- Constructors -----------------------------------

    /**
     * Constructor
     * @param inRecordSize	the number of bytes in each record
     * @param inFilename	the base filename to use for all stores
     * @param inRehashSize	the rehash size
     */
    public ByteRecordDiskHashStore(int inRecordSize, String inFilename, long inRehashSize) {
        // Pointers are sized to hold indices up to inRehashSize, while lookups are sized for
        // round(inRehashSize / 0.75) slots. For example, inRehashSize 300 gives 400 lookup slots.
        this(new ByteRecordDiskStore(inRecordSize, inFilename),
                new VarLongDiskStore(Conversions.calcLongSize(inRehashSize), makePointersFilename(inFilename)),
                new VarLongDiskStore(Conversions.calcLongSize(Math.round(inRehashSize / 0.75)), makeLookupsFilename(inFilename)),
                inRehashSize);
    }

    //----------------------------------- End Constructors -----------------------------------

    /**
     * Private constructor that pre-allocates the lookups for inRehashSize elements
     * @param inByteRecord  the ByteRecordDiskStore
     * @param inPointers    the VarLongDiskStore of pointers
     * @param inLookups     the VarLongDiskStore of lookup pointers
     * @param inRehashSize  the rehash size
     */
    private ByteRecordDiskHashStore(ByteRecordDiskStore inByteRecord, VarLongDiskStore inPointers, VarLongDiskStore inLookups, long inRehashSize) {
        this(inByteRecord, inPointers, inLookups);
        // The lookup count must match the 0.75 load factor used to size the lookups store in the
        // public constructor.
        long theNLookups = Math.round(inRehashSize / 0.75);
        // Every slot starts at -1, the same value the lookup loops use to mean an empty chain.
        inLookups.appendLongs(-1L, theNLookups); // pre-allocate lookups
    }


    /**
     * Constructor.
     *
     * @param inByteRecord	The ByteRecordDiskStore containing the values.
     * @param inPointers    the VarLongDiskStore of pointers
     * @param inLookups     the VarLongDiskStore of lookup pointers
     */
    ByteRecordDiskHashStore(ByteRecordDiskStore inByteRecord, VarLongDiskStore inPointers, VarLongDiskStore inLookups) {
        // Package-private constructor used by load, which takes stores that already hold their
        // data and does no pre-allocation.
        super(inByteRecord, inPointers, inLookups);
        // The core and the base class share inByteRecord, so appends through the core are what the
        // pointer chains index.
        mByteRecordHashCore = new ByteRecordHashCore(this, inByteRecord);
    }

    /**
     * Returns the size in bytes of a record.
     * @return the size in bytes of a record.
     */
    public int getRecordSize() {
        return mByteRecordHashCore.getRecordSize();
    }

    /**
     * Returns an estimate of the memory used by the Store, in bytes.  May be only roughly accurate.
     * @return the estimate of the memory used by the store, in bytes
     */
    @Override
    public long getMemory() {
        // The 8 bytes account for the mByteRecordHashCore reference held by this object.
        long theMemory = super.getMemory() +
                8L + mByteRecordHashCore.getMemory();
        return theMemory;
    }

    //----------------------------------- HashStoreCore methods -----------------------------------

    /**
     * Returns the hash value for the record at inIndex.
     * <br>
     * UNSAFE: unsynchronized, assumes no changes to underlying store and not one returned from this method is mutated
     * @param inIndex  the index of the record
     * @return the hash value for the record at inIndex
     */
    @Override
    public long getRehashHash(long inIndex) {
        return mByteRecordHashCore.getRehashHash(inIndex);
    }

    //----------------------------------- ByteRecordStoreInterface methods -----------------------------------

    /**
     * Return the Element at inIndex in a byte array.
     * @param inIndex the index (0..upper) of the element.  Note that this is NOT raw byte index, but rather the index PER record
     * @param ioBytes the byte[] to hold the return bytes
     * @param inByteDelta an offset into the byte[]
     */
    public void getBytes(long inIndex, byte[] ioBytes, int inByteDelta) {
        mByteRecordHashCore.getBytes(inIndex, ioBytes, inByteDelta);
    }

    /**
     * Return the Element at inIndex in a byte array.
     * @param inIndex the index (0..upper) of the element.  Note that this is NOT raw byte index, but rather the index PER record
     * @param ioBytes the byte[] to hold the return bytes
     */
    public void getBytes(long inIndex, byte[] ioBytes) {
        mByteRecordHashCore.getBytes(inIndex, ioBytes);
    }

    /**
     * Return the Element at inIndex as a byte array.
     * @param inIndex the index (0..upper) of the element
     * @return a byte[] containing this Element.
     */
    public byte[] getBytes(long inIndex) {
        return mByteRecordHashCore.getBytes(inIndex);
    }

    /**
     * Returns the byte of inIndex at inN.
     * @param	inIndex	number of the element
     * @param	inN	the index of the byte within the element
     * @return the n'th byte of the inIndex element
     */
    public byte getByteN(long inIndex, int inN) {
        return mByteRecordHashCore.getByteN(inIndex, inN);
    }

    /**
     * Returns the bytes for the Element at inIndex in ioBytes at inByteDelta.
     * @param	inIndex	the index of the element
     * @param	inN	the starting point in the element (zero based)
     * @param	inNBytes	the number of bytes to return
     * @param	ioBytes	the recepient byte buffer
     * @param	inByteDelta	the index value for ioBytes to begin writing
     */
    public void getBytesAtN(long inIndex, long inN, int inNBytes, byte[] ioBytes, int inByteDelta) {
        mByteRecordHashCore.getBytesAtN(inIndex, inN, inNBytes, ioBytes, inByteDelta);
    }

    /**
     * If a record inBytes exists in the store, then return the index (0..upper) of it, otherwise return -1.
     *
     * @param inBytes the bytes to be looked for
     * @param inByteDelta the index into the byte array of the start of the data
     * @return the index of inBytes, or -1 if not yet added
     */
    public long getIndex(byte[] inBytes, int inByteDelta) {
        return mByteRecordHashCore.getIndex(inBytes, inByteDelta);
    }

    /**
     * If a record inBytes exists in the store, then return the index (0..upper) of it, otherwise return -1.
     *
     * @param inBytes the bytes to be looked for
     * @return the index of inBytes, or -1 if not yet added
     */
    public long getIndex(byte[] inBytes) {
        return mByteRecordHashCore.getIndex(inBytes);
    }

    /**
     * Return true if inBytes are in the store.
     *
     * @param inBytes the bytes to be looked for
     * @param inByteDelta the index into the byte array of the start of the data
     * @return true if inBytes are in the store, otherwise false.
     */
    public boolean isBytesKnown(byte[] inBytes, int inByteDelta) {
        return getIndex(inBytes, inByteDelta) != -1L;
    }

    /**
     * Return true if inBytes are in the store.
     *
     * @param inBytes the bytes to be looked for
     * @return true if inBytes are in the store, otherwise false.
     */
    public boolean isBytesKnown(byte[] inBytes) {
        return getIndex(inBytes) != -1L;
    }

    /**
     * If inBytes are in the store, return the index (0..upper) of them, otherwise append them and return -1.
     *
     * @param inBytes the bytes to be added
     * @param inByteDelta the index into the byte array of the start of the data
     * @return the index (0..upper) of inBytes if already present, otherwise -1
     */
    public long appendBytes(byte[] inBytes, int inByteDelta) {
        // Returns -1 when a new record is appended, not its new index; the index of an existing
        // record is returned only when the record is already present.
        return mByteRecordHashCore.appendBytes(inBytes, inByteDelta);
    }

    /**
     * If inBytes are in the store, return the index (0..upper) of them, otherwise append them and return -1.
     *
     * @param inBytes the bytes to be added
     * @return the index (0..upper) of inBytes if already present, otherwise -1
     */
    public long appendBytes(byte[] inBytes) {
        return mByteRecordHashCore.appendBytes(inBytes);
    }

    //----------------------------------- end ByteRecordStoreInterface methods -----------------------------------

    /**
     * Load a previous saved version from disk
     *
     * @param inFilename the base filename to use for all stores
     * @return a new ByteRecordDiskHashStore with the loaded data.
     */
    public static ByteRecordDiskHashStore load(String inFilename) {
        // No rehash is done; the loaded lookups and pointers are trusted to match the loaded
        // records.
        return new ByteRecordDiskHashStore(ByteRecordDiskStore.load(inFilename),
                VarLongDiskStore.load(makePointersFilename(inFilename)),
                VarLongDiskStore.load(makeLookupsFilename(inFilename)));
    }
}
