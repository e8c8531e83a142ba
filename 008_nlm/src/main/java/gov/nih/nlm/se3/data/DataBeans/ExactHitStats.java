/*
 * Holds the hit and document counts for one key within an ExactArea, and estimates its own memory
 * footprint including the key bytes.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public
class ExactHitStats
	implements MemoryInterface
	{
	private ExactArea
	mExactArea = null;

	private int
	mKeyDx = -1;

	private byte[]
	mKey = null;

	private int
	mHitCount = -1, mDocCount = -1;

	public
	ExactHitStats(ExactArea inExactArea, int inKeyDx, byte[] inKey, int inHitCount, int inDocCount)
		{
		mExactArea = inExactArea; mKeyDx = inKeyDx; mKey = inKey;
		mHitCount = inHitCount; mDocCount = inDocCount;
		}

	public long
	getMemory()
		{
		// 8 bytes per reference (area and key) and 4 per int (key index and two counts); the key
		// array's size is added before the object overhead is applied.
		long theFieldMemory = 8 + 4 + 8 + 4 + 4;

		theFieldMemory += Allocate.getArrayMemory(mKey);

		return Allocate.getObjectMemory(theFieldMemory);
		}

	public ExactArea
	getExactArea()
		{ return mExactArea; }

	public int
	getKeyDx()
		{ return mKeyDx; }

	public byte[]
	getKey()
		{ return mKey; }

	public int
	getHitCount()
		{ return mHitCount; }

	public int
	getDocCount()
		{ return mDocCount; }
	}
