/*
 * Finds recurring token contexts around the hits of one term search in a free-text area.
 * hitPatternSearch runs the search through hitSearch and hands the hit chain to findHitPatterns.
 * There, buildHitPatternsState collapses up to kMaxNHits hits into distinct context strings. Three
 * recursive passes then group hits by growing left, right and two-sided context, and record each
 * large enough group as a HitPattern with its hit and document counts. All passes share one
 * HitPatternsState: they reorder its PatternHit array in place, and its pattern list is copied out
 * and cleared after each pass. The lists are sorted by HitPatternComparator, thinned by
 * reduceRedundancy and packed into a HitPatternSet, while per-area token facts come from an
 * AreaData kept in SECache.
 */
package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchBeans.HitPattern;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.FreeHit;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.DataBeans.PatternComparator;
import gov.nih.nlm.se3.data.DataBeans.PatternHit;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensExprNode;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.util.ArrayList;

public 
class HitPatternSearch 
{
  /**
   * First byte of the two-byte SECache key under which an area's AreaData is stored; the second
   * byte is the area id.
   */
  static final byte kAreaDataSignature = (byte) 0x0F;
  
  /**
   * Caps how many hits buildHitPatternsState reads from the chain, in chain order; the uncapped
   * search counts are kept separately in the state.
   */
  static final int kMaxNHits = 100000;
  /**
   * Once the pattern list of a pass reaches this size, the pass raises its threshold and drops
   * recorded patterns below it.
   */
  static final int kMaxNHitPatterns = 10000;
  
	/**
	 * Selects which context reduceRedundancy compares: left suffixes, right prefixes, or both at
	 * once.
	 */
	static final int kLeftSide = 1;
	static final int kRightSide = 2;
	static final int kBothSides = 3;
  
  /**
   * A pattern is dropped by reduceRedundancy when a kept, more specific pattern has at least this
   * fraction of its hits; with 100 hits, the kept one needs 90.
   */
  static final double kRedundancyFactor = 0.9;
	
	/**
	 * Gates the progress prints in findHitPatterns.
	 */
	static final boolean kDebug = false;
	
  /**
   * Per-area token indexes that the interest tests need: the parenthesis, apostrophe and "s"
   * tokens, plus a hash set of stop-word tokens. It is built once per area and held in SECache,
   * which is why it reports its size through MemoryInterface.
   */
  static 
  class AreaData implements MemoryInterface
  {
    private FreeArea mFreeArea = null;
    private IntRAMHashStore mUninterestingTokenDxs = null;
    private int mLeftParenTokenDx = -1;
    private int mRightParenTokenDx = -1;
    private int mAposthropheTokenDx = -1;
    private int mSTokenDx = -1;
    
    public
    AreaData (FreeArea inFreeArea)
    {
      mFreeArea = inFreeArea;
      // Each lookup resolves a literal token to this area's token dx, the same number that context
      // values carry in their upper bits.
      mLeftParenTokenDx = FreeOccrStore.getTokenDxForAreaAndToken( mFreeArea, "(");
      mRightParenTokenDx = FreeOccrStore.getTokenDxForAreaAndToken( mFreeArea, ")");
      mAposthropheTokenDx = FreeOccrStore.getTokenDxForAreaAndToken( mFreeArea, "'");
      mSTokenDx = FreeOccrStore.getTokenDxForAreaAndToken( mFreeArea, "s");
      mUninterestingTokenDxs = new IntRAMHashStore( 64);
  		String[] theStopWords = StopWordsStore.getStopWords();
  		for ( int i=0; i<theStopWords.length; i++)
  		{
  			String theStopWord = theStopWords[i];
  			int theTokenDx = FreeOccrStore.getTokenDxForAreaAndToken( mFreeArea, theStopWord);
        // Stop words that coincide with one of the four special tokens are kept out of the set.
        // The interest tests then reach their own rules for those tokens instead of rejecting them
        // outright.
        if ( (theTokenDx != mLeftParenTokenDx) && (theTokenDx != mRightParenTokenDx) &&
            (theTokenDx != mAposthropheTokenDx) && (theTokenDx != mSTokenDx) )
          mUninterestingTokenDxs.appendInt( theTokenDx);
  		}
    }
    
    public
    FreeArea getFreeArea()
    {
      return mFreeArea;
    }
    
    public
    IntRAMHashStore getUninterestingTokenDxs()
    {
      return mUninterestingTokenDxs;
    }
    
    public
    int getLeftParenTokenDx()
    {
      return mLeftParenTokenDx;
    }
    
    public
    int getRightParenTokenDx()
    {
      return mRightParenTokenDx;
    }
    
    public
    int getApostropheTokenDx()
    {
      return mAposthropheTokenDx;
    }
    
    public
    int getSTokenDx()
    {
      return mSTokenDx;
    }
    
