package gov.nih.nlm.se3.core.SearchBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Immutable value holder for one hit pattern; all fields are set once in the constructor and have
 * no setters.
 */
public class HitPattern extends DebugObject {
    private int mHitCount = -1;
    private int mDocCount = -1;
    private String mTokens = null;
    private String mLeftContextPattern = null;
    private String mRightContextPattern = null;

    /**
     * Constructor.
     *
     * @param inHitCount number of absolute hits; zero is used for documents
     * @param inDocCount number of documents; zero is used for mentions
     * @param inTokens token sequence of pattern
     * @param inLeftContextPattern pattern for left context
     * @param inRightContextPattern pattern for right context
     */
    public HitPattern(int inHitCount, // (I) # of absolute hits; zero is used for documents
                      int inDocCount, // (I) # of documents; zero is used for mentions
                      String inTokens, // (I) token sequence of pattern
                      String inLeftContextPattern, // (I) pattern for left context
                      String inRightContextPattern) { // (I) pattern for right context
        // Per the parameter notes, exactly one of the two counts is expected to be zero, depending
        // on whether documents or mentions were counted. Nothing here checks that.
        mHitCount = inHitCount;
        mDocCount = inDocCount;
        // Strings are stored as given, and null is accepted.
        mTokens = inTokens;
        mLeftContextPattern = inLeftContextPattern;
        mRightContextPattern = inRightContextPattern;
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
     * Accessor for mTokens.
     *
     * @return instance member.
     */
    public String getTokens() {
        return mTokens;
    }

    /**
     * Accessor for mLeftContextPattern.
     *
     * @return instance member.
     */
    public String getLeftContextPattern() {
        return mLeftContextPattern;
    }

    /**
     * Accessor for mRightContextPattern.
     *
     * @return instance member.
     */
    public String getRightContextPattern() {
        return mRightContextPattern;
    }
}
