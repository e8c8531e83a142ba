package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/** This file provides the basic free-text search API for the SE3 backend.
  *
  * Our basic output is the FreeHitChain object, a chain of hits of free-text
  * tokens. These chains can be returned directly, trimmed to a set of docs,
  * or scored into doc score chains. The processing mechanics for building
  * and manipulating hit chains are given in {@link FreeHitOps}.
  *
  * The base case is the search for a single free-text token, whose hit chain
  * is read from the free occurrence store. Phrase searches are built by
  * finding adjacent hits of the single token chains and delimiting them.
  */
public class FreeSearch extends ReportUtils
{
  static final String kLogName = "FreeSearch";

  //----------------------------------------------------------------------------

  /** Get the hit chain of the token identified by the free occr stats.
    * An unknown token yields an empty chain.
    *
    * @param  inFreeOccrStats The freetext token location
    * @return                        A chain of hit chunks from the token files
    */

  public static
  FreeHitChain freeTokenHitSearch (FreeOccrStats inFreeOccrStats)
  {
    FreeArea theFreeArea;
    int      theTokenDx;
    ByteRAMStore theChainRecords;
    ByteRAMStore theChainOffsets;

    theFreeArea = inFreeOccrStats.getFreeArea();
    theTokenDx  = inFreeOccrStats.getTokenDx();

    // A negative token dx gives an empty chain for the area, without reading the store.
    if (theTokenDx < 0)
      return new FreeHitChain(theFreeArea);

    theChainRecords = FreeOccrStore.
      getFreeOccrChainRecordsForAreaAndTokenDx
      (theFreeArea,theTokenDx);

    theChainOffsets = FreeOccrStore.
      getFreeOccrChainOffsetsForAreaAndTokenDx
      (theFreeArea,theTokenDx);

    // The chain carries the corpus hit and doc counts from the stats together with the raw chain
    // records and offsets read for this token.
    FreeHitChain theFreeHitChain = new FreeHitChain(theFreeArea,
        inFreeOccrStats.getHitCount(), inFreeOccrStats.getDocCount(),
        theChainRecords,theChainOffsets);

    return theFreeHitChain;
  } // FreeSearch.freeTokenHitSearch()


//----------------------------------------------------------------------------

  /** Get the hit chain of a single token in a free-text area.
    *
    * @param   inFreeArea  The area to search in
    * @param   inToken     The token to search for in the free-text area
    * @return              FreeHitChain with the occurrences of the token
    */

  public static
  FreeHitChain freeTokenHitSearch (
    FreeArea inFreeArea,
    String   inToken   )
  {
    FreeOccrStats theFreeOccrStats;

    theFreeOccrStats  = FreeOccrStore.
      getFreeOccrStatsForAreaAndToken (inFreeArea,inToken);
    return freeTokenHitSearch (theFreeOccrStats);
  } // FreeSearch.freeTokenHitSearch()

  //--------------------------------------------------------------------------

  /** Search for the occurrence records for the tokens in a phrase, keep the
    * adjacent hits and delimit the result. An empty hit chain is returned
    * if any token has no hits.
    *
    * @param inFreeArea  the area in which we search
    * @param inAsTerm    passed on to the adjacency and delimiting steps
    * @param inTokens    the phrase to search for
    * @return            the phrase hit chain, may be empty
    */
  public static
  FreeHitChain freeTokensHitSearch (
  FreeArea inFreeArea,          // Doc fields to search
  boolean  inAsTerm,
  String   inTokens)
  {
    FreeHitChain   theFreeHitChain;
    FreeHitChain[] theFreeHitChains;

    TokenInfo[]    theTokenInfos;
    FreeOccrStats[]   theFreeOccrStats;

    boolean        theHasUnknownToken;

    // Tokenize the request phrase
    theTokenInfos = SearchTokenizer.tokenize(inTokens);

    // All tokens are required, so any single unknown token
    // makes the entire result empty.
    theHasUnknownToken = false;

    // Get occurrence stats for all tokens. If we get any unknowns,
    // return an empty set after the loop.
    theFreeOccrStats = new FreeOccrStats[theTokenInfos.length];
    for (int i=0; i<theTokenInfos.length; i++)
    {
      // Stats for every token are fetched first, so no hit chain is read when any token is absent.
      theFreeOccrStats[i] = FreeOccrStore.
        getFreeOccrStatsForAreaAndToken(inFreeArea,theTokenInfos[i].getToken());

      // A zero hit count marks the token as unknown. All tokens are required, so this makes the
      // whole phrase result empty.
      if (theFreeOccrStats[i].getHitCount() == 0)
        theHasUnknownToken = true;
    }

    if ( theHasUnknownToken ) return new FreeHitChain(inFreeArea);

    // Do a hit chain search for all the separate tokens
    theFreeHitChains = new FreeHitChain[theTokenInfos.length];
    // theFreeHitChains stays in phrase token order, which the adjacency step receives as given.
    for (int i = 0; i < theTokenInfos.length; i++)
      theFreeHitChains[i] = freeTokenHitSearch(theFreeOccrStats[i]);

    // With more than one token, do adjacent hit search to extract just those
    // hits of multiple adjacent tokens, then delimit the resultant chain.

    if (theTokenInfos.length == 1)
      theFreeHitChain = theFreeHitChains[0];
    else
    {
      // Adjacency runs first and delimiting runs on its output. inAsTerm is passed to both steps.
      theFreeHitChain = FreeHitOps.
        adjacentFreeHits(inAsTerm, theFreeHitChains);
      FreeHitChain theChildFreeHitChain = theFreeHitChain;
      theFreeHitChain = FreeHitOps.
        delimitFreeHits(inAsTerm, theChildFreeHitChain);
    }
    return theFreeHitChain;
  } // FreeSearch.freeTokensHitSearch()

