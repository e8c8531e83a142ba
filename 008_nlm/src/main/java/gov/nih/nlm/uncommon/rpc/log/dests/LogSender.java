package gov.nih.nlm.uncommon.rpc.log.dests;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.LogToXML;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.zip.CRC32;

/**
 *  Sends remote log messages as XML by UDP protocol for subsequent saving on
 *  disk. Ports outside 1 to 65535 are rejected.  There is no buffering,
 *  the packet is sent as soon as possible. Messages exceeding the available
 *  packet length are lost. The message format is 4 bytes of CRC, followed by
 *  an XML representation of the message in UTF-8 encoding.
 */
public class LogSender extends LogDestination {
	/**  Length of the outgoing data buffer */
	public final static int kDataBufferLength = 4096;

	/**  Converter of messages into XML */
	private static final LogToXML gLogToXML = new LogToXML();

	/**  Remote host receiving log messages */
	private String mRemoteHost = null;

	/**  Remote port receiving log messages */
	private int mRemotePort = -1;

	/**  Remote address receiving log messages */
	private InetAddress mRemoteAddress = null;

	/**  Buffer for outgoing data */
	private byte[] mDataBuffer = null;

	/**  Socket for outgoing data */
	private DatagramSocket mSocket = null;

	/**
	 *  Sets up a UDP connection for sending messages to the receiver host and
	 *  port.
	 */
	public LogSender(String inRemoteHost, int inRemotePort) {
		super(-1);
		mRemoteHost = inRemoteHost;
		mRemotePort = inRemotePort;
		initSocket();
	}

	/**
	 *  Sets up a UDP connection, for the named program, to the receiver host and port.
	 */
	public LogSender(String inName, String inRemoteHost, int inRemotePort) {
		this(inRemoteHost, inRemotePort);
	}

	/**
	 *  Obtains configuration from preferences, opens UDP socket to the given
	 *  host and port.
	 */
	public LogSender(String inPreferenceKey) {
		super(inPreferenceKey);
		readPrefs(inPreferenceKey);
		initSocket();
	}

	/**  Uses keyed values for host and port. */
	public void readPrefs(String inPreferenceKey) {
		// Host and port come from the keys "<key>.host" and "<key>.port".
		if (inPreferenceKey == null) {
			throw new RuntimeException("Preference key is null for LogSender");
		}

		mRemoteHost = Preferences.getString(inPreferenceKey + ".host");
		mRemotePort = Preferences.getInt(inPreferenceKey + ".port");
	}

	/**
	 *  Opens UDP socket. Reports the failure to System.out and throws a
	 *  RuntimeException if the socket cannot be opened.
	 */
	public void initSocket() {
		// An out-of-range port leaves the socket unopened and makes this sender silently drop
		// every message.
		if (mRemotePort <= 0 || mRemotePort > 0xFFFF) {
			return;
		}

		try {
			mRemoteAddress = InetAddress.getByName(mRemoteHost);

			mDataBuffer = new byte[kDataBufferLength];
			mSocket = new DatagramSocket();

			System.out.println(
					ReportUtils.reportHeader(
					"LogSender sending UDP to " + mRemoteHost + ":" + mRemotePort,
					System.currentTimeMillis()
					));
		}
		catch (IOException inException) {
			System.out.println(
					ReportUtils.reportHeader(
					"LogSender cannot send UDP to " + mRemoteHost + ":" + mRemotePort
					+ "  " + inException.toString(),
					System.currentTimeMillis()
					));
			// Releases anything opened before the failure, then rethrows so construction fails.
			close();
			throw new RuntimeException(inException);
		}
	}

	/**  Closes UDP socket. */
	public void close() {
		if (mSocket != null) {
			mSocket.close();
			mSocket = null;
			mDataBuffer = null;
		}
	}

	/**  Gets the name or IP number of the host receiving log messages */
	public String getRemoteHost() {
		return mRemoteHost;
	}

	/**  Gets the port of the remote host receiving log messages */
	public int getRemotePort() {
		return mRemotePort;
	}

	/**  Sends the log message. */
	private void send(LogMessage inLogMessage) {
		// Matches the check in initSocket; with the socket unopened, sends are skipped rather than
		// failing on a null buffer.
		if (mRemotePort <= 0 || mRemotePort > 0xFFFF) {
			return;
		}

		try {
			String theMessageXML = gLogToXML.logMessageToXML(inLogMessage, -1);

				// The XML is encoded starting at offset 4, leaving room for the checksum at the
				// front of the packet.
				int theNBytes = Conversions.stringToUTF8Bytes(
				theMessageXML,
				mDataBuffer,
				4
				);

			CRC32 theCRC32 = new CRC32();
			// The CRC covers only the UTF-8 bytes, not its own 4 bytes.
			theCRC32.update(mDataBuffer, 4, theNBytes);
			// Only the low 32 bits of the CRC are kept, which is its full width.
			int theCheckSum = (int) theCRC32.getValue();

			Conversions.intToBytes(theCheckSum, mDataBuffer, 0);
			theNBytes += 4;

			DatagramPacket theDatagramPacket = new DatagramPacket(
					mDataBuffer,
					theNBytes,
					mRemoteAddress,
					mRemotePort
					);

			// A message too large for the buffer, an unresolved host or a send failure all end in
			// the catch below, and the message is lost.
			mSocket.send(theDatagramPacket);
		}
		catch (Exception inException) {
			//	ignore these UDP errors
		}
	}

	/**  Sends the message. */
	public void write(LogMessage inLogMessage) {
		send(inLogMessage);
	}
}
