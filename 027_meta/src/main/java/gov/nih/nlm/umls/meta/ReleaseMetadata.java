package gov.nih.nlm.umls.meta;

import java.io.Reader;
import java.util.Date;
import java.util.List;

/**
 * The metadata of a Metathesaurus release.
 */
public interface ReleaseMetadata extends Comparable
{
  public String getReleaseVersion();
  public void setReleaseVersion(String rv);
  public Date getReleaseDate();
  public void setReleaseDate(Date rd);
  public String getReleaseDescription();
  public void setReleaseDescription(String rd);
  /**
   * Each collection here is offered as an array and as a list, with a setter for each form.
   */
  public SourceMetaDescription[] getSourceMetadata();
  public java.util.List getSourceMetadataAsList();
  public void setSourceMetadata(SourceMetaDescription[] sabs);
  public void setSourceMetadata(java.util.List sabs);
  public void addSourceMetaDescription(SourceMetaDescription smd);
  public void removeSourceMetaDescription(SourceMetaDescription smd);
  public void clearSourceMetaDescription();
  public ConceptMapping[] getConceptMappings();
  public java.util.List getConceptMappingsAsList();
  public void setConceptMappings(ConceptMapping[] cm);
  public void addConceptMapping(ConceptMapping cm);
  public void removeConceptMapping(ConceptMapping cm);
  public void clearConceptMappings();
  public void setConceptMappings(java.util.List cm);
  /**
   * CUIs removed from the subset can only be read and added; there is no setter, remove or clear.
   */
  public String[] getCUIsRemovedFromSubset();
  public void addCUIRemovedFromSubset(String cui);
  public AtomMapping[] getAtomMappings();
  public java.util.List getAtomMappingsAsList();
  public void setAtomMappings(AtomMapping[] cm);
  public void addAtomMapping(AtomMapping cm);
  public void removeAtomMapping(AtomMapping cm);
  public void clearAtomMappings();
  public void setAtomMappings(java.util.List cm);
  /**
   * The order of the entries carries the precedence.
   */
  public SourceTermType[] getSourceTermTypePrecedence();
  public java.util.List getSourceTermTypePrecedenceAsList();
  public void setSourceTermTypePrecedence(SourceTermType[] sab_ttys);
  public void setSourceTermTypePrecedence(java.util.List sab_ttys);
  public MetaDescription[] getMetadata();
  public java.util.List getMetadataAsList();
  public void setMetadata(MetaDescription[] docs);
  public void setMetadata(java.util.List docs);
  public void addMetadata(MetaDescription md);
  public void removeMetadata(MetaDescription md);
  public void clearMetadata();
  public String[] getChangeFileNames();
  /**
   * Change and ancillary files are handed in and out as Readers, keyed by file name.
   */
  public Reader getChangeFile(String file_name);
  public String[] getAncillaryFileNames();
  public Reader getAncillaryFile(String file_name);
  public void addChangeFile(String file_name, Reader reader);
  public void addAncillaryFile(String file_name, Reader reader);
  public String getKeyFields();
}
