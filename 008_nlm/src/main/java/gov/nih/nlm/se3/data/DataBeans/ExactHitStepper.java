/*
 * Walks a compressed exact-hit chain record by record through its own Decompressor and exposes the
 * current record's fields. Callers move with step, step with a skip count, or skipTo, then read;
 * step returns true once the chain is exhausted, as ExactHitChain.sanityCheck relies on. When a
 * hit type override is set, it replaces the stored hit type in getHitType, both getExactHitData
 * forms and the fixed-field views.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.data.Compress.Decompressor;
import gov.nih.nlm.se3.data.HitStores.Structure.ExactHitStructure;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public
class ExactHitStepper
	extends ReportUtils
	{
	/**
	 * Same sentinel value as ExactHitChain's; any other value is written over the hit type field
	 * on read.
	 */
	public static final int kNoHitTypeOverride = -1;

	private ExactArea
	mExactArea = null;

	private int
	mHitCount = -1, mDocCount = -1, mHitTypeOverride = kNoHitTypeOverride;

	private Decompressor
	mDecompressor = null;

	/**
	 * Each stepper opens a new Decompressor, so several steppers over the same stores keep
	 * independent positions. The counts are carried for callers and do not limit stepping.
	 */
	public
	ExactHitStepper(ExactArea inExactArea, int inHitCount, int inDocCount, int inHitTypeOverride,
		ByteRAMStore inChainRecords, ByteRAMStore inChainOffsets)
		{
		mExactArea = inExactArea;
		mHitCount = inHitCount; mDocCount = inDocCount;
		mHitTypeOverride = inHitTypeOverride;

		mDecompressor = new Decompressor(inChainRecords, inChainOffsets);
		}

	public Doc
	getDoc()
		{ return mExactArea.getDoc(); }

	public ExactArea
	getExactArea()
		{ return mExactArea; }

	public int
	getHitCount()
		{ return mHitCount; }

	public int
	getDocCount()
		{ return mDocCount; }

	public boolean
	getHasAllDocOccrs()
		{ return (mDocCount == getDoc().getNDocOccrs()); }

	/**
	 * Fills a caller-supplied array so repeated reads need no allocation; the override is written
	 * after decompression so it always wins.
	 */
	public void
	getExactHitData(int[] ioExactHitData)
		{
		mDecompressor.getFields(ioExactHitData);
		if (mHitTypeOverride != kNoHitTypeOverride) ioExactHitData[ExactHitStructure.kHitTypeField] = mHitTypeOverride;
		}

	public int[]
	getExactHitData()
		{ int[] theExactHitData = mDecompressor.getFields();
		if (mHitTypeOverride != kNoHitTypeOverride) theExactHitData[ExactHitStructure.kHitTypeField] = mHitTypeOverride;
		return theExactHitData; }

	public int
	getDocN()
		{ return mDecompressor.getField(ExactHitStructure.kDocNField); }

	public int
	getCharN()
		{ return mDecompressor.getField(ExactHitStructure.kCharNField); }

	public int
	getNChars()
		{ return mDecompressor.getField(ExactHitStructure.kNCharsField); }

	public int
	getPartN()
		{ return mDecompressor.getField(ExactHitStructure.kPartNField); }

	public Part
	getPart()
		{ return mExactArea.getPart(getPartN()); }

	public int
	getTextDx()
		{ return mDecompressor.getField(ExactHitStructure.kTextDxField); }

	/**
	 * With an override set, the stored field is not read at all.
	 */
	public int
	getHitType()
		{
		if (mHitTypeOverride != kNoHitTypeOverride) return mHitTypeOverride;
		return mDecompressor.getField(ExactHitStructure.kHitTypeField);
		}

	public String
	getText()
		{ return ExactHit.getText(mExactArea, getTextDx()); }

	/**
	 * Built from the raw decompressed fields, so the hit type is the stored one even when an
	 * override is set.
	 */
	public ExactHit
	getExactHit()
		{ return new ExactHit(mExactArea, mDecompressor.getFields()); }

	/**
	 * An override gives every record the same hit type, so that field is reported as fixed, with
	 * the override as its value below.
	 */
	public boolean[]
	getFixedFields()
		{ boolean[] theFixedFields = mDecompressor.getFixedFields();
		if (mHitTypeOverride != kNoHitTypeOverride) theFixedFields[ExactHitStructure.kHitTypeField] = true;
		return theFixedFields; }

	public int[]
	getFixedFieldValues()
		{ int[] theFixedFieldValues = mDecompressor.getFixedFieldValues();
		if (mHitTypeOverride != kNoHitTypeOverride) theFixedFieldValues[ExactHitStructure.kHitTypeField] = mHitTypeOverride;
		return theFixedFieldValues; }

	public boolean
	step()
		{ return mDecompressor.step(); }

	public boolean
	step(long inNSkipped)
		{ return mDecompressor.step(inNSkipped); }

	public boolean
	skipTo(int inDocN)
		{ return mDecompressor.skipTo(inDocN); }

	/**
	 * Checks the current record's fields against bounds. DocN, PartN and TextDx must fall below
	 * the area's document, part and unique-text counts. CharN must be below 1000000000, and NChars
	 * and HitType below 1000. HitType is checked after any override. Each failure message carries
	 * a debug dump of the hit, and all except the CharN failure also include the decompressor
	 * state.
	 */
	public void
	sanityCheck()
		{
		int theDocN = getDocN();
		if ((theDocN < 0) || (theDocN >= mExactArea.getDoc().getNDocOccrs()))
			throw new RuntimeException("Corrupt exact hit:  DocN=" + theDocN + kEOL +
				DebugObject.getDebugString(0, 6, getExactHit()) + kEOL +
				mDecompressor.dump());

		int theCharN = getCharN();
		if ((theCharN < 0) || (theCharN >= 1000000000))
			throw new RuntimeException("Corrupt exact hit:  CharN=" + theCharN + kEOL +
				DebugObject.getDebugString(0, 6, getExactHit()));

		int theNChars = getNChars();
		if ((theNChars < 0) || (theNChars >= 1000))
			throw new RuntimeException("Corrupt exact hit:  NChars=" + theNChars + kEOL +
				DebugObject.getDebugString(0, 6, getExactHit()) + kEOL +
				mDecompressor.dump());

		int thePartN = getPartN();
		if ((thePartN < 0) || (thePartN >= mExactArea.getNParts()))
			throw new RuntimeException("Corrupt exact hit:  PartN=" + thePartN + kEOL +
				DebugObject.getDebugString(0, 6, getExactHit()) + kEOL +
				mDecompressor.dump());

		int theHitType = getHitType();
		if ((theHitType < 0) || (theHitType >= 1000))
			throw new RuntimeException("Corrupt exact hit:  HitType=" + theHitType + kEOL +
				DebugObject.getDebugString(0, 6, getExactHit()) + kEOL +
				mDecompressor.dump());

		int theTextDx = getTextDx();
		if ((theTextDx < 0) || (theTextDx >= mExactArea.getNUniqueTexts()))
			throw new RuntimeException("Corrupt exact hit:  TextDx(=" + theTextDx + kEOL +
				DebugObject.getDebugString(0, 6, getExactHit()) + kEOL +
				mDecompressor.dump());
		}
	}
