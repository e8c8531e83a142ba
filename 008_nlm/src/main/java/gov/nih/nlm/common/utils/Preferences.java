/*
 * Exposes one process-wide preference store through static methods, almost all of which forward
 * unchanged to a single PreferenceFacade built when the class is initialized. Values enter from
 * resource bundles or property maps and through typed setters. They are read back as typed scalars
 * or arrays, with or without a default. Initialization also stores the facade's own class name as
 * a preference, so it can be read like any other value. The facade object is handed out as a lock
 * so callers can group several calls into one step, and main loads bundles named on the command
 * line, then prints the store.
 */
package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.utils.props.AbstractPropertyMap;
import gov.nih.nlm.common.utils.props.DefaultPreferenceFacade;
import gov.nih.nlm.common.utils.props.PreferenceFacade;
import gov.nih.nlm.common.utils.props.PropertyExpansionException;
import gov.nih.nlm.common.utils.props.PropertyMap;

import java.util.Iterator;
import java.util.ResourceBundle;

/**
 * All state lives in the static facade, so every caller anywhere in the program reads and changes
 * the same preferences.
 */
public class Preferences {

    /** ID */

    static final String __ID = "$Id: Preferences.java,v 1.29 2005-12-05 19:58:55 jdoe Exp $";

    /** Messages */

    private static final String ME = Preferences.class.getName();

    /** Whitespace character set. */

    public static final String kWhitespace = AbstractPropertyMap.kWhitespace;

    /** Facade holding the preferences; also serves as the lock */

    private static final PreferenceFacade sFacade;

    ///
    /// Class constructor.
    ///

    static {
        // A failure here is rethrown as ExceptionInInitializerError, so loading the class fails
        // and later uses of Preferences in the same class loader get NoClassDefFoundError instead
        // of a half-built store.
        try {
            // sFacade is final and must be definitely assigned past this block, which is why the
            // catch has to throw rather than carry on to the set call below.
            sFacade = new DefaultPreferenceFacade(); 
        } catch (Exception exc) {
            throw new ExceptionInInitializerError(exc);
        }
        // Allow for PreferenceFacade to know which facade is being used.
        sFacade.set("gov.nih.nlm.common.utils.PreferencesFacade", 
                    sFacade.getClass().getName());
    }

    ///
    /// Preference handling
    ///

    public static void
    addResource (ResourceBundle pResourceBundle)
    {
        // The bundle's entries go straight into the shared facade; nothing here checks for keys
        // that are already set.
        sFacade.addResource(pResourceBundle); 

    } // addResource(ResourceBundle)

    /**
     * Both property-map methods declare PropertyExpansionException, so callers must handle it even
     * when adding literal properties.
     */
    public static void 
    addExpandableProperties(PropertyMap pPropertyMap)
        throws PropertyExpansionException
    {
        sFacade.addExpandableProperties(pPropertyMap);
    }

    public static void 
    addLiteralProperties(PropertyMap pPropertyMap)
        throws PropertyExpansionException
    {
        sFacade.addLiteralProperties(pPropertyMap);
    }

    /**
     * Scalar getters without a default declare MissingPreferenceException; the forms taking a
     * default and the array getters do not.
     */
    public static boolean 
    getBoolean(String pKey)
        throws BooleanFormatException, MissingPreferenceException
    {
        return sFacade.getBoolean(pKey);
    }

    public static boolean 
    getBoolean(String pKey, boolean pDefaultValue)
        throws BooleanFormatException
    { 
        return sFacade.getBoolean(pKey, pDefaultValue); 
    }

    /**
     * MissingPreferenceException is not declared here, yet it can reach the caller through the
     * null branch, so it must be an unchecked exception.
     */
    public static boolean 
    getBoolean(String pKey, Boolean pDefaultValue)
        throws BooleanFormatException
    { 
        // A null default means no default: getBoolean("k", (Boolean) null) acts like
        // getBoolean("k"), while Boolean.FALSE is unboxed to false and passed on as the default.
        return (pDefaultValue == null)
            ? sFacade.getBoolean(pKey)
            : sFacade.getBoolean(pKey, pDefaultValue); 
    }

    /**
     * Array getters come in pairs: the one-argument form leaves splitting to the facade, and the
     * other passes pSeparator through to it.
     */
    public static boolean[]
    getBooleans(String pKey)
        throws BooleanFormatException
    { 
        return sFacade.getBooleans(pKey); 
    }

    public static boolean[] 
    getBooleans(String pKey, String pSeparator)
        throws BooleanFormatException
    { 
        return sFacade.getBooleans(pKey, pSeparator); 
    }

    public static byte[] 
    getByteArray(String pKey)
        throws NumberFormatException, MissingPreferenceException
    { 
        return sFacade.getByteArray(pKey); 
    }

    public static byte[]
    getByteArray(String pKey, byte[] pDefaultValue)
        throws NumberFormatException
    { 
        return sFacade.getByteArray(pKey, pDefaultValue); 
    }

    public static double
    getDouble (String pKey)
        throws NumberFormatException, MissingPreferenceException
    { 
        return sFacade.getDouble(pKey); 
    }

    public static double
    getDouble (String pKey, double pDefaultValue)
        throws NumberFormatException
    { 
        return sFacade.getDouble(pKey, pDefaultValue); 
    }

    public static double[]
    getDoubles(String pKey)
        throws NumberFormatException
    {
        return sFacade.getDoubles(pKey); 
    }

    public static double[]
    getDoubles(String pKey, String pSeparator)
        throws NumberFormatException
    { 
        return sFacade.getDoubles(pKey, pSeparator);
    }

