/*
 * Holds the regex character class of delimiters used to split affiliation text into tokens.
 */
package gov.nih.nlm.nls.utils;

public class Constants {
    public final static String tokenizationExpression = "[ ,:\\\"\\(\\)\\%\\^\\+\\-/'\\.\\*\\[\\];=}{&!\\?_#<>]";
}
