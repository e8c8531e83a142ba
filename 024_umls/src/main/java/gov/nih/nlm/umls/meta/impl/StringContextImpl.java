package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a StringContext; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class StringContextImpl implements StringContext {
  private Atom atom;
  private Source source;
  private ContextGroup context_group;
  private List source_contexts = new ArrayList();

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public Atom getAtom() { return atom; }
  public void setAtom(Atom atom) { this.atom = atom; key_fields_flag = false; }
  public Source getSource() { return source; }
  public void setSource(Source source) { this.source = source; key_fields_flag = false; }
  public ContextGroup getContextGroup() { return context_group; }
  /**
   * The context group is not part of the key, yet this setter still clears the flag; the rebuilt
   * key comes out the same.
   */
  public void setContextGroup(ContextGroup context_group) { this.context_group = context_group; key_fields_flag = false; }

  /**
   * Getters return copies and setters copy their argument, so the internal list is never shared.
   */
  public SourceContext[] getSourceContexts() { return (SourceContext[])source_contexts.toArray(new SourceContext[0]); }
  public List getSourceContextsAsList() { return new ArrayList(source_contexts); }
  public void addSourceContext(SourceContext source_context) { source_contexts.add(source_context); }
  public void removeSourceContext(SourceContext source_context) { source_contexts.remove(source_context); }
  /**
   * Source contexts are not part of the key, so list changes leave the cached key valid.
   */
  public void clearSourceContexts() { source_contexts.clear(); }
  public void setSourceContexts(SourceContext[] source_contexts) { this.source_contexts = new ArrayList(java.util.Arrays.asList(source_contexts)); }
  public void setSourceContexts(List source_contexts) { this.source_contexts = new ArrayList(source_contexts); }

  /**
   * The key joins AUI, versioned source with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      // Example: AUI "A1" and versioned source "V2" give "A1V2"; a null atom or null AUI adds
      // nothing.
      sb.append((getAtom() != null ? getAtom().getAui() : null) != null ? (getAtom() != null ? getAtom().getAui() : null) : "");
      sb.append(getSource() != null ? getSource().getVsab() : "");
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int hashCode() {
    return getKeyFields().hashCode();
  }

  /**
   * String contexts with the same AUI and versioned source are equal whatever their context group
   * or source contexts.
   */
  public boolean equals(Object o) {
    return (o instanceof StringContext) && getKeyFields().equals(((StringContext)o).getKeyFields());
  }

  public int compareTo(Object o) {
    return (o instanceof StringContext) ? getKeyFields().compareTo(((StringContext)o).getKeyFields()) : 0;
  }
}
