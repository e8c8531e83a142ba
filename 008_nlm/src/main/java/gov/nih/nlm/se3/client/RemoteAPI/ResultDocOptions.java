package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;

/**
 * Models a &quot;ResultDocOptions&quot; element that describes options
 * desired in the parsing of a SE result.  Immutable.  The following options
 * are represented:
 *
 * <ul>
 *
 * <li> MinRank  -- Integer.  The first ranked document for which we wish to
 *		    retrieve the <b>ResultDoc</b> structure information.
 * <li> MaxRank  -- Integer.  The last ranked document for which we wish to
 *		    retrieve the <b>ResultDoc</b> structure information.  If -1,
 *		    retrieval ends at the last document.
 * <li> InfoAreas -- Array of ExactArea objects. The &quot;Area&quot; elements
 *		    identifying the information areas in the document which we
 *		    wish to access.  The zero-length array includes no
 *		    information sections.
 * <li> TermArea --  An FreeArea object indicating those match fields whose 
 *		    match &quot;Part&quot; fields are used in the construction of
 *		    the list of top-termscoring terms that are to be returned
 *		    along with each ResultDoc.  A null value indicates that no
 *		    such list should be returned.
 * <li> GetDocXML -- Boolean.  If true, the XML that represents the document
 *		    tree is returned along with the other parsed document
 *		    information.  If false, no tree XML is returned.
 * <li> GetHitLocLevel -- Integer.  If -1, location information is not returned
 *		    along with the other parsed document information.  If 0,
 *		    locations are combined; if 1, they are combined by label;
 *		    if 2, they are not combined.
 * <li> GetSentences -- Boolean.  If true, various sentence information is
 *		    returned along with the other parsed document information.
 *
 * </ul>
 */
