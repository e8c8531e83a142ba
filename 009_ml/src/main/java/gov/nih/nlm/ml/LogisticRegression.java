package gov.nih.nlm.ml;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.util.attr.HasAttributes;

import java.util.List;

/**
 * A binary logistic-regression classifier: a Boolean target feature,
 * continuous features, and after training an intercept and one weight per
 * feature (in feature order).  Samples go in through
 * {@link #extractFeatures()}, then {@link #train()} fits the parameters.
 *
 * @param <S> the type of samples
 */
public abstract class LogisticRegression<S extends HasAttributes> {

  private Feature<S, ?> targetFeature;

  private List<Feature<S, ?>> features;

  /**
   * Null until a subclass's train() sets it.
   */
  private Double intercept;

  /**
   * One weight per feature, in the order of getFeatures(); null before training.
   */
  private List<Double> weights;

  public void setTargetFeature(Feature<S, ?> targetFeature) {
    this.targetFeature = targetFeature;
  }

  public Feature<S, ?> getTargetFeature() {
    return targetFeature;
  }

  public void setFeatures(List<Feature<S, ?>> features) {
    this.features = features;
  }

  public List<Feature<S, ?>> getFeatures() {
    return features;
  }

  public Double getIntercept() {
    return intercept;
  }

  /**
   * Protected, so only training in a subclass sets the parameters.
   */
  protected void setIntercept(Double intercept) {
    this.intercept = intercept;
  }

  public List<Double> getWeights() {
    return weights;
  }

  protected void setWeights(List<Double> weights) {
    this.weights = weights;
  }

  public abstract FeatureExtractor<S> extractFeatures();

  public abstract void train();
}
