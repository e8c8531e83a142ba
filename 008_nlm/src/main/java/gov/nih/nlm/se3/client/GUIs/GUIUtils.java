package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.Client.SEClient;
import gov.nih.nlm.se3.core.DocDescBeans.ScoreCurve;
import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.ResultBeans.SearchResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.core.TopicDefs.TopicDefs;
import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.thread.IdSequence;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;

/******************************************************************************
 **
 ** GUIUtils is a utilities class for searchengine clients.
 **
 ******************************************************************************
 **/

public class GUIUtils
{

    //*************************************************************************
    //****** Private Constants
    //*************************************************************************

    // For creating label ids
    private static final IdSequence kLabelIdSequence = new IdSequence();

    //*************************************************************************
    //****** Private Globals
    //*************************************************************************

    // The SEClient used to interact with the searchengine
    private static SEClient gSEClient = null;

    // The doc for the live text
    private static Doc gLiveDoc = null;

    // The exact area for the live text
    private static ExactArea gLiveDocIdArea = null;

    // The url macro for the live text
    private static String gLiveDocURLMacro = null;

    // The preferred doc for searches
    private static Doc gPreferredDoc = null;

    // The preferred exact areas for terms in each doc
    private static ExactArea gPreferredExactAreas[] = null;

    // The unique exact areas for terms in each doc
    private static ExactArea gUniqueExactAreas[] = null;

    // The preferred free areas for text in each doc
    private static FreeArea gPreferredFreeAreas[] = null;

    //*************************************************************************
    //****** Public Methods
    //*************************************************************************

    public static SEClient
    getSEClient ()
    {
	return gSEClient;
    }

    //-------------------------------------------------------------------------

