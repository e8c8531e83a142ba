package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.ExactTexts.ExactInstStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.ExactTexts.Structure.ExactInstStructure;
import gov.nih.nlm.se3.data.SortOrder.SortOrderer;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Range searches over an area's exact texts, returning matching docs with score 1.0 each and in
 * ascending doc n order.
 */
public class RangeSearch extends ReportUtils
	{
	/** name of the logging stream */
	static final String kLogName = "RangeSearch";
	/** debug mode */
	static final boolean kDebug = false;


	/** look up all the doc ns with content for the area */
	private static int[] getOrderedDocNs(ExactArea inExactArea,
		boolean inUseMin)
		{
		int[] theDocNs = null;
		// The binary searches below assume this array is ordered by the same min or max text that
		// getSortableText reads for each doc, so both must use the same inUseMin value.
		if (inUseMin)
			theDocNs = ExactInstStore.getDocNsWithContentForArea(inExactArea,
				ExactInstStructure.kOrderedByMinRank);
		else
			theDocNs = ExactInstStore.getDocNsWithContentForArea(inExactArea,
				ExactInstStructure.kOrderedByMaxRank);
		return theDocNs;
		}

	/** retrieve a sortable text for the specified docN */
	private static String getSortableText(ExactArea inExactArea, int inDocN,
		boolean inUseMin, int inSortOrderIndex)
		{
		// Each doc may hold several texts in the area; its min or max rank picks the single text
		// that stands for it in the range comparison.
		int theRank = -1;
		if (inUseMin)
			theRank = ExactInstStore.getMinRankForAreaAndDocN(inExactArea,
				inDocN);
		else
			theRank = ExactInstStore.getMaxRankForAreaAndDocN(inExactArea,
				inDocN);
		String theText = ExactOccrStore.getTextForAreaAndRank(inExactArea,
			theRank);
		// Comparisons happen on the sortable form for the area's sort order, so the search text
		// must be converted the same way before comparing.
		return SortOrderer.sortableForm(theText,inSortOrderIndex);
		}

	/**
	 * binary search to find the smallest index that is greater than or equal
	 * to the text in all the texts of the specified area.
	 */ 
	private static int findSmallestLimit(ExactArea inExactArea,
		String inSearchText, int[] inDocNs, boolean inUseMin)
		{
		// Precondition: inDocNs is non-empty, since both end elements are read before any check.
		// Callers return early on an empty array.
		int theSortOrderIndex = SortOrderer.getSortOrderIndex(inExactArea);
		String theSortableSearchText = SortOrderer.sortableForm(inSearchText,
			theSortOrderIndex);
		int theTopIndex = inDocNs.length - 1;
		String theTopSortableForm = getSortableText(inExactArea,
			inDocNs[theTopIndex],inUseMin,theSortOrderIndex);
		// Search text above every doc text means no index qualifies; returning length lets the
		// caller keep an empty tail.
		if (Comparisons.compareStrings(theSortableSearchText,theTopSortableForm,
			false,false) > 0)
			{
			return theTopIndex + 1;
			}
		int theBottomIndex = 0;
		String theBottomSortableForm = getSortableText(inExactArea,
			inDocNs[theBottomIndex],inUseMin,theSortOrderIndex);
		// Handling the bottom end here sets up the loop invariant: the text at bottom is below the
		// search text and the text at top is at or above it.
		if (Comparisons.compareStrings(theSortableSearchText,
			theBottomSortableForm,false,false) <= 0)
			{
			return theBottomIndex;
			}
		do
			{
			// Top and bottom are array indexes, so their sum cannot overflow for any real array
			// length.
			int theMiddleIndex = (theTopIndex + theBottomIndex)/2;
			String theMiddleSortableForm = getSortableText(inExactArea,
				inDocNs[theMiddleIndex],inUseMin,theSortOrderIndex);
			int theComparison = Comparisons.compareStrings(theSortableSearchText,
				theMiddleSortableForm,false,false);
			if (theComparison > 0)
				{
				theBottomIndex = theMiddleIndex;
				continue;
				}
			else
				{
				theTopIndex = theMiddleIndex;
				continue;
				}
			}
		while (theTopIndex - theBottomIndex > 1);
		return theTopIndex;
		}

	/**
	 * binary search to find the largest index that is less than or equal
	 * to the text in all the texts of the specified area.
	 */ 
	private static int findLargestLimit(ExactArea inExactArea,
		String inSearchText, int[] inDocNs, boolean inUseMin)
		{
		// Same precondition as findSmallestLimit: inDocNs must be non-empty.
		int theSortOrderIndex = SortOrderer.getSortOrderIndex(inExactArea);
		String theSortableSearchText = SortOrderer.sortableForm(inSearchText,
			theSortOrderIndex);
		int theBottomIndex = 0;
		String theBottomSortableForm = getSortableText(inExactArea,
			inDocNs[theBottomIndex],inUseMin,theSortOrderIndex);
		if (Comparisons.compareStrings(theSortableSearchText,
			theBottomSortableForm,false,false) < 0)
			{
			// Search text below every doc text returns -1, so the caller keeps nothing (max) or
			// everything after adding one (min).
			return -1;
			}
		int theTopIndex = inDocNs.length - 1;
		String theTopSortableForm = getSortableText(inExactArea,
			inDocNs[theTopIndex],inUseMin,theSortOrderIndex);
		if (Comparisons.compareStrings(theSortableSearchText,theTopSortableForm,
			false,false) >= 0)
			{
			return theTopIndex;
			}
		// Invariant: the text at bottom is at or below the search text, and the text at top is
		// above it.
		do
			{
			int theMiddleIndex = (theTopIndex + theBottomIndex)/2;
			String theMiddleSortableForm = getSortableText(inExactArea,
				inDocNs[theMiddleIndex],inUseMin,theSortOrderIndex);
			int theComparison = Comparisons.compareStrings(theSortableSearchText,
				theMiddleSortableForm,false,false);
			if (theComparison < 0)
				{
				theTopIndex = theMiddleIndex;
				continue;
				}
			else
				{
				theBottomIndex = theMiddleIndex;
				continue;
				}
			}
		while (theTopIndex - theBottomIndex > 1);
		// Bottom is the last index at or below the search text. For texts b,d,d,f and search d the
		// result is 2.
		return theBottomIndex;
		}

	/**
	 * do a min text range search (retrieving all documents whose text
	 * lies at or above the search text)
	 *
	 * @param inExactArea area whose exact texts are searched
	 * @param inSearchText text to compare against exact texts
	 * @param inAllTexts if true, compare using each document's min text;
	 * otherwise its max text
	 * @param inExclusive if true, texts equal to the search text are
	 * excluded
	 */
	public static DocScoreChain minTextSearch(ExactArea inExactArea,
		String inSearchText, boolean inAllTexts, boolean inExclusive)
		{
		// get the ordered doc ns with content for the area
		boolean theUseMin = inAllTexts;
		int[] theDocNs = getOrderedDocNs(inExactArea,theUseMin);
		// quit on no content
		if (theDocNs.length == 0)
			return new DocScoreChain(inExactArea.getDoc());
		// truncate the ns array based on the search limit
		int theLimitIndex = -1;
		// Exclusive skips every doc equal to the search text by starting just past the last equal
		// one. For b,d,d,f and search d it starts at 3 and keeps only f; inclusive starts at 1 and
		// keeps d,d,f.
		if (inExclusive)
			{
			theLimitIndex = findLargestLimit(inExactArea,inSearchText,
				theDocNs,theUseMin) + 1;
			}
		else
			{
			theLimitIndex = findSmallestLimit(inExactArea,inSearchText,
				theDocNs,theUseMin);
			}
		// truncate the overall doc ns array to the limit
		int[] theKeptDocNs = Allocate.newInts(theDocNs.length - theLimitIndex);
		// The kept docs are the tail from the limit onward; a limit equal to length gives an empty
		// result.
		System.arraycopy(theDocNs,theLimitIndex,theKeptDocNs,0,
			theDocNs.length - theLimitIndex);
		// The full array is dropped before sorting, which can be large, so it need not stay
		// reachable.
		theDocNs = null;
		// sort the kept doc ns
		SortUtils.sort(theKeptDocNs);
		// make the result
		DocScoreChain.Builder theBuilder =
			new DocScoreChain.Builder(inExactArea.getDoc());
		// The builder receives doc ns in ascending order, as produced by the sort above; range
		// matches carry no ranking, so every score is 1.0.
		for (int i = 0; i < theKeptDocNs.length; i++)
			theBuilder.addDocScore(theKeptDocNs[i],1.0);
		// done
		DocScoreChain theDocScoreChain = theBuilder.getDocScoreChain();
		return theDocScoreChain;
		}

	/**
	 * do a max text range search (retrieving all documents whose text
	 * lies at or below the search text)
	 *
	 * @param inExactArea area whose exact texts are searched
	 * @param inSearchText text to compare against exact text
	 * @param inAllTexts if true, compare using each document's max text;
	 * otherwise its min text
	 * @param inExclusive if true, texts equal to the search text are
	 * excluded
	 */
	public static DocScoreChain maxTextSearch(ExactArea inExactArea,
		String inSearchText, boolean inAllTexts, boolean inExclusive)
		{
		// get the ordered doc ns with content for the area
		boolean theUseMin = !inAllTexts;
		int[] theDocNs = getOrderedDocNs(inExactArea,theUseMin);
		// quit on no content
		if (theDocNs.length == 0)
			return new DocScoreChain(inExactArea.getDoc());
		// truncate the ns array based on the search limit
		int theLimitIndex = -1;
		// Exclusive stops just before the first doc equal to the search text. For b,d,d,f and
		// search d the limit is 0, keeping only b; inclusive gives 2, keeping b,d,d. A limit of -1
		// keeps nothing.
		if (inExclusive)
			{
			theLimitIndex = findSmallestLimit(inExactArea,inSearchText,
				theDocNs,theUseMin) - 1;
			}
		else
			{
			theLimitIndex = findLargestLimit(inExactArea,inSearchText,
				theDocNs,theUseMin);
			}
		// truncate the overall doc ns array to the limit
		int[] theKeptDocNs = Allocate.newInts(theLimitIndex + 1);
		// The kept docs are the head up to and including the limit index.
		System.arraycopy(theDocNs,0,theKeptDocNs,0,theLimitIndex + 1);
		theDocNs = null;
		// sort the kept doc ns
		SortUtils.sort(theKeptDocNs);
		// make the result
		DocScoreChain.Builder theBuilder =
			new DocScoreChain.Builder(inExactArea.getDoc());
		for (int i = 0; i < theKeptDocNs.length; i++)
			theBuilder.addDocScore(theKeptDocNs[i],1.0);
		// done
		DocScoreChain theDocScoreChain = theBuilder.getDocScoreChain();
		return theDocScoreChain;
		}
	}
