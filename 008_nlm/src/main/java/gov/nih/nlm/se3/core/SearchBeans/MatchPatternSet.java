package gov.nih.nlm.se3.core.SearchBeans;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Result of a two-term match search, holding patterns and contexts. The arrays are kept by
 * reference, not copied.
 */
public class MatchPatternSet extends DebugObject {
    private FreeArea mFreeArea = null;
    private String mTokens1 = null;
    private int mExpansion1 = -1;
    private String mTokens2 = null;
    private int mExpansion2 = -1;
    private int mSpread = -1;
    private boolean mCanReverse = false;
    private int mSearchHitCount = -1;
    private int mSearchDocCount = -1;
    private int mHitCount = -1;
    private int mDocCount = -1;
    private MatchPattern[] mMatchPatterns = null;
    private MatchContext[] mMatchContexts = null;
    private int mBuildTime = -1;

    /**
     * Constructor.
     *
     * @param inFreeArea Free-Area specified
     * @param inTokens1 tokens for first term
     * @param inExpansion1 expansion level for first term
     * @param inTokens2 tokens for second term
     * @param inExpansion2 expansion level for second term
     * @param inSpread gap specified between terms
     * @param inCanReverse can also match in reverse order
     * @param inSearchHitCount absolute hits for SEARCH clause
     * @param inSearchDocCount unique documents for SEARCH clause
     * @param inHitCount absolute hits
     * @param inDocCount unique documents
     * @param inMatchPatterns match patterns
     * @param inMatchContexts match contexts
     * @param inBuildTime time to build MatchPatternSet
     */
    public MatchPatternSet(FreeArea inFreeArea, // (I) Free-Area specified
                           String inTokens1, // (I) tokens for first term
                           int inExpansion1, // (I) expansion level for first term
                           String inTokens2, // (I) tokens for second term
                           int inExpansion2, // (I) expansion level for second term
                           int inSpread, // (I) gap specified between terms
                           boolean inCanReverse, // (I) can also match in reverse order
                           int inSearchHitCount, // (I) absolute hits for SEARCH clause
                           int inSearchDocCount, // (I) unique documents for SEARCH clause
                           int inHitCount, // (I) absolute hits
                           int inDocCount, // (I) unique documents
                           MatchPattern[] inMatchPatterns, // (I) match patterns
                           MatchContext[] inMatchContexts, // (I) match contexts
                           int inBuildTime) { //(I) time to build MatchPatternSet
        mFreeArea = inFreeArea;
        mTokens1 = inTokens1;
        // Each term keeps its own expansion level, so the two terms may be expanded differently.
        mExpansion1 = inExpansion1;
        mTokens2 = inTokens2;
        mExpansion2 = inExpansion2;
        mSpread = inSpread;
        // Records whether the terms may also appear in reverse order. This class only stores the
        // flag.
        mCanReverse = inCanReverse;
        mSearchHitCount = inSearchHitCount;
        mSearchDocCount = inSearchDocCount;
        mHitCount = inHitCount;
        mDocCount = inDocCount;
        // Either array may be null. The count getters treat null as zero, but the indexed and
        // array getters throw NullPointerException.
        mMatchPatterns = inMatchPatterns;
        mMatchContexts = inMatchContexts;
        mBuildTime = inBuildTime;
    }

    /**
     * Accessor for mFreeArea.
     *
     * @return instance member.
     */
    public FreeArea getFreeArea() {
        return mFreeArea;
    }

    /**
     * Accessor for mTokens1.
     *
     * @return instance member.
     */
    public String getTokens1() {
        return mTokens1;
    }

    /**
     * Accessor for mExpansion1.
     *
     * @return instance member.
     */
    public int getExpansion1() {
        return mExpansion1;
    }

    /**
     * Get the string name associated with the first expansion level.
     *
     * @return expansion name.
     */
    public String getExpansionName1() {
        return ExpansionLevels.expansionToName(mExpansion1);
    }

    /**
     * Accessor for mTokens2.
     *
     * @return instance member.
     */
    public String getTokens2() {
        return mTokens2;
    }

    /**
     * Accessor for mExpansion2.
     *
     * @return instance member.
     */
    public int getExpansion2() {
        return mExpansion2;
    }

    /**
     * Get the string name associated with the second expansion level.
     *
     * @return expansion name.
     */
    public String getExpansionName2() {
        return ExpansionLevels.expansionToName(mExpansion2);
    }

    /**
     * Accessor for mSpread.
     *
     * @return instance member.
     */
    public int getSpread() {
        return mSpread;
    }

    /**
     * Get mCanReverse.
     *
     * @return property.
     */
    public boolean getCanReverse() {
        return mCanReverse;
    }

    /**
     * Accessor for mSearchHitCount.
     *
     * @return instance member.
     */
    public int getSearchHitCount() {
        return mSearchHitCount;
    }

    /**
     * Accessor for mSearchDocCount.
     *
     * @return instance member.
     */
    public int getSearchDocCount() {
        return mSearchDocCount;
    }

    /**
     * Accessor for mHitCount.
     *
     * @return instance member.
     */
    public int getHitCount() {
        return mHitCount;
    }

    /**
     * Accessor for mDocCount.
     *
     * @return instance member.
     */
    public int getDocCount() {
        return mDocCount;
    }

    /**
     * Number of entries in mMatchPatterns.
     *
     * @return count, zero if none.
     */
    public int getNMatchPatterns() {
        // Check this count before calling getMatchPattern, because it is the only null-tolerant
        // accessor.
        return mMatchPatterns == null ? 0 : mMatchPatterns.length;
    }

    /**
     * Accessor for indexed mMatchPatterns.
     *
     * @param inIndex index
     * @return indexed instance member.
     */
    public MatchPattern getMatchPattern(int inIndex) {
        return mMatchPatterns[inIndex];
    }

    /**
     * Accessor for mMatchPatterns.
     *
     * @return copy of instance member.
     */
    public MatchPattern[] getMatchPatterns() {
        // Shallow copy, so the MatchPattern elements are shared. Throws NullPointerException when
        // no array was given.
        return mMatchPatterns.clone();
    }

    /**
     * Number of entries in mMatchContexts.
     *
     * @return count, zero if none.
     */
    public int getNMatchContexts() {
        // Returns zero when the contexts array is null.
        return mMatchContexts == null ? 0 : mMatchContexts.length;
    }

    /**
     * Accessor for indexed mMatchContexts.
     *
     * @param inIndex index
     * @return indexed instance member.
     */
    public MatchContext getMatchContext(int inIndex) {
        return mMatchContexts[inIndex];
    }

    /**
     * Accessor for mMatchContexts.
     *
     * @return copy of instance member.
     */
    public MatchContext[] getMatchContexts() {
        // Shallow copy, so the MatchContext elements are shared. Throws NullPointerException when
        // no array was given.
        return mMatchContexts.clone();
    }

    /**
     * Accessor for mBuildTime.
     *
     * @return instance member.
     */
    public int getBuildTime() {
        return mBuildTime;
    }
}
