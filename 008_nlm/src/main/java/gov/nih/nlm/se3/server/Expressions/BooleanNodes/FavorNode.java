/*
 * Wraps one child's document scores and reweights them by a fixed strength, using
 * DocScoreOps.favorDocScores. The strength is set in the constructor and only checked later by
 * validateParameters, which requires its magnitude to lie between 1 and 1,000,000, sign allowed.
 * toString and the commentary label print the strength with any trailing ".0" removed. The cache
 * key stores the reciprocal of the strength as float bits. Commentary is produced only when both
 * this node's and the child's results can be had from optional evaluation.
 */
package gov.nih.nlm.se3.server.Expressions.BooleanNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.store2.Conversions;

public class FavorNode
    extends DocExprNode
{
  ////////////////////////////////////////////////////////////////
  // Public Constants
  ////////////////////////////////////////////////////////////////

  public static final double kDefaultStrength = 2.;

  ////////////////////////////////////////////////////////////////
  // Local Storage
  ////////////////////////////////////////////////////////////////
  private double mStrength = -1;

  ////////////////////////////////////////////////////////////////
  // Constructor
  ////////////////////////////////////////////////////////////////
  public FavorNode(double inStrength)
  {
    // The value is stored unchecked, so a node built with 0.5 exists until validateParameters
    // rejects it.
    mStrength = inStrength;
  }

  ////////////////////////////////////////////////////////////////
  // Memory Usage
  ////////////////////////////////////////////////////////////////
  public long getMemory()
  {
    // Adds 8 bytes for the double strength on top of the base node's estimate.
    return super.getMemory() + 8L;
  }

  ////////////////////////////////////////////////////////////////
  // Properties
  ////////////////////////////////////////////////////////////////
  public int getNodeId()
  {
    return ExprNodeRegistry.kFavorNodeId;
  }

  public double getStrength()
  {
    return mStrength;
  }

  public String getStrengthString()
  {
    // Integral strengths print without the decimal part: 2.0 gives "2", -3.0 gives "-3", 1000000.0
    // gives "1000000", while 2.5 stays "2.5".
    String theString = String.valueOf(mStrength);
    if (theString.endsWith(".0"))
    {
      theString = theString.substring(0, theString.length() - 2);
    }
    return theString;
  }


  ////////////////////////////////////////////////////////////////
  // Validation
  ////////////////////////////////////////////////////////////////
  public void validateNChildren()
    throws ValidateException
  {
    validateNChildren(1, 1);
  }

  public void validateParameters()
    throws ValidateException
  {
    double theStrength = getStrength();
    // Only the magnitude is tested, so -2 passes like 2, while 0 and 0.5 fail as below 1 and 2e6
    // fails as above 1,000,000.
    double theAbsStrength = Math.abs(theStrength);
    if (theAbsStrength < 1. || theAbsStrength > 1e6)
    {
      throw new ValidateException("Absolute magnitude of strength, " +
                                  "|" + getStrength() + "|" + ", " +
                                  "must be between 1 and 1,000,000", 
                                  getNodeName(),
                                  toString());
    }
  }


  ////////////////////////////////////////////////////////////////
  // Execute Doc Search
  ////////////////////////////////////////////////////////////////
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
  {
    // Index 0 is the only child chain, since validateNChildren demands exactly one child.
    return DocScoreOps.favorDocScores(getStrength(),
                                      inChildDocScoreChains[0]);
  }


  ////////////////////////////////////////////////////////////////
  // Caching
  ////////////////////////////////////////////////////////////////
  public byte[] buildCacheKey()
  {
    // [0-1] Node Id
    // [2-5] 1/(Strength) as float bits
    byte[] theCacheKey = initCacheKey( 4, false );
    // An identity comparison with the shared sentinel; when the base class refuses caching, no
    // strength bytes are written.
    if (theCacheKey == kCannotBeCachedKey) { return kCannotBeCachedKey; }
    // The reciprocal is what gets keyed, e.g. strength 2 gives 0.5 and strength -4 gives -0.25; it
    // is narrowed to float and its 4 bytes fill positions 2 to 5.
    double theCacheStrength = 1./getStrength();
    Conversions.intToBytes( Float.floatToIntBits((float)theCacheStrength), theCacheKey, 2);
    return theCacheKey;
  }
  

  ////////////////////////////////////////////////////////////////
  // Reporting
  ////////////////////////////////////////////////////////////////
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer,
                                  String inIndent)
  {
    // Commentary is written only when both this node's result and the child's result are available
    // from docSearch(kOptionalEvaluation). Otherwise the buffer is left untouched.
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null)
    {
      // For strength 2 the label is "~2" followed by two spaces.
      String theOp = "~" + getStrengthString() + "  ";
      // The child is cast to DocExprNode, so it must be a document-producing node for this report.
      DocScoreChain theChildDocScoreChain = ((DocExprNode)getChildExpr(0)).docSearch(kOptionalEvaluation);
      if (theChildDocScoreChain != null)
      {
        DocScoreOps.unaryOpDocScoresReport((int[])inCommentaryData,
                                           inBuffer,
                                           inIndent,
                                           theOp,
                                           theChildDocScoreChain,
                                           theDocScoreChain);
      }
    }
    // The commentary data object is handed back as received, whether or not anything was written.
    return inCommentaryData;
  }

  public String toString()
  {
    try
    {
      // Yields, for strength 2, "( FAVOR[2] " followed by the child's text and ") ".
      return "( " +
             "FAVOR" + "[" + getStrengthString() + "] " +
             getChild(0).toString() +
             ") ";
    }
    catch (Exception e) {}
    // Reached when building the text throws, for example when there is no child at index 0.
    return "FAVOR_XXX ";
  }

  public ExprNode copy()
  {
    FavorNode theFavorNode = new FavorNode(getStrength());
    // The copy gets the same strength and takes over this node's children through copyChildren.
    theFavorNode.copyChildren(this);
    return theFavorNode;
  }

  public boolean equals(ExprNode inNode)
  {
    if (!super.equals(inNode)) { return false; }
    // Strengths are compared exactly with ==, so 2.0 and 2.0000001 count as different nodes.
    return getStrength() == ((FavorNode)inNode).getStrength();
  }

}
