package gov.nih.nlm.common.cmdline;

/** <p> Something to throw when usage is invoked with bad args.</p>
 *
 */
public class UsageError extends Exception
{
    static final String __ID = "$Id: UsageError.java,v 1.3 1999-11-22 15:50:28 jdoe Exp $";

    /**
     * Pass in an error message.
     */
    public UsageError(String message)
    {
	// A null message is stored as "", so callers can test emptiness without a null check.
	super(message == null ? "" : message);
    }
}
