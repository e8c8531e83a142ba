package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * In-memory store of chars held in fixed-size slices of 32768 chars.
 */
public class CharRAMStore extends CharStoreCore implements RAMStoreInterface {

    /**
     * Return the IO stats for all instances of this class
     * @param inInterval
     * @return
     */
    public static IOStats getIOStats (final int inInterval) {
        double [] theStatValues = IOStats.makeEmptyStatsArray();
        double [][] theRecentStatValues = IOStats.makeEmptyRecentStatsArray();

        // Snap all the values at once
        synchronized (gDiskStatsLock) {
            theStatValues[0] = gNReadsAggregator.getTotalValue();
            theStatValues[1] = gReadBytesAggregator.getTotalValue();
            theStatValues[2] = gNWritesAggregator.getTotalValue();
            theStatValues[3] = gWriteBytesAggregator.getTotalValue();

            gNReadsAggregator.getAggregates (inInterval, theRecentStatValues[0]);
            gReadBytesAggregator.getAggregates (inInterval, theRecentStatValues[1]);
            gNWritesAggregator.getAggregates (inInterval, theRecentStatValues[2]);
            gWriteBytesAggregator.getAggregates (inInterval, theRecentStatValues[3]);
        }

        // Convert bytes to MB
        theStatValues[1] /= 1.048576E06;
        theStatValues[3] /= 1.048576E06;

        for (int i=0; i < theRecentStatValues[1].length; i++)
            theRecentStatValues[1][i] /= 1.048576E06;

        for (int i=0; i < theRecentStatValues[3].length; i++)
            theRecentStatValues[3][i] /= 1.048576E06;

        return new IOStats (theStatValues, theRecentStatValues, inInterval);
    }

    /**
     * How much data has been read by this class
     */
    private static Aggregator gNReadsAggregator = null;
    private static Aggregator gReadBytesAggregator = null;

    /**
     * How much data has been written by this class
     */
    private static Aggregator gNWritesAggregator = null;
    private static Aggregator gWriteBytesAggregator = null;

    /**
     * Synchronize stats collection
     */
    private static Object gDiskStatsLock = null;

    /**
     * Number of chars stored
     */
    private long mSize = -1;

    /**
     * Number of slots currently allocated for characters
     */
    private long mCapacity = -1;

    /**
     * The chunks for our data chars
     */
    private char [][] mSlices = (char [][]) null;

    /**
     * Static initializer is executed prior to constructors
     */
    static {
        gNReadsAggregator = new Aggregator ();
        gReadBytesAggregator = new Aggregator ();
        gNWritesAggregator = new Aggregator ();
        gWriteBytesAggregator = new Aggregator ();
        gDiskStatsLock = new Object ();
    };

    /**
     * Initializing Object In-Memory Constructor (IOM).
     */
    public CharRAMStore (final char [] inChars, final int inCharDelta, final int inNChars) {
        this (inNChars);
        appendChars (inChars, inCharDelta, inNChars);
    }

    /**
     * Initializing Object In-Memory Constructor (IOM).
     */
    public CharRAMStore (final char [] inChars) {
        this (inChars, 0, inChars.length);
    }

    /**
     * Initializing copy constructor
     * @param inOther
     */
    public CharRAMStore (final CharRAMStore inOther) {
        this (inOther.mSize);
        this.mSize = inOther.mSize;
        int i = 0;
        long theSize = mSize;
        // Both stores hold the same size, so every full slice of the source exists in this store.
        // The partial tail is copied separately.
        while (theSize >= 32768L) {
            System.arraycopy (inOther.mSlices[i], 0, mSlices[i], 0, 32768);
            theSize -= 32768L;
            i++;
        }

        if (theSize > 0)
            System.arraycopy (inOther.mSlices[i], 0, mSlices[i], 0, (int) theSize);
    }

