/*
 * Writes one free area's instance stream as fixed-size int records through DivideStreamStorer,
 * under FreeInstStream/<areaId>. Between calls the reused record array holds the last absolute
 * values, so instances must be added in stream order.
 */
package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.ingest.Divide.Structure.FreeInstStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

public class FreeInstStreamStorer extends DivideStreamStorer
{

	private FreeArea		mFreeArea	= null;
private int[]           mFreeInstRecord = null;
		
public FreeInstStreamStorer(String inDataDir, FreeArea inFreeArea)
throws IOException
{
	super(inDataDir, "FreeInstStream" + kSlash + inFreeArea.getAreaId(), 
		"FreeInstStreamRecs.dat");
	mFreeArea = inFreeArea;
	mFreeInstRecord = new int[FreeInstStreamStructure.kFreeInstStreamIntRecordSize];
}

public long getMemory()
{
	long theMemory = super.getMemory() +
	                 16 +    // fields;
			 Allocate.getArrayMemory(mFreeInstRecord) 
			 ;
	return theMemory;
}

public FreeArea getFreeArea()
{
	return mFreeArea;
}

public void addFreeInstStream(int inTextDx, int inDocN) throws IOException
{
	// The document number is delta-coded against the previous call, starting from zero; e.g.
	// documents 2 then 7 write 2 then 5. The text index goes into the token index field unchanged.
	mFreeInstRecord[FreeInstStreamStructure.kDocNField] = inDocN - mFreeInstRecord[FreeInstStreamStructure.kDocNField];
	mFreeInstRecord[FreeInstStreamStructure.kTokenDxField] = inTextDx;
	appendRecord(mFreeInstRecord);
	mFreeInstRecord[FreeInstStreamStructure.kDocNField] = inDocN;
	mFreeInstRecord[FreeInstStreamStructure.kTokenDxField] = inTextDx;
}

public void close()
throws IOException
{
	mFreeInstRecord = null;
	super.close();
}


}
