package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.DoubleSlice;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * RAMStore of double values
 */
public class DoubleRAMStore extends DoubleStoreCore implements RAMStoreInterface {

    private static Aggregator gNReadsAggregator = null;
    private static Aggregator gReadBytesAggregator = null;
    private static Aggregator gNWritesAggregator = null;
    private static Aggregator gWriteBytesAggregator = null;
    private static Object gDiskStatsLock = null;

    static {
        gNReadsAggregator = new Aggregator();
        gReadBytesAggregator = new Aggregator();
        gNWritesAggregator = new Aggregator();
        gWriteBytesAggregator = new Aggregator();
        gDiskStatsLock = new Object();
    }

    /**
     Return a snapshot of the cumulative disk I/O statistics for all
     DoubleRAMStore loads and stores. Has MB, not bytes, as the units of the
     byte count statistics.
     @return a snapshot of the statistics
     @param inInterval the length of the recent period
     */
    public static IOStats getIOStats(int inInterval) {

        // Snapshot cumulative disk I/O stats
        double[] theStatValues = IOStats.makeEmptyStatsArray();
        double[][] theRecentStatValues =
            IOStats.makeEmptyRecentStatsArray();
        synchronized (gDiskStatsLock) {
            theStatValues[0] = gNReadsAggregator.getTotalValue();
            theStatValues[1] = gReadBytesAggregator.getTotalValue();
            theStatValues[2] = gNWritesAggregator.getTotalValue();
            theStatValues[3] = gWriteBytesAggregator.getTotalValue();

            // Snapshot aggregated recent disk I/O stats
            gNReadsAggregator.getAggregates(inInterval,
                            theRecentStatValues[0]);
            gReadBytesAggregator.getAggregates(inInterval,
                            theRecentStatValues[1]);
            gNWritesAggregator.getAggregates(inInterval,
                            theRecentStatValues[2]);
            gWriteBytesAggregator.getAggregates(inInterval,
                            theRecentStatValues[3]);
        }

        // Shift byte units, from bytes to MB
        theStatValues[1] /= 1024.0 * 1024.0;
        theStatValues[3] /= 1024.0 * 1024.0;
        for (int i = 0; i < theRecentStatValues[1].length; i++) {
            theRecentStatValues[1][i] /= 1024.0 * 1024.0;
        }
        for (int i = 0; i < theRecentStatValues[3].length; i++) {
            theRecentStatValues[3][i] /= 1024.0 * 1024.0;
        }

        // Make summary
        return new IOStats(theStatValues, theRecentStatValues, inInterval);
    }

    private long mSize = -1;
    private long mCapacity = -1;
    private double[][] mSlices = null;


    /**
     Make a new DoubleRAMStore from an array of doubles.
     @param inDoubles values from which to initialize this DoubleRAMStore
     @param inDoubleDelta index of the first double to read
     @param inNDoubles number of doubles to read
     */
    public DoubleRAMStore(double[] inDoubles, int inDoubleDelta,
    int inNDoubles) {

        // Initialize empty store
        this(inNDoubles);

        // Copy doubles
        appendDoubles(inDoubles, inDoubleDelta, inNDoubles);
    }


    /**
     Make a new DoubleRAMStore from an array of doubles.
     @param inDoubles values from which to initialize this DoubleRAMStore
     */
    public DoubleRAMStore(double[] inDoubles) {
        this(inDoubles, 0, inDoubles.length);
    }


    /**
     Make a new DoubleRAMStore from another one.
     @param inDoubleRAMStore DoubleRAMStore to copy
     */
    public DoubleRAMStore(DoubleRAMStore inDoubleRAMStore) {
        this(inDoubleRAMStore.mSize);
        mSize = inDoubleRAMStore.mSize;
        int i = 0;
        long theSize = mSize;
        // Slices hold 8192 doubles each, so whole slices are copied first and the tail of the last
        // one after. For example, mSize 20000 copies two full slices (16384 doubles) and then 3616
        // doubles from the third.
        while (theSize >= 8192L) {
            System.arraycopy(inDoubleRAMStore.mSlices[i], 0, mSlices[i],
                            0, 8192);
            theSize -= 8192L;
            i++;
        }
        if (theSize > 0) {
            System.arraycopy(inDoubleRAMStore.mSlices[i], 0, mSlices[i],
                            0, (int) theSize);
        }
    }


