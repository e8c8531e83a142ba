/*
 * Reads one exact area's instance stream, from the plain directory or the "a" directory chosen by
 * inFromApply. Each record's doc number is delta decoded against the previous record. Its text
 * index is then mapped through the SortOrderInts table kept with the area's text table, so callers
 * get indexes in that table's numbering. Records must be read in order, since each depends on the
 * one before.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Divide.Structure.ExactInstStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

public class ExactInstStreamAccess extends DivideStreamAccess {
    //..............................................................................

    private           ExactArea           mExactArea           = null;
    private           int[]               mSortOrder           = null;
    private           int[]               mExactInstRecord     = null;

    //==============================================================================

    public ExactInstStreamAccess(String inDataDir, ExactArea inExactArea, boolean inFromApply) throws IOException {
        super(inDataDir, "ExactInstStream" + kSlash + inExactArea.getAreaId() + (inFromApply ? "a" : ""), "ExactInstStreamRecs.dat");
        mExactArea = inExactArea;
        // The sort order file lives in the matching AreaText directory, with the same "a" suffix
        // rule, and is loaded whole into an int array.
        String theFilename = inDataDir + kSlash + kDivideDirname + kSlash + "AreaText" + kSlash + inExactArea.getAreaId() +  (inFromApply ? "a" : "") + kSlash + "SortOrderInts.dat";
        mSortOrder = IntRAMStore.load(theFilename).getAllInts();
        mExactInstRecord = new int[ExactInstStreamStructure.kExactInstStreamIntRecordSize];
    }

    //==============================================================================

    public long getMemory() {
    	long theMemory = super.getMemory() + 24 + 
    					 Allocate.getArrayMemory(mSortOrder) +
    					 Allocate.getArrayMemory(mExactInstRecord);
        return(theMemory);
    }

    //==============================================================================

    public ExactArea getExactArea() {return(mExactArea);}

    //==============================================================================

    public boolean readExactInstStream(int[] ioInts) throws IOException {
        //. Answer; is the end entry true
        
        //.... Get the next record.
        boolean theIsDone = readRecord(ioInts);
        if (theIsDone) {
            //... Yea at end...
            return(true);
        }

        //... all the same
        ioInts[ExactInstStreamStructure.kDocNField] += mExactInstRecord[ExactInstStreamStructure.kDocNField];
        // The record is saved before the text index is remapped, so the saved copy keeps the index
        // as read. The remap then replaces index i with mSortOrder[i], and an index outside the
        // table throws.
        System.arraycopy(ioInts, 0, mExactInstRecord, 0, ExactInstStreamStructure.kExactInstStreamIntRecordSize);

        //... Revise tokdx
        ioInts[ExactInstStreamStructure.kTextDxField] = mSortOrder[ioInts[ExactInstStreamStructure.kTextDxField]];

        //... Answer...
        return(false);
    }

    //==============================================================================

    public void close() throws IOException {
        mExactInstRecord = null;
        super.close();
    }
    //..............................................................................
}
