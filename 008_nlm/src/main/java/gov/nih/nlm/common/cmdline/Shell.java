package gov.nih.nlm.common.cmdline;

import gov.nih.nlm.common.utils.StrUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Hashtable;

/** <p> A cute little interactive shell utility that runs one-line
 *  java commands a lot like a UNIX shell.</p>
 *
 */
public abstract class Shell extends Command
{
    static final String __ID = "$Id: Shell.java,v 1.10 2000-12-26 20:20:46 jdoe Exp $";

    // ------------- options/usage --------------

    /**
     * Make this a no-option, no-args command.
     */
    protected Options parseOptions(String[] args) throws UsageError
    {
	// By default the shell takes no options and no parameters. Subclasses override the
	// four-argument form to add their own options.
	return parseOptions(args, 0, 0, "");
    }

    // These are options wrapped around this particular command.

    protected Options parseOptions(String[] args, int min, int max, String opts)
	throws UsageError
    {
	return super.parseOptions(args, min, max, opts);
    }

    // Give commands added to the shell separate access to the command
    // line....

    public final Options parseCmdOptions(String[] args, int minParams,
					 int maxParams, String opts)
	throws UsageError
    {
	// These are options associated with added commands...

	OptionsParser op = new ShortOptionsParser(minParams, maxParams,
						  "H" + opts);

	// "H" is prepended, so every added command accepts -H; a selected -H becomes a UsageError that
	// shellCmd turns into usage notes.
	op.parse(args);
	
	Options ret = new Options(op);
	if (ret.selected("H")) usageError("");
	return ret;
    }

    // ------------ fields ----------------

    private boolean _quit = false;
    private String _prompt;

    protected Hashtable _cmds = new Hashtable();

    protected void shellPrompt(String prompt) { _prompt = prompt; }

    // ------------- overloadable strings ------------------

    /**
     * A set of help strings (usually just one) that define help on
     * the shell's standard command set.
     */
    protected String shellHelp()
    {
	return 
	    ("The following commands are supported:\n" +
	     "    help      - get help (try 'help help')\n" +
	     "    quit      - quit the shell\n");
    }

    /**
     * A set of help strings (usually just one) that define how the
     * shell should be called to the program.
     */
    public String usageNotes()
    {
	return ("Usage:\n" +
		"     " + commandName() + "\n" +
		"\n" +
		"Options:\n" +
		"    -H                  - get usage help\n" +
		"    -C command args...  - run one command, then exit " + 
		    "(try: -C help)\n" +
		"");
    }

    // --------------- add commands -------------------

    protected void shellAdd(String cmdName, Commander cmd)
    {
	// A later add under the same name replaces the earlier command. Hashtable rejects a null name
	// or command with NullPointerException.
	_cmds.put(cmdName, cmd);
    }

    /**
     * The name is the class name after the last '.' and then after the last '$'. For example,
     * "a.b.Outer$Inner" gives "Inner", and an anonymous "a.b.Outer$1" gives "1".
     */
    protected void shellAdd(Commander cmd)
    {
	String tmp = cmd.getClass().getName();

	int pos;
	if ((pos = tmp.lastIndexOf('.')) >= 0) tmp = tmp.substring(pos + 1);
	if ((pos = tmp.lastIndexOf('$')) >= 0) tmp = tmp.substring(pos + 1);

	shellAdd(tmp, cmd);
    }

    /** Invoke a shell command. */

    protected void shellCmd(String cmdName, String[] args)
	throws Exception
    {
	// "?" is mapped to "help" before lookup, so it follows whatever command is registered as
	// "help".
	if (cmdName.equals("?")) cmdName = "help";

	Commander cmd = (Commander)_cmds.get(cmdName);

	if (cmd == null)
	{
	    shellWhine("I don't understand command '" + cmdName + "'.", true);
	    return;
	}

	// Only these two errors are reported here. Other exceptions propagate: the interactive loop
	// prints them and keeps going, and the -C path lets them out of run.
	try
	{
	    cmd.run(args);
	}
	catch (CommandForbiddenError e)
	{
	    System.err.println("\n" +
			       "Error: " + cmdName + ": " + 
			       e.getMessage() + "\n");
	}
	catch (UsageError e)
	{
	    System.err.println("");
	    // An empty message, as -H produces, prints only the usage notes.
	    if (!StrUtil.isEmpty(e.getMessage())) 
		System.err.println("Error: " + cmdName + ": " + e.getMessage());
	    System.err.println(cmd.usageNotes());
	}
    }

    /**
     * A routine that finishes off the shell setup. It's expected
     * that it will call <code>shellAdd</code> a lot.
     */
    protected abstract void shellSetup();

