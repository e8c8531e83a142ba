/*
 * Implements a single-child query-tree node that extends each hit of its child by one adjacent
 * token, placed either before or after the hit. The token string is resolved lazily into
 * FreeOccrStats for the node's free area, and its index, together with its character count, drives
 * FreeHitOps.stretchBefore or stretchAfter. An index of -1 short-circuits the search to an empty
 * chain and the context range to 8. The "as term" flag and the direction both change the search,
 * the cache key, the text form and equality.
 */
package gov.nih.nlm.se3.server.Expressions.FreeHitNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.HitStores.FreeHitStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

//=============================================================================

public class StretchNode extends FreeHitExprNode {

//=============================================================================

private boolean  mAsTerm = false;
/**
 * When true the token is added in front of each hit; otherwise it is added after. getContextRange
 * compares this flag with the side being asked about.
 */
private boolean  mBefore = false;
/**
 * Validated to be non-null and non-empty, and used as the lookup key for the occurrence
 * statistics.
 */
private String  mToken = null;

/**
 * Loaded on first use by getFreeOccrStats and then reused, so it is still null until some method
 * asks for it.
 */
private FreeOccrStats  mFreeOccrStats = null;

//-----------------------------------------------------------------------------

public StretchNode(boolean  inAsTerm, boolean  inBefore, String  inToken) {

  mAsTerm = inAsTerm;
  mBefore = inBefore;
  mToken = inToken;
}

//-----------------------------------------------------------------------------

public int  getNodeId() {

  return ExprNodeRegistry.kStretchNodeId;
}

//-----------------------------------------------------------------------------

public long  getMemory() {

  // Counts 2 bytes for the booleans, 16 for the two references, the token string, and the
  // statistics only after they have been loaded.
  return super.getMemory()
   + /*mAsTerm, mBefore*/2
   + /*references*/16
   + /*mToken*/Allocate.getStringMemory(mToken)
   + /*mFreeOccrStats*/((mFreeOccrStats == null) ? 0
   : mFreeOccrStats.getMemory());
}

//=============================================================================

public boolean  getAsTerm() {

  return mAsTerm;
}

//-----------------------------------------------------------------------------

public boolean  getBefore() {

  return mBefore;
}

//-----------------------------------------------------------------------------

public String  getToken() {

  return mToken;
}

//-----------------------------------------------------------------------------

public FreeOccrStats  getFreeOccrStats() {

  // The first call looks the token up in the node's free area; later calls return the stored
  // result without a further lookup.
  if (mFreeOccrStats == null)
    mFreeOccrStats = FreeOccrStore.getFreeOccrStatsForAreaAndToken
        (getFreeArea(), mToken);
  return mFreeOccrStats;
}

//-----------------------------------------------------------------------------

public int  getMaxTokenWidth() {

  // One token wider than the child, to account for the token this node adds.
  return ((FreeHitExprNode)getOnlyChildExpr()).getMaxTokenWidth() + 1;
}

//-----------------------------------------------------------------------------

public int  getContextRange(boolean inOnLeft) {

  // subtract 1 token to compensate for added width

  if (getFreeOccrStats().getTokenDx() == -1)
    return 8;
  else if (mBefore == inOnLeft)
    return ((FreeHitExprNode)getOnlyChildExpr()).getContextRange(inOnLeft) - 1;
  else
    return ((FreeHitExprNode)getOnlyChildExpr()).getContextRange(inOnLeft);
}

//-----------------------------------------------------------------------------

public void  validateNChildren()
 throws ValidateException {

  // Exactly one child, which getOnlyChildExpr returns.
  validateNChildren(1, 1);
}

//-----------------------------------------------------------------------------

public void  validateParameters()
 throws ValidateException {

  // A null or empty token fails validation before any statistics lookup is attempted with it.
  if ((mToken == null) || (mToken.length() == 0))
    throw new ValidateException
     ("Missing search token", getNodeName(), toString());
}

//-----------------------------------------------------------------------------

public FreeHitChain  freeHitSearchOp(FreeHitChain[] inChildFreeHitChains) {

  // With no child chain, a fresh chain for this node's own area is returned.
  if (inChildFreeHitChains.length == 0)
    return new FreeHitChain(getFreeArea());

  int  theTokenDx = getFreeOccrStats().getTokenDx();
  // The character count comes from the token held in the statistics, not from mToken.
  int  theTokenNChars = getFreeOccrStats().getToken().length();

  FreeHitChain  theFreeHitChain;

  // An index of -1 produces a fresh chain in the child's area instead of a stretch.
  if (theTokenDx == -1)
    theFreeHitChain = new FreeHitChain(inChildFreeHitChains[0].getFreeArea());
  else if (mBefore)
    theFreeHitChain = FreeHitOps.stretchBefore
     (mAsTerm, theTokenDx, theTokenNChars, inChildFreeHitChains[0]);
  else
    theFreeHitChain = FreeHitOps.stretchAfter
     (mAsTerm, theTokenDx, theTokenNChars, inChildFreeHitChains[0]);

  return theFreeHitChain;
}

//-----------------------------------------------------------------------------

public int  getPresearchedKeyDx(byte[]  inCacheKey) {

  return FreeHitStore.getKeyDxForAreaAndKey(getFreeArea(), inCacheKey);
}

//-----------------------------------------------------------------------------

public byte[]  buildCacheKey() {
  // Five extra key bytes are requested: index 2 holds the flags and indexes 3 onward hold the
  // token index as an int.
  byte[]  theCacheKey = initCacheKey(5, false);

  if (theCacheKey == kCannotBeCachedKey)
    return kCannotBeCachedKey;

  FreeOccrStats  theFreeOccrStats = getFreeOccrStats();

  // Flags are packed as 2 for as-term and 1 for before, so an as-term stretch after the hit gives
  // 2 and an as-term stretch before it gives 3.
  theCacheKey[2]
   = (byte)(((getAsTerm() ? 2 : 0) | (getBefore() ? 1 : 0)));

  // The key records the token index rather than the token text, so nodes whose tokens resolve to
  // the same index produce the same key.
  Conversions.intToBytes
   (theFreeOccrStats.getTokenDx(), theCacheKey, 3);

  return theCacheKey;
}

//-----------------------------------------------------------------------------

public Object  getNodeCommentary(Object  inCommentaryData,
                                 StringBuffer  inBuffer, String  inIndent) {

  FreeHitChain  theFreeHitChain = freeHitSearch(kOptionalEvaluation);
  if (theFreeHitChain != null) {
    if (getAsTerm())
      {
      // For as-term stretches, an explanatory line about the optional separators precedes the hit
      // report.
      inBuffer.append(inIndent + ReportUtils.kEOL);
      inBuffer.append(inIndent
       + "Performing stretch as term, "
       + "which allows optional [ ' | 's | - | '- | 's- ] between tokens"
       + ReportUtils.kEOL);
      }

    FreeHitOps.freeHitsReport((int[])inCommentaryData, inBuffer, inIndent
     , theFreeHitChain);
  }

  return inCommentaryData;
}

//-----------------------------------------------------------------------------

public String  toString() {
  try
   {
    String  theOp = "STRETCH_";

    // Before maps to LEFT and after to RIGHT, with "*" marking as-term, so an as-term stretch
    // before the hit with token x renders as "( STRETCH_LEFT*[\"x\"] " followed by the child and
    // ") ".
    if (mBefore) theOp += "LEFT"; else theOp += "RIGHT";

    if (getAsTerm()) theOp += "*";

    return "( " + theOp + "[\"" + getToken() + "\"] "
      + getChild(0).toString() + ") ";

   } catch (Exception e)
   { return "STRETCH_XXX "; }
}

//-----------------------------------------------------------------------------

public ExprNode  copy() {

  // Only the three constructor values and the children are copied; the statistics are looked up
  // again on demand.
  StretchNode  theStretchNode =
      new StretchNode(getAsTerm(), getBefore(), getToken());
  theStretchNode.copyChildren(this);
  return theStretchNode;
}

//-----------------------------------------------------------------------------

public boolean  equals(ExprNode  inNode) {

  if (!super.equals(inNode))
    return false;

  // Both flags must match, and the tokens are compared as strings.
  return (getAsTerm()
           == ((StretchNode)inNode).getAsTerm())
   && (getBefore()
           == ((StretchNode)inNode).getBefore())
   && (getToken().equals(((StretchNode)inNode).getToken()));
}

//=============================================================================
} // end StretchNode
//=============================================================================
