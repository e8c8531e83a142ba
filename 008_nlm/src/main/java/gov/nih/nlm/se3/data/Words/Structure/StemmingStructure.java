package gov.nih.nlm.se3.data.Words.Structure;

/**
* The names of the files used in stemming.
* These are located in the <code>Stemming</code> subdirectory.
*/
public class StemmingStructure {

/** The name of the subdirectory where the files for this structure are located. */
	public static final String kStoreSubDir = "Stemming";

}
