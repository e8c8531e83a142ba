package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

/** Stream storer of the occurrences of a {@link Doc}. */
public class DocOccrStreamStorer extends DivideStreamStorer {
    private Doc                                mDoc                 = null;
    private int                                mNChildDocs          = -1;
    private int[]                              mDocOccrRecord       = null;

    public DocOccrStreamStorer(String inDataDir, Doc inDoc)
            throws IOException
    {
        super(inDataDir, "DocOccrStream" + kSlash + inDoc.getDocId(), "DocOccrStreamRecs.dat");
        mDoc = inDoc;
        mNChildDocs = mDoc.getNChildDocs();
        // 4 for doc,source,firstChar,nChars. + 1 for each child field.
        mDocOccrRecord = new int[4 + mNChildDocs];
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
        // Each field is written as the difference from the previous record; for example char
        // positions 100 then 130 write 100 then 30.
        mDocOccrRecord[0] = inParentDocN - mDocOccrRecord[0];
        mDocOccrRecord[1] = inSourceN - mDocOccrRecord[1];
        mDocOccrRecord[2] = inCharN - mDocOccrRecord[2];
        mDocOccrRecord[3] = inNChars - mDocOccrRecord[3];
        // inFirstChildDocNs must have at least getNChildDocs entries.
        for (int i = 0; i < mNChildDocs; i++) {
            mDocOccrRecord[4 + i] = inFirstChildDocNs[i] - mDocOccrRecord[4 + i];
        }
        appendRecord(mDocOccrRecord);

        // The absolute values are kept so the next call can take differences from them.
        mDocOccrRecord[0] = inParentDocN;
        mDocOccrRecord[1] = inSourceN;
        mDocOccrRecord[2] = inCharN;
        mDocOccrRecord[3] = inNChars;
        System.arraycopy(inFirstChildDocNs, 0, mDocOccrRecord, 4, mNChildDocs);
    }

    @Override
    public void close() throws IOException {
        mDocOccrRecord = null;
        super.close();
    }
}
