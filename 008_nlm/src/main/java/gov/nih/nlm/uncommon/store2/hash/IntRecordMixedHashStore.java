package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.record.IntRecordDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * A hybrid store.
 * A type-specific variation of MixedHashStore, that uses an IntRecordDiskStore 
 * at its core, with the hash pointers and lookups kept in RAM.
 * <p>
 * The expected way of creating an IntRecordMixedHashStore is to call the
 * constructor with a record size, a filename and a rehash size, e.g.:
 * <code>IntRecordMixedHashStore irmhs 
 *     = new IntRecordMixedHashStore(5, "foofile", 1234);</code>
 * @see MixedHashStore
 *
 */
public class IntRecordMixedHashStore extends MixedHashStore 
    implements IntRecordHashStoreInterface
{
    private IntRecordHashCore mIntRecordHashCore = null;

    /**
     * Create a new IntRecordMixedHashStore.
     * The records are stored on disk in a store made in inFilename.
     * @param inRecordSize the size of the record to use
     * @param inFilename the filename the record store should be made in
     * @param inRehashSize the number of elements to start with.
     */
    public IntRecordMixedHashStore(int inRecordSize, String inFilename, long inRehashSize) {
        // Records go to disk while pointers and lookups stay in RAM, sized for inRehashSize
        // records and round(inRehashSize / 0.75) buckets.
        this(
                new IntRecordDiskStore(inRecordSize, inFilename),
                new VarLongRAMStore(
                    Conversions.calcLongSize(inRehashSize),
                    inRehashSize),
                new VarLongRAMStore(
                    // lookups are sized for a load factor of 0.75
                    Conversions.calcLongSize(
                        Math.round(inRehashSize / 0.75)),
                    inRehashSize), 
                    inRehashSize);                
    }
    
    /**
     * Internal constructor that also fills the lookups.
     * @param inRehashSize how big the lookups store needs to be
     */    
    private IntRecordMixedHashStore(
            IntRecordDiskStore inIntRecord,
            VarLongRAMStore inPointers,
            VarLongRAMStore inLookups,
            long inRehashSize)
    {
        this(
                inIntRecord,
                inPointers,
                inLookups);
 
        // Must match the lookups size passed in the public constructor.
        long theNLookups = Math.round(inRehashSize / 0.75);
        // Every bucket starts at -1, meaning an empty chain.
        inLookups.appendLongs(-1L, theNLookups);
    }

    /**
     * Internal constructor.
     * @param inIntRecord the IntRecordDiskStore to use
     * @param inPointers the VarLongRAMStore that stores all the pointers
     *        for findings indices in the hash chain
     * @param inLookups the VarLongRAMStore that stores all the pointers
     *        to starting points in the hash chain
     */    
    private IntRecordMixedHashStore(
            IntRecordDiskStore inIntRecord,
            VarLongRAMStore inPointers,
            VarLongRAMStore inLookups)
    {
        // One IntRecordDiskStore is shared between the superclass and the record hash core.
        super(inIntRecord, inPointers, inLookups);
        mIntRecordHashCore = new IntRecordHashCore(this, inIntRecord);
    }

    /**{@inheritDoc}*/
    public int getRecordSize() {
        return mIntRecordHashCore.getRecordSize();
    }

    /**{@inheritDoc}*/
    @Override
    public long getMemory() {
        // The 8 bytes count the mIntRecordHashCore reference.
        long theMemory
            = super.getMemory()
            + 8L
            + mIntRecordHashCore.getMemory();
        return theMemory;
    }

    /**{@inheritDoc}*/
    @Override
    public long getRehashHash(long inIndex) {
        // The same hash as lookups keeps entries findable after a rehash.
        return mIntRecordHashCore.getRehashHash(inIndex);
    }

    /**{@inheritDoc}*/
    public void getInts(long inIndex, int[] ioInts, int inIntDelta) {
        mIntRecordHashCore.getInts(inIndex, ioInts, inIntDelta);
    }

    /**{@inheritDoc}*/
    public void getInts(long inIndex, int[] ioInts) {
        mIntRecordHashCore.getInts(inIndex, ioInts);
    }

    /**{@inheritDoc}*/
    public int[] getInts(long inIndex) {
        return mIntRecordHashCore.getInts(inIndex);
    }

    /**{@inheritDoc}*/
    public int getIntN(long inIndex, int inN) {
        return mIntRecordHashCore.getIntN(inIndex, inN);
    }

    /**{@inheritDoc}*/
    public void getIntsAtN
            (long inIndex, long inN, int inNInts, int[] ioInts, int inIntDelta)
    {
        mIntRecordHashCore.getIntsAtN(inIndex, inN, inNInts, ioInts, inIntDelta);
    }

    /**{@inheritDoc}*/
    public long getIndex(int[] inInts, int inIntDelta) {
        return mIntRecordHashCore.getIndex(inInts, inIntDelta);
    }

    /**{@inheritDoc}*/
    public long getIndex(int[] inInts) {
        return mIntRecordHashCore.getIndex(inInts);
    }

    /**
     * Determine whether a record is stored.
     * @param inInts the record data
     * @param inIntDelta the position in inInts to start from
     * @return true if the record is stored
     */
    public boolean isIntsKnown(int[] inInts, int inIntDelta) {
        return getIndex(inInts, inIntDelta) != -1L;
    }

    /**
     * Determine whether a record is stored.
     * @param inInts the record data
     * @return true if the record is stored
     */
    public boolean isIntsKnown(int[] inInts) {
        return getIndex(inInts) != -1L;
    }
    
    /**{@inheritDoc}*/
    public long appendInts(int[] inInts, int inIntDelta) {
        // -1 means the record was newly added; any other value is the index of the existing copy.
        return mIntRecordHashCore.appendInts(inInts, inIntDelta);
    }
    
    /**{@inheritDoc}*/
    public long appendInts(int[] inInts) {
        return mIntRecordHashCore.appendInts(inInts);
    }
    
    /**
     * Load an IntRecordMixedHashStore from its files.
     * @param inFilename the filename the store was made in
     * @return the loaded store
     */
    public static IntRecordMixedHashStore load(String inFilename) {
        // The RAM pointer and lookup stores are read back from their own files next to the record
        // file, and no -1 fill is done on load.
        return new IntRecordMixedHashStore(
                IntRecordDiskStore.load(inFilename),
                VarLongRAMStore.load(makePointersFilename(inFilename)),
                VarLongRAMStore.load(makeLookupsFilename(inFilename)));
    }
    
}
