package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FilePool;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;

import java.io.RandomAccessFile;

/**
 * The CharDiskStore class contains an array stored on disk.
 */
public class CharDiskStore extends CharStoreCore implements DiskStoreInterface {
	
	/**
	 * kChunkSize is the number of chars handled per disk pass in bulk fills and adds, 1M chars or
	 * 2 MB of bytes.
	 */
	static final int kChunkSize = 1048576;
	
	private ByteDiskStore mByteDiskStore = null;

	// Utility buffer to store and read into
	private byte[] mWriteBuffer = null;

	/**
	 * constructor
	 * 
	 * @param inFilename the filename to store to disk
	 */
	public CharDiskStore(String inFilename) {
		this(new ByteDiskStore(inFilename));
	}

	private CharDiskStore(ByteDiskStore inByteDiskStore) {
		mByteDiskStore = inByteDiskStore;
		// This is a 2-byte scratch buffer for single-char writes and read-modify-writes, reused to
		// avoid allocating on every call.
		mWriteBuffer = new byte[2];
	}

	/**
	 * Closes this store. Once closed, you cannot do any more reading or writing
	 * on it. Closing more than once has no effect. You should close a store when 
	 * you are done with it to release the system resources. Problems may occur if 
	 * the file remains open to the file system.
	 */
	@Override
	public void close() {
		if (mByteDiskStore != null) {
			mByteDiskStore.close();
			// The references are nulled so that a second close does nothing, and any later read or
			// write fails.
			mByteDiskStore = null;
			mWriteBuffer = null;
		}
	}
	
	/**
	 * @see gov.nih.nlm.uncommon.base.BaseInterface#getSize()
	 */
	@Override
	public long getSize() {
		// The byte length is divided by 2, so an odd trailing byte is not counted as a char.
		return (mByteDiskStore.getSize() / 2L);
	}

	/**
	 * @see gov.nih.nlm.uncommon.base.BaseInterface#getMemory()
	 */
	@Override
	public long getMemory() {
		final long theFieldMemory = 16L;
		long theMemory = Allocate.getObjectMemory(theFieldMemory)
				+ mByteDiskStore.getMemory()
				+ Allocate.getArrayMemory(mWriteBuffer);
		return theMemory;
	}

	/**
	 * @return the disk store.
	 */
	private ByteDiskStore getByteDiskStore() {
		return mByteDiskStore;
	}

	/**
	 * @see gov.nih.nlm.uncommon.store2.DiskStoreInterface#getFilename()
	 */
	@Override
	public String getFilename() {
		return getByteDiskStore().getFilename();
	}

	/**
	 * @see gov.nih.nlm.uncommon.store2.DiskStoreInterface#getNOpenFiles()
	 */
	@Override
	public int getNOpenFiles() {
		return getByteDiskStore().getNOpenFiles();
	}

	/**
	 * Moves this store's file to inFilename.
	 * 
	 * @param inFilename
	 *            qualified is the destination file to be moved
	 */
	@Override
	public void move(String inFilename) {
		getByteDiskStore().move(inFilename);
	}

	/**
	 * Closes this store and deletes its file.
	 * Once closed, you cannot do any more reading or writing
	 * on it. Closing more than once has no effect.
	 */
	@Override
	public void closeAndDelete() {
		// The file is deleted through the byte store first, and close() then clears the
		// references. Calling it again after close fails, because getByteDiskStore() returns null
		// by then.
		getByteDiskStore().closeAndDelete();
		close();
	}

	/**
	 * @return the character at inOffset.
	 * 
	 * @throws exception on error
	 * 
	 * @param inOffset the zero-origin offset of the desired character
	 */
	@Override
	public char getChar(long inOffset) {
		int theNBytes = 2;
		byte[] theBuffer = new byte[theNBytes];
		// Each char takes 2 bytes on disk, so char offset n starts at byte 2n. For example, char 5
		// is at byte 10.
		long theOffset = 2L * inOffset;
		mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
		char theChar = Conversions.bytesToChar(theBuffer);
		return theChar;
	}

	/**
	 * get the characters starting at inOffset of the set.
	 * 
	 * @throws exception on error
	 * 
	 * @param inOffset the zero-origin offset of the desired characters
	 * @param ioChars returned data.
	 * @param inCharDelta offset within ioChars.
	 * @param inNChars number of characters to return.
	 */
	@Override
	public void getChars(long inOffset, char[] ioChars, int inCharDelta,
			int inNChars) {
		if (inNChars > 0) {
			// inNChars * 2 is int arithmetic, so inNChars must stay below 2^30 to avoid overflow.
			int theNBytes = inNChars * 2;
			byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
			long theOffset = 2L * inOffset;
			mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
			Conversions.bytesToChars(theBuffer, 0, theNBytes, ioChars,
					inCharDelta);
			// The pooled buffer is only returned when no exception is thrown.
			ByteSlice.returnByteBuffer(theBuffer);
		}
	}

