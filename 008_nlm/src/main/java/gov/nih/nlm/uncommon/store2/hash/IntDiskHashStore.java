package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.IntDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
 * A type-specific variation of DiskHashStore, that uses an IntDiskStore 
 * at its core.
 * <p>
 * The expected way of creating an IntDiskHashStore is to call the
 * constructor with a filename and a rehash size, e.g.:
 * <p>
 * <code>IntDiskHashStore idhs = new IntDiskHashStore("foofile", 1234);</code>
 * @see DiskHashStore
 * @see IntRAMHashStore
 */
public class IntDiskHashStore extends DiskHashStore 
    implements IntHashStoreInterface
{
    private IntHashCore mIntHashCore = null;

    /**
     * Create a new IntDiskHashStore.
     * Three files whose names depend on inFilename will be created.
     * @param inFilename the filename the store should be made in
     * @param inRehashSize the number of elements to start with.
     */
    public IntDiskHashStore(String inFilename, long inRehashSize) {
        // The pointers store is sized for inRehashSize entries and the lookups store for
        // inRehashSize / 0.75 buckets, e.g. 1234 gives round(1645.33) = 1645 buckets.
        this(
                new IntDiskStore(inFilename),
                new VarLongDiskStore(
                    Conversions.calcLongSize(inRehashSize),
                    makePointersFilename(inFilename)),
                new VarLongDiskStore(
                    // lookups are sized for a load factor of 0.75
                    Conversions.calcLongSize(
                        Math.round(inRehashSize / 0.75)),
                    makeLookupsFilename(inFilename)),
                inRehashSize);
    }

    /**
     * Internal constructor.
     * @param inInts the IntDiskStore to use
     * @param inPointers the VarLongDiskStore that stores all the pointers
     *        for findings indices in the hash chain
     * @param inLookups the VarLongDiskStore that stores all the pointers
     *        to starting points in the hash chain
     * @param inRehashSize how big the lookups store needs to be
     */
    private IntDiskHashStore(
            IntDiskStore inInts,
            VarLongDiskStore inPointers,
            VarLongDiskStore inLookups,
            long inRehashSize)
    {
        // The three-store constructor runs first so the superclass and the hash core exist before
        // the lookups are filled.
        this(
                inInts, inPointers, inLookups);
                

        // This count must match the size passed for the lookups store in the public constructor,
        // so both use round(inRehashSize / 0.75).
        long theNLookups = Math.round(inRehashSize / 0.75);
        // Every bucket starts at -1, the value the lookup loops treat as an empty chain.
        inLookups.appendLongs(-1L,theNLookups );
    }

    /**
     * Internal constructor.
     * @param inInts the IntDiskStore to use
     * @param inPointers the VarLongDiskStore that stores all the pointers
     *        for findings indices in the hash chain
     * @param inLookups the VarLongDiskStore that stores all the pointers
     *        to starting points in the hash chain
     */    
    private IntDiskHashStore(
            IntDiskStore inInts,
            VarLongDiskStore inPointers,
            VarLongDiskStore inLookups)
    {
        // The same IntDiskStore is handed to both the superclass and the hash core, so both read
        // and write one set of ints.
        super(inInts, inPointers, inLookups);
        mIntHashCore = new IntHashCore(this, inInts);
    }

    /**{@inheritDoc}*/
    @Override
    public long getMemory() {
        // The 8 bytes count the reference held in mIntHashCore, on top of whatever the core itself
        // reports.
        long theMemory
            = super.getMemory()
            + 8L
            + mIntHashCore.getMemory();
        return theMemory;
    }

    /**{@inheritDoc}*/
    @Override
    protected long getRehashHash(long inIndex) {
        // Rehashing must give the same hash that lookups use, so it goes through the same core.
        return mIntHashCore.getRehashHash(inIndex);
    }

    /**
     * Get an integer from the IntDiskStore given an index.
     * @param inIndex the index of the integer we desire
     * @return the integer we desire
     * @see #getIndex
     */
    public int getInt(long inIndex) {
        return mIntHashCore.getInt(inIndex);
    }

    /**
     * Get all the ints stored.
     * @return an array of all the ints
     */
    public int[] getAllInts() {
        return mIntHashCore.getAllInts();
    }
    
    /**
     * Determine the index at which a given int is stored. This is an
     * expected O(1) operation.
     * @param inInt the int whose index we desire
     * @return the index at which inInt is stored, or -1 if it is not stored
     * @see #getInt
     */    
    public long getIndex(int inInt) {
        return mIntHashCore.getIndex(inInt);
    }

    /**
     * Determine whether a given int is stored.
     * @param inInt the int to look for
     * @return true if inInt is stored
     */
    public boolean isIntKnown(int inInt) {
        // Relies on getIndex returning -1 only when the int is absent.
        return getIndex(inInt) != -1L;
    }
    
    /**
     * Add an int to this IntDiskHashStore.
     * This is an expected O(1) operation.
     * @param inInt the int that should be added.
     * @return the position of inInt if it was already stored, otherwise -1
     * @see #getIndex
     */    
    public long appendInt(int inInt) {
        // The return value is inverted from what one might expect: -1 means the int was newly
        // added, any other value is the index of an existing copy.
        return mIntHashCore.appendInt(inInt);
    }

    /**
     * Load an IntDiskHashStore from its files.
     * @param inFilename the filename the store was made in
     * @return the loaded store
     */
    public static IntDiskHashStore load(String inFilename) {
        // Loading does not refill the lookups with -1, because the saved lookups already hold the
        // chain heads.
        return new IntDiskHashStore(
                IntDiskStore.load(inFilename),
                VarLongDiskStore.load(makePointersFilename(inFilename)),
                VarLongDiskStore.load(makeLookupsFilename(inFilename)));
    }

}
