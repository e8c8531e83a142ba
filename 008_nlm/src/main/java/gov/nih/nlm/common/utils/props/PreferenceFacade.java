package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.BooleanFormatException;
import gov.nih.nlm.common.utils.MissingPreferenceException;

import java.util.Iterator;

/** 
  * Facade interface for managing user preferences.
  * <P>
  * This interface supports all the methods of <TT>{@link ClassicPreferenceFacade}</TT>,
  * plus a few more:
  * <UL>
  *  <LI> addLiteralProperties() and addExpandableProperties() which augment the existing properties
  *  <LI> toString() which prints the properties as a pretty String
  * </UL>
  * </P>
  */
public interface PreferenceFacade extends ClassicPreferenceFacade
{
    //-------------------------------------------------------------------------
    // ATTRIBUTES
    //-------------------------------------------------------------------------

    /**
     * Unique identifier.
     */
	static final String __ID = "$Id: PreferenceFacade.java,v 1.3 2005-05-18 18:47:09 eryq Exp $";

    /**
     * Helpful name for this class.
     */
	static final String ME = PreferenceFacade.class.getName();

    
    //-------------------------------------------------------------------------
    // METHODS
    //-------------------------------------------------------------------------

    /**
     * Returns a pretty string representation of the contents.
     */
    public String toString();

	/**
	 * Adds expandable properties to the preferences. If a property already
     * exists, a new one will overwrite it.
     * <P>
     * It should be possible for a locally-added property value to contain
     * expansion sequences which reference other locally-added properties.
     * </P>
     * @param pPropertyMap property map to add.
     * @throws PropertyExpansionException if problem with an expansion field
	**/
    public void addExpandableProperties(PropertyMap pPropertyMap)
    	throws PropertyExpansionException;

	/**
	 * Adds literal properties to the preferences. If a property already
     * exists, a new one will overwrite it.
     * <P>
     * Such properties are treated as literal values. If a literal value
     * contains an expansion sequence, it isn't expanded.
     * </P>
     * @param pPropertyMap property map to add
     * @throws PropertyExpansionException if problem with an expansion field
	**/
    public void addLiteralProperties(PropertyMap pPropertyMap)
    	throws PropertyExpansionException;

    //-------------------------------------------------------------------------
    // METHODS INHERITED FROM CLASSIC PREFERENCE FACADE:
    //-------------------------------------------------------------------------

    /**
     * Gets a boolean-valued preference. The preference must exist,
     * or a MissingPreferenceException is thrown.
     *
     * @param  pKey  the preference name
     * @return the preference value as a boolean
     * @throws MissingPreferenceException if property is missing
     * @throws BooleanFormatException if property isn't a recognizable Boolean formatting
     * @see    #getBoolean(String, boolean)
     * @see    #setBoolean(String, boolean)
	**/
    public boolean getBoolean(String pKey)
    	throws MissingPreferenceException, BooleanFormatException;

    /**
     * Gets a boolean-valued preference, with a default value if the 
     * property isn't found. The acceptable property values "true", "yes", "on", "1" 
     * (or uppercase or mixed-case variations of those).
     *
     * @param  pKey  the preference name
     * @param  pDefaultValue  default value if not found
     * @return the preference value as a boolean
     * @throws BooleanFormatException if property isn't a recognizable Boolean formatting
     * @see    #getBoolean(String)
     * @see    #setBoolean(String, boolean)
	**/
    public boolean getBoolean(String pKey, boolean pDefaultValue)
    	throws BooleanFormatException;

    /**
     * Gets a comma-delimited array of boolean-valued preferences.
     *
     * @param  pKey  the preference name
     * @return the preference value as a boolean array, or null if not found.
     * @throws BooleanFormatException if any item isn't a recognizable Boolean formatting
     * @see    #getBooleans(String, String)
     * @see    #getBoolean(String, boolean)
	**/
    public boolean[] getBooleans(String pKey)
    	throws BooleanFormatException;

    /**
     * Gets a delimited array of boolean-valued preferences.
     *
     * @param  pKey the preference name
     * @param  pSeps the separator
     * @return the preference value as a boolean array, or null if not found.
     * @throws BooleanFormatException if any item isn't a recognizable Boolean formatting
     * @see    #getBooleans(String)
     * @see    #getBoolean(String, boolean)
	**/
    public boolean[] getBooleans(String pKey, String pSeps)
    	throws BooleanFormatException;

