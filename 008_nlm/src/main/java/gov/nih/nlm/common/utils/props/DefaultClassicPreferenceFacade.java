package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.BooleanFormatException;
import gov.nih.nlm.common.utils.MissingPreferenceException;
import gov.nih.nlm.common.utils.StrUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeSet;

/**
 * Plain preferences: the properties of the file named by the system property "pfile", else of
 * preferences.properties in the working folder, else of the resource /Preferences.properties,
 * overlaid by the system properties; values are taken as they stand, with no expansion.
 */
public class DefaultClassicPreferenceFacade implements ClassicPreferenceFacade
{
    static final String __ID = "$Id$";

    private static final String kPropertyFilenameProperty = "pfile";
    private static final String kDefaultPropertyFilename = "preferences.properties";
    private static final String kDefaultResourceName = "/Preferences.properties";

    /** The preferences. */
    protected final Properties mProps = new Properties();

    public DefaultClassicPreferenceFacade() throws IOException
    {
        InputStream vIn = null;
        // When "pfile" is set, it is the only file tried; if it is missing, FileInputStream throws
        // and construction fails.
        String vPropFilename = System.getProperty(kPropertyFilenameProperty);
        if (!StrUtil.isEmpty(vPropFilename)) {
            vIn = new FileInputStream(vPropFilename);
        }
        else if ((new File(kDefaultPropertyFilename)).exists()) {
            vIn = new FileInputStream(kDefaultPropertyFilename);
        }
        else {
            // The resource may be absent; then only the system properties are loaded.
            vIn = getClass().getResourceAsStream(kDefaultResourceName);
        }
        if (vIn != null) {
            try {
                mProps.load(vIn);
            }
            finally {
                // The stream is closed even when load fails.
                vIn.close();
            }
        }
        // System properties are added last, so -Dkey=value overrides any value from a file.
        mProps.putAll(System.getProperties());
    }

    public synchronized void addResource(ResourceBundle pResourceBundle)
    {
        for (Enumeration vKeys = pResourceBundle.getKeys(); vKeys.hasMoreElements(); ) {
            String vKey = (String)vKeys.nextElement();
            // Bundle values overwrite existing keys, system properties included.
            mProps.setProperty(vKey, pResourceBundle.getString(vKey));
        }
    }

    public synchronized void set(String pKey, String pValue)
    {
        // A null value removes the key, so a later required get throws MissingPreferenceException.
        if (pValue == null) {
            mProps.remove(pKey);
        } else {
            mProps.setProperty(pKey, pValue);
        }
    }

    public synchronized String getString(String pKey) throws MissingPreferenceException
    {
        String vValue = mProps.getProperty(pKey);
        if (vValue == null) {
            throw new MissingPreferenceException(pKey);
        }
        return vValue;
    }

    public synchronized String getString(String pKey, String pDefault)
    {
        return mProps.getProperty(pKey, pDefault);
    }

    /**
     * Not synchronized itself; the lookup is locked inside getString.
     */
    public boolean getBoolean(String pKey) throws MissingPreferenceException, BooleanFormatException
    {
        return AbstractPropertyMap.parseBoolean(pKey, getString(pKey));
    }

    public boolean getBoolean(String pKey, Boolean pDefault) throws BooleanFormatException
    {
        String vValue = getString(pKey, null);
        // pDefault is unboxed only when the key is absent; a null default with a missing key
        // throws NullPointerException.
        return (vValue == null ? pDefault.booleanValue() : AbstractPropertyMap.parseBoolean(pKey, vValue));
    }

    public double getDouble(String pKey) throws MissingPreferenceException, NumberFormatException
    {
        return Double.parseDouble(getString(pKey).trim());
    }

    public double getDouble(String pKey, double pDefault) throws NumberFormatException
    {
        String vValue = getString(pKey, null);
        return (vValue == null ? pDefault : Double.parseDouble(vValue.trim()));
    }

    public int getInt(String pKey) throws MissingPreferenceException, NumberFormatException
    {
        return Integer.parseInt(getString(pKey).trim());
    }

    public int getInt(String pKey, int pDefault) throws NumberFormatException
    {
        String vValue = getString(pKey, null);
        return (vValue == null ? pDefault : Integer.parseInt(vValue.trim()));
    }

    public synchronized Iterator preferenceNames()
    {
        // The names are copied into a sorted set under the lock, so later set calls do not disturb
        // the iteration.
        return new TreeSet(mProps.keySet()).iterator();
    }

    public synchronized String toString()
    {
        return PropertyEncoder.toPrettyString(mProps);
    }
}
