package gov.nih.nlm.common.net.client;

import gov.nih.nlm.common.log.DebugLogSender;
import gov.nih.nlm.common.log.ErrorLogSender;

import java.util.Hashtable;

/**
 * Defines the base client functionality which remains common across different
 * client protocols.  Allows connections to be shared across multiple client
 * objects in the address space.
 */

public abstract class BaseClient {
	/** version identifier */
  	static final String __ID = "$Id: BaseClient.java,v 1.11 2003-07-22 18:18:24 asmith Exp $";  

  	/** the number of attempts made to process a command (default is 3) */
	public static final int kNAttempts = 3;

	public static final int kClientTerseDebugLevel		= 3;	// debug levels
	public static final int kClientStandardDebugLevel	= 4;	// debug levels
	/**
	 * The verbose and bloated levels equal the standard level, so they log under the same setting.
	 */
	public static final int kClientVerboseDebugLevel	= 4;	// debug levels
	public static final int kClientBloatedDebugLevel	= 4;	// debug levels

	private String mHost					= null;
	private int mPort						= -1;


		
	/** connection pool */
	private ConnectionPool mConnectionPool	= null;

	/** the number of attempts made to process a command */
	private int mNAttempts					= kNAttempts;
	
	/** name that will be written to the logs */
	private String mLogName					= null;
	
	/** Constructor. */
	public BaseClient(String inHost, int inPort, Hashtable inAllConnectionPools) {
		mHost = inHost;
		mPort = inPort;
		
		// Pools are shared per "host:port" key among all clients given the same table.
		String theKey = inHost + ":" + inPort;
		// With no table, each client gets its own pool that is never shared.
		if (inAllConnectionPools == null) {
			mConnectionPool = newConnectionPool(inHost, inPort);
		}
		else {
			// Synchronize since multiple XmplClient instances could be running
			// the code below in separate threads.
			synchronized (inAllConnectionPools) {
				mConnectionPool = (ConnectionPool)inAllConnectionPools.get(theKey);
				if (mConnectionPool == null) {
					mConnectionPool = newConnectionPool(inHost, inPort);
					inAllConnectionPools.put(theKey, mConnectionPool);
				}
			}
		}

		mLogName = "BaseClient(" + theKey + ")";
		DebugLogSender.logDebug(mLogName, kClientBloatedDebugLevel, "Instantiated");
	}
	
	/* Template method to allow subclasses to replace the connection pool with subclasses. */
	protected ConnectionPool newConnectionPool(String inHost, int inPort) {
		return new ConnectionPool(inHost, inPort);
	}

	public String getHost() {
		return mHost;
	}
	public int getPort() {
		return mPort;
	}
	
	protected ConnectionPool getConnectionPool() {
		return mConnectionPool;
	}

	/** Set the number of attempts made to process a command. */
	public void setNAttempts(int inNAttempts) {
		mNAttempts = inNAttempts;
	}

	/** Close the connection pool, which may be shared with other clients. */
	public void closeConnectionPool() {
		// Closing a shared pool affects every other client that holds it.
		mConnectionPool.close();	// Close the connection pool for this client object
	}

	/**
	 * Parse and execute commands handled directly by the client: "Hello" and "Drain".
	 * Any other command is rejected with an exception.
	 */
	protected String doLocalCommand(String inCommand) throws Exception {
		String theResponse = null;
				
		if (inCommand.equals("Hello")) {
			theResponse = "OK Client Hello";
		} else if (inCommand.equals("Drain")) {
			// Empties this client's pool, which may be shared.
			mConnectionPool.drain();
			theResponse = "OK Client Drain";
		}
		else {
			throw new Exception("Unknown Command: \"Client " + inCommand + "\"");
		}
		
		return theResponse;
	}

	/**
	 * Exercises the protocol right-up to the socket by sending a string command to some server
	 * listening at the correct host and port.
	 *
	 * A simple retry policy is implemented since the socket may time-out or otherwise become broken
	 * at any time, either because of network or server problems.
	 */
	public String doCommand(String inCommand) throws Exception {
		DebugLogSender.logDebug(mLogName, kClientBloatedDebugLevel, "doCommand:  inCommand=\"" + inCommand + "\"");
		
		String theResponse = null;
		// "Client " commands never reach the server; the rest go through a pooled connection.
		if (!inCommand.startsWith("Client ")) {	// Commands prefixed with "Client " are handled locally
			Connection theConnection = null;
			// n counts attempts from 1 to mNAttempts; a setting of 0 or less sends nothing and
			// returns null.
			int n = 1;
			while (n <= mNAttempts) {
				try {
					theConnection = (Connection)mConnectionPool.getPoolObject();
					theConnection.send(inCommand);
					theResponse = theConnection.receive();
					// A server reply starting with "Error " counts as a failure and is retried
					// like a broken connection.
					if (theResponse.startsWith("Error ")) {
						throw new Exception(theResponse);
					}
					// Only a connection that gave a good reply goes back to the pool.
					mConnectionPool.putPoolObject(theConnection);	// Put connection back in pool for reuse
					break;
				}
				catch (Exception e) {
					ErrorLogSender.logError(mLogName, "Exception in doCommand:  failure " + n + 
						"  inCommand=\"" + inCommand + "\"  " + e.toString());

					// A failed connection is closed rather than returned, so the next attempt
					// takes another one.
					mConnectionPool.closePoolObject(theConnection);
					
					// The last attempt's exception is passed on to the caller; earlier ones are
					// only logged.
					if (n == mNAttempts) {
						throw e;
					}
				}
				n++;
			}
		}
		else {
			// Strips the 7-character "Client " prefix.
			theResponse = doLocalCommand(inCommand.substring(7).trim());
		}

		DebugLogSender.logDebug(mLogName, kClientBloatedDebugLevel, "doCommand:  theResponse=\"" + theResponse + "\"");		
		return theResponse;
	}

	/*
	 * The following simple commands are directed to the server; the "Server "
	 * prefix indicates that these commands are not handled by the client.
	 */

	/**
	 * Method to test if the server is running and responding to commands.
	 */
	public boolean isServerResponding() {
		// Starts as "Error" so any failure gives false.
		String theResponse = "Error";
		try {
			theResponse = doCommand("Server Hello");
		}
		catch (Exception e) {
		}
		
		return theResponse.startsWith("OK ");
	}

	/**
	 * Shutdown the server remotely.  Any failure is ignored.
	 */	
	public void haltServer() {
		try {
			doCommand("Server Halt");
		}
		catch (Exception e) {
		}
	}
}
