package gov.nih.nlm.common.net.client;

import gov.nih.nlm.common.log.DebugLogSender;

import java.util.Hashtable;
import java.util.Random;

/**
 * Example client which simulates load on a server.  Provides a concrete
 * example of how the BaseClient works.
 */

public class XmplClient extends BaseClient {
	/** version identifier */
	static final String __ID = "$Id: XmplClient.java,v 1.7 2003-07-22 18:18:39 asmith Exp $";

  	/** number of commands to send */
	public static final int kNCommands						= 10;

	public static final String kHost						= "xmplhost.example";

  	/** port of the example server */
	public static final int kPort								= 31411;
	
	/**
	 * Static, so all XmplClient instances in the process share a pool per host:port.
	 */
	private static Hashtable gAllXmplConnectionPools = new Hashtable();
	
	public XmplClient() {
		super(kHost, kPort, gAllXmplConnectionPools);
		
		DebugLogSender.logDebug("XmplClient", 2, "Instantiated");		
	}
	
	/* Re-implement the newConnectionPool template method to ensure this class is used. */
	protected synchronized ConnectionPool newConnectionPool(String inHost, int inPort) {
		// Makes the pools hand out XmplConnection objects with random failures.
		return new XmplConnectionPool(inHost, inPort);
	}

	/**
	 * Send a series of Wait commands with random durations and pauses.
	 */
	protected void test() {
		try {
			
			Random theRandom = new Random();
			for (int n = 0; n < kNCommands; n++) {
				// Asks the server to wait 0 to 999 ms; a second random pause of the same range
				// follows.
				int theInterval = (int)(1000. * theRandom.nextDouble());
				String theCommand = "Wait " + theInterval;		
				doCommand(theCommand);
				
				theInterval = (int)(1000. * theRandom.nextDouble());
				Thread.currentThread().sleep(theInterval);
			}
		}
		catch (Exception e) {
			System.err.println("Exception in XmplClient.test:  ");
			e.printStackTrace();
		}
	}	
}
