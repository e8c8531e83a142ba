/*
 * Checks ArgParser's splitting of command lines against a fixed table. Each row holds the input at
 * index 0 and the expected arguments after it, so empty and blank lines expect zero arguments.
 * Single and double quotes keep inner spaces, and inside double quotes a backslash escapes the
 * next character: the Java literal "\"baker \\\"charlie\\\"\"" is expected to yield baker
 * "charlie".
 */
package gov.nih.nlm.common.cmdline;

class autotest_ArgParser extends AutoTestlet
{
    static final String __ID = "$Id: autotest_ArgParser.java,v 1.3 1999-11-11 20:57:04 jdoe Exp $";

    private static String[][] _examples =
    {
	{ "" },

	{ "   " },

	{ "a", "a" },
	{ "  a", "a" },
	{ "a  ", "a" },
	{ "   a  ", "a" },

	{ "able", "able" },
	{ "  able", "able" },
	{ "  able   ", "able" },

	{ "a b c", "a", "b", "c" },

	{ "able baker charlie", "able", "baker", "charlie" },

	{ "'a'     'b' charlie", "a", "b", "charlie" },

	{ "able 'b' charlie", "able", "b", "charlie" },

	{ "able 'baker' charlie", "able", "baker", "charlie" },

	{ "able 'baker bakertoo ' charlie", "able", 
	        "baker bakertoo ", "charlie" },

	{ "able \"baker bakertoo \" charlie", "able", 
	        "baker bakertoo ", "charlie" },

	{ "able \"baker \\\"charlie\\\"\" 'delta echo ' \"fox\\\\trot\"", 
	    "able", "baker \"charlie\"",
	    "delta echo ", "fox\\trot" },

	{ "   able \"baker \\\"charlie\\\"\" 'delta echo ' \"fox\\\\trot\"  ", 
	    "able", "baker \"charlie\"",
	    "delta echo ", "fox\\trot" },
    };

    public void autotest() throws Exception
    {
	ArgParser ap = new ArgParser();

	for (int i = 0; i < _examples.length; ++i)
	{
	    String example = _examples[i][0];
	    // The expected arguments are the row minus its input; for {"a b c", "a", "b", "c"} want
	    // has length 3.
	    String[] want = new String[_examples[i].length - 1];
	    System.arraycopy(_examples[i], 1, want, 0, want.length);

	    try
	    {
		Test test;

		test = newTest("Example " + i + " {" + example + "}");

		String[] got = ap.parse(example);

		// The count is checked as its own test before each argument is compared in order.
		test.passIfEqual(got.length, want.length);

		for (int j = 0; j < want.length; ++j)
		{
		    test = newTest("  Example " + i + ", arg " + j);
		    test.passIfEqual(got[j], want[j]);
		}
	    }
	    catch (Exception e)
	    {
		// Ignore and go on to the next example.
	    }
	}

	end();
    }

    static public void main(String[] args)
    {
        new autotest_ArgParser().go(args);
    }
}
