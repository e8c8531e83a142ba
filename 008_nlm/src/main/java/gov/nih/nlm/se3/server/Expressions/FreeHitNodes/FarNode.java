/*
 * Combines exactly two free-hit children using a left and a right distance, each validated to
 * 0..100. Both distances are passed with the two child chains to FreeHitOps.farFreeHits. Width and
 * context come from child 0 alone. The distances also make up the two parameter bytes of the cache
 * key, appear in the text form and take part in equality, so nodes with swapped distances are
 * distinct.
 */
package gov.nih.nlm.se3.server.Expressions.FreeHitNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;

//////////////////////////////////////////////////////////////////////////////

public class FarNode extends FreeHitExprNode {

  ///////////////////////////////////////////////////////////////////////////
  // public constants
  ///////////////////////////////////////////////////////////////////////////

  public static final int kDefaultDistance = 5;

  ///////////////////////////////////////////////////////////////////////////
  // fields
  ///////////////////////////////////////////////////////////////////////////

  private int mLeftDistance = -1;
  /**
   * -1 marks an unset distance, and validateParameters rejects it.
   */
  private int mRightDistance = -1;

  ///////////////////////////////////////////////////////////////////////////
  // construction
  ///////////////////////////////////////////////////////////////////////////

  public FarNode(int inLeftDistance, int inRightDistance) {
    mLeftDistance  = inLeftDistance;
    // Left and right may differ; the one-argument constructor makes them equal.
    mRightDistance = inRightDistance;
  }

  public FarNode(int inDistance) {
    this(inDistance, inDistance);
  }

  ///////////////////////////////////////////////////////////////////////////
  // queries
  ///////////////////////////////////////////////////////////////////////////

  public long getMemory() {

    // Eight extra units cover the two int distance fields, four each.
    return super.getMemory() + 8;
  }

  public int getNodeId() {

    return ExprNodeRegistry.kFarNodeId;
  }

  public int getLeftDistance() {
    return mLeftDistance;
  }

  public int getRightDistance() {
    return mRightDistance;
  }

  public int getMaxTokenWidth() {

    // Width and context are taken from child 0 only; child 1 adds nothing to them.
    return ((FreeHitExprNode)getChildExpr(0)).getMaxTokenWidth();
  }

  public int getContextRange(boolean inOnLeft) {
    
    return ((FreeHitExprNode)getChildExpr(0)).getContextRange(inOnLeft);
  }

  public void validateNChildren() throws ValidateException {

    validateNChildren(2, 2);
  }

  public void validateParameters()
    throws ValidateException {

    // The bounds are inclusive: 0 and 100 pass, while -1 and 101 throw.
    if (getLeftDistance() < 0 || getLeftDistance() > 100) {
      throw new ValidateException("Distance, " + getLeftDistance() +
                                  ", must be between 0 and 100",
                                  getNodeName(), toString());
    }
    if (getRightDistance() < 0 || getRightDistance() > 100) {
      throw new ValidateException("Distance, " + getRightDistance() +
                                  ", must be between 0 and 100",
                                  getNodeName(), toString());
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // methods
  ///////////////////////////////////////////////////////////////////////////

  public FreeHitChain freeHitSearchOp(FreeHitChain inChildFreeHitChains[]){

    // Reads child chains 0 and 1 directly; the exact count of two enforced by validateNChildren is
    // what makes both indices present.
    return FreeHitOps.farFreeHits(getLeftDistance(), getRightDistance(),
                                  inChildFreeHitChains[0], inChildFreeHitChains[1]);
  }

  public byte[] buildCacheKey() {

    byte theCacheKey[] = initCacheKey(2, false);

    if (theCacheKey == kCannotBeCachedKey) return kCannotBeCachedKey;

    // parameter bytes follow the cache key header
    theCacheKey[2] = (byte)getLeftDistance();
    // The byte casts keep their value because validateParameters limits each distance to 0..100,
    // below the signed byte maximum of 127.
    theCacheKey[3] = (byte)getRightDistance();

    return theCacheKey;
  }

  public Object getNodeCommentary(Object    inCommentaryData,
                                  StringBuffer inBuffer,
                                  String       inIndent) {

    FreeHitChain theFreeHitChain = freeHitSearch(kOptionalEvaluation);

    if (theFreeHitChain != null) {

      // Both children are re-evaluated optionally, and the report runs only when this node and
      // both children have results. The commentary data must be an int[].
      FreeHitChain theSrcFreeHitChain = ((FreeHitExprNode)getChildExpr(0)).freeHitSearch(kOptionalEvaluation);
      FreeHitChain theTrimFreeHitChain = ((FreeHitExprNode)getChildExpr(1)).freeHitSearch(kOptionalEvaluation);
      if ((theSrcFreeHitChain != null) && (theTrimFreeHitChain != null)) {
        FreeHitOps.farFreeHitsReport((int[])inCommentaryData,
                                     inBuffer, inIndent,
                                     theSrcFreeHitChain, theTrimFreeHitChain,
                                     theFreeHitChain);
      }
    }
    return inCommentaryData;
  }

  ///////////////////////////////////////////////////////////////////////////
  // conversion
  ///////////////////////////////////////////////////////////////////////////

  public String toString() {

    try {
      String theString = "( " + getChild(0).toString() +
                         "FAR[" + mLeftDistance;
      // The right distance is printed only when it differs, so distances 3 and 3 give FAR[3] while
      // 2 and 4 give FAR[2:4].
      if (mLeftDistance != mRightDistance) {
        theString += ":" + mRightDistance;
      }
      theString +=         "] " + getChild(1).toString() + ") ";
      return theString;
    } catch (Exception ex) {
      return "FAR_XXX ";
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // OBJECT SUPPORT
  ///////////////////////////////////////////////////////////////////////////

  public ExprNode copy() {

    // Both distances are passed explicitly so that an asymmetric node copies as asymmetric.
    FarNode theFarNode = new FarNode(getLeftDistance(), getRightDistance());

    theFarNode.copyChildren(this);

    return theFarNode;
  }

  public boolean equals(ExprNode inNode) {

    if (!super.equals(inNode)) return false;

    // The cast requires inNode to be a FarNode once super.equals has passed.
    if (getLeftDistance() != ((FarNode)inNode).getLeftDistance()) return false;
    if (getRightDistance() != ((FarNode)inNode).getRightDistance()) return false;

    return true;
  }

  // end of class
}

//////////////////////////////////////////////////////////////////////////////
