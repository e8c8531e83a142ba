/*
 * Represents an adjacency operator over two or more free-hit children. Its one flag, mAsTerm, is
 * passed to FreeHitOps for both the search and its commentary report, selects ADJ or ADJ* in the
 * text form, and fills the single parameter byte of the cache key. Width and context are derived
 * from the children in order: widths add up, and context on each side is measured from the
 * outermost child inward. freeHitSearchOp hands the child chains to FreeHitOps.adjacentFreeHits.
 * getNodeCommentary evaluates this node and then each child optionally before it reports.
 */
package gov.nih.nlm.se3.server.Expressions.FreeHitNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.HitStores.FreeHitStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;

//////////////////////////////////////////////////////////////////////////////

public class AdjacentNode extends FreeHitExprNode {

  ///////////////////////////////////////////////////////////////////////////
  // fields
  ///////////////////////////////////////////////////////////////////////////

  private boolean mAsTerm = false;

  ///////////////////////////////////////////////////////////////////////////
  // construction
  ///////////////////////////////////////////////////////////////////////////

  public AdjacentNode(boolean inAsTerm) {

    mAsTerm = inAsTerm;
  }

  ///////////////////////////////////////////////////////////////////////////
  // queries
  ///////////////////////////////////////////////////////////////////////////

  public int getNodeId() {

    return ExprNodeRegistry.kAdjacentNodeId;
  }

  public long getMemory() {

    // The one extra unit accounts for the boolean flag field.
    return super.getMemory() + 1;
  }

  public boolean getAsTerm() {
    return mAsTerm;
  }

  public int getMaxTokenWidth() {
    // Width is the sum of the child widths, so children of width 2 and 1 give 3. If any child's
    // own width query throws, as it does for FreeExpandNode and FreeTopicNode, this throws too.
    int theNChildren = getNChildren();
    int theMaxTokenWidth = 0;
    for (int i = 0; i < theNChildren; i++) {
      theMaxTokenWidth += ((FreeHitExprNode)getChildExpr(i)).getMaxTokenWidth();
    }
    return theMaxTokenWidth;
  }
  
  /**
   * Each later child's context reaches past the children before it, so its range is reduced by
   * their accumulated width and the largest value wins. Left example: child 0 has width 2 and
   * context 3, child 1 has width 1 and context 6, which gives max(3, 6-2) = 4. The right side runs
   * the same walk starting from the last child.
   */
  public int getContextRange(boolean inOnLeft) {
    int theNChildren = getNChildren();
    int theContextRange = 0;
    int theCumMaxTokenWidth = 0;
    if (inOnLeft) {
      FreeHitExprNode theChild = (FreeHitExprNode)getChildExpr(0);
      theContextRange = theChild.getContextRange(inOnLeft);
      theCumMaxTokenWidth += theChild.getMaxTokenWidth();
      for (int i = 1; i < theNChildren; i++) {        
        theChild = (FreeHitExprNode)getChildExpr(i);
        theContextRange = Math.max(theContextRange, theChild.getContextRange(inOnLeft) - theCumMaxTokenWidth);
        theCumMaxTokenWidth += theChild.getMaxTokenWidth();
      }      
    } else {
      FreeHitExprNode theChild = (FreeHitExprNode)getChildExpr(theNChildren-1);
      theContextRange = theChild.getContextRange(inOnLeft);
      theCumMaxTokenWidth += theChild.getMaxTokenWidth();
      for (int i = 1; i < theNChildren; i++) {        
        theChild = (FreeHitExprNode)getChildExpr(theNChildren-1-i);
        theContextRange= Math.max(theContextRange, theChild.getContextRange(inOnLeft) - theCumMaxTokenWidth);
        theCumMaxTokenWidth += theChild.getMaxTokenWidth();
      }      
    }
    return theContextRange;
  }

  public void validateNChildren() throws ValidateException {

    validateNChildren(2, -1);
  }

