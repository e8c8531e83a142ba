package gov.nih.nlm.common.utils.props;

/** 
  * Signals an error encrypting property values.
  */
public class PropertyEncryptionException extends PropertyExpansionException
{
    //-------------------------------------------------------------------------
    // ATTRIBUTES
    //-------------------------------------------------------------------------

    /**
     * Unique identifier.
     */
	static final String __ID = "$Id: PropertyEncryptionException.java,v 1.1 2005-04-29 03:31:50 eryq Exp $";

    /**
     * Helpful name for this class.
     */
	static final String ME = PropertyEncryptionException.class.getName();

    //-------------------------------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------------------------------

    /**
     * Constructor.
     * @param pDetail explanation of the error
     */
    public PropertyEncryptionException(String pDetail)
    {
        // Extends PropertyExpansionException, so callers that catch expansion errors also catch
        // encryption errors.
        super(pDetail);
    }

    /**
     * Constructor with a cause.
     * @param pCause the cause.
     */
    public PropertyEncryptionException(Throwable pCause)
    {
        super(pCause);
    }

    /**
     * Constructor with an explanation and a cause.
     * @param pDetail explanation of the error
     * @param pCause the cause.
     */
    public PropertyEncryptionException(String pDetail, Throwable pCause)
    {
        super(pDetail, pCause);
    }

    /**
     * Constructor with a property name, a problem-description (such as "cipher algorithm", etc.).
     * @param pPropName the name of the property definition for which the problem occurred
     * @param pProblem a detail name indicating what about the property def caused the problem
     * @param pCause the cause.
     */
    public PropertyEncryptionException(String pPropName, String pProblem, Throwable pCause)
    {
        // The argument order is property name, then problem, then cause; it must match the
        // superclass constructor.
        super(pPropName, pProblem, pCause);
    }
}
