/*
 * Keeps fixed-size byte records in a disk-backed ByteRecordDiskStore while the hash table's
 * pointer and lookup tables stay in RAM as VarLongRAMStore instances. Every record read, lookup
 * and append is passed to a ByteRecordHashCore that is given this store and the record store. The
 * public constructor sizes the lookup table at inRehashSize / 0.75 and fills every slot with -1
 * before any record is added. load rebuilds the store through the three-argument constructor,
 * which does not refill, so the loaded lookup contents are kept.
 */
package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.record.ByteRecordDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

public class ByteRecordMixedHashStore extends MixedHashStore implements
        ByteRecordHashStoreInterface {
    private ByteRecordHashCore mByteRecordHashCore = null;

    /**
     * Constructor.
     * @param   inRecordSize Record size.
     * @param   inFilename Filename.
     * @param   inRehashSize Initial rehash size.
     */
    public ByteRecordMixedHashStore(final int inRecordSize, final String inFilename,
            final long inRehashSize) {
        // Both RAM tables get a width from Conversions.calcLongSize: the pointer table for
        // inRehashSize entries and the lookup table for the rounded inRehashSize / 0.75. For
        // example, 1000 gives 1333 lookup slots.
        this(new ByteRecordDiskStore(inRecordSize, inFilename),
                new VarLongRAMStore(Conversions.calcLongSize(inRehashSize), inRehashSize),
                new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize / 0.75d)),
                inRehashSize), inRehashSize);
    }

    /**
     * Constructor.
     */
    private ByteRecordMixedHashStore(
            final ByteRecordDiskStore inByteRecord,
            final VarLongRAMStore inPointers,
            final VarLongRAMStore inLookups,
            final long inRehashSize){
        this(inByteRecord, inPointers, inLookups);
        final long theNLookups = Math.round(inRehashSize / 0.75d);
        // Writes -1 into every lookup slot so each slot starts as an empty chain. This runs after
        // the core is built, and it does not run on the load path.
        inLookups.appendLongs(-1L, theNLookups);
    }

    /**
     * Constructor (also used by load).
     */
    private ByteRecordMixedHashStore(
            final ByteRecordDiskStore inByteRecord,
            final VarLongRAMStore inPointers,
            final VarLongRAMStore inLookups){
        super(inByteRecord, inPointers, inLookups);
        // The core receives both this store and the record store, and all byte access below goes
        // through it.
        mByteRecordHashCore = new ByteRecordHashCore(this, inByteRecord);
    }

    /**
     * Get record size.
     * @return  Record size.
     */
    public int getRecordSize() {
        return mByteRecordHashCore.getRecordSize();
    }

    /**
     * Get memory used by this object.
     * @return  Memory used by this object.
     */
    @Override
    public long getMemory() {
        // Adds a fixed 8 bytes and the core's own reported memory to the superclass total.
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
        // Hashing is done by the core, which reads the stored record at inIndex.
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
        // getIndex returns -1 for bytes that are not stored, so any other result means the bytes
        // are known.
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
     * @return  MixedHashStore
     */
    public static ByteRecordMixedHashStore load(final String inFilename){
        // All three parts are loaded from inFilename and the derived pointer and lookup names, and
        // must have been saved under the same names.
        return new ByteRecordMixedHashStore(ByteRecordDiskStore.load(inFilename),
                VarLongRAMStore.load(makePointersFilename(inFilename)),
                VarLongRAMStore.load(makeLookupsFilename(inFilename)));
    }
}
