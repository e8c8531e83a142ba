package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.record.IntRecordDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
 * A type-specific variation of DiskHashStore, that uses an IntRecordDiskStore 
 * at its core.
 * <p>
 * The expected way of creating an IntRecordDiskHashStore is to call the
 * constructor with a record size, a filename and a rehash size, e.g.:
 * <code>IntRecordDiskHashStore irdhs 
 *     = new IntRecordDiskHashStore(5, "foofile", 1234);</code>
 * @see DiskHashStore
 * @see IntRAMHashStore
 */
public class IntRecordDiskHashStore extends DiskHashStore 
    implements IntRecordHashStoreInterface
{
    private IntRecordHashCore mIntRecordHashCore = null;

    /**
     * Create a new IntRecordDiskHashStore.
     * Three files whose names depend on inFilename will be created.
     * @param inRecordSize the size of the record to use
     * @param inFilename the filename the store should be made in
     * @param inRehashSize the number of elements to start with.
     */
    public IntRecordDiskHashStore(int inRecordSize, String inFilename, long inRehashSize) {
        // Pointers are sized for inRehashSize records and lookups for round(inRehashSize / 0.75)
        // buckets, e.g. 1234 gives 1645.
        this(
                new IntRecordDiskStore(inRecordSize, inFilename),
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
     * @param inIntRecord the IntRecordDiskStore to use
     * @param inPointers the VarLongDiskStore that stores all the pointers
     *        for findings indices in the hash chain
     * @param inLookups the VarLongDiskStore that stores all the pointers
     *        to starting points in the hash chain
     * @param inRehashSize how big the lookups store needs to be
     */    
    private IntRecordDiskHashStore(
            IntRecordDiskStore inIntRecord,
            VarLongDiskStore inPointers,
            VarLongDiskStore inLookups,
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
     * @param inPointers the VarLongDiskStore that stores all the pointers
     *        for findings indices in the hash chain
     * @param inLookups the VarLongDiskStore that stores all the pointers
     *        to starting points in the hash chain
     */    
    IntRecordDiskHashStore(
            IntRecordDiskStore inIntRecord,
            VarLongDiskStore inPointers,
            VarLongDiskStore inLookups)
    {
        // One IntRecordDiskStore is shared between the superclass and the record hash core.
        super(inIntRecord, inPointers, inLookups);
        mIntRecordHashCore = new IntRecordHashCore(this, inIntRecord);
    }

    /**
     * Get the size of the records.
     * @return the size of the records
     */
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
        // Rehashing uses the same record hash as lookups, which keeps entries reachable after the
        // table grows.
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
    public void getIntsAtN(long inIndex, long inN, int inNInts, int[] ioInts, int inIntDelta) {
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
        // Reads one record of getRecordSize() ints starting at inIntDelta.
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
     * Load an IntRecordDiskHashStore from its files.
     * @param inFilename the filename the store was made in
     * @return the loaded store
     */
    public static IntRecordDiskHashStore load(String inFilename) {
        // This constructor is package-visible and skips the -1 fill, because the saved lookups
        // already hold chain heads.
        return new IntRecordDiskHashStore(
                IntRecordDiskStore.load(inFilename),
                VarLongDiskStore.load(makePointersFilename(inFilename)),
                VarLongDiskStore.load(makeLookupsFilename(inFilename)));
    }

}
