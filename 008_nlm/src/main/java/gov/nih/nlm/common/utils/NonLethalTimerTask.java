package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.log.Say;

import java.util.TimerTask;

/**
 * <p>
 * A task to be run by a <code>Timer</code> that catches and logs any
 * exception thrown by <code>attempt()</code>, so that the <code>Timer</code>
 * is not taken down.
 */

public abstract class NonLethalTimerTask extends TimerTask {

	static final String ME = NonLethalTimerTask.class.getName();

	static final String __ID = "$Id: NonLethalTimerTask.java,v 1.3 2003-08-13 21:36:18 jdoe Exp $";

	/**
	 * <p>
	 * Only subclasses can instantiate this class.
	 */
	
	protected NonLethalTimerTask() {
	}

	/**
	 * <p>
	 * Attempt to run, catch all exceptions.
	 */
	
	public final void run() {
	    
		try
		{
			attempt();
		}
		catch (Exception e) {

			// The logging call is guarded as well, so a failure while logging cannot escape run()
			// either.
			try
			{
				Say.error(ME, 0, "attempt failed", e);
			}
			catch (Exception e2)
			{
				// what can I do?
			}
		}
	}

	public abstract void attempt() throws Exception;
}
