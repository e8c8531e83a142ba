package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.AttributeName;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.TermType;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row of the source table (MRSAB.RRF): VCUI|RCUI|VSAB|RSAB|SON|SF|SVER|VSTART|VEND|IMETA|
 * RMETA|SLC|SCC|SRL|TFR|CFR|CXTY|TTYL|ATNL|LAT|CENC|CURVER|SABIN|SSN|SCIT. The term types,
 * attribute names and language are looked up in their registries, so MRDOC must be read first;
 * names not registered there are left out.
 */
public class SourceMetaDescriptionImpl implements SourceMetaDescription {
  /**
   * Raw fields by column position; dates, frequencies, term types, attribute names and language
   * are parsed once in the constructor.
   */
  private String[] f = new String[25];
  private Date mstart;
  private Date mend;
  private int tfr;
  private int cfr;
  private List ttyl = new ArrayList();
  private List atnl = new ArrayList();
  private Language lat;

  public SourceMetaDescriptionImpl(String mrsab_row) {
    // Splits the row at "|" into f; each getter's index matches the column order in the class
    // comment.
    FieldedStringTokenizer.split(mrsab_row, "|", 25, f);
    // Empty or unparsable dates become null.
    mstart = parseDate(f[7]);
    mend = parseDate(f[8]);
    // An empty TFR or CFR becomes 0; non-numeric text makes Integer.parseInt throw
    // NumberFormatException out of the constructor.
    tfr = parseInt(f[14]);
    cfr = parseInt(f[15]);
    String[] ttys = FieldedStringTokenizer.split(f[17], ",");
    for (int i = 0; i < ttys.length; i++) {
      // Unregistered term types are skipped, so getTermTypes can be shorter than the TTYL text,
      // which getTtyl keeps raw.
      if (TermType.getTermType(ttys[i]) != null) ttyl.add(TermType.getTermType(ttys[i]));
    }
    String[] atns = FieldedStringTokenizer.split(f[18], ",");
    for (int i = 0; i < atns.length; i++) {
      // Unregistered attribute names are skipped in the same way.
      if (AttributeName.getAttributeName(atns[i]) != null) atnl.add(AttributeName.getAttributeName(atns[i]));
    }
    lat = Language.getLanguage(f[19]);
  }

  private static Date parseDate(String s) {
    try {
      // Makes a new SimpleDateFormat on each call; the pattern expects underscores between year,
      // month and day.
      return (s == null || s.length() == 0) ? null : new SimpleDateFormat("yyyy_MM_dd").parse(s);
    } catch (ParseException e) {
      return null;
    }
  }

  private static int parseInt(String s) {
    return (s == null || s.length() == 0) ? 0 : Integer.parseInt(s);
  }

  public String getVcui() { return f[0]; }
  public String getVersionedConceptIdentifier() { return f[0]; }
  public String getRcui() { return f[1]; }
  public String getRootConceptIdentifier() { return f[1]; }
  public String getVsab() { return f[2]; }
  public String getVersionedSourceAbbreviation() { return f[2]; }
  public String getRsab() { return f[3]; }
  public String getRootSourceAbbreviation() { return f[3]; }
  public String getSon() { return f[4]; }
  public String getOfficialName() { return f[4]; }
  public String getSf() { return f[5]; }
  public String getSourceFamily() { return f[5]; }
  public String getSver() { return f[6]; }
  public String getVersion() { return f[6]; }
  public Date getMstart() { return mstart; }
  public Date getValidStartDate() { return mstart; }
  public Date getMend() { return mend; }
  public Date getValidEndDate() { return mend; }
  public String getImeta() { return f[9]; }
  public String getInsertMetaVersion() { return f[9]; }
  public String getRmeta() { return f[10]; }
  public String getRemoveMetaVersion() { return f[10]; }
  public String getSlc() { return f[11]; }
  public String getLicenseContact() { return f[11]; }
  public String getScc() { return f[12]; }
  public String getContentContact() { return f[12]; }
  public String getSrl() { return f[13]; }
  public String getRestrictionLevel() { return f[13]; }
  public int getTfr() { return tfr; }
  public int getTermFrequency() { return tfr; }
  public int getCfr() { return cfr; }
  public int getConceptFrequency() { return cfr; }
  public String getCxty() { return f[16]; }
  public String getContextType() { return f[16]; }
  public TermType[] getTermTypes() { return (TermType[])ttyl.toArray(new TermType[0]); }
  /**
   * Returns the internal list itself, unlike the array getter, so changes made through it show in
   * getTermTypes.
   */
  public List getTermTypesAsList() { return ttyl; }
  public String getTtyl() { return f[17]; }
  public String getTermTypesAsString() { return f[17]; }
  public AttributeName[] getAttributeNames() { return (AttributeName[])atnl.toArray(new AttributeName[0]); }
  /**
   * Also returns the internal list, not a copy.
   */
  public List getAttributeNamesAsList() { return atnl; }
  public String getAtnl() { return f[18]; }
  public String getAttributeNamesAsString() { return f[18]; }
  public Language getLat() { return lat; }
  public Language getLanguage() { return lat; }
  public String getCenc() { return f[20]; }
  public String getCharacterEncoding() { return f[20]; }
  public String getCurver() { return f[21]; }
  /**
   * Only "Y" counts as the current version.
   */
  public boolean isCurrentVersion() { return "Y".equals(f[21]); }
  public String getSabin() { return f[22]; }
  /**
   * SABIN is the only field that can change after construction; setInCurrentSubset writes "Y" or
   * "N" into the same slot.
   */
  public void setSabin(String sabin) { f[22] = sabin; }
  public void setInCurrentSubset(boolean in_subset) { f[22] = in_subset ? "Y" : "N"; }
  public boolean inCurrentSubset() { return "Y".equals(f[22]); }
  public String getSsn() { return f[23]; }
  public String getShortName() { return f[23]; }
  public String getScit() { return f[24]; }
  public String getCitation() { return f[24]; }

  /**
   * Orders by versioned source abbreviation only; an argument that is not a SourceMetaDescription
   * throws ClassCastException.
   */
  public int compareTo(Object o) {
    return getVsab().compareTo(((SourceMetaDescription)o).getVersionedSourceAbbreviation());
  }
}