	/**
	 * @return a character RAM store object 
	 * @param inOffset the offset within the store of first character desired
	 * @param inNChars the number of characters desired
	 */
	@Override
	public CharRAMStore getCharRAMStore(long inOffset, long inNChars) {
		try {
			long theOffset = 2L * inOffset;
			long theNBytes = 2L * inNChars;
			FilePool theFilePool = mByteDiskStore.getFilePool();
			RandomAccessFile theFile = theFilePool.getFile();
			CharRAMStore theCharRAMStore = CharRAMStore.load(theFile, theOffset, theNBytes);
			// The file is returned to the pool only on success. If load throws, the file is not
			// returned before wrapping in StoreException.
			theFilePool.returnFile(theFile);
			return theCharRAMStore;
		} catch (Exception e) {
			throw new StoreException(e);
		}
	}

	/**
	 * set the character at inOffset of the store. Requires at least inOffset + 1
	 * length.
	 * 
	 * @throws exception on error
	 * 
	 * @param inOffset the zero-origin offset
	 * @param inChar value to set inOffset to
	 */
	@Override
	public void setChar(long inOffset, char inChar) {
		int theNBytes = 2;
		Conversions.charToBytes(inChar, mWriteBuffer, 0);
		long theOffset = 2L * inOffset;
		mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
	}

