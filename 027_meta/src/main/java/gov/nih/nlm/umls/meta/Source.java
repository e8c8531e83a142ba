package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Class represents the encapsulation of the Source and Source Rank Table.
 */
public final class Source
        implements SourceMetaDescription {

    // field names from the RRF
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

    // restriction level and citation
    private String srl;
    private String scit;
    private int cfr;
    private int tfr;
    
    private Language lat;
    private Date mend;
    private Date mstart;

    // lists
    private List atnl;
    private List ttyl;
    
    // flag
    private String sabin;
    
    /**
     * All Sources keyed by versioned source abbreviation, and the Sources of the
     * current subset keyed by root source abbreviation.
     */
    // maps
    private static final Map vsabs = new HashMap(200);  // Map<String, Source>
    private static final Map rsabs = new HashMap(200);  // Map<String, Source>

    /**
     * Create an empty Source.
     */
    public Source() { }
    
    /**
     * Create a Source from another SourceMetaDescription.
     */
    private Source(SourceMetaDescription md) {
        this.cenc = md.getCharacterEncoding();
        this.curver = md.getCurver();
        this.cxty = md.getContextType();
        this.imeta = md.getInsertMetaVersion();
        this.rcui = md.getRootConceptIdentifier();
        this.rmeta = md.getRemoveMetaVersion();
        this.rsab = md.getRootSourceAbbreviation();
        this.sabin = md.getSabin();
        this.scc = md.getContentContact();
        this.sf = md.getSourceFamily();
        this.slc = md.getLicenseContact();
        this.son = md.getOfficialName();
        this.srl = md.getRestrictionLevel();
        this.ssn = md.getShortName();
        this.sver = md.getVersion();
        this.vcui = md.getVersionedConceptIdentifier();
        this.vsab = md.getVersionedSourceAbbreviation();
        this.lat = md.getLanguage();
        this.cfr = md.getConceptFrequency();
        this.tfr = md.getTermFrequency();
        this.mend = md.getValidEndDate();
        this.mstart = md.getValidStartDate();
        this.atnl = md.getAttributeNamesAsList();
        this.ttyl = md.getTermTypesAsList();
        this.scit = md.getCitation();
    }
    
    /**
     * Initialize Source static data table.
     * @param meta_dsc the SourceMetaDescription description
     */
    public static synchronized void initialize(
            SourceMetaDescription[] meta_dsc) {
        for (int i=0; i<meta_dsc.length; ++i) {
            // An abbreviation already registered is updated in place rather than replaced, so any
            // object already holding this Source keeps seeing current values after a reload.
            if (vsabs.containsKey(meta_dsc[i].getVersionedSourceAbbreviation())) {
                Source smd = 
                        (Source) vsabs.get(meta_dsc[i].getVersionedSourceAbbreviation());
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
                // The root map follows the subset flag: a Source in the current subset takes over
                // its root abbreviation, and one outside it only clears an entry whose holder is
                // also outside the subset.
                if (meta_dsc[i].inCurrentSubset()) {
                    rsabs.put(smd.getRootSourceAbbreviation(), smd);
                } else if (rsabs.containsKey(smd.getRootSourceAbbreviation()) && 
                        !((Source) rsabs.get(smd.getRootSourceAbbreviation())).inCurrentSubset()) {
                    rsabs.remove(smd.getRootSourceAbbreviation());
                }
            } else {
                // A new abbreviation goes into the versioned map in every case, but into the root
                // map only when it is in the current subset.
                Source src = new Source(meta_dsc[i]);
                vsabs.put(src.getVersionedSourceAbbreviation(), src);
                if (meta_dsc[i].inCurrentSubset()) {
                    rsabs.put(src.getRootSourceAbbreviation(), src);
                }
            }
        }
    }

    /**
     * Initialize Source static data table.
     */
    public static synchronized void initialize(
            List meta_dsc) {
        // The List must hold only SourceMetaDescription objects, or toArray throws
        // ArrayStoreException.
        initialize((SourceMetaDescription[]) meta_dsc.toArray(new SourceMetaDescription[0]));
    }

    /**
     * Get Source for root source abbreviation or versioned source abbreviation or source abbreviation.
     * @param sab the root source abbreviation or versioned source abbreviation or source abbreviation
     * @return a Source for a given root source abbreviation, versioned source abbreviation, 
     * or null if none exists
     */
    public static Source getSource(String sab) {
        Source s = (Source) rsabs.get(sab);
        if (s != null) {
            return s;
        }
        s = (Source) vsabs.get(sab);
        if (s != null) {
            return s;
        }
        return null;
    }

    /**
     * Get all Source(s).
     * @return an array of Source.
     */
    public static Source[] getSources() {
        return (Source[]) vsabs.values().toArray(new Source[0]);
    }
    
    /**
     * Get all Source(s) as List.
     * @return a List of Source.
     */
    public static List getSourcesAsList() {
        return new ArrayList(vsabs.values());
    }

    /**
     * Get all current Source(s).
     * @return an array of Source.
     */
    public static Source[] getCurrentSources() {
        return (Source[]) getCurrentSourcesAsList().toArray(new Source[0]);
    }

    /**
     * Get all current Source(s) as List.
     * @return a List of Source.
     */
    public static List getCurrentSourcesAsList() {
        List sources = getSourcesAsList();
        // The walk runs from the end so that remove(i) does not shift entries not yet checked.
        for (int i=sources.size()-1; i>=0; --i) {
            if (((Source) sources.get(i)).getCurver().equals("N")) {
                sources.remove(i);
            }
        }
        return sources;
    }

    /**
     * Get the Versioned Concept Identifier.
     * @return the Versioned Concept Identifier.
     */
    public String getVcui() {
        return getVersionedConceptIdentifier();
    }

    /**
     * Get the Versioned Concept Identifier.
     * @return the Versioned Concept Identifier.
     */
    public String getVersionedConceptIdentifier() {
        return this.vcui;
    }
    
    /**
     * Get the Root Concept Identifier.
     * @return the Root Concept Identifier.
     */
    public String getRcui() {
        return getRootConceptIdentifier();
    }

    /**
     * Get the Root Concept Identifier.
     * @return the Root Concept Identifier.
     */
    public String getRootConceptIdentifier() {
        return this.rcui;
    }
    
    /**
     * Get the Version Source Abbreviation.
     * @return the Versioned Source Abbreviation.
     */
    public String getVsab() {
        return getVersionedSourceAbbreviation();
    }

    /**
     * Get the Versioned Source Abbreviation.
     * @return the Versioned Source Abbreviation.
     */
    public String getVersionedSourceAbbreviation() {
        return this.vsab;
    }
    
    /**
     * Get the Root Source Abbreviation.
     * @return the Root Source Abbreviation.
     */
    public String getRsab() {
        return getRootSourceAbbreviation();
    }

    /**
     * Get the Root Source Abbreviation.
     * @return the Root Source Abbreviation.
     */
    public String getRootSourceAbbreviation() {
        return this.rsab;
    }
    
    /**
     * Get the official name.
     * @return the official name.
     */
    public String getSon() {
        return getOfficialName();
    }

    /**
     * Get the official name.
     * @return the official name.
     */
    public String getOfficialName() {
        return this.son;
    }

    /**
     * Get the Short Source Name.
     * @return the Short Source Name.
     */
    public String getSsn() {
        return getShortName();
    }

    /**
     * Get the Short Source Name.
     * @return the Short Source Name.
     */
    public String getShortName() {
        return this.ssn;
    }

    /**
     * Get the Source Family.
     * @return the Source Family.
     */
    public String getSf() {
        return getSourceFamily();
    }

    /**
     * Get the Source Family.
     * @return the Source Family.
     */
    public String getSourceFamily() {
        return this.sf;
    }

    /**
     * Get the Source Version String.
     * @return the Source Version String.
     */
    public String getSver() {
        return getVersion();
    }

    /**
     * Get the Source Version String.
     * @return the Source Version String.
     */
    public String getVersion() {
        return this.sver;
    }

    /**
     * Get the Start Date of Valid Records.
     * @return the Start Date of Valid Records.
     */
    public Date getMstart() {
        return getValidStartDate();
    }

    /**
     * Get the Start Date of Valid Records.
     * @return the Start Date of Valid Records.
     */
    public Date getValidStartDate() {
        return this.mstart;
    }

    /**
     * Get the End Date of Valid Records.
     * @return the End Date of Valid Records.
     */
    public Date getMend() {
        return getValidEndDate();
    }

    /**
     * Get the End Date of Valid Records.
     * @return the End Date of Valid Records.
     */
    public Date getValidEndDate() {
        return this.mend;
    }

    /**
     * Get the Insert Metathesaurus Version.
     * @return the Insert Metathesaurus Version.
     */
    public String getImeta() {
        return getInsertMetaVersion();
    }

    /**
     * Get the Insert Metathesaurus Version.
     * @return the Insert Metathesaurus Version.
     */
    public String getInsertMetaVersion() {
        return this.imeta;
    }
    
    /**
     * Get the Remove Metathesaurus Version.
     * @return the Remove Metathesaurus Version.
     */
    public String getRmeta() {
        return getRemoveMetaVersion();
    }

    /**
     * Get the Remove Metathesaurus Version.
     * @return the Remove Metathesaurus Version.
     */
    public String getRemoveMetaVersion() {
        return this.rmeta;
    }
    
    /**
     * Get the Source License Contact Information.
     * @return the Source License Contact Information.
     */
    public String getSlc() {
        return getLicenseContact();
    }

    /**
     * Get the Source License Contact Information.
     * @return the Source License Contact Information.
     */
    public String getLicenseContact() {
        return this.slc;
    }
    
    /**
     * Get the Source Citation Information.
     * @return the Source Citation Information.
     */
    public String getScit() {
        return getCitation();
    }

    /**
     * Get the Source Citation Information.
     * @return the Source Citation Information.
     */
    public String getCitation() {
        return this.scit;
    }
    
    /**
     * Get the Source Content Contact Information.
     * @return the Source Content Contact Information.
     */
    public String getContentContact() {
        return this.scc;
    }

    /**
     * Get the Source Content Contact Information.
     * @return the Source Content Contact Information.
     */
    public String getScc() {
        return this.scc;
    }
    
    /**
     * Get the Source Restriction Level.
     * @return the Source Restriction Level.
     */
    public String getSrl() {
        return getRestrictionLevel();
    }

    /**
     * Get the Source Restriction Level.
     * @return the Source Restriction Level.
     */
    public String getRestrictionLevel() {
        return this.srl;
    }
    
    /**
     * Get the Term Frequency.
     * @return the Term Frequency.
     */
    public int getTfr() {
        return getTermFrequency();
    }

    /**
     * Get the Term Frequency.
     * @return the Term Frequency.
     */
    public int getTermFrequency() {
        return this.tfr;
    }
    
    /**
     * Get the Concept Frequency.
     * @return the Concept Frequency.
     */
    public int getCfr() {
        return getConceptFrequency();
    }

    /**
     * Get the Concept Frequency.
     * @return the Concept Frequency.
     */
    public int getConceptFrequency() {
        return this.cfr;
    }

    /**
     * Get the atom context type.
     * @return the atom context type.
     */
    public String getCxty() {
        return getContextType();
    }
    
    /**
     * Get the atom context type.
     * @return the atom context type.
     */
    public String getContextType() {
        return this.cxty;
    }

    /**
     * Get the associated TermType(s).
     * @return an array of TermType.
     */
    public TermType[] getTermTypes() {
        return (TermType[]) ttyl.toArray(new TermType[0]);
    }

    /**
     * Get the associated TermType(s) as a List.
     * @return a List of TermType.
     */
    public List getTermTypesAsList() {
        return ttyl;
    }
    
    /**
     * Get the Term Types as String.
     * @return the Term Types as String.
     */
    public String getTtyl() {
        return getTermTypesAsString();
    }

    /**
     * Get the Term Types as String.
     * @return the Term Types as String.
     */
    public String getTermTypesAsString() {
        StringBuffer sb = new StringBuffer(200);
        for (Iterator iter=ttyl.iterator(); iter.hasNext(); ) {
            sb.append(((TermType) iter.next()).getAbbreviation());
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
    
    /**
     * Get the associated AttributeName(s).
     * @return an array of AttributeName.
     */
    public AttributeName[] getAttributeNames() {
        return (AttributeName[]) atnl.toArray(new AttributeName[0]);
    }
    
    /**
     * Get the associated AttributeName(s) as a List.
     * @return a List of AttributeName.
     */
    public List getAttributeNamesAsList() {
        return atnl;
    }
    
    /**
     * Get the Atnl String.
     * @return the Atnl String.
     */
    public String getAtnl() {
        return getAttributeNamesAsString();
    }

    /**
     * Get the Atnl String.
     * @return the Atnl String.
     */
    public String getAttributeNamesAsString() {
        StringBuffer sb = new StringBuffer(200);
        for (Iterator iter=atnl.iterator(); iter.hasNext(); ) {
            sb.append(((AttributeName) iter.next()).getAbbreviation());
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Get the Language.
     * @return the Language.
     */
    public Language getLat() {
        return getLanguage();
    }

    /**
     * Get the Language.
     * @return the Language.
     */
    public Language getLanguage() {
        return this.lat;
    }

    /**
     * Get the character encoding.
     * @return the character encoding.
     */
    public String getCenc() {
        return getCharacterEncoding();
    }

    /**
     * Get the character encoding.
     * @return the character encoding.
     */
    public String getCharacterEncoding() {
        return this.cenc;
    }

    /**
     * Get the current version flag.
     * @return the current version flag.
     */
    public String getCurver() {
        return this.curver;
    }

    /**
     * Current version.
     * @return true if the source is sourced from the current version, 
     * or false otherwise.
     */
    public boolean isCurrentVersion() {
        return curver != null && curver.equals("Y");
    }

    /**
     * Get the Sabin flag.
     * @return the Sabin flag.
     */
    public String getSabin() {
        return sabin;
    }

    /**
     * Set the in current subset flag.
     * @param sabin the in current subset flag.
     */
    public void setInCurrentSubset(boolean sabin) {
        this.sabin = sabin ? "Y" : "N";

    }

    /**
     * Set the Sabin.
     * @param sabin the Sabin.
     */
    public void setSabin(String sabin) {
        this.sabin = sabin;
    }
    
    /**
     * Current subset Source.
     * @return true if the Source is in the current subset, or false otherwise.
     */
    public boolean inCurrentSubset() {
        return sabin != null && sabin.equals("Y");
    }

    /**
     * Get the hash code.
     * @return the hashCode of the versioned source abbreviation.
     */
    public int hashCode() {
        return getVersionedSourceAbbreviation().hashCode();
    }

    /**
     * Test equality with another Source.
     * @return true if the other object is this same Source instance.
     */
    public boolean equals(Object o) {
        if (o == null ||
                !(o instanceof Source)) {
            return false;
        }
        return this == o;
    }

    /**
     * Compare with another Source for total ordering.
     * @return a total ordering determined solely by the Versioned Source Abbreviation.
     */
    public int compareTo(Object o) {
        if (o instanceof Source) {
            return getVersionedSourceAbbreviation().compareTo(
                    ((Source) o).getVersionedSourceAbbreviation());
        }
        return 0;
    }

    /**
     * Get all current Source(s) for a given source family.
     * @param family the source family
     * @return a List of Source.
     */
    public static List getSourcesForFamily(final String family) {
        List list = new ArrayList();
        List sources = getCurrentSourcesAsList();
        for (int i=0; i<sources.size(); ++i) {
            if (((Source) sources.get(i)).getSourceFamily().equals(family)) {
                list.add(sources.get(i));
            }
        }
        return list;
    }
    
    /**
     * Get all current Source(s) for a given source family as a sorted Set.
     * @param family the source family
     * @return a Set of Source.
     */
    public static Set getSourcesForFamilyAsSet(final String family) {
        return new TreeSet(getSourcesForFamily(family));
    }
    
    /**
     * Get string representation of the Source.
     * @return the versioned source abbreviation.
     */
    public String toString() {
        return getVersionedSourceAbbreviation();
    }

}
