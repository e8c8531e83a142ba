package gov.nih.nlm.se3.data.Terms.Structure;

/**
* File names for the synonymy data: best term strings, normalized term strings,
* and the mappings between concepts and those terms.
*
**/

public class SynonymyStructure
{
  /**
   * Names are relative to this subdirectory of the store, so the same file name can also appear
   * under another store's subdirectory.
   */
  public static final String kStoreSubDir = "Synonymy";

  public static final String kBestTermStrsFilename = "BestTermStrs.dat";
  public static final String kNormTermStrsFilename = "NormTermStrs.dat";
  public static final String kConceptToBestTermsDataFilename = "ConceptToBestTermsData.dat";
  public static final String kNormTermToConceptsDataFilename = "NormTermToConceptsData.dat";
  public static final String kConceptToNormTermsDataFilename = "ConceptToNormTermsData.dat";
  public static final String kConceptCUINIntsFilename = "ConceptCUINInts.dat";
		
  /**
   * The .txt names are plain-text reports, kept apart from the binary .dat stores above.
   */
  public static final String kSynonymyUsedFilename = "SynonymyUsed.txt";
  public static final String kSynonymyAmbiguityFilename = "SynonymyAmbiguity.txt";
}
