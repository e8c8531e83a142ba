/*
 * Merges up to three free-hit children into one chain. Each child's hits are relabelled by
 * position with an expansion level (none for child 0, term for child 1, concept for child 2) and
 * with this node's fragment type. The expansion setting, validated to one of those three levels,
 * fixes how many children are required. Width and context queries always throw, so a parent such
 * as AdjacentNode that sums child widths will throw when this node is one of its children.
 */
package gov.nih.nlm.se3.server.Expressions.FreeHitNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;

//////////////////////////////////////////////////////////////////////////////

public class FreeExpandNode extends FreeHitExprNode {

  ///////////////////////////////////////////////////////////////////////////
  // fields
  ///////////////////////////////////////////////////////////////////////////

  private int mExpansion = -1;
  /**
   * Both fields start at -1 until the constructor sets them; only the expansion is validated.
   */
  private int mFragmentType = -1;

  ///////////////////////////////////////////////////////////////////////////
  // construction
  ///////////////////////////////////////////////////////////////////////////

  public FreeExpandNode(int inExpansion, int inFragmentType) {
    mExpansion = inExpansion;
    mFragmentType = inFragmentType;
  }

  ///////////////////////////////////////////////////////////////////////////
  // queries
  ///////////////////////////////////////////////////////////////////////////

  public int getNodeId() {

    return ExprNodeRegistry.kFreeExpandNodeId;
  }

  public long getMemory() {

    return super.getMemory() + 4;
  }

  public int getExpansion() {
    return mExpansion;
  }

  public int getFragmentType() {
    return mFragmentType;
  }

  public int getMaxTokenWidth() {

    throw new RuntimeException("Cannot get MaxTokenWidth");
  }

  public int getContextRange(boolean inOnLeft) {
    
    throw new RuntimeException("Cannot get ContextRange");
  }

  public void validateNChildren() throws ValidateException {
    // No expansion needs one child, term expansion two and concept expansion three. Any other
    // value falls to one here but is rejected by validateParameters.
    int theRequiredNChildren = 1;
    // expansions 2 and 3 take one extra child each
    if (mExpansion == ExpansionLevels.kTermExpansion)  {
      theRequiredNChildren = 2;
    } else if (mExpansion == ExpansionLevels.kConceptExpansion)  {
      theRequiredNChildren = 3;
    }
    validateNChildren(theRequiredNChildren, theRequiredNChildren);
  }

  public void validateParameters()
    throws ValidateException {

    // Only the three named levels are accepted, so the -1 field default would fail here.
    if (mExpansion != ExpansionLevels.kNoExpansion &&
        mExpansion != ExpansionLevels.kTermExpansion &&
        mExpansion != ExpansionLevels.kConceptExpansion) {
      throw new ValidateException("Invalid expansion:  " + mExpansion,
                                  getNodeName(), toString());
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // methods
  ///////////////////////////////////////////////////////////////////////////

  public FreeHitChain freeHitSearchOp(FreeHitChain inChildFreeHitChains[]){

    if (inChildFreeHitChains.length == 0) {
      return new FreeHitChain(getFreeArea());
    }
    // A trailing child whose hit count matches the child before it is dropped from the merge,
    // checked from the end. Counts 5, 5, 5 shrink to one child and 5, 8, 8 shrink to two. Counts
    // 5, 5, 9 keep all three, because the first check fails and the second then does not apply.
    int theNChildren = inChildFreeHitChains.length;
    if (theNChildren == 3 && inChildFreeHitChains[2].getHitCount() == inChildFreeHitChains[1].getHitCount()) {
      theNChildren--;
    }
    if (theNChildren == 2 && inChildFreeHitChains[1].getHitCount() == inChildFreeHitChains[0].getHitCount()) {
      theNChildren--;
    }
    int theFragmentType = getFragmentType();
    // Each kept entry in the caller's array is replaced by the result of overrideHitType for its
    // position. Dropped trailing entries are left as they were.
    for (int i=0; i<theNChildren; i++) {
      if (i==0) {
        inChildFreeHitChains[i] = FreeHitOps.overrideHitType(ExpansionLevels.kNoExpansion, mFragmentType, inChildFreeHitChains[i]);
      } else if (i==1) {
        inChildFreeHitChains[i] = FreeHitOps.overrideHitType(ExpansionLevels.kTermExpansion, theFragmentType, inChildFreeHitChains[i]);
      } else if (i==2) {
        inChildFreeHitChains[i] = FreeHitOps.overrideHitType(ExpansionLevels.kConceptExpansion, theFragmentType, inChildFreeHitChains[i]);
      }
    }
    // Only the first theNChildren entries are merged.
    return FreeHitOps.mergeFreeHits(inChildFreeHitChains, theNChildren);
  }

  public byte[] buildCacheKey() {

    byte theCacheKey[] = initCacheKey(2, false);

    if (theCacheKey == kCannotBeCachedKey) return kCannotBeCachedKey;

    // parameter bytes follow the cache key header
    theCacheKey[2] = (byte)getExpansion();
    // The expansion and the fragment type each fill one parameter byte.
    theCacheKey[3] = (byte)getFragmentType();

    return theCacheKey;
  }

  public Object getNodeCommentary(Object    inCommentaryData,
                                  StringBuffer inBuffer,
                                  String       inIndent) {

    // Only this node's own chain is reported; the children are not re-evaluated.
    FreeHitChain theFreeHitChain = freeHitSearch(kOptionalEvaluation);

    if (theFreeHitChain != null) {
      FreeHitOps.freeHitsReport((int[])inCommentaryData,
                                inBuffer, inIndent,
                                theFreeHitChain);

    }
    return inCommentaryData;
  }

  ///////////////////////////////////////////////////////////////////////////
  // conversion
  ///////////////////////////////////////////////////////////////////////////

  public String toString() {

    try {
      // Only the last child is printed, together with the expansion's name. Failures fall back to
      // the placeholder.
      return  "( FREE_EXPAND[" + getExpansionName() + "] " + getLastChild().toString() + ") ";
    } catch (Exception ex) {
      return "FREE_EXPAND_XXX ";
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // OBJECT SUPPORT
  ///////////////////////////////////////////////////////////////////////////

  public ExprNode copy() {

    FreeExpandNode theFreeExpandNode = new FreeExpandNode(getExpansion(), getFragmentType());

    theFreeExpandNode.copyChildren(this);

    return theFreeExpandNode;
  }

  public boolean equals(ExprNode inNode) {

    if (!super.equals(inNode)) return false;

    // The cast requires inNode to be a FreeExpandNode once super.equals has passed.
    if (getExpansion() != ((FreeExpandNode)inNode).getExpansion()) return false;
    if (getFragmentType() != ((FreeExpandNode)inNode).getFragmentType()) return false;

    return true;
  }

  // end of class
}

//////////////////////////////////////////////////////////////////////////////
