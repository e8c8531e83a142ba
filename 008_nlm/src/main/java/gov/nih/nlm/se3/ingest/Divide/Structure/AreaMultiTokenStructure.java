package gov.nih.nlm.se3.ingest.Divide.Structure;

/**
 *  Area Multi-Token Data Structure
 */
public class AreaMultiTokenStructure {
  /**
   *  Name of stored SEDivArea directory
   */
  public static final String kStoreSubDir = "AreaMultiToken";
  /**
   *  MultiToken strings filename
   */
  public static final String kMultiTokensFilename = "MultiTokenStrs.dat";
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
