package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;

/**
 * This class models the ResultDoc structure returned by the <b>SEARCH</b>
 * command, as parsed out of an input XML stream.  Most of the members are
 * objects that represent some of the data returned by the SE servlet.
 *
 * @see	gov.nih.nlm.se3.client.RemoteAPI.Result
 */
public class ResultDoc
{

    // private instance variables
    Result		mResult = null;
    /**
     * -1.0 stands for a score that has not been set.
     */
    double		mScore = -1.0;
    /**
     * Indexed in parallel with the owning Result's InfoAreas; getInfoText(ExactArea) depends on
     * that alignment.
     */
    String[]		mInfoTexts = null;
    String[]		mTerms = null;
    /**
     * Indexed in parallel with mTerms; toString pairs the entries by position.
     */
    double[]		mTermScores = null;
    String		mDocXML = null;
    HitLoc[]		mHitLocs = null;
    Sentence[]		mSentences = null;

    /**
     * Fields stay at their sentinels until code in this package assigns them, including the
     * back-reference mResult.
     */
    public ResultDoc()
	{}

    /**
     * Returns the score the receiver.
     *
     * @return The receiver's score.
     */
    public double getScore()
	{return (mScore);}

    /**
     * Returns the number of InfoTexts.
     *
     * @return The number of InfoTexts.
     */
    public int getNInfoTexts()
        {return ((mInfoTexts == null) ? 0 : mInfoTexts.length);}

    /**
     * Returns the the specified InfoText object that corresponds to the
     * specified InfoArea index.  Returns null if there are no InfoTexts.
     *
     * @return The desired InfoText object.
     */
    public String getInfoText (int inIndex)
        {return ((mInfoTexts == null) ? null : mInfoTexts[inIndex]);}

    /**
     * Returns the the specified InfoText object that corresponds to the
     * specified InfoArea object.  Returns null if there are no InfoTexts or
     * the InfoArea is unknown.
     *
     * @return The desired InfoText object.
     */
    public String getInfoText (ExactArea inInfoArea)
    {
	// Return null if we have no InfoTexts here.
        if (mInfoTexts == null)
	    return (null);

	// Figure out if the Result knows about the specified InfoArea,
	// and return null if it doesn't.
	int theIndex = mResult.getInfoAreaIndex (inInfoArea);
        // mResult must be set here; the index it returns is applied directly to this document's
        // InfoTexts array.
        if (theIndex == -1)
	    return (null);

	// Return the appropriate InfoText.
	return (mInfoTexts[theIndex]);
    }
 
    /**
     * Returns the a freshly copied array of all of the InfoTexts.
     *
     * @return The InfoTexts.
     */
    public String[] getInfoTexts()
        {return ((mInfoTexts == null) ? null : mInfoTexts.clone());}

    /**
     * Returns the number of top-termscoring terms.
     *
     * @return The number of top-termscoring terms.
     */
    public int getNTerms()
        {return ((mTerms == null) ? 0 : mTerms.length);}

    /**
     * Returns the the specified top-termscoring term that corresponds to the
     * specified index.  Returns null if there are no terms.
     *
     * @return The desired term.
     */
    public String getTerm (int inIndex)
        {return ((mTerms == null) ? null : mTerms[inIndex]);}
 
    /**
     * Returns a freshly copied array of the top-termscoring terms.
     *
     * @return The top-termscoring terms.
     */
    public String[] getTerms()
        {return ((mTerms == null) ? null : mTerms.clone());}

    /**
     * Returns the the specified termscore that corresponds to the
     * specified index.  Returns -1.0 if there are no term scores.
     *
     * @return The desired termscore.
     */
    public double getTermScore (int inIndex)
        {return ((mTermScores == null) ? -1.0 : mTermScores[inIndex]);}
 
    /**
     * Returns the a freshly copied array of all of the top-termscoring term
     * scores.
     *
     * @return The top-termscoring term scores.
     */
    public double[] getTermScores()
        {return ((mTermScores == null) ? null : mTermScores.clone());}

