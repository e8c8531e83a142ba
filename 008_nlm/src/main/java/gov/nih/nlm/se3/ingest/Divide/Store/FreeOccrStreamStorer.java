/*
 * Writes one free area's token occurrence stream through DivideStreamStorer. Each call appends a
 * fixed record of delta-coded positions, followed by a variable run of the context values around
 * the matched token. The record array keeps the previous call's absolute values, so occurrences
 * must be added in stream order. The context buffer is sized for the largest window and is
 * refilled on each call.
 */
package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.ingest.Divide.Structure.FreeOccrStreamStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

public class FreeOccrStreamStorer extends DivideStreamStorer
{

	private FreeArea		mFreeArea	= null;
private int[]           mFreeOccrRecord = null;
private int[]           mContextValues  = null;
		
public FreeOccrStreamStorer(String inDataDir, FreeArea inFreeArea) throws IOException
{
	super(inDataDir, "FreeOccrStream" + kSlash + inFreeArea.getAreaId(),
		"FreeOccrStreamRecs.dat");
	mFreeArea = inFreeArea;
	mFreeOccrRecord = new int[FreeOccrStreamStructure.kFreeOccrStreamIntRecordSize];
	mContextValues = new int[FreeOccrStreamStructure.kMaxNContextValues];
}

public long getMemory()
{
	long theMemory = super.getMemory() +
	                 24 +    // fields;
			 Allocate.getArrayMemory(mFreeOccrRecord) +
			 Allocate.getArrayMemory(mContextValues);
	return theMemory;
}

public FreeArea getFreeArea()
{
	return mFreeArea;
}

public void addFreeOccrStream(int inTokenDx, int inDocN, int inTextN, int inTokenN, 
                              int inCharN, int inPartN, int inPartNTokens, 
			      IntRAMStore inContextValues, int inContextIndex) throws IOException
{
	// The window takes up to kMaxContextRange values on each side of inContextIndex, clipped to
	// the store's bounds. If the range were 3, then index 1 in a store of 10 gives first 0, offset
	// 1, last 4, so 5 values.
	int theFirstIndex = Math.max(0, inContextIndex - FreeOccrStreamStructure.kMaxContextRange);
	int theContextOffset = inContextIndex - theFirstIndex;
	int theLastIndex = (int) Math.min(inContextValues.getSize()-1, inContextIndex + FreeOccrStreamStructure.kMaxContextRange);
	int theNContextValues = theLastIndex - theFirstIndex + 1;
	mFreeOccrRecord[FreeOccrStreamStructure.kTokenDxField] = inTokenDx;
	mFreeOccrRecord[FreeOccrStreamStructure.kDocNField] = inDocN - mFreeOccrRecord[FreeOccrStreamStructure.kDocNField];
	mFreeOccrRecord[FreeOccrStreamStructure.kTextNField] = inTextN - mFreeOccrRecord[FreeOccrStreamStructure.kTextNField];
	// One is subtracted from the token number before the delta, but the raw number is what is kept
	// afterwards. So each delta after the first is the change in token number less one; e.g.
	// tokens 5 then 6 write 4 then 0.
	mFreeOccrRecord[FreeOccrStreamStructure.kTokenNField] = inTokenN-1 - mFreeOccrRecord[FreeOccrStreamStructure.kTokenNField];
	mFreeOccrRecord[FreeOccrStreamStructure.kCharNField] = inCharN - mFreeOccrRecord[FreeOccrStreamStructure.kCharNField];
	mFreeOccrRecord[FreeOccrStreamStructure.kPartNField] = inPartN - mFreeOccrRecord[FreeOccrStreamStructure.kPartNField];
	mFreeOccrRecord[FreeOccrStreamStructure.kPartNTokensField] = inPartNTokens - mFreeOccrRecord[FreeOccrStreamStructure.kPartNTokensField];
	mFreeOccrRecord[FreeOccrStreamStructure.kContextOffsetField] = theContextOffset - mFreeOccrRecord[FreeOccrStreamStructure.kContextOffsetField];
	appendRecord(mFreeOccrRecord);
	mFreeOccrRecord[FreeOccrStreamStructure.kTokenDxField] = inTokenDx;
	mFreeOccrRecord[FreeOccrStreamStructure.kDocNField] = inDocN;
	mFreeOccrRecord[FreeOccrStreamStructure.kTextNField] = inTextN;
	mFreeOccrRecord[FreeOccrStreamStructure.kTokenNField] = inTokenN;
	mFreeOccrRecord[FreeOccrStreamStructure.kCharNField] = inCharN;
	mFreeOccrRecord[FreeOccrStreamStructure.kPartNField] = inPartN;
	mFreeOccrRecord[FreeOccrStreamStructure.kPartNTokensField] = inPartNTokens;
	mFreeOccrRecord[FreeOccrStreamStructure.kContextOffsetField] = theContextOffset;
	// The window is copied into the reused buffer, and the flag is set only on the value at the
	// matched token's offset.
	for (int i=0;i<theNContextValues;i++) {
		int theContextValue = inContextValues.getInt(theFirstIndex + i);
		if (i==theContextOffset) {
			theContextValue |= FreeOccrStreamStructure.kMatchTokenFlag;
		}
		mContextValues[i] = theContextValue;
	}
	// Only the filled part of the buffer is appended as this record's variable data.
	appendData(theNContextValues,mContextValues);
}

public void close()
throws IOException
{
	mFreeOccrRecord = null;
	mContextValues = null;
	super.close();
}


}
