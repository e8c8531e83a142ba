package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * One attribute name and value, with its identifiers.
 */
public interface AttributeValue extends Comparable
{
  /**
   * Unlike Attribute, every name here has both getter and setter, and the type is no concept or
   * source element.
   */
  public AttributeName getAtn();
  public void setAtn(AttributeName atn);
  public AttributeName getAttributeName();
  public void setAttributeName(AttributeName atn);
  public String getAtv();
  public void setAtv(String atv);
  public String getAttributeValue();
  public void setAttributeValue(String atv);
  public String getAtui();
  public void setAtui(String atui);
  public String getAttributeIdentifier();
  public void setAttributeIdentifier(String atui);
  public String getSatui();
  public void setSatui(String satui);
  public String getKeyFields();
}
