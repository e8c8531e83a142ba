/*
 * StopWordNode is a leaf expression node that holds one stop word and scores documents in a free
 * area. Validation requires a free area, no children and a non-empty word. Searching gives every
 * document occurrence the same score, built from the area's part weights rather than from the
 * word. The cache key records only the area id, while copy and equals carry and compare the word.
 */
package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;

/* ------------------------------------------------------------------------------
   StopWordNode
   ------------------------------------------------------------------------------ */

/**
 * Instances of this class hold a single Stop Word
 */
public class StopWordNode extends DocExprNode {

  //===[State]================================================================

  private String mStopWord = null;

  //===[Constructor]============================================================

  public StopWordNode(String inStopWord) {
    mStopWord = inStopWord;
  }

  //===[Type]===================================================================

  @Override
  public int getNodeId() {
    return ExprNodeRegistry.kStopWordNodeId;
  }

  //===[Memory]=================================================================

  @Override
  public long getMemory() {
    // Adds 8 for the string reference field, plus the memory of the string itself.
    return super.getMemory() + 8 + Allocate.getStringMemory(mStopWord);
  }

  //===[Stop Word]=============================================================

  public String getStopWord() {
    return mStopWord;
  }

  //===[Validation]=============================================================

  /**
   * Checks the area parameter.
   */
  @Override
  public void validateArea() throws ValidateException {
    Area theArea = getArea();
    if(theArea == null) {
      throw new ValidateException("Missing area",getNodeName(),toString());
    }
    // Type 2 is a free area
    if(theArea.getType() != Area.kFreeAreaType) {
      throw new ValidateException(
        "Area, " + theArea.getMinimalPartialName()
          + ", is not an FreeArea",
        getNodeName(),
        toString()
        );
    }
  }

  /**
   * Checks for correct number of Children{0,0}.
   */
  @Override
  public void validateNChildren() throws ValidateException {
    // Both bounds are zero, so any child makes the node invalid.
    validateNChildren(0,0);
  }

  /**
   * Checks the custom Stop Word parameter.
   */
  @Override
  public void validateParameters() throws ValidateException {
    // Null and empty words are rejected, but a word of only spaces passes.
    if((mStopWord == null) || (mStopWord.length() == 0)) {
      throw new ValidateException("Missing stop word",getNodeName(),toString());
    }
  }

  //===[DocScoreChain Static Search]================================================

  /**
   * Search logic for a DocScoreChain of Stop Word Evidence
   */
  @Override
  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
    // The score starts at zero, and each part weight is folded in with Score.orScores, so it
    // depends only on the area's parts.
    double theApproximateScore = 0;
    Part[] theParts = getFreeArea().getParts();
    for(int i=0; i<theParts.length; ++i) {
      theApproximateScore = Score.orScores(theApproximateScore,theParts[i].getWeight());
    }
    DocScoreChain.Builder theBuilder = new DocScoreChain.Builder(getDoc());
    // Every occurrence index from 0 to count-1 gets the same score, so the stop word matches all
    // documents; a count of zero gives an empty chain.
    int theNDocNs = getFreeArea().getDoc().getNDocOccrs();
    for (int i = 0; i < theNDocNs; i++) {
      theBuilder.addDocScore(i,theApproximateScore);
    }
    return theBuilder.getDocScoreChain();
  }

  //===[Cache Key]==============================================================

  /**
   * Builds the key used by the Cache
   */
  @Override
  public byte[] buildCacheKey() {
    // Index 2 is the only byte this node fills; the stop word text is not in the key, so nodes
    // over the same area produce equal keys.
    byte[] theCacheKey = initCacheKey(1,false);
    if(theCacheKey == kCannotBeCachedKey) {
      return kCannotBeCachedKey;
    }
    // The cast keeps only the low 8 bits of the area id.
    theCacheKey[2] = (byte) getFreeArea().getAreaId();
    return theCacheKey;
  }

  //===[toString/copy/equals]===================================================

  /**
   * Returns the nodename and then the stop word in brackets. eg. STOPWORD["para"].
   */
  @Override
  public String toString() {
    try {
      // Produces output such as ( STOPWORD["para"] ) with surrounding spaces, and falls back to a
      // fixed marker if building the string throws.
      return "( STOPWORD[\"" + getStopWord() + "\"] ) ";
    } catch (Exception e) {
      return "STOPWORD_XXX";
    }
  }

  @Override
  public ExprNode copy() {
    StopWordNode theStopWordNode = new StopWordNode(getStopWord());
    // Children are copied as well, although validation allows none.
    theStopWordNode.copyChildren(this);
    return theStopWordNode;
  }

  /**
   * Returns true if nodename matches and stop words are equal
   */
  @Override
  public boolean equals(ExprNode inNode) {
    if(!super.equals(inNode)) {
      return false;
    }
    // The comparison is case-sensitive, using String.equals on the two stop words.
    return getStopWord().equals(((StopWordNode)inNode).getStopWord());
  }

}
