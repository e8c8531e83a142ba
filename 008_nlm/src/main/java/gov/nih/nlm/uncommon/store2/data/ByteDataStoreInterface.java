package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ByteStoreInterface;

/**
 * ByteDataStoreInterface represents a variable-length byte store; the
 * corresponding objects are byte arrays of different length. The metaphor is
 * that there is a large "byte surface" of bytes, and each byte array at a
 * given index is a substring in this surface, butted against its neighbours.
 * Byte arrays can be appended either with their data or as gaps, which are to
 * be filled in later with setBytes. Byte arrays can also be read and written
 * as UTF8-encoded strings.
 */
public interface ByteDataStoreInterface extends DataStoreInterface {

    /**
     * Get the number of bytes in the byte array at inIndex. The index starts
     * with zero.
     * 
     * @param inIndex
     *            The index of the byte array
     * @return The number of bytes
     */
    long getNBytes(long inIndex);

    /**
     * Get the maximum number of bytes in a byte array
     * 
     * @return The maximum number of bytes
     */
    long getMaxNBytes();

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
     */
    int getBytes(long inIndex, byte[] ioBytes, int inByteDelta);

    /**
     * Get the bytes in the byte array at inIndex as a new byte array. The size
     * of this array is equal to the number of bytes in the byte array at
     * inIndex.
     * 
     * @param inIndex
     *            The index of the byte array
     * @return The bytes
     */
    byte[] getBytes(long inIndex);

    /**
     * Get all the bytes in this ByteDataStoreInterface
     * 
     * @return The bytes
     */
    byte[][] getAllBytes();

    /**
     * Get the bytes in the byte array at inIndex as a ByteRAMStore.
     * 
     * @param inIndex
     *            The index of the byte array
     * @return The bytes
     */
    ByteRAMStore getByteRAMStore(long inIndex);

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
    byte getByteN(long inIndex, long inN);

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
    void getBytesAtN(long inIndex, long inN, int inNBytes, byte[] ioBytes,
            int inByteDelta);

    /**
     * Get the number of Java chars that would be present if the byte array at
     * inIndex were converted to a string, UTF-8 encoding used. The index starts
     * with zero.
     * 
     * @param inIndex
     *            The index of the byte array
     * @return The number of Java chars
     */
    int getNUTF8Chars(long inIndex);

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
    int getUTF8Chars(long inIndex, char[] ioChars, int inCharDelta);

    /**
     * Get the Java chars that the byte array at inIndex would produce if it
     * were decoded as UTF8. The index of the byte string starts with zero.
     * 
     * @param inIndex
     *            The index of the byte string
     * @return the java chars
     */
    char[] getUTF8Chars(long inIndex);

    /**
     * Get the Java String that the byte array at inIndex would produce if it
     * were decoded as UTF8. The index of the byte string starts with zero.
     * 
     * @param inIndex
     *            The index of the byte string
     * @return The java String
     */
    String getUTF8String(long inIndex);

    /**
     * Get the Java Strings that the byte arrays starting at inIndex would
     * produce if they were decoded as UTF8.
     * 
     * @param inIndex
     *            The index of the first byte string
     * @param ioStrings
     *            An array of strings in which to set strings (output parameter)
     * @param inStringIndex
     *            The index in ioStrings at which to start setting strings
     * @param inNStrings
     *            The number of strings to set
     */
    void getUTF8Strings(long inIndex, String[] ioStrings, int inStringIndex,
            int inNStrings);

    /**
     * Get the Java Strings that the byte arrays starting at inIndex would
     * produce if they were decoded as UTF8.
     * 
     * @param inIndex
     *            The index of the first byte string
     * @param inNStrings
     *            The number of byte strings to get
     * @return The java Strings
     */
    String[] getUTF8Strings(long inIndex, int inNStrings);

    /**
     * Get all the byte strings in this ByteDataStoreInterface as UTF8 Strings
     * array.
     * 
     * @return The Strings
     */
    String[] getAllUTF8Strings();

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
    boolean equalsBytes(long inIndex, byte[] inBytes, int inByteOffset,
            int inNBytes);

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
    boolean equalsBytes(long inIndex, byte[] inBytes);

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
    boolean equalsUTF8String(long inIndex, String inString);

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
    void setBytes(long inIndex, byte[] inBytes, int inByteDelta, int inNBytes);

    /**
     * Set the bytes in the byte array at inIndex, starting at its first byte.
     * 
     * @param inIndex
     *            The index of the byte array
     * @param inBytes
     *            The bytes that are to be copied
     */
    void setBytes(long inIndex, byte[] inBytes);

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
    void setByteN(long inIndex, long inN, byte inByte);

    /**
     * Append a gap of bytes, which are presumably to be filled with setBytes
     * later.
     * 
     * @param inNBytes
     *            The number of bytes to append
     */
    void appendGap(int inNBytes);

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
    void appendBytes(byte[] inBytes, int inByteDelta, int inNBytes);

    /**
     * Append a new byte array to this store. This new byte array is the same
     * size as the number of bytes that were passed in.
     * 
     * @param inBytes
     *            The new bytes
     */
    void appendBytes(byte[] inBytes);

    /**
     * Append each of the given byte arrays in turn to this store.
     * 
     * @param inBytes
     *            The new bytes
     */
    void appendBytess(byte[][] inBytes);

    /**
     * Append the contents of a ByteStore as a new byte array to this store.
     * 
     * @param inByteStore
     *            The new ByteStore
     */
    void appendByteStore(ByteStoreInterface inByteStore);

    /**
     * Append a new string to this DataStore, encoded as UTF8.
     * 
     * @param inString
     *            A new string to append
     */
    void appendUTF8String(String inString);

    /**
     * Append inNNewStrings strings to this ByteDataStoreInterface, starting
     * with the inStringIndex string of inStrings. The new strings are encoded
     * as UTF8.
     * 
     * @param inStrings
     *            An array of new strings to append
     * @param inStringIndex
     *            The index of the first new string
     * @param inNNewStrings
     *            The number of new strings to write
     */
    void appendUTF8Strings(String[] inStrings, int inStringIndex,
            int inNNewStrings);

    /**
     * Append an array of new strings to this ByteDataStoreInterface, encoded
     * as UTF8.
     * 
     * @param inStrings
     *            The new strings; each one is appended in turn
     */
    void appendUTF8Strings(String[] inStrings);
}
