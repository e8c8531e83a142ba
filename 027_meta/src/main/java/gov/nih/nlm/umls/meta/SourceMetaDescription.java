package gov.nih.nlm.umls.meta;

import java.util.Date;
import java.util.List;

/**
 * Interface represents Source and Source Rank Table.
 */
public interface SourceMetaDescription
        extends Comparable {

    /**
     * Get the Versioned Concept Identifier.
     * @return the Versioned Concept Identifier.
     */
    String getVcui();

    /**
     * Get the Versioned Concept Identifier.
     * @return the Versioned Concept Identifier.
     */
    String getVersionedConceptIdentifier();

    /**
     * Get the Root Concept Identifier.
     * @return the Root Concept Identifier.
     */
    String getRcui();

    /**
     * Get the Root Concept Identifier.
     * @return the Root Concept Identifier.
     */
    String getRootConceptIdentifier();

    /**
     * Get the Version Source Abbreviation.
     * @return the Versioned Source Abbreviation.
     */
    String getVsab();

    /**
     * Get the Versioned Source Abbreviation.
     * @return the Versioned Source Abbreviation.
     */
    String getVersionedSourceAbbreviation();

    /**
     * Get the Root Source Abbreviation.
     * @return the Root Source Abbreviation.
     */
    String getRsab();

    /**
     * Get the Root Source Abbreviation.
     * @return the Root Source Abbreviation.
     */
    String getRootSourceAbbreviation();

    /**
     * Get the official name.
     * @return the official name.
     */
    String getSon();

    /**
     * Get the official name.
     * @return the official name.
     */
    String getOfficialName();

    /**
     * Get the Short Source Name.
     * @return the Short Source Name.
     */
    String getSsn();

    /**
     * Get the Short Source Name.
     * @return the Short Source Name.
     */
    String getShortName();

    /**
     * Get the Source Citation Information.
     * @return the Source Citation Information.
     */
    String getScit();

    /**
     * Get the Source Citation Information.
     * @return the Source Citation Information.
     */
    String getCitation();

    /**
     * Get the Source Family.
     * @return the Source Family.
     */
    String getSf();

    /**
     * Get the Source Family.
     * @return the Source Family.
     */
    String getSourceFamily();

    /**
     * Get the Source Version String.
     * @return the Source Version String.
     */
    String getSver();

    /**
     * Get the Source Version String.
     * @return the Source Version String.
     */
    String getVersion();

    /**
     * Get the Start Date of Valid Records.
     * @return the Start Date of Valid Records.
     */
    Date getMstart();

    /**
     * Get the Start Date of Valid Records.
     * @return the Start Date of Valid Records.
     */
    Date getValidStartDate();

    /**
     * Get the End Date of Valid Records.
     * @return the End Date of Valid Records.
     */
    Date getMend();

    /**
     * Get the End Date of Valid Records.
     * @return the End Date of Valid Records.
     */
    Date getValidEndDate();

    /**
     * Get the Insert Metathesaurus Version.
     * @return the Insert Metathesaurus Version.
     */
    String getImeta();

    /**
     * Get the Insert Metathesaurus Version.
     * @return the Insert Metathesaurus Version.
     */
    String getInsertMetaVersion();

    /**
     * Get the Remove Metathesaurus Version.
     * @return the Remove Metathesaurus Version.
     */
    String getRmeta();

    /**
     * Get the Remove Metathesaurus Version.
     * @return the Remove Metathesaurus Version.
     */
    String getRemoveMetaVersion();

    /**
     * Get the Source License Contact Information.
     * @return the Source License Contact Information.
     */
    String getSlc();

    /**
     * Get the Source License Contact Information.
     * @return the Source License Contact Information.
     */
    String getLicenseContact();

    /**
     * Get the Source Content Contact Information.
     * @return the Source Content Contact Information.
     */
    String getContentContact();

    /**
     * Get the Source Content Contact Information.
     * @return the Source Content Contact Information.
     */
    String getScc();

    /**
     * Get the Source Restriction Level.
     * @return the Source Restriction Level.
     */
    String getSrl();

    /**
     * Get the Source Restriction Level.
     * @return the Source Restriction Level.
     */
    String getRestrictionLevel();

    /**
     * Get the Term Frequency.
     * @return the Term Frequency.
     */
    int getTfr();

    /**
     * Get the Term Frequency.
     * @return the Term Frequency.
     */
    int getTermFrequency();

    /**
     * Get the Concept Frequency.
     * @return the Concept Frequency.
     */
    int getCfr();

    /**
     * Get the Concept Frequency.
     * @return the Concept Frequency.
     */
    int getConceptFrequency();

    /**
     * Get the atom context type.
     * @return the atom context type.
     */
    String getCxty();

    /**
     * Get the atom context type.
     * @return the atom context type.
     */
    String getContextType();

    /**
     * Get the associated TermType(s).
     * @return an array of TermType.
     */
    TermType[] getTermTypes();

    /**
     * Get the associated TermType(s).
     * @return a List of TermType.
     */
    List getTermTypesAsList();

    /**
     * Get the Term Types as String.
     * @return the Term Types as String.
     */
    String getTtyl();

    /**
     * Get the Term Types as String.
     * @return the Term Types as String.
     */
    String getTermTypesAsString();

    /**
     * Get the associated AttributeName(s).
     * @return an array of AttributeName.
     */
    AttributeName[] getAttributeNames();

    /**
     * Get the associated AttributeName(s).
     * @return a List of AttributeName.
     */
    List getAttributeNamesAsList();

    /**
     * Get the Atnl String.
     * @return the Atnl String.
     */
    String getAtnl();

    /**
     * Get the Atnl String.
     * @return the Atnl String.
     */
    String getAttributeNamesAsString();

    /**
     * Get the Language.
     * @return the Language.
     */
    Language getLat();

    /**
     * Get the Language.
     * @return the Language.
     */
    Language getLanguage();

    /**
     * Get the character encoding.
     * @return the character encoding.
     */
    String getCenc();

    /**
     * Get the character encoding.
     * @return the character encoding.
     */
    String getCharacterEncoding();

    /**
     * Get the current version flag.
     * @return the current version flag.
     */
    String getCurver();

    /**
     * Current version.
     * @return true of the source is sourced from the current version, 
     * or false otherwise.
     */
    boolean isCurrentVersion();

    /**
     * Get the Sabin flag.
     * @return the Sabin flag.
     */
    String getSabin();

    /**
     * Current subset Source.
     * @return true if the Source is in the current subset, or false otherwise.
     */
    boolean inCurrentSubset();

    /**
     * Set the in current subset flag.
     * @param inCurrentSubset the in current subset flag.
     */
    void setInCurrentSubset(boolean inCurrentSubset);

    /**
     * Set the Sabin.
     * @param sabin the Sabin.
     */
    void setSabin(String sabin);


}
