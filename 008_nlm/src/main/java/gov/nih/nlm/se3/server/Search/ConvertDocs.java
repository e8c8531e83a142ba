/*
 * Maps occurrence numbers (DocNs) between levels of a parent/child Doc tree by way of DocOccrStore
 * lookups. A DocN on the source Doc is carried up, one parent at a time, to the nearest Doc shared
 * with the destination, then carried down to the first and last child DocNs at each level toward
 * the destination. Every DocN in that range becomes part of the result. The descent recurses from
 * the target Doc up to the starting Doc, so the lookups run top-down as the calls return.
 */
package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.Docs.DocOccrStore;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class ConvertDocs extends ReportUtils
{
/**
 * Finds the nearest Doc that both inputs reach by following getParentDoc, or null if none is
 * found. Each step moves whichever side has the larger doc id to its parent. The loop stops when
 * the two ids match, and that Doc is returned.
 */
public static Doc commonAncestorDoc (Doc inDoc1, Doc inDoc2)
{
    Doc theDoc1 = inDoc1;
    Doc theDoc2 = inDoc2;
    
    // Ids are compared rather than the objects themselves, and a null parent on either side ends
    // the search with null.
    while (theDoc1.getDocId() != theDoc2.getDocId()) {
	if (theDoc1.getDocId() > theDoc2.getDocId()) {
	    theDoc1 = theDoc1.getParentDoc();
	    if (theDoc1 == null)
		return null;
	}
	else {
	    theDoc2 = theDoc2.getParentDoc();
	    if (theDoc2 == null)
		return null;
	}
    }

    return theDoc1;
}


/**
 * A Doc counts as its own ancestor: with equal inputs the common ancestor is the first argument
 * itself, so this returns true.
 */
public static boolean isAncestorDoc (Doc inAncestorDoc, Doc inDecendantDoc)
{
    Doc theCommonAncestorDoc = commonAncestorDoc(inAncestorDoc, inDecendantDoc);

    if (theCommonAncestorDoc == null)
	return false;

    return inAncestorDoc.equals(theCommonAncestorDoc);
}


/**
 * Lifts one DocN from inDoc up to inAncestorDoc, one level per loop pass. Throws if the parent
 * chain ends before the ancestor is reached.
 */
public static int ancestorDocN (Doc inDoc, int inDocN, Doc inAncestorDoc)
{
    if (inDoc.equals(inAncestorDoc))
	return inDocN;

    int theDocN = inDocN;
    Doc theDoc = inDoc;

    while (!theDoc.equals(inAncestorDoc)) {
	// The DocN lookup must use the current level's Doc, so it runs before theDoc is replaced by
	// its parent.
	theDocN = DocOccrStore.getParentDocNForDocAndDocN(theDoc, theDocN);
	theDoc = theDoc.getParentDoc();
	if (theDoc == null)
	    throw new RuntimeException("\"" + inAncestorDoc.getFullName() + "\" is not an ancestor of \"" + inDoc.getFullName() + "\"");
    }

    return theDocN;
}


/**
 * Array form of ancestorDocN. An empty input is returned as is without walking or checking the
 * ancestry. When the two Docs are equal, the caller's own array comes back.
 */
public static int[] ancestorDocNs (Doc inDoc, int[] inDocNs, Doc inAncestorDoc)
{
    if (inDoc.equals(inAncestorDoc))
	return inDocNs;

    int[] theDocNs = inDocNs;
    if (theDocNs.length > 0) {
	Doc theDoc = inDoc;

	while (!theDoc.equals(inAncestorDoc)) {
	    theDocNs = DocOccrStore.getParentDocNsForDocAndDocNs(theDoc, theDocNs);
	    theDoc = theDoc.getParentDoc();
	    if (theDoc == null)
		throw new RuntimeException("\"" + inAncestorDoc.getFullName() + "\" is not an ancestor of \"" + inDoc.getFullName() + "\"");
	}
    }

    return theDocNs;
}


/**
 * Recurses from inDescendantDoc up to inDoc, then, as the calls return, maps the DocN down one
 * level at a time to the first child DocN. Throws if inDoc is never reached.
 */
public static int firstDescendantDocN (Doc inDoc, int inDocN, Doc inDescendantDoc)
{
    if (inDoc.equals(inDescendantDoc))
	return inDocN;

    Doc theParentDoc = inDescendantDoc.getParentDoc();
    if (theParentDoc == null)
	throw new RuntimeException("\"" + inDescendantDoc.getFullName() + "\" is not an descendant of \"" + inDoc.getFullName() + "\"");

    int theFirstDocN = firstDescendantDocN(inDoc, inDocN, theParentDoc);

    theFirstDocN =
	    DocOccrStore.getFirstChildDocNForDocDocNAndChildDoc(
	    theParentDoc, theFirstDocN, inDescendantDoc);

    return theFirstDocN;
}


/**
 * Mirror of firstDescendantDocN that takes the last child DocN at each level.
 */
public static int lastDescendantDocN (Doc inDoc, int inDocN, Doc inDescendantDoc)
{
    if (inDoc.equals(inDescendantDoc))
	return inDocN;

    Doc theParentDoc = inDescendantDoc.getParentDoc();
    if (theParentDoc == null)
	throw new RuntimeException("\"" + inDescendantDoc.getFullName() + "\" is not an descendant of \"" + inDoc.getFullName() + "\"");

    int theLastDocN = lastDescendantDocN(inDoc, inDocN, theParentDoc);

    theLastDocN =
	    DocOccrStore.getLastChildDocNForDocDocNAndChildDoc(
	    theParentDoc, theLastDocN, inDescendantDoc);

    return theLastDocN;
}


/**
 * Does the first and last descent together and returns {first, last}. The base case makes a fresh
 * array, so each level can overwrite both slots in place.
 */
public static int[] descendantDocNRange (Doc inDoc, int inDocN, Doc inDescendantDoc)
{
    if (inDoc.equals(inDescendantDoc))
	return new int[]{inDocN, inDocN};

    Doc theParentDoc = inDescendantDoc.getParentDoc();
    if (theParentDoc == null)
	throw new RuntimeException("\"" + inDescendantDoc.getFullName() + "\" is not an descendant of \"" + inDoc.getFullName() + "\"");

    int[] theDocNRange = descendantDocNRange(inDoc, inDocN, theParentDoc);

    theDocNRange[0] =
	    DocOccrStore.getFirstChildDocNForDocDocNAndChildDoc(
	    theParentDoc, theDocNRange[0], inDescendantDoc);

    theDocNRange[1] =
	    DocOccrStore.getLastChildDocNForDocDocNAndChildDoc(
	    theParentDoc, theDocNRange[1], inDescendantDoc);

    return theDocNRange;
}


/**
 * Element-wise form: slot 0 holds the first DocNs and slot 1 the last DocNs, one per input DocN.
 */
public static int[][] descendantDocNsRanges (Doc inDoc, int[] inDocNs, Doc inDescendantDoc)
{
    // Both slots hold the caller's array here, but each level above replaces the slot references
    // with the store's results instead of writing into them.
    if (inDoc.equals(inDescendantDoc))
	return new int[][] {inDocNs, inDocNs};

    Doc theParentDoc = inDescendantDoc.getParentDoc();
    if (theParentDoc == null)
	throw new RuntimeException("\"" + inDescendantDoc.getFullName() + "\" is not an descendant of \"" + inDoc.getFullName() + "\"");

    int[][] theDocNsRanges = descendantDocNsRanges(inDoc, inDocNs, theParentDoc);

    theDocNsRanges[0] =
	    DocOccrStore.getFirstChildDocNsForDocDocNsAndChildDoc(
	    theParentDoc, theDocNsRanges[0], inDescendantDoc);

    theDocNsRanges[1] =
	    DocOccrStore.getLastChildDocNsForDocDocNsAndChildDoc(
	    theParentDoc, theDocNsRanges[1], inDescendantDoc);

    return theDocNsRanges;
}


/**
 * Converts one DocN into every destination DocN it covers. For example, if the ancestor DocN
 * descends to the range [4,7], the result is {4,5,6,7}. Docs that share no ancestor give an empty
 * array.
 */
public static int[] convertDocN (Doc inSrcDoc, int inDocN, Doc inDstDoc)
{
    if (inSrcDoc.equals(inDstDoc))
	return new int[] {inDocN};

    Doc theAncestorDoc = commonAncestorDoc(inSrcDoc, inDstDoc);
    if (theAncestorDoc == null)
	return kNoInts;

    int theDocN = ancestorDocN(inSrcDoc, inDocN, theAncestorDoc);
    int[] theRange = descendantDocNRange(theAncestorDoc, theDocN, inDstDoc);

    int theFirstDescendantDocN = theRange[0];
    int theNDocNs = theRange[1] - theFirstDescendantDocN + 1;

    int[] theDocNs = Allocate.newInts(theNDocNs);
    for (int i = 0;  i < theNDocNs;  i++)
	theDocNs[i] = theFirstDescendantDocN + i;

    return theDocNs;
}


/**
 * Array form of convertDocN: it lifts all DocNs to the common ancestor, takes a descendant range
 * for each, and concatenates the ranges.
 */
public static int[] convertDocNs (Doc inSrcDoc, int[] inDocNs, Doc inDstDoc)
{
    if (inSrcDoc.equals(inDstDoc))
	return inDocNs;

    Doc theAncestorDoc = commonAncestorDoc(inSrcDoc, inDstDoc);
    if (theAncestorDoc == null)
	return kNoInts;

    int[] theDocNs = ancestorDocNs(inSrcDoc, inDocNs, theAncestorDoc);
    int[][] theRanges = descendantDocNsRanges(theAncestorDoc, theDocNs, inDstDoc);

    // The first pass only counts, so the result can be allocated at its exact size; the second
    // pass repeats the same arithmetic to fill it.
    int theTotalNDocNs = 0;
    int theEndDescendantDocN = 0;
    for (int i = 0;  i < inDocNs.length;  i++) {
	// Starting at the previous range's end skips an overlap. For example, with ranges [2,5] and
	// [4,8], the second range starts at max(4,6)=6 and adds 6..8, giving seven DocNs, 2..8, with
	// no repeats.
	int theFirstDescendantDocN = Math.max(theRanges[0][i], theEndDescendantDocN);
	theEndDescendantDocN = theRanges[1][i] + 1;
	theTotalNDocNs += theEndDescendantDocN - theFirstDescendantDocN;
    }

    int n = 0;
    theEndDescendantDocN = 0;
    theDocNs = Allocate.newInts(theTotalNDocNs);
    for (int i = 0;  i < inDocNs.length;  i++) {
	int theFirstDescendantDocN = Math.max(theRanges[0][i], theEndDescendantDocN);
	theEndDescendantDocN = theRanges[1][i] + 1;
	for (int j = theFirstDescendantDocN;  j < theEndDescendantDocN;  j++) {
	    theDocNs[n] = j;
	    n++;
	}
    }

    return theDocNs;
}
}
