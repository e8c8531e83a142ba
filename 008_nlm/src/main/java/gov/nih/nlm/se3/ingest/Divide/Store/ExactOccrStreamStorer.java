package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

public class ExactOccrStreamStorer extends DivideStreamStorer
{

	private ExactArea		mExactArea	= null;
	private int[]          mExactOccrRecord = null;
		
public ExactOccrStreamStorer(String inDataDir, ExactArea inExactArea,
                             boolean inDuringApply) throws IOException
{
	// A true inDuringApply gives a separate "a"-suffixed directory for apply-time records.
	super(inDataDir, "ExactOccrStream" + kSlash + inExactArea.getAreaId()+(inDuringApply ? "a":""),
	      "ExactOccrStreamRecs.dat");
	mExactArea = inExactArea;
	mExactOccrRecord = new int[5];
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

/**
 * Every field except inTextDx is written as a difference from the previous call's value. The first
 * call subtracts from zeros, so raw values are written.
 */
public void addExactOccrStream(int inTextDx, int inDocN, int inCharN,
	                       int inNChars, int inPartN)
	throws IOException
{
    // The text index is stored whole, not as a difference.
    mExactOccrRecord[0] = inTextDx;
    mExactOccrRecord[1] = inDocN - mExactOccrRecord[1];
    mExactOccrRecord[2] = inCharN - mExactOccrRecord[2];
    mExactOccrRecord[3] = inNChars - mExactOccrRecord[3];
    mExactOccrRecord[4] = inPartN - mExactOccrRecord[4];
    appendRecord(mExactOccrRecord);
    // Keeps the raw values so the next call can take differences. Clearing this array between
    // calls would corrupt every later record.
    mExactOccrRecord[0] = inTextDx;
    mExactOccrRecord[1] = inDocN;
    mExactOccrRecord[2] = inCharN;
    mExactOccrRecord[3] = inNChars;
    mExactOccrRecord[4] = inPartN;
}

public void close()
throws IOException
{
	mExactOccrRecord = null;
	super.close();
}


}
