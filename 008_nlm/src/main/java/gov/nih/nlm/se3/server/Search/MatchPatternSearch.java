/*
 * Finds the distinct wordings in which two token searches occur near each other in a free-text
 * area, and tallies them as match patterns and wider match contexts. A public matchPatternSearch
 * runs one hit search per token string through hitSearch, optionally trims both chains to a set of
 * document numbers, and merges them with FreeHitOps.spreadFreeHits. findMatchPatterns passes the
 * merged chain to buildMatchPatternsState, which deduplicates each hit's match and context strings
 * into parallel stores held in a MatchPatternsState. buildMatchPatterns and buildMatchContexts
 * then read that state, order rows by hit count and cap the output.
 */
package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchBeans.MatchContext;
import gov.nih.nlm.se3.core.SearchBeans.MatchPattern;
import gov.nih.nlm.se3.core.SearchBeans.MatchPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.FreeHit;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.DataBeans.PatternMatch;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensExprNode;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.util.ArrayList;

/**
  * Creates a set of match patterns and match contexts from two sets of hits.
  */
public class MatchPatternSearch {
  /**
   * Caps how many hits of the merged chain are analysed; later hits are ignored, though the full
   * chain count is still reported as the search hit count.
   */
  static final int kMaxNHits = 100000;
  /**
   * Upper bound on the number of MatchContext rows returned, taken from the front of the context
   * hit-count sort map.
   */
  static final int kMaxNMatchContexts = 1000;
  /**
   * Upper bound on the number of MatchPattern rows returned, taken from the front of the match
   * hit-count sort map.
   */
  static final int kMaxNMatchPatterns = 1000;
  static final boolean kDebug = false;

  /**
    * Temporary store of data used to build match patterns and match context arrays.
    */
  static class MatchPatternsState {

    /** The free text area to search. */
    private FreeArea mFreeArea = null;
  
    /** Search hit count. */
    private int mSearchHitCount = -1;

    /** Search document count. */
    private int mSearchDocCount = -1;

    /** Total number of analysed hits. */
    private int mHitCount = -1;

    /** Total number of articles with analysed hits. */
    private int mDocCount = -1;

    // Token data store
    private ByteDataRAMHashStore mPieces = null;
  
    // Match, 1/piece_1 pattern data
    private IntRAMStore mMatchHitCounts = null;
    private IntRAMStore mMatchDocCounts = null;
    /**
     * Spread of the hit that first created each match row; later hits with the same match string
     * do not change it.
     */
    private IntRAMStore mMatchSpreads = null;
    /**
     * These three stores hold indexes into mPieces for the tokens left of, between and right of
     * the matched terms, one entry per match index like the counts above.
     */
    private IntRAMStore mMatchLeftTokens = null;
    private IntRAMStore mMatchInsertTokens = null;
    private IntRAMStore mMatchRightTokens = null;
    
    // Context 1+/piece_2+ pattern data
    private IntRAMStore mContextHitCounts = null;
    /**
     * Distinct-document count per context, incremented only when a hit's document differs from the
     * last one recorded for that context.
     */
    private IntRAMStore mContextDocCounts = null;
    /**
     * Piece indexes of the text before the matched token window; mContextRightContexts holds the
     * text after it, and the three token stores between mirror the match stores.
     */
    private IntRAMStore mContextLeftContexts = null;
    private IntRAMStore mContextLeftTokens = null;
    private IntRAMStore mContextInsertTokens = null;
    private IntRAMStore mContextRightTokens = null;
    private IntRAMStore mContextRightContexts = null;
  
    /**
     * One entry per analysed hit with its document number and its match and context indexes; these
     * are positions in the unsorted stores, not in the returned arrays.
     */
    private PatternMatch[] mPatternMatchs = null;

    private ArrayList mMatchPatternList = null;
  }

