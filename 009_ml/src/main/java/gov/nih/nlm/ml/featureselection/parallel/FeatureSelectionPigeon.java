package gov.nih.nlm.ml.featureselection.parallel;

import gov.nih.nlm.util.Pair;
import gov.nih.nlm.util.pigeon.Pigeon;

import java.util.List;

/**
 * Request sent to a client: the selectable class name plus the feature pairs to train and test,
 * and an optional feature value log path.
 */
public class FeatureSelectionPigeon extends Pigeon
{
  /**
   * Class name of the FeatureSelectable expected to run this process.
   */
  private final String featureSelectable;

  /**
   * List of Feature names to train/test.
   */
  private final List<Pair<String, String>> features;

  /**
   * Path of the log file for Feature values.
   */
  private String featureValueLogPath;

  /**
   * Create a new feature selection pigeon.
   * 
   * @param featureSelectable
   *           name of the FeatureSelectable
   * @param features
   *           list of Feature names to train/test, each element pair consists
   *           of class name and Feature name
   */
  public FeatureSelectionPigeon(String featureSelectable, List<Pair<String, String>> features)
  {
    this.featureSelectable = featureSelectable;
    // The list is stored as given; each pair is class name then Feature name, matching how
    // AbstractParallelBatchProcess looks features up.
    this.features = features;
  }

  public String getFeatureSelectable()
  {
    return featureSelectable;
  }

  public List<Pair<String, String>> getFeatures()
  {
    return features;
  }

  /**
   * Set the log path for Feature values.
   */
  public void setFeatureValueLogPath(String featureValueLogPath)
  {
    this.featureValueLogPath = featureValueLogPath;
  }

  /**
   * Get the log path for Feature values or null.
   */
  public String getFeatureValueLogPath()
  {
    // Null means no feature value log is set up on the client.
    return featureValueLogPath;
  }
}
