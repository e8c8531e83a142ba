package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.BooleanFormatException;
import gov.nih.nlm.common.utils.MissingPreferenceException;

import java.util.Iterator;
import java.util.ResourceBundle;

/**
 * The classic preference calls: add a resource bundle, set a string, and read booleans,
 * numbers and strings, with or without a default. <TT>PreferenceFacade</TT> adds the rest.
 */
public interface ClassicPreferenceFacade
{
    public void addResource(ResourceBundle pResourceBundle);

    public void set(String pKey, String pValue);

    /**
     * The required forms throw MissingPreferenceException when the key is absent.
     */
    public boolean getBoolean(String pKey)
        throws MissingPreferenceException, BooleanFormatException;

    /**
     * The default forms never throw for absence, but a present value that is malformed still
     * throws.
     */
    public boolean getBoolean(String pKey, Boolean pDefault)
        throws BooleanFormatException;

    public double getDouble(String pKey)
        throws MissingPreferenceException, NumberFormatException;

    public double getDouble(String pKey, double pDefault)
        throws NumberFormatException;

    public int getInt(String pKey)
        throws MissingPreferenceException, NumberFormatException;

    public int getInt(String pKey, int pDefault)
        throws NumberFormatException;

    public String getString(String pKey)
        throws MissingPreferenceException;

    public String getString(String pKey, String pDefault);

    /**
     * Gives the names of all current preferences.
     */
    public Iterator preferenceNames();
}
