/*
 * Collects log messages from any thread and hands them to registered listeners. Each debug, info,
 * warning or error call goes through the private msg, which drops DEBUG messages above the current
 * debug level. It then runs the message through the calling thread's microphone stack from top to
 * bottom and delivers it first to that thread's local listeners and then to the shared global
 * listeners. A Listener runs its filters before its own listen, and exceptions from a listener are
 * reported to a fallback SimpleListener. The static block at the end calls init, which reads
 * Preferences to set the debug level, performance timing and an optional default global listener.
 */
package gov.nih.nlm.common.log;

import gov.nih.nlm.common.utils.ExceptionUtil;
import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.common.utils.StrUtil;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Stack;

////////////////////////////////////////////////////////////////////////////////
/**
Static methods for message collection and distribution.
*/
public class Say
{
    static final String __ID =
	"$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";


    ////////////////////////////////////////////////////////////////////////////////
    // severity levels
    public static final int DEBUG = 0; // big bag of who-knows-what
    public static final int INFO = 1; // background info
    private static final int NOTICE = 2; // something happening
    public static final int WARNING = 3; // some sort of problem
    /**
     * Severities are ordered integers; severityName and severityGlyph map each of 0 to 4 to text
     * and anything else to question marks.
     */
    public static final int ERROR = 4; // serious error, won't usually continue

    ////////////////////////////////////////////////////////////////////////////////
    private static final int DEFAULT_MESSAGE_DEBUG_LEVEL = 2;
    // level to assume if not otherwise specified in num

    ////////////////////////////////////////////////////////////////////////////////
    /**
    A Say listener.
    */
    public static abstract class Listener
    {
	static final String __ID =
	    "$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";

	////////////////////////////////////////////////////////////////////////////////
	public static final int MAX_FILTERS = 16;

	/**
	 * Only the first _numFilters slots hold filters; the rest stay null.
	 */
	private Filter[] _filters = new Filter[MAX_FILTERS];
	private int _numFilters = 0;
	////////////////////////////////////////////////////////////////////////////////

	public void addFilter (Filter filter)
	{
	    // A call past MAX_FILTERS filters throws, and the same filter may be added more than once,
	    // in which case it runs once per entry.
	    if (_numFilters == MAX_FILTERS)
		throw new RuntimeException ("too many filters");
	    _filters[_numFilters++] = filter;
	}

	////////////////////////////////////////////////////////////////////////////////

	public void removeFilters ()
	{
	    // Clears every slot, not just the used ones, so removed filters are no longer referenced.
	    for (int fi = 0; fi < MAX_FILTERS; ++fi)
		_filters[fi] = null;
	    _numFilters = 0;
	}

	////////////////////////////////////////////////////////////////////////////////
	public final void overhear (Message message)
	{
	    // Filters run in the order added, and the first rejection ends delivery. Later filters,
	    // such as a counting one, therefore never see that message and keep their state unchanged.
	    for (int fi = 0; fi < _numFilters; ++fi)
		if (! _filters[fi].pass (message))
		    return;
	    listen (message);
	}

	/**
	 * Called only after every filter has passed; an exception here is caught by Say.sayTo.
	 */
	public abstract void listen (Message message);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
    Message filter. sample implementation:

	class CountingFilter implements Filter { // accepts only the first N
					       // messages of severity ERROR
	    public CountingFilter (int festivities) { _festivities = festivities;
	    }
	    public boolean pass (Message msg) { return msg.severity != ERROR  ||
	    --_festivities >= 0; } private int _festivities; }

    */
    public interface Filter
    {
	static final String __ID =
	    "$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";

	/**
	 * Returns false to suppress the message for this listener only; it may keep state, as the
	 * sample shows.
	 */
	boolean pass (Message message);
    }

    ////////////////////////////////////////////////////////////////////////

    private static LocalSet _localListeners = new LocalSet();

    /**
     * Gives each thread its own lazily created HashSet of listeners, so addLocal and removeLocal
     * affect only the calling thread.
     */
    private static class LocalSet extends ThreadLocal
    {
	static final String __ID =
	    "$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";

