package gov.nih.nlm.umls.meta;


/**
 * A semantic type attached to a concept.
 */
public interface SemanticType extends Comparable, ConceptElement, ContentViewElement
{
  /**
   * getSemanticType and getSty, like getAttributeIdentifier and getAtui, are long and short getter
   * pairs, each with its setter.
   */
  public HierarchicalSemanticType getSemanticType();
  public void setSemanticType(HierarchicalSemanticType sty);
  public HierarchicalSemanticType getSty();
  public void setSty(HierarchicalSemanticType sty);
  public String getAttributeIdentifier();
  public void setAttributeIdentifier(String atui);
  public String getAtui();
  public void setAtui(String atui);
  public ContentView getCvf();
  public void setCvf(ContentView cvf);
  public String getKeyFields();
}
