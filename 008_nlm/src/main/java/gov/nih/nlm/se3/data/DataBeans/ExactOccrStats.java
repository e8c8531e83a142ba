/*
 * Holds one text of an ExactArea with its index, rank, hit count and document count, and estimates
 * its memory including the string.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public
class ExactOccrStats
	implements MemoryInterface
	{
	private ExactArea
	mExactArea = null;

	private int
	mTextDx = -1;

	private String
	mText = null;

	private int
	mRank = -1;

	private int
	mHitCount = -1, mDocCount = -1;

	public
	ExactOccrStats(ExactArea inExactArea, int inTextDx, String inText, int inRank,
			int inHitCount, int inDocCount)
		{
		mExactArea = inExactArea;
		mTextDx = inTextDx; mText = inText; mRank = inRank;
		mHitCount = inHitCount; mDocCount = inDocCount;
		}

	public long
	getMemory()
		{ long theFieldMemory = 8 + 4 + 8 + 4 + 4 + 4 + Allocate.getStringMemory(mText);
		return Allocate.getObjectMemory(theFieldMemory); }

	public ExactArea
	getExactArea()
		{ return mExactArea; }

	public int
	getTextDx()
		{ return mTextDx; }

	public String
	getText()
		{ return mText; }

	public int
	getRank()
		{ return mRank; }

	public int
	getHitCount()
		{ return mHitCount; }

	public int
	getDocCount()
		{ return mDocCount; }
	}
