package gov.nih.nlm.umls.meta;

/**
 * A qualifier of a co-occurrence and its frequency.
 */
public interface QualifierFrequency extends Comparable
{
  /**
   * Both fields are settable, so an instance can change after it is created.
   */
  public String getQualifier();
  public void setQualifier(String qual);
  public int getFrequency();
  public void setFrequency(int freq);
  public String getKeyFields();
}
