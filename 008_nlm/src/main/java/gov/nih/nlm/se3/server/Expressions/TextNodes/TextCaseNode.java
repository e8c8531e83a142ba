/*
 * Defines the TEXT_CASE node, a text node that keeps child nodes and searches by the parent's
 * merge of their exact hit chains. Its presearched index comes from the exact hit store for its
 * exact area and cache key. It reports expansion 1, where the term node reports 2 and the string
 * node 0.
 */
package gov.nih.nlm.se3.server.Expressions.TextNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.HitStores.ExactHitStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;

/**
  * An expression node representing a searched TEXT_CASE.
  */
    
public class TextCaseNode extends TextExprNode
  {
  public TextCaseNode (String inText)
    {
    super (inText);
    }
  
  @Override
  public int getNodeId()
    {
    return ExprNodeRegistry.kTextCaseNodeId;
    }

  @Override
  public int getExpansion()
    { return 1; }
      
  @Override
  public int getPresearchedKeyDx (byte[] inCacheKey)
    { return ExactHitStore.getKeyDxForAreaAndKey (getExactArea(), inCacheKey); }
  
  @Override
  public String toString()
    {
    try
      { return "( TEXT_CASE[\"" + getText() + "\"] ) "; }
    catch (Exception inException) { return "TEXT_CASE_XXX "; }
    }

  @Override
  public ExprNode copy()
    {
    TextCaseNode theTextCaseNode = new TextCaseNode (getText());
    // The children are copied along with the text because the merge search and getVariants both
    // work through the child nodes.
    theTextCaseNode.copyChildren (this);
    return theTextCaseNode;
    }
  }
