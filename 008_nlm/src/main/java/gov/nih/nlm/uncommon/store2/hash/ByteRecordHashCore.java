package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.record.ByteRecordStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;

/**
 * Core methods for Hash Stores.
 *
 */
public class ByteRecordHashCore implements MemoryConstants {
    private HashStoreCore mHashStore = null;
    private ByteRecordStoreInterface mByteRecords = null;
    private byte[] mByteBuffer = null;


    //----------------------------------- Constructors -----------------------------------

    /**
     * Constructor
     * @param inHashStore complete hash store
     * @param inByteRecords byte record store of the hash store
     */
    public ByteRecordHashCore(HashStoreCore inHashStore, ByteRecordStoreInterface inByteRecords) {
        mHashStore = inHashStore;
        mByteRecords = inByteRecords;
        // The starting size of 16 is only a first guess. getRehashHash grows the buffer to the
        // record size when it needs more.
        mByteBuffer = new byte[16];
    }

    //----------------------------------- End Constructors -----------------------------------


    /**
     * Returns the size in bytes of a record.
     * @return the size in bytes of a record.
     */
    public int getRecordSize() {
        return mByteRecords.getRecordSize();
    }

    ByteRecordStoreInterface getByteRecordStore() {
        return mByteRecords;
    }

    /**
     * Returns an estimate of the memory used by the Store, in bytes.  May be only roughly accurate.
     * @return the estimate of the memory used by the store, in bytes
     */
    public long getMemory() {
        // The 24 bytes cover the three reference fields of this object.
        long theFieldMemory = 24L;
        long theMemory = Allocate.getObjectMemory(theFieldMemory) + Allocate.getArrayMemory(mByteBuffer);
        return theMemory;
    }

    /**
     * Return a long hash code for the record-sized bytes starting at inByteDelta.
     * @param inBytes		the bytes used for the hash
     * @param inByteDelta	the index into inBytes of the start of the record
     * @return a long hash code for inBytes
     */
    private long calcHash(byte[] inBytes, int inByteDelta) {
        // Only one record length is hashed, so inBytes must hold at least inByteDelta +
        // getRecordSize() bytes.
        int theRecordSize = getRecordSize();
        // The hash is seeded with the record size, so the same bytes hash differently in stores
        // with different record sizes.
        long theHash = theRecordSize;
        final long theMulC = 369458449663529509L;
        int theEnd = inByteDelta + theRecordSize;

        for (int i = inByteDelta; i < theEnd; i++) {
            // Bytes are added as signed values, from -128 to 127; the multiply and the xor with
            // the shifted value then spread each byte across the whole long.
            theHash += inBytes[i];
            theHash *= theMulC;
            theHash ^= (theHash >>> 17);
        }

        return theHash;
    }

    //----------------------------------- HashStoreCore methods -----------------------------------

    /**
     * Returns the hash value for the Record at inIndex.
     * <br>
     * UNSAFE: unsynchronized, assumes no changes to underlying store and not one returned from this method is mutated
     * @param inIndex  the index of the Record
     * @return the hash value for the Record at inIndex
     */
    public long getRehashHash(long inIndex) {
        // The buffer is sized only when index 0 is hashed, on the assumption that rehash walks
        // indices in order from 0.
        if (inIndex == 0) { // assume index sequence
            long theBytesNeeded = mByteRecords.getRecordSize();

            if (theBytesNeeded > mByteBuffer.length) {
                mByteBuffer = ByteSlice.getByteBuffer(theBytesNeeded);
            }
        }

        // The loop retries until getBytes succeeds, growing the buffer after each
        // BufferTooSmallException.
        for (; ; ) {
            try {
                getBytes(inIndex, mByteBuffer, 0);
                return calcHash(mByteBuffer, 0);
            } catch (BufferTooSmallException e) { // thrown by getBytes
                // The buffer grows to about 1.5 times the required size, plus 1. For example, a
                // required size of 100 gives 3 * 50 + 1 = 151.
                int theNewBufferSize = (int) (3L * (e.getRequiredSize() / 2L) + 1L);
                mByteBuffer = ByteSlice.getByteBuffer(theNewBufferSize);
            }
        }
    }

    //----------------------------------- ByteRecordStoreInterface methods -----------------------------------

    /**
     * Return the Element at inIndex in a byte array.
     * @param inIndex the index (0..upper) of the element.  Note that this is NOT raw byte index, but rather the index PER record
     * @param ioBytes the byte[] to hold the return bytes
     * @param inByteDelta an offset into the byte[]
     */
    public void getBytes(long inIndex, byte[] ioBytes, int inByteDelta) {
        mByteRecords.getBytes(inIndex, ioBytes, inByteDelta);
    }

