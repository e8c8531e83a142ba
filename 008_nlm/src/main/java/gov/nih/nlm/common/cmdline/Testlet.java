package gov.nih.nlm.common.cmdline;

import gov.nih.nlm.common.utils.CommandLineUtils;

/** <p> Class that helps build unit tests.</p>
 *
 */
public class Testlet
{
    static final String __ID = "$Id: Testlet.java,v 1.3 2001-12-31 15:21:33 jdoe Exp $";

    protected boolean _debugging = false;

    private Opts _opts = null;

    // ---------------- options/usage -------------------

    public class Opts extends CommandLineUtils
    {
	static final String __ID = "$Id: Testlet.java,v 1.3 2001-12-31 15:21:33 jdoe Exp $";

	public Opts(int min, int max, String opts)
	{
	    // H, D and T: are prepended to every testlet's options; T takes a value.
	    super(min, max, "HDT:" + opts);
	}

	public final String usageNotes()
	{
	    return ("Usage: " + usageNotesForTestlet() + "\n\n" +
		    usageNotesForTestletsLikeThis() + "\n" +
		    "\n");
	}

	public String usageNotesForTestlet()
	{
	    return "(sorry, no usage information available)";
	}

	public String usageNotesForTestletsLikeThis()
	{
	    return ("Testlet options:\n" +
		    "     -D      Turn on debugging.\n" +
		    "     -H      Output help on usage.\n" +
		    "     -T...   Reserved for future testlet " +
		            "extensions.");
	}

	/**
	 * Prints the message if there is one, then usage, then exits with status 1.
	 */
	public void usageError(String err)
	{
	    System.err.println("");
	    if (err != null) System.err.println("Error: " + err);
	    System.err.println(usageNotes());
	    System.exit(1);
	}
    }

    // ---------------- main/top level -------------------

    /**
     * This function is intended to be called directly from <code>main</code>.
     */
    protected void go(String[] argv)
    {
	// go never returns. It exits with 0 after test, with 2 if test throws, and with 1 for -H or
	// usage errors.
	_opts = newOptsParser();

	_opts.parseArgs(argv);
	// -H is handled before debugging is set or the test runs.
	if (_opts.selected("H")) _opts.usageError(null);
	if (_opts.selected("D")) setDebugging(true);

	try
	{
	    test();
	}
	catch (Exception e)
	{
	    e.printStackTrace(System.err);
	    System.exit(2);
	}

	System.exit(0);
    }

    /**
     * Initialize an instance of the options parser object. 
     * Override this so you can have test options too.
     */
    protected Opts newOptsParser()
    {
	// The default accepts no parameters. Override it to accept test parameters and options.
	return new Opts(0, 0, "");
    }

    /**
     * Run the test. Override this to do the actual testing.
     */
    protected void test() throws Exception
    {
	System.err.println("nothing to do");
    }

    /**
     * Access the Options instance used to parse command lines.
     */
    protected final Opts getOpts()
    {
	return _opts;
    }

    /**
     * Set the debugging mode in the Testlet. The default implementation
     * does nothing. Overloaded methods are expected to set the debugging
     * mode in components of the testlet being tested.
     */
    protected void setDebugging(boolean on)
    {
    }
}
