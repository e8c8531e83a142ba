package gov.nih.nlm.common.log;

import gov.nih.nlm.common.utils.StrUtil;

/**
 * <p>This class defines a Say.Listener which forwards the messages
 * to a <a href="StaticLogClient.html">StaticLogClient</a> implementation.
 */

public class ListenerStaticLogClient extends Say.Listener
{

    /**
     * CVS ID.
     */
    static final String __ID = "$Id: ListenerStaticLogClient.java,v 1.8 2000-12-01 22:30:32 asmith Exp $";

    /**
     * The host and port of the log server, and the sender's identity.
     */
    String _Host = null;
    /**
     * The default of -1 stands until the constructor sets a port.
     */
    int _Port = -1;
    private String _Ident = "Servlet";


    /**
     * Constructs a listener which reports to the given log server.
     *
     * @param aHost the host of the LogServer
     * @param aPort the port on which the LogServer is listening
     */
    public ListenerStaticLogClient(String aHost, int aPort)
    {
	_Host = aHost;
	_Port = aPort;
    }

    /**
     * Sets the identity of the sending running process.
     *
     * @param ident sending running process's identity
     */
    public void setIdentity(String ident)
    {
	_Ident = ident;
    }

    /**
     * `Listens' to the given Say.Message by forwarding it to
     * the log server.
     */ 
    public void listen(Say.Message message)
    {
        String type;
	// A non-empty message name is used as the type instead of the severity mapping; the name must
	// not be null.
	if (message.name.length() != 0)
	    type = message.name;
	else    
	    // Severities: 0 debug, 1 info, 3 warning, 4 error
	    switch(message.severity)
	    {
	    case 0:
		type = "Debug";
		break;
	    case 1:
		type = "Info";
		break;
	    case 3:
		type = "Warning";
		break;
	    case 4:
		type = "Error";
		break;
	    default:
		type = "Unclassified";
	    }

	String text = message.text;
	// Only debug messages get the source, thread and padded number prefix. A named message whose
	// name is "Debug" gets it as well.
	if (type.equals("Debug"))
        {
	    String msgno = StrUtil.
		pad((new Integer(message.num)).toString(),
		    3, -1, '0');
	    text = message.source + ": " +
		"[" + message.thread().getName() + "] " +
		msgno + " " + message.text;
	}

	// Sends through the static client on every call, with no connection kept here.
	StaticLogClient.log(_Host, _Port, _Ident, type, text);
    }
}
