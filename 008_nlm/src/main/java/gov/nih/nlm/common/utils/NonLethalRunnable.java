package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.log.Say;

/**
 * <p>
 * Adapter class that catches all unchecked exceptions thrown by wrapped class
 * so that thread isn't taken down.
 */

public class NonLethalRunnable implements Runnable {

	static final String ME = NonLethalRunnable.class.getName();

	static final String __ID = "$Id: NonLethalRunnable.java,v 1.2 2003-08-13 21:19:45 jdoe Exp $";

	private final Runnable mBackend;

	public NonLethalRunnable(final Runnable pBackend) {

		mBackend=pBackend;
	}

	/**
	 * <p>
	 * Attempt to run, catch unchecked exceptions.
	 */
	
	public final void run() {
	    
		try
		{
			mBackend.run();
		}
		catch (RuntimeException e) {

			Say.error(ME, 0, "runnable threw unchecked exception", e);

		}
	}
}
