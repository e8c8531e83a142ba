package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a TermAttribute; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class TermAttributeImpl implements TermAttribute {
  /**
   * The concept starts as a PlaceholderConcept rather than null, so getKeyFields reads a CUI from
   * it even before setConcept is called.
   */
  private Concept concept = new PlaceholderConcept();
  private Term term;
  private String lui;
  private List string_attributes = new ArrayList();

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public Concept getConcept() { return concept; }
  public void setConcept(Concept concept) { this.concept = concept; key_fields_flag = false; }
  public Term getTerm() { return term; }
  public void setTerm(Term term) { this.term = term; key_fields_flag = false; }
  public String getLui() { return lui; }
  public void setLui(String lui) { this.lui = lui; key_fields_flag = false; }
  public String getTermIdentifier() { return getLui(); }
  public void setTermIdentifier(String lui) { setLui(lui); }

  public StringAttribute[] getStringAttributes() { return (StringAttribute[])string_attributes.toArray(new StringAttribute[0]); }
  public List getStringAttributesAsList() { return new ArrayList(string_attributes); }
  public void addStringAttribute(StringAttribute string_attribute) { string_attributes.add(string_attribute); }
  public void removeStringAttribute(StringAttribute string_attribute) { string_attributes.remove(string_attribute); }
  public void clearStringAttributes() { string_attributes.clear(); }
  public void setStringAttributes(StringAttribute[] string_attributes) { this.string_attributes = new ArrayList(java.util.Arrays.asList(string_attributes)); }
  public void setStringAttributes(List string_attributes) { this.string_attributes = new ArrayList(string_attributes); }

  /**
   * The key joins CUI, LUI with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    // Only setConcept and setLui change parts of the key; setTerm also clears the flag. Adding or
    // removing string attributes leaves the cached key alone. A CUI changed on the concept object
    // itself goes unseen until some setter clears the flag.
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      // A null concept adds nothing, but a concept whose CUI is null appends "null", because
      // StringBuilder writes a null String that way.
      sb.append(getConcept() != null ? getConcept().getCui() : "");
      sb.append(getLui() != null ? getLui() : "");
      // With no separator, CUI "C0001" and LUI "L0002" give "C0001L0002".
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  /**
   * Two attributes with the same CUI and LUI hash and compare equal, whatever their term or string
   * attributes.
   */
  public int hashCode() {
    return getKeyFields().hashCode();
  }

  public boolean equals(Object o) {
    return (o instanceof TermAttribute) && getKeyFields().equals(((TermAttribute)o).getKeyFields());
  }

  public int compareTo(Object o) {
    // Anything that is not a TermAttribute compares as equal (0) rather than throwing.
    return (o instanceof TermAttribute) ? getKeyFields().compareTo(((TermAttribute)o).getKeyFields()) : 0;
  }
}
