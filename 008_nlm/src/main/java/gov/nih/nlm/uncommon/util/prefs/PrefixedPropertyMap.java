/*
 * Wraps another PropertyMap and puts a fixed string in front of every key before delegating, so
 * prefix "app." and key "size" look up "app.size". No separator is added, so the prefix must carry
 * its own dot.
 */
package gov.nih.nlm.uncommon.util.prefs;

/**
* PropertyMap that prefixes all lookups with a static string.
*/

public class PrefixedPropertyMap implements PropertyMap {
    
    static final String __ID = "$Id: PrefixedPropertyMap.java,v 1.1 2006/06/15 22:31:10 devuser Exp $";
    static final String ME =  PrefixedPropertyMap.class.getName();


    private final PropertyMap mBackend;
    private final String mPrefix;

    public PrefixedPropertyMap(PropertyMap pBackend, String pPrefix) {
        mBackend = pBackend;
        mPrefix = pPrefix;
    }

    public String getProperty(String pKey, String pDefault) {
        return mBackend.getProperty(mPrefix + pKey, pDefault);
    }
}
