/*
 * Keeps an array of longs in a disk file by wrapping a ByteDiskStore and multiplying every long
 * index and count by Long.BYTES (8) before delegating. Reads fetch bytes and decode them with
 * Conversions, and writes encode values into a byte buffer and pass it down. Bulk methods borrow
 * scratch buffers from the ByteSlice and LongSlice pools and return them afterwards. Fill and add
 * operations work in chunks of at most kChunkSize longs. setLong and addToLong share the single
 * mWriteBuffer, and after close the delegate is null, so later calls fail.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FilePool;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;

import java.io.RandomAccessFile;

/**

Takes a ByteDiskStore and delegates most operations to it. The key difference is that its index base is longs, not bytes.

* @see LongStore
*/

public class LongDiskStore extends LongStoreCore implements DiskStoreInterface {

    // Static Fields

    static final int kChunkSize = 1024 * 1024;

    // Instance Fields

    private ByteDiskStore mByteDiskStore = null;

    /**
     * Eight-byte scratch array reused by setLong and addToLong so single-value writes allocate
     * nothing; close sets it to null.
     */
    private byte [] mWriteBuffer = null;

    // Constructors

    /**

    @param inFilename The name of the file to use.

    Constructor for use by a client.
 
     */
 
    public LongDiskStore(String inFilename) {
        // The private constructor does the real setup, including allocating the write buffer.
        this(new ByteDiskStore(inFilename));
     }

    /**

    @param inByteDiskStore The byte offset view of a disk file.
    
    Constructor for use internally.

    */

    private LongDiskStore(ByteDiskStore inByteDiskStore) {
        mByteDiskStore = inByteDiskStore;
        mWriteBuffer = new byte[Long.BYTES];
    }

    // Build

    /**

    {@inheritDoc}

    */

    public void close() {
        // The null check makes a second close do nothing.
        if (mByteDiskStore != null) {
            mByteDiskStore.close();
            mByteDiskStore = null;
            mWriteBuffer = null;
        }
    }

    // DiskStoreInterface

    public long getSize() {
        // Integer division drops trailing bytes that do not fill a whole long, so a 20-byte file
        // reports 2.
        return mByteDiskStore.getSize()/Long.BYTES;
    }

    public long getMemory() {
        long theFieldMemory = 2*Integer.BYTES + Long.BYTES;
        // The total adds the delegate's own estimate and the write buffer array to this object's
        // field estimate.
        long theMemory = Allocate.getObjectMemory(theFieldMemory) + mByteDiskStore.getMemory() + Allocate.getArrayMemory(mWriteBuffer);
        return theMemory;
    }

    private ByteDiskStore getByteDiskStore() {
        return mByteDiskStore;
    }

    public String getFilename() {
        return getByteDiskStore().getFilename();
    }

    public int getNOpenFiles() {
        return getByteDiskStore().getNOpenFiles();
    }

    // DiskStore

    public void move(String inFilename) {
        getByteDiskStore().move(inFilename);
    }

    /**

    {@inheritDoc}

    */

    public void closeAndDelete() {
        // close afterwards clears both fields, so the instance cannot be used again.
        getByteDiskStore().closeAndDelete();
        close();
    }

    // LongStore -- indices are longs

    public long getLong(long inOffset) {

        int theNBytes = Long.BYTES;
        // A fresh array is used here, so reads never touch the shared mWriteBuffer.
        byte [] theBuffer = new byte [theNBytes];
        // Long index to byte offset, e.g. index 3 maps to byte 24.
        final long theOffset = Long.BYTES*inOffset;
        mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
        long theLong = Conversions.bytesToLong(theBuffer);
        return theLong;
    }

    public void getLongs(long inOffset, long [] ioLongs, int inLongDelta, int inNLongs) {
        if (inNLongs > 0) {
            // Computed in int, so the byte count is inNLongs times 8.
            int theNBytes = inNLongs*Long.BYTES;
            byte [] theBuffer = ByteSlice.getByteBuffer(theNBytes);
            final long theOffset = Long.BYTES*inOffset;
            mByteDiskStore.getBytes(theOffset, theBuffer, 0, theNBytes);
            // Decoded values land in ioLongs starting at inLongDelta.
            Conversions.bytesToLongs(theBuffer, 0, theNBytes, ioLongs, inLongDelta);
            ByteSlice.returnByteBuffer(theBuffer);
        }
    }

