package gov.nih.nlm.se3.server.Expressions.BooleanNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Creates an AND NOT node that combines two child nodes,
 * excluding the documents of the second from those of the first.
 *
 */
public class AndNotNode extends DocExprNode {

  // Negation mode
  private boolean mFuzzy=false;

  /***
   * Constructor takes the negation mode and creates the node.
   * @param inFuzzy   Negation mode (true=Fuzzy, false=Crisp).
   */
  public AndNotNode(boolean inFuzzy) { mFuzzy=inFuzzy; }

  @Override
  public int getNodeId() { return ExprNodeRegistry.kAndNotNodeId; }

  @Override
  public long getMemory()
  {
    return super.getMemory() + 1; // 1 for mFuzzy boolean
  }

  /***
   * Get the mode of the negation operation for this node. Returns 'true' if
   * the negation is a fuzzy negation, and 'false' if it is a crisp negation.
   * @return The negation mode for this node (true=Fuzzy, false=Crisp).
   */
  public boolean getFuzzy() { return mFuzzy; }

  @Override
  public void validateNChildren() throws ValidateException {
    validateNChildren(2,2);
  }

  @Override
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
    // Order matters: docs of child 1 are excluded from child 0, and the fuzzy flag picks the
    // negation mode.
    return DocScoreOps.
      andNotDocScores(getFuzzy(),
                      inChildDocScoreChains[0],inChildDocScoreChains[1]);
  }

  @Override
  public byte[] buildCacheKey() {
    // AndNot node cache key is:
    //   2   - node ID
    //   1   - boolean value
    byte[] theCacheKey = initCacheKey(1,false);
    if(theCacheKey==kCannotBeCachedKey) return kCannotBeCachedKey;
    // One byte separates fuzzy from crisp keys, since the two modes score differently.
    theCacheKey[2]=(byte) (getFuzzy() ? 1 : 0);
    return theCacheKey;
  }

  /***
   * Record this node in the report buffer.
   */
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer, String inIndent) {
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if(theDocScoreChain==null) return inCommentaryData;
    DocScoreChain theChildDocScoreChains[] =
        new DocScoreChain[2];
    boolean inChildrenAvailable=true;
    // Exactly two children are fetched, matching the 2..2 child count enforced by validation.
    for(int i=0; i< 2; i++) {
      theChildDocScoreChains[i] = ((DocExprNode) getChildExpr(i)).
        docSearch(kOptionalEvaluation);
      if(theChildDocScoreChains[i]==null) {
        inChildrenAvailable=false;
        break;
      }
    }
    if(inChildrenAvailable) {
      // Only fuzzy mode gets an extra header; crisp mode reports through the n-ary report alone.
      if(getFuzzy()) {
	inBuffer.append(inIndent+ReportUtils.kEOL);
        inBuffer.append(inIndent+
                        "AndNot clause with fuzzy scoring:"+
                        ReportUtils.kEOL);
      }

      DocScoreOps.naryOpDocScoresReport((int[]) inCommentaryData,
                                        inBuffer,inIndent,
                                        "ANDNOT",
                                        theChildDocScoreChains,theDocScoreChain);
    }
    return inCommentaryData;
  }

  @Override
  public String toString() {
    try { String theFuzzy="";
          if(getFuzzy()) theFuzzy="[FUZZY]";
          return "( "+getChild(0).toString()+
                 "ANDNOT"+theFuzzy+" "+
                 getChild(1).toString()+") ";
    }
    catch(Exception e) { return "ANDNOT_XXX "; }
  }

  public ExprNode copy() {
    AndNotNode theAndNotNode = new AndNotNode(getFuzzy());
    theAndNotNode.copyChildren(this);
    return theAndNotNode;
  }

  /***
   * Object comparison test.
   * @param inNode    Node against which to check equality.
   * @return True if the nodes are equal, False otherwise.
   */
  public boolean equals(ExprNode inNode) {
    if(!super.equals(inNode)) return false;
    return getFuzzy()==((AndNotNode) inNode).getFuzzy();
  }
}