	public Object initialValue () { return new HashSet(); }
    }

    /**
     * Wrapped for single add and remove calls. msg also locks it while iterating, because
     * iterating a synchronized set needs the caller to hold its lock.
     */
    private static Set _globalListeners =
	Collections.synchronizedSet(new HashSet());

    /**
     * Removes only the listener installed by init; other global listeners remain.
     */
    public static synchronized void removeDefaultListener ()
    {
	if (_defaultListener != null)
	{
	    removeGlobal(_defaultListener);
	    _defaultListener = null;
	}
    }

    /**
     * Turns off internal tracing, sets the debug level to 0 and drops the default listener. Local
     * listeners, other global listeners and microphones are left as they are.
     */
    public static synchronized void uninit () {
	if (_debugMe)
	    _debugMe ("un-initialization begun");
	_debugMe = false;
	_maxDebugLevelToOutput = 0;
	removeDefaultListener();
    }

    /**
     * Calls uninit first so that calling init again replaces the default listener instead of
     * adding a second one. Preferences supply every setting.
     */
    public static synchronized void init () throws Exception {
	uninit();
	_debugMe = Preferences.getBoolean("say.debuginternals", Boolean.FALSE);
	    if (_debugMe)
		_debugMe ("initialization begun");

	_measurePerf = Preferences.getBoolean("say.measure_performance",
	Boolean.FALSE);

	setDebugLevel (Preferences.getInt("say.debuglevel", 0));

	_defaultListener = null;
	String initial = Preferences.getString("say.listener", "");
	if (_debugMe)
	    _debugMe ("initial listener = " + initial);

	// An empty value or "none" leaves no default listener. "simple" and "logclient" build known
	// listeners, a value ending in ".class" loads a class by name, and anything else throws.
	if (StrUtil.isEmpty(initial) || initial.equals("none"))
		;
	else if (initial.equals("simple")) {
	SimpleListener simple = new SimpleListener();
	simple.setShowName (Preferences.getBoolean("say.listener.simple.show_name",
	    Boolean.TRUE));
	simple.setShowNum (Preferences.getBoolean("say.listener.simple.show_num",
	    Boolean.TRUE));
	simple.setShowSource (Preferences.getBoolean("say.listener.simple.show_source",
	    Boolean.TRUE));
	simple.setShowThread (Preferences.getBoolean("say.listener.simple.show_thread",
	    Boolean.FALSE));
	simple.setShowTimestamp (Preferences.getBoolean("say.listener.simple.show_timestamp",
	    Boolean.TRUE));
	_defaultListener = simple;
    }
    else if (initial.equals("logclient"))
    _defaultListener = new ListenerStaticLogClient(
	Preferences.getString("logserver.host"),
	Preferences.getInt("logserver.port"));

    else if (initial.endsWith(".class")) {
    // Strips the six-character suffix, so "a.b.MyListener.class" becomes "a.b.MyListener", which
    // must have a no-argument constructor.
    String classname =
	initial.substring(0, initial.length() - ".class".length());
    Class c = Class.forName(classname);
    // Throws ClassCastException if the loaded class does not extend Listener.
    _defaultListener = (Listener) c.newInstance();
    }

    else
	throw new ExceptionInInitializerError ("bad preference for say.listener: " +
	initial);

	// Registered globally so that messages from every thread reach it.
	if (_defaultListener != null)
	addGlobal(_defaultListener);
	    if (_debugMe)
		_debugMe ("initialization done");
    }

    ////////////////////////////////////////////////////////////////////////

    private static Listener _operator = new SimpleListener();
    /**
     * When true, Say traces its own steps to System.err.
     */
    private static boolean _debugMe = false;
    /**
     * Upper bound compared in debugs; it is 0 until init or setDebugLevel changes it.
     */
    private static int _maxDebugLevelToOutput = 0;
    /**
     * When true, msg reports any delivery that takes over 1000 ms.
     */
    private static boolean _measurePerf = false;
    /**
     * Per-thread stack of microphones, shared by push and pop and read by msg.
     */
    private static MicrophoneStack _microphoneStack = new MicrophoneStack();
    /**
     * Set only by init, so removeDefaultListener knows which global listener to drop.
     */
    private static Listener _defaultListener = null;

