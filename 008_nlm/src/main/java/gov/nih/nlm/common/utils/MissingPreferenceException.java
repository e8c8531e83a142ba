/*
 * An unchecked exception that carries only a message, used to report a preference that could not
 * be found.
 */
package gov.nih.nlm.common.utils;

/**
 * Exception class for missing Preferences.
 */

public class MissingPreferenceException extends RuntimeException
{
    static final String		__ID = "$Id: MissingPreferenceException.java,v 1.1 2002-07-23 18:50:46 jdoe Exp $";
    static final String     ME = MissingPreferenceException.class.getName();
    
    public MissingPreferenceException (String pMessage)
	{
	    super(pMessage);
	}
}
