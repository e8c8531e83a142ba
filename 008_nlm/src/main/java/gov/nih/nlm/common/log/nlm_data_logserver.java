package gov.nih.nlm.common.log;

import gov.nih.nlm.common.cmdline.Command;
import gov.nih.nlm.common.cmdline.Options;

/**
 * Command wrapper for the data logging server.
 * <pre>
 * Usage:  nlm_data_logserver [OPTIONS] [-f file] &lt;port&gt;
 * Options:
 *   --help            Print this help message and exit
 *   -f FILE           Save log in this file
 * </pre>
 * @see DataLogServer
 */
public class nlm_data_logserver extends Command
{
    static final String __ID = "$Id: nlm_data_logserver.java,v 1.1 2000-02-29 16:28:53 rjones Exp $";

    public static void main (String[] args)
    {
	new nlm_data_logserver().runFromMain(args);
	return;
    }

    public String usageNotes()
    {
	return "Usage:  " + commandNameShort() + " [-f file] <port>\n";
    }

    /**
     * Processes command line arguments and controls main program
     * execution.
     * @param args the command line arguments
     */
    public void run(String[] args)
	throws Exception
    {
	// Exactly one positional argument, the port, is required; -f takes a value.
	Options opts = parseOptions(args, 1, 1, "f:");
	String file = opts.getString("f", null);
	int port = opts.getInt(0);
	// Construction and run failures are printed rather than propagated to the command framework.
	try {
	    DataLogServer logd = new DataLogServer(port, file);
	    logd.run();
	} catch (Exception e) { e.printStackTrace(); }
	return;
    }

}
