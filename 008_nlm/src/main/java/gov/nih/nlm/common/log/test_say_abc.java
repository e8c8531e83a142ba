package gov.nih.nlm.common.log;

import gov.nih.nlm.common.cmdline.Command;

/**
 * Second simple test case for use of the gov.nih.nlm.common.log.Say package.
 * <p>
 * This is the program from the examples in the documentation for the
 * Say class.
 *
 * @see Say
 */
public class test_say_abc extends Command
{
    static final String __ID = "$Id: test_say_abc.java,v 1.4 2000-05-23 22:54:11 rjones Exp $";
    static String ME = test_say_abc.class.getName();

    public static void main (String[] args)
    {
	new test_say_abc().runFromMain(args);
	return;
    }

    public String usageNotes()
    {
	return "Usage:  " + commandNameShort() + "\n";
    }

    /**
     * Processes command line arguments and controls main program
     * execution.
     * @param args the command line arguments
     */
    public void run(String[] args)
	throws Exception
    {
	parseOptions(args, 0, 0, "");
	// Only a local listener is added, so output comes from this thread's messages.
	Say.addLocal(new SimpleListener("main-local"));
	if (Say.debugs(0)) Say.debug(ME, 0, "about to try stuff");
	// Called in the order Charlie, Baker, Able, so the same error appears bare, then prefixed,
	// then with Soothe added on top of the prefix.
	doCharlie("sent directly to Charlie");
	doBaker("sent directly to Baker");
	doAble("sent directly to Able");
    }

    public void doAble(String message)
    {
	try {
	    // Every push is paired with a pop in finally, so the microphone stack is restored even if
	    // the nested call throws.
	    Say.pushMicrophone(new Say.Soothe());
	    doBaker (message);
	} finally { Say.popMicrophone(); }
    }

    public void doBaker(String message)
    {
	try {
	    Say.pushMicrophone(new Say.Prefix("YO! "));
	    doCharlie (message);
	}
	finally { Say.popMicrophone(); }
    }

    public void doCharlie(String message)
    {
	Say.error(ME, 0, message);
    }
}
