package gov.nih.nlm.common.utils;

import java.util.Timer;

/** Assorted java.util.Timer-related utilities.  Class is mostly just a
 *  namespace for a bunch of static methods. */
public class TimerUtil {

    // -------------------------- constants --------------------------

    static final String __ID =
        "$Id: TimerUtil.java,v 1.1 2006/06/15 22:29:14 cvsuser Exp $";
    static final String ME = TimerUtil.class.getName();

    // -------------------------- constructors -----------------------

    /** Not instantiable. */
    private TimerUtil() {
        // do nothing
    }

    // -------------------------- public methods ---------------------

    /** Gives the timer's thread the given name, from within that thread. */
    public static void setThreadName(final Timer pTimer,
                                     final String pThreadName) {
        // The rename is queued as the timer's first task with no delay, because a thread's name
        // can only be set here from code running on it; tasks scheduled earlier on this timer
        // would still run under the default name.
        pTimer.schedule(
            new NonLethalTimerTask() {
                public void attempt() {
                    Thread.currentThread().setName(pThreadName);
                }},
            0);
    }


    /** Creates a new Timer whose thread has the specific name. */
    public static Timer newTimer(final boolean pIsDaemon,
                                 final String pThreadName) {
        // The name is applied asynchronously, so the thread may briefly carry its default name
        // after this method returns.
        Timer vTimer = new Timer(pIsDaemon);
        setThreadName(vTimer, pThreadName);
        return vTimer;
    }

}
