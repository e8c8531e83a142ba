package gov.nih.nlm.nls.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Small shared helpers: line and file separators, string joining, standard input.
 */
public final class U {
    /**
     * This is the platform line separator, not always "\n".
     */
    public static final String NL = System.getProperty("line.separator");
    public static final String FS = File.separator;

    private U() {
    }

    /** Joins the strings in order. */
    public static String concat(String... pStrings) {
        StringBuffer aBuffer = new StringBuffer();
        for (int i = 0; i < pStrings.length; i++) {
            aBuffer.append(pStrings[i]);
        }
        return aBuffer.toString();
    }

    /** Returns a line reader over standard input. */
    public static BufferedReader openStandardInput() {
        return new BufferedReader(new InputStreamReader(System.in));
    }

    /**
     * Is the word a number: an optional sign, then digits with at most one decimal point
     * ("1999", "-2", "3.5", ".5")?
     */
    public static boolean isNumber(String pWord) {
        int start = 0;
        // A sign alone is not a number, since no digit follows it.
        if (pWord.startsWith("-") || pWord.startsWith("+")) {
            start = 1;
        }
        boolean digits = false;
        boolean point = false;
        for (int i = start; i < pWord.length(); i++) {
            char c = pWord.charAt(i);
            if (Character.isDigit(c)) {
                digits = true;
            } else if (c == '.' && !point) {
                point = true;
            } else {
                return false;
            }
        }
        // At least one digit is required, so "" and "." are false, while "+.5" is true.
        return digits;
    }
}
