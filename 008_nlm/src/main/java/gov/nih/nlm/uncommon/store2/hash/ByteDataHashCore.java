package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.data.ByteDataStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;

/**
 * Core ByteData hash functionality.
 * This class provides ByteData based hashing that is independent of storage location of the data and pointers.
 */
public class ByteDataHashCore
    implements MemoryConstants {

    // Hash
    private HashStoreCore mHashStore = null;
    // Hashable data
    private ByteDataStoreInterface mByteData = null;
    // Buffer for reading hashables during rehashing
    private byte[] mByteBuffer = null;

    // Constructors-------------------------------------------------

    /**
     * Build a empty hash given components.
     *
     * @param inHashStore the hash store
     * @param inByteData the byte data
     */
    public ByteDataHashCore(HashStoreCore inHashStore, ByteDataStoreInterface inByteData) {
        mHashStore = inHashStore;
        mByteData = inByteData;
        // The initial size of the buffer doesn't matter.
        mByteBuffer = new byte[16];
    }

    // Get/Set------------------------------------------------------

    ByteDataStoreInterface getByteDataStore() {
        return(mByteData);
    }

    // Methods------------------------------------------------------

    public long getDataSize() {
        return(mByteData.getDataSize());
    }

    public long getMemory() {
        long theFieldMemory = 24L;
        long theMemory = Allocate.getObjectMemory(theFieldMemory) + Allocate.getArrayMemory(mByteBuffer);
        return(theMemory);
    }

    private long calcHash(byte[] inBytes, int inByteDelta, int inNBytes) {
        long theHash = inNBytes;
        int theEnd = inByteDelta + inNBytes;
        for (int i = inByteDelta; i < theEnd; ++i) {
            theHash += inBytes[i];
            // Each byte is added, multiplied by a large odd constant and folded with an unsigned
            // shift, so every byte affects the high and low bits. Bytes are signed, so values
            // above 127 add negative amounts. The length seeds the hash, so an empty sequence
            // hashes to 0.
            theHash *= 369458449663529509L;
            theHash ^= theHash >>> 17; // java is zero fill
        }
        return(theHash);
    }

    /**
     * Bulid a new index pointer based hash for the object specified by the index.
     * The hash algorithm must be the same as the algorithm used for creating
     * the original hash outside of rehashing.
     *
     * @param inIndex the index to rehash.
     *
     * @return the calculated hash value.
     */
    public long getRehashHash(long inIndex) {
        // Use a tight buffer.
        if (inIndex == 0) {
            // Index 0 starts a rehash pass, so the buffer is sized once from the longest sequence.
            // Slack shrinks with size: 100 bytes gives 201, 2000 gives 3001, 20000 gives 25001.
            long theBytesNeeded = mByteData.getMaxNBytes();
            if (theBytesNeeded < 1024) {
                theBytesNeeded = 2 * theBytesNeeded + 1;
            } else if (theBytesNeeded < 16384) {
                theBytesNeeded = 3 * (theBytesNeeded / 2) + 1;
            } else {
                theBytesNeeded = 5 * (theBytesNeeded / 4) + 1;
            }
            // The buffer only grows here; a larger buffer already in place is kept.
            if (theBytesNeeded > mByteBuffer.length) {
                mByteBuffer = ByteSlice.getByteBuffer(theBytesNeeded);
            }
        }

        // Retry until buffer big enough.
        while (true) {
            try {
                // If a sequence is longer than the buffer, the loop grows the buffer by half again
                // over the required size and retries; the index is not skipped.
                int theNBytes = getBytes(inIndex, mByteBuffer, 0);
                return(calcHash(mByteBuffer, 0, theNBytes));
            } catch (BufferTooSmallException e) {
                // Try again with a bigger buffer
                int theNewBufferSize = (int) (3L * (e.getRequiredSize() / 2L) + 1L);
                mByteBuffer = ByteSlice.getByteBuffer(theNewBufferSize);
            }
        }
    }

    // --------------------------------------------
    // ByteData Methods
    // --------------------------------------------

    /**
     * Given an index of a value, return the number of bytes it has.
     *
     * @param inIndex the index to query.
     *
     * @return the number of bytes of the byte sequence at inIndex.
     */
    public long getNBytes(long inIndex) {
        return(mByteData.getNBytes(inIndex));
    }

    /**
     * Return the maximum number of bytes of any byte sequence.
     *
     * @return the maximum number of byte for all byte sequences.
     */
    public long getMaxNBytes() {
        return(mByteData.getMaxNBytes());
    }

    /**
     * Given an index of a value, return the byte sequence.
     *
     * @param inIndex the index to find.
     * @param ioBytes a buffer to use.
     * @param inByteDelta an offset into iobytes to place the content.
     *
     * @return the number of bytes that were read.
     *
     * @throws BufferTooSmallException if ioBytes is too small to hold the byte sequence (minus a possible byteDelta).
     */
    public int getBytes(long inIndex, byte[] ioBytes, int inByteDelta) {
        return(mByteData.getBytes(inIndex, ioBytes, inByteDelta));
    }

    /**
     * Given an index of a value, return the byte sequence.
     *
     * @param inIndex the index to find.
     *
     * @return the bytes of the value.
     */
    public byte[] getBytes(long inIndex) {
        return(mByteData.getBytes(inIndex));
    }

    /**
     * Given an index of a value, return a specific byte from within that byte sequence.
     *
     * @param inIndex the index to find.
     * @param inN the n-th element to find.
     *
     * @return the byte at that position. Or throw an exception.
     */
    public byte getByteN(long inIndex, long inN) {
        return(mByteData.getByteN(inIndex, inN));
    }

    /**
     * Given an index of a value and a starting index within that byte sequence, read a specific number of bytes from the byte sequence
     * into ioBytes starting at inByteDelta.
     * This is a block read of an array.
     *
     * @param inIndex the index to find.
     * @param inN the starting index within the byte sequence.
     * @param inNBytes the number of bytes to read.
     * @param ioBytes a buffer to write into at an offset of inByteDelta.
     * @param inByteDelta where to start placing the bytes in ioBytes.
     */
    public void getBytesAtN(long inIndex, long inN, int inNBytes, byte[] ioBytes,
        int inByteDelta) {
        mByteData.getBytesAtN(inIndex, inN, inNBytes, ioBytes, inByteDelta);
    }

    /**
     * Return all byte sequences currently contained in the store.
     *
     * @return all the byte sequences in the store.
     */
    public byte[][] getAllBytes() {
        return(mByteData.getAllBytes());
    }

    /**
     * Return the number of UTF-8 chars needed to hold the value found at an an index.
     *
     * @param inIndex the index to find.
     *
     * @return the number of chars needed to contain the value.
     */
    public int getNUTF8Chars(long inIndex) {
        return(mByteData.getNUTF8Chars(inIndex));
    }

    /**
     * Return the chars of and index for a UTF8 byte representation. The bytes do not have to be a UTF8 bytes per se.
     *
     * @param inIndex the index to read.
     * @param ioChars the buffer to store the chars.
     * @param inCharDelta the offset into the the bufer to store the chars.
     *
     * @return the number of used chars.
     *
     * @throws BufferTooSmallException if the buffer is too small to hold all the bytes.
     */
    public int getUTF8Chars(long inIndex, char[] ioChars, int inCharDelta) {
        return(mByteData.getUTF8Chars(inIndex, ioChars, inCharDelta));
    }

    /**
     * Return the chars of and index for a UTF8 byte representation. The bytes do not have to be a UTF8 bytes per se.
     *
     * @param inIndex the index to read.
     *
     * @return a new buffer containing the read chars.
     */
    public char[] getUTF8Chars(long inIndex) {
        return(mByteData.getUTF8Chars(inIndex));
    }

    /**
     * Return the String for an index representing the UTF8 bytes.
     * The bytes do not have to be a UTF8 bytes per se.
     *
     * @param inIndex the index to read.
     *
     * @return the String representing the bytes.
     */
    public String getUTF8String(long inIndex) {
        return(mByteData.getUTF8String(inIndex));
    }

    /**
     * Given a byte sequence segment, return the index of the byte sequence equal to the segment.
     *
     * @param inBytes the bytes of the value to find.
     * @param inByteDelta an offset into iobytes where the bytes start.
     * @param inNBytes the number of bytes to read from ioBytes starting at inByteDelta.
     *
     * @return the index of the value or -1 if not found.
     */
    public long getIndex(byte[] inBytes, int inByteDelta, int inNBytes) {
        // Try to find in hash and check
        long theHash = calcHash(inBytes, inByteDelta, inNBytes);
        // Lookup and append share this hash and chain walk; a change to one must be made in both.
        long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
        long theIndex = mHashStore.getFirstIndex(theLookupIndex);
        while (theIndex != -1) {
            // Different sequences can share a hash, so every chain entry is compared byte for
            // byte.
            if (mByteData.equalsBytes(theIndex, inBytes, inByteDelta, inNBytes)) {
                return(theIndex);
            }
            theIndex = mHashStore.getNextIndex(theIndex);
        }
        return(-1);
    }

    /**
     * Given a byte sequence, return the index of the byte sequence.
     *
     * @param inBytes the bytes of the value to find.
     *
     * @return the index of the value or -1 if not found.
     */
    public long getIndex(byte[] inBytes) {
        return(getIndex(inBytes, 0, inBytes.length));
    }

    /**
     * Given a String, return the index of the UTF-8 String.
     *
     * @param inString the String to find.
     *
     * @return the index of the String or -1 if not found.
     */
    public long getIndex(String inString) {
        // Three bytes per char covers the UTF-8 length of any Java char, since a surrogate pair
        // takes four bytes for two chars.
        byte[] theBytes = ByteSlice.getByteBuffer(inString.length() * 3);
        int theNBytes = Conversions.stringToUTF8Bytes(inString, theBytes, 0);
        long theIndex = getIndex(theBytes, 0, theNBytes);
        // The pooled buffer is returned after the search.
        ByteSlice.returnByteBuffer(theBytes);
        return(theIndex);
    }

    /**
     * Add a hashable segement into the store.
     *
     * @param inBytes the buffer with the segment.
     * @param inByteDelta the number of bytes into the buffer
     * @param inNBytes the number of items to read into the buffer.
     *
     * @return the index of the segment if it was already present, otherwise -1.
     */
    public long appendBytes(byte[] inBytes, int inByteDelta, int inNBytes) {
        // Don't append if already present.
        mHashStore.checkRehash();
        long theHash = calcHash(inBytes, inByteDelta, inNBytes);
        long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
        long theIndex = mHashStore.getFirstIndex(theLookupIndex);
        while (theIndex != -1) {
            if (mByteData.equalsBytes(theIndex, inBytes, inByteDelta, inNBytes)) {
                return(theIndex);
            }
            theIndex = mHashStore.getNextIndex(theIndex);
        }

        // Add hashable
        mByteData.appendBytes(inBytes, inByteDelta, inNBytes);

        // Add hash
        mHashStore.appendPointer(theLookupIndex);
        // A new sequence returns -1 and an existing one returns its index, so callers cannot get a
        // new entry's index from this value.
        return(-1);
    }

    /**
     * Add a byte[] into the store.
     *
     * @param inBytes the bytes to append.
     *
     * @return the index of the data in the store.
     */
    public long appendBytes(byte[] inBytes) {
        return(appendBytes(inBytes, 0, inBytes.length));
    }

    /**
     * Add an array of byte[] into the store sequentially.
     *
     * @param inBytes the bytes to append.
     *
     * @return the index of the data in the store.
     */
    public long[] appendBytess(byte[][] inBytes) {
        long[] theIndexes = Allocate.newLongs(inBytes.length);
        for (int i = 0; i < theIndexes.length; i++) {
            // Each result follows appendBytes: an existing index for a repeat, -1 for a new
            // sequence. Duplicates in the array are stored once.
            theIndexes[i] = appendBytes(inBytes[i]);
        }
        return(theIndexes);
    }

    /**
     * Append a String as UTF8 bytes.
     *
     * @param inString the String to append.
     *
     * @return the index of the String.
     */
    public long appendUTF8String(String inString) {
        // Convert to bytes
        byte[] theBytes = ByteSlice.getByteBuffer(inString.length() * 3);
        int theNBytes = Conversions.stringToUTF8Bytes(inString, theBytes, 0);
        long theIndex = appendBytes(theBytes, 0, theNBytes);
        ByteSlice.returnByteBuffer(theBytes);
        return(theIndex);
    }

    /**
     * Append String array as UTF8 bytes.
     *
     * @param inStrings the array to append.
     *
     * @return the indexes of the Strings.
     */
    public long[] appendUTF8Strings(String[] inStrings) {
        // Convert to bytes
        long[] theIndexes = Allocate.newLongs(inStrings.length);

        // Get largest buffer need for all strings.
        int theNCharsNeeded = 0;
        for (int i = 0; i < inStrings.length; ++i) {
            // One buffer sized for the longest string is reused for every string.
            theNCharsNeeded = Math.max(theNCharsNeeded, inStrings[i].length());
        }

        // Allocate byte and buffer
        byte[] theBytes = ByteSlice.getByteBuffer(theNCharsNeeded * 3);
        // The char scratch buffer is capped at 32768 chars whatever the string lengths.
        char[] theChars = CharSlice.getCharBuffer(Math.min(theNCharsNeeded, 32768));

        // Convert strings to bytes.
        for (int i = 0; i < theIndexes.length; i++) {
            int theNBytes = Conversions.stringToUTF8Bytes(inStrings[i], theBytes, 0, theChars);
            theIndexes[i] = appendBytes(theBytes, 0, theNBytes);
        }

        // Clean up
        CharSlice.returnCharBuffer(theChars);
        ByteSlice.returnByteBuffer(theBytes);
        return(theIndexes);
    }

    /**
     * Add all byte sequences of another ByteDataHashStoreInterface into this one.
     * For existing sequences, just return their index, Otherwise put the sequence in this store and return its index.
     * Return the resulting indexes in insertion order from the other ByteDataHashStoreInterface.
     *
     * @param inByteData the other ByteDataHashStoreInterface.
     *
     * @return the resulting indexes in insertion order.
     */
    public LongRAMStore appendByteDataHashStore(ByteDataHashStoreInterface inByteData) {
        // The size is cast to int, so a source with more than Integer.MAX_VALUE entries is
        // truncated.
        long theNIndexes = (int) inByteData.getSize();
        LongRAMStore theIndexes = new LongRAMStore(theNIndexes);

        // Get largest buffer it will need, read and store it.
        long theNBytesNeeded = inByteData.getMaxNBytes();
        // One buffer sized for the longest source sequence holds every read, so getBytes never
        // finds it too small.
        byte[] theBytes = ByteSlice.getByteBuffer(theNBytesNeeded);
        for (int i = 0; i < theNIndexes; i++) {
            int theNBytes = inByteData.getBytes(i, theBytes, 0);
            // Entries are appended in source index order, so result position i matches source
            // index i.
            theIndexes.appendLong(appendBytes(theBytes, 0, theNBytes));
        }

        // Clean up
        ByteSlice.returnByteBuffer(theBytes);
        return(theIndexes);
    }

}
