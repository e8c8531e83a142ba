package gov.nih.nlm.se3.server.Expressions.BooleanNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.store2.Conversions;

/**
 * Creates a node for biased AND combinations of documents.
 *
 */
public class AndFavorNode extends DocExprNode {

  /** Default AndFavor bias. */
  public static final double kDefaultStrength = 2;

  /** Bias up the evaluation of left child. */
  private double mStrength=-1;

  /***
   * Constructor takes the favor strength of the node.
   * @param inStrength      Favor strength.
   */
  public AndFavorNode(double inStrength) { mStrength=inStrength; }

  @Override
  public long getMemory()
  {
    return super.getMemory() + 8; // 8 for the double in mStrength
  }

  public int getNodeId() { return ExprNodeRegistry.kAndFavorNodeId; }

  /***
   * Get the favor strength for this node.
   * @return Strength of and favor operation for this node.
   */
  public double getStrength() { return mStrength; }

  /***
   * Get favor strength for this node as a string.
   * @return Strength of and favor operation for this node as a string.
   */
  public String getStrengthString() {
    String theString = String.valueOf(mStrength);
    // Drops a trailing ".0" so whole strengths print as, for example, "2" instead of "2.0".
    if(theString.endsWith(".0")) {
      theString = theString.substring(0,theString.length()-2);
    }
    return theString;
  }

  @Override
  public void validateNChildren() throws ValidateException {
    validateNChildren(2,2);
  }

  @Override
  public void validateParameters() throws ValidateException {
    // Strength is limited to the range 1 to 1,000,000; a value of 1 is allowed.
    if(getStrength()<1.0 || getStrength()>1e6) {
      throw new ValidateException("Strength, "+getStrength()+
                                  ", must be between 1 and 1,000,000",
                                  getNodeName(),
                                  toString());
    }
  }

  @Override
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
    // Child order matters here: child 0 is the favoured side and child 1 the other operand.
    return DocScoreOps.
      andFavorDocScores(getStrength(),
                        inChildDocScoreChains[0],inChildDocScoreChains[1]);
  }

  @Override
  public byte[] buildCacheKey() {
    // AndFavorNode cache key is:
    //   2    - node ID
    //   4    - float bits for 1/strength
    byte[] theCacheKey = initCacheKey(4,false);
    if(theCacheKey==kCannotBeCachedKey) return kCannotBeCachedKey;
    // The key stores 1/strength as float bits, so strengths that round to the same float share a
    // cache entry. For example, strength 2 stores the bits of 0.5f.
    Conversions.intToBytes(Float.floatToIntBits((float) (1.0/getStrength())),theCacheKey,2);
    return theCacheKey;
  }

  /***
   * Record this node in the report buffer.
   */
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer, String inIndent) {
    // Commentary is skipped whenever this node's own chain or its first child's chain is
    // unavailable.
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if(theDocScoreChain==null) return inCommentaryData;
    // The report shows the operation as "!~" followed by the strength, for example "!~2".
    String theOp = "!~"+getStrengthString()+"  ";
    DocScoreChain theChildDocScoreChain =
        ((DocExprNode) getChildExpr(0)).docSearch(kOptionalEvaluation);
    if(theChildDocScoreChain==null) return inCommentaryData;
    // Only child 0 is passed to the unary report; child 1 does not appear in this commentary.
    DocScoreOps.unaryOpDocScoresReport((int[]) inCommentaryData,
                                       inBuffer,inIndent,
                                       theOp,
                                       theChildDocScoreChain,theDocScoreChain);
    return inCommentaryData;
  }

  @Override
  public String toString() {
    try { return "( "+getChild(0).toString()+
                 "ANDFAVOR["+getStrengthString()+"] "+
                 getChild(1).toString()+") "; }
    catch(Exception e) { return "ANDFAVOR_XXX "; }
  }

  public ExprNode copy() {
    AndFavorNode theAndFavorNode = new AndFavorNode(getStrength());
    theAndFavorNode.copyChildren(this);
    return theAndFavorNode;
  }

  /***
   * Object comparison test.
   * @param inNode    Node against which to check equality.
   * @return True if the nodes are equal, False otherwise.
   */
  public boolean equals(ExprNode inNode) {
    if(!super.equals(inNode)) return false;
    // Strengths are compared exactly as doubles, and children are left to super.equals.
    return getStrength()==((AndFavorNode) inNode).getStrength();
  }
}
