package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FreeExpandNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.FreeScoreNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/* ------------------------------------------------------------------------------
   TokensComboNode
   ------------------------------------------------------------------------------ */

/**
 * Instances of this class combine the fragments of a Tokens search.<br/>
 * Each child is a fragment covering a run of consecutive tokens, identified by a key
 * whose set bits mark the tokens it covers.<br/>
 * Combinations split the tokens into consecutive pieces; reductions drop some of those
 * pieces, and each result is weighted down by the number of pieces and dropped tokens.
 */
public abstract class TokensComboNode extends DocExprNode {

  //===[Static Constants]========================================================

  static final int kMaxNPieces = 4;         // Combinations with more pieces get a zero weight
  /**
   * Each dropped token costs 3 penalties, against 1 for each extra AND joining pieces.
   */
  static final double kDropToAndFactor = 3; // Penalty of a dropped token relative to an added AND
  /**
   * One penalty scales the weight by 50^(-1/(N-1)), so N-1 penalties give 1/50.
   */
  static final double kLog50 = Math.log(50);

  static final int kChunkSize = 10;

  //===[ComboJob]===============================================================

  /**
   * A ComboJob ANDs a set of DocScoreChains and weights the result
   */
  public static class ComboJob extends Job {
    private int mJobN = -1;
    private DocScoreChain[] mChains = null;
    private double mWeight = -1.0;
    private DocScoreChain mResult = null;

    public void reset(int inJobN, DocScoreChain[] inChains, double inWeight) {
      mJobN = inJobN;
      mChains = inChains;
      mWeight = inWeight;
      super.reset();
    }

    @Override
    public void work() {
      if(mChains == null) {
        return;
      }
      // A zero weight gives an empty chain on the first chain's doc without doing the AND. mChains
      // must still hold at least one chain here.
      if(mWeight == 0) {
        mResult = new DocScoreChain(mChains[0].getDoc());
      } else {
        // Standard DocScoreChain
        mResult = DocScoreOps.andDocScores(mChains);
        if((mWeight != 1) && (mResult.getDocCount() > 0)){
          mResult = DocScoreOps.weightDocScores(mWeight,mResult);
        }
      }
      // The chains are released so an idle job keeps no references to them.
      mChains = null;
    }

    public DocScoreChain getResult() {
      checkException();
      // The result is handed over only once; a second call returns null.
      DocScoreChain theResult = mResult;
      mResult = null;
      return theResult;
    }

    public int getJobN() {
      return mJobN;
    }
  }

  //===[State]================================================================

  private String mTokens = null;
  private boolean mIsTranslation = false;
  private int mNTokens = -1;
  private int mNCombinations = -1;
  private int mNReductions = -1;
  private IntRAMHashStore mKeyMap = null;
  private int[] mNBitsForIndex = null;

  //===[Constructor]============================================================

  /**
   * @param inTokens The tokens being searched for by the Fragment Children
   * @param inIsTranslation True if this is a translation as opposed to a query
   */
  public TokensComboNode(String inTokens,boolean inIsTranslation) {
    mTokens = inTokens;
    mIsTranslation = inIsTranslation;
  }

  //===[Memory]=================================================================

  @Override
  public long getMemory() {
    // mKeyMap is non-null only after makeKeys has run, so the keys must already have been made
    // when this is called.
    return super.getMemory()
      + 32
      + 1
      + 12
      + Allocate.getStringMemory(mTokens)
      + mKeyMap.getMemory()
      + Allocate.getArrayMemory(mNBitsForIndex);
  }

  //===[State]================================================================

  public String getTokens() { return mTokens; }
  public boolean getIsTranslation() { return mIsTranslation; }

  //===[Expansion]==============================================================

  /**
   * @return a flag denoting the Expansion
   */
  @Override
  public abstract int getExpansion();

  //===[Child Access]===========================================================

  /**
   * Get the node of a fragment.<br/>
   * This is a TokensTranslationNode or TokensConceptNode, but in a Stop Word case it is StopWordNode
   * @param inIndex fragment child index
   * @return the Stop Word, translation or concept node
   */
  public ExprNode getFragmentNode(int inIndex) {
    ExprNode theChild = getChildExpr(inIndex);
    // Id 37 is a StopWordNode; such fragments have no FreeScoreNode wrapper.
    if(theChild.getNodeId() == ExprNodeRegistry.kStopWordNodeId) {
      return (StopWordNode) theChild;
    }
    FreeScoreNode theFreeScoreNode = (FreeScoreNode)theChild;
    // A translation fragment is FreeScoreNode over TokensTranslationNode. A concept fragment is
    // FreeScoreNode over FreeExpandNode, whose last child is the TokensConceptNode.
    if(mIsTranslation) {
      return (TokensTranslationNode)theFreeScoreNode.getOnlyChildExpr();
    }
    FreeExpandNode theFreeExpandNode = (FreeExpandNode)theFreeScoreNode.getOnlyChildExpr();
    return (TokensConceptNode)theFreeExpandNode.getLastChildExpr();
  }

