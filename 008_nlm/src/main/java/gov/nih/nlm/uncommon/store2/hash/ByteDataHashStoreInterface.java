package gov.nih.nlm.uncommon.store2.hash;

/**
 * An ByteDataHashStoreInterface maintains hashed access to ByteData.
 * ByteData hashing allows the storage and retrieval of a sequence of bytes.
 */
public interface ByteDataHashStoreInterface extends HashStoreInterface {

    /**
     * Given an index of a value, return the number of bytes it has.
     *
     * @param inIndex the index to query.
     *
     * @return the number of bytes of the byte sequence at inIndex.
     */
    long getNBytes(long inIndex);

    /**
     * Return the maximum number of bytes of any byte sequence.
     *
     * @return the maximum number of byte for all byte sequences.
     */
    long getMaxNBytes();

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
    int getBytes(long inIndex, byte[] ioBytes, int inByteDelta);

    /**
     * Given an index of a value, return the byte sequence.
     *
     * @param inIndex the index to find.
     *
     * @return the bytes of the value.
     */
    byte[] getBytes(long inIndex);

    /**
     * Given an index of a value, return a specific byte from within that byte sequence.
     *
     * @param inIndex the index to find.
     * @param inN the n-th element to find.
     *
     * @return the byte at that position. Or throw an exception.
     */
    byte getByteN(long inIndex, long inN);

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
    void getBytesAtN(long inIndex, long inN, int inNBytes, byte[] ioBytes, int inByteDelta);

    /**
     * Return all byte sequences currently contained in the store.
     *
     * @return all the byte sequences in the store.
     */
    byte[][] getAllBytes();

    /**
     * Return the number of UTF-8 chars needed to hold the value found at an an index.
     *
     * @param inIndex the index to find.
     *
     * @return the number of chars needed to contain the value.
     */
    int getNUTF8Chars(long inIndex);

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
    int getUTF8Chars(long inIndex, char[] ioChars, int inCharDelta);

    /**
     * Return the chars of and index for a UTF8 byte representation. The bytes do not have to be a UTF8 bytes per se.
     *
     * @param inIndex the index to read.
     *
     * @return a new buffer containing the read chars.
     */
    char[] getUTF8Chars(long inIndex);

    /**
     * Return the String for an index representing the UTF8 bytes.
     * The bytes do not have to be a UTF8 bytes per se.
     *
     * @param inIndex the index to read.
     *
     * @return the String representing the bytes.
     */

    String getUTF8String(long inIndex);
    
    /**
     * Given a byte sequence segment, return the index of the byte sequence equal to the segment.
     *
     * @param inBytes the bytes of the value to find.
     * @param inByteDelta an offset into iobytes where the bytes start.
     * @param inNBytes the number of bytes to read from ioBytes starting at inByteDelta.
     *
     * @return the index of the value or -1 if not found.
     */
    long getIndex(byte[] inBytes, int inByteDelta, int inNBytes);

    /**
     * Given a byte sequence, return the index of the byte sequence.
     *
     * @param inBytes the bytes of the value to find.
     *
     * @return the index of the value or -1 if not found.
     */
    long getIndex(byte[] inBytes);

    /**
     * Given a String, return the index of the UTF-8 String.
     *
     * @param inString the String to find.
     *
     * @return the index of the String or -1 if not found.
     */
    long getIndex(String inString);

    /**
     * Add a hashable segement into the store.
     *
     * @param inBytes the buffer with the segment.
     * @param inByteDelta the number of bytes into the buffer
     * @param inNBytes the number of items to read into the buffer.
     *
     * @return the index of the segment in the store.
     */
    long appendBytes(byte[] inBytes, int inByteDelta, int inNBytes);

    /**
     * Add a byte[] into the store.
     *
     * @param inBytes the bytes to append.
     *
     * @return the index of the data in the store.
     */
    long appendBytes(byte[] inBytes);

    /**
     * Add an array of byte[] into the store sequentially.
     *
     * @param inBytes the bytes to append.
     *
     * @return the index of the data in the store.
     */
    long[] appendBytess(byte[][] inBytes);

    /**
     * Append a String as UTF8 bytes.
     *
     * @param inString the String to append.
     *
     * @return the index of the String.
     */
    long appendUTF8String(String inString);

    /**
     * Append String array as UTF8 bytes.
     *
     * @param inStrings the array to append.
     *
     * @return the indexes of the Strings.
     */
    long[] appendUTF8Strings(String[] inStrings);

}
