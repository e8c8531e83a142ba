/*
 * Collects the metadata of one release: version, date and description, plus lists of source
 * descriptions, concept and atom mappings, term-type precedence and meta descriptions. It also
 * keeps a set of CUIs removed from a subset and named Reader objects for change and ancillary
 * files. Array getters and AsList getters return new containers, so callers never hold the
 * internal lists. Equality, hashing and ordering use a cached key built only from version, date
 * and description, and only the setters for those three values invalidate it.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.AtomMapping;
import gov.nih.nlm.umls.meta.ConceptMapping;
import gov.nih.nlm.umls.meta.MetaDescription;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.SourceTermType;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <b><i>Release metadata for a particular release of UMLS</i></b>
 */
public class ReleaseMetadataImpl implements ReleaseMetadata {
  private String release_version;
  private Date release_date;
  private String release_description;
  /**
   * The initial capacities are only sizing hints, and the lists grow past them as needed.
   */
  private List current_sources = new ArrayList(100);
  private List concept_mappings = new ArrayList(100000);
  private List atom_mappings = new ArrayList(2000);
  private List source_term_types = new ArrayList(1000);
  private List meta_descriptions = new ArrayList(1000);
  /**
   * Maps a file name to its Reader; adding a name that is already present replaces the earlier
   * Reader.
   */
  private Map change_files = new HashMap();
  private Map ancillary_files = new HashMap();
  /**
   * A set, so adding the same CUI twice keeps one entry.
   */
  private Set subx_cuis = new HashSet();


// KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public ReleaseMetadataImpl() {
  }

  public ReleaseMetadataImpl(ReleaseMetadataImpl rm) {
    // Each array getter and setter pair copies the elements into this instance's own lists, so
    // later adds or removes on either object do not affect the other, though both refer to the
    // same element objects.
    setAtomMappings(rm.getAtomMappings());
    setConceptMappings(rm.getConceptMappings());
    setMetadata(rm.getMetadata());
    setReleaseDate(rm.getReleaseDate());
    setReleaseDescription(rm.getReleaseDescription());
    setReleaseVersion(rm.getReleaseVersion());
    setSourceMetadata(rm.getSourceMetadata());
    setSourceTermTypePrecedence(rm.getSourceTermTypePrecedence());
    subx_cuis = new HashSet(rm.subx_cuis);
    // HashMap's copy constructor copies entries, not the Readers, so reading a file through one
    // instance advances it in the other too.
    change_files = new HashMap(rm.change_files);
    ancillary_files = new HashMap(rm.ancillary_files);
  }

  // *************************
  // BEAN METHODS
  // *************************

  public String getReleaseVersion() {
    return release_version;
  }

  public void setReleaseVersion(String rv) {
    release_version = rv;
    // Version, date and description make up the key, so each of their setters clears the flag.
    key_fields_flag = false;
  }

  public Date getReleaseDate() {
    return release_date;
  }

  public void setReleaseDate(Date rd) {
    release_date = rd;
    key_fields_flag = false;
  }

  public String getReleaseDescription() {
    return release_description;
  }

  public void setReleaseDescription(String rd) {
    release_description = rd;
    key_fields_flag = false;
  }

  public SourceMetaDescription[] getSourceMetadata() {
    return (SourceMetaDescription[])
        current_sources.toArray(new SourceMetaDescription[0]);
  }

  public java.util.List getSourceMetadataAsList() {
    return new ArrayList(current_sources);
  }

  public void setSourceMetadata(SourceMetaDescription[] sabs) {
    // The list is cleared before copying, so a null array empties it and then throws
    // NullPointerException at sabs.length.
    current_sources.clear();
    for (int i = 0; i < sabs.length; i++) {
      current_sources.add(sabs[i]);
    }
  }

  public void setSourceMetadata(java.util.List sabs) {
    // Replaces the list with a copy, whereas the array setter refills the existing list.
    this.current_sources = new ArrayList(sabs);
  }

  public void addSourceMetaDescription(SourceMetaDescription smd) {
    // Collection mutators leave key_fields_flag alone because none of these lists is part of the
    // key.
    this.current_sources.add(smd);
  }

  public void removeSourceMetaDescription(SourceMetaDescription smd) {
    this.current_sources.remove(smd);
  }

  public void clearSourceMetaDescription() {
    this.current_sources.clear();
  }

  public ConceptMapping[] getConceptMappings() {
    return (ConceptMapping[])
        concept_mappings.toArray(new ConceptMapping[0]);
  }

  public java.util.List getConceptMappingsAsList() {
    return new ArrayList(concept_mappings);
  }

  public void setConceptMappings(ConceptMapping[] cm) {
    concept_mappings.clear();
    for (int i = 0; i < cm.length; i++) {
      concept_mappings.add(cm[i]);
    }
  }

  public void addConceptMapping(ConceptMapping cm) {
    this.concept_mappings.add(cm);
  }

  public void removeConceptMapping(ConceptMapping cm) {
    this.concept_mappings.remove(cm);
  }

  public void clearConceptMappings() {
    concept_mappings.clear();
  }

  public void setConceptMappings(java.util.List cm) {
    this.concept_mappings = new ArrayList(cm);
  }

  public String[] getCUIsRemovedFromSubset() {
    // HashSet defines no order, so the array's order can differ from the order in which CUIs were
    // added.
    return (String[]) subx_cuis.toArray(new String[0]);
  }

  public void addCUIRemovedFromSubset(String cui) {
    subx_cuis.add(cui);
  }

  public AtomMapping[] getAtomMappings() {
    return (AtomMapping[])
        atom_mappings.toArray(new AtomMapping[0]);
  }

  public java.util.List getAtomMappingsAsList() {
    return new ArrayList(atom_mappings);
  }

  public void setAtomMappings(AtomMapping[] cm) {
    atom_mappings.clear();
    for (int i = 0; i < cm.length; i++) {
      atom_mappings.add(cm[i]);
    }
  }

  public void addAtomMapping(AtomMapping cm) {
    this.atom_mappings.add(cm);
  }

  public void removeAtomMapping(AtomMapping cm) {
    this.atom_mappings.remove(cm);
  }

  public void clearAtomMappings() {
    atom_mappings.clear();
  }

  public void setAtomMappings(java.util.List cm) {
    this.atom_mappings = new ArrayList(cm);
  }

  public SourceTermType[] getSourceTermTypePrecedence() {
    return (SourceTermType[])
        source_term_types.toArray(new SourceTermType[0]);
  }

  public java.util.List getSourceTermTypePrecedenceAsList() {
    return new ArrayList(source_term_types);
  }

  public void setSourceTermTypePrecedence(SourceTermType[] sab_ttys) {
    source_term_types.clear();
    for (int i = 0; i < sab_ttys.length; i++) {
      source_term_types.add(sab_ttys[i]);
    }
  }

  public void setSourceTermTypePrecedence(java.util.List sab_ttys) {
    this.source_term_types = new ArrayList(sab_ttys);
  }

  public MetaDescription[] getMetadata() {
    return (MetaDescription[])
        meta_descriptions.toArray(new MetaDescription[0]);
  }

  public java.util.List getMetadataAsList() {
    return new ArrayList(meta_descriptions);
  }

  public void setMetadata(MetaDescription[] docs) {
    meta_descriptions.clear();
    for (int i = 0; i < docs.length; i++) {
      meta_descriptions.add(docs[i]);
    }
  }

  public void setMetadata(java.util.List docs) {
    this.meta_descriptions = new ArrayList(docs);
  }

  public void addMetadata(MetaDescription md) {
    this.meta_descriptions.add(md);
  }

  public void removeMetadata(MetaDescription md) {
    this.meta_descriptions.remove(md);
  }

  public void clearMetadata() {
    meta_descriptions.clear();
  }

  public String[] getChangeFileNames() {
    // Names come back in HashMap order, not in the order they were added.
    return (String[]) change_files.keySet().toArray(new String[0]);
  }

  public Reader getChangeFile(String file_name) {
    // Returns null for a name never added, and the same Reader on every call, so what one caller
    // reads is gone for the next.
    return (Reader) change_files.get(file_name);
  }

  public String[] getAncillaryFileNames() {
    return (String[]) ancillary_files.keySet().toArray(new String[0]);
  }

  public Reader getAncillaryFile(String file_name) {
    return (Reader) ancillary_files.get(file_name);
  }

  public void addChangeFile(String file_name, Reader reader) {
    change_files.put(file_name, reader);
  }

  public void addAncillaryFile(String file_name, Reader reader) {
    ancillary_files.put(file_name, reader);
  }

  // *************************
  // HELPERS
  // *************************

  public String getKeyFields() {
    if (key_fields == null || key_fields_flag == false) {
      StringBuilder sb = new StringBuilder(100);
      // StringBuilder appends null as "null" and a Date through its toString, with no separators;
      // version "V1" with no date or description gives "V1nullnull".
      sb.append(this.getReleaseVersion());
      sb.append(this.getReleaseDate());
      sb.append(this.getReleaseDescription());
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public boolean equals(Object o) {
    if (o instanceof ReleaseMetadata) {
      // Null fails the instanceof test and yields false.
      return this.getKeyFields().equals( ( (ReleaseMetadata) o).getKeyFields());
    }
    return false;
  }

  public int hashCode() {
    return this.getKeyFields().hashCode();
  }

  public int compareTo(Object o) {
    if (o instanceof ReleaseMetadata) {
      return this.getKeyFields().compareTo( ( (ReleaseMetadata) o).getKeyFields());
    }
    // Objects of other types compare as 0.
    return 0;
  }

}