    public static float
    getFloat(String pKey)
        throws NumberFormatException, MissingPreferenceException
    { 
        return sFacade.getFloat(pKey);
    }

    public static float
    getFloat(String pKey, float pDefaultValue)
        throws NumberFormatException
    { 
        return sFacade.getFloat(pKey, pDefaultValue); 
    }

    public static float[]
    getFloats(String pKey)
        throws NumberFormatException
    { 
        return sFacade.getFloats(pKey); 
    }

    public static float[]
    getFloats(String pKey, String pSeparator)
        throws NumberFormatException
    { 
        return sFacade.getFloats(pKey, pSeparator); 
    }

    public static int
    getInt (String pKey)
        throws NumberFormatException, MissingPreferenceException
    { 
        return sFacade.getInt(pKey); 
    }

    public static int
    getInt (String pKey, int pDefaultValue)
        throws NumberFormatException
    { 
        return sFacade.getInt(pKey, pDefaultValue); 
    }

    public static int[]
    getInts(String pKey)
        throws NumberFormatException
    { 
        return sFacade.getInts(pKey); 
    }

    public static int[]
    getInts(String pKey, String pSeparator)
        throws NumberFormatException { 
        return sFacade.getInts(pKey, pSeparator); 
    }

    public static long
    getLong(String pKey)
        throws NumberFormatException, MissingPreferenceException
    { 
        return sFacade.getLong(pKey); 
    }

    public static long
    getLong(String pKey, long pDefaultValue)
        throws NumberFormatException
    { 
        return sFacade.getLong(pKey, pDefaultValue); 
    }

    public static long[]
    getLongs(String pKey)
        throws NumberFormatException
    { 
        return sFacade.getLongs(pKey); 
    }

    public static long[]
    getLongs(String pKey, String pSeparator)
        throws NumberFormatException
    { 
        return sFacade.getLongs(pKey, pSeparator); 
    }

    public static short
    getShort(String pKey)
        throws NumberFormatException, MissingPreferenceException
    { 
        return sFacade.getShort(pKey); 
    }

    public static short
    getShort(String pKey, short pDefaultValue)
        throws NumberFormatException
    { 
        return sFacade.getShort(pKey, pDefaultValue); 
    }

    public static short[]
    getShorts(String pKey)
        throws NumberFormatException
    { 
        return sFacade.getShorts(pKey); 
    }

    public static short[]
    getShorts(String pKey, String pSeparator)
        throws NumberFormatException
    { 
        return sFacade.getShorts(pKey, pSeparator); 
    }

    public static String
    getString(String pKey)
        throws NumberFormatException, MissingPreferenceException
    { 
        return sFacade.getString(pKey);
    }

    public static String
    getString(String pKey, String pDefaultValue) 
    { 
        return sFacade.getString(pKey, pDefaultValue); 
    }

    public static String[]
    getStrings(String pKey)
    { 
        return sFacade.getStrings(pKey); 
    }

    public static String[]
    getStrings(String pKey, String pSeparator)
    { 
        return sFacade.getStrings(pKey, pSeparator); 
    }

    public static Iterator
    preferenceNames()
    {
        return sFacade.preferenceNames(); 
    }

    /**
     * The static initializer uses this same untyped set on the facade to record the facade's class
     * name.
     */
    public static void
    set(String pKey, String pValue)
    {
        sFacade.set(pKey, pValue); 
    }

    public static void 
    setBoolean(String pKey, boolean pValue)
    { 
        sFacade.setBoolean(pKey, pValue); 
    }

    public static void 
    setByteArray(String pKey, byte[] pValue)
    { 
        sFacade.setByteArray(pKey, pValue); 
    }

    public static void 
    setDouble(String pKey, double pValue)
    { 
        sFacade.setDouble(pKey, pValue); 
    }

    public static void 
    setFloat(String pKey, float pValue)
    { 
        sFacade.setFloat(pKey, pValue); 
    }

    public static void 
    setInt(String pKey, int pValue)
    { 
        sFacade.setInt(pKey, pValue); 
    }

    public static void 
    setLong(String pKey, long pValue)
    { 
        sFacade.setLong(pKey, pValue); 
    }

    public static void 
    setShort(String pKey, short pValue)
    { 
        sFacade.setShort(pKey, pValue); 
    }

    public static void 
    setString(String pKey, String pValue)
    { 
        sFacade.setString(pKey, pValue); 
    }

    /**
     * Returns the facade itself, the object every getter and setter here delegates to, so a caller
     * synchronizing on it can hold one lock across several calls, such as a read followed by a
     * set.
     */
    public static Object
    getLock()
    { 
        return sFacade; 
    }

    ///
    /// Demo code
    ///

    /** Demo code
     * @param pArgs arguments
     * <p>
     * Loads the resource bundles named by the arguments (as full
     * bundle names) and prints the resulting preferences:
     * <pre>
     *  java gov.nih.nlm.common.utils.Preferences gov.nih.nlm.common.utils.FooBundle
     * </pre>
     */

    public static void 
    main 
        (String[] pArgs)
    {
        // Read property bundles from args, if supplied.
        //
        for (int i=0; i<pArgs.length; i++)
        {
            // Bundles are added in argument order; ResourceBundle.getBundle throws
            // MissingResourceException for a name it cannot find, which ends main before anything
            // is printed.
            addResource(ResourceBundle.getBundle(pArgs[i]));
        }
        // Dump our props.
        //
        System.out.println(sFacade.toString());

    } // main(String[])

} // class Preferences
