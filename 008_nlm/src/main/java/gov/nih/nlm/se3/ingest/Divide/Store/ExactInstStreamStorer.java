/*
 * Writes one exact area's instance stream as fixed-size int records through DivideStreamStorer,
 * under ExactInstStream/<areaId> with an "a" suffix when built during apply. The record array is
 * reused: between calls it holds the last absolute values, so instances must be added in stream
 * order.
 */
package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Divide.Structure.ExactInstStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

public class ExactInstStreamStorer extends DivideStreamStorer
{

	private ExactArea		mExactArea	= null;
private int[]           mExactInstRecord = null;
		
public ExactInstStreamStorer(String inDataDir, ExactArea inExactArea, boolean inDuringApply)
throws IOException
{
	super(inDataDir, "ExactInstStream" + kSlash + inExactArea.getAreaId()+(inDuringApply ? "a":""), 
	      "ExactInstStreamRecs.dat");
	mExactArea = inExactArea;
	mExactInstRecord = new int[ExactInstStreamStructure.kExactInstStreamIntRecordSize];
}

public long getMemory()
{
	long theMemory = super.getMemory() +
	                 16 +    // fields;
			 Allocate.getArrayMemory(mExactInstRecord) 
			 ;
	return theMemory;
}

public ExactArea getExactArea()
{
	return mExactArea;
}

public void addExactInstStream(int inTextDx, int inDocN) throws IOException
{
	// The document number is stored as the gap from the previous call, and from zero on the first
	// call because the new array is zero-filled; e.g. documents 5 then 8 write 5 then 3.
	mExactInstRecord[ExactInstStreamStructure.kDocNField] = inDocN - mExactInstRecord[ExactInstStreamStructure.kDocNField];
	mExactInstRecord[ExactInstStreamStructure.kTextDxField] = inTextDx;
	appendRecord(mExactInstRecord);
	mExactInstRecord[ExactInstStreamStructure.kDocNField] = inDocN;
	mExactInstRecord[ExactInstStreamStructure.kTextDxField] = inTextDx;
}

public void close()
throws IOException
{
	mExactInstRecord = null;
	super.close();
}


}
