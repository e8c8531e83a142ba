package gov.nih.nlm.common.utils.timeout;

/**
 * This interface must be implemented by the object that wants to
 * provide a timeout listener service for either periodic timeouts or
 * interval timeouts.
 */
public interface TimeOutOwner {
    /**
     * Implementations are called on the TimeOut's own thread, not the thread that started it.
     */
    static final String __ID = "$Id: TimeOutOwner.java,v 1.3 2000-10-02 06:30:43 jdoe Exp $";

    /**
     * Called whenever the timer timesout.
     * @param inTimeOut the TimeOut that timed out
     */
    public void timedOut(TimeOut inTimeOut);
}
