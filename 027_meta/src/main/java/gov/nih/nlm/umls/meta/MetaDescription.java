package gov.nih.nlm.umls.meta;

/**
 * A row of the metadata description file (MRDOC).
 */
public interface MetaDescription extends Comparable
{
  /**
   * Comparable is raw, so compareTo takes a plain Object and callers must cast.
   */
  public String getType();
  public String getKey();
  public String getExplain();
  public String getValue();
  public String getKeyFields();
}
