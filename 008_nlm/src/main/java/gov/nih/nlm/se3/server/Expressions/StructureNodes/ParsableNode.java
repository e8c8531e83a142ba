/*
 * Holds raw query text that is parsed into a single child sub-tree during validation; after that,
 * the node only passes that child's results through. validateParameters runs the parse once
 * through ParserManager and sets mIsParsed, which changes validateNChildren from requiring zero
 * children to requiring exactly one. Until a child exists, the node reports itself as uncacheable
 * and prints its raw text; afterwards it prints the parsed child.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Parser.ParserManager;
import gov.nih.nlm.uncommon.store2.Allocate;

/**
 * Structure node for un-parsed, or already parsed, text.
 *
 */
public class ParsableNode
  extends DocExprNode
{

  /**
   * The un-parsed text.
   *
   */
  private String mParsableText = null;


  /**
   * Flag indicating the text has been parsed.
   *
   */
  private boolean mIsParsed = false;


  public ParsableNode(
    String inParsableText, boolean inIsParsed )
  {
    // Trimming means whitespace-only text is stored as an empty string, which validateParameters
    // then rejects; a null argument fails here with a NullPointerException.
    mParsableText = inParsableText.trim();
    mIsParsed = inIsParsed;
  }


  public int getNodeId()
  {
    return ExprNodeRegistry.kParsableNodeId;
  }


// ****************************************************************************


  /**
   * Estimate the memory size in bytes of this ParsableNode and its sub-nodes.
   *
   */
  public long getMemory()
  {
    // Adds fixed sizes for the text reference and the boolean flag, plus Allocate's estimate for
    // the text itself.
    return ( super.getMemory()
      + 16 // mParsableText
      + 1 // mIsParsed
      + Allocate.getStringMemory( mParsableText )
      );
  }


  public String getParsableText()
  {
    return mParsableText;
  }


  public boolean getIsParsed()
  {
    return mIsParsed;
  }


// ****************************************************************************


  public void validateArea()
    throws ValidateException
  {
    if( getArea() == null )
    {
      throw new ValidateException(
        "Missing area", getNodeName(), toString() );
    }
  }


  public void validateExpansion()
    throws ValidateException
  {
    int theExpansion = getExpansion();
    // Accepts the inclusive range kNoExpansion to kMargaritaExpansion for the level this node
    // reports through getExpansion.
    if( ( theExpansion < ExpansionLevels.kNoExpansion )
      || ( theExpansion > ExpansionLevels.kMargaritaExpansion ) )
    {
      throw new ValidateException(
        "Invalid expansion:  " + theExpansion
        , getNodeName(), toString() );
    }
  }


  public void validateNChildren()
    throws ValidateException
  {
    // A parsed node must have exactly one child, the parse result; an unparsed node must have
    // none.
    if( mIsParsed )
    {
      validateNChildren( 1, 1 );
    }
    else
    {
      validateNChildren( 0, 0 );
    }
  }


  public void validateParameters()
    throws ValidateException
  {
    if( ( mParsableText == null ) || ( mParsableText.length() == 0 ) )
    {
      throw new ValidateException(
        "Missing parsable text", getNodeName(), toString() );
    }
    if( !( mIsParsed ) )
    {
      // The flag is set before parsing, so a repeated validation does not parse again; a node
      // constructed with inIsParsed true skips parsing entirely.
      mIsParsed = true;
      ParserManager.parse( this );
    }
  }


// ****************************************************************************


  public DocScoreChain docSearchOp(
    DocScoreChain[] inChildDocScoreChains )
  {
    return inChildDocScoreChains[ 0 ];
  }


  public byte[] buildCacheKey()
  {
    // Without a child, that is before the text is parsed, the node cannot be cached; once it has a
    // child it returns kInvisibleCacheKey.
    if( getNChildren() == 0 )
    {
      return kCannotBeCachedKey;
    }
    return kInvisibleCacheKey;
  }


// ****************************************************************************


  public String toString()
  {
    try
    {
      if( getNChildren() == 0 )
      {
        return "( PARSABLE "
          + getParsableText()
          + " ) ";
      }
      return "( PARSED " + getOnlyChild().toString() + ") ";
    }
    catch( Exception e )
    {
      return "PARSABLE_XXX ";
    }
  }


  public ExprNode copy()
  {
    ParsableNode theParsableNode
      = new ParsableNode( getParsableText(), getIsParsed() );
    theParsableNode.copyChildren( this );
    return theParsableNode;
  }


  public boolean equals(
    ExprNode inNode )
  {
    if( !( super.equals( inNode ) ) )
    {
      return false;
    }
    return( getParsableText().equals(
      ( (ParsableNode)inNode ).getParsableText() )
      && ( getIsParsed()
        == ( (ParsableNode)inNode ).getIsParsed() ) );
  }


}
