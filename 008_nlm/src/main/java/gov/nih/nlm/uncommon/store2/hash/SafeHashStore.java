package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.SafeStoreSnapshot;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongSafeStore;

/**
 * <p>
 * SafeHashStore stores hash information
 *
 */
public abstract class SafeHashStore extends HashStoreCore implements SafeStoreInterface {
    
    public static final boolean kDebug = false;
    
    /**
     * Keys, pointers and lookups are versioned together; every change operation below is forwarded
     * to all three.
     */
    private SafeStoreInterface mKeys = null;
    private VarLongSafeStore mPointers = null;
    private VarLongSafeStore mLookups = null;
    
    private long mRehashSize = -1;
      
    /**
     * SafeHashStore creates a new hash store from its keys, pointers and lookups.
     * @param inKeys backing store
     * @param inPointers collision chain pointers
     * @param inLookups bucket lookups
     */
    public SafeHashStore(SafeStoreInterface inKeys, VarLongSafeStore inPointers, VarLongSafeStore inLookups) {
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

    /**
     * getFilename1 returns the 1st file name of the backing store.
     * @return the 1st file name of the backing store.
     */
    public String getFilename1() {
        return mKeys.getFilename1();
    }

    /**
     * getFilename2 returns the 2nd file name of the backing store.
     * @return the 2nd file name of the backing store.
     */
    public String  getFilename2() {
        return mKeys.getFilename2();
    }

    /**
     * clearChanges clears all changes.
     */
    public void clearChanges() {
        mKeys.clearChanges();
        mPointers.clearChanges();
        mLookups.clearChanges();
    }
    

    /**
     * getIsCompleteChange returns true if most of the data in the store has changed.
     * @return true if most of the data in the store has changed.
     */
    public boolean getIsCompleteChange() {
        return mKeys.getIsCompleteChange();
    }
    

    /**
     * setCompleteChange sets a RAMStore with new data.
     * @param inRAMStore a RAMStore with new data.
     */
    public void setCompleteChange(RAMStoreInterface inRAMStore) {
        // Always throws, because the hash parts cannot be replaced from a single RAM store.
        throw new RuntimeException("Not implemented");
    }

    /**
     * setCompleteChange sets a changes in the snapshot that are equivalent to a complete change.
     */
    public void setCompleteChange() {
        mKeys.setCompleteChange();
        mPointers.setCompleteChange();
        mLookups.setCompleteChange();
    }
    

    /**
     * applyChanges applies changes to the keys, pointers and lookups.
     * @param inVersion the version of the changes
     * @param inFreeze passed on to each underlying store
     */
    public void applyChanges(long inVersion, boolean inFreeze) {
        // Applies changes in the order keys, pointers, lookups under the same version, so the
        // three stay consistent.
        mKeys.applyChanges(inVersion, inFreeze);
        mPointers.applyChanges(inVersion, inFreeze);
        mLookups.applyChanges(inVersion, inFreeze);
    }
    
    /**
     * rollbackChanges rolls back changes of the keys, pointers and lookups.
     */
    public void rollbackChanges() {
        mKeys.rollbackChanges();
        mPointers.rollbackChanges();
        mLookups.rollbackChanges();
    }

    /**
     * takeSnapshot takes a snapshot of this store.
     * @param inFilename filename this snapshot is to be written into
     * @param inSafeStoreSnapshot stores some snapshot statistics
     */
    public void takeSnapshot(String inFilename, SafeStoreSnapshot inSafeStoreSnapshot) {
        mKeys.takeSnapshot(inFilename, inSafeStoreSnapshot);
        mPointers.takeSnapshot(makePointersFilename(inFilename), inSafeStoreSnapshot);
        mLookups.takeSnapshot(makeLookupsFilename(inFilename), inSafeStoreSnapshot);
    }

    public boolean sanityCheck(boolean inDeep, boolean inFix) {
        boolean theAllGood = true;
        // Every part is checked, even after one fails, so that inFix can repair all of them.
        theAllGood &= mKeys.sanityCheck(inDeep, inFix);
        theAllGood &= mPointers.sanityCheck(inDeep, inFix);
        theAllGood &= mLookups.sanityCheck(inDeep, inFix);
        return theAllGood;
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
        // At least 16 keys are allowed before the next rehash.
        mRehashSize = Math.max(16L, inRehashSize);
        
        long theNLookups = Math.round(mRehashSize / 0.75);
        // avoid bucket counts divisible by 2 or 3
        if (theNLookups % 2 == 0) theNLookups += 1;
        if (theNLookups % 3 == 0) theNLookups += 2;
        
        
        int theLongSize = Conversions.calcLongSize(mRehashSize);
        long theSize = getSize();
        
        // The new pointers and lookups replace the old ones as a complete change, so they are
        // versioned and rolled back as a whole.
        mPointers.setCompleteChange(new VarLongRAMStore(theLongSize, theSize));
        mLookups.setCompleteChange(new VarLongRAMStore(theLongSize, theNLookups));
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
            // The table doubles until 4194304 keys, then grows by 1.5x, e.g. 5000000 becomes
            // 7500001.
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
     * The new key's index equals the pointer count; the key becomes the bucket head and links to
     * the old head.
     */
    protected void appendPointer(long inLookupIndex) {
        long theSize = mPointers.getSize();
        mPointers.appendLong(mLookups.getLong(inLookupIndex));
        mLookups.setLong(inLookupIndex, theSize);
    }
    
}
