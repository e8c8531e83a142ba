/*
 * Stores a sequence of signed longs in a fixed number of bytes each, from one to eight, packed
 * back to back with no alignment in a ByteRecordRAMStore, whose underlying ByteRAMStore holds the
 * bytes in slices that this code treats as 65536 bytes long. Reads and writes go straight to those
 * raw slices: a value's byte offset is its index times the long size, split into a slice index and
 * a position in that slice. Each access takes an unrolled fast path when the value fits in the
 * current slice and a byte-by-byte path when it crosses into the next one. Values are big-endian
 * and sign-extended on read. Writes first call the core's ensureLongSize, and resizeLongSize
 * rebuilds the record store at a new width, so slices are fetched again on every call rather than
 * held; compact picks the smallest width that holds the current values.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;

/**
 * extends VarLongStoreCore and implements RAMStoreInterface
 * presents a long store view with a ByteRecordRAMStore under the
 * hood such that each long is non-aligned i.e. can start or end on any byte
 *
 */
public class VarLongRAMStore extends VarLongStoreCore implements RAMStoreInterface {

    /**
     * builds a VarLongRAMStore from a range of an array of longs
     *
     * @param  inLongs       array of longs to convert
     * @param  inLongDelta   index of the first long to use
     * @param  inNLongs      number of longs to use
     */
    public VarLongRAMStore(long[] inLongs, int inLongDelta, int inNLongs)
    {
        // forward to the core constructor with a store sized for the longs
        this(new ByteRecordRAMStore(Conversions.calcLongSize(inLongs, inLongDelta,
                                                             inNLongs),
                                    inNLongs));

        // append zeroed records so the record count covers the range
        byte[] theZeroBytes = new byte[getLongSize()];
        // setLongs overwrites existing records and never appends, so one zeroed record per value
        // is appended first to make the record count reach inNLongs before any value is written.
        for (int i = 0; i < inNLongs; i++) {
            getByteRecordRAMStore().appendBytes(theZeroBytes, 0);
        }

        // Writes the values from index 0; the width check inside setLongs sees a width that was
        // computed from these same values.
        setLongs(0, inLongs, inLongDelta, inNLongs);
    }

    /**
     * builds a VarLongRAMStore from an array of longs
     *
     * @param  inLongs  array of longs to convert
     */
    public VarLongRAMStore(long[] inLongs)
    {
        // Uses the whole array; a null array fails here on inLongs.length.
        this(inLongs, 0, inLongs.length);
    }

    /**
     * builds a VarLongRAMStore as a copy of another VarLongRAMStore
     *
     * @param  inVarLongRAMStore  VarLongRAMStore to copy
     */
    public VarLongRAMStore(VarLongRAMStore inVarLongRAMStore)
    {
        // forward to the core constructor with a copy of the underlying store
        this(new ByteRecordRAMStore(inVarLongRAMStore.getByteRecordRAMStore()));
    }

    /**
     * builds an empty VarLongRAMStore with the given long size
     *
     * @param  inLongSize          size in bytes of each long value (1-8)
     * @param  inInitialCapacity   number of longs to reserve
     */
    public VarLongRAMStore(int inLongSize, long inInitialCapacity)
    {
        // forward to core constructor
        this(new ByteRecordRAMStore(inLongSize, inInitialCapacity));

        // Java requires the this(...) call to come first, so the underlying store has already been
        // built with the given size before an out-of-range width such as 0 or 9 is rejected.
        if (inLongSize < 1 || inLongSize > 8) {
            throw new StoreException("Invalid var long size:  " + inLongSize);
        }
    }

    /**
     * builds an empty VarLongRAMStore whose long size is derived from
     * the initial capacity
     *
     * @param inInitialCapacity  number of longs to reserve
     */
    public VarLongRAMStore(long inInitialCapacity)
    {
        // The width comes from Conversions.calcLongSize applied to the capacity number itself, not
        // to any stored data.
        this(Conversions.calcLongSize(inInitialCapacity), inInitialCapacity);
    }

