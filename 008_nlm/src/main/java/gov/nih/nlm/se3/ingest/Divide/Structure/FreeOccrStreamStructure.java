package gov.nih.nlm.se3.ingest.Divide.Structure;

/**
 *  FreeOccrStream Data Structure
 */
public class FreeOccrStreamStructure {
/**
 *  Name of stored Free Occurrence Stream directory
 *  @hide
 */
  public static final String kStoreSubDir = "FreeOccrStream";
/**
 *  Free Occurrence Stream records filename
 *  @hide
 */
  public static final String kFreeOccrStreamRecsFilename = "FreeOccrStreamRecs.dat";
/**
 *  Trailing space flag
 */
  public static final int kTrailingSpaceFlag = 1;
/**
 *  Case bit mask
 */
  public static final int kCaseBitMask = 6;
/**
 *  No upper case bits
 */
  public static final int kNoUpperCaseBits = 0;
/**
 *  All upper case bits
 */
  public static final int kAllUpperCaseBits = 2;
/**
 *  Leading capital bits
 */
  public static final int kLeadingCapitalBits = 4;
/**
 *  Other mixed case bits
 */
  public static final int kOtherMixedCaseBits = 6;
/**
 *  Match token flag
 */
  public static final int kMatchTokenFlag = 8;
/**
 *  N flag bits
 */
  public static final int kNFlagBits = 4;
/**
 *  Flag mask
 */
  public static final int kFlagMask = (1 << kNFlagBits) - 1;
/**
 *  Maximum context range
 */
  public static final int kMaxContextRange = (1 << (kNFlagBits - 1));
/**
 *  Maximum N context values
 */
  public static final int kMaxNContextValues = (kMaxContextRange * 2) + 1;
/**
 *  Free Occurrence Stream int record size
 */
  public static final int kFreeOccrStreamIntRecordSize = 8;
/**
 *  Token Dx field
 */
  public static final int kTokenDxField = 0;
/**
 *  Doc N field
 */
  public static final int kDocNField = 1;
/**
 *  Text N field
 */
  public static final int kTextNField = 2;
/**
 *  Token N field
 */
  public static final int kTokenNField = 3;
/**
 *  Char N field
 */
  public static final int kCharNField = 4;
/**
 *  Part N field
 */
  public static final int kPartNField = 5;
/**
 *  Part N tokens field
 */
  public static final int kPartNTokensField = 6;
/**
 *  Context offset field
 */
  public static final int kContextOffsetField = 7;
/**
 *  First context value field
 */
  public static final int kFirstContextValueField = 8;
}
