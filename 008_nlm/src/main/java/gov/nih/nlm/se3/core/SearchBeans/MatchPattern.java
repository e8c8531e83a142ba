package gov.nih.nlm.se3.core.SearchBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Immutable holder for a pattern between two matched terms, grouped by spread.
 */
public class MatchPattern extends DebugObject {
    private int mSpread = -1;
    private int mHitCount = -1;
    private int mDocCount = -1;
    private String mLeftTokens = null;
    private String mRightTokens = null;
    private String mInsertPattern = null;

    /**
     * Constructor.
     *
     * @param inSpread spread of match
     * @param inHitCount number of absolute hits
     * @param inDocCount number of documents
     * @param inLeftTokens token sequence ending left side of match
     * @param inRightTokens token sequence starting right side of match
     * @param inInsertPattern pattern for insert
     */
    public MatchPattern(int inSpread, // (I) spread of match
                        int inHitCount, // (I) number of absolute hits
                        int inDocCount, // (I) number of documents
                        String inLeftTokens, // (I) token sequence ending left side of match
                        String inRightTokens, // (I) token sequence starting right side of match
                        String inInsertPattern) { // (I) pattern for insert
        // mSpread is stored without range checks, so any int is kept as passed.
        mSpread = inSpread;
        mHitCount = inHitCount;
        mDocCount = inDocCount;
        mLeftTokens = inLeftTokens;
        mRightTokens = inRightTokens;
        // Any of the string fields may be null; the getters return whatever was passed in.
        mInsertPattern = inInsertPattern;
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
     * Accessor for mLeftTokens.
     *
     * @return instance member.
     */
    public String getLeftTokens() {
        return mLeftTokens;
    }

    /**
     * Accessor for mRightTokens.
     *
     * @return instance member.
     */
    public String getRightTokens() {
        return mRightTokens;
    }

    /**
     * Accessor for mInsertPattern.
     *
     * @return instance member.
     */
    public String getInsertPattern() {
        return mInsertPattern;
    }
}
