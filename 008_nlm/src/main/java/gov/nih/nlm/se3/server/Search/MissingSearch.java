package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.TextStatsBeans.TextStats;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.ExactTexts.ExactMissingStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeMissingStore;

/** 
  * This class provides search operations on missing data.
  */
public class MissingSearch {

  /** 
    * Constructs a doc score chain of missing data for an area. 
    * The chain is returned with doc scores of 1. 
    */
  public static DocScoreChain missingDocSearch(Area inArea) {  
    DocScoreChain.Builder theBuilder =
      new DocScoreChain.Builder(inArea.getDoc());
    int[] theChain;
    // area type 1 is an exact area
    if (inArea.getType() == Area.kExactAreaType) {
      theChain = 
        ExactMissingStore.getExactMissingChainForArea((ExactArea) inArea);
    } else {
      theChain = FreeMissingStore.getFreeMissingChainForArea((FreeArea) inArea);
    }
    // A null chain gives an empty doc score chain instead of an error.
    if (theChain != null ) {
      for (int i = 0; i < theChain.length; i++) {
        theBuilder.addDocScore(theChain[i],1.0);
      }
    }
    DocScoreChain theDocScoreChain = theBuilder.getDocScoreChain();
    return theDocScoreChain;
  }

  /**
    * Indicates if the archive contains missing data for an area.
    */
  public static boolean hasMissings(Area inArea) {
    if (inArea.getType() == Area.kExactAreaType) {
      return ExactMissingStore.getNMissingsForArea((ExactArea) inArea) > 0;
    } else return FreeMissingStore.getNMissingsForArea((FreeArea) inArea) > 0;
  }

  /** 
    * Constructs a missing corpus-wide TextStats record for an area.
    */
  public static TextStats getMissingTextStats(ExactArea inExactArea) {
    int theCorpusDocCount = 
      ExactMissingStore.getNMissingsForArea(inExactArea);
    // The missing count is used as both corpus counts; the empty name and -1 are passed to
    // TextStats as they stand.
    return new TextStats("",-1,theCorpusDocCount,theCorpusDocCount);
  }

  /** 
    * Constructs a doc score chain of missing data for an area. 
    * The chain is returned with doc scores of 1. 
    * The chain is trimmed by limiter DocNs data in result.
    */
  public static DocScoreChain missingDocSearch(Area inArea, int[] inDocNs) {
    DocScoreChain theDocScoreChain = missingDocSearch(inArea);
    return DocScoreOps.trimDocScores(theDocScoreChain,inDocNs);
  }

  /**
    * Indicates if the archive contains missing data for an area in a limiter set.
    */
  public static boolean hasMissings(Area inArea, int[] inDocNs) {
    // This runs a full missing search and trim just to test whether any document is left.
    return ( missingDocSearch(inArea, inDocNs).getDocCount() > 0 );
  }

  /**
    * Constructs a missing TextStats record for an area from the limiter
    * document set.
    */
  static public TextStats getMissingTextStats(ExactArea inExactArea,
                                              DocScoreChain inDocScoreChain) {
    // First check if the area has any missing data to calculate.
    if(!hasMissings(inExactArea))
      return new TextStats("",false,-1,0,0,0,0,0.0,0.0,0.0,0.0,0.0,0.0); 

    // Calculate missing corpus-wide docs, and weighted docs.
    DocScoreChain theDocScoreChain = missingDocSearch(inExactArea);
    int theCorpusDocCount = theDocScoreChain.getDocCount();

    // Calculate missing search docs. 
    int theNDocNs = inDocScoreChain.getDocCount();
    int theSearchDocCount = 0;
    double theWeightedDocCount = 0.0;
    DocScoreStepper theStepper1 = inDocScoreChain.getDocScoreStepper();
    DocScoreStepper theStepper2 = theDocScoreChain.getDocScoreStepper();
    for ( int i = 0; i < theNDocNs; i++ ) {
      boolean theIsDone;
      theStepper1.step();
      int theDocN = theStepper1.getDocN();
      double theScore = theStepper1.getScore();
      // Both chains are walked in rising doc order. Once skipTo reports that the missing chain is
      // exhausted, no later limiter doc can match, so the loop ends.
      theIsDone = theStepper2.skipTo(theDocN);
      if (theIsDone) break;
      // skipTo can stop past theDocN, so a doc counts only on an exact match; its limiter score
      // adds to the weighted count.
      if ( theStepper2.getDocN() == theDocN ) {
        theSearchDocCount++;
        theWeightedDocCount += theScore;
      } 
    }

    return new TextStats("",false, -1,theCorpusDocCount,theCorpusDocCount,
                         theSearchDocCount,
                         theSearchDocCount,theWeightedDocCount,
                         theWeightedDocCount,0.0,0.0,0.0,0.0);
  }
}