    public 
    long getMemory()
    {
      // 32 bytes is the flat allowance for this object's fields. The hash store adds its own
      // reported size, and the total is what getAreaData charges to SECache.
      long theFieldMemory = 8*4;
      long theMemory = (Allocate.getObjectMemory( theFieldMemory) +
                        mUninterestingTokenDxs.getMemory());
      return theMemory;
    }

  }
  
  /** working state shared by the pattern search passes */
  static
  class HitPatternsState
  {
    private FreeArea mFreeArea = null;
		/**
		 * Hit and document counts of the whole search, before the kMaxNHits cap.
		 */
		private int mSearchHitCount = -1;
		private int mSearchDocCount = -1;
    /**
     * Counts over the capped hits actually grouped; mDocCount counts changes of docN between
     * consecutive hits.
     */
    private int mHitCount = -1;
		private int mDocCount = -1;
    /**
     * These stores are parallel and indexed by context dx, the position of a distinct context
     * string. They hold the hit and document counts, the number of hit tokens, the index of the
     * first hit token, and the packed token values of the whole context.
     */
    private IntRAMStore mHitCounts = null;
    private IntRAMStore mDocCounts = null;
    private IntRAMStore mNTokens = null;
    private IntRAMStore mContextOffsets = null;
    private IntDataRAMStore mContextDatas = null;
    /**
     * Scratch buffer of 256 ints, refilled by every getInts call, so its contents hold only until
     * the next context is read.
     */
    private int[] mContextValues = null;
    /**
     * One entry per capped hit, pairing its docN with its context dx; the passes sort sub-ranges
     * of this array in place.
     */
    private PatternHit[] mPatternHits = null;
    /**
     * Patterns recorded by the pass in progress; findHitPatterns copies and clears it after each
     * pass.
     */
    private ArrayList mHitPatternList = null;
    private AreaData mAreaData = null;
  }
  
  /**
   * Returns the AreaData for the area from SECache, building and storing it on a miss. The key is
   * kAreaDataSignature followed by the area id cast to a byte. If building or storing throws, the
   * key is removed before the exception propagates, so a failed build does not leave the key
   * behind.
   */
  private static 
  AreaData getAreaData( FreeArea inFreeArea)
  {
    int theAreaId = inFreeArea.getAreaId();
    byte[] theCacheKey = new byte[] { kAreaDataSignature, (byte) theAreaId};
    AreaData theAreaData = (AreaData) SECache.getWithBlock( theCacheKey);
    if ( theAreaData == null)
    {
      try
      {
        theAreaData = new AreaData( inFreeArea);
        long theMemory = (theAreaData.getMemory());
        SECache.put( theCacheKey, theAreaData, theMemory);
      }
      catch (RuntimeException e)
      {
        SECache.remove( theCacheKey);
        throw e;
      }
    }
    return theAreaData;
  }
  