    /**
     * Initializing Object In-Memory Constructor (IOM) from a byte store.
     */
    public CharRAMStore (final ByteRAMStore inByteRAMStore) {
        // Each char takes two bytes. An odd trailing byte of the byte store is not counted.
        this (inByteRAMStore.getSize() / 2L);

        // Repopulate slices from byte store
        this.mSize = 0;
        byte [][] theByteSlices = inByteRAMStore.dangerousGetSlices();

        long theNBytes = inByteRAMStore.getSize();
        for (int i=0; i < theByteSlices.length && theNBytes >= 2; i++) {
            int theSliceNBytes = ((int) Math.min(theByteSlices[i].length, theNBytes)) / 2 * 2;
            Conversions.bytesToChars (theByteSlices[i], 0, theSliceNBytes, mSlices[i], 0);

            // Number of chars converted
            this.mSize += theSliceNBytes / 2;
            theNBytes -= theSliceNBytes;
       }

        // The sum of each slice's char count must equal the whole byte count / 2. An odd-length
        // byte slice would make the two differ.
        if (mSize != inByteRAMStore.getSize() / 2)
            throw new StoreException ("Corrupt ByteRAMStore to CharRAMStore conversion");
    }

    /**
     * Construct an empty store with the given initial capacity
     */
    public CharRAMStore (long inInitialCapacity) {
        // Allocate enough slots for the data
        mSize = 0;

        // Ensure 16+ chars allocated at least
        mCapacity = Math.max (16, inInitialCapacity);
        mSlices = CharSlice.newSlices (mCapacity);
    }

    /**
     * Recycle RAMStore CharSlices
     */
    @Override
    protected void finalize () throws Throwable {
        // close() resets the fields, so recycling through finalize after an explicit close does
        // not release the slices twice.
        close ();
        super.finalize();
    }

    /**
     * Recycle all slices
     */
    public void close () {
        // A size and capacity of -1 mark the store as closed. Calling close a second time does
        // nothing more, because the slices are already null.
        mSize = -1;
        mCapacity = -1;

        if (mSlices != null) {
            CharSlice.recycleSlices (mSlices, 0, mSlices.length);
            mSlices = (char [][]) null;
        }
    }

    /**
     * Return length of allocated data space
     * @return the data space length
     */
    public long getSize () {
        return mSize;
    }

    /**
     * Return the inclusive memory usage in bytes of this object
     * @return
     */
    public long getMemory () {
        final long theFieldMemory = 24L;
        long theSliceMemory = 0;
        if (mSlices != null) {
            // The last slice may be shorter than the rest, so it is sized on its own. The others
            // all share the size of slice 0.
            if (mSlices.length > 0)
                theSliceMemory += Allocate.getArrayMemory (mSlices[mSlices.length - 1]);
            if (mSlices.length > 1)
                theSliceMemory += (mSlices.length - 1) * Allocate.getArrayMemory (mSlices[0]);
        }

        final long theMemory  = Allocate.getObjectMemory (theFieldMemory) +
                Allocate.getArrayMemory (mSlices) +
                theSliceMemory;

        return theMemory;
    }

    /**
     * Dangerously expose internal chunks
     * @return
     */
    public char [][] dangerousGetSlices () {
        return mSlices;
    }

    /**
     * Ensure the requested amount of storage is allocated.
     *
     * @param inSize
     */
    public void ensureCapacity (long inSize) {
        if (inSize > mCapacity) {
            // Store original size
            long theOldCapacity = mCapacity;

            // Avoid sizing logic on small data sets
            if (inSize < 1048576L)
                mCapacity = (inSize * 2 + 1);
            else {
                if (inSize < 1073741824L) {
                    // Between 1M and 1G chars the capacity grows by half again and is rounded up
                    // to whole slices. For example, 2,000,000 chars needs 3,000,000 chars, which
                    // is majorPart 91, so the capacity becomes 92 * 32768 = 3,014,656.
                    mCapacity = (CharSlice.majorPart (inSize / 2 * 3) + 1) * 32768L;
                } else
                    mCapacity = (CharSlice.majorPart (inSize / 4 * 5) + 1) * 32768L;
            }

            // Create mimimum data area
            int theDataNSlices = CharSlice.majorPart (mSize - 1) + 1;
            int theNewNSlices = CharSlice.majorPart (mCapacity - 1) + 1;

            // Only slices that lie wholly inside the old capacity are carried over by reference. A
            // partial last slice is replaced by a new one, and its data is copied into it below.
            int theOldNFullSlices = CharSlice.majorPart (theOldCapacity);

            // Copy slots for the full or empty slots
            char [][] theOldSlices = mSlices;
            mSlices = new char [theNewNSlices][];
            System.arraycopy (theOldSlices, 0, mSlices, 0, theOldNFullSlices);

            // Allocate new empty full slices and optionally partial slice
            long theNNewChars = mCapacity - theOldNFullSlices * 32768L;
            CharSlice.newSlices (mSlices, theOldNFullSlices, theNNewChars);

            // Copy data held in the old partial slice into its replacement
            if (theDataNSlices > theOldNFullSlices) {
                final int theNChars = CharSlice.minorPart (mSize);

                System.arraycopy (theOldSlices[theOldNFullSlices], 0,
                        mSlices[theOldNFullSlices], 0, theNChars);
            }
        }
    }

