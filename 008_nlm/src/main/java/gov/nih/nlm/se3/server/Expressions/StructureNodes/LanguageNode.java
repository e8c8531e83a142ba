/*
 * Wraps a single-child sub-tree with a destination language number while leaving search results
 * untouched: docSearchOp hands back the one child's chain, and the cache key is
 * kInvisibleCacheKey. The language is set at construction, compared in equals and carried over by
 * copy, but toString does not print it.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;

/**
 * Structural node for separating areas of expansion to a single language.
 *
 */
public class LanguageNode
  extends DocExprNode
{
  /**
   * The destination language.
   *
   */
  private int mLanguage = -1;


  public LanguageNode(
    int inLanguage )
  {
    mLanguage = inLanguage;
  }


  public int getNodeId()
  {
    return ExprNodeRegistry.kLanguageNodeId;
  }


// ****************************************************************************


  /**
   * Estimate the memory size in bytes of this LanguageNode and its sub-nodes.
   *
   */
  public long getMemory()
  {
    // Adds 4 bytes for the int language field to the inherited estimate.
    return ( super.getMemory()
      + 4 // mLanguage
      );
  }


  /**
   * @return The language value.
   *
   */
  public int getLanguage()
  {
    return mLanguage;
  }


  /**
   * @return Always 0.
   *
   */
  public int getParentLanguage()
  {
    return 0;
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
    // validateNChildren requires exactly one child, so index 0 holds that child's result, which is
    // returned as is.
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
      // Prints an empty LANGUAGE[] tag, so two nodes that differ only in language print the same
      // text.
      return "( LANGUAGE[] "
        + getOnlyChild().toString()
        + ") ";
    }
    catch( Exception e )
    {
      return "LANGUAGE_XXX ";
    }
  }


  public ExprNode copy()
  {
    LanguageNode theLanguageNode
      = new LanguageNode( getLanguage() );
    theLanguageNode.copyChildren( this );
    return theLanguageNode;
  }


  public boolean equals(
    ExprNode inNode )
  {
    if( !( super.equals( inNode ) ) )
    {
      return false;
    }

    // The cast requires inNode to be a LanguageNode; beyond the inherited check, only the language
    // number is compared here.
    return( getLanguage()
      == ( (LanguageNode)inNode ).getLanguage() );
  }


}
