/*
 * Constants for the ExactOccr store: its subdirectory, the string and data files for texts, cases
 * and terms, per-entry count files, chain record and offset files, three sort files, and codes for
 * four orderings.
 */
package gov.nih.nlm.se3.data.ExactTexts.Structure;

public class ExactOccrStructure
{
   public static final String kStoreSubDir = "ExactOccr";
   
   public static final String kTextStrsFilename = "TextStrs.dat";

   public static final String kCaseStrsFilename = "CaseStrs.dat";

   public static final String kCaseDataFilename = "CaseData.dat";

   public static final String kTermStrsFilename = "TermStrs.dat";

   public static final String kTermDataFilename = "TermData.dat";

   public static final String kRankIntsFilename = "RankInts.dat";
   public static final String kHitCountIntsFilename = "HitCountInts.dat";
   public static final String kDocCountIntsFilename = "DocCountInts.dat";
   
   /**
    * Chain records and their offsets are kept in two separate files.
    */
   public static final String kChainRecordDataFilename = "ChainRecordData.dat";
   public static final String kChainOffsetDataFilename = "ChainOffsetData.dat";

   public static final String kDocCountSortFilename = "DocCountSort.dat";
   public static final String kRankSortFilename = "RankSort.dat";
   public static final String kTextSortFilename = "TextSort.dat";

   /**
    * Ordering codes run from 0 to 3, and unlike ExactInstStructure there is no code for no
    * ordering.
    */
   public static final int kOrderedByHitCount = 0;
   public static final int kOrderedByDocCount = 1;
   public static final int kOrderedByRank = 2;
   public static final int kOrderedByText = 3;
}