  ///////////////////////////////////////////////////////////////////////////
  // methods
  ///////////////////////////////////////////////////////////////////////////

  public FreeHitChain freeHitSearchOp(FreeHitChain inChildFreeHitChains[]){

    // With no child chains the op is not called, and a fresh chain for this node's free area is
    // returned instead.
    if (inChildFreeHitChains.length == 0) return new FreeHitChain(getFreeArea());

    return FreeHitOps.adjacentFreeHits(mAsTerm, inChildFreeHitChains);
  }

  public int getPresearchedKeyDx(byte inCacheKey[]) {

    // Looks up the presearched slot for the cache key within this node's free area in
    // FreeHitStore.
    return FreeHitStore.getKeyDxForAreaAndKey(getFreeArea(), inCacheKey);
  }
  
  public byte[] buildCacheKey() {

    byte theCacheKey[] = initCacheKey(1, false);

    // The sentinel is compared by reference, so an uncachable node returns it untouched without
    // writing the flag byte.
    if (theCacheKey == kCannotBeCachedKey) return kCannotBeCachedKey;

    // first parameter byte of the cache key
    theCacheKey[2] = (byte)(getAsTerm()?1:0                   );

    return theCacheKey;
  }

  public Object getNodeCommentary(Object    inCommentaryData,
                                  StringBuffer inBuffer,
                                  String       inIndent) {

    // Optional evaluation may yield null, in which case nothing is reported and the commentary
    // data passes back unchanged.
    FreeHitChain theFreeHitChain = freeHitSearch(kOptionalEvaluation);

    if (theFreeHitChain != null) {

      boolean inChildrenAvailable = true;
      int theNChildren = getNChildren();
      FreeHitChain theChildFreeHitChains[] = new FreeHitChain[theNChildren];
      // The loop stops at the first child without a result, because the report needs every child
      // chain.
      for (int i = 0; i < theNChildren; i++) {
        theChildFreeHitChains[i] = ((FreeHitExprNode)getChildExpr(i)).freeHitSearch(kOptionalEvaluation);
        if (theChildFreeHitChains[i] == null) {
          inChildrenAvailable = false;
          break;
        }
      }
      if (inChildrenAvailable) {
        // inCommentaryData must be an int[] here, or the cast throws.
        FreeHitOps.adjacentFreeHitsReport((int[])inCommentaryData, inBuffer, inIndent,
                                          getAsTerm(), theChildFreeHitChains, theFreeHitChain);
      }
      return inCommentaryData;
    }
    return inCommentaryData;
  }

  ///////////////////////////////////////////////////////////////////////////
  // conversion
  ///////////////////////////////////////////////////////////////////////////

  public String toString() {

    try {
      // The operator is written before each child after the first, so three children show it
      // twice. The starred form marks the flag as set.
      String theString = "( " + getChild(0).toString();
      String theOp = "ADJ ";
      if (getAsTerm()) theOp = "ADJ* ";
      int theNChildren = getNChildren();
      for (int i = 1; i < theNChildren; i++) {
        theString += theOp + getChild(i).toString();
      }
      theString += ") ";
      return theString;
    } catch (Exception ex) {
    	if (getAsTerm()) {
    		return "ADJ*_XXX ";    		
    	}
      return "ADJ_XXX ";
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // OBJECT SUPPORT
  ///////////////////////////////////////////////////////////////////////////

  public ExprNode copy() {

    AdjacentNode theAdjacentNode = new AdjacentNode(getAsTerm());

    // The children are copied after the constructor has set the flag.
    theAdjacentNode.copyChildren(this);

    return theAdjacentNode;
  }

  public boolean equals(ExprNode inNode) {

    if (!super.equals(inNode)) return false;

    // The cast requires inNode to be an AdjacentNode once super.equals has passed. Nodes that
    // differ only in the flag are unequal.
    if (getAsTerm() != ((AdjacentNode)inNode).getAsTerm()) return false;

    return true;
  }

  // end of class
}

//////////////////////////////////////////////////////////////////////////////
