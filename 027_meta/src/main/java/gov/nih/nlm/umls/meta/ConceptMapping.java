package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * A mapping of a retired concept to a current one (a row of MRCUI).
 */
public interface ConceptMapping extends Comparable
{
  public String getCui1();
  public void setCui1(String cui1);
  public String getLastReleaseVersion();
  public void setLastReleaseVersion(String last_release_version);
  public String getVer();
  public void setVer(String last_release_version);
  public RelationshipLabel getRel();
  public void setRel(RelationshipLabel rel);
  public AdditionalRelationshipLabel getRela();
  public void setRela(AdditionalRelationshipLabel rela);
  public String getReason();
  public void setReason(String reason);
  public String getMapReason();
  public void setMapReason(String reason);
  public String getCui2();
  public void setCui2(String cui2);
  public String getMapin();
  public void setMapin(String mapin);
  /** Whether the mapping's target is in the current subset: MAPIN is "Y". */
  public boolean inCurrentSubset();
  /**
   * Both setMapin and setInCurrentSubset exist; a caller that sets one should keep the other
   * matching the MAPIN "Y" rule above.
   */
  public void setInCurrentSubset(boolean in_current_subset);
  public String getKeyFields();
}
