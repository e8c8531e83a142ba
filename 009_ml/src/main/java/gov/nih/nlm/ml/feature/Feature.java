/*
 * Base for all features: an Attribute whose values come from compute, with hooks that render a
 * value as a string or a double. Subclasses decide continuity and string form, and multi-valued
 * subclasses override isMulti.
 */
package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.attr.Attribute;
import gov.nih.nlm.util.attr.HasAttributes;

import java.util.Collection;
import java.util.Collections;

/**
 * A feature or attribute of a sample.
 * @param <S> type of the sample
 * @param <V> type of the feature
 */
public abstract class Feature<S extends HasAttributes, V>
extends Attribute<S, V> {
  
  public Feature(String name) {
    super(name);
  }

  public abstract V compute(S sample);
  
  public boolean isMulti() {
    return false;
  }

  public abstract boolean isContinuous();

  /**
   * Reads the value through Attribute's get and renders it with the subclass's toString.
   */
  public String getString(S sample) {
    return toString(get(sample));
  }

  public abstract String toString(V value);
  
  public Double getDouble(S sample) {
    return toDouble(get(sample));
  }

  protected Double toDouble(V value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    return getName();
  }
  
  /**
   * A null string gives an empty list; any other string gives a one-element list.
   */
  public Collection<String> getAllValues(S sample) {
    String value = getString(sample);
    if (value == null) {
      return Collections.emptyList();
    } else {
      return Collections.singletonList(value);
    }
  }
}
