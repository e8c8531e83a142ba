/*
 * Multi-valued categorical feature whose values form a Set of strings, read through MultiFeature's
 * getStrings.
 */
package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.attr.HasAttributes;

import java.util.Set;

public abstract class StringSetFeature<S extends HasAttributes>
extends MultiFeature<S, Set<String>> {

  public StringSetFeature(String name) {
    super(name);
  }

  @Override
  public boolean isContinuous() {
    return false;
  }
  
}
