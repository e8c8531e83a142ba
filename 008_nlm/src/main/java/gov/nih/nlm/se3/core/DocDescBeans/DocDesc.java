/*
 * Holds the display data for one result document: its number, score, optional XML, hit and
 * sentence positions, and two arrays of '|'-delimited strings. Info texts split into plain fields,
 * while term strings split into alternating token and score pairs. Each string is split only when
 * its index is first read, and the result is cached in the parallel unpacked arrays. Whole-array
 * getters return clones, while indexed getters return elements directly. Count getters return 0
 * for an array that was never supplied, whereas the other getters need that array to be present.
 */
package gov.nih.nlm.se3.core.DocDescBeans;

import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.uncommon.store2.MemoryConstants;

/**
 * This class carries the info needed to describe a display of the document.
 *
 */
public class DocDesc {

    public static final String kDelimeter = "|";
    private int mDocN = -1;
    private double mScore = -1.0;
    /**
     * Each unpacked row stays null until its index is first read, so rows for indices that are
     * never read are never split.
     */
    private String[] mDelimitedInfoTexts = null;
    private String[][] mInfoTexts = null;   // Unpacked from mDelimitedInfoTexts
    private String[] mDelimitedTermTokens = null;
    private String[][] mTermTokens = null;   // Unpacked
    private double[][] mTermScores = null;   // Unpacked
    private String mXML = null;
    private HitPos[] mHitPoss = null;
    private SentencePos[] mSentencePoss = null;

    //
    // Constructors
    //
    public DocDesc(int inDocN,
            double inScore,
            String[] inDelimitedInfoTexts,
            String[] inDelimitedTermTokens,
            String inXML,
            HitPos[] inHitPoss,
            SentencePos[] inSentencePoss) {
        mDocN = inDocN;
        mScore = inScore;
        mDelimitedInfoTexts = inDelimitedInfoTexts;
        mDelimitedTermTokens = inDelimitedTermTokens;
        mXML = inXML;
        mHitPoss = inHitPoss;
        mSentencePoss = inSentencePoss;
    }

    /**
     * Creates a description with only a document number. The score is -1 and every other part is
     * absent, so every getHas* method returns false.
     */
    public DocDesc(int inDocN) {
        this(inDocN, -1, null, null, null, null, null);
    }

    //
    // Simple->JSP methods
    //
    public boolean getHasInfos() {
        return mDelimitedInfoTexts != null;
    }

    public boolean getHasTerms() {
        return mDelimitedTermTokens != null;
    }

    public boolean getHasXML() {
        return mXML != null;
    }

    public boolean getHasHits() {
        return mHitPoss != null;
    }

    public boolean getHasSentences() {
        return mSentencePoss != null;
    }

    public int getDocN() {
        return mDocN;
    }

    public double getScore() {
        return mScore;
    }

    public String getScoreString() {
        return Score.scoreToString(mScore);
    }

    public int getNDelimitedInfoTexts() {
        return (mDelimitedInfoTexts == null) ? 0 : mDelimitedInfoTexts.length;
    }

    public String getDelimitedInfoText(int inIndex) {
        return mDelimitedInfoTexts[inIndex];
    }

    public String[] getDelimitedInfoTexts() {
        // Throws NullPointerException when no info texts were supplied, so check getHasInfos
        // first; the same holds for the other whole-array getters below.
        return mDelimitedInfoTexts.clone();
    }

    public int getNInfoTexts(int inIndex) {
        unpackInfoTexts(inIndex);

        return mInfoTexts[inIndex].length;
    }

    public String getInfoText(int inIndex,
            int inInnerIndex) {
        unpackInfoTexts(inIndex);

        return mInfoTexts[inIndex][inInnerIndex];
    }

    public String[] getInfoTexts(int inIndex) {
        unpackInfoTexts(inIndex);

        return mInfoTexts[inIndex].clone();
    }

    public int getNDelimitedTermTokens() {
        return (mDelimitedTermTokens == null) ? 0 : mDelimitedTermTokens.length;
    }

    public String getDelimitedTermTokens(int inIndex) {
        return mDelimitedTermTokens[inIndex];
    }

    public String[] getDelimitedTermTokens() {
        return mDelimitedTermTokens.clone();
    }

    public int getNTermTokens(int inIndex) {
        unpackTermTokens(inIndex);

        return mTermTokens[inIndex].length;
    }

    public String getTermToken(int inIndex,
            int inInnerIndex) {
        unpackTermTokens(inIndex);

        return mTermTokens[inIndex][inInnerIndex];
    }

    public String[] getTermTokens(int inIndex) {
        unpackTermTokens(inIndex);

        return mTermTokens[inIndex].clone();
    }

    public double getTermScore(int inIndex, int inInnerIndex) {
        unpackTermTokens(inIndex);

        return mTermScores[inIndex][inInnerIndex];
    }

    public double[] getTermScores(int inIndex) {
        unpackTermTokens(inIndex);

        return mTermScores[inIndex].clone();
    }

    public String getXML() {
        return mXML;
    }

