/*
 * Adapts a java.util.Properties to PropertyMap. The constructor stores the given object rather
 * than a copy, so later changes to it show up in lookups.
 */
package gov.nih.nlm.uncommon.util.prefs;

import java.util.Properties;

/**
* PropertyMap that looks up properties in a Properties.
*/

public class PropertiesPropertyMap implements PropertyMap {
    
    static final String __ID = "$Id: PropertiesPropertyMap.java,v 1.1 2006/06/15 22:31:11 devuser Exp $";
    static final String ME =  PropertiesPropertyMap.class.getName();


    private final Properties mProperties;

    public PropertiesPropertyMap(Properties pProperties) {
        mProperties = pProperties;
    }

    /**
     * Properties also checks its own defaults table before it falls back to pDefault.
     */
    public String getProperty(String pKey, String pDefault) {
        return mProperties.getProperty(pKey, pDefault);
    }

}
