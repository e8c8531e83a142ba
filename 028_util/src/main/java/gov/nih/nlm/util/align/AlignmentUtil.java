package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Strings;

/**
 * Helpers for the aligners: turning a word into a sequence of
 * one-character items, and printing a dynamic-programming table with the
 * two sequences along its edges.
 */
public class AlignmentUtil {

  /** The characters of str, each as its own item. */
  public static String[] charArray(String str) {
    // One item per char, so a character outside the Basic Multilingual Plane becomes two items.
    String[] items = new String[str.length()];
    for (int i = 0; i < str.length(); i++) {
      items[i] = String.valueOf(str.charAt(i));
    }
    return items;
  }

  /** A (seq1.length+1) x (seq2.length+1) score table, seq1 down the side and seq2 across the top. */
  public static String prettyTable(double[][] table, String[] seq1, String[] seq2) {
    String[][] cells = frame(table.length, seq1, seq2);
    for (int i = 0; i < table.length; i++) {
      for (int j = 0; j < table[i].length; j++) {
        // Table cell [i][j] lands at [i+1][j+1]; the trimmed format prints 1.0 as "1".
        cells[i + 1][j + 1] = Strings.fiveDecimalTrim(table[i][j]);
      }
    }
    return Strings.prettyTable(cells);
  }

  /** A (seq1.length+1) x (seq2.length+1) direction table, seq1 down the side and seq2 across the top. */
  public static String prettyTable(char[][] table, String[] seq1, String[] seq2) {
    String[][] cells = frame(table.length, seq1, seq2);
    for (int i = 0; i < table.length; i++) {
      for (int j = 0; j < table[i].length; j++) {
        cells[i + 1][j + 1] = String.valueOf(table[i][j]);
      }
    }
    return Strings.prettyTable(cells);
  }

  // The header row and column: the first table row and column stand before any item.
  private static String[][] frame(int rows, String[] seq1, String[] seq2) {
    // Column 0 holds the seq1 labels and column 1 the empty position before seq2; e.g. seq1 ["a",
    // "b"], seq2 ["c"] and a 3-row table give a 4 x 3 grid.
    String[][] cells = new String[rows + 1][seq2.length + 2];
    cells[0][0] = "";
    cells[0][1] = "";
    for (int j = 0; j < seq2.length; j++) {
      cells[0][j + 2] = seq2[j];
    }
    for (int i = 0; i < rows; i++) {
      // Row 0 is the empty prefix, so seq1 needs at least rows - 1 items.
      cells[i + 1][0] = i == 0 ? "" : seq1[i - 1];
    }
    return cells;
  }
}
