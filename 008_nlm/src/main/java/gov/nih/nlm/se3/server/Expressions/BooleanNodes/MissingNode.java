/*
 * Leaf document node with no children whose result is whatever MissingSearch.missingDocSearch
 * returns for the node's area. The area comes from the base class and must be non-null, which
 * validateArea checks. The cache key, toString and commentary all read that area, and commentary
 * reports only this node's own result because it has no children to compare against.
 */
package gov.nih.nlm.se3.server.Expressions.BooleanNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.se3.server.Search.MissingSearch;

public class MissingNode
    extends DocExprNode
{

  ////////////////////////////////////////////////////////////////
  // Node Properties
  ////////////////////////////////////////////////////////////////
  public int getNodeId()
  {
    return ExprNodeRegistry.kMissingNodeId;
  }

  ////////////////////////////////////////////////////////////////
  // Validation
  ////////////////////////////////////////////////////////////////
  public void validateArea()
      throws ValidateException
  {
    // The null check matters because buildCacheKey and toString call methods on the area directly.
    Area theArea = getArea();
    if (theArea == null)
    {
      throw new ValidateException("Missing area", getNodeName(), toString());
    }
  }

  public void validateNChildren()
      throws ValidateException
  {
    // Both bounds are zero, so any child makes validation fail.
    validateNChildren(0, 0);
  }


  ////////////////////////////////////////////////////////////////
  // Execute Doc Search
  ////////////////////////////////////////////////////////////////
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
  {
    // The child array is ignored; the search depends only on the area.
    return MissingSearch.missingDocSearch(getArea());
  }

  ////////////////////////////////////////////////////////////////
  // Caching
  ////////////////////////////////////////////////////////////////
  public byte[] buildCacheKey()
  {
    // [0-1] Node Id
    // [2] Area Type
    // [3] Area Id
    byte[] theCacheKey = initCacheKey( 2, false );
    if (theCacheKey == kCannotBeCachedKey) { return kCannotBeCachedKey; }
    Area theArea = getArea();
    // Each cast keeps only the low 8 bits of the value, e.g. an id of 300 is stored as 44.
    theCacheKey[2] = (byte) theArea.getType();
    theCacheKey[3] = (byte) theArea.getAreaId();
    return theCacheKey;
  }
  

  ////////////////////////////////////////////////////////////////
  // Reporting
  ////////////////////////////////////////////////////////////////
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer,
                                  String inIndent)
  {
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null)
    {
      // With no children there is only a single result to report, so a plain score report is used
      // rather than a comparison.
      DocScoreOps.docScoresReport((int[])inCommentaryData, inBuffer, inIndent,
                                  theDocScoreChain);
    }
    return inCommentaryData;
  }

  public String toString()
  {
    try
    {
      // Prints as "( MISSING[" plus the area's minimal partial name and "] ) ".
      return "( " +
             "MISSING" + "[" + getArea().getMinimalPartialName() + "] " +
             ") ";
    }
    catch (Exception e) {}
    // Reached if the area is null or its name lookup throws.
    return "MISSING_XXX ";
  }

  public ExprNode copy()
  {
    // Built with the no-argument constructor; there are no children to copy.
    MissingNode theMissingNode = new MissingNode();
    return theMissingNode;
  }

}
