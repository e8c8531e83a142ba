/*
 * Reads a document's occurrence stream record by record and undoes its delta coding: each position
 * field is stored as a difference from the previous record and is added back here. The last
 * decoded record is kept in mDocOccrRecord, which starts as zeros, so the first record reads as
 * absolute values. Records must therefore be read in order from the start of the file.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.ingest.Divide.Structure.DocOccrStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

public class DocOccrStreamAccess extends DivideStreamAccess {
    //..............................................................................

    private           Doc           mDoc              = null;
    private           int           mNChildDocs       = -1;
    private           int[]         mDocOccrRecord    = null;

    //==============================================================================

    public DocOccrStreamAccess(String inDataDir, Doc inDoc) throws IOException {
        super(inDataDir, "DocOccrStream" + kSlash + inDoc.getDocId(), "DocOccrStreamRecs.dat");
        mDoc = inDoc;
        mNChildDocs = mDoc.getNChildDocs();
        // The record holds the fixed fields plus one slot per child doc of this Doc.
        mDocOccrRecord = new int[DocOccrStreamStructure.kDocOccrStreamMinIntRecordSize+mNChildDocs];
    }

    //==============================================================================

    public long getMemory() {
    	long theMemory = super.getMemory() + 16 +
    					 4 + 
    					 Allocate.getArrayMemory(mDocOccrRecord);
        return(theMemory);
    }

    //==============================================================================

    public Doc getDoc() {return(mDoc);}

    //==============================================================================

    public boolean getDocOccrStream(int[] ioInts) throws IOException {
        //. Answer; is the end entry true
        
        //.... Get the next record.
        boolean theIsDone = readRecord(ioInts);
        if (theIsDone) {
            //... Yea at end...
            return(true);
        }

        //... all the same
        ioInts[DocOccrStreamStructure.kParentDocNField] += mDocOccrRecord[DocOccrStreamStructure.kParentDocNField];
        ioInts[DocOccrStreamStructure.kSourceNField] += mDocOccrRecord[DocOccrStreamStructure.kSourceNField];
        ioInts[DocOccrStreamStructure.kCharNField] += mDocOccrRecord[DocOccrStreamStructure.kCharNField];
        ioInts[DocOccrStreamStructure.kNCharsField] += mDocOccrRecord[DocOccrStreamStructure.kNCharsField];

        for (int i = 0; i < mNChildDocs; i++) {
            ioInts[DocOccrStreamStructure.kFirstChildDocNField+i] += mDocOccrRecord[DocOccrStreamStructure.kFirstChildDocNField+i];
        }

        // The decoded record becomes the base for the next call. Pass an ioInts of exactly this
        // length: the copy takes mDocOccrRecord.length ints, and readRecord takes its mask width
        // from ioInts.length.
        System.arraycopy(ioInts, 0, mDocOccrRecord, 0, mDocOccrRecord.length);

        //... Answer...
        return(false);
    }

    //==============================================================================

    public void close() throws IOException {
        mDocOccrRecord = null;
        super.close();
    }
    //..............................................................................
}
