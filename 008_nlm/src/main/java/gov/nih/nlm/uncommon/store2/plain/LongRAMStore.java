/*
 * Keeps a growable sequence of longs in memory as an array of slices of 8192 longs, so each offset
 * splits into a slice index and a position inside that slice. Bulk operations walk the slices in
 * three steps: the tail of the starting slice, then whole slices, then the head of the last slice.
 * ensureCapacity grows the store by reusing the old full slices and allocating new ones, and
 * compact trims the storage back to the data size. The contents can be loaded from or stored to a
 * file as raw 8-byte values with no header. Each load and store adds its read or write counts and
 * byte totals to static aggregators that all instances share under one lock, and getIOStats
 * reports them.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class LongRAMStore extends LongStoreCore implements RAMStoreInterface {
    /**
     * Counts slices read by load, one per full slice plus one for a partial remainder; always
     * updated under gDiskStatsLock.
     */
    private static Aggregator   gNReadsAggregator = null;
    /**
     * Totals the bytes requested by load, in raw bytes; getIOStats converts them to megabytes only
     * when it reports.
     */
    private static Aggregator   gReadBytesAggregator = null;
    /**
     * Counts slices written by store, counted the same way as reads.
     */
    private static Aggregator   gNWritesAggregator = null;
    /**
     * Totals the bytes written by store, computed as mSize*8.
     */
    private static Aggregator   gWriteBytesAggregator = null;
    /**
     * Single lock shared by load, store and getIOStats, so a totals snapshot never sees one
     * aggregator updated without its partner.
     */
    private static Object       gDiskStatsLock = null;

    /**
     * Get I/O statistics (byte counts in megabytes)
     *
     * @returns    I/O statistics
     *
     */

    public static IOStats getIOStats(int inInterval) {
        double[]           theStatValues;
        double[][]         theRecentStatValues;

        // Indices 0 to 3 in both arrays mean read count, read bytes, write count and write bytes,
        // matching the aggregator order below.
        theStatValues = IOStats.makeEmptyStatsArray();
        theRecentStatValues = IOStats.makeEmptyRecentStatsArray();

        // Reads all four aggregators under the lock so the totals and recent values form one
        // consistent snapshot; the unit conversion below runs after the lock is released.
        synchronized (gDiskStatsLock) {
            theStatValues[0] = gNReadsAggregator.getTotalValue();
            theStatValues[1] = gReadBytesAggregator.getTotalValue();
            theStatValues[2] = gNWritesAggregator.getTotalValue();
            theStatValues[3] = gWriteBytesAggregator.getTotalValue();
            gNReadsAggregator.getAggregates(
                inInterval, theRecentStatValues[0]
            );
            gReadBytesAggregator.getAggregates(
                inInterval, theRecentStatValues[1]
            );
            gNWritesAggregator.getAggregates(
                inInterval, theRecentStatValues[2]
            );
            gWriteBytesAggregator.getAggregates(
                inInterval, theRecentStatValues[3]
            );
        }
        // Only the byte slots (1 and 3) become megabytes; for example 3145728 read bytes is
        // reported as 3.0, while counts stay as they are.
        theStatValues[1] /= (1024.0*1024.0);
        theStatValues[3] /= (1024.0*1024.0);
        for (int i=0; i<theRecentStatValues[1].length; i++) {
            theRecentStatValues[1][i] /= (1024.0*1024.0);
        }
        for (int i=0; i<theRecentStatValues[3].length; i++) {
            theRecentStatValues[3][i] /= (1024.0*1024.0);
        }
        return new IOStats(
            theStatValues, theRecentStatValues, inInterval
        );
    }

    /**
     * Number of longs in use; -1 after close.
     */
    private long                        mSize = -1;
    /**
     * Number of longs the slices can hold without growing; it is at least mSize, and compact makes
     * the two equal.
     */
    private long                        mCapacity = -1;
    /**
     * Slice array; every slice except possibly the last comes from LongSlice, and compact may swap
     * the last for a shorter exact-length array.
     */
    private long[][]                    mSlices = (long[][]) null;

    static {
        gNReadsAggregator = new Aggregator();
        gReadBytesAggregator = new Aggregator();
        gNWritesAggregator = new Aggregator();
        gWriteBytesAggregator = new Aggregator();
        gDiskStatsLock = new Object();
    }

    public LongRAMStore(long[] inLongs, int inLongDelta, int inNLongs) {
        // Reserves exactly inNLongs (but at least 16, as the long constructor enforces) so the
        // append below does not have to grow the store.
        this(inNLongs);
        appendLongs(inLongs, inLongDelta, inNLongs);
    }

    public LongRAMStore(long[] inLongs) {
        this(inLongs, 0, inLongs.length);
    }

    public LongRAMStore(LongRAMStore inLongRAMStore) {
        // Sizes the new store from the source's size rather than its capacity, so the copy holds
        // no unused room beyond the 16-long minimum.
        this(inLongRAMStore.mSize);
        int                 i;

        mSize = inLongRAMStore.mSize;
        long theSize = mSize;
        i = 0;
        // Copies whole 8192-long slices first, then the partial last slice; for example a size of
        // 10000 copies slice 0 whole and then 1808 longs from slice 1.
        while (theSize >= 8192L) {
            System.arraycopy(
                inLongRAMStore.mSlices[i], 0, mSlices[i], 0,
                8192
            );
            theSize -= 8192L;
            i++;
        }
        if (theSize > 0) {
            System.arraycopy(
                inLongRAMStore.mSlices[i], 0, mSlices[i], 0, (int) theSize
            );
        }
    }

    public LongRAMStore(ByteRAMStore inByteRAMStore) {
        this(inByteRAMStore.getSize() / 8);
        int                 i;

        mSize = 0;
        // Each byte slice is converted into the long slice with the same index; the running byte
        // count limits the last slice to the bytes actually in use.
        byte[][] theByteSlices = inByteRAMStore.dangerousGetSlices();
        long theNBytes = inByteRAMStore.getSize();
        for (i=0; i<theByteSlices.length && theNBytes >= 8; i++) {
            // Rounds each slice's byte count down to a multiple of 8; for example 20 used bytes
            // give 16 bytes, that is 2 longs, and the remaining 4 bytes are dropped.
            int theSliceNBytes = ((int) Math.min(theByteSlices[i].length, theNBytes)) / 8 * 8;
            Conversions.bytesToLongs(
                theByteSlices[i], 0, theSliceNBytes, mSlices[i], 0
            );
            mSize += theSliceNBytes / 8;
            theNBytes -= theSliceNBytes;
        }
        // The size must come out to the byte size divided by 8, rounded down; any shortfall from
        // slice lengths that are not multiples of 8 is reported as corruption.
        if (mSize != inByteRAMStore.getSize() / 8L) {
            throw new StoreException(
                "Corrupt ByteRAMStore to LongRAMStore conversion"
            );
        }
    }

    public LongRAMStore(long inInitialCapacity) {
        mSize = 0;
        // Enforces a floor of 16 longs, so a request of 0 or a negative value still allocates a
        // usable slice array.
        mCapacity = Math.max(16L, inInitialCapacity);
        mSlices = LongSlice.newSlices(mCapacity);
    }

    /**
     * Returns the slices to LongSlice if the object is collected without an explicit close.
     */
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /**
     * Marks the store unusable with size and capacity -1 and hands the slices back for reuse; a
     * second call skips the recycling because mSlices is already null.
     */
    public void close() {
        mSize = -1;
        mCapacity = -1;
        if (mSlices != null) {
            LongSlice.recycleSlices(mSlices, 0, mSlices.length);
            mSlices = (long[][]) null;
        }
    }

    public long getSize() {
        return mSize;
    }

    /**
     * Estimates the heap footprint as the three fields (taken as 8 bytes each), the slice
     * reference array, the last slice, and every other slice counted at the size of slice 0.
     */
    public long getMemory() {
        long                        theFieldMemory = 8*3;
        long                        theSliceMemory = 0;

        if (mSlices != null) {
            if (mSlices.length > 0) {
                theSliceMemory +=
                    Allocate.getArrayMemory(mSlices[mSlices.length-1]);
            }
            if (mSlices.length > 1) {
                theSliceMemory +=
                    (mSlices.length-1)*Allocate.getArrayMemory(mSlices[0]);
            }
        }

        long theMemory =
            Allocate.getObjectMemory(theFieldMemory) +
            Allocate.getArrayMemory(mSlices) +
            theSliceMemory;
        return theMemory;
    }

    /**
     * Returns the live slice array without copying, so writes through it change this store; the
     * array is replaced by ensureCapacity and compact and is null after close.
     */
    public long[][] dangerousGetSlices() {
        return mSlices;
    }

    /**
     * Does nothing when inSize fits; otherwise grows capacity to 2*inSize+1 below 2^20 longs,
     * about 1.5*inSize below 2^30, and about 1.25*inSize above that, with the larger sizes rounded
     * to whole slices.
     */
    public void ensureCapacity(long inSize) {
        if (inSize > mCapacity) {
            long theOldCapacity = mCapacity;
            if (inSize < (1L << 20)) {
                mCapacity = 2*inSize + 1;
            }
            else if (inSize < (1L << 30)) {
                // For example inSize 2000000 gives 3000000, whose slice index is 366, so capacity
                // becomes 367*8192 = 3006464 longs.
                mCapacity = (LongSlice.majorPart(3L*(inSize/2)) + 1)*
                    8192L;
            }
            else {
                mCapacity = (LongSlice.majorPart(5L*(inSize/4)) + 1)*
                    8192L;
            }
            // Counts the slices that hold data, which lets the code decide below whether the old
            // partial slice carries any longs.
            int theDataNSlices = LongSlice.majorPart(mSize-1) + 1;
            int theNewNSlices = LongSlice.majorPart(mCapacity-1) + 1;
            // Slices that were already full-length under the old capacity are moved over by
            // reference, so their data needs no copy.
            int theOldNFullSlices = LongSlice.majorPart(theOldCapacity);
            long[][] theOldSlices = mSlices;
            mSlices = new long[theNewNSlices][];
            System.arraycopy(
                theOldSlices, 0, mSlices, 0, theOldNFullSlices
            );
            // Allocates new slices covering all capacity past the reused full slices, including a
            // replacement for the old partial last slice.
            long theNNewLongs = mCapacity-theOldNFullSlices*8192L;
            LongSlice.newSlices(mSlices, theOldNFullSlices, theNNewLongs);
            // Carry over the data of the old partial last slice
            if (theDataNSlices > theOldNFullSlices) {
                int theNLongs = LongSlice.minorPart(mSize);
                System.arraycopy(
                    theOldSlices[theOldNFullSlices], 0,
                    mSlices[theOldNFullSlices], 0, theNLongs
                );
            }
        }
    }

    /**
     * Reads without checking bounds against mSize; an offset beyond the allocated slices raises
     * ArrayIndexOutOfBoundsException.
     */
    public long getLong(long inOffset) {
        int                         theMajorPart, theMinorPart;

        theMajorPart = LongSlice.majorPart(inOffset);
        theMinorPart = LongSlice.minorPart(inOffset);
        return mSlices[theMajorPart][theMinorPart];
    }

    /**
     * Copies inNLongs longs starting at inOffset into ioLongs from inLongDelta onwards; a count of
     * zero or less copies nothing.
     */
    public void getLongs(long inOffset, long[] ioLongs, int inLongDelta, int inNLongs) {
        int                 theMajorPart, theMinorPart;
        int                 theLongDelta;
        int                 theNLongs;
        int                 thePartialNLongs;

        if (inNLongs > 0) {
            theMajorPart = LongSlice.majorPart(inOffset);
            theMinorPart = LongSlice.minorPart(inOffset);
            // Fast path when the whole range lies inside a single slice.
            if (theMinorPart + inNLongs <= 8192) {
                System.arraycopy(
                    mSlices[theMajorPart], theMinorPart, ioLongs, inLongDelta,
                    inNLongs
                );
            }
            else {
                // For example offset 8000 and 10000 longs: 192 longs come from slice 0, 8192 from
                // slice 1 in the loop, and the last 1616 from slice 2.
                thePartialNLongs = 8192-theMinorPart;
                System.arraycopy(
                    mSlices[theMajorPart], theMinorPart, ioLongs, inLongDelta,
                    thePartialNLongs
                );
                theLongDelta = inLongDelta + thePartialNLongs;
                theNLongs = inNLongs - thePartialNLongs;
                theMajorPart++;
                // Uses strictly greater than, so a remainder of exactly 8192 falls through to the
                // final copy, which then takes a whole slice.
                while (theNLongs > 8192) {
                    System.arraycopy(
                        mSlices[theMajorPart], 0, ioLongs, theLongDelta,
                        8192
                    );
                    theLongDelta += 8192;
                    theNLongs -= 8192;
                    if (theNLongs == 0) {
                        return;
                    }
                    theMajorPart++;
                }
                System.arraycopy(
                    mSlices[theMajorPart], 0, ioLongs, theLongDelta, theNLongs
                );
            }
        }
    }

    /**
     * Builds a new independent store holding inNLongs longs copied from inOffset, appending them
     * piece by piece along the same slice boundaries that getLongs uses.
     */
    public LongRAMStore getLongRAMStore(long inOffset, long inNLongs) {
        LongRAMStore        theLongRAMStore;
        int                 theMajorPart, theMinorPart;
        long                theNLongs;
        int                 thePartialSliceSize;

        theLongRAMStore = new LongRAMStore(inNLongs);
        theMajorPart = LongSlice.majorPart(inOffset);
        theMinorPart = LongSlice.minorPart(inOffset);
        if (theMinorPart + inNLongs <= 8192L) {
            theLongRAMStore.appendLongs(mSlices[theMajorPart], theMinorPart,
                (int) inNLongs);
        }
        else {
            thePartialSliceSize = 8192-theMinorPart;
            theLongRAMStore.appendLongs(
                mSlices[theMajorPart], theMinorPart, thePartialSliceSize);
            theNLongs = inNLongs - thePartialSliceSize;
            theMajorPart++;
            // Here whole slices are appended while at least 8192 remain, and the final append runs
            // only for a nonzero remainder.
            while (theNLongs >= 8192L) {
                theLongRAMStore.appendLongs(mSlices[theMajorPart]);
                theNLongs -= 8192L;
                theMajorPart++;
            }
            if (theNLongs > 0) {
                theLongRAMStore.appendLongs(mSlices[theMajorPart], 0,
                    (int) theNLongs);
            }
        }
        return theLongRAMStore;
    }

    /**
     * Writes without growing the store or changing mSize; the offset must already lie within
     * allocated capacity.
     */
    public void setLong(long inOffset, long inLong) {
        int                         theMajorPart, theMinorPart;

        theMajorPart = LongSlice.majorPart(inOffset);
        theMinorPart = LongSlice.minorPart(inOffset);
        mSlices[theMajorPart][theMinorPart] = inLong;
    }

    /**
     * Fills inNCopies positions from inOffset with the same value, slice by slice; mSize is not
     * changed, so the range must already be allocated.
     */
    public void setLongs(long inOffset, long inLong, long inNCopies) {
        int                 i;
        int                 theMajorPart, theMinorPart;
        long                theTop;
        long[]              theSlice;
        long                theNLongs;

        if (inNCopies > 0) {
            theMajorPart = LongSlice.majorPart(inOffset);
            theMinorPart = LongSlice.minorPart(inOffset);
            // theTop is the end position inside the first slice; 8192 or less means the fill stays
            // within that slice.
            theTop = theMinorPart + inNCopies;
            if (theTop <= 8192L) {
                theSlice = mSlices[theMajorPart];
                for (i=theMinorPart; i<theTop; i++) {
                    theSlice[i] = inLong;
                }
            }
            else {
                theSlice = mSlices[theMajorPart];
                for (i=theMinorPart; i<8192; i++) {
                    theSlice[i] = inLong;
                }
                // Subtracts what the first slice took; for example offset 8190 with 5 copies fills
                // 2 longs there and leaves 3 for the next slice.
                theNLongs = inNCopies - (8192 - theMinorPart);
                theMajorPart++;
                while (theNLongs > 8192L) {
                    theSlice = mSlices[theMajorPart];
                    for (i=0; i<8192; i++) {
                        theSlice[i] = inLong;
                    }
                    theNLongs -= 8192L;
                    theMajorPart++;
                }
                theSlice = mSlices[theMajorPart];
                for (i=0; i<theNLongs; i++) {
                    theSlice[i] = inLong;
                }
            }
        }
    }

    /**
     * Bulk write that mirrors getLongs with the copy direction reversed, using the same
     * three-phase split over slice boundaries.
     */
    public void setLongs(long inOffset, long[] inLongs, int inLongDelta, int inNLongs) {
        int                 theMajorPart, theMinorPart;
        int                 theLongDelta;
        int                 theNLongs;
        int                 thePartialNLongs;

        if (inNLongs > 0) {
            theMajorPart = LongSlice.majorPart(inOffset);
            theMinorPart = LongSlice.minorPart(inOffset);
            if (theMinorPart + inNLongs <= 8192) {
                System.arraycopy(
                    inLongs, inLongDelta, mSlices[theMajorPart], theMinorPart,
                    inNLongs
                );
            }
            else {
                thePartialNLongs = 8192-theMinorPart;
                System.arraycopy(
                    inLongs, inLongDelta, mSlices[theMajorPart], theMinorPart,
                    thePartialNLongs);
                theLongDelta = inLongDelta + thePartialNLongs;
                theNLongs = inNLongs - thePartialNLongs;
                theMajorPart++;
                while (theNLongs > 8192) {
                    System.arraycopy(
                        inLongs, theLongDelta, mSlices[theMajorPart], 0,
                        8192
                    );
                    theLongDelta += 8192;
                    theNLongs -= 8192;
                    if (theNLongs == 0) {
                        return;
                    }
                    theMajorPart++;
                }
                System.arraycopy(
                    inLongs, theLongDelta, mSlices[theMajorPart], 0, theNLongs
                );
            }
        }
    }

    /**
     * Adds in place with ordinary long arithmetic, so an overflow wraps around silently.
     */
    public void addToLong(long inOffset, long inValue) {
        int                         theMajorPart, theMinorPart;

        theMajorPart = LongSlice.majorPart(inOffset);
        theMinorPart = LongSlice.minorPart(inOffset);
        mSlices[theMajorPart][theMinorPart] += inValue;
    }

    /**
     * Adds inValue to each of inNLongs positions from inOffset, using the same slice walk as the
     * fill version of setLongs.
     */
    public void addToLongs(long inOffset, long inNLongs, long inValue) {
        int                 i;
        int                 theMajorPart, theMinorPart;
        long                theTop;
        long[]              theSlice;
        long                theNLongs;

        if (inNLongs > 0) {
            theMajorPart = LongSlice.majorPart(inOffset);
            theMinorPart = LongSlice.minorPart(inOffset);
            theTop = theMinorPart + inNLongs;
            if (theTop <= 8192L) {
                theSlice = mSlices[theMajorPart];
                for (i=theMinorPart; i<theTop; i++) {
                    theSlice[i] += inValue;
                }
            }
            else {
                theSlice = mSlices[theMajorPart];
                for (i=theMinorPart; i<8192; i++) {
                    theSlice[i] += inValue;
                }
                theNLongs = inNLongs - (8192 - theMinorPart);
                theMajorPart++;
                while (theNLongs > 8192L) {
                    theSlice = mSlices[theMajorPart];
                    for (i=0; i<8192; i++) {
                        theSlice[i] += inValue;
                    }
                    theNLongs -= 8192L;
                    theMajorPart++;
                }
                theSlice = mSlices[theMajorPart];
                for (i=0; i<theNLongs; i++) {
                    theSlice[i] += inValue;
                }
            }
        }
    }

    /**
     * Lowers only the size and never goes below 0; capacity and slice contents stay, so a later
     * appendGap exposes the old values again.
     */
    public void truncateBy(long inNLongs) {
        if (inNLongs > 0) {
            mSize = Math.max(0, mSize - inNLongs);
        }
    }

    /**
     * Grows the size without writing anything; the new positions keep whatever the slices already
     * held.
     */
    public void appendGap(long inNLongs) {
        if (inNLongs > 0) {
            ensureCapacity(mSize+inNLongs);
            mSize += inNLongs;
        }
    }

    /**
     * Keeps all slices and capacity, so reuse after clear needs no allocation.
     */
    public void clear() {
        mSize = 0;
    }

    /**
     * Frees the slices past the last one holding data, then replaces a partial last slice with an
     * array of exactly the needed length, so capacity equals the size afterwards.
     */
    public void compact() {
        if (mSize < mCapacity) {
            int theNewNSlices = LongSlice.majorPart(mSize-1)+1;
            if (theNewNSlices < mSlices.length) {
                long[][] theOldSlices = mSlices;
                mSlices = new long[theNewNSlices][];
                System.arraycopy(theOldSlices, 0, mSlices, 0, theNewNSlices);
                LongSlice.recycleSlices(
                    theOldSlices, theNewNSlices, theOldSlices.length-theNewNSlices
                );
                theOldSlices = (long[][]) null;
            }
            int theLastSlice = theNewNSlices-1;
            // Holds the number of longs used in the last slice; 0 means that slice is full and is
            // kept as it is.
            int theNRemainingBytes = LongSlice.minorPart(mSize);
            if (theNRemainingBytes != 0 &&
                theNRemainingBytes != mSlices[theLastSlice].length) {
                long[] theNewSlice = Allocate.newLongs(theNRemainingBytes);
                System.arraycopy(
                    mSlices[theLastSlice], 0, theNewSlice, 0, theNRemainingBytes
                );
                // The old last slice is recycled only after its data has been copied into the
                // exact-length array.
                LongSlice.recycleSlices(mSlices, theLastSlice, 1);
                mSlices[theLastSlice] = theNewSlice;
            }
            mCapacity = mSize;
        }
    }

    public static LongRAMStore load(RandomAccessFile inFile,
        long inByteDelta, long inNBytes) throws IOException {
        LongRAMStore        theLongRAMStore;
        long                theSize;
        int                 i;
        byte[]              theBytes;
        int                 theNReads;

        // Takes whole longs only; for example 20 bytes load 2 longs, and the final 4 bytes are
        // never read.
        theSize = inNBytes / 8;
        theLongRAMStore = new LongRAMStore(theSize);
        // Sets the size before filling, since the slices are written directly rather than through
        // append.
        theLongRAMStore.mSize = theSize;
        // One byte buffer, at most one slice (65536 bytes) long, is reused for every read and
        // returned afterwards.
        theBytes = ByteSlice.getByteBuffer(
            Math.min(theSize, 8192L) * 8L
        );
        inFile.seek(inByteDelta);
        int theNFullSlices = LongSlice.majorPart(theSize); 
        for (i=0; i<theNFullSlices; i++) {
            // Each full slice is read as 65536 bytes, which is 8192 longs, then converted into
            // that slice.
            inFile.read(theBytes, 0, 65536);
            Conversions.bytesToLongs(
                theBytes, 0, 65536,
                theLongRAMStore.mSlices[i], 0
            );
        }
        int theRemainder = LongSlice.minorPart(theSize);
        if (theRemainder > 0) {
            inFile.read(theBytes, 0, theRemainder*8);
            Conversions.bytesToLongs(
                theBytes, 0, theRemainder*8, theLongRAMStore.mSlices[theNFullSlices], 0
            );
        }
        ByteSlice.returnByteBuffer(theBytes);
        theNReads = theNFullSlices;
        if (theRemainder > 0) {
            theNReads++;
        }
        // Counts one read per slice touched and the full requested byte count, including any
        // trailing bytes that were dropped.
        synchronized (gDiskStatsLock) {
            gNReadsAggregator.aggregateValue(theNReads);
            gReadBytesAggregator.aggregateValue(inNBytes);
        }
        return theLongRAMStore;
    }

    /**
     * Loads the whole file from offset 0; any failure becomes a StoreException whose message shows
     * the file length, or -1 if the length was never obtained.
     */
    public static LongRAMStore load(String inFilename) {
        RandomAccessFile    theFile;
        long                theNBytes;

        theNBytes = -1;
        try {
            theNBytes = FileUtils.getFileLength(inFilename);
            theFile = new RandomAccessFile(inFilename, "r");
            LongRAMStore theLongRAMStore = load(theFile, 0, theNBytes);
            theFile.close();
            return theLongRAMStore;
        }
        catch (Exception e) {
            throw new StoreException("Cannot load " + inFilename + " (" +
                ReportUtils.formatMemory(theNBytes) + ")", e);
        }
    }

    /**
     * Writes the used longs as raw 8-byte values in slice-sized chunks, the same layout load
     * reads, so a stored file loads back to the same size.
     */
    public void store(String inFilename) {
        BufferedOutputStream        theStream;
        byte[]                      theBytes;
        int                         i;
        int                         theNWrites;

        try {
            theStream = FileUtils.openBufferedOutputStream(inFilename);
            theBytes = ByteSlice.getByteBuffer(
                Math.min(mSize, 8192L)*8L
            );
            int theNFullSlices = LongSlice.majorPart(mSize);
            for (i=0; i<theNFullSlices; i++) {
                Conversions.longsToBytes(mSlices[i], 0, 8192,
                    theBytes, 0);
                theStream.write(theBytes, 0, 65536);
            }
            int theRemainder = LongSlice.minorPart(mSize);
            if (theRemainder > 0) {
                Conversions.longsToBytes(mSlices[theNFullSlices], 0, theRemainder, theBytes, 0);
                theStream.write(theBytes, 0, theRemainder*8);
            }
            theStream.flush();
            ByteSlice.returnByteBuffer(theBytes);
            theNWrites = theNFullSlices;
            if (theRemainder > 0) {
                theNWrites++;
            }
            synchronized (gDiskStatsLock) {
                gNWritesAggregator.aggregateValue(theNWrites);
                // Records mSize*8 bytes, the exact number of bytes written.
                gWriteBytesAggregator.aggregateValue(mSize*8);
            }
            theStream.close();
        }
        catch (Exception e) {
            throw new StoreException("Cannot store " + inFilename, e);
        }
    }

    /**
     * Builds the index permutation that orders the values ascending, then reverses it when
     * inDescending is true, and wraps it in an IntRAMStore.
     */
    public IntRAMStore getSortMap(boolean inDescending) {
         int[]              theSortMap;
         
         theSortMap = SortUtils.sortMap(getAllLongs());
         if (inDescending) {
            SortUtils.reverseOrder(theSortMap);
         }
         return new IntRAMStore(theSortMap);
    }

    public IntRAMStore getSortMap() {
         return getSortMap(false);
    }
}
