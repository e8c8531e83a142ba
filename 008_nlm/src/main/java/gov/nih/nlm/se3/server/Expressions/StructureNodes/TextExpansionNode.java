/*
 * Sets an explicit text expansion level for its one-child sub-tree in the exact-hit search path
 * and returns the child's ExactHitChain unchanged. getExpansion reports the stored level instead
 * of the inherited one, while getParentExpansion calls the superclass implementation to expose the
 * value this node overrides. Validation requires exactly one child and a level no higher than
 * concept expansion.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;

/**
 * Structural node setting the text expansion of its sub-tree.
 *
 */
public class TextExpansionNode
  extends ExactHitExprNode
{
  /**
   * Expansion of the subtree.
   */
  private int mExpansion = -1;


  public TextExpansionNode(
    int inExpansion )
  {
    mExpansion = inExpansion;
  }


  public int getNodeId()
  {
    return ExprNodeRegistry.kTextExpansionNodeId;
  }


// ****************************************************************************


  /**
   * Estimate the memory size in bytes of this TextExpansionNode and its sub-nodes.
   *
   */
  public long getMemory()
  {
    // Adds 4 bytes for the int level to the inherited estimate.
    return ( super.getMemory()
      + 4 // mExpansion
      );
  }


  public int getExpansion()
  {
    return mExpansion;
  }


  public int getParentExpansion()
  {
    // Bypasses this class's own override by calling the superclass getExpansion, giving the level
    // the superclass would report.
    return super.getExpansion();
  }


// ****************************************************************************


  public void validateExpansion()
    throws ValidateException
  {
    // Checks the stored level directly, with a narrower bound than term or parsable nodes use:
    // kNoExpansion to kConceptExpansion inclusive, so any level above concept is rejected here.
    if( ( mExpansion < ExpansionLevels.kNoExpansion )
      || ( mExpansion
        > ExpansionLevels.kConceptExpansion ) )
    {
      throw new ValidateException(
        "Invalid expansion:  " + mExpansion
        , getNodeName(), toString() );
    }
  }


  public void validateNChildren()
    throws ValidateException
  {
    validateNChildren( 1, 1 );
  }


// ****************************************************************************


  public ExactHitChain exactHitSearchOp(
    ExactHitChain[] inChildExactHitChains )
  {
    // validateNChildren requires exactly one child, so index 0 holds that child's exact hits,
    // which are passed through as is.
    return inChildExactHitChains[ 0 ];
  }


// ****************************************************************************


  public byte[] buildCacheKey()
  {
    return kInvisibleCacheKey;
  }


// ****************************************************************************


  public String toString()
  {
    try
    {
      return "( TEXT_EXPANSION" + "["
        + getExpansionName() + "] "
        + getOnlyChild().toString()
        + ") ";
    }
    catch( Exception e )
    {
      return "TEXT_EXPANSION_XXX ";
    }
  }


  public ExprNode copy()
  {
    TextExpansionNode theTextExpansionNode
      = new TextExpansionNode( getExpansion() );
    theTextExpansionNode.copyChildren( this );
    return theTextExpansionNode;
  }


  public boolean equals(
    ExprNode inNode )
  {
    if( !( super.equals( inNode ) ) )
    {
      return false;
    }

    // The cast requires inNode to be a TextExpansionNode; beyond the inherited comparison, only
    // the stored level is compared.
    return( getExpansion()
      == ( (TextExpansionNode)inNode ).getExpansion() );
  }


}
