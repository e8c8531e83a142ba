/*
 * Computes local alignments of two token sequences by filling a score matrix and a direction
 * matrix, from which LocalAlignment extracts its best alignment. alignMulti repeats this on
 * private copies: after each pass the items used by the best alignment are overwritten with marker
 * strings that block scoring, so later passes find other, non-overlapping regions.
 */
package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmithWaterman {
  private static final Log log = new Log(SmithWaterman.class);


  private static final int MATCH = 1;
  private static final int DELETE = 2;
  private static final int INSERT = 3;

  //Markers for items already consumed by an earlier local alignment
  private static final String USED1 = "\u21c8";
  private static final String USED2 = "\u21ca";

  /**
   * Row r and column c pair item r-1 of sequence1 with item c-1 of sequence2; row and column 0
   * stay zero so an alignment may start anywhere.
   */
  public LocalAlignment align(String[] sequence1, String[] sequence2, double gapPenalty, SimilarityMatrix sim) {
    LocalAlignment alignment = new LocalAlignment(
        Arrays.copyOf(sequence1, sequence1.length),
        Arrays.copyOf(sequence2, sequence2.length));
    
    //Initialize Scores
    int rows = alignment.scores.length;
    int cols = alignment.scores[0].length;
    for (int row = 0; row < rows; row++)
      for (int col = 0; col < cols; col++)
        alignment.scores[row][col] = Double.POSITIVE_INFINITY;
    for (int row = 0; row < rows; row++) {
      alignment.scores[row][0] = 0;
      alignment.dirs[row][0] = '.';
    }
    for (int col = 0; col < cols; col++) {
      alignment.scores[0][col] = 0;
      alignment.dirs[0][col] = '.';
    }

    //Align
    for (int row = 1; row < rows; row++) {
      String item1 = sequence1[row - 1];
      for (int col = 1; col < cols; col++) {
        String item2 = sequence2[col - 1];
        // Compares references, so an item blocks the cell only when it is the same string object
        // as the marker; a blocked cell scores 0 like a fresh start.
        if (item1 != USED1 && item2 != USED2) {
          double match = alignment.scores[row - 1][col - 1] + sim.similarity(item1, item2);
          double delete = alignment.scores[row - 1][col] + gapPenalty;
          double insert = alignment.scores[row][col - 1] + gapPenalty;
          boolean DBG = false;
          // Scores are floored at 0 when every option is negative, e.g. with similarity 1 for
          // equal and -10 otherwise, gap -5 and zero neighbours, unequal items give match -10 and
          // both gaps -5, so the cell is 0.
          if (match < 0 && delete < 0 && insert < 0) {
            alignment.scores[row][col] = 0;
            alignment.dirs[row][col] = '.';
          } else if (match >= delete && match >= insert) {
            alignment.scores[row][col] = match;
            alignment.dirs[row][col] = '\u2196';
          } else if (delete >= insert) {
            assert delete > match;
            alignment.scores[row][col] = delete;
            alignment.dirs[row][col] = '\u2191';
          } else {
            assert insert > match && insert > delete;
            alignment.scores[row][col] = insert;
            alignment.dirs[row][col] = '\u2190';
          }
        } else {
          alignment.scores[row][col] = 0;
          alignment.dirs[row][col] = '.';
        }
      }
    }
    return alignment;
  }

  public List<LocalAlignment> alignMulti(
      String[] sequence1, String[] sequence2, double gapPenalty, SimilarityMatrix sim) {
    return alignMulti(sequence1, sequence2, gapPenalty, sim, null);
  }

  /**
   * The caller's arrays are left unchanged because the markers are written into copies; minScore,
   * when set, stops the search once the best remaining score falls below it.
   */
  public List<LocalAlignment> alignMulti(
      String[] sequence1, String[] sequence2, double gapPenalty, SimilarityMatrix sim,
      Double minScore) {
    //Copy sequences so they will not be modified
    String[] myCopy1 = Arrays.copyOf(sequence1, sequence1.length);
    String[] myCopy2 = Arrays.copyOf(sequence2, sequence2.length);
    return alignMulti2(myCopy1, myCopy2, gapPenalty, sim, minScore);
  }

  private List<LocalAlignment> alignMulti2(
      String[] sequence1, String[] sequence2, double gapPenalty,
      SimilarityMatrix sim, Double minScore) {
    List<LocalAlignment> alignments = new ArrayList<>();
    // Each pass recomputes the whole matrix on the marked sequences; without minScore the loop
    // ends only when getBestAlignment returns null.
    while (true) {
      //Calculate scoring matrix
      LocalAlignment alignment = align(sequence1, sequence2, gapPenalty, sim);
      if (minScore != null && (alignment.getBestScore() < minScore))
        break;

      //Get the highest scoring alignment from matrix and stop if none found
      Alignment align = alignment.getBestAlignment();
      if (align == null)
        break;

      //Mark input sequence as used (assumed to be excluded from future alignments)
      int x = align.start1;
      for (int i = 0; i < align.sequence1.length; i++) {
        if (align.sequence1[i] != "\u058a") {
          sequence1[x] = USED1;
          x++;
        }
      }
      int y = align.start2;
      for (int i = 0; i < align.sequence2.length; i++) {
        if (align.sequence2[i] != "\u058a") {
          sequence2[y] = USED2;
          y++;
        }
      }

      // The whole LocalAlignment is kept, so callers call getBestAlignment again to get the region
      // found in this pass.
      alignments.add(alignment);
    }
    return alignments;
  }

  /**
   * Logs one alignment with its score and direction tables, then every repeated local alignment of
   * two short strings with its spans and score.
   */
  public static void main(String[] argv) throws Exception {
    argv = Config.init("chqa.properties", argv);

    boolean EXAMPLE1 = false;
    boolean EXAMPLE2 = false;
    boolean EXAMPLE3 = false;
    boolean EXAMPLE4 = false;
    boolean EXAMPLE5 = true;

    String[] seq1 = null;
    String[] seq2 = null;

    seq1 = AlignmentUtil.charArray("aaccaaaccaa");
    seq2 = AlignmentUtil.charArray("aabbaaabbaa");

    SimilarityMatrix sim = null;
    sim = new SimilarityMatrix() {
      @Override
      public double similarity(String item1, String item2) {
        if (item1.equals(item2))
          return 1;
        else
          return -10;
      }
    };

    double gap = 0;
    gap = -5;

    SmithWaterman aligner = new  SmithWaterman();
    LocalAlignment alignment = aligner.align(seq1, seq2, gap, sim);
    log.info("Alignment Score: {0}", alignment.getBestScore());
    log.DBG("Score Table:\n{0}", AlignmentUtil.prettyTable(alignment.scores, seq1, seq2));
    log.DBG("Dir Table:\n{0}", AlignmentUtil.prettyTable(alignment.dirs, seq1, seq2));

    List<LocalAlignment> localAlignments = aligner.alignMulti(seq1, seq2, gap, sim);
    log.info("Best Local Alignments:");
    for (LocalAlignment localAlignment : localAlignments) {
      Alignment bestAlignment = localAlignment.getBestAlignment();
      log.info("[{0},{1})::[{2},{3}) (score={4})\n{5}",
          bestAlignment.start1, bestAlignment.end1,
          bestAlignment.start2, bestAlignment.end2,
          bestAlignment.score,
          bestAlignment.pretty());
    }
  }

}
