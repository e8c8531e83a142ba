/*
 * Base for text search nodes. Each node holds one trimmed search text, accepts any number of
 * children and searches by merging the children's exact hit chains, so a case or term node gets
 * its hits from its child nodes. getVariants gathers texts the same way, walking the children down
 * to leaf nodes that add their own text. Validation rejects an empty text.
 */
package gov.nih.nlm.se3.server.Expressions.TextNodes;

import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.ExactHitOps;
import gov.nih.nlm.uncommon.store2.Allocate;

import java.util.ArrayList;

/**
  * An expression node representing a searched text.
  */
    
public abstract class TextExprNode extends ExactHitExprNode
  {
  private String mText = null;

  public TextExprNode (String inText)
    {
    // Leading and trailing spaces never reach validation, search or equality; a null input throws
    // NullPointerException here, so mText is not null after construction.
    mText = inText.trim();
    }
  
  @Override
  public long getMemory()
    {
    // The 8 adds one reference for mText to the parent's size.
    return super.getMemory() + 8 + Allocate.getStringMemory (mText);
    }

  public String getText()
    { return mText; }
      
  @Override
  public abstract int getExpansion();
            
  @Override
  public void validateNChildren()
    throws ValidateException
    { validateNChildren (0, -1); }
  @Override
  public void validateParameters()
    throws ValidateException
    { if (mText == null || mText.length() == 0)
        throw new ValidateException ("Missing search text", getNodeName(), toString()); }
    
  @Override
  public ExactHitChain exactHitSearchOp (ExactHitChain[] inChildExactHitChains)
    { return ExactHitOps.mergeExactHits (inChildExactHitChains); }
  
  @Override
  public byte[] buildCacheKey()
    { return initCacheKey (0, true); }
    
  @Override
  public Object getNodeCommentary (Object inCommentaryData, StringBuffer inBuffer, String inIndent)
    {
    ExactHitChain theExactHitChain = exactHitSearch (kOptionalEvaluation);
    if (theExactHitChain != null)
      ExactHitOps.exactHitsReport ((int[])inCommentaryData, inBuffer, inIndent, theExactHitChain);
    
    return inCommentaryData;
    }
      
  public void getVariants (ArrayList inVariantList)
    {
    int theNChildren = getNChildren();
    for (int i = 0; i < theNChildren; ++i)
      ((TextExprNode)getChildExpr(i)).getVariants (inVariantList);
    }

  @Override
  public boolean equals (ExprNode inNode)
    {
    if (!super.equals (inNode)) return false;
    return getText().equals (((TextExprNode)inNode).getText());
    }
  }
