/*
 * Implements a binary query-tree node that keeps hits from its first child that lie within a left
 * and right token distance of hits from its second child. The two distances are fixed at
 * construction, checked to lie between 0 and 100 by validateParameters, and passed to
 * FreeHitOps.nearFreeHits together with the two child chains. They also feed the cache key, the
 * text form, copying and equality, so two nodes with different distances never share a key or
 * compare equal. Width and context range come from the first child only.
 */
package gov.nih.nlm.se3.server.Expressions.FreeHitNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;

//=============================================================================

public class NearNode extends FreeHitExprNode {

//=============================================================================

public static final int  kDefaultDistance = 5;

//-----------------------------------------------------------------------------

private int  mLeftDistance = -1;
/**
 * Both distances start at -1, but every constructor overwrites them, and validateParameters
 * rejects any value below 0.
 */
private int  mRightDistance = -1;

//-----------------------------------------------------------------------------

public NearNode(int  inLeftDistance, int  inRightDistance) {

  mLeftDistance = inLeftDistance;
  mRightDistance = inRightDistance;
}

//-----------------------------------------------------------------------------

public NearNode(int  inDistance) {

  // A single distance applies symmetrically, so new NearNode(5) behaves like new NearNode(5, 5).
  this(inDistance, inDistance);
}

//-----------------------------------------------------------------------------

public int  getNodeId() {

  return ExprNodeRegistry.kNearNodeId;
}

//-----------------------------------------------------------------------------

public long  getMemory() {

  // Adds 8 bytes for the two int distance fields.
  return super.getMemory() + 8;
}

//=============================================================================

public int  getLeftDistance() {

  return mLeftDistance;
}

//-----------------------------------------------------------------------------

public int  getRightDistance() {

  return mRightDistance;
}

//-----------------------------------------------------------------------------

public int  getMaxTokenWidth() {

  // Reports the width of the source child, the first of the two children.
  return ((FreeHitExprNode)getChildExpr(0)).getMaxTokenWidth();
}

//-----------------------------------------------------------------------------

public int  getContextRange(boolean inOnLeft) {

  // Only the first child is consulted, matching getMaxTokenWidth.
  return ((FreeHitExprNode)getChildExpr(0)).getContextRange(inOnLeft);
}

//-----------------------------------------------------------------------------

public void  validateNChildren()
 throws ValidateException {

  // Exactly two children: the source at index 0 and the trim chain at index 1.
  validateNChildren(2, 2);
}

//-----------------------------------------------------------------------------

public void  validateParameters()
 throws ValidateException {

  // The 0 to 100 bound also keeps each distance within a signed byte, which buildCacheKey relies
  // on when it casts the distances.
  if ((getLeftDistance() < 0)
   || (getLeftDistance() > 100))
    throw new ValidateException
     ("Distance, " + getLeftDistance() + ", must be between 0 and 100",
     getNodeName(), toString());

  if ((getRightDistance() < 0)
   || (getRightDistance() > 100))
    throw new ValidateException
     ("Distance, " + getRightDistance() + ", must be between 0 and 100",
     getNodeName(), toString());
}

//-----------------------------------------------------------------------------

public FreeHitChain  freeHitSearchOp(FreeHitChain[] inChildFreeHitChains) {

  // Child order matters: index 0 is the source and index 1 the trim chain, so swapping the
  // children changes the result.
  return FreeHitOps.nearFreeHits(getLeftDistance(), getRightDistance(), false,
   inChildFreeHitChains[0], inChildFreeHitChains[1]);
}

//-----------------------------------------------------------------------------

public byte[]  buildCacheKey() {
  // Two extra key bytes are requested; after the common header, index 2 holds the left distance
  // and index 3 the right.
  byte[]  theCacheKey = initCacheKey(2, false);

  // The identity comparison against the shared sentinel stops the node from writing into a key
  // that must not be cached.
  if (theCacheKey == kCannotBeCachedKey)
    return kCannotBeCachedKey;

  theCacheKey[2] = (byte)getLeftDistance();
  theCacheKey[3] = (byte)getRightDistance();

  return theCacheKey;
}

//-----------------------------------------------------------------------------

public Object  getNodeCommentary(Object  inCommentaryData,
               StringBuffer  inBuffer, String  inIndent) {

  // The report needs this node's chain and both child chains; if any of the three optional
  // evaluations returns null, nothing is reported.
  FreeHitChain  theFreeHitChain = freeHitSearch(kOptionalEvaluation);
  if (theFreeHitChain != null) {
    FreeHitChain  theSrcFreeHitChain =
        ((FreeHitExprNode)getChildExpr(0)).freeHitSearch(kOptionalEvaluation);

    FreeHitChain  theTrimFreeHitChain =
        ((FreeHitExprNode)getChildExpr(1)).freeHitSearch(kOptionalEvaluation);

    if (theSrcFreeHitChain != null && theTrimFreeHitChain != null)
      FreeHitOps.nearFreeHitsReport((int[])inCommentaryData, inBuffer, inIndent
       , theSrcFreeHitChain, theTrimFreeHitChain, theFreeHitChain);
  }

  return inCommentaryData;
}

public String  toString() {
  try
   {
    String theString = "( " + getChild(0).toString() + "NEAR[" + mLeftDistance;
    // The right distance is shown only when it differs, so distances 3 and 7 render as
    // "NEAR[3:7]", while 5 and 5 render as "NEAR[5]".
    if (mLeftDistance != mRightDistance)
      theString += ":" + mRightDistance;

    theString += "] " + getChild(1).toString() + ") ";

    return theString;

   } catch (Exception e)
   { return "NEAR_XXX "; }
}

//-----------------------------------------------------------------------------

public ExprNode  copy() {

  // The distances are copied through the constructor, and the children are copied separately.
  NearNode  theNearNode = new NearNode(getLeftDistance(), getRightDistance());
  theNearNode.copyChildren(this);
  return theNearNode;
}

//-----------------------------------------------------------------------------

public boolean  equals(ExprNode  inNode) {

  // The cast below runs only after super.equals has accepted inNode; the distances are then
  // compared pairwise.
  if (!super.equals(inNode))
    return false;

  return (getLeftDistance()
           == ((NearNode)inNode).getLeftDistance())
   && (getRightDistance()
           == ((NearNode)inNode).getRightDistance());
}

//=============================================================================
} // end NearNode
//=============================================================================
