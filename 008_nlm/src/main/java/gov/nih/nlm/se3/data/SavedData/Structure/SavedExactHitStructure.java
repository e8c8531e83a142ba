/*
 * Names the SavedExactHit store subdirectory and its five .dat files, whose names match
 * SavedFreeHitStructure's exactly, so only kStoreSubDir keeps the two stores apart.
 */
package gov.nih.nlm.se3.data.SavedData.Structure;

public class SavedExactHitStructure {

	public static final String kStoreSubDir = "SavedExactHit";

	public static final String kDataSetNameStrsFilename = "DataSetNameStrs.dat";
	public static final String kResultNameStrsFilename = "ResultNameStrs.dat";
	public static final String kAreaIdIntsFilename = "AreaIdInts.dat";
	public static final String kHitCountIntsFilename = "HitCountInts.dat";
	public static final String kDocCountIntsFilename = "DocCountInts.dat";

}