    /**
     Make a new DoubleRAMStore from a ByteRAMStore. Assumes that the memory
     holds raw double data, and that byte ordering is correct.
     @param inByteRAMStore ByteRAMStore whose double-chunk bytes should be
     changed to become doubles
     */
    public DoubleRAMStore(ByteRAMStore inByteRAMStore) {
        // Any trailing bytes that do not make a whole double are dropped from the size; the check
        // below rejects stores whose slices do not add up to that count.
        this(inByteRAMStore.getSize() / 8L);
        mSize = 0;
        byte[][] theByteSlices = inByteRAMStore.dangerousGetSlices();
        long theNBytes = inByteRAMStore.getSize();
        for (int i = 0; i < theByteSlices.length && theNBytes >= 8; i++) {
            int theSliceNBytes = ((int) Math.min(theByteSlices[i].length, theNBytes)) / 8 * 8;
            Conversions.bytesToDoubles(theByteSlices[i], 0,
                            theSliceNBytes, mSlices[i], 0);
            // Each byte slice contributes its used bytes / 8 doubles, so byte slices are expected
            // to hold whole doubles and to line up one for one with the double slices.
            mSize += theSliceNBytes / 8;
            theNBytes -= theSliceNBytes;
        }
        if (mSize != inByteRAMStore.getSize() / 8L) {
            throw new StoreException(
                            "Corrupt ByteRAMStore to DoubleRAMStore conversion");
        }
    }