  /**
    * Analyse a hit chain and save the pattern and context data.
    */
  private static MatchPatternsState buildMatchPatternsState(FreeHitChain inFreeHitChain) {
    FreeArea theFreeArea = inFreeHitChain.getFreeArea();

    // With a chain of 250000 hits, only 100000 are stepped through, so mHitCount becomes 100000
    // while mSearchHitCount keeps 250000.
    int theHitCount = Math.min(inFreeHitChain.getHitCount(),kMaxNHits);
    PatternMatch[] thePatternMatchs = new PatternMatch[theHitCount];

    // Create a first stage build-up of pattern and context data
    ByteDataRAMHashStore theMatchStrings = new ByteDataRAMHashStore(256L,4096L);
    // The match and context string stores only give each distinct trimmed string a stable index
    // and are dropped after the loop. thePieces, which holds the token and context texts, is kept
    // in the state.
    ByteDataRAMHashStore theContextStrings = new ByteDataRAMHashStore(256L,4096L);
    ByteDataRAMHashStore thePieces = new ByteDataRAMHashStore(256L,4096L);
    
    // Match data
    IntRAMStore theMatchHitCounts = new IntRAMStore(256L);
    IntRAMStore theMatchDocCounts = new IntRAMStore(256L);
    // Last document seen per match row; used only inside the loop to count distinct documents and
    // not kept in the state.
    IntRAMStore theMatchLastDocNs = new IntRAMStore(256L);
    IntRAMStore theMatchSpreads = new IntRAMStore(256L);
    IntRAMStore theMatchLeftTokens = new IntRAMStore(256L);
    IntRAMStore theMatchInsertTokens = new IntRAMStore(256L);
    IntRAMStore theMatchRightTokens = new IntRAMStore(256L);

    // Context data
    IntRAMStore theContextHitCounts = new IntRAMStore(256L);
    IntRAMStore theContextDocCounts = new IntRAMStore(256L);
    IntRAMStore theContextLastDocNs = new IntRAMStore(256L);
    IntRAMStore theContextLeftContexts = new IntRAMStore(256L);
    IntRAMStore theContextLeftTokens = new IntRAMStore(256L);
    IntRAMStore theContextInsertTokens = new IntRAMStore(256L);
    IntRAMStore theContextRightTokens = new IntRAMStore(256L);
    IntRAMStore theContextRightContexts = new IntRAMStore(256L);

    // Get the freehit stepper
    FreeHitStepper theStepper = inFreeHitChain.getFreeHitStepper();
    // Reused buffer that getContextValues fills for each hit with the values of its context
    // window; the returned count bounds the right-context slice.
    int[] theContextValues = new int[256];
    
    // A document is counted whenever the doc number changes from the previous hit, so hits of one
    // document count once only when the stepper delivers them consecutively.
    int theLastDocN = -1;
    int theDocCount = 0;

    // Get the array of search match and context details.
    for ( int i = 0; i < theHitCount; i++ ) {
      // step to the next hit
      theStepper.step();

      // get the document data
      int theDocN = theStepper.getDocN();
      if ( theDocN != theLastDocN ) {
        theLastDocN = theDocN;
        theDocCount++;
      }
      int theNTokens = theStepper.getNTokens();
      int theSpread = theStepper.getSpread();
      int theSpreadOffset = theStepper.getSpreadOffset();
      int theContextOffset = theStepper.getContextOffset();
      
      // create match and context search strings
      String theMatchString = theStepper.getMatchString(false);
      String theContextString = theStepper.getContextString(false);
      int theNContextValues = theStepper.getContextValues(theContextValues);
      
      // token tallies (context+matches)
      int theContextDx = (int) theContextStrings.appendUTF8String(theContextString.trim());
      // appendUTF8String yields the existing index, zero or more, when the string is already
      // stored. Otherwise it adds the string and yields a negative value, and the new entry's
      // index is then getSize() - 1. The branches below rely on this.
      int theMatchDx = (int) theMatchStrings.appendUTF8String(theMatchString.trim());
      
      // get the store indexes for the left and insert and right tokens
      int theLeftTokensPieceDx = -1;
      int theInsertTokensPieceDx = -1;
      int thetheRightTokensPieceDx = -1;
      // Pieces are built only when the match or the context is new, because only a newly appended
      // row stores them. When both are already known, the -1 placeholders are never written, so
      // every appended row gets valid piece indexes.
      if ( theMatchDx < 0 || theContextDx < 0 ) {
        // The matched window starts at theContextOffset and splits into left, insert and right
        // tokens. For example, with context offset 3, 5 tokens, spread offset 1 and spread 2: left
        // takes value 3, insert takes values 4 and 5, and right takes 5-1-2 = 2 values, 6 and 7.
        String theLeftTokens = FreeHit.makeContextString(theFreeArea, theContextValues, theContextOffset, theSpreadOffset, false);
        theLeftTokensPieceDx = (int) thePieces.appendUTF8String(theLeftTokens);
        // Same negative-means-new rule as for the strings; identical piece text across hits shares
        // one stored entry.
        if ( theLeftTokensPieceDx < 0 ) theLeftTokensPieceDx = (int) thePieces.getSize() - 1;
        String theInsertTokens = FreeHit.makeContextString(theFreeArea, theContextValues, theContextOffset+theSpreadOffset, theSpread, false);
        theInsertTokensPieceDx = (int) thePieces.appendUTF8String(theInsertTokens);
        if ( theInsertTokensPieceDx < 0 ) theInsertTokensPieceDx = (int) thePieces.getSize() - 1;
        String theRightTokens = FreeHit.makeContextString(theFreeArea, theContextValues, theContextOffset+theSpreadOffset+theSpread, theNTokens-theSpreadOffset-theSpread, false);
        thetheRightTokensPieceDx = (int) thePieces.appendUTF8String(theRightTokens);
        if ( thetheRightTokensPieceDx < 0 ) thetheRightTokensPieceDx = (int) thePieces.getSize() - 1;
      }

      // update the match details
      if ( theMatchDx >= 0 ) {
        // existing pattern match
        theMatchHitCounts.setInt(theMatchDx,theMatchHitCounts.getInt(theMatchDx)+1);
        // Compared with the last document recorded for this row, so a repeat within the same
        // document adds a hit but not a doc.
        if ( theDocN != theMatchLastDocNs.getInt(theMatchDx) ) {
          // new doc for this pattern match
          theMatchDocCounts.setInt(theMatchDx,theMatchDocCounts.getInt(theMatchDx)+1);
          theMatchLastDocNs.setInt(theMatchDx,theDocN);
        }
      } else {
        // pattern match not yet recorded
        theMatchDx = (int) theMatchStrings.getSize() - 1;
        theMatchHitCounts.appendInt(1);      // one hit
        theMatchDocCounts.appendInt(1);      // one doc
        theMatchLastDocNs.appendInt(theDocN);  // record first doc for doc count
        theMatchSpreads.appendInt(theSpread);
        theMatchLeftTokens.appendInt(theLeftTokensPieceDx);
        theMatchInsertTokens.appendInt(theInsertTokensPieceDx);
        theMatchRightTokens.appendInt(thetheRightTokensPieceDx);
      }
      
      // update the context details
      if ( theContextDx >= 0 ) {
        // existing context (pattern 1+ match)
        theContextHitCounts.setInt(theContextDx,theContextHitCounts.getInt(theContextDx)+1);
        if ( theDocN != theContextLastDocNs.getInt(theContextDx) ) {
          // new doc for this context
          theContextDocCounts.setInt(theContextDx,theContextDocCounts.getInt(theContextDx)+1);
          theContextLastDocNs.setInt(theContextDx,theDocN);
        }
      } else {
        // context not yet recorded
        theContextDx = (int) theContextStrings.getSize() - 1;
        theContextHitCounts.appendInt(1);
        theContextDocCounts.appendInt(1);
        theContextLastDocNs.appendInt(theDocN);

        // get the left and right context store indexes
        String theLeftContext = FreeHit.makeContextString(theFreeArea, theContextValues, 0, theContextOffset, false);
        int theLeftContextPieceDx = (int) thePieces.appendUTF8String(theLeftContext);
        if ( theLeftContextPieceDx < 0 ) theLeftContextPieceDx = (int) thePieces.getSize() - 1;
        String theRightContext = FreeHit.makeContextString(theFreeArea, theContextValues, theContextOffset+theNTokens, theNContextValues-theContextOffset-theNTokens, false);
        int theRightContextPieceDx = (int) thePieces.appendUTF8String(theRightContext);
        if ( theRightContextPieceDx < 0 ) theRightContextPieceDx = (int) thePieces.getSize() - 1;

        // record the store indexes
        theContextLeftContexts.appendInt(theLeftContextPieceDx);
        theContextLeftTokens.appendInt(theLeftTokensPieceDx);
        theContextInsertTokens.appendInt(theInsertTokensPieceDx);
        theContextRightTokens.appendInt(thetheRightTokensPieceDx);
        theContextRightContexts.appendInt(theRightContextPieceDx);
      }
      
      // These indexes refer to the unsorted stores, so they stay valid even though the returned
      // pattern and context arrays are reordered.
      thePatternMatchs[i] = new PatternMatch(theDocN,theMatchDx,theContextDx);
    }

    // compact the stores
    thePieces.compact();
    // Each store that goes into the state is compacted after its last append. The last-doc stores
    // and the two string stores are not kept, so they are left out.
    theMatchHitCounts.compact();
    theMatchDocCounts.compact();
    theMatchSpreads.compact();
    theMatchLeftTokens.compact();
    theMatchInsertTokens.compact();
    theMatchRightTokens.compact();
    theContextHitCounts.compact();
    theContextDocCounts.compact();
    theContextLeftContexts.compact();
    theContextLeftTokens.compact();
    theContextInsertTokens.compact();
    theContextRightTokens.compact();
    theContextRightContexts.compact();

    // Record the collected build state
    MatchPatternsState theMatchPatternsState = new MatchPatternsState();
    theMatchPatternsState.mFreeArea = theFreeArea;
    // The uncapped hit and doc counts come from the chain itself, whereas mHitCount and mDocCount
    // describe only the hits analysed here.
    theMatchPatternsState.mSearchHitCount = inFreeHitChain.getHitCount();
    theMatchPatternsState.mSearchDocCount = inFreeHitChain.getDocCount();
    theMatchPatternsState.mHitCount = theHitCount;
    theMatchPatternsState.mDocCount = theDocCount;
    theMatchPatternsState.mPieces = thePieces;
    theMatchPatternsState.mMatchHitCounts = theMatchHitCounts;
    theMatchPatternsState.mMatchDocCounts = theMatchDocCounts;
    theMatchPatternsState.mMatchSpreads = theMatchSpreads;
    theMatchPatternsState.mMatchLeftTokens = theMatchLeftTokens;
    theMatchPatternsState.mMatchInsertTokens = theMatchInsertTokens;
    theMatchPatternsState.mMatchRightTokens = theMatchRightTokens;
    theMatchPatternsState.mContextHitCounts = theContextHitCounts;
    theMatchPatternsState.mContextDocCounts = theContextDocCounts;
    theMatchPatternsState.mContextLeftContexts = theContextLeftContexts;
    theMatchPatternsState.mContextLeftTokens = theContextLeftTokens;
    theMatchPatternsState.mContextInsertTokens = theContextInsertTokens;
    theMatchPatternsState.mContextRightTokens = theContextRightTokens;
    theMatchPatternsState.mContextRightContexts = theContextRightContexts;
    theMatchPatternsState.mPatternMatchs = thePatternMatchs;
    theMatchPatternsState.mMatchPatternList = new ArrayList();

    return theMatchPatternsState;
  }

