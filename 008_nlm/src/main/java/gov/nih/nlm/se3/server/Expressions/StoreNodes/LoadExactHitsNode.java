/*
 * Leaf expression node that loads an exact hit chain saved earlier under a result name in a
 * dataset, for use in place of a computed search. Validation resolves the name to a result index
 * in SavedExactHitStore and requires that the stored result was produced for the same exact area
 * this node runs in. Execution and cache-key building each resolve the index again from the name.
 * The key also carries the store's last-modified value, so a result saved again under the same
 * name is not served from an older cache entry.
 */
package gov.nih.nlm.se3.server.Expressions.StoreNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedExactHitStore;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.ExactHitOps;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;

//--------------------------------------------------------------------------------
public class LoadExactHitsNode extends ExactHitExprNode {

  // data ----------------------------------------------------------------------------------------------------

  private DataSet  mDataSet  = null;
  /**
   * Trimmed on construction; equals and the store lookups both rely on the trimmed form.
   */
  private String   mResultName = null;

  // init ----------------------------------------------------------------------------------------------------

  public LoadExactHitsNode(DataSet inDataSet, String inResultName) {
    mDataSet = inDataSet;
    // Throws NullPointerException for a null name; whitespace-only names become empty and fail
    // validation later.
    mResultName = inResultName.trim();
  }

  //-----------------------------------------------------------------------------

  public int getNodeId() {
    return ExprNodeRegistry.kLoadExactHitsNodeId;
  }


  //-----------------------------------------------------------------------------

  public long getMemory() {
    // Base estimate plus a fixed 16 and the trimmed name's string size.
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
    // No children allowed; the hits come from the store.
    validateNChildren(0, 0);
  }

  //-----------------------------------------------------------------------------

  public void validateParameters() throws ValidateException {
    // A null dataset is caught before any store call, since every lookup below is keyed by it.
    if (mDataSet == null) {
      throw new ValidateException("Missing dataset", getNodeName(), toString());
    } else if ((mResultName == null) || (mResultName.length() == 0)) {
      throw new ValidateException("Missing result name", getNodeName(), toString());
    } else {
      int theResultDx = -1;
      try {
        // Exceptions are ignored, so a store failure leaves -1 and reports the same "Invalid
        // result name" as an unknown name.
        theResultDx = SavedExactHitStore.getResultDxForDataSetAndName(mDataSet, mResultName);
      } catch (Exception e) {
      }
      if (theResultDx == -1) {
        throw new ValidateException("Invalid result name", getNodeName(), toString());
      } else {
        //  yuck, but nec. to verify that results are calculated for desired area
        ExactArea theExactArea = null;
        try {
          theExactArea = SavedExactHitStore.getExactAreaForDataSetAndResultDx(mDataSet, theResultDx);
        } catch (Exception e) {
        }
        // The area stored with the result is the one SaveExactHitsNode passed from its own
        // getExactArea(); if it differs from this node's area, the node is rejected.
        if (!(getExactArea().equals(theExactArea))) {
          throw new ValidateException("Result calculated for area, " + theExactArea.getMinimalPartialName() + ", cannot be used in area, " + getExactArea().getMinimalPartialName(), getNodeName(), toString());
        }
      }
    }
  }

  // exec ----------------------------------------------------------------------------------------------------

  public ExactHitChain exactHitSearchOp(ExactHitChain[] inChildExactHitChains) {
    // Ignores inChildExactHitChains, which is empty for this leaf, and returns whatever chain the
    // store holds for this area, dataset and index.
    ExactHitChain theExactHitChain = null;
    DataSet theDataSet = getDataSet();
    int theResultDx = SavedExactHitStore.getResultDxForDataSetAndName(theDataSet, getResultName());
    theExactHitChain = SavedExactHitStore.getSavedExactHitChainForAreaDataSetAndResultDx(getExactArea(), theDataSet, theResultDx);
    return theExactHitChain;
  }

  // cache ----------------------------------------------------------------------------------------------------

  public byte[] buildCacheKey() {
    // Byte 2 is the area id and byte 3 the dataset id, both narrowed to their low 8 bits (area id
    // 257 gives 1). Offset 4 takes the result index and offset 8 the last-modified value.
    byte[] theCacheKey = initCacheKey(14, false);
    theCacheKey[2] = (byte)getExactArea().getAreaId();
    theCacheKey[3] = (byte)getDataSet().getDataSetId();
    int theResultDx = SavedExactHitStore.getResultDxForDataSetAndName(getDataSet(), getResultName());
    Conversions.intToBytes(theResultDx, theCacheKey, 4);
    // This value changes whenever the saved result is replaced, which is what makes old cache
    // entries stop matching.
    long theLastModified = SavedExactHitStore.getLastModifiedForDataSetAndResultDx(getDataSet(), theResultDx);
    Conversions.longToBytes(theLastModified, theCacheKey, 8);
    return theCacheKey;
  }

  // report ----------------------------------------------------------------------------------------------------

  public Object getNodeCommentary(Object inCommentaryData, StringBuffer inBuffer, String inIndent) {
    // A null result from optional evaluation skips the report; the int[] commentary data is
    // returned as the same object.
    ExactHitChain theExactHitChain = exactHitSearch(kOptionalEvaluation);
    if (theExactHitChain != null) {
      ExactHitOps.exactHitsReport((int[]) inCommentaryData, inBuffer, inIndent, theExactHitChain);
    }
    return inCommentaryData;
  }

  // util ----------------------------------------------------------------------------------------------------

  public String toString() {
    try {
      // Falls back to a fixed label if building the text throws, for example with a null dataset
      // during validation.
      return new StringBuilder(64).append("( LOAD_EXACT_HITS[").append(getDataSet().getName()).append(":").append(getResultName()).append("]").append(" ) ").toString();
    } catch (Exception e) {
      return "LOAD_EXACT_HITS_XXX ";
    }
  }

  // cmp ----------------------------------------------------------------------------------------------------

  public ExprNode copy() {
    // The copy holds the same DataSet reference and trimmed name; trimming again in the
    // constructor leaves the name unchanged.
    LoadExactHitsNode theLoadExactHitsNode = new LoadExactHitsNode(getDataSet(), getResultName());
    theLoadExactHitsNode.copyChildren(this);
    return theLoadExactHitsNode;
  }

  //-----------------------------------------------------------------------------

  public boolean equals(ExprNode inNode) {
    // Overload taking ExprNode; the casts depend on super.equals having returned false for any
    // node of a different class.
    if (!(super.equals(inNode))) {
      return false;
    }
    return ((getDataSet().equals(((LoadExactHitsNode) inNode).getDataSet()))
            && (getResultName().equals(((LoadExactHitsNode) inNode).getResultName())));
  }


}
