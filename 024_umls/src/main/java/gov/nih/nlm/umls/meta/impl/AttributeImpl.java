package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.AttributeName;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceIdentifierType;
import gov.nih.nlm.umls.meta.Suppressible;

/**
 * A concept attribute, and the base of the atom and relationship attributes. Every setter clears
 * key_fields_flag, so getKeyFields rebuilds its cached key on the next call.
 */
public class AttributeImpl implements Attribute {
  private Concept concept;
  private AttributeName atn;
  private String atv;
  private String atui;
  private String satui;
  private Source source;
  private Suppressible suppress;
  private ContentView cvf;
  private SourceIdentifierType stype;

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public AttributeImpl() {
  }

  /**
   * Goes through the setters, so the copy starts with its key flag cleared; the concept, source
   * and other referenced objects are shared with the original, not cloned.
   */
  public AttributeImpl(Attribute att) {
    setConcept(att.getConcept());
    setAtn(att.getAtn());
    setAtv(att.getAtv());
    setAtui(att.getAtui());
    setSatui(att.getSatui());
    setSource(att.getSource());
    setSuppress(att.getSuppress());
    setCvf(att.getCvf());
    setSourceIdentifierType(att.getSourceIdentifierType());
  }

  public Concept getConcept() { return concept; }
  public void setConcept(Concept concept) { this.concept = concept; key_fields_flag = false; }

  public AttributeName getAtn() { return atn; }
  public void setAtn(AttributeName atn) { this.atn = atn; key_fields_flag = false; }
  public AttributeName getAttributeName() { return getAtn(); }

  public String getAtv() { return atv; }
  public void setAtv(String atv) { this.atv = atv; key_fields_flag = false; }
  public String getAttributeValue() { return getAtv(); }

  public String getAtui() { return atui; }
  public void setAtui(String atui) { this.atui = atui; key_fields_flag = false; }
  public String getAttributeIdentifier() { return getAtui(); }

  public String getSatui() { return satui; }
  public void setSatui(String satui) { this.satui = satui; key_fields_flag = false; }

  public Source getSource() { return source; }
  public void setSource(Source source) { this.source = source; key_fields_flag = false; }

  public Suppressible getSuppress() { return suppress; }
  public void setSuppress(Suppressible suppress) { this.suppress = suppress; key_fields_flag = false; }

  /**
   * A null suppress counts as not suppressible; any flag other than "N" counts.
   */
  public boolean isSuppressible() {
    // Calls equals on the abbreviation, so a suppress flag with a null abbreviation throws here.
    return (suppress != null && !suppress.getAbbreviation().equals("N"));
  }

  /**
   * Only "O" counts as obsolete; since "O" is not "N", every obsolete attribute is also
   * suppressible.
   */
  public boolean isObsolete() {
    return (suppress != null && suppress.getAbbreviation().equals("O"));
  }

  public ContentView getContentView() { return cvf; }
  /**
   * Content view is not part of the key, so this setter leaves the flag as it is.
   */
  public void setContentView(ContentView cvf) { this.cvf = cvf; }
  public ContentView getCvf() { return getContentView(); }
  public void setCvf(ContentView cvf) { setContentView(cvf); }

  public SourceIdentifierType getSourceIdentifierType() { return stype; }
  /**
   * Source identifier type is not part of the key either, so the flag is left as it is.
   */
  public void setSourceIdentifierType(SourceIdentifierType stype) { this.stype = stype; }

  /**
   * Built from CUI, versioned source, ATUI, attribute name and SATUI, then cached until a setter
   * clears the flag.
   */
  public String getKeyFields() {
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      // Parts are joined with no separators. Example: CUI "C1", versioned source "V2", ATUI "AT3",
      // attribute name "N4" and SATUI "S5" give "C1V2AT3N4S5".
      sb.append(getConcept() != null ? getConcept().getCui() : "")
        .append(getSource() != null ? getSource().getVsab() : "")
        .append(getAtui())
        .append(getAtn() != null ? getAtn().getAbbreviation() : "")
        .append(getSatui());
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  /**
   * hashCode, equals and compareTo all use the key, so they agree; changing a keyed field of an
   * attribute already held in a hashed set changes its hash.
   */
  public int hashCode() {
    return getKeyFields().hashCode();
  }

  public boolean equals(Object o) {
    return (o instanceof Attribute) && getKeyFields().equals(((Attribute)o).getKeyFields());
  }

  /**
   * Anything that is not an Attribute compares as 0.
   */
  public int compareTo(Object o) {
    return (o instanceof Attribute) ? getKeyFields().compareTo(((Attribute)o).getKeyFields()) : 0;
  }
}
