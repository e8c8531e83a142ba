package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a Term; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class TermImpl implements Term {
  /**
   * The concept starts as a PlaceholderConcept rather than null, so getKeyFields reads a CUI from
   * it before any setConcept.
   */
  private Concept concept = new PlaceholderConcept();
  private String lui;
  private String str;
  private Language lat;
  private TermStatus ts;
  private List term_variants = new ArrayList();
  private List term_attributes = new ArrayList();

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public Concept getConcept() { return concept; }
  public void setConcept(Concept concept) { this.concept = concept; key_fields_flag = false; }
  public String getLui() { return lui; }
  public void setLui(String lui) { this.lui = lui; key_fields_flag = false; }
  public String getTermIdentifier() { return getLui(); }
  public void setTermIdentifier(String lui) { setLui(lui); }
  public String getStr() { return str; }
  public void setStr(String str) { this.str = str; key_fields_flag = false; }
  public String getName() { return getStr(); }
  public void setName(String str) { setStr(str); }
  public Language getLat() { return lat; }
  public void setLat(Language lat) { this.lat = lat; key_fields_flag = false; }
  public Language getLanguage() { return getLat(); }
  public void setLanguage(Language lat) { setLat(lat); }
  public TermStatus getTs() { return ts; }
  public void setTs(TermStatus ts) { this.ts = ts; key_fields_flag = false; }
  public TermStatus getTermStatus() { return getTs(); }
  public void setTermStatus(TermStatus ts) { setTs(ts); }

  /**
   * A list given to setTermVariants(List) must hold only StringInfo objects, or this throws
   * ArrayStoreException.
   */
  public StringInfo[] getTermVariants() { return (StringInfo[])term_variants.toArray(new StringInfo[0]); }
  public List getTermVariantsAsList() { return new ArrayList(term_variants); }
  public void addTermVariant(StringInfo term_variant) { term_variants.add(term_variant); }
  public void removeTermVariant(StringInfo term_variant) { term_variants.remove(term_variant); }
  public void clearTermVariants() { term_variants.clear(); }
  /**
   * Both setters copy into a new ArrayList, so later changes to the caller's array or list do not
   * reach this term. A null argument throws NullPointerException.
   */
  public void setTermVariants(StringInfo[] term_variants) { this.term_variants = new ArrayList(java.util.Arrays.asList(term_variants)); }
  public void setTermVariants(List term_variants) { this.term_variants = new ArrayList(term_variants); }

  /**
   * A list given to setTermAttributes(List) must hold only TermAttribute objects, or this throws
   * ArrayStoreException.
   */
  public TermAttribute[] getTermAttributes() { return (TermAttribute[])term_attributes.toArray(new TermAttribute[0]); }
  public List getTermAttributesAsList() { return new ArrayList(term_attributes); }
  public void addTermAttribute(TermAttribute term_attribute) { term_attributes.add(term_attribute); }
  public void removeTermAttribute(TermAttribute term_attribute) { term_attributes.remove(term_attribute); }
  public void clearTermAttributes() { term_attributes.clear(); }
  public void setTermAttributes(TermAttribute[] term_attributes) { this.term_attributes = new ArrayList(java.util.Arrays.asList(term_attributes)); }
  public void setTermAttributes(List term_attributes) { this.term_attributes = new ArrayList(term_attributes); }

  /**
   * The term status "P" (either case) marks the preferred term.
   */
  public boolean hasPreferredTermIdentifier() {
    // Only a null status returns false without reading an abbreviation. The match is the whole
    // abbreviation, "P" or "p", not a prefix.
    return getTs() != null && getTs().getAbbreviation().equalsIgnoreCase("p");
  }
  public boolean hasPreferredLui() { return hasPreferredTermIdentifier(); }

  /**
   * The key joins CUI, LUI with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    // setStr, setLat and setTs clear the flag too, though the key holds only the CUI and LUI. A
    // CUI changed on the concept object itself goes unseen until a setter runs.
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      // A null concept adds nothing, but a concept with a null CUI appends "null". For example,
      // CUI "C0001" with LUI "L0002" gives "C0001L0002".
      sb.append(getConcept() != null ? getConcept().getCui() : "");
      sb.append(getLui() != null ? getLui() : "");
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int hashCode() {
    return getKeyFields().hashCode();
  }

  public boolean equals(Object o) {
    // A term equals any Term with the same CUI and LUI, whatever its string, language, status or
    // lists.
    return (o instanceof Term) && getKeyFields().equals(((Term)o).getKeyFields());
  }

  public int compareTo(Object o) {
    // Non-Term objects compare as equal (0) instead of throwing.
    return (o instanceof Term) ? getKeyFields().compareTo(((Term)o).getKeyFields()) : 0;
  }
}