  //---------------------------------------------------------------------------

  /** Search an area for a free text token and score its hits.
    * @param inFreeArea      - the area in which we search
    * @param inToken         - token to search for
    * @return DocScoreChain  a doc score chain for the corpus
    */
  public static
  DocScoreChain freeTokenDocSearch
   (FreeArea inFreeArea,
    String   inToken)
  {
    // Do the free text token hit search first
    FreeHitChain  theFreeHitChain;
    // Unknown tokens reach scoring as an empty hit chain.
    theFreeHitChain = freeTokenHitSearch(inFreeArea,inToken);

    // Score the hit chain to convert it to a doc score chain
    DocScoreChain theDocScoreChain;
    theDocScoreChain = FreeHitOps.scoreFreeHits(theFreeHitChain);
    return theDocScoreChain;
  }

  //---------------------------------------------------------------------------

  /** Search an area for a phrase of free text tokens and score its hits.
    * @param inFreeArea      - the area in which we search
    * @param inAsTerm        - passed on to the phrase search
    * @param inTokens        - tokens to search for
    * @return DocScoreChain  a doc score chain for the corpus
    */
  public static
  DocScoreChain freeTokensDocSearch
   (FreeArea inFreeArea,
    boolean  inAsTerm,
    String   inTokens)
  {
    // Do the free text phrase hit search first, then score the hit chain
    FreeHitChain  theFreeHitChain;
    theFreeHitChain = freeTokensHitSearch(inFreeArea,inAsTerm,inTokens);
    return FreeHitOps.scoreFreeHits(theFreeHitChain);
  }
  
  
//----------------------------------------------------------------------------

  /** Like freeTokenHitSearch but restricted to a set of docs
    *
    * @param  inFreeArea     The area in which we search
    * @param  inToken       The request token to search for in free-text
    * @param  inDocNs       The docs to restrict the hits to
    * @return               Token results trimmed to the given docs
    */
  public static
  FreeHitChain freeTokenHitSearch
   (FreeArea inFreeArea,
    String   inToken,
    int[] inDocNs)
  {
    // Do the free text token hit search first
    FreeHitChain  theFreeHitChain;
    // The hit chain is built for the whole area and only then trimmed to inDocNs.
    theFreeHitChain = freeTokenHitSearch (inFreeArea,inToken);

    // Now trim them to the specified subset of documents
    return FreeHitOps.trimFreeHits (theFreeHitChain,inDocNs);
  } // FreeSearch.freeTokenHitSearch()

  //---------------------------------------------------------------------------

  /** Like freeTokensHitSearch but restricted to a set of docs
    *
    * @param inFreeArea      - the area in which we search
    * @param inAsTerm        - passed on to the phrase search
    * @param inTokens        - a set of tokens to search for
    * @param inDocNs         - the docs to restrict the hits to
    * @return FreeHitChain  hit object - may be empty
    */
  public static
  FreeHitChain freeTokensHitSearch (
    FreeArea inFreeArea,          // Doc fields to search
    boolean  inAsTerm,
    String   inTokens,
    int[  ]     inDocNs        )  // Fixed list of documents
  {
    // Do the free text token hit search first
    FreeHitChain    theFreeHitChain;
    // The phrase search runs over the whole area before the trim, so adjacency and delimiting
    // never see inDocNs.
    theFreeHitChain = freeTokensHitSearch (inFreeArea,inAsTerm,inTokens);

    // Now trim them to the specified subset of documents
    return FreeHitOps.trimFreeHits (theFreeHitChain,inDocNs);
  } // FreeSearch.freeTokensHitSearch()


  //---------------------------------------------------------------------------

  /** Search an area for a free text token, score its hits and restrict
    * the result to a set of docs.
    * @param inFreeArea      - the area in which we search
    * @param inToken         - token to search for
    * @param inDocNs         - the docs to restrict the result to
    * @return DocScoreChain  a doc score chain for the given docs
    */
  public static 
  DocScoreChain freeTokenDocSearch 
   (FreeArea inFreeArea,
    String   inToken,
    int[] inDocNs)
  {
    // Do the free text token doc search first
    DocScoreChain  theDocScoreChain;
    // Scoring runs over the whole area and only the resulting doc scores are trimmed to inDocNs.
    theDocScoreChain = freeTokenDocSearch (inFreeArea,inToken);

    // Now trim them to the specified subset of documents
    return DocScoreOps.trimDocScores (theDocScoreChain,inDocNs);
  }

  //---------------------------------------------------------------------------

  /** Search an area for a phrase of free text tokens, score its hits and
    * restrict the result to a set of docs.
    * @param inFreeArea      - the area in which we search
    * @param inAsTerm        - passed on to the phrase search
    * @param inTokens        - tokens to search for
    * @param inDocNs         - the docs to restrict the result to
    * @return DocScoreChain  a doc score chain for the given docs
    */
  public static 
  DocScoreChain freeTokensDocSearch 
   (FreeArea inFreeArea,
    boolean  inAsTerm,
    String   inTokens,
    int[   ]    inDocNs)
  {
    // Do the free text token doc search first
    DocScoreChain  theDocScoreChain;
    // Calls an overload of freeTokensDocSearch taking only the area, term flag and tokens, then
    // trims its scores to inDocNs.
    theDocScoreChain = freeTokensDocSearch (inFreeArea,inAsTerm,inTokens);

    // Now trim them to the specified subset of documents
    return DocScoreOps.trimDocScores (theDocScoreChain,inDocNs);
  }

}
