package gov.nih.nlm.common.utils.timeout;

/**
 * The TimeOutTester class is a unit test for the TimeOut class.
 */
public class TimeOutTester implements TimeOutOwner {
    static final String __ID = "$Id: TimeOutTester.java,v 1.3 2000-10-02 06:30:44 jdoe Exp $";

    /**
     * The number of timeouts to create.
     */
    private static final int kNTimeOuts = 4;
    
    /**
     * The timeouts.
     */
    private TimeOut[] mTimeOuts = new TimeOut[kNTimeOuts];

    /**
     * The testing phase.
     */
    private int mTestPhase = 0;

    /**
     * Time start marker.
     */
    private long mStartTime = 0;

    /**
     * Test callback.
     * @param inTimeOut the timeout that expired
     */
    public synchronized void timedOut(TimeOut inTimeOut) {

        int theID = 0;
        try {
            // A missing or non-numeric data string leaves the ID at 0.
            theID = Integer.parseInt(inTimeOut.getData());
        } catch (Exception theException) {}

        // this test is written on the assumption that the
        // TimeOutTester is not overloaded
        long theExecuteTime = System.currentTimeMillis();
        
        // print time start time outs
        System.out.println(theID + " " + (theExecuteTime - mStartTime));
        // The phase is changed by test() on the main thread while callbacks run on the TimeOut
        // threads.
        if (mTestPhase == 0) {
            // phase 0 just continually starts the timeout so that
            // timeouts occur monotonically later
            inTimeOut.startTimeOut((theID + 1) * 200);
        } else if (mTestPhase == 1) {
            // The next timeout is stopped first because startTimeOut is ignored while it is
            // counting down.
            mTimeOuts[(theID + 1) % kNTimeOuts].stopTimeOut();
            mTimeOuts[(theID + 1) % kNTimeOuts].startTimeOut(50);
            // Two ahead gets 70 ms, later than the 50 ms one, so the chain keeps moving round the
            // ring of four.
            mTimeOuts[(theID + 2) % kNTimeOuts].startTimeOut(70);
        } else if (mTestPhase == 2) {
            // Without a stop, any timeout still counting down keeps its old end time.
            mTimeOuts[(theID + 1) % kNTimeOuts].startTimeOut(50);
            mTimeOuts[(theID + 2) % kNTimeOuts].startTimeOut(70);
        } else if (mTestPhase == 3) {
            // slow down the processing of a timeout
            try {
                Thread.currentThread();
                // Delays this callback so periodic timeouts with close periods arrive while
                // another is being handled.
                Thread.sleep(25);
            } catch (Exception theException) {
            }
        }
        
    } /* timedOut() */

    /**
     * Test TimeOuts.
     */
    private void test() {
        
        // create some interval TimeOuts
        System.err.println("Create interval TimeOuts");
        for (int n = 0; n < kNTimeOuts; ++n) {
            // Data holds the index so the callback can find the neighbouring timeouts.
            mTimeOuts[n] = new TimeOut(this, false, String.valueOf(n));
        } // for
        // start them up in uniform sequence but unconstrained time
        // alignment so that every timeout causes another one to be
        // started.
        System.err.println("Start staggered TimeOuts that restart themselves");
        mStartTime = System.currentTimeMillis();
        for (int n = 0; n < kNTimeOuts; ++n) {
            try {
                Thread.currentThread();
                // The 10 ms stagger keeps the four start times apart.
                Thread.sleep(10);
            } catch (Exception theException) {}
            // A zero interval makes each timeout fire at once and then restart itself from the
            // callback.
            mTimeOuts[n].startTimeOut(0);
        } // for
        try {
            Thread.currentThread();
            Thread.sleep(3000);
        } catch (Exception theException) {}
        System.err.println("Stop TimeOuts");
        for (int n = 0; n < kNTimeOuts; ++n) {
            mTimeOuts[n].stopTimeOut();
        }

        // set up a round robin group of timeouts that start, each
        // other

        // this test is intended to check whether there are problems
        // associated with startibg up timed events in priority order
        // of their execution.

        ++mTestPhase;
        System.err.println("Start tag team TimeOuts");
        mStartTime = System.currentTimeMillis();
        // Only the first is started; every later one is started from the callbacks.
        mTimeOuts[0].startTimeOut(0);
        try {
            Thread.currentThread();
            Thread.sleep(1000);
        } catch (Exception theException) {}
        System.err.println("Stop TimeOuts");
        for (int n = 0; n < kNTimeOuts; ++n) {
            mTimeOuts[n].stopTimeOut();
        }

        // the same daisy chain, but without stopping the next timeout
        // first, so timeouts that are still counting down are not
        // restarted.
        ++mTestPhase;
        System.err.println("Start more tag team TimeOuts");
        mStartTime = System.currentTimeMillis();
        mTimeOuts[0].startTimeOut(0);
        try {
            Thread.currentThread();
            Thread.sleep(1000);
        } catch (Exception theException) {}
        System.err.println("Stop TimeOuts");
        for (int n = 0; n < kNTimeOuts; ++n) {
            mTimeOuts[n].stopTimeOut();
        }
        
        // create some periodic TimeOuts
        System.err.println("Create periodic TimeOuts");
        for (int n = 0; n < kNTimeOuts; ++n) {
            // The interval TimeOuts are replaced without releaseTimeOut, so their daemon threads
            // stay in standby.
            mTimeOuts[n] = new TimeOut(this, true, String.valueOf(n));
        } // for

        ++mTestPhase;
        System.err.println("Start periodic timeouts with collisions");
        mStartTime = System.currentTimeMillis();
        for (int n = 0; n < kNTimeOuts; ++n) {
            try {
                Thread.currentThread();
                Thread.sleep(10);
            } catch (Exception theException) {}
            // Periods of 50, 60, 70 and 80 ms make the events collide at common multiples.
            mTimeOuts[n].startTimeOut(50 + (10 * n));
        } // for
        try {
            Thread.currentThread();
            Thread.sleep(1000);
        } catch (Exception theException) {}
        System.err.println("Stop TimeOuts");
        for (int n = 0; n < kNTimeOuts; ++n) {
            mTimeOuts[n].stopTimeOut();
        }
    } /* test() */

    /**
     * The main method unit test entry point.
     * @param args array of command line options
     */
    public static void main(String[] args) {
        TimeOutTester theTimeOutTester = new TimeOutTester();
        theTimeOutTester.test();
    }
}
