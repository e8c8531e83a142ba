package gov.nih.nlm.umls.meta;

/**
 * An attribute (a row of MRSAT): a name and value that a source attaches to a concept, or to one
 * of its atoms or relationships. Attribute name and atn, value and atv, identifier and atui are
 * each two names for one value.
 */
public interface Attribute
extends Comparable, ConceptElement, SourceElement, SuppressibleElement, ContentViewElement,
        SourceIdentifierElement
{
  public AttributeName getAtn();
  public void setAtn(AttributeName atn);
  /**
   * Only the short names have setters: set the name with setAtn, the value with setAtv and the
   * identifier with setAtui.
   */
  public AttributeName getAttributeName();
  public String getAtv();
  public void setAtv(String atv);
  public String getAttributeValue();
  public String getAtui();
  public void setAtui(String atui);
  public String getAttributeIdentifier();
  public String getSatui();
  public void setSatui(String satui);
  public String getKeyFields();
}
