/*
 * Holds the FreeOccr store's subdirectory and file names, plus ordering codes, per-token flag bits
 * and context limits, all as constants.
 */
package gov.nih.nlm.se3.data.FreeTokens.Structure;

public class FreeOccrStructure {

    public static final String kStoreSubDir = "FreeOccr";

    public static final String kTokenStrsFilename = "TokenStrs.dat";
    public static final String kHitCountIntsFilename = "HitCountInts.dat";
    public static final String kDocCountIntsFilename = "DocCountInts.dat";
    public static final String kChainRecordDataFilename = "ChainRecordData.dat";
    public static final String kChainOffsetDataFilename = "ChainOffsetData.dat";
    public static final String kDocCountSortFilename = "DocCountSort.dat";
    public static final String kTokenSortFilename = "TokenSort.dat";

    //
    // ************* other stuff *************
    //

    public static final int kOrderedByHitCount = 0;
    /**
     * These order codes differ from the ones in MultiOccrStatsStructure, where hit count is 1
     * rather than 0, so the two sets cannot be swapped.
     */
    public static final int kOrderedByDocCount = 1;
    public static final int kOrderedByToken = 2;

    /**
     * The flag bits fill the low four bits: bit 0 is trailing space, bits 1 and 2 hold the case
     * value, and bit 3 is the match flag, which is why kFlagMask is 0xf and kNFlagBits is 4.
     */
    public static final int kTrailingSpaceFlag = 0x1;

    public static final int kCaseBitMask = 0x6;
    public static final int kNoUpperCaseBits = 0x0;
    public static final int kAllUpperCaseBits = 0x2;
    public static final int kLeadingCapitalBits = 0x4;
    public static final int kOtherMixedCaseBits = 0x6;

    public static final int kMatchTokenFlag = 0x8;
    public static final int kNFlagBits = 4;
    public static final int kFlagMask = 0xf;

    public static final int kReservedBit = 0x80000000;

    /**
     * 0x80000000 minus one wraps to 0x7fffffff, the largest int.
     */
    public static final int kUnknownContextValue = kReservedBit - 1;
    public static final int kMaxContextRange = 8;
    /**
     * With a range of 8 this is 8 * 2 + 1 = 17.
     */
    public static final int kMaxNContextValues = kMaxContextRange * 2 + 1;
    public static final int kMaxJustifiedContextWidth = 120;
}
