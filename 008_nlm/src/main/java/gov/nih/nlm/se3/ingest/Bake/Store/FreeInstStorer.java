/*
 * Buffers per-document instances of one free area and writes them under FreeInst/<areaId>. Each
 * addFreeInst appends the token and unique-token counts to RAM stores, appends the document number
 * as well when inHasKeys is set, and streams the token chain straight to ChainData.dat while
 * recording its end offset. close finishes the chain file, then stores the offsets and the
 * buffered columns; no instance may be added after it.
 */
package gov.nih.nlm.se3.ingest.Bake.Store;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.StreamIO;
import gov.nih.nlm.uncommon.store2.data.DataStoreCore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

import java.io.BufferedOutputStream;
import java.io.IOException;

/**
 * Free instance storer
 */
public class FreeInstStorer extends BakeStorer {
    private FreeArea mFreeArea = null;
    private boolean mHasKeys = false;
    private IntRAMHashStore mDocNInts = null;
    private IntRAMStore mNTokensInDocInts = null;
    private IntRAMStore mNUniqueTokensInDocInts = null;
    private BufferedOutputStream mInstStream = null;
    private VarLongRAMStore mInstOffsets = null;
    /**
     * Running end offset into ChainData.dat, counted in ints passed to writeInts rather than in
     * bytes.
     */
    private long mFileOffset = -1;

    // CONSTRUCTOR
    public FreeInstStorer(String inDataDir, FreeArea inFreeArea, boolean inHasKeys) throws IOException {
        super(inDataDir + kSlash + "FreeInst" + kSlash + inFreeArea.getAreaId());
        // Set the member variables
        mFreeArea = inFreeArea;
        mHasKeys = inHasKeys;
        // Initialize this free instance group
        if (mHasKeys) {
            mDocNInts = new IntRAMHashStore(1024L);
        }
        mNTokensInDocInts = new IntRAMStore(1024L);
        mNUniqueTokensInDocInts = new IntRAMStore(1024L);
        // Open and initialize the document instance chain file
        String theFilename = getStoreDir() + kSlash + "ChainData.dat";
        mInstStream = openBufferedOutputStream(theFilename);
        mInstOffsets = new VarLongRAMStore(3, 1048576L);
        mFileOffset = 0;
        // The leading zero entry makes the offsets list one longer than the instance count, so
        // instance k's chain lies between entries k and k+1.
        mInstOffsets.appendLong(mFileOffset);
    }

    /**
     * Add the next free instance to the store
     *
     * @param inDocN
     * @param inNTokensInDoc
     * @param inNUniqueTokensInDoc
     * @param inChain
     * @param inChainOffset
     * @param inChainLength
     * @throws IOException
     */
    public void addFreeInst(
            int inDocN,
            int inNTokensInDoc,
            int inNUniqueTokensInDoc,
            int[] inChain,
            int inChainOffset,
            int inChainLength)
            throws IOException {
        // External
        if (mHasKeys) {
            // DocNInts.dat exists only when inHasKeys was set; its entries line up with the other
            // columns by append order.
            mDocNInts.appendInt(inDocN);
        }
        // Core
        mNTokensInDocInts.appendInt(inNTokensInDoc);
        mNUniqueTokensInDocInts.appendInt(inNUniqueTokensInDoc);
        // Chain
        mFileOffset += inChainLength;
        mInstOffsets.appendLong(mFileOffset);
        StreamIO.writeInts(inChain, inChainOffset, inChainLength, mInstStream);
    }

    /**
     * Close and store the free instance data
     *
     * @throws IOException
     */
    public void close() throws IOException {
        // The stream is flushed and closed before the offsets file named from ChainData.dat is
        // stored, so the chain data is on disk first.
        if (mInstStream != null) {
            mInstStream.flush();
            mInstStream.close();
            String theFilename = getStoreDir() + kSlash + "ChainData.dat";
            mInstOffsets.store(DataStoreCore.makeOffsetsFilename(theFilename));
        }
        if (mHasKeys) {
            mDocNInts.store(getStoreDir() + kSlash + "DocNInts.dat");
        }
        mNTokensInDocInts.store(getStoreDir() + kSlash + "NTokensInDocInts.dat");
        mNUniqueTokensInDocInts.store(getStoreDir() + kSlash + "NUniqueTokensInDocInts.dat");
        // Close this free instance group
        if (mHasKeys) {
            mDocNInts.close();
        }
        mNTokensInDocInts.close();
        mNUniqueTokensInDocInts.close();
        mInstOffsets.close();
    }
}
