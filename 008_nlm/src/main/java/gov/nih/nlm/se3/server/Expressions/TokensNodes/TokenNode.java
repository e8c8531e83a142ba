package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

/* ------------------------------------------------------------------------------
   TokenNode
   ------------------------------------------------------------------------------ */
/**
 * Instances of this class encapsulate a single search token whose stored occurrences
 * are returned as a FreeHitChain
 */
public class TokenNode extends FreeHitExprNode {

  //===[State]================================================================

  private String mToken = null;
  /**
   * This is looked up lazily by getFreeOccrStats and stays null until first use.
   */
  private FreeOccrStats mFreeOccrStats = null;

  //===[Constructor]============================================================

  public TokenNode(String inToken) {
    mToken = inToken;
  }

  //===[Type]===================================================================

  @Override
  public int getNodeId() {
    // Node id 45 is also written into byte 1 of the cache key by initCacheKey.
    return ExprNodeRegistry.kTokenNodeId;
  }

  //===[Memory]=================================================================

  @Override
  public long getMemory() {
    // This forces the lazy lookup so that mFreeOccrStats is non-null on the next line.
    getFreeOccrStats();
    // The 16 covers the two references, mToken and mFreeOccrStats.
    return super.getMemory() + 16 + Allocate.getStringMemory(mToken) + mFreeOccrStats.getMemory();
  }

  //===[Tokens]==================================================================

  public String getToken() {
    return mToken;
  }

  //===[Free Occurence Stats]===================================================

  /**
   * Get the stored FreeOccrStats by looking it up by Area and Token
   * @return the FreeOccrStats
   */
  public FreeOccrStats getFreeOccrStats() {
    if(mFreeOccrStats == null) {
      // The area and token are fixed once the node is built, so the first lookup is cached for the
      // node's lifetime.
      mFreeOccrStats = FreeOccrStore.getFreeOccrStatsForAreaAndToken(getFreeArea(),mToken);
    }
    return mFreeOccrStats;
  }

  //===[Token Counts ]==========================================================

  /**
   * Get the total number of occurrences at this point in the tree
   * @param inEvaluation evaluation number mapping to a specific cache
   * @return an int representing the hit count
   */
  @Override
  public int getHitCount(int inEvaluation){
    return getFreeOccrStats().getHitCount();
  }

  /**
   * Get the total of number of docs with occurrences at this point in the tree
   * @param inEvaluation evaluation number mapping to a specific cache
   * @return an int representing the docs count
   */
  @Override
  public int getDocCount(int inEvaluation){
    return getFreeOccrStats().getDocCount();
  }

  /**
   * Get the max number of tokens which can appear in a search parameter
   * @return always 1 for a single token
   */
  @Override
  public int getMaxTokenWidth(){
    return 1;
  }

  //===[Context Range]==========================================================

  /**
   * Get the context range of this token from the stored occurrence stats
   * @param inOnLeft true for the left side, false for the right side
   * @return an int representing the context range
   */
  @Override
  public int getContextRange(boolean inOnLeft){
    // Both sides get the same range, because the stats hold a single value.
    return getFreeOccrStats().getContextRange();
  }

  //===[Validation]===============================================================

  /**
   * Checks for correct number of Children{0,0}.
   */
  @Override
  public void validateNChildren() throws ValidateException {
    validateNChildren(0,0);
  }

  /**
   * Checks that the tokens parameter exists and is not empty.
   */
  @Override
  public void validateParameters() throws ValidateException {
    if((mToken == null) || (mToken.length() == 0)) {
      throw new ValidateException("Missing search token",getNodeName(),toString());
    }
  }

  //===[FreeHitChain Static Search]================================================

  /**
   * Push up all the occurrence data for the given token so that it can be merged at higher level of the tree
   * @param inChildFreeHitChains array of child FreeHitChains
   * @return A Single FreeHitChain containing the token's hit information
   */
  @Override
  public FreeHitChain freeHitSearchOp(FreeHitChain[] inChildFreeHitChains) {
    FreeOccrStats theFreeOccrStats = getFreeOccrStats();
    FreeArea theFreeArea = theFreeOccrStats.getFreeArea();
    int theTokenDx = theFreeOccrStats.getTokenDx();
    // A negative token index means the token is not in the store for this area. The result is an
    // empty chain, and toString reports MISSING.
    if (theTokenDx < 0) {
      return new FreeHitChain(theFreeArea);
    }
    int theHitCount = theFreeOccrStats.getHitCount();
    int theDocCount = theFreeOccrStats.getDocCount();
    // The records and offsets come straight from the store and are handed to the chain as they
    // are, with no merging at this node.
    ByteRAMStore theChainRecords = FreeOccrStore.getFreeOccrChainRecordsForAreaAndTokenDx(theFreeArea ,theTokenDx);
    ByteRAMStore theChainOffsets = FreeOccrStore.getFreeOccrChainOffsetsForAreaAndTokenDx(theFreeArea, theTokenDx);
    FreeHitChain theFreeHitChain = new FreeHitChain(theFreeArea,theHitCount,theDocCount,theChainRecords,theChainOffsets);
    return theFreeHitChain;
  }

  //===[Cache Key]==============================================================

  /**
   * Builds the key used by the Cache
   */
  @Override
  public byte[] buildCacheKey() {
    // The 5 extra bytes are the area id at index 2 and the 4-byte token index at 3..6.
    byte[] theCacheKey = initCacheKey(5, false);
    if (theCacheKey == kCannotBeCachedKey) {
      return kCannotBeCachedKey;
    }
    FreeOccrStats theFreeOccrStats = getFreeOccrStats();
    theCacheKey[2] = (byte) getFreeArea().getAreaId();
    // The key uses the token's index rather than its text, so two spellings that resolve to the
    // same index share a cache entry.
    Conversions.intToBytes(theFreeOccrStats.getTokenDx(), theCacheKey, 3);
    return theCacheKey;
  }

  //===[Commentary]=============================================================

  /**
   * Generate Commentary Report for this node
   * @param inCommentaryData
   * @param inBuffer
   * @param inIndent
   * @return inCommentaryData
   */
  @Override
  public Object getNodeCommentary(Object inCommentaryData,StringBuffer inBuffer,String inIndent) {
    // This uses evaluation 2. inCommentaryData must be an int[] for the report.
    FreeHitChain theFreeHitChain = freeHitSearch(kOptionalEvaluation);
    if(theFreeHitChain != null) {
      FreeHitOps.freeHitsReport((int[])inCommentaryData,inBuffer,inIndent,theFreeHitChain);
    }
    return inCommentaryData;
  }

  //===[toString/copy/equals]===================================================

  /**
   * Concatenation of node name and token
   * @return String
   */
  @Override
  public String toString() {
    try {
      if(getFreeOccrStats().getTokenDx() < 0) {
        // MISSING marks a token that has no index in the store.
        return "( TOKEN[\"" + getToken() + "\",MISSING] ) ";
      }
      return "( TOKEN[\"" + getToken() + "\"] ) ";
    } catch (Exception e) {
      return "TOKEN_XXX";
    }
  }

  @Override
  public ExprNode copy() {
    // No children are copied, because validation allows none.
    return new TokenNode(getToken());
  }

  /**
   * Check node signature with a supers equals method then compare the tokens
   * @param inNode node to compare signatures to
   * @return boolean
   */
  @Override
  public boolean equals(ExprNode inNode){
    if(!super.equals(inNode)) {
      return false;
    }
    return getToken().equals(((TokenNode)inNode).getToken());
  }

}
