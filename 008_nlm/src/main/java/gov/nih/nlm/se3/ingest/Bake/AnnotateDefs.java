/*
 * Rebuilds a SearchDefs tree as a new, annotated copy of the input tree. Each Doc, ExactArea,
 * FreeArea, Part and Exclude is recreated with its definition fields plus counts from three
 * places: BakeData statistics keyed by area id, doc occurrence counts keyed by doc id, and node
 * occurrence counts looked up by path in the SourceStructure. The constructor must run first
 * because it loads that SourceStructure, which part and exclude annotation read on every call.
 * annotateSearchDefs walks root docs, and annotateDoc handles exact areas, then free areas, then
 * recurses into child docs.
 */
package gov.nih.nlm.se3.ingest.Bake;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.Exclude;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SourceStructure.Node;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.data.SourceStructure.SourceStructureStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

/**
* A class for annotating defs to
* {@link gov.nih.nlm.se3.core.SearchDefs.SearchDefs}
* objects.
*/
public class AnnotateDefs extends ReportUtils {

	private static final boolean kDebug = false;

/** The data directory recorded in the annotated defs. */
	private String mDataDir = null;

/** The {@link SourceStructure} loaded from the source structure store. */
	private SourceStructure mSourceStructure = null;

/**
* Create an {@link AnnotateDefs} object with the given data directory.
* @param inDataDir The data directory recorded in the annotated defs.
* @throws IOException
*/
	public AnnotateDefs(String inDataDir)
	throws IOException {
		mDataDir = inDataDir;

		// Loaded once and shared by every later annotate call, so all part and exclude counts in
		// one object come from the same snapshot of the source structure.
		mSourceStructure =
		SourceStructureStore.getSourceStructure();
	}

	private Exclude annotateExclude(Exclude inExclude)
	throws Exception {
		String thePath = inExclude.getPath();

		// A path with no node in the source structure is not an error; it is annotated with an
		// occurrence count of 0.
		int theOccrCount = 0;
		Node theNode =
		mSourceStructure.getNodeForPath(thePath);
		if (theNode != null) {
			theOccrCount = theNode.getNNodeOccrs();
		}

		return new Exclude(thePath, theOccrCount);
	}

	private Part annotatePart(Part inPart)
	throws Exception {
		String thePath = inPart.getPath();
		double theWeight = inPart.getWeight();
		double theHitWeight = inPart.getHitWeight();
		boolean theMaxHit = inPart.getMaxHit();

		int theOccrCount = 0;
		Node theNode =
		mSourceStructure.getNodeForPath(thePath);
		if (theNode != null) {
			theOccrCount = theNode.getNNodeOccrs();
		}

		// Excludes are rebuilt in their original order, and each gets its own path-based count
		// independent of its part's count.
		Exclude[] theExcludes =
		new Exclude[inPart.getNExcludes()];
		for (int i=0; i<theExcludes.length; i++) {
			theExcludes[i] =
			annotateExclude(inPart.getExclude(i));
		}

		// Weight, hit weight and max-hit flag pass through unchanged; only the occurrence count
		// and the annotated excludes are new.
		return new Part(
			thePath, theWeight,theHitWeight,
			theMaxHit, theOccrCount, theExcludes);
	}

	private ExactArea annotateExactArea(
			ExactArea inExactArea, BakeData inBakeData)
	throws Exception {
		String theName = inExactArea.getName();
		int theFunction = inExactArea.getFunction();
		String theSortOrder = inExactArea.getSortOrder();
		int theAreaId = inExactArea.getAreaId();

		// Every statistic for this area is fetched from BakeData by the area id, so the id in the
		// input defs must match the ids used when the data was gathered.
		long theNTextOccrs =
		inBakeData.getNTextOccrs(theAreaId);
		int theNUniqueTexts =
		inBakeData.getNUniqueTexts(theAreaId);
		int theNMissings =
		inBakeData.getNExactMissings(theAreaId);
		int theMaxNTextsInDoc =
		inBakeData.getMaxNTextsInDoc(theAreaId);
		int theMaxTextHitCount =
		inBakeData.getMaxTextHitCount(theAreaId);
		int theMaxTextDocCount =
		inBakeData.getMaxTextDocCount(theAreaId);

		Part[] theParts =
		new Part[inExactArea.getNParts()];
		for (int i=0; i<theParts.length; i++) {
			theParts[i] =
			annotatePart(inExactArea.getPart(i));
		}

		return new ExactArea(
			theName, theParts, theFunction, theSortOrder,
			theNTextOccrs,
			theNUniqueTexts, theNMissings,
			theMaxNTextsInDoc, theMaxTextHitCount, theMaxTextDocCount);
	}

