/*
 * Merges any number of free-hit children into one chain. Each child is paired by position with a
 * grade letter that sets the hit type its hits are relabelled to, while the fragment type is left
 * unchanged. The grade array therefore fixes the exact child count, the cache key's parameter
 * bytes (one per grade) and equality. Width and context queries always throw, and the text form
 * lists all grades but at most three children.
 */
package gov.nih.nlm.se3.server.Expressions.FreeHitNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

//////////////////////////////////////////////////////////////////////////////

public class FreeTopicNode extends FreeHitExprNode {

  ///////////////////////////////////////////////////////////////////////////
  // fields
  ///////////////////////////////////////////////////////////////////////////

  private char mGrades[] = null;

  ///////////////////////////////////////////////////////////////////////////
  // construction
  ///////////////////////////////////////////////////////////////////////////

  public FreeTopicNode(char inGrades[]) {
    // The array is stored as given rather than copied, so later changes by the caller show
    // through. copy() passes the same array on as well.
    mGrades = inGrades;
  }

  ///////////////////////////////////////////////////////////////////////////
  // queries
  ///////////////////////////////////////////////////////////////////////////

  public int getNodeId() {

    return ExprNodeRegistry.kFreeTopicNodeId;
  }

  public long getMemory() {

    // Adds 8 plus the grade array's size as reported by Allocate.
    return super.getMemory() + 8 + Allocate.getArrayMemory(mGrades);
  }

  public int getNGrades() {
    // mGrades must be non-null; a null array throws here and in every method that counts grades.
    return mGrades.length;
  }

  public char getGrade(int inIndex) {
    return mGrades[inIndex];
  }

  public char[] getGrades() {
    return mGrades;
  }

  public String getGradesString() {
    return ReportUtils.join(mGrades, ",");
  }

  public int getMaxTokenWidth() {

    throw new RuntimeException("Cannot get MaxTokenWidth");
  }

  public int getContextRange(boolean inOnLeft) {
    
    throw new RuntimeException("Cannot get ContextRange");
  }

  public void validateNChildren() throws ValidateException {
    // Exactly one child is required per grade.
    validateNChildren(getNGrades(), getNGrades());
  }

  ///////////////////////////////////////////////////////////////////////////
  // methods
  ///////////////////////////////////////////////////////////////////////////

  public FreeHitChain freeHitSearchOp(FreeHitChain inChildFreeHitChains[]){

    // An empty child array bypasses relabelling and yields a fresh chain for this node's free
    // area.
    if (inChildFreeHitChains.length == 0) return new FreeHitChain(getFreeArea());

    // hit type is offset from 20 by the grade letter's distance from 'A'
    for (int i = 0; i < inChildFreeHitChains.length; i++) {
      // 'A' is character code 65, so grade 'A' maps to kFirstTopicExpansion itself and 'C' maps to
      // two above it. No fragment type override is applied.
      inChildFreeHitChains[i] = FreeHitOps.overrideHitType(ExpansionLevels.kFirstTopicExpansion + (getGrade(i)-65), FreeHitChain.kNoFragmentTypeOverride, inChildFreeHitChains[i]);
    }

    return FreeHitOps.mergeFreeHits(inChildFreeHitChains);
  }

  public byte[] buildCacheKey() {

    int theNGrades = getNGrades();
    // One parameter byte is requested per grade.
    byte theCacheKey[] = initCacheKey(theNGrades, false);

    if (theCacheKey == kCannotBeCachedKey) return kCannotBeCachedKey;

    // parameter bytes follow the cache key header
    for (int i = 0; i < theNGrades; i++) {
      // This uses the same offset as freeHitSearchOp, so 'A' is stored as 0 and 'C' as 2.
      theCacheKey[2 + i] = (byte)(getGrade(i)-65);
    }
    return theCacheKey;
  }

  public Object getNodeCommentary(Object    inCommentaryData,
                                  StringBuffer inBuffer,
                                  String       inIndent) {

    // Only this node's own chain is reported.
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
      StringBuffer theChildBuffer = new StringBuffer();
      int theNGrades = getNGrades();
      // At most three children are shown. With grades A, B, C and D, the first three children
      // print and ", ... " stands for the rest.
      for (int i = 0; i < Math.min(3, theNGrades); i++) {
        if (i > 0) theChildBuffer.append(", ");
        theChildBuffer.append(getChild(i).toString());
      }
      if (theNGrades > 3) theChildBuffer.append(", ... ");
      // The printed label is FREE_FILTER, with the grades joined by commas.
      return  "( FREE_FILTER[" + getGradesString() + "] " + theChildBuffer.toString() + ") ";
    } catch (Exception ex) {
      return "FREE_FILTER_XXX ";
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // OBJECT SUPPORT
  ///////////////////////////////////////////////////////////////////////////

  public ExprNode copy() {

    // The copy shares this node's grade array.
    FreeTopicNode theFreeTopicNode = new FreeTopicNode(getGrades());

    theFreeTopicNode.copyChildren(this);

    return theFreeTopicNode;
  }

  public boolean equals(ExprNode inNode) {

    if (!super.equals(inNode)) return false;

    // Nodes are equal only with the same grades in the same order. The casts require inNode to be
    // a FreeTopicNode once super.equals has passed.
    if (getNGrades() != ((FreeTopicNode)inNode).getNGrades()) return false;
    int theNGrades = getNGrades();
    for (int i = 0; i < theNGrades; i++) {
      if (getGrade(i) != ((FreeTopicNode)inNode).getGrade(i)) return false;
    }

    return true;
  }

  // end of class
}

//////////////////////////////////////////////////////////////////////////////
