package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * The attribute values that one source gives one string attribute.
 */
public interface AttributeContext extends Comparable, AtomElement, SourceElement, SourceIdentifierElement
{
  public StringAttribute getStringAttribute();
  public void setStringAttribute(StringAttribute string_attribute);
  public AttributeValue[] getAttributeValues();
  public List getAttributeValuesAsList();
  public void addAttributeValue(AttributeValue attribute_value);
  public void removeAttributeValue(AttributeValue attribute_value);
  public void clearAttributeValues();
  public void setAttributeValues(AttributeValue[] attribute_values);
  /**
   * setAttributeValues(null) does not compile, since both the array and List overloads apply; cast
   * null to choose.
   */
  public void setAttributeValues(List attribute_values);
  public String getKeyFields();
}
