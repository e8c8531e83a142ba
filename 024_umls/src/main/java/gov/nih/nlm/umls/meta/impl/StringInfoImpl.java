package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a StringInfo; its lists start empty. Every setter clears key_fields_flag, so getKeyFields rebuilds the cached key on its next call.
 */
public class StringInfoImpl implements StringInfo {
  private Term term;
  private String sui;
  private String str;
  private StringType stt;
  private List atoms = new ArrayList();

  // KEY FIELDS
  protected boolean key_fields_flag;
  protected String key_fields = null;

  public Term getTerm() { return term; }
  public void setTerm(Term term) { this.term = term; key_fields_flag = false; }
  public String getSui() { return sui; }
  public void setSui(String sui) { this.sui = sui; key_fields_flag = false; }
  public String getStringIdentifier() { return getSui(); }
  public void setStringIdentifier(String sui) { setSui(sui); }
  public String getStr() { return str; }
  /**
   * STR and STT are not part of the key, yet their setters still clear the flag; the rebuilt key
   * comes out the same.
   */
  public void setStr(String str) { this.str = str; key_fields_flag = false; }
  public String getName() { return getStr(); }
  public void setName(String str) { setStr(str); }
  public StringType getStt() { return stt; }
  public void setStt(StringType stt) { this.stt = stt; key_fields_flag = false; }
  public StringType getStringType() { return getStt(); }
  public void setStringType(StringType stt) { setStt(stt); }

  /**
   * Getters return copies and setters copy their argument; atoms are not part of the key, so list
   * changes leave the cached key valid.
   */
  public Atom[] getAtoms() { return (Atom[])atoms.toArray(new Atom[0]); }
  public List getAtomsAsList() { return new ArrayList(atoms); }
  public void addAtom(Atom atom) { atoms.add(atom); }
  public void removeAtom(Atom atom) { atoms.remove(atom); }
  public void clearAtoms() { atoms.clear(); }
  public void setAtoms(Atom[] atoms) { this.atoms = new ArrayList(java.util.Arrays.asList(atoms)); }
  public void setAtoms(List atoms) { this.atoms = new ArrayList(atoms); }

  /**
   * The string type "PF" marks the preferred string.
   */
  public boolean hasPreferredStringIdentifier() {
    // Calls equals on the abbreviation, so a string type with a null abbreviation throws; only
    // exactly "PF" counts.
    return getStt() != null && getStt().getAbbreviation().equals("PF");
  }
  public boolean hasPreferredSui() { return hasPreferredStringIdentifier(); }

  /**
   * The key joins term key, SUI with no separators; a missing part adds nothing.
   */
  public String getKeyFields() {
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb = new StringBuilder(100);
      // Example: term key "T1" and SUI "S2" give "T1S2"; a null term or null term key adds
      // nothing.
      sb.append((getTerm() != null ? getTerm().getKeyFields() : null) != null ? (getTerm() != null ? getTerm().getKeyFields() : null) : "");
      sb.append(getSui() != null ? getSui() : "");
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int hashCode() {
    return getKeyFields().hashCode();
  }

  /**
   * StringInfos with the same term key and SUI are equal even when their strings, string types or
   * atoms differ.
   */
  public boolean equals(Object o) {
    return (o instanceof StringInfo) && getKeyFields().equals(((StringInfo)o).getKeyFields());
  }

  public int compareTo(Object o) {
    return (o instanceof StringInfo) ? getKeyFields().compareTo(((StringInfo)o).getKeyFields()) : 0;
  }
}