    /**
     Make an empty DoubleRAMStore
     @param inInitialCapacity initial amount of memory (as a number of
     doubles) to allocate for the store
     */
    public DoubleRAMStore(long inInitialCapacity) {
        mSize = 0;
        // Capacity is at least 16 doubles, so zero or negative requests still get a usable store.
        mCapacity = Math.max(16L, inInitialCapacity);
        mSlices = DoubleSlice.newSlices(mCapacity);
    }


    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }


    public void close() {

        // Mark this store as closed
        mSize = -1;
        mCapacity = -1;

        // Reclaim large memory blocks
        if (mSlices != null) {
            DoubleSlice.recycleSlices(mSlices, 0, mSlices.length);
            mSlices = (double[][]) null;
        }
    }


    public long getSize() {
        return mSize;
    }


    /**
     Get approximate memory consumed by this object
     @return approximate memory consumed by this object, in bytes
     */
    public long getMemory() {
        // The 24 bytes are an estimate for the two long fields and the slice array reference.
        final long theFieldMemory = 24L;
        long theSliceMemory = 0;
        if (mSlices != null) {
            if (mSlices.length > 0) {
                theSliceMemory += Allocate.getArrayMemory(
                                mSlices[mSlices.length - 1]); // last one partly full
            }
            // Every slice except the last is assumed to have the length of slice 0; only the last
            // one may be partial after compact.
            if (mSlices.length > 1) {
                theSliceMemory += (mSlices.length-1) *
                                Allocate.getArrayMemory(mSlices[0]);
            }
        }
        final long theMemory = Allocate.getObjectMemory(theFieldMemory) +
                        Allocate.getArrayMemory(mSlices) + // mSlices
                        theSliceMemory;
        return theMemory;
    }


    /**
     Access internal data structure, very, very dangerously
     @return internal data structure array
     */
    public double[][] dangerousGetSlices() {

        // This is very dangerous!
        return mSlices;
    }


    /**
     Make sure that the store has enough capacity to store a given number
     of doubles. No op if enough is already available.
     @param inSize size to ensure capacity for. Must be greater or equal to
     the current size.
     */
    public void ensureCapacity(long inSize) {

        // Do we need to allocate?
        if (inSize > mCapacity) {
            long theOldCapacity = mCapacity;

            // Resize
            // Small
            if (inSize < 1048576L) {
                // Below 1048576 doubles, capacity grows to twice the request plus one, so repeated
                // appends cost amortized constant time.
                mCapacity = (2 * inSize) + 1;
            }
            else

                // Big
                if (inSize < 1073741824L) {
                    // Larger stores grow by half the request, rounded up to a whole number of
                    // 8192-double slices. For example, 2000000 requested gives 3000000, which is
                    // major part 366, so the capacity becomes 367 * 8192 = 3006464.
                    mCapacity = (DoubleSlice.majorPart(
                                    3L * (inSize / 2L)) + 1) * 8192L;
                }
                else {
                    // Above 1073741824 doubles, growth drops to a quarter of the request to limit
                    // overshoot on very large stores.
                    mCapacity = (DoubleSlice.majorPart(
                                    5L * (inSize / 4L)) + 1) * 8192L;
                }

            // This is the number of slices that hold data. It is computed from mSize - 1 so that a
            // size that fills exactly one slice counts one slice, not two.
            int theDataNSlices = DoubleSlice.majorPart(mSize-1) + 1;
            int theNewNSlices = DoubleSlice.majorPart(mCapacity-1) + 1;
            // Only slices that were completely allocated at the old capacity are reused by
            // reference. A partial last slice, for example one left smaller by compact, is
            // replaced by a fresh full slice below.
            int theOldNFullSlices = DoubleSlice.majorPart(theOldCapacity);

            // Create a new array with more room
            double[][] theOldSlices = mSlices;
            mSlices = new double[theNewNSlices][];

            // Copy theOldSlices to the new array mSlices.
            // theOldNFullSlices may equal theDataNSlices with the last
            // slice only partly full.
            System.arraycopy(theOldSlices, 0, mSlices, 0, theOldNFullSlices);

            // Create new slices
            long theNNewDoubles = mCapacity - (theOldNFullSlices *
                                8192L);
            DoubleSlice.newSlices(mSlices, theOldNFullSlices, theNNewDoubles);

            // Copy partial slice to new mSlices
            if (theDataNSlices > theOldNFullSlices) {

                // Copy n doubles from last old mSlices slice to same slice in mSlices
                int theNDoubles = DoubleSlice.minorPart(mSize);
                System.arraycopy(theOldSlices[theOldNFullSlices], 0,
                                mSlices[theOldNFullSlices], 0, theNDoubles);
            }
        }
    }


    public double getDouble(long inOffset) {
        int theMajorPart = DoubleSlice.majorPart(inOffset);
        int theMinorPart = DoubleSlice.minorPart(inOffset);

        // Access the right slice.
        return mSlices[theMajorPart][theMinorPart];
    }


    public void getDoubles(long inOffset, double[] ioDoubles, int inDoubleDelta,
                    int inNDoubles) {
        if (inNDoubles > 0) {
            int theMajorPart = DoubleSlice.majorPart(inOffset);
            int theMinorPart = DoubleSlice.minorPart(inOffset);
            // The fast path applies when the whole range fits inside one slice. Otherwise the
            // range is read as a head, then whole slices, then a tail.
            if ((theMinorPart + inNDoubles) <= 8192) {

                // Read doubles into ioDoubles.
                System.arraycopy(mSlices[theMajorPart], theMinorPart,
                                ioDoubles, inDoubleDelta, inNDoubles);
            }
            else {

                // Read some doubles into ioDoubles.
                int thePartialNDoubles = 8192 - theMinorPart;
                System.arraycopy(mSlices[theMajorPart], theMinorPart,
                                ioDoubles, inDoubleDelta, thePartialNDoubles);
                int theDoubleDelta = inDoubleDelta + thePartialNDoubles;
                int theNDoubles = inNDoubles - thePartialNDoubles;
                ++theMajorPart;

                // for whole slices:
                while (theNDoubles > 8192) {
                    System.arraycopy(mSlices[theMajorPart], 0, ioDoubles,
                                    theDoubleDelta, 8192);
                    theDoubleDelta += 8192;
                    theNDoubles -= 8192;
                    if (theNDoubles == 0) {
                        return;
                    }
                    ++theMajorPart;
                }

                // Complete with a final slice
                System.arraycopy(mSlices[theMajorPart], 0, ioDoubles,
                                theDoubleDelta, theNDoubles);
            }
        }
    }


    public DoubleRAMStore getDoubleRAMStore(long inOffset, long inNDoubles) {
        DoubleRAMStore theDoubleRAMStore = new DoubleRAMStore(inNDoubles);
        int theMajorPart = DoubleSlice.majorPart(inOffset);
        int theMinorPart = DoubleSlice.minorPart(inOffset);
        // The fast path applies when the whole range fits in one slice. The new store is sized for
        // inNDoubles, so its appends do not need to grow it.
        if ((theMinorPart + inNDoubles) <= 8192L) {

            // Read doubles into the new store.
            theDoubleRAMStore.appendDoubles(mSlices[theMajorPart], theMinorPart,
                            (int) inNDoubles);
        }
        else {

            // Read some doubles into the new store.
            int thePartialSliceSize = 8192 - theMinorPart;
            theDoubleRAMStore.appendDoubles(mSlices[theMajorPart],
                            theMinorPart, thePartialSliceSize);
            long theNDoubles = inNDoubles - thePartialSliceSize;
            ++theMajorPart;

            // Read whole slices into the new store.
            while (theNDoubles >= 8192L) {
                theDoubleRAMStore.appendDoubles(mSlices[theMajorPart]);
                theNDoubles -= 8192L;
                ++theMajorPart;
            }

            // Read some doubles into the new store.
            if (theNDoubles > 0) {
                theDoubleRAMStore.appendDoubles(mSlices[theMajorPart], 0,
                                (int) theNDoubles);
            }
        }
        return theDoubleRAMStore;
    }


    public void setDouble(long inOffset, double inDouble) {
        int theMajorPart = DoubleSlice.majorPart(inOffset);
        int theMinorPart = DoubleSlice.minorPart(inOffset);

        // Access the right slice.
        mSlices[theMajorPart][theMinorPart] = inDouble;
    }


    public void setDoubles(long inOffset, double inDouble, long inNCopies) {
        if (inNCopies > 0) {
            int theMajorPart = DoubleSlice.majorPart(inOffset);
            int theMinorPart = DoubleSlice.minorPart(inOffset);
            // As in the array copy methods, the range is split into a head in the first slice,
            // whole middle slices, and a tail that may be a full slice.
            if ((theMinorPart + inNCopies) <= 8192L) {

                // Set doubles to inDouble from the start.
                double[] theSlice = mSlices[theMajorPart];
                for (int i = theMinorPart; i < theMinorPart + inNCopies; i++) {
                    theSlice[i] = inDouble;
                }
            }
            else {

                // Set some doubles to inDouble from the start.
                double[] theSlice = mSlices[theMajorPart];
                for (int i = theMinorPart; i < 8192; i++) {
                    theSlice[i] = inDouble;
                }
                long theNDoubles = inNCopies -
                                (8192 - theMinorPart);
                ++theMajorPart;

                // for whole slices:
                while (theNDoubles > 8192L) {
                    theSlice = mSlices[theMajorPart];
                    for (int i = 0; i < 8192; i++) {
                        theSlice[i] = inDouble;
                    }
                    theNDoubles -= 8192L;
                    ++theMajorPart;
                }

                // Complete with a final slice
                theSlice = mSlices[theMajorPart];
                for (int i = 0; i < theNDoubles; i++) {
                    theSlice[i] = inDouble;
                }
            }
        }
    }


    public void setDoubles(long inOffset, double[] inDoubles, int inDoubleDelta,
                    int inNDoubles) {
        if (inNDoubles > 0) {
            int theMajorPart = DoubleSlice.majorPart(inOffset);
            int theMinorPart = DoubleSlice.minorPart(inOffset);
            // Offsets are split into a slice index and a position within the slice; a range that
            // crosses slice boundaries is written as head, whole slices, then tail.
            if ((theMinorPart + inNDoubles) <= 8192) {

                // Set doubles from inDoubles.
                System.arraycopy(inDoubles, inDoubleDelta,
                                mSlices[theMajorPart], theMinorPart, inNDoubles);
            }
            else {

                // Set some doubles from inDoubles
                int thePartialNDoubles = 8192 - theMinorPart;
                System.arraycopy(inDoubles, inDoubleDelta,
                                mSlices[theMajorPart], theMinorPart, thePartialNDoubles);
                int theDoubleDelta = inDoubleDelta + thePartialNDoubles;
                int theNDoubles = inNDoubles - thePartialNDoubles;
                ++theMajorPart;

                // for whole slices:
                while (theNDoubles > 8192) {
                    System.arraycopy(inDoubles, theDoubleDelta,
                                    mSlices[theMajorPart], 0, 8192);
                    theDoubleDelta += 8192;
                    theNDoubles -= 8192;
                    if (theNDoubles == 0) {
                        return;
                    }
                    ++theMajorPart;
                }

                // Complete with a final slice
                System.arraycopy(inDoubles, theDoubleDelta,
                                mSlices[theMajorPart], 0, theNDoubles);
            }
        }
    }


    public void addToDouble(long inOffset, double inValue) {
        int theMajorPart = DoubleSlice.majorPart(inOffset);
        int theMinorPart = DoubleSlice.minorPart(inOffset);

        // Access the right slice.
        mSlices[theMajorPart][theMinorPart] += inValue;
    }


    public void addToDoubles(long inOffset, long inNDoubles, double inValue) {
        if (inNDoubles > 0) {
            int theMajorPart = DoubleSlice.majorPart(inOffset);
            int theMinorPart = DoubleSlice.minorPart(inOffset);
            // inValue is added in place over the range with the same head, middle and tail split
            // that setDoubles uses.
            if ((theMinorPart + inNDoubles) <= 8192L) {

                // Add inValue to doubles from the start.
                double[] theSlice = mSlices[theMajorPart];
                for (int i = theMinorPart; i < theMinorPart + inNDoubles; i++) {
                    theSlice[i] += inValue;
                }
            }
            else {

                // Add inValue to some doubles from the start.
                double[] theSlice = mSlices[theMajorPart];
                for (int i = theMinorPart; i < 8192; i++) {
                    theSlice[i] += inValue;
                }
                long theNDoubles = inNDoubles -
                                (8192 - theMinorPart);
                ++theMajorPart;

                // for whole slices:
                while (theNDoubles > 8192L) {
                    theSlice = mSlices[theMajorPart];
                    for (int i = 0; i < 8192; i++) {
                        theSlice[i] += inValue;
                    }
                    theNDoubles -= 8192L;
                    ++theMajorPart;
                }

                // Complete with a final slice
                theSlice = mSlices[theMajorPart];
                for (int i = 0; i < theNDoubles; i++) {
                    theSlice[i] += inValue;
                }
            }
        }
    }


    public void truncateBy(long inNDoubles) {
        if (inNDoubles > 0) {
            // The size is clamped at zero and the capacity is unchanged, so slices stay allocated
            // for reuse.
            mSize = Math.max(0, mSize - inNDoubles);
        }
    }


    /**
     * The gap's contents are whatever the slices already hold; they are not zeroed.
     */
    public void appendGap(long inNDoubles) {
        if (inNDoubles > 0) {
            ensureCapacity(mSize + inNDoubles);
            mSize += inNDoubles;
        }
    }


    /**
     Empty this DoubleRAMStore, without deallocating any memory
     */
    public void clear() {
        mSize = 0;
    }


    /**
     Compress to the minimum size needed to store the data
     */
    public void compact() {
        if (mSize < mCapacity) {
            // When mSize is 0, majorPart(-1) decides how many slices are kept; the arithmetic here
            // does not check that case.
            int theNewNSlices = 1 + DoubleSlice.majorPart(mSize-1);
            if (theNewNSlices < mSlices.length) {
                double[][] theOldSlices = mSlices;
                mSlices = new double[theNewNSlices][];
                System.arraycopy(theOldSlices, 0, mSlices, 0, theNewNSlices);
                DoubleSlice.recycleSlices(theOldSlices, theNewNSlices,
                                theOldSlices.length - theNewNSlices);
                theOldSlices = (double[][]) null;
            }

            // Compress the last bytes, if necessary
            int theLastSlice = theNewNSlices - 1;
            // Despite the name, this counts doubles, not bytes. The last slice is trimmed to
            // exactly that many doubles, but a slice that is already full is left alone.
            int theNRemainingBytes = DoubleSlice.minorPart(mSize);
            if (theNRemainingBytes != 0 &&
                            theNRemainingBytes != mSlices[theLastSlice].length) {
                double[] theNewSlice = Allocate.newDoubles(
                                theNRemainingBytes);
                System.arraycopy(mSlices[theLastSlice], 0,
                                theNewSlice, 0, theNRemainingBytes);
                DoubleSlice.recycleSlices(mSlices, theLastSlice, 1);
                mSlices[theLastSlice] = theNewSlice;
            }
            // Update mCapacity
            mCapacity = mSize;
        }
    }


    public static DoubleRAMStore load(RandomAccessFile inFile,
                    long inByteDelta, long inNBytes) throws IOException {

        // Allocate store
        long theSize = inNBytes / 8L;
        DoubleRAMStore theDoubleRAMStore = new DoubleRAMStore(theSize);
        theDoubleRAMStore.mSize = theSize;

        // Read file
        byte[] theBytes = ByteSlice.getByteBuffer(
                        Math.min(theSize, 8192L) * 8L);
        inFile.seek(inByteDelta);
        int theNFullSlices = DoubleSlice.majorPart(theSize);
        for (int i=0; i<theNFullSlices; i++) {
            // 65536 bytes is one full slice of 8192 doubles. The byte count returned by read is
            // not checked, so a short read leaves the rest of the buffer's old bytes in place.
            inFile.read(theBytes, 0, 65536);
            Conversions.bytesToDoubles(theBytes, 0, 65536,
                            theDoubleRAMStore.mSlices[i], 0);
        }
        int theRemainder = DoubleSlice.minorPart(theSize);
        if (theRemainder > 0) {
            inFile.read(theBytes, 0, theRemainder * 8);
            Conversions.bytesToDoubles(theBytes, 0, theRemainder * 8,
                               theDoubleRAMStore.mSlices[theNFullSlices], 0);
        }
        ByteSlice.returnByteBuffer(theBytes);

        // Record some statistics
        int theNReads = theNFullSlices;
        if (theRemainder > 0) {
            theNReads += 1;
        }
        synchronized (gDiskStatsLock) {
            gNReadsAggregator.aggregateValue(theNReads);
            gReadBytesAggregator.aggregateValue(inNBytes);
        }

        // Return new object
        return theDoubleRAMStore;
    }


    /**
     Read one DoubleRAMStore from a file of raw double data
     @param inFilename file name to read from
     @return new DoubleRAMStore
     */
    public static DoubleRAMStore load(String inFilename) {
        // The value stays -1 in the error message if the failure happens before the file length is
        // known.
        long theNBytes = -1;
        try {

            // Open file
            theNBytes = FileUtils.getFileLength(inFilename);
            RandomAccessFile theFile = new RandomAccessFile(inFilename, "r");

            // Read file
            DoubleRAMStore theDoubleRAMStore = load(theFile, 0, theNBytes);

            // Close file
            theFile.close();

            // Return new object
            return theDoubleRAMStore;
        }
        catch (Exception e) {
            throw new StoreException("Cannot load " + inFilename + " (" +
                            ReportUtils.formatMemory(theNBytes) + ")", e);
        }
    }


    /**
     Write out the contents of this DoubleRAMStore, as raw double bytes
     @param inFilename file name to write to
     */
    public void store(String inFilename) {
        try {

            // Open file
            BufferedOutputStream theStream =
                            FileUtils.openBufferedOutputStream(inFilename);

            // Write file
            byte[] theBytes = ByteSlice.getByteBuffer(
                            Math.min(mSize, 8192L) * 8L);
            // Doubles are written one slice at a time through a single 64 KB buffer, so raw bytes
            // can be reloaded by load.
            int theNFullSlices = DoubleSlice.majorPart(mSize);
            for (int i = 0; i < theNFullSlices; i++) {
                Conversions.doublesToBytes(mSlices[i], 0, 8192,
                                theBytes, 0);
                theStream.write(theBytes, 0, 65536);
            }
            int theRemainder = DoubleSlice.minorPart(mSize);
            if (theRemainder > 0) {
                Conversions.doublesToBytes(mSlices[theNFullSlices], 0,
                                theRemainder, theBytes, 0);
                theStream.write(theBytes, 0, theRemainder * 8);
            }
            theStream.flush();
            ByteSlice.returnByteBuffer(theBytes);

            // Record some statistics
            int theNWrites = theNFullSlices;
            if (theRemainder > 0) {
                theNWrites += 1;
            }
            synchronized (gDiskStatsLock) {
                gNWritesAggregator.aggregateValue(theNWrites);
                gWriteBytesAggregator.aggregateValue(mSize * 8L);
            }

            // Close file
            theStream.close();
        }
        catch (Exception e) {
            throw new StoreException("Cannot store " + inFilename, e);
        }
    }


    public IntRAMStore getSortMap(boolean inDescending) {
        // getAllDoubles returns an int-indexed array, so this only works for stores that fit in
        // one Java array.
        int[] theSortMap = SortUtils.sortMap(getAllDoubles());
        if (inDescending) {
            SortUtils.reverseOrder(theSortMap);
        }

        // Convert to IntRAMStore
        return new IntRAMStore(theSortMap);
    }


    public IntRAMStore getSortMap() {
        return getSortMap(false);
    }
}
