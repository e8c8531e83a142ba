package gov.nih.nlm.uncommon.rpc.auton.core;

import gov.nih.nlm.uncommon.rpc.auton.beans.FileStatus;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.ByteDiskStore;

public class GetFileTransfer extends BaseFileTransfer {
    private long mOffset = 0;

    public GetFileTransfer(FileStatus inFileStatus) {
        super(ByteDiskStore.load(inFileStatus.getFullFilename()),
                inFileStatus.getFileLength(), false);
    }

    public byte[] getNextChunk(long inId) {
        int theNBytes = (int) Math.min(kChunkSize, getSize() - mOffset);
        byte[] theBytes = Allocate.newBytes(theNBytes + 8);
        Conversions.longToBytes(inId, theBytes, 0);
        ByteDiskStore theByteStore = (ByteDiskStore) getByteStore();
        theByteStore.getBytes(mOffset, theBytes, 8, theNBytes);
        mOffset += theNBytes;

        // Will either close or update used
        if (mOffset >= getSize()) {
            close();
        } else {
            used();
        }
        
        return theBytes;
    }

}
