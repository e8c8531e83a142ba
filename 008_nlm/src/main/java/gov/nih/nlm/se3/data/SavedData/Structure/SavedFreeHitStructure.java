/*
 * Uses the same five .dat file names as SavedExactHitStructure, kept apart only by the
 * SavedFreeHit subdirectory, so renaming a file here leaves the other unchanged.
 */
package gov.nih.nlm.se3.data.SavedData.Structure;

public class SavedFreeHitStructure {

	public static final String kStoreSubDir = "SavedFreeHit";

	public static final String kDataSetNameStrsFilename = "DataSetNameStrs.dat";
	public static final String kResultNameStrsFilename = "ResultNameStrs.dat";
	public static final String kAreaIdIntsFilename = "AreaIdInts.dat";
	public static final String kHitCountIntsFilename = "HitCountInts.dat";
	public static final String kDocCountIntsFilename = "DocCountInts.dat";

}