    public static void
    initGlobals (String inHost, int inPort)
    {
	// Instantiate the (global) SEClient; and fetch SearchDefs
	SearchDefs theSearchDefs = null;
	try {
	    // This replaces any earlier client. initGlobals is meant to run once before any other
	    // method here, since all of them read these globals.
	    gSEClient = new SEClient (inHost, inPort);
	    theSearchDefs = gSEClient.getSearchDefs ();
	} catch (Exception e) {
	    BaseApp.showError (e);

	    try {
		Thread.sleep (3000);      // Give user time to read error message
	    } catch (Exception e2){}
	    System.exit (1);
	}

	// Initialize gLiveDoc
	String theLiveDocName = Preferences.getString ("se3.gui.live_doc", "");
	if (theLiveDocName.length () > 0) {
	    try {
		gLiveDoc = theSearchDefs.getDocForPartialName (theLiveDocName);
	    } catch (Exception e) {
		// Partial name did'nt match Doc in SearchDefs; don't change
		//      gLiveDoc
	    }
	}
	if (gLiveDoc != null) {

	    // Initialize gLiveDocIdArea
	    String theLiveDocIdAreaName = Preferences.getString ("se3.gui.live_doc_id_area", "");
	    if (theLiveDocIdAreaName.length () > 0) {
		try {
		    gLiveDocIdArea = theSearchDefs.getExactAreaForPartialName (theLiveDocIdAreaName);
		} catch (Exception e) {
		    // Partial name did'nt match ExactArea in SearchDefs; don't change
		    //      gLiveDocIdArea
		}
	    }
	    // Initialize gLiveDocURLMacro
	    gLiveDocURLMacro = Preferences.getString ("se3.gui.live_doc_url_macro", "");

	    // If either of these are not set when the doc is set then just
	    // clear them
	    if (gLiveDocURLMacro.length () == 0
		|| gLiveDocIdArea == null) {

		gLiveDoc = null;
		gLiveDocIdArea = null;	
		gLiveDocURLMacro = "";
	    }
	}

	// Initialize gPreferredDoc
	String thePreferredDocName = Preferences.getString ("se3.gui.preferred_doc", "");
	if (thePreferredDocName.length () > 0) {
	    try {
		gPreferredDoc = theSearchDefs.getDocForPartialName (thePreferredDocName);
	    } catch (Exception e) {
		// Partial name did'nt match Doc in SearchDefs; don't change
		//      gPreferredDoc
	    }
	}

	// If no preferred doc was specified or if no doc was found to match
	//      name, then use the first doc
	if (gPreferredDoc == null)
	    gPreferredDoc = theSearchDefs.getDoc (0);

	// Initialize gPreferredExactAreas, gUniqueExactAreas &
	//      gPreferredFreeAreas for each doc in the collection

	// Build empty arrays
	int theNDocs = theSearchDefs.getNDocs ();
	// The arrays are sized by doc count and indexed by doc position, which the getters treat as
	// the doc id.
	gPreferredExactAreas = new ExactArea[theNDocs];
	gUniqueExactAreas = new ExactArea[theNDocs];
	gPreferredFreeAreas = new FreeArea[theNDocs];

	// Initialize each element of the arrays
	for (int i = 0; i < theNDocs; i++) {
	    Doc theDoc = theSearchDefs.getDoc (i);

	    // Figure out the name to use to search for the properties
	    //      associated with a doc
	    thePreferredDocName = theDoc.getName ().replace (' ', '_');

	    // First try to get any preferred exact area specified for this
	    //      doc
	    String thePreferredExactAreaName = Preferences.getString ("se3.gui." + thePreferredDocName + ".preferred_exact_area", "");
	    if (thePreferredExactAreaName.length () > 0) {
		try {
		    // The lookup searches all of SearchDefs, not just this doc. A partial name can
		    // therefore resolve to another doc's area.
		    gPreferredExactAreas[i] = theSearchDefs.getExactAreaForPartialName (thePreferredExactAreaName);
		} catch (Exception e) {
		    // Partial name did'nt match an exact area for the doc
		}
	    }

	    // Failing that, use the first exact area for the doc
	    if ((gPreferredExactAreas[i] == null) && (theDoc.getNExactAreas () > 0))
		gPreferredExactAreas[i] = theDoc.getExactArea (0);

	    // First try to get any unique exact area specified for this doc
	    String theUniqueExactAreaName = Preferences.getString ("se3.gui." + thePreferredDocName + ".unique_exact_area", "");
	    if (theUniqueExactAreaName.length () > 0) {
		try {
		    gUniqueExactAreas[i] = theSearchDefs.getExactAreaForPartialName (theUniqueExactAreaName);
		} catch (Exception e) {
		    // Partial name did'nt match an exact area for the doc
		}
	    }

	    // Failing that, see if one of the doc's exact areas has all
	    //      unique entries, if not use first exact area for the doc
	    if ((gUniqueExactAreas[i] == null) && (theDoc.getNExactAreas () > 0)) {
		for (int j = 0; j < theDoc.getNExactAreas (); j++) {
		    ExactArea theExactArea = theDoc.getExactArea (j);
		    // An area counts as unique when every doc occurrence has exactly one text, none are
		    // missing, and the distinct texts number as many as the occurrences. That makes it
		    // usable as a per-record id.
		    if ((theExactArea.getNMissings () == 0)
			&& (theExactArea.getMaxNTextsInDoc () == 1)
			&& (theExactArea.getNUniqueTexts () == theDoc.getNDocOccrs ())) {

			gUniqueExactAreas[i] = theExactArea;
			break;
		    }
		}
		// If no area qualifies, the first exact area is used as a fallback even though its values
		// may repeat.
		if (gUniqueExactAreas[i] == null) {
		    gUniqueExactAreas[i] = theDoc.getExactArea (0);
		}
	    }

	    // First try to get any preferred free area specified for this
	    //      doc
	    String thePreferredFreeAreaName = Preferences.getString ("se3.gui." + thePreferredDocName + ".preferred_free_area", "");
	    if (thePreferredFreeAreaName.length () > 0) {
		try {
		    gPreferredFreeAreas[i] = theSearchDefs.getFreeAreaForPartialName (thePreferredFreeAreaName);
		} catch (Exception e) {
		    // Partial name did'nt match a free area for the doc
		}
	    }

	    // Failing that, use the first free area for the doc
	    if ((gPreferredFreeAreas[i] == null) && (theDoc.getNFreeAreas () > 0))
		gPreferredFreeAreas[i] = theDoc.getFreeArea (0);
	}
    }

    //-------------------------------------------------------------------------

    public static Doc
    getLiveDoc ()
    {
	return gLiveDoc;
    }

    //-------------------------------------------------------------------------

    public static ExactArea
    getLiveDocIdArea ()
    {
	return gLiveDocIdArea;
    }

    //-------------------------------------------------------------------------

    public static String
    getLiveDocURLMacro ()
    {
	return gLiveDocURLMacro;
    }

    //-------------------------------------------------------------------------

