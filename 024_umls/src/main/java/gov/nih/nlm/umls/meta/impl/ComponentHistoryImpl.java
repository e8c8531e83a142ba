package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a ComponentHistory; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class ComponentHistoryImpl implements ComponentHistory {
  private Concept concept;
  private Source source;
  private ContentView content_view;
  private String ui;
  private String sver;
  private String change_type;
  private String change_key;
  private String change_value;
  private String reason;

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public Concept getConcept() { return concept; }
  public void setConcept(Concept concept) { this.concept = concept; key_fields_flag = false; }
  public Source getSource() { return source; }
  public void setSource(Source source) { this.source = source; key_fields_flag = false; }
  public ContentView getContentView() { return content_view; }
  /**
   * Content view is not part of the key, yet this setter still clears the flag; the rebuilt key
   * comes out the same.
   */
  public void setContentView(ContentView content_view) { this.content_view = content_view; key_fields_flag = false; }
  public ContentView getCvf() { return getContentView(); }
  /**
   * Alias of setContentView, so it clears the flag too.
   */
  public void setCvf(ContentView content_view) { setContentView(content_view); }
  public String getUi() { return ui; }
  public void setUi(String ui) { this.ui = ui; key_fields_flag = false; }
  public String getSver() { return sver; }
  public void setSver(String sver) { this.sver = sver; key_fields_flag = false; }
  public String getChangeType() { return change_type; }
  public void setChangeType(String change_type) { this.change_type = change_type; key_fields_flag = false; }
  public String getChangeKey() { return change_key; }
  public void setChangeKey(String change_key) { this.change_key = change_key; key_fields_flag = false; }
  public String getChangeValue() { return change_value; }
  public void setChangeValue(String change_value) { this.change_value = change_value; key_fields_flag = false; }
  public String getReason() { return reason; }
  /**
   * Reason is not part of the key either; clearing the flag only forces an identical rebuild.
   */
  public void setReason(String reason) { this.reason = reason; key_fields_flag = false; }

  /**
   * The key joins CUI, UI, versioned source, SVER, change type, change key, change value with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    // Example: CUI "C1", UI "U2", versioned source "V3", SVER "4", change type "T", change key "K"
    // and change value "X" give "C1U2V34TKX".
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      sb.append(getConcept() != null ? getConcept().getCui() : "");
      sb.append(getUi() != null ? getUi() : "");
      sb.append(getSource() != null ? getSource().getVsab() : "");
      sb.append(getSver() != null ? getSver() : "");
      sb.append(getChangeType() != null ? getChangeType() : "");
      sb.append(getChangeKey() != null ? getChangeKey() : "");
      sb.append(getChangeValue() != null ? getChangeValue() : "");
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int hashCode() {
    return getKeyFields().hashCode();
  }

  /**
   * Two histories that differ only in content view or reason are equal.
   */
  public boolean equals(Object o) {
    return (o instanceof ComponentHistory) && getKeyFields().equals(((ComponentHistory)o).getKeyFields());
  }

  public int compareTo(Object o) {
    return (o instanceof ComponentHistory) ? getKeyFields().compareTo(((ComponentHistory)o).getKeyFields()) : 0;
  }
}
