/*
 * Holds one relationship between an atom or concept and a related atom or concept, as a mutable
 * bean. Alongside the two ends it keeps labels, sources, identifiers, suppressibility, direction
 * and attributes. Long-named and short-named getters and setters reach the same field, and most
 * single-value setters clear key_fields_flag so that getKeyFields rebuilds its cached key on its
 * next call. Identity, hashing and ordering all go through getKeyFields, which returns the RUI
 * when it is set and otherwise joins the key values. Attributes sit in a lazily created list that
 * the getters hand out only as copies.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.RelationshipAttribute;
import gov.nih.nlm.umls.meta.RelationshipLabel;
import gov.nih.nlm.umls.meta.Restrictor;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceIdentifierType;
import gov.nih.nlm.umls.meta.Suppressible;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of a Relationship Object.
 */
public class RelationshipImpl implements Relationship {
  private Atom atom;
  private Atom related_atom;
  private Concept related_concept;
  private RelationshipLabel rel;
  private AdditionalRelationshipLabel rela;
  private String srui;
  private Source sl;
  private String rg;
  private String rui;
  private Suppressible suppress;
  private Concept concept;
  private ContentView content_view;
  private Source source;
  private String dir;
  /**
   * Raw list of RelationshipAttribute that stays null until addAttribute or a setAttributes call;
   * the getters treat null as empty.
   */
  private List attributes;
  private SourceIdentifierType source_id_type;
  private SourceIdentifierType rel_source_id_type;

  // KEY FIELDS
  protected boolean key_fields_flag;
  /**
   * Cached identity string built by getKeyFields; it is valid only while key_fields_flag is true,
   * and the setters clear that flag.
   */
  protected String key_fields = null;

  /**
   * Creates a default instance of Object.
   */
  public RelationshipImpl() {
  }

  /**
   * Creates an instance from the fields of the given relationship.
   */
  public RelationshipImpl(Relationship rel) {
    // Copies values by reference through the setters, so the key cache starts invalid. Attributes
    // go into a new list of their own, and a Relationship whose getAttributes returns null makes
    // setAttributes throw NullPointerException.
    setRelatedConcept(rel.getRelatedConcept());
    setRelatedAtom(rel.getRelatedAtom());
    setAtom(rel.getAtom());

    setRel(rel.getRel());
    setRela(rel.getRela());
    setSrui(rel.getSrui());
    setSl(rel.getSl());
    setRg(rel.getRg());
    setRui(rel.getRui());
    setSuppress(rel.getSuppress());
    setConcept(rel.getConcept());
    setSource(rel.getSource());
    setCvf(rel.getCvf());
    setSourceIdentifierType(rel.getSourceIdentifierType());
    setRelatedSourceIdentifierType(rel.getRelatedSourceIdentifierType());
    setDir(rel.getDir());
    setAttributes(rel.getAttributes());
  }

  // *************************
  // BEAN METHODS
  // *************************

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public SourceIdentifierType getSourceIdentifierType() {
    return source_id_type;
  }