    public static Doc
    getPreferredDoc (QueryResult inRestriction, boolean inExactSearch)
    {
        Doc theSelectedDoc = null;

        // A restriction doc is used only if it can hold the requested kind of search: exact areas
        // for exact search, free areas for free-text search.
        if (inRestriction != null) {
            Doc theRestrictionDoc = inRestriction.getDoc ();
            if (inExactSearch) {
                if (theRestrictionDoc.getNExactAreas () > 0)
                    theSelectedDoc = theRestrictionDoc;
            } else {
                if (theRestrictionDoc.getNFreeAreas () > 0)
                    theSelectedDoc = theRestrictionDoc;
            }
        }

        // Falls back to the global preferred doc, but only if it has the needed kind of area.
        // Otherwise the result is null, and callers must handle that.
        if (theSelectedDoc == null) {
            if (inExactSearch) {
                if (gPreferredDoc.getNExactAreas () > 0)
                    theSelectedDoc = gPreferredDoc;
            } else {
                if (gPreferredDoc.getNFreeAreas () > 0)
                    theSelectedDoc = gPreferredDoc;
            }
        }

        return theSelectedDoc;
    }

    //-------------------------------------------------------------------------

    public static ExactArea
    getPreferredExactAreaForDoc (Doc inDoc)
    {
	// Indexes by doc id, so ids must run 0..getNDocs()-1 in the same order used by initGlobals. It
	// returns null until initGlobals has run, and also for a doc with no exact areas.
	return gPreferredExactAreas[inDoc.getDocId ()];
    }

    //-------------------------------------------------------------------------

    public static ExactArea
    getUniqueExactAreaForDoc (Doc inDoc)
    {
	// Same indexing rule as the preferred exact areas. The entry is null only when the doc has no
	// exact areas.
	return gUniqueExactAreas[inDoc.getDocId ()];
    }

    //-------------------------------------------------------------------------

    public static FreeArea
    getPreferredFreeAreaForDoc (Doc inDoc)
    {
	// The entry is null when the doc has no free areas.
	return gPreferredFreeAreas[inDoc.getDocId ()];
    }

    //-------------------------------------------------------------------------

    public static SearchDefs
    getSearchDefs ()
	throws Exception
    {
	return gSEClient.getSearchDefs ();
    }

    //-------------------------------------------------------------------------

    public static SourceStructure
    getSourceStructure ()
	throws Exception
    {
	return gSEClient.getSourceStructure ();
    }

    //-------------------------------------------------------------------------
	
    public static TopicDefs
    getTopicDefs ()
	throws Exception
    {
	return gSEClient.getTopicDefs ();
    }

    //-------------------------------------------------------------------------
	
    public static Semantics
    getSemantics ()
	throws Exception
    {
	return gSEClient.getSemantics ();
    }

    //-------------------------------------------------------------------------

    public static long getNextLabelId () {
	// Ids come from one shared sequence, so labels stay distinct across all callers.
	return kLabelIdSequence.getNextId ();
    }

    //-------------------------------------------------------------------------

    public static Query
    assembleQuery (String inSource, QueryResult inRestriction, Doc inDoc, GenericNode inNode,
		   Doc inDocReturned, Return inReturn)
    {

	// Assemble search expression from restriction query and inNode;
	//      use inDoc to look up area names
	GenericNode theNode = inNode;
	if (inRestriction != null) {
	    GenericNode theRestrictionNode = queryResultToRestrictionNode (inRestriction);
	    // When the restriction came from another doc, its expression is wrapped in a <doc> node.
	    // This way its area names are looked up in that doc rather than in inDoc.
	    if (! inDoc.equals (inRestriction.getDoc ())) {
		GenericNode theDocNode = new GenericNode ("doc");
		theDocNode.addAttribute ("name", inRestriction.getDoc ().getMinimalPartialName ());
		theDocNode.adopt (theRestrictionNode);
		theRestrictionNode = theDocNode;
	    }
	    GenericNode theAndNode = new GenericNode ("and");
	    theAndNode.adopt (theRestrictionNode);
	    theAndNode.adopt (theNode);
	    theNode = theAndNode;
	}
	// inNode's area names belong to inDoc, so a <doc> node is needed whenever results are returned
	// from a different doc.
	if (! inDoc.equals (inDocReturned)) {
	    GenericNode theDocNode = new GenericNode ("doc");
	    theDocNode.addAttribute ("name", inDoc.getMinimalPartialName ());
	    theDocNode.adopt (theNode);
	    theNode = theDocNode;
	}

	// Gussy up query with <search> node
	GenericNode theSearchNode = new GenericNode ("search");
	// The outer <search> names the doc whose records are returned, while the inner <doc> nodes
	// only scope name lookup.
	theSearchNode.addAttribute ("doc", inDocReturned.getMinimalPartialName ());
	theSearchNode.adopt (theNode);

	return new Query (inSource, theSearchNode, inReturn);
    }

