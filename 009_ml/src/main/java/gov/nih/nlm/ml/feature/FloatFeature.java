/*
 * Base for continuous Float features: a value renders with Float.toString, converts to a Double by
 * widening, and null stays null in both.
 */
package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.attr.HasAttributes;

public abstract class FloatFeature<S extends HasAttributes> extends Feature<S, Float> {

  public FloatFeature(String name) {
    super(name);
  }

  @Override
  public boolean isContinuous() {
    return true;
  }

  @Override
  public String toString(Float value) {
    if (value == null) {
      return null;
    } else {
      return Float.toString(value);
    }
  }
  
  @Override
  protected Double toDouble(Float value) {
    if (value == null) {
      return null;
    } else {
      return value.doubleValue();
    }
  }
}