	/**
	 * Fills the range of the store with the repeated value inChar,
	 * at inOffset to inOffset + inNCopies - 1.
	 * Requires at least inOffset + inNCopies length.
	 * 
	 * @throws exception on error
	 * 
	 * @param inOffset the zero-origin offset
	 * @param inChar the character to fill the store with
	 * @param inNCopies the number of times inChar is copied into the store
	 */
	@Override
	public void setChars(long inOffset, char inChar, long inNCopies) {
		if (inNCopies > 0L) {
			// The buffer is capped at kChunkSize chars, which is 2 MB, so filling a huge range
			// never needs a buffer as large as the range.
			long theNBytes = (Math.min(inNCopies, kChunkSize) * 2L);
			byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes); 
			Conversions.charToBytes(inChar, theBuffer, 0);
			// The two bytes of inChar are copied forward, two at a time, so the whole buffer holds
			// the repeated pattern. This only works because the copy runs in ascending order.
			for (int i = 2; i < theNBytes; i++) {
				theBuffer[i] = theBuffer[i-2];
			}
			// The loop runs while a whole chunk still fits. For inOffset 0 and inNCopies 2500000,
			// the limit is 1451424, so chunks start at 0 and 1048576, and the last 402848 chars
			// are written afterwards.
			long theLimit = inOffset + inNCopies - kChunkSize;
			long theOffset;
			for (theOffset = inOffset; theOffset <= theLimit; theOffset += kChunkSize) {
				// Each full chunk writes 2097152 bytes, which is kChunkSize * 2, so this literal
				// must change if kChunkSize changes.
				mByteDiskStore.setBytes(theOffset * 2L, theBuffer, 0, 2097152);
			}
			// Do the remaining chars
			int theRemainder = (int) ((inOffset + inNCopies) - theOffset);
			if (theRemainder > 0) {
				mByteDiskStore.setBytes(theOffset * 2L, theBuffer, 0, (theRemainder * 2));
			}
			ByteSlice.returnByteBuffer(theBuffer);
		}
   }

	/**
	 * Fill the characters starting at inOffset of the store. Requires at 
	 * least inOffset + inNChars length.
	 * 
	 * @throws exception on error
	 * 
	 * @param inOffset the zero-origin offset
	 * @param inChars the character buffer
	 * @param inDelta the new element of the set is at this offset within inChars
	 * @param inNChars the number of characters within inChars to load into the store
	 */
	@Override
	public void setChars(long inOffset, char[] inChars, int inDelta,
			int inNChars) {
		if (inNChars > 0) {
			int theNBytes = inNChars * 2;
			byte[] theBuffer = ByteSlice.getByteBuffer(theNBytes);
			Conversions.charsToBytes(inChars, inDelta, inNChars, theBuffer, 0);
			long theOffset = 2L * inOffset;
			mByteDiskStore.setBytes(theOffset, theBuffer, 0, theNBytes);
			ByteSlice.returnByteBuffer(theBuffer);
		}
	}

	/**
	 * Add a value to a character at inOffset of the store. Requires at least
	 * inOffset + 1 length.
	 * 
	 * @throws exception on error
	 *
	 * @param inOffset the zero-origin location in the store to add inValue
	 * @param inValue the value to add to the store
	 */
	@Override
	public void addToChar(long inOffset, char inValue) {
		int theNBytes = 2;
		long theOffset = 2L * inOffset;
		// mWriteBuffer is shared by setChar and addToChar, so these calls must not run
		// concurrently on one store.
		mByteDiskStore.getBytes(theOffset, mWriteBuffer, 0, theNBytes);
		// The sum is cast back to char, so it wraps modulo 65536.
		char theChar = (char) (Conversions.bytesToChar(mWriteBuffer, 0) + inValue);
		Conversions.charToBytes(theChar, mWriteBuffer, 0);
		mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
	}

	/**
	 * Add a value to a range of characters in the store, starting at inOffset and
	 * ending at inOffset + inNChars - 1. Requires at least inOffset + inNChars
	 * length.
	 * 
	 * @throws exception on error
	 * 
	 * @param inOffset
	 *            the zero-origin location in the store to start adding inValue to
	 * @param inNChars
	 *            the number of values to increment in the store
	 * @param inValue
	 *            the value to add to the store
	 */
	@Override
	public void addToChars(long inOffset, long inNChars, char inValue) {
		if (inNChars > 0L) {
			byte[] theByteBuffer = ByteSlice.getByteBuffer((Math
					.min(inNChars, kChunkSize) * 2L));
			char[] theCharBuffer = CharSlice.getCharBuffer((Math.min(inNChars,
					kChunkSize)));
			// The chunking works the same way as in setChars. Each full chunk is read, incremented
			// and written back as 1M chars, and the tail is handled after the loop.
			long theLimit = inOffset + inNChars - kChunkSize;
			long theOffset;
			for (theOffset = inOffset; theOffset <= theLimit; theOffset += kChunkSize) {
				// Get 2M bytes
				mByteDiskStore.getBytes(theOffset * 2L, theByteBuffer, 0,
						(kChunkSize * 2));
				Conversions.bytesToChars(theByteBuffer, 0, (kChunkSize * 2),
						theCharBuffer, 0);
				for (int i = 0; i < kChunkSize; i++) {
					// char addition wraps modulo 65536, so adding to 0xFFFF gives values near zero
					// rather than an error.
					theCharBuffer[i] += inValue;
				}
				// Now write 1M chars
				Conversions.charsToBytes(theCharBuffer, 0, kChunkSize,
						theByteBuffer, 0);
				mByteDiskStore.setBytes(theOffset * 2L, theByteBuffer, 0,
						(kChunkSize * 2));
			}
			// The remainder is smaller than kChunkSize, so the cast to int cannot overflow.
			int theRemainder = (int) ((inOffset + inNChars) - theOffset);
			if (theRemainder > 0) {
				// Get remainder bytes
				mByteDiskStore.getBytes(theOffset * 2L, theByteBuffer, 0,
						(theRemainder * 2));
				Conversions.bytesToChars(theByteBuffer, 0, (theRemainder * 2),
						theCharBuffer, 0);
				for (int i = 0; i < theRemainder; i++) {
					theCharBuffer[i] += inValue;
				}
				// Now write chars
				Conversions.charsToBytes(theCharBuffer, 0, theRemainder,
						theByteBuffer, 0);
				mByteDiskStore.setBytes(theOffset * 2L, theByteBuffer, 0,
						(theRemainder * 2));
			}
			CharSlice.returnCharBuffer(theCharBuffer);
			ByteSlice.returnByteBuffer(theByteBuffer);
		}
	}

	/**
	 * inNChars by which to truncate the store starting at
	 * size - inNChars. Requires at least inNChars length.
	 * 
	 * @throws exception on error
	 * 
	 * @param inNChars the number of characters which are truncated. If 0, does nothing.
	 */
	@Override
	public void truncateBy(long inNChars) {
		if (inNChars > 0L) {
			long theNBytes = 2L * inNChars;
			// Truncation is done in bytes, so inNChars chars remove 2 * inNChars bytes from the
			// end.
			mByteDiskStore.truncateBy(theNBytes);
		}
	}

	/**
	 * Appends a gap of inNChars characters to the end of the store.
	 *
	 * @param inNChars the number of elements appended to the store. 
	 */
	@Override
	public void appendGap(long inNChars) {
		if (inNChars > 0L) {
			long theNBytes = (2L * inNChars);
			// The gap is appended in bytes, so inNChars chars add 2 * inNChars bytes to the end.
			mByteDiskStore.appendGap(theNBytes);
		}
	}

	/**
	 * @return a new character disk store loaded from inFilename, starting at
	 * byte offset inByteDelta and inNBytes bytes long.
	 * 
	 * @throws exception on error
	 * 
	 * @param inFilename the filename
	 * @param inByteDelta the byte offset to start reading from
	 * @param inNBytes the number of bytes to read.
	 */
	public static CharDiskStore load(String inFilename, long inByteDelta,
			long inNBytes) {
		// inByteDelta and inNBytes are byte counts, not char counts. inNBytes should be even so
		// that every char is whole.
		return new CharDiskStore(ByteDiskStore.load(inFilename, inByteDelta, inNBytes));
	}
	
	/**
	 * @return a new character disk store loaded from inFilename.
	 * 
	 * @throws exception on error
	 * 
	 * @param inFilename the filename
	 */
	public static CharDiskStore load(String inFilename) {
		return new CharDiskStore(ByteDiskStore.load(inFilename));
	}
	
}
