/*
 * Reads one free area's instance stream record by record. It adds each record's doc number to the
 * previous one to undo delta coding, then maps its token index through the SortOrderInts table of
 * the area's token table. The previous record starts as zeros and is replaced on each call, so
 * records must be read in order from the start.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.ingest.Divide.Structure.FreeInstStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

public class FreeInstStreamAccess extends DivideStreamAccess {
    //..............................................................................

    private           FreeArea           mFreeArea         = null;
    private           int[]              mSortOrder        = null;
    private           int[]              mFreeInstRecord   = null;

    //==============================================================================

    public FreeInstStreamAccess(String inDataDir, FreeArea inFreeArea) throws IOException {
        super(inDataDir, "FreeInstStream" + kSlash + inFreeArea.getAreaId(), "FreeInstStreamRecs.dat");
        mFreeArea = inFreeArea;
        // The sort order comes from Divide/AreaToken/<areaId>, the directory AreaTokenAccess
        // reads, and is held whole as an int array.
        String theFilename = inDataDir + kSlash + kDivideDirname + kSlash + "AreaToken" + kSlash + inFreeArea.getAreaId() + kSlash + "SortOrderInts.dat";
        mSortOrder = IntRAMStore.load(theFilename).getAllInts();
        mFreeInstRecord = new int[FreeInstStreamStructure.kFreeInstStreamIntRecordSize];
    }

    //==============================================================================

    public long getMemory() {
    	long theMemory = super.getMemory() + 24 + 
    					 Allocate.getArrayMemory(mSortOrder) +
    					 Allocate.getArrayMemory(mFreeInstRecord);
        return(theMemory);
    }

    //==============================================================================

    public FreeArea getFreeArea() {return(mFreeArea);}

    //==============================================================================

    public boolean readFreeInstStream(int[] ioInts) throws IOException {
        //. Answer; is the end entry true
        
        //.... Get the next record.
        boolean theIsDone = readRecord(ioInts);
        if (theIsDone) {
            //... Yea at end...
            return(true);
        }

        //... all the same
        ioInts[FreeInstStreamStructure.kDocNField] += mFreeInstRecord[FreeInstStreamStructure.kDocNField];
        // Saved before the token index remap, so the copy keeps the index as read. The remap then
        // turns index i into mSortOrder[i].
        System.arraycopy(ioInts, 0, mFreeInstRecord, 0, FreeInstStreamStructure.kFreeInstStreamIntRecordSize);

        //... Revised tokdx
        ioInts[FreeInstStreamStructure.kTokenDxField] = mSortOrder[ioInts[FreeInstStreamStructure.kTokenDxField]];

        //... Answer...
        return(false);
    }

    //==============================================================================

    public void close() throws IOException {
        mFreeInstRecord = null;
        super.close();
    }
    //..............................................................................
}
