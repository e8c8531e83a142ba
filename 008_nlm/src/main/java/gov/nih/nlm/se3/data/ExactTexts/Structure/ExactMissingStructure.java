/*
 * Subdirectory and chain file name of the ExactMissing store; FreeMissingStore reuses the file
 * name.
 */
package gov.nih.nlm.se3.data.ExactTexts.Structure;

public class ExactMissingStructure
{
   public static final String kStoreSubDir = "ExactMissing";
   
   public static final String kChainDataFilename = "ChainData.dat";
}