    ////////////////////////////////////////////////////////////////////////////////

    public static String severityName (int severity)
    {
	switch (severity)
	{
	case DEBUG:
	    return "DEBUG";
	case INFO:
	    return "INFO";
	case NOTICE:
	    return "NOTICE";
	case WARNING:
	    return "WARNING";
	case ERROR:
	    return "ERROR";
	}
	return "???";
    }

    /**
     * Every glyph is four characters wide, so output lines stay aligned in columns.
     */
    public static String severityGlyph (int severity)
    {
	switch (severity)
	{
	case DEBUG:
	    return "D   ";
	case INFO:
	    return "II  ";
	case NOTICE:
	    return "NN  ";
	case WARNING:
	    return "WWW ";
	case ERROR:
	    return "EEEE";
	}
	return "????";
    }

    ////////////////////////////////////////////////////////////////////////////////

    private static void _debugMe (String s)
    {
	// Markers set internal trace lines apart from ordinary messages.
	System.err.println("<<< Say: " + s + " >>>");
    }

    public static void addLocal (Listener aListener)
    {
	// The set belongs to the calling thread, and a listener equal to one already present is not
	// added again.
	Set audience = (Set)_localListeners.get();
	audience.add(aListener);
    }

    public static void removeLocal (Listener aListener)
    {
	// Null is ignored.
	if (aListener == null)
	    return;
	Set audience = (Set)_localListeners.get();
	audience.remove(aListener);
    }

    public static void addGlobal (Listener aListener)
    {
	// Shared by all threads, and it is delivered to after the thread-local listeners.
	_globalListeners.add(aListener);
    }

    public static void removeGlobal (Listener aListener)
    {
	if (aListener == null)
	    return;
	_globalListeners.remove(aListener);
    }

    ////////////////////////////////////////////////////////////////////////////////

    /**
    A Microphone can modify messages in transit. For example,
    multiple Prefix microphones can be pushed, and the text will
    contain all pushed prefixes.
    */
    public static class Microphone implements Cloneable
    {
	static final String __ID =
	    "$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";


	public Object clone ()
	{
	    Microphone mic = new Microphone();
	    return mic;
	}



	/**
	 * Returns the message unchanged. A subclass may edit it in place, and returning null makes msg
	 * drop the message.
	 */
	public Message distort (Message message)
	{ return message; }



    }

    ////////////////////////////////////////////////////////////////////////////////
    /** Concrete distortion: adds prefix to the msg's text. */
    public static class Prefix extends Microphone
    {
	static final String __ID =
	    "$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";


	public Prefix (String prefix)
	{ _prefix = prefix; }



	public Message distort (Message message)
	{
	    // Changes the text in place. Because msg applies the top of the stack first, pushing "A"
	    // and then "B" turns "text" into "A: B: text".
	    message.text = _prefix + ": " + message.text;
	    return message;
	}

	private String _prefix;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /** Concrete distortion: lowers the message to DEBUG level. */
    public static class Soothe extends Microphone
    {
	static final String __ID =
	    "$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";


	public Message distort (Message message)
	{
	    // For example, WARNING 57 "x" becomes DEBUG 0 "(was WARNING 57) x". msg then rechecks it
	    // with debugs(0), which is level 2, so it is shown only at debug level 2 or higher.
	    message.text = "(was " +
		Say.severityName(message.severity) + " " + message.num +
		") " + message.text;
	    message.severity = Say.DEBUG;
	    message.num = 0;
	    return message;
	}

    }

    ////////////////////////////////////////////////////////////////////////////////
    /** Concrete distortion: upper-cases the text and tags it. */
    public static class SampleMicrophone extends Microphone
    {
	static final String __ID =
	    "$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";

	public Message distort (Message m)
	{
	    m.text = "<SAMPLE MIC> " + m.text.toUpperCase();
	    return m;
	}

    }

    ////////////////////////////////////////////////////////////////////////////////

