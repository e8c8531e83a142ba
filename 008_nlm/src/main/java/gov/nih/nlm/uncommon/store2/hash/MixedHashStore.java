package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.MixedStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * <p>
 * MixedHashStore stores hash information.
 *
 */
public abstract class MixedHashStore extends HashStoreCore implements MixedStoreInterface {
    
    private DiskStoreInterface mKeys = null;
    private VarLongRAMStore mPointers = null;
    private VarLongRAMStore mLookups = null;
    
    private long mRehashSize = -1;
    
    /**
     * MixedHashStore creates a new hash store from its keys, pointers and lookups.
     * @param inKeys backing store
     * @param inPointers collision chain pointers
     * @param inLookups bucket lookups
     */
    public MixedHashStore(DiskStoreInterface inKeys, VarLongRAMStore inPointers, VarLongRAMStore inLookups) {
        mKeys = inKeys;
        mPointers = inPointers;
        mLookups = inLookups;
        
        if (mLookups != null) {
            // A store loaded with existing lookups takes 3/4 of their count as its rehash
            // threshold, e.g. 1333 lookups give 1000.
            mRehashSize = Math.round(mLookups.getSize() * 0.75);
        }
    }
        
    /**
     * close closes this store. Does nothing if already closed.
     */
    public void close() {
        // Each part is nulled after closing, so a second close does nothing.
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
            8 + // Disk store
            8 + // pointers
            8 + // lookups
            8;  // rehash size
        
        long theMemory =
            Allocate.getObjectMemory(theFieldMemory) +
            mKeys.getMemory() +
            mPointers.getMemory() +
            mLookups.getMemory();
        
        return theMemory;
    }   

    /**
     * getFilename returns the file name of the backing store.
     * @return the file name of the backing store.
     */
    public String getFilename() {
        return mKeys.getFilename();
    }

    /**
     * getNOpenFiles returns the number of open files of the backing store.
     * @return the number of open files.
     */
    public int getNOpenFiles() {
        return mKeys.getNOpenFiles();
    }

    /**
     * Moves this store to a new file and stores the pointers and lookups.
     * @param inFilename filename to move this store to
     */
    public void moveAndStore(String inFilename) {
        
        try {
            
            // After this move getFilename already returns the new name, so the deletions below act
            // on the new name's files, not the old ones.
            mKeys.move(inFilename);
        
            // The old pointer and lookup files are opened at size 0 only to delete them, since
            // only the keys move with mKeys.move.
            new VarLongDiskStore(0, makePointersFilename(getFilename())).closeAndDelete();
            mPointers.store(makePointersFilename(inFilename));

            new VarLongDiskStore(0, makeLookupsFilename(getFilename())).closeAndDelete();
            mLookups.store(makeLookupsFilename(inFilename));

        } catch (Exception e) {
            throw new StoreException("Cannot move and store " + inFilename, e);
        }
    }

    /**
     * Closes and deletes the backing files.
     */
    public void closeAndDelete() {
        
        mKeys.closeAndDelete();

        // Runs after mKeys.closeAndDelete, yet getFilename still reads from mKeys, so that store
        // must still report its name once closed.
        new VarLongDiskStore(0, makePointersFilename(getFilename())).closeAndDelete();
        new VarLongDiskStore(0, makeLookupsFilename(getFilename())).closeAndDelete();
        
        close();
    }
    
    protected abstract long getRehashHash(long inIndex);
    
    /**
     * Maps a hash to a bucket in the range 0 to lookups - 1, correcting Java's negative remainder;
     * with no lookups it returns 0.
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
    
    protected void rehash(long inRehashSize) {
        // At least 16, so a small or zero size still gets a usable table.
        mRehashSize = Math.max(16L, inRehashSize);
        
        // With 0.75 load, 16 gives 21 buckets; 3 * 7 is divisible by 3, so it becomes 23.
        long theNLookups = Math.round(mRehashSize / 0.75);
        // avoid bucket counts divisible by 2 or 3
        if (theNLookups % 2 == 0) theNLookups += 1;
        if (theNLookups % 3 == 0) theNLookups += 2;
        
        // Each pointer and lookup is stored in only as many bytes as the rehash size needs.
        int theLongSize = Conversions.calcLongSize(mRehashSize);
        long theSize = getSize();
        
        mPointers = new VarLongRAMStore(theLongSize, theSize);
        mLookups = new VarLongRAMStore(theLongSize, theNLookups);
        mLookups.appendLongs(-1L, theNLookups);
        
        // Each key is pushed onto the head of its bucket's chain; a pointer holds the previous
        // head, and -1 ends the chain.
        if (theSize > 0) {
            for (int i = 0; i < theSize; i++) {
                long theHash = getRehashHash(i);
                
                long theLookupIndex = hashToLookupIndex(theHash);
                
                mPointers.appendLong(mLookups.getLong(theLookupIndex));
                mLookups.setLong(theLookupIndex, i);
            }
        }       
    }
    
    protected long getFirstIndex(long inLookupIndex) {
        // An index past the table reports an empty chain.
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
     * The newest key, whose index is the current pointer count, becomes the bucket head. This
     * requires that pointers and keys grow in step.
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
        // Only the chains are reset and rebuilt over the disk keys, which are kept.
        mPointers.clear();
        mLookups.setLongs(0L, -1L, mLookups.getSize());
        rehash(mRehashSize);
    }
    
    /**
     * Compact compacts the size of this store.
     */
    public void compact() {
        long theSize = getSize();
        
        // Rebuilds the table to fit the current size exactly, or just trims the pointers if it
        // already does.
        if (theSize != mRehashSize) {
            rehash(theSize);
        } else {
            mPointers.compact();
        }
    }

    /**
     * store stores this store.
     */
    public void store() {
        // Only the pointers and lookups are written; the disk keys persist on their own.
        mPointers.store(makePointersFilename(getFilename()));
        mLookups.store(makeLookupsFilename(getFilename()));    
    }
}