    /**
     * initialize the store around specified ByteRecordRAMStore (core)
     *
     * @param inByteRecordRAMStore   ByteRecordRAMStore to use as the underlying byte array
     */
    private VarLongRAMStore(ByteRecordRAMStore inByteRecordRAMStore)
    {
        // Every public constructor and load end here; the core keeps the record store, and this
        // class reads it back through getByteRecordStore.
        super(inByteRecordRAMStore);
    }

    /**
     * Casts the core's record store back to the RAM type; this relies on every constructor and
     * resizeLongSize supplying a ByteRecordRAMStore.
     */
    private ByteRecordRAMStore getByteRecordRAMStore()
    {
        return (ByteRecordRAMStore)getByteRecordStore();
    }

    /**
     * Gives the raw slice array of the record store's byte store, cast to ByteRAMStore; callers
     * fetch it on each call because a resize swaps in a new record store with new slices.
     */
    private byte[][] dangerousGetSlices()
    {
        // bypasses the encapsulation of ByteRecordRAMStore to reach
        // the raw slices of the underlying ByteRAMStore
        return ((ByteRAMStore)getByteRecordRAMStore().getByteStore()).
            dangerousGetSlices();
    }

    /**
     * Reads the value at index inOffset by decoding getLongSize() big-endian bytes. Example with
     * width 3 and index 21845: the byte offset is 65535, so only one byte is left in slice 0, the
     * slow path runs, and the value takes one byte from slice 0 and two from slice 1.
     */
    @Override
    public long getLong(long inOffset)
    {
        int theLongSize = getLongSize();
        // The int width is widened to long in the multiply, so the byte offset of a large index
        // does not overflow int.
        long theOffset = theLongSize * inOffset;
        int theMajorPart = ByteSlice.majorPart(theOffset);
        int theMinorPart = ByteSlice.minorPart(theOffset);
        byte[][] theSlices = dangerousGetSlices();
        // theMajorPart is advanced now so that it already names the next slice when a value
        // crosses the boundary.
        byte[] theBytes = theSlices[theMajorPart++];

        // Bytes left in the current slice; when this is at least the width, the whole value is
        // read with fixed indexes.
        int theSpace = 65536 - theMinorPart;
        long theLong;

        if (theSpace >= theLongSize) {
            // fast path: the whole long lies within the current slice
            switch (theLongSize) {
            // A byte widened to long is sign-extended, so a one-byte value ranges from -128 to
            // 127.
            case  1: // 1 byte (8 bits)
                theLong = theBytes[theMinorPart++];
                break;

            case  2: // 2 bytes (16 bits)
                // Only the top byte is left unmasked, so its sign fills the upper bits; the lower
                // bytes are masked with 0xff to stop them sign-extending. Example: bytes 0xFF,
                // 0x7F give -256 | 127 = -129.
                theLong = ((long)theBytes[theMinorPart++] << 8) |
                   (theBytes[theMinorPart++] & 0xffL);
                break;

            case  3: // 3 bytes (24 bits)
                theLong = ((long)theBytes[theMinorPart++] << 16) |
                    ((theBytes[theMinorPart++] & 0xffL) << 8) |
                    (theBytes[theMinorPart++] & 0xffL);
                break;

            case  4: // 4 bytes (32 bits)
                theLong = ((long)theBytes[theMinorPart++] << 24) |
                    ((theBytes[theMinorPart++] & 0xffL) << 16) |
                    ((theBytes[theMinorPart++] & 0xffL) << 8) |
                    (theBytes[theMinorPart++] & 0xffL);
                break;

            case  5: // 5 bytes (40 bits)
                theLong = ((long)theBytes[theMinorPart++] << 32) |
                    ((theBytes[theMinorPart++] & 0xffL) << 24) |
                    ((theBytes[theMinorPart++] & 0xffL) << 16) |
                    ((theBytes[theMinorPart++] & 0xffL) << 8) |
                    (theBytes[theMinorPart++] & 0xffL);
                break;

            case  6: // 6 bytes (48 bits)
                theLong = ((long)theBytes[theMinorPart++] << 40) |
                    ((theBytes[theMinorPart++] & 0xffL) << 32) |
                    ((theBytes[theMinorPart++] & 0xffL) << 24) |
                    ((theBytes[theMinorPart++] & 0xffL) << 16) |
                    ((theBytes[theMinorPart++] & 0xffL) << 8) |
                    (theBytes[theMinorPart++] & 0xffL);
                break;

            case  7: // 7 bytes (56 bits)
                theLong = ((long)theBytes[theMinorPart++] << 48) |
                    ((theBytes[theMinorPart++] & 0xffL) << 40) |
                    ((theBytes[theMinorPart++] & 0xffL) << 32) |
                    ((theBytes[theMinorPart++] & 0xffL) << 24) |
                    ((theBytes[theMinorPart++] & 0xffL) << 16) |
                    ((theBytes[theMinorPart++] & 0xffL) << 8) |
                    (theBytes[theMinorPart++] & 0xffL);
                break;

            case  8: // 8 bytes (64 bits)
                // With 8 bytes the top byte's shift by 56 fills the whole long, so the sign comes
                // from that byte with no bits left to extend.
                theLong = ((long)theBytes[theMinorPart++] << 56) |
                    ((theBytes[theMinorPart++] & 0xffL) << 48) |
                    ((theBytes[theMinorPart++] & 0xffL) << 40) |
                    ((theBytes[theMinorPart++] & 0xffL) << 32) |
                    ((theBytes[theMinorPart++] & 0xffL) << 24) |
                    ((theBytes[theMinorPart++] & 0xffL) << 16) |
                    ((theBytes[theMinorPart++] & 0xffL) << 8) |
                    (theBytes[theMinorPart++] & 0xffL);

                break;

            default:
                // Any getLongSize() outside 1 to 8 ends here.
                throw new RuntimeException("Only 1-8 bytes fit in a long");
            } // end of switch
        } // end of fastpath
        else {
            // slow path: the long spans a slice boundary, so read it
            // byte by byte and move to the next slice when needed

            if (theMinorPart == 65536) {
                theMinorPart = 0;
                theBytes = theSlices[theMajorPart++];
            }

            // the first byte carries the sign
            theLong = ((long)theBytes[theMinorPart++] << ((theLongSize - 1) * 8));

            // Each following byte is masked and shifted into its big-endian place; when the
            // position reaches 65536 the read moves to the next slice at position 0.
            for (int i = 1; i < theLongSize; i++) {
                if (theMinorPart == 65536) {
                    theMinorPart = 0;
                    theBytes = theSlices[theMajorPart++];
                }

                theLong |= (theBytes[theMinorPart++] & 0xffL) << ((theLongSize - 1 - i) * 8);
            }
        } // end of slowpath

        return theLong;
    }

