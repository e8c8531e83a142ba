/*
 * Represents one parsed query term with its quote and expanded flags. It counts as a leaf for
 * printing and terminal checks, but it can hold one expansion child. getExpansion works out the
 * term's effective level from the inherited expansion, the area type and quoting, and both
 * validateExpansion and validateParameters use that level, the latter to choose the length limit.
 * It passes its single child's DocScoreChain through unchanged and cannot be cached until it has a
 * child.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;

/**
 * A parsed term.
 *
 */
public class TermNode
  extends DocExprNode
{

  /**
   * Length limits in chars: kMaxNChars applies below kRelaxationExpansion, and the smaller
   * kMaxNRelaxChars applies at or above it.
   */
  static final int kMaxNChars = 400;
  static final int kMaxNRelaxChars = 120;


  /**
   * Parsed term.
   *
   */
  private String mTerm = null;


  /**
   * Identifies if the parsed term had quotes.
   *
   */
  private boolean mHasQuotes = false;


  /**
   * Identifies if the term has been expanded into a child node.
   *
   */
  private boolean mIsExpanded = false;


  public TermNode(
    String inTerm, boolean inHasQuotes, boolean inIsExpanded )
  {
    mTerm = inTerm;
    mHasQuotes = inHasQuotes;
    mIsExpanded = inIsExpanded;
  }


  public int getNodeId()
  {
    return ExprNodeRegistry.kTermNodeId;
  }


// ****************************************************************************


  /**
   * Estimate the memory size in bytes of this TermNode and its sub-nodes.
   *
   */
  public long getMemory()
  {
    // Adds 8 for the term reference, 2 for the two flags, and Allocate's estimate of the term
    // string.
    return ( super.getMemory()
      + 8 // mTerm
      + 2 // mIsExpanded, mHasQuotes
      + Allocate.getStringMemory( mTerm )
      );
  }


  public String getTerm()
  {
    return mTerm;
  }


  public boolean getHasQuotes()
  {
    return mHasQuotes;
  }


  public boolean getIsExpanded()
  {
    return mIsExpanded;
  }


  /**
   * @return The inherited expansion mapped for the area type,
   * capped lower for quoted terms.
   *
   */
  public int getExpansion()
  {
    // The inherited level is remapped by area type, with exact areas going through
    // mapToExactExpansion and all others through mapToFreeExpansion; with no area it is left as
    // is.
    int theExpansion = super.getExpansion();
    Area theArea = getArea();
    if( theArea != null )
    {
      if( theArea.getType() == Area.kExactAreaType )
      {
        theExpansion = ExpansionLevels.mapToExactExpansion( theExpansion );
      }
      else
      {
        theExpansion = ExpansionLevels.mapToFreeExpansion( theExpansion );
      }
    }
    
    // Quoted terms are capped at kConceptExpansion and unquoted ones at kMargaritaExpansion; e.g.
    // a quoted term whose mapped level is above concept reports kConceptExpansion.
    int theMaxExpansion = ExpansionLevels.kMargaritaExpansion;
    if( getHasQuotes() )
    {
      theMaxExpansion = ExpansionLevels.kConceptExpansion;
    }
    return Math.min( theExpansion, theMaxExpansion );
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
    // An expanded term needs exactly one child holding its expansion; an unexpanded term must have
    // no children.
    if( mIsExpanded )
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
    if( ( mTerm == null ) || ( mTerm.length() == 0 ) )
    {
      throw new ValidateException(
        "Missing search term", getNodeName(), toString() );
    }

    int theTermLength = getTerm().length();
    // Uses the level from getExpansion; e.g. a 200-char term passes below relaxation (200 <= 400)
    // but fails at relaxation or above with "200>120".
    if( getExpansion() < ExpansionLevels.kRelaxationExpansion )
    {
      if( theTermLength > kMaxNChars )
      {
        throw new ValidateException(
          "Term too long:  "
          + theTermLength
          + ">" + kMaxNChars, toString() );
      }
    }
    else if( theTermLength > kMaxNRelaxChars )
    {
      throw new ValidateException(
        "Term too long for relaxation:  "
        + theTermLength
        + ">" + kMaxNRelaxChars, toString() );
    }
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
    // A term without a child is never cached; once a child exists, the key is kInvisibleCacheKey.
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
      String theQuoted = "";
      if( getHasQuotes() )
      {
        theQuoted = "QUOTED,";
      }

      // Prints only the term and the quote marker, e.g. "( TERM[QUOTED,"abc"] ) "; any child is
      // left out.
      return "( TERM" + "["
        + theQuoted + "\"" + getTerm() + "\"] ) ";
    }
    catch( Exception e )
    {
      return "TERM_XXX ";
    }
  }


  public boolean getNodeTerminal()
  {
    // Reported as terminal whether or not the term has an expansion child.
    return true;
  }


  public ExprNode copy()
  {
    TermNode theTermNode
      = new TermNode( getTerm(), getHasQuotes(), getIsExpanded() );
    theTermNode.copyChildren( this );
    return theTermNode;
  }


  public boolean equals(
    ExprNode inNode )
  {
    if( !( super.equals( inNode ) ) )
    {
      return false;
    }

    // Term text, quote flag and expanded flag must all match once the inherited comparison passes;
    // the casts require inNode to be a TermNode.
    return( ( getTerm().equals(
          ( (TermNode)inNode ).getTerm() ) )
      && ( getHasQuotes()
        == ( (TermNode)inNode ).getHasQuotes() )
      && ( getIsExpanded()
        == ( (TermNode)inNode ).getIsExpanded() ) );
  }


}
