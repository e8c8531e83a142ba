package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * A mapping of a retired atom to a current one (a row of MRAUI).
 */
public interface AtomMapping extends Comparable
{
  public String getAui1();
  public void setAui1(String aui1);
  public String getCui1();
  public void setCui1(String cui1);
  public String getVer();
  public void setVer(String ver);
  public String getLastReleaseVersion();
  public void setLastReleaseVersion(String ver);
  public RelationshipLabel getRel();
  public void setRel(RelationshipLabel rel);
  public AdditionalRelationshipLabel getRela();
  public void setRela(AdditionalRelationshipLabel rela);
  public String getMapReason();
  public void setMapReason(String map_reason);
  public String getReason();
  public void setReason(String map_reason);
  public String getAui2();
  public void setAui2(String aui2);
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
