/*
 * Writes one exact area's occurrence stream as fixed-size int records through DivideStreamStorer,
 * under ExactOccrStream/<areaId> with an "a" suffix when built during apply. The text index is
 * stored as is, while the document, character, length and part numbers are stored as differences
 * from the previous record. Between calls the reused record array keeps the previous absolute
 * values, so occurrences must be added in stream order.
 */
package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Divide.Structure.ExactOccrStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

public class ExactOccrStreamStorer extends DivideStreamStorer
{

	private ExactArea		mExactArea	= null;
	private int[]          mExactOccrRecord = null;
		
public ExactOccrStreamStorer(String inDataDir, ExactArea inExactArea,
                             boolean inDuringApply) throws IOException
{
	super(inDataDir, "ExactOccrStream" + kSlash + inExactArea.getAreaId()+(inDuringApply ? "a":""),
	      "ExactOccrStreamRecs.dat");
	mExactArea = inExactArea;
	mExactOccrRecord = new int[ExactOccrStreamStructure.kExactOccrStreamIntRecordSize];
}

public long getMemory()
{
	long theMemory = super.getMemory() +
	                 16 +    // fields;
			 Allocate.getArrayMemory(mExactOccrRecord) 
			 ;
	return theMemory;
}

public ExactArea getExactArea()
{
	return mExactArea;
}

public void addExactOccrStream(int inTextDx, int inDocN, int inCharN,
	                       int inNChars, int inPartN)
	throws IOException
{
    mExactOccrRecord[ExactOccrStreamStructure.kTextDxField] = inTextDx;
    // Each delta subtracts the value kept from the last call, or zero on the first. For example,
    // character positions 10 and then 4 in a later document write 10 and then -6, so stored values
    // can be negative.
    mExactOccrRecord[ExactOccrStreamStructure.kDocNField] = inDocN - mExactOccrRecord[ExactOccrStreamStructure.kDocNField];
    mExactOccrRecord[ExactOccrStreamStructure.kCharNField] = inCharN - mExactOccrRecord[ExactOccrStreamStructure.kCharNField];
    mExactOccrRecord[ExactOccrStreamStructure.kNCharsField] = inNChars - mExactOccrRecord[ExactOccrStreamStructure.kNCharsField];
    mExactOccrRecord[ExactOccrStreamStructure.kPartNField] = inPartN - mExactOccrRecord[ExactOccrStreamStructure.kPartNField];
    appendRecord(mExactOccrRecord);
    // Absolute values are written back after the append so the next call's deltas are taken from
    // them.
    mExactOccrRecord[ExactOccrStreamStructure.kTextDxField] = inTextDx;
    mExactOccrRecord[ExactOccrStreamStructure.kDocNField] = inDocN;
    mExactOccrRecord[ExactOccrStreamStructure.kCharNField] = inCharN;
    mExactOccrRecord[ExactOccrStreamStructure.kNCharsField] = inNChars;
    mExactOccrRecord[ExactOccrStreamStructure.kPartNField] = inPartN;
}

public void close()
throws IOException
{
	mExactOccrRecord = null;
	super.close();
}


}