  /**
    * Create the match patterns.
    */
  private static MatchPattern[] buildMatchPatterns(MatchPatternsState inMatchPatternsState) {
    ByteDataRAMHashStore thePieces = inMatchPatternsState.mPieces;
    IntRAMStore theMatchHitCounts = inMatchPatternsState.mMatchHitCounts;
    IntRAMStore theMatchDocCounts = inMatchPatternsState.mMatchDocCounts;
    IntRAMStore theMatchSpreads = inMatchPatternsState.mMatchSpreads;
    IntRAMStore theMatchLeftTokens = inMatchPatternsState.mMatchLeftTokens;
    IntRAMStore theMatchInsertTokens = inMatchPatternsState.mMatchInsertTokens;
    IntRAMStore theMatchRightTokens = inMatchPatternsState.mMatchRightTokens;

    // Create the sort index for best matched hit count
    IntRAMStore theSortedIndex = theMatchHitCounts.getSortMap(true);

    // Prepare the search bean contingent record sets

    //  (prefix patterns).
    int theNMatchPatterns = (int) Math.min(theSortedIndex.getSize(),kMaxNMatchPatterns);
    MatchPattern[] theMatchPatterns = new MatchPattern[theNMatchPatterns];
    
    // Prepare the prefix patterns
    for ( int j = 0; j < theNMatchPatterns; j++ ) {
      // Get the next search matches index
      int theIndex = theSortedIndex.getInt(j);
      int theHitCount =  theMatchHitCounts.getInt(theIndex);
      int theDocCount =  theMatchDocCounts.getInt(theIndex);
      int theSpread =  theMatchSpreads.getInt(theIndex);
      // Each row turns its three piece indexes back into text through the shared pieces store.
      String theLeftTokens = thePieces.getUTF8String(theMatchLeftTokens.getInt(theIndex));
      String theRightTokens = thePieces.getUTF8String(theMatchRightTokens.getInt(theIndex));
      String theInsertTokens = thePieces.getUTF8String(theMatchInsertTokens.getInt(theIndex));
      // The MatchPattern constructor receives right tokens before insert tokens, so any change to
      // that constructor's parameter order must be mirrored here.
      theMatchPatterns[j] = new MatchPattern(theSpread,theHitCount,theDocCount,theLeftTokens,theRightTokens,theInsertTokens);
    }

    return theMatchPatterns;
  }