	private FreeArea annotateFreeArea(
			FreeArea inFreeArea, BakeData inBakeData)
	throws Exception {
		String theName = inFreeArea.getName();
		int theAreaId = inFreeArea.getAreaId();

		// Free areas carry both single-token and multi-token statistics, all looked up by the same
		// area id.
		long theNTokenOccrs =
		inBakeData.getNTokenOccrs(theAreaId);
		int theNUniqueTokens =
		inBakeData.getNUniqueTokens(theAreaId);
		int theNMissings =
		inBakeData.getNFreeMissings(theAreaId);
		int theMaxNTokenOccrsInDoc =
		inBakeData.getMaxNTokenOccrsInDoc(theAreaId);
		int theMaxNUniqueTokensInDoc =
		inBakeData.getMaxNUniqueTokensInDoc(theAreaId);
		int theMaxTokenHitCount =
		inBakeData.getMaxTokenHitCount(theAreaId);
		int theMaxTokenDocCount =
		inBakeData.getMaxTokenDocCount(theAreaId);

		long theNMultiTokenOccrs =
		inBakeData.getNMultiTokenOccrs(theAreaId);
		int theNUniqueMultiTokens =
		inBakeData.getNUniqueMultiTokens(theAreaId);
		int theMaxMultiTokenHitCount =
		inBakeData.getMaxMultiTokenHitCount(theAreaId);
		int theMaxMultiTokenDocCount =
		inBakeData.getMaxMultiTokenDocCount(theAreaId);

		Part[] theParts =
		new Part[inFreeArea.getNParts()];
		for (int i=0; i<theParts.length; i++) {
			theParts[i] =
			annotatePart(inFreeArea.getPart(i));
		}

		return new FreeArea(
			theName, theParts,
			theNTokenOccrs,
			theNUniqueTokens, theNMissings,
			theMaxNTokenOccrsInDoc,
			theMaxNUniqueTokensInDoc,
			theMaxTokenHitCount, theMaxTokenDocCount,
			theNMultiTokenOccrs,
			theNUniqueMultiTokens,
			theMaxMultiTokenHitCount, theMaxMultiTokenDocCount);
	}

	private Doc annotateDoc(
			Doc inDoc, boolean inIsRootDoc, BakeData inBakeData)
	throws Exception {
		String theName = inDoc.getName();
		String thePlural = inDoc.getPlural();
		String thePath = inDoc.getPath();
		// The doc count comes from BakeData by doc id, unlike parts and excludes, which take their
		// counts from the source structure by path.
		int theNDocOccrs = inBakeData.getNDocOccrs(inDoc.getDocId());

		ExactArea[] theExactAreas =
		new ExactArea[inDoc.getNExactAreas()];
		for (int i=0; i<theExactAreas.length; i++) {
			theExactAreas[i] =
			annotateExactArea(inDoc.getExactArea(i), inBakeData);
		}

		FreeArea[] theFreeAreas =
		new FreeArea[inDoc.getNFreeAreas()];
		for (int i=0; i<theFreeAreas.length; i++) {
			theFreeAreas[i] =
			annotateFreeArea(inDoc.getFreeArea(i), inBakeData);
		}

		Doc[] theChildDocs =
		new Doc[inDoc.getNChildDocs()];
		// Child docs are annotated recursively with the same BakeData, so the recursion depth
		// follows how deeply the docs are nested.
		for (int i=0; i<theChildDocs.length; i++) {
			theChildDocs[i] =
			annotateDoc(inDoc.getChildDoc(i), false, inBakeData);
		}

		return new Doc(
			theName, thePlural, thePath, theNDocOccrs,
			theExactAreas, theFreeAreas, theChildDocs);
	}

/**
* Create an annotated {@link SearchDefs} object for
* the given {@link SearchDefs} object.
* @param inSearchDefs The {@link SearchDefs} object to annotate.
* @param inBakeData The statistics used for the annotation.
* @return The annotated {@link SearchDefs} object.
* @throws Exception
*/
	public SearchDefs annotateSearchDefs(
			SearchDefs inSearchDefs, BakeData inBakeData)
	throws Exception {
		String theName = inSearchDefs.getName();
		// The data directory comes from the constructor, not from the input defs, so the annotated
		// defs record where this run's data lives.
		String theDataDir = mDataDir;
		// The timestamp is the wall-clock milliseconds at the time of this call, so annotating the
		// same input twice gives objects that differ in this field.
		long theTimeStamp = System.currentTimeMillis();

		Doc[] theRootDocs =
		new Doc[inSearchDefs.getNRootDocs()];
		for (int i=0; i<theRootDocs.length; i++) {
			theRootDocs[i] =
			annotateDoc(
				inSearchDefs.getRootDoc(i), true, inBakeData);
		}

		SearchDefs theNewSearchDefs =
		new SearchDefs(theName, theDataDir, theTimeStamp, theRootDocs);

		return theNewSearchDefs;
	}

}
