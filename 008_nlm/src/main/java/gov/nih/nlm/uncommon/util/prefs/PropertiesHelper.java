package gov.nih.nlm.uncommon.util.prefs;

import java.util.Properties;

/**
* Helper class to fetch typed values from a PropertyMap.
*
* <p>This class is used to make the programming interface to something as
* flat as a Properties a lot like the programming interface to something as
* stratified as ResourceBundle or Preferences.
*/

public class PropertiesHelper implements PropertyMap {
    
    static final String __ID = "$Id: PropertiesHelper.java,v 1.1 2006/06/15 22:31:11 devuser Exp $";
    static final String ME =  PropertiesHelper.class.getName();


    private final PropertyMap mPropertyMap;

    /**
     * Utility class to interface to something that looks like a PropertyMap.
     */
    public PropertiesHelper(PropertyMap pPropertyMap) {
        mPropertyMap = pPropertyMap;
    }



    /**
     * Make it easier to use a Properties instead of having to use
     * PropertiesPropertyMap.
     * @see PropertiesPropertyMap
     */
    public PropertiesHelper(Properties pProperties) {
        this(new PropertiesPropertyMap(pProperties));
    }

    /**
     * Interface to system properties.
     * @see java.lang.System#getProperties()
     */
    public PropertiesHelper() {
        this(System.getProperties());
    }


    // Convenience constructors

    /**
     * Interface to Preferences.
     */
    public static PropertiesHelper forPreferences() {
        return new PropertiesHelper(PreferencesPropertyMap.getInstance());
    }


    /**
     * Interface to Preferences with every key prefixed by the given string.
     */
    public static PropertiesHelper forPreferences(String pPrefix) {
        return new PropertiesHelper(
            new PrefixedPropertyMap(PreferencesPropertyMap.getInstance(),
                                    pPrefix));
    }


    // Base primitive

    public String getProperty(String pKey, String pDefault) {
        return mPropertyMap.getProperty(pKey, pDefault);
    }

    // Typed lookups

    public boolean getBoolean(String pKey, boolean pDefault) {
        // A null default marks the key as missing, so a map that never returns null here would
        // never use pDefault.
        String vValue = mPropertyMap.getProperty(pKey, null);
        if (vValue == null) {
            return pDefault;
        } else if (vValue.equals("true")) {
            return true;
        } else if (vValue.equals("false")) {
            return false;
        } else {
            // A value that is present but malformed throws rather than returning pDefault, so bad
            // settings are not silently ignored.
            throw new MalformedPropertyException(pKey, boolean.class, "only 'true' and 'false' are allowed");
        }
    }


    public byte getByte(String pKey, byte pDefault) {
        String vValue = mPropertyMap.getProperty(pKey, null);
        if (vValue == null) {
            return pDefault;
        } else {
            try {
                // Out-of-range text such as "200" throws NumberFormatException and is reported as
                // malformed, not clamped.
                return Byte.parseByte(vValue);
            } catch (NumberFormatException e) {
                throw new MalformedPropertyException(pKey, byte.class, e);
            }
        }
    }


    public short getShort(String pKey, short pDefault) {
        String vValue = mPropertyMap.getProperty(pKey, null);
        if (vValue == null) {
            return pDefault;
        } else {
            try {
                return Short.parseShort(vValue);
            } catch (NumberFormatException e) {
                throw new MalformedPropertyException(pKey, short.class, e);
            }
        }
    }


    public int getInt(String pKey, int pDefault) {
        String vValue = mPropertyMap.getProperty(pKey, null);
        if (vValue == null) {
            return pDefault;
        } else {
            try {
                // Surrounding whitespace is not trimmed, so " 5" is reported as malformed.
                return Integer.parseInt(vValue);
            } catch (NumberFormatException e) {
                throw new MalformedPropertyException(pKey, int.class, e);
            }
        }
    }


    public long getLong(String pKey, long pDefault) {
        String vValue = mPropertyMap.getProperty(pKey, null);
        if (vValue == null) {
            return pDefault;
        } else {
            try {
                return Long.parseLong(vValue);
            } catch (NumberFormatException e) {
                throw new MalformedPropertyException(pKey, long.class, e);
            }
        }
    }


    public float getFloat(String pKey, float pDefault) {
        String vValue = mPropertyMap.getProperty(pKey, null);
        if (vValue == null) {
            return pDefault;
        } else {
            try {
                return Float.parseFloat(vValue);
            } catch (NumberFormatException e) {
                throw new MalformedPropertyException(pKey, float.class, e);
            }
        }
    }


    public double getDouble(String pKey, double pDefault) {
        String vValue = mPropertyMap.getProperty(pKey, null);
        if (vValue == null) {
            return pDefault;
        } else {
            try {
                return Double.parseDouble(vValue);
            } catch (NumberFormatException e) {
                throw new MalformedPropertyException(pKey, double.class, e);
            }
        }
    }


    /**
     * Same as getProperty; it is kept here alongside the typed lookups.
     */
    public String getString(String pKey, String pDefault) {
        return mPropertyMap.getProperty(pKey, pDefault);
    }

}