public class ResultDocOptions
    extends Options
{

    /** The name of the Options object */
    public static final String kName = "ResultDocOptions";

    /**
     * MaxRank value meaning retrieval continues to the last document.
     */
    public static final int kLastDocument = -1;

    /**
     * The level constants are ordered so that getGetHitLocs can test for any value above
     * kNoHitLocs.
     */
    public static final int kNoHitLocs = -1;
    public static final int kHitLocsCombined = 0;
    public static final int kHitLocsCombinedByLabel = 1;
    public static final int kHitLocsUncombined = 2;

    // private instance variables
    private int			mMinRank = -1;
    /**
     * Defaults to -1, which here means up to the last document, not an unset value.
     */
    private int			mMaxRank = -1;
    private ExactArea[]		mInfoAreas = null;
    private FreeArea		mTermArea = null;
    private boolean		mGetDocXML = false;
    /**
     * Stores one of the level constants: kNoHitLocs (-1) up to kHitLocsUncombined (2).
     */
    private int			mGetHitLocLevel = -1;
    private boolean		mGetSentences = false;

    /**
     * This constructor builds an immutable ResultDocOptions out of the given
     * component values.
     *
     * @param inMinRank		The first ranked document for which we wish to
     *				retrieve the <b>ResultDoc</b> structure
     *				information.
     * @param inMaxRank		The last ranked document for which we wish to
     *				retrieve the <b>ResultDoc</b> structure
     *				information.  If -1, retrieval ends at the last
     *				document.
     * @param inInfoAreas	An array of <b>ExactArea</b> objects.  The
     *				&quot;Area&quot; elements identifying the
     *				information areas in the document which we wish
     *				to access.  null is treated as the zero-length
     *				array.
     * @param inTermArea	An <b>FreeArea</b> object.  The &quot;Area&quot; 
     *				element identifying the match fields whose match
     *				&quot;Part&quot; fields are used in the
     *				construction of the list of top-termscoring terms
     *				that are to be returned along with each ResultDoc.
     *				If NULL, no such list is to be returned.
     * @param inGetDocXML	Whether or not the XML that represents the
     *				document tree is returned along with the other
     *				parsed document information.
     * @param inGetHitLocLevel	The level at which location information for the
     *				ResultDocs is to be retrieved.
     * @param inGetSentences	Whether or not various sentence information is
     *				returned along with the other parsed document
     *				information.
     */
    public ResultDocOptions(
	int		inMinRank,
	int		inMaxRank,
	ExactArea[]	inInfoAreas,
	FreeArea	inTermArea,
	boolean		inGetDocXML,
	int		inGetHitLocLevel,
	boolean		inGetSentences
    )
    {
	// Set the values.
	super (kName);
	// No check that MinRank is at most MaxRank; for example, MinRank 5 with MaxRank -1 means from
	// rank 5 to the last document.
	mMinRank = inMinRank;
	mMaxRank = inMaxRank;
	mInfoAreas = inInfoAreas;
	// Null is replaced with a zero-length array so that getInfoAreas and getInfoArea never see a
	// null field; a non-null array is kept by reference, not copied.
	if (inInfoAreas == null)
	    mInfoAreas = new ExactArea[0];
	mTermArea = inTermArea;
	mGetDocXML = inGetDocXML;
	// Not range-checked; any value below -1 is also treated as no hit locations, and values above
	// 2 are passed through unchanged.
	mGetHitLocLevel = inGetHitLocLevel;
	mGetSentences = inGetSentences;
    }

    /**
     * This constructor builds an immutable ResultDocOptions out of the given
     * component values, with no term area and the getSentences option false.
     *
     * @param inMinRank		The first ranked document for which we wish to
     *				retrieve the <b>ResultDoc</b> structure
     *				information.
     * @param inMaxRank		The last ranked document for which we wish to
     *				retrieve the <b>ResultDoc</b> structure
     *				information.  If -1, retrieval ends at the last
     *				document.
     * @param inInfoAreas	An array of <b>ExactArea</b> objects.  The
     *				&quot;Area&quot; elements identifying the
     *				information areas in the document which we wish
     *				to access.
     * @param inGetDocXML	Whether or not the XML that represents the
     *				document tree is returned along with the other
     *				parsed document information.
     * @param inGetHitLocTree	Whether or not combined location information is
     *				returned along with the other parsed document
     *				information.
     */
    public ResultDocOptions(
	int		inMinRank,
	int		inMaxRank,
	ExactArea[]	inInfoAreas,
	boolean		inGetDocXML,
	boolean		inGetHitLocTree
    )
    {this (inMinRank, inMaxRank, inInfoAreas, null, inGetDocXML,
	    inGetHitLocTree ? kHitLocsCombined : kNoHitLocs, false);}

    /**
     * This constructor builds an immutable ResultDocOptions out of the given
     * component values and defaults the getDocXML and hit location options to
     * false.
     *
     * @param inMinRank		The first ranked document for which we wish to
     *				retrieve the <b>ResultDoc</b> structure
     *				information.
     * @param inMaxRank		The last ranked document for which we wish to
     *				retrieve the <b>ResultDoc</b> structure
     *				information.  If -1, retrieval ends at the last
     *				document.
     * @param inInfoAreas	An array of <b>ExactArea</b> objects.  The
     *				&quot;Area&quot; elements identifying the
     *				information areas in the document which we wish
     *				to access.
     */
    public ResultDocOptions(
	int		inMinRank,
	int		inMaxRank,
	ExactArea[]	inInfoAreas
    )
    {this (inMinRank, inMaxRank, inInfoAreas, false, false);}

    /**
     * Returns the minimum retrieved document rank.
     *
     * @return			The minimum retrieved document rank.
     */
    public int getMinRank ()
	{return (mMinRank);}

    /**
     * Returns the maximum retrieved document rank.
     *
     * @return			The maximum retrieved document rank, or -1.
     */
    public int getMaxRank ()
	{return (mMaxRank);}

    /**
     * Returns the number of InfoAreas requested for retrieval.
     *
     * @return			The number of InfoAreas.
     */
    public int getNInfoAreas ()
	{return ((mInfoAreas == null) ? 0 : mInfoAreas.length);}

    /**
     * Returns the specified InfoArea object.
     *
     * @param inIndex		The index of the desired InfoArea object.
     * @return			The InfoArea.
     */
    public ExactArea getInfoArea (int inIndex)
	{return (mInfoAreas[inIndex]);}

    /**
     * Returns the array of InfoAreas.
     *
     * @return			The InfoAreas, or the zero-length array.
     */
    public ExactArea[] getInfoAreas ()
	{return mInfoAreas.clone();}

    /**
     * Returns the TermArea object.
     *
     * @return			The TermArea, or null.
     */
    public FreeArea getTermArea ()
	{return (mTermArea);}

    /**
     * Returns the getDocXML state.
     *
     * @return			The getDocXML state.
     */
    public boolean getGetDocXML ()
	{return (mGetDocXML);}

    /**
     * Returns whether any hit location information is requested.
     *
     * @return			true if the hit location level is above -1.
     */
    public boolean getGetHitLocs ()
	{return (mGetHitLocLevel > kNoHitLocs);}

    /**
     * Returns the hit location level.
     *
     * @return			The hit location level.
     */
    public int getGetHitLocLevel ()
	{return (mGetHitLocLevel);}

    /**
     * Returns the getSentences state.
     *
     * @return			The getSentences state.
     */
    public boolean getGetSentences ()
	{return (mGetSentences);}

    /**
     * Returns a String representation of the receiver that mimics the contructor
     * syntax.
     *
     * @return			The String representation.
     */
    @Override
    public String toString
	()
    {
	// Build the String in a cheap fashion.
	StringBuffer theBuffer = new StringBuffer();
	theBuffer.append ("ResultDocOptions(MinRank=");
	theBuffer.append (getMinRank());
	theBuffer.append (", MaxRank=");
	theBuffer.append (getMaxRank());
	theBuffer.append (", InfoAreas={");
	if (getNInfoAreas() > 0) {
	    theBuffer.append ("\"");
	    theBuffer.append (getInfoArea(0).getMinimalPartialName());
	    theBuffer.append ("\"");
	    for (int i = 1; i < getNInfoAreas(); ++i) {
		theBuffer.append (", \"");
		theBuffer.append (getInfoArea(i).getMinimalPartialName());
		theBuffer.append ("\"");}}
	theBuffer.append ("}, GetTermArea=\"");
	// The null case prints GetTermArea="null" with quotes, because the opening quote has already
	// been appended.
	if (getTermArea() == null)
	    theBuffer.append ("null");
	else {
	    theBuffer.append
		(getTermArea().getMinimalPartialName());}
	theBuffer.append ("\", GetDocXML=");
	theBuffer.append (getGetDocXML());
	theBuffer.append (", GetHitLocLevel=");
	theBuffer.append (getGetHitLocLevel());
	theBuffer.append (", GetSentences=");
	theBuffer.append (getGetSentences());
	theBuffer.append (")");
	return (theBuffer.toString());
    }

}  // end of class ResultDocOptions
