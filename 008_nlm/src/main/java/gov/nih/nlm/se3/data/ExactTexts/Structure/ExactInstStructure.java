/*
 * Constants for the ExactInst store: its subdirectory, its data file names, two rank field indexes
 * and codes for how records are ordered. FreeInstStore reuses the DocNInts and ChainData file
 * names from here.
 */
package gov.nih.nlm.se3.data.ExactTexts.Structure;

public class ExactInstStructure
{
   public static final String kStoreSubDir = "ExactInst";
   
   public static final String kDocNIntsFilename = "DocNInts.dat";
   public static final String kRankIntsFilename = "RankInts.dat";
   public static final String kRankRecsFilename = "RankRecs.dat";
   public static final String kNTextsInDocIntsFilename = "NTextsInDocInts.dat";

   public static final String kTextDxIntsFilename = "TextDxInts.dat";
   public static final String kChainDataFilename = "ChainData.dat";

   public static final String kMinRankSortFilename = "MinRankSort.dat";
   public static final String kMaxRankSortFilename = "MaxRankSort.dat";

   public static final int kMinRankField = 0;
   public static final int kMaxRankField = 1;
   
   /**
    * The value -1 marks no ordering, and the real orderings take the codes 0 to 2.
    */
   public static final int kOrderedByNone = -1;
   public static final int kOrderedByDocN = 0;
   public static final int kOrderedByMinRank = 1;
   public static final int kOrderedByMaxRank = 2;
}