    /**
     * Gets a byte-array-valued preference. The preference must be formatted
     * as a hexadecimal number: "0xc1fe"
     * <P>
     * <EM>A <TT>MissingPreferenceException</TT> is thrown since <TT>null</TT> is never
     * an option for this function (that is, there is no default value choice).
     * The key must be mapped to an appropriate value.</EM>
     * </P>
     *
     * @param  pKey the preference name
     * @return the preference value as a byte array
     * @throws MissingPreferenceException if property is missing
     * @throws NumberFormatException if preference isn't a hex number
     * @see    #setByteArray
	**/
    public byte[] getByteArray(String pKey)
	    throws MissingPreferenceException, NumberFormatException;

    /**
     * Gets a byte-array-valued preference, with a default value if the 
     * property isn't found. The preference must be formatted as a hexadecimal
     * number: "0xc1fe"
     *
     * @param  pKey the preference name
     * @param  pDefault the default preference value to return if the key doesn't exist
     * @return the preference value as a byte array; <TT>pDefault</TT> if the key isn't found
     * @throws NumberFormatException if preference is found but isn't a hex number
     * @see    #getByteArray(String)
     * @see    #setByteArray
	**/
    public byte[] getByteArray(String pKey, byte[] pDefault)
    	throws NumberFormatException;

    /**
     * Gets a double-valued preference. This preference must exist, 
     * or a MissingPreferenceException is thrown.
     * <P>
     * <EM>A <TT>MissingPreferenceException</TT> is thrown since <TT>null</TT> is never
     * an option for this function (that is, there is no default value choice).
     * The key must be mapped to an appropriate value.</EM>
     * </P>
     * <b>Note</b>: may exhibit roundoff error.
     *
     * @param  pKey the preference name
     * @return the preference value as a double
     * @throws MissingPreferenceException if property is missing
     * @throws NumberFormatException if preference isn't a number
     * @see    #getDouble(String,double)
     * @see    #getDoubles(String)
     * @see    #setDouble(String, double)
	**/
    public double getDouble(String pKey)
    	throws MissingPreferenceException, NumberFormatException;

    /**
     * Gets a double-valued preference, using a default if necessary.
     * the default value supplied if the preference doesn't exist.
     * <b>Note</b>: may exhibit roundoff error.
     *
     * @param  pKey the preference name
     * @param  pDefault the default preference value (if not found)
     * @return the preference value as a double
     * @throws NumberFormatException if preference is found but isn't a number
     * @see    #getDouble(String)
     * @see    #getDoubles(String)
     * @see    #setDouble(String, double)
	**/
    public double getDouble(String pKey, double pDefault)
    	throws NumberFormatException;

    /**
     * Gets a comma-delimited array of double-valued preferences.
     * <b>Note</b>: may exhibit roundoff error.
     *
     * @param  pKey the preference name
     * @return the preference value as a double array
     * @throws NumberFormatException if preference isn't a number
     * @see    #getDoubles(String)
     * @see    #getDouble(String)
     * @see    #getDouble(String,double)
     * @see    #setDouble(String, double)
	**/
    public double[] getDoubles(String pKey)
    	throws NumberFormatException;

    /**
     * Gets a delimited array of double-valued preferences.
     * <b>Note</b>: may exhibit roundoff error.
     *
     * @param  pKey the preference name
     * @param  pSeps the separator
     * @return the preference value as a double array
     * @throws NumberFormatException if any item isn't a number
     * @see    #getDoubles(String)
     * @see    #getDouble(String)
     * @see    #getDouble(String,double)
     * @see    #setDouble(String, double)
	**/
    public double[] getDoubles(String pKey, String pSeps)
    	throws NumberFormatException;

    /**
     * Gets a float-valued preference. The preference must exist.
     * or else a MissingPreferenceException is thrown.
     * <P>
     * <EM>A <TT>MissingPreferenceException</TT> is thrown since <TT>null</TT> is never
     * an option for this function (that is, there is no default value choice).
     * The key must be mapped to an appropriate value.</EM>
     * </P>
     * <b>Note</b>: may exhibit roundoff error.
     *
     * @param  pKey the preference name
     * @return the preference value as a float
     * @throws MissingPreferenceException if property is missing
     * @throws NumberFormatException if preference isn't a number
     * @see    #getFloat(String,float)
     * @see    #getFloats(String)
     * @see    #setFloat(String, float)
	**/
    public float getFloat(String pKey)
	    throws MissingPreferenceException, NumberFormatException;

