/*
 * Adapts the program-wide Preferences store to the PropertyMap interface, passing each lookup
 * straight through so PropertiesHelper and PrefixedPropertyMap can read Preferences like any other
 * map.
 */
package gov.nih.nlm.uncommon.util.prefs;

import gov.nih.nlm.common.utils.Preferences;

/**
* PropertyMap that looks up properties in Preferences.
*/

class PreferencesPropertyMap implements PropertyMap {
    
    static final String __ID = "$Id: PreferencesPropertyMap.java,v 1.1 2006/06/15 22:31:10 devuser Exp $";
    static final String ME =  PreferencesPropertyMap.class.getName();


    /**
     * A single shared instance; it has no fields, so every caller can reuse it.
     */
    private static final PreferencesPropertyMap kPreferencesPropertyMap = new PreferencesPropertyMap();

    public static PreferencesPropertyMap getInstance() {
        return kPreferencesPropertyMap;
    }

    public String getProperty(String pKey, String pDefault) {
        return Preferences.getString(pKey, pDefault);
    }
}
