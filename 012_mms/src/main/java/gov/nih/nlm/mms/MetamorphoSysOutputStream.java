package gov.nih.nlm.mms;

import gov.nih.nlm.umls.io.ConceptOutputStream;
import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.ReleaseMetadata;

import java.io.IOException;

/**
 * Writes the subset (concepts, indexes and release metadata), and is configured in the
 * configuration window's Output Options tab.
 */
public interface MetamorphoSysOutputStream extends ConceptOutputStream, GUIConfigurable
{
  public void writeIndexEntry(IndexEntry ie) throws IOException;

  public void writeReleaseMetadata(ReleaseMetadata release_metadata) throws IOException;

  /** The SUIs of the release that are ambiguous (the same string in several concepts). */
  public void setCandidateAmbiguousStringIdentifiers(String[] suis) throws IOException;

  /** The LUIs of the release that are ambiguous. */
  public void setCandidateAmbiguousTermIdentifiers(String[] luis) throws IOException;

  public void setCuiList(CuiList cui_list);

  /**
   * Marks the start and end of the pass that builds the CUI list.
   */
  public void beginInitializeCuiList();

  public void endInitializeCuiList();

  /**
   * Marks the start and end of the pass that writes the subset's content.
   */
  public void beginSubsetContent();

  public void endSubsetContent();

  /** Whether atoms whose strings hold characters beyond 7-bit ASCII are removed. */
  public boolean removeUnicode();

  /** Whether concepts with only MTH atoms are removed. */
  public boolean removeMTHOnlyConcepts();

  /**
   * The reason validate() returned false. The configuration window shows it to the user as it is.
   */
  public String getValidateMessage();
}
