package gov.nih.nlm.common.utils.props;

/** 
  * Signals an error expanding user preferences.
  * <P>
  * This wraps the underlying <TT>PropertyExpansionException</TT> produced
  * within <TT>PreferenceFacade</TT>, <TT>ClassicPreferenceFacade</TT>, etc.
  * </P>
  */
public class PreferenceExpansionException extends RuntimeException
{
    //-------------------------------------------------------------------------
    // ATTRIBUTES
    //-------------------------------------------------------------------------

    /**
     * Unique identifier.
     */
	static final String __ID = "$Id: PreferenceExpansionException.java,v 1.1 2005-05-05 00:49:27 eryq Exp $";

    /**
     * Helpful name for this class.
     */
	static final String ME = PreferenceExpansionException.class.getName();

    //-------------------------------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------------------------------

    /**
     * Constructor with a cause.
     * @param pCause the cause.
     */
    public PreferenceExpansionException(Throwable pCause)
    {
        // Unchecked, so facade methods without throws clauses can pass expansion failures up; the
        // original stays available as the cause.
        super(pCause);
    }
}
