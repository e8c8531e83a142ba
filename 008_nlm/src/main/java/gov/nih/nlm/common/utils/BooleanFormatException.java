package gov.nih.nlm.common.utils;

/**
 * Thrown when a preference that should hold a boolean holds text that is not one of the
 * recognized boolean spellings.
 */
public class BooleanFormatException extends IllegalArgumentException
{
    static final String		__ID = "$Id$";
    static final String     ME = BooleanFormatException.class.getName();

    /**
     * As an IllegalArgumentException, it is unchecked.
     */
    public BooleanFormatException (String pMessage)
	{
	    super(pMessage);
	}
}
