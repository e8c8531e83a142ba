package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.ReleaseMetadata;

import java.io.IOException;
import java.util.List;

/**
 * Reads a whole release: its concepts, its word and string index entries, its release metadata
 * and its ambiguous term and string identifiers.
 */
public interface MetathesaurusInputStream extends ConceptInputStream
{
  public IndexEntry readIndexEntry() throws IOException;
  public int getIndexProgress();
  public ReleaseMetadata readReleaseMetadata() throws IOException;
  /**
   * Each identifier getter has an array form and a List form, and both may throw IOException.
   */
  public String[] getAmbiguousStringIdentifiers() throws IOException;
  public List getAmbiguousStringIdentifiersAsList() throws IOException;
  public String[] getAmbiguousTermIdentifiers() throws IOException;
  public List getAmbiguousTermIdentifiersAsList() throws IOException;
}
