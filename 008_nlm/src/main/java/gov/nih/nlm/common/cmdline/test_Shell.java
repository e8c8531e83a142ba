/*
 * Sample shell that adds -p (prompt) and -f (friendly) startup options and an "add" command.
 * Shell.run calls parseOptions before shellSetup, so the prompt and _friendly are already set when
 * commands run. The add command parses exactly two integers plus an optional -v and prints their
 * sum.
 */
package gov.nih.nlm.common.cmdline;

public class test_Shell extends Shell
{
    static final String __ID = "$Id: test_Shell.java,v 1.1 1999-11-30 22:37:56 jdoe Exp $";

    // ---------------- options/usage -------------------

    public Options parseOptions(String[] args, int min, int max, String opts)
	throws UsageError
    {
	// The caller's min and max are ignored and zero parameters are forced; "fp:" is prepended so
	// -f and a valued -p are always accepted alongside the caller's options.
	Options ret = super.parseOptions(args, 0, 0, "fp:" + opts);

	// The prompt gets "> " appended, so "-p calc" gives "calc> ".
	if (ret.selected("p")) shellPrompt(ret.getString("p", "") + "> ");
	// This replaces the field's initial true on every parse, so the value depends only on whether
	// -f was given.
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

    /**
     * Overload this to add help specific to this shell.
     */
    public String shellHelp()
    {
	// Extra lines are appended after the base help and use its column layout.
	return super.shellHelp() + 
	    "    add       - add two numbers\n";
    }

    // ---------------- overloaded funcs ---------------

    private boolean _friendly = true;

    /**
     * A routine that finishes off the shell setup. It's expected
     * that it will call <code>shellAdd</code> a lot.
     */
    protected void shellSetup()
    {
	shellAdd("add", new Commander()
	    {
		public String usageNotes()
		{
		    return ("Usage:\n" +
			    "    add [-v] INTEGER INTEGER\n" +
			    "Options:\n" +
			    "    -v   verbose\n" +
			    "");
		}

		public void run(String[] args) throws Exception
		{
		    // Exactly two positional parameters are required, so "add -v 3 4" prints the verbose
		    // line and then 7.
		    Options opts = parseCmdOptions(args, 2, 2, "v");

		    int a = opts.getInt(0);
		    int b = opts.getInt(1);

		    boolean verbose = opts.getBoolean("v");

		    if (_friendly) println("friendly: Hello!");
		    if (verbose)
			println("verbose:  Adding " + a + " + " + b);
		    println("" + (a + b));
		}
	    });
    }

    // ---------------- main/top level -------------------

    static public void main(String[] args) throws Exception
    {
	new test_Shell().runFromMain(args);
    }
}
