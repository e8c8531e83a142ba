package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.core.TextStatsBeans.TextStats;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.DataBeans.ExactOccrStats;
import gov.nih.nlm.se3.data.ExactTexts.ExactInstStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.ExactTexts.Structure.ExactOccrStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/** Methods for retrieving and processing exact search areas occurrence data
  */
public class ExactTexts extends ReportUtils {

  /** Get the texts for an exact search area and doc_n occurrence vocab dxs.
    */
  public static String[]
  getExactTexts (
  ExactArea inExactArea,
  int   inDocN )
  {
    // Null text dxs for the doc give the shared empty kNoStrings array, never null.
    int[]    theTextDxs;
    String[] theTexts;

    // Get the text dxs for this area and doc_n
    theTextDxs = ExactInstStore.getTextDxsForAreaAndDocN (inExactArea,inDocN);
    if (theTextDxs == null)
      return kNoStrings;

    // Use them to look up the texts in the exact occurrence store
    theTexts = ExactOccrStore.getTextsForAreaAndTextDxs (inExactArea,theTextDxs);
    return theTexts;
  }

  //---------------------------------------------------------------------------

  /** Get searchmap-compatible 2d array of texts from exact occurrence data.
    */
  public static String[][]
  getExactTexts2d (
  ExactArea inExactArea,
  int[]     inDocNs )
  {
    int[][]    theTextDxs;
    String[][] theTexts2d;

    // Get the text dxs for this area and doc_n's
    theTextDxs = ExactInstStore.getTextDxsForAreaAndDocNs (inExactArea,inDocNs);
    // One slot per requested doc. theTextDxs is read at the same index, so it must hold one entry
    // per doc in inDocNs.
    theTexts2d = new String[inDocNs.length][];

    // Use them to look up the texts in the exact occurrence store
    for (int i = 0; i < inDocNs.length; i++)
    {
      // A doc with no text dxs gets kNoStrings, so every slot of the result is non-null.
      if (theTextDxs[i] == null)
        {theTexts2d[i] = kNoStrings;}
      else
        {theTexts2d[i] = ExactOccrStore.getTextsForAreaAndTextDxs (inExactArea,theTextDxs[i]);}
    }

    return theTexts2d;
  }

  //---------------------------------------------------------------------------

  /** Join a list of texts with the given delimiter.
    */
  public static String
  delimitTexts (
  String[] inTexts,
  String   inDelimiter )
  {
    // Null or empty input gives "". A single text comes back as is, with no delimiter. Null
    // elements are appended by StringBuffer as "null".
    if (inTexts == null || inTexts.length == 0)
      return "";
    if (inTexts.length == 1)
      return inTexts[0];

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(inTexts[0]);
    // The delimiter goes before every text but the first. Three texts give a, d, b, d, c with no
    // leading or trailing delimiter.
    for (int k = 1; k < inTexts.length; k++)
    {
      theBuffer.append(inDelimiter);
      theBuffer.append(inTexts[k]);
    }

    return theBuffer.toString();
  }

  //---------------------------------------------------------------------------

  /** Get the delimited texts for an exact search area and doc_n occurrence vocab.dxs
    */
  public static String
  getDelimitedTexts (
  ExactArea inExactArea,
  int       inDocN,
  String    inDelimiter )
  {
    String[] theTexts;
    String theDelimitedTexts;

    // A doc with no texts yields "" through kNoStrings.
    theTexts = getExactTexts(inExactArea,inDocN);
    theDelimitedTexts = delimitTexts(theTexts,inDelimiter);
    return theDelimitedTexts;
  }


  /** Get the delimited texts for an exact search area and doc_n occurrence vocab.dxs
    */
  public static String[]
  getDelimitedTexts (
  ExactArea inExactArea,
  int[]     inDocNs,
  String    inDelimiter )
  {
    String[][] theTexts2d;
    String[] theDelimitedTexts;

    // The result is parallel to inDocNs; docs without texts get "".
    theTexts2d = getExactTexts2d(inExactArea,inDocNs);
    theDelimitedTexts = new String[theTexts2d.length];

    for (int i = 0; i < theTexts2d.length; i++)
      theDelimitedTexts[i] = delimitTexts(theTexts2d[i],inDelimiter);

    return theDelimitedTexts;
  }

  //---------------------------------------------------------------------------

  /** Get all unique exact texts in the area.
    */
  public static String[]
  getUniqueExactTexts (ExactArea inExactArea)
  {
    return ExactOccrStore.getUniqueTextsForArea
      (inExactArea,ExactOccrStructure.kOrderedByRank);
  }


