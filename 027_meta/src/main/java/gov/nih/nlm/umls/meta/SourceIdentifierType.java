package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class represents the encapsulation of the SourceIdentifierType metadata.
 */
public final class SourceIdentifierType
extends AbstractExpandedForm {

    // The static storage container for the metadata entries.
    private static final Map mets = new HashMap();  // Map<String, SourceIdentifierType>

    // member field names
    private String abbrev;
    private String dsc;
    
    /**
     * Create an empty SourceIdentifierType.
     */
    public SourceIdentifierType() { }
    
    /**
     * Create a SourceIdentifierType from another MetaDescription.
     */
    private SourceIdentifierType(MetaDescription meta_dsc) {
        this.abbrev = meta_dsc.getValue();
        this.dsc = meta_dsc.getExplain();
    }

    /**
     * Initialize SourceIdentifierType static data table.
     * @param meta_dsc the SourceIdentifier MetaDescription description
     */
    public static synchronized void initialize(MetaDescription[] meta_dsc) {
        for (int i = 0; i < meta_dsc.length; ++i) {
            if ((meta_dsc[i].getKey().equals("STYPE1") || 
                    meta_dsc[i].getKey().equals("STYPE2") ||
                    meta_dsc[i].getKey().equals("STYPE") ||
                    meta_dsc[i].getKey().equals("FROMTYPE") ||
                    meta_dsc[i].getKey().equals("TOTYPE")) &&
                    meta_dsc[i].getType().equals("expanded_form")) {
                if (mets.containsKey(meta_dsc[i].getValue())) {
                    SourceIdentifierType met = 
                            (SourceIdentifierType) mets.get(meta_dsc[i].getValue());
                    // Updated in place, so references held by other objects see the new
                    // description.
                    met.dsc = meta_dsc[i].getExplain();
                } else {
                    mets.put(meta_dsc[i].getValue(),
                            new SourceIdentifierType(meta_dsc[i]));
                }
            }
        }
    }

    /**
     * Initialize SourceIdentifierType static data table.
     * @param meta_dsc the SourceIdentifier MetaDescription description
     */
    public static synchronized void initialize(List meta_dsc) {
        // The List must hold only MetaDescription objects, or toArray throws ArrayStoreException.
        initialize((MetaDescription[]) meta_dsc.toArray(new MetaDescription[0]));
    }
    
    /**
     * Get SourceIdentifierType for source identifier type abbreviation.
     * @param met the source identifier type abbreviation
     * @return a SourceIdentifierType for a given source ientifier type abbreviation, 
     * or null if none exists
     */
    public static SourceIdentifierType getSourceIdentifierType(String met) {
        return (SourceIdentifierType) mets.get(met);
    }
    
    /**
     * Get all SourceIdentifierType(s).
     * @return an array of SourceIdentifierType.
     */
    public static SourceIdentifierType[] getSourceIdentifierTypes() {
        return (SourceIdentifierType[]) mets.values().toArray(new SourceIdentifierType[0]);
    }

    /**
     * Get all SourceIdentifierType(s) as a List.
     * @return a List of SourceIdentifierType.
     */
    public static List getSourceIdentifierTypesAsList() {
        return new ArrayList(mets.values());
    }

    /**
     * Get the source identifier type abbreviation abbreviation.
     * @return the source identifier type abbreviation abbreviation.
     */
    public String getAbbreviation() {
        return this.abbrev;
    }
    
    /**
     * Get the source identifier type abbreviation description.
     * @return the source identifier type abbreviation description.
     */
    public String getDescription() {
        return this.dsc;
    }

}
