/*
 * Holds only the bare file name; SemanticsStore builds its own full path.
 */
package gov.nih.nlm.se3.data.Semantics.Structure;

public class SemanticsStructure {

	public static final String kSemanticsFilename =
		"Semantics.xml";
	
}
