package gov.nih.nlm.ml.featureselection;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.attr.HasAttributes;

import java.util.List;

/**
 * An object that knows how to train a classifier using the set features
 * and evaluate it somehow.
 *
 * @param <S> the type of data to be fed into the features
 * @see Feature
 * @see FeatureSelector
 */
public interface FeatureSelectable<S extends HasAttributes> {
  /**
   * @return the list of all possible features
   */
  List<Feature<S, ?>> getAllPossibleFeatures();

  /**
   * Set the features to be used in {@code trainAndTest}.
   * Note that {@code features} may contain fewer features than
   * {@code getAllPossibleFeatures}.
   *
   * @param features the features to use
   */
  void setFeatures(List<Feature<S, ?>> features);

  /**
   * This method should train a classifier and evaluate it somehow.
   *
   * @return the classifier score as a number
   */
  double trainAndTest();

  /**
   * Return a non-{@code null} name for a cache file that will
   * be used if a {@code FeatureSelector} requests a cache.
   * If {@code null} is returned, then a cache will not be used.
   *
   * @return the name of the cache file to be used
   */
  String getCacheName();

  /**
   * Sets the file that feature values are logged to.
   *
   * @param file the location of the feature value log
   */
  void setFeatureValueLog(Place file);
}
