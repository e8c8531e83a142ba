/*
 * N-ary document node that combines all of its children's score chains with
 * DocScoreOps.orDocScores. It has no parameters of its own, so the cache key is built by
 * initCacheKey alone. Commentary is produced only when this node's result and every child's result
 * are available from optional evaluation, and toString joins the children's texts with "OR".
 */
package gov.nih.nlm.se3.server.Expressions.BooleanNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;

public class OrNode
    extends DocExprNode
{
  ////////////////////////////////////////////////////////////////
  // Node Properties
  ////////////////////////////////////////////////////////////////
  public int getNodeId()
  {
    return ExprNodeRegistry.kOrNodeId;
  }

  ////////////////////////////////////////////////////////////////
  // Validation
  ////////////////////////////////////////////////////////////////
  public void validateNChildren()
      throws ValidateException
  {
    // Requires at least two children; the upper bound is passed as -1.
    validateNChildren(2, -1);
  }


  ////////////////////////////////////////////////////////////////
  // Execute Doc Search
  ////////////////////////////////////////////////////////////////
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
  {
    // Every child chain is passed in, in child order.
    return DocScoreOps.orDocScores(inChildDocScoreChains);
  }


  ////////////////////////////////////////////////////////////////
  // Caching
  ////////////////////////////////////////////////////////////////
  public byte[] buildCacheKey()
  {
    // [0-1] Node Id
    return initCacheKey(0, true);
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
      // prepare children arrays to analyze
      int theNChildren = getNChildren();
      // Children are gathered in order, and the loop stops at the first one without a result: with
      // three children where the second is unavailable, the third is never evaluated and no report
      // is written.
      DocScoreChain[] theChildDocScoreChains = new DocScoreChain[theNChildren];
      boolean inChildrenAvailable = true;
      for (int i = 0; i < theNChildren; i++)
      {
        theChildDocScoreChains[i] = ((DocExprNode)getChildExpr(i)).docSearch(kOptionalEvaluation);
        if (theChildDocScoreChains[i] == null)
        {
          inChildrenAvailable = false;
          break;
        }
      }
      // analyze
      if (inChildrenAvailable == true)
      {
        DocScoreOps.naryOpDocScoresReport((int[])inCommentaryData,
                                          inBuffer,
                                          inIndent,
                                          "OR",
                                          theChildDocScoreChains,
                                          theDocScoreChain);
      }
    }
    return inCommentaryData;
  }

  public String toString()
  {
    try
    {
      // With children printing as "a " and "b ", the result is "( a OR b ) "; this works because
      // each child's text ends in a space.
      String theString = "( ";
      theString += getChild(0).toString();
      int theNChildren = getNChildren();
      for (int i = 1; i < theNChildren; i++)
      {
        theString += "OR " + getChild(i).toString();
      }
      theString += ") ";
      return theString;
    }
    catch (Exception e) {}
    // Reached when building the text throws, for example when there is no child at index 0.
    return "OR_XXX ";
  }

  public ExprNode copy()
  {
    // The new node has no state of its own beyond the children copied from this one.
    OrNode theOrNode = new OrNode();
    theOrNode.copyChildren(this);
    return theOrNode;
  }

}
