/*
 * Scores how alike two sequence items are, with factories for exact-match scoring and for lookups
 * in a nested map.
 */
package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Log;

import java.util.Map;

public abstract class SimilarityMatrix {
  private static final Log log = new Log(SimilarityMatrix.class);

  public abstract double similarity(String item1, String item2);

  /**
   * Scores 1 for equal strings and 0 otherwise; item1 must not be null.
   */
  public static SimilarityMatrix identity() {
    return new SimilarityMatrix() {
      @Override
      public double similarity(String item1, String item2) {
        if (item1.equals(item2)) {
          return 1;
        } else {
          return 0;
        }
      }
    };
  }
  
  /**
   * Looks the pair up in either order, trying map[item1][item2] first, so a score stored once
   * serves both directions; missing pairs score 0.
   */
  public static SimilarityMatrix symmetric(final Map<String, Map<String, Double>> map) {
    return new SimilarityMatrix() {
      @Override
      public double similarity(String item1, String item2) {
        if (map.containsKey(item1) && map.get(item1).containsKey(item2)) {
          return map.get(item1).get(item2);
        } else if (map.containsKey(item2) && map.get(item2).containsKey(item1)) {
          return map.get(item2).get(item1);
        } else {
          return 0;
        }
      }
    };
  }
  
  /**
   * Only map[item1][item2] is consulted, so swapping the two items can change the score.
   */
  public static SimilarityMatrix asymmetric(final Map<String, Map<String, Double>> map) {
    return new SimilarityMatrix() {
      @Override
      public double similarity(String item1, String item2) {
        if (map.containsKey(item1) && map.get(item1).containsKey(item2)) {
          return map.get(item1).get(item2);
        } else {
          return 0;
        }
      }
    };
  }

}
