package gov.nih.nlm.se3.data.Words.Structure;

/**
* The names of the files used in the stop words structure.
* These are located in the <code>StopWords</code> subdirectory.
*/
public class StopWordsStructure {

/** The name of the subdirectory where the files for this structure are located. */
	public static final String kStoreSubDir = "StopWords";
/** The file with the stop word strings. */
	public static final String kStopWordsStrsFilename = "StopWordStrs.dat";
/** Information about defs files in which stop words of the structure were used. */
	public static final String kStopWordsUsedFilename = "StopWordsUsed.txt";

}
