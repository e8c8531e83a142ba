/*
 * Leaf expression node that supplies a free hit chain stored earlier under a result name in a
 * dataset, rather than searching. Before use, validateParameters maps the name to a result index
 * in SavedFreeHitStore and insists the stored result belongs to the same free area as this node.
 * freeHitSearchOp and buildCacheKey repeat the name-to-index lookup each time. The cache key
 * includes the stored result's last-modified value, so a newly saved result under the same name
 * gets a fresh key. Width and context queries are answered with fixed values, independent of the
 * stored hits.
 */
package gov.nih.nlm.se3.server.Expressions.StoreNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedFreeHitStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;

//--------------------------------------------------------------------------------
public class LoadFreeHitsNode extends FreeHitExprNode {

  // data ----------------------------------------------------------------------------------------------------

  private DataSet  mDataSet  = null;
  /**
   * Stored trimmed, which is the form used by equals, validation and every store lookup.
   */
  private String   mResultName = null;

  // init ----------------------------------------------------------------------------------------------------

  public LoadFreeHitsNode(DataSet inDataSet, String inResultName) {
    mDataSet = inDataSet;
    // A null name throws NullPointerException; a name of only spaces becomes empty and is rejected
    // by validateParameters.
    mResultName = inResultName.trim();
  }

  //-----------------------------------------------------------------------------

  public int getNodeId() {
    return ExprNodeRegistry.kLoadFreeHitsNodeId;
  }


  //-----------------------------------------------------------------------------

  public long getMemory() {
    // A fixed 16 plus the trimmed name's size on top of the base estimate; the shared DataSet is
    // not counted.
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

  public int getMaxTokenWidth() {
    // Constant, whatever hits are loaded.
    return 1000;
  }

  //-----------------------------------------------------------------------------

  public int getContextRange(boolean inOnLeft) {
    // Zero for both sides, since inOnLeft is not consulted.
    return 0;  // none
  }

  //-----------------------------------------------------------------------------
  // check
  //-----------------------------------------------------------------------------

  public void validateNChildren() throws ValidateException {
    // Exactly zero children; the chain is read from the store.
    validateNChildren(0, 0);
  }

  //-----------------------------------------------------------------------------

  public void validateParameters() throws ValidateException {
    // Checked in this order so that no store lookup is attempted with a null dataset or an empty
    // name.
    if (mDataSet == null) {
      throw new ValidateException("Missing dataset", getNodeName(), toString());
    } else if ((mResultName == null) || (mResultName.length() == 0)) {
      throw new ValidateException("Missing result name", getNodeName(), toString());
    } else {
      int theResultDx = -1;
      try {
        // A thrown lookup is treated as not found: theResultDx stays -1 and the node fails as
        // "Invalid result name".
        theResultDx = SavedFreeHitStore.getResultDxForDataSetAndName(mDataSet, mResultName);
      } catch (Exception e) {
      }
      if (theResultDx == -1) {
        throw new ValidateException("Invalid result name", getNodeName(), toString());
      } else {
        //  yuck, but nec. to verify that results are calculated for desired area
        FreeArea theFreeArea = null;
        try {
          theFreeArea = SavedFreeHitStore.getFreeAreaForDataSetAndResultDx(mDataSet, theResultDx);
        } catch (Exception e) {
        }
        // Compares the area recorded with the saved result to this node's area, so hits saved for
        // one area cannot be loaded into another.
        if (!(getFreeArea().equals(theFreeArea))) {
          throw new ValidateException("Result calculated for area, " + theFreeArea.getMinimalPartialName() + ", cannot be used in area, " + getFreeArea().getMinimalPartialName(), getNodeName(), toString());
        }
      }
    }
  }

  // exec ----------------------------------------------------------------------------------------------------

  public FreeHitChain freeHitSearchOp(FreeHitChain[] inChildFreeHitChains) {
    // The child array is unused; each call re-resolves the index from the name and fetches the
    // saved chain for this area.
    FreeHitChain theFreeHitChain = null;
    DataSet theDataSet = getDataSet();
    int theResultDx = SavedFreeHitStore.getResultDxForDataSetAndName(theDataSet, getResultName());
    theFreeHitChain = SavedFreeHitStore.getSavedFreeHitChainForAreaDataSetAndResultDx(getFreeArea(), theDataSet, theResultDx);
    return theFreeHitChain;
  }

  // cache ----------------------------------------------------------------------------------------------------

  public byte[] buildCacheKey() {
    // Layout: byte 2 is the area id and byte 3 the dataset id, each cast to byte and so reduced
    // modulo 256 (id 260 becomes 4). The result index is at offset 4 and the last-modified value
    // at offset 8.
    byte[] theCacheKey = initCacheKey(14, false);
    theCacheKey[2] = (byte)getFreeArea().getAreaId();
    theCacheKey[3] = (byte)getDataSet().getDataSetId();
    int theResultDx = SavedFreeHitStore.getResultDxForDataSetAndName(getDataSet(), getResultName());
    Conversions.intToBytes(theResultDx, theCacheKey, 4);
    // Saving again under the same name updates this value, so an entry cached before that save
    // does not match the new key.
    long theLastModified = SavedFreeHitStore.getLastModifiedForDataSetAndResultDx(getDataSet(), theResultDx);
    Conversions.longToBytes(theLastModified, theCacheKey, 8);
    return theCacheKey;
  }

  // report ----------------------------------------------------------------------------------------------------

  public Object getNodeCommentary(Object inCommentaryData, StringBuffer inBuffer, String inIndent) {
    // Optional evaluation can return null, in which case the buffer is left untouched;
    // inCommentaryData must be an int[] and is handed back as is.
    FreeHitChain theFreeHitChain = freeHitSearch(kOptionalEvaluation);
    if (theFreeHitChain != null) {
      FreeHitOps.freeHitsReport((int[]) inCommentaryData, inBuffer, inIndent, theFreeHitChain);
    }
    return inCommentaryData;
  }

  // util ----------------------------------------------------------------------------------------------------

  public String toString() {
    try {
      // Any exception while building the text, such as a null dataset reached from
      // validateParameters, gives the fixed fallback label.
      return new StringBuilder(64).append("( LOAD_FREE_HITS[").append(getDataSet().getName()).append(":").append(getResultName()).append("]").append(" ) ").toString();
    } catch (Exception e) {
      return "LOAD_FREE_HITS_XXX ";
    }
  }

  // cmp ----------------------------------------------------------------------------------------------------

  public ExprNode copy() {
    // The copy keeps the same DataSet reference and name; copyChildren runs as for other nodes,
    // though this leaf has no children after validation.
    LoadFreeHitsNode theLoadFreeHitsNode = new LoadFreeHitsNode(getDataSet(), getResultName());
    theLoadFreeHitsNode.copyChildren(this);
    return theLoadFreeHitsNode;
  }

  //-----------------------------------------------------------------------------

  public boolean equals(ExprNode inNode) {
    // Overload on ExprNode rather than Object; the casts rely on super.equals screening out other
    // node classes.
    if (!(super.equals(inNode))) {
      return false;
    }
    return ((getDataSet().equals(((LoadFreeHitsNode) inNode).getDataSet()))
            && (getResultName().equals(((LoadFreeHitsNode) inNode).getResultName())));
  }


}