    /**
     * A routine that's called by the framework to set up help and quit.
     */
    private void shellSetupStandard()
    {
	// These are registered before shellSetup runs. Because shellAdd replaces entries by name, a
	// subclass adding "help" or "quit" shadows them.
	shellAdd("help", new Commander()
	    {
		public String usageNotes()
		{
		    return ("Usage:\n" +
			    "    (help|?) [commandname]\n" +
			    "");
		}

		public void run(String args[]) throws Exception
		{
		    Options opts = parseCmdOptions(args, 0, 1, "");

		    String cmdName = opts.getString(0, null);

		    if (cmdName == null)
		    {
			System.err.print("\n" + shellHelp() + "\n");
		    }
		    else
		    {
			Commander cmd;

			if ((cmd = (Commander)_cmds.get(cmdName)) != null)
			{
			    System.err.print("\n" + cmd.usageNotes() + "\n");
			}
			else
			{
			    shellWhine("no help on unknown command '" + 
				    cmdName + "'", true);
			}
		    }
		}
	    });

	shellAdd("quit", new Commander()
	    {
		public String usageNotes()
		{
		    return ("Usage:\n" +
			    "    quit\n" +
			    "");
		}

		public void run(String[] args) throws Exception
		{
		    parseCmdOptions(args, 0, 0, "");
		    // The loop checks the flag only after the command returns, so the shell stops before
		    // the next prompt. In -C mode the flag has no effect.
		    _quit = true;
		}
	    });
    }

    private void shellWhine(String msg, boolean needHelp)
    {
	System.err.println("\nError: " + msg);
	if (needHelp) System.err.println("Enter ? for help on commands.");
	System.err.println("");
    }

    // --------------- main/top level -------------------

    public final void run(String args[]) throws Exception
    {
	// Remove any -C command line...

	String[] cmdv = null;
	int i;
	// Everything after the first "-C" is one command to run once. Everything before it goes to the
	// shell's own option parser. For example, {"-p","x","-C","add","1","2"} gives cmdv
	// {"add","1","2"} and args {"-p","x"}.
	for (i = 0; i < args.length; i++)
	{
	    if (args[i].equals("-C"))
	    {
		cmdv = new String[args.length - (i + 1)];
		// A trailing "-C" leaves nothing to run, so it is rejected before any options are parsed.
		if (cmdv.length == 0)
		    throw new UsageError("-C must be followed by a command");
		System.arraycopy(args, i + 1, cmdv, 0, cmdv.length);

		String[] newArgs = new String[i];
		System.arraycopy(args, 0, newArgs, 0, i);
		args = newArgs;
		break;
	    }
	}

	// Options are parsed before any command is registered, so settings a subclass reads from them
	// (prompt, flags) are already set when setup and commands run.
	parseOptions(args);

	// Beef up the standard commands
	
	shellSetupStandard();

	// And let the person making the shell add more commands.
	
	shellSetup();

	// Now we're ready to deal with commands.

	if (cmdv != null)
	{
	    // Only do the one...

	    String cmdName = cmdv[0];
	    String[] cmdArgs = new String[cmdv.length - 1];
	    System.arraycopy(cmdv, 1, cmdArgs, 0, cmdArgs.length);

	    shellCmd(cmdName, cmdArgs);
	}
	else
	{
	    // Loop and read commands

	    if (_prompt == null)
	    {
		// Guess from class name
		_prompt = getClass().getName() + "> ";
		// The default prompt is the class name after the last dot plus "> ". For example,
		// "pkg.test_Shell" gives "test_Shell> ".
		int dot = _prompt.lastIndexOf('.');
		if (dot >= 0) _prompt = _prompt.substring(dot + 1);
	    }

	    BufferedReader in = 
		new BufferedReader(new InputStreamReader(System.in));

	    ArgParser ap = new ArgParser();

	    // Reset so that a second call to run reads commands again after an earlier quit.
	    _quit = false;
	    String line;
	    while (!_quit)
	    {
		// The prompt has no newline, so it is flushed to show before readLine blocks.
		System.out.print(_prompt);
		System.out.flush();

		// readLine returns null at end of input.
		line = in.readLine();

		// End of input ends the shell
		if (line == null) break;

		try
		{
		    cmdv = ap.parse(line);
		    // A blank or all-space line parses to no tokens and simply re-prompts.
		    if (cmdv.length == 0) continue;
		}
		catch (Exception e)
		{
		    shellWhine("I couldn't parse your command.", false);
		    continue;
		}

		String cmdName = cmdv[0];
		String[] cmdArgs = new String[cmdv.length - 1];
		System.arraycopy(cmdv, 1, cmdArgs, 0, cmdArgs.length);

		try
		{
		    shellCmd(cmdName, cmdArgs);
		}
		catch (Exception e)
		{
		    // Any failure in a command is printed and the shell keeps reading.
		    e.printStackTrace(System.err);
		    System.err.println("");
		}
	    }
	}
    }

    // ------------- convenience functions -------------------

    protected void print(String str)
    {
	System.out.print(str);
    }

    protected void println(String str)
    {
	System.out.println(str);
    }

    protected void eprint(String str)
    {
	System.err.print(str);
    }

    protected void eprintln(String str)
    {
	System.err.println(str);
    }
}
