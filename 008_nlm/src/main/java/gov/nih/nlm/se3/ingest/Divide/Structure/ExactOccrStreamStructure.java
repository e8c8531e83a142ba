package gov.nih.nlm.se3.ingest.Divide.Structure;

/**
 *  Exact Occr Stream Data Structure
 */
public class ExactOccrStreamStructure {
  /**
   *  Name of stored Exact Occurrence Stream directory
   *  @hide
   */
  public static final String kStoreSubDir = "ExactOccrStream";
  /**
   *  Exact Occurrence Stream records filename
   *  @hide
   */
  public static final String kExactOccrStreamRecsFilename = "ExactOccrStreamRecs.dat";
/**
 *  Int Exact Occurrence Stream record size
 */
  public static final int kExactOccrStreamIntRecordSize = 5;
/**
 *  Text Dx field
 */
  public static final int kTextDxField = 0;
/**
 *  Doc N field
 */
  public static final int kDocNField = 1;
/**
 *  Char N field
 */
  public static final int kCharNField = 2;
/**
 *  N Chars field
 */
  public static final int kNCharsField = 3;
/**
 *  Part N field
 */
  public static final int kPartNField = 4;
}
