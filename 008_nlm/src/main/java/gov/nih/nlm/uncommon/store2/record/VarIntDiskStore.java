/*
 * Keeps a file-backed sequence of signed integers, each stored as a fixed-width record of one to
 * four bytes, by wrapping a ByteRecordDiskStore and passing the file operations through to it.
 * Changing the width rewrites the whole file. The current file is moved aside under a temporary
 * name and a fresh store with the new record size takes the original name. The records are then
 * converted in large batches through one reusable buffer, the moved-aside store is deleted, and
 * the rewritten file is loaded back.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteDiskStore;

public class VarIntDiskStore extends VarIntStoreCore implements DiskStoreInterface {
    /**
     * The width check runs only after the wrapped store has been built, because Java requires the
     * this(...) call to come first.
     */
    public VarIntDiskStore(int inIntSize, String inFilename) {
        this(new ByteRecordDiskStore(inIntSize, inFilename));
        if (inIntSize < 1 || inIntSize > 4) {
            throw new StoreException("Invalid var int size:  " + inIntSize);
        }
    }
    /**
     * Used by the public constructor and by load; the integer width is whatever record size the
     * wrapped store has.
     */
    private VarIntDiskStore(ByteRecordDiskStore inByteRecordDiskStore) {
        super(inByteRecordDiskStore);
    }

    private ByteRecordDiskStore getByteRecordDiskStore() {
        return (ByteRecordDiskStore)getByteRecordStore();
    }

    public String getFilename() {
        return getByteRecordDiskStore().getFilename();
    }

    public int getNOpenFiles() {
        return getByteRecordDiskStore().getNOpenFiles();
    }

    public void move(String inFilename) {
        getByteRecordDiskStore().move(inFilename);
    }

    /**
     * The underlying store is closed and deleted before the inherited close runs.
     */
    public void closeAndDelete() {
        getByteRecordDiskStore().closeAndDelete();
        close();
    }

    @Override
    protected ByteRecordStoreInterface resizeIntSize(int inIntSize) {
        String theFilename = getFilename();
        String theTempName = theFilename + "_temp";
        // After this move the wrapped store still answers getRecordSize and getSize below, so the
        // old width and record count are read from the moved store.
        getByteRecordDiskStore().move(theTempName);
        // Creating and at once closing a record store under the original name sets it up with the
        // new record size, so the raw byte store opened next on that name appends into it.
        new ByteRecordDiskStore(inIntSize, theFilename).close();
        ByteDiskStore theSrcByteDiskStore = ByteDiskStore.load(theTempName);
        ByteDiskStore theDstByteDiskStore = new ByteDiskStore(theFilename);
        int theSrcIntSize = getByteRecordDiskStore().getRecordSize();
        int theDstIntSize = inIntSize;
        // The buffer must hold a full chunk at the wider of the two widths, since expanding writes
        // more bytes than it reads.
        int theMaxIntSize = Math.max(theSrcIntSize, theDstIntSize);
        long theSize = getByteRecordDiskStore().getSize();
        // records are converted in chunks of 1048576
        long theNChunks = theSize / 1048576L;
        byte[] theBytes = Allocate.newBytes(1048576*theMaxIntSize);
        for (long i = 0; i < theNChunks; i += 1L) {
            theSrcByteDiskStore.getBytes(i*1048576L*theSrcIntSize,
                    theBytes, 0, 1048576*theSrcIntSize);
            if (theDstIntSize > theSrcIntSize) {
                // expand
                int dstPos = 1048576*theDstIntSize - 1;
                int srcPos = 1048576*theSrcIntSize - 1;
                for (int j = 0; j < 1048576; j++) {
                    for (int k = 0; k < theSrcIntSize; k++) {
                        theBytes[dstPos--] = theBytes[srcPos--];
                    }
                    // dstPos+1 now points at the most significant byte just copied, and its top
                    // bit picks the fill, so a two-byte 0x80 0x01 widened to three bytes becomes
                    // 0xff 0x80 0x01.
                    if ((theBytes[dstPos+1] & 0x80) == 0) {
                        for (int k = theSrcIntSize; k < theDstIntSize; k++) {
                            theBytes[dstPos--] = 0;
                        }
                    } else {
                        for (int k = theSrcIntSize; k < theDstIntSize; k++) {
                            theBytes[dstPos--] = (byte)0xff;
                        }
                    }
                }
            } else {
                // contract
                int dstPos = 0;
                int srcPos = 0;
                for (int j = 0; j < 1048576; j++) {
                    // Contraction skips each record's leading high-order bytes and keeps the
                    // low-order ones, moving forward because the output never overtakes the input;
                    // 0x00 0x12 0x34 narrowed to two bytes becomes 0x12 0x34.
                    srcPos += theSrcIntSize - theDstIntSize;
                    for (int k = 0; k < theDstIntSize; k++) {
                        theBytes[dstPos++] = theBytes[srcPos++];
                    }
                }
            }
            theDstByteDiskStore.appendBytes(theBytes, 0, 1048576*theDstIntSize);
        }
        // The remainder is below 1048576, so the int cast keeps its value; the same conversion as
        // in the loop is applied to this last partial chunk.
        int theRemainder = (int)(theSize - theNChunks*1048576L);
        if (theRemainder > 0) {
            theSrcByteDiskStore.getBytes(theNChunks*1048576L*theSrcIntSize,
                    theBytes, 0, theRemainder*theSrcIntSize);
            if (theDstIntSize > theSrcIntSize) {
                // expand
                int dstPos = theRemainder*theDstIntSize - 1;
                int srcPos = theRemainder*theSrcIntSize - 1;
                for (int j = 0; j < theRemainder; j++) {
                    for (int k = 0; k < theSrcIntSize; k++) {
                        theBytes[dstPos--] = theBytes[srcPos--];
                    }
                    if ((theBytes[dstPos+1] & 0x80) == 0) {
                        for (int k = theSrcIntSize; k < theDstIntSize; k++) {
                            theBytes[dstPos--] = 0;
                        }
                    } else {
                        for (int k = theSrcIntSize; k < theDstIntSize; k++) {
                            theBytes[dstPos--] = (byte)0xff;
                        }
                    }
                }
            } else {
                // contract
                int dstPos = 0;
                int srcPos = 0;
                for (int j = 0; j < theRemainder; j++) {
                    srcPos += theSrcIntSize - theDstIntSize;
                    for (int k = 0; k < theDstIntSize; k++) {
                        theBytes[dstPos++] = theBytes[srcPos++];
                    }
                }
            }
            theDstByteDiskStore.appendBytes(theBytes, 0, theRemainder*theDstIntSize);
        }
        // Both raw stores are closed before the moved-aside store is deleted and the rewritten
        // file is opened as the new record store.
        theSrcByteDiskStore.close();
        theDstByteDiskStore.close();
        getByteRecordDiskStore().closeAndDelete();
        return ByteRecordDiskStore.load(theFilename);
    }

    /**
     * Opens an existing file; the integer width comes from the stored record size.
     */
    public static VarIntDiskStore load(String inFilename) {
        return new VarIntDiskStore(ByteRecordDiskStore.load(inFilename));
    }

}
