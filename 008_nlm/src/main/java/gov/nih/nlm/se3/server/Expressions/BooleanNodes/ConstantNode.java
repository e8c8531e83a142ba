package gov.nih.nlm.se3.server.Expressions.BooleanNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Class returns a set of documents for a given doc classification, each with
 * a constant score.
 *
 */
public class ConstantNode extends DocExprNode {

  /** Constant scoring value for all docs matched by this node. */
  private double mValue=-1;

  /***
   * Constructor takes the constant score value to use for all docs accepted by
   * this node.
   * @param inValue  Score value for all docs accepted by this node.
   */
  public ConstantNode(double inValue) { mValue=inValue; }

  public int getNodeId() { return ExprNodeRegistry.kConstantNodeId; }

  @Override
  public long getMemory()
  {
    return super.getMemory() + 8; // 8 for mValue double
  }

  public double getValue() { return mValue; }

  public String getValueString() { return Score.scoreToString(getValue()); }

  @Override
  public void validateNChildren() throws ValidateException {
    validateNChildren(0,0);
  }

  @Override
  public void validateParameters() throws ValidateException {
    // Scores must lie in 0.0 to 1.0, both ends included.
    if(getValue()<0.0 || getValue()>1.0) {
      throw new ValidateException("Constant value, "+getValueString()+
                                  ", must be between 0.0 and 1.0",
                                  getNodeName(),
                                  toString());
    }
  }

  @Override
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
    return DocScoreOps.constantDocScores(getValue(),getDoc());
  }

  @Override
  public byte[] buildCacheKey() {
    // Constant node cache key is:
    //   2     - short node Id
    //   1     - doc id
    //   4     - int score value
    byte[] theCacheKey = initCacheKey(5,false);
    if(theCacheKey==kCannotBeCachedKey) return kCannotBeCachedKey;
    theCacheKey[2]=(byte) getDoc().getDocId();
    // The score goes in as Score int bits at offset 3, right after the doc id byte at offset 2,
    // filling the five bytes requested.
    Conversions.intToBytes(Score.scoreToIntBits(getValue()),theCacheKey,3);
    return theCacheKey;
  }

  /***
   * Record this node in the report buffer.
   */
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer, String inIndent) {
    inBuffer.append(inIndent+ReportUtils.kEOL);
    Doc theDoc = getDoc();
    inBuffer.append(inIndent+
                    "Constant value of "+getValueString()+
                    " for all "+theDoc.getNDocOccrs()+" "+
                    theDoc.getMinimalPartialName()+
                    " docs"+ReportUtils.kEOL);
    inBuffer.append(inIndent+ReportUtils.kEOL);
    return inCommentaryData;
  }

  @Override
  public String toString() {
    try { return "( "+
                 "CONST["+getValueString()+":"+
                 getDoc().getMinimalPartialName()+
                 "] ) ";
    }
    catch(Exception e) { return "CONST_XXX "; }
  }

  public ExprNode copy() {
    // As with AlwaysNode, the copy carries only the value and not the doc.
    return new ConstantNode(getValue());
  }

  /***
   * Object comparison test.
   * @param inNode    Node against which to check equality.
   * @return True if the nodes are equal, False otherwise.
   */
  public boolean equals(ExprNode inNode) {
    if(!super.equals(inNode)) return false;
    // Values are compared exactly as doubles, and the docs must also be equal.
    return(getValue()==((ConstantNode) inNode).getValue() && 
           getDoc().equals(((ConstantNode) inNode).getDoc()));
  }
}
