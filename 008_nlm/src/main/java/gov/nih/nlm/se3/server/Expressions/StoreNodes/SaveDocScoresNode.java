/*
 * Pass-through node that stores its single child's doc score chain in SavedDocScoreStore under a
 * dataset and result name, tagged with the doc this node runs against. It then returns the chain
 * unchanged. LoadDocScoresNode later finds that entry by name and accepts it only when its own doc
 * matches the stored one. Validation checks only that a dataset and a non-empty name are present,
 * since the result does not need to exist before this node writes it. Its cache key is the shared
 * invisible key rather than one built from the dataset and name.
 */
package gov.nih.nlm.se3.server.Expressions.StoreNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedDocScoreStore;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

//--------------------------------------------------------------------------------
public class SaveDocScoresNode extends DocExprNode {

  // data ----------------------------------------------------------------------------------------------------

  private DataSet  mDataSet  = null;
  /**
   * Trimmed in the constructor; a load node must ask for this exact name, after its own trim, to
   * find the saved chain.
   */
  private String   mResultName = null;

  // init ----------------------------------------------------------------------------------------------------

  public SaveDocScoresNode(DataSet inDataSet, String inResultName) {
    mDataSet = inDataSet;
    // A null name throws NullPointerException; blanks become empty and fail validateParameters.
    mResultName = inResultName.trim();
  }

  //-----------------------------------------------------------------------------

  public int getNodeId() {
    return ExprNodeRegistry.kSaveDocScoresNodeId;
  }


  //-----------------------------------------------------------------------------

  public long getMemory() {
    // Same estimate as the load nodes: base plus 16 plus the trimmed name.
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
    // Exactly one child, whose chain is the value being saved.
    validateNChildren(1, 1);
  }

  //-----------------------------------------------------------------------------

  public void validateParameters() throws ValidateException {
    // No store lookup here, unlike the load nodes, because this node creates the result rather
    // than reading it.
    if (mDataSet == null) {
      throw new ValidateException("Missing dataset", getNodeName(), toString());
    } else if ((mResultName == null) || (mResultName.length() == 0)) {
      throw new ValidateException("Missing result name", getNodeName(), toString());
    }
  }

  // exec ----------------------------------------------------------------------------------------------------

  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
    DocScoreChain theDocScoreChain = inChildDocScoreChains[0];  // point of node is mostly to save down chain, so just pass thru here
    DataSet theDataSet = getDataSet();
    // Counts, records and offsets are read from the child chain and passed to the store together
    // with this node's doc; the score count is a double, unlike the int doc count.
    int theDocCount = theDocScoreChain.getDocCount();
    double theScoreCount = theDocScoreChain.getScoreCount();
    ByteRAMStore theChainRecords = theDocScoreChain.getChainRecords();
    ByteRAMStore theChainOffsets = theDocScoreChain.getChainOffsets();
    SavedDocScoreStore.addData(theDataSet, getResultName(), getDoc(), theDocCount, theScoreCount, theChainRecords, theChainOffsets);
    return theDocScoreChain;
  }

  // cache ----------------------------------------------------------------------------------------------------

  public byte[] buildCacheKey() {
    // The same constant key for every save node, whatever its dataset or name.
    return kInvisibleCacheKey;
  }

  // report ----------------------------------------------------------------------------------------------------

  // raw ok

  // util ----------------------------------------------------------------------------------------------------

  public String toString() {
    try {
      // Uses the fields directly; a null dataset during validation throws here and yields the
      // fallback label.
      return new StringBuilder(64).append("( SAVE_DOC_SCORES[").append(mDataSet.getName()).append(":").append(mResultName).append("]").append(" ) ").toString();
    } catch (Exception e) {
      return "SAVE_DOC_SCORES_XXX ";
    }
  }

  // cmp ----------------------------------------------------------------------------------------------------

  public ExprNode copy() {
    // The constructor takes no children, so copyChildren is called for the child that supplies the
    // chain.
    SaveDocScoresNode theSaveDocScoresNode = new SaveDocScoresNode(getDataSet(), getResultName());
    theSaveDocScoresNode.copyChildren(this);
    return theSaveDocScoresNode;
  }

  //-----------------------------------------------------------------------------

  public boolean equals(ExprNode inNode) {
    // Casts to SaveDocScoresNode after super.equals succeeds; two save nodes match only on an
    // equal dataset and the same trimmed name.
    if (!(super.equals(inNode))) {
      return false;
    }
    return ((getDataSet().equals(((SaveDocScoresNode) inNode).getDataSet()))
            && (getResultName().equals(((SaveDocScoresNode) inNode).getResultName())));
  }


}
