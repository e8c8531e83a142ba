/*
 * Exercises Command: main hands the arguments to runFromMain, and run parses a flag "-a", a valued
 * "-b" and at most one filename, then prints what it found.
 */
package gov.nih.nlm.common.cmdline;

public class test_Command extends Command
{
    static final String __ID = "$Id: test_Command.java,v 1.1 1999-11-30 22:37:55 jdoe Exp $";

    static public void main(String[] args)
    {
	new test_Command().runFromMain(args);
    }

    // ---------------- truckin' ---------------

    public String usageNotes()
    {
	return 
	    commandName() + " [-a] [-b bytes] [filename]\n"
	    ;
    }

    public void run(String[] args) throws UsageError
    {
	// An empty argument list is rejected before parsing, even though every option is optional.
	if (args.length == 0) usageError();

	Options opts = parseOptions(args, 0, 1, "ab:");

	boolean all = opts.getBoolean("a");
	// When -b is absent the byte count defaults to 0.
	int bytes = opts.getInt("b", 0);
	String[] files = opts.params();

	System.out.println("Salut, mundi!");
	System.out.println("  all?       " + all);
	System.out.println("  bytes:     " + bytes);
	System.out.println("  num files: " + files.length);
    }
}
