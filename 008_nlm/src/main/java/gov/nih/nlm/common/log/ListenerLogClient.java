package gov.nih.nlm.common.log;

import gov.nih.nlm.common.utils.StrUtil;

/**
 * <p>This class defines a Say.Listener which forwards the messages
 * to a <a href="LogClient.html">LogClient</a> implementation.
 */

public class ListenerLogClient extends Say.Listener
{

    /**
     * CVS ID.
     */
    static final String __ID = "$Id: ListenerLogClient.java,v 1.3 2000-02-06 07:34:41 asmith Exp $";

    /**
     * The parent client.
     */
    LogClient _client;


    /**
     * Constructs a listener which reports to the given client.
     */
    public ListenerLogClient(LogClient aLogger)
    {
	_client = aLogger;
    }

    /**
     * `Listens' to the given Say.Message by forwarding it to
     * the internalized parent client.
     */
    public synchronized void listen(Say.Message message)
    {
	// Pads the message number with zeros to three digits, for example 7 becomes "007".
	String msgno = StrUtil.pad("" + message.num, 3, -1, '0');
	String text = message.source + ": " +
		      "[" + message.thread().getName() + "] " +
		      msgno + " " + message.text;

	// Severities: 0 debug, 1 info, 3 warning, 4 error
	switch(message.severity)
        {
	case 0:
	    // Debug messages are sent at level 0, so they pass whenever the client's debug test passes
	    // at level 0.
	    _client.logDebug(LogClient.kNoDebugLevel, text);
	    break;

	case 1:
	    _client.log("Info", text);
	    break;

	case 3:
	    _client.log("Warning", text);
	    break;

	case 4:
	    _client.logError(text);
	    break;

	default:
	    _client.log("Unclassified", text);
	}
    }
}
