/*
 * String feature that returns the same fixed value for every sample, named "DUMMY[value]"; the
 * no-argument form therefore yields "DUMMY[DUMMY]".
 */
package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.attr.HasAttributes;

public class DummyFeature<S extends HasAttributes> extends StringFeature<S> {

  private final String value;
  
  public DummyFeature() {
    this("DUMMY");
  }
  
  public DummyFeature(String value) {
    super("DUMMY[" + value + "]");
    this.value = value;
  }

  @Override
  public String compute(S sample) {
    return value;
  }

}