    /**
     * Decodes inNLongs consecutive values, starting at index inOffset, into ioLongs from
     * inLongDelta on. The slice and position carry over from value to value, so the offset is
     * split only once. A count of zero or less reads nothing.
     */
    @Override
    public void getLongs(long inOffset, long[] ioLongs, int inLongDelta, int inNLongs)
    {
        if (inNLongs > 0) {
            int theLongSize = getLongSize();
            long theOffset = theLongSize * inOffset;
            int theMajorPart = ByteSlice.majorPart(theOffset);
            int theMinorPart = ByteSlice.minorPart(theOffset);
            byte[][] theSlices = dangerousGetSlices();
            byte[] theBytes = theSlices[theMajorPart++];

            int theEndLong = inLongDelta + inNLongs;

            // Each pass chooses the fast or slow path on its own, since a run of values can cross
            // several slice boundaries.
            for (int i = inLongDelta;i < theEndLong;i++) {
                int theSpace = 65536 - theMinorPart;
                long theLong;

                if (theSpace >= theLongSize) {
                    // fast path: the whole long lies within the current slice
                    switch (theLongSize) {
                    case  1: // 1 byte (8 bits)
                        theLong = theBytes[theMinorPart++];
                        break;

                    case  2: // 2 bytes (16 bits)
                        theLong = ((long)theBytes[theMinorPart++] << 8) |
                            (theBytes[theMinorPart++] & 0xffL);
                        break;

                    case  3: // 3 bytes (24 bits)
                        theLong = ((long)theBytes[theMinorPart++] << 16) |
                            ((theBytes[theMinorPart++] & 0xffL) << 8) |
                            (theBytes[theMinorPart++] & 0xffL);
                        break;

                    case  4: // 4 bytes (32 bits)
                        theLong = ((long)theBytes[theMinorPart++] << 24) |
                            ((theBytes[theMinorPart++] & 0xffL) << 16) |
                            ((theBytes[theMinorPart++] & 0xffL) << 8) |
                            (theBytes[theMinorPart++] & 0xffL);
                        break;

                    case  5: // 5 bytes (40 bits)
                        theLong = ((long)theBytes[theMinorPart++] << 32) |
                            ((theBytes[theMinorPart++] & 0xffL) << 24) |
                            ((theBytes[theMinorPart++] & 0xffL) << 16) |
                            ((theBytes[theMinorPart++] & 0xffL) << 8) |
                            (theBytes[theMinorPart++] & 0xffL);
                        break;

                    case  6: // 6 bytes (48 bits)
                        theLong = ((long)theBytes[theMinorPart++] << 40) |
                            ((theBytes[theMinorPart++] & 0xffL) << 32) |
                            ((theBytes[theMinorPart++] & 0xffL) << 24) |
                            ((theBytes[theMinorPart++] & 0xffL) << 16) |
                            ((theBytes[theMinorPart++] & 0xffL) << 8) |
                            (theBytes[theMinorPart++] & 0xffL);
                        break;

                    case  7: // 7 bytes (56 bits)
                        theLong = ((long)theBytes[theMinorPart++] << 48) |
                            ((theBytes[theMinorPart++] & 0xffL) << 40) |
                            ((theBytes[theMinorPart++] & 0xffL) << 32) |
                            ((theBytes[theMinorPart++] & 0xffL) << 24) |
                            ((theBytes[theMinorPart++] & 0xffL) << 16) |
                            ((theBytes[theMinorPart++] & 0xffL) << 8) |
                            (theBytes[theMinorPart++] & 0xffL);
                        break;

                    case  8: // 8 bytes (64 bits)
                        theLong = ((long)theBytes[theMinorPart++] << 56) |
                            ((theBytes[theMinorPart++] & 0xffL) << 48) |
                            ((theBytes[theMinorPart++] & 0xffL) << 40) |
                            ((theBytes[theMinorPart++] & 0xffL) << 32) |
                            ((theBytes[theMinorPart++] & 0xffL) << 24) |
                            ((theBytes[theMinorPart++] & 0xffL) << 16) |
                            ((theBytes[theMinorPart++] & 0xffL) << 8) |
                            (theBytes[theMinorPart++] & 0xffL);

                        break;

                    default:
                        throw new RuntimeException("Only 1-8 bytes fit in a long");
                    } // end of switch

                    ioLongs[i] = theLong;
                } // end of fastpath
                else {
                    // slow path: the long spans a slice boundary, so read it
                    // byte by byte and move to the next slice when needed

                    if (theMinorPart == 65536) {
                        theMinorPart = 0;
                        theBytes = theSlices[theMajorPart++];
                    }

                    // the first byte carries the sign
                    theLong = ((long)theBytes[theMinorPart++] << ((theLongSize - 1) * 8));

                    for (int j = 1; j < theLongSize; j++) {
                        if (theMinorPart == 65536) {
                            theMinorPart = 0;
                            theBytes = theSlices[theMajorPart++];
                        }

                        theLong |= (theBytes[theMinorPart++] & 0xffL) << ((theLongSize - 1 - j) * 8);
                    }

                    ioLongs[i] = theLong;
                } // end of slowpath
            }
        }
    }

