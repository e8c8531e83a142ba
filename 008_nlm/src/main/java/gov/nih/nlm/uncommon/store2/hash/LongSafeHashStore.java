package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongSafeStore;
import gov.nih.nlm.uncommon.store2.record.VarLongSafeStore;

/**
 * <p>
 * LongSafeHashStore stores unique long values and maps them to and from indices, e.g. record numbers.</p>
 *
 */
public class LongSafeHashStore extends SafeHashStore implements LongHashStoreInterface {
        
    private LongHashCore mLongHashCore = null;
        
    private LongSafeHashStore(LongSafeStore inLongs, VarLongSafeStore inPointers, VarLongSafeStore inLookups) {
        super(inLongs, inPointers, inLookups);
        // The core is created after super so that it can hash through this fully built store.
        mLongHashCore = new LongHashCore(this, inLongs);
    }

    /**
     * LongHashStore creates a new hash store and rehashes it at inInitialCapacity.
     *
     * @param inFilename1 file name
     * @param inFilename2 other file name
     * @param inInitialCapacity the initial rehash capacity.
     */
    public LongSafeHashStore(String inFilename1, String inFilename2, long inInitialCapacity) {
        // Each of the three parts keeps its own file pair, named from the two base names.
        this(new LongSafeStore(inFilename1, inFilename2, inInitialCapacity),
             new VarLongSafeStore(makePointersFilename(inFilename1),
                                  makePointersFilename(inFilename2),
                                  inInitialCapacity),
             new VarLongSafeStore(makeLookupsFilename(inFilename1),
                                  makeLookupsFilename(inFilename2),
                                  inInitialCapacity));
        // Builds empty chains sized for the capacity; rehash replaces the pointer and lookup
        // contents as a complete change.
        rehash(inInitialCapacity);
    }

    private LongSafeStore getLongSafeStore() {
        return (LongSafeStore) mLongHashCore.getLongStore();
    }

    public long getMemory() {
        // The 8 accounts for the mLongHashCore reference.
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
     * Load a LongSafeHashStore from an file(s).
     * @param inFilename1 file name
     * @param inFilename2 other file name
     * @return the load LongSafeHashStore
     */
    public static LongSafeHashStore load(String inFilename1, String inFilename2) {
        // Rebuilds a store from the files written for its keys, pointers and lookups.
        return new LongSafeHashStore(
            LongSafeStore.load(inFilename1, inFilename2),
            VarLongSafeStore.load(makePointersFilename(inFilename1), makePointersFilename(inFilename2)),
            VarLongSafeStore.load(makeLookupsFilename(inFilename1), makeLookupsFilename(inFilename2)));
    }
    
    /**
     * Gets a sorting map.
     * @param inDescending if descending order is desired
     * @return the index of every element, sorted ascending or descending
     */
    public IntRAMStore getSortMap(boolean inDescending) {
        return getLongSafeStore().getSortMap(inDescending);
    }
    
    /**
     * Gets a sorting map in ascending order.
     * @return the index of every element, sorted ascending
     */
    public IntRAMStore getSortMap() {
        return getSortMap(false);
    }

}
