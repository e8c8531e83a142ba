package gov.nih.nlm.ml;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The answer of a classifier for one sample: a score for each class, in
 * the order the classes were added.
 */
public class MulticlassResult {

  /**
   * Keeps insertion order. Adding a class again replaces its score but keeps its place.
   */
  private final Map<String, Double> scores = new LinkedHashMap<String, Double>();

  public void addClass(String className, double score) {
    scores.put(className, score);
  }

  /** The class with the highest score (the first added among equals), or null if there is none. */
  public String getBestClass() {
    String best = null;
    for (Map.Entry<String, Double> entry : scores.entrySet()) {
      // A strict comparison, so on a tie the earlier class stays best.
      if (best == null || entry.getValue() > scores.get(best)) {
        best = entry.getKey();
      }
    }
    return best;
  }

  /** The score of the class, or null if it was not added. */
  public Double getScore(String className) {
    return scores.get(className);
  }

  @Override
  public String toString() {
    return "MulticlassResult" + scores;
  }
}
