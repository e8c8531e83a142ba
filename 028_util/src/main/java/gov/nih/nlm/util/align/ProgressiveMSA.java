/*
 * Aligns many token sequences progressively. Pairwise global alignments give a distance matrix,
 * NeighborJoin turns it into a guide tree, and the groups at each tree node are aligned against
 * each other in guide order. The alignment returned is the one made at the last node.
 */
package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ProgressiveMSA {
  private static final Log log = new Log(ProgressiveMSA.class);

  private final NeedlemanWunsch aligner;
  private final NeedlemanWunsch2 aligner2;
  private final NeighborJoin treeBuilder;

  public ProgressiveMSA() {
    this.aligner = new NeedlemanWunsch();
    this.aligner2 = new NeedlemanWunsch2();
    this.treeBuilder = new NeighborJoin();
  }
  
  /**
   * Distance between two sequences is one minus the share of equal items among aligned columns
   * where neither side is a gap.
   */
  public MultiAlignment align(String[][] sequences, double gapPenalty, SimilarityMatrix sim) {
    log.info("Computing Distance Matrix");
    int len = sequences.length;
    double[][] dist = new double[len][len];
    for (int i = 0; i < len; i++) {
      dist[i][i] = 0;
      for (int j = i + 1; j < len; j++) {
        String[] sequence1 = sequences[i];
        String[] sequence2 = sequences[j];
        Alignment alignment = aligner.align(sequence1, sequence2, gapPenalty, sim);
        double match = 0;
        int nonGap = 0;
        for (int k = 0; k < alignment.sequence1.length; k++) {
          String item1 = alignment.sequence1[k];
          String item2 = alignment.sequence2[k];
          if (item1 != "\u058a" && item2 != "\u058a") {
            nonGap++;
            if (item1.equals(item2))
              match++;
          }
        }
        // Example: 10 gap-free columns with 7 equal pairs give d = 1 - 7/10 = 0.3, and identical
        // sequences give 0.
        double d = 1 - match / nonGap;
        dist[i][j] = d;
        dist[j][i] = d;
      }
    }

    GuideTree root = treeBuilder.buildTree(sequences, dist);
    Iterator<GuideTree> guideOrder = root.guideOrder();
    MultiAlignment alignment = null;
    while (guideOrder.hasNext()) {
      GuideTree guide = guideOrder.next();
      String[][] leftSequences = guide.leftSequences();
      String[][] rightSequences = guide.rightSequences();
      // This step uses a fixed gap penalty of -2; the caller's gapPenalty only affects the
      // distance matrix above.
      alignment = aligner2.align(leftSequences, rightSequences, -2, sim);
      guide.setAlignment(alignment);
      // Only the final node in guide order has its alignment reordered before it is returned.
      if (!guideOrder.hasNext())
        guide.reorderAlignment();
    }
    return alignment;
  }

  /**
   * Reads one tab-separated sequence per line, aligns the sequences with identity similarity under
   * three gap penalties, and writes each result as a table to its own file.
   */
  public static void main(String[] argv) throws Exception {
    argv = Config.init("chqa.properties", argv);

    Place file = Place.fromFile("/home/analyst/data/corpora/surgery/appendectomy/events.txt");
    Iterator<String> lines = file.readLines().iterator();
    List<String[]> sequenceList = new ArrayList<>();
    while (lines.hasNext()) {
      String line = lines.next();
      sequenceList.add(Strings.split(line, "\t").toArray(new String[0]));
    }
    String[][] sequences = sequenceList.toArray(new String[0][]);
    SimilarityMatrix sims = SimilarityMatrix.identity();

    ProgressiveMSA aligner = new ProgressiveMSA();
    for (double gap : Arrays.asList(-1.0, 0.0, 0.1)) {
      MultiAlignment alignment = aligner.align(sequences, gap, sims);
      log.info("Alignment Score: {0}", alignment.score);
      Place output = Place.fromFile("alignment.gap" + gap + ".txt");
      log.DBG("Output: {0}", output.getPath());
      output.write(Strings.prettyTable(alignment.sequences));
    }

  }

}
