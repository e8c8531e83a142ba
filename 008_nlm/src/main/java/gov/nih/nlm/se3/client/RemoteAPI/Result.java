package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.HashMap;

/**
 * Models the Result structure returned by the <b>SEARCH</b> command, as parsed
 * out of an input XML stream.  Most of the members are objects that represent
 * some of the data returned by the SE servlet.  Immutable.
 *
 * @see	gov.nih.nlm.se3.client.RemoteAPI.ResultDoc
 */
public class Result {

    // Private instance variables
    Query		mQuery = null;
    /**
     * -1 marks that no search has run yet; the getters pass this sentinel straight to callers.
     */
    int			mDocCount = -1;
    double		mScoreCount = -1.0;
    String		mQueryExpression = null;
    /**
     * Each entry here lines up by index with the row of mUniqueTexts at the same index, so the two
     * arrays must keep the same outer length.
     */
    ExactArea[]		mUniqueTextsAreas = null;
    UniqueText[][]	mUniqueTexts = null;
    FreeArea		mUniqueTermsArea = null;
    UniqueTerm[]	mUniqueTerms = null;
    /**
     * Maps a label String to its Analysis; getAnalyses returns the values in HashMap order, not
     * label order.
     */
    HashMap		mAnalysisMap = null;
    ExactArea[]		mInfoAreas = null;
    /**
     * Built lazily by getInfoAreaIndex from mInfoAreas and never rebuilt, so mInfoAreas must not
     * change once the map exists.
     */
    HashMap		mInfoAreaMap = null;
    ResultDoc[]		mResultDocs = null;
    String[]		mResultDocLabels = null;
    /**
     * Built lazily by getResultDocLabelIndex; it goes stale if mResultDocLabels is replaced
     * afterwards.
     */
    HashMap		mResultDocLabelMap = null;
    /**
     * Indexed in parallel with mResultDocLabels: row i holds the documents for label i.
     */
    ResultDoc[][]	mLabeledResultDocs = null;

    /**
     * The fields are package-private and stay at their sentinels until code in this package fills
     * them in; nothing here sets them.
     */
    public Result()
	{}

    /**
     * Returns the Query object used to generate the receiver.  The Query object
     * includes all of the information currently available about the Query used
     * to generate the receiver.
     *
     * @return Query object used to generate the receiver
     */
    public Query getQuery ()
	{return (mQuery);}
 
    /**
     * Returns the Doc object associated with the receiver's query.  An easy
     * convenience method that means the client code doesn't need to access the
     * query structure or check for null pointers.
     *
     * @return Doc object associated with the receiver's query.
     */
    public Doc getDoc ()
	{return ((mQuery == null) ? null : mQuery.getDoc());}
 
    /**
     * Returns an integer representing the number of documents that were hit.
     * Returns -1 before a search has been run successfully.
     *
     * @return The document count.
     */
    public int getDocCount ()
	{return (mDocCount);}
 
    /**
     * Returns a floating-point number representing the number of hits that were
     * found.  Returns -1 before a search has been run successfully.
     *
     * @return The hit count.
     */
    public double getScoreCount ()
	{return (mScoreCount);}
 
    /**
     * Returns the XML query expression used to define the search.  Returns null
     * before a search has been run successfully.
     *
     * @return The XML query expression.
     */
    public String getQueryExpression ()
	{return (mQueryExpression);}
 
    /**
     * Returns the number of ExactArea objects that correspond to the areas that
     * were used to form the unique texts sections of the search spec.  Returns
     * 0 before a search has been run successfully.
     *
     * @return The number of unique texts areas.
     */
    public int getNUniqueTextsAreas ()
	{return ((mUniqueTextsAreas == null) ? 0 : mUniqueTextsAreas.length);}

