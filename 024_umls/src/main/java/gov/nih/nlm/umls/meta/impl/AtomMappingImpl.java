package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a AtomMapping; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class AtomMappingImpl implements AtomMapping {
  private String aui1;
  private String cui1;
  private String ver;
  private RelationshipLabel rel;
  private AdditionalRelationshipLabel rela;
  private String map_reason;
  private String aui2;
  private String cui2;
  private String mapin;

  // KEY FIELDS
  protected boolean key_fields_flag;
  /**
   * The cached key is valid only while key_fields_flag is true.
   */
  protected String key_fields = null;

  public String getAui1() { return aui1; }
  public void setAui1(String aui1) { this.aui1 = aui1; key_fields_flag = false; }
  public String getCui1() { return cui1; }
  public void setCui1(String cui1) { this.cui1 = cui1; key_fields_flag = false; }
  public String getVer() { return ver; }
  public void setVer(String ver) { this.ver = ver; key_fields_flag = false; }
  /**
   * getLastReleaseVersion and getReason are other names for ver and map_reason; they share the
   * same fields.
   */
  public String getLastReleaseVersion() { return getVer(); }
  public void setLastReleaseVersion(String ver) { setVer(ver); }
  public RelationshipLabel getRel() { return rel; }
  public void setRel(RelationshipLabel rel) { this.rel = rel; key_fields_flag = false; }
  public AdditionalRelationshipLabel getRela() { return rela; }
  public void setRela(AdditionalRelationshipLabel rela) { this.rela = rela; key_fields_flag = false; }
  public String getMapReason() { return map_reason; }
  public void setMapReason(String map_reason) { this.map_reason = map_reason; key_fields_flag = false; }
  public String getReason() { return getMapReason(); }
  public void setReason(String map_reason) { setMapReason(map_reason); }
  public String getAui2() { return aui2; }
  public void setAui2(String aui2) { this.aui2 = aui2; key_fields_flag = false; }
  public String getCui2() { return cui2; }
  public void setCui2(String cui2) { this.cui2 = cui2; key_fields_flag = false; }
  public String getMapin() { return mapin; }
  public void setMapin(String mapin) { this.mapin = mapin; key_fields_flag = false; }
  /**
   * Only exactly "Y" counts as in the subset; null or any other value does not.
   */
  public boolean inCurrentSubset() { return "Y".equals(getMapin()); }
  public void setInCurrentSubset(boolean in_current_subset) { setMapin(in_current_subset ? "Y" : "N"); }

  /**
   * The key joins AUI1, version, REL, AUI2 with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    // The key is rebuilt when nothing is cached yet or when a setter has cleared the flag. For
    // example, AUI1 "A1", version "V1", no REL and AUI2 "A2" give "A1V1A2".
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      sb.append(getAui1() != null ? getAui1() : "");
      sb.append(getVer() != null ? getVer() : "");
      // REL is appended by its string form.
      sb.append(getRel() != null ? getRel() : "");
      sb.append(getAui2() != null ? getAui2() : "");
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int hashCode() {
    // hashCode and equals depend only on AUI1, version, REL and AUI2. Mappings that differ only in
    // CUIs, RELA, reason or MAPIN are equal. Changing a key field while the object is in a hash
    // collection leaves it under its old hash.
    return getKeyFields().hashCode();
  }

  public boolean equals(Object o) {
    return (o instanceof AtomMapping) && getKeyFields().equals(((AtomMapping)o).getKeyFields());
  }

  public int compareTo(Object o) {
    // An object that is not an AtomMapping compares as 0.
    return (o instanceof AtomMapping) ? getKeyFields().compareTo(((AtomMapping)o).getKeyFields()) : 0;
  }
}
