package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.BooleanFormatException;
import gov.nih.nlm.common.utils.MissingPreferenceException;

import java.io.IOException;

/** 
  * Makeshift facade for managing user preferences (typically loaded from a ".properties" file).
  * <P>
  * This is an alternative facade implementation to be used <STRONG>when all else fails</STRONG>.
  * It builds on <TT>{@link DefaultClassicPreferenceFacade}</TT>; the property <EM>adding</EM>
  * methods and most of the typed getters and setters fail with an
  * <TT>UnsupportedOperationException</TT>.
  * </P><P>
  *
  * @see gov.nih.nlm.common.utils.props.DefaultClassicPreferenceFacade
  */
public class EmergencyFallbackPreferenceFacade extends DefaultClassicPreferenceFacade
	implements PreferenceFacade
{
    //-------------------------------------------------------------------------
    // ATTRIBUTES
    //-------------------------------------------------------------------------

    /**
     * Unique identifier.
     */
	static final String __ID = "$Id: EmergencyFallbackPreferenceFacade.java,v 1.5 2005-05-16 18:48:22 eryq Exp $";

    /**
     * Helpful name for this class.
     */
	static final String ME = EmergencyFallbackPreferenceFacade.class.getName();

    //-------------------------------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------------------------------

    /**
     * Constructs a facade via the superclass.
     * @exception IOException if the superclass fails to load its preferences.
     */
    public EmergencyFallbackPreferenceFacade() throws IOException
    {
    	// Any load failure in the superclass propagates, so this fallback itself can fail to
    	// construct.
    	super();
    }
    

    //----------------------------------------------------------------
    // PreferenceFacade overrides:
    //----------------------------------------------------------------

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void addExpandableProperties(PropertyMap pPropertyMap)
    	throws PropertyExpansionException
    {
        // The fallback accepts no new property sets; callers must handle
        // UnsupportedOperationException here.
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void addLiteralProperties(PropertyMap pPropertyMap)
        throws PropertyExpansionException
    {
        // Literal additions are refused for the same reason as expandable ones.
        throw new UnsupportedOperationException();
    }

    //---------------------------------------------------------
    // METHODS INHERITED FROM CLASSIC PREFERENCE FACADE:
    //---------------------------------------------------------

    /** Delegates to the <TT>Boolean</TT>-default variant. */
    public /*override*/ boolean getBoolean(String pKey, boolean pDefault)
    	throws BooleanFormatException
    {
        // Routes the primitive form through the Boolean-default overload; that overload must not
        // call back into this one, or the two would recurse without end.
        return getBoolean(pKey, pDefault ? Boolean.TRUE : Boolean.FALSE);
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ boolean[] getBooleans(String pKey)
    	throws BooleanFormatException
    {
        // Array getters are all refused; only single-value getters not overridden here remain
        // usable.
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ boolean[] getBooleans(String pKey, String pSeps)
    	throws BooleanFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ byte[] getByteArray(String pKey)
	    throws MissingPreferenceException, NumberFormatException
    {
        // Byte-array reads are refused, with or without a default.
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ byte[] getByteArray(String pKey, byte[] pDefault)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }
    
    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ double[] getDoubles(String pKey)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ double[] getDoubles(String pKey, String pSeps)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ float getFloat(String pKey)
	    throws MissingPreferenceException, NumberFormatException
    {
        // Float, long and short getters are refused, including the defaulted forms, so a default
        // never rescues the call.
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ float getFloat(String pKey, float pDefault)
	    throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ float[] getFloats(String pKey)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ float[] getFloats(String pKey, String pSeps)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ int[] getInts(String pKey)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ int[] getInts(String pKey, String pSeps)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ long getLong(String pKey)
	    throws MissingPreferenceException, NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ long getLong(String pKey, long pDefault)
	    throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ long[] getLongs(String pKey)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ long[] getLongs(String pKey, String pSeps)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ short getShort(String pKey)
	    throws MissingPreferenceException, NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ short getShort(String pKey, short pDefault)
	    throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ short[] getShorts(String pKey)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ short[] getShorts(String pKey, String pSeps)
    	throws NumberFormatException
    {
        throw new UnsupportedOperationException();
    }
    
    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ String[] getStrings(String pKey)
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ String[] getStrings(String pKey, String pSeps)
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void setBoolean(String pKey, boolean pValue)
    {
        // Every typed setter is refused, so this facade can only be read.
        throw new UnsupportedOperationException();
    }
    
    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void setByteArray(String pKey, byte[] pValue)
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void setDouble(String pKey, double pValue)
    {
        throw new UnsupportedOperationException();
    }
    
    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void setFloat(String pKey, float pValue)
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void setInt(String pKey, int pValue)
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void setLong(String pKey, long pValue)
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void setShort(String pKey, short pValue)
    {
        throw new UnsupportedOperationException();
    }

    /** @throws java.lang.UnsupportedOperationException */
    public /*override*/ void setString(String pKey, String pValue)
    {
        // Even plain string setting is refused, so set() calls on it fail as well.
        throw new UnsupportedOperationException();
    }

}
