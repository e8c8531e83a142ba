package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.attr.HasAttributes;

public abstract class DoubleFeature<S extends HasAttributes>
extends Feature<S, Double> {

  public DoubleFeature(String name) {
    super(name);
  }
  
  @Override
  public boolean isContinuous() {
    return true;
  }
  
  @Override
  public String toString(Double value) {
    // Null stays null, so a missing value is not turned into the string "null".
    if (value == null) {
      return null;
    } else {
      return Double.toString(value);
    }
  }
  
  /**
   * The value is already a Double and is returned unchanged.
   */
  @Override
  public Double toDouble(Double d) {
    return d;
  }

}