    /**
     * Returns the the specified ExactArea object that corresponds to the area
     * used to form the unique texts sections of the search spec.  Returns null
     * before a search has been run successfully.
     *
     * @param inIndex The index of the ExactArea object to return.
     * @return The desired ExactArea object
     */
    public ExactArea getUniqueTextsArea (int inIndex)
	{return ((mUniqueTextsAreas == null) ? null :
	    mUniqueTextsAreas[inIndex]);}

    /**
     * Returns a freshly copied array of the ExactArea objects that correspond
     * to the areas that were used to form the unique texts sections of the
     * search spec.  Returns null before a search has been run successfully.
     *
     * @return The ExactArea objects
     */
    public ExactArea[] getUniqueTextsAreas ()
	{return ((mUniqueTextsAreas == null) ? null :
	    mUniqueTextsAreas.clone());}

    /**
     * Returns the number of precoordinated texts that were set up in the search
     * spec for the specified unique texts area.  0 is always returned before a
     * search has been run successfully.
     *
     * @param inUniqueTextsAreaIndex The index of the specified unique texts
     *				area.
     * @throws ArrayIndexOutOfBoundsException
     * @return The desired number
     */
    public int getNUniqueTexts (int inUniqueTextsAreaIndex)
	{return ((mUniqueTexts == null) ? 0 :
	    mUniqueTexts[inUniqueTextsAreaIndex].length);}

    /**
     * Returns the UniqueText object that corresponds to the specified index.
     * 
     * @param inUniqueTextsAreaIndex The index of the specified unique texts
     *				area.
     * @param inUniqueTextsIndex The index of the specified precoordinated text.
     *				null is returned before a search has been run
     *				successfully.
     * @throws ArrayIndexOutOfBoundsException
     * @return The desired UniqueText object.
     */
    public UniqueText getUniqueText (
	int		inUniqueTextsAreaIndex,
	int		inUniqueTextsIndex
    )
	{return ((mUniqueTexts == null) ? null :
	    mUniqueTexts[inUniqueTextsAreaIndex][inUniqueTextsIndex]);}
 
    /**
     * Returns a freshly copied list array of the UniqueText objects that
     * correspond to the precoordinated texts set up in the search spec for the
     * specified unique texts area.  null is always returned before a search has
     * been run successfully.
     *
     * @param inUniqueTextsAreaIndex The index of the specified unique texts
     *				area.
     * @throws ArrayIndexOutOfBoundsException
     * @return The desired UniqueText objects in an array.
     */
    public UniqueText[] getUniqueTexts (int inUniqueTextsAreaIndex)
	{return ((mUniqueTexts == null) ? null :
	    mUniqueTexts[inUniqueTextsAreaIndex].clone());}

    /**
     * Returns the FreeArea object corresponding to the area used to build the
     * list of UniqueTerm objects.  null is returned before a search has been
     * run successfully.
     *
     * @return The unique terms area.
     */
    public FreeArea getUniqueTermsArea ()
	{return (mUniqueTermsArea);}

    /**
     * Returns the number of UniqueTerm objects that were stored in the result.
     * 0 is always returned before a search has been run successfully.
     *
     * @return The number of UniqueTerms.
     */
    public int getNUniqueTerms ()
	{return ((mUniqueTerms == null) ? 0 : mUniqueTerms.length);}

    /**
     * Returns the UniqueTerm object that corresponds to the specified index.
     * null is returned before a search has been run successfully.
     *
     * @param inIndex The index of the desired UniqueTerm.
     * @return The desired UniqueTerm.
     */
    public UniqueTerm getUniqueTerm (int inIndex)
	{return ((mUniqueTerms == null) ? null : mUniqueTerms[inIndex]);}

    /**
     * Returns a freshly created array of UniqueTerm objects held in the
     * result.  null is always returned before a search has been run
     * successfully.
     *
     * @return The UniqueTerm objects.
     */
    public UniqueTerm[] getUniqueTerms ()
	{return ((mUniqueTerms == null) ? null :
	    mUniqueTerms.clone());}

    /**
     * Returns the number of activated labels in the search specification, or
     * 0 if there is no query.
     *
     * @return The number of defined labels.
     */
    public int getNLabels ()
	{return ((mQuery == null) ? 0 : mQuery.getNLabels());}

