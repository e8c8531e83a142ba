/*
 * Implements a query-tree node that combines the free-text hit chains of two or more child
 * expressions into one chain. The search machinery evaluates each child, passes the child chains
 * to freeHitSearchOp, and that method hands them to FreeHitOps.mergeFreeHits. The node's token
 * width and context range are derived from its children, so the children must be attached before
 * these are asked for. The cache key holds no node-specific bytes beyond the common header.
 */
package gov.nih.nlm.se3.server.Expressions.FreeHitNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.HitStores.FreeHitStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;

//=============================================================================

public class MergeNode extends FreeHitExprNode {

//=============================================================================

public int  getNodeId() {

  return ExprNodeRegistry.kMergeNodeId;
}

//-----------------------------------------------------------------------------

public int  getMaxTokenWidth() {

  // Starts at 0 and keeps the widest child, so children of widths 2 and 5 give 5; with no children
  // the result stays 0.
  int  theMaxTokenWidth = 0;

  int  theNChildren = getNChildren();

  for (int i = 0; i < theNChildren; i++)
    theMaxTokenWidth =
     Math.max(theMaxTokenWidth, ((FreeHitExprNode)getChildExpr(i)
        ).getMaxTokenWidth());

  return theMaxTokenWidth;
}

//-----------------------------------------------------------------------------

public int  getContextRange(boolean inOnLeft) {

  // Starts from a ceiling of 8 and keeps the smallest child range, so children reporting 3 and 6
  // give 3, and no child can raise the result above 8.
  int  theContextRange = 8;

  int  theNChildren = getNChildren();

  for (int i = 0; i < theNChildren; i++)
    theContextRange = Math.min(theContextRange, ((FreeHitExprNode)getChildExpr(i)
     ).getContextRange(inOnLeft));

  return theContextRange;
}

//-----------------------------------------------------------------------------

public void  validateNChildren()
 throws ValidateException {

  // At least two children, with no upper limit.
  validateNChildren(2, -1);
}

//-----------------------------------------------------------------------------

public FreeHitChain  freeHitSearchOp(FreeHitChain[] inChildFreeHitChains) {

  // An empty input array yields a fresh chain for this node's free area instead of calling the
  // merge.
  if (inChildFreeHitChains.length == 0)
    return new FreeHitChain(getFreeArea());

  else
    return FreeHitOps.mergeFreeHits(inChildFreeHitChains);
}

//-----------------------------------------------------------------------------

public int  getPresearchedKeyDx(byte[]  inCacheKey) {

  return FreeHitStore.getKeyDxForAreaAndKey(getFreeArea(), inCacheKey);
}

//-----------------------------------------------------------------------------

public byte[]  buildCacheKey() {

  // No extra key bytes are reserved, because the merge has no parameters beyond its children.
  return initCacheKey(0, true);
}

//-----------------------------------------------------------------------------

public Object  getNodeCommentary(Object  inCommentaryData,
                                 StringBuffer  inBuffer, String  inIndent) {

  // The optional evaluation may return null, and then nothing is added to the buffer and the
  // commentary data is passed through unchanged.
  FreeHitChain  theFreeHitChain = freeHitSearch(kOptionalEvaluation);
  if (theFreeHitChain != null)
    FreeHitOps.freeHitsReport((int[])inCommentaryData, inBuffer, inIndent
     , theFreeHitChain);

  return inCommentaryData;
}

public String  toString() {
  try {
    // Writes "MERGE " between consecutive children, so children a and b render as "( " + a +
    // "MERGE " + b + ") ".
    String  theString = "( " + getChild(0).toString();

    int  theNChildren = getNChildren();
    for ( int i = 1; i < theNChildren; i++ )
        theString += "MERGE " + getChild(i).toString();

    theString += ") ";

    return theString;

  } catch (Exception e) {
      // Any exception while rendering, such as a missing child, yields this fixed placeholder
      // rather than propagating.
      return "MERGE_XXX ";
  }
}

//-----------------------------------------------------------------------------

public ExprNode  copy() {

  // The new node has no state of its own, so copying the children is all that is needed.
  MergeNode  theMergeNode = new MergeNode();
  theMergeNode.copyChildren(this);
  return theMergeNode;
}

//=============================================================================
} // end MergeNode
//=============================================================================
