package gov.nih.nlm.common.log;

import gov.nih.nlm.common.cmdline.Command;
import gov.nih.nlm.common.cmdline.Options;

/**
 * Command wrapper for the simple logging server.
 * <pre>
 * Usage:  nlm_logserver [OPTIONS] [-f file] &lt;port&gt;
 * Options:
 *   --help           Print this help message and exit
 *   -f FILE           Save log in this file
 * </pre>
 * @see LogServer
 */
public class nlm_logserver extends Command {
    static final String __ID = "$Id: nlm_logserver.java,v 1.1 1999-12-20 20:31:14 rjones Exp $";

    public static void main(String[] args) {
	new nlm_logserver().runFromMain(args);
	return;
    }

    public String usageNotes() {
	return "Usage:  " + commandNameShort() + " [-f file] <port>\n";
    }

    /**
     * Processes command line arguments and controls main program
     * execution.
     * @param args the command line arguments
     */
    public void run(String[] args) throws Exception {
	// Exactly one positional argument, the port, is required; -f takes a value.
	Options opts = parseOptions(args, 1, 1, "f:");
	String file = opts.getString("f", null);
	int port = opts.getInt(0);
	// Errors from the server are printed and swallowed, so run returns normally.
	try {
	    LogServer logd = new LogServer(port, file);
	    logd.run();
	} catch (Exception e) { e.printStackTrace(); }
	return;
    }

}
