package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.data.ByteDataSafeStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongSafeStore;

/**
 * A implementation of ByteDataHashStoreInterface using SafeStores.
 */
public class ByteDataSafeHashStore extends SafeHashStore implements ByteDataHashStoreInterface {
    private ByteDataHashCore mByteDataHashCore = null;


    //----------------------------------- Constructors -----------------------------------

    /**
     * Private constructor for constructing ByteDataSafeHashStore
     * @param inByteData   the ByteData store
     * @param inPointers   the pointers store
     * @param inLookups    the lookups store
     */
    private ByteDataSafeHashStore(ByteDataSafeStore inByteData, VarLongSafeStore inPointers, VarLongSafeStore inLookups) {
        // The base class must receive the stores before the core is created, because the core
        // takes this store as its HashStoreCore.
        super(inByteData, inPointers, inLookups);
        // The core reads and appends through inByteData directly, so this store and the core must
        // share the same data store instance.
        mByteDataHashCore = new ByteDataHashCore(this, inByteData);
    }

    /**
     * Constructor
     * creates a new ByteDataSafeHashStore
     * @param inFilename1          the first base filename to use for all stores; the data alternates between
     * the two sets of files
     * @param inFilename2          the second base filename to use for all stores
     * @param inInitialCapacity    number of elements to be initially stored
     * @param inInitialDataCapacity    number of data elements
     */
    public ByteDataSafeHashStore(String inFilename1, String inFilename2, long inInitialCapacity, long inInitialDataCapacity) {
        // Each of the three stores gets its own pair of file names derived from the two base
        // names, so all three alternate between the same two file sets.
        this(new ByteDataSafeStore(inFilename1, inFilename2, inInitialCapacity, inInitialDataCapacity),
                new VarLongSafeStore(makePointersFilename(inFilename1), makePointersFilename(inFilename2), inInitialCapacity),
                new VarLongSafeStore(makeLookupsFilename(inFilename1), makeLookupsFilename(inFilename2), inInitialCapacity));
        // Unlike the RAM store, lookups are not filled with -1 here; rehash sizes them for
        // inInitialCapacity elements.
        rehash(inInitialCapacity); // preallocate inInitialCapacity for lookups
    }

    //----------------------------------- End Constructors -----------------------------------

    /**
     * Returns the total number of data elements
     * @return the total number of data elements
     */
    public long getDataSize() {
        return mByteDataHashCore.getDataSize();
    }

    /**
     * Returns the ByteDataStore in this hash store.
     * @return the ByteDataSafeStore
     */
    private ByteDataSafeStore getByteDataSafeStore() {
        // The cast holds because every constructor passes a ByteDataSafeStore to the core.
        return (ByteDataSafeStore) mByteDataHashCore.getByteDataStore();
    }

    /**
     * Returns an estimate of the memory used by the Store, in bytes.  May be only roughly accurate.
     * @return the estimate of the memory used by the store, in bytes
     */
    @Override
    public long getMemory() {
        // The 8 bytes account for the mByteDataHashCore reference held by this object.
        long theMemory = super.getMemory() +
                8L + mByteDataHashCore.getMemory();
        return theMemory;
    }

    //----------------------------------- HashStoreCore methods -----------------------------------

    /**
     * Returns the hash value for the ByteData at inIndex.
     * This value shall be a number greater than zero.
     * <br>
     * UNSAFE: unsynchronized, assumes no changes to underlying store and not one returned from this method is mutated
     * @param inIndex   the index of the ByteData
     * @return the hash value for the ByteData at inIndex
     */
    @Override
    public long getRehashHash(long inIndex) {
        // Used during rehash to place each stored element; the core computes the hash from the
        // element bytes.
        return mByteDataHashCore.getRehashHash(inIndex);
    }

    //----------------------------------- ByteDataStoreInterface methods -----------------------------------

    /**
     * Returns the number of bytes for the Element at inIndex.
     * @param inIndex  the index of the element
     * @return the number of bytes for the Element at inIndex
     */
    public long getNBytes(long inIndex) {
        return mByteDataHashCore.getNBytes(inIndex);
    }

    /**
     * Returns the max number of bytes for any Element.
     * @return the max number of bytes for any Element
     */
    public long getMaxNBytes() {
        return mByteDataHashCore.getMaxNBytes();
    }

    /**
     * Returns the bytes for the Element at inIndex in ioBytes at inByteDelta.
     * @param inIndex      the index of the element
     * @param ioBytes      the recepient byte buffer
     * @param inByteDelta  the index value for ioBytes to begin writing
     * @return the index of the last byte of output.
     * @throws BufferTooSmallException if ioBytes is too small to accept the bytes
     */
    public int getBytes(long inIndex, byte[] ioBytes, int inByteDelta) {
        return mByteDataHashCore.getBytes(inIndex, ioBytes, inByteDelta);
    }