  /**
   * Collapses the hits by their context string, so later passes work on one stored context per
   * distinct string plus a small PatternHit per hit. A new string stores its token count,
   * first-hit offset and packed values once; a repeated string only bumps its counts. Example:
   * strings A, B, A in docs 3, 3, 5 give A two hits in two docs and B one hit in one doc. They
   * also give three PatternHits pointing at dx 0, 1, 0.
   */
  private static
  HitPatternsState buildHitPatternsState (FreeHitChain inFreeHitChain)
  {
    int theHitCount = Math.min (inFreeHitChain.getHitCount(), kMaxNHits);
    PatternHit[] thePatternHits = new PatternHit[theHitCount];
    ByteDataRAMHashStore theContextStrings = new ByteDataRAMHashStore (256, 0x1000);
    IntRAMStore theHitCounts = new IntRAMStore (256);
    IntRAMStore theDocCounts = new IntRAMStore (256);
    IntRAMStore theLastDocNs = new IntRAMStore (256);
    IntRAMStore theNTokens = new IntRAMStore (256);
    IntRAMStore theContextOffsets = new IntRAMStore (256);
    IntDataRAMStore theContextDatas = new IntDataRAMStore (256, 1024);
    FreeHitStepper theStepper = inFreeHitChain.getFreeHitStepper();
    int[] theContextValues = new int [256];
		int theLastDocN = -1;
		int theDocCount = 0;
    for ( int i=0; i<theHitCount; i++)
    {
      theStepper.step();
			int theDocN = theStepper.getDocN();
			// Documents are counted by changes of docN between consecutive hits, which counts each
			// document once only if the chain delivers a document's hits together.
			if ( theDocN != theLastDocN)
			{
				theLastDocN = theDocN;
				theDocCount++;
			}
      String theContextString = theStepper.getContextString (false);
      // A non-negative result is the dx of a string already stored. A negative one means the
      // string was just appended as the last entry, which is why the else branch takes its dx from
      // the size.
      int theContextDx = (int) theContextStrings.appendUTF8String (theContextString);
      if ( theContextDx >= 0)
      {
        theHitCounts.setInt ( theContextDx, theHitCounts.getInt (theContextDx) + 1);
				// Per-context document counts use the same change test, remembering in
				// theLastDocNs the last docN seen for each context.
				if ( theDocN != theLastDocNs.getInt (theContextDx))
				{
					theDocCounts.setInt ( theContextDx, theDocCounts.getInt (theContextDx) + 1);
					theLastDocNs.setInt ( theContextDx, theDocN);
				}
      }
      else
      {
        theContextDx = (int) theContextStrings.getSize() - 1;
        theHitCounts.appendInt (1);
				theDocCounts.appendInt (1);
				theLastDocNs.appendInt ( theDocN);
        // These appends happen only for a new context, which keeps every parallel store's entry at
        // the same index as the string's dx.
        theNTokens.appendInt (theStepper.getNTokens());
        theContextOffsets.appendInt (theStepper.getContextOffset());
        int theNContextValues = theStepper.getContextValues (theContextValues);
        theContextDatas.appendInts (theContextValues, 0, theNContextValues);
      }
      thePatternHits [i] = new PatternHit ( theDocN, theContextDx);
    }
    theStepper = null;
    theHitCounts.compact();
    theDocCounts.compact();
    theNTokens.compact();
    theContextOffsets.compact();
    theContextDatas.compact();
		HitPatternsState theHitPatternsState = new HitPatternsState();
		theHitPatternsState.mFreeArea = inFreeHitChain.getFreeArea();
    // The search counts come straight from the chain, while mHitCount and mDocCount reflect only
    // the capped hits read above.
    theHitPatternsState.mSearchHitCount = inFreeHitChain.getHitCount();
		theHitPatternsState.mSearchDocCount = inFreeHitChain.getDocCount();
		theHitPatternsState.mHitCount = theHitCount;
		theHitPatternsState.mDocCount = theDocCount;
    theHitPatternsState.mHitCounts = theHitCounts;
		theHitPatternsState.mDocCounts = theDocCounts;
    theHitPatternsState.mNTokens = theNTokens;
    theHitPatternsState.mContextOffsets = theContextOffsets;
		theHitPatternsState.mContextDatas = theContextDatas;
    theHitPatternsState.mContextValues = theContextValues;
    theHitPatternsState.mPatternHits = thePatternHits;
    theHitPatternsState.mHitPatternList = new ArrayList();
    // AreaData comes from the cache, so only the first search in an area pays to build it.
    theHitPatternsState.mAreaData = getAreaData (theHitPatternsState.mFreeArea);
    return theHitPatternsState;
  }
	
  /**
   * Decides whether a left context of inDepth tokens is worth recording, judging only its
   * outermost token, at inContextOffset minus inDepth. That token is rejected if it is a stop
   * word, an apostrophe, a closing parenthesis, or the "s" token with bit 0x01 set. An opening
   * parenthesis is accepted only if a closing one lies between it and the hit tokens. Example:
   * offset 5 and depth 2 test index 3, and a "(" there needs a ")" at index 4.
   */
  private static
  boolean isLeftPatternInteresting ( AreaData inAreaData, int inDepth, 
            int inNTokens, int inContextOffset, int inNContextValues, int[] inContextValues)
  {
    int theFirstIndex = inContextOffset-inDepth;
		int theFirstContextValue = inContextValues[theFirstIndex];
		// The shift drops the low four bits and leaves the token dx; of those bits only 0x01 is
		// consulted, for the "s" token.
		int theFirstTokenDx = theFirstContextValue >>> 4;
		if ( inAreaData.getUninterestingTokenDxs().getIndex (theFirstTokenDx) != -1)
			return false;

    if ( (theFirstTokenDx == inAreaData.getSTokenDx()) &&
         ((theFirstContextValue & 0x01) != 0) )
      return false;

    if ( theFirstTokenDx == inAreaData.getApostropheTokenDx())
      return false;

    if ( theFirstTokenDx == inAreaData.getRightParenTokenDx())
      return false;

    int theLastIndex = inContextOffset-1;
    if ( theFirstTokenDx == inAreaData.getLeftParenTokenDx())
    {
      boolean theFoundIt = false;
      for ( int i=theFirstIndex+1; i<=theLastIndex; i++)
        if ( (inContextValues[i] >>> 4) == inAreaData.getRightParenTokenDx())
        {
          theFoundIt = true;
          break;
        }
      if ( !theFoundIt)
        return false;
      else
        return true;
    }
    else
			return true;
  }
	
