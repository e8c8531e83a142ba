package gov.nih.nlm.se3.ingest.Divide.Structure;

/**
 *  ExactInstStream Data Structure
 */
public class ExactInstStreamStructure {
/**
 *  Name of stored Exact Instances Stream directory
 *  @hide
 */
  public static final String kStoreSubDir = "ExactInstStream";
/**
 *  Exact Instances Stream records filename
 *  @hide
 */
  public static final String kExactInstStreamRecsFilename = "ExactInstStreamRecs.dat";
/**
 *  Exact Instances Stream int record size
 */
  public static final int kExactInstStreamIntRecordSize = 2;
/**
 *  Exact Instances Stream doc N field
 */
  public static final int kDocNField = 0;
/**
 *  Exact Instances Stream text dx field
 */
  public static final int kTextDxField = 1;
}
