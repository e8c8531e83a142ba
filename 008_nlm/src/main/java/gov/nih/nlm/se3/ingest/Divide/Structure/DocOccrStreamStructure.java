package gov.nih.nlm.se3.ingest.Divide.Structure;

/**
 *  DocOccr Stream Data Structure
 */
public class DocOccrStreamStructure {
  /**
   *  Name of stored Document Occurrence Stream directory
   *  @hide
   */
  public static final String kStoreSubDir = "DocOccrStream";
  /**
   *  Document Occurrence Stream records filename
   *  @hide
   */
  public static final String kDocOccrStreamRecsFilename = "DocOccrStreamRecs.dat";
/**
 *  Int DocOccr Stream record size
 */
  public static final int kDocOccrStreamMinIntRecordSize = 4;
/**
 *  Parent Doc N field
 */
  public static final int kParentDocNField = 0;
/**
 *  Source N field
 */
  public static final int kSourceNField = 1;
/**
 *  Char N field
 */
  public static final int kCharNField = 2;
/**
 *  N Chars field
 */
  public static final int kNCharsField = 3;
/**
 *  First child doc N field
 */
  public static final int kFirstChildDocNField = 4;
}
