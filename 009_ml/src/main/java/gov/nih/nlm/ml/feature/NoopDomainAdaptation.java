/*
 * Pass-through adaptation that returns the very list it receives, so changes to the result also
 * change the caller's list.
 */
package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.attr.HasAttributes;

import java.util.List;

class NoopDomainAdaptation<T extends HasAttributes> 
extends DomainAdaptation<T> {

  @Override
  public List<Feature<T, ?>> adapt(List<Feature<T, ?>> features) {
    return features;
  }
  
}
