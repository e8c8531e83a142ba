package gov.nih.nlm.ml;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.util.attr.HasAttributes;

import java.util.List;

/**
 * Receives the training samples of a classifier, one call of
 * {@link #sample} per sample, {@link #endSequence} after the last sample of
 * a sequence (for sequence models), and {@link #finish} once all samples
 * are in; the classifier's train() follows.
 *
 * @param <S> the type of samples
 */
public abstract class FeatureExtractor<S extends HasAttributes> {

  /**
   * Fixed for the life of the extractor; another gold feature or feature list needs a new
   * extractor.
   */
  private final Feature<S, ?> goldFeature;

  private final List<Feature<S, ?>> features;

  /**
   * @param goldFeature the feature that gives each sample's class
   * @param features the features the classifier learns from
   */
  public FeatureExtractor(Feature<S, ?> goldFeature, List<Feature<S, ?>> features) {
    this.goldFeature = goldFeature;
    // Kept as given, so later changes to the list are seen when samples are written.
    this.features = features;
  }

  public Feature<S, ?> getGoldFeature() {
    return goldFeature;
  }

  public List<Feature<S, ?>> getFeatures() {
    return features;
  }

  /** Takes one training sample. */
  public abstract void sample(S sample);

  /** Marks the end of a sequence of samples; nothing by default. */
  public void endSequence() {
  }

  /** Called once after the last sample; nothing by default. */
  public void finish() {
  }
}
