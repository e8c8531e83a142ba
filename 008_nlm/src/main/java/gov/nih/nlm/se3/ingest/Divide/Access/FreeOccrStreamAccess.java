/*
 * Reads one free area's occurrence stream, where each record is followed by a list of context
 * ints. Record fields are delta decoded against the previous record, and the token index is mapped
 * through the area's token sort order. The context list is then read with readData, and each
 * context's token part is mapped through the same table. The previous record starts as zeros, so
 * records must be read in order from the start.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.ingest.Divide.Structure.FreeOccrStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

public class FreeOccrStreamAccess extends DivideStreamAccess {
    //..............................................................................

    private           FreeArea           mFreeArea         = null;
    private           int[]              mSortOrder        = null;
    private           int[]              mFreeOccrRecord   = null;
    private           int[]              mContextValues    = null;

    //==============================================================================

    public FreeOccrStreamAccess(String inDataDir, FreeArea inFreeArea) throws IOException {
        super(inDataDir, "FreeOccrStream" + kSlash + inFreeArea.getAreaId(), "FreeOccrStreamRecs.dat");
        mFreeArea = inFreeArea;
        String theFilename = inDataDir + kSlash + kDivideDirname + kSlash + "AreaToken" + kSlash + inFreeArea.getAreaId() + kSlash + "SortOrderInts.dat";
        mSortOrder = IntRAMStore.load(theFilename).getAllInts();
        mFreeOccrRecord = new int[FreeOccrStreamStructure.kFreeOccrStreamIntRecordSize];
        mContextValues = new int[FreeOccrStreamStructure.kMaxNContextValues];
    }


    //==============================================================================

    public long getMemory() {
    	long theMemory = super.getMemory() + 32 + 
    					 Allocate.getArrayMemory(mSortOrder) +
    					 Allocate.getArrayMemory(mFreeOccrRecord) + 
    					 Allocate.getArrayMemory(mContextValues);
        return(theMemory);
    }

    //==============================================================================

    public FreeArea getFreeArea() {return(mFreeArea);}

    //==============================================================================

    public int readFreeOccrStream(int[] ioInts, int[] ioContexts) throws IOException {
        //. Answer: number of contexts read, -1 at end-of-file
        
        //.... Get the next record.
        boolean theIsDone = readRecord(ioInts);
        if (theIsDone) {
            //... Yea at end...
            return(-1);
        }

        //... all the same
        ioInts[FreeOccrStreamStructure.kDocNField] += mFreeOccrRecord[FreeOccrStreamStructure.kDocNField];
        ioInts[FreeOccrStreamStructure.kTextNField] += mFreeOccrRecord[FreeOccrStreamStructure.kTextNField];
        // The token number is stored as the gap minus one. A previous 7 and a read 2 give 7 + 2 +
        // 1 = 10, and on the first record a stored 4 gives 0 + 4 + 1 = 5.
        ioInts[FreeOccrStreamStructure.kTokenNField] += (mFreeOccrRecord[FreeOccrStreamStructure.kTokenNField] + 1);
        ioInts[FreeOccrStreamStructure.kCharNField] += mFreeOccrRecord[FreeOccrStreamStructure.kCharNField];
        ioInts[FreeOccrStreamStructure.kPartNField] += mFreeOccrRecord[FreeOccrStreamStructure.kPartNField];
        ioInts[FreeOccrStreamStructure.kPartNTokensField] += mFreeOccrRecord[FreeOccrStreamStructure.kPartNTokensField];
        ioInts[FreeOccrStreamStructure.kContextOffsetField] += mFreeOccrRecord[FreeOccrStreamStructure.kContextOffsetField];
        // Saved before the token index remap, so the copy keeps the index as read.
        System.arraycopy(ioInts, 0, mFreeOccrRecord, 0, FreeOccrStreamStructure.kFreeOccrStreamIntRecordSize);

        //... Revised tokdx
        ioInts[FreeOccrStreamStructure.kTokenDxField] = mSortOrder[ioInts[FreeOccrStreamStructure.kTokenDxField]];

        //... Read the contexts
        int theNInts = readData(ioContexts);
        // Every record must be followed by its context list. A missing list means the file ended
        // after a record, so it is raised as an error rather than returned as end of file.
        if (theNInts < 0) {
            throw new RuntimeException("Corrupted FreeOccrStream");
        }

         for (int i = 0; i < theNInts; i++) {
            int theInt = ioContexts[i];
            // Each context packs a token index above its low four bits, and only the index is
            // remapped. For 0x53 the low bits 3 are kept and the index is 5; if mSortOrder[5] is
            // 9, the result is 0x93.
            ioContexts[i] = (theInt & 0x000F) | (mSortOrder[theInt >>> 4] << 4);
         }

        //... Answer...
        return(theNInts);
    }

    //==============================================================================

    public void close() throws IOException {
        mFreeOccrRecord = null;
        super.close();
    }
    //..............................................................................
}
