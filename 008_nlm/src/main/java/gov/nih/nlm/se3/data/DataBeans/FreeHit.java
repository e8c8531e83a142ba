/*
 * Copies one free-text hit out of a FreeHitStructure record into fields, together with its window
 * of packed context values, and rebuilds display strings from them. Each context value packs a
 * token index above bit 4, a match flag in bit 3, a case code in bits 1 and 2, and a
 * trailing-space flag in bit 0. Token text comes from FreeOccrStore. The matched tokens start at
 * ContextOffset in the window and span NTokens values, so the left, match and right strings split
 * the window at those points.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.Docs.DocOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.HitStores.Structure.FreeHitStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public
class FreeHit
	implements MemoryInterface
	{
	private FreeArea
	mFreeArea = null;

	private int mDocN	=				-1,
		mTextN			=			-1,
		mTokenN			=			-1,
		mCharN			=			-1,
		mPartN			=			-1,
		mNTokens		=			-1,
		mNChars			=			-1,
		mPartNTokens	=			-1,
		mHitType		=			-1,
		mFragmentType	=			-1,
		mSpread			=			-1,
		mSpreadOffset	=			-1,
		mContextOffset	=			-1;

	private int
	mNContextValues = -1;

	private int[]
	mContextValues = null;

	/**
	 * Only the first inNContextValues entries are copied, so the caller's buffer may be longer and
	 * can be reused; a shorter buffer makes arraycopy throw.
	 */
	public
	FreeHit(FreeArea inFreeArea, int[] inFreeHitData, int[] inContextValues,
		int inNContextValues)
		{
		mFreeArea = inFreeArea;

		mDocN				=		inFreeHitData[FreeHitStructure.kDocNField];
		mTextN				=		inFreeHitData[FreeHitStructure.kTextNField];
		mTokenN				=		inFreeHitData[FreeHitStructure.kTokenNField];
		mCharN				=		inFreeHitData[FreeHitStructure.kCharNField];
		mPartN				=		inFreeHitData[FreeHitStructure.kPartNField];
		mNTokens			=		inFreeHitData[FreeHitStructure.kNTokensField];
		mNChars				=		inFreeHitData[FreeHitStructure.kNCharsField];
		mPartNTokens		=		inFreeHitData[FreeHitStructure.kPartNTokensField];
		mHitType			=		inFreeHitData[FreeHitStructure.kHitTypeField];
		mFragmentType		=		inFreeHitData[FreeHitStructure.kFragmentTypeField];
		mSpread				=		inFreeHitData[FreeHitStructure.kSpreadField];
		mSpreadOffset		=		inFreeHitData[FreeHitStructure.kSpreadOffsetField];
		mContextOffset		=		inFreeHitData[FreeHitStructure.kContextOffsetField];

		mNContextValues = inNContextValues;
		mContextValues = new int[mNContextValues];
		System.arraycopy(inContextValues, 0, mContextValues, 0, mNContextValues);
		}

	public long
	getMemory()
		{
		long theFieldMemory =
			8 +			// mFreeArea
			4 * 13 +	// mDocN to mSpreadOffset, mContextOffset
			4 +			// mNContextValues
			8;			// mContextValues
		return Allocate.getObjectMemory(theFieldMemory) +
			Allocate.getArrayMemory(mContextValues);
		}

	public FreeArea
	getFreeArea()
		{ return mFreeArea; }

	public int
	getDocN()
		{ return mDocN; }

	public int
	getTextN()
		{ return mTextN; }

	public int
	getTokenN()
		{ return mTokenN; }

	public int
	getCharN()
		{ return mCharN; }

	public int
	getPartN()
		{ return mPartN; }

	public int
	getNTokens()
		{ return mNTokens; }

	public int
	getNChars()
		{ return mNChars; }

	public int
	getPartNTokens()
		{ return mPartNTokens; }

	public int
	getHitType()
		{ return mHitType; }

	public int
	getFragmentType()
		{ return mFragmentType; }

	public int
	getSpread()
		{ return mSpread; }

	public int
	getSpreadOffset()
		{ return mSpreadOffset; }

	public int
	getContextOffset()
		{ return mContextOffset; }

	public int
	getNContextValues()
		{ return mNContextValues; }

	public int
	getContextValue(int inIndex)
		{ return mContextValues[inIndex]; }

	/**
	 * Returns a copy, so callers cannot alter the hit's stored values.
	 */
	public int[]
	getContextValues()
		{ return mContextValues.clone(); }

	/**
	 * For example, value 53 (binary 110101) gives token index 3, match flag clear, case code 4
	 * (leading capital) and the trailing-space bit set.
	 */
	public int
	getContextTokenDx(int inIndex)
		{ return getContextValue(inIndex) >>> 4; }

	public boolean
	getContextIsMatchToken(int inIndex)
		{ return ((getContextValue(inIndex) & 8) != 0); }

	public boolean
	getContextHasTrailingSpace(int inIndex)
		{ return ((getContextValue(inIndex) & 1) != 0); }

	/**
	 * The case code in bits 1 and 2 means: 0 no upper case, 2 all upper case, 4 leading capital, 6
	 * other mixed case.
	 */
	public boolean
	getContextHasNoUpperCase(int inIndex)
		{ return ((getContextValue(inIndex) & 6) == 0); }

	public boolean
	getContextIsAllUpperCase(int inIndex)
		{ return ((getContextValue(inIndex) & 6) == 2); }

	public boolean
	getContextHasLeadingCapital(int inIndex)
		{ return ((getContextValue(inIndex) & 6) == 4); }

	public boolean
	getContextIsOtherMixedCase(int inIndex)
		{ return ((getContextValue(inIndex) & 6) == 6); }

	/**
	 * The index counts from the first matched token, so 0 reads the value at ContextOffset.
	 */
	public int
	getMatchValue(int inIndex)
		{ return getContextValue(inIndex + mContextOffset); }

	/**
	 * Copies NTokens values starting at ContextOffset.
	 */
	public int[]
	getMatchValues()
		{ int[] theMatchValues = new int[getNTokens()];
		System.arraycopy(mContextValues, mContextOffset, theMatchValues, 0, theMatchValues.length);
		return theMatchValues; }

	public static String
	getToken(FreeArea inFreeArea, int inTokenDx)
		{ return FreeOccrStore.getTokenForAreaAndTokenDx(inFreeArea, inTokenDx); }

	public String
	getToken(int inIndex)
		{ return getToken(getFreeArea(), getContextTokenDx(inIndex)); }

	/**
	 * A value of Integer.MAX_VALUE marks a slot with no token and is rendered as " ??? " without a
	 * lookup. Otherwise the token is looked up by its index. When inUseCase is true, code 2
	 * uppercases the whole token, code 4 capitalises the first character, and codes 0 and 6 leave
	 * the token as stored. For example, "aspirin" with code 4 and bit 0 set renders as "Aspirin "
	 * with a trailing space.
	 */
	public static String
	makeContextString(FreeArea inFreeArea, int[] inContextValues, int inTokenIndex, int inNTokens,
			boolean inUseCase)
		{
		StringBuffer theBuffer = new StringBuffer();

		for (int i = 0; i < inNTokens; i++) {
			int theContextValue = inContextValues[inTokenIndex + i];

			if (theContextValue == Integer.MAX_VALUE) { theBuffer.append(" ??? "); continue; }

			String theToken =
				FreeOccrStore.getTokenForAreaAndTokenDx(inFreeArea, theContextValue >>> 4);
			if (inUseCase == false) {
				theBuffer.append(theToken);
				}
			else if ((theContextValue & 6) == 2) {
				theBuffer.append(theToken.toUpperCase());
				}
			else if ((theContextValue & 6) == 4) {
				theBuffer.append(Character.toUpperCase(theToken.charAt(0)));
				theBuffer.append(theToken.substring(1));
				}
			else {
				theBuffer.append(theToken);
				}

			if ((theContextValue & 1) != 0) theBuffer.append(' ');
			}

		return theBuffer.toString();
		}

	public String
	getContextString(int inTokenIndex, int inNTokens, boolean inUseCase)
		{ return makeContextString(getFreeArea(), mContextValues, inTokenIndex, inNTokens,
				inUseCase); }

	public String
	getContextString(boolean inUseCase)
		{ return makeContextString(getFreeArea(), mContextValues, 0, mContextValues.length,
				inUseCase); }

	public String
	getMatchString(boolean inUseCase)
		{ return makeContextString(getFreeArea(), mContextValues, mContextOffset, mNTokens,
				inUseCase); }

	/**
	 * Covers the values before the match, indices 0 to ContextOffset-1.
	 */
	public String
	getLeftContextString(boolean inUseCase)
		{ return makeContextString(getFreeArea(), mContextValues, 0, mContextOffset,
				inUseCase); }

	/**
	 * Runs from just after the match to the end of the window; e.g. with 10 values, ContextOffset
	 * 3 and 2 tokens, it covers indices 5 to 9.
	 */
	public String
	getRightContextString(boolean inUseCase)
		{ return makeContextString(getFreeArea(), mContextValues,
				mContextOffset + mNTokens, mContextValues.length - mContextOffset - mNTokens,
				inUseCase); }

	/**
	 * The sentence text is found by document, DocN and character range through DocOccrStore, not
	 * from the context tokens.
	 */
	public static String
	makeSentenceString(FreeArea inFreeArea, int inDocN, int inCharN, int inNChars)
		{ return DocOccrStore.getSentenceForDocDocNAndCharRange(inFreeArea.getDoc(), inDocN, inCharN, inNChars); }

	public String
	getSentenceString(int inCharN, int inNChars)
		{ return makeSentenceString(getFreeArea(), getDocN(), inCharN, inNChars); }

	/**
	 * Uses the hit's own character start and length.
	 */
	public String
	getSentenceString()
		{ return getSentenceString(getCharN(), getNChars()); }
	}
