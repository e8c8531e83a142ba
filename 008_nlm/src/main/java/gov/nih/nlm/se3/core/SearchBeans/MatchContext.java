package gov.nih.nlm.se3.core.SearchBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Immutable holder for one match occurrence and its surrounding context, with counts for how often
 * it was seen.
 */
public class MatchContext extends DebugObject {
    private int mHitCount = -1;
    private int mDocCount = -1;
    private String mLeftTokens = null;
    private String mRightTokens = null;
    private String mInsert = null;
    private String mLeftContext = null;
    private String mRightContext = null;

    /**
     * Constructor.
     *
     * @param inHitCount number of absolute hits
     * @param inDocCount number of documents
     * @param inLeftTokens token sequence ending before match on left
     * @param inRightTokens token sequence ending before match on right
     * @param inInsert tokens for insert between
     * @param inLeftContext context before match on left
     * @param inRightContext context after match on right
     */
    public MatchContext(int inHitCount, // (I) number of absolute hits
                        int inDocCount, // (I) number of documents
                        String inLeftTokens, // (I) token sequence ending before match on left
                        String inRightTokens, // (I) token sequence ending before match on right
                        String inInsert, // (I) tokens for insert between
                        String inLeftContext, // (I) context before match on left
                        String inRightContext) {// (I) context after match on right
        // Values are stored unchecked. Null strings are allowed and are returned as they are.
        mHitCount = inHitCount;
        mDocCount = inDocCount;
        mLeftTokens = inLeftTokens;
        mRightTokens = inRightTokens;
        // mInsert holds the tokens between the left and right token sequences.
        mInsert = inInsert;
        mLeftContext = inLeftContext;
        mRightContext = inRightContext;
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
     * Accessor for mInsert.
     *
     * @return instance member.
     */
    public String getInsert() {
        return mInsert;
    }

    /**
     * Accessor for mLeftContext.
     *
     * @return instance member.
     */
    public String getLeftContext() {
        return mLeftContext;
    }

    /**
     * Accessor for mRightContext.
     *
     * @return instance member.
     */
    public String getRightContext() {
        return mRightContext;
    }
}
