package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataDiskStore;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

public class ByteDataMixedHashStore extends MixedHashStore
    implements ByteDataHashStoreInterface {

    // ByteData core
    private ByteDataHashCore mByteDataHashCore = null;

    // Constructors-------------------------------------------------

    /**
     * Construct an empty mixed hash.
     *
     * @param inFilename the name of the file in which the hash is saved.
     * @param inRehashSize this value gives the intital number of lookups, and the
     * hash table rehashes its data when this value is exceeded.
     */
    public ByteDataMixedHashStore(String inFilename, long inRehashSize) {
        // In memory, both pointer and lookup stores are sized from inRehashSize; only the byte
        // data is on disk. The lookup width is based on inRehashSize / 0.75 entries, e.g. 1000 for
        // a rehash size of 750.
        this(new ByteDataDiskStore(inFilename),
                new VarLongRAMStore(Conversions.calcLongSize(inRehashSize),
                                        inRehashSize),
                new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize / 0.75)),
                                        inRehashSize),
                inRehashSize);
    }

    /**
     * Construct an empty mixed hash.
     *
     * @param inByteData the byte data to be hashed
     * @param inPointers the hash pointers
     * @param inLookups the direct lookup table.
     * @param inRehashSize this value gives the intital number of lookups, and the
     * hash table rehashes its data when this value is exceeded.
     */
    private ByteDataMixedHashStore(ByteDataDiskStore inByteData, VarLongRAMStore inPointers, VarLongRAMStore inLookups, long inRehashSize) {
        // The core must be built before the lookups are filled.
        this(inByteData, inPointers, inLookups);

        // Fill lookups
        long theNLookups = Math.round(inRehashSize / 0.75);
        // Every lookup slot is set to -1, the empty chain marker, so a new store reports every
        // search as not found.
        inLookups.appendLongs(-1, theNLookups);
    }

    /**
     * Build a hash given store components.
     *
     * @param inByteData the byte data
     * @param inPointers the pointer store
     * @param inLookups the forward hash store
     */
    private ByteDataMixedHashStore(ByteDataDiskStore inByteData, VarLongRAMStore inPointers,
        VarLongRAMStore inLookups) {
        // The base mixed store owns chaining and rehashing over in-memory pointers and lookups.
        super(inByteData, inPointers, inLookups);
        // The core uses this store as its hash, so its chains match those the base class rehashes.
        mByteDataHashCore = new ByteDataHashCore(this, inByteData);
    }

    // Methods------------------------------------------------------

    public long getDataSize() {
        return(mByteDataHashCore.getDataSize());
    }

    @Override
    public long getMemory() {
        // The 8 counts this object's reference to the hash core.
        long theMemory = super.getMemory() + 8 + mByteDataHashCore.getMemory();
        return(theMemory);
    }

    @Override
    public long getRehashHash(long inIndex) {
        // Rehashing must use the same hash as appends and lookups.
        return(mByteDataHashCore.getRehashHash(inIndex));
    }

    //--------------------------------------------
    // ByteData Methods
    //--------------------------------------------

    public long getNBytes(long inIndex) {
        return(mByteDataHashCore.getNBytes(inIndex));
    }

    public long getMaxNBytes() {
        return(mByteDataHashCore.getMaxNBytes());
    }

    public int getBytes(long inIndex, byte[] ioBytes, int inByteDelta) {
        return(mByteDataHashCore.getBytes(inIndex, ioBytes, inByteDelta));
    }

    public byte[] getBytes(long inIndex) {
        return(mByteDataHashCore.getBytes(inIndex));
    }

    public byte getByteN(long inIndex, long i) {
        return(mByteDataHashCore.getByteN(inIndex, i));
    }

    public void getBytesAtN(long inIndex, long i, int inNBytes, byte[] ioBytes, int inByteDelta) {
        mByteDataHashCore.getBytesAtN(inIndex, i, inNBytes, ioBytes, inByteDelta);
    }

    public byte[][] getAllBytes() {
        return(mByteDataHashCore.getAllBytes());
    }

    public int getNUTF8Chars(long inIndex) {
        return(mByteDataHashCore.getNUTF8Chars(inIndex));
    }

    public int getUTF8Chars(long inIndex, char[] ioChars, int inCharDelta) {
        return(mByteDataHashCore.getUTF8Chars(inIndex, ioChars, inCharDelta));
    }

    public char[] getUTF8Chars(long inIndex) {
        return(mByteDataHashCore.getUTF8Chars(inIndex));
    }

    public String getUTF8String(long inIndex) {
        return(mByteDataHashCore.getUTF8String(inIndex));
    }

    public long getIndex(byte[] inBytes, int inByteDelta, int inNBytes) {
        return(mByteDataHashCore.getIndex(inBytes, inByteDelta, inNBytes));
    }

    public long getIndex(byte[] inBytes) {
        return(mByteDataHashCore.getIndex(inBytes));
    }

    public long getIndex(String inString) {
        return(mByteDataHashCore.getIndex(inString));
    }

    public boolean isBytesKnown(byte[] inBytes, int inByteDelta, int inNBytes) {
        // Only -1 means not found.
        return(getIndex(inBytes, inByteDelta, inNBytes) != -1);
    }

    public boolean isBytesKnown(byte[] inBytes) {
        return(getIndex(inBytes) != -1);
    }

    public boolean isStringKnown(String inString) {
        return(getIndex(inString) != -1);
    }

    public long appendBytes(byte[] inBytes, int inByteDelta, int inNBytes) {
        return(mByteDataHashCore.appendBytes(inBytes, inByteDelta, inNBytes));
    }

    public long appendBytes(byte[] inBytes) {
        return(mByteDataHashCore.appendBytes(inBytes));
    }

    public long[] appendBytess(byte[][] inBytes) {
        return(mByteDataHashCore.appendBytess(inBytes));
    }

    public long appendUTF8String(String inString) {
        return(mByteDataHashCore.appendUTF8String(inString));
    }

    public long[] appendUTF8Strings(String[] inStrings) {
        return(mByteDataHashCore.appendUTF8Strings(inStrings));
    }

    public LongRAMStore appendByteDataHashStore(ByteDataHashStoreInterface inByteData) {
        return(mByteDataHashCore.appendByteDataHashStore(inByteData));
    }

    // --------------------------------------------
    // Static ByteData Loading
    // --------------------------------------------

    /**
     * Load a previously saved ByteDataMixedHashStore.
     *
     * @param inFilename the name of the saved hash.
     *
     * @return the loaded ByteDataMixedHashStore.
     */
    public static ByteDataMixedHashStore load(String inFilename) {
        // The pointer and lookup files are found by names derived from the data file, as in
        // saving.
        return(new ByteDataMixedHashStore(ByteDataDiskStore.load(inFilename),
                                VarLongRAMStore.load(makePointersFilename(inFilename)),
                                VarLongRAMStore.load(makeLookupsFilename(inFilename))));
    }

}
