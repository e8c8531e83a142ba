/*
 * Builds a plain-text mail message from header fields and a body. Fields are stored by lowercase
 * name in a table, and a vector keeps the order of first insertion. The body comes either from
 * setData or from text written through the writer that openData returns. One of those two must run
 * before toString, which renders the headers in order, then a blank line, then the body, either as
 * it stands or quoted-printable encoded. send pipes that rendered text to Sendmail.
 */
package gov.nih.nlm.common.net;

import gov.nih.nlm.common.io.QuotedPrintableEncoder;
import gov.nih.nlm.common.utils.StrUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A mail message made of ordered header fields and a body.
 */
public class MailMessage {
	/** version identifier */
	static final String __ID = "$Id: MailMessage.java,v 1.2 2000-02-18 23:23:47 jdoe Exp $";

	//Encoding constants
	public static final String ENCODE_BINARY = "binary";
	public static final String ENCODE_7BIT = "7bit";
	public static final String ENCODE_8BIT = "8bit";
	public static final String ENCODE_QP = "quoted-printable";
	public static final String ENCODE_BASE64 = "base64";

	private Vector _fieldOrder = new Vector();
	private Hashtable _fields = new Hashtable();
	private StringBuffer _data = null;
	private String _encoding = ENCODE_BINARY;

	/**
	 * Set a field in the message header.
	 */
	public void setField(String field, String value) {
		// Lowercasing makes "To" and "to" one field. Setting a field again only replaces its value
		// and keeps its first position.
		field = field.toLowerCase();
		if (_fields.get(field) == null) {
			_fieldOrder.add(field);
		}

		_fields.put(field, value);
	}

	/**
	 * Get a field from the message's header.
	 * @param field header name
	 */
	public String getField(String field) {
		return (String)_fields.get(field.toLowerCase());
	}

	public void setBCC(String value) {
		setField("bcc", value);
	}

	public void setCC(String value) {
		setField("cc", value);
	}

	public void setContentTransferEncoding(String value) {
		setField("content-transfer-encoding", value);
	}

	public void setContentType(String value) {
		setField("content-type", value);
	}

	public void setFrom(String value) {
		setField("from", value);
	}

	public void setTo(String value) {
		setField("to", value);
	}

	public void setSubject(String value) {
		setField("subject", value);
	}

	public void setEncoding(String enc) {
		_encoding = enc;
	}

	public void setData(String value) {
		_data = new StringBuffer(value);
	}

	public PrintWriter openData() {
		StringWriter sw = new StringWriter();
		// The writer's own buffer becomes the body, so text printed through the returned writer
		// shows up in toString without being copied.
		_data = sw.getBuffer();
		return new PrintWriter(sw);
	}

	public void closeData(PrintWriter writer) {
		writer.close();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(256 + _data.length());
		String encdata;

		// Only binary and quoted-printable are rendered; any other value, including the 7bit, 8bit
		// and base64 constants, throws.
		if (_encoding.equals(ENCODE_BINARY)) {
			encdata = _data.toString();
		} else if (_encoding.equals(ENCODE_QP)) {
			encdata = new QuotedPrintableEncoder().encodeASCII(_data
					.toString());
		} else {
			throw new RuntimeException("unsupported encoding: " + _encoding);
		}

		// This changes the message itself: the first toString appends the header at the end of the
		// order. Later calls keep that value even after setEncoding.
		if (getField("content-transfer-encoding") == null) {
			setContentTransferEncoding(_encoding);
		}

		for (int i = 0; i < _fieldOrder.size(); i++) {
			String field = (String)_fieldOrder.get(i);
			String value = (String)_fields.get(field);

			sb.append(StrUtil.upcaseFirstChar(field) + ": ");

			int vlen = value.length();
			for (int ci = 0; ci < vlen; ci++) {
				char c = value.charAt(ci);
				sb.append(c);
				// A space after each newline makes a multi-line value continue the header, so
				// "a\nb" renders as "a\n b".
				if (c == '\n') {
					sb.append(' ');
				}
			}

			sb.append("\n");
		}

		sb.append("\n");
		sb.append(encdata);

		return sb.toString();
	}

	/**
	 * Convenience method to send the message by piping it to sendmail.
	 */
	public void send() throws Exception {
		sendBySendmail();
	}

	/**
	 * Convenience method to send the message to an SMTP telling it to deliver
	 * it.
	 */
	private void sendBySMTP() throws Exception {
		SMTP.sendMsg(getField("To"), getField("From"), toString());
	}

	private void sendBySendmail() throws Exception {
		Sendmail.send(toString());
	}
}
