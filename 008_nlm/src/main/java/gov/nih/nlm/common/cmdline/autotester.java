/*
 * Runs each command-line parameter as a child process and scores it by parsing that process's
 * standard output with AutoTestlet.Parser. Each result is recorded as one test carrying passed and
 * total counts.
 */
package gov.nih.nlm.common.cmdline;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class autotester extends AutoTestlet
{
    static final String __ID = "$Id: autotester.java,v 1.4 1999-11-11 22:32:56 jdoe Exp $";

    protected Testlet.Opts newOptsParser()
    {
	// Allows any number of parameters, each naming one test to run.
	return new AutoTestlet.Opts(0, Integer.MAX_VALUE, "");
    }

    protected void autotest() throws Exception
    {
        String[] autotests = getOpts().params();

	for (int i = 0; i < autotests.length; ++i)
	{
	    String autotest = autotests[i];
	    Test test = newTest(autotest);

	    String cmd;
	    if (autotest.endsWith(".class"))
		cmd = autotest.substring(0, autotest.length() - 6);
	    else
		cmd = autotest;
		
	    Process proc = Runtime.getRuntime().exec(cmd);

	    AutoTestlet.Parser subtest = new AutoTestlet.Parser();
	    subtest.parse(new BufferedReader
			  (new InputStreamReader(proc.getInputStream())));

	    test.attr("passed", subtest.numPassed());
	    test.attr("total", subtest.numTests());
	    test.done(subtest.passed());
	}

	end();
    }

    static public void main(String[] args)
    {
        new autotester().go(args);
    }
}