    /**
     * Return the specified data char
     * @param inOffset
     * @return the char
     */
    public char getChar (final long inOffset) {
        int theMajorPart = CharSlice.majorPart (inOffset);
        int theMinorPart = CharSlice.minorPart (inOffset);

        return mSlices[theMajorPart][theMinorPart];
    }

    /**
     * Return specified number of data chars in correct spatial order
     * @param inOffset the starting data offset
     * @param ioChars the output array to copy the values into
     * @param inCharDelta the start offset in the output array
     * @param inNChars the number of characters to copy
     */
    public void getChars (final long inOffset, final char [] ioChars,
            final int inCharDelta, final int inNChars) {
        if (inNChars > 0) {
            // Copy the data over
            int theMajorPart = CharSlice.majorPart(inOffset);
            int theMinorPart = CharSlice.minorPart(inOffset);
            if (theMinorPart + inNChars <= 32768)
                System.arraycopy (mSlices[theMajorPart], theMinorPart,
                        ioChars, inCharDelta, inNChars);
            else {
                final int thePartialNChars = 32768 - theMinorPart;
                System.arraycopy (mSlices[theMajorPart], theMinorPart,
                        ioChars, inCharDelta, thePartialNChars);

                int theCharDelta = inCharDelta + thePartialNChars;
                int theNChars = inNChars - thePartialNChars;

                theMajorPart++;

                // The loop runs only while more than one full slice remains, so the last slice,
                // full or partial, is copied by the arraycopy after the loop.
                while (theNChars > 32768) {
                    System.arraycopy (mSlices[theMajorPart], 0, ioChars, theCharDelta, 32768);
                    theCharDelta += 32768;
                    theNChars -= 32768;

                    if (theNChars == 0)
                        return;

                    theMajorPart++;
                }

                System.arraycopy (mSlices[theMajorPart], 0, ioChars, theCharDelta, theNChars);
            }
        }
    }

    /**
     * Return copy of internal data in CharRAMStore
     * @param inOffset the offset
     * @param inNChars the number of chars to access
     * @return
     */
    public CharRAMStore getCharRAMStore (final long inOffset, final long inNChars) {
        CharRAMStore theCharRAMStore = new CharRAMStore (inNChars);

        // Copy the data over
        int theMajorPart = CharSlice.majorPart(inOffset);
        int theMinorPart = CharSlice.minorPart(inOffset);
        // The new store is created with enough capacity for inNChars. Each appendChars below
        // therefore fills it in order without any regrowth.
        if (theMinorPart + inNChars <= 32768L) {
            theCharRAMStore.appendChars (mSlices[theMajorPart], theMinorPart, (int) inNChars);
        }
        else {
            int thePartialSliceSize = 32768 - theMinorPart;
            theCharRAMStore.appendChars (mSlices[theMajorPart], theMinorPart, thePartialSliceSize);
            long theNChars = inNChars - thePartialSliceSize;

            theMajorPart++;

            while (theNChars >= 32768L) {
                theCharRAMStore.appendChars (mSlices[theMajorPart]);
                theNChars -= 32768L;
                theMajorPart++;
            }

            if (theNChars > 0)
                theCharRAMStore.appendChars (mSlices[theMajorPart], 0, (int) theNChars);
        }

        return theCharRAMStore;
    }

