package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * A co-occurrence of two concepts.
 */
public interface Coocurrence extends Comparable, ConceptElement, SourceElement, ContentViewElement
{
  public Concept getRelatedConcept();
  public void setRelatedConcept(Concept related_concept);
  public CoocurrenceType getCoocurrenceType();
  public CoocurrenceType getCot();
  public void setCoocurrenceType(CoocurrenceType cot);
  public void setCot(CoocurrenceType cot);
  public int getCoocurrenceFrequency();
  public int getCof();
  public void setCoocurrenceFrequency(int cof);
  public void setCof(int cof);
  public String getCoa();
  public String getCoocurrenceAttribute();
  public void setCoocurrenceAttribute(String coa);
  public void setCoa(String coa);
  /**
   * The list getter is named getQualifierAsList, in the singular. setQualifiers(null) does not
   * compile, since the array and List overloads both apply.
   */
  public QualifierFrequency[] getQualifiers ();
  public List getQualifierAsList();
  public void setQualifiers(QualifierFrequency[] coa);
  public void setQualifiers(List coa);
  public ContentView getCvf();
  public void setCvf(ContentView cvf);
  public String getKeyFields();
}
