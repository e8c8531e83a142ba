package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteDiskStore;

/**
 * Stores a long for each index on disk, each record using a fixed number of bytes
 * (from 1 to 8).  The number of bytes per record can be resized; widening
 * sign-extends the existing values.
 */

public class VarLongDiskStore extends VarLongStoreCore 
implements DiskStoreInterface {
    /**
     * Java requires this(...) to come first, so the size check runs only after the underlying
     * store has been built.
     */
    public VarLongDiskStore(int inLongSize, String inFilename) {
        this(new ByteRecordDiskStore(inLongSize, inFilename));
        if (inLongSize < 1 || inLongSize > 8) {
            throw new StoreException("Invalid var long size:  "+inLongSize);
        }
    }

    private VarLongDiskStore(ByteRecordDiskStore inByteRecordDiskStore) {
        super(inByteRecordDiskStore);
    }

    private ByteRecordDiskStore getByteRecordDiskStore() {
        return (ByteRecordDiskStore) getByteRecordStore();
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

    public void closeAndDelete() {
        getByteRecordDiskStore().closeAndDelete();
        close();
    }

    @Override
    protected ByteRecordStoreInterface resizeLongSize(int inLongSize) {

        // Get traversal variables ready
        //
        String theFilename = getFilename();
        // The current data is moved aside under this name while the new file is rebuilt under the
        // original name.
        String theTempName = theFilename+"_temp";

        // Archive current file, and initialize new file.
        //
        getByteRecordDiskStore().move(theTempName);
        // Creates an empty record file at the new width so it can be reloaded as a record store
        // when the rebuild is done.
        new ByteRecordDiskStore(inLongSize, theFilename).close();

        // Get traversal stores
        //
        ByteDiskStore theSrcByteDiskStore = ByteDiskStore.load(theTempName);
        ByteDiskStore theDstByteDiskStore = new ByteDiskStore(theFilename);

        // Set up variables referring to the source long size.
        //
        int theSrcLongSize = getByteRecordDiskStore().getRecordSize();
        int theDstLongSize = inLongSize;
        // The shared buffer must hold a full chunk at whichever width is larger, so it can work in
        // place for both widening and narrowing.
        int theMaxLongSize = Math.max(theSrcLongSize, theDstLongSize);

        // Process the source store, writing to dest store
        //
        long theSize = getByteRecordDiskStore().getSize();
        // Records are processed 1048576 at a time. For example, 2,500,000 records give 2 full
        // chunks plus a remainder of 402,848.
        long theNChunks = theSize / 1048576L;
        byte[] theBytes = Allocate.newBytes(1048576 * theMaxLongSize);

        // Traverse all chunks that are entirely full and contain no remainder.
        //
        for (long chunk = 0; chunk < theNChunks; ++chunk) {
            theSrcByteDiskStore.getBytes(chunk * 1048576L * theSrcLongSize, theBytes, 0, 
                    1048576 * theSrcLongSize);
            // Transform dst bytes
            if (theDstLongSize > theSrcLongSize) {
                // When widening, each record's destination starts at or after its source, so the
                // walk runs from the end backward. This keeps writes from overwriting source bytes
                // that have not been read yet.
                int dstPos = 1048576 * theDstLongSize - 1;
                int srcPos = 1048576 * theSrcLongSize - 1;
                for (int record = 0; record < 1048576; ++record) {
                    // Copy bytes
                    for (int k = 0; k < theSrcLongSize; ++k) {
                        theBytes[dstPos--] = theBytes[srcPos--];
                    }
                    // Sign-extend into the added leading bytes
                    if ((theBytes[dstPos + 1] & 128) == 0) {
                        for (int k = theSrcLongSize; k < theDstLongSize; ++k) {
                            theBytes[dstPos--] = 0;
                        }
                    } else {
                        for (int k = theSrcLongSize; k < theDstLongSize; ++k) {
                            theBytes[dstPos--] = (byte) 255;
                        }    
                    }
                }
            } else {
                // When narrowing, each record's destination starts at or before its source, so a
                // forward walk is safe in place.
                int dstPos = 0;
                int srcPos = 0;
                for (int record = 0; record < 1048576; ++record) {
                    // Skip bytes
                    srcPos += theSrcLongSize - theDstLongSize; 
                    // Copy bytes
                    for (int k = 0; k < theDstLongSize; ++k) {
                        // This copies the trailing theDstLongSize bytes of each source record.
                        theBytes[dstPos++] = theBytes[srcPos++];
                    }
                }
            }
            theDstByteDiskStore.appendBytes(theBytes, 0, 1048576 * theDstLongSize);
        }

        // Traverse final remainder chunk, if it has anything in it at all.
        //
        int theRemainder = (int) (theSize - (theNChunks * 1048576L));
        if (theRemainder > 0) {
            theSrcByteDiskStore.getBytes(theNChunks * 1048576L * theSrcLongSize, theBytes, 0, 
                    theRemainder * theSrcLongSize);
            // Transform dst bytes
            if (theDstLongSize > theSrcLongSize) {
                // This is the same backward in-place widening as for full chunks, but it is sized
                // to the remainder.
                int dstPos = theRemainder * theDstLongSize - 1;
                int srcPos = theRemainder * theSrcLongSize - 1;
                for (int record = 0; record < theRemainder; ++record) {
                    // Copy bytes
                    for (int k = 0; k < theSrcLongSize; ++k) {
                        theBytes[dstPos--] = theBytes[srcPos--];
                    }
                    // Sign-extend into the added leading bytes
                    if ((theBytes[dstPos + 1] & 128) == 0) {
                        for (int k = theSrcLongSize; k < theDstLongSize; ++k) {
                            theBytes[dstPos--] = 0;
                        }
                    } else {
                        for (int k = theSrcLongSize; k < theDstLongSize; ++k) {
                            theBytes[dstPos--] = (byte) 255;
                        }    
                    }
                }
            } else {
                int dstPos = 0;
                int srcPos = 0;
                for (int record = 0; record < theRemainder; ++record) {
                    // Skip bytes
                    srcPos += theSrcLongSize - theDstLongSize; 
                    // Copy bytes
                    for (int k = 0; k < theDstLongSize; ++k) {
                        theBytes[dstPos++] = theBytes[srcPos++];
                    }
                }
            }
            theDstByteDiskStore.appendBytes(theBytes, 0, theRemainder * theDstLongSize);
        }

        // Close stores
        //
        theSrcByteDiskStore.close();
        theDstByteDiskStore.close();
        // The old store now points at the temp file after the move, so this removes the archived
        // copy.
        getByteRecordDiskStore().closeAndDelete();
        // The result is reopened from disk so that its record size comes from the rebuilt file.
        return ByteRecordDiskStore.load(theFilename);
    }    

    /**
     * Loads an existing index.  The long size is read from disk.
     * 
     * @param inFilename the file to load
     * @return the loaded index
     */
    public static VarLongDiskStore load(String inFilename) {
        return new VarLongDiskStore(ByteRecordDiskStore.load(inFilename));
    }
}
