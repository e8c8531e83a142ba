/*
 * Constants that name the DocOccr store subdirectory and its data files, and give the size and
 * field offsets of its int records.
 */
package gov.nih.nlm.se3.data.Docs.Structure;

/** Structure for Doc Occr files.
*/

public class DocOccrStructure {
    public static final String kStoreSubDir =			"DocOccr";
    public static final String kParentDocNIntsFilename =	"ParentDocNInts.dat";
    public static final String kFirstChildDocNIntsFileRoot =	"FirstChildDocNInts";
    public static final String kSourceRecsFilename =		"SourceRecs.dat";

    /**
     * Each record holds three ints, so the three field indexes below run from 0 to 2 within one
     * record.
     */
    public static final int kDocOccrIntRecordSize =	3;

    // Fields within each rec
    public static final int kSourceNField =	0;
    public static final int kCharNField =	1;
    public static final int kNCharsField =	2;
}
