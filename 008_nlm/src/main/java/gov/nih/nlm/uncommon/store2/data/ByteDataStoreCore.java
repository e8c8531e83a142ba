package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ByteStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.LongStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;

/**
 * ByteDataStoreCore implements a datastore, which is a store of bytes and a
 * store of corresponding byte offsets. Think of each byte array as a
 * consecutive substring in a string, and the offsets as demarking the indexes
 * of such substrings in that string. A datastore's size is the size of the
 * offsets store minus one. The offset at index i is the starting offset of the
 * i-th byte array, and the last number in the offsets store is the number of
 * bytes in the byte surface. As such, the offsets store must never be empty;
 * it starts with an element of zero. The choice of whether it is in-memory or
 * disk-stored can be made separately for the byte surface and for the
 * offsets, by passing the appropriate ByteStoreInterface (for the byte
 * surface) and LongStoreInterface (for the offsets store) to the constructor.
 */
public class ByteDataStoreCore extends DataStoreCore
        implements ByteDataStoreInterface {
    /** The byte surface */
    private ByteStoreInterface mByteStore = null;
    /** The offsets store, which stores byte offsets */
    private LongStoreInterface mOffsets = null;

    /**
     * Construct a new ByteDataStoreCore from a ByteStoreInterface and a
     * LongStoreInterface; the ByteStoreInterface is the container for the
     * underlying bytes, the LongStoreInterface maps an integer representing a
     * specific string to the byte offset of where that string begins, and the
     * last number in the LongStoreInterface is the end location of the last
     * string.
     * 
     * @param inByteStore
     *            The bytes
     * @param inOffsets
     *            The demarkations between these bytes
     */
    public ByteDataStoreCore(ByteStoreInterface inByteStore,
            LongStoreInterface inOffsets) {
        // The stores are taken as they are and nothing is appended here. inOffsets must already
        // hold its leading zero, plus one more entry for each byte array, or getSize() and every
        // lookup will be off by one.
        mByteStore = inByteStore;
        mOffsets = inOffsets;
    }

    /**
     * Close this ByteDataStoreCore, releasing resources that were being used.
     * After this, the ByteDataStoreCore will be unusable.
     */
    @Override
    public void close() {
        // Each store is closed at most once and its field is then nulled. A second close() does
        // nothing, and any other method called afterwards fails with a NullPointerException.
        if (mByteStore != null) {
            mByteStore.close();
            mByteStore = null;
        }
        if (mOffsets != null) {
            mOffsets.close();
            mOffsets = null;
        }
    }

    /**
     * Get the number of byte arrays in this ByteDataStoreCore
     * 
     * @return The number of byte arrays
     */
    @Override
    public long getSize() {
        // The offsets store always holds one more entry than there are byte arrays. Offsets [0, 3,
        // 7] describe two arrays, and a new store holding only [0] has size 0.
        return mOffsets.getSize() - 1;
    }

    /**
     * Return the total number of bytes
     * 
     * @return The total number of bytes
     */
    public long getDataSize() {
        return mByteStore.getSize();
    }

    /**
     * Get the underlying byte store. This should only be used by this class's
     * subclasses.
     * 
     * @return The byte store
     */
    ByteStoreInterface getByteStore() {
        return mByteStore;
    }

    /**
     * Get the underlying offsets store. This should only be used by this class's
     * subclasses.
     * 
     * @return The offsets store
     */
    LongStoreInterface getOffsets() {
        return mOffsets;
    }

    /**
     * Get the approximate number of bytes used by this ByteDataStoreCore in
     * memory.
     * 
     * @return The number of bytes being used, approximately at least
     */
    @Override
    public long getMemory() {
        // Memory of the fields in this class
        long theFieldMemory = 16L;
        // This reads both stores, so it cannot be called after close().
        long theMemory = Allocate.getObjectMemory(
                theFieldMemory) + this.mByteStore.getMemory() + this.mOffsets
                        .getMemory();
        return theMemory;
    }

    /**
     * Get the number of bytes in the byte array at inIndex. The index starts
     * with zero.
     * 
     * @param inIndex
     *            The index of the byte array
     * @return The number of bytes
     */
    @Override
    public long getNBytes(long inIndex) {
        // inIndex may run from 0 to getSize() - 1, because entry inIndex + 1 is read as the end.
        // With offsets [0, 3, 7], index 1 has 7 - 3 = 4 bytes.
        return this.mOffsets.getLong(inIndex + 1)
                - this.mOffsets.getLong(inIndex);
    }

    /**
     * Get the maximum number of bytes in a byte array
     * 
     * @return The maximum number of bytes
     */
    @Override
    public long getMaxNBytes() {
        // Starting at zero means an empty store returns 0. Each consecutive pair of offsets is
        // visited once: with offsets [0, 3, 7, 8] the lengths are 3, 4 and 1, and the result is 4.
        long theMaxNBytes = 0;
        long theSize = getSize();
        long theLastOffset = mOffsets.getLong(0);
        for (long i = 1; i <= theSize; i++) {
            long theOffset = mOffsets.getLong(i);
            theMaxNBytes = Math.max(theMaxNBytes, (theOffset - theLastOffset));
            theLastOffset = theOffset;
        }
        return theMaxNBytes;
    }

    /**
     * Get the bytes in the byte array at inIndex. The index starts with zero.
     * The number of bytes copied is the number of bytes in the indexed byte
     * array.
     * 
     * @param inIndex
     *            The index of the byte array
     * @param ioBytes
     *            The bytes (output parameter)
     * @param inByteDelta
     *            The starting index in ioBytes at which bytes should be put
     * @return The number of bytes gotten
     * @throws BufferTooSmallException
     *             If ioBytes has no room for the bytes after inByteDelta
     */
    @Override
    public int getBytes(long inIndex, byte[] ioBytes, int inByteDelta) {
        long theOffset = this.mOffsets.getLong(inIndex);
        // The length is the gap to the next offset narrowed to int, so one byte array must stay
        // below Integer.MAX_VALUE bytes.
        int theLength = (int) (this.mOffsets.getLong(inIndex + 1) - theOffset);
        // The room check comes before any copy, so on failure ioBytes is left untouched.
        if (theLength > (ioBytes.length - inByteDelta)) {
            throw new BufferTooSmallException(ioBytes.length - inByteDelta,
                    theLength);
        }
        this.mByteStore.getBytes(theOffset, ioBytes, inByteDelta, theLength);
        return theLength;
    }

    /**
     * Get the bytes in the byte array at inIndex as a new byte array. The size
     * of this array is equal to the number of bytes in the byte array at
     * inIndex.
     * 
     * @param inIndex
     *            The index of the byte array
     * @return The bytes
     */
    @Override
    public byte[] getBytes(long inIndex) {
        long theOffset = this.mOffsets.getLong(inIndex);
        int theLength = (int) (this.mOffsets.getLong(inIndex + 1) - theOffset);
        byte[] theBytes = Allocate.newBytes(theLength);
        this.mByteStore.getBytes(theOffset, theBytes, 0, theLength);
        return theBytes;
    }

    /**
     * Get all the bytes in this ByteDataStoreCore
     * 
     * @return The bytes
     */
    public byte[][] getAllBytes() {
        // The array count is narrowed to int, so the store must hold fewer than Integer.MAX_VALUE
        // arrays. Each entry is a separate array from getBytes(long).
        byte[][] theBytes = new byte[(int) getSize()][];
        for (int i = 0; i < theBytes.length; i++) {
            theBytes[i] = getBytes(i);
        }
        return theBytes;
    }

    /**
     * Get all of the bytes in the indexed byte array as a ByteRAMStore.
     * 
     * @param inIndex
     *            The index of the byte array
     * @return The bytes
     */
    @Override
    public ByteRAMStore getByteRAMStore(long inIndex) {
        long theOffset = this.mOffsets.getLong(inIndex);
        long theLength = (this.mOffsets.getLong(inIndex + 1) - theOffset);
        return this.mByteStore.getByteRAMStore(theOffset, theLength);
    }

    /**
     * Get the nth byte in the byte array at inIndex. The indexes start with
     * zero.
     * 
     * @param inIndex
     *            The index of the byte array
     * @param inN
     *            The position in the byte array
     * @return The byte
     */
    @Override
    public byte getByteN(long inIndex, long inN) {
        // inN is added to the array's start offset without being compared to the array's length.
        // The caller keeps inN below getNBytes(inIndex); past that, the byte read belongs to the
        // following array.
        long theOffset = this.mOffsets.getLong(inIndex) + inN;
        return this.mByteStore.getByte(theOffset);
    }

    /**
     * Get the inNBytes bytes in the byte array at inIndex, starting at the nth
     * byte. The indexes start with zero. The length of ioBytes should be
     * enough.
     * 
     * @param inIndex
     *            The index of the byte array
     * @param inN
     *            The first index to get
     * @param inNBytes
     *            The number of bytes to get
     * @param ioBytes
     *            A place to put the bytes (output parameter)
     * @param inByteDelta
     *            The position to start in the bytes array
     */
    @Override
    public void getBytesAtN(long inIndex, long inN, int inNBytes, byte[] ioBytes,
            int inByteDelta) {
        // As in getByteN, the range from inN to inN + inNBytes is not compared with this array's
        // end. The caller keeps it inside getNBytes(inIndex).
        long theOffset = this.mOffsets.getLong(inIndex) + inN;
        this.mByteStore.getBytes(theOffset, ioBytes, inByteDelta, inNBytes);
    }

    /**
     * Get the number of Java chars that would be present if the byte array at
     * inIndex were converted to a string, UTF-8 encoding used. The index starts
     * with zero.
     * 
     * @param inIndex
     *            The index of the byte array
     * @return The number of Java chars
     */
    @Override
    public int getNUTF8Chars(long inIndex) {
        long theOffset = this.mOffsets.getLong(inIndex);
        int theLength = (int) (this.mOffsets.getLong(inIndex + 1) - theOffset);
        return this.mByteStore.getNUTF8Chars(theOffset, theLength);
    }

    /**
     * Get the Java chars that the byte array at inIndex would produce if it
     * were decoded as UTF8. The index of the byte string starts with zero. The
     * output parameter ioChars should be long enough to hold the chars, for
     * example:
     * 
     * <pre>
     * char[] theChars = CharSlice.getCharBuffer(getNUTF8Chars(i));
     * getUTF8Chars(i, theChars, 0);
     * 
     * </pre>
     * 
     * @param inIndex
     *            The index of the byte string
     * @param ioChars
     *            The results (output parameter)
     * @param inCharDelta
     *            The starting index of output chars
     * @return the number of Java chars that were set
     */
    @Override
    public int getUTF8Chars(long inIndex, char[] ioChars, int inCharDelta) {
        long theOffset = this.mOffsets.getLong(inIndex);
        int theLength = (int) (this.mOffsets.getLong(inIndex + 1) - theOffset);
        return this.mByteStore.getUTF8Chars(theOffset, theLength, ioChars,
                inCharDelta);
    }

    /**
     * Get the Java chars that the byte array at inIndex would produce if it
     * were decoded as UTF8. The index of the byte string starts with zero.
     * 
     * @param inIndex
     *            The index of the byte string
     * @return the java chars
     */
    @Override
    public char[] getUTF8Chars(long inIndex) {
        long theOffset = this.mOffsets.getLong(inIndex);
        int theLength = (int) (this.mOffsets.getLong(inIndex + 1) - theOffset);
        return this.mByteStore.getUTF8Chars(theOffset, theLength);
    }

    /**
     * Get the Java String that the byte array at inIndex would produce if it
     * were decoded as UTF8. The index of the byte string starts with zero.
     * 
     * @param inIndex
     *            The index of the byte string
     * @return The java String
     */
    @Override
    public String getUTF8String(long inIndex) {
        long theOffset = this.mOffsets.getLong(inIndex);
        int theLength = (int) (this.mOffsets.getLong(inIndex + 1) - theOffset);
        return this.mByteStore.getUTF8String(theOffset, theLength);
    }

    /**
     * Get the Java Strings that the byte arrays starting at inIndex would
     * produce if they were decoded as UTF8. The indexes of the byte strings
     * are contiguous, starting with inIndex and ending with
     * inIndex+inNStrings-1.
     * 
     * @param inIndex
     *            The index of the first byte string
     * @param ioStrings
     *            An array of strings in which to set strings (output parameter)
     * @param inStringDelta
     *            The index in ioStrings at which to start setting strings
     * @param inNStrings
     *            The number of strings to set
     */
    @Override
    public void getUTF8Strings(long inIndex, String[] ioStrings,
            int inStringDelta, int inNStrings) {
        // This fills ioStrings[inStringDelta] through ioStrings[inStringDelta + inNStrings - 1],
        // decoding one byte array per slot. With inNStrings of 0, nothing is touched.
        for (int i = 0; i < inNStrings; i++) {
            ioStrings[inStringDelta + i] = getUTF8String(inIndex + i);
        }
    }

    /**
     * Get the Java Strings that the byte arrays starting at inIndex would
     * produce if they were decoded as UTF8. The indexes of the byte strings
     * are contiguous, starting with inIndex and ending with
     * inIndex+inNStrings-1.
     * 
     * @param inIndex
     *            The index of the first byte string
     * @param inNStrings
     *            The number of byte strings to get
     * @return The java Strings
     */
    @Override
    public String[] getUTF8Strings(long inIndex, int inNStrings) {
        String[] theStrings = new String[inNStrings];
        getUTF8Strings(inIndex, theStrings, 0, inNStrings);
        return theStrings;
    }

    /**
     * Get all the byte strings in this ByteDataStoreCore as UTF8 Strings array.
     * 
     * @return The Strings
     */
    @Override
    public String[] getAllUTF8Strings() {
        // An empty store yields an empty array.
        return getUTF8Strings(0, (int) getSize());
    }

    /**
     * Determine if the byte array at inIndex has the same number of bytes and
     * the same values as the inNBytes bytes in inBytes starting at
     * inByteOffset.
     * 
     * @param inIndex
     *            The index of the byte string
     * @param inBytes
     *            The bytes in the array
     * @param inByteOffset
     *            The delta of bytes in the array to start comparisons
     * @param inNBytes
     *            The number of bytes to compare
     * @return True if the two equals
     */
    @Override
    public boolean equalsBytes(long inIndex, byte[] inBytes, int inByteOffset,
            int inNBytes) {
        long theOffset = this.mOffsets.getLong(inIndex);
        int theLength = (int) (this.mOffsets.getLong(inIndex + 1) - theOffset);
        // Comparing lengths first gives a quick false. It also keeps the byte comparison from
        // reading into the neighbouring array when inNBytes is longer.
        if (theLength != inNBytes) {
            return false;
        }
        return this.mByteStore.equalsBytes(theOffset, inBytes, inByteOffset,
                inNBytes);
    }

    /**
     * Determine if the byte array at inIndex has the same number of bytes and
     * the same values as the bytes in inBytes.
     * 
     * @param inIndex
     *            The index of the byte string
     * @param inBytes
     *            The bytes in the array
     * @return True if the two equals
     */
    @Override
    public boolean equalsBytes(long inIndex, byte[] inBytes) {
        return equalsBytes(inIndex, inBytes, 0, inBytes.length);
    }

    /**
     * Determine if the byte array at inIndex has the same number of bytes and
     * the same values as the UTF8 encoding of inString.
     * 
     * @param inIndex
     *            The index of the byte string
     * @param inString
     *            The string
     * @return True if the two equals
     */
    @Override
    public boolean equalsUTF8String(long inIndex, String inString) {
        // Each Java char encodes to at most 3 UTF-8 bytes (a surrogate pair of 2 chars becomes 4
        // bytes), so 3 * length always suffices. For example, "héllo" gets a 15-byte buffer and
        // encodes to 6 bytes. Only those first theNBytes bytes are compared.
        byte[] theBytes = ByteSlice.getByteBuffer(3 * inString.length());
        int theNBytes = Conversions.stringToUTF8Bytes(inString, theBytes, 0);
        boolean theEquals = equalsBytes(inIndex, theBytes, 0, theNBytes);
        ByteSlice.returnByteBuffer(theBytes);
        return theEquals;
    }

    /**
     * Set the bytes in the byte array at inIndex, starting at its first byte.
     * 
     * @param inIndex
     *            The index of the byte array
     * @param inBytes
     *            The bytes that are to be copied
     * @param inByteDelta
     *            The delta in the byte array
     * @param inNBytes
     *            The number of bytes that are to be copied
     */
    @Override
    public void setBytes(long inIndex, byte[] inBytes, int inByteDelta,
            int inNBytes) {
        // Offsets are not changed here; bytes land from the array's first byte onward. An inNBytes
        // larger than the array overwrites the start of the next array, and a smaller one leaves
        // the tail as it was.
        long theOffset = this.mOffsets.getLong(inIndex);
        this.mByteStore.setBytes(theOffset, inBytes, inByteDelta, inNBytes);
    }

    /**
     * Set the bytes in the byte array at inIndex, starting at its first byte.
     * 
     * @param inIndex
     *            The index of the byte array
     * @param inBytes
     *            The bytes that are to be copied
     */
    @Override
    public void setBytes(long inIndex, byte[] inBytes) {
        setBytes(inIndex, inBytes, 0, inBytes.length);
    }

    /**
     * Set the nth byte in the byte array at inIndex.
     * 
     * @param inIndex
     *            The index of the byte array
     * @param inN
     *            The position of the byte that is to be set
     * @param inByte
     *            The new value
     */
    @Override
    public void setByteN(long inIndex, long inN, byte inByte) {
        // As in getByteN, inN is not compared with the array's length.
        long theOffset = this.mOffsets.getLong(inIndex) + inN;
        this.mByteStore.setByte(theOffset, inByte);
    }

    /**
     * Append a gap of bytes, which are presumably to be filled with setBytes
     * later.
     * 
     * @param inNBytes
     *            The number of bytes to append
     */
    @Override
    public void appendGap(int inNBytes) {
        /*
         * Append the gap to the byte surface and add the end offset of the new
         * byte array to the offsets store.
         */
        this.mByteStore.appendGap(inNBytes);
        // The byte surface grows first. getSize(), read before the new offset exists, indexes the
        // current last offset, which is the end of the surface. With offsets [0, 3, 7],
        // appendGap(5) appends 12.
        this.mOffsets.appendLong((this.mOffsets.getLong(getSize()) + inNBytes));
    }

    /**
     * Append a new byte array to this store. This new byte array is the same
     * size as the number of bytes that were passed in.
     * 
     * @param inBytes
     *            The new bytes
     * @param inByteDelta
     *            The deltas in the bytes
     * @param inNBytes
     *            The number of bytes to append
     */
    @Override
    public void appendBytes(byte[] inBytes, int inByteDelta, int inNBytes) {
        // The size is captured before appendGap raises it by one, so the old size is the index of
        // the array being added.
        long theSize = getSize();
        appendGap(inNBytes);
        setBytes(theSize, inBytes, inByteDelta, inNBytes);
    }

    /**
     * Append a new byte array to this store. This new byte array is the same
     * size as the number of bytes that were passed in.
     * 
     * @param inBytes
     *            The new bytes
     */
    @Override
    public void appendBytes(byte[] inBytes) {
        appendBytes(inBytes, 0, inBytes.length);
    }

    /**
     * Append each of the given byte arrays in turn to this store.
     * 
     * @param inBytes
     *            The new bytes
     */
    @Override
    public void appendBytess(byte[][] inBytes) {
        for (int i = 0; i < inBytes.length; i++) {
            appendBytes(inBytes[i]);
        }
    }

    /**
     * Append the contents of a ByteStore as a new byte array to this store.
     * The new byte array is the same size as the ByteStore.
     * 
     * @param inByteStore
     *            The new ByteStore
     */
    @Override
    public void appendByteStore(ByteStoreInterface inByteStore) {
        /*
         * Append the bytes to the byte surface and add the end offset of the
         * new byte array to the offsets store.
         */
        this.mByteStore.appendByteStore(inByteStore);
        // The order is the same as in appendGap: getSize() still points at the old end offset, and
        // inByteStore.getSize() is the new array's length.
        this.mOffsets.appendLong(
                (this.mOffsets.getLong(getSize()) + inByteStore.getSize()));
    }

    /**
     * Append a new string to this DataStore, encoded as UTF8.
     * 
     * @param inString
     *            A new string to append
     */
    public void appendUTF8String(String inString) {
        // This uses the same 3-bytes-per-char bound as equalsUTF8String. Only the first theNBytes
        // bytes are appended, and the buffer is handed back once appendBytes has written them.
        byte[] theBytes = ByteSlice.getByteBuffer(3 * inString.length());
        int theNBytes = Conversions.stringToUTF8Bytes(inString, theBytes, 0);
        appendBytes(theBytes, 0, theNBytes);
        ByteSlice.returnByteBuffer(theBytes);
    }

    /**
     * Append inNNewStrings strings to this ByteDataStoreCore, starting with the
     * inStringIndex string of inStrings. The new strings are encoded as UTF8.
     * 
     * @param inStrings
     *            An array of new strings to append
     * @param inStringIndex
     *            The index of the first new string
     * @param inNNewStrings
     *            The number of new strings to write
     */
    public void appendUTF8Strings(String[] inStrings, int inStringIndex,
            int inNNewStrings) {
        // One buffer serves every string, so it is sized from the longest string in the whole of
        // inStrings, not only the appended range. A longest string of 10 chars gives a 30-byte
        // buffer. A null entry anywhere in inStrings fails here.
        int theNCharsNeeded = 0;
        for (int i = 0; i < inStrings.length; i++) {
            theNCharsNeeded = Math.max(theNCharsNeeded, inStrings[i].length());
        }
        byte[] theBytes = ByteSlice.getByteBuffer(theNCharsNeeded * 3);
        // The char buffer passed to the conversion is capped at 32 * 1024 chars, however long the
        // strings are.
        char[] theChars = CharSlice
                .getCharBuffer(Math.min(32 * 1024, theNCharsNeeded));
        for (int i = 0; i < inNNewStrings; i++) {
            int theNBytes = Conversions.stringToUTF8Bytes(
                    inStrings[inStringIndex + i], theBytes, 0, theChars);
            appendBytes(theBytes, 0, theNBytes);
        }
        CharSlice.returnCharBuffer(theChars);
        ByteSlice.returnByteBuffer(theBytes);
    }

    /**
     * Append an array of new strings to this ByteDataStoreCore, encoded as
     * UTF8.
     * 
     * @param inStrings
     *            The new strings; each one is appended in turn
     */
    @Override
    public void appendUTF8Strings(String[] inStrings) {
        appendUTF8Strings(inStrings, 0, inStrings.length);
    }
}
