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
// ### NeedlemanWunsch
//==========================================================================
public class NeedlemanWunsch {

  private static final Log log = new Log(NeedlemanWunsch.class);

  /**
   * Back-pointer codes for the trace; 0, the default, means a cell was never filled.
   */
  private static final int MATCH = 1;
  private static final int DELETE = 2;
  private static final int INSERT = 3;

  //--------------------------------------------------------------------
  // obj.align(...)
  //--------------------------------------------------------------------
  public Alignment align(
      String[] sequence1, 
      String[] sequence2,
      double gapPenalty,
      SimilarityMatrix sim) {

    // f[i,j] = maximum score of any alignment of the first i characters of
    // string1 and the first j characters of string2
    double[][] f = new double[sequence1.length+1][sequence2.length+1];

    // r[i,j] == DELETE means that, in the alignment with score f[i,j], 
    //           a symbol in string1 is aligned with a gap in string2
    // r[i,j] == INSERT means that, in the alignment with score f[i,j], 
    //           a symbol in string2 is aligned with a gap in string1
    int[][] r = new int[sequence1.length+1][sequence2.length+1];

    // initialize the matrix -- everything is impossible unless we get
    // to it in an approved way
    for (int i=0; i<=sequence1.length; i++) {
      // Every cell starts at positive infinity; the two border loops and the main loop overwrite
      // all of them, so infinity never reaches the result.
      for (int j=0; j<=sequence2.length; j++) {
        f[i][j] = Double.POSITIVE_INFINITY;
      }
    }

    // score for aligning the first i characters of string1 with nothing 
    // is i * gapPenalty
    for (int i=0; i<=sequence1.length; i++) {
      // Example: with gapPenalty -2, f[3][0] is -6; the penalty is added, so it should be negative
      // to cost anything.
      f[i][0] = gapPenalty * i;
      // Border cells point straight back so the trace can finish along an edge; r[0][0] is then
      // overwritten with INSERT but the loop stops before reading it.
      r[i][0] = DELETE;
    }

    // score for aligning the first j characters of string2 with nothing 
    // is j * gapPenalty
    for (int j=0; j<=sequence2.length; j++) {
      f[0][j] = gapPenalty * j;
      r[0][j] = INSERT;
    }

    // score the best match of each pair of subsequences
    for (int i=1; i<=sequence1.length; i++) {
      String item1 = sequence1[i-1];
      for (int j=1; j<=sequence2.length; j++) {
        String item2 = sequence2[j-1];

        // compute the scores for each possible transition to (i,j)
        double match = f[i-1][j-1] + sim.similarity(item1, item2);
        double delete = f[i-1][j] + gapPenalty;
        double insert = f[i][j-1] + gapPenalty;

        // Ties go to a match, then to a delete, which fixes which of several equal alignments
        // comes out.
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

    List<String> sequence1Align = new ArrayList<String>();
    List<String> sequence2Align = new ArrayList<String>();
    int i = sequence1.length, j = sequence2.length;
    // Tracing back from the corner collects pairs end first; they are reversed afterwards.
    while (i > 0 || j > 0) {
      if (i > 0 && j > 0 && r[i][j] == MATCH) {
        sequence1Align.add(sequence1[i-1]);
        sequence2Align.add(sequence2[j-1]);
        --i; --j;
      }
      else if (i > 0 && r[i][j] == DELETE) {
        sequence1Align.add(sequence1[i-1]);
        sequence2Align.add(Alignment.GAP);
        --i;
      }
      else if (j > 0 && r[i][j] == INSERT) {
        sequence1Align.add(Alignment.GAP);
        sequence2Align.add(sequence2[j-1]);
        --j;
      }
      else {
        log.DBG("i: {0}  j: {1}  r[{0}][{1}] = {2}", i, j, r[i][j]);
        assert false: "shouldn't reach here";
      }
    }
    Collections.reverse(sequence1Align);
    Collections.reverse(sequence2Align);
    assert sequence1Align.size() == sequence2Align.size();
    int len = sequence1Align.size();

    Alignment alignment = new Alignment();
    alignment.sequence1 = sequence1Align.toArray(new String[len]);
    alignment.sequence2 = sequence2Align.toArray(new String[len]);
    // The score of aligning both whole sequences.
    alignment.score = f[sequence1.length][sequence2.length];
    return alignment;
  }

  //--------------------------------------------------------------------
  // obj.main
  //--------------------------------------------------------------------
  public static void main(String[] argv) throws Exception {

    argv = Config.init("chqa.properties", argv);

    // The three lines read here are unused below; the file needs at least three lines or next()
    // throws.
    Place file = Place.fromFile(
        "/home/exampleuser/data/corpora/surgery/appendectomy/events.txt");
    Iterator<String> lines = file.readLines().iterator();
    String line1 = lines.next(), 
           line2 = lines.next(), 
           line3 = lines.next();
    String[] seq1 = {"P","P","G","V","K","S","D","C","A","S"};
    String[] seq2 = {"P","A","D","G","V","K","D","C","A","S"};
    String[] seq3 = {"P","P","D","G","K","S","D","S"};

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

    NeedlemanWunsch aligner = new NeedlemanWunsch();
    // Example: with similarity 2 for equal items, gap -2, one match adds 2 and one gap costs 2.
    Alignment alignment1_2 = aligner.align(seq1, seq2, -2, sims);
    log.info("Alignment Score: {0}", alignment1_2.score);

    String[][] table1_2 = new String[2][alignment1_2.sequence1.length];
    for (int i=0; i<alignment1_2.sequence1.length; i++) {
      table1_2[0][i] = alignment1_2.sequence1[i];
      table1_2[1][i] = alignment1_2.sequence2[i];
      if (table1_2[0][i] == null) table1_2[0][i] = "";
      if (table1_2[1][i] == null) table1_2[1][i] = "";
    }
    log.info("Alignment1_2:\n{0}", Strings.prettyTable(table1_2));


    // With a positive gap penalty gaps raise the score, so this run favours gaps over mismatches.
    Alignment alignment2_3 = aligner.align(seq2, seq3, 0.1, sims);
    log.info("Alignment Score: {0}", alignment2_3.score);

    String[][] table2_3 = new String[2][alignment2_3.sequence1.length];
    for (int i=0; i<alignment2_3.sequence1.length; i++) {
      table2_3[0][i] = alignment2_3.sequence1[i];
      table2_3[1][i] = alignment2_3.sequence2[i];
      if (table2_3[0][i] == null) table2_3[0][i] = "";
      if (table2_3[1][i] == null) table2_3[1][i] = "";
    }
    log.info("Alignment2_3:\n{0}", Strings.prettyTable(table2_3));
  }
}
