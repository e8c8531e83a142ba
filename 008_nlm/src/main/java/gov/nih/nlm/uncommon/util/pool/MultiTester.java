package gov.nih.nlm.uncommon.util.pool;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

/*
 *   Constructs pool objects, pools then, and creates threads to pool objects.
 */
public class MultiTester {
    /***************************************************************************
     * Static Fields.
     **************************************************************************/

    //  Static Contants.
    static final int kNThreads = 50;

    /**
     *   Test Task.
     */
    private static void test() throws Exception {
        System.out.println("Start Test");
        //  Declare the pool.
        XmplPool theXmplPool = new XmplPool();
        //  Declare the list of threads.
        MultiThread[] theThreads = new MultiThread[kNThreads];
        //  Start.
        for (int n = 0; n < kNThreads; n++) {
            //  Defend against previous thread.
            Thread.sleep(1000);
            //  Start thread.
            theThreads[n] = new MultiThread(theXmplPool, n);
            // Daemon threads cannot hold up exit, although test joins them all anyway.
            theThreads[n].setDaemon(true);
            theThreads[n].start();
        }

        //  Join.
        for (int n = 0; n < kNThreads; n++) {
            //  Join.
            theThreads[n].join();
        }

        //  Close a time out so any timers can run down and report.
        Thread.sleep(1000);
        System.out.println(
                "Got a total of " + theXmplPool.getNGets() + " XmplPoolObjects"
        );
        System.out.println(
                "Put a total of " + theXmplPool.getNPuts() + " XmplPoolObjects"
        );
        System.out.println(
                "Opened a total of "
                        + theXmplPool.getNOpens() + " XmplPoolObjects"
        );
        // Cancels the pool's timer and closes the objects it still holds.
        theXmplPool.close();

        System.out.println("End Test");
    }

    /**
     *   Entry point for command execution.
     */
    public static void main(String[] args) {
        try {
            try {
                test();
            } finally {
                // Runs even when test throws; any throwable then sets exit status 1.
                EventLog.closeAllLogging();
            }
        } catch (Throwable theException) {
            System.err.println(ExceptionUtils.report(theException));
            //  Exit with an error message.
            System.exit(1);
        }
    }
}
