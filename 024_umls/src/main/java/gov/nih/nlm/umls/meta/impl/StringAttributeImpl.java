package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a StringAttribute; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class StringAttributeImpl implements StringAttribute {
  private TermAttribute term_attribute;
  private StringInfo string_info;
  private List attribute_contexts = new ArrayList();

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public TermAttribute getTermAttribute() { return term_attribute; }
  public void setTermAttribute(TermAttribute term_attribute) { this.term_attribute = term_attribute; key_fields_flag = false; }
  public StringInfo getStringInfo() { return string_info; }
  public void setStringInfo(StringInfo string_info) { this.string_info = string_info; key_fields_flag = false; }

  public AttributeContext[] getAttributeContexts() { return (AttributeContext[])attribute_contexts.toArray(new AttributeContext[0]); }
  /**
   * Getters return copies and setters copy their argument, so the internal list is never shared.
   */
  public List getAttributeContextsAsList() { return new ArrayList(attribute_contexts); }
  public void addAttributeContext(AttributeContext attribute_context) { attribute_contexts.add(attribute_context); }
  public void removeAttributeContext(AttributeContext attribute_context) { attribute_contexts.remove(attribute_context); }
  /**
   * Attribute contexts are not part of the key, so list changes leave the cached key and its flag
   * untouched.
   */
  public void clearAttributeContexts() { attribute_contexts.clear(); }
  public void setAttributeContexts(AttributeContext[] attribute_contexts) { this.attribute_contexts = new ArrayList(java.util.Arrays.asList(attribute_contexts)); }
  public void setAttributeContexts(List attribute_contexts) { this.attribute_contexts = new ArrayList(attribute_contexts); }

  /**
   * The key joins term attribute key, SUI with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      // The term attribute key comes first, then SUI. Example: term attribute key "T1" and SUI
      // "S2" give "T1S2"; a null term attribute or null key adds nothing.
      sb.append((getTermAttribute() != null ? getTermAttribute().getKeyFields() : null) != null ? (getTermAttribute() != null ? getTermAttribute().getKeyFields() : null) : "");
      sb.append((getStringInfo() != null ? getStringInfo().getSui() : null) != null ? (getStringInfo() != null ? getStringInfo().getSui() : null) : "");
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int hashCode() {
    return getKeyFields().hashCode();
  }

  /**
   * String attributes with the same term attribute key and SUI are equal whatever their attribute
   * contexts.
   */
  public boolean equals(Object o) {
    return (o instanceof StringAttribute) && getKeyFields().equals(((StringAttribute)o).getKeyFields());
  }

  /**
   * Anything that is not a StringAttribute compares as 0.
   */
  public int compareTo(Object o) {
    return (o instanceof StringAttribute) ? getKeyFields().compareTo(((StringAttribute)o).getKeyFields()) : 0;
  }
}