    /**

    {@inheritDoc}

    The returned LongRAMStore is a copy.
 
    */

    public LongRAMStore getLongRAMStore(long inOffset, long inNLongs) {
        try {
            // The range is loaded straight from a pooled RandomAccessFile into a new LongRAMStore,
            // and any failure is rethrown as a StoreException.
            final long theOffset = Long.BYTES*inOffset;
            final long theNBytes = Long.BYTES*inNLongs;
            FilePool theFilePool = mByteDiskStore.getFilePool();
            RandomAccessFile theFile = theFilePool.getFile();
            LongRAMStore theLongRAMStore = LongRAMStore.load(theFile, theOffset, theNBytes);
            // The file goes back to the pool once the copy is made.
            theFilePool.returnFile(theFile);
            return theLongRAMStore;
        } catch (Exception e) {
            throw new StoreException(e);
        }
    }

    // Mutable Stuff

    public void setLong(long inOffset, long inLong) {
        int theNBytes = Long.BYTES;
        // Encodes into the shared buffer, which the delegate then writes at the scaled offset.
        Conversions.longToBytes(inLong, mWriteBuffer, 0);
        final long theOffset = Long.BYTES*inOffset;
        mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
    }

    public void setLongs(long inOffset, long inValue, long inNCopies) {
        if (inNCopies > 0) {

            // The buffer holds at most kChunkSize longs (8 MiB), even for larger fills.
            long theNBytes = Math.min(inNCopies, kChunkSize)*Long.BYTES;
            byte [] theBuffer = ByteSlice.getByteBuffer(theNBytes);
            Conversions.longToBytes(inValue, theBuffer, 0);
            // Replicate the first encoded value across the whole buffer.
            for (int i = Long.BYTES; i < theNBytes; i++) {
                // Copying byte i-8 into byte i repeats the first 8-byte pattern, e.g. byte 8 gets
                // byte 0 and byte 15 gets byte 7.
                theBuffer[i] = theBuffer[i - Long.BYTES];
            }
            // theLimit is the last start index at which a full chunk still fits. For inOffset 0
            // and 2,500,000 copies the limit is 1,451,424, so chunks go at 0 and 1,048,576,
            // leaving 402,848. With fewer copies than kChunkSize the loop is skipped.
            long theLimit = inOffset + inNCopies - kChunkSize;
            long theOffset;
            for (theOffset = inOffset; theOffset <= theLimit; theOffset += kChunkSize) {
                mByteDiskStore.setBytes(theOffset*Long.BYTES, theBuffer, 0, kChunkSize*Long.BYTES);
            }

            // One more, maybe.
            int theRemainder = (int) (inOffset + inNCopies - theOffset);
            // The remainder is below kChunkSize, so the int cast fits, and it never exceeds the
            // buffer.
            if (theRemainder > 0) {
                mByteDiskStore.setBytes(theOffset*Long.BYTES, theBuffer, 0, theRemainder*Long.BYTES);
            }

            ByteSlice.returnByteBuffer(theBuffer);
        }
    }

    /**

    {@inheritDoc}

    The received array is not kept by reference.
 
    */

    public void setLongs(long inOffset, long [] inLongs, int inLongDelta, int inNLongs) {
        if (inNLongs > 0) {
            int theNBytes = inNLongs*Long.BYTES;
            byte [] theBuffer = ByteSlice.getByteBuffer(theNBytes);
            // Encodes inNLongs values from inLongs, starting at inLongDelta, into the pooled
            // buffer.
            Conversions.longsToBytes(inLongs, inLongDelta, inNLongs, theBuffer, 0);
            final long theOffset = Long.BYTES*inOffset;
            mByteDiskStore.setBytes(theOffset, theBuffer, 0, theNBytes);
            ByteSlice.returnByteBuffer(theBuffer);
        }
    }

