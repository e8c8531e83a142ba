package gov.nih.nlm.uncommon.util.prefs;

import gov.nih.nlm.common.utils.Preferences;

/**
* Miscellaneous static methods for getting program-wide variables out of Preferences.
*/

public class PreferencesUtil {
    
    static final String __ID = "$Id: PreferencesUtil.java,v 1.1 2006/06/15 22:31:10 devuser Exp $";
    static final String ME =  PreferencesUtil.class.getName();


    private static final String kStandardPrefix = "gov.nih.nlm";
    private static final String kStandardPrefixPlusDot = kStandardPrefix + ".";
    private static final String kDebugInternalsSuffix = ".debug_internals";

    // Accessors

    /**
     * Standardized way of finding out if quasi-internal debugging is enabled for a program or package.
     * @param pClassname Name of the java class that things currently do or will live in.
     * @return Whether caller should print out more detailed status information.
     * @see #inheritBoolean(String, String)
     */
    public static boolean inheritDebugInternals(String pClassname) {
        return inheritBoolean(pClassname, kDebugInternalsSuffix);
    }


    /**
     * General low-level primitive.
     * Look up a hierarchical boolean variable, defaulting to true if not found.
     */
    public static boolean inheritBoolean(String pClassname, String pSuffix) {
        // The prefix check keeps the walk toward more general paths inside the standard namespace.
        if (!pClassname.startsWith(kStandardPrefixPlusDot)) {
            throw new IllegalArgumentException("classname must start with " + kStandardPrefixPlusDot);
        }
        // The substring keeps the leading dot, so "gov.nih.nlm.a.b" walks ".a.b", then ".a", then
        // "", for example "gov.nih.nlm.a.b.debug_internals" first and
        // "gov.nih.nlm.debug_internals" last.
        return inheritBoolean(kStandardPrefix, pClassname.substring(kStandardPrefix.length()), pSuffix, true);
    }


    // Private class methods

    /**
     * Extracts the next most general path from a dotted pathspec.
     * If a pathspec is {a.b.c} then the next most general is {a.b}.
     * If there is no dot left then return null.
     */
    private static String pathPrefix(String pPath) {
        int vPos = pPath.lastIndexOf('.');
        // An empty path has no dot, so after the root prefix has been tried the loop ends here.
        if (vPos < 0) {
            return null;
        } else {
            return pPath.substring(0, vPos);
        }
    }


    /**
     * The most specific key that is present wins; the default applies only when no level has a
     * value at all.
     */
    private static boolean inheritBoolean(String pPrefix, String pPath, String pSuffix, boolean pDefault) {
        while (pPath != null) {
            String vPreference = pPrefix + pPath + pSuffix;
            String vRawValue = Preferences.getString(vPreference, null);
            // Presence is tested with a null default because getBoolean on its own cannot tell a
            // missing key from a false one.
            if (vRawValue != null) {
                return Preferences.getBoolean(vPreference);
            }
            pPath = pathPrefix(pPath);
        }
        return pDefault;
    }

}
