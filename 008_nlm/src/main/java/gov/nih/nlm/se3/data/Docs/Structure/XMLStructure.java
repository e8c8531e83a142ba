/*
 * Names the XML store subdirectory and its string data file.
 */
package gov.nih.nlm.se3.data.Docs.Structure;

/** Structures for XML files.
*/

public class XMLStructure {
    public static final String kStoreSubDir =	"XML";
    public static final String kXMLStrsFilename =	"XMLStrs.dat";
}
