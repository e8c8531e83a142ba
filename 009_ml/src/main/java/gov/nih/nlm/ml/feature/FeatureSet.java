/*
 * Base for groups of features, returned by getFeatures, with helpers for building them.
 */
package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.attr.HasAttributes;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class FeatureSet<S extends HasAttributes> {

  /**
   * Removes in place every element that is an instance of featureClass or one of its subclasses;
   * the list's iterator must support remove.
   */
  public static void removeClass(
          List<? extends Feature> features, Class<? extends Feature> featureClass) {
    Iterator<? extends Feature> iter = features.iterator();
    while (iter.hasNext()) {
      if (featureClass.isInstance(iter.next())) {
        iter.remove();
      }
    }
  }

  public abstract Set<Feature<S, ?>> getFeatures();

  /**
   * Keeps insertion order and drops features equal to ones already added.
   */
  protected Set<Feature<S, ?>> newSet() {
    return new LinkedHashSet<Feature<S, ?>>();
  }

  /**
   * Both boolean settings, true first, for looping over each.
   */
  protected boolean[] trueFalse() {
    return new boolean[]{true, false};
  }

}