    /**
     * Returns the bytes for the Element at inIndex.
     * @param inIndex      the index of the element
     * @return a byte[] containing the bytes in the String.  No null terminator is appended.
     */
    public byte[] getBytes(long inIndex) {
        return mByteDataHashCore.getBytes(inIndex);
    }

    /**
     * Return the nth byte of the element at inIndex.
     * @param inIndex  the index of the element
     * @param inN      the index of the byte within the element
     * @return the byte
     */
    public byte getByteN(long inIndex, long inN) {
        return mByteDataHashCore.getByteN(inIndex, inN);
    }

    /**
     * Returns the bytes for the Element at inIndex in ioBytes at inByteDelta.
     * @param inIndex      the index of the element
     * @param inN          the starting point in the element (zero based)
     * @param inNBytes     the number of bytes to return
     * @param ioBytes      the recepient byte buffer
     * @param inByteDelta  the index value for ioBytes to begin writing
     * @throws BufferTooSmallException if ioBytes is too small to accept the bytes
     */
    public void getBytesAtN(long inIndex, long inN, int inNBytes, byte[] ioBytes, int inByteDelta) {
        mByteDataHashCore.getBytesAtN(inIndex, inN, inNBytes, ioBytes, inByteDelta);
    }

    /**
     * return all Bytes of this ByteDataStore.
     * @return all Elements.
     */
    public byte[][] getAllBytes() {
        return mByteDataHashCore.getAllBytes();
    }

    //---------------------------- StringStoreInterface methods ------------------------------------------

    /**
     * Return the number of Characters in the UTF8 representation of the String.
     * @param inIndex  the index of the String
     * @return the number of Characters in the UTF8 representation of the String
     */
    public int getNUTF8Chars(long inIndex) {
        return mByteDataHashCore.getNUTF8Chars(inIndex);
    }

    /**
     * Put the UTF8 representation of the String into ioChars[], starting at inCharDelta.
     * @param inIndex      the index of the String
     * @param ioChars      the recepient array of UTF8 char's
     * @param inCharDelta  the index into ioChars to start writing
     * @return the index in ioChars, just past the last byte
     * @throws BufferTooSmallException if ioChars is too small to accept the UTF8 character data
     */
    public int getUTF8Chars(long inIndex, char[] ioChars, int inCharDelta) {
        return mByteDataHashCore.getUTF8Chars(inIndex, ioChars, inCharDelta);
    }

    /**
     * Return the String as a char[]. No terminator is returned.
     * @param inIndex  the index of the String
     * @return the String as a UTF8 char[]
     */
    public char[] getUTF8Chars(long inIndex) {
        return mByteDataHashCore.getUTF8Chars(inIndex);
    }

    /**
     * Return the String as a java.lang.String.
     * @param inIndex  the index of the String
     * @return the String as a String
     */
    public String getUTF8String(long inIndex) {
        return mByteDataHashCore.getUTF8String(inIndex);
    }

    /**
     * return all UTF8Strings of this ByteDataStore.
     * NOTE: This method kills memory.  Consider using getUTF8String with a for loop.
     * @return all UTF8Strings.
     */
    public String[] getAllUTF8Strings() {
        // The cast to int limits this to stores with at most Integer.MAX_VALUE elements; a larger
        // size would overflow the array length.
        String[] theStrings = new String[(int) getSize()];

        for (int i = 0; i < theStrings.length; i++) {
            theStrings[i] = getUTF8String(i);
        }

        return theStrings;
    }

    /**
     * If the byte[] exists in the store, then return the index, otherwise return -1.
     * @param inBytes      the byte[] to look for
     * @param inByteDelta  the offset into inBytes
     * @param inNBytes     number of bytes to lookup
     * @return the index (0..upper) within the ByteDataStore of the bytes
     */
    public long getIndex(byte[] inBytes, int inByteDelta, int inNBytes) {
        return mByteDataHashCore.getIndex(inBytes, inByteDelta, inNBytes);
    }

    /**
     * If the byte[] exists in the store, then return the index, otherwise return -1.
     * @param inBytes  the byte[] to look for
     * @return the index (0..upper) within the ByteDataStore of the bytes
     */
    public long getIndex(byte[] inBytes) {
        return mByteDataHashCore.getIndex(inBytes);
    }

    /**
     * If the String exists in the store, then return the index, otherwise return -1.
     * @param inString  the String to look for
     * @return the index (0..upper) within the ByteDataStore of the bytes
     */
    public long getIndex(String inString) {
        return mByteDataHashCore.getIndex(inString);
    }

    /**
     * Return true if the bytes are in the store.
     * @param inBytes      the bytes to test for
     * @param inByteDelta  the offset into inBytes
     * @param inNBytes     number of bytes to lookup
     * @return true if found, otherwise false
     */
    public boolean isBytesKnown(byte[] inBytes, int inByteDelta, int inNBytes) {
        // -1 is the only value getIndex uses for not found, so any other result means the bytes
        // are present.
        return getIndex(inBytes, inByteDelta, inNBytes) != -1L;
    }

