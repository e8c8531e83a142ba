/*
 * Marks a single-child sub-tree with a name so it can be found later, for example by
 * SearchNode.getLabelNode(String). It passes the child's search result through unchanged.
 * Validation requires exactly one child, docSearchOp returns that child's chain, and the cache key
 * is kInvisibleCacheKey.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;

/**
 * Structure node for labelling sub-trees.
 *
 */
public class LabelNode
  extends DocExprNode
{

  private String mName = null;


  public LabelNode(
    String inName )
  {
    mName = inName;
  }


  public int getNodeId()
  {
    return ExprNodeRegistry.kLabelNodeId;
  }


// ****************************************************************************


  /**
   * Estimate the memory size in bytes of this LabelNode and its sub-nodes.
   *
   */
  public long getMemory()
  {
    // Adds 8 for the name reference, plus Allocate's estimate of the name string, to the inherited
    // estimate of this node and its sub-nodes.
    return ( super.getMemory()
      + 8 // mName
      + Allocate.getStringMemory( mName )
      );
  }


  public String getName()
  {
    return mName;
  }


  /**
   * Returns this node itself; SearchNode inherits this, so on a search root it returns the root.
   */
  public LabelNode getLabelNode()
  {
    return this;
  }


// ****************************************************************************


  public void validateNChildren()
    throws ValidateException
  {
    validateNChildren( 1, 1 );
  }


// ****************************************************************************


  public DocScoreChain docSearchOp(
    DocScoreChain[] inChildDocScoreChains )
  {
    return inChildDocScoreChains[ 0 ];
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
      // Renders as "( LABEL[name] child) "; any exception while building the text, such as
      // getOnlyChild failing, yields the LABEL_XXX marker instead.
      return "( LABEL[" + getName() + "] " + getOnlyChild().toString() + ") ";
    }
    catch( Exception e )
    {
      return "LABEL_XXX ";
    }
  }


  public ExprNode copy()
  {
    LabelNode theLabelNode = new LabelNode( getName() );
    theLabelNode.copyChildren( this );
    return theLabelNode;
  }


  public boolean equals(
    ExprNode inNode )
  {
    if( !( super.equals( inNode ) ) )
    {
      return false;
    }

    // Reached only after the inherited comparison passes; the cast requires inNode to be a
    // LabelNode, and names are compared case-sensitively with String.equals.
    return getName().equals( ( (LabelNode)inNode ).getName() );
  }


}
