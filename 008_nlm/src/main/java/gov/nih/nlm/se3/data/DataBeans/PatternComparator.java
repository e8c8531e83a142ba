/*
 * Orders an array of PatternHit objects by the tokens just before or just after each hit's
 * pattern, so sorting groups hits that share the same neighbouring context. compareIndexes picks
 * the left or right side from the constructor flag and compares up to mDepth neighbour tokens.
 * Unless told to ignore it, it then falls back to document number. Each hit's context index
 * selects its offset, token count and stored values from the three RAM stores.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;

/**
 * This Comparator is initialized with information
 * necessary to compare PatternHits. 
 */
public class PatternComparator
extends ArrayComparators.ObjectArrayComparator {
  /** ***********************************************
   *  Constructor PatternComparator.
   */
  public PatternComparator(PatternHit[] inPatternHits,
    IntRAMStore inNTokenss, IntRAMStore inContextOffsets,
    IntDataRAMStore inContextDatas,
    boolean inLeft, int inDepth, boolean inIgnoreDocN) {
    super(inPatternHits);
    mPatternHits = inPatternHits;
    mNTokenss = inNTokenss;
    mContextOffsets = inContextOffsets;
    mContextDatas = inContextDatas;
    // Scratch buffers reused by every comparison, with room for 256 context values each; each call
    // overwrites them, so one comparator instance must not run two comparisons at once.
    mContextValues1 = new int[256];
    mContextValues2 = new int[256];
    mLeft = inLeft;
    mDepth = inDepth;
    mIgnoreDocN = inIgnoreDocN;
  }

  /** ***********************************************
   *  compareIndexes.
   */
  @Override
  public int compareIndexes(int inIndex1, int inIndex2) {

    /** *****************************
     *  get variables.
     */
    PatternHit thePatternHit1 = mPatternHits[inIndex1];
    PatternHit thePatternHit2 = mPatternHits[inIndex2];
    int theContextDx1 = thePatternHit1.getContextDx();
    int theContextDx2 = thePatternHit2.getContextDx();
    int theDifference;

    /** *****************************
     *  handle left.
     */
    if (mLeft) {
      theDifference =
        compareLeft(theContextDx1, theContextDx2);
    }
    /** *****************************
     *  handle right.
     */
    else {
      theDifference =
        compareRight(theContextDx1, theContextDx2);
    }

    /** *****************************
     *  handle equals.
     */
    if ((theDifference == 0) && !mIgnoreDocN) {
      // Ties on context fall back to ascending document number, so hits with identical neighbours
      // still get a defined order.
      theDifference =
        thePatternHit1.getDocN() - thePatternHit2.getDocN();
    }
    return(theDifference);
  }

  // **************************************************************
  // Methods.
  // **************************************************************

  /** ***********************************************
   *  compareLeft.
   */
  public int compareLeft(int inContextDx1, int inContextDx2) {
    /** *****************************
     *  get variables.
     */
    int theContextOffset1 = mContextOffsets.getInt(inContextDx1);
    int theContextOffset2 = mContextOffsets.getInt(inContextDx2);
    mContextDatas.getInts(inContextDx1, mContextValues1, 0);
    mContextDatas.getInts(inContextDx2, mContextValues2, 0);
    // The pattern starts at the offset, so left-context tokens are read backward from the value
    // just before it.
    int theStartIndex1 = theContextOffset1 - 1;
    int theStartIndex2 = theContextOffset2 - 1;
    int theNLeftPatternTokens1 = mDepth;
    // A side with fewer than mDepth values before the pattern contributes no tokens at all, not a
    // partial run; for example, with depth 3 an offset of 2 gives 0 tokens.
    if (theContextOffset1 < mDepth)
      theNLeftPatternTokens1 = 0;
    int theNLeftPatternTokens2 = mDepth;
    if (theContextOffset2 < mDepth)
      theNLeftPatternTokens2 = 0;
    int theMinNTokens =
      Math.min(theNLeftPatternTokens1, theNLeftPatternTokens2);
    for (int i = 0; i < theMinNTokens; i++) {
      int theDifference =
        (mContextValues1[theStartIndex1 - i] >>> 4) -
        (mContextValues2[theStartIndex2 - i] >>> 4);
      if (theDifference != 0)
        return(theDifference);
    }
    // When the compared tokens match, the side that had no usable context sorts first: depth 2
    // with counts 0 and 2 gives -2.
    int theDifference =
      theNLeftPatternTokens1 - theNLeftPatternTokens2;
    if (theDifference != 0)
      return(theDifference);

    /** *****************************
     *  return.
     */
    return(theDifference);
  }

  /** ***********************************************
   *  compareRight.
   */
  public int compareRight(int inContextDx1, int inContextDx2) {

    /** *****************************
     *  get variables.
     */
    int theNTokens1 = mNTokenss.getInt(inContextDx1);
    int theNTokens2 = mNTokenss.getInt(inContextDx2);
    int theContextOffset1 = mContextOffsets.getInt(inContextDx1);
    int theContextOffset2 = mContextOffsets.getInt(inContextDx2);
    // getInts returns how many values it loaded, which bounds how far right the context can be
    // read.
    int theNContextValues1 =
      mContextDatas.getInts(inContextDx1, mContextValues1, 0);
    int theNContextValues2 =
      mContextDatas.getInts(inContextDx2, mContextValues2, 0);
    // Right context begins right after the pattern's tokens; for example, offset 3 and 2 tokens
    // start reading at index 5.
    int theStartIndex1 = theContextOffset1 + theNTokens1;
    int theStartIndex2 = theContextOffset2 + theNTokens2;
    int theNRightPatternTokens1 = mDepth;
    // With 10 values and start 5, depth 4 reads indexes 5 to 8, but depth 6 would pass the end, so
    // that side uses 0 tokens.
    if ((theStartIndex1 + mDepth) > theNContextValues1)
      theNRightPatternTokens1 = 0;
    int theNRightPatternTokens2 = mDepth;
    if ((theStartIndex2 + mDepth) > theNContextValues2)
      theNRightPatternTokens2 = 0;
    int theMinNTokens =
      Math.min(theNRightPatternTokens1, theNRightPatternTokens2);
    for (int i = 0; i < theMinNTokens; i++) {
      int theDifference =
        (mContextValues1[theStartIndex1 + i] >>> 4) -
        (mContextValues2[theStartIndex2 + i] >>> 4);
      if (theDifference != 0)
        return(theDifference);
    }
    int theDifference =
      theNRightPatternTokens1 - theNRightPatternTokens2;
    if (theDifference != 0)
      return(theDifference);

    /** *****************************
     *  return.
     */
    return(theDifference);
  }

  // **************************************************************
  // Private Instance Variables.
  // **************************************************************
  private PatternHit[] mPatternHits = null;
  private IntRAMStore mNTokenss = null;
  private IntRAMStore mContextOffsets = null;
  private IntDataRAMStore mContextDatas = null;
  private int[] mContextValues1 = null;
  private int[] mContextValues2 = null;
  private boolean mLeft = false;
  private int mDepth = -1;
  private boolean mIgnoreDocN = false;

}
