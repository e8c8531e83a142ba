package gov.nih.nlm.se3.core.SearchDefs;

import java.util.ArrayList;

/**
 * Definition of a free (keyword) search area.
 *
 * @see ExactArea
 * @see Piece
 * @see Part
 *
 * @see Doc
 * @see SearchDefs
 */

public final class FreeArea
    extends Area
{
    /** Keyword naming the free area type. */
    public static final String kFreeAreaKeyword = "Free";


    /** Total number of tokens in free area and all its parts. */
    private final long    mNTokenOccrs;
    /** Total number of tokens in free area and all its parts. */
    public final long getNTokenOccrs ()
    {
        return mNTokenOccrs;
    }


    /** Total number of unique tokens in free area and all its parts. */
    private final int     mNUniqueTokens;
    /** Total number of unique tokens in free area and all its parts. */
    public final int getNUniqueTokens ()
    {
        return mNUniqueTokens;
    }


    /** Total number of n-s that are missing a free area (exist, but have zero tokens). */
    private final int     mNMissings;
    /** Convenience function to return true whenever missings is non-zero. */
    public final boolean getHasMissings ()
    {
        return mNMissings > 0;
    }
    /** Total number of n-s that are missing a free area (exist, but have zero tokens). */
    public final int getNMissings ()
    {
        return mNMissings;
    }
    /**
     * Gets number of n-s in this db that have non-empty content in this area.
     * Synonym for (nDocOccrs - nMissings).
     */
    public final int getNDocNsWithContent ()
    {
        // Assumes nMissings is no greater than the doc occurrence count; 50 occurrences with 5
        // missing gives 45.
        return getDoc().getNDocOccrs() - mNMissings;
    }

    /** Maximum number of tokens in a single docN for this free area. */
    private final int     mMaxNTokenOccrsInDoc;
    /** Maximum number of tokens in a single docN for this free area. */
    public final int getMaxNTokenOccrsInDoc ()
    {
        return mMaxNTokenOccrsInDoc;
    }


    /** Maximum number of unique tokens in a single docN for this free area. */
    private final int     mMaxNUniqueTokensInDoc;
    /** Maximum number of unique tokens in a single docN for this free area. */
    public final int getMaxNUniqueTokensInDoc ()
    {
        return mMaxNUniqueTokensInDoc;
    }


    /** Maximum number of tokens hit count for this free area. */
    private final int     mMaxTokenHitCount;
    /** Maximum number of tokens hit count for this free area. */
    public final int getMaxTokenHitCount ()
    {
        return mMaxTokenHitCount;
    }


    /** Maximum number of tokens doc count for this free area. */
    private final int     mMaxTokenDocCount;
    /** Maximum number of tokens doc count for this free area. */
    public final int getMaxTokenDocCount ()
    {
        return mMaxTokenDocCount;
    }


    /** Total number of multi-token (sequences of tokens) in free area and all its parts. */
    private final long    mNMultiTokenOccrs;
    /** Total number of multi-token (sequences of tokens) in free area and all its parts. */
    public final long getNMultiTokenOccrs ()
    {
        return mNMultiTokenOccrs;
    }


    /** Total number of unique multi-tokens in free area and all its parts. */
    private final int     mNUniqueMultiTokens;
    /** Total number of unique multi-tokens in free area and all its parts. */
    public final int getNUniqueMultiTokens ()
    {
        return mNUniqueMultiTokens;
    }


    /** Maximum number of multi-tokens hit count for this free area. */
    private final int     mMaxMultiTokenHitCount;
    /** Maximum number of multi-tokens hit count for this free area. */
    public final int getMaxMultiTokenHitCount ()
    {
        return mMaxMultiTokenHitCount;
    }


    /** Maximum number of multi-tokens doc count for this free area. */
    private final int     mMaxMultiTokenDocCount;
    /** Maximum number of multi-tokens doc count for this free area. */
    public final int getMaxMultiTokenDocCount ()
    {
        return mMaxMultiTokenDocCount;
    }



/* {{{ Constructors */

    /* Package access constructor used when building the tree of search definitions. */
    FreeArea (
        final Doc              inDoc,
        final FreeArea   inTransientFreeArea,
        final ArrayList        ioAllFreeAreasList
    )
    {
        // The superclass constructor adds this area to the free-area list and fixes its id before
        // the counts are copied.
        super(inDoc, inTransientFreeArea, ioAllFreeAreasList);
        mNTokenOccrs         = inTransientFreeArea.getNTokenOccrs();
        mNUniqueTokens       = inTransientFreeArea.getNUniqueTokens();
        mNMissings           = inTransientFreeArea.getNMissings();
        mMaxNTokenOccrsInDoc = inTransientFreeArea.getMaxNTokenOccrsInDoc();
        mMaxNUniqueTokensInDoc = inTransientFreeArea.getMaxNUniqueTokensInDoc();
        mMaxTokenHitCount    = inTransientFreeArea.getMaxTokenHitCount();
        mMaxTokenDocCount    = inTransientFreeArea.getMaxTokenDocCount();
        mNMultiTokenOccrs    = inTransientFreeArea.getNMultiTokenOccrs();
        mNUniqueMultiTokens  = inTransientFreeArea.getNUniqueMultiTokens();
        mMaxMultiTokenHitCount      = inTransientFreeArea.getMaxMultiTokenHitCount();
        mMaxMultiTokenDocCount      = inTransientFreeArea.getMaxMultiTokenDocCount();
    }

    /**
     * Constructor used by parser, etc., returns an object that will be
     * entered into the tree of other classes.
     */
    public FreeArea (
        final String         inName,
        final Part[]         inParts,
        final long           inNTokenOccrs,
        final int            inNUniqueTokens,
        final int            inNMissings,
        final int            inMaxNTokenOccrsInDoc,
        final int            inMaxNUniqueTokensInDoc,
        final int            inMaxTokenHitCount,
        final int            inMaxTokenDocCount,
        final long           inNMultiTokenOccrs,
        final int            inNUniqueMultiTokens,
        final int            inMaxMultiTokenHitCount,
        final int            inMaxMultiTokenDocCount
    )
    {
        super(kFreeAreaType, inName, inParts);
        mNTokenOccrs         = inNTokenOccrs;
        mNUniqueTokens       = inNUniqueTokens;
        mNMissings           = inNMissings;
        mMaxNTokenOccrsInDoc = inMaxNTokenOccrsInDoc;
        mMaxNUniqueTokensInDoc = inMaxNUniqueTokensInDoc;
        mMaxTokenHitCount    = inMaxTokenHitCount;
        mMaxTokenDocCount    = inMaxTokenDocCount;
        mNMultiTokenOccrs    = inNMultiTokenOccrs;
        mNUniqueMultiTokens  = inNUniqueMultiTokens;
        mMaxMultiTokenHitCount      = inMaxMultiTokenHitCount;
        mMaxMultiTokenDocCount      = inMaxMultiTokenDocCount;
    }

/* }}} Constructors */

}
