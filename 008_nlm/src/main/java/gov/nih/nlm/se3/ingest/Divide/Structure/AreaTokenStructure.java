package gov.nih.nlm.se3.ingest.Divide.Structure;

/**
 *  Area Token Data Structure 
 */
public class AreaTokenStructure {
  /**
   *  Name of stored SEDivArea directory
   */
  public static final String kStoreSubDir = "AreaToken";
  /**
   *  Tokens strings filename
   */
  public static final String kTokensFilename = "TokenStrs.dat";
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
