package gov.nih.nlm.se3.server.Expressions.BooleanNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * A Boolean node that accepts no children and either matches all docs or
 * matches no docs.<p><p>
 *
 * When computing the scores for the docs accepted by this
 * node, the score for those who are always True
 * is 1.0. The score for those who are always False
 * is 0.0.
 *
 *
 */
public class AlwaysNode extends DocExprNode {

  /** Always return every doc with score. */
  public static final boolean kAll=true;
  /** Always return no doc. */
  public static final boolean kNone=false;

  // Boolean - the 'true' indicates match all documents, and 'false' indicates
  // that this node matches no documents:
  private boolean mValue=kNone;

  /***
   * Constructor takes the value of this node.
   * @param inValue   Value of this node.
   */
  public AlwaysNode(boolean inValue) { mValue=inValue; }

  /**
   * The node id forms the first two bytes of the cache key, so each node class needs a distinct
   * value.
   */
  public int getNodeId() { return ExprNodeRegistry.kAlwaysNodeId; }

  @Override
  public long getMemory()
  {
    return super.getMemory() + 1; // 1 for boolean value
  }

  /***
   * Get the value of the node. Returns 'true' if the AlwaysNode always matches, and
   * 'false' if it never matches.
   * @return Value of this node.
   */
  public boolean getValue() { return mValue; }

  @Override
  public void validateNChildren() throws ValidateException {
    validateNChildren(0,0);
  }

  @Override
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
    // Both values return every doc of the node's doc type; only the score differs, 1.0 or 0.0.
    if(getValue()) return DocScoreOps.constantDocScores(1.0,getDoc());
    return DocScoreOps.constantDocScores(0.0,getDoc());
  }

  @Override
  public byte[] buildCacheKey() {
    // Always node cache key is:
    //   2     - short node Id
    //   1     - doc id
    //   1     - boolean value
    byte[] theCacheKey = initCacheKey(2,false);
    if(theCacheKey==kCannotBeCachedKey) return kCannotBeCachedKey;
    // The doc id is stored in one byte, so only its low eight bits reach the key.
    theCacheKey[2]=(byte) getDoc().getDocId();
    // Without this byte, ALL and NONE over the same doc type would share a cache key.
    theCacheKey[3]=(byte) (getValue() ? 1 : 0);
    return theCacheKey;
  }

  /***
   * Record this node in the report buffer.
   */
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer, String inIndent) {
    inBuffer.append(inIndent+ReportUtils.kEOL);

    // Get document count for doc
    Doc theDoc = getDoc();
    if(getValue()) {
      inBuffer.append(inIndent+"Always true:  Returns all "+
                      theDoc.getNDocOccrs()+" "+
                      theDoc.getMinimalPartialName()+
                      " docs"+ReportUtils.kEOL);
    }
    else {
      inBuffer.append(inIndent+"Always false:  Returns no "+
                      theDoc.getMinimalPartialName()+
                      " docs"+ReportUtils.kEOL);
    }
    inBuffer.append(inIndent+ReportUtils.kEOL);
    return inCommentaryData;
  }

  @Override
  public String toString() {
    try { if(getValue()) return "ALL["+getDoc().getMinimalPartialName()+"] ";
          return "NONE["+getDoc().getMinimalPartialName()+"] "; }
    catch(Exception e) { if(getValue()) return "ALL_XXX ";
                         return "NONE_XXX "; }
  }

  public ExprNode copy() {
    // The doc is not passed to the copy; only the value is.
    return new AlwaysNode(getValue());
  }

  /***
   * Object comparison test.
   * @param inNode    Node against which to check equality.
   * @return True if the nodes are equal, False otherwise.
   */
  public boolean equals(ExprNode inNode) {
    if(!super.equals(inNode)) return false;
    // The cast assumes super.equals has already checked that inNode is the same node class.
    return(getValue()==((AlwaysNode) inNode).getValue() &&
           getDoc().equals(((AlwaysNode) inNode).getDoc()));
  }
}