  /**
   * Get tokens used by a specific leaf fragment
   * @param inIndex fragment child index
   * @return String the fragment's stop word or tokens
   */
  public String getFragmentTokens(int inIndex) {
    ExprNode theChild = getChildExpr(inIndex);
    if(theChild.getNodeId() == ExprNodeRegistry.kStopWordNodeId) {
      return ((StopWordNode) theChild).getStopWord();
    }
    FreeScoreNode theFreeScoreNode = (FreeScoreNode)theChild;
    if(mIsTranslation) {
      return ((TokensTranslationNode)theFreeScoreNode.getOnlyChildExpr()).getTokens();
    }
    FreeExpandNode theFreeExpandNode = (FreeExpandNode)theFreeScoreNode.getOnlyChildExpr();
    return ((TokensConceptNode)theFreeExpandNode.getLastChildExpr()).getTokens();
  }

  //===[Expansion Summaries]============================================================

  /**
   * Get the number of tokens derived from the number of children
   * @return int number of Tokens
   */
  public int getNTokens() { makeKeys(); return mNTokens; }

  /**
   * Get the number of Combinations, 2^(N-1) for N tokens
   * @return int number of Combinations
   */
  public int getNCombinations() {makeKeys(); return mNCombinations; }

  /**
   * Get the number of theoretical Reductions derived from the number of tokens
   * @return int number of Reductions
   */
  public int getNReductions() { makeKeys(); return mNReductions; }

  //===[Key/Index Conversion]===================================================

  /**
   * Convert a fragment Key to its child index
   * @return int Index
   */
  public int getIndexForKey(int inKey) { makeKeys(); return (int)mKeyMap.getIndex(inKey); }

  /**
   * Get the Key for Index
   * @return int Key
   */
  public int getKeyForIndex(int inIndex) { makeKeys(); return mKeyMap.getInt(inIndex); }

  /**
   * Get the number of Bits for Index
   * @return int number of bits
   */
  public int getNBitsForIndex(int inIndex) { makeKeys(); return mNBitsForIndex[inIndex]; }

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
   * Checks for at least one Child.
   */
  @Override
  public void validateNChildren() throws ValidateException {
    makeKeys();
    validateNChildren(1,-1);
  }

  //===[Logic]==================================================================

  /**
   * Make the structures needed to hold the Keys and Number of Bits NOTE: Children are not validated
   */
  private void makeKeys() {
    // Already made?
    if(mKeyMap != null) {
            return;
    }
    // There is one fragment for each run of consecutive tokens, so N tokens give N(N+1)/2
    // children. This loop inverts that: 6 children give 3 tokens.
    int theNChildren = getNChildren();
    // Number of tokens
    mNTokens = 0;
    for(int theTemp=theNChildren; theTemp>0; theTemp-=mNTokens) {
                mNTokens++;
    }
    // Each of the N-1 gaps between tokens either joins or splits, so 3 tokens give 4 combinations.
    mNCombinations = 1<<(mNTokens-1); // 2^(n-1)
    // Get Fibonaccis for Index, N
    int theF0 = 1;
    int theF1 = 1;
    // After the loop theF1 is term 2N of 1,1,2,3,5,8,13,... Examples: N=2 gives 5-1=4 reductions,
    // and N=3 gives 13-1=12.
    for(int i=2, m=2*mNTokens ; i<=m ; i++) {
      int theFN = theF0 + theF1;
      theF0 = theF1;
      theF1 = theFN;
    }
    mNReductions = theF1 - 1;

    // Build Key index
    mKeyMap = new IntRAMHashStore(theNChildren);
    mNBitsForIndex = Allocate.newInts(theNChildren);
    // Keys are grouped by width, narrowest first, and within a width by start position. For 3
    // tokens the indices 0..5 get keys 1,2,4,3,6,7 and bit counts 1,1,1,2,2,3.
    for(int i=0, n=0, j ; i<mNTokens ; i++) {
      int theNBits = i + 1;
      int theKey = (1<<theNBits) - 1;
      for(j=0 ; j<(mNTokens-i) ; j++) {
        mKeyMap.appendInt(theKey);
        mNBitsForIndex[n] = theNBits;
        theKey <<= 1;
        n++;
      }
    }
  }

