package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * <p>
 * LongRAMHashStore stores unique long values and maps them to and from indices, e.g. record numbers.</p>
 *
 */
public class LongRAMHashStore extends RAMHashStore implements LongHashStoreInterface {
        
    private LongHashCore mLongHashCore = null;
    
    /**
     * LongHashStore creates a new hash store to hold a given array of longs.
     * @param inLongs the longs to append.
     */
    public LongRAMHashStore(long[] inLongs) {
        // Keys are placed first with no pointers or lookups; the rehash then builds the chains for
        // every key.
        this(new LongRAMStore(inLongs), null, null);
        rehash(inLongs.length);
    }
    
    /**
     * LongHashStore creates a new hash store from an existing hash store.
     * @param inLongRAMHashStore the hash store to copy
     */
    public LongRAMHashStore(LongRAMHashStore inLongRAMHashStore) {
        // Copies only the keys; the chains are rebuilt from them instead of being shared with the
        // source store.
        this(new LongRAMStore(inLongRAMHashStore.getLongRAMStore()), null, null);
        rehash(inLongRAMHashStore.getSize());
    }
    
    /**
     * LongHashStore creates a new hash store sized for inInitialCapacity.
     *
     * @param inInitialCapacity the initial rehash capacity.
     */
    public LongRAMHashStore(long inInitialCapacity) {
        // Each lookup starts at -1, meaning an empty bucket.
        this(new LongRAMStore(inInitialCapacity),
             new VarLongRAMStore(Conversions.calcLongSize(inInitialCapacity), inInitialCapacity),
             new VarLongRAMStore(Conversions.calcLongSize(Math.round(inInitialCapacity / 0.75)), inInitialCapacity), 
             inInitialCapacity);
    }
    
    private LongRAMHashStore(LongRAMStore inLongs, VarLongRAMStore inPointers, VarLongRAMStore inLookups, long inRehashSize) {
        this(inLongs, inPointers, inLookups);
        // Unlike rehash, this bucket count is not adjusted away from multiples of 2 or 3.
        long theNLookups = Math.round(inRehashSize / 0.75);
        inLookups.appendLongs(-1L, theNLookups);
    }
    
    private LongRAMHashStore(LongRAMStore inLongs, VarLongRAMStore inPointers, VarLongRAMStore inLookups) {
        super(inLongs, inPointers, inLookups);
        mLongHashCore = new LongHashCore(this, inLongs);
    }

    private LongRAMStore getLongRAMStore() {
        return (LongRAMStore) mLongHashCore.getLongStore();
    }


    public long getMemory() {
        // The 8 accounts for the mLongHashCore reference held by this object.
        long theMemory = super.getMemory() + 
            8 + 
            mLongHashCore.getMemory();
        return theMemory;
    }

    public long getRehashHash(long inIndex) {
        return mLongHashCore.getRehashHash(inIndex);
    }
    
    public long getLong(long inIndex) {
        return mLongHashCore.getLong(inIndex);
    }
    
    public long[] getAllLongs() {
        return mLongHashCore.getAllLongs();
    }
    
    public long getIndex(long inLong) {
        return mLongHashCore.getIndex(inLong);
    }
    
    public boolean isLongKnown(long inLong) {
        // -1 from getIndex means the long has not been appended.
        return getIndex(inLong) != -1L;
    }
    
    public long appendLong(long inLong) {
        return mLongHashCore.appendLong(inLong);
    }
    
    public void appendLongs(long[] inLongs) {
        for (int i = 0; i < inLongs.length; i++) {
            appendLong(inLongs[i]);
        }
    }
        
    /**
     * Appends inNLongs values starting at offset inLongDelta, with no bounds check beyond the
     * array's own.
     */
    public void appendLongs(long[] inLongs, int inLongDelta, int inNLongs) {
        for (int i = 0; i < inNLongs; i++) {
            appendLong(inLongs[inLongDelta + i]);
        }
    }
        
    /**
     * Load a LongRAMHashStore from an file(s).
     * @param inFilename file name
     * @return the load LongRAMHashStore
     */
    public static LongRAMHashStore load(String inFilename) {
        // The pointer and lookup files are loaded as stored, so the rehash size is derived from
        // the lookup count rather than recomputed.
        return new LongRAMHashStore(
            LongRAMStore.load(inFilename),
            VarLongRAMStore.load(makePointersFilename(inFilename)),
            VarLongRAMStore.load(makeLookupsFilename(inFilename)));
    }
    
    /**
     * Gets a sorting map.
     * @param inDescending if descending order is desired
     * @return the index of every element, sorted ascending or descending
     */
    public IntRAMStore getSortMap(boolean inDescending) {
        return getLongRAMStore().getSortMap(inDescending);
    }
    
    /**
     * Gets a sorting map in ascending order.
     * @return the index of every element, sorted ascending
     */
    public IntRAMStore getSortMap() {
        return getSortMap(false);
    }

}
