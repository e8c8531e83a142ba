package gov.nih.nlm.uncommon.rpc.auton.core;

import gov.nih.nlm.uncommon.rpc.auton.beans.FileStatus;
import gov.nih.nlm.uncommon.store2.plain.ByteDiskStore;

import java.io.File;

public class PutFileTransfer extends BaseFileTransfer {
    private long mOffset = 0;
    private long mLastModified;

    public PutFileTransfer(FileStatus inRemoteFileStatus, 
            String inLocalProjectPath) {
        super(new ByteDiskStore(toLocalFilename(inLocalProjectPath,
                inRemoteFileStatus.getFilename())),
                inRemoteFileStatus.getFileLength(), true);
        mLastModified = inRemoteFileStatus.getLastModified();
    }

    private static String toLocalFilename(String inLocalProjectPath,
            String inFilename) {
        for (String theSegment : inFilename.split("[/\\\\]")) {
            if (theSegment.equals("..")) {
                throw new IllegalArgumentException("Invalid filename: " +
                        inFilename);
            }
        }
        return inLocalProjectPath + "/" + inFilename;
    }

    @Override
    void close() {
        ByteDiskStore theByteStore = (ByteDiskStore) getByteStore();
        String theFilename = theByteStore.getFilename();
        super.close();

        // Set last modified time
        File theFile = new File(theFilename);
        theFile.setLastModified(mLastModified);
    }

    public void putNextChunk(byte[] inBytes) {
        int theNBytes = inBytes.length - 8;
        ByteDiskStore theByteStore = (ByteDiskStore) getByteStore();
        theByteStore.appendBytes(inBytes, 8, theNBytes);
        mOffset += theNBytes;

        // Will either close or update used
        if (mOffset >= getSize()) {
            close();
        } else {
            used();
        }
    }
}