    /**
     * Returns the retrieved document tree as XML.  Returns null if there was no
     * tree returned.
     *
     * @return			The document's XML tree.
     */
    public String getDocXML ()
        {return (mDocXML);}

    /**
     * Returns the number of HitLoc objects that we have.
     *
     * @return The number of HitLoc objects.
     */
    public int getNHitLocs()
        {return ((mHitLocs == null) ? 0 : mHitLocs.length);}

    /**
     * Returns the the specified HitLoc object that corresponds to the
     * specified index.  Returns null if there are no HitLoc objects.
     *
     * @return The desired HitLoc object.
     */
    public HitLoc getHitLoc (int inIndex)
        {return ((mHitLocs == null) ? null : mHitLocs[inIndex]);}
 
    /**
     * Returns a freshly copied array of all of the HitLoc objects.
     *
     * @return The HitLoc objects.
     */
    public HitLoc[] getHitLocs()
        {return ((mHitLocs == null) ? null : mHitLocs.clone());}

    /**
     * Returns the number of Sentence objects that we have.
     *
     * @return The number of Sentence objects.
     */
    public int getNSentences()
        {return ((mSentences == null) ? 0 : mSentences.length);}

    /**
     * Returns the the specified Sentence object that corresponds to the
     * specified index.  Returns null if there are no Sentence objects.
     *
     * @return The desired Sentence object.
     */
    public Sentence getSentence (int inIndex)
        {return ((mSentences == null) ? null : mSentences[inIndex]);}
 
    /**
     * Returns a freshly copied array of all of the Sentence objects.
     *
     * @return The Sentence objects.
     */
    public Sentence[] getSentences()
        {return ((mSentences == null) ? null : mSentences.clone());}

    /**
     * Returns a String representation of the receiver.
     *
     * @return			The String representation.
     */
    @Override
    public String toString
        ()
    {
        // Start up a StringBuffer that we will use to append all of the data.
        StringBuffer theBuffer = new StringBuffer();

	// Add some of the top level data.
	theBuffer.append ("ResultDoc(\n");
	theBuffer.append ("      Score=");
	theBuffer.append (getScore());
	theBuffer.append ("\n      InfoTexts={");
	if (getNInfoTexts() > 0) {
	    theBuffer.append ("\"");
	    theBuffer.append (getInfoText(0));
	    theBuffer.append ("\"");
	    for (int i = 1; i < getNInfoTexts(); ++i) {
		theBuffer.append (", \"");
		theBuffer.append (getInfoText(i));
		theBuffer.append ("\"");}}
	theBuffer.append ("}\n      Terms={");
	if (getNTerms() > 0) {
	    theBuffer.append ("\"");
	    theBuffer.append (getTerm(0));
	    theBuffer.append ("\":");
	    // Assumes mTermScores is at least as long as mTerms; a shorter array throws
	    // ArrayIndexOutOfBoundsException.
	    theBuffer.append (getTermScore(0));
	    for (int i = 1; i < getNTerms(); ++i) {
		theBuffer.append (", \"");
		theBuffer.append (getTerm(i));
		theBuffer.append ("\":");
		theBuffer.append (getTermScore(i));}}
	theBuffer.append ("}\n      HitLocs={");
	if (getNHitLocs() > 0) {
	    theBuffer.append ("\n      ");
	    for (int i = 0; i < getNHitLocs(); ++i) {
		theBuffer.append ("  ");
		theBuffer.append (getHitLoc(i));
		theBuffer.append ("\n      ");}}
	theBuffer.append ("}\n      Sentences={");
	if (getNSentences() > 0) {
	    theBuffer.append ("\n      ");
	    for (int i = 0; i < getNSentences(); ++i) {
		theBuffer.append ("  ");
		theBuffer.append (getSentence(i));
		theBuffer.append ("\n      ");}}
	theBuffer.append ("}\n      DocXML=");
	if (getDocXML() == null)
	    theBuffer.append ("null");
	else {
	    theBuffer.append ("\"");
	    theBuffer.append (getDocXML());
	    theBuffer.append ("\"");}
	theBuffer.append (")");
 
        // Return the entire string to the caller.
        return (theBuffer.toString());
    }

}  // end of class ResultDoc
