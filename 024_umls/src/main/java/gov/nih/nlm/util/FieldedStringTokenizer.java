package gov.nih.nlm.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits delimited rows into fields. Unlike java.util.StringTokenizer it keeps empty fields:
 * "a||b|" split on "|" gives "a", "", "b", "". The delimiter is a set of characters, any of which
 * ends a field.
 */
public class FieldedStringTokenizer {

  /**
   * Returns every field of s.
   */
  public static String[] split(String s, String delim) {
    List fields = new ArrayList();
    int start = 0;
    // Every delimiter character ends a field, so a row with k delimiters gives k+1 fields. An
    // empty string gives one empty field.
    for (int i = 0; i < s.length(); i++) {
      if (delim.indexOf(s.charAt(i)) != -1) {
        fields.add(s.substring(start, i));
        start = i + 1;
      }
    }
    // The last field is always added, so a trailing delimiter yields a trailing "".
    fields.add(s.substring(start));
    return (String[])fields.toArray(new String[0]);
  }

  /**
   * Returns the first n fields of s; fields past the end of s are empty.
   */
  public static String[] split(String s, String delim, int n) {
    // n must not be negative.
    String[] out = new String[n];
    split(s, delim, n, out);
    return out;
  }

  /**
   * Puts the first n fields of s into out[0..n-1], so one array serves many rows; fields past the
   * end of s are empty. Returns the number of fields found in s, at most n.
   */
  public static int split(String s, String delim, int n, String[] out) {
    int count = 0;
    int start = 0;
    // Scanning stops once n fields are filled, and the rest of s is dropped. For "a|b|c" with n =
    // 2, out is "a", "b" and 2 is returned. With n = 5, out is "a", "b", "c", "", "" and 3 is
    // returned.
    for (int i = 0; i < s.length() && count < n; i++) {
      if (delim.indexOf(s.charAt(i)) != -1) {
        out[count++] = s.substring(start, i);
        start = i + 1;
      }
    }
    int found = count;
    if (count < n) {
      out[count++] = s.substring(start);
      found = count;
    }
    while (count < n) {
      out[count++] = "";
    }
    return found;
  }
}
