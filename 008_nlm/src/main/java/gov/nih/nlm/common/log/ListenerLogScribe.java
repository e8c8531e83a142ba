package gov.nih.nlm.common.log;

import gov.nih.nlm.common.utils.Log;
import gov.nih.nlm.common.utils.Msg;

/**
 * <p>Sends all Say-ed messages to a locally stored scribe (i.e., the
 * Log class, <em>not</em> the LogScribe class).
 */
public class ListenerLogScribe extends Say.Listener
{
    /**
     * CVS ID
     */
    static final String __ID= "$Id: ListenerLogScribe.java,v 1.4 2000-07-21 19:55:43 asmith Exp $";

// Members

    /**
     * The scribe.
     */
    private Log _log= null;

    // Constructors

    /**
     * <p>Constructs a SayScribe with the given log.  The log can be
     * null initially, but must be non-null before Say.Messages are
     * sent to this instance.
     */
    public ListenerLogScribe(Log log)
    {
	_log= log;
    }

    /**
     * Constructs a SayScribe with an empty log.
     */
    public ListenerLogScribe()
    {
	this(new Log());
    }

    /**
     * Maps a Say severity (0 debug, 1 info, 3 warning, 4 error) to a
     * Msg severity.
     */
    private int msgSeverity(int messageSeverity)
    {
      switch (messageSeverity)
	{
	case 0:		return Msg.DEBUG;
	case 1:		return Msg.INFO;
	case 3:		return Msg.WARNING;
	case 4:		return Msg.ERROR;
	// Severity 2 and unknown values are recorded as debug.
	default:	return Msg.DEBUG;
	}
    }

    /**
     * Appends the given message to its internally kept log.
     *
     * @param message The message to write to the log.
     */
    public void listen(Say.Message message)
    {
	// The log may be null after construction, but it must be set before the first message arrives.
	if (this._log == null)
        {
	    throw new IllegalStateException("scribe has no log to write to");
	}
	this._log.append(msgSeverity(message.severity), message.source, message.text);
    }

    /**
     * Returns the log for which this class is acting as the scribe.
     *
     * @return The internalised Log for which this instance acts as scribe.
     */
    public Log getLog()
    {
	return _log;
    }
}
