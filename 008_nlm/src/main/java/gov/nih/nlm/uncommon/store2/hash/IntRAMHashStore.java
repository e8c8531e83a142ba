package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * A type-specific variation of RAMHashStore, that uses an IntRAMStore 
 * at its core.
 * <p>
 * The expected way of creating an IntRAMHashStore is to call the
 * constructor with a rehash size, e.g.:
 * <code>IntRAMHashStore idhs = new IntRAMHashStore(1234);</code>
 * @see IntDiskHashStore
 */
public class IntRAMHashStore extends RAMHashStore 
    implements IntHashStoreInterface
{
    private IntHashCore mIntHashCore = null;

    /**
     * Construct an ready to use IntRAMHashStore with the given contents.
     * @param inInts the content to put in the store
     */
    public IntRAMHashStore(int[] inInts) {
        // Passing null pointer and lookup stores is allowed here only because rehash builds them
        // from the contents right after.
        this(
                new IntRAMStore(inInts),
                null,
                null);
        // Rehashing links every given int into the chains; duplicates in inInts are not removed by
        // this.
        rehash(inInts.length);
    }

    /**
     * Clone an IntRAMHashStore
     * @param inIntRAMHashStore the store to copy
     */
    public IntRAMHashStore(IntRAMHashStore inIntRAMHashStore) {
        // Copies the int contents, then rebuilds the hash structure instead of sharing the
        // source's pointers and lookups.
        this(new IntRAMStore(inIntRAMHashStore.getIntRAMStore()), 
            null, null);
        rehash(inIntRAMHashStore.getSize());
    }

    /**
     * Create a new IntRAMHashStore.
     * @param inRehashSize the number of elements to start with.
     */
    public IntRAMHashStore(long inRehashSize) {
        // Same sizing as the disk store: inRehashSize pointers and round(inRehashSize / 0.75)
        // buckets, e.g. 1234 gives 1645.
        this(
                new IntRAMStore(inRehashSize),
                new VarLongRAMStore(
                    Conversions.calcLongSize(inRehashSize),
                    inRehashSize),
                new VarLongRAMStore(
                    // lookups are sized for a load factor of 0.75
                    Conversions.calcLongSize(
                        Math.round(inRehashSize / 0.75)),
                    inRehashSize),
                inRehashSize
                );
    }

    /**
     * Private constructor. Never used externally.
     * Create a new IntRAMHashStore given an IntRAMStore that contains
     * the content.
     * @param inInts the IntRAMStore
     * @param inRehashSize how large the lookups store needs to be
     * @param inPointers the pointers for collision resolution.
     * @param inLookups the array of lookup indices into the pointers
     */
    private IntRAMHashStore(
            IntRAMStore inInts,
            VarLongRAMStore inPointers,
            VarLongRAMStore inLookups,
            long inRehashSize)
    {
        this(
                inInts,
                inPointers,
                inLookups);
        // This must stay equal to the lookups size used in the public constructor.
        long theNLookups = Math.round(inRehashSize / 0.75);
        // Every bucket starts at -1, meaning empty.
        inLookups.appendLongs(-1L, theNLookups);
    }

    /**
     * Private constructor. Never used externally.
     * Create a new IntRAMHashStore given an IntRAMStore that contains
     * the content.
     * @param inInts the IntRAMStore
     * @param inPointers the pointers for collision resolution.
     * @param inLookups the array of lookup indices into the pointers
     */
    private IntRAMHashStore(
            IntRAMStore inInts,
            VarLongRAMStore inPointers,
            VarLongRAMStore inLookups)
    {
        super(inInts, inPointers, inLookups);
        // The core and the superclass share one IntRAMStore.
        mIntHashCore = new IntHashCore(this, inInts);
    }

    /**
     * Get the int store associated with this store.
     * @return an IntRAMStore
     */
    private IntRAMStore getIntRAMStore() {
        // The cast holds because every constructor passes an IntRAMStore to the core.
        return (IntRAMStore)mIntHashCore.getIntStore();
    }
    
    /**
     * Determine how much Java memory the store is using.
     * @return memory used
     */
    @Override
    public long getMemory() {
        // The 8 bytes count the mIntHashCore reference.
        long theMemory
            = super.getMemory()
            + 8L
            + mIntHashCore.getMemory();
        return theMemory;
    }

    /**{@inheritDoc}*/
    @Override
    protected long getRehashHash(long inIndex) {
        return mIntHashCore.getRehashHash(inIndex);
    }

    /**
     * Get an integer from the IntRAMStore given an index.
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
        return getIndex(inInt) != -1L;
    }
    
    /**
     * Add an int to this IntRAMHashStore.
     * This is an expected O(1) operation. 
     * @param inInt the int that should be added.
     * @return the position of inInt if it was already stored, otherwise -1
     */    
    public long appendInt(int inInt) {
        return mIntHashCore.appendInt(inInt);
    }
    
    /**
     * Add ints to this IntRAMHashStore.
     * This is an expected O(N) operation. 
     * @param inInts the ints that should be added.
     */    
    public void appendInts(int[] inInts) {
        // Ints already present are skipped, because appendInt ignores duplicates.
        for (int i = 0; i < inInts.length; i++) {
            appendInt(inInts[i]);
        }
    }
    
    /**
     * Add n ints to this IntRAMHashStore.
     * This is an expected O(N) operation. 
     * @param inInts the ints that should be added.
     * @param inIntDelta the position in inInts to start at
     * @param inNInts the number of ints
     */    
    public void appendInts(int[] inInts, int inIntDelta, int inNInts) {
        // Reads inInts from inIntDelta up to inIntDelta + inNInts - 1; no bounds are checked
        // before the loop.
        for (int i = 0; i < inNInts; i++) {
            appendInt(inInts[inIntDelta + i]);
        }
    }

    /**
     * Load an IntRAMHashStore from its files.
     * @param inFilename the filename the store was saved in
     * @return the loaded store
     */
    public static IntRAMHashStore load(String inFilename) {
        // Loaded lookups keep their chain heads, so no -1 fill is done here.
        return new IntRAMHashStore(
                IntRAMStore.load(inFilename),
                VarLongRAMStore.load(makePointersFilename(inFilename)),
                VarLongRAMStore.load(makeLookupsFilename(inFilename)));
    }
    
    /**
     * Get the sort map of the stored ints.
     * @param inDescending whether to sort in descending order
     * @return the sort map
     */
    public IntRAMStore getSortMap(boolean inDescending) {
        // The sort map comes from the ints in storage order, so its values are indices into this
        // store.
        return getIntRAMStore().getSortMap(inDescending);
    }
    
    /**
     * Get the ascending sort map of the stored ints.
     * @return the sort map
     */
    public IntRAMStore getSortMap() {
        return getSortMap(false);
    }
}