    private static class MicrophoneStack extends ThreadLocal
    {
	static final String __ID =
	    "$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";

	public Object initialValue ()
	{
	    Stack mics = new Stack();
	    // Sets the initial capacity only; the stack still grows past 64 entries.
	    mics.ensureCapacity(64);
	    return mics;
	}
    }

    ////////////////////////////////////////////////////////////////////////////////

    public static void pushMicrophone (Microphone mic)
    {
	Stack mics = (Stack)_microphoneStack.get();
	// Pushes onto the calling thread's stack, so the matching pop must happen on the same thread.
	mics.push(mic);
    }

    public static Microphone popMicrophone ()
    {
	Stack mics = (Stack)_microphoneStack.get();
	// Throws NoSuchElementException when the calling thread's stack is empty.
	if (mics.size() <= 0)
	    throw new NoSuchElementException("can't pop the last microphone");
	return (Microphone)mics.pop();
    }

    public static void pushPrefix (String s)
    { pushMicrophone(new Prefix(s)); }

    /**
     * Pops whatever is on top, which need not be a Prefix.
     */
    public static void popPrefix()
    { popMicrophone(); }

    ////////////////////////////////////////////////////////////////////////////////
    /**
    The public message structure. This is the interface to the user;
    everything else is essentially implementation detail.
    */
    public static class Message implements Cloneable
    {
	static final String __ID =
	    "$Id: Say.java,v 1.1 2006/06/15 22:29:04 devuser Exp $";


	/** severity level */
	public int    severity;
	/** source */
	public String source;
	/** finer level of categorization, can be name of a sub-source */
	public String name;
	/** message number */
	public int    num;
	/**
	Message text. It is the responsibility of the caller to supply the text
	for a message in an (human) internationalized fashion.
	*/
	public String text;

	////////////////////////////////////////////////////////////////////////////////

	private Message ()
	{}



	/**
	 * Turns null strings into "" and records the sending thread; sayTo uses this form to build its
	 * complaint.
	 */
	private Message (int aSeverity, String aSource, String aName, int aNum, String aText)
	{
	    severity = aSeverity;
	    source = (aSource == null) ? "" : aSource;
	    name = (aName == null) ? "" : aName;
	    num = aNum;
	    text = (aText == null) ? "" : aText;
	    _thread = Thread.currentThread();
	    _original = null;
	}



	////////////////////////////////////////////////////////////////////////

	public Date date ()
	{
	    // The timestamp is fixed on the first call, not at construction. In msg that first call
	    // comes from the clone taken before the microphones run.
	    if (_date == null)
		_date = new Date();
	    return _date;
	}



	/** thread message was sent from */
	public Thread thread ()
	{ return _thread; }



	/**
	 * Shallow copy; calling date() here also fixes the source message's own timestamp.
	 */
	public Object clone ()
	{
	    Message clone = new Message();
	    clone.severity = severity;
	    clone.source = source; clone.name = name;
	    clone.num = num;
	    clone.text = text;
	    clone._date = date();
	    clone._thread = thread();
	    clone._original = _original;

	    return clone;
	}



	public String toString ()
	{
	    return severityName(severity) + " " +
		"num=" + num + " " +
		"thread=\"" + thread().getName() + "\" " +
		"source=\"" + source + "\" " +
		"text=\"" + text + '"';
	}



	public String toColumnString ()
	{
	    return severityGlyph(severity) + " " +
		StrUtil.pad(new Integer(num).toString(), 3, -1, '0') + " " +
		source + ": " +
		text;
	}

	/**
	 * Null until date() is first called.
	 */
	protected Date _date;
	protected Thread _thread;
	/**
	 * Set by msg to the copy taken before any microphone changed the message.
	 */
	protected Message _original;
    }