    /**
     * Gets a float-valued preference, using a default if necessary.
     * the default value supplied if the preference doesn't exist.
     * <b>Note</b>: may exhibit roundoff error.
     *
     * @param  pKey the preference name
     * @param  pDefault the default preference value (if not found)
     * @return the preference value as a float
     * @throws NumberFormatException if preference is found but isn't a number
     * @see    #getFloat(String)
     * @see    #getFloats(String)
     * @see    #setFloat(String, float)
	**/
    public float getFloat(String pKey, float pDefault)
	    throws NumberFormatException;

    /**
     * Gets a comma-delimited array of float-valued preferences.
     * <b>Note</b>: may exhibit roundoff error.
     *
     * @param  pKey the preference name
     * @return the preference value as a float array
     * @throws NumberFormatException if preference isn't a number
     * @see    #getFloats(String)
     * @see    #getFloat(String)
     * @see    #getFloat(String,float)
     * @see    #setFloat(String, float)
	**/
    public float[] getFloats(String pKey)
    	throws NumberFormatException;

    /**
     * Gets a delimited array of float-valued preferences.
     * <b>Note</b>: may exhibit roundoff error.
     *
     * @param  pKey the preference name
     * @param  pSeps the separator
     * @return the preference value as a float array
     * @throws NumberFormatException if any item isn't a number
     * @see    #getFloats(String)
     * @see    #getFloat(String)
     * @see    #getFloat(String,float)
     * @see    #setFloat(String, float)
	**/
    public float[] getFloats(String pKey, String pSeps)
    	throws NumberFormatException;

    /**
     * Gets an integer-valued preference. The preference must be defined, 
     * or a MissingPreferenceException is thrown.
     * <P>
     * <EM>A <TT>MissingPreferenceException</TT> is thrown since <TT>null</TT> is never
     * an option for this function (that is, there is no default value choice).
     * The key must be mapped to an appropriate value.</EM>
     * </P>
     *
     * @param  pKey the preference name
     * @return the preference value as an int
     * @throws MissingPreferenceException if property is missing
     * @throws NumberFormatException if preference isn't a number
     * @see    #getInt(String,int)
     * @see    #getInts(String)
     * @see    #setInt(String, int)
	**/
    public int getInt(String pKey)
	    throws MissingPreferenceException, NumberFormatException;
    
    /**
     * Gets an integer-valued preference, using a default if necessary.
     * the default value supplied if the preference doesn't exist.
     *
     * @param  pKey the preference name
     * @param  pDefault the default preference value (if not found)
     * @return the preference value as an int
     * @throws NumberFormatException if preference is found but isn't a number
     * @see    #getInt(String)
     * @see    #getInts(String)
     * @see    #setInt(String, int)
	**/
    public int getInt(String pKey, int pDefault)
	    throws NumberFormatException;

    /**
     * Gets a comma-delimited array of int-valued preferences.
     *
     * @param  pKey the preference name
     * @return the preference value as a int array
     * @throws NumberFormatException if preference isn't a number
     * @see    #getInts(String)
     * @see    #getInt(String)
     * @see    #getInt(String,int)
     * @see    #setInt(String, int)
	**/
    public int[] getInts(String pKey)
    	throws NumberFormatException;

    /**
     * Gets a delimited array of int-valued preferences.
     *
     * @param  pKey the preference name
     * @param  pSeps the separator
     * @return the preference value as a int array
     * @throws NumberFormatException if any item isn't a number
     * @see    #getInts(String)
     * @see    #getInt(String)
     * @see    #getInt(String,int)
     * @see    #setInt(String, int)
	**/
    public int[] getInts(String pKey, String pSeps)
    	throws NumberFormatException;

    /**
     * Gets a long-valued preference. The preference must exist.
     * or else a MissingPreferenceException is thrown.
     * <P>
     * <EM>A <TT>MissingPreferenceException</TT> is thrown since <TT>null</TT> is never
     * an option for this function (that is, there is no default value choice).
     * The key must be mapped to an appropriate value.</EM>
     * </P>
     *
     * @param  pKey the preference name
     * @return the preference value as a long
     * @throws MissingPreferenceException if property is missing
     * @throws NumberFormatException if preference isn't a number
     * @see    #getLong(String,long)
     * @see    #getLongs(String)
     * @see    #setLong(String, long)
	**/
    public long getLong(String pKey)
	    throws MissingPreferenceException, NumberFormatException;

