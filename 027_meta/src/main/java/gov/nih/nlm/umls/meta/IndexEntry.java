package gov.nih.nlm.umls.meta;

/**
 * A row of a word or string index.
 */
public interface IndexEntry extends Comparable
{
  public String getKeyFields();
  public String getCui();
  public void setCui(String cui);
  public String getConceptIdentifier();
  public void setConceptIdentifier(String cui);
  public String getLui();
  public void setLui(String lui);
  public String getTermIdentifier();
  public void setTermIdentifier(String lui);
  public String getSui();
  public void setSui(String sui);
  public String getStringIdentifier();
  public void setStringIdentifier(String sui);
  /**
   * Language is a plain String here, unlike Atom, whose getLanguage and getLat return a Language.
   */
  public String getLat();
  public void setLat(String lat);
  public String getLanguage();
  public void setLanguage(String lat);
  public String getValue();
  public void setValue(String value);
}
