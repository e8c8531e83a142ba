/*
 * Maps named colors to ANSI escape sequences through toString, and removeColor strips such
 * sequences back out of text.
 */
package gov.nih.nlm.util;

import java.util.regex.Pattern;

/**
 * Colors for terminal escape sequences.
 */
public enum TerminalColor {


    NONE("", ""),
    BLACK("30", ""),
    BLUE("34", ""),
    BRIGHT_BLUE("34", "1;"),
    BRIGHT_CYAN("36", "1;"),
    BRIGHT_GREEN("32", "1;"),
    BRIGHT_PURPLE("35", "1;"),
    BRIGHT_RED("31", "1;"),
    CYAN("36", ""),
    DARK_GRAY("30", "1;"),
    DARK_GREY("30", "1;"),
    GREEN("32", ""),
    LIGHT_GRAY("37", ""),
    LIGHT_GREY("37", ""),
    ORANGE("33", ""),
    PURPLE("35", ""),
    RED("31", ""),
    WHITE("37", "1;"),
    YELLOW("33", "1;");

    private final String num;
    /**
     * Prefix written before the color code, either empty or "1;" for the bright attribute.
     */
    private final String var;

    private TerminalColor(String num, String var) {
        this.num = num;
        this.var = var;
    }

    @Override
    public String toString() {
        // BRIGHT_RED gives ESC[1;31m and RED gives ESC[31m, while NONE gives ESC[m.
        return "\33[" + this.var + this.num + "m";
    }

    /**
     * Matches every sequence this enum emits except the bare ESC[m of NONE, which has no digits.
     */
    private static final Pattern TERMINAL_COLOR_PATTERN =
            Pattern.compile("\u001b\\[(?:\\d;)?\\d\\dm");

    public static String removeColor(String str) {
        return TERMINAL_COLOR_PATTERN.matcher(str).replaceAll("");
    }


}
