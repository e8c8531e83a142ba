package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a ConceptMapping; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class ConceptMappingImpl implements ConceptMapping {
  private String cui1;
  private String last_release_version;
  private RelationshipLabel rel;
  private AdditionalRelationshipLabel rela;
  private String reason;
  private String cui2;
  private String mapin;

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public String getCui1() { return cui1; }
  public void setCui1(String cui1) { this.cui1 = cui1; key_fields_flag = false; }
  public String getLastReleaseVersion() { return last_release_version; }
  public void setLastReleaseVersion(String last_release_version) { this.last_release_version = last_release_version; key_fields_flag = false; }
  public String getVer() { return getLastReleaseVersion(); }
  /**
   * Alias of setLastReleaseVersion, so the key flag is cleared either way.
   */
  public void setVer(String last_release_version) { setLastReleaseVersion(last_release_version); }
  public RelationshipLabel getRel() { return rel; }
  public void setRel(RelationshipLabel rel) { this.rel = rel; key_fields_flag = false; }
  public AdditionalRelationshipLabel getRela() { return rela; }
  public void setRela(AdditionalRelationshipLabel rela) { this.rela = rela; key_fields_flag = false; }
  public String getReason() { return reason; }
  public void setReason(String reason) { this.reason = reason; key_fields_flag = false; }
  public String getMapReason() { return getReason(); }
  public void setMapReason(String reason) { setReason(reason); }
  public String getCui2() { return cui2; }
  public void setCui2(String cui2) { this.cui2 = cui2; key_fields_flag = false; }
  public String getMapin() { return mapin; }
  public void setMapin(String mapin) { this.mapin = mapin; key_fields_flag = false; }
  /**
   * Only "Y" means in the subset; null or any other value means not.
   */
  public boolean inCurrentSubset() { return "Y".equals(getMapin()); }
  /**
   * Stores "Y" or "N" through setMapin, which clears the key flag even though MAPIN is not part of
   * the key.
   */
  public void setInCurrentSubset(boolean in_current_subset) { setMapin(in_current_subset ? "Y" : "N"); }

  /**
   * The key joins CUI1, version, REL, CUI2 with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    // Example: CUI1 "C1", version "V", relationship label text "R" and CUI2 "C2" give "C1VRC2".
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      sb.append(getCui1() != null ? getCui1() : "");
      // Reads the last release version through its getVer alias.
      sb.append(getVer() != null ? getVer() : "");
      // The relationship label object itself is appended, so its toString text forms this part.
      sb.append(getRel() != null ? getRel() : "");
      sb.append(getCui2() != null ? getCui2() : "");
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int hashCode() {
    return getKeyFields().hashCode();
  }

  /**
   * Mappings that differ only in RELA, reason or MAPIN are equal.
   */
  public boolean equals(Object o) {
    return (o instanceof ConceptMapping) && getKeyFields().equals(((ConceptMapping)o).getKeyFields());
  }

  public int compareTo(Object o) {
    return (o instanceof ConceptMapping) ? getKeyFields().compareTo(((ConceptMapping)o).getKeyFields()) : 0;
  }
}
