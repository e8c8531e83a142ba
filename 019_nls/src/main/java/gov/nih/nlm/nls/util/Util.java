package gov.nih.nlm.nls.util;

import java.util.regex.Pattern;

public class Util {
	/**
	 * The whole token must match. ".5" matches, but "3." and "1e5" do not.
	 */
	private static Pattern number = Pattern.compile("[-+]?\\d*\\.?\\d+");

	/**
	 * Returns true if token is a number, such as "42", "3.5" or "-1".
	 */
	public static boolean isNumber(String token) {
		return number.matcher(token).matches();
	}
}
