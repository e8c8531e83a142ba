/*
 * Traces local alignments of two token sequences out of a score matrix and a direction matrix,
 * which this class only reads. Both matrices have one extra row and column, so cell (i, j) covers
 * the first i tokens of sequence1 and the first j of sequence2. getBestLocation() finds the
 * highest positive cell, and getAlignment() follows direction marks back from a cell to produce an
 * Alignment with offsets into both inputs.
 */
package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//==========================================================================
// ### LocalAlignment
//==========================================================================
public class LocalAlignment {

  private static final Log log = new Log(LocalAlignment.class);

  public static final char START = '.';
  public static final char UP_LEFT = '\u2196';
  public static final char UP = '\u2191';
  public static final char LEFT = '\u2190';

  public final String[] sequence1;
  public final String[] sequence2;
  public final double[][] scores;
  public final char[][] dirs;

  public LocalAlignment(String[] sequence1, String[] sequence2) {
    this.sequence1 = sequence1;
    this.sequence2 = sequence2;
    // add on extra rows of zeros
    this.scores = new double[sequence1.length+1][sequence2.length+1];
    this.dirs = new char[sequence1.length+1][sequence2.length+1];
  }

  //--------------------------------------------------------------------
  // obj.getBestScore()
  //--------------------------------------------------------------------
  public double getBestScore() {
    // Starting at 0.0 gives 0.0 when no cell is positive.
    double best = 0.0;
    for (int i=0; i<this.scores.length; i++)
      for (int j=0; j<this.scores[i].length; j++)
        best = Math.max(best, this.scores[i][j]);
    return best;
  }

  //--------------------------------------------------------------------
  // obj.getBestAlignment()
  //--------------------------------------------------------------------
  public Alignment getBestAlignment() {
    Pair<Integer, Integer> bestLoc = this.getBestLocation();
    // Null means no positive cell, so there is nothing to trace.
    if (bestLoc == null){
      return null;
    }
    else {
      return this.getAlignment(bestLoc.getFirst(), bestLoc.getSecond());
    }
  }

  //--------------------------------------------------------------------
  // obj.getBestLocation()
  //--------------------------------------------------------------------
  public Pair<Integer, Integer> getBestLocation() {
    return this.getBestLocation(
        0, this.scores.length-1, 0, this.scores[0].length-1);
  }

  //--------------------------------------------------------------------
  // obj.getBestLocation(...)
  //--------------------------------------------------------------------
  private Pair<Integer, Integer> getBestLocation(
      int minRow, int maxRow, int minCol, int maxCol
  ) {
    // Replaces the best only on a strictly greater score, so ties keep the first cell met in row
    // order; returns null when no cell exceeds 0.
    int bestRow = 0, bestCol = 0;
    double bestScore = 0;
    for (int i=minRow; i<=maxRow; i++)
      for (int j=minCol; j<=maxCol; j++)
        if (this.scores[i][j] > bestScore) {
          bestScore = this.scores[i][j];
          bestRow = i;
          bestCol = j;
        }
    if (bestScore == 0) {
      return null;
    }
    else {
      return Pair.of(bestRow, bestCol);
    }
  }

  //--------------------------------------------------------------------
  // obj.getAlignment(...)
  //--------------------------------------------------------------------
  public Alignment getAlignment(int row, int col) {
    List<String> seq1 = new ArrayList<String>();
    List<String> seq2 = new ArrayList<String>();
    int r = row;
    int c = col;
    int s1 = 0;
    int s2 = 0;
    // Stops at the first cell scoring 0 or less; each step takes sequence1[r-1] and/or
    // sequence2[c-1] because of the one-row offset, counting tokens consumed in s1 and s2.
    while (this.scores[r][c] > 0) {
      if (this.dirs[r][c] == UP_LEFT) {
        seq1.add(this.sequence1[r-1]);
        seq2.add(this.sequence2[c-1]);
        r--; c--;
        s1++; s2++;
      }
      else if (this.dirs[r][c] == UP) {
        seq1.add(this.sequence1[r-1]);
        seq2.add(Alignment.GAP);
        r--;
        s1++;
      }
      else if (this.dirs[r][c] == LEFT) {
        seq1.add(Alignment.GAP);
        seq2.add(this.sequence2[c-1]);
        c--;
        s2++;
      }
      else {
        assert false: "unknown dir: " + this.dirs[r][c];
      }
    }
    // Pairs were collected from the end, so both lists are reversed into reading order.
    Collections.reverse(seq1);
    Collections.reverse(seq2);

    Alignment alignment = new Alignment();
    alignment.sequence1 = seq1.toArray(new String[0]);
    alignment.sequence2 = seq2.toArray(new String[0]);
    // r and c fell by exactly s1 and s2, so end1 and end2 equal row and col; e.g. from (5, 4),
    // steps UP_LEFT, UP_LEFT, UP reach (2, 2), giving starts 2 and 2, ends 5 and 4.
    alignment.start1 = r;
    alignment.start2 = c;
    alignment.end1 = r + s1;
    alignment.end2 = c + s2;
    alignment.score = this.scores[row][col];
    return alignment;
  }
}
