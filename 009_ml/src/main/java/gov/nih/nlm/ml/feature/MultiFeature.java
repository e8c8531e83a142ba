package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.attr.HasAttributes;

import java.util.Collection;
import java.util.Collections;

/**
 * Values are string collections. The single-string accessors throw, so callers use getStrings or
 * getAllValues.
 */
public abstract class MultiFeature<S extends HasAttributes, V extends Collection<String>>
extends Feature<S, V> {

  public MultiFeature(String name) {
    super(name);
  }

  @Override
  public boolean isMulti() {
    return true;
  }
  
  /**
   * A multi-feature can have multiple values.
   * @param sample the sample to read the values from
   * @return collection of values from the sample (may be {@code null})
   */
  public Collection<String> getStrings(S sample) {
    return get(sample);
  }
  
  /**
   * Callers must test for MultiFeature before calling getString.
   */
  @Override
  public String getString(S sample) {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public String toString(V value) {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public Collection<String> getAllValues(S sample) {
    // A null collection is normalized to an empty one.
    Collection<String> values = getStrings(sample);
    if (values == null) {
      return Collections.emptyList();
    } else {
      return values;
    }
  }

}
