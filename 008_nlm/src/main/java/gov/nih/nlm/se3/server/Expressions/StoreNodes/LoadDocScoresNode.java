/*
 * Leaf expression node that reads back a doc score chain stored earlier under a result name in a
 * dataset, instead of computing one from children. validateParameters resolves the name to a
 * result index through SavedDocScoreStore. It rejects the node unless that stored result was
 * computed for the same doc this node evaluates against. docSearchOp and buildCacheKey each look
 * the index up again by name. The cache key includes the result's last-modified value, so storing
 * a new result under the same name gives a different key.
 */
package gov.nih.nlm.se3.server.Expressions.StoreNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedDocScoreStore;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;

//--------------------------------------------------------------------------------
public class LoadDocScoresNode extends DocExprNode {

  // data ----------------------------------------------------------------------------------------------------

  private DataSet  mDataSet  = null;
  /**
   * Kept trimmed by the constructor, so equals and the store lookups treat "abc " and "abc" as the
   * same name.
   */
  private String   mResultName = null;

  // init ----------------------------------------------------------------------------------------------------

  public LoadDocScoresNode(DataSet inDataSet, String inResultName) {
    mDataSet = inDataSet;
    // A null inResultName throws NullPointerException here; an all-blank name trims to empty and
    // is then rejected by validateParameters as a missing result name.
    mResultName = inResultName.trim();
  }

  //-----------------------------------------------------------------------------

  public int getNodeId() {
    return ExprNodeRegistry.kLoadDocScoresNodeId;
  }


  //-----------------------------------------------------------------------------

  public long getMemory() {
    // Adds a fixed 16 and the size of the trimmed result name to the base estimate; the dataset
    // itself is not counted.
    return super.getMemory() + 16 + Allocate.getStringMemory(mResultName);
  }

  //-----------------------------------------------------------------------------

  public DataSet getDataSet() {
    return mDataSet;
  }

  //-----------------------------------------------------------------------------

  public String getResultName() {
    return mResultName;
  }

  //-----------------------------------------------------------------------------
  // check
  //-----------------------------------------------------------------------------

  public void validateNChildren() throws ValidateException {
    // Zero children as both minimum and maximum: the chain comes from the store, not from
    // subexpressions.
    validateNChildren(0, 0);
  }

  //-----------------------------------------------------------------------------

  public void validateParameters() throws ValidateException {
    // The dataset check must come first because every store lookup below takes the dataset as a
    // key.
    if (mDataSet == null) {
      throw new ValidateException("Missing dataset", getNodeName(), toString());
    } else if ((mResultName == null) || (mResultName.length() == 0)) {
      throw new ValidateException("Missing result name", getNodeName(), toString());
    } else {
      int theResultDx = -1;
      // Any exception from the lookup is swallowed and leaves -1, so a failed lookup and an
      // unknown name both end as "Invalid result name".
      try {
        theResultDx = SavedDocScoreStore.getResultDxForDataSetAndName(mDataSet, mResultName);
      } catch (Exception e) {
      }
      if (theResultDx == -1) {
        throw new ValidateException("Invalid result name", getNodeName(), toString());
      } else {
        //  yuck, but nec. to verify that results are calculated for desired doc
        Doc theDoc = null;
        try {
          theDoc = SavedDocScoreStore.getDocForDataSetAndResultDx(mDataSet, theResultDx);
        } catch (Exception e) {
        }
        // Compares the doc recorded with the saved result, which SaveDocScoresNode writes from its
        // own getDoc(), with the doc this node runs in.
        if (!(getDoc().equals(theDoc))) {
          throw new ValidateException("Result calculated for doc, " + theDoc.getMinimalPartialName() + ", cannot be used as doc, " + getDoc().getMinimalPartialName(), getNodeName(), toString());
        }
      }
    }
  }

  // exec ----------------------------------------------------------------------------------------------------

  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
    // Child chains are ignored. The index is resolved by name on every call rather than kept from
    // validation, and the saved chain is fetched for this node's doc.
    DocScoreChain theDocScoreChain = null;
    DataSet theDataSet = getDataSet();
    int theResultDx = SavedDocScoreStore.getResultDxForDataSetAndName(theDataSet, getResultName());
    theDocScoreChain = SavedDocScoreStore.getSavedDocScoreChainForDocDataSetAndResultDx(getDoc(), theDataSet, theResultDx);
    return theDocScoreChain;
  }

  // cache ----------------------------------------------------------------------------------------------------

  public byte[] buildCacheKey() {
    // Key layout: byte 2 holds the doc id and byte 3 the dataset id, each cast to byte so only the
    // low 8 bits remain (doc id 300 stores as 44). The result index goes at offset 4 and the
    // last-modified value at offset 8.
    byte[] theCacheKey = initCacheKey(14, false);
    theCacheKey[2] = (byte)getDoc().getDocId();
    theCacheKey[3] = (byte)getDataSet().getDataSetId();
    int theResultDx = SavedDocScoreStore.getResultDxForDataSetAndName(getDataSet(), getResultName());
    Conversions.intToBytes(theResultDx, theCacheKey, 4);
    // Including the last-modified value means a result saved again under the same name changes the
    // key, so a chain cached before that save is not matched.
    long theLastModified = SavedDocScoreStore.getLastModifiedForDataSetAndResultDx(getDataSet(), theResultDx);
    Conversions.longToBytes(theLastModified, theCacheKey, 8);
    return theCacheKey;
  }

  // report ----------------------------------------------------------------------------------------------------

  public Object getNodeCommentary(Object inCommentaryData, StringBuffer inBuffer, String inIndent) {
    // kOptionalEvaluation may yield null, in which case nothing is reported; the commentary data
    // is cast to int[] and the same object is returned either way.
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null) {
      DocScoreOps.docScoresReport((int[]) inCommentaryData, inBuffer, inIndent, theDocScoreChain);
    }
    return inCommentaryData;
  }

  // util ----------------------------------------------------------------------------------------------------

  public String toString() {
    try {
      // Any exception, such as a null dataset when validateParameters builds its "Missing dataset"
      // message, falls back to the fixed text below.
      return new StringBuilder(64).append("( LOAD_DOC_SCORES[").append(getDataSet().getName()).append(":").append(getResultName()).append("]").append(" ) ").toString();
    } catch (Exception e) {
      return "LOAD_DOC_SCORES_XXX ";
    }
  }

  // cmp ----------------------------------------------------------------------------------------------------

  public ExprNode copy() {
    // The copy shares the same DataSet reference and result name; copyChildren is still called,
    // though this node has no children after validation.
    LoadDocScoresNode theLoadDocScoresNode = new LoadDocScoresNode(getDataSet(), getResultName());
    theLoadDocScoresNode.copyChildren(this);
    return theLoadDocScoresNode;
  }

  //-----------------------------------------------------------------------------

  public boolean equals(ExprNode inNode) {
    // Overloads rather than overrides Object.equals; the casts below expect super.equals to have
    // rejected nodes of another class.
    if (!(super.equals(inNode))) {
      return false;
    }
    return ((getDataSet().equals(((LoadDocScoresNode) inNode).getDataSet()))
            && (getResultName().equals(((LoadDocScoresNode) inNode).getResultName())));
  }


}
