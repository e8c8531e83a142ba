package gov.nih.nlm.se3.core.SearchBeans;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Result of a hit-pattern search for one mention. The pattern arrays are stored by reference, so
 * the caller must not modify them after construction.
 */
public class HitPatternSet extends DebugObject {
    /**
     * The -1 and null initial values are always replaced by the constructor.
     */
    private FreeArea mFreeArea = null;
    private String mTokens = null;
    private int mExpansion = -1;
    private int mSearchHitCount = -1;
    private int mSearchDocCount = -1;
    private int mHitCount = -1;
    private int mDocCount = -1;
    private HitPattern[] mLeftHitPatterns = null;
    private HitPattern[] mRightHitPatterns = null;
    private HitPattern[] mDualHitPatterns = null;
    private int mBuildTime = -1;

    /**
     * Constructor.
     *
     * @param inFreeArea Free-Area specified
     * @param inTokens tokens for mention
     * @param inExpansion expansion level
     * @param inSearchHitCount absolute hits for SEARCH clause
     * @param inSearchDocCount unique documents for SEARCH clause
     * @param inHitCount absolute hits
     * @param inDocCount unique documents
     * @param inLeftHitPatterns left patterns
     * @param inRightHitPatterns right patterns
     * @param inDualHitPatterns dual patterns
     * @param inBuildTime time to build HitPatternSet
     */
    public HitPatternSet(FreeArea inFreeArea, // (I) Free-Area specified
                         String inTokens, // (I) tokens for mention
                         int inExpansion, // (I) expansion level
                         int inSearchHitCount, // (I) absolute hits for SEARCH clause
                         int inSearchDocCount, // (I) unique documents for SEARCH clause
                         int inHitCount, // (I) absolute hits
                         int inDocCount, // (I) unique documents
                         HitPattern[] inLeftHitPatterns, // (I) left patterns
                         HitPattern[] inRightHitPatterns, // (I) right patterns
                         HitPattern[] inDualHitPatterns, // (I) dual patterns
                         int inBuildTime) { // (I) time to build HitPatternSet
        mFreeArea = inFreeArea;
        mTokens = inTokens;
        // Stored as a raw level; getExpansionName maps it to a name through ExpansionLevels.
        mExpansion = inExpansion;
        mSearchHitCount = inSearchHitCount;
        mSearchDocCount = inSearchDocCount;
        mHitCount = inHitCount;
        mDocCount = inDocCount;
        // Any of the three pattern arrays may be null. The count getters report null as zero, but
        // the indexed and array getters do not guard against it.
        mLeftHitPatterns = inLeftHitPatterns;
        mRightHitPatterns = inRightHitPatterns;
        mDualHitPatterns = inDualHitPatterns;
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
     * Accessor for mTokens.
     *
     * @return instance member.
     */
    public String getTokens() {
        return mTokens;
    }

    /**
     * Accessor for mExpansion.
     *
     * @return instance member.
     */
    public int getExpansion() {
        return mExpansion;
    }

    /**
     * Get the string name associated with the expansion level.
     *
     * @return expansion name.
     */
    public String getExpansionName() {
        return ExpansionLevels.expansionToName(mExpansion);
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
     * Number of entries in mLeftHitPatterns.
     *
     * @return count, zero if none.
     */
    public int getNLeftHitPatterns() {
        // Use this count before indexing, because a null array reports 0 here instead of throwing.
        return mLeftHitPatterns == null ? 0 : mLeftHitPatterns.length;
    }

    /**
     * Accessor for indexed mLeftHitPatterns.
     *
     * @param inIndex index
     * @return indexed instance member.
     */
    public HitPattern getLeftHitPattern(int inIndex) {
        // Throws ArrayIndexOutOfBoundsException outside 0..getNLeftHitPatterns()-1, and
        // NullPointerException when the array is null.
        return mLeftHitPatterns[inIndex];
    }

    /**
     * Accessor for mLeftHitPatterns.
     *
     * @return copy of instance member.
     */
    public HitPattern[] getLeftHitPatterns() {
        // Returns a shallow copy, so callers can reorder it without affecting this set. The
        // HitPattern elements are shared, and a null array throws NullPointerException here.
        return mLeftHitPatterns.clone();
    }

    /**
     * Number of entries in mRightHitPatterns.
     *
     * @return count, zero if none.
     */
    public int getNRightHitPatterns() {
        return mRightHitPatterns == null ? 0 : mRightHitPatterns.length;
    }

    /**
     * Accessor for indexed mRightHitPatterns.
     *
     * @param inIndex index
     * @return indexed instance member.
     */
    public HitPattern getRightHitPattern(int inIndex) {
        return mRightHitPatterns[inIndex];
    }

    /**
     * Accessor for mRightHitPatterns.
     *
     * @return copy of instance member.
     */
    public HitPattern[] getRightHitPatterns() {
        // Shallow copy with the same sharing and null behaviour as getLeftHitPatterns.
        return mRightHitPatterns.clone();
    }

    /**
     * Number of entries in mDualHitPatterns.
     *
     * @return count, zero if none.
     */
    public int getNDualHitPatterns() {
        return mDualHitPatterns == null ? 0 : mDualHitPatterns.length;
    }

    /**
     * Accessor for indexed mDualHitPatterns.
     *
     * @param inIndex index
     * @return indexed instance member.
     */
    public HitPattern getDualHitPattern(int inIndex) {
        return mDualHitPatterns[inIndex];
    }

    /**
     * Accessor for mDualHitPatterns.
     *
     * @return copy of instance member.
     */
    public HitPattern[] getDualHitPatterns() {
        // Shallow copy with the same sharing and null behaviour as getLeftHitPatterns.
        return mDualHitPatterns.clone();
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
