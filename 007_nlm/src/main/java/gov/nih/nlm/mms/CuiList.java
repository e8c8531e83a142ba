package gov.nih.nlm.mms;

/**
 * Contract for a set of CUI strings, with membership test, add, remove and an addedByUserOnly
 * query.
 */
public interface CuiList {
  public boolean inList(String cui);
  public void addCui(String cui);
  public boolean addedByUserOnly(String cui);
  public void removeCui(String cui);
}