  /** Get the unique exact texts of the given docs, sorted by rank.
    */
  public static String[]
  getUniqueExactTexts (
  ExactArea inExactArea,
  int[]       inDocNs )
  {
    int[]    theTextDxs;
    int[]    theRanks;
    int[]    theSortMap;
    String[] theTexts;

    theTextDxs = ExactInstStore.
      getUniqueTextDxsForAreaAndDocNs (inExactArea,inDocNs);

    theRanks   = ExactOccrStore.
      getRanksForAreaAndTextDxs (inExactArea,theTextDxs);

    // The ranks are parallel to theTextDxs. Reordering the dxs by the rank sort map, before the
    // text lookup, is what puts the returned texts in rank order.
    theSortMap = SortUtils.sortMap(theRanks);
    SortUtils.reorder(theTextDxs,theSortMap);

    theTexts = ExactOccrStore.
      getTextsForAreaAndTextDxs (inExactArea,theTextDxs);

    return theTexts;
  }

  //---------------------------------------------------------------------------

  /** Get the text content for this area, a summary of the occurring texts.
    * This is really just the core unique text stats.
    * @param inExactArea - the exact search area
    * @return a text infos summary
    */
  public static TextContent
  getTextContent (ExactArea inExactArea)
  {
    ExactOccrStats[] theExactOccrStatsArray;
    ExactOccrStats   theExactOccrStats;
    TextStats[]    theTextStats;
    
    TextStats        theMissingTextStats;
    int              theNDocNs;
    int              theBuildTime;
    
    // For every record
    long theStartBuildTime = System.currentTimeMillis();
    theExactOccrStatsArray = ExactOccrStore
      .getExactOccrStatssForArea (inExactArea,ExactOccrStructure.kOrderedByRank);
    
    theMissingTextStats = MissingSearch.getMissingTextStats(inExactArea);
    theTextStats = new TextStats[theExactOccrStatsArray.length];
    for (int i = 0; i < theExactOccrStatsArray.length; i++)
    {
      theExactOccrStats = theExactOccrStatsArray[i];
      
      theTextStats[i] = new TextStats
       (theExactOccrStats.getText(),
        theExactOccrStats.getRank(),
        theExactOccrStats.getHitCount(),
        theExactOccrStats.getDocCount());
    }  
    
    theNDocNs    = inExactArea.getNDocNs();
    // Elapsed milliseconds, cast to int.
    theBuildTime = (int)(System.currentTimeMillis()-theStartBuildTime);

    return new TextContent
      (inExactArea,theNDocNs,theNDocNs,
       theMissingTextStats,theTextStats,theBuildTime);
  }
  
  //---------------------------------------------------------------------------
  
