/*
 * Writes the per-text data for one exact area under ExactOccr/<areaId>. Each addExactOccr call
 * appends one text string, with its rank, hit count and document count, to RAM stores, and copies
 * two caller-built byte stores of chain data straight to two open output files. For each file a
 * running offset is appended after every text, so text k's chain data lies between offsets k and
 * k+1. close writes both offsets files, then the buffered columns with sort maps over texts, ranks
 * and document counts; nothing may be added after it.
 */
package gov.nih.nlm.se3.ingest.Bake.Store;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.store2.data.DataStoreCore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

import java.io.BufferedOutputStream;
import java.io.IOException;

/**
 * Exact occurrence storer
 */
public class ExactOccrStorer extends BakeStorer {
    private ExactArea mExactArea = null;
    /**
     * Texts are held in append order; position k here matches position k in the rank, hit count
     * and document count stores, and entries k and k+1 of both offsets lists.
     */
    private ByteDataRAMHashStore mTextStrs = null;
    private IntRAMStore mRankInts = null;
    private IntRAMStore mHitCountInts = null;
    private IntRAMStore mDocCountInts = null;
    private BufferedOutputStream mChainRecordStream = null;
    private VarLongRAMStore mChainRecordOffsets = null;
    private long mChainRecordOffset = -1;
    private BufferedOutputStream mChainOffsetStream = null;
    private VarLongRAMStore mChainOffsetOffsets = null;
    private long mChainOffsetOffset = -1;

    // CONSTRUCTOR
    public ExactOccrStorer(String inDataDir, ExactArea inExactArea) throws IOException {
        super(inDataDir + kSlash + "ExactOccr" + kSlash + inExactArea.getAreaId());
        // Set the member variables
        mExactArea = inExactArea;
        // Initialize this exact occurrence group
        mTextStrs = new ByteDataRAMHashStore(65536L, 2097152L);
        mRankInts = new IntRAMStore(65536L);
        mHitCountInts = new IntRAMStore(65536L);
        mDocCountInts = new IntRAMStore(65536L);
        // Open and initialize the text chain record and offset files
        mChainRecordStream = openBufferedOutputStream(getStoreDir() + kSlash + "ChainRecordData.dat");
        mChainRecordOffsets = new VarLongRAMStore(3, 1048576L);
        mChainRecordOffset = 0;
        // The leading zero entry makes each offsets list one longer than the number of texts, so
        // the first text starts at 0.
        mChainRecordOffsets.appendLong(mChainRecordOffset);
        mChainOffsetStream = openBufferedOutputStream(getStoreDir() + kSlash + "ChainOffsetData.dat");
        mChainOffsetOffsets = new VarLongRAMStore(3, 1048576L);
        mChainOffsetOffset = 0;
        mChainOffsetOffsets.appendLong(mChainOffsetOffset);
    }

    /**
     * Add the text string and chains to the text store
     *
     * @param inText
     * @param inRank
     * @param inHitCount
     * @param inDocCount
     * @param inChainRecords
     * @param inChainOffsets
     * @throws IOException
     */
    public void addExactOccr(
            String inText,
            int inRank,
            int inHitCount,
            int inDocCount,
            ByteRAMStore inChainRecords,
            ByteRAMStore inChainOffsets)
            throws IOException {
        mTextStrs.appendUTF8String(inText);
        mRankInts.appendInt(inRank);
        mHitCountInts.appendInt(inHitCount);
        mDocCountInts.appendInt(inDocCount);
        // Track the file offsets
        mChainRecordOffset += inChainRecords.getSize();
        mChainRecordOffsets.appendLong(mChainRecordOffset);
        inChainRecords.store(mChainRecordStream);
        // The chain offset data has its own running total and file, kept in step with the chain
        // records by being updated in the same call.
        mChainOffsetOffset += inChainOffsets.getSize();
        mChainOffsetOffsets.appendLong(mChainOffsetOffset);
        inChainOffsets.store(mChainOffsetStream);
    }

    /**
     * Close and store the exact text data
     *
     * @throws IOException
     */
    public void close() throws IOException {
        // Both streams are flushed and closed before their offsets files are stored, so the chain
        // data is complete on disk when its offsets are written.
        mChainRecordStream.flush();
        mChainRecordStream.close();
        mChainRecordOffsets.store(DataStoreCore.makeOffsetsFilename(getStoreDir() + kSlash + "ChainRecordData.dat"));
        mChainOffsetStream.flush();
        mChainOffsetStream.close();
        mChainOffsetOffsets.store(DataStoreCore.makeOffsetsFilename(getStoreDir() + kSlash + "ChainOffsetData.dat"));
        mTextStrs.store(getStoreDir() + kSlash + "TextStrs.dat");
        // Sort maps are computed from the complete columns, which is why they are built only in
        // close. DocCountSort passes true where TextSort and RankSort pass false.
        mTextStrs.getSortMap(false).store(getStoreDir() + kSlash + "TextSort.dat");
        mRankInts.store(getStoreDir() + kSlash + "RankInts.dat");
        mRankInts.getSortMap(false).store(getStoreDir() + kSlash + "RankSort.dat");
        mHitCountInts.store(getStoreDir() + kSlash + "HitCountInts.dat");
        mDocCountInts.store(getStoreDir() + kSlash + "DocCountInts.dat");
        mDocCountInts.getSortMap(true).store(getStoreDir() + kSlash + "DocCountSort.dat");
        // Close this exact occurrence group
        mTextStrs.close();
        mRankInts.close();
        mHitCountInts.close();
        mDocCountInts.close();
        mChainRecordOffsets.close();
        mChainOffsetOffsets.close();
    }
}
