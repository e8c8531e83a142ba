/*
 * Carries back the score that trainAndTest produced for one requested feature set, plus the name
 * of the host that computed it.
 */
package gov.nih.nlm.ml.featureselection.parallel;

import gov.nih.nlm.util.pigeon.Pigeon;

public class FeatureSelectionResultPigeon extends Pigeon
{
  /**
   * A higher score is better when the selector compares candidate sets.
   */
  private final double score;

  /**
   * Name of the client host that generated this score.
   */
  private final String client;

  public FeatureSelectionResultPigeon(double score, String client)
  {
    this.score = score;
    this.client = client;
  }

  public double getScore()
  {
    return score;
  }

  public String getClient()
  {
    return client;
  }
}