    private static void msg (int severity, String source, String name, int num, String text)
    {
	Date timeStarted = null;
	// Timing starts before the disabled check, but nothing is reported on the early returns.
	if (_measurePerf)
	    timeStarted = new Date();

	if (disabled)
	    return;
	// This early check uses the caller's num, so a filtered DEBUG message is never built. For
	// example, num 105 is level 5 and is dropped at debug level 3.
	if (severity == DEBUG && ! debugs(num))
	    return;

	Message message = new Message();
	message.severity = severity;
	message.source = (source == null) ? "" : source;
	message.name = (name == null) ? "" : name;
	message.num = num;
	message.text = (text == null) ? "" : text;
	message._thread = Thread.currentThread();
	if (_debugMe)
	    _debugMe ("created msg: " + message._thread + ": " +
		message);


	// Copied before distortion because microphones edit the message in place; listeners reach the
	// copy through _original.
	Message original = (Message)message.clone();

	Stack mics = (Stack)_microphoneStack.get();
	// Walks from the top of the stack down, so the most recently pushed microphone sees the
	// message first.
	for (int numMics = mics.size(), i = numMics - 1; i >= 0; --i)
	{
	    Microphone mic = (Microphone)mics.get(i);
	    if ((message = mic.distort(message)) == null)
		return;
	}

	message._original = original;
	// Checked again because a microphone such as Soothe can turn a message into DEBUG or change
	// its num.
	if (message.severity == DEBUG && ! debugs(message.num))
	    return;

	Listener l;
	Set audience = (Set)_localListeners.get();
	// sayTo sits in the loop's update clause, so each listener fetched in the body is delivered to
	// after the trace line is written. The local set needs no lock because only this thread uses
	// it.
	for (Iterator ai = audience.iterator(); ai.hasNext(); sayTo(l, message))
	{
	    l = (Listener)ai.next();
	    if (_debugMe)
		_debugMe ("sending to local: " + l + ": " + message);
	}

	// While the lock is held, other threads calling addGlobal or removeGlobal wait until every
	// global listener has run.
	synchronized (_globalListeners)
	{
	    for (Iterator ai = _globalListeners.iterator(); ai.hasNext(); sayTo(l, message))
	    {
		l = (Listener)ai.next();
		if (_debugMe)
		    _debugMe ("sending to global: " + l + ": " + message);
	    }
	}

	// Only deliveries that take longer than one second are reported.
	if (_measurePerf) {
	Date timeDone = new Date();
	long elapsedTime = timeDone.getTime() - timeStarted.getTime();
	if (elapsedTime > 1000) {
	System.err.println("***** Say.msg: source = " + source + "  elapsed time = " +
	elapsedTime + " milliseconds.");
	}
	}


    }

    /**
     * Catching exceptions here lets the remaining listeners still get the message. The complaint,
     * ERROR 911 from Say, goes straight to _operator's listen, bypassing filters and microphones,
     * and System.err is the last resort if that fails.
     */
    private static void sayTo (Listener listener, Message message)
    {
	try {
	    listener.overhear(message);
	} catch (Exception dialTone) {
	    Message complaint = null;
	    try {
		complaint = new Message (ERROR, ME, null, 911,
		    "Exception " + dialTone +
		    " thrown by listener " + listener + " of class " + listener.getClass());
		_operator.listen(complaint);
	    } catch (Exception lineDead) {
		System.err.println ("PANIC! Exception " + lineDead + " thrown by operator " + _operator +
		    " of class " + _operator.getClass() + " " +
		    " while handling: " + complaint);
		lineDead.printStackTrace (System.err);
	    }
	}
    }



    public static void msg (int severity, String source, int num, String text)
    {
	msg(severity, source, "", num, text);
    }



    public static void msg (int severity, String source, String name, String text)
    {
	msg(severity, source, name, 0, text);
    }



    public static void debug (String source, int num, String text)
    {
	msg(DEBUG, source, null, num, text);
    }



    /**
     * Named DEBUG messages get num 0, which counts as level 2.
     */
    public static void debug (String source, String name, String text)
    {
	msg(DEBUG, source, name, 0, text);
    }



    public static void info (String source, int num, String text)
    {
	msg(INFO, source, null, num, text);
    }



    public static void info (String source, String name, String text)
    {
	msg(INFO, source, name, 0, text);
    }



