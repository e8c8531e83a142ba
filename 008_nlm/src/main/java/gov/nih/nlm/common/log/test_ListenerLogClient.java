/*
 * Command-line test that points logging at a server given by -h and -p, and registers a
 * ListenerLogClient for the current thread through Say.addLocal. It then sends test messages under
 * this class's name and under an arbitrary source name.
 */
package gov.nih.nlm.common.log;

import gov.nih.nlm.common.cmdline.Command;
import gov.nih.nlm.common.cmdline.Options;

/**
 * Simple test case for ListenerLogClient (transparent network logging)
 *
 * @see ListenerLogClient
 */
public class test_ListenerLogClient extends Command
{
    static final String __ID = "$Id: test_ListenerLogClient.java,v 1.1 2000-05-09 21:42:50 rjones Exp $";
    static String ME = test_ListenerLogClient.class.getName();

    public static void main (String[] args)
    {
	new test_ListenerLogClient().runFromMain(args);
	return;
    }

    public String usageNotes()
    {
	return "Usage:\n   " + commandNameShort() +
	    " [-d LEVEL] [-h HOST] <-p PORT>\n" +
	    "Options:\n" +
	    "   -d LEVEL    Set debugging level, 0-9 (default 0)\n" +
	    "   -h HOST     Set log server host (default is localhost)\n" +
	    "   -p PORT     Set log server port (required)\n";
    }

    /**
     * Processes command line arguments and controls main program
     * execution.
     * @param args the command line arguments
     */
    public void run(String[] args)
	throws Exception
    {
	Options opts = parseOptions(args, 0, 0, "d:h:p:");
	String host = opts.getString("h", "localhost");
	// No default is passed here, unlike for -h and -d; the usage text marks the port as required.
	int port = opts.getInt("p");
	int dbglvl = opts.getInt("d", 0);
	// The debug level is set first so that it applies to the messages sent below.
	Say.setDebugLevel (dbglvl);
	gov.nih.nlm.common.log.LogClient.initLogging(host, port);
	Say.addLocal(new ListenerLogClient(new gov.nih.nlm.common.log.LogClient("test", 9)));
	Say.ahemTestingTesting123(ME);
	Say.ahemTestingTesting123("a.bogus.msg.source");
    }
}