  /**
   * Mirror of isLeftPatternInteresting for a right context, judging its last token, at
   * inContextOffset plus inNTokens plus inDepth minus 1. Stop words and an opening parenthesis are
   * rejected. A closing parenthesis is accepted only if an opening one appears earlier in the
   * right context. Example: offset 5, one hit token and depth 3 judge index 8 and search indexes 7
   * down to 6 for "(". This side has no apostrophe or "s" rule.
   */
  private static
  boolean isRightPatternInteresting ( AreaData inAreaData, int inDepth, 
            int inNTokens, int inContextOffset, int inNContextValues, int[] inContextValues)
  {
    int theLastIndex = inContextOffset + inNTokens + inDepth - 1;
		int theLastContextValue = inContextValues[theLastIndex];
		int theLastTokenDx = theLastContextValue >>> 4;
		if ( inAreaData.getUninterestingTokenDxs().getIndex (theLastTokenDx) != -1)
			return false;

    if ( theLastTokenDx == inAreaData.getLeftParenTokenDx())
      return false;

    int theFirstIndex = inContextOffset + inNTokens;
    if ( theLastTokenDx == inAreaData.getRightParenTokenDx())
    {
      boolean theFoundIt = false;
      for ( int i=theLastIndex-1; i>=theFirstIndex; i--)
        if ( (inContextValues[i] >>> 4) == inAreaData.getLeftParenTokenDx())
        {
          theFoundIt = true;
          break;
        }
      if ( !theFoundIt)
        return false;
			else
				return true;
    }
    else
			return true;
  }
	
	/**
	 * Takes the hits in mPatternHits from inStartIndex for inNWithPattern entries and groups them
	 * by their left context of inLeftDepth tokens. It records qualifying groups and descends into
	 * each group one token deeper. It returns the possibly raised threshold, which callers pass
	 * on, so within a pass the threshold never goes back down. With inDual set, a group is
	 * recorded only together with its right context of inRightDepth tokens. When called from
	 * findHitPatternsRight, every hit in the range shares that right context.
	 */
	private static
	int findHitPatternsLeft (	HitPatternsState inHitPatternsState, 
								int inStartIndex, int inNWithPattern, int inLeftDepth, int inRightDepth, int inThreshold, boolean inDual)
	{
		PatternHit[] thePatternHits = inHitPatternsState.mPatternHits;
		ArrayList theHitPatternList = inHitPatternsState.mHitPatternList;
		FreeArea theFreeArea = inHitPatternsState.mFreeArea;
		IntRAMStore theHitCounts = inHitPatternsState.mHitCounts;
		IntRAMStore theDocCounts = inHitPatternsState.mDocCounts;
		IntRAMStore theNTokenss = inHitPatternsState.mNTokens;
		IntRAMStore theContextOffsets = inHitPatternsState.mContextOffsets;
		IntDataRAMStore theContextDatas = inHitPatternsState.mContextDatas;
		int[] theContextValues = inHitPatternsState.mContextValues;
		// The sort and the grouping comparator differ only in their last flag. Each call reorders
		// only its own range, and the caller's loop has already fixed the end of that range, so
		// the recursion never disturbs the outer scan.
		SortUtils.sort (inStartIndex, inNWithPattern, 
				new PatternComparator ( thePatternHits, theNTokenss, theContextOffsets, theContextDatas, true, inLeftDepth, false));
    int theThreshold = inThreshold;
    int theEndIndex = inStartIndex+inNWithPattern;
    PatternComparator theComparator = new PatternComparator ( thePatternHits, theNTokenss, theContextOffsets, theContextDatas, true, inLeftDepth, true);
    
		// Each iteration handles one run: i stops at the first hit that compares unequal to the
		// run's first hit, and then becomes the next run's start.
		for ( int theInnerStartIndex=inStartIndex,i; theInnerStartIndex<theEndIndex; theInnerStartIndex=i)
		{
      PatternHit theCurrentPatternHit = thePatternHits[theInnerStartIndex];
      for ( i=theInnerStartIndex+1; i<theEndIndex; i++)
      {
        if ( theComparator.compareIndexes (i, theInnerStartIndex) != 0)
          break;
      }
      int theInnerNWithPattern = i - theInnerStartIndex;
			int theContextDx = theCurrentPatternHit.getContextDx();
			int theContextOffset = theContextOffsets.getInt ( theContextDx);
      // A group needs at least inLeftDepth tokens before the hit, judged from its first hit's
      // context, and at least theThreshold hits; only such groups are recorded or refined.
      if ( (theContextOffset >= inLeftDepth) && (theInnerNWithPattern >= theThreshold))
      {
        int theNTokens = theNTokenss.getInt ( theContextDx);
        int theNContextValues = theContextDatas.getInts ( theContextDx, theContextValues, 0);
        if ( isLeftPatternInteresting ( inHitPatternsState.mAreaData, inLeftDepth, theNTokens, theContextOffset, theNContextValues, theContextValues)
            && (!inDual || inRightDepth > 0))
      	{
					// Documents in the group are counted by changes of docN, so the count is exact
					// only when hits of the same document sit next to each other in the group.
					int theDocCount = 0;
					int theLastDocN = -1;
					for ( int j=0; j<theInnerNWithPattern; j++)
					{
						int theIndex = theInnerStartIndex+j;
						PatternHit thePatternHit = thePatternHits[theIndex];
						int theDocN = thePatternHit.getDocN();
						if ( theDocN != theLastDocN)
						{
							theLastDocN = theDocN;
							theDocCount++;
						}
					}
					// The HitPattern keeps the hit tokens and the left and right contexts as
					// strings rebuilt from the first hit's context values, together with the group
					// size and document count.
					String theTokensString = FreeHit.makeContextString ( theFreeArea, theContextValues, theContextOffset, theNTokens, false);
					String theLeftPatternString = FreeHit.makeContextString ( theFreeArea, theContextValues, theContextOffset-inLeftDepth, inLeftDepth, false);
					String theRightPatternString = FreeHit.makeContextString ( theFreeArea, theContextValues, theContextOffset + theNTokens, inRightDepth, false);
          theHitPatternList.add ( new HitPattern ( theInnerNWithPattern, theDocCount, theTokensString, theLeftPatternString, theRightPatternString));
          int theNHitPatterns = theHitPatternList.size();
          // When the list is full, the threshold steps up by an amount that grows with it: 1
          // becomes 2, 30 becomes 32, 150 becomes 160 and 600 becomes 650.
          if ( theNHitPatterns >= kMaxNHitPatterns)
          {
            if ( theThreshold < 20)
              theThreshold++;
            else if ( theThreshold < 50)
              theThreshold+=2;
            else if ( theThreshold < 100)
              theThreshold+=5;
            else if ( theThreshold < 200)
              theThreshold+=10;
            else if ( theThreshold < 500)
              theThreshold+=20;
            else
              theThreshold+=50;
            // Patterns under the new threshold are compacted out while keeping their order, then
            // the leftover tail is removed from the end. If the list is still at the limit, the
            // next recorded pattern raises the threshold again.
            int n = 0;
            for ( int j=0; j<theNHitPatterns; j++)
            {
              HitPattern theOldHitPattern = (HitPattern) theHitPatternList.get (j);
              if ( theOldHitPattern.getHitCount() >= theThreshold)
              {
                theHitPatternList.set ( n, theOldHitPattern);
                n++;
              }
            }
            for ( int j=theNHitPatterns-1; j>=n; j--)
              theHitPatternList.remove (j);
          }
      	}
        // Every group that passed the size and depth test is refined, even one rejected as
        // uninteresting, so a longer context can still be found past a stop word or parenthesis.
        // Recursion ends when groups shrink below the threshold or run out of left tokens.
        theThreshold = findHitPatternsLeft ( inHitPatternsState, theInnerStartIndex, theInnerNWithPattern, inLeftDepth+1, inRightDepth, theThreshold, inDual); 
      }
    }
    return theThreshold;
	}
	