    public static void warning (String source, int num, String text)
    {
	msg(WARNING, source, null, num, text);
    }



    public static void warning (String source, String name, String text)
    {
	msg(WARNING, source, name, 0, text);
    }



    public static void error (String source, int num, String text)
    {
	msg(ERROR, source, null, num, text);
    }



    public static void error (String source, String name, String text)
    {
	msg(ERROR, source, name, 0, text);
    }



    /**
     * Like every Throwable overload here, sends the stack trace text from ExceptionUtil as the
     * message text.
     */
    public static void error (String source, int num, Throwable t)
    {
	msg(ERROR, source, null, num, ExceptionUtil.stackTrace(t));
    }



    public static void error (String source, int num, String text, Throwable t)
    {
	msg(ERROR, source, null, num, text + ": " + ExceptionUtil.stackTrace(t));
    }



    /**
     * An Exception argument picks this overload over the Throwable one.
     */
    public static void error (String source, int num, Exception e)
    {
	msg(ERROR, source, null, num, ExceptionUtil.stackTrace(e));
    }



    public static void error (String source, int num, String text, Exception e)
    {
	msg(ERROR, source, null, num, text + ": " + ExceptionUtil.stackTrace(e));
    }



    public static void error (String source, String name, String text, Exception e)
    {
	msg(ERROR, source, name, 0, text + ": " + ExceptionUtil.stackTrace(e));
    }



    public static boolean debugs (int num)
    {
	// The last decimal digit is the level: num 123 gives 3, which passes at debug level 3 but not
	// at 2. Since Java's % keeps the sign, a negative num gives a level of 0 or below and passes
	// at any non-negative setting.
	int lvl = num % 10;
	// num 40 ends in 0 and is treated as level 2.
	if (lvl == 0) lvl = DEFAULT_MESSAGE_DEBUG_LEVEL;
	return lvl <= _maxDebugLevelToOutput;
    }



    /** send DEBUG messages whose debug level (num % 10, with 0 meaning
     DEFAULT_MESSAGE_DEBUG_LEVEL) is less than or equal to this
     to the listeners. starting level is 0. */
    public static synchronized void setDebugLevel (int level)
    {
	if (_debugMe)
	    _debugMe ("resetting debug level to " + level);
	_maxDebugLevelToOutput = level;
    }



    public static synchronized int getDebugLevel ()
    { return _maxDebugLevelToOutput; }



    public static void ahemTestingTesting123 (String source)
    {
	String text = "testing... testing... 1 2 3...";
	// Uses nums 100 to 109, so the DEBUG copies cover levels 0 to 9, with 100 counting as 2; each
	// level is sent at all four public severities.
	for (int lvl = DEBUG; lvl <= DEFAULT_MESSAGE_DEBUG_LEVEL + 7; ++lvl)
	{
	    debug(source, 100 + lvl, text);
	    info(source, 100 + lvl, text);
	    warning(source, 100 + lvl, text);
	    error(source, 100 + lvl, text);
	}
    }



    public static void main (String[] args)
    {
	ahemTestingTesting123(ME);
    }

    /**
     * When true, msg returns before building anything, for every thread.
     */
    public static boolean disabled = false;

    ////////////////////////////////////////////////////////////////////////
    static Class sayClass;

    static Class loadClass (java.lang.String className) {
	try {
	    return Class.forName(className);
	}
	catch (ClassNotFoundException e) {
	    // Turns the checked exception into an Error so the field initializer below can use this
	    // method.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Holds Say's full class name, used as the source of the complaints sayTo sends and in main's
     * test.
     */
    private static String ME = (sayClass == null ? (sayClass =
    loadClass("gov.nih.nlm.common.log.Say")) : sayClass).getName();

    ////////////////////////////////////////////////////////////////////////////////
    // runs after all static fields above are initialized
    static {
	// Runs after the fields above are set, so init's values are not overwritten. If init fails the
	// class fails to initialize, and later uses of Say throw NoClassDefFoundError.
	try {
	    init();
	} catch (Exception ex) {
	    throw new ExceptionInInitializerError (ex.toString());
	}
    }
}
