/*
 * Writes one stream record for each occurrence of a single Doc, under a directory named for that
 * doc's id. Each record carries the parent doc, source, char position, char count and one
 * first-child doc per child doc. Every field is stored as its difference from the previous
 * occurrence. Fields that repeat therefore become zero and are left out of the masked record that
 * appendRecord writes.
 */
package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.ingest.Divide.Structure.DocOccrStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

/** Stream storer of the occurrences of a {@link Doc}. */
public class DocOccrStreamStorer extends DivideStreamStorer {
    private Doc                                mDoc                 = null;
    /**
     * Read once from the Doc. It fixes the record length and how many entries of inFirstChildDocNs
     * are read.
     */
    private int                                mNChildDocs          = -1;
    /**
     * Holds the last written absolute values between calls. It starts as all zeros, so the first
     * record stores absolute values.
     */
    private int[]                              mDocOccrRecord       = null;

    public DocOccrStreamStorer(String inDataDir, Doc inDoc)
            throws IOException
    {
        super(inDataDir, "DocOccrStream" + kSlash + inDoc.getDocId(), "DocOccrStreamRecs.dat");
        mDoc = inDoc;
        mNChildDocs = mDoc.getNChildDocs();
        // 4 for doc,source,firstChar,nChars. + 1 for each child field.
        mDocOccrRecord = new int[DocOccrStreamStructure.kDocOccrStreamMinIntRecordSize + mNChildDocs];
    }

    @Override
    public long getMemory() {
        long theMemory = super.getMemory() + 16 + 4 + Allocate.getArrayMemory(mDocOccrRecord);
        return theMemory;
    }

    public Doc getDoc() { return mDoc; }

    /**
     * Writes the parent doc, source, char position, char count and first child docs of this occurrence,
     * each encoded relative to the previous record for this {@link #mDoc}.
     */
    public void addDocOccrStream(int inParentDocN, int inSourceN, int inCharN,
        int inNChars, int[] inFirstChildDocNs)
      throws IOException
    {
        // Each field is turned into its delta in place. For example, a previous char position of
        // 100 and an inCharN of 130 gives 30, and an unchanged source gives 0, which appendRecord
        // leaves out.
        mDocOccrRecord[DocOccrStreamStructure.kParentDocNField] = inParentDocN - mDocOccrRecord[DocOccrStreamStructure.kParentDocNField];
        mDocOccrRecord[DocOccrStreamStructure.kSourceNField] = inSourceN - mDocOccrRecord[DocOccrStreamStructure.kSourceNField];
        mDocOccrRecord[DocOccrStreamStructure.kCharNField] = inCharN - mDocOccrRecord[DocOccrStreamStructure.kCharNField];
        mDocOccrRecord[DocOccrStreamStructure.kNCharsField] = inNChars - mDocOccrRecord[DocOccrStreamStructure.kNCharsField];
        for (int i = 0; i < mNChildDocs; i++) {
            // inFirstChildDocNs must hold at least mNChildDocs entries.
            mDocOccrRecord[DocOccrStreamStructure.kFirstChildDocNField + i] = inFirstChildDocNs[i] - mDocOccrRecord[DocOccrStreamStructure.kFirstChildDocNField + i];
        }
        appendRecord(mDocOccrRecord);

        // The absolute values are put back after writing so that the next call takes its
        // differences against this occurrence. Without this, the next delta would be taken against
        // a delta.
        mDocOccrRecord[DocOccrStreamStructure.kParentDocNField] = inParentDocN;
        mDocOccrRecord[DocOccrStreamStructure.kSourceNField] = inSourceN;
        mDocOccrRecord[DocOccrStreamStructure.kCharNField] = inCharN;
        mDocOccrRecord[DocOccrStreamStructure.kNCharsField] = inNChars;
        System.arraycopy(inFirstChildDocNs, 0, mDocOccrRecord, DocOccrStreamStructure.kFirstChildDocNField, mNChildDocs);
    }

    @Override
    public void close() throws IOException {
        // The record is dropped before the stream is flushed and closed, so no add may follow.
        mDocOccrRecord = null;
        super.close();
    }
}