	/**
	 * Right-side counterpart of findHitPatternsLeft, grouping by the first inRightDepth tokens
	 * after the hit tokens and going one token further right per level. In dual mode a group is
	 * recorded only when inLeftDepth is above 0. That never holds on the path from
	 * findHitPatterns, since this method passes inLeftDepth on unchanged, so dual patterns come
	 * from the findHitPatternsLeft call at its end.
	 */
	private static
	int findHitPatternsRight (HitPatternsState inHitPatternsState, int inStartIndex, int inNWithPattern,
								int inLeftDepth, int inRightDepth, int inThreshold, boolean inDual)
	{
		PatternHit[] thePatternHits = inHitPatternsState.mPatternHits;
		ArrayList theHitPatternList = inHitPatternsState.mHitPatternList;
		FreeArea theFreeArea = inHitPatternsState.mFreeArea;
		IntRAMStore theHitCounts = inHitPatternsState.mHitCounts;
		IntRAMStore theDocCounts = inHitPatternsState.mDocCounts;
		IntRAMStore theNTokenss = inHitPatternsState.mNTokens;
		IntRAMStore theContextOffsets = inHitPatternsState.mContextOffsets;
		IntDataRAMStore theContextDatas = inHitPatternsState.mContextDatas;
		int[] theContextValues = inHitPatternsState.mContextValues;
		SortUtils.sort (inStartIndex, inNWithPattern, 
				new PatternComparator ( thePatternHits, theNTokenss, theContextOffsets, theContextDatas, false, inRightDepth, false));
    int theThreshold = inThreshold;
    int theEndIndex = inStartIndex+inNWithPattern;
    PatternComparator theComparator = new PatternComparator ( thePatternHits, theNTokenss, theContextOffsets, theContextDatas, false, inRightDepth, true);
		for ( int theInnerStartIndex=inStartIndex,i; theInnerStartIndex<theEndIndex; theInnerStartIndex=i)
		{
      PatternHit theCurrentPatternHit = thePatternHits[theInnerStartIndex];
      for ( i=theInnerStartIndex+1; i<theEndIndex; i++)
      {
        if ( theComparator.compareIndexes (i, theInnerStartIndex) != 0)
          break;
      }
      int theInnerNWithPattern = i - theInnerStartIndex;
			int theContextDx = theCurrentPatternHit.getContextDx();
			int theNTokens = theNTokenss.getInt ( theContextDx);
			int theContextOffset = theContextOffsets.getInt ( theContextDx);
			// The context length is read first, so the room test can reject a group before its
			// values are copied into the scratch buffer.
			int theNContextValues = (int) theContextDatas.getNInts ( theContextDx);
      // A group needs inRightDepth tokens after the hit tokens and at least theThreshold hits.
      // Example: offset 5, 2 hit tokens and depth 3 need a context of at least 10 values.
      if ( ((theContextOffset+theNTokens+inRightDepth) <= theNContextValues) && (theInnerNWithPattern >= theThreshold))
      {
        theNContextValues = theContextDatas.getInts ( theContextDx, theContextValues, 0);
        if ( isRightPatternInteresting ( inHitPatternsState.mAreaData, inRightDepth, theNTokens, theContextOffset, theNContextValues, theContextValues)
            && (!inDual || inLeftDepth > 0))
      	{
					int theDocCount = 0;
					int theLastDocN = -1;
					for ( int j=0; j<theInnerNWithPattern; j++)
					{
						int theIndex = theInnerStartIndex+j;
						PatternHit thePatternHit = thePatternHits[theIndex];
						int theDocN = thePatternHit.getDocN();
						if ( theDocN != theLastDocN)
						{
							theLastDocN = theDocN;
							theDocCount++;
						}
					}
					String theTokensString = FreeHit.makeContextString ( theFreeArea, theContextValues, theContextOffset, theNTokens, false);
					String theLeftPatternString = FreeHit.makeContextString ( theFreeArea, theContextValues, theContextOffset-inLeftDepth, inLeftDepth, false);
					String theRightPatternString = FreeHit.makeContextString ( theFreeArea, theContextValues, theContextOffset + theNTokens, inRightDepth, false);
          theHitPatternList.add ( new HitPattern ( theInnerNWithPattern, theDocCount, theTokensString, theLeftPatternString, theRightPatternString));
          int theNHitPatterns = theHitPatternList.size();
          // Same threshold step and pruning as in findHitPatternsLeft.
          if ( theNHitPatterns >= kMaxNHitPatterns)
          {
            if ( theThreshold < 20)
              theThreshold++;
            else if ( theThreshold < 50)
              theThreshold+=2;
            else if ( theThreshold < 100)
              theThreshold+=5;
            else if ( theThreshold < 200)
              theThreshold+=10;
					 	else if ( theThreshold < 500)
          		theThreshold+=20;
            else
              theThreshold+=50;
            int n = 0;
            for ( int j=0; j<theNHitPatterns; j++)
            {
              HitPattern theOldHitPattern = (HitPattern) theHitPatternList.get (j);
              if ( theOldHitPattern.getHitCount() >= theThreshold)
              {
                theHitPatternList.set ( n, theOldHitPattern);
                n++;
              }
            }
            for ( int j=theNHitPatterns-1; j>=n; j--)
              theHitPatternList.remove (j);
          }
      	}
        // As on the left side, every qualifying group is refined, whether it was recorded or not.
        theThreshold = findHitPatternsRight ( inHitPatternsState, theInnerStartIndex, theInnerNWithPattern, inLeftDepth, inRightDepth+1, theThreshold, inDual); 
      }
    }
    // in dual mode, also extend these hits to the left
    if ( inDual)
      theThreshold = findHitPatternsLeft ( inHitPatternsState, inStartIndex, inNWithPattern, inLeftDepth+1, inRightDepth-1, theThreshold, inDual);
    // In dual mode, the threshold returned here includes any raise made by the closing
    // findHitPatternsLeft call, whose range shares inRightDepth minus 1 right tokens.
    return theThreshold;
	}
  
