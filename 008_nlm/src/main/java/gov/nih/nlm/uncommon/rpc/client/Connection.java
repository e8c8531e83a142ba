/*
 * Holds one pooled client socket to a server. open connects in a helper thread so a connect
 * timeout can be enforced, then sets socket options and takes the streams. It then performs a
 * connect handshake carrying the local user name, and only after that marks the connection
 * recyclable. sendMessage and receiveResponse do the byte I/O on those streams, which stay null
 * until open succeeds. close releases everything and clears the recyclable flag, as
 * setConnectionDamaged does.
 */
package gov.nih.nlm.uncommon.rpc.client;

import gov.nih.nlm.uncommon.rpc.messaging.Message;
import gov.nih.nlm.uncommon.rpc.messaging.MessageSender;
import gov.nih.nlm.uncommon.util.pool.PoolObjectInterface;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class Connection extends MessageSender implements PoolObjectInterface
{
	public static final String kCannotOpenConnectionMessage      = "Cannot open connection";
	public static final String kOpenConnectionTimeoutMessage     = "Open connection timeout";
	public static final String kInvalidServerProtocolMessage     = "Invalid server protocol";
	
	static final String kLogNameRoot = "Connection";
	public static final int kDefaultConnectionTimeout = 10000;  // 10 seconds.
	private static String gUserName = null;
	static {
		// Read once per JVM; open escapes it and sends it in the connect tag.
		gUserName = System.getProperty("user.name");
	}
	private int mId = 0;
	private String mHost = null;
	private int mPort = -1;
	private int mConnectionTimeout = -1;
	private String mLogName = null;
	private Socket mSocket = null;
	private Throwable mConnectThrowable = null;
	private OutputStream mSendStream = null;
	private InputStream mReceiveStream = null;
	private boolean mCanRecycle = false;
	
	public Connection(String inHost, int inPort, int inConnectionTimeout, int inId)
	{
		super();
		
		if ((inHost == null) || (inHost.trim().length() == 0))
		{
			throw new RuntimeException("Invalid host, " + inHost);
		}
		
		if ((inPort <= 0) || (inPort > 65535))
		{
			throw new RuntimeException("Invalid port, " + inPort);
		}
		
		mId = inId;
		mHost = inHost;
		if (mHost.equals("localhost"))
			mHost = ReportUtils.getHostName();
		mPort = inPort;
		mConnectionTimeout = inConnectionTimeout;
		// For example, id 7 gives the log name "Connection(7)".
		mLogName = kLogNameRoot + "(" + mId + ")";
	}
	
	public int getId()
	{
		return mId;
	}
	
	public String getLogName()
	{
		return mLogName;
	}
	
	public String getHost()
	{
		return mHost;
	}
	
	public int getPort()
	{
		return mPort;
	}
	
	public int getConnectionTimeout()
	{
		return mConnectionTimeout;
	}
	
	public void setConnectionTimeout(int inConnectionTimeout)
	{
		mConnectionTimeout = inConnectionTimeout;
	}
	
	public boolean canRecycle()
	{
		return mCanRecycle;
	}
	
	public void setConnectionDamaged()
	{
		mCanRecycle = false;
	}
	
	public void open()
	{
		// We implement a connect-timeout by doing the connection
		// in a separate thread.
		Thread theConnectThread = new Thread(new Runnable() {
			public void run() {
				try {
					mSocket = new Socket(mHost, mPort);
				} catch (Throwable e) {
					mConnectThrowable = e;
				}
			}
		});
		theConnectThread.start();
		
		// Use a backoff strategy while waiting for connection to open.
		int theConnectionTimeout = getConnectionTimeout();
		// Iteration i sleeps i ms and takes i off the budget. With the default 10000 ms, the sums
		// 0..140 = 9870 leave 130, and i = 141 drives the budget to -11, ending the wait after
		// about 10 s. The loop has 1000 steps, so it waits at most about 499500 ms. The budget is
		// checked before the error, so a failure seen only on the last step is reported as a
		// timeout.
		for (int i = 0; i < 1000; i++)
		{
			try {
				Thread.sleep(i);
			} catch (Exception e) {}
			
			theConnectionTimeout -= i;
			if (theConnectionTimeout < 0)
				break;
			
			if (mConnectThrowable != null)
			{
				// Bad connect.
				throw new RuntimeException(kCannotOpenConnectionMessage, mConnectThrowable);
			}
			
			if (mSocket != null)
				break; // Nice connect.
		}
		
		if (mSocket == null)
		{
			// Open connection timeout.
			theConnectThread.interrupt();
			throw new RuntimeException(kOpenConnectionTimeoutMessage);
		}
		
		try {
			mSocket.setReuseAddress(true);
			mSocket.setTcpNoDelay(true);
			mSocket.setSendBufferSize(65536);
			mSocket.setReceiveBufferSize(65536);
			mSendStream = mSocket.getOutputStream();
			mReceiveStream = mSocket.getInputStream();
		} catch (IOException e) {
			throw new RuntimeException("Cannot open connection", e);
		}
		
		// Announce presence to the server.
		String theResponse = respond(new Message(Message.kServerThreadFlag, "<connect user=\"" + O2XRenderer.escapeXML(gUserName) + "\"/>")).getContentXML();
		// The handshake reply must begin with "<connected/>"; any other reply is treated as a
		// foreign protocol.
		if (!theResponse.startsWith("<connected/>"))
		{
			throw new RuntimeException("Invalid server protocol  " + ReportUtils.cut(theResponse, 1024));
		}
		
		// Set only after the handshake succeeds, so a connection that threw during open is never
		// returned to the pool as reusable.
		mCanRecycle = true;
	}
	
	/**
	 * Each resource is closed on its own, with errors ignored, and its field is nulled. A second
	 * call is therefore harmless, and a closed connection is never recyclable.
	 */
	public void close()
	{
		if (mReceiveStream != null)
		{
			try {
				mReceiveStream.close();
			} catch (Exception e) {}
			mReceiveStream = null;
		}
		
		if (mSendStream != null)
		{
			try {
				mSendStream.close();
			} catch (Exception e) {}
			mSendStream = null;
		}
		
		if (mSocket != null)
		{
			try {
				mSocket.close();
			} catch (Exception e) {}
			mSocket = null;
		}
		
		mCanRecycle = false;
	}
	
	/**
	 * A health probe: true only if the server echoes "<hello/>" exactly; any exception counts as
	 * false.
	 */
	public boolean check()
	{
		try {
			return doXMLToXMLRPC("<hello/>").equals("<hello/>");  // Hello back.
		} catch (Exception e) {
			return false;
		}
	}

	protected void sendMessage(Message inMessage)
	{
		writeToStream(inMessage, mSendStream);
	}
	
	protected Message receiveResponse(int inResponseTimeout)
	{
		try {
			// The timeout applies to this one read only; afterwards the socket goes back to
			// kNoTimeout so it does not carry over to later reads.
			mSocket.setSoTimeout(inResponseTimeout);
		} catch (IOException e) {
			throw new RuntimeException("Bad socket", e);
		}
		Message theResponse =  readFromStream(mReceiveStream);
		try {
			mSocket.setSoTimeout(kNoTimeout);
		} catch (IOException e) {
			throw new RuntimeException("Bad socket", e);
		}
		
		return theResponse;
	}
}
