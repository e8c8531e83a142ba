package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.IndexEntry;

/**
 *  A Class containing MRXW file fields. Used by MRXW database tables.
 * The following are included in the MRXW file:
 *
 * <pre>
      <ul>
        <li>String identifier "sui"</li>
        <li>Concept identifier "cui"</li>
        <li>Term identifier "lui"</li>
        <li>Language of "term" "lat"</li>
        <li>Current term value "value"</li>
      </ul>
 * </pre>
 *
 * <pre>
 * CREATE TABLE mrxw (
 *   CUI char(8) NOT NULL,
 *  LUI char(8) NOT NULL,
 *  SUI char(8) NOT NULL,
 *  LAT char(3) NOT NULL,
 *  VALUE varchar(4000) NOT NULL
 * );
 * </pre>
 */

public class IndexEntryImpl implements IndexEntry {


  private String  cui;

  private String  lui;

  private String  sui;

  private String  lat;

  private String  value;

  /**
   * When the key fields are changed the key fields
   * for the object are regenerated (see getKeyFields).
   */
  private boolean key_fields_flag;

  /**
   * This field's value is created by getKeyFields method.
   * @see #getKeyFields()
   */
  private String key_fields = null;

  public IndexEntryImpl () {}
  
  /**
   * Copies every field through the setters, and ie must not be null.
   */
  public IndexEntryImpl (IndexEntry ie) {
    setCui (ie.getCui ());
    setLat (ie.getLat ());
    setLui (ie.getLui ());
    setSui (ie.getSui ());
    setValue (ie.getValue ());
  }

  /**
   * The hash comes from the mutable key fields. Changing one while the entry sits in a HashSet or
   * HashMap makes it unreachable there.
   */
  public int hashCode() {
    return getKeyFields().hashCode();
  }

  public boolean equals(Object o) {
    if (o != null && o instanceof IndexEntry) {
      return (getKeyFields().equals(((IndexEntry)o).getKeyFields()));
    }
    return false;
  }
  
  public String toString() {
    // This is for display only and is unrelated to the key. Null fields print as "null".
    return "cui:"+getCui()+" lui:"+getLui ()+" sui:"+getSui ()+" lat:"+getLat ()+" value:"+getValue();
   }

  public  String getKeyFields() {
    if (key_fields == null || (!key_fields_flag)) {

      StringBuilder sb1 = new StringBuilder (50);
      // Every field is in the key, joined with no separator, and a null field adds "null". For
      // example, cui C1, lui L2, sui S3, lat ENG and value "x" give "C1L2S3ENGx".
      sb1.append (getCui()).append (getLui ()).append (getSui ()).append (getLat ()).append (getValue ());
      key_fields = sb1.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  public int compareTo(Object o) {
    if (o instanceof IndexEntry) {
      // cui leads the key, so entries whose cuis have the same length sort by cui first.
      return getKeyFields().compareTo(((IndexEntry)o).getKeyFields());
    }
    return 0;
  }

  // CUI ( 8 )

  /**
   * Gets the entry's concept identifier (value of the field "cui").
   *
   * @return the entry's concept identifier.
   */
  public String getCui() {
    return getConceptIdentifier();
  }
  public void setCui(String cui) {
    setConceptIdentifier (cui);
  }
  public String getConceptIdentifier() {
    return cui;
  }
  public void setConceptIdentifier(String cui) {
    this.cui = cui;
    key_fields_flag = false;
  }

  // LUI ( 8 )

  /**
   * Gets the entry's term identifier (value of the field "lui").
   *
   * @return the entry's term identifier.
   */
  public String getLui() {
    return getTermIdentifier();
  }
  public void setLui(String lui) {
    setTermIdentifier (lui);
  }
  public String getTermIdentifier() {
    return lui;
  }
  public void setTermIdentifier(String lui) {
    this.lui = lui;
    key_fields_flag = false;
  }

  // SUI ( 8 )

  /**
   * Gets the entry's string identifier (value of the field "sui").
   *
   * @return the entry's string identifier.
   */
  public String getSui() {
    return getStringIdentifier();
  }
  public void setSui(String sui) {
    setStringIdentifier (sui);
  }
  public String getStringIdentifier() {
    return sui;
  }
  public void setStringIdentifier(String sui) {
    this.sui = sui;
    key_fields_flag = false;
  }

  // LAT ( 3 )

  /**
   * Gets the entry's language (value of the field "lat").
   *
   * @return the entry's language.
   */
  public String getLat() {
    return getLanguage();
  }
  public void setLat(String lat) {
    setLanguage (lat);
  }
  public String getLanguage() {
    return lat;
  }
  public void setLanguage(String lat) {
    this.lat = lat;
    key_fields_flag = false;
  }

  //  VALUE ( 4000 )
  public String getValue() {
    return value;
  }
  public void setValue(String value) {
    this.value = value;
    key_fields_flag = false;
  }

  
}
