package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataDiskStore;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
 * A ByteDataDiskHashStore maintains hashed access to a sequence of bytes.
 * Bytes may be examined based on their index, or an index can be
 * found given the byte sequence. Only unique sequences are stored.
 * ByteDataDiskHashStore employs an interface similar
 * to java.util.Map with both keys and values named by longs; here the keys are
 * indexes into the sequence of bytes, while the value is one
 * or more bytes.
 * <p>
 * The byte sequence is held in a {@link ByteDataDiskStore}, and hashing is
 * provided by a {@link DiskHashStore}.
 */
public class ByteDataDiskHashStore extends DiskHashStore
    implements ByteDataHashStoreInterface {

    // ByteData core
    private ByteDataHashCore mByteDataHashCore = null;

    // Constructors-------------------------------------------------

    /**
     * Construct an empty disk hash.
     *
     * @param inFilename the name of the file in which the hash is saved.
     * @param inRehashSize this value gives the intital number of lookups, and the
     * hash table rehashes its data when this value is exceeded.
     */
    public ByteDataDiskHashStore(String inFilename, long inRehashSize) {
        // The lookup table is sized at inRehashSize / 0.75 entries, so with a rehash size of 750
        // it starts with 1000 lookups; each store's long width is sized from the largest value it
        // must hold.
        this(new ByteDataDiskStore(inFilename),
                new VarLongDiskStore(Conversions.calcLongSize(inRehashSize),
                                        makePointersFilename(inFilename)),
                new VarLongDiskStore(Conversions.calcLongSize(Math.round(inRehashSize / 0.75)),
                                        makeLookupsFilename(inFilename)),
                inRehashSize);
    }

    /**
     * Build a empty disk hash given disk store components.
     *
     * @param inByteData the byte data store
     * @param inPointers the pointer store
     * @param inRehashSize this value gives the intital number of lookups, and the
     * hash table rehashes its data when this value is exceeded.
     */
    private ByteDataDiskHashStore(ByteDataDiskStore inByteData, VarLongDiskStore inPointers,
        VarLongDiskStore inLookups, long inRehashSize) {
        // The three-argument constructor must run first so the hash core exists before the lookup
        // table is filled.
        this(inByteData, inPointers, inLookups);

        // Fill lookups
        long theNLookups = Math.round(inRehashSize / 0.75);
        // Every lookup slot starts at -1, the value the hash chains treat as "no entry", so a new
        // store answers every search with not found.
        inLookups.appendLongs(-1, theNLookups);
    }

    /**
     * Build a loaded disk hash given disk store components.
     *
     * @param inByteData the byte handler
     * @param inPointers the pointer store
     * @param inLookups the forward hash store
     */
    ByteDataDiskHashStore(ByteDataDiskStore inByteData, VarLongDiskStore inPointers,
        VarLongDiskStore inLookups) {
        // The byte data, pointers and lookups are handed to the base hash store, which owns
        // chaining and rehashing; this class only supplies byte hashing.
        super(inByteData, inPointers, inLookups);
        // The core is given this store as its hash so lookups and appends walk the same chains the
        // base class rehashes.
        mByteDataHashCore = new ByteDataHashCore(this, inByteData);
    }

    // Methods------------------------------------------------------
    
    public long getDataSize() {
        return mByteDataHashCore.getDataSize();
    }    

    @Override
    public long getMemory() {
        // The 8 counts the reference to the hash core held by this object.
        long theMemory = super.getMemory() + 8 + mByteDataHashCore.getMemory();
        return(theMemory);
    }

    @Override
    public long getRehashHash(long inIndex) {
        // Rehashing must use the same hash as appends and lookups, so it goes through the core's
        // calcHash.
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

    public byte getByteN(long inIndex, long inN) {
        return(mByteDataHashCore.getByteN(inIndex, inN));
    }

    public void getBytesAtN(long inIndex, long inN, int inNBytes, byte[] ioBytes, int inByteDelta) {
        mByteDataHashCore.getBytesAtN(inIndex, inN, inNBytes, ioBytes, inByteDelta);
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
        // A result of -1 means not found, so any other index means the bytes are present.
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

    /**
     * Load a previously saved ByteDataDiskHashStore.
     *
     * @param inFilename the name of the saved hash.
     *
     * @return the loaded ByteDataDiskHashStore.
     */
    public static ByteDataDiskHashStore load (String inFilename) {
        // Loading uses the same derived pointer and lookup file names as construction, so all
        // three files must sit beside the data file.
        return(new ByteDataDiskHashStore(ByteDataDiskStore.load(inFilename),
                                VarLongDiskStore.load(makePointersFilename(inFilename)),
                                VarLongDiskStore.load(makeLookupsFilename(inFilename))));
    }

}
