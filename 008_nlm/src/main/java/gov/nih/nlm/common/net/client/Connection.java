package gov.nih.nlm.common.net.client;

import gov.nih.nlm.common.log.DebugLogSender;
import gov.nih.nlm.common.utils.pool.BasePoolObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Manages a single connection to an arbitrary host and port.  Maintains an unique ID within its
 * owning Pool in the same address space and with the same connection data.
 *
 * This class is implemented as a general class, independent of any particular TCP client.
 */

public class Connection implements BasePoolObject {
	/** version identifier */
	static final String __ID = "$Id: Connection.java,v 1.8 2003-07-22 18:18:27 asmith Exp $";
	
	/** the port timeout interval (30 seconds) */
	public static final int kReadTimeout = 30000;

	/**
	 * As in BaseClient, the three upper levels share the value 4.
	 */
	public static final int kConnectionTerseDebugLevel		= 3;	// debug levels
	public static final int kConnectionStandardDebugLevel	= 4;	// debug levels
	public static final int kConnectionVerboseDebugLevel	= 4;	// debug levels
	public static final int kConnectionBloatedDebugLevel	= 4;	// debug levels
		
	/** connection ID stored */
	private int mID			 				= 0;
	/** name of the server host */
	private String mHost					= null;
	/** port number of the server */
	protected int mPort						= -1;
	/**
	 * Null until open and again after close.
	 */
	protected Socket mSocket				= null;
	/** socket print stream for sending commands to the server */
	private PrintWriter mSendStream			= null;
	/** socket input stream for reading the server responses */
	private BufferedReader mReceiveStream	= null;
	
	/** timeout for connection */
	private int mReadTimeout				= kReadTimeout;
		
	/**
	 * variable to indicate whether this connection object can be recycled.
	 * Initially set to false, then to true when the open() method completes
	 * successfully. Set to false when the connection fails or encounters an
	 * error.
	 */
	private boolean mCanRecycle				= false;
		
	/** name that will be written to the logs */
	private String mLogName					= null;

	/** Constructor. */
	public Connection(String inConnectionData, int inID) {
		mID	= inID;

		// Expects "host:port"; with no colon, substring gets -1 and throws.
		int thePos = inConnectionData.indexOf(":");	// Look for host:port key
		mHost = inConnectionData.substring(0,thePos);
		try {
			// An unparsable port is ignored, leaving -1, and open will then fail.
			mPort = Integer.parseInt(inConnectionData.substring(thePos+1));
		}
		catch (Exception e) {
		}
		
		mLogName = "Connection(" + inConnectionData + ":" + inID + ")";
		DebugLogSender.logDebug(mLogName, kConnectionBloatedDebugLevel, "Instantiated");		
	}
	
	/** Destructor.  Not guaranteed to be called - use a close method from caller code too. */
	protected void finalize() throws Throwable {
		this.close();
		super.finalize();
	}
	
	/** Returns the connection ID which is unique within the owning pool in the same address space. */
	public int getID() {
		return mID;
	}

	/** Returns true if this connection object may be recycled. */
	public boolean canRecycle() {
		return mCanRecycle;
	}

	/** Allow external code to indicate that recycling this instance should be avoided. */
	public void setConnectionDamaged() {
		mCanRecycle = false;
	}

	/** Set a new value for the timeout on reads. */
	public void setReadTimeout(int inReadTimeout) {
		mReadTimeout = inReadTimeout;
		// Applies at once to an open socket; otherwise it is used at the next open.
		if (mSocket != null) {
			try {
				mSocket.setSoTimeout(mReadTimeout);
			}
			catch (Exception e) {
			}
		}		
	}
	
	/** Open a socket connection to the host and port and set up communications channels. */
	public void open() throws Exception {
		mSocket = new Socket(mHost, mPort);
		// Not auto-flushed, so send must flush after every line.
		mSendStream = new PrintWriter(mSocket.getOutputStream());
		mReceiveStream = new BufferedReader(new InputStreamReader(mSocket.getInputStream()));
		// Reads block at most this long before throwing, so a silent server cannot hang a caller.
		mSocket.setSoTimeout(mReadTimeout);
		
		DebugLogSender.logDebug(mLogName, kConnectionBloatedDebugLevel, "open");		
		// Set last, so a connection that failed anywhere in open is never recycled.
		mCanRecycle = true;
	}
	
	/** Close the socket connection to the host and port, as well as all communications channels. */
	public void close() {
		DebugLogSender.logDebug(mLogName, kConnectionBloatedDebugLevel, "close");		
		// Each stream is closed on its own and its errors ignored, so one failure does not keep
		// the rest open; close may be called more than once.
		if (mReceiveStream != null) {
			try {
				mReceiveStream.close();
			}
			catch (Exception e2) {
			}
			mReceiveStream = null;
		}

		if (mSendStream != null) {
			try {
				mSendStream.close();
			}
			catch (Exception e2) {
			}
			mSendStream = null;
		}

		if (mSocket != null) {
			try {
				mSocket.close();
			}
			catch (Exception e2) {
			}
			mSocket = null;
		}	
		// A closed connection must never return to use.
		mCanRecycle = false;
	}
	
	/**
	 * Send a command line to the server.  On failure the connection is marked
	 * as damaged.
	 */
	public void send(String inMessage) throws Exception {
		
		try {
			DebugLogSender.logDebug(mLogName, kConnectionBloatedDebugLevel, "send:  inMessage=\"" + inMessage + "\"");		
			mSendStream.println(inMessage);
			mSendStream.flush();
		}
		catch (Exception e) {
			setConnectionDamaged();
			throw e;
		}
	}
	
	/** Receive a String message from the server.  On failure the connection is marked as damaged. */	
	public String receive() throws Exception {
		try {
			String theResponse = mReceiveStream.readLine();
			// Null from readLine means the server closed the stream.
			if (theResponse == null) {
				throw new Exception("Connection lost");
			}			
			DebugLogSender.logDebug(mLogName, kConnectionBloatedDebugLevel, "receive:  theResponse=\"" + theResponse + "\"");		
			return theResponse;
		}
		catch (Exception e) {
			setConnectionDamaged();
			throw e;
		}
	}
}
