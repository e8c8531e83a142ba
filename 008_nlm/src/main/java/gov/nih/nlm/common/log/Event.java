package gov.nih.nlm.common.log;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

/**
 * <p>Represents an abstract (self-named) thing that "happens"
 * at ascertainable moments in time.
 */

public class Event
{

// Constants

    /**
     * CVS ID.
     */
    static final String __ID =
	"$Id: Event.java,v 1.8 2001-10-10 18:09:44 asmith Exp $";

    /**
     * Name of the special attribute (key) for a Event's type.
     */
    public static final String ATTR_TYPE = "*etype";

    /**
     * Name of the special attribute (key) for a Event's time
     * (the value has to be a java.util.Date object!).
     */
    public static final String ATTR_TIME = "*time";

    /**
     * Name of the special attribute (key) for a Event's host
     * (the value has to be a java.lang.String object).
     */
    public static final String ATTR_HOST = "*host";

    /**
     * Name of the special attribute (key) for a Event's originating
     * process id (the value has to be a java.lang.String object).
     */
    public static final String ATTR_PID = "*pid";

    /**
     * Name of the special attribute (key) for a Event's originating
     * thread id (the value has to be a java.lang.String object).
     */
    public static final String ATTR_THREAD = "*thread";

// Static members

    /**
     * Name of the host computer (or null, if unset).
     */
    private static String _host = null;

    /**
     * The global logger.
     */
    private static EventLogger _logger = new EventLogger.Null();

// Members

    /**
     * All event attributes.
     */
    protected HashMap _attrs = new HashMap();

// Constructor

    /**
     * Constructs a new Event.
     *
     * @param type the type of the new Event
     */
    public Event(String type)
    {
	// The type is stored as an ordinary attribute, so set(ATTR_TYPE, ...) can overwrite it later.
	_attrs.put(ATTR_TYPE, type);
    }

// Methods (linear maintenance)

    /**
     * Adds the given attribute name and value to this event.
     *
     * @param attr attribute name
     * @param value attribute value
     */
    public void set(String attr, Object value)
    {
	_attrs.put(attr, value);
    }

    /**
     * Add the System-maintained attributes to this event.
     */
    private void setSpecials()
    {
	// The host name is looked up once and cached for all events; on failure "(unknown)" is cached,
	// and there is no retry.
	if (_host == null) 
        {
	    try
            {
		_host = InetAddress.getLocalHost().getHostName();
	    }
	    catch (Exception e)
            {
		_host = "(unknown)";
	    }
	}
	
	set(ATTR_HOST, _host);
	set(ATTR_TIME, new Date());
	set(ATTR_THREAD, Thread.currentThread().getName());
    }

    /**
     * Returns the value of the given attribute of this event.
     *
     * @param attr attribute name
     */
    public Object get(String attr)
    {
	return _attrs.get(attr);
    }

    /**
     * Returns the type of this event.
     */
    public String getType()
    {
	return (String)get(ATTR_TYPE);
    }

    /**
     * Returns the host of this event.
     */
    public String getHost()
    {
	return (String)get(ATTR_HOST);
    }

    /**
     * Returns the time of this event.
     */
    public Date getTime()
    {
	return (Date)get(ATTR_TIME);
    }

    /**
     * Returns an array of the attribute names in their natural
     * (alphabetical) order.
     */
    public String[] getOrderedAttrNames()
    {
	Vector names = new Vector(_attrs.keySet());
	Collections.sort(names);
	return (String[])names.toArray(new String[names.size()]);
    }

// Publicly useful methods

    /**
     * Logs this event at the (statically installed) EventLogger.
     *
     * @return <code>true</code> if all went well
     */
    public boolean log()
    {
	// setSpecials runs on every log, so time, host and thread reflect the latest log call, and
	// logging the same event again overwrites them.
	boolean ok = true;
	setSpecials();
	try
        {
	    // Any logger exception is swallowed and reported only through the false return.
	    _logger.log(this);
	}
	catch (Exception e)
        {
	    ok = false;
	}
	return ok;
    }

    /**
     * Sets the given logger as the globally used EventLogger and
     * logs a "*loggerswitch" event with the previously used logger.
     *
     * @param logger the EventLogger to use from now on.
     */
    public static void setLogger(EventLogger logger)
    {
	(new Event("*loggerswitch")).log();
	_logger = logger;
    }

// A main() simply for debugging this class

    /**
     * Test main().
     */
    public static void main(String[] args)
    {
	setLogger(new EventLogger.SimpleErrorStream());
	Event e = new Event("test");
	e.set("message", "Hello, world!");
	// The same event is logged twice, so the second output carries a new time and the changed
	// message.
	e.log();
	e.set("message", "Goodbye, world!");
	e.log();
    }
}
