package gov.nih.nlm.se3.ingest.Divide.Structure;

/**
 *  FreeInstStream Data Structure
 */
public class FreeInstStreamStructure {
/**
 *  Name of stored Free Instances Stream directory
 *  @hide
 */
  public static final String kStoreSubDir = "FreeInstStream";
/**
 *  Free Instances Stream records filename
 *  @hide
 */
  public static final String kFreeInstStreamRecsFilename = "FreeInstStreamRecs.dat";
/**
 *  Free Instances Stream int record size
 */
  public static final int kFreeInstStreamIntRecordSize = 2;
/**
 *  Free Instances Doc N field
 */
  public static final int kDocNField = 0;
/**
 *  Free Instances Token Dx field
 */
  public static final int kTokenDxField = 1;
}