    /**
     * Writes inLong at index inOffset as getLongSize() big-endian bytes, keeping only the
     * low-order bytes. Example with width 2: -129 is written as 0xFF, 0x7F, which getLong reads
     * back as -129. Nothing is appended here, so the index must already hold a record.
     */
    @Override
    public void setLong(long inOffset, long inLong)
    {
        // lets make sure that we have a big enough long size
        ensureLongSize(inLong);

        // The width, offset and slices are read after ensureLongSize, which can change the width,
        // so a value that needed widening is placed by the new width.
        int theLongSize = getLongSize();
        long theOffset = theLongSize * inOffset;
        int theMajorPart = ByteSlice.majorPart(theOffset);
        int theMinorPart = ByteSlice.minorPart(theOffset);
        byte[][] theSlices = dangerousGetSlices();
        byte[] theBytes = theSlices[theMajorPart++];
        int theSpace = 65536 - theMinorPart;

        if (theSpace >= theLongSize) {
            switch (theLongSize) {
            case  1:
                theBytes[theMinorPart++] = (byte)inLong;
                break;

            case  2:
                // The unsigned shift and byte cast keep one byte per position, most significant
                // first, in the order getLong reads them.
                theBytes[theMinorPart++] = (byte)(inLong >>> 8);
                theBytes[theMinorPart++] = (byte)inLong;
                break;

            case  3:
                theBytes[theMinorPart++] = (byte)(inLong >>> 16);
                theBytes[theMinorPart++] = (byte)(inLong >>> 8);
                theBytes[theMinorPart++] = (byte)inLong;
                break;

            case  4:
                theBytes[theMinorPart++] = (byte)(inLong >>> 24);
                theBytes[theMinorPart++] = (byte)(inLong >>> 16);
                theBytes[theMinorPart++] = (byte)(inLong >>> 8);
                theBytes[theMinorPart++] = (byte)inLong;
                break;

            case  5:
                theBytes[theMinorPart++] = (byte)(inLong >>> 32);
                theBytes[theMinorPart++] = (byte)(inLong >>> 24);
                theBytes[theMinorPart++] = (byte)(inLong >>> 16);
                theBytes[theMinorPart++] = (byte)(inLong >>> 8);
                theBytes[theMinorPart++] = (byte)inLong;
                break;

            case  6:
                theBytes[theMinorPart++] = (byte)(inLong >>> 40);
                theBytes[theMinorPart++] = (byte)(inLong >>> 32);
                theBytes[theMinorPart++] = (byte)(inLong >>> 24);
                theBytes[theMinorPart++] = (byte)(inLong >>> 16);
                theBytes[theMinorPart++] = (byte)(inLong >>> 8);
                theBytes[theMinorPart++] = (byte)inLong;
                break;

            case  7:
                theBytes[theMinorPart++] = (byte)(inLong >>> 48);
                theBytes[theMinorPart++] = (byte)(inLong >>> 40);
                theBytes[theMinorPart++] = (byte)(inLong >>> 32);
                theBytes[theMinorPart++] = (byte)(inLong >>> 24);
                theBytes[theMinorPart++] = (byte)(inLong >>> 16);
                theBytes[theMinorPart++] = (byte)(inLong >>> 8);
                theBytes[theMinorPart++] = (byte)inLong;
                break;

            case  8:
                theBytes[theMinorPart++] = (byte)(inLong >>> 56);
                theBytes[theMinorPart++] = (byte)(inLong >>> 48);
                theBytes[theMinorPart++] = (byte)(inLong >>> 40);
                theBytes[theMinorPart++] = (byte)(inLong >>> 32);
                theBytes[theMinorPart++] = (byte)(inLong >>> 24);
                theBytes[theMinorPart++] = (byte)(inLong >>> 16);
                theBytes[theMinorPart++] = (byte)(inLong >>> 8);
                theBytes[theMinorPart++] = (byte)inLong;
                break;

            default:
                throw new RuntimeException("Only 1-8 bytes fit in a long");
            }
        }
        else {
            // Crosses the slice boundary: the same bytes as the fast path are written one at a
            // time, and the write moves to the next slice at position 0 when the position reaches
            // 65536.
            for (int i = 0; i < theLongSize; i++) {
                if (theMinorPart == 65536) {
                    theMinorPart = 0;
                    theBytes = theSlices[theMajorPart++];
                }

                theBytes[theMinorPart++] = (byte)(inLong >>> ((theLongSize - 1 - i) * 8));
            }
        }
    }

