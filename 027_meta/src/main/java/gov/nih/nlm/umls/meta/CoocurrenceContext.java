package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * The context a co-occurrence comes from.
 */
public interface CoocurrenceContext extends Comparable, SourceElement, ContentViewElement
{
  public CoocurrenceGroup getCoocurrenceGroup();
  public void setCoocurrenceGroup(CoocurrenceGroup group);
  public CoocurrenceType getCoocurrenceType();
  public CoocurrenceType getCot();
  public void setCoocurrenceType(CoocurrenceType cot);
  public void setCot(CoocurrenceType cot);
  public int getCoocurrenceContextFrequency();
  public int getCof();
  public void setCoocurrenceContextFrequency(int cof);
  public void setCof(int cof);
  public QualifierFrequency[] getQualifiers();
  public List getQualifierAsList();
  public void setQualifiers(QualifierFrequency[] quals);
  /**
   * setQualifiers(null) does not compile: both the array and List overloads apply, so cast null to
   * choose.
   */
  public void setQualifiers(List quals);
  public void addQualifier(QualifierFrequency qual);
  public void removeQualifier(QualifierFrequency qual);
  public void clearQualifiers();
  public ContentView getCvf();
  /**
   * Repeats ContentViewElement's setCvf signature; one implementation method serves both.
   */
  public void setCvf( ContentView cvf);
  public String getKeyFields();
}
