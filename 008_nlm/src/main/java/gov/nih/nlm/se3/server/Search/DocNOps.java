/*
 * Set operations and reporting over DocN chains, which are int arrays of occurrence numbers kept
 * in ascending order. AND and OR merge several chains by walking one cursor per chain. NOT and
 * "always" build results against the full range 0..getNDocOccrs()-1 of a Doc. Level conversion is
 * passed on to ConvertDocs.
 */
package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class DocNOps extends ReportUtils
{
/**
 * The width of one formatted DocN, taken by formatting zero so that it follows formatDocN.
 */
public final static int kFormattedDocNLength = formatDocN(0).length();

public final static String kNoDocsMessage =
	blanks(10) + "No Docs" + kEOL;


/**
 * Requires strictly increasing values, so a repeated DocN also throws.
 */
public static void checkSorted (int[] inDocNs)
{
    for (int i = 1;  i < inDocNs.length;  i++)
	if (inDocNs[i] <= inDocNs[i-1])
	    throw new RuntimeException("Unsorted DocNs: i=" + i + "  inDocNs[i-1]=" + inDocNs[i-1] + "  inDocNs[i]=" + inDocNs[i]);
}


public static String formatDocN (int inDocN)
{
    return leftPad(inDocN, 6);
}


/**
 * One line per DocN: a 1-based position, then the DocN, each padded to width 6.
 */
public static String docNsReport (int[] inDocNs)
{
    if (inDocNs.length == 0)
	return kNoDocsMessage;

    StringBuffer theBuffer = new StringBuffer();
    for (int i = 0;  i < inDocNs.length;  i++)
	theBuffer.append(leftPad(i + 1, 6) + "    " + formatDocN(inDocNs[i]) + kEOL);
    return theBuffer.toString();
}


public static int[] andDocNs (int[][] inChildDocNChains)
{
    return andDocNs(inChildDocNChains, inChildDocNChains.length);
}


/**
 * Intersection of the first inNChains chains, driven by chain 0. For example, {1,4,7} and {4,5,7}
 * give {4,7}. A single chain is returned as the same array.
 */
public static int[] andDocNs (int[][] inChildDocNChains, int inNChains)
{
    if (inNChains == 1)
	return inChildDocNChains[0];

    // Any empty chain makes the intersection empty, so that chain is returned directly. This also
    // keeps the cursor reads below in bounds.
    for (int i = 0;  i < inNChains;  i++)
	if (inChildDocNChains[i].length == 0)
	    return inChildDocNChains[i];

    IntRAMStore theBuilder = new IntRAMStore(inChildDocNChains[0].length);
    int[] theSteppers = Allocate.newInts(inNChains);
    boolean theIsDone = false;
    int theCurrentDocN = 0;
    boolean theFoundMatch = true;

    while (true) {
	theCurrentDocN = inChildDocNChains[0][theSteppers[0]];
	theFoundMatch = true;

	for (int j = 1;  j < inNChains;  j++) {
	    // Moves chain j's cursor to its first value not below the current DocN; running off the
	    // end means no further match is possible anywhere.
	    while (inChildDocNChains[j][theSteppers[j]] < theCurrentDocN) {
		theSteppers[j]++;
		if (theSteppers[j] >= inChildDocNChains[j].length) {
		    theIsDone = true;
		    break;
		    }
		}
	    if (theIsDone)
		break;
	    // Chain j skipped past the current DocN, so this value is not in every chain and the
	    // remaining chains need not be checked.
	    if (inChildDocNChains[j][theSteppers[j]] > theCurrentDocN) {
		theFoundMatch = false;
		break;
		}
	    }

	if (theIsDone)
	    break;

	if (theFoundMatch)
	    theBuilder.appendInt(theCurrentDocN);

	theSteppers[0]++;
	if (theSteppers[0] >= inChildDocNChains[0].length)
	    break;
	}

    return theBuilder.getAllInts();
}


public static int[] orDocNs (int[][] inChildDocNChains)
{
    return orDocNs(inChildDocNChains, inChildDocNChains.length);
}


/**
 * Union merge with duplicates removed. For example, {1,3} and {3,5} give {1,3,5}. Finished chains
 * are dropped by moving the last live chain into their slot, which rewrites and reorders entries
 * of the caller's inChildDocNChains array.
 */
public static int[] orDocNs (int[][] inChildDocNChains, int inNChains)
{
    if (inNChains == 1)
	return inChildDocNChains[0];

    IntRAMStore theBuilder = new IntRAMStore(inChildDocNChains[inNChains-1].length);
    int theNRemainingChains = inNChains;
    int[] theSteppers = Allocate.newInts(inNChains);

    // With every cursor at zero, this pass only drops empty chains.
    for (int i = theNRemainingChains - 1;  i >= 0;  i--)
	if (theSteppers[i] >= inChildDocNChains[i].length) {
	    theNRemainingChains--;
	    theSteppers[i] = theSteppers[theNRemainingChains];
	    inChildDocNChains[i] = inChildDocNChains[theNRemainingChains];
	    }

    while (theNRemainingChains > 0) {
	int theMinDocN = Integer.MAX_VALUE;
	for (int i = theNRemainingChains - 1;  i >= 0;  i--)
	    theMinDocN = Math.min(theMinDocN, inChildDocNChains[i][theSteppers[i]]);

	// Every chain whose head equals the minimum advances, so a DocN in several chains is appended
	// once. Scanning downward means a chain swapped into slot i came from a slot already handled
	// this round.
	for (int i = theNRemainingChains - 1;  i >= 0;  i--)
	    if (inChildDocNChains[i][theSteppers[i]] == theMinDocN) {
		theSteppers[i]++;
		if (theSteppers[i] >= inChildDocNChains[i].length) {
		    theNRemainingChains--;
		    theSteppers[i] = theSteppers[theNRemainingChains];
		    inChildDocNChains[i] = inChildDocNChains[theNRemainingChains];
		    }
		}

	theBuilder.appendInt(theMinDocN);
	}

    return theBuilder.getAllInts();
}



/**
 * Complement within 0..getNDocOccrs()-1. For example, with 6 occurrences, {1,4} gives {0,2,3,5}.
 * The input must be ascending.
 */
public static int[] notDocNs (int[] inChildDocNChain, Doc inDoc)
{
    int theNDocNs = inDoc.getNDocOccrs();
    IntRAMStore theBuilder = new IntRAMStore(theNDocNs);
    int theLastDocN = -1;

    for (int i = 0;  i < inChildDocNChain.length;  i++) {
	int theDocN = inChildDocNChain[i];
	// Fills the gap between the previous DocN and this one; the final loop fills the tail after
	// the last one.
	for (int j = theLastDocN + 1;  j < theDocN;  j++)
	    theBuilder.appendInt(j);
	theLastDocN = theDocN;
	}

    for (int i = theLastDocN + 1;  i < theNDocNs;  i++)
	theBuilder.appendInt(i);

    return theBuilder.getAllInts();
}


public static int[] alwaysDocNs(boolean inValue, Doc inDoc)
{
    if (! inValue)
	return kNoInts;

    int theNDocNs = inDoc.getNDocOccrs();

    int[] theDocNs = Allocate.newInts(theNDocNs);
    for (int i = 0; i < theNDocNs; i++)
	theDocNs[i] = i;
    
    return theDocNs;
}


/**
 * An empty chain, or a conversion to the same Doc, returns the input array unchanged.
 */
public static int[] convertDocNs (int[] inChildDocNChain, Doc inSrcDoc, Doc inDstDoc)
{
    if (inChildDocNChain.length == 0)
	return inChildDocNChain;

    if (inSrcDoc.equals(inDstDoc))
	return inChildDocNChain;

    return ConvertDocs.convertDocNs(inSrcDoc, inChildDocNChain, inDstDoc);
}


/**
 * Checks whether every DocN of chain 1 appears in chain 2, with one forward cursor on each.
 */
public static boolean isSubset (int[] inDocNChain1, int[] inDocNChain2)
{
    if (inDocNChain1.length == 0)
	return true;

    // For strictly increasing chains, a shorter chain 2 cannot hold all of chain 1's values.
    if (inDocNChain2.length < inDocNChain1.length)
	return false;

    int theStepper1 = 0;
    int theStepper2 = 0;

    while (true) {
	int theCurrentDocN = inDocNChain1[theStepper1];

	while (inDocNChain2[theStepper2] < theCurrentDocN) {
	    theStepper2++;
	    if (theStepper2 >= inDocNChain2.length)
		return false;
	    }

	if (inDocNChain2[theStepper2] > theCurrentDocN)
	    return false;

	theStepper1++;
	if (theStepper1 >= inDocNChain1.length)
	    break;
	}

    return true;
}
}
