/*
 * Names the subdirectory and data files of the term-instance store, and defines four integer codes
 * for the orders in which its terms can be listed: by hit count, document count, score count or
 * term string.
 */
package gov.nih.nlm.se3.data.Terms.Structure;

public class TermInstStructure
{
  public static final String kStoreSubDir = "TermInst";

  public static final String kTermStrsFilename = "TermStrs.dat";
  public static final String kSemanticGroupNBytesFilename = "SemanticGroupBytes.dat";
  public static final String kKeyDxIntsFilename = "KeyDxInts.dat";
  public static final String kHitCountIntsFilename = "HitCountInts.dat";
  public static final String kDocCountIntsFilename = "DocCountInts.dat";
  public static final String kScoreCountIntsFilename = "ScoreCountInts.dat";
  public static final String kDocNIntsFilename = "DocNInts.dat";
  public static final String kChainDataFilename = "ChainData.dat";
  public static final String kDocCountSortFilename = "DocCountSort.dat";
  public static final String kScoreCountSortFilename = "ScoreCountSort.dat";
  public static final String kTermSortFilename = "TermSort.dat";
  public static final String kNDocNsWithTermsFilename = "NDocNsWithTerms.dat";

  /**
   * The ordering codes are the distinct integers 0 to 3, so a caller picks an order by passing one
   * of these constants.
   */
  public static final int kOrderedByHitCount = 0;
  public static final int kOrderedByDocCount = 1;
  public static final int kOrderedByScoreCount  = 2;
  public static final int kOrderedByTerm  = 3;
}