    /**
     * Store specified char
     * @param inOffset the offset into data store
     * @param inChar the char to store
     */
    public void setChar (final long inOffset, final char inChar) {
        final int theMajorPart = CharSlice.majorPart (inOffset);
        final int theMinorPart = CharSlice.minorPart (inOffset);

        mSlices[theMajorPart][theMinorPart] = inChar;
    }

    /**
     * Store specified number of chars, in correct spatial order
     * @param inOffset the character offset into the data store
     * @param inChar the value to store repeatedly
     * @param inNCopies the number of times to fill with the value
     */
    public void setChars (final long inOffset, final char inChar, final long inNCopies) {
        if (inNCopies > 0) {
            // Copy the data over
            int theMajorPart = CharSlice.majorPart(inOffset);
            int theMinorPart = CharSlice.minorPart(inOffset);
            long theTop = theMinorPart + inNCopies;
            if (theTop <= 32768L) {
                char [] theSlice = mSlices[theMajorPart];
                for (int i=theMinorPart; i < theTop; i++)
                    theSlice[i] = inChar;
            }
            else {
                char [] theSlice = mSlices[theMajorPart];
                for (int i=theMinorPart; i < 32768; i++)
                    theSlice[i] = inChar;
                long theNChars = inNCopies - (32768 - theMinorPart);

                theMajorPart++;

                while (theNChars > 32768L) {
                    theSlice = mSlices[theMajorPart];
                    for (int i=0; i < 32768; i++)
                        theSlice[i] = inChar;
                    theNChars -= 32768L;
                    theMajorPart++;
                }

                theSlice = mSlices[theMajorPart];
                for (int i=0; i < theNChars; i++)
                    theSlice[i] = inChar;
            }
        }
    }

    /**
     * Store specified chars, in correct spatial order
     * @param inOffset the offset into the data store
     * @param inChars the char array to store
     * @param inCharDelta the start offset in the char array
     * @param inNChars the number of character slots to store
     */
    public void setChars (final long inOffset, final char [] inChars, final int inCharDelta, final int inNChars) {
        if (inNChars > 0) {
            // Copy the data over
            int theMajorPart = CharSlice.majorPart(inOffset);
            int theMinorPart = CharSlice.minorPart(inOffset);
            if (theMinorPart + inNChars <= 32768) {
                System.arraycopy (inChars, inCharDelta,
                        mSlices[theMajorPart], theMinorPart, inNChars);
            }
            else {
                int thePartialSliceSize = 32768 - theMinorPart;
                System.arraycopy (inChars, inCharDelta, mSlices[theMajorPart],
                        theMinorPart, thePartialSliceSize);

                int theCharDelta = inCharDelta + thePartialSliceSize;
                int theNChars = inNChars - thePartialSliceSize;

                theMajorPart++;

                while (theNChars > 32768) {
                    System.arraycopy (inChars, theCharDelta, mSlices[theMajorPart], 0, 32768);
                    theCharDelta += 32768;
                    theNChars -= 32768;

                    if (theNChars == 0)
                        return;

                    theMajorPart++;
                }

                System.arraycopy (inChars, theCharDelta, mSlices[theMajorPart], 0, theNChars);
            }
        }
    }

    /**
     * Increment the value in the character
     * @param inOffset
     * @param inValue
     */
    public void addToChar (final long inOffset, final char inValue) {
        final int theMajorPart = CharSlice.majorPart (inOffset);
        final int theMinorPart = CharSlice.minorPart (inOffset);

        mSlices[theMajorPart][theMinorPart] += inValue;
    }

