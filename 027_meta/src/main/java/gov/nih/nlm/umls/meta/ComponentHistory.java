package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * A change to a source component (a row of MRHIST).
 */
public interface ComponentHistory extends Comparable, ConceptElement, SourceElement, ContentViewElement
{
  /**
   * The changed component is named only by this String identifier, with no typed link to an atom
   * or concept.
   */
  public String getUi();
  public void setUi(String ui);
  public String getSver();
  public void setSver(String sver);
  public String getChangeType();
  public void setChangeType(String change_type);
  public String getChangeKey();
  public void setChangeKey(String change_key);
  public String getChangeValue();
  public void setChangeValue(String change_value);
  public String getReason();
  public void setReason(String reason);
  public String getKeyFields();
}
