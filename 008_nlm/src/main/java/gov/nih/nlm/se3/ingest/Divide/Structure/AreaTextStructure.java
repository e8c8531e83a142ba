package gov.nih.nlm.se3.ingest.Divide.Structure;

/**
 *  Area Text Data Structure
 */
public class AreaTextStructure {
  /**
   *  Name of stored SEBaseArea directory
   */
  public static final String kStoreSubDir = "AreaText";
  /**
   *  Texts filename
   */
  public static final String kTextsFilename = "TextStrs.dat";
  /**
   *  Hit count ints filename
   */
  public static final String kHitCountsFilename = "HitCountInts.dat";
  /**
   *  Document count ints filename
   */
  public static final String kDocCountsFilename = "DocCountInts.dat";
  /**
   *  Sort order ints filename
   */
  public static final String kSortOrderFilename = "SortOrderInts.dat";
}
