/*
 * Holds the bare file name of the source structure XML, with no directory.
 */
package gov.nih.nlm.se3.data.SourceStructure.Structure;

public class SourceStructureStructure
{
    public static final String kSourceStructureFilename = "SourceStructure.xml";

}
