/*
 * Reads one exact area's occurrence stream, from the plain directory or the "a" directory picked
 * by inFromApply. In each record, the doc, char, char count and part fields are delta decoded
 * against the previous record. The text index is mapped through the area's SortOrderInts table
 * into that table's numbering. The previous record starts as zeros, so reading must begin at the
 * start of the file and go in order.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Divide.Structure.ExactOccrStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

public class ExactOccrStreamAccess extends DivideStreamAccess {
    //..............................................................................

    private           ExactArea           mExactArea           = null;
    private           int[]               mSortOrder           = null;
    private           int[]               mExactOccrRecord     = null;

    //==============================================================================

    public ExactOccrStreamAccess(String inDataDir, ExactArea inExactArea, boolean inFromApply) throws IOException {
        super(inDataDir, "ExactOccrStream" + kSlash + inExactArea.getAreaId() + (inFromApply ? "a" : ""), "ExactOccrStreamRecs.dat");
        mExactArea = inExactArea;
        // Same sort order file the instance reader uses: AreaText/<areaId>, with the "a" suffix
        // when reading from apply.
        String theFilename = inDataDir + kSlash + kDivideDirname + kSlash + "AreaText" + kSlash + inExactArea.getAreaId() +  (inFromApply ? "a" : "") + kSlash + "SortOrderInts.dat";
        mSortOrder = IntRAMStore.load(theFilename).getAllInts();
        mExactOccrRecord = new int[ExactOccrStreamStructure.kExactOccrStreamIntRecordSize];
    }

    //==============================================================================

    public long getMemory() {
    	long theMemory = super.getMemory() + 24 + 
    					 Allocate.getArrayMemory(mSortOrder) + 
    					 Allocate.getArrayMemory(mExactOccrRecord);
        return(theMemory);
    }

    //==============================================================================

    public ExactArea getExactArea() {return(mExactArea);}

    //==============================================================================

    public boolean readExactOccrStream(int[] ioInts) throws IOException {
        //. Answer; is the end entry true
        
        //.... Get the next record.
        boolean theIsDone = readRecord(ioInts);
        if (theIsDone) {
            //... Yea at end...
            return(true);
        }

        //... all the same
        ioInts[ExactOccrStreamStructure.kDocNField] += mExactOccrRecord[ExactOccrStreamStructure.kDocNField];
        ioInts[ExactOccrStreamStructure.kCharNField] += mExactOccrRecord[ExactOccrStreamStructure.kCharNField];
        ioInts[ExactOccrStreamStructure.kNCharsField] += mExactOccrRecord[ExactOccrStreamStructure.kNCharsField];
        ioInts[ExactOccrStreamStructure.kPartNField] += mExactOccrRecord[ExactOccrStreamStructure.kPartNField];
        // The copy is made before the text index is remapped, so it holds the index as read. The
        // remap then swaps index i for mSortOrder[i].
        System.arraycopy(ioInts, 0, mExactOccrRecord, 0, ExactOccrStreamStructure.kExactOccrStreamIntRecordSize);

        //... Revise tokdx
        ioInts[ExactOccrStreamStructure.kTextDxField] = mSortOrder[ioInts[ExactOccrStreamStructure.kTextDxField]];

        //... Answer...
        return(false);
    }

    //==============================================================================

    public void close() throws IOException {
        mExactOccrRecord = null;
        super.close();
    }
    //..............................................................................
}