    /**
     * Add the given value to the specified number of characters beginning
     * at the indicated offset.
     * @param inOffset
     * @param inNChars
     * @param inValue
     */
    public void addToChars (final long inOffset, final long inNChars, final char inValue) {
        if (inNChars > 0) {
            int theMajorPart = CharSlice.majorPart(inOffset);
            int theMinorPart = CharSlice.minorPart(inOffset);
            long theTop = theMinorPart + inNChars;
            if (theTop <= 32768L) {
                char [] theSlice = mSlices[theMajorPart];
                for (int i=theMinorPart; i < theTop; i++)
                    theSlice[i] += inValue;
            }
            else {
                char [] theSlice = mSlices[theMajorPart];
                for (int i=theMinorPart; i < 32768; i++)
                    theSlice[i] += inValue;
                long theNChars = inNChars - (32768 - theMinorPart);

                theMajorPart++;

                while (theNChars > 32768L) {
                    theSlice = mSlices[theMajorPart];
                    for (int i=0; i < 32768; i++)
                        theSlice[i] += inValue;
                    theNChars -= 32768L;
                    theMajorPart++;
                }

                theSlice = mSlices[theMajorPart];
                for (int i=0; i < theNChars; i++)
                    theSlice[i] += inValue;
            }
        }
    }

    /**
     * Shorten the data by the given number of chars
     * @param inNChars
     */
    public void truncateBy (final long inNChars) {
        // The size never goes below zero. Capacity and slices are kept, so the chars can be reused
        // by a later append.
        if (inNChars > 0)
            mSize = Math.max (0, mSize - inNChars);
    }

    /**
     * Always use gap at end of data currently
     * @param inNChars
     */
    public void appendGap (final long inNChars) {
        // Appended gap chars keep whatever values the slices already held. They are not cleared.
        if (inNChars > 0) {
            ensureCapacity (mSize + inNChars);
            mSize += inNChars;
        }
    }

    /**
     * Wrap clearing by reseting size, not free
     */
    public void clear () {
        // Only the size is reset. The slices stay allocated for reuse.
        mSize = 0;
    }

    /**
     * Release capacity beyond the current size
     */
    public void compact () {
        if (mSize < mCapacity) {
            // Compact slots to highest non-zero value
            final int theNewNSlices = CharSlice.majorPart (mSize - 1) + 1;

            // Free excess slices
            if (theNewNSlices < mSlices.length) {
                // Recycle excess slices
                char [][] theOldSlices = mSlices;
                mSlices = new char [theNewNSlices][];
                System.arraycopy (theOldSlices, 0, mSlices, 0, theNewNSlices);
                CharSlice.recycleSlices (theOldSlices, theNewNSlices, theOldSlices.length - theNewNSlices);
                theOldSlices = null;
            }

            // Shorten the remainder slot if necessary
            int theLastSlice = theNewNSlices - 1;
            // When the size is an exact multiple of 32768, the last kept slice is already full and
            // is left alone. Otherwise it is cut down to exactly the used length.
            int theNRemainingBytes = CharSlice.minorPart (mSize);
            if (theNRemainingBytes != 0 &&
                    theNRemainingBytes != mSlices[theLastSlice].length) {
                char [] theNewSlice = Allocate.newChars (theNRemainingBytes);
                System.arraycopy (mSlices[theLastSlice], 0,
                                 theNewSlice, 0, theNRemainingBytes);
                CharSlice.recycleSlices (mSlices, theLastSlice, 1);
                mSlices[theLastSlice] = theNewSlice;
            }

            // Guarantee consistent state for next allocation
            mCapacity = mSize;
        }
    }