    /**
     * Return the Element at inIndex in a byte array.
     * @param inIndex the index (0..upper) of the element.  Note that this is NOT raw byte index, but rather the index PER record
     * @param ioBytes the byte[] to hold the return bytes
     */
    public void getBytes(long inIndex, byte[] ioBytes) {
        mByteRecords.getBytes(inIndex, ioBytes);
    }

    /**
     * Return the Element at inIndex as a byte array.
     * @param inIndex the index (0..upper) of the element
     * @return a byte[] containing this Element.
     */
    public byte[] getBytes(long inIndex) {
        return mByteRecords.getBytes(inIndex);
    }

    /**
     * Returns the byte of inIndex at inN.
     * @param	inIndex	number of the element
     * @param	inN	the index of the byte within the element
     * @return the n'th byte of the inIndex element
     */
    public byte getByteN(long inIndex, int inN) {
        return mByteRecords.getByteN(inIndex, inN);
    }

    /**
     * Returns the bytes for the Element at inIndex in ioBytes at inByteDelta.
     * @param	inIndex	the index of the element
     * @param	inN	the starting point in the element (zero based)
     * @param	inNBytes	the number of bytes to return
     * @param	ioBytes	the recepient byte buffer
     * @param	inByteDelta	the index value for ioBytes to begin writing
     */
    public void getBytesAtN(long inIndex, long inN, int inNBytes, byte[] ioBytes, int inByteDelta) {
        mByteRecords.getBytesAtN(inIndex, inN, inNBytes, ioBytes, inByteDelta);
    }

    /**
     * If a record inBytes exists in the store, then return the index (0..upper) of it, otherwise return -1.
     *
     * @param inBytes the bytes to be looked for
     * @param inByteDelta the index into the byte array of the start of the data
     * @return the index of inBytes, or -1 if not yet added
     */
    public long getIndex(byte[] inBytes, int inByteDelta) {
        long theHash = calcHash(inBytes, inByteDelta);
        long theLookupIndex = mHashStore.hashToLookupIndex(theHash);

        // The chain for a lookup slot is followed until -1. Each candidate is compared by its
        // bytes, because different records can share a slot.
        for (long theIndex = mHashStore.getFirstIndex(theLookupIndex); theIndex != -1L; theIndex = mHashStore.getNextIndex(theIndex)) {
            if (mByteRecords.equalsBytes(theIndex, inBytes, inByteDelta)) {
                return theIndex;
            }
        }

        return -1L;
    }

    /**
     * If a record inBytes exists in the store, then return the index (0..upper) of it, otherwise return -1.
     *
     * @param inBytes the bytes to be looked for
     * @return the index of inBytes, or -1 if not yet added
     */
    public long getIndex(byte[] inBytes) {
        return getIndex(inBytes, 0);
    }

    /**
     * If inBytes are in the store, return the index (0..upper) of them, otherwise append them and return -1.
     *
     * @param inBytes the bytes to be added
     * @param inByteDelta the index into the byte array of the start of the data
     * @return the index (0..upper) of inBytes if already present, otherwise -1
     */
    public long appendBytes(byte[] inBytes, int inByteDelta) {
        // Any rehash must happen before the lookup index is computed; if it ran after,
        // theLookupIndex could refer to the old table.
        mHashStore.checkRehash();
        long theHash = calcHash(inBytes, inByteDelta);
        long theLookupIndex = mHashStore.hashToLookupIndex(theHash);

        for (long theIndex = mHashStore.getFirstIndex(theLookupIndex); theIndex != -1L; theIndex = mHashStore.getNextIndex(theIndex)) {
            if (mByteRecords.equalsBytes(theIndex, inBytes, inByteDelta)) {
                return theIndex;
            }
        }

        // The record is appended before its pointer, so the pointer is added for the index the new
        // record now occupies.
        mByteRecords.appendBytes(inBytes, inByteDelta); // append it
        mHashStore.appendPointer(theLookupIndex);
        // The new index is not returned; callers get -1 for every newly added record and must use
        // the store size to find where it went.
        return -1L;
    }

    /**
     * If inBytes are in the store, return the index (0..upper) of them, otherwise append them and return -1.
     *
     * @param inBytes the bytes to be added
     * @return the index (0..upper) of inBytes if already present, otherwise -1
     */
    public long appendBytes(byte[] inBytes) {
        return appendBytes(inBytes, 0);
    }

    //----------------------------------- end ByteRecordStoreInterface methods -----------------------------------


}