    /**
     * Return true if the bytes are in the store.
     * @param inBytes  the bytes to test for
     * @return true if found, otherwise false
     */
    public boolean isBytesKnown(byte[] inBytes) {
        return getIndex(inBytes) != -1L;
    }

    /**
     * Return true if the String is in the store.
     * @param inString  the String to test for
     * @return true if found, otherwise false
     */
    public boolean isStringKnown(String inString) {
        return getIndex(inString) != -1L;
    }

    /**
     * append the bytes in inBytes at inByteDelta, and return the new index.
     * If the byte[] exists in the store, then return the original index instead.
     * @param inBytes      the bytes to be appended
     * @param inByteDelta  the offset into inBytes
     * @param inNBytes     number of bytes to append
     * @return the index (0..upper) within the ByteDataStore of the newly appended bytes
     */
    public long appendBytes(byte[] inBytes, int inByteDelta, int inNBytes) {
        return mByteDataHashCore.appendBytes(inBytes, inByteDelta, inNBytes);
    }

    /**
     * append the bytes in inBytes, and return the new index.
     * If the bytes exist in the store, then return the original index instead.
     * @param inBytes  the bytes to be appended
     * @return the index (0..upper) within the ByteDataStore of the newly appended bytes
     */
    public long appendBytes(byte[] inBytes) {
        return mByteDataHashCore.appendBytes(inBytes);
    }

    /**
     * append a two dim byte array to the store.
     * For entries already in the store, do not add, just return their index instead.
     * @param inBytes  the bytes to be appended
     * @return the indices (0..upper) within the ByteDataStore of the newly appended bytes
     */
    public long[] appendBytess(byte[][] inBytes) {
        return mByteDataHashCore.appendBytess(inBytes);
    }

    /**
     * append a String to the store.  The String is transformed into an UTF8 byte[].
     * For entries already in the store, do not add, just return their index instead.
     * @param inString  the String to append
     * @return the index (0..upper) within the ByteDataStore of the String
     */
    public long appendUTF8String(String inString) {
        return mByteDataHashCore.appendUTF8String(inString);
    }

    /**
     * append a String array to the store.
     * For entries already in the store, do not add, just return their index instead.
     * @param inStrings  the String array to append
     * @return the indices within the ByteData indicating the Strings
     */
    public long[] appendUTF8Strings(String[] inStrings) {
        return mByteDataHashCore.appendUTF8Strings(inStrings);
    }

    /**
     * Load a previous saved version from disk
     * @param inFilename1  the first base filename to use for all stores
     * @param inFilename2  the second base filename to use for all stores
     * @return a new ByteDataSafeHashStore with the loaded data.
     */
    public static ByteDataSafeHashStore load(String inFilename1, String inFilename2) {
        // Both base names must match the pair used when saving, since each store loads its own two
        // files. No rehash is done, so the loaded lookups are used as they are.
        return new ByteDataSafeHashStore(ByteDataSafeStore.load(inFilename1, inFilename2),
                VarLongSafeStore.load(makePointersFilename(inFilename1), makePointersFilename(inFilename2)),
                VarLongSafeStore.load(makeLookupsFilename(inFilename1), makeLookupsFilename(inFilename2)));
    }

    /**
     * Return an IntRAMStore that is the sort map for the strings held in the HashStore.  If inDescending is true, then the
     * order proceeds from the last Element to the first Element.
     * @param	inDescending	if true, the map is in descending format, else in lexical or ascending format
     * @param	inCaseSignificant 	if true, then the sort is in ASCII order (i.e. uppercase letters first), otherwise it is lexical (i.e. a=A=aa=AA)
     * @return a IntMap that is the sort map for the data in the HashStore.
     */
    public IntRAMStore getSortMap(boolean inDescending, boolean inCaseSignificant) {
        // The sort map covers only the data store, so its order is independent of the hash layout.
        return getByteDataSafeStore().getSortMap(inDescending, inCaseSignificant);
    }

    /**
     * Return an IntRAMStore that is the sort map for the strings held in the HashStore.  If inDescending is true, then the
     * order proceeds from the last Element to the first Element.  The sort order is case NOT significant
     * @param	inDescending	if true, the map is in descending format, else in lexical or ascending format
     * @return a IntMap that is the sort map for the data in the HashStore.
     */
    public IntRAMStore getSortMap(boolean inDescending) {
        // Defaults to case not significant.
        return getSortMap(inDescending, false);
    }

    /**
     * Return an IntRAMStore that is the sort map for the strings held in the HashStore.
     * The order proceeds alphabetically from the first to the last element.
     * Uppercase and lowercase are considered equal.
     * @return a IntMap that is the sort map for the data in the HashStore.
     */
    public IntRAMStore getSortMap() {
        return getSortMap(false);
    }
}
