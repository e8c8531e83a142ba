package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class represents the encapsulation of the StringType metadata.
 */
public final class StringType
extends AbstractExpandedForm {

    // The static storage container for the metadata entries.
    private static final Map stts = new HashMap();  // Map<String, StringType>
    
    // member field names
    private String abbrev;
    private String dsc;
    
    /**
     * Create an empty StringType.
     */
    public StringType() { }
    
    /**
     * Create a StringType from another MetaDescription.
     */
    private StringType(MetaDescription meta_dsc) {
        this.abbrev = meta_dsc.getValue();
        this.dsc = meta_dsc.getExplain();
    }

    /**
     * Initialize StringType static data table.
     * @param meta_dsc the StringType MetaDescription description
     */
    public static synchronized void initialize(MetaDescription[] meta_dsc) {
        // Only expanded_form entries keyed STT are kept, and a repeated value replaces the
        // description of the existing instance instead of adding a new one.
        for (int i=0; i<meta_dsc.length; ++i) {
            if (meta_dsc[i].getKey().equals("STT") && 
                    meta_dsc[i].getType().equals("expanded_form")) {
                if (stts.containsKey(meta_dsc[i].getValue())) {
                    StringType str_type = (StringType)
                        stts.get(meta_dsc[i].getValue());
                    // Updated in place, so references held by other objects see the new
                    // description.
                    str_type.dsc = meta_dsc[i].getExplain();
                } else {
                    stts.put(meta_dsc[i].getValue(), 
                            new StringType(meta_dsc[i]));
                }
            }
        }
    }

    /**
     * Initialize StringType static data table.
     * @param meta_dsc the StringType MetaDescription description
     */
    public static synchronized void initialize(List meta_dsc) {
        // The List must hold only MetaDescription objects, or toArray throws ArrayStoreException.
        initialize((MetaDescription[]) meta_dsc.toArray(new MetaDescription[0]));
    }

    /**
     * Get StringType for StringType abbreviation.
     * @param stt the StringType abbreviation
     * @return a StringType for a given StringType abbreviation, 
     * or null if none exists
     */
    public static StringType getStringType(String stt) {
        return (StringType) stts.get(stt);
    }
    
    /**
     * Get all StringType(s).
     * @return an array of StringType.
     */
    public static StringType[] getStringTypes() {
        return (StringType[]) stts.values().toArray(new StringType[0]);
    }

    /**
     * Get all StringType(s) as a List.
     * @return a List of StringType.
     */
    public static List getStringTypesAsList() {
        return new ArrayList(stts.values());
    }

    /**
     * Get the StringType abbreviation.
     * @return the StringType abbreviation.
     */
    public String getAbbreviation() {
        return this.abbrev;
    }
    
    /**
     * Get the StringType description.
     * @return the StringType description.
     */
    public String getDescription() {
        return this.dsc;
    }

}
