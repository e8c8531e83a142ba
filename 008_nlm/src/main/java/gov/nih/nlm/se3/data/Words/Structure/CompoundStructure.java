package gov.nih.nlm.se3.data.Words.Structure;

/**
* The names of the files used in the compound strings word structure.
* These are located in the <code>Compound</code> subdirectory.
*/
public class CompoundStructure {

/** The name of the subdirectory where the files for this structure are located. */
	public static final String kStoreSubDir = "Compound";
/** The file with the variant strings. */
	public static final String kVariantStrsFilename = "VariantStrs.dat";
/** The file with the contiguous occurrence data for the variants associated with each group. */
	public static final String kGroupToVariantsDataFilename = "GroupToVariantsData.dat";
/** The file with the variant indices which parallels {@link #kVariantStrsFilename}. */
	public static final String kVariantToGroupIntsFilename = "VariantToGroupInts.dat";
/** Information about defs files in which compounds of the structure were found. */
	public static final String kCompoundFoundFilename = "CompoundFound.txt";
/** Information about defs files in which compounds of the structure were used. */
	public static final String kCompoundUsedFilename = "CompoundUsed.txt";

}
