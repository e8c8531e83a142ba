package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * <p>
 * RAMHashStore is a hash store whose keys, pointers and lookups are held in RAM.
 *
 */
public abstract class RAMHashStore extends HashStoreCore implements RAMStoreInterface {
    
    public static final boolean kDebug = false;
    
    private RAMStoreInterface mKeys = null;
    private VarLongRAMStore mPointers = null;
    private VarLongRAMStore mLookups = null;
    
    private long mRehashSize = -1;
      
    /**
     * RAMHashStore creates a new hash store from its keys, pointers and lookups.
     * @param inKeys backing store
     * @param inPointers collision chain pointers
     * @param inLookups bucket lookups
     */
    public RAMHashStore(RAMStoreInterface inKeys, VarLongRAMStore inPointers, VarLongRAMStore inLookups) {
        mKeys = inKeys;
        mPointers = inPointers;
        mLookups = inLookups;
        
        if (mLookups != null) {
            // A loaded store takes 3/4 of its bucket count as its rehash threshold.
            mRehashSize = Math.round(mLookups.getSize() * 0.75);
        }
    }

    /**
     * close closes this store. Does nothing if already closed.
     */
    public void close() {
        if (mKeys != null) {
            mKeys.close();
            mKeys = null;
        }

        if (mPointers != null) {
            mPointers.close();
            mPointers = null;
        }

        if (mLookups != null) {
            mLookups.close();
            mLookups = null;
        }
        
        mRehashSize = -1;
    }

    public long getSize() {
        return mKeys.getSize();
    }

    /**
     * getRehashSize returns the rehash size for this store.
     * @return the rehash size for this store
     */
    public long getRehashSize() {
        return mRehashSize;
    }

    /**
     * getMemory returns the memory used by this store.
     * @return the memory used by this store.
     */
    public long getMemory() { 
        long theFieldMemory = 
            8 + // backing store
            8 + // pointers
            8 + // lookups
            8; // Re-Hash size

        long theMemory =
            Allocate.getObjectMemory(theFieldMemory) +
            mKeys.getMemory() +
            mPointers.getMemory() +
            mLookups.getMemory();
        
        return theMemory;
    }

    protected abstract long getRehashHash(long inIndex);
    
    /**
     * Maps a hash to a bucket in the range 0 to lookups - 1, correcting negative remainders; with
     * no buckets it returns 0.
     */
    protected long hashToLookupIndex(long inHash) {
        long theNLookups = mLookups.getSize();
        if (theNLookups == 0) {
            return 0;
        } else {
            long theLookupIndex = inHash % theNLookups;
            if (theLookupIndex < 0) {
                theLookupIndex += theNLookups;
            }
            return theLookupIndex;           
        }
    }
    
    public void rehash(long inRehashSize) {
        // At least 16, so small sizes still get a table of about 21 to 23 buckets.
        mRehashSize = Math.max(16L, inRehashSize);
        
        long theNLookups = Math.round(mRehashSize / 0.75);
        // avoid bucket counts divisible by 2 or 3
        if (theNLookups % 2 == 0) theNLookups += 1;
        if (theNLookups % 3 == 0) theNLookups += 2;
        
        int theLongSize = Conversions.calcLongSize(mRehashSize);
        long theSize = getSize();
        
        mPointers = new VarLongRAMStore(theLongSize, theSize);
        mLookups = new VarLongRAMStore(theLongSize, theNLookups);
        mLookups.appendLongs(-1L, theNLookups);
        
        // Each key is pushed onto the head of its bucket's chain, with -1 ending the chain.
        if (theSize > 0) {
            for (int i = 0; i < theSize; i++) {
                long theHash = getRehashHash(i);
                
                long theLookupIndex = hashToLookupIndex(theHash);
                
                mPointers.appendLong(mLookups.getLong(theLookupIndex));
                mLookups.setLong(theLookupIndex, i);
            }
        }
    }
    
    protected void checkRehash() {
        long theSize = getSize();
        if (theSize > mRehashSize) {
            // The table doubles until 4194304 keys, then grows by 1.5x to limit memory, e.g.
            // 5000000 becomes 7500001.
            if (theSize < 4194304) {
                rehash(2 * theSize + 1);
            } else {
                rehash(3 * (theSize / 2) + 1);
            }
            
        }
    }
    
    protected long getFirstIndex(long inLookupIndex) {
        if (inLookupIndex >= mLookups.getSize()) {
            return -1L;
        } else {
            return mLookups.getLong(inLookupIndex);
        }
    }
    
    protected long getNextIndex(long inIndex) {
        return mPointers.getLong(inIndex);
    }
    
    /**
     * The new key's index equals the pointer count, so pointers must be appended exactly once per
     * key.
     */
    protected void appendPointer(long inLookupIndex) {
        long theSize = mPointers.getSize();
        mPointers.appendLong(mLookups.getLong(inLookupIndex));
        mLookups.setLong(inLookupIndex, theSize);
    }
    
    /**
     * Clear clears the hashed table
     */
    public void clear() {
        // Lookups are refilled with -1 rather than shrunk, so the bucket count is kept.
        if (getSize() > 0) {
            mKeys.clear();
            mPointers.clear();
            mLookups.setLongs(0L, -1L, mLookups.getSize());
        }
    }
    
    /**
     * Compact compacts the size of this store.
     */
    public void compact() {
        long theSize = getSize();
        
        // Rehashes to fit the current size exactly, or otherwise just trims the pointers.
        if (theSize != mRehashSize) {
            rehash(theSize);
        } else {
            mPointers.compact();
        }
        
        mKeys.compact();
    }

    /**
     * store stores this store.
     * @param inFilename filename
     */
    public void store(String inFilename) {
        mKeys.store(inFilename);
        mPointers.store(makePointersFilename(inFilename));
        mLookups.store(makeLookupsFilename(inFilename));        
    }
}
