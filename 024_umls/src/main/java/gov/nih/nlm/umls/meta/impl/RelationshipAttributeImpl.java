package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.RelationshipAttribute;

/**
 * Stores a Relationship attribute.
 * Subclasses {@link AttributeImpl}.
 */
public class RelationshipAttributeImpl extends AttributeImpl implements 
        RelationshipAttribute {

  /* Objects */
  /** See {@link #getRelationship} for a description of this field */
  private Relationship rel;

  /**
   * Does nothing.
   */
  public RelationshipAttributeImpl() {
    // do nothing
  }
  
  /**
   * Constructor from {@link RelationshipAttribute}.
   * Calls the {@link AttributeImpl} copy constructor, then sets the
   * Relationship of the resulting object based on the input one.
   */
  public RelationshipAttributeImpl(RelationshipAttribute a) {
    super(a);
    // Runs after the superclass copy; the setter clears the cache flag, so any cached key is
    // rebuilt.
    this.setRelationship(a.getRelationship());
  }
  
  /**
   * See {@link #rel} for a description of this field
   */
  public Relationship getRelationship() {
    return this.rel;
  }

  /**
   * See {@link #rel} for a description of this field
   */
  public void setRelationship(Relationship rel) {
    this.rel = rel;
    // The RUI is part of the key, so the cached key is rebuilt on next use.
    key_fields_flag = false;
  }
  
  /**
   * Returns a string unique to this Object.
   * Calls {@link #getAtui} and returns the result if not null.
   * Otherwise constructs and caches one from the concept CUI, the relationship RUI,
   * the ATUI and the SATUI, or returns a cached result if available.
   * @return String - keyFields
  */
  public String getKeyFields() {
    // A non-null ATUI is the whole key and bypasses the cache.
    if (getAtui() != null) return getAtui();
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb1 = new StringBuilder(200);
      // Reached only when the ATUI is null. A missing concept or relationship adds an empty string
      // instead of throwing.
      sb1.append( (getConcept() != null) ? getConcept().getCui() : "")
        .append( (getRelationship() != null) ? getRelationship().getRui() : "")
        .append(getAtui())
        .append(getSatui());
      key_fields = sb1.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }
  
  /**
   * Returns the result of hashing {@link #getKeyFields()}.
   */
  public int hashCode() {
    return this.getKeyFields().hashCode();
  }
  
  /**
   * Returns <tt>true</tt> if the passed-in object is a RelationshipAttribute and the result of calling 
   * {@link #getKeyFields()} on the two objects is equal;
   * only compares the getKeyFields() results.
   */
  public boolean equals(Object o) {
    if (o != null && o instanceof RelationshipAttribute) {
      // Any RelationshipAttribute implementation matches on its key string alone.
      return this.getKeyFields().equals(((RelationshipAttribute) o).getKeyFields());
    } else {
      return false;
    }
  }
  
  /**
   * Compares getKeyFields() of the two objects.
   * If the other object is <tt>null</tt> or of wrong type, returns 0.
   */
  public int compareTo(Object o) {
    if (o instanceof RelationshipAttribute) {
      return getKeyFields().compareTo(((RelationshipAttribute) o).getKeyFields());
    } else {
      // Null or an object of another type compares as equal.
      return 0;
    }
  }
   
}
