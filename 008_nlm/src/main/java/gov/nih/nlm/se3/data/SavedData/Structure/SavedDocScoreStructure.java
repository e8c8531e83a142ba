/*
 * Names the SavedDocScore store subdirectory and its five .dat files: data set and result name
 * strings, document ids, document counts and score counts.
 */
package gov.nih.nlm.se3.data.SavedData.Structure;

public class SavedDocScoreStructure {

	public static final String kStoreSubDir = "SavedDocScore";

	public static final String kDataSetNameStrsFilename = "DataSetNameStrs.dat";
	public static final String kResultNameStrsFilename = "ResultNameStrs.dat";
	public static final String kDocIdIntsFilename = "DocIdInts.dat";
	public static final String kDocCountIntsFilename = "DocCountInts.dat";
	public static final String kScoreCountDoublesFilename = "ScoreCountDoubles.dat";

}
