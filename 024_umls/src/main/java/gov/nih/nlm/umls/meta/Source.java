package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** This class is an in memory representation of the Source Table.
* This class uses the SourceMetaDescription interface to initialize
* its characteristics.  This class keeps track of all the Source 
* and which belong to the current UMLS subset using the "getSource" 
* and "getSources" methods.  These methods are used to retrieve
*  appropriate Source object from this class.
*
* To get a particular source use 
* {@link #getSource(String)} 
* To get an array of all sources use
* {@link #getSources()} 
* {@link #getCurrentSources()} is 
* to get an array of all the current sources.
*
* To get a list of all sources use
* {@link #getSourcesAsList()}
* {@link #getCurrentSourcesAsList()} returns a List of all 
* the current sources
*
* To get a Set of the current Source objects of a family use getSourcesForFamilyAsSet()
* To get a List of the current Source objects of a family use getSourcesForFamily()
*
* This class has the {@link #initialize}  methods that
* accepts either a List of SourceMetaDescription 
* objects (preferred) or an array of sourceMetaDescriptions 
* objects.  The SourceMetaDescription class represents
* a row in the Source Table.  */

public final class Source implements SourceMetaDescription
{
  /**
   * Every known source, keyed by versioned abbreviation. initialize keeps exactly one instance per
   * key, so the identity test in equals agrees with comparing abbreviations for those instances.
   */
  private static final Map vsabs = new HashMap(200);
  /**
   * Maps a root abbreviation to the version that was in the current subset when initialize last
   * saw it. There is one entry per root, so a later in-subset version of the same root replaces an
   * earlier one.
   */
  private static final Map rsabs = new HashMap(200);
  private String cenc;
  private String cxty;
  private String curver;
  private String imeta;
  private String rcui;
  private String rmeta;
  private String rsab;
  private String scc;
  private String sf;
  private String slc;
  private String son;
  private String ssn;
  private String sver;
  private String vsab;
  private String vcui;
  private String srl;
  private String scit;

  private int cfr;
  private int tfr;
  private Language lat;
  private Date mend;
  private Date mstart;

  private List atnl;
  private List ttyl;

  private String sabin;

  public Source()
  {
  } /* Source */


 /** This constructor initializes the Sources using the
  * SourceMetaDescription objects.
  */

  private Source(SourceMetaDescription md)
  {
    cenc = md.getCharacterEncoding();
    curver = md.getCurver();
    cxty = md.getContextType();
    imeta = md.getInsertMetaVersion();
    rcui = md.getRootConceptIdentifier();
    rmeta = md.getRemoveMetaVersion();
    rsab = md.getRootSourceAbbreviation();
    sabin = md.getSabin();

    scc = md.getContentContact();
    sf = md.getSourceFamily();
    slc = md.getLicenseContact();
    son = md.getOfficialName();
    srl = md.getRestrictionLevel();
    ssn = md.getShortName();
    sver = md.getVersion();
    vcui = md.getVersionedConceptIdentifier();
	 vsab = md.getVersionedSourceAbbreviation();

    lat = md.getLanguage();
    cfr = md.getConceptFrequency();
    tfr = md.getTermFrequency();
    mend = md.getValidEndDate();
    mstart = md.getValidStartDate();
    atnl = md.getAttributeNamesAsList();
    ttyl = md.getTermTypesAsList();
    scit = md.getCitation();
  } /* Source */

 /** This method uses the SourceMetaDescription to initialize
  * a set of sources. Note that this method is not meant to be used
	* separately.  This is done automatically when UMLS meta 
	* data is read or when a Umls Subset is specified.
	*
  * @param meta_dsc an array of SourceMetaDescription objects.
  *   The array of SourceMetaDescription objects represent
  *   the Source files.
  */

  public synchronized static void initialize(SourceMetaDescription[] meta_dsc)
  {
    // Entries are handled in array order, and the result can depend on that order (see the removal
    // check below).
    for (int i = 0; i < meta_dsc.length; i++)
    {
      if (vsabs.containsKey(meta_dsc[i].getVersionedSourceAbbreviation()))
      {
        /* An already known source is updated in place, so that its
         ** current subset status can change from one call to the next.
         */
        Source smd = (Source)
        vsabs.get(meta_dsc[i].getVersionedSourceAbbreviation());
        // The versioned abbreviation is not reassigned because it is the map key and the basis of
        // hashCode.
        smd.cenc = meta_dsc[i].getCharacterEncoding();
        smd.curver = meta_dsc[i].getCurver();
        smd.cxty = meta_dsc[i].getContextType();
        smd.imeta = meta_dsc[i].getInsertMetaVersion();
        smd.rcui = meta_dsc[i].getRootConceptIdentifier();
        smd.rmeta = meta_dsc[i].getRemoveMetaVersion();
        smd.rsab = meta_dsc[i].getRootSourceAbbreviation();
        smd.sabin = meta_dsc[i].getSabin();
        smd.scc = meta_dsc[i].getContentContact();
        smd.sf = meta_dsc[i].getSourceFamily();
        smd.slc = meta_dsc[i].getLicenseContact();
        smd.son = meta_dsc[i].getOfficialName();
        smd.srl = meta_dsc[i].getRestrictionLevel();
        smd.ssn = meta_dsc[i].getShortName();
        smd.sver = meta_dsc[i].getVersion();
        smd.vcui = meta_dsc[i].getVersionedConceptIdentifier();
        smd.lat = meta_dsc[i].getLanguage();
        smd.cfr = meta_dsc[i].getConceptFrequency();
        smd.tfr = meta_dsc[i].getTermFrequency();
        smd.mend = meta_dsc[i].getValidEndDate();
        smd.mstart = meta_dsc[i].getValidStartDate();
        smd.atnl = meta_dsc[i].getAttributeNamesAsList();
        smd.ttyl = meta_dsc[i].getTermTypesAsList();
        smd.scit = meta_dsc[i].getCitation();

        // An in-subset version becomes the one returned for its root, replacing whatever version
        // was there.
        if (meta_dsc[i].inCurrentSubset())
        {
          rsabs.put(smd.getRootSourceAbbreviation(), smd);
        }
        else
        {
          // When out of the subset, the root entry is dropped only if the version it points to is
          // itself flagged out. That may be this source, whose flag was just updated. It may also
          // be another version, judged by its flag as it stands now, before any later entry in the
          // same array has updated it.
          if (rsabs.containsKey(smd.getRootSourceAbbreviation()))
          {
            Source s = (Source)
            rsabs.get(smd.getRootSourceAbbreviation());
            if (!s.inCurrentSubset())
            {
              rsabs.remove(smd.getRootSourceAbbreviation());
            }
            /* if */
          }
          /* if */
        }
        /* if */
      }
      else
      {
        // A new source always joins the full index. It joins the root index only when flagged in
        // the subset, and a new out-of-subset source never removes an existing root entry.
        Source src = new Source(meta_dsc[i]);
        vsabs.put(src.getVersionedSourceAbbreviation(), src);
        if (meta_dsc[i].inCurrentSubset())
        {
          rsabs.put(src.getRootSourceAbbreviation(), src);
        }
        /* if */
      }
      /* if */
    }
  } /* initialize */

  /** This method uses the SourceMetaDescription to initialize
  * a set of sources. Note that this method is not meant to be used
	* separately.  This is done automatically when UMLS meta 
	* data is read or when a Umls Subset is specified.
	* @param meta_dsc a list of SourceMetaDescription objects.
  *   The list of SourceMetaDescription objects represent
  *   the Source files.
  */
  public synchronized static void initialize(List meta_dsc)
  {
    // All elements must be SourceMetaDescription, otherwise toArray throws ArrayStoreException.
    initialize((SourceMetaDescription[])
    meta_dsc.toArray(new SourceMetaDescription[0]));
  } /* initialize */


 /** This method returns Source object that corresponds to
  *  the root source, or else to the versioned source.
  *
  * @param sab a root or versioned source abbreviation
  * @return a Source object that corresponds to the source
  * abbreviation. Returns null if sab does not exist in 
  * current UMLS subset or does not exist in UMLS.
  */

  public static Source getSource(String sab)
  {
    // The root index is tried first, so an abbreviation present in both maps resolves to the
    // in-subset version of that root.
    Source s = (Source) rsabs.get(sab);
    if (s != null)
    {
      return s;
    }
    else
    {
      s = (Source) vsabs.get(sab);
      if (s != null)
      {
        return s;
      }
      else
      {
        return null;
      }
    }
  } /* getSource */

  /** This method returns an array of all the sources.
  *
  * @return an array of Source.  These are all the
  * known sources.
  */
  public static Source[] getSources()
  {
    // Order follows the HashMap and is unspecified.
    return (Source[]) vsabs.values().toArray(new Source[0]);
  } /* getSources */

  /** This method returns a list of all the sources.
  *
  * @return a list of Source objects.  These are all the
  * known sources.
  */
  public static List getSourcesAsList()
  {
    // A fresh list on each call, so callers may change it without touching the index.
    return new ArrayList(vsabs.values());
  } /* getSourcesAsList */

  /** This method returns an array of all the current sources.
  *
  * @return an array of Source.  These are all the
  * current sources.
  */
  public static Source[] getCurrentSources()
  {
    return (Source[]) getCurrentSourcesAsList().toArray(new Source[0]);
  } /* getCurrentSources */

  /** This method returns a list of all the current sources.
  * Sources whose current version flag is "N" are left out.
  *
  * @return an list of Source objects.  These are all the
  * current sources.
  */
  public static List getCurrentSourcesAsList()
  {
    List sources = getSourcesAsList();
    // Walks backwards so that removing by index does not shift entries still to be checked.
    for (int i = sources.size() - 1; i >= 0; i--)
    {
      Source s = (Source) sources.get(i);
      // Only an explicit "N" is dropped. Any other value stays, so this list can include sources
      // for which isCurrentVersion is false.
      if (s.getCurver().equals("N"))
      {
        sources.remove(i);
      }
      /* if */
    }
    /* for */
    return sources;
  } /* getCurrentSourcesAsList */

  @Override
  public String getVcui()
  {
    return getVersionedConceptIdentifier();
  } /* Vcui */

  @Override
  public String getVersionedConceptIdentifier()
  {
    return vcui;
  } /* getVersionedConceptIdentifier */

  @Override
  public String getRcui()
  {
    return getRootConceptIdentifier();
  } /* getRcui */

  @Override
  public String getRootConceptIdentifier()
  {
    return rcui;
  } /* getRootConceptIdentifier */

  @Override
  public String getVsab()
  {
    return getVersionedSourceAbbreviation();
  } /* getVsab */

  @Override
  public String getVersionedSourceAbbreviation()
  {
    return vsab;
  } /* getVersionedSourceAbbreviation */

  @Override
  public String getRsab()
  {
    return getRootSourceAbbreviation();
  } /* getRsab */

  @Override
  public String getRootSourceAbbreviation()
  {
    return rsab;
  } /* getRootSourceAbbreviation */

  @Override
  public String getSon()
  {
    return getOfficialName();
  } /* getSon */

  @Override
  public String getOfficialName()
  {
    return son;
  } /* getOfficialName */

  @Override
  public String getSsn()
  {
    return getShortName();
  } /* getSsn */

  @Override
  public String getShortName()
  {
    return ssn;
  } /* getShortName */

  @Override
  public String getSf()
  {
    return getSourceFamily();
  } /* getSf */

  @Override
  public String getSourceFamily()
  {
    return sf;
  } /* getSourceFamily */

  @Override
  public String getSver()
  {
    return getVersion();
  } /* getSver */

  @Override
  public String getVersion()
  {
    return sver;
  } /* getVersion */

  @Override
  public Date getMstart()
  {
    return getValidStartDate();
  } /* getMstart */

  @Override
  public Date getValidStartDate()
  {
    return mstart;
  } /* getValidStartDate */

  @Override
  public Date getMend()
  {
    return getValidEndDate();
  } /* getMend */

  @Override
  public Date getValidEndDate()
  {
    return mend;
  } /* getValidEndDate */

  @Override
  public String getImeta()
  {
    return getInsertMetaVersion();
  } /* getImeta */

  @Override
  public String getInsertMetaVersion()
  {
    return imeta;
  } /* getInsertMetaVersion */

  @Override
  public String getRmeta()
  {
    return getRemoveMetaVersion();
  } /* getRmeta */

  @Override
  public String getRemoveMetaVersion()
  {
    return rmeta;
  } /* getRemoveMetaVersion */

  @Override
  public String getSlc()
  {
    return getLicenseContact();
  } /* getSlc */

  @Override
  public String getLicenseContact()
  {
    return slc;
  } /* getLicenseContact */

  @Override
  public String getScit()
  {
    return getCitation();
  } /* getScit */

  @Override
  public String getCitation()
  {
    return scit;
  } /* getCitation */

  @Override
  public String getContentContact()
  {
    return this.scc;
  } /* getContentContact() */

  @Override
  public String getScc()
  {
    return this.scc;
  } /* getScc() */

  @Override
  public String getSrl()
  {
    return getRestrictionLevel();
  } /* getSrl */

  @Override
  public String getRestrictionLevel()
  {
    return srl;
  } /* getRestrictionLevel */

  @Override
  public int getTfr()
  {
    return getTermFrequency();
  } /* getTfr */

  @Override
  public int getTermFrequency()
  {
    return tfr;
  } /* getTermFrequency */

  @Override
  public int getCfr()
  {
    return getConceptFrequency();
  } /* getCfr */

  @Override
  public int getConceptFrequency()
  {
    return cfr;
  } /* getConceptFrequency */

  @Override
  public String getCxty()
  {
    return getContextType();
  } /* getCxty */

  @Override
  public String getContextType()
  {
    return cxty;
  } /* getContextType */

  @Override
  public TermType[] getTermTypes()
  {
    return (TermType[]) ttyl.toArray(new TermType[0]);
  } /* getTermTypes */

  @Override
  public List getTermTypesAsList()
  {
    // Returns the stored list itself, so changes made through it are seen by this source.
    return this.ttyl;
  } /* getTermTypesAsList */

  @Override
  public String getTtyl()
  {
    return getTermTypesAsString();
  } /* getTtyl */

  @Override
  public String getTermTypesAsString()
  {
    // Abbreviations are joined with commas and no trailing comma; two term types A and B give
    // "A,B".
    StringBuilder sb = new StringBuilder(200);
    Iterator iter = this.ttyl.iterator();
    for (; iter.hasNext(); )
    {
      TermType tty = (TermType) iter.next();
      sb.append(tty.getAbbreviation());
      if (iter.hasNext())
      {
        sb.append(",");
      }
    }
    return sb.toString();
  } /* getTermTypesAsString */

  @Override
  public AttributeName[] getAttributeNames()
  {
    return (AttributeName[]) this.atnl.toArray(new AttributeName[0]);
  } /* getAttributeNames */

  @Override
  public List getAttributeNamesAsList()
  {
    // Returned as stored, not copied.
    return this.atnl;
  } /* getAttributeNamesAsList */

  @Override
  public String getAtnl()
  {
    return getAttributeNamesAsString();
  } /* getAtnl */

  @Override
  public String getAttributeNamesAsString()
  {
    // Same format as getTermTypesAsString.
    StringBuilder sb = new StringBuilder(200);
    Iterator iter = this.atnl.iterator();
    for (; iter.hasNext(); )
    {
      AttributeName at = (AttributeName) iter.next();
      sb.append(at.getAbbreviation());
      if (iter.hasNext())
      {
        sb.append(",");
      }
    }
    return sb.toString();
  } /* getAttributeNamesAsString */

  @Override
  public Language getLat()
  {
    return getLanguage();
  } /* getLat */

  @Override
  public Language getLanguage()
  {
    return this.lat;
  } /* getLanguage */

  @Override
  public String getCenc()
  {
    return getCharacterEncoding();
  } /* getCenc */

  @Override
  public String getCharacterEncoding()
  {
    return this.cenc;
  } /* getCharacterEncoding */

  @Override
  public String getCurver()
  {
    return this.curver;
  } /* getCurver */

  @Override
  public boolean isCurrentVersion()
  {
    // Only "Y" counts; null or any other value gives false.
    return this.curver != null && this.curver.equals("Y");
  } /* isCurrentVersion */

  @Override
  public String getSabin()
  {
    return this.sabin;
  } /* getSabin */

  @Override
  public void setInCurrentSubset(boolean sabin)
  {
    // Only the flag changes here. The root index is brought in line only by the next initialize.
    this.sabin = sabin ? "Y" : "N";
  } /* setInCurrentSubset */

  @Override
  public void setSabin(String sabin)
  {
    this.sabin = sabin;
  } /* setSabin */

 /* This method will return true if this source object
  * exists in the current UMLS subset.
  *
  * @return boolean.  Returns true if the source exists in the
  * current UMLS subset.
  */

  @Override
  public boolean inCurrentSubset()
  {
    return sabin != null && sabin.equals("Y");
  } /* inCurrentSubset */

  @Override
  public int hashCode()
  {
    // The hash uses the versioned abbreviation, which initialize never reassigns, so it stays
    // stable while the source sits in a hash set or map.
    return getVersionedSourceAbbreviation().hashCode();
  } /* hashCode */

  @Override
  public boolean equals(Object o)
  {
    if (o == null || !(o instanceof Source))
    {
      return false;
    }
    else
    {
      // Equality is identity, which is consistent with hashCode because the same object always has
      // the same abbreviation.
      return this == o;
    }
    /* if */
  } /* equals */

  @Override
  public int compareTo(Object o)
  {
    // Orders by versioned abbreviation; an object that is not a Source compares as equal.
    if (o instanceof Source)
    {
      Source s = (Source) o;
      return getVersionedSourceAbbreviation().
      compareTo(s.getVersionedSourceAbbreviation());
    }
    else
    {
      return 0;
    }
    /* if */
  } /* compareTo */

  /**
   * Only sources from getCurrentSourcesAsList are considered, and family names must match exactly,
   * case included.
   */
  public static List getSourcesForFamily(String family_name)
  {
    List list = new ArrayList();
    List sources = getCurrentSourcesAsList();
    for (int i = 0; i < sources.size(); i++)
    {
      if (((Source) sources.get(i)).getSourceFamily().equals(family_name))
      {
        list.add(sources.get(i));
      }
      /* if */
    }
    /* for */
    return list;
  } /* getSourcesForFamily */

  public static Set getSourcesForFamilyAsSet(String family_name)
  {
    // The TreeSet orders by versioned abbreviation through compareTo.
    return new TreeSet(getSourcesForFamily(family_name));
  } /* getSourcesForFamilyAsSet */

  @Override
  public String toString()
  {
    return getVersionedSourceAbbreviation();
  } /* Source toString */

} /* Source */
