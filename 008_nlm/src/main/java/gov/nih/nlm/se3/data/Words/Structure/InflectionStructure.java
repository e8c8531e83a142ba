package gov.nih.nlm.se3.data.Words.Structure;

/**
* The names of the files used in an inflection structure.
*/
public class InflectionStructure {

/** The name of the subdirectory where the files for this structure are located. */
	public static final String kStoreSubDir = "Inflection";
/** The suffix of the variant strings file. */
	public static final String kVariantStrsFileSuffix = "Strs.dat";
/** The suffix of the contiguous occurrence data for the variants
*	associated with each group. */
	public static final String kGroupToVariantsDataSuffix = "GroupToWordsData.dat";
/** The suffix of the file with the variant indices which parallels {@link #kVariantStrsFileSuffix}. */
	public static final String kVariantToGroupIntsSuffix = "WordToGroupInts.dat";
/** Information about defs files in which inflections of the structure were used. */
	public static final String kInflectionUsedFilename = "InflectionUsed.txt";

}