  /**
   * Unlike most setters here, this does not clear key_fields_flag, and the source identifier type
   * is not part of the key.
   */
  public void setSourceIdentifierType(SourceIdentifierType sit) {
    source_id_type = sit;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public SourceIdentifierType getRelatedSourceIdentifierType() {
    return rel_source_id_type;
  }

  public void setRelatedSourceIdentifierType(SourceIdentifierType sit) {
    rel_source_id_type = sit;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public RelationshipLabel getRelationshipLabel() {
    return rel;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public RelationshipLabel getRel() {
    return getRelationshipLabel();
  }

  public void setRelationshipLabel(RelationshipLabel rel) {
    this.rel = rel;
    // Clearing the flag makes the next getKeyFields call rebuild the key, since the label's
    // abbreviation is part of it.
    key_fields_flag = false;
  }

  public void setRel(RelationshipLabel rel) {
    setRelationshipLabel(rel);
  }

  /**
   * Returns the related concept.
   *
   * @association <<refers to>>
   * @directed
   * @associates <<Concept>>
   */
  public Concept getRelatedConcept() {
    return related_concept;
  }

  /**
   * Sets the related concept Object.
   *
   * @param related_concept Concept Object
   */
  public void setRelatedConcept(Concept related_concept) {
    this.related_concept = related_concept;
    key_fields_flag = false;
  }

  /**
   * Returns the related atom.
   *
   * @association <<refers to>>
   * @directed
   * @associates <<Atom>>
   */
  public Atom getRelatedAtom() {
    return related_atom;
  }

  /**
   * Sets the related atom Object.
   *
   * @param related_atom Atom Object
   */
  public void setRelatedAtom(Atom related_atom) {
    this.related_atom = related_atom;
    key_fields_flag = false;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public AdditionalRelationshipLabel getAdditionalRelationshipLabel() {
    return rela;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public AdditionalRelationshipLabel getRela() {
    return getAdditionalRelationshipLabel();
  }

  public void setAdditionalRelationshipLabel(AdditionalRelationshipLabel rela) {
    this.rela = rela;
    key_fields_flag = false;
  }

  public void setRela(AdditionalRelationshipLabel rela) {
    setAdditionalRelationshipLabel(rela);
  }

  public String getSourceRelationshipIdentifier() {
    return srui;
  }

  /**
   * returns source relationship identifier
   *
   * @return srui source relationship identifier
   */
  public String getSrui() {
    return getSourceRelationshipIdentifier();
  }

  public void setSourceRelationshipIdentifier(String srui) {
    this.srui = srui;
    key_fields_flag = false;
  }

  public void setSrui(String srui) {
    setSourceRelationshipIdentifier(srui);
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public Source getSourceOfLabel() {
    return sl;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public Source getSl() {
    return getSourceOfLabel();
  }

  public void setSourceOfLabel(Source sl) {
    this.sl = sl;
    key_fields_flag = false;
  }

  public void setSl(Source sl) {
    setSourceOfLabel(sl);
  }

  public String getRelationshipGroup() {
    return rg;
  }

  public String getRg() {
    return getRelationshipGroup();
  }

  public void setRelationshipGroup(String rg) {
    this.rg = rg;
    key_fields_flag = false;
  }

  public void setRg(String rg) {
    setRelationshipGroup(rg);
  }

  /**
   * Returns the atom.
   *
   * @association <<refers to>>
   * @directed
   * @associates <<Atom>>
   */
  public Atom getAtom() {
    return atom;
  }

  /**
   * Sets the atom Object.
   *
   * @param atom Atom Object
   */
  public void setAtom(Atom atom) {
    this.atom = atom;
    key_fields_flag = false;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public Source getSource() {
    return source;
  }

  public void setSource(Source source) {
    this.source = source;
    key_fields_flag = false;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public Suppressible getSuppress() {
    return suppress;
  }

  public boolean isSuppressible() {
    // Any non-null value other than "N" counts, so "O" and every other abbreviation return true,
    // while a null suppress returns false.
    if (suppress != null && !suppress.getAbbreviation().equals("N")) {
      return true;
    }
    return false;
  }

  public void setSuppress(Suppressible suppress) {
    this.suppress = suppress;
    key_fields_flag = false;
  }

  public void setDir(String dir) {
    this.dir = dir;
    key_fields_flag = false;
  }

  public String getDir() {
    // Normalizes the stored flag: null or "" gives "", exactly "Y" gives "Y", and any other value,
    // such as "y" or "N", gives "N".
    if (dir == null || dir.equals("")) {
      return "";
    }
    return (dir.equals("Y") ? "Y" : "N");
  }

  public boolean isAssertedDirection() {
    // Only null, "" and "N" read as not asserted; "Y" and any other stored value read as asserted.
    if (dir == null || dir.equals("") || dir.equals("N")) {
      return false;
    }
    return true;
  }

  public void setIsAssertedDirection(boolean dir) {
    // Stores the same "Y"/"N" strings that getDir and isAssertedDirection read, so a boolean set
    // here reads back unchanged.
    if (dir) {
      this.dir = "Y";
    } else {
      this.dir = "N";
    }
    key_fields_flag = false;
  }

  /**
   * @association <<refers to>>
   * @directed
   * @associates <<Concept>>
   */
  public Concept getConcept() {
    return concept;
  }

  /**
   * Sets the concept Object.
   *
   * @param concept Concept Object
   */
  public void setConcept(Concept concept) {
    this.concept = concept;
    key_fields_flag = false;
  }

  public String getRui() {
    return getRelationshipIdentifier();
  }

  public void setRui(String rui) {
    setRelationshipIdentifier(rui);
  }

  public String getRelationshipIdentifier() {
    return rui;
  }

  public void setRelationshipIdentifier(String rui) {
    this.rui = rui;
    // If the RUI is later set back to null, the cleared flag forces getKeyFields to rebuild the
    // composite key rather than return an earlier one.
    key_fields_flag = false;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public ContentView getContentView() {
    return content_view;
  }

  public void setContentView(ContentView cvf) {
    content_view = cvf;
    key_fields_flag = false;
  }

  /**
   * @association ;
   * @byValue
   * @undirected
   */
  public ContentView getCvf() {
    return getContentView();
  }

  public void setCvf(ContentView cvf) {
    setContentView(cvf);
  }

  /**
   * @directed
   * @associates <<RelationshipAttribute>>
   */
  public RelationshipAttribute[] getAttributes() {
    // Builds the array from a fresh copy of the list, so an unset list yields a zero-length array
    // and changes to the array never reach this relationship.
    return (RelationshipAttribute[]) getAttributesAsList().toArray(new
        RelationshipAttribute[0]);
  }

  public java.util.List getAttributesAsList() {
    if (attributes != null) {
      // Returns a new ArrayList on every call, holding the same attribute objects, so callers can
      // add or remove entries without altering this instance.
      return new ArrayList(attributes);
    } else {
      return new ArrayList();
    }
  }

  public void addAttribute(RelationshipAttribute att) {
    // Creates the list on first add; attributes are not part of the key, so no flag reset is
    // needed.
    if (this.attributes == null) {
      this.attributes = new ArrayList();
    }
    this.attributes.add(att);
  }

  public void removeAttribute(RelationshipAttribute att) {
    // With no list yet, removing or clearing does nothing.
    if (this.attributes != null) {
      this.attributes.remove(att);
    }
  }

  public void clearAttributes() {
    if (this.attributes != null) {
      this.attributes.clear();
    }
  }

  public void setAttributes(RelationshipAttribute[] atts) {
    // Replaces any earlier list before looping, so a null array throws NullPointerException at
    // atts.length and leaves attributes as a new empty list.
    this.attributes = new ArrayList();
    for (int i = 0; i < atts.length; i++) {
      this.attributes.add(atts[i]);
    }
  }

  public void setAttributes(java.util.List atts) {
    // Copies the given list, so later changes to the caller's list are not seen here; a null list
    // throws NullPointerException from the ArrayList constructor.
    this.attributes = new ArrayList(atts);
  }

  /**
   * @directed
   * @associates <<RelationshipAttribute>>
   */
  public RelationshipAttribute[] getAttributes(Restrictor restrictor) {
    // Works on a copy, so filtering never alters the stored attributes.
    List atts = getAttributesAsList();

    // Walks from the end so that removing index i does not shift the indexes still to visit; with
    // three attributes where index 1 is dropped, index 0 is still checked next.
    for (int i = atts.size() - 1; i >= 0; i--) {
      if (restrictor.keep(atts.get(i)) == false) {
        atts.remove(i);
      }
    }
    // The restrictor also serves as the Comparator, so it decides both which attributes stay and
    // the order in which they come back.
    Collections.sort(atts, restrictor);

    return (RelationshipAttribute[]) atts.toArray(new RelationshipAttribute[0]);
  }

  // *************************
  // CONVENIENCE
  // *************************

  /**
   * Returns true if the suppress flag is set to "O".
   */
  public boolean isObsolete() {
    // Only "O" marks a relationship obsolete, while isSuppressible is true for any value but "N",
    // so every obsolete relationship is also suppressible.
    if (this.getSuppress() != null && this.getSuppress().getAbbreviation().equals("O")) {
      return true;
    }
    return false;
  }

  // *************************
  // HELPERS
  // *************************

  // The RUI is used as the key when present
  public String getKeyFields() {
    // A non-null RUI is returned directly and bypasses the cache, so two relationships with the
    // same RUI are equal whatever their other fields hold.
    if (this.getRui() != null) {
      return this.getRui();
    }
    // Rebuilds when no key was ever built or when a setter has cleared the flag since the last
    // build.
    if (key_fields == null || key_fields_flag == false) {
      StringBuilder sb = new StringBuilder(80);
      // A null part contributes "" and parts are joined with no separator. A null concept with
      // related CUI "C1" and a concept "C1" with no related concept therefore both begin the key
      // with "C1".
      sb.append(this.getConcept() != null ? this.getConcept().getCui() : "");
      sb.append(this.getRelatedConcept() != null ? this.getRelatedConcept().
          getCui() : "");
      sb.append(this.getSource() != null ? this.getSource().getVsab() : "");
      sb.append(this.getRel() != null ? this.getRel().getAbbreviation() : "");
      sb.append(this.getRela() != null ? this.getRela().getAbbreviation() : "");
      sb.append(this.getSuppress() != null ? this.getSuppress().getAbbreviation()
          : "");
      sb.append(this.getSl() != null ? this.getSl().getVsab() : "");
      sb.append(this.getRui());
      sb.append(this.getSrui());
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int hashCode() {
    // Hashes the same key string that equals compares, which keeps hashCode consistent with
    // equals.
    return this.getKeyFields().hashCode();
  }

  public boolean equals(Object o) {
    if (o != null && o instanceof Relationship) {
      // Compares against the other object's own getKeyFields, so any Relationship implementation
      // can equal this one.
      return this.getKeyFields().equals( ( (Relationship) o).getKeyFields());
    }
    return false;
  }

  public int compareTo(Object o) {
    if (o instanceof Relationship) {
      return this.getKeyFields().compareTo( ( (Relationship) o).getKeyFields());
    }
    // Objects that are not a Relationship, including null, compare as 0.
    return 0;
  }

}
