/*
 * Keeps signed integers in memory as fixed-width big-endian records of one to four bytes inside a
 * ByteRecordRAMStore, whose data sits in byte slices of 65536 bytes. The get and set methods skip
 * the record store and index those slices directly. Record i starts at byte i times the width, and
 * a record that crosses a slice boundary is read or written one byte at a time. Changing the width
 * copies every record into a new store, with sign extension or truncation. The compact method
 * picks the width needed by the current values.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;

public class VarIntRAMStore extends VarIntStoreCore implements RAMStoreInterface {
    /**
     * The width is picked from the values, and the store is filled with zero records so it holds
     * inNInts entries. The values are then written over them, since setInts writes into existing
     * slice bytes and does not append.
     */
    public VarIntRAMStore(int[] inInts, int inIntDelta, int inNInts) {
        this(new ByteRecordRAMStore(Conversions.calcIntSize(inInts, inIntDelta, inNInts), inNInts));
        byte[] theZeroBytes = new byte[getIntSize()];
        for (int i = 0; i < inNInts; i++) {
            getByteRecordRAMStore().appendBytes(theZeroBytes, 0);
        }
        setInts(0L, inInts, inIntDelta, inNInts);
    }

    public VarIntRAMStore(int[] inInts) {
        this(inInts, 0, inInts.length);
    }

    public VarIntRAMStore(VarIntRAMStore inVarIntRAMStore) {
        this(new ByteRecordRAMStore(inVarIntRAMStore.getByteRecordRAMStore()));
    }

    /**
     * The width check comes after the this(...) call because Java requires that call first.
     */
    public VarIntRAMStore(int inIntSize, long inInitialCapacity) {
        this(new ByteRecordRAMStore(inIntSize, inInitialCapacity));
        if (inIntSize < 1 || inIntSize > 4) {
            throw new StoreException("Invalid var int size:  " + inIntSize);
        }
    }

    public VarIntRAMStore(long inInitialCapacity) {
        // The width is derived from the capacity value cast to int.
        this(Conversions.calcIntSize((int)inInitialCapacity), inInitialCapacity);
    }

    private VarIntRAMStore(ByteRecordRAMStore inByteRecordRAMStore) {
        super(inByteRecordRAMStore);
    }

    private ByteRecordRAMStore getByteRecordRAMStore() {
        return (ByteRecordRAMStore)getByteRecordStore();
    }

    /**
     * Returns the slice arrays backing the underlying ByteRAMStore; writes into them change the
     * store's data directly.
     */
    private byte[][] dangerousGetSlices() {
        return ((ByteRAMStore)getByteRecordRAMStore().getByteStore()).dangerousGetSlices();
    }

    @Override
    public int getInt(long inOffset) {
        int theIntSize = getIntSize();
        // The byte position of the record: majorPart gives the slice index and minorPart the
        // position inside that slice. theMajorPart is then left pointing at the following slice,
        // for records that spill over.
        long theOffset = theIntSize*inOffset;
        int theMajorPart = ByteSlice.majorPart(theOffset);
        int theMinorPart = ByteSlice.minorPart(theOffset);
        byte[][] theSlices = dangerousGetSlices();
        byte[] theBytes = theSlices[theMajorPart++];
        // slices hold 65536 bytes each
        int theSpace = 65536 - theMinorPart;
        int theInt;
        // This is the fast path, where the whole record fits in the current slice. The first byte
        // is not masked, so it carries the sign: a two-byte record 0xff 0xfe gives (-1 << 8) |
        // 0xfe = -2.
        if (theSpace >= theIntSize) {
            switch (theIntSize) {
                case 1:
                    theInt = theBytes[theMinorPart++];
                    break;
                case 2:
                    theInt = (theBytes[theMinorPart++] << 8) | (theBytes[theMinorPart++] & 0xff);
                    break;
                case 3:
                    theInt = (theBytes[theMinorPart++] << 16) | ((theBytes[theMinorPart++] & 0xff) << 8)
                            | (theBytes[theMinorPart++] & 0xff);
                    break;
                case 4:
                    theInt = (theBytes[theMinorPart++] << 24) | ((theBytes[theMinorPart++] & 0xff) << 16)
                            | ((theBytes[theMinorPart++] & 0xff) << 8) | (theBytes[theMinorPart++] & 0xff);
                    break;
                default:
                    throw new RuntimeException("Only 1-4 bytes fit in an int");
            }
        } else {
            // This path handles a record split across slices. With width 3, index 21845 starts at
            // byte 65535, so one byte comes from slice 0 and two from slice 1. The check for a
            // slice end comes before each byte.
            if (theMinorPart == 65536) {
                theMinorPart = 0;
                theBytes = theSlices[theMajorPart++];
            }
            theInt = theBytes[theMinorPart++] << (theIntSize - 1) * 8;
            for (int i = 1; i < theIntSize; i++) {
                if (theMinorPart == 65536) {
                    theMinorPart = 0;
                    theBytes = theSlices[theMajorPart++];
                }
                theInt |= (theBytes[theMinorPart++] & 0xff) << (theIntSize - 1 - i) * 8;
            }
        }
        return theInt;
    }

    @Override
    public void getInts(long inOffset, int[] ioInts, int inIntDelta, int inNInts) {
        if (inNInts > 0) {
            int theIntSize = getIntSize();
            long theOffset = theIntSize * inOffset;
            int theMajorPart = ByteSlice.majorPart(theOffset);
            int theMinorPart = ByteSlice.minorPart(theOffset);
            byte[][] theSlices = dangerousGetSlices();
            byte[] theBytes = theSlices[theMajorPart++];
            // ioInts is filled from index inIntDelta on, and the slice and theMinorPart carry over
            // from one record to the next instead of being recomputed.
            int theEndInt = inIntDelta + inNInts;
            for (int i = inIntDelta; i < theEndInt; i++) {
                // When a record ends exactly at a slice end, theMinorPart is 65536 and theSpace is
                // 0, so the next record takes the slow path, which moves to the next slice first.
                int theSpace = 65536 - theMinorPart;
                if (theSpace >= theIntSize) {
                    switch (theIntSize) {
                        case 1:
                             ioInts[i] = theBytes[theMinorPart++];
                            break;
                        case 2:
                             ioInts[i] = (theBytes[theMinorPart++] << 8) | (theBytes[theMinorPart++] & 0xff);
                            break;
                        case 3:
                             ioInts[i] = (theBytes[theMinorPart++] << 16) | ((theBytes[theMinorPart++] & 0xff) << 8)
                                    | (theBytes[theMinorPart++] & 0xff);
                            break;
                        case 4:
                             ioInts[i] = (theBytes[theMinorPart++] << 24) | ((theBytes[theMinorPart++] & 0xff) << 16)
                                    | ((theBytes[theMinorPart++] & 0xff) << 8) | (theBytes[theMinorPart++] & 0xff);
                            break;
                        default:
                            throw new RuntimeException("Only 1-4 bytes fit in an int");
                    }
                } else {
                    if (theMinorPart == 65536) {
                        theMinorPart = 0;
                        theBytes = theSlices[theMajorPart++];
                    }
                    int theInt = theBytes[theMinorPart++] << (theIntSize - 1) * 8;
                    for (int j = 1; j < theIntSize; j++) {
                        if (theMinorPart == 65536) {
                            theMinorPart = 0;
                            theBytes = theSlices[theMajorPart++];
                        }
                        theInt |= (theBytes[theMinorPart++] & 0xff) << (theIntSize - 1 - j) * 8;
                    }
                    ioInts[i] = theInt;
                }
            }
        }
    }

    @Override
    public void setInt(long inOffset, int inInt) {
        // getIntSize is read only after ensureIntSize, so the byte offsets use the width in effect
        // after that call.
        ensureIntSize(inInt);
        int theIntSize = getIntSize();
        long theOffset = theIntSize*inOffset;
        int theMajorPart = ByteSlice.majorPart(theOffset);
        int theMinorPart = ByteSlice.minorPart(theOffset);
        byte[][] theSlices = dangerousGetSlices();
        byte[] theBytes = theSlices[theMajorPart++];
        int theSpace = 65536 - theMinorPart;
        // Bytes are written most significant first, the order getInt reads them in, and only the
        // low width bytes of inInt are stored.
        if (theSpace >= theIntSize) {
            switch (theIntSize) {
                case 1:
                    theBytes[theMinorPart++] = (byte)inInt;
                    break;
                case 2:
                    theBytes[theMinorPart++] = (byte)(inInt >>> 8);
                    theBytes[theMinorPart++] = (byte)(inInt);
                    break;
                case 3:
                    theBytes[theMinorPart++] = (byte)(inInt >>> 16);
                    theBytes[theMinorPart++] = (byte)(inInt >>> 8);
                    theBytes[theMinorPart++] = (byte)(inInt);
                    break;
                case 4:
                    theBytes[theMinorPart++] = (byte)(inInt >>> 24);
                    theBytes[theMinorPart++] = (byte)(inInt >>> 16);
                    theBytes[theMinorPart++] = (byte)(inInt >>> 8);
                    theBytes[theMinorPart++] = (byte)(inInt);
                    break;
                default:
                    throw new RuntimeException("Only 1-4 bytes fit in an int");
            }
        } else {
            // For a split record, each byte is placed after checking for a slice end, the same
            // walk getInt uses.
            for (int i = 0; i < theIntSize; i++) {
                if (theMinorPart == 65536) {
                    theMinorPart = 0;
                    theBytes = theSlices[theMajorPart++];
                }
                theBytes[theMinorPart++] = (byte)(inInt >>> (theIntSize - 1 - i) * 8);
            }
        }
    }

    @Override
    public void setInts(long inOffset, int[] inInts, int inIntDelta, int inNInts) {
        if (inNInts > 0) {
            // ensureIntSize sees the whole batch before the width is read and before any byte is
            // written, so every value in the batch uses one width.
            ensureIntSize(inInts, inIntDelta, inNInts);
            int theIntSize = getIntSize();
            long theOffset = theIntSize * inOffset;
            int theMajorPart = ByteSlice.majorPart(theOffset);
            int theMinorPart = ByteSlice.minorPart(theOffset);
            byte[][] theSlices = dangerousGetSlices();
            byte[] theBytes = theSlices[theMajorPart++];
            int theEndInt = inIntDelta + inNInts;
            // As in getInts, the slice position carries over between records, and a record ending
            // on a slice boundary sends the next one through the byte-by-byte path.
            for (int i = inIntDelta; i < theEndInt; i++) {
                int theInt = inInts[i];
                int theSpace = 65536 - theMinorPart;
                if (theSpace >= theIntSize) {
                    switch (theIntSize) {
                        case 1:
                            theBytes[theMinorPart++] = (byte)theInt;
                            break;
                        case 2:
                            theBytes[theMinorPart++] = (byte)(theInt >>> 8);
                            theBytes[theMinorPart++] = (byte)(theInt);
                            break;
                        case 3:
                            theBytes[theMinorPart++] = (byte)(theInt >>> 16);
                            theBytes[theMinorPart++] = (byte)(theInt >>> 8);
                            theBytes[theMinorPart++] = (byte)(theInt);
                            break;
                        case 4:
                            theBytes[theMinorPart++] = (byte)(theInt >>> 24);
                            theBytes[theMinorPart++] = (byte)(theInt >>> 16);
                            theBytes[theMinorPart++] = (byte)(theInt >>> 8);
                            theBytes[theMinorPart++] = (byte)(theInt);
                            break;
                        default:
                            throw new RuntimeException("Only 1-4 bytes fit in an int");
                    }
                } else {
                    for (int j = 0; j < theIntSize; j++) {
                        if (theMinorPart == 65536) {
                            theMinorPart = 0;
                            theBytes = theSlices[theMajorPart++];
                        }
                        theBytes[theMinorPart++] = (byte)(theInt >>> (theIntSize - 1 - j) * 8);
                    }
                }
            }
        }
    }

    @Override
    protected ByteRecordStoreInterface resizeIntSize(int inIntSize) {
        // A new record store of the new width is built, and each record is copied through two
        // small buffers. The size is cast to int, so the loops count records as ints.
        int theSize = (int)getSize();
        int theOldIntSize = getIntSize();
        int theNewIntSize = inIntSize;
        byte[] theOldBytes = new byte[theOldIntSize];
        byte[] theNewBytes = new byte[theNewIntSize];
        ByteRecordRAMStore theOldByteRecordRAMStore = getByteRecordRAMStore();
        ByteRecordRAMStore theNewByteRecordRAMStore = new ByteRecordRAMStore(inIntSize, theSize);
        // Narrowing keeps the trailing low-order bytes: a three-byte 0x00 0x01 0x2c becomes 0x01
        // 0x2c.
        if (theNewIntSize < theOldIntSize) {
            int theDelta = theOldIntSize - theNewIntSize;
            for (int i = 0; i < theSize; i++) {
                theOldByteRecordRAMStore.getBytes(i, theOldBytes, 0);
                for (int j = 0; j < theNewIntSize; j++) {
                    theNewBytes[j] = theOldBytes[j + theDelta];
                }
                theNewByteRecordRAMStore.appendBytes(theNewBytes, 0);
            }
        } else {
            int theDelta = theNewIntSize - theOldIntSize;
            for (int i = 0; i < theSize; i++) {
                theOldByteRecordRAMStore.getBytes(i, theOldBytes, 0);
                // Widening fills the new leading bytes from the top bit of the old first byte, so
                // 0xfe (-2) widened to two bytes becomes 0xff 0xfe, which is still -2.
                if ((theOldBytes[0] & 0x80) == 0) {
                    for (int j = 0; j < theDelta; j++) {
                        theNewBytes[j] = 0;
                    }
                } else {
                    for (int j = 0; j < theDelta; j++) {
                        theNewBytes[j] = (byte)0xff;
                    }
                }
                for (int j = 0; j < theOldIntSize; j++) {
                    theNewBytes[j + theDelta] = theOldBytes[j];
                }
                theNewByteRecordRAMStore.appendBytes(theNewBytes, 0);
            }
        }
        // The old record store is closed and the new one is returned to the caller.
        theOldByteRecordRAMStore.close();
        return theNewByteRecordRAMStore;
    }

    public void clear() {
        getByteRecordRAMStore().clear();
    }

    public void compact() {
        long theSize = getSize();
        // Both bounds start at 0, so the range always includes zero, and an empty store leaves
        // both at 0.
        int theMinInt = 0;
        int theMaxInt = 0;
        for (int i = 0; i < theSize; i++) {
            int theInt = getInt(i);
            theMinInt = Math.min(theMinInt, theInt);
            theMaxInt = Math.max(theMaxInt, theInt);
        }
        int theNewIntSize;
        // The bound with the larger magnitude sets the width: with a min of -300 and a max of 200,
        // -300 < -200, so -300 is sized. On a tie the max is sized.
        if (theMinInt < -theMaxInt) {
            theNewIntSize = Conversions.calcIntSize(theMinInt);
        } else {
            theNewIntSize = Conversions.calcIntSize(theMaxInt);
        }
        if (theNewIntSize == getIntSize()) {
            // Let the byte record store compact itself
            getByteRecordRAMStore().compact();
        } else {
            // Rewrite the records with the new int size
            setIntSize(theNewIntSize);
        }
    }

    /**
     * Wraps a record store loaded from a file, and its record size becomes the integer width.
     */
    public static VarIntRAMStore load(String inFilename) {
        return new VarIntRAMStore(ByteRecordRAMStore.load(inFilename));
    }

    /**
     * Writes the underlying record store to the named file, from which load can read it back.
     */
    public void store(String inFilename) {
        getByteRecordRAMStore().store(inFilename);
    }

}