    //-------------------------------------------------------------------------

    public static GenericNode
    queryResultToRestrictionNode (QueryResult inQueryResult)
    {
	BaseNode theSearchNode = inQueryResult.getOriginalQuery ().getSearch ();
	// This assumes the original <search> node has exactly one child, which is the form
	// assembleQuery builds.
	return (GenericNode) theSearchNode.getOnlyChild ();
    }

    //-------------------------------------------------------------------------

    public static Image
    queryResultToScoreImage (QueryResult inQueryResult)
    {
	// The image is created from the root frame's peer, so nothing can be drawn until that frame
	// exists.
	JFrame theRootFrame = BaseApp.getRootFrame ();
	if (theRootFrame == null)
	    return null;

	SearchResult theSearchResult = inQueryResult.getSearchResult ();
	if (theSearchResult == null)
	    return null;

	ScoreCurve theScoreCurve = theSearchResult.getScoreCurve ();
	if (theScoreCurve == null)
	    return null;

	// A curve needs at least two points for its log-scaled sampling to mean anything; one point or
	// none gives no image.
	if (theScoreCurve.getNDataPts () <= 1)
	    return null;

	// Calculate size of image that scales with the log of the rank and score
	double theMaxRank = theScoreCurve.getXMax ();
	// Width grows with ln(max rank): 40 px at rank 1, about 61 px at rank 1000 (3 * 6.9). A max
	// rank below 1 gives a negative log and a narrower image.
	int theW = 40 + (int) (3 * Math.log (theMaxRank));
	double theMaxScore = theScoreCurve.getYMax ();
	// Height shrinks as ln(max score) grows: 30 px at score 1, about 21 px at score 100 (2 * 4.6).
	// A score well below 1 makes the image taller.
	int theH = 30 - (int) (2 * Math.log (theMaxScore));

	// Create image buffer
	Image theImage = theRootFrame.createImage (theW, theH);
	Graphics theGraphics = theImage.getGraphics ();

	// Surround image with black box
	theGraphics.setColor (Color.black);
	theGraphics.drawRect (0, 0, theW - 1, theH - 1);

	// Sample score curve logarithmically across image
	theGraphics.setColor (Color.blue);
	for (int i = 0; i < theW - 5; i++) {

	    // Rank runs exponentially from 1 at i = 0 to theMaxRank at i = theW - 6, so low ranks get
	    // more columns. The min() guards against rounding past the end of the curve.
	    double theRank = Math.min (theMaxRank, Math.exp (Math.log (theMaxRank) * i / (theW - 6.0)));
	    double theScore = theScoreCurve.curveValue (theRank).getY ();

	    // Score 1 maps to row 4, and each factor of e lower moves the line 4 px down. For example,
	    // a score of e^-2 lands on row 12.
	    int theY = 4 - (int) (4 * Math.log (theScore));

	    // Columns start at 1 so the bars stay inside the left edge of the border box.
	    theGraphics.drawLine (i + 1, theY, i + 1, theH - 1);
	}

	return theImage;
    }

    //-------------------------------------------------------------------------

    public static String
    docCountMixedCase (Doc inDoc, int inCount)
    {

	String theDocName = "";
	if (inDoc != null)
	    theDocName = " " + inDoc.getMinimalPartialName ();

	// Zero and counts above one both take the plural form, for example "0 Docs" or "3 MeSH Docs".
	// A null doc leaves out the name.
	if (inCount != 1)
	    return inCount + theDocName + " Docs";

	return inCount + theDocName + " Doc";
    }

    //-------------------------------------------------------------------------

    public static String
    docCountLowerCase (Doc inDoc, int inCount)
    {

	String theDocName = "";
	if (inDoc != null)
	    theDocName = " " + inDoc.getMinimalPartialName ().toLowerCase ();

	if (inCount != 1)
	    return inCount + theDocName + " docs";

	return inCount + theDocName + " doc";
    }

    //-------------------------------------------------------------------------

}
