/*
 * Holds the set of delimiter characters used to split text into tokens.
 */
package gov.nih.nlm.nls.util;

public class Constants {

	public static final String tokenizationExpression = "[ ,:\\\"\\(\\)\\%\\^\\+\\-/'\\.\\*\\[\\];=}{&!\\?_#<>]";
}
