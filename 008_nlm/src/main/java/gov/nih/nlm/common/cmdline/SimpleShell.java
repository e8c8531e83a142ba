package gov.nih.nlm.common.cmdline;

import gov.nih.nlm.common.utils.StrUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.Collections;
import java.util.Vector;

/** <p> A cute little interactive shell utility that handles Strings
 *  vectors for commands whose names are of the form <code>cmd_ * * *
 *  *</code>. It invokes methods to actually do things.</p>
 *
 */
public class SimpleShell extends Shell
{
    static final String __ID = "$Id: SimpleShell.java,v 1.4 2000-05-16 21:24:03 jdoe Exp $";

    /**
     * JVM name for String[]. The looked-up method must take exactly one String[] parameter.
     */
    private static final String _STRINGARRAY_CLASSNAME = "[Ljava.lang.String;";

    // --------------- inner classes -----------------

    /**
     * Take a UI command and use reflection to invoke a method
     * representing it.
     */
    static public class MethodCommand implements Commander
    {
	static final String __ID = "$Id: SimpleShell.java,v 1.4 2000-05-16 21:24:03 jdoe Exp $";

	private Object _target;
	private String _cmdname;
	private Method _method;
	private String _usageSummary;
	private String _usageNotes;

	private MethodCommand(Object target, String cmdname, 
			      Method methodToInvoke,
			      String usageSummary, String usageNotes)
	{
	    _target = target;
	    _cmdname = cmdname;
	    _method = methodToInvoke;
	    _usageSummary = usageSummary;
	    _usageNotes = usageNotes;
	}

	public void run(String[] args) throws Exception
	{
	    try
	    {
		// The array is wrapped so the whole String[] is passed as the method's single argument.
		_method.invoke(_target, new Object[] { args });
	    }
	    catch (InvocationTargetException ite)
	    {
		// Exceptions are unwrapped so callers see the method's own UsageError and similar. Errors
		// and other Throwables stay wrapped.
		Throwable t = ite.getTargetException();
		if (Exception.class.isInstance(t))
		    throw (Exception)t;
		else
		    throw ite;
	    }
	}

	public String usageSummary() 
	{ 
	    return (_usageSummary == null) ? "" : _usageSummary;
	}

	public String usageNotes() 
	{ 
	    return (_usageNotes == null) ? "" : _usageNotes;
	}
    }

    // ---------------- overloaded funcs ---------------

    /**
     * A routine that finishes off the shell setup. It's expected
     * that it will call <code>shellAdd</code> a lot.
     */
    protected void shellSetup()
    {
    }

    // ---------------- functions --------------------

    protected void shellAdd(String cmdName, String methodName,
			    String usageSummary, String usageNotes)
	throws NoSuchMethodException
    {
	// By default "add" maps to "cmd_add". getMethod finds only public methods with a String[]
	// parameter and throws NoSuchMethodException otherwise.
	if (methodName == null) methodName = "cmd_" + cmdName;

	Class cStringArray = null;
	try
	{
	    cStringArray = Class.forName(_STRINGARRAY_CLASSNAME);
	}
	catch (ClassNotFoundException e)
	{
	    e.printStackTrace(System.err);
	}

	// getClass() is the runtime class, so methods declared in subclasses are found.
	Method m = getClass().getMethod(methodName, 
					new Class[] { cStringArray });

	shellAdd(cmdName, new MethodCommand(this, cmdName, m, 
					    usageSummary, usageNotes));
    }

    protected void shellAdd(String cmdName, String methodName,
			    String usageNotes)
	throws NoSuchMethodException
    {
	shellAdd(cmdName, methodName, null, usageNotes);
    }

    /**
     * If you overload this, be sure to <code>super.shellHelp()</code>
     * and add any local help to it.
     */
    protected String shellHelp()
    {
	StringBuffer sb = new StringBuffer();

	// The names are copied out so sorting leaves the table untouched. Collator gives
	// locale-sensitive order.
	Vector sortedKeys = new Vector(_cmds.keySet());
	Collections.sort(sortedKeys, Collator.getInstance());

	for (int i = 0; i < sortedKeys.size(); i++)
	{
	    String cmdName = (String)sortedKeys.get(i);
	    Commander cmd = (Commander)_cmds.get(cmdName);

	    // Do what super does if these standard commands haven't been
	    // shadowed.

	    sb.append("    " + StrUtil.pad(cmdName, SUMMARY_PAD));

	    // help and quit get fixed text. Other commands that are not MethodCommands are listed by
	    // name only.
	    if (MethodCommand.class.isInstance(cmd))
	    {
		sb.append(" - ");
		sb.append(((MethodCommand)cmd).usageSummary());
	    }
	    else if (cmdName.equals("help"))
	    {
		sb.append(" - get help (try 'help help')");
	    }
	    else if (cmdName.equals("quit"))
	    {
		sb.append(" - quit the shell");
	    }
	    
	    sb.append("\n");
	}
	
	return sb.toString();
    }

    /**
     * Width passed to StrUtil.pad for the command-name column.
     */
    public static final int SUMMARY_PAD = 9;
}
