/*
 * Same startup options as test_Shell, but commands are bound by reflection. The constructor
 * registers "add" and "mult" with a null method name, so SimpleShell looks up public methods
 * cmd_add and cmd_mult that take a String[], and help shows each summary. Registration happens at
 * construction, before run sets up the standard help and quit commands.
 */
package gov.nih.nlm.common.cmdline;

public class test_SimpleShell extends SimpleShell
{
    static final String __ID = "$Id: test_SimpleShell.java,v 1.2 2000-05-11 21:43:14 jdoe Exp $";

    test_SimpleShell() throws Exception
    {
	// The null method name becomes "cmd_add"; if no such public method exists,
	// NoSuchMethodException escapes the constructor.
	shellAdd("add", null, "add two mnumbers",
		 "Usage: add  [-v] INT INT\n");

	shellAdd("mult", null, "multiply two numbers",
		 "Usage: mult [-v] INT INT\n");
    }

    // ---------------- options/usage -------------------

    public Options parseOptions(String[] args, int min, int max, String opts)
	throws UsageError
    {
	// Zero parameters are forced and -f and -p are added, just as in test_Shell.
	Options ret = super.parseOptions(args, 0, 0, "fp:" + opts);

	if (ret.selected("p")) shellPrompt(ret.getString("p", "") + "> ");
	_friendly = ret.getBoolean("f");

	return ret;
    }

    public String usageNotes()
    {
	return (super.usageNotes() +
		"    -p prompt           - set the prompt\n" +
		"    -f                  - be friendly\n" +
		"");
    }

    // ---------------- overloaded funcs ---------------

    private boolean _friendly = true;

    /**
     * It must stay public with a single String[] parameter, or getMethod will not find it;
     * anything it throws reaches the shell once MethodCommand unwraps it.
     */
    public void cmd_add(String[] args) throws Exception
    {
	Options opts = parseCmdOptions(args, 2, 2, "v");

	int a = opts.getInt(0);
	int b = opts.getInt(1);

	boolean verbose = opts.getBoolean("v");

	if (_friendly) println("friendly: Hello!");
	if (verbose) println("verbose:  Adding " + a + " + " + b);
	println("" + (a + b));
    }

    public void cmd_mult(String[] args) throws Exception
    {
	Options opts = parseCmdOptions(args, 2, 2, "v");

	int a = opts.getInt(0);
	int b = opts.getInt(1);

	boolean verbose = opts.getBoolean("v");

	if (_friendly) println("friendly: Hello!");
	if (verbose) println("verbose:  Multiplying " + a + " + " + b);
	println("" + (a * b));
    }

    // ---------------- main/top level -------------------

    static public void main(String[] args) throws Exception
    {
	new test_SimpleShell().runFromMain(args);
    }
}