  /**
   * Thins a list already sorted by HitPatternComparator, dropping a pattern when a kept pattern
   * with a more specific context covers nearly as many hits. It walks from the lowest count up and
   * stores kept patterns at the tail, in place. A candidate is compared with kept patterns from
   * the highest count down, until one falls below 90 percent of the candidate's count. Example:
   * left pattern "of the" with 100 hits is dropped if "analysis of the" with 95 was kept, but kept
   * if that one had 80.
   */
  public static
  HitPattern[] reduceRedundancy (HitPattern[] inHitPatterns, int inSides)
  {
    int theNHitPatterns = inHitPatterns.length;
    // The last entry, with the lowest count, starts the kept list unconditionally; an empty array
    // gives 0, skips the loop and is returned as is.
    int theNGoodHitPatterns = Math.min (1, theNHitPatterns);
    for ( int i=inHitPatterns.length-2; i>=0; i--)
    {
      HitPattern theHitPattern = inHitPatterns[i];
      // Truncated to int: 0.9 times 15 hits gives 13.
      int theMinHitCount = (int) (theHitPattern.getHitCount() * kRedundancyFactor);
      boolean theHitPatternIsGood = true;
      // Kept patterns occupy the tail from theNHitPatterns minus theNGoodHitPatterns upward,
      // newest and highest count first, and none has a count above the candidate's.
      for ( int j=theNHitPatterns-theNGoodHitPatterns; j<theNHitPatterns; j++)
      {
        HitPattern theGoodHitPattern = inHitPatterns[j];
        if ( theGoodHitPattern.getHitCount() < theMinHitCount)
          break;	// can stop looking when we hit one of these, since list is sorted by count
				
				if ( inSides == kLeftSide)
				{
					// A kept left context that ends with the candidate's, compared as strings,
					// counts as covering it.
					if ( theGoodHitPattern.getLeftContextPattern().
									endsWith (theHitPattern.getLeftContextPattern()))
					{
						theHitPatternIsGood = false;	// has too close a match to the good one
						break;
					}
				}
				else if ( inSides == kRightSide)
				{
					// On the right, the covering test is a string prefix, since right context
					// grows away from the hit at its end.
					if ( theGoodHitPattern.getRightContextPattern().
									startsWith (theHitPattern.getRightContextPattern()))
					{
						theHitPatternIsGood = false;	// has too close a match to the good one
						break;
					}
				}
				else
				{
					// With both sides, the candidate is dropped only when one kept pattern covers
					// it on both sides at once.
					if ( theGoodHitPattern.getRightContextPattern().
									startsWith (theHitPattern.getRightContextPattern())
							&&	theGoodHitPattern.getLeftContextPattern().
									endsWith (theHitPattern.getLeftContextPattern()))
					{
						theHitPatternIsGood = false;	// has too close a match to the good one
						break;
					}
				}
      }
      if ( theHitPatternIsGood)
      {
        theNGoodHitPatterns++;
        // The tail never reaches below index i, so this write overwrites only entries already
        // visited.
        inHitPatterns[theNHitPatterns-theNGoodHitPatterns] = theHitPattern;
      }
    }
    // When nothing was dropped, the input is returned unchanged. Otherwise the tail is copied out,
    // still in descending count, and the input array is left partly overwritten.
    if ( theNGoodHitPatterns == theNHitPatterns)
    	return inHitPatterns;
		
   	HitPattern[] theHitPatterns = new HitPattern[theNGoodHitPatterns];
    System.arraycopy ( inHitPatterns, theNHitPatterns-theNGoodHitPatterns, theHitPatterns, 0, theNGoodHitPatterns);
    return theHitPatterns;
  }
	
