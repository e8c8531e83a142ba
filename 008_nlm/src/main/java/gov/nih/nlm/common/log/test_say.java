/*
 * Stress test for Say listeners. The main thread registers one local and one global
 * SimpleListener. For each cycle it starts the requested number of TX threads and waits for all of
 * them before announcing that the cycle is done. Each TX adds its own local listener, sends its
 * messages and removes that listener partway through.
 */
package gov.nih.nlm.common.log;

import gov.nih.nlm.common.cmdline.Command;
import gov.nih.nlm.common.cmdline.Options;

/**
 * Simple test case for use of the gov.nih.nlm.common.log.Say package.
 *
 * @see Say
 */
public class test_say extends Command
{
    static final String __ID = "$Id: test_say.java,v 1.3 2000-05-23 22:40:47 rjones Exp $";

    /**
     * test thread
     */
    private static class TX extends Thread {
	private int _nmsgs = 0;

	public TX () { super (); }
	public TX (String threadName)
	{ super (threadName); }

	public void run()
	{
	    Say.Listener l = new SimpleListener(getName());
	    Say.addLocal(l);
	    long nmsgs = _nmsgs;
	    // The listener is removed after message nmsgs-2, so with -m 5, messages 4 and 5 are sent
	    // after removal. With nmsgs of 2 or less, rmsg is at most 0 and never matches, so the
	    // listener stays.
	    long rmsg = nmsgs - 2;
	    for (int m = 1; m <= nmsgs; m++) {
		Say.msg(Say.INFO, null, 0, getName () + " msg #" + m);
		if (m == rmsg) {
		    Say.msg(Say.DEBUG, null, 0, getName () + " removes listnr");
		    Say.removeLocal(l);
		}
	    }
	}

    }

    private int randomInt(int min, int max)
    { return(int)(min + Math.round(Math.floor(Math.random() * (max - min )))); }

    public static void main (String[] args)
    {
	new test_say().runFromMain(args);
	return;
    }

    public String usageNotes()
    {
	return "Usage:  " + commandNameShort() + " [-c CYCLES][-t THREADS][-m MSGS]\n";
    }

    /**
     * Processes command line arguments and controls main program
     * execution.
     * @param args the command line arguments
     */
    public void run(String[] args)
	throws Exception
    {
	Options opts = parseOptions(args, 0, 0, "c:t:m:");
	int ncycles = opts.getInt("c", 1);
	int nthreads = opts.getInt("t", 1);
	int nmsgs = opts.getInt("m", 1);
	Say.addLocal(new SimpleListener("main-local"));
	Say.addGlobal(new SimpleListener("main-global"));
	for (int c = 1; c <= ncycles; c++) {
	    TX[] txs = new TX[nthreads];
	    for (int t = 1; t <= nthreads; t++) {
		TX tx = new TX(("thread:" + c + "," + t));
		tx._nmsgs = nmsgs;
		tx.start();
		txs[t-1] = tx;
	    }
	    // Joining every thread before the cycle message keeps the cycles from overlapping.
	    for (int t = 1; t <= nthreads; t++)
		txs[t-1].join();
	    Say.msg(Say.INFO, "", 0, ("cycle " + c + " done!"));
	    System.err.print("\n");
	}
    }
}