    /**
     * Gets a long-valued preference, using a default if necessary.
     * the default value supplied if the preference doesn't exist.
     *
     * @param  pKey the preference name
     * @param  pDefault the default preference value (if not found)
     * @return the preference value as a long
     * @throws NumberFormatException if preference is found but isn't a number
     * @see    #getLong(String)
     * @see    #getLongs(String)
     * @see    #setLong(String, long)
	**/
    public long getLong(String pKey, long pDefault)
    	throws NumberFormatException;

    /**
     * Gets a comma-delimited array of long-valued preferences.
     *
     * @param  pKey the preference name
     * @return the preference value as a long array
     * @throws NumberFormatException if preference isn't a number
     * @see    #getLongs(String)
     * @see    #getLong(String)
     * @see    #getLong(String,long)
     * @see    #setLong(String, long)
	**/
    public long[] getLongs(String pKey)
	    throws NumberFormatException;

    /**
     * Gets a delimited array of long-valued preferences.
     *
     * @param  pKey the preference name
     * @param  pSeps the separator
     * @return the preference value as a long array
     * @throws NumberFormatException if item isn't a number
     * @see    #getLongs(String)
     * @see    #getLong(String)
     * @see    #getLong(String,long)
     * @see    #setLong(String, long)
	**/
    public long[] getLongs(String pKey, String pSeps)
	    throws NumberFormatException;

    /**
     * Gets a short-valued preference. The preference must exist.
     * or else a MissingPreferenceException is thrown.
     * <P>
     * <EM>A <TT>MissingPreferenceException</TT> is thrown since <TT>null</TT> is never
     * an option for this function (that is, there is no default value choice).
     * The key must be mapped to an appropriate value.</EM>
     * </P>
     *
     * @param  pKey the preference name
     * @return the preference value as a short
     * @throws MissingPreferenceException if property is missing
     * @throws NumberFormatException if preference isn't a number
     * @see    #getShort(String,short)
     * @see    #getShorts(String)
     * @see    #setShort(String, short)
	**/
    public short getShort(String pKey)
	    throws MissingPreferenceException, NumberFormatException;

    /**
     * Gets a short-valued preference, using a default if necessary.
     * the default value supplied if the preference doesn't exist.
     *
     * @param  pKey the preference name
     * @param  pDefault the default preference value (if not found)
     * @return the preference value as a short
     * @throws NumberFormatException if preference is found but isn't a number
     * @see    #getShort(String)
     * @see    #getShorts(String)
     * @see    #setShort(String, short)
	**/
    public short getShort(String pKey, short pDefault)
	    throws NumberFormatException;

    /**
     * Gets a comma-delimited array of short-valued preferences.
     *
     * @param  pKey the preference name
     * @return the preference value as a short array
     * @throws NumberFormatException if preference isn't a number
     * @see    #getShorts(String)
     * @see    #getShort(String)
     * @see    #getShort(String,short)
     * @see    #setShort(String, short)
	**/
    public short[] getShorts(String pKey)
    	throws NumberFormatException;

    /**
     * Gets a delimited array of short-valued preferences.
     *
     * @param  pKey the preference name
     * @param  pSeps the separator
     * @return the preference value as a short array
     * @throws NumberFormatException if any item isn't a number
     * @see    #getShorts(String)
     * @see    #getShort(String)
     * @see    #getShort(String,short)
     * @see    #setShort(String, short)
	**/
    public short[] getShorts(String pKey, String pSeps)
    	throws NumberFormatException;

    /**
     * Gets a string-valued preference. The preference must exist.
     * or else a MissingPreferenceException is thrown.
     * <P>
     * <EM>A <TT>MissingPreferenceException</TT> is thrown since <TT>null</TT> is never
     * an option for this function (that is, there is no default value choice).
     * The key must be mapped to an appropriate value.</EM>
     * </P>
     * Leading and trailing whitespace are stripped off the value.
     *
     * @param  pKey the preference name
     * @return the preference value as a string
     * @throws MissingPreferenceException if property is missing
     * @see    #getString(String,String)
     * @see    #getStrings(String)
     * @see    #setString(String, String)
	**/
    public String getString(String pKey)
    	throws MissingPreferenceException;

