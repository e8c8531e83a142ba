/*
 * Opens a window that exercises the meter components. Event logging is closed whether showFrame
 * returns or throws, and any error is printed and ends the process with status 1.
 */
package gov.nih.nlm.uncommon.swing.meters;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
 * Application for testing meter classes.
 */
public
class TestApp
	extends BaseApp
{
	static
	{
		BaseApp.init ("Green");
	}
	
	/**
	 * Main method.
	 */
	public static
	void
	main
		(
			String[]	inArgList
		)
	{
		try
		{
			try
			{
				showFrame (new TestFrame ());
			} finally {
				EventLog.closeAllLogging ();
			}
		} catch (
				Throwable	inError
			)
		{
			System.err.println (ExceptionUtils.report (inError));
			System.exit (1);
		}
	}
}
