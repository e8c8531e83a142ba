package gov.nih.nlm.uncommon.rpc.auton.core;

import gov.nih.nlm.uncommon.rpc.auton.beans.FileStatus;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

/**
 * The receiving end of a file read into memory: the chunks sent for a remote file are
 * collected in a ByteRAMStore, which the reader takes with getByteStore() once all have come,
 * and then closes.
 */
public class ReadFileTransfer extends BaseFileTransfer {
    /**
     * Counts the payload bytes received so far, without the ids.
     */
    private long mOffset = 0;

    public ReadFileTransfer(FileStatus inRemoteFileStatus) {
        // The store is sized to the remote file's length before any chunk arrives.
        super(new ByteRAMStore(inRemoteFileStatus.getFileLength()),
                inRemoteFileStatus.getFileLength(), true);
    }

    /** Appends a chunk, whose first 8 bytes are the transfer id. */
    public void putNextChunk(byte[] inBytes) {
        // A chunk holding only the 8-byte id adds nothing.
        int theNBytes = inBytes.length - 8;
        ByteRAMStore theByteStore = (ByteRAMStore) getByteStore();
        theByteStore.appendBytes(inBytes, 8, theNBytes);
        mOffset += theNBytes;
        // Stays open when complete: the reader still has to take the bytes, then closes it.
        used();
    }

    /** Releases the transfer and its bytes. */
    @Override
    public void close() {
        super.close();
    }
}
