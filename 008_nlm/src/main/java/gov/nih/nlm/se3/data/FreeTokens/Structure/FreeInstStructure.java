/*
 * Names the FreeInst store subdirectory and its data files; the class holds only string constants.
 */
package gov.nih.nlm.se3.data.FreeTokens.Structure;

public class FreeInstStructure {
    public static final String kStoreSubDir = "FreeInst";
    public static final String kDocNIntsFilename = "DocNInts.dat";
    public static final String kNTokensInDocIntsFilename = "NTokensInDocInts.dat";
    public static final String kNUniqueTokensInDocIntsFilename = "NUniqueTokensInDocInts.dat";
    public static final String kChainDataFilename = "ChainData.dat";
}
