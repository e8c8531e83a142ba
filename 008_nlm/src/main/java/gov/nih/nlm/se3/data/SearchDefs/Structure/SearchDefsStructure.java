/*
 * Holds only the bare file name; SearchDefsStore prepends the data directory itself.
 */
package gov.nih.nlm.se3.data.SearchDefs.Structure;

public class SearchDefsStructure {

	public static final String kSearchDefsFilename =
		"SearchDefs.xml";
	
}
