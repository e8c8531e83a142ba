/*
 * Combines the score chains of two or more child nodes with an AND operation delegated to
 * DocScoreOps. It also builds a cache key from the node id alone, renders itself as text and
 * writes a report that compares its result with its children's results.
 */
package gov.nih.nlm.se3.server.Expressions.BooleanNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;

/**
 * Implements AND combinations of two or more child nodes.
 *
 */
public class AndNode extends DocExprNode {

  /***
   * Constructor.
   */
  public AndNode() { super(); }

  public int getNodeId() { return ExprNodeRegistry.kAndNodeId; }

  @Override
  public void validateNChildren() throws ValidateException {
    // Two is the lower bound on children; nodes that take exactly two children pass 2,2 here
    // instead.
    validateNChildren(2,-1);
  }

  @Override
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
    // All child chains are handed over as one array, in child order, so any number of children
    // feeds a single call.
    return DocScoreOps.andDocScores(inChildDocScoreChains);
  }

  @Override
  public byte[] buildCacheKey() {
    // AndNode cache key is:
    //   2    - node ID
    return initCacheKey(0,true);
  }

  /***
   * Record this node in the report buffer.
   */
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer, String inIndent) {
    // Optional evaluation is used, so if this node's result is not available the report is skipped
    // and the commentary data is returned unchanged.
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if(theDocScoreChain==null) return inCommentaryData;
    int theNChildren = getNChildren();
    DocScoreChain theChildDocScoreChains[] =
        new DocScoreChain[theNChildren];
    boolean inChildrenAvailable=true;
    for(int i=0; i< theNChildren; i++) {
      theChildDocScoreChains[i] = ((DocExprNode) getChildExpr(i)).
        docSearch(kOptionalEvaluation);
      // The first missing child result stops the loop, and the report is then skipped rather than
      // printed with some child results absent.
      if(theChildDocScoreChains[i]==null) {
        inChildrenAvailable=false;
        break;
      }
    }
    if(inChildrenAvailable) {
      // The commentary data must be an int[] here, or this cast throws.
      DocScoreOps.naryOpDocScoresReport((int[]) inCommentaryData,
                                        inBuffer,inIndent,
                                        "AND",
                                        theChildDocScoreChains,theDocScoreChain);
    }
    return inCommentaryData;
  }

  @Override
  public String toString() {
    try {
      // The first child is written before the loop so that "AND " only goes between children; for
      // three children a, b and c the result is "( " + a + "AND " + b + "AND " + c + ") ".
      String theString = "( "+getChild(0).toString();
      int theNChildren = getNChildren();
      for(int i=1; i< theNChildren; i++) {
        theString += "AND "+getChild(i).toString();
      }
      theString += ") ";
      return theString;
    } catch(Exception e) { return "AND_XXX "; }
  }

  public ExprNode copy() {
    AndNode theAndNode = new AndNode();
    theAndNode.copyChildren(this);
    return theAndNode;
  }
}