  /**
    * Create the match contexts.
    */
  private static MatchContext[] buildMatchContexts(MatchPatternsState inMatchPatternsState) {
    ByteDataRAMHashStore thePieces = inMatchPatternsState.mPieces;
    IntRAMStore theContextHitCounts = inMatchPatternsState.mContextHitCounts;
    IntRAMStore theContextDocCounts = inMatchPatternsState.mContextDocCounts;
    IntRAMStore theContextLeftContexts = inMatchPatternsState.mContextLeftContexts;
    IntRAMStore theContextLeftTokens = inMatchPatternsState.mContextLeftTokens;
    IntRAMStore theContextInsertTokens = inMatchPatternsState.mContextInsertTokens;
    IntRAMStore theContextRightTokens = inMatchPatternsState.mContextRightTokens;
    IntRAMStore theContextRightContexts = inMatchPatternsState.mContextRightContexts;

    // Create the sort index for best contexted hit count
    IntRAMStore theSortedIndex = theContextHitCounts.getSortMap(true);

    // Prepare the search bean contingent record sets

    //  (contexts).
    int theNMatchContexts = (int) Math.min(theSortedIndex.getSize(),kMaxNMatchContexts);
    MatchContext[] theMatchContexts = new MatchContext[theNMatchContexts];

    // Prepare the contexts    
    for ( int j = 0; j < theNMatchContexts; j++ ) {
      // Get the next search context index
      int theIndex = theSortedIndex.getInt(j);
      int theHitCount =  theContextHitCounts.getInt(theIndex);
      int theDocCount =  theContextDocCounts.getInt(theIndex);
      String theLeftTokens = thePieces.getUTF8String(theContextLeftTokens.getInt(theIndex));
      String theRightTokens = thePieces.getUTF8String(theContextRightTokens.getInt(theIndex));
      String theInsertTokens = thePieces.getUTF8String(theContextInsertTokens.getInt(theIndex));
      String theLeftContext = thePieces.getUTF8String(theContextLeftContexts.getInt(theIndex));
      String theRightContext = thePieces.getUTF8String(theContextRightContexts.getInt(theIndex));
      // The arguments are the counts, then the left, right and insert tokens, then the left and
      // right context; keep this in step with the MatchContext constructor.
      theMatchContexts[j] = new MatchContext(theHitCount,theDocCount,theLeftTokens,theRightTokens,theInsertTokens,theLeftContext,theRightContext);
    }

    return theMatchContexts;
  }