    public void addToLong(long inOffset, long inValue) {
        int theNBytes = Long.BYTES;
        final long theOffset = Long.BYTES*inOffset;
        // Read-modify-write through mWriteBuffer: fetch, decode, add, encode, store.
        mByteDiskStore.getBytes(theOffset, mWriteBuffer, 0, theNBytes);
        long theLong = Conversions.bytesToLong(mWriteBuffer, 0);
        // The addition follows Java long arithmetic and wraps on overflow.
        Conversions.longToBytes(theLong + inValue, mWriteBuffer, 0);
        mByteDiskStore.setBytes(theOffset, mWriteBuffer, 0, theNBytes);
    }

    public void addToLongs(long inOffset, long inNLongs, long inValue) {
        if (inNLongs > 0) {
            // Both buffers are sized to the smaller of the count and kChunkSize.
            byte [] theByteBuffer = ByteSlice.getByteBuffer(Math.min(inNLongs, kChunkSize)*Long.BYTES);
            long [] theLongBuffer = LongSlice.getLongBuffer(Math.min(inNLongs, kChunkSize));

            long theLimit = inOffset + inNLongs - kChunkSize;
            long theOffset;
            // Same chunking as the fill method. Each chunk is read, decoded, incremented,
            // re-encoded and written back in place.
            for (theOffset = inOffset; theOffset <= theLimit; theOffset += kChunkSize) {
                mByteDiskStore.getBytes(theOffset*Long.BYTES, theByteBuffer, 0, kChunkSize*Long.BYTES);
                Conversions.bytesToLongs(theByteBuffer, 0, kChunkSize*Long.BYTES, theLongBuffer, 0);
                for (int i = 0; i < kChunkSize; i++) {
                    theLongBuffer[i] += inValue;
                }
                Conversions.longsToBytes(theLongBuffer, 0, kChunkSize, theByteBuffer, 0);
                mByteDiskStore.setBytes(theOffset*Long.BYTES, theByteBuffer, 0, kChunkSize*Long.BYTES);
            }

            // One more, maybe.
            int theRemainder = (int) (inOffset + inNLongs - theOffset);
            // Tail longs that do not make a full chunk go through the same steps.
            if (theRemainder > 0) {
                mByteDiskStore.getBytes(theOffset*Long.BYTES, theByteBuffer, 0, theRemainder*Long.BYTES);
                Conversions.bytesToLongs(theByteBuffer, 0, theRemainder*Long.BYTES, theLongBuffer, 0);
                for (int i = 0; i < theRemainder; i++) {
                    theLongBuffer[i] += inValue;
                }
                Conversions.longsToBytes(theLongBuffer, 0, theRemainder, theByteBuffer, 0);
                mByteDiskStore.setBytes(theOffset*Long.BYTES, theByteBuffer, 0, theRemainder*Long.BYTES);
            }

            LongSlice.returnLongBuffer(theLongBuffer);
            ByteSlice.returnByteBuffer(theByteBuffer);
        }
    }

    // BigStore

    public void truncateBy(long inNLongs) {
        // Zero or negative counts are ignored.
        if (inNLongs > 0) {
            long theNBytes = Long.BYTES*inNLongs;
            mByteDiskStore.truncateBy(theNBytes);
        }
    }

    public void appendGap(long inNLongs) {
        if (inNLongs > 0) {
            long theNBytes = Long.BYTES*inNLongs;
            mByteDiskStore.appendGap(theNBytes);
        }
    }

    // Static

    public static LongDiskStore load(String inFilename, long inByteDelta, long inNBytes) {
        // inByteDelta and inNBytes are passed through unscaled, as bytes.
        return new LongDiskStore(ByteDiskStore.load(inFilename, inByteDelta, inNBytes));
    }

    public static LongDiskStore load(String inFilename) {
        return new LongDiskStore(ByteDiskStore.load(inFilename));
    }
 
}
