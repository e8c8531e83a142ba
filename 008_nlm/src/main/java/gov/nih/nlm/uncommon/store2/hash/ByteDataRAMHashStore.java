package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * A implementation of ByteDataHashStoreInterface using RAMStores.
 */
public class ByteDataRAMHashStore extends RAMHashStore implements ByteDataHashStoreInterface {
    private ByteDataHashCore mByteDataHashCore = null;


    //----------------------------------- Constructors -----------------------------------

    /**
     * Constructor
     * creates a ByteDataRAMHashStore using a two dimensional byte array
     * @param inBytes	the two dimensional byte array
     */
    public ByteDataRAMHashStore(byte[][] inBytes) {
        // The data store is built first with no pointer or lookup stores, then rehash builds the
        // hash structures sized to the number of input elements, so duplicates in inBytes are not
        // removed here.
        this(new ByteDataRAMStore(inBytes), null, null);
        // Rehash must run after the delegating constructor, because the core and the base stores
        // only exist once this(...) returns.
        rehash((long) inBytes.length);
    }

    /**
     * Constructor
     * creates a ByteDataRAMHashStore from an array of Strings
     * @param inStrings		the array of Strings
     */
    public ByteDataRAMHashStore(String[] inStrings) {
        // Same pattern as the byte array constructor: the Strings go into the data store first,
        // then rehash builds lookups for inStrings.length elements.
        this(new ByteDataRAMStore(inStrings), null, null);
        rehash((long) inStrings.length);
    }

    /**
     * Constructor
     * creates a copy of the ByteDataRAMHashStore
     * @param inByteDataRAMHashStore	the source ByteDataRAMHashStore for the copy
     */
    public ByteDataRAMHashStore(ByteDataRAMHashStore inByteDataRAMHashStore) {
        // Only the data store of the source is deep copied; pointers and lookups are rebuilt by
        // rehash rather than copied.
        this(new ByteDataRAMStore(inByteDataRAMHashStore.getByteDataRAMStore()), null, null);
        // Rehash is sized by getSize() of the source, so the new lookups cover every element
        // copied from it.
        rehash(inByteDataRAMHashStore.getSize());
    }

    /**
     * Constructor
     * creates a ByteDataRAMHashStore
     * @param inRehashSize           the rehash size
     * @param inInitialDataCapacity  the inital data capacity
     */
    public ByteDataRAMHashStore(long inRehashSize, long inInitialDataCapacity) {
        // Pointers are sized to hold indices up to inRehashSize, while lookups are sized to hold
        // values for about inRehashSize / 0.75 slots. For example, inRehashSize 1000 gives
        // round(1333.33) = 1333 lookup slots, which keeps the load at or below 0.75.
        this(new ByteDataRAMStore(inRehashSize, inInitialDataCapacity),
                new VarLongRAMStore(Conversions.calcLongSize(inRehashSize), inRehashSize),
                new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize / 0.75)), inRehashSize),
                inRehashSize);
    }

    //----------------------------------- End Constructors -----------------------------------

    /**
     * Private constructor that pre-allocates the lookups for inRehashSize elements
     * @param inByteData   the ByteData store
     * @param inPointers   the pointers store
     * @param inLookups    the lookups store
     * @param inRehashSize the rehash size
     */
    private ByteDataRAMHashStore(ByteDataRAMStore inByteData, VarLongRAMStore inPointers, VarLongRAMStore inLookups, long inRehashSize) {
        this(inByteData, inPointers, inLookups);
        // The lookup count must match the 0.75 load factor used to size the lookups store above,
        // or slot values could exceed what its long size can hold.
        long theNLookups = Math.round(inRehashSize / 0.75);
        // Every slot starts at -1, the same value the lookup loops use to mean an empty chain.
        inLookups.appendLongs(-1L, theNLookups); // pre-allocate lookups
    }

    /**
     * Private constructor for constructing ByteDataRAMHashStore
     * @param inByteData   the ByteData store
     * @param inPointers   the pointers store
     * @param inLookups    the lookups store
     */
    private ByteDataRAMHashStore(ByteDataRAMStore inByteData, VarLongRAMStore inPointers, VarLongRAMStore inLookups) {
        // The base class must receive the stores before the core is created, because the core
        // takes this store as its HashStoreCore.
        super(inByteData, inPointers, inLookups);
        // The core reads and appends through inByteData directly, so this store and the core must
        // share the same data store instance.
        mByteDataHashCore = new ByteDataHashCore(this, inByteData);
    }

    /**
     * Returns the total number of data elements
     * @return the total number of data elements
     */
    public long getDataSize() {
        return mByteDataHashCore.getDataSize();
    }

    /**
     * Returns the ByteDataStore in this hash store.
     * @return the ByteDataRAMStore
     */
    private ByteDataRAMStore getByteDataRAMStore() {
        // The cast holds because every constructor passes a ByteDataRAMStore to the core.
        return (ByteDataRAMStore) mByteDataHashCore.getByteDataStore();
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
     * @param inIndex  the index of the ByteData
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

    /**
     * Return a deep copy of the ByteDataStore.
     * @return the copy of the ByteDataStore
     */
    public ByteDataRAMStore copyByteDataStore() {
        // Copies the underlying data store only; the result has no hash lookups.
        return new ByteDataRAMStore(getByteDataRAMStore());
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
     * Append an entire ByteDataHashStoreInterface to the end of the
     * ByteDataHashStoreInterface. Purges duplicates if any.  Returns the indices for the
     * bytes inserted.
     * @param	inByteData	a ByteDataStoreInterface to be appended
     * @return a LongRAMStore with the returned indices of the inserted elements.
     * Note: if this exact set of elements has already been added, no elements are added and the indices
     * returned are the original indices of inByteData
     */
    public LongRAMStore appendByteDataHashStore(ByteDataHashStoreInterface inByteData) {
        return mByteDataHashCore.appendByteDataHashStore(inByteData);
    }

    /**
     * Load a previous saved version from disk
     * @param inFilename  the base filename to use for all stores
     * @return a new ByteDataRAMHashStore with the loaded data.
     */
    public static ByteDataRAMHashStore load(String inFilename) {
        // The three files are named from the one base name, so they must have been saved together.
        // No rehash is done, so the loaded lookups are used as they are.
        return new ByteDataRAMHashStore(ByteDataRAMStore.load(inFilename),
                VarLongRAMStore.load(makePointersFilename(inFilename)),
                VarLongRAMStore.load(makeLookupsFilename(inFilename)));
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
        return getByteDataRAMStore().getSortMap(inDescending, inCaseSignificant);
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
