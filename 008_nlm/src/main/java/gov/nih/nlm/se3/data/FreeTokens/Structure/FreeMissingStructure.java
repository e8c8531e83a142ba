/*
 * Names the FreeMissing store subdirectory and its one chain data file.
 */
package gov.nih.nlm.se3.data.FreeTokens.Structure;

public class FreeMissingStructure {
    public static final String kStoreSubDir = "FreeMissing";
    public static final String kChainDataFilename = "ChainData.dat";
}
