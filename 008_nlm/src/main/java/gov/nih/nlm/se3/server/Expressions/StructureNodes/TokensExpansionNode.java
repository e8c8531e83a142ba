/*
 * Wraps one free-hit child and carries its own expansion level, set at construction, in place of
 * the level it would inherit. Its search step, token width and context range all pass straight
 * through to that single child, so the node changes how the subtree is described and validated,
 * not the hits it returns. validateExpansion checks the stored level against kNoExpansion to
 * kConceptExpansion, and copy and equals carry that level along with the child.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;

// This class represents a tokens expansion

public class TokensExpansionNode extends FreeHitExprNode {

  // Fields

  private int mExpansion = -1;

  // Constructors

  public TokensExpansionNode(int inExpansion) {
    // The field's -1 default is always replaced here, but the value is not range-checked until
    // validateExpansion runs.
    mExpansion = inExpansion;
  }

  // Accessor Methods

  public int getNodeId() {
    return ExprNodeRegistry.kTokensExpansionNodeId;
  }

  public long getMemory() {
    return super.getMemory()
        + 4;
  }

  // Data Methods

  public int getExpansion() {
    // Returns the stored level, overriding the inherited one; getParentExpansion still reaches the
    // inherited value.
    return mExpansion;
  }// Utility Methods

  public int getParentExpansion() {
    return super.getExpansion();
  }// Data Methods

  public int getMaxTokenWidth() {
    // Delegates to the only child, which must be a FreeHitExprNode or the cast throws
    // ClassCastException.
    return ((FreeHitExprNode) getOnlyChildExpr()).getMaxTokenWidth();
  }// Data Methods

  public int getContextRange(boolean inOnLeft) {
    return ((FreeHitExprNode) getOnlyChildExpr()).getContextRange(inOnLeft);
  }// Validation Methods

  public void validateExpansion()
      throws ValidateException {
    // The stored level is neither mapped nor capped, so any level below kNoExpansion or above
    // kConceptExpansion is rejected here.
    if (mExpansion < ExpansionLevels.kNoExpansion
        || mExpansion > ExpansionLevels.kConceptExpansion) {
      throw new ValidateException("Invalid expansion:  " + mExpansion,
          getNodeName(), toString());
    }
    return;
  }

  public void validateNChildren()
      throws ValidateException {
    validateNChildren(1, 1);
    return;
  }// Search Methods

  public FreeHitChain freeHitSearchOp(FreeHitChain[] inChildFreeHitChains) {
    // Returns the child's free-hit chain unchanged; the array must hold at least one entry.
    return inChildFreeHitChains[0];
  }// Cache Methods

  public byte[] buildCacheKey() {
    // Always the invisible key, whatever the child is.
    return kInvisibleCacheKey;
  }// Utility Methods

  public String toString() {
    try {
      // Any exception while naming the expansion or printing the child yields TOKENS_EXPANSION_XXX
      // instead.
      return "( TOKENS_EXPANSION[" + getExpansionName() + "] "
          + getOnlyChild().toString()
          + ") ";
    }
    catch (Exception theException) {
      return "TOKENS_EXPANSION_XXX ";
    }
  }

  public ExprNode copy() {
    TokensExpansionNode theTokensExpansionNode = new TokensExpansionNode(
        getExpansion());
    theTokensExpansionNode.copyChildren(this);
    return theTokensExpansionNode;
  }

  public boolean equals(ExprNode inNode) {
    if (!super.equals(inNode)) {
      return false;
    }
    else {
      return (getExpansion() == ( (TokensExpansionNode) inNode).getExpansion());
    }
  }
}
