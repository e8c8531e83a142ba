/*
 * Holds one semantic type definition, either parsed from a '|'-delimited row or left empty by the
 * default constructor, and exposes each field under both a short and a long getter name. Examples
 * are kept as one string and split on ';' only when asked for, and identity, hashing and ordering
 * use the identifier alone.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.STYMetaDescription;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * <b><i>Documentation of a Semantic Type.</i></b>
 */
public class STYMetaDescriptionImpl implements STYMetaDescription {
  private String ui;
  private String sty;
  private String stn;
  private String def;
  private String un;
  private boolean nh;
  private String ex;

  public STYMetaDescriptionImpl() {
  }

  public STYMetaDescriptionImpl(String srdef_row) {
    // Fields are taken by position: 0 identifier, 1 name, 2 tree number, 3 definition, 4 examples,
    // 5 usage note, 6 non-human flag; index 7 is not read.
    String[] tokens = FieldedStringTokenizer.split(srdef_row,
        "|", 8);
    ui = tokens[0];
    sty = tokens[1];
    stn = tokens[2];
    def = tokens[3];
    ex = tokens[4];
    un = tokens[5];
    // Only exactly "Y" sets the flag, so "y", "N" or "" leave it false.
    nh = tokens[6].equals("Y");
  }

  // *************************
  // BEAN METHODS
  // *************************

  public String getUi() {
    return getIdentifier();
  }

  public String getIdentifier() {
    return ui;
  }

  public String getSty() {
    return getName();
  }

  public String getName() {
    return sty;
  }

  public String getStn() {
    return getTreeNumber();
  }

  public String getTreeNumber() {
    return stn;
  }

  public String getDef() {
    return getDefinition();
  }

  public String getDefinition() {
    return def;
  }

  public String getEx() {
    return getExamplesAsString();
  }

  // Examples are stored as a ';'-separated string
  public String[] getExamples() {
    // StringTokenizer skips empty pieces and each piece is trimmed, so "a; b;;c" gives
    // {"a","b","c"}. With ex null, as after the default constructor, the tokenizer throws
    // NullPointerException.
    StringTokenizer st = new StringTokenizer(getEx(), ";");
    String[] x = new String[st.countTokens()];
    int ct = 0;
    while (st.hasMoreTokens()) {
      x[ct++] = st.nextToken().trim();
    }
    return x;
  }

  public String getExamplesAsString() {
    return ex;
  }

  public java.util.List getExamplesAsList() {
    StringTokenizer st = new StringTokenizer(getEx(), ";");
    List x = new ArrayList();
    while (st.hasMoreTokens()) {
      x.add(st.nextToken().trim());
    }
    return x;
  }

  public String getUn() {
    return getUsageNote();
  }

  public String getUsageNote() {
    return un;
  }

  public boolean allowsNonHumanFlag() {
    return nh;
  }

  public String getNH() {
    // Returns the flag as the text "true" or "false", not the row's "Y" or "N".
    return (nh ? "true" : "false");
  }

  // *************************
  // HELPERS
  // *************************

  public int hashCode() {
    // Needs a non-null identifier, whereas equals treats two null identifiers as equal through
    // Objects.equals.
    return this.getUi().hashCode();
  }

  public boolean equals(Object o) {
    if (o != null && o instanceof STYMetaDescription) {
      STYMetaDescription sty = (STYMetaDescription) o;
      return Objects.equals(sty.getUi(), this.getUi());
    }
    return false;
  }

  public int compareTo(Object o) {
    if (o instanceof STYMetaDescription) {
      return this.getUi().compareTo( ( (STYMetaDescription) o).getUi());
    }
    // Objects of other types compare as 0.
    return 0;
  }

}