  /**
   * Orders patterns by hit count, highest first, then by shorter left context, then by shorter
   * right context; reduceRedundancy depends on the descending count order. Example: counts 40 and
   * 25 compare as 25 minus 40, which is negative, so the 40 comes first.
   */
  public static
  class HitPatternComparator extends ArrayComparators.ObjectArrayComparator
  {
    public
    HitPatternComparator (HitPattern[] inHitPatterns)
    {
      super (inHitPatterns);
    }

    public
    int compareIndexes ( int inIndex1, int inIndex2)
    {
      HitPattern[] theHitPatterns = (HitPattern[]) getObjects();
			HitPattern theHitPattern1 = theHitPatterns [ inIndex1];
			HitPattern theHitPattern2 = theHitPatterns [ inIndex2];
			int theDifference = theHitPattern2.getHitCount() - theHitPattern1.getHitCount();
			if ( theDifference == 0)
			{
				theDifference = (theHitPattern1.getLeftContextPattern().length() - 
													theHitPattern2.getLeftContextPattern().length());
			}
			if ( theDifference == 0)
			{
				theDifference = (theHitPattern1.getRightContextPattern().length() - 
													theHitPattern2.getRightContextPattern().length());
			}
      return theDifference;
    }
  }
  
	/**
	 * Builds the shared state once and runs three passes over it: left patterns from depth 1,
	 * right patterns from depth 1, and dual patterns through a right pass in dual mode. Each pass
	 * starts its threshold at 1 and sorts the full hit range itself, so the order left by the
	 * previous pass does not matter. Each pass's list is copied to an array and cleared, then
	 * sorted and reduced for the matching side.
	 */
	private static
	HitPatternSet findHitPatterns (
			FreeArea inFreeArea, String inTokens, int inExpansion, 
			FreeHitChain inFreeHitChain, long inStartBuildTime)
	{
		if ( kDebug)
				System.out.println ( "before buildHitPatternsState");
		HitPatternsState theHitPatternsState = buildHitPatternsState ( inFreeHitChain);
		inFreeHitChain = null;
		if ( kDebug)
				System.out.println ( "after buildHitPatternsState");
		findHitPatternsLeft ( theHitPatternsState, 0, theHitPatternsState.mHitCount, 1, 0, 1, false);
		HitPattern[] theLeftHitPatterns = (HitPattern[]) 
				theHitPatternsState.mHitPatternList.toArray ( new HitPattern[theHitPatternsState.mHitPatternList.size()]);
		theHitPatternsState.mHitPatternList.clear();
		findHitPatternsRight ( theHitPatternsState, 0, theHitPatternsState.mHitCount, 0, 1, 1, false);
		HitPattern[] theRightHitPatterns = (HitPattern[]) 
				theHitPatternsState.mHitPatternList.toArray ( new HitPattern[theHitPatternsState.mHitPatternList.size()]);
		theHitPatternsState.mHitPatternList.clear();
		findHitPatternsRight ( theHitPatternsState, 0, theHitPatternsState.mHitCount, 0, 1, 1, true);
		HitPattern[] theDualHitPatterns = (HitPattern[]) 
				theHitPatternsState.mHitPatternList.toArray ( new HitPattern[theHitPatternsState.mHitPatternList.size()]);
		theHitPatternsState.mHitPatternList.clear();
		if ( kDebug)
				System.out.println ( "after findHitPatterns");
		SortUtils.sort ( new HitPatternComparator ( theLeftHitPatterns));
		SortUtils.sort ( new HitPatternComparator ( theRightHitPatterns));
		SortUtils.sort ( new HitPatternComparator ( theDualHitPatterns));
		if ( kDebug)
				System.out.println ( "after sort");
		theLeftHitPatterns = reduceRedundancy ( theLeftHitPatterns, kLeftSide);
		theRightHitPatterns = reduceRedundancy ( theRightHitPatterns, kRightSide);
		theDualHitPatterns = reduceRedundancy ( theDualHitPatterns, kBothSides);
		if ( kDebug)
				System.out.println ( "after reduceRedundancy");
		int theSearchHitCount = theHitPatternsState.mSearchHitCount;
		int theSearchDocCount = theHitPatternsState.mSearchDocCount;
		int theHitCount = theHitPatternsState.mHitCount;
		int theDocCount = theHitPatternsState.mDocCount;
		// Elapsed milliseconds since inStartBuildTime, which callers take before the search,
		// narrowed to int.
		int theBuildTime = (int) (System.currentTimeMillis() - inStartBuildTime);
		HitPatternSet theHitPatternSet = new HitPatternSet ( 
				inFreeArea, inTokens, inExpansion, theSearchHitCount, theSearchDocCount, theHitCount, theDocCount,
				theLeftHitPatterns, theRightHitPatterns, theDualHitPatterns, theBuildTime);
		if ( kDebug)
				System.out.println ( "end findHitPatterns");
		return theHitPatternSet;
	}
	