  /**
    * Create the match patterns and match contexts records sets
    */
  private static MatchPatternSet findMatchPatterns (    FreeArea inFreeArea,  String inTokens1, int inExpansion1, 
                                                        String inTokens2, int inExpansion2, int inSpread,
                                                        boolean inCanReverse, FreeHitChain inFreeHitChain, 
                                                        long inStartBuildTime ) {
    // Construct the match pattern records map
    MatchPatternsState theMatchPatternsState = buildMatchPatternsState(inFreeHitChain);
    // Clearing the parameter drops this method's reference to the hit chain before the two build
    // steps run; the state keeps only the derived stores.
    inFreeHitChain = null;
    
    // create the match patterns record map
    MatchPattern[] theMatchPatterns = buildMatchPatterns(theMatchPatternsState);

    // create the match contexts record map
    MatchContext[] theMatchContexts = buildMatchContexts(theMatchPatternsState);

    // Get the search hit and doc count data
    int theSearchHitCount = theMatchPatternsState.mSearchHitCount;
    int theSearchDocCount = theMatchPatternsState.mSearchDocCount;
    int theHitCount = theMatchPatternsState.mHitCount;
    int theDocCount = theMatchPatternsState.mDocCount;

    // Elapsed milliseconds since the caller's start time, which is taken before the hit searches,
    // so it covers searching, spreading and building; the value is narrowed to int.
    int theBuildTime = (int)(System.currentTimeMillis() - inStartBuildTime);

    // Construct the set of match patterns for viewing
    MatchPatternSet theMatchPatternSet = new MatchPatternSet(
      inFreeArea, inTokens1, inExpansion1, inTokens2,inExpansion2,
      inSpread, inCanReverse, theSearchHitCount, theSearchDocCount,
      theHitCount, theDocCount, theMatchPatterns, theMatchContexts, theBuildTime );

    return theMatchPatternSet;
  }

