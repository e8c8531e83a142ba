/*
 * Adapts the base command-line parser to the options-parser interface by turning its error
 * callbacks into a UsageError. parse clears the problem flag, lets parseArgs run to the end, then
 * throws with the recorded message if any callback fired during that pass. The option string marks
 * a value-taking option with a trailing colon, as the self-test in main shows with "abd:e:": "d"
 * receives "parsnip" while the bare "b" receives "". main checks arg, args and params results,
 * plus the error cases, and prints "ok" only if every check holds.
 */
package gov.nih.nlm.common.cmdline;

import gov.nih.nlm.common.utils.CommandLineUtils;

/**
 * Handle parsing standard UNIX-style command line options:
 *
 * <ul>
 * <li>-a    -b foo     -c=glob</li>
 * <li>-de</li>
 * </ul>
 *
 */
public class ShortOptionsParser extends CommandLineUtils
    implements OptionsParser
{
    static final String __ID = "$Id: ShortOptionsParser.java,v 1.3 2003-08-08 18:32:43 rroe Exp $";

    // ------------------ constructors ------------------

    public ShortOptionsParser()
    {
	this(0, 0, "");
    }

    public ShortOptionsParser(int minParams, int maxParams, String opts)
    {
	// A negative maximum means no upper limit, so -1 becomes Integer.MAX_VALUE.
	super(minParams, (maxParams < 0) 
		  ? Integer.MAX_VALUE : maxParams, opts);
    }

    // ------------------- things I'm expected to overload ------------

    boolean _problemSeen = false;
    String _problem;

    public void commandLineError(String s)
    {
	// The error is recorded rather than thrown so parseArgs can finish; parse turns it into a
	// UsageError afterwards, and only the last message is kept.
	_problemSeen = true;
	_problem = s;
    }

    public void commandLineError()
    {
	commandLineError("bad usage");
    }

    // ------------------- public API -------------------

    public void parse(String args[]) throws UsageError
    {
	// Reset first so an error left over from an earlier parse on the same instance does not fail
	// this one.
	_problemSeen = false;

	parseArgs(args);

	if (_problemSeen) throw new UsageError(_problem);
    }

    /**
     * Return the prefix/name + -chars  that an option should be
     * listed as in an option map.
     */
    public String optionName(String opt)
    {
	// Options are listed with a single dash, so "d" appears as "-d".
	return "-" + opt;
    }

    // --------------- test/main --------------

    static public void main(String args[]) 
	throws UsageError
    {
	ShortOptionsParser op = 
	    new ShortOptionsParser(0, 32768, "abd:e:");

	op.parse(new String[] { "-b", "-dparsnip", "-e", "e1", "-e", "e2" });

	// An option never given yields a null value and an empty array.
	if (op.arg("a") != null) throw new RuntimeException("test 1 failed");
	if (op.args("a").length != 0) throw new RuntimeException("test 2 failed");

	// A flag without a value yields "" and a one-element array.
	if (!"".equals(op.arg("b"))) throw new RuntimeException("test 3 failed");
	if (op.args("b").length != 1) throw new RuntimeException("test 4 failed");

	if (!"parsnip".equals(op.arg("d"))) 
	    throw new RuntimeException("test 6 failed");

	if (op.args("d").length != 1 || !"parsnip".equals(op.args("d")[0]))
	    throw new RuntimeException("test 7 failed");

	boolean re_thrown = false;
	// "-e" was given twice, so the single-value accessor is expected to throw.
	try
	{
	    op.arg("e");
	}
	catch (RuntimeException re)
	{
	    re_thrown = true;
	}
	
	if (!re_thrown) throw new RuntimeException("test 8 failed");

	if (op.args("e").length != 2) 
	    throw new RuntimeException("test 9 failed (a)");
	if (!"e1".equals(op.args("e")[0])) 
	    throw new RuntimeException("test 9 failed (b)");
	if (!"e2".equals(op.args("e")[1])) 
	    throw new RuntimeException("test 9 failed (c)");

	if (0 != op.params().length)
	    throw new RuntimeException("test 10 failed");

	// Test the missing-arg lability of the parser

	OptionsParser op1 =
	    new ShortOptionsParser(0, 32768, "ac:");

	boolean ue_thrown = false;

	try
	{
	    // "-c" needs a value, but the next token is the option "-a"; the test expects parse to
	    // reject this rather than take "-a" as the value.
	    op1.parse(new String[] { "-c", "-a" });
	}
	catch (UsageError ue)
	{
	    ue_thrown = true;
	}

	if (!ue_thrown) throw new RuntimeException("test 5 failed");

	System.out.println("ok");
    }
}
