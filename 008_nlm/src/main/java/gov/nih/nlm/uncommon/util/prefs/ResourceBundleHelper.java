/*
 * Reads typed values from a ResourceBundle: each getter fetches the raw string with
 * mBundle.getString and parses it, wrapping a parse failure in a MalformedResourceException that
 * names the key and the target type. Unlike PropertiesHelper, it takes no default value, so a
 * missing key surfaces as the bundle's own MissingResourceException.
 */
package gov.nih.nlm.uncommon.util.prefs;

import java.util.ResourceBundle;

/**
* Helper class to fetch typed values from a ResourceBundle.
*/

public class ResourceBundleHelper {
    
    static final String __ID = "$Id: ResourceBundleHelper.java,v 1.1 2006/06/15 22:31:11 devuser Exp $";
    static final String ME =  ResourceBundleHelper.class.getName();


    /**
     * Protected and not final, so subclasses may read or replace the bundle that every getter
     * uses.
     */
    protected ResourceBundle mBundle;

    public ResourceBundleHelper(ResourceBundle pBundle) {
        mBundle = pBundle;
    }

    public String getString(String pKey) {
        return mBundle.getString(pKey);
    }

    /**
     * Matching is exact and case-sensitive: only "true" and "false" parse, while "TRUE", " true"
     * or "yes" throw.
     */
    public boolean getBoolean(String pKey) {
        String vRaw = mBundle.getString(pKey);
        if (vRaw.equals("true")) {
            return true;
        } else if (vRaw.equals("false")) {
            return false;
        } else {
            throw new MalformedResourceException(pKey, boolean.class, "only 'true' and 'false' are allowed");
        }
    }


    /**
     * Values outside -128 to 127, such as "200", fail in parseByte and are reported as malformed
     * rather than truncated.
     */
    public byte getByte(String pKey) {
        try {
            return Byte.parseByte(mBundle.getString(pKey));
        } catch (NumberFormatException e) {
            throw new MalformedResourceException(pKey, byte.class, e);
        }
    }


    public short getShort(String pKey) {
        try {
            return Short.parseShort(mBundle.getString(pKey));
        } catch (NumberFormatException e) {
            throw new MalformedResourceException(pKey, short.class, e);
        }
    }


    public int getInt(String pKey) {
        try {
            return Integer.parseInt(mBundle.getString(pKey));
        } catch (NumberFormatException e) {
            throw new MalformedResourceException(pKey, int.class, e);
        }
    }


    public long getLong(String pKey) {
        try {
            return Long.parseLong(mBundle.getString(pKey));
        } catch (NumberFormatException e) {
            throw new MalformedResourceException(pKey, long.class, e);
        }
    }


    /**
     * The float and double parsers accept surrounding whitespace and forms like "1e3", while the
     * integer getters reject input such as " 5".
     */
    public float getFloat(String pKey) {
        try {
            return Float.parseFloat(mBundle.getString(pKey));
        } catch (NumberFormatException e) {
            throw new MalformedResourceException(pKey, float.class, e);
        }
    }


    public double getDouble(String pKey) {
        try {
            return Double.parseDouble(mBundle.getString(pKey));
        } catch (NumberFormatException e) {
            throw new MalformedResourceException(pKey, double.class, e);
        }
    }

}
