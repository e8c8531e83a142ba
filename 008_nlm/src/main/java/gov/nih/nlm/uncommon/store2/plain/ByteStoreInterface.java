package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/**
 * Methods for an array of bytes store interface.
 */
public interface ByteStoreInterface
    extends StoreInterface
{
    // ByteStoreInterface Methods

    /**
     * Returns the byte at the given offset.
     *
     * @param inOffset the offset to retrieve the byte from.
     *
     * @return the byte at given offset.
     */
    public byte getByte(long inOffset);

    /**
     * Gets many bytes starting at the given offset.
     *
     * @param inOffset the offset.
     * @param ioBytes the buffer to access.
     * @param inByteDelta the byte delta within the buffer.
     * @param inNBytes the number of bytes to get.
     */
    public void getBytes(long inOffset,
			 byte[] ioBytes,int inByteDelta,int inNBytes);

    /**
     * Gets an array of bytes but as a new allocation.
     *
     * @param inOffset the offset.
     * @param inNBytes the number of bytes.
     *
     * @return an array of bytes.
     */
    public byte[] getBytes(long inOffset,int inNBytes);

    /**
     * Gets the byte ram store but contiguous bytes at the given offset.
     *
     * @param inOffset the offset.
     * @param inNBytes the number of bytes.
     *
     * @return a ram store of those bytes.
     */
    public ByteRAMStore getByteRAMStore(long inOffset,long inNBytes);

    /**
     * Gets the byte ram store of all contiguous bytes.
     *
     * @return the byte ram store.
     */
    public ByteRAMStore getByteRAMStore();

    /**
     * Gets the byte array of all contiguous bytes. Throws exception
     * if greater than gigabyte.
     *
     * @return the byte array.
     */
    public byte[] getAllBytes();

    /**
     * Returns the number of UTF8 characters given the number of bytes
     * to start from an offset.
     *
     * @param inOffset the start byte offset.
     * @param inNBytes the number of bytes to read.
     *
     * @return the number of UTF8 characters.
     */
    public int getNUTF8Chars(long inOffset,int inNBytes);

    /**
     * Returns the UTF8 characters given the number of bytes
     * to start from an offset, with the given character buffer.
     *
     * @param inOffset the start byte offset.
     * @param inNBytes the number of bytes to read.
     * @param ioChars the buffer to fill with chars.
     * @param inCharDelta the delta in the buffer.
     *
     * @return the number of UTF8 characters returned.
     */
    public int getUTF8Chars(long inOffset,int inNBytes,
			    char[] ioChars,int inCharDelta);

    /**
     * Returns the UTF8 characters given the number of bytes
     * to start from an offset.
     *
     * @param inOffset the start byte offset.
     * @param inNBytes the number of bytes to read.
     *
     * @return the UTF8 characters.
     */
    public char[] getUTF8Chars(long inOffset,int inNBytes);

    /**
     * Returns the UTF8 string given the number of bytes
     * to start from an offset.
     *
     * @param inOffset the start byte offset.
     * @param inNBytes the number of bytes to read.
     *
     * @return the UTF8 string.
     */
    public String getUTF8String(long inOffset,int inNBytes);

    /**
     * Returns the comparison of the contiguous bytes at the offset with
     * the given number of bytes with the given bytes of the given buffer
     * which start at a delta and span across a given number of bytes.
     *
     * @param inOffset the offset.
     * @param inLength the length of bytes.
     * @param inBytes the buffer.
     * @param inByteDelta the delta in the buffer.
     * @param inNBytes the number of bytes to access from the buffer.
     *
     * @return <0,0,>0.
     */
    public int compareToBytes(long inOffset,int inLength,
			      byte[] inBytes,int inByteDelta,int inNBytes);

    /**
     * Returns the comparison of the contiguous bytes at the offset with
     * the given number of bytes with the given bytes.
     *
     * @param inOffset the offset.
     * @param inLength the length of bytes.
     * @param inBytes the buffer.
     *
     * @return <0,0,>0.
     */
    public int compareToBytes(long inOffset,int inLength,byte[] inBytes);

    /**
     * Returns the comparison of the contiguous bytes at the offset with
     * the given length, with the given UTF8 string.
     *
     * @param inOffset the offset.
     * @param inLength the length.
     * @param inString the string.
     *
     * @return <0,0,>0.
     */
    public int compareToUTF8String(long inOffset,int inLength,String inString);

    /**
     * Returns whether the contiguous bytes at the offset with
     * the given number of bytes is equal to the given bytes of the given
     * buffer which start at a delta and span across a given number of
     * bytes.
     *
     * @param inOffset the offset.
     * @param inBytes the buffer.
     * @param inByteDelta the delta in the buffer.
     * @param inNBytes the number of bytes to check.
     *
     * @return true if equal, otherwise false.
     */
    public boolean equalsBytes(long inOffset,byte[] inBytes,int inByteDelta,int inNBytes);

    /**
     * Returns whether the contiguous bytes at the offset with
     * the given number of bytes is equal to the given bytes.
     *
     * @param inOffset the offset.
     * @param inBytes the buffer.
     *
     * @return true if equal, otherwise false.
     */
    public boolean equalsBytes(long inOffset,byte[] inBytes);

    /**
     * Returns whether the contiguous bytes at the offset
     * are equal to the given UTF8 string.
     *
     * @param inOffset the offset.
     * @param inString the UTF8 string.
     *
     * @return true if equal, otherwise false.
     */
    public boolean equalsUTF8String(long inOffset,String inString);

    /**
     * Sets the single byte at the offset.
     *
     * @param inOffset the offset.
     * @param inByte the byte value.
     */
    public void setByte(long inOffset,byte inByte);

    /**
     * Sets the given byte at the given offset, for the given number
     * of copies.
     *
     * @param inOffset the offset.
     * @param inByte the byte.
     * @param inNCopies the number of copies.
     */
    public void setBytes(long inOffset,byte inByte,long inNCopies);

    /**
     * Sets the byte store at the given offset, for the given number
     * of bytes.
     *
     * @param inOffset the offset.
     * @param inBytes the buffer to access.
     * @param inByteDelta the byte delta within the buffer.
     * @param inNBytes the number of bytes.
     */
    public void setBytes(long inOffset,byte[] inBytes,int inByteDelta,int inNBytes);

    /**
     * Sets the byte array at the given offset.
     *
     * @param inOffset the offset.
     * @param inBytes the buffer to access.
     */
    public void setBytes(long inOffset,byte[] inBytes);

    /**
     * Sets the given byte store at the given offset.
     *
     * @param inOffset the offset.
     * @param inByteStore the byte store to set.
     */
    public void setByteStore(long inOffset,ByteStoreInterface inByteStore);

    /**
     * Sets all bytes of the store to the given byte value.
     *
     * @param inByte the byte to set.
     */
    public void setAllBytes(byte inByte);

    /**
     * Add to the single byte at the offset.
     *
     * @param inOffset the offset.
     * @param inValue the byte value.
     */
    public void addToByte(long inOffset,byte inValue);

    /**
     * Adds the given byte value to each of the bytes from the offset
     * to the offset plus the number of bytes.
     *
     * @param inOffset the offset.
     * @param inNBytes the number of bytes.
     * @param inValue the value to add to each byte.
     */
    public void addToBytes(long inOffset,long inNBytes,byte inValue);

    /**
     * Adds the given byte value to each of the bytes.
     *
     * @param inValue the value to add to each byte.
     */
    public void addToAllBytes(byte inValue);

    /**
     * Truncates the given number of bytes from the store.
     *
     * @param inNBytes the number of bytes to truncate.
     */
    public void truncateBy(long inNBytes);

    /**
     * Truncate the store to the given size.
     *
     * @param inNBytes the number of bytes to truncate to.
     */
    public void truncateTo(long inNBytes);

    /**
     * Appends the given number of bytes to the store.
     *
     * @param inNBytes the number of bytes to append to the store.
     */
    public void appendGap(long inNBytes);

    /**
     * Appends an undefined byte to the end of the store.
     */
    public void appendGap();

    /**
     * Appends the given byte value to the end of the store.
     *
     * @param inByte the byte to append.
     */
    public void appendByte(byte inByte);

    /**
     * Appends the given number of copies of the given byte value
     * to the store.
     *
     * @param inByte the byte to append.
     * @param inNCopies the number of copies of the byte to append.
     */
    public void appendBytes(byte inByte,long inNCopies);

    /**
     * Appends the given number of bytes starting at a given offset,
     * from the given array.
     *
     * @param inBytes the buffer.
     * @param inByteDelta the byte delta within the buffer.
     * @param inNBytes the number of bytes to append.
     */
    public void appendBytes(byte[] inBytes,int inByteDelta,int inNBytes);

    /**
     * Appends the given array to the store.
     *
     * @param inBytes the buffer.
     */
    public void appendBytes(byte[] inBytes);

    /**
     * Appends the given byte store to the store.
     *
     * @param inByteStore the byte store.
     */
    public void appendByteStore(ByteStoreInterface inByteStore);

    /**
     * Appends the given UTF8 string to the store.
     *
     * @param inString the string.
     */
    public void appendUTF8String(String inString);
}