  /**
    * Wrapper to create a top tokens search.
    */
  private static FreeHitChain hitSearch ( FreeArea inFreeArea, String inTokens, int inExpansion ) {
    // Perform free text search
    if ( inExpansion > ExpansionLevels.kConceptExpansion )
      throw new RuntimeException("Invalid expansion: "+inExpansion);
    // Expansion levels above kConceptExpansion are rejected just above. The token string is then
    // built into a term expression for the area and transformed before the tokens node is located.
    SearchNode theSearchNode = BuildExpression.makeTermExpression(inTokens,inFreeArea,inExpansion);
    theSearchNode = EvaluateExpression.transformExpression(theSearchNode);

    // Get the Term Expression Node (node id 19)
    ExprNode theExprNode = theSearchNode;
    // Descends through single-child nodes until the node id equals kFreeExpandNodeId. The node
    // searched is that node's last child, and the cast requires it to be a TokensExprNode.
    while ( theExprNode.getNodeId() != ExprNodeRegistry.kFreeExpandNodeId )
      theExprNode = theExprNode.getOnlyChildExpr();
    TokensExprNode theTokensExprNode = (TokensExprNode) theExprNode.getLastChildExpr();

    FreeHitChain theFreeHitChain = null;
    try {
      // Any exception from the search is rethrown as a RuntimeException with the cause attached,
      // so callers handle no checked exceptions.
      theFreeHitChain = theTokensExprNode.freeHitSearch(ExprNode.kStandardEvaluation);
    } catch ( Exception e ) {
      throw new RuntimeException("Error in hitSearch",e);
    }

    return theFreeHitChain;
  }