    /**
     * Writes inNLongs values, from inLongs[inLongDelta] on, into consecutive indexes from
     * inOffset. The width is checked once for the whole range before any byte is written. Nothing
     * is written when the count is zero or less.
     */
    @Override
    public void setLongs(long inOffset, long[] inLongs, int inLongDelta, int inNLongs)
    {
        if (inNLongs > 0) {
            // lets make sure that we have a big enough long size
            ensureLongSize(inLongs, inLongDelta, inNLongs);

            int theLongSize = getLongSize();
            long theOffset = theLongSize * inOffset;
            int theMajorPart = ByteSlice.majorPart(theOffset);
            int theMinorPart = ByteSlice.minorPart(theOffset);
            byte[][] theSlices = dangerousGetSlices();
            // Slices are fetched after the width check, for the same reason as in setLong.
            byte[] theBytes = theSlices[theMajorPart++];

            int theEndLong = inLongDelta + inNLongs;

            for (int i = inLongDelta;i < theEndLong;i++) {
                long theLong = inLongs[i];

                // Space is rechecked for each value because the position carries over from the
                // previous value.
                int theSpace = 65536 - theMinorPart;

                if (theSpace >= theLongSize) {
                    switch (theLongSize) {
                    case  1:
                        theBytes[theMinorPart++] = (byte)theLong;
                        break;

                    case  2:
                        theBytes[theMinorPart++] = (byte)(theLong >>> 8);
                        theBytes[theMinorPart++] = (byte)theLong;
                        break;

                    case  3:
                        theBytes[theMinorPart++] = (byte)(theLong >>> 16);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 8);
                        theBytes[theMinorPart++] = (byte)theLong;
                        break;

                    case  4:
                        theBytes[theMinorPart++] = (byte)(theLong >>> 24);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 16);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 8);
                        theBytes[theMinorPart++] = (byte)theLong;
                        break;

                    case  5:
                        theBytes[theMinorPart++] = (byte)(theLong >>> 32);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 24);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 16);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 8);
                        theBytes[theMinorPart++] = (byte)theLong;
                        break;

                    case  6:
                        theBytes[theMinorPart++] = (byte)(theLong >>> 40);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 32);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 24);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 16);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 8);
                        theBytes[theMinorPart++] = (byte)theLong;
                        break;

                    case  7:
                        theBytes[theMinorPart++] = (byte)(theLong >>> 48);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 40);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 32);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 24);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 16);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 8);
                        theBytes[theMinorPart++] = (byte)theLong;
                        break;

                    case  8:
                        theBytes[theMinorPart++] = (byte)(theLong >>> 56);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 48);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 40);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 32);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 24);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 16);
                        theBytes[theMinorPart++] = (byte)(theLong >>> 8);
                        theBytes[theMinorPart++] = (byte)theLong;
                        break;

                    default:
                        throw new RuntimeException("Only 1-8 bytes fit in a long");
                    }
                }
                else {
                    for (int j = 0; j < theLongSize; j++) {
                        if (theMinorPart == 65536) {
                            theMinorPart = 0;
                            theBytes = theSlices[theMajorPart++];
                        }

                        theBytes[theMinorPart++] = (byte)(theLong >>> ((theLongSize - 1 - j) * 8));
                    }
                }
            }
        }
    }

    /**
     * Copies every record into a new ByteRecordRAMStore of width inNewLongSize, whose capacity is
     * set to the current count, then closes the old store and returns the new one.
     */
    @Override
    protected ByteRecordStoreInterface resizeLongSize(int inNewLongSize)
    {
      // The count is cast to int because the loop indexes and the new store's capacity use it.
      int theSize = (int) getSize();
      int theOldLongSize = getLongSize();
      int theNewLongSize = inNewLongSize;

      // These buffers are reused for every record; each pass overwrites all of theNewBytes, so no
      // bytes carry over between records.
      byte[] theOldBytes = new byte[theOldLongSize];
      byte[] theNewBytes = new byte[theNewLongSize];

      ByteRecordRAMStore theOldByteRecordRAMStore = getByteRecordRAMStore();
      ByteRecordRAMStore theNewByteRecordRAMStore
                        = new ByteRecordRAMStore(theNewLongSize, theSize);

      // Narrowing drops the top theDelta bytes and keeps the low-order ones. Example: 4 bytes 0x00
      // 0x01 0x00 0x05 narrowed to 2 keep 0x00 0x05, so 65541 becomes 5. Values that fit the new
      // width keep their value.
      if (theNewLongSize < theOldLongSize) {
          int theDelta = theOldLongSize - theNewLongSize;

          for (int i = 0; i < theSize; i++) {
              // get next value
              theOldByteRecordRAMStore.getBytes(i, theOldBytes, 0);

              // truncate it
              for (int j = 0; j < theNewLongSize; j++) {
                  theNewBytes[j] = theOldBytes[j + theDelta];
              }

              // append it
              theNewByteRecordRAMStore.appendBytes(theNewBytes, 0);
          }
      }
      else {
          // Widening, and equal widths with a delta of 0, pad the front of each record with copies
          // of the sign bit. Example: 0xFF 0x7F (-129) widened to 4 bytes becomes 0xFF 0xFF 0xFF
          // 0x7F, which is still -129.
          int theDelta = theNewLongSize - theOldLongSize;

          for (int i = 0; i < theSize; i++) {
              // fill the new value with copy of old sign bit
              theOldByteRecordRAMStore.getBytes(i, theOldBytes, 0);
              // The top bit of the first, most significant byte is the sign: when it is clear the
              // record is padded with 0x00, and when it is set with 0xff.
              if ((theOldBytes[0] & 0x80) == 0) {
                  for (int j = 0; j < theDelta; j++) {
                      theNewBytes[j] = 0;
                  }
              }
              else {
                  for (int j = 0; j < theDelta; j++) {
                      theNewBytes[j] = (byte)0xff;
                  }
              }

              // copy old value into new value
              for (int j = 0; j < theOldLongSize; j++) {
                  theNewBytes[j + theDelta] = theOldBytes[j];
              }

              // append it
              theNewByteRecordRAMStore.appendBytes(theNewBytes, 0);
          }
      }

      // The old store is closed only after every record is copied, and it must not be used once
      // the new store is returned.
      theOldByteRecordRAMStore.close();

      return theNewByteRecordRAMStore;
    }

    /**
     * Empties the store by clearing the underlying record store.
     */
    public void clear()
    {
        getByteRecordRAMStore().clear();
    }

    /**
     * Finds the smallest and largest stored value and chooses a width from whichever is farther
     * from zero. It then compacts the record store when the width is unchanged, or changes the
     * width through setLongSize.
     */
    public void compact()
    {
        long theSize = getSize();

        // a non-existent value is zero
        long theMinLong = 0;
        // Both bounds start at 0, so an empty store is sized as if it held only 0, and a store of
        // only positive values still has a minimum of 0.
        long theMaxLong = 0;

        for (int i = 0; i < theSize; i++) {
            long theLong = getLong(i);

            // accumulate minimum and maximum for determining adequate long size
            theMinLong = Math.min(theMinLong, theLong);
            theMaxLong = Math.max(theMaxLong, theLong);
        }

        int theNewLongSize;

        // figure out minimum long size to represent both positive and negative
        // numbers
        if (theMinLong < -theMaxLong) {
            // Reached when the negative extreme is larger in magnitude than the positive one.
            // Example: min -300 and max 200 give -300 < -200, so the width is sized for -300; with
            // min -100 and max 200 the max is used. theMaxLong is never negative, so negating it
            // cannot overflow.
            theNewLongSize = Conversions.calcLongSize(theMinLong);
        }
        else {
            theNewLongSize = Conversions.calcLongSize(theMaxLong);
        }

        // When the width is the same, only the record store is compacted; otherwise the width
        // change goes through the core's setLongSize.
        if (theNewLongSize == getLongSize()) {
            getByteRecordRAMStore().compact();
        }
        else {
            setLongSize(theNewLongSize);
        }
    }

    /**
     * Builds a store around a record store read from inFilename, through the private constructor.
     */
    public static VarLongRAMStore load(String inFilename)
    {
        return new VarLongRAMStore(ByteRecordRAMStore.load(inFilename));
    }

    /**
     * Saves the store by writing the underlying record store to inFilename, the same form that
     * load reads back.
     */
    public void store(String inFilename)
    {
        getByteRecordRAMStore().store(inFilename);
    }
}