    /**
     * Returns a particular label according to the specified index.  Returns
     * null if there is no query.
     *
     * @param inIndex The index of the desired label.
     * @return The specified label or null.
     */
    public String getLabel (int inIndex)
	{return ((mQuery == null) ? null : mQuery.getLabel (inIndex));}

    /**
     * Returns, in an array, all of the labels currently used in the query spec.
     *
     * @return A list of all the labels.
     */
    public String[] getLabels ()
	{return ((mQuery == null) ? null : mQuery.getLabels());}

    /**
     * Returns the number of known Analysis objects.
     *
     * @return The number of known Analysis objects.
     */
    public int getNAnalyses ()
	{return ((mAnalysisMap == null) ? 0 : mAnalysisMap.size());}

    /**
     * Returns the Analysis object that corresponds to the specified label.
     * Returns null if the label is not found in the list held by the
     * receiver, or if no search has been run yet.
     *
     * @return The Analysis object with the specified label or null.
     */
    public Analysis getAnalysis (String inLabel)
	{return ((mAnalysisMap == null) ? null :
	    (Analysis)mAnalysisMap.get (inLabel));}

    /**
     * Returns the list of Analysis objects held by the receiver.  Null is
     * returned if no search has been run yet.
     *
     * @return The list of Analysis objects.
     */
    public Analysis[] getAnalyses ()
	{return ((mAnalysisMap == null) ? null :
	    (Analysis[])mAnalysisMap.values().toArray
		(new Analysis[mAnalysisMap.size()]));}

    /**
     * Returns the number of known ResultDoc objects.
     *
     * @return The number of known ResultDoc objects.
     */
    public int getNResultDocs ()
	{return ((mResultDocs == null) ? 0 : mResultDocs.length);}

    /**
     * Returns the ResultDoc object that corresponds to the specified numerical
     * ranked index, in the range [0, mResultDocs.length).
     *
     * @param inIndex The index of the desired ResultDoc object.
     * @return The desired ResultDoc object.
     */
    public ResultDoc getResultDoc (int inIndex)
	{return (mResultDocs[inIndex]);}

    /**
     * Returns a freshly allocated list of all the ResultDoc objects that
     * were part of the search result.
     *
     * @return All of the ResultDoc objects in an array.
     */
    public ResultDoc[] getResultDocs ()
	{return mResultDocs.clone();}

    /**
     * Returns the number of InfoAreas that are populated by the ResultDoc
     * sections.
     *
     * @return The number of InfoAreas that are populated.
     */
    public int getNInfoAreas ()
	{return ((mInfoAreas == null) ? 0 : mInfoAreas.length);}

    /**
     * Returns the InfoArea object that corresponds to the specified index.
     *
     * @param inIndex The index of the desired InfoArea object.
     * @return The desired InfoArea object or null.
     */
    public ExactArea getInfoArea (int inIndex)
	{return ((mInfoAreas == null) ? null : mInfoAreas[inIndex]);}

    /**
     * Returns a freshly allocated list of all the InfoArea objects that
     * correspond to the InfoAreas inserted into the ResultDoc sections.
     *
     * @return All of the InfoArea objects in an array.
     */
    public ExactArea[] getInfoAreas ()
	{return ((mInfoAreas == null) ? null : mInfoAreas.clone());}

