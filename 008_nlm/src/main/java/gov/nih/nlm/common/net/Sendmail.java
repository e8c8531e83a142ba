package gov.nih.nlm.common.net;

import gov.nih.nlm.common.utils.StrUtil;

import java.io.BufferedOutputStream;
import java.io.PrintStream;

/**
 * Simple mechanism for sending mail by piping a message to the sendmail
 * command, plus helpers to check and normalize email addresses.
 */

public class Sendmail {
	/**
	 * Split on whitespace by exec; "-t" makes sendmail take recipients from the header, and "-oi"
	 * stops a lone '.' from ending input.
	 */
	private static String _sendmailCmd = "/usr/lib/sendmail -t -oi -oem";

	public static void setupSendmailCmd(String cmd) {
		_sendmailCmd = cmd;
	}

	public static void send(String msg) throws Exception {
		Process p = Runtime.getRuntime().exec(_sendmailCmd);

		// Written as UTF-8 to match the Content-Type header given before the message.
		PrintStream inputStream = new PrintStream(new BufferedOutputStream(p
				.getOutputStream()), true, "UTF-8");
		// Printed before the message, so it is always the first header line, whatever the message
		// holds.
		inputStream.println("Content-Type: text/plain; charset=UTF-8");
		inputStream.println(msg);
		inputStream.close();
		boolean writeFailed = inputStream.checkError();
		int exitCode = p.waitFor();
		if (writeFailed || exitCode != 0) {
			throw new Exception("sendmail command failed (exit code " + exitCode + ")");
		}
	}

	/**
	 * Check whether a given string can be successfully normalized as one or more email addresses.
	 */
	public static boolean isValidEmailAddress(String inAddress) {
		String[] addrs = StrUtil.split(inAddress, ",;");

		for (int i = 0; i < addrs.length; i++) {
			String nextAddr = addrs[i].trim();
			if (nextAddr.startsWith("\"") && i < addrs.length - 1 && nextAddr.substring(1).indexOf('\"') < 0) {
				nextAddr += ", " + addrs[++i];
			}

			if (!isValidSingleEmailAddress(nextAddr)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Check whether a given single email address satisfies all basic tests.
	 */
	private static boolean isValidSingleEmailAddress(String inAddress) {
		// A null result means the brackets were malformed.
		String addrPart = normalizeSingleEmailAddress(inAddress);
		if (addrPart == null) {
			return false;
		}

		int spacePos = addrPart.indexOf(' ');
		if (spacePos >= 0) {
			return false;
		}

		int atPos = addrPart.indexOf('@');
		if (atPos < 1 || atPos > addrPart.length() - 5) {
			return false;
		}

		// The part kept starts at the '@', so the dot position below is counted from it.
		String hostAndDomain = addrPart.substring(atPos);
		int lastDotPos = hostAndDomain.lastIndexOf('.');
		// The last dot must leave at least two characters after it, so a top-level domain is two
		// or more letters long.
		if (lastDotPos < 1 || lastDotPos > hostAndDomain.length() - 3) {
			return false;
		}

		// A run of dots such as "x..y" gives an empty part and is rejected.
		String[] hostParts = hostAndDomain.substring(0, lastDotPos).split("\\.");
		for (String nextPart : hostParts) {
			if (nextPart.length() < 1) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Normalize (by trimming whitespace) an email address, possibly containing multiple addresses
	 * separated by `,' or `;'.
	 */
	public static String normalizeEmailAddress(String inAddress) {
		// Addresses that fail to normalize are dropped, not reported; the valid ones are joined
		// with "," and no space.
		String result = "";
		String[] addrs = StrUtil.split(inAddress, ",;");

		for (int i = 0; i < addrs.length; i++) {
			String nextAddr = addrs[i].trim();
			if (nextAddr.startsWith("\"") && i < addrs.length - 1 && nextAddr.substring(1).indexOf('\"') < 0) {
				nextAddr += ", " + addrs[++i];
			}

			String nextNormAddr = normalizeSingleEmailAddress(nextAddr);
			if (nextNormAddr != null) {
				if (result.length() > 0) {
					result += ",";
				}

				result += nextNormAddr;
			}
		}

		if (result.length() > 0) {
			return result;
		}

		// Null when no address survived, including empty input.
		return null;
	}

	/**
	 * Normalize (by trimming whitespace) an email address possibly containing the email address between
	 * angle brackets, otherwise return the argument trimmed of whitespace.
	 */
	private static String normalizeSingleEmailAddress(String inAddress) {
		String addrPart = null;
		int leftBracketPos = inAddress.indexOf('<');
		if (leftBracketPos < 0) {
			if (inAddress.indexOf('>') >= 0) {
				return null;
			}

			addrPart = inAddress.trim();
		} else {
			int rightBracketPos = inAddress.indexOf('>');
			// With a '<', the '>' must be the last character; anything after it is rejected.
			if (rightBracketPos != inAddress.length() - 1) {
				return null;
			}

			// The display name before '<' is dropped.
			addrPart = inAddress.substring(leftBracketPos + 1, rightBracketPos);
		}

		// The whole address, local part included, is lower-cased.
		return addrPart.trim().toLowerCase();
	}
}
