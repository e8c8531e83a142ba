/*
 * Buffers per-document instances for one exact area and writes them as files under
 * ExactInst/<areaId> on close. The inHasData flag fixes one of two layouts at construction.
 * Without data, each instance holds a rank and a text index, added through the three-argument
 * addExactInst. With data, each holds a min/max rank record and a texts-in-document count, and its
 * int chain is streamed straight to ChainData.dat; these are added through the seven-argument
 * addExactInst. With inHasKeys the document numbers are also appended to a hash store. Calls must
 * match the chosen layout, and close must come last because sort maps are built from the full
 * buffers.
 */
package gov.nih.nlm.se3.ingest.Bake.Store;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.ExactTexts.Structure.ExactInstStructure;
import gov.nih.nlm.uncommon.store2.StreamIO;
import gov.nih.nlm.uncommon.store2.data.DataStoreCore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

import java.io.BufferedOutputStream;
import java.io.IOException;

/**
 * Exact instance storer
 */
public class ExactInstStorer extends BakeStorer {
    private ExactArea mExactArea = null;
    private boolean mHasData = false;
    private boolean mHasKeys = false;
    private IntRAMHashStore mDocNInts = null;
    private IntRAMStore mRankInts = null;
    private IntRAMStore mTextDxInts = null;
    private IntRecordRAMStore mRankRecs = null;
    private int[] mRanksBuffer = null;
    private IntRAMStore mNTextsInDocInts = null;
    private BufferedOutputStream mInstStream = null;
    private VarLongRAMStore mInstOffsets = null;
    /**
     * Running end offset into ChainData.dat, counted in ints passed to writeInts rather than
     * bytes; it stays -1 in the no-data layout, where no chain file is opened.
     */
    private long mFileOffset = -1;

    // CONSTRUCTOR
    public ExactInstStorer(String inDataDir, ExactArea inExactArea, boolean inHasData, boolean inHasKeys) throws IOException {
        super(inDataDir + kSlash + "ExactInst" + kSlash + inExactArea.getAreaId());
        // Set the member variables
        mExactArea = inExactArea;
        mHasData = inHasData;
        mHasKeys = inHasKeys;
        // Initialize this exact instance group
        if (mHasKeys) {
            mDocNInts = new IntRAMHashStore(1024L);
        }
        if (!mHasData) {
            mRankInts = new IntRAMStore(1024L);
            mTextDxInts = new IntRAMStore(1024L);
        } else {
            // Each record has two ints, at ExactInstStructure.kMinRankField and kMaxRankField;
            // mRanksBuffer is refilled and reused for every append.
            mRankRecs = new IntRecordRAMStore(2, 1024L);
            mRanksBuffer = new int[2];
            mNTextsInDocInts = new IntRAMStore(1024L);
            // Open and initialize the document instance chain file
            String theFilename = getStoreDir() + kSlash + "ChainData.dat";
            mInstStream = openBufferedOutputStream(theFilename);
            mInstOffsets = new VarLongRAMStore(3, 1048576L);
            mFileOffset = 0;
            // The leading zero makes the offsets list one entry longer than the instance count, so
            // instance k's chain lies between offset entries k and k+1.
            mInstOffsets.appendLong(mFileOffset);
        }
    }

    /**
     * Add the next exact instance to the store
     * @param inDocN
     * @param inRank
     * @param inTextDx
     * @throws IOException
     */
    public void addExactInst(int inDocN, int inRank, int inTextDx) throws IOException {
        // Document numbers are appended in the same order as the rank and text index columns, so
        // position k in each store refers to the same instance.
        if (mHasKeys) {
            mDocNInts.appendInt(inDocN);
        }
        mRankInts.appendInt(inRank);
        mTextDxInts.appendInt(inTextDx);
    }

    /**
     * Add the next exact instance to the store
     * @param inDocN
     * @param inMinRank
     * @param inMaxRank
     * @param inNTextsInDoc
     * @param inChain
     * @param inChainOffset
     * @param inChainLength
     * @throws IOException
     */
    public void addExactInst(int inDocN, int inMinRank, int inMaxRank, int inNTextsInDoc, int[] inChain, int inChainOffset, int inChainLength) throws IOException {
        // External
        if (mHasKeys) {
            mDocNInts.appendInt(inDocN);
        }
        // Core
        mRanksBuffer[ExactInstStructure.kMinRankField] = inMinRank;
        mRanksBuffer[ExactInstStructure.kMaxRankField] = inMaxRank;
        mRankRecs.appendInts(mRanksBuffer);
        mNTextsInDocInts.appendInt(inNTextsInDoc);
        // Chain
        mFileOffset += inChainLength;
        mInstOffsets.appendLong(mFileOffset);
        StreamIO.writeInts(inChain, inChainOffset, inChainLength, mInstStream);
    }

    /**
     * Close and store the exact instance data
     * @throws IOException
     */
    public void close() throws IOException {
        // The stream exists only in the data layout; it is flushed and closed before the offsets
        // file is stored beside it, under the name DataStoreCore derives from ChainData.dat.
        if (mInstStream != null) {
            mInstStream.flush();
            mInstStream.close();
            String theFilename = getStoreDir() + kSlash + "ChainData.dat";
            mInstOffsets.store(DataStoreCore.makeOffsetsFilename(theFilename));
        }
        if (mHasKeys) {
            mDocNInts.store(getStoreDir() + kSlash + "DocNInts.dat");
        }
        if (!mHasData) {
            mRankInts.store(getStoreDir() + kSlash + "RankInts.dat");
            mTextDxInts.store(getStoreDir() + kSlash + "TextDxInts.dat");
            // The no-data layout has one rank per instance, so only MinRankSort.dat is written
            // from the rank column.
            mRankInts.getSortMap(false).store(getStoreDir() + kSlash + "MinRankSort.dat");
        } else {
            mRankRecs.store(getStoreDir() + kSlash + "RankRecs.dat");
            mNTextsInDocInts.store(getStoreDir() + kSlash + "NTextsInDocInts.dat");
            // The data layout writes two sort maps, one over each rank field, so that both the min
            // and the max ranks have an ordering.
            mRankRecs.getSortMap(ExactInstStructure.kMinRankField, false).store(getStoreDir() + kSlash + "MinRankSort.dat");
            mRankRecs.getSortMap(ExactInstStructure.kMaxRankField, false).store(getStoreDir() + kSlash + "MaxRankSort.dat");
        }
        // Close this exact instance group
        if (mHasKeys) {
            mDocNInts.close();
        }
        if (!mHasData) {
            mRankInts.close();
            mTextDxInts.close();
        } else {
            mRankRecs.close();
            // The shared record buffer is dropped, so no further data-layout instance can be added
            // after close.
            mRanksBuffer = null;
            mNTextsInDocInts.close();
            mInstOffsets.close();
        }
    }
}
