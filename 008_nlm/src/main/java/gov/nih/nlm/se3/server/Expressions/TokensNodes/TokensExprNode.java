package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;

/* ------------------------------------------------------------------------------
   TokensExprNode
   ------------------------------------------------------------------------------ */

/**
 * Instances of this class hold a tokens string and have a single child whose results they pass through.
 */
public abstract class TokensExprNode extends FreeHitExprNode {

  //===[State]================================================================

  private String mTokens = null;

  //===[Constructor]============================================================

  public TokensExprNode(String inTokens) {
    // The tokens are trimmed, so an all-blank string becomes empty and fails validateParameters.
    mTokens = inTokens.trim();
  }

  //===[Memory]=================================================================

  @Override
  public long getMemory() {
    // The 8 covers the mTokens reference.
    return super.getMemory()
      + 8 // mTokens
      + Allocate.getStringMemory(mTokens);
  }

  //===[Attributes]=============================================================

  public String getTokens() { return mTokens; }

  //===[Expansion]==============================================================

  @Override
  public abstract int getExpansion();

  //===[Context Range]==========================================================

  @Override
  public int getMaxTokenWidth() {
    // Width and context range come straight from the only child, because this node adds no tokens
    // of its own.
    return ((FreeHitExprNode) getOnlyChildExpr()).getMaxTokenWidth();
  }

  @Override
  public int getContextRange(boolean inOnLeft) {
    return ((FreeHitExprNode) getOnlyChildExpr()).getContextRange(inOnLeft);
  }

  //===[Validation]=============================================================

  /**
   * Checks for exactly one Child.
   */
  @Override
  public void validateNChildren() throws ValidateException {
    validateNChildren(1,1);
  }

  /**
   * Validate parameter length
   */
  @Override
  public void validateParameters() throws ValidateException {
    if((mTokens == null) || (mTokens.length() == 0)) {
      throw new ValidateException("Missing search tokens",getNodeName(),toString());
    }
  }

  //===[Search]=================================================================

  /**
   * As this is a pass through Node we take the first item in the partial result set
   * @param inChildFreeHitChains
   * @return FreeHitChain
   */
  @Override
  public FreeHitChain freeHitSearchOp(FreeHitChain[] inChildFreeHitChains) {
    // With no child chains the result is an empty chain for the area, not an exception.
    if(inChildFreeHitChains.length == 0) {
      return new FreeHitChain(getFreeArea());
    }
    // The child's chain is returned as is, with no copy and no change.
    return inChildFreeHitChains[0];
  }

}