  /**
   * Converts a combination number to the fragment indices of its pieces.
   * Each bit of the number joins the next token to the current piece when set, or starts a new piece when clear.
   * @param inIndex to be converted
   * @param ioCombination an array receiving the fragment indices of the pieces
   * @return int number of pieces
   */
  public int makeCombination(int inIndex, int[] ioCombination) {
    // This needs mNTokens from makeKeys, and ioCombination must have room for mNTokens entries.
    // Example with 3 tokens and inIndex 1: keys 3 and 4, returned as indices 3 and 2, i.e.
    // [AB][C].
    int theKey = 1;
    int thePieceN = 0;
    int theTemp = inIndex;
    int theNBits = mNTokens - 1;
    ioCombination[0] = theKey;
    for(int j=0; j<theNBits; ++j) {
      theKey <<= 1;
      if((theTemp&1) != 0) {
        ioCombination[thePieceN] += theKey;
      } else {
        thePieceN++;
        ioCombination[thePieceN] = theKey;
      }
      theTemp >>>= 1;
    }
    int theNPieces = thePieceN + 1;
    for(int j=0 ; j<theNPieces ; ++j) {
      // Keys are turned into child indices only after all pieces are complete, because a piece's
      // key grows while it is built.
      ioCombination[j] = getIndexForKey(ioCombination[j]);
    }
    return theNPieces;
  }

  /**
   * Fills the next reduction of a combination, keeping the pieces marked in the keepers,
   * and advances the keepers to the next reduction
   * @param inCombination
   * @param inNPieces
   * @param inFirstTimeForThisCombo
   * @param ioKeepers
   * @param ioReduction return an array(OUT) containing the reduction
   * @return number of pieces kept in the reduction
   */
  public int makeReduction(
      int[] inCombination,
      int inNPieces,
      boolean inFirstTimeForThisCombo,
      boolean[] ioKeepers,
      int[] ioReduction) {
    // A single piece is returned whole and ioKeepers is left untouched.
    if(inNPieces == 1) {
      ioReduction[0] = inCombination[0];
      return 1;
    }
    // If first time initialize keepers
    if(inFirstTimeForThisCombo) {
      // The first reduction keeps every second piece, starting with the second one.
      boolean theKeep = false;
      for(int j=0 ; j<inNPieces ; j++) {
        ioKeepers[j] = theKeep;
        theKeep = !theKeep;
      }
    }
    // Get NKept
    int theNKept = 0;
    for(int j=0 ; j<inNPieces ; j++) {
      if(ioKeepers[j]) {
        ioReduction[theNKept] = inCombination[j];
        theNKept++;
      }
    }
    // Move to next
    if(theNKept < inNPieces) {
      // The last dropped piece is kept, and the pieces after it restart the pattern keep, drop,
      // keep, and so on. For 3 pieces the order is {1}, {1,2}, {0,2}, {0,1}, {0,1,2}. The all-kept
      // reduction comes last and leaves the keepers unchanged.
      for(int j=inNPieces-1 ; j>=0 ; j--) {
        if(!ioKeepers[j]) {
          boolean theKeep = true;
          for(int k=j ; k<inNPieces ; k++) {
            ioKeepers[k] = theKeep;
            theKeep = !theKeep;
          }
          return theNKept;
        }
      }
    }
    return theNKept;
  }

  /**
   * Weight a combination of pieces by the number of ANDs added and tokens dropped, scaled by the kDrop factor
   * @param inPieces indexes of occurrences
   * @param inNPieces number of indexes in interest
   * @return double positive score floating point number
   */
  double calcWeight(int[] inPieces,int inNPieces) {
    if(inNPieces > kMaxNPieces) {
      return 0;
    }
    int theNAndsAdded = inNPieces - 1;
    int theNTokensDropped = mNTokens;
    for(int k=0 ; k<inNPieces ; k++) {
      int theNTokensInPiece = getNBitsForIndex(inPieces[k]);
      theNTokensDropped -= theNTokensInPiece;
    }
    // The weight is 0 once more than (N+1)/2 tokens are dropped. With 3 tokens, 3 drops give 0 and
    // 2 drops pass.
    if((theNTokensDropped * 2) > (mNTokens + 1)) {
      return 0;
    }
    double theNPenalties = (theNAndsAdded + (kDropToAndFactor * theNTokensDropped));
    // With one token there can be no penalties, so this also keeps the division below from
    // dividing by N-1 = 0.
    if(theNPenalties == 0) {
      return 1;
    }
    // Example with 3 tokens: [AB][C] has 1 penalty, giving 50^(-1/2) ≈ 0.141. [AB] alone drops C
    // for 3 penalties, giving 50^(-3/2) ≈ 0.0028.
    return Math.exp(-kLog50 * theNPenalties / (mNTokens-1));
  }

