package gov.nih.nlm.ml;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.attr.HasAttributes;

import java.util.List;

/**
 * A multiclass support-vector machine: the target feature gives each sample's class,
 * the features describe it.  Training samples go in through
 * {@link #extractFeatures()}, then {@link #train()} builds the model and
 * writes it to the model file if one is set; a new instance given the same
 * model file classifies without training.
 *
 * @param <S> the type of samples
 */
public abstract class SVMMulti<S extends HasAttributes> {

  private Feature<S, ?> targetFeature;

  private List<Feature<S, ?>> features;

  /**
   * Null means train() writes no model file.
   */
  private Place modelFile;

  /**
   * Null means no log is written.
   */
  private Place featureValueLog;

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

  /** Where train() saves the model, and where it is loaded from. */
  public void setModelFile(Place modelFile) {
    this.modelFile = modelFile;
  }

  public Place getModelFile() {
    return modelFile;
  }

  /** The model file to load, the same one that train() writes. */
  public Place getModelPath() {
    // The same field as getModelFile().
    return modelFile;
  }

  /** A file that each sample's feature values are appended to while features are extracted; none by default. */
  public void setFeatureValueLog(Place featureValueLog) {
    this.featureValueLog = featureValueLog;
  }

  public Place getFeatureValueLog() {
    return featureValueLog;
  }

  /**
   * The extractor for the training samples; its finish() comes before train().
   */
  public abstract FeatureExtractor<S> extractFeatures();

  public abstract void train();

  /** The score of each class for the sample; loads the model file first if nothing was trained. */
  public abstract MulticlassResult classifyMulti(S sample);
}
