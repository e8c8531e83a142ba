/*
 * Names the subdirectory and files of the terms store, in four groups: per-term arrays,
 * per-concept arrays, link data and plain-text reports. The constants are bare file names,
 * separate from kStoreSubDir, so a caller joins them with the store directory to reach a file.
 */
package gov.nih.nlm.se3.data.Terms.Structure;

/**
* File names for the term, concept and link data stores.
**/

public class TermStructure
{
  public static final String kStoreSubDir = "Terms";

  /**
   * Term files: two string files, then int and byte arrays for flags, hit, document and query
   * counts, decisions, semantic types and groups, CUIN values and MeshN values.
   */
  public static final String kBestTermStrsFilename = "BestTermStrs.dat";
  public static final String kNormTermStrsFilename = "NormTermStrs.dat";
  public static final String kTermFlagIntsFilename = "TermFlagInts.dat";
  public static final String kTermHitCountIntsFilename = "TermHitCountInts.dat";
  public static final String kTermDocCountIntsFilename = "TermDocCountInts.dat";
  public static final String kTermQueryCountIntsFilename = "TermQueryCountInts.dat";
  public static final String kTermDecisionBytesFilename = "TermDecisionBytes.dat";
  public static final String kTermSemanticTypeNBytesFilename = "TermSemanticTypeBytes.dat";
  public static final String kTermSemanticGroupNBytesFilename = "TermSemanticGroupBytes.dat";
  public static final String kTermCUINIntsFilename = "TermCUINInts.dat";
  public static final String kTermMeshNIntsFilename = "TermMeshNInts.dat";
  /**
   * Concept files repeat most kinds of per-term file under a Concept prefix, with no decision
   * bytes.
   */
  public static final String kConceptCUINIntsFilename = "ConceptCUINInts.dat";
  public static final String kConceptFlagIntsFilename = "ConceptFlagInts.dat";
  public static final String kConceptHitCountIntsFilename = "ConceptHitCountInts.dat";
  public static final String kConceptDocCountIntsFilename = "ConceptDocCountInts.dat";
  public static final String kConceptQueryCountIntsFilename = "ConceptQueryCountInts.dat";
  public static final String kConceptSemanticTypeNBytesFilename = "ConceptSemanticTypeBytes.dat";
  public static final String kConceptSemanticGroupNBytesFilename = "ConceptSemanticGroupBytes.dat";
  public static final String kConceptMeshNIntsFilename = "ConceptMeshNInts.dat";

  /**
   * Link data: the records themselves plus flag, decision and type arrays.
   */
  public static final String kLinkRecordsFilename = "LinkRecords.dat";
  public static final String kLinkFlagIntsFilename = "LinkFlagInts.dat";
  public static final String kLinkDecisionBytesFilename = "LinkDecisionBytes.dat";
  public static final String kLinkTypeBytesFilename = "LinkTypeBytes.dat";

  /**
   * The .txt files hold text reports, kept apart from the binary .dat stores above.
   */
  public static final String kTermsFoundFilename = "TermsFound.txt";
  public static final String kLinksFoundFilename = "LinksFound.txt";
  public static final String kConceptsFoundFilename = "ConceptsFound.txt";
  public static final String kCorpusTermsFilename = "CorpusTerms.txt";
  public static final String kSnippetsFoundFilename = "UsefulSnippetsFound.txt";
}