    /**
     * Static method for loading CharRAMStore
     * @param inFile
     * @param inByteDelta
     * @param inNByte
     * @return
     * @throws IOException
     */
    public static CharRAMStore load (final RandomAccessFile inFile,
                                     final long inByteDelta,
                                     final long inNByte) throws IOException {
        // Allocate desired amount of data for reading
        final long theSize = inNByte / 2;
        CharRAMStore theCharRAMStore = new CharRAMStore (theSize);
        theCharRAMStore.mSize = theSize;

        // The buffer holds two bytes per char and is at most one slice long, which is 65536 bytes.
        // Smaller stores get a buffer sized to their data.
        byte [] theBytes = ByteSlice.getByteBuffer (Math.min (theSize, 32768L) * 2);

        // Set file pointer for reading
        inFile.seek (inByteDelta);

        // Read all full slices
        int theNFullSlices = CharSlice.majorPart (theSize);
        for (int i=0; i < theNFullSlices; i++) {
            // Each full slice is read as 65536 bytes, that is 32768 chars times 2 bytes.
            inFile.read (theBytes, 0, 65536);
            Conversions.bytesToChars (theBytes, 0, 65536,
                    theCharRAMStore.mSlices[i], 0);
        }

        // Read any remaining original bytes
        int theRemainder = CharSlice.minorPart (theSize);
        if (theRemainder > 0) {
            inFile.read (theBytes, 0, 2*theRemainder);
            Conversions.bytesToChars (theBytes, 0, 2*theRemainder,
                    theCharRAMStore.mSlices[theNFullSlices], 0);
        }

        ByteSlice.returnByteBuffer (theBytes);

        // Record stats
        int theNReads = theNFullSlices;
        // A trailing partial slice counts as one more read in the stats.
        if (theRemainder > 0) theNReads++;
        synchronized (gDiskStatsLock) {
            gNReadsAggregator.aggregateValue (theNReads);
            // The stats record the requested byte count. An odd trailing byte is included here
            // even though it is not loaded.
            gReadBytesAggregator.aggregateValue (inNByte);
        }

        return theCharRAMStore;
    }

    /**
     * Load an existing char store from file
     * @param inFilename
     * @return
     */
    public static CharRAMStore load (final String inFilename) {
        long theNBytes = -1; // size of file
        try {
            // Get size from file system
            theNBytes = FileUtils.getFileLength (inFilename);

            RandomAccessFile theFile = new RandomAccessFile (inFilename, "r");

            CharRAMStore theCharRAMStore = load (theFile, 0, theNBytes);

            theFile.close();

            return theCharRAMStore;
        }
        catch (final Exception e) {
            throw new StoreException ("Cannot load " +
                    inFilename + " (" + ReportUtils.formatMemory (theNBytes) + ")", e);
        }
    }

    /**
     * Store data to the given stream
     * @param inStream
     */
    public void store (final BufferedOutputStream inStream) {
        try {
            // The buffer covers at most one slice of chars, at two bytes per char.
            byte [] theBytes = ByteSlice.getByteBuffer (Math.min (mSize, 32768L) * 2);
            int theNFullSlices = CharSlice.majorPart (mSize);
            for (int i=0; i < theNFullSlices; i++) {
                Conversions.charsToBytes (mSlices[i], 0, 32768,
                                           theBytes, 0);

                inStream.write (theBytes, 0, 65536);
            }

            // Write remainder if there is one
            final int theRemainder = CharSlice.minorPart (mSize);
            if (theRemainder > 0) {
                Conversions.charsToBytes (mSlices[theNFullSlices], 0, theRemainder,
                        theBytes, 0);
                inStream.write (theBytes, 0, 2*theRemainder);
            }

            inStream.flush();

            ByteSlice.returnByteBuffer (theBytes);

            // Record stats
            int theNWrites = theNFullSlices;
            if (theRemainder > 0) theNWrites++;
            synchronized (gDiskStatsLock) {
                gNWritesAggregator.aggregateValue (theNWrites);
                // The stats record two bytes written per char.
                gWriteBytesAggregator.aggregateValue (mSize*2);
            }
        }
        catch (final Exception e) {
            throw new StoreException (e);
        }
    }

    /**
     * Store data in specified file
     * @param inFilename
     */
    public void store (final String inFilename) {
        try {
            final BufferedOutputStream theStream = FileUtils.openBufferedOutputStream (inFilename);
            store (theStream);
            theStream.close();
        }
        catch (final Exception e) {
            throw new StoreException ("Cannot store " + inFilename, e);
        }
    }

    /**
     * Return a sort map for the data
     * @param inDescending
     * @return
     */
    public IntRAMStore getSortMap (final boolean inDescending) {
        // The sort map is built over a copy of all chars in ascending order.
        final int [] theSortMap = SortUtils.sortMap (getAllChars());

        // Build the map in ascending order, then reverse entries for descending
        if (inDescending)
            SortUtils.reverseOrder (theSortMap);

        // Return in-memory sort map
        return new IntRAMStore (theSortMap);
    }

    /**
     * Return a sort map for the data
     * @return
     */
    public IntRAMStore getSortMap () {
        return getSortMap (false);
    }
}
