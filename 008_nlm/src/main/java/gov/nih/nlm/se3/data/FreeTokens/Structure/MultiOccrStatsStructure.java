/*
 * Names the MultiOccrStats subdirectory, its six data files and the ordering codes that
 * MultiOccrStatsStore's listing methods accept.
 */
package gov.nih.nlm.se3.data.FreeTokens.Structure;

public class MultiOccrStatsStructure {

    public static final String kStoreSubDir = "MultiOccrStats";

    /**
     * These names match the string literals MultiOccrStatsStore uses to build its load paths.
     */
    public static final String kMultiTokenStrsFilename = "MultiTokenStrs.dat";
    public static final String kHitCountIntsFilename = "HitCountInts.dat";
    public static final String kDocCountIntsFilename = "DocCountInts.dat";
    public static final String kMultiTokenSortFilename = "MultiTokenSort.dat";
    public static final String kHitCountSortFilename = "HitCountSort.dat";
    public static final String kDocCountSortFilename = "DocCountSort.dat";

    //
    // ************* other stuff *************
    //

    public static final int kOrderedByNone = -1;
    /**
     * kOrderedByNone, or any value outside 0 to 2, makes the listing methods return items in plain
     * dx order.
     */
    public static final int kOrderedByMultiToken = 0;
    public static final int kOrderedByHitCount = 1;
    public static final int kOrderedByDocCount = 2;

}
