/*
 * Holds, for one document of an ExactArea, the lowest and highest text ranks and the number of
 * texts, and turns each rank back into its text through ExactOccrStore on request.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public
class ExactInstStats
	implements MemoryInterface
	{
	private ExactArea
	mExactArea = null;

	private int
	mDocN = -1, mMinRank = -1, mMaxRank = -1, mNTextsInDoc = -1;

	public
	ExactInstStats(ExactArea inExactArea, int inDocN, int inMinRank, int inMaxRank, int inNTextsInDoc)
		{
		mExactArea = inExactArea;
		mDocN = inDocN;
		mMinRank = inMinRank; mMaxRank = inMaxRank; mNTextsInDoc = inNTextsInDoc;
		}

	public long
	getMemory()
		{ long theFieldMemory = 8 + 4 + 4 + 4 + 4; return Allocate.getObjectMemory(theFieldMemory); }

	public ExactArea
	getExactArea()
		{ return mExactArea; }

	public int
	getDocN()
		{ return mDocN; }

	public int
	getMinRank()
		{ return mMinRank; }

	public int
	getMaxRank()
		{ return mMaxRank; }

	public int
	getNTextsInDoc()
		{ return mNTextsInDoc; }

	/**
	 * The text is looked up again on every call rather than cached.
	 */
	public String
	getMinText()
		{ return ExactOccrStore.getTextForAreaAndRank(mExactArea, mMinRank); }

	public String
	getMaxText()
		{ return ExactOccrStore.getTextForAreaAndRank(mExactArea, mMaxRank); }
	}
