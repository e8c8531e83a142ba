/*
 * Holds a search text string, with flags for whether it was quoted and whether it has been
 * expanded, as an exact-hit leaf of the expression tree. Before a search, validateParameters
 * checks that the text is nonempty and not too long. validateNChildren ties the child count to
 * mIsExpanded, and validateExpansion checks the capped level from getExpansion. Once expanded, the
 * node passes its single child's exact hit chain through unchanged; without a child it reports
 * that it cannot be cached.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;

// This class represents a text

public class TextNode extends ExactHitExprNode {

  // Constants

  static final int kMaxNChars = 400;

  // Fields

  private String mText = null;
  /**
   * Changes only the QUOTED, label printed by toString, and takes part in copy and equals.
   */
  private boolean mHasQuotes = false;
  /**
   * Sets the child count validateNChildren checks for: bounds (1, 1) when true and (0, 0) when
   * false.
   */
  private boolean mIsExpanded = false;

  // Constructors

  public TextNode(String inText, boolean inHasQuotes, boolean inIsExpanded) {
    mText = inText;
    mHasQuotes = inHasQuotes;
    mIsExpanded = inIsExpanded;
  }

  // Accessor Methods

  public int getNodeId() {
    return ExprNodeRegistry.kTextNodeId;
  }

  public long getMemory() {
    // Adds fixed sizes for this class's fields to the superclass estimate, plus Allocate's
    // estimate for the text string.
    return super.getMemory()
        + 8
        + 2
        + Allocate.getStringMemory(mText);
  }

  public String getText() {
    return mText;
  }

  public boolean getHasQuotes() {
    return mHasQuotes;
  }

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  // Data Methods

  public int getExpansion() {
    // Maps the inherited level to its exact-hit form, then caps it at kTermExpansion, so the
    // result is never above that level.
    int theExpansion = ExpansionLevels.mapToExactExpansion(
        super.getExpansion());
    return Math.min(theExpansion, ExpansionLevels.kTermExpansion);
  }// Validation Methods

  public void validateExpansion()
      throws ValidateException {
    int theExpansion = getExpansion();
    // Because getExpansion is capped at kTermExpansion, only a mapped value below kNoExpansion can
    // fail this check.
    if (theExpansion < ExpansionLevels.kNoExpansion
        || theExpansion > ExpansionLevels.kTermExpansion) {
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
    // Null and empty text are rejected first, so the length check below never sees null.
    if (mText == null || mText.length() == 0) {
      throw new ValidateException("Missing search text", getNodeName(),
          toString());
    }
    else {
      int theTextLength = getText().length();
      // The limit is inclusive: 400 characters pass, while 401 fail with the message Text too
      // long:  401>400.
      if (theTextLength > kMaxNChars) {
        throw new ValidateException("Text too long:  " + theTextLength
            + ">" + kMaxNChars,
            toString());
      }
    }
    return;
  }// Search Methods

  public ExactHitChain exactHitSearchOp(ExactHitChain[] inChildExactHitChains) {
    // Passes the single child's chain through unchanged; the array must hold at least one entry,
    // which needs the expanded node with its child.
    return inChildExactHitChains[0];
  }// Cache Methods

  public byte[] buildCacheKey() {
    // With no child the node gets the cannot-be-cached key; once a child exists it gets the
    // invisible key instead.
    if (getNChildren() == 0) {
      return kCannotBeCachedKey;
    }
    else {
      return kInvisibleCacheKey;
    }
  }// Utility Methods

  public String toString() {
    // Quoted text abc gives ( TEXT[QUOTED,"abc"] ) with a trailing space; any exception while
    // building falls back to TEXT_XXX.
    try {
      String theQuoted = "";
      if (getHasQuotes()) {
        theQuoted = "QUOTED,";
      }
      return "( TEXT["
          + theQuoted
          + "\"" + getText() + "\"] ) ";
    }
    catch (Exception theException) {
      return "TEXT_XXX ";
    }
  }

  public boolean getNodeTerminal() {
    return true;
  }

  public ExprNode copy() {
    // Rebuilds the node from its three fields, then copyChildren brings over any child, so an
    // expanded copy keeps its child.
    TextNode theTextNode = new TextNode(getText(), getHasQuotes(),
        getIsExpanded());
    theTextNode.copyChildren(this);
    return theTextNode;
  }

  public boolean equals(ExprNode inNode) {
    // Overloads equals for ExprNode rather than overriding Object.equals; the casts below rely on
    // super.equals having rejected nodes of other kinds.
    if (!super.equals(inNode)) {
      return false;
    }
    else {
      return (getText().equals( ( (TextNode) inNode).getText())
          && getHasQuotes() == ( (TextNode) inNode).getHasQuotes()
          && getIsExpanded() == ( (TextNode) inNode).getIsExpanded());
    }
  }
}
