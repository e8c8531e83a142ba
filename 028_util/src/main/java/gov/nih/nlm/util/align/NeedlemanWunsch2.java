package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

//==========================================================================
// Needleman-Wunsch multiple sequence alignment
//==========================================================================
public class NeedlemanWunsch2 {

  private static final Log log = new Log(NeedlemanWunsch2.class);

  private static final int MATCH = 1;
  private static final int DELETE = 2;
  private static final int INSERT = 3;

  //--------------------------------------------------------------------
  // obj.align(...)
  //--------------------------------------------------------------------
  public MultiAlignment align(
      String[][] sequences1, 
      String[][] sequences2,
      double gapPenalty,
      SimilarityMatrix sim) {

    // make sure all sequences are the same length
    for (int i=1; i<sequences1.length; i++) {
      // Every sequence in a group must have the same length because one column index is read from
      // all of them.
      assert sequences1[i].length == sequences1[0].length;
    }
    for (int i=1; i<sequences2.length; i++) {
      assert sequences2[i].length == sequences2[0].length;
    }

    // for convenience, calculate the matrix dimensions
    int rows = sequences1[0].length + 1;
    int cols = sequences2[0].length + 1;
    // Number of cross pairs used to average column similarity; sequences1 or sequences2 empty
    // gives zero and the index [0] above throws first.
    int seqPairs = sequences1.length * sequences2.length;

    // f[i,j] = maximum score of any alignment of the first i columns of
    // sequences1 and the first j columns of sequences2
    double[][] f = new double[rows][cols];

    // r[i,j] == DELETE means that, in the alignment with score f[i,j], 
    //           a symbol in string1 is aligned with a gap in string2
    // r[i,j] == INSERT means that, in the alignment with score f[i,j], 
    //           a symbol in string2 is aligned with a gap in string1
    int[][] r = new int[rows][cols];

    // initialize the matrix -- everything is impossible unless we get
    // to it in an approved way
    for (int i=0; i<rows; i++) {
      for (int j=0; j<cols; j++) {
        f[i][j] = Double.POSITIVE_INFINITY;
      }
    }

    // score for aligning the first i characters of string1 with nothing 
    // is i * gapPenalty
    for (int i=0; i<rows; i++) {
      f[i][0] = gapPenalty * i;
      r[i][0] = DELETE;
    }

    // score for aligning the first j characters of string2 with nothing 
    // is j * gapPenalty
    for (int j=0; j<cols; j++) {
      f[0][j] = gapPenalty * j;
      r[0][j] = INSERT;
    }

    // score the best match of each pair of subsequences
    // iterate through the sequence rows
    for (int i=1; i<rows; i++) {
      // iterate through the sequence columns
      for (int j=1; j<cols; j++) {

        // compute the similarity between the current pair of words 
        double sims = 0;
        // sequences1 is all the sequences vertically aligned
        for (int k1=0; k1<sequences1.length; k1++) {
          // sequences2 is all the sequences horizontally aligned
          for (int k2=0; k2<sequences2.length; k2++) {
            // item1 and item2 are one vertical and horizontal word pair
            String item1 = sequences1[k1][i-1];
            String item2 = sequences2[k2][j-1];
            // update the similarity for this item pair
            sims += sim.similarity(item1, item2);
          }
        }
        // normalize the similarities by number of item pairs
        sims /= seqPairs;

        // compute the scores for each possible transition to (i,j)
        double match = f[i-1][j-1] + sims;
        double delete = f[i-1][j] + gapPenalty;
        double insert = f[i][j-1] + gapPenalty;

        // update the f and r matrices with the best values
        if (match >= delete && match >= insert) {
          f[i][j] = match;
          r[i][j] = MATCH;
        }
        else if (delete >= insert) {
          assert delete > match;
          f[i][j] = delete;
          r[i][j] = DELETE;
        }
        else {
          assert insert > match;
          assert insert > delete;
          f[i][j] = insert;
          r[i][j] = INSERT;
        }
      }
    }

    // reconstruct the multi-sequence alignment
    List<List<String>> sequence1Aligns = new ArrayList<List<String>>();
    List<List<String>> sequence2Aligns = new ArrayList<List<String>>();
    for (int k1=0; k1<sequences1.length; k1++) {
      sequence1Aligns.add(new ArrayList<String>());
    }
    for (int k2=0; k2<sequences2.length; k2++) {
      sequence2Aligns.add(new ArrayList<String>());
    }

    int i = rows-1, j = cols-1;
    while (i > 0 || j > 0) {
      // A move writes a whole column to every sequence, so all rows grow together and stay equal
      // in length.
      if (i > 0 && j > 0 && r[i][j] == MATCH) {
        for (int k1=0; k1<sequences1.length; k1++) {
          sequence1Aligns.get(k1).add(sequences1[k1][i-1]);
        }
        for (int k2=0; k2<sequences2.length; k2++) {
          sequence2Aligns.get(k2).add(sequences2[k2][j-1]);
        }
        --i; --j;
      }
      else if (i > 0 && r[i][j] == DELETE) {
        for (int k1=0; k1<sequences1.length; k1++) {
          sequence1Aligns.get(k1).add(sequences1[k1][i-1]);
        }
        for (int k2=0; k2<sequences2.length; k2++) {
          // A gap is written into every sequence of the side that has no item in this column.
          sequence2Aligns.get(k2).add(MultiAlignment.GAP);
        }
        --i;
      }
      else if (j > 0 && r[i][j] == INSERT) {
        for (int k1=0; k1<sequences1.length; k1++) {
          sequence1Aligns.get(k1).add(MultiAlignment.GAP);
        }
        for (int k2=0; k2<sequences2.length; k2++) {
          sequence2Aligns.get(k2).add(sequences2[k2][j-1]);
        }
        --j;
      }
      else {
        log.DBG("i: {0}  j: {1}  r[{0}][{1}] = {2}", i, j, r[i][j]);
        assert false: "shouldn't reach here";
      }
    }
    List<List<String>> aligns = new ArrayList<List<String>>();
    // All rows have this length after the trace, as the asserts below check.
    int len = sequence1Aligns.get(0).size();

    // create the result alignment
    for (int k1=0; k1<sequences1.length; k1++) {
      List<String> align1 = sequence1Aligns.get(k1);
      assert len == align1.size();
      Collections.reverse(align1);
      aligns.add(align1);
    }
    // Output rows are sequences1 then sequences2, in input order.
    for (int k2=0; k2<sequences2.length; k2++) {
      List<String> align = sequence2Aligns.get(k2);
      assert len == align.size();
      Collections.reverse(align);
      aligns.add(align);
    }
    MultiAlignment alignment = new MultiAlignment();
    alignment.sequences = new String[aligns.size()][len];
    for (int k=0; k<aligns.size(); k++) {
      for (int c=0; c<len; c++) {
        alignment.sequences[k][c] = aligns.get(k).get(c);
      }
    }
    // The score of aligning all columns of both groups.
    alignment.score = f[rows-1][cols-1];
    return alignment;
  }