    /**
     * Returns the index corresponding to the specified InfoArea object.
     * If the given area is not found, -1 is returned.
     *
     * @param inInfoArea The desired InfoArea object.
     * @return The corresponding index, or -1 if the object is not found.
     */
    public int getInfoAreaIndex (ExactArea inInfoArea)
    {
	// Build a map of all of the InfoArea objects if needed.
	if (mInfoAreaMap == null) {
	    // Maps each area to its position so later lookups are hash lookups, not linear scans; if
	    // two entries are equal, the later index wins.
	    mInfoAreaMap = new HashMap();
	    // Throws NullPointerException when mInfoAreas is null, unlike getNInfoAreas, which returns
	    // 0 in that case.
	    for (int i = 0; i < mInfoAreas.length; ++i)
		mInfoAreaMap.put (mInfoAreas[i], new Integer (i));}

	// See if we can find the passed object in the map, returning the
	// corresponding index if so.  Otherwise return -1.
	Integer	theIndex = (Integer)mInfoAreaMap.get (inInfoArea);
	// -1 covers both an unknown area and a null argument that was never stored in the map.
	return ((theIndex == null) ? -1 : theIndex.intValue());
    }

    /**
     * Returns the number of ResultDoc labels in the incoming XML result
     * structure.
     *
     * @return The number of ResultDoc labels.
     */
    public int getNResultDocLabels ()
	{return ((mResultDocLabels == null) ? 0 : mResultDocLabels.length);}

    /**
     * Returns the ResultDoc label string that corresponds to the specified
     * index.
     *
     * @param inIndex The index of the desired ResultDoc label.
     * @return The desired ResultDoc label or null.
     */
    public String getResultDocLabel (int inIndex)
	{return ((mResultDocLabels == null) ? null : mResultDocLabels[inIndex]);}

    /**
     * Returns a freshly allocated list of all the ResultDoc label strings that
     * were named in the incoming result.
     *
     * @return All of the ResultDoc labels in an array.
     */
    public String[] getResultDocLabels ()
	{return ((mResultDocLabels == null) ? null :
	    mResultDocLabels.clone());}

    /**
     * Returns the index corresponding to the specified ResultDoc label String
     * object.  If the given label is not found, -1 is returned.
     *
     * @param inResultDocLabel The desired label object.
     * @return The corresponding index, or -1 if the label is not found.
     */
    public int getResultDocLabelIndex (String inResultDocLabel)
    {
	// Build a map of all of the ResultDocLabel strings if needed.
	if (mResultDocLabelMap == null) {
	    // Same lazy build as for info areas; a repeated label keeps the index of its last
	    // occurrence.
	    mResultDocLabelMap = new HashMap();
	    // mResultDocLabels must be non-null by the time this is first called.
	    for (int i = 0; i < mResultDocLabels.length; ++i)
		mResultDocLabelMap.put (mResultDocLabels[i], new Integer (i));}

	// See if we can find the passed label in the map, returning the
	// corresponding index if so.  Otherwise return -1.
	Integer	theIndex = (Integer)mResultDocLabelMap.get (inResultDocLabel);
	return ((theIndex == null) ? -1 : theIndex.intValue());
    }

    /**
     * Returns the list of ResultDoc objects that were returned with the
     * specified label index.
     *
     * @param inIndex The index of the desired ResultDoc object list.
     * @return All of the ResultDoc objects in an array or null.
     */
    public ResultDoc[] getLabeledResultDocs (int inIndex)
	{return ((mLabeledResultDocs == null) ? null :
	    mLabeledResultDocs[inIndex]);}

