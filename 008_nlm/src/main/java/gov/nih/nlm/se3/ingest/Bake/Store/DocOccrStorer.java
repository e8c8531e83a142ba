package gov.nih.nlm.se3.ingest.Bake.Store;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.Docs.Structure.DocOccrStructure;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

import java.io.IOException;

/**
 * Document occurrence storer
 */
public class DocOccrStorer extends BakeStorer {
    private Doc mDoc = null;
    private IntRAMStore mParentDocNInts = null;
    private IntRecordRAMStore mSourceRecs = null;
    private int[] mDocOccrBuffer = null;
    private IntRAMStore[] mFirstChildDocNInts = null;

    // CONSTRUCTOR
    public DocOccrStorer(String inDataDir, Doc inDoc)
            throws IOException {
        // Each document type gets its own directory named by its doc id.
        super(inDataDir + kSlash + "DocOccr" + kSlash + inDoc.getDocId());
        mDoc = inDoc;
        mParentDocNInts = new IntRAMStore(1024L);
        mSourceRecs = new IntRecordRAMStore(DocOccrStructure.kDocOccrIntRecordSize, 1024L);
        mDocOccrBuffer = new int[DocOccrStructure.kDocOccrIntRecordSize];
        // One store per child document type, in the same order as the Doc's child docs; close
        // relies on that order for the file names.
        mFirstChildDocNInts = new IntRAMStore[mDoc.getNChildDocs()];
        for (int i = 0; i < mFirstChildDocNInts.length; i++) {
            mFirstChildDocNInts[i] = new IntRAMStore(1024L);
        }
    }

    /**
     * Get the Doc
     */
    public Doc getDoc() {
        return mDoc;
    }

    /**
     * Add the next document occurrence to the store
     *
     * @param inParentDocN
     * @param inSourceN
     * @param inCharN
     * @param inNChars
     * @param inFirstChildDocNs
     * @throws IOException
     */
    public void addDocOccr(
            int inParentDocN,
            int inSourceN,
            int inCharN,
            int inNChars,
            int[] inFirstChildDocNs)
            throws IOException {
        // Add the document characteristics
        mParentDocNInts.appendInt(inParentDocN);
        // Add the source document location
        mDocOccrBuffer[DocOccrStructure.kSourceNField] = inSourceN;
        // Each source record is three ints (source number, char position, length); the shared
        // buffer is reused on every call, so its contents are not kept between calls.
        mDocOccrBuffer[DocOccrStructure.kCharNField] = inCharN;
        mDocOccrBuffer[DocOccrStructure.kNCharsField] = inNChars;
        mSourceRecs.appendInts(mDocOccrBuffer);
        // Add the first child occurrence document locations
        for (int i = 0; i < inFirstChildDocNs.length; i++) {
            // inFirstChildDocNs must not be longer than the number of child docs, or this throws;
            // a shorter array leaves later child stores without an entry for this occurrence.
            mFirstChildDocNInts[i].appendInt(inFirstChildDocNs[i]);
        }
    }

    /**
     * Finish the last occurrence of child documents
     *
     * @param inLastChildDocNs
     * @throws IOException
     */
    public void finishChildDocNs(int[] inLastChildDocNs) throws IOException {
        // Add the last child occurrence document locations
        for (int i = 0; i < inLastChildDocNs.length; i++) {
            // Appends one closing entry per child store after the last occurrence, so each child
            // store holds one more value than the number of occurrences.
            mFirstChildDocNInts[i].appendInt(inLastChildDocNs[i]);
        }
    }

    /**
     * Close and store the document occurrence data
     *
     * @throws IOException
     */
    public void close() throws IOException {
        // Store this document occurrence group
        mParentDocNInts.store(getStoreDir() + kSlash + "ParentDocNInts.dat");
        // Everything is written to disk before any store is closed.
        mSourceRecs.store(getStoreDir() + kSlash + "SourceRecs.dat");
        for (int i = 0; i < mFirstChildDocNInts.length; i++) {
            // Child files are named by child doc id, with index i matching the constructor's
            // order.
            mFirstChildDocNInts[i].store(getStoreDir() + kSlash + "FirstChildDocNInts" + mDoc.getChildDoc(i).getDocId() + ".dat");
        }
        // Close this document occurrence group
        mParentDocNInts.close();
        mSourceRecs.close();
        mDocOccrBuffer = null;
        for (int i = 0; i < mFirstChildDocNInts.length; i++) {
            mFirstChildDocNInts[i].close();
        }
        mFirstChildDocNInts = null;
    }
}
