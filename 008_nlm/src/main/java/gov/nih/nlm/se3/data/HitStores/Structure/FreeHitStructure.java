/*
 * Names the FreeHit store's subdirectory and its data files, defines the flag bits packed into a
 * token, and lists the field indexes of a free hit record. The flags fill four low bits: bit 0
 * marks a trailing space, bits 1 and 2 hold one of four case patterns, and bit 3 marks a match
 * token.
 */
package gov.nih.nlm.se3.data.HitStores.Structure;

public class FreeHitStructure {

  // same filenames are used for all stores,
  //   since they are in different directories

  public static final String  kStoreSubDir                = "FreeHit";

  public static final String  kKeyBytesDataFilename       = "KeyBytesData.dat";
  public static final String  kHitCountIntsFilename       = "HitCountInts.dat";
  public static final String  kDocCountIntsFilename       = "DocCountInts.dat";
  public static final String  kChainRecordDataFilename    = "ChainRecordData.dat";
  public static final String  kChainOffsetDataFilename    = "ChainOffsetData.dat";

  // token flag bits

  public static final int     kTrailingSpaceFlag                = 0x0001;

  /**
   * Case is a two-bit field: mask with 0x0006, then compare to one of the four values below, e.g.
   * 0x000D & 0x0006 = 0x0004, a leading capital.
   */
  public static final int     kCaseBitMask                      = 0x0006;
  public static final int     kNoUpperCaseBits                  = 0x0000;
  public static final int     kAllUpperCaseBits                 = 0x0002;
  public static final int     kLeadingCapitalBits               = 0x0004;
  public static final int     kOtherMixedCaseBits               = 0x0006;

  public static final int     kMatchTokenFlag                   = 0x0008;

  /**
   * Width and mask must agree: four bits give 0x000F, which covers every flag defined above.
   */
  public static final int     kNFlagBits                        = 4;
  public static final int     kFlagMask                         = 0x000F;
  
  /**
   * Integer.MAX_VALUE marks a context value that is not known.
   */
  public static final int     kUnknownContextValue              = Integer.MAX_VALUE;
  
  // hit record fields

  public static final byte    kDocNField                  = 0;
  public static final byte    kTextNField                 = 1;
  public static final byte    kTokenNField                = 2;
  public static final byte    kCharNField                 = 3;
  public static final byte    kPartNField                 = 4;
  public static final byte    kNTokensField               = 5; // # tokens
  public static final byte    kNCharsField                = 6;
  public static final byte    kPartNTokensField           = 7; // # tokens
  public static final byte    kHitTypeField               = 8;
  public static final byte    kFragmentTypeField          = 9;
  public static final byte    kSpreadField                = 10;
  public static final byte    kSpreadOffsetField          = 11;
  /**
   * These field indexes are bytes, unlike the int indexes of the other record layouts; the two
   * context fields come last, at 12 and 13.
   */
  public static final byte    kContextOffsetField         = 12;
  public static final byte    kFirstContextValueField     = 13;

}
