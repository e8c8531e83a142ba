/*
 * Holds a token string, with quoted and expanded flags, as a free-hit leaf of the expression tree.
 * Validation requires a nonempty string of at most kMaxNChars characters, a child count set by
 * mIsExpanded, and an expansion level no lower than kNoExpansion. Once expanded, the node
 * delegates its search, token width and context range to its single FreeHitExprNode child. Without
 * a child it reports that it cannot be cached.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;

// This class represents a tokens expression

public class TokensNode extends FreeHitExprNode {

  // Constants

  static final int kMaxNChars = 400;

  // Fields

  private String mTokens = null;
  /**
   * Changes only the QUOTED, label in toString, and takes part in copy and equals.
   */
  private boolean mHasQuotes = false;
  /**
   * When true, validateNChildren checks bounds (1, 1); when false, (0, 0).
   */
  private boolean mIsExpanded = false;

  // Constructors

  public TokensNode(String inTokens, boolean inHasQuotes, boolean inIsExpanded) {
    mTokens = inTokens;
    mHasQuotes = inHasQuotes;
    mIsExpanded = inIsExpanded;
  }

  // Accessor Methods

  public int getNodeId() {
    return ExprNodeRegistry.kTokensNodeId;
  }

  public long getMemory() {
    // Adds fixed sizes for the fields and Allocate's estimate of the token string to the
    // superclass estimate.
    return super.getMemory()
        + 8
        + 2
        + Allocate.getStringMemory(mTokens);
  }

  public String getTokens() {
    return mTokens;
  }

  public boolean getHasQuotes() {
    return mHasQuotes;
  }

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  // Data Methods

  public int getExpansion() {
    // Maps the inherited level to its free-hit form and caps it at kConceptExpansion, so a mapped
    // level above that cap comes back as kConceptExpansion.
    int theExpansion = ExpansionLevels.mapToFreeExpansion(
        super.getExpansion());
    return Math.min(theExpansion, ExpansionLevels.kConceptExpansion);
  }// Data Methods

  public int getMaxTokenWidth() {
    // Delegates to the only child cast to FreeHitExprNode, so it needs the expanded form with its
    // child present.
    return ((FreeHitExprNode) getOnlyChildExpr()).getMaxTokenWidth();
  }// Data Methods

  public int getContextRange(boolean inOnLeft) {
    return ((FreeHitExprNode) getOnlyChildExpr()).getContextRange(inOnLeft);
  }// Validation Methods

  public void validateExpansion()
      throws ValidateException {
    int theExpansion = getExpansion();
    // Given the cap in getExpansion, the upper bound cannot fail; only a mapped level below
    // kNoExpansion throws.
    if (theExpansion < ExpansionLevels.kNoExpansion
        || theExpansion > ExpansionLevels.kConceptExpansion) {
      throw new ValidateException("Invalid expansion:  " + theExpansion,
          getNodeName(), toString());
    }
    return;
  }

  public void validateNChildren()
      throws ValidateException {
    if (mIsExpanded) {
      validateNChildren(1, 1);
    }
    else {
      validateNChildren(0, 0);
    }
    return;
  }// Schema Methods

  public void validateParameters()
      throws ValidateException {
    // Null and empty are rejected before the length check, so that check never dereferences null.
    if (mTokens == null || mTokens.length() == 0) {
      throw new ValidateException("Missing search tokens", getNodeName(),
          toString());
    }
    else {
      int theTokensLength = getTokens().length();
      // The limit is inclusive: 400 characters pass, while 401 fail with Tokens too long:
      // 401>400.
      if (theTokensLength > kMaxNChars) {
        throw new ValidateException("Tokens too long:  " + theTokensLength
            + ">" + kMaxNChars,
            toString());
      }
    }
    return;
  }// Search Methods

  public FreeHitChain freeHitSearchOp(FreeHitChain[] inChildFreeHitChains) {
    // Passes the child's chain through unchanged; the array must hold at least one entry.
    return inChildFreeHitChains[0];
  }// Cache Methods

  public byte[] buildCacheKey() {
    // With no child the node gets the cannot-be-cached key; once the child exists it gets the
    // invisible key.
    if (getNChildren() == 0) {
      return kCannotBeCachedKey;
    }
    else {
      return kInvisibleCacheKey;
    }
  }// Utility Methods

  public String toString() {
    // Unquoted tokens a b give ( TOKENS["a b"] ) followed by a space; an exception falls back to
    // TOKENS_XXX.
    try {
      String theQuoted = "";
      if (getHasQuotes()) {
        theQuoted = "QUOTED,";
      }
      return "( TOKENS["
          + theQuoted
          + "\"" + getTokens() + "\"] ) ";
    }
    catch (Exception theException) {
      return "TOKENS_XXX ";
    }
  }

  public ExprNode copy() {
    // Copies the three fields, then copyChildren brings over the children.
    TokensNode theTokensNode = new TokensNode(getTokens(), getHasQuotes(),
        getIsExpanded());
    theTokensNode.copyChildren(this);
    return theTokensNode;
  }

  public boolean equals(ExprNode inNode) {
    // Overloads equals for ExprNode; the casts assume super.equals has already rejected arguments
    // that are not TokensNode.
    if (!super.equals(inNode)) {
      return false;
    }
    else {
      return (getTokens().equals( ( (TokensNode) inNode).getTokens())
          && getHasQuotes() == ( (TokensNode) inNode).getHasQuotes()
          && getIsExpanded() == ( (TokensNode) inNode).getIsExpanded());
    }
  }
}
