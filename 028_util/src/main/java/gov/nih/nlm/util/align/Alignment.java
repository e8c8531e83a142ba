/*
 * Holds the result of aligning two token sequences: two equal-length arrays whose entries at the
 * same position are paired, the offsets of the aligned stretch in each input, and the score.
 * pretty() renders the pair as a two-row table.
 */
package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Strings;

//==========================================================================
// ### Alignment
//==========================================================================
public class Alignment {

  private static final Log log = new Log(Alignment.class);

  /**
   * Aligners in this package store this string wherever one sequence has no token opposite the
   * other.
   */
  public static final String GAP = "\u058A";

  public String[] sequence1;

  public String[] sequence2;

  //--------------------------------------------------------------------
  // obj.start1/2: offset in seq1/2 where alignment starts
  // obj.end1/2: offset in seq1/2 where alignment ends (after this)
  //--------------------------------------------------------------------
  public int start1 = 0;

  public int start2 = 0;

  public int end1 = 0;

  public int end2 = 0;

  public double score;

  //--------------------------------------------------------------------
  // obj.pretty()
  //--------------------------------------------------------------------
  public String pretty() {
    assert sequence1.length == sequence2.length;
    String[][] table = new String[2][sequence1.length];
    for (int i=0; i<sequence1.length; i++) {
      table[0][i] = sequence1[i];
      table[1][i] = sequence2[i];
      // Null entries become empty cells before the table is rendered.
      if (table[0][i] == null) table[0][i] = "";
      if (table[1][i] == null) table[1][i] = "";
    }
    return Strings.prettyTable(table);
  }
}