    public int getNHitPoss() {
        return (mHitPoss == null) ? 0 : mHitPoss.length;
    }

    public HitPos getHitPos(int inIndex) {
        return mHitPoss[inIndex];
    }

    public HitPos[] getHitPoss() {
        return mHitPoss.clone();
    }

    public int getNSentencePoss() {
        return (mSentencePoss == null) ? 0 : mSentencePoss.length;
    }

    public SentencePos getSentencePos(int inIndex) {
        return mSentencePoss[inIndex];
    }

    public SentencePos[] getSentencePoss() {
        return mSentencePoss.clone();
    }

    //
    // Implementation methods
    //
    private void unpackInfoTexts(int inIndex) {
        // The outer array is allocated once, sized to the delimited array, on the first unpack of
        // any index.
        if (mInfoTexts == null) {
            mInfoTexts = new String[mDelimitedInfoTexts.length][];
        }
        if (mInfoTexts[inIndex] == null) {
            String theDelimitedInfoText = mDelimitedInfoTexts[inIndex];
            String[] theInfoTexts = null;
            // Splits on every '|' and keeps empty fields. For "a|b|" the count loop sees two
            // delimiters, theCount becomes 3, and the pieces are "a", "b" and "". A string with no
            // '|' becomes a single field.
            int thePos = theDelimitedInfoText.indexOf(kDelimeter);
            if (thePos < 0) {
                theInfoTexts = new String[]{theDelimitedInfoText};
            } else {
                int theCount = 1;
                while (thePos >= 0) {
                    thePos = theDelimitedInfoText.indexOf(kDelimeter, thePos + 1);
                    theCount++;
                }
                theInfoTexts = new String[theCount];
                int theLastPos = 0;
                thePos = theDelimitedInfoText.indexOf(kDelimeter);
                for (int i = 0; i < (theCount - 1); i++) {
                    theInfoTexts[i] = theDelimitedInfoText.substring(theLastPos, thePos);
                    theLastPos = thePos + 1;
                    thePos = theDelimitedInfoText.indexOf(kDelimeter, thePos + 1);
                }
                theInfoTexts[theCount - 1] = theDelimitedInfoText.substring(theLastPos);
            }
            mInfoTexts[inIndex] = theInfoTexts;
        }
    }

    private void unpackTermTokens( int inIndex )
    {
        // Tokens and scores are allocated and filled together, so a row of mTermTokens is non-null
        // exactly when the matching row of mTermScores is.
        if (mTermTokens == null)
          {
            mTermTokens = new String[mDelimitedTermTokens.length][];
            mTermScores = new double[mDelimitedTermTokens.length][];
          }
        if (mTermTokens[inIndex] == null)
          {
            String theDelimitedTermToken = mDelimitedTermTokens[inIndex];

            String[] theTermTokens;
            double[] theTermScores;

            int thePos = theDelimitedTermToken.indexOf(kDelimeter);
            if (thePos < 0)
              {
                // A string without '|' yields the MemoryConstants no-strings and no-doubles arrays
                // rather than one token with no score.
                theTermTokens = MemoryConstants.kNoStrings;
                theTermScores = MemoryConstants.kNoDoubles;
              }
            else
              {
                // Alternating token|score pairs
                int theCount = 2;
                // With n pairs there are 2n-1 delimiters, so starting at 2 and adding one per
                // delimiter gives 2n+1, which halves to n. For "a|1.5|b|2", theCount goes from 2
                // to 5 and then to 2.
                while (thePos > 0)
                  {
                    thePos = theDelimitedTermToken.indexOf(kDelimeter,thePos+1);
                    theCount++;
                  }
                theCount /= 2;

                theTermTokens = new String[theCount];
                theTermScores = new double[theCount];

                int theLastPos = 0;
                thePos = theDelimitedTermToken.indexOf(kDelimeter);
                // Each pass reads a token and the score after it, leaving theLastPos at the next
                // token. For "a|1.5|b|2", the first pass reads "a" and 1.5; the tail below reads
                // "b" and takes the score from the rest of the string, "2".
                for (int i = 0; i < (theCount-1); i++)
                  {
                    theTermTokens[i] = theDelimitedTermToken.substring(theLastPos,thePos);
                    theLastPos = thePos + 1;
                    thePos = theDelimitedTermToken.indexOf(kDelimeter,theLastPos);
                    theTermScores[i] = Score.stringToScore(theDelimitedTermToken.substring(theLastPos,thePos));
                    theLastPos = thePos + 1;
                    thePos = theDelimitedTermToken.indexOf(kDelimeter,theLastPos);
                  }
                theTermTokens[theCount-1] = theDelimitedTermToken.substring(theLastPos,thePos);
                theLastPos = thePos + 1;
                thePos = theDelimitedTermToken.indexOf(kDelimeter,theLastPos);
                theTermScores[theCount-1] = Score.stringToScore(theDelimitedTermToken.substring(theLastPos));
              }
            
            mTermTokens[inIndex] = theTermTokens;
            mTermScores[inIndex] = theTermScores;
          }
    }
}
