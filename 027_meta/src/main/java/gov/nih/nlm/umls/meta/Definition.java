package gov.nih.nlm.umls.meta;


/**
 * A definition of a concept.
 */
public interface Definition extends Comparable, ConceptElement, AtomElement, SourceElement, SuppressibleElement, ContentViewElement
{
  public String getAttributeIdentifier();
  public String getAtui();
  public void setAttributeIdentifier(String atui);
  public void setAtui(String atui);
  public String getSourceAttributeIdentifier();
  public String getSatui();
  public void setSourceAttributeIdentifier(String satui);
  public void setSatui(String satui);
  /**
   * Extends both ConceptElement and AtomElement, so its concept and atom are set separately.
   */
  public String getDefinition();
  public String getDef();
  public void setDefinition(String def);
  public void setDef(String def);
  public void setSuppress (Suppressible s);
  /**
   * Repeats ContentViewElement's getCvf and setCvf; one implementation method serves both.
   */
  public ContentView getCvf();
  public void setCvf(ContentView cvf);
  public String getKeyFields();
}