    /**
     * Gets a string-valued preference, using a default if necessary.
     * the default value supplied if the preference doesn't exist.
     * Leading and trailing whitespace are stripped off the value.
     *
     * @param  pKey the preference name
     * @param  pDefault the default preference value (if not found)
     * @return the preference value as a string
     * @see    #getString(String)
     * @see    #getStrings(String)
     * @see    #setString(String, String)
	**/
    public String getString(String pKey, String pDefault);

    /**
     * Gets a comma-delimited array of string-valued preferences.
     * Leading and trailing whitespace are stripped off the values.
     *
     * @param  pKey the preference name
     * @return the preference value as a String array
     * @see    #getStrings(String)
     * @see    #getStrings(String,String)
     * @see    #getString(String,String)
     * @see    #setString(String, String)
	**/
    public String[] getStrings(String pKey);

    /**
     * Gets a delimited array of string-valued preferences.
     * This is useful for getting the contents of a path environment variable:
     * <BLOCKQUOTE><PRE>
     * PropertyFileLoader vFL = new PropertyFileLoader();
     * vFL.setDirectories(props.getStrings("PATH", File.pathSeparator));
     * </PRE></blockquote>
     * Leading and trailing whitespace are stripped off the values.
     * Note that the entire array will be <TT>null</TT> if the property isn't found. 
     * The individual tokens won't, but will be empty strings: "".
     *
     * @param  pKey <EM>the preference name</EM>
     * @param  pSeps the separator
     * @return the preference value as a String array
     * @see    #getStrings(String)
     * @see    #getStrings(String,String)
     * @see    #getString(String,String)
     * @see    #setString(String, String)
	**/
    public String[] getStrings(String pKey, String pSeps);
    
    /**
     * Iterator over all the preference names.
     * <P>
     * The objects returned by this iterator will be Strings, <em>but you
     * shouldn't rely on that fact</em>. 
     * <P>
     * This iterator <strong>may be unpredictable</strong>, i.e., if you modifies 
     * the preferences while iterating, you may: encounter a <TT>ConcurrentModificationException</TT>,
     * have your iterator break, or skip or duplicate some preference mappings. 
     */
    public Iterator preferenceNames();
    
    /**
     * Sets a boolean-valued preference.
     *
     * @param  pKey the preference name
     * @param  pValue the preference value
     * @see    #getBoolean(String)
	**/
    public void setBoolean(String pKey, boolean pValue);

    /**
     * Sets a byte-array-valued preference.
     *
     * @param  pKey the preference name
     * @param  pValue the preference value
     * @see    #getByteArray(String)
	**/
    public void setByteArray(String pKey, byte[] pValue);

    /**
     * Sets a double-valued preference.
     *
     * @param  pKey the preference name
     * @param  pValue the preference value
     * @see    #getDouble(String)
     * @see    #getDoubles(String)
     * @see    #getDouble(String,double)
	**/
    public void setDouble(String pKey, double pValue);
    
    /**
     * Sets a float-valued preference.
     *
     * @param  pKey the preference name
     * @param  pValue the preference value
     * @see    #getFloat(String)
     * @see    #getFloats(String)
     * @see    #getFloat(String,float)
	**/
    public void setFloat(String pKey, float pValue);

    /**
     * Sets an int-valued preference.
     *
     * @param  pKey the preference name
     * @param  pValue the preference value
     * @see    #getInt(String)
     * @see    #getInts(String)
     * @see    #getInt(String,int)
	**/
    public void setInt(String pKey, int pValue);

    /**
     * Sets a long-valued preference.
     *
     * @param  pKey the preference name
     * @param  pValue the preference value
     * @see    #getLong(String)
     * @see    #getLongs(String)
     * @see    #getLong(String,long)
	**/
    public void setLong(String pKey, long pValue);

    /**
     * Sets a short-valued preference.
     *
     * @param  pKey the preference name
     * @param  pValue the preference value
     * @see    #getShort(String)
     * @see    #getShorts(String)
     * @see    #getShort(String,short)
	**/
    public void setShort(String pKey, short pValue);

    /**
     * Sets a string-valued preference.
     *
     * @param  pKey the preference name
     * @param  pValue the preference value
     * @see    #getString(String)
     * @see    #getStrings(String)
     * @see    #getString(String,String)
	**/
    public void setString(String pKey, String pValue);
}