    /**
     * Returns the ResultDoc objects that correspond to the specified ResultDoc
     * label string.
     *
     * @param inResultDocLabel The desired ResultDoc label.
     * @return All of the ResultDoc objects in an array or null.
     */
    public ResultDoc[] getLabeledResultDocs (String inResultDocLabel)
    {
	// See if we can find the passed label in the map, returning the
	// corresponding ResultDoc array if so.  Otherwise return null.
	int	theIndex = getResultDocLabelIndex (inResultDocLabel);
	// Labels that are not found give null and never reach the index overload.
	return ((theIndex < 0) ? null : getLabeledResultDocs (theIndex));
    }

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
	theBuffer.append ("Result(\n");
	theBuffer.append ("  Doc=\"");
	// getDoc() returns null when there is no query, and "null" is shown then.
	theBuffer.append ((getDoc() == null) ? "null" :
	    getDoc().getMinimalPartialName());
	theBuffer.append ("\"\n  DocCount=");
	theBuffer.append (getDocCount());
	theBuffer.append ("\n  ScoreCount=");
	theBuffer.append (ReportUtils.formatDouble (getScoreCount()));
	theBuffer.append ("\n  QueryExpression=\"");
	theBuffer.append (getQueryExpression());
	theBuffer.append ("\"\n  UniqueTextsAreas={");
	if (getNUniqueTextsAreas() > 0) {
	    theBuffer.append ("\"");
	    theBuffer.append (getUniqueTextsArea(0).getMinimalPartialName());
	    theBuffer.append ("\"");
	    for (int i = 1; i < getNUniqueTextsAreas(); ++i) {
		theBuffer.append (", \"");
		theBuffer.append
		    (getUniqueTextsArea(i).getMinimalPartialName());
		theBuffer.append ("\"");}}
	theBuffer.append ("}\n  UniqueTexts={");
	if (getNUniqueTextsAreas() > 0) {
	    theBuffer.append ("\n  ");
	    for (int i = 0; i < getNUniqueTextsAreas(); ++i) {
		theBuffer.append ("  UniqueTexts[" + i + "]={");
		if (getNUniqueTexts(i) > 0) {
		    theBuffer.append ("\n    ");
		    for (int j = 0; j < getNUniqueTexts(i); ++j) {
			theBuffer.append ("  ");
			theBuffer.append (getUniqueText(i, j));
			theBuffer.append ("\n    ");}}
		theBuffer.append ("}\n  ");}}
	theBuffer.append ("}\n  UniqueTermsArea=");
	if (getUniqueTermsArea() == null)
	    theBuffer.append ("null");
	else {
	    theBuffer.append
		("\"" + getUniqueTermsArea().getMinimalPartialName() + "\"");}
	theBuffer.append ("\n  UniqueTerms={");
	if (getNUniqueTerms() > 0) {
	    theBuffer.append ("\n    ");
	    for (int i = 0; i < getNUniqueTerms(); ++i) {
		theBuffer.append ("  ");
		theBuffer.append (getUniqueTerm(i));
		theBuffer.append ("\n    ");}}
	theBuffer.append ("}\n  Labels={");
	if (getNLabels() > 0) {
	    theBuffer.append ("\"");
	    theBuffer.append (getLabel(0));
	    theBuffer.append ("\"");
	    for (int i = 1; i < getNLabels(); ++i) {
		theBuffer.append (", \"");
		theBuffer.append (getLabel(i));
		theBuffer.append ("\"");}}
	theBuffer.append ("}\n  Analyses={");
	if (getNAnalyses() > 0) {
	    theBuffer.append ("\n  ");
	    // Walks the query's labels rather than the map, so labels with no Analysis print as null
	    // and analyses under other labels are left out.
	    for (int i = 0; i < getNLabels(); ++i) {
		theBuffer.append ("  ");
		theBuffer.append (getAnalysis (getLabel (i)));
		theBuffer.append ("\n  ");}}
	theBuffer.append ("}\n  InfoAreas={");
	if (getNInfoAreas() > 0) {
	    theBuffer.append ("\"");
	    theBuffer.append (getInfoArea(0).getMinimalPartialName());
	    theBuffer.append ("\"");
	    for (int i = 1; i < getNInfoAreas(); ++i) {
		theBuffer.append (", \"");
		theBuffer.append (getInfoArea(i).getMinimalPartialName());
		theBuffer.append ("\"");}}
	theBuffer.append ("}\n  ResultDocs={");
	if (getNResultDocs() > 0) {
	    theBuffer.append ("\n  ");
	    for (int i = 0; i < getNResultDocs(); ++i) {
		theBuffer.append ("  ");
		theBuffer.append (getResultDoc(i));
		theBuffer.append ("\n  ");}}
	theBuffer.append ("}\n)");
 
        // Return the entire string to the caller.
        return (theBuffer.toString());
    }

}  // end of class Result