  /**
    * Create the match patterns and match contexts records sets.
    */
  public static MatchPatternSet matchPatternSearch (	FreeArea inFreeArea,  String inTokens1, int inExpansion1, 
                                                        String inTokens2, int inExpansion2, int inSpread,
                                                        boolean inCanReverse ) {
    // Perform the individual hit searches
    long theStartBuildTime = System.currentTimeMillis();
    // The start time is taken before both searches so the reported build time covers the whole
    // request. Each token string is searched on its own with its own expansion level.
    FreeHitChain theFreeHitChain1 = hitSearch(inFreeArea,inTokens1,inExpansion1);
    FreeHitChain theFreeHitChain2 = hitSearch(inFreeArea,inTokens2,inExpansion2);

    // Spread the free text hits
    FreeHitChain theFreeHitChain = 
      FreeHitOps.spreadFreeHits(inSpread,inCanReverse,theFreeHitChain1,theFreeHitChain2);

    // spreadFreeHits merges the two chains using inSpread and inCanReverse; the result is the only
    // chain analysed for patterns.
    MatchPatternSet theMatchPatternSet = 
      findMatchPatterns (   inFreeArea, inTokens1, inExpansion1, 
                            inTokens2, inExpansion2, inSpread,
                            inCanReverse, theFreeHitChain, theStartBuildTime );

    return theMatchPatternSet;
  }

  /**
    * Create the match patterns and match contexts records sets from a limiter data set.
    */
  public static MatchPatternSet matchPatternSearch ( FreeArea inFreeArea,  String inTokens1, int inExpansion1, 
                                                        String inTokens2, int inExpansion2, int inSpread,
                                                        boolean inCanReverse, int[] inDocNs ) {
    // Perform the individual hit searches
    long theStartBuildTime = System.currentTimeMillis();
    // Same flow as the overload above, except that both chains are trimmed to the document numbers
    // in inDocNs before merging, so only hits in the limiter set can form patterns.
    FreeHitChain theFreeHitChain1 = hitSearch(inFreeArea,inTokens1,inExpansion1);
    FreeHitChain theFreeHitChain2 = hitSearch(inFreeArea,inTokens2,inExpansion2);

    // trim the hits to the limiter doc numbers
    theFreeHitChain1 = FreeHitOps.trimFreeHits(theFreeHitChain1,inDocNs);
    theFreeHitChain2 = FreeHitOps.trimFreeHits(theFreeHitChain2,inDocNs);
    
    // Spread the free text hits
    FreeHitChain theFreeHitChain = 
      FreeHitOps.spreadFreeHits(inSpread,inCanReverse,theFreeHitChain1,theFreeHitChain2);

    // Because the limited chain is passed, the reported search hit and doc counts describe the
    // trimmed, merged chain, not the unrestricted searches.
    MatchPatternSet theMatchPatternSet = 
      findMatchPatterns (   inFreeArea, inTokens1, inExpansion1, 
                            inTokens2, inExpansion2, inSpread,
                            inCanReverse, theFreeHitChain, theStartBuildTime );

    return theMatchPatternSet;
  }
   
}
