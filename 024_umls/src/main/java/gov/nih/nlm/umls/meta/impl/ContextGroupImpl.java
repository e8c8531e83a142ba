package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a ContextGroup; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class ContextGroupImpl implements ContextGroup {
  /**
   * Starts as a PlaceholderConcept rather than null, so its CUI forms the key until setConcept
   * replaces it.
   */
  private Concept concept = new PlaceholderConcept();
  private StringInfo string_info;
  private List string_contexts = new ArrayList();

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public Concept getConcept() { return concept; }
  public void setConcept(Concept concept) { this.concept = concept; key_fields_flag = false; }
  public StringInfo getStringInfo() { return string_info; }
  public void setStringInfo(StringInfo string_info) { this.string_info = string_info; key_fields_flag = false; }

  /**
   * Getters return copies and setters copy their argument, so the internal list is never shared.
   */
  public StringContext[] getStringContexts() { return (StringContext[])string_contexts.toArray(new StringContext[0]); }
  public List getStringContextsAsList() { return new ArrayList(string_contexts); }
  public void addStringContext(StringContext string_context) { string_contexts.add(string_context); }
  public void removeStringContext(StringContext string_context) { string_contexts.remove(string_context); }
  /**
   * String contexts are not part of the key, so list changes leave the cached key valid.
   */
  public void clearStringContexts() { string_contexts.clear(); }
  public void setStringContexts(StringContext[] string_contexts) { this.string_contexts = new ArrayList(java.util.Arrays.asList(string_contexts)); }
  public void setStringContexts(List string_contexts) { this.string_contexts = new ArrayList(string_contexts); }

  /**
   * The key joins CUI, SUI with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    // Example: CUI "C1" and SUI "S2" give "C1S2"; a null string info or null SUI adds nothing.
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      sb.append(getConcept() != null ? getConcept().getCui() : "");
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
   * Groups with the same CUI and SUI are equal whatever their string contexts.
   */
  public boolean equals(Object o) {
    return (o instanceof ContextGroup) && getKeyFields().equals(((ContextGroup)o).getKeyFields());
  }

  public int compareTo(Object o) {
    return (o instanceof ContextGroup) ? getKeyFields().compareTo(((ContextGroup)o).getKeyFields()) : 0;
  }
}
