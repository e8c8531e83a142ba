package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Contains information about a specific match result.  This includes the
 * match string, word id of that string when indexed and the distance of the
 * match to the search string.
 * 
 */
public class Match {
    /** String used as the match. */
    private String mWord = null;

    /** Word id of this string in the index. */
    private int mWordId = -1;

    /** Distance of the match from the search string. */
    private double mDistance = -1;

    /**
     * Creates a new match based on the data provided.
     * 
     * @param inWord
     *            String used as the match.
     * @param inWordId
     *            Word id of this string in the index.
     * @param inDistance
     *            Distance of the match from the search string.
     */
    public Match(String inWord, int inWordId, double inDistance) {
        // Fields are set once here and never changed, so a Match does not change after it is
        // built.
        mWord = inWord;
        mWordId = inWordId;
        mDistance = inDistance;
    }

    /**
     * Gets the string used as the match.
     * 
     * @return String used as the match.
     */
    public String getWord() {
        return mWord;
    }

    /**
     * Gets the word id used as the match.
     * 
     * @return Word id used as the match.
     */
    public int getWordId() {
        return mWordId;
    }

    /**
     * Gets the distance from the search string to the match.
     * 
     * @return Distance from the search string to the match.
     */
    public double getDistance() {
        return mDistance;
    }

    /**
     * Returns a string version of this match for easy debugging.
     * 
     * @return String version of this match for easy debugging.
     */
    public String toString() {
        // The format is the distance then the word, such as "1.0:word", with distance formatted by
        // ReportUtils.
        return ReportUtils.formatDouble(mDistance) + ":" + mWord;
    }
}
