/*
 * Pass-through node that records the exact hit chain of its one child in SavedExactHitStore under
 * a dataset and result name, together with this node's exact area. It then returns that same
 * chain. LoadExactHitsNode reads the entry back by name and rejects it unless its own area equals
 * the stored one. Validation needs only a dataset and a non-empty name, because the entry is
 * created here rather than looked up. The node returns the shared invisible cache key instead of
 * building one.
 */
package gov.nih.nlm.se3.server.Expressions.StoreNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedExactHitStore;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

//--------------------------------------------------------------------------------
public class SaveExactHitsNode extends ExactHitExprNode {

  // data ----------------------------------------------------------------------------------------------------

  private DataSet  mDataSet  = null;
  /**
   * Held trimmed, matching how load nodes trim the name they look up.
   */
  private String   mResultName = null;

  // init ----------------------------------------------------------------------------------------------------

  public SaveExactHitsNode(DataSet inDataSet, String inResultName) {
    mDataSet = inDataSet;
    // Throws NullPointerException for a null name; whitespace-only names trim to empty and are
    // rejected at validation.
    mResultName = inResultName.trim();
  }

  //-----------------------------------------------------------------------------

  public int getNodeId() {
    return ExprNodeRegistry.kSaveExactHitsNodeId;
  }


  //-----------------------------------------------------------------------------

  public long getMemory() {
    // Base size plus a fixed 16 and the trimmed name.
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
    // One child required; the index 0 in exactHitSearchOp depends on it.
    validateNChildren(1, 1);
  }

  //-----------------------------------------------------------------------------

  public void validateParameters() throws ValidateException {
    // Only presence is checked; whether the name already exists in the store is not tested here.
    if (mDataSet == null) {
      throw new ValidateException("Missing dataset", getNodeName(), toString());
    } else if ((mResultName == null) || (mResultName.length() == 0)) {
      throw new ValidateException("Missing result name", getNodeName(), toString());
    }
  }

  // exec ----------------------------------------------------------------------------------------------------

  public ExactHitChain exactHitSearchOp(ExactHitChain[] inChildExactHitChains) {
    ExactHitChain theExactHitChain = inChildExactHitChains[0];  // point of node is mostly to save down chain, so just pass thru here
    DataSet theDataSet = getDataSet();
    // Hit count, doc count, records and offsets come from the child chain and go to the store with
    // this node's area, in the order addData takes them.
    int theHitCount = theExactHitChain.getHitCount();
    int theDocCount = theExactHitChain.getDocCount();
    ByteRAMStore theChainRecords = theExactHitChain.getChainRecords();
    ByteRAMStore theChainOffsets = theExactHitChain.getChainOffsets();
    SavedExactHitStore.addData(theDataSet, getResultName(), getExactArea(), theHitCount, theDocCount, theChainRecords, theChainOffsets);
    return theExactHitChain;
  }

  // cache ----------------------------------------------------------------------------------------------------

  public byte[] buildCacheKey() {
    // Not derived from the dataset, name or area, unlike the load nodes' keys.
    return kInvisibleCacheKey;
  }

  // report ----------------------------------------------------------------------------------------------------

  // raw ok

  // util ----------------------------------------------------------------------------------------------------

  public String toString() {
    try {
      // Reads the fields directly; if the dataset is null the exception is caught and the fallback
      // label is returned.
      return new StringBuilder(64).append("( SAVE_EXACT_HITS[").append(mDataSet.getName()).append(":").append(mResultName).append("]").append(" ) ").toString();
    } catch (Exception e) {
      return "SAVE_EXACT_HITS_XXX ";
    }
  }

  // cmp ----------------------------------------------------------------------------------------------------

  public ExprNode copy() {
    // The constructor takes no children, so copyChildren is called to set the child on the copy.
    SaveExactHitsNode theSaveExactHitsNode = new SaveExactHitsNode(getDataSet(), getResultName());
    theSaveExactHitsNode.copyChildren(this);
    return theSaveExactHitsNode;
  }

  //-----------------------------------------------------------------------------

  public boolean equals(ExprNode inNode) {
    // After super.equals accepts, the other node is cast and compared on dataset and trimmed
    // result name.
    if (!(super.equals(inNode))) {
      return false;
    }
    return ((getDataSet().equals(((SaveExactHitsNode) inNode).getDataSet()))
            && (getResultName().equals(((SaveExactHitsNode) inNode).getResultName())));
  }


}