  //--------------------------------------------------------------------
  // obj.main
  //--------------------------------------------------------------------
  public static void main(String[] argv) throws Exception {

    argv = Config.init("chqa.properties", argv);

    Place file = Place.fromFile(
        "/home/exampleuser/data/corpora/surgery/appendectomy/events.txt");
    Iterator<String> lines = file.readLines().iterator();
    String line1 = lines.next(), 
           line2 = lines.next(), 
           line3 = lines.next();
    String[] seq1 = {"P","P","G","V","K","S","D","C","A","S"};
    String[] seq2 = {"P","A","D","G","V","K","D","C","A","S"};
    String[] seq3 = {"P","P","D","G","K","S","D","S"};
    String[] seq4 = {"G","A","D","G","K","D","C","C","S"};
    String[] seq5 = {"G","A","D","G","K","D","C","A","S"};

    SimilarityMatrix sims = new SimilarityMatrix() {
      @Override
      public double similarity(String item1, String item2) {
        // 2 if both words are the same, 0 otherwise
        if (item1.equals(item2))
          return 2;
        else
          return 0;
      }
    };

    NeedlemanWunsch2 aligner = new NeedlemanWunsch2();

    MultiAlignment alignment1_2 = aligner.align(
        new String[][]{seq1}, 
        new String[][]{seq2}, 
        -2, sims);
    log.info("Alignment Score: {0}", alignment1_2.score);
    log.info("Alignment1_2:\n{0}", 
             Strings.prettyTable(alignment1_2.sequences));

    MultiAlignment alignment4_5 = aligner.align(
        new String[][]{seq4}, 
        new String[][]{seq5}, 
        -2, sims);
    log.info("Alignment Score: {0}", alignment4_5.score);
    log.info("Alignment4_5:\n{0}", 
             Strings.prettyTable(alignment4_5.sequences));

    // An earlier result is fed back as a group; its gap markers are compared like any other item.
    MultiAlignment alignment1_2_3 = aligner.align(
        new String[][]{alignment1_2.sequences[0], 
                       alignment1_2.sequences[1]}, 
        new String[][]{seq3}, 
        -2, sims);
    log.info("Alignment Score: {0}", alignment1_2_3.score);
    log.info("Alignment1_2_3:\n{0}",
             Strings.prettyTable(alignment1_2_3.sequences));

    MultiAlignment alignment1_2_3_4_5 = aligner.align(
        new String[][]{alignment1_2_3.sequences[0], 
                       alignment1_2_3.sequences[1],
                       alignment1_2_3.sequences[2]},
        new String[][]{alignment4_5.sequences[0],
                       alignment4_5.sequences[1]},
        -2, sims);
    log.info("Alignment Score: {0}", alignment1_2_3_4_5.score);
    log.info("Alignment1_2_3_4_5:\n{0}",
             Strings.prettyTable(alignment1_2_3_4_5.sequences));
  }
}
