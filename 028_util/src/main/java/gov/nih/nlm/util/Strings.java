package gov.nih.nlm.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * String helpers: splitting on a literal delimiter, number formatting
 * and plain-text tables.
 */
public class Strings {

    /**
     * Splits str at each occurrence of the literal delimiter (not a
     * regular expression).  Empty fields are kept, so "a  b" split on " "
     * gives ["a", "", "b"].
     */
    public static List<String> split(String str, String delim) {
        List<String> list = new ArrayList<String>();
        int start = 0;
        int end;
        // delim must be non-empty: indexOf("", start) returns start, so start would never advance.
        while ((end = str.indexOf(delim, start)) >= 0) {
            list.add(str.substring(start, end));
            start = end + delim.length();
        }
        // The tail is always added: "" gives [""], "a," gives ["a", ""], and a string without
        // delim gives itself.
        list.add(str.substring(start));
        return list;
    }

    /** The number with exactly five decimals, e.g. 0.5 gives "0.50000". */
    public static String fiveDecimal(double d) {
        // Locale.US fixes '.' as the separator; a new DecimalFormat each call, since instances are
        // not thread-safe.
        return new DecimalFormat("0.00000", DecimalFormatSymbols.getInstance(Locale.US)).format(d);
    }

    /** The number with at most five decimals and no trailing zeros, e.g. 0.5 gives "0.5", 2.0 gives "2". */
    public static String fiveDecimalTrim(double d) {
        // Rounds half-even by default, e.g. 0.123456 gives "0.12346".
        return new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.US)).format(d);
    }

    /** The character c repeated n times. */
    public static String charStr(char c, int n) {
        // n must not be negative: a negative capacity throws NegativeArraySizeException.
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(c);
        }
        return sb.toString();
    }

    public static boolean containsWhitespace(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lays out the rows of the table in left-aligned columns, each as wide
     * as its widest cell, separated by two spaces; every row ends with a
     * newline.  Rows may have different lengths.
     */
    public static String prettyTable(String[][] table) {
        List<Integer> widths = new ArrayList<Integer>();
        for (String[] row : table) {
            for (int j = 0; j < row.length; j++) {
                if (widths.size() <= j) {
                    widths.add(0);
                }
                // Cells must be non-null; a null cell throws NullPointerException here.
                widths.set(j, Math.max(widths.get(j), row[j].length()));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String[] row : table) {
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < row.length; j++) {
                if (j > 0) {
                    line.append("  ");
                }
                line.append(row[j]);
                // The last cell is unpadded, so no line has trailing spaces; widths [3, 1] and row
                // ["a", "b"] give "a    b".
                if (j < row.length - 1) {
                    line.append(charStr(' ', widths.get(j) - row[j].length()));
                }
            }
            sb.append(line).append('\n');
        }
        return sb.toString();
    }
}