  /**
   * AND the given chains and weight the result
   * @param inChains
   * @param inNChains
   * @param inWeight
   * @return DocScoreChain
   */
  public DocScoreChain evaluateExpression(DocScoreChain[] inChains,int inNChains,double inWeight) {
    DocScoreChain theResult;
    theResult = DocScoreOps.andDocScores(inChains,inNChains);
    if((inWeight != 1) && (theResult.getDocCount() > 0)){
         theResult = DocScoreOps.weightDocScores(inWeight,theResult);
    }
    return theResult;
  }

  //===[Commentary]=============================================================

  /**
   * Reports the token counts and the keys of all fragments
   * @param inBuffer StringBuffer to write the results to directly
   * @param inIndent String to prepend any newline
   */
  void showKeys(StringBuffer inBuffer,String inIndent) {
    // Ensure keys set
    makeKeys();
    // Header
    inBuffer.append(inIndent + ReportUtils.kEOL);
    inBuffer.append(inIndent + "N Tokens:        " + mNTokens + ReportUtils.kEOL);
    inBuffer.append(inIndent + "N Fragments:     " + getNChildren() + ReportUtils.kEOL);
    inBuffer.append(inIndent + "N Combinations:  " + mNCombinations + ReportUtils.kEOL);
    inBuffer.append(inIndent + "N Reductions:    " + mNReductions + ReportUtils.kEOL);
    inBuffer.append(inIndent + ReportUtils.kEOL);
    inBuffer.append(inIndent + "Fragments:" + ReportUtils.kEOL);
    inBuffer.append(inIndent + "   Index   Key  Bits  DocCount  Stopword   Tokens" + ReportUtils.kEOL);
    // Pieces
    for(int i=0 ; i<getNChildren() ; i++) {
      ExprNode theChildNode = (ExprNode) getChild(i);
      inBuffer.append(inIndent
                           + ReportUtils.leftPad(i,6)
                           + ReportUtils.leftPad(getKeyForIndex(i),7)
                           + ReportUtils.leftPad(getNBitsForIndex(i),6)
                           + ReportUtils.leftPad(theChildNode.getDocCount(kStandardEvaluation),9)
                           + "      "
                           + ReportUtils.rightPad((theChildNode.getNodeId() == ExprNodeRegistry.kStopWordNodeId),9)
                           + getFragmentTokens(i)
                           + ReportUtils.kEOL);
    }
  }

  /**
   * Makes sure the keys exist before searching
   * @param inEvaluation
   * @return DocScoreChain
   */
  @Override
  public DocScoreChain docSearch(int inEvaluation) {
    // Keys
    makeKeys();
    // The keys are built before the child searches, since combining their results depends on them.
    return super.docSearch(inEvaluation);
  }

  //===[Cache Key]==============================================================

  /**
   * Build the cache key for ths Fragment/Combination node
   * @return byte packed cache Key
   */
  @Override
  public byte[] buildCacheKey() {
    byte[] theTokensBytes = Conversions.stringToUTF8Bytes(getTokens());
    // The layout is signature, node id, area id, translation flag, token byte length, the UTF-8
    // tokens, and a trailing 0.
    byte[] theCacheKey = new byte[6+theTokensBytes.length];
    theCacheKey[0] = (byte) getCacheSignature();
    theCacheKey[1] = (byte) getNodeId();
    theCacheKey[2] = (byte) getFreeArea().getAreaId();
    theCacheKey[3] = (byte) (getIsTranslation() ? 1:0);
    theCacheKey[4] = (byte) theTokensBytes.length;
    System.arraycopy(theTokensBytes,0,theCacheKey,5,theTokensBytes.length);
    theCacheKey[5+theTokensBytes.length] = 0;
    return theCacheKey;
  }

  //===[equals]=================================================================

  /**
   * Returns true if the node signature, tokens, expansion and translation flag match
   */
  @Override
  public boolean equals(ExprNode inNode){
    if(!super.equals(inNode)) {
      return false;
    }
    // getExpansion is compared as well, so concrete subclasses that differ only in expansion are
    // not equal.
    return getTokens().equals(((TokensComboNode)inNode).getTokens())
      && (getExpansion() == ((TokensComboNode)inNode).getExpansion())
      && (getIsTranslation() == ((TokensComboNode)inNode).getIsTranslation());
  }

}
