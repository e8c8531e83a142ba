package gov.nih.nlm.common.net;

import gov.nih.nlm.common.utils.StrUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Date;

/**
 * Simple mechanism for sending mail to an SMTP server over a socket.
 * Lines containing only '.' are escaped, and the message is presently not
 * MIME compliant.
 */

public class SMTP {
	/** version identifier */
	static final String __ID = "$Id: SMTP.java,v 1.1 1999-10-27 22:11:02 jdoe Exp $";

	/**
	 * Shared by every caller in the process; setupServer changes it for all of them.
	 */
	private static String mSMTPHost = "localhost";
	private static int mSMTPPort = 25;

	/**
	 * Set the SMTP server host and port.
	 */

	public static void setupServer(String smtpHost, int smtpPort) {
		mSMTPHost = smtpHost;
		mSMTPPort = smtpPort;
	}

	/**
	 * Send an already formatted message to the SMTP server.
	 */
	public static void sendMsg(String inToAddr, String inFromAddr,
			String inMessage) throws Exception {
		// A line break in an address would let extra protocol commands be sent on the socket.
		checkSingleLine("recipient address", inToAddr);
		checkSingleLine("sender address", inFromAddr);
		int i;
		// The message is sent line by line so each one can be checked for a lone '.'.
		String[] theLines = StrUtil.cut(inMessage, '\n');
		try {
			Socket theSocket = new Socket(mSMTPHost, mSMTPPort);
			// Each command is flushed and its server reply is read and checked before going on.
			BufferedReader theReader = new BufferedReader(new InputStreamReader(
					theSocket.getInputStream()));
			PrintWriter theStream = new PrintWriter(
					theSocket.getOutputStream(), true);
			readReply(theReader, '2');
			command(theStream, theReader, "HELO " + mSMTPHost, '2');
			command(theStream, theReader, "MAIL FROM:<" + inFromAddr + ">", '2');
			command(theStream, theReader, "RCPT TO:<" + inToAddr + ">", '2');
			command(theStream, theReader, "DATA", '3');
			for (i = 0; i < theLines.length; i++) {
				// A line of just "." would end DATA early, so it is doubled and the server strips
				// the extra dot.
				if (theLines[i].equals(".")) {
					theStream.print("..\r\n");
				} else {
					theStream.print(theLines[i] + "\r\n");
				}
			}
			// The lone "." marks the end of the message data.
			command(theStream, theReader, ".", '2');
			command(theStream, theReader, "QUIT", '2');
			theStream.close();
		} catch (java.io.IOException e) {
			throw new Exception("Error connecting to SMTP port: "
					+ e.getMessage());
		}
	}

	public static void send(String inToAddr, String inFromAddr,
			String inSubject, String inMessage) throws Exception {
		StringBuffer msg;

		// Also protects the Subject and other header lines built below from being split into extra
		// headers.
		checkSingleLine("recipient address", inToAddr);
		checkSingleLine("sender address", inFromAddr);
		checkSingleLine("subject", inSubject);

		msg = new StringBuffer(inMessage.length() + 128);
		msg.append("Date: " + new java.util.Date().toString() + "\n");
		msg.append("From: " + inFromAddr + "\n");
		msg.append("To: " + inToAddr + "\n");

		msg.append("Subject: " + inSubject + "\n");
		msg.append("\n");
		msg.append(inMessage);

		sendMsg(inToAddr, inFromAddr, msg.toString());
	}

	/**
	 * Reject a value that would span more than one protocol or header line.
	 */
	private static void checkSingleLine(String inName, String inValue)
			throws Exception {
		// Null passes this check.
		if (inValue != null
				&& (inValue.indexOf('\r') >= 0 || inValue.indexOf('\n') >= 0)) {
			throw new Exception("Line break not allowed in " + inName);
		}
	}

	/**
	 * Send one command line ending in CR LF and check the server reply.
	 */
	private static void command(PrintWriter inStream, BufferedReader inReader,
			String inLine, char inExpected) throws IOException {
		inStream.print(inLine + "\r\n");
		if (inStream.checkError()) {
			throw new IOException("Write to SMTP server failed");
		}
		readReply(inReader, inExpected);
	}

	/**
	 * Read a possibly multi-line reply and check its first digit.
	 */
	private static void readReply(BufferedReader inReader, char inExpected)
			throws IOException {
		String theLine;
		do {
			theLine = inReader.readLine();
			if (theLine == null) {
				throw new IOException("Connection closed by SMTP server");
			}
		} while (theLine.length() > 3 && theLine.charAt(3) == '-');
		if (theLine.length() < 3 || theLine.charAt(0) != inExpected) {
			throw new IOException("SMTP server replied: " + theLine);
		}
	}

	/**
	 * Sends a test message to the address given as the first argument.
	 */
	public static void main(String[] args) throws Exception {
		SMTP aMail = new SMTP();
		// send is static; the instance only supplies the class name for the text.
		aMail.send(args[0], "noone@nowhere.example", "Test of "
				+ aMail.getClass().getName(),
				"Looks like " + aMail.getClass().getName() + " works!");
	}
}
