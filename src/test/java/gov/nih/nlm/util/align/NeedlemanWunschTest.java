package gov.nih.nlm.util.align;

import java.util.Arrays;

import junit.framework.TestCase;

public class NeedlemanWunschTest extends TestCase {

  private static final SimilarityMatrix MATCH_2 = new SimilarityMatrix() {
    @Override
    public double similarity(String item1, String item2) {
      // A match scores 2 and a mismatch 0.
      return item1.equals(item2) ? 2 : 0;
    }
  };

  public void testGlobalAlignmentPlacesAGapForTheMissingItem() {
    Alignment alignment = new NeedlemanWunsch().align(
        new String[] {"A", "C", "G", "T"}, new String[] {"A", "G", "T"}, -2, MATCH_2);
    // three matches (6) and one gap (-2)
    assertEquals(4.0, alignment.score, 1e-9);
    assertEquals(Arrays.asList("A", "C", "G", "T"), Arrays.asList(alignment.sequence1));
    // The gap sits opposite C, the item the second sequence lacks.
    assertEquals(Arrays.asList("A", Alignment.GAP, "G", "T"), Arrays.asList(alignment.sequence2));
  }
}