  /** Get the text infos summary for this search result. Each text occurring
    * in the result docs is scored by its score-weighted doc count against the
    * background expected from its corpus doc count, and kept only if it meets
    * all the given minimums. At most inMaxNTexts texts are kept, the most
    * significant ones, when inMaxNTexts is positive.
    * @param inExactArea - the exact search area
    * @param inDocScoreChain - the doc score chain
    * @param inMaxNTexts - the maximum number of texts kept, or 0 for no limit
    * @param inSearchTexts - the texts used in the search
    * @return a text infos summary
    */
  public static TextContent
  getTextContent (
    ExactArea inExactArea,
    DocScoreChain inDocScoreChain,
    int           inMaxNTexts,
    double        inMinSignificance,
    double        inMinContrast,
    double        inMinIOvrS,
    double        inMinIOvrT,
    ByteDataRAMHashStore inSearchTexts )
  {
    long theStartBuildTime = System.currentTimeMillis();
    
    // Alloc to walk results and get some a priori intels
    DocScoreStepper theStepper = inDocScoreChain.getDocScoreStepper();
    int    theNDocNs          = inDocScoreChain.getDocCount();
    double theSearchScores    = inDocScoreChain.getScoreCount();
    // These arrays are sized from getDocCount. The loop below steps the chain exactly that many
    // times, so the count must match the chain length.
    int    theDocNs        [] = Allocate.newInts(theNDocNs);
    double theScores       [] = Allocate.newDoubles(theNDocNs);
    
    // Record the doc_n and score of every result doc
    for (int i = 0; i < theNDocNs; i++)
    {
      theStepper.step();
      theDocNs        [i] = theStepper.getDocN();
      theScores       [i] = theStepper.getScore();
    }
    
    double theMinSignificance = inMinSignificance;

    // Get per doc lists of exact text dxs
    int[][] theTextDxs2d = ExactInstStore
      .getTextDxsForAreaAndDocNs (inExactArea,theDocNs);
      
    // Init stats for per text occurrences
    //   (1) keep a list of unique text dxs
    //   (2) record search result count and doc count for that text
    //   (3) record the scores we used to count for it
    IntRAMHashStore     theUniqueTextDxs            = new IntRAMHashStore(16);
    // This store is cleared per doc. It tells a repeat of a text within one doc, which adds only
    // to hit counts, from a first sighting in a later doc, which also adds to doc counts.
    IntRAMHashStore     theUniqueTextDxsForThisDoc  = new IntRAMHashStore(16);
    IntRAMStore         theSearchDocCounts          = new IntRAMStore(16);
    IntRAMStore         theSearchHitCounts          = new IntRAMStore(16);
    DoubleRAMStore      theWeightedDocCounts        = new DoubleRAMStore(16);
    DoubleRAMStore      theWeightedHitCounts        = new DoubleRAMStore(16);

    // For every doc's texts
    for (int i = 0; i < theNDocNs; i++)
    {
      double        theScore = theScores        [i] ;
      int[]         theTextDxs = theTextDxs2d   [i];
      if (theTextDxs == null)
        continue;
      
      // Clear the unique list for this doc
      theUniqueTextDxsForThisDoc.clear();

      // Count up this doc's texts, weighted by the doc's score too
      for (int j = 0; j < theTextDxs.length; j++)
      {
        int theTextDx = theTextDxs[j];
                
        // appendInt returns -1 if it added a new entry, otherwise the dx of
        // the matched entry.
        int theIndex = (int)theUniqueTextDxs.appendInt(theTextDx);

        // If we returned a -1, we added a new text: start its counts.
        if (theIndex == -1) 
        {
          // A text new to the search is also new to this doc. Marking it here stops a second hit
          // in the same doc from raising its doc count again.
          theUniqueTextDxsForThisDoc.appendInt(theTextDx);
          theSearchDocCounts.appendInt(1);
          theSearchHitCounts.appendInt(1);
          theWeightedDocCounts.appendDouble(theScore);
          theWeightedHitCounts.appendDouble(theScore);
        }

        // If we returned a row dx, the text is known: add to its counts.
        else
        {
          // If we have not seen this in this doc
          //   (1) increase doc count by 1
          //   (2) increase weighted doc count by our score
          // Either way
          //   (3) increase hit count by 1
          //   (4) increase weighted hit count by our score
          if (theUniqueTextDxsForThisDoc.appendInt(theTextDx) == -1)
          {
            theSearchDocCounts   .addToInt(theIndex,1);
            theWeightedDocCounts .addToDouble(theIndex,theScore);
          }
          theSearchHitCounts   .addToInt(theIndex,1);
          theWeightedHitCounts .addToDouble(theIndex,theScore);
        }
      }
    }
    
    // Get the corpus stats for the distinct text dxs
    // Allocate our output infos data for these
    int[] theTextDxs                = theUniqueTextDxs.getAllInts();    
    // theTextDxs is read in the same order as the count stores, so index i addresses the same text
    // in both.
    ExactOccrStats[] theExactOccrStatsArray = ExactOccrStore
      .getExactOccrStatssForAreaAndTextDxs (inExactArea,theTextDxs);
    
    TextStats[]    theTextStats = new TextStats[theTextDxs.length];
    ExactOccrStats   theExactOccrStats;
    double           theI;
    int              theT;
    double           theCorpusDocCount= (double)inExactArea.getNDocNs();
    // Example: the search scores sum to 50 over a corpus of 1000 docs, giving 0.05. A text in 200
    // corpus docs then has a background of 10 and a noise of about 3.16. With a weighted doc count
    // theI of 20, the signal is 10, significance is about 3.16, contrast is 1.0, and theIOvrS is
    // 0.4.
    double           theSOvrC     = theSearchScores/theCorpusDocCount;
    double           theBackground;
    double           theNoise;
    double           theSignal;
    double           theSignificance;
    double           theContrast;
    double           theIOvrS;
    double           theIOvrT;
    
    boolean          theWasSearchText;
    // n counts the texts kept so far. theTextStats[0..n) holds them, and the array is trimmed to n
    // afterwards.
    int              n = 0;
    
    // When a limit is set, the minimum significance is raised periodically
    // to that of the last text within the limit.

    for (int i = 0; i < theTextDxs.length; i++)
    {
      theExactOccrStats = theExactOccrStatsArray[i ];

      // Generate infos for summary
      theI               = theWeightedDocCounts.getDouble(i );
      // When theT is 0 the background is 0 and the ratios become infinite or NaN. A NaN fails
      // every >= test below, so such a text is dropped.
      theT               = theExactOccrStats.getDocCount();
      theBackground      = theT * theSOvrC;
      theNoise           = Math.sqrt(theBackground);
      theSignal          = theI - theBackground;
      theSignificance    = theSignal / theNoise;
      theContrast        = theSignal / theBackground;
      theIOvrS           = theI / theSearchScores;
      theIOvrT           = theI / theT;
      
      // No need to add text if it is not significant
      if (!(theSignificance >= theMinSignificance &&
            theContrast     >= inMinContrast      &&
            theIOvrS        >= inMinIOvrS         &&
            theIOvrT        >= inMinIOvrT))
        continue;

      // Was it a search text or not?
      theWasSearchText = inSearchTexts.isStringKnown(theExactOccrStats.getText());
      
      // Stash the text's summary stats
      theTextStats[n] = new TextStats
       (theExactOccrStats.getText(),theWasSearchText,
        theExactOccrStats.getRank(),
        theExactOccrStats.getHitCount(),
        theT,
        theSearchHitCounts.getInt(i ),
        theSearchDocCounts.getInt(i ),
        theWeightedHitCounts.getDouble(i ),
        theI,
        theSignificance,
        theContrast,
        theIOvrS,
        theIOvrT);
        // Incremented only after a text passes all four minimums.
        n++;
      
      // Period update of lowest kept for our limit
      if (inMaxNTexts > 0 && n%inMaxNTexts == 0 && n >= (2*inMaxNTexts))
      {
        double[] theSignificances = Allocate.newDoubles(n);
        for (int j = 0; j < n; j++)
          {theSignificances[j] = theTextStats[j].getSignificance();}
        int[]    theSortMap       = SortUtils.sortMap(theSignificances);
        SortUtils.reverseOrder(theSortMap);
        // After the descending reorder, index inMaxNTexts is the (limit+1)-th highest significance
        // seen, for example the 11th for a limit of 10. The index is in range because n >=
        // 2*limit. The threshold only rises, so later texts below it are skipped. Because the test
        // is >=, ties are still kept, and the final cut below is still needed.
        theMinSignificance = theSignificances[theSortMap[inMaxNTexts]];
      }
    }
    
    // Don't carry cruft around
    theUniqueTextDxs.close();
    theUniqueTextDxsForThisDoc.close();
    theSearchHitCounts.close();
    theSearchDocCounts.close();
    theWeightedHitCounts.close();
    theWeightedDocCounts.close();
    
    // Trim the stats array to the texts kept
    if (n < theTextStats.length)
    {
      TextStats[] theOldTextStats = theTextStats;
      theTextStats = new TextStats[n];
      System.arraycopy(theOldTextStats,0,theTextStats,0,n);
    }
      
    // Apply the limit by significance now, if not already limited
    if (inMaxNTexts > 0 && theTextStats.length > inMaxNTexts)
    {
      double[] theSignificances = Allocate.newDoubles(theTextStats.length);
      for (int i = 0; i < theTextStats.length; i++)
        {theSignificances[i] = theTextStats[i].getSignificance();}
      int[]    theSortMap       = SortUtils.sortMap(theSignificances);
      SortUtils.reverseOrder(theSortMap);
      SortUtils.reorder(theTextStats,theSortMap);
      TextStats[] theOldTextStats = theTextStats;
      theTextStats = new TextStats[inMaxNTexts];
      System.arraycopy(theOldTextStats,0,theTextStats,0,inMaxNTexts);
    }
      
    // Re-sort the residual stats by rank
    int[] theRanks = Allocate.newInts(theTextStats.length);
    
    for (int i = 0; i < theTextStats.length; i++)
      {theRanks[i] = theTextStats[i].getRank();}
    int[]    theSortMap = SortUtils.sortMap(theRanks);
    SortUtils.reorder(theTextStats,theSortMap);
    
    // Get the missing text stats
    TextStats theMissingTextStats = MissingSearch
     .getMissingTextStats(inExactArea,inDocScoreChain);
    
    // Create the summary and we're done
    int theBuildTime = (int)(System.currentTimeMillis()-theStartBuildTime);
    // Unlike the corpus-wide overload, the second count here is the summed search score rather
    // than the doc count.
    return new TextContent
      (inExactArea,inDocScoreChain.getDocCount(),theSearchScores,
       theMissingTextStats,theTextStats,theBuildTime);
  }
}
