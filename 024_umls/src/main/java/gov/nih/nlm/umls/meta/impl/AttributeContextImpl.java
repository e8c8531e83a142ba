package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a AttributeContext; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class AttributeContextImpl implements AttributeContext {
  private Atom atom;
  private Source source;
  private SourceIdentifierType source_identifier_type;
  private StringAttribute string_attribute;
  private List attribute_values = new ArrayList();

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public Atom getAtom() { return atom; }
  public void setAtom(Atom atom) { this.atom = atom; key_fields_flag = false; }
  public Source getSource() { return source; }
  public void setSource(Source source) { this.source = source; key_fields_flag = false; }
  public SourceIdentifierType getSourceIdentifierType() { return source_identifier_type; }
  public void setSourceIdentifierType(SourceIdentifierType source_identifier_type) { this.source_identifier_type = source_identifier_type; key_fields_flag = false; }
  public StringAttribute getStringAttribute() { return string_attribute; }
  public void setStringAttribute(StringAttribute string_attribute) { this.string_attribute = string_attribute; key_fields_flag = false; }

  /**
   * Getters return copies and setters copy the given array or list, so callers never share this
   * list with the object.
   */
  public AttributeValue[] getAttributeValues() { return (AttributeValue[])attribute_values.toArray(new AttributeValue[0]); }
  public List getAttributeValuesAsList() { return new ArrayList(attribute_values); }
  public void addAttributeValue(AttributeValue attribute_value) { attribute_values.add(attribute_value); }
  public void removeAttributeValue(AttributeValue attribute_value) { attribute_values.remove(attribute_value); }
  /**
   * Attribute values are not part of the key, so list changes leave the cached key and its flag
   * untouched.
   */
  public void clearAttributeValues() { attribute_values.clear(); }
  public void setAttributeValues(AttributeValue[] attribute_values) { this.attribute_values = new ArrayList(java.util.Arrays.asList(attribute_values)); }
  public void setAttributeValues(List attribute_values) { this.attribute_values = new ArrayList(attribute_values); }

  /**
   * The key joins string attribute key, AUI, versioned source with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    // Rebuilds when nothing is cached yet or a setter has cleared the flag.
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      // A null string attribute or null key adds nothing here. Example: string attribute key "K1",
      // AUI "A2" and versioned source "V3" give "K1A2V3".
      sb.append((getStringAttribute() != null ? getStringAttribute().getKeyFields() : null) != null ? (getStringAttribute() != null ? getStringAttribute().getKeyFields() : null) : "");
      sb.append((getAtom() != null ? getAtom().getAui() : null) != null ? (getAtom() != null ? getAtom().getAui() : null) : "");
      sb.append(getSource() != null ? getSource().getVsab() : "");
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  /**
   * Hash, equality and order all rest on the key, so two contexts with the same key are equal even
   * when their attribute values differ.
   */
  public int hashCode() {
    return getKeyFields().hashCode();
  }

  public boolean equals(Object o) {
    return (o instanceof AttributeContext) && getKeyFields().equals(((AttributeContext)o).getKeyFields());
  }

  /**
   * Anything that is not an AttributeContext compares as 0.
   */
  public int compareTo(Object o) {
    return (o instanceof AttributeContext) ? getKeyFields().compareTo(((AttributeContext)o).getKeyFields()) : 0;
  }
}
