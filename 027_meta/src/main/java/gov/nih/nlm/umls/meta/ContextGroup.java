package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * The contexts of a concept that share one string, grouped by source.
 */
public interface ContextGroup extends Comparable, ConceptElement
{
  public StringInfo getStringInfo();
  public void setStringInfo(StringInfo string_info);
  public StringContext[] getStringContexts();
  public List getStringContextsAsList();
  public void addStringContext(StringContext string_context);
  public void removeStringContext(StringContext string_context);
  public void clearStringContexts();
  public void setStringContexts(StringContext[] string_contexts);
  /**
   * setStringContexts(null) does not compile, since both the array and List overloads apply; cast
   * null to choose.
   */
  public void setStringContexts(List string_contexts);
  public String getKeyFields();
}
