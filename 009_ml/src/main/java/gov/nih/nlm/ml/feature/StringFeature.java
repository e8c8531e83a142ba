/*
 * Base for single-valued categorical features; the computed String, null included, serves as its
 * own string form.
 */
package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.attr.HasAttributes;

public abstract class StringFeature<S extends HasAttributes>
extends Feature<S, String> {

  public StringFeature(String name) {
    super(name);
  }

  @Override
  public boolean isContinuous() {
    return false;
  }

  @Override
  public String toString(String value) {
    return value;
  }
  
}