	/**
	 * Runs the term search. It builds and transforms an expression for inTokens, descends through
	 * single-child nodes to the free-expand node, and runs the hit search of that node's last
	 * child, which must be a TokensExprNode. Expansions above kConceptExpansion are rejected
	 * first. Any exception from the hit search, checked or not, is rethrown wrapped in a
	 * RuntimeException.
	 */
	private static
	FreeHitChain hitSearch (FreeArea inFreeArea, String inTokens, int inExpansion)
	{
			if ( inExpansion > ExpansionLevels.kConceptExpansion)
				throw new RuntimeException ( "Invalid expansion: " + inExpansion);
			SearchNode theSearchNode = BuildExpression.makeTermExpression ( inTokens, inFreeArea, inExpansion);
			theSearchNode = EvaluateExpression.transformExpression ( theSearchNode);
      ExprNode theExprNode = theSearchNode;
			// descend to the tokens node
			while (theExprNode.getNodeId() != ExprNodeRegistry.kFreeExpandNodeId)
				theExprNode = theExprNode.getOnlyChildExpr();
      TokensExprNode theTokensExprNode = (TokensExprNode) theExprNode.getLastChildExpr();
			FreeHitChain theFreeHitChain = null;
			try
			{
				theFreeHitChain = theTokensExprNode.freeHitSearch ( ExprNode.kStandardEvaluation);
			}
			catch (Exception e)
			{
				throw new RuntimeException ("Error in hitSearch", e);
			}
			return theFreeHitChain;
	}
	
	/**
	 * Finds patterns over all hits of the search; the start time is taken before the search, so
	 * the reported build time includes it.
	 */
	public static
	HitPatternSet hitPatternSearch (FreeArea inFreeArea, String inTokens, int inExpansion)
	{
		long theStartBuildTime = System.currentTimeMillis();
		FreeHitChain theFreeHitChain = hitSearch ( inFreeArea, inTokens, inExpansion);
		HitPatternSet theHitPatternSet = 
			findHitPatterns ( inFreeArea, inTokens, inExpansion, theFreeHitChain, theStartBuildTime);
		return theHitPatternSet;
	}
	
	/**
	 * Same as the other overload, except the hit chain goes through FreeHitOps.trimFreeHits with
	 * inDocNs before patterns are found, so the search counts in the result come from the trimmed
	 * chain.
	 */
	public static
	HitPatternSet hitPatternSearch (FreeArea inFreeArea, String inTokens, int inExpansion, int[] inDocNs)
	{
		long theStartBuildTime = System.currentTimeMillis();
		FreeHitChain theFreeHitChain = hitSearch ( inFreeArea, inTokens, inExpansion);
		theFreeHitChain = FreeHitOps.trimFreeHits (theFreeHitChain, inDocNs);
		HitPatternSet theHitPatternSet = 
			findHitPatterns ( inFreeArea, inTokens, inExpansion, theFreeHitChain, theStartBuildTime);
		return theHitPatternSet;
	}
  
}
