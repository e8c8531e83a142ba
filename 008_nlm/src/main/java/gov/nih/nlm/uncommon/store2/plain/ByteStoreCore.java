package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

/**
 * Implementation of default methods and basic interface for byte stores.
 */
public abstract class ByteStoreCore
    implements ByteStoreInterface
{
    // Constants

    /**
     * The size of the allocation of bytes.
     */
    static final int kByteSliceSize = 65536;

    // ByteStoreInterface Methods

    /**
     * Gets an array of bytes but as a new allocation.
     *
     * @param inOffset the offset.
     * @param inNBytes the number of bytes.
     *
     * @return an array of bytes.
     */
    public byte[] getBytes(long inOffset,int inNBytes)
    {
	byte[] theBytes = Allocate.newBytes(inNBytes);
	this.getBytes(inOffset,theBytes,0,inNBytes);
	return theBytes;
    }

    /**
     * Gets the byte ram store of all contiguous bytes.
     *
     * @return the byte ram store.
     */
    public ByteRAMStore getByteRAMStore()
    {
	return this.getByteRAMStore(0,this.getSize());
    }

    /**
     * Gets the byte array of all contiguous bytes. Throws exception
     * if greater than gigabyte.
     *
     * @return the byte array.
     */
    public byte[] getAllBytes()
    {
	long theSize = this.getSize();
	// 1073741824 is 2^30, the one-gigabyte limit, which keeps the size well inside int range for
	// the cast below.
	if (theSize > 1073741824L) {
	    throw new StoreException("Store too big");
	}
	return this.getBytes(0,(int)theSize);
    }

    /**
     * Returns the number of UTF8 characters given the number of bytes
     * to start from an offset.
     *
     * @param inOffset the start byte offset.
     * @param inNBytes the number of bytes to read.
     *
     * @return the number of UTF8 characters.
     */
    public int getNUTF8Chars(long inOffset,int inNBytes)
    {
	byte[] theBytes = ByteSlice.getByteBuffer(inNBytes);
	this.getBytes(inOffset,theBytes,0,inNBytes);
	int theNChars = Conversions.countUTF8Chars(theBytes,0,inNBytes);
	ByteSlice.returnByteBuffer(theBytes);
	return theNChars;
    }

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
			    char[] ioChars,int inCharDelta)
    {
	byte[] theBytes = ByteSlice.getByteBuffer(inNBytes);
	this.getBytes(inOffset,theBytes,0,inNBytes);
	int theNChars =
	    Conversions.
	    bytesToUTF8Chars(theBytes,0,inNBytes,
			     ioChars,inCharDelta);
	ByteSlice.returnByteBuffer(theBytes);
	return theNChars;
    }

    /**
     * Returns the UTF8 characters given the number of bytes
     * to start from an offset.
     *
     * @param inOffset the start byte offset.
     * @param inNBytes the number of bytes to read.
     *
     * @return the UTF8 characters.
     */
    public char[] getUTF8Chars(long inOffset,int inNBytes)
    {
	byte[] theBytes = ByteSlice.getByteBuffer(inNBytes);
	this.getBytes(inOffset,theBytes,0,inNBytes);
	int theNChars = Conversions.countUTF8Chars(theBytes,0,inNBytes);
	char[] theChars = Allocate.newChars(theNChars);
	Conversions.bytesToUTF8Chars(theBytes,0,inNBytes,
				     theChars,0);
	ByteSlice.returnByteBuffer(theBytes);
	return theChars;
    }

    /**
     * Returns the UTF8 string given the number of bytes
     * to start from an offset.
     *
     * @param inOffset the start byte offset.
     * @param inNBytes the number of bytes to read.
     *
     * @return the UTF8 string.
     */
    public String getUTF8String(long inOffset,int inNBytes)
    {
	byte[] theBytes = ByteSlice.getByteBuffer(inNBytes);
	this.getBytes(inOffset,theBytes,0,inNBytes);
	int theNChars = Conversions.countUTF8Chars(theBytes,0,inNBytes);
	char[] theChars = CharSlice.getCharBuffer(theNChars);
	Conversions.bytesToUTF8Chars(theBytes,0,inNBytes,
				     theChars,0);
	ByteSlice.returnByteBuffer(theBytes);
	String theString = new String(theChars,0,theNChars);
	CharSlice.returnCharBuffer(theChars);
	return theString;
    }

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
			      byte[] inBytes,int inByteDelta,int inNBytes)
    {
	if (inLength <= 0) {
	   // With nothing to read from the store, the result depends on length alone, which is zero
	   // only when both sides are empty.
	   return inLength - inNBytes;
	}
	byte[] theBytes = ByteSlice.getByteBuffer(inLength);
	this.getBytes(inOffset,theBytes,0,inLength);
	int theComparison = Comparisons.compareBytes(theBytes,0,inLength,
						     inBytes,inByteDelta,inNBytes);
	ByteSlice.returnByteBuffer(theBytes);
	return theComparison;
    }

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
    public int compareToBytes(long inOffset,int inLength,byte[] inBytes)
    {
	// The whole array is compared, from its first element.
	return this.compareToBytes(inOffset,inLength,inBytes,0,inBytes.length);
    }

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
    public int compareToUTF8String(long inOffset,int inLength,String inString)
    {
	if (inLength <= 0) {
	    // This compares by UTF-16 char count, not UTF-8 byte count, so it is only a sign for the
	    // empty case.
	    return inLength - inString.length();
	}
	// Three bytes per UTF-16 char is the most UTF-8 can need, since a surrogate pair takes four
	// bytes for two chars.
	byte[] theBytes = ByteSlice.getByteBuffer(3 * inString.length());
	int theNBytes = Conversions.stringToUTF8Bytes(inString,theBytes,0);
	int theComparison = this.compareToBytes(inOffset,inLength,theBytes,0,theNBytes);
	ByteSlice.returnByteBuffer(theBytes);
	return theComparison;
    }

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
    public boolean equalsBytes(long inOffset,byte[] inBytes,int inByteDelta,int inNBytes)
    {
	// Using inNBytes as both lengths makes equality mean the same count and the same content.
	return this.compareToBytes(inOffset,inNBytes,inBytes,inByteDelta,inNBytes) == 0;
    }

    /**
     * Returns whether the contiguous bytes at the offset with
     * the given number of bytes is equal to the given bytes.
     *
     * @param inOffset the offset.
     * @param inBytes the buffer.
     *
     * @return true if equal, otherwise false.
     */
    public boolean equalsBytes(long inOffset,byte[] inBytes)
    {
	return this.equalsBytes(inOffset,inBytes,0,inBytes.length);
    }

    /**
     * Returns whether the contiguous bytes at the offset
     * are equal to the given UTF8 string.
     *
     * @param inOffset the offset.
     * @param inString the UTF8 string.
     *
     * @return true if equal, otherwise false.
     */
    public boolean equalsUTF8String(long inOffset,String inString)
    {
	// The empty string counts as equal at any offset, even past the end of the store.
	if (inString.length() == 0) {
	    return true;
	}
	byte[] theBytes = ByteSlice.getByteBuffer(3 * inString.length());
	int theNBytes = Conversions.stringToUTF8Bytes(inString,theBytes,0);
	boolean theEquals = this.equalsBytes(inOffset,theBytes,0,theNBytes);
	ByteSlice.returnByteBuffer(theBytes);
	return theEquals;
    }

    /**
     * Sets the byte array at the given offset.
     *
     * @param inOffset the offset.
     * @param inBytes the buffer to access.
     */
    public void setBytes(long inOffset,byte[] inBytes)
    {
	this.setBytes(inOffset,inBytes,0,inBytes.length);
    }

    /**
     * Sets the given byte store at the given offset.
     *
     * @param inOffset the offset.
     * @param inByteStore the byte store to set.
     */
    public void setByteStore(long inOffset,ByteStoreInterface inByteStore)
    {
	long theSize = inByteStore.getSize();
	if (theSize > 0) {
	    byte[] theBytes =
		ByteSlice.getByteBuffer(Math.min(theSize,ByteStoreCore.kByteSliceSize));
	    long theSrcOffset = 0;
	    long theDstOffset = inOffset;
	    // The loop stops while at least one slice is left. Example: a size of 65536 gives a limit
	    // of 0, so the single full slice is handled as the remainder.
	    long theLimit = theSize - ByteStoreCore.kByteSliceSize;
	    while (theSrcOffset < theLimit) {
		inByteStore.getBytes(theSrcOffset,theBytes,0,ByteStoreCore.kByteSliceSize);
		this.setBytes(theDstOffset,theBytes,0,ByteStoreCore.kByteSliceSize);
		theSrcOffset += ByteStoreCore.kByteSliceSize;
		theDstOffset += ByteStoreCore.kByteSliceSize;
	    }
	    int theRemainder = (int)(theSize - theSrcOffset);
	    if (theRemainder > 0) {
		inByteStore.getBytes(theSrcOffset,theBytes,0,theRemainder);
		this.setBytes(theDstOffset,theBytes,0,theRemainder);
	    }
	    ByteSlice.returnByteBuffer(theBytes);
	}
    }

    /**
     * Sets all bytes of the store to the given byte value.
     *
     * @param inByte the byte to set.
     */
    public void setAllBytes(byte inByte)
    {
	long theSize = this.getSize();
	if (theSize > 1073741824L) {
	    throw new StoreException("Store too big");
	}
	// The size limit checked above keeps the int cast exact.
	this.setBytes(0,inByte,(int)theSize);
    }

    /**
     * Adds the given byte value to each of the bytes.
     *
     * @param inValue the value to add to each byte.
     */
    public void addToAllBytes(byte inValue)
    {
	long theSize = this.getSize();
	if (theSize > 1073741824L) {
	    throw new StoreException("Store too big");
	}
	this.addToBytes(0,(int)theSize,inValue);
    }

    /**
     * Truncate the store to the given size.
     *
     * @param inNBytes the number of bytes to truncate to.
     */
    public void truncateTo(long inNBytes)
    {
	// A target larger than the current size gives a negative count, which is passed on unchecked.
	this.truncateBy(this.getSize() - inNBytes);
    }

    /**
     * Appends an undefined byte to the end of the store.
     */
    public void appendGap()
    {
	this.appendGap(1);
    }

    /**
     * Appends the given byte value to the end of the store.
     *
     * @param inByte the byte to append.
     */
    public void appendByte(byte inByte)
    {
	long theSize = this.getSize();
	// The gap is appended first so the offset at the old size exists before the byte is set; on a
	// safe store this logs both changes.
	this.appendGap(1);
	this.setByte(theSize,inByte);
    }

    /**
     * Appends the given number of copies of the given byte value
     * to the store.
     *
     * @param inByte the byte to append.
     * @param inNCopies the number of copies of the byte to append.
     */
    public void appendBytes(byte inByte,long inNCopies)
    {
	if (inNCopies > 0) {
	    long theSize = this.getSize();
	    this.appendGap(inNCopies);
	    // Writing at the old size fills exactly the new gap.
	    this.setBytes(theSize,inByte,inNCopies);
	}
    }

    /**
     * Appends the given number of bytes starting at a given offset,
     * from the given array.
     *
     * @param inBytes the buffer.
     * @param inByteDelta the byte delta within the buffer.
     * @param inNBytes the number of bytes to append.
     */
    public void appendBytes(byte[] inBytes,int inByteDelta,int inNBytes)
    {
	if (inNBytes > 0) {
	    long theSize = this.getSize();
	    this.appendGap(inNBytes);
	    this.setBytes(theSize,inBytes,inByteDelta,inNBytes);
	}
    }

    /**
     * Appends the given array to the store.
     *
     * @param inBytes the buffer.
     */
    public void appendBytes(byte[] inBytes)
    {
	this.appendBytes(inBytes,0,inBytes.length);
    }

    /**
     * Appends the given byte store to the store.
     *
     * @param inByteStore the byte store.
     */
    public void appendByteStore(ByteStoreInterface inByteStore)
    {
	long theSize = inByteStore.getSize();
	if (theSize > 0) {
	    byte[] theBytes =
		ByteSlice.getByteBuffer(Math.min(theSize,ByteStoreCore.kByteSliceSize));
	    long theOffset = 0;
	    long theLimit = theSize - ByteStoreCore.kByteSliceSize;
	    while (theOffset < theLimit) {
		inByteStore.getBytes(theOffset,theBytes,0,ByteStoreCore.kByteSliceSize);
		// Each chunk is appended through appendBytes, so a safe store logs a gap and a set for
		// every chunk.
		this.appendBytes(theBytes,0,ByteStoreCore.kByteSliceSize);
		theOffset += ByteStoreCore.kByteSliceSize;
	    }
	    int theRemainder = (int)(theSize - theOffset);
	    if (theRemainder > 0) {
		inByteStore.getBytes(theOffset,theBytes,0,theRemainder);
		this.appendBytes(theBytes,0,theRemainder);
	    }
	    ByteSlice.returnByteBuffer(theBytes);
	}
    }

    /**
     * Appends the given UTF8 string to the store.
     *
     * @param inString the string.
     */
    public void appendUTF8String(String inString)
    {
	// Three bytes per char bounds the UTF-8 length, as in compareToUTF8String.
	byte[] theBytes =
	    ByteSlice.getByteBuffer(3 * inString.length());
	int theNBytes =
	    Conversions.stringToUTF8Bytes(inString,theBytes,0);
	this.appendBytes(theBytes,0,theNBytes);
	ByteSlice.returnByteBuffer(theBytes);
    }
}
