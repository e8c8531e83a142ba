package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.MergeNode;

/* ------------------------------------------------------------------------------
   TokensConceptNode
   ------------------------------------------------------------------------------ */

/**
 * Instances of this class represent a set of synonym terms, either a single term or a MergeNode of terms.
 */
public class TokensConceptNode extends TokensExprNode {

  //===[Constructor]============================================================

  public TokensConceptNode(String inTokens) {
    // TokensExprNode trims the tokens before storing them.
    super(inTokens);
  }

  //===[Type]===================================================================

  @Override
  public int getNodeId() {
    // Id 46 tells this node apart from other tokens nodes in cache keys and in the equality checks
    // in super.equals.
    return ExprNodeRegistry.kTokensConceptNodeId;
  }

  //===[Expansion]==============================================================

  @Override
  public int getExpansion() {
    // This expansion value goes into TokensComboNode's equals.
    return 3;
  }

  //===[Concept Access]==============================================================

  /**
   * Get the number of synonyms
   * @return int number of Synonyms
   */
  public int getNSynonyms() {
    ExprNode theChild = getOnlyChildExpr();
    // Node id 27 is a MergeNode
    if(theChild.getNodeId() == ExprNodeRegistry.kMergeNodeId) {
      return ((MergeNode)theChild).getNChildren();
    }
    return 1;
  }

  /**
   * String representation of a single synonym
   * @param inIndex fragment child index
   * @return String
   */
  public String getSynonym(int inIndex) {
    ExprNode theChild = getOnlyChildExpr();
    if(theChild.getNodeId() == ExprNodeRegistry.kMergeNodeId) {
      // With a MergeNode child, each merged child is a TokensTermNode, one per synonym.
      return ((TokensTermNode)theChild.getChildExpr(inIndex)).getTokens();
    }
    // A single-term child ignores inIndex and always returns its own tokens.
    return ((TokensTermNode)theChild).getTokens();
  }

  /**
   * Get the document count for a single synonym
   * @param inIndex fragment child index
   * @param inEvaluation evaluation number mapping to a specific cache
   * @return int Document Count
   */
  public int getSynonymDocCount(int inIndex, int inEvaluation) {
    ExprNode theChild = getOnlyChildExpr();
    if(theChild.getNodeId() == ExprNodeRegistry.kMergeNodeId) {
      return ((TokensTermNode)theChild.getChildExpr(inIndex)).getDocCount(inEvaluation);
    }
    return ((TokensTermNode)theChild).getDocCount(inEvaluation);
  }

  //===[Cache Key]==============================================================

  /**
   * This node is not cached on its own
   * @return kInvisibleCacheKey
   */
  @Override
  public byte[] buildCacheKey() {
    // This node returns kInvisibleCacheKey rather than a key of its own.
    return kInvisibleCacheKey;
  }

  //===[toString/copy/equals]===================================================

  /**
   * @return String the node name and then only the Tokens
   */
  @Override
  public String toString() {
    try {
      return "( TOKENS_CONCEPT[\"" + getTokens() + "\"] ) ";
    } catch (Exception e) {
      return "TOKENS_CONCEPT_XXX";
    }
  }

  /**
   * Copies the Tokens and the children
   * @return TokensConceptNode
   */
  @Override
  public ExprNode copy() {
    TokensConceptNode theTokensConceptNode = new TokensConceptNode(getTokens());
    theTokensConceptNode.copyChildren(this);
    return theTokensConceptNode;
  }

}
