/*
 * Defines the TEXT_TERM node, built the same way as the TEXT_CASE node but with its own node id
 * and expansion 2. Its hits come from merging its children's chains, and its presearched index
 * comes from the exact hit store for its area and cache key.
 */
package gov.nih.nlm.se3.server.Expressions.TextNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.HitStores.ExactHitStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;

/**
  * An expression node representing a searched TEXT_TERM.
  */
    
public class TextTermNode extends TextExprNode
  {
  public TextTermNode (String inText)
    {
    super (inText);
    }
  
  @Override
  public int getNodeId()
    {
    return ExprNodeRegistry.kTextTermNodeId;
    }

  @Override
  public int getExpansion()
    { return 2; }
     
  @Override
  public int getPresearchedKeyDx (byte[] inCacheKey)
    { return ExactHitStore.getKeyDxForAreaAndKey (getExactArea(), inCacheKey); }
  
  @Override
  public String toString()
    {
    try
      { return "( TEXT_TERM[\"" + getText() + "\"] ) "; }
    catch (Exception inException) { return "TEXT_TERM_XXX "; }
    }

  @Override
  public ExprNode copy()
    {
    TextTermNode theTextTermNode = new TextTermNode (getText());
    // The children are copied along with the text because the merge search and getVariants both
    // work through them.
    theTextTermNode.copyChildren (this);
    return theTextTermNode;
    }
  }
