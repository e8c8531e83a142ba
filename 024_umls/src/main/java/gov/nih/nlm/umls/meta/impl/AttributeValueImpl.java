package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a AttributeValue; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class AttributeValueImpl implements AttributeValue {
  private AttributeName atn;
  private String atv;
  private String atui;
  private String satui;

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public AttributeName getAtn() { return atn; }
  public void setAtn(AttributeName atn) { this.atn = atn; key_fields_flag = false; }
  public AttributeName getAttributeName() { return getAtn(); }
  /**
   * The long-name setters go through the short ones, so the key flag is cleared either way.
   */
  public void setAttributeName(AttributeName atn) { setAtn(atn); }
  public String getAtv() { return atv; }
  public void setAtv(String atv) { this.atv = atv; key_fields_flag = false; }
  public String getAttributeValue() { return getAtv(); }
  public void setAttributeValue(String atv) { setAtv(atv); }
  public String getAtui() { return atui; }
  public void setAtui(String atui) { this.atui = atui; key_fields_flag = false; }
  public String getAttributeIdentifier() { return getAtui(); }
  public void setAttributeIdentifier(String atui) { setAtui(atui); }
  public String getSatui() { return satui; }
  public void setSatui(String satui) { this.satui = satui; key_fields_flag = false; }

  /**
   * The key joins ATUI, ATN, ATV, SATUI with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    // Example: ATUI "AT1", attribute name text "N", ATV "v" and no SATUI give "AT1Nv".
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      sb.append(getAtui() != null ? getAtui() : "");
      // The attribute name object itself is appended, so its toString text forms this part.
      sb.append(getAtn() != null ? getAtn() : "");
      sb.append(getAtv() != null ? getAtv() : "");
      sb.append(getSatui() != null ? getSatui() : "");
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int hashCode() {
    return getKeyFields().hashCode();
  }

  /**
   * Equality rests only on the key, which covers all four fields.
   */
  public boolean equals(Object o) {
    return (o instanceof AttributeValue) && getKeyFields().equals(((AttributeValue)o).getKeyFields());
  }

  /**
   * Anything that is not an AttributeValue compares as 0.
   */
  public int compareTo(Object o) {
    return (o instanceof AttributeValue) ? getKeyFields().compareTo(((AttributeValue)o).getKeyFields()) : 0;
  }
}
