package gov.nih.nlm.se3.data.Words.Structure;

/**
* The names of the files used in a word structure.
* These are located in the <code>Words</code> subdirectory.
*/
public class WordStructure {

/** The name of the subdirectory where the files for this structure are located. */
	public static final String kStoreSubDir = "Words";
/** The file with the words. */
	public static final String kWordStrsFilename = "WordStrs.dat";
/** The file with the flags for each word. */
	public static final String kWordFlagIntsFilename = "WordFlagInts.dat";
/** The file with the hit counts for each word. */
	public static final String kHitCountIntsFilename = "HitCountInts.dat";
/** The file with the document counts for each word. */
	public static final String kDocCountIntsFilename = "DocCountInts.dat";
/** The file with the group types for each group. */
	public static final String kGroupTypeIntsFilename = "GroupTypeInts.dat";
/** The file with the contiguous occurrence data
*	for the words associated with each group. */
	public static final String kGroupToWordsDataFilename = "GroupToWordsData.dat";
/** The file with the index data for groups
* associated with each word, this parallels the words. */
	public static final String kWordToGroupsDataFilename = "WordToGroupsData.dat";
/** Information about defs files in which words were found. */
	public static final String kWordsFoundFilename = "WordsFound.txt";

}
